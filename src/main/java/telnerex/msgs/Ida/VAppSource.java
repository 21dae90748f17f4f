package telnerex.msgs.Ida;

import telnerex.cte.common.xml.CVEnum;

public enum VAppSource implements CVEnum
{
    Templates(0),

    Backup(1),

    Replication(2);

    int value;

    VAppSource(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static VAppSource getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return Templates;
            case 1:
                return Backup;
            case 2:
                return Replication;
            default:
                return null;
        }
    }
}
