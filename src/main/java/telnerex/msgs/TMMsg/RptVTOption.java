package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum RptVTOption implements CVEnum
{
    RECONCILIATION(0),

    DUE_BACK_FOR_REUSE(1),

    HISTORY(2),

    TRACKING_POLICIES(3);

    int value;

    RptVTOption(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static RptVTOption getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return RECONCILIATION;
            case 1:
                return DUE_BACK_FOR_REUSE;
            case 2:
                return HISTORY;
            case 3:
                return TRACKING_POLICIES;
            default:
                return null;
        }
    }
}
