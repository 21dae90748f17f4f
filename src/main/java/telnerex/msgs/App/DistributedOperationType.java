package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum DistributedOperationType implements CVEnum
{
    GET(0),

    LIST_NODES(1);

    int value;

    DistributedOperationType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static DistributedOperationType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return GET;
            case 1:
                return LIST_NODES;
            default:
                return null;
        }
    }
}
