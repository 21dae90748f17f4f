package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum RptSortByOption implements CVEnum
{
    CLIENT(0),

    STORAGE_POLICY(1);

    int value;

    RptSortByOption(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static RptSortByOption getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return CLIENT;
            case 1:
                return STORAGE_POLICY;
            default:
                return null;
        }
    }
}
