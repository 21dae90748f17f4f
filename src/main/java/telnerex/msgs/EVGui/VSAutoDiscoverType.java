package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.CVEnum;

public enum VSAutoDiscoverType implements CVEnum
{
    RESOURCE_POOL_AFFINITY(0),

    DATA_STORE_AFFINITY(1),

    VAPP_AFFINITY(2),

    CLUSTER_AFFINITY(3),

    DATA_CENTER_AFFINITY(4),

    ESX_AFFINITY(5),

    WILDCARD_AFFINITY(6),

    DISCOVERY_BY_OS_GROUP(7),

    NONE(8);

    int value;

    VSAutoDiscoverType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static VSAutoDiscoverType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return RESOURCE_POOL_AFFINITY;
            case 1:
                return DATA_STORE_AFFINITY;
            case 2:
                return VAPP_AFFINITY;
            case 3:
                return CLUSTER_AFFINITY;
            case 4:
                return DATA_CENTER_AFFINITY;
            case 5:
                return ESX_AFFINITY;
            case 6:
                return WILDCARD_AFFINITY;
            case 7:
                return DISCOVERY_BY_OS_GROUP;
            case 8:
                return NONE;
            default:
                return null;
        }
    }
}
