package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum RptDataAgingPolicy implements CVEnum
{
    LIBRARY(0),

    STORAGE_POLICY(1);

    int value;

    RptDataAgingPolicy(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static RptDataAgingPolicy getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return LIBRARY;
            case 1:
                return STORAGE_POLICY;
            default:
                return null;
        }
    }
}
