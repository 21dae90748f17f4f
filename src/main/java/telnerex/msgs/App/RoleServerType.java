package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum RoleServerType implements CVEnum
{
    Standalone(0),

    ClusterCloud(1);

    int value;

    RoleServerType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static RoleServerType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return Standalone;
            case 1:
                return ClusterCloud;
            default:
                return null;
        }
    }
}
