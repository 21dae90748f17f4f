package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.CVEnum;

public enum MessageType implements CVEnum
{
    ALL_JOBS(0),

    ALL_SELECTED_JOBS(1),

    ALL_JOBS_FOR_SELECTED_CLIENT(2),

    ALL_JOBS_FOR_SELECTED_AGENT(3),

    ALL_JOBS_FOR_SELECTED_MEDIAAGENT(4),

    ALL_JOBS_FOR_SELECTED_CLIENTGROUP(5),

    ALL_JOBS_FOR_SELECTED_STORAGEPOLICY(6),

    ALL_JOBS_FOR_SELECTED_STORAGEPOOL(7),

    ALL_JOBS_FOR_SELECTED_OPTYPE(8);

    int value;

    MessageType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static MessageType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return ALL_JOBS;
            case 1:
                return ALL_SELECTED_JOBS;
            case 2:
                return ALL_JOBS_FOR_SELECTED_CLIENT;
            case 3:
                return ALL_JOBS_FOR_SELECTED_AGENT;
            case 4:
                return ALL_JOBS_FOR_SELECTED_MEDIAAGENT;
            case 5:
                return ALL_JOBS_FOR_SELECTED_CLIENTGROUP;
            case 6:
                return ALL_JOBS_FOR_SELECTED_STORAGEPOLICY;
            case 7:
                return ALL_JOBS_FOR_SELECTED_STORAGEPOOL;
            case 8:
                return ALL_JOBS_FOR_SELECTED_OPTYPE;
            default:
                return null;
        }
    }
}
