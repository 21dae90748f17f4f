package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum EntityActivityType implements CVEnum
{
    BACKUP(1),

    RESTORE(2),

    AUXCOP(4),

    DRBACKUP(8),

    ARCHIVEPRUNE(16),

    MEDIARECYCLE(32),

    SYNTHETICFULL(64),

    ALLACTIVITY(128),

    SCHEDULE(256),

    ONLINECI(512),

    OFFLINECI(1024),

    DDBACTIVITY(2048),

    DATAVERIFICATION(8192),

    SENDLOGFILEACTIVITY(16384);

    int value;

    EntityActivityType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static EntityActivityType getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return BACKUP;
            case 2:
                return RESTORE;
            case 4:
                return AUXCOP;
            case 8:
                return DRBACKUP;
            case 16:
                return ARCHIVEPRUNE;
            case 32:
                return MEDIARECYCLE;
            case 64:
                return SYNTHETICFULL;
            case 128:
                return ALLACTIVITY;
            case 256:
                return SCHEDULE;
            case 512:
                return ONLINECI;
            case 1024:
                return OFFLINECI;
            case 2048:
                return DDBACTIVITY;
            case 8192:
                return DATAVERIFICATION;
            case 16384:
                return SENDLOGFILEACTIVITY;
            default:
                return null;
        }
    }
}
