package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum RptDataSizeUnit implements CVEnum
{
    SIZE_IN_BYTES(0),

    SIZE_IN_KB(1),

    SIZE_IN_MB(2),

    SIZE_IN_GB(3),

    NONE(4),

    SIZE_IN_TB(5),

    SIZE_IN_PB(6);

    int value;

    RptDataSizeUnit(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static RptDataSizeUnit getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return SIZE_IN_BYTES;
            case 1:
                return SIZE_IN_KB;
            case 2:
                return SIZE_IN_MB;
            case 3:
                return SIZE_IN_GB;
            case 4:
                return NONE;
            case 5:
                return SIZE_IN_TB;
            case 6:
                return SIZE_IN_PB;
            default:
                return null;
        }
    }
}
