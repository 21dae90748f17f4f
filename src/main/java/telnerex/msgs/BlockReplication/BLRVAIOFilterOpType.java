package telnerex.msgs.BlockReplication;

import telnerex.cte.common.xml.CVEnum;

public enum BLRVAIOFilterOpType implements CVEnum
{
    UNINSTALL(0),

    INSTALL(1);

    int value;

    BLRVAIOFilterOpType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static BLRVAIOFilterOpType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return UNINSTALL;
            case 1:
                return INSTALL;
            default:
                return null;
        }
    }
}
