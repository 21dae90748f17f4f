package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum NASClusterSetting implements CVEnum
{
    VSERVER(0),

    VFILER(1),

    OTHER(2),

    FILER(3),

    CLUSTER(4);

    int value;

    NASClusterSetting(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static NASClusterSetting getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return VSERVER;
            case 1:
                return VFILER;
            case 2:
                return OTHER;
            case 3:
                return FILER;
            case 4:
                return CLUSTER;
            default:
                return null;
        }
    }
}
