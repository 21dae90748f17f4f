package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.CVEnum;

public enum DataType implements CVEnum
{
    SizeMB(0),

    SizeBytes(1),

    HyperLink(2),

    Boolean(3),

    Percent(4),

    LongInteger(5),

    Integer(6),

    DateOnly(7),

    DateTime(8),

    DateTimeAMPM(9),

    String(10);

    int value;

    DataType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static DataType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return SizeMB;
            case 1:
                return SizeBytes;
            case 2:
                return HyperLink;
            case 3:
                return Boolean;
            case 4:
                return Percent;
            case 5:
                return LongInteger;
            case 6:
                return Integer;
            case 7:
                return DateOnly;
            case 8:
                return DateTime;
            case 9:
                return DateTimeAMPM;
            case 10:
                return String;
            default:
                return null;
        }
    }
}
