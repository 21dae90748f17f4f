package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.CVEnum;

public enum JobOperation implements CVEnum
{
    JOB_CHANGE_PRIORITY(3),

    JOB_SUSPEND(0),

    JOB_KILL(1),

    JOB_RESUME(2),

    JOB_COMMIT(4),

    JOB_SUSPEND_AUTORESUME(5),

    JOB_FORCE_RELEASE(6);

    int value;

    JobOperation(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static JobOperation getEnumByValue(int id)
    {
        switch(id)
        {
            case 3:
                return JOB_CHANGE_PRIORITY;
            case 0:
                return JOB_SUSPEND;
            case 1:
                return JOB_KILL;
            case 2:
                return JOB_RESUME;
            case 4:
                return JOB_COMMIT;
            case 5:
                return JOB_SUSPEND_AUTORESUME;
            case 6:
                return JOB_FORCE_RELEASE;
            default:
                return null;
        }
    }
}
