package telnerex.msgs.Ida;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Text;

public enum CloudAppFieldType implements CVEnum
{
    @Text(text="Generic")
    Generic(0),

    @Text(text="Date")
    Date(1),

    @Text(text="Time")
    Time(2),

    @Text(text="Date Time")
    DateTime(3),

    @Text(text="Number")
    Number(4),

    @Text(text="String")
    String(5);

    int value;

    CloudAppFieldType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static CloudAppFieldType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return Generic;
            case 1:
                return Date;
            case 2:
                return Time;
            case 3:
                return DateTime;
            case 4:
                return Number;
            case 5:
                return String;
            default:
                return null;
        }
    }
}
