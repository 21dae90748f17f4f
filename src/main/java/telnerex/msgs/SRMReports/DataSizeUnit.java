package telnerex.msgs.SRMReports;

import telnerex.cte.common.xml.CVEnum;

public enum DataSizeUnit implements CVEnum
{
    BYTES(0),

    KB(1),

    MB(2),

    GB(3),

    TB(4),

    PB(5);

    int value;

    DataSizeUnit(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static DataSizeUnit getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return BYTES;
            case 1:
                return KB;
            case 2:
                return MB;
            case 3:
                return GB;
            case 4:
                return TB;
            case 5:
                return PB;
            default:
                return null;
        }
    }
}
