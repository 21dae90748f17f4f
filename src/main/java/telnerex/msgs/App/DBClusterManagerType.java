package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum DBClusterManagerType implements CVEnum
{
    UNKNOWN(0),

    NATIVE(1),

    REPMGR(2),

    EDB_EFM(3),

    PATRONI(4);

    int value;

    DBClusterManagerType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static DBClusterManagerType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return UNKNOWN;
            case 1:
                return NATIVE;
            case 2:
                return REPMGR;
            case 3:
                return EDB_EFM;
            case 4:
                return PATRONI;
            default:
                return null;
        }
    }
}
