package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum DistributedClientReqType implements CVEnum
{
    DATA_ACCESS_NODE(0),

    PROXY_MA_NODE(1),

    RESTORE_CLIENTS(2);

    int value;

    DistributedClientReqType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static DistributedClientReqType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return DATA_ACCESS_NODE;
            case 1:
                return PROXY_MA_NODE;
            case 2:
                return RESTORE_CLIENTS;
            default:
                return null;
        }
    }
}
