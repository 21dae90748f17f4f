package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum RptSubclientJobInfo implements CVEnum
{
    NONE(0),

    COVERAGE(1),

    LATEST_TREND(2);

    int value;

    RptSubclientJobInfo(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static RptSubclientJobInfo getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return NONE;
            case 1:
                return COVERAGE;
            case 2:
                return LATEST_TREND;
            default:
                return null;
        }
    }
}
