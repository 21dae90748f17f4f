package telnerex.msgs.Api;

import telnerex.cte.common.xml.CVEnum;

public enum TableFilterType implements CVEnum
{
    JOBCONTROLLER(0),

    SUMMARY(1),

    JOBHISTORY_CLIENT(2),

    JOBHISTORY_AGENT(3),

    JOBHISTORY_BACKUPSET(4),

    JOBHISTORY_SUBCLIENT(5),

    SCHEDULEPOLICY(6),

    SCHEDULE(7);

    int value;

    TableFilterType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static TableFilterType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return JOBCONTROLLER;
            case 1:
                return SUMMARY;
            case 2:
                return JOBHISTORY_CLIENT;
            case 3:
                return JOBHISTORY_AGENT;
            case 4:
                return JOBHISTORY_BACKUPSET;
            case 5:
                return JOBHISTORY_SUBCLIENT;
            case 6:
                return SCHEDULEPOLICY;
            case 7:
                return SCHEDULE;
            default:
                return null;
        }
    }
}
