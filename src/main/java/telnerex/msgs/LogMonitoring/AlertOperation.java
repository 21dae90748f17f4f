package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.CVEnum;

public enum AlertOperation implements CVEnum
{
    DELETED(0),

    ADDED(1),

    EDITED(2);

    int value;

    AlertOperation(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static AlertOperation getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return DELETED;
            case 1:
                return ADDED;
            case 2:
                return EDITED;
            default:
                return null;
        }
    }
}
