package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum DRReplicationType implements CVEnum
{
    LiveSync(0),

    LiveSyncIO(1);

    int value;

    DRReplicationType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static DRReplicationType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return LiveSync;
            case 1:
                return LiveSyncIO;
            default:
                return null;
        }
    }
}
