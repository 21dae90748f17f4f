package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum TaskType implements CVEnum
{
    PREVIEW(3),

    SCHEDULE(1),

    SAVED_REPORT(4),

    IMMEDIATE(0),

    NONE(5),

    SCHEDULE_POLICY(2),

    WORKFLOW(6),

    AGENTLESS_SRM(7),

    AUTOMATIC_COPY(8);

    int value;

    TaskType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static TaskType getEnumByValue(int id)
    {
        switch(id)
        {
            case 3:
                return PREVIEW;
            case 1:
                return SCHEDULE;
            case 4:
                return SAVED_REPORT;
            case 0:
                return IMMEDIATE;
            case 5:
                return NONE;
            case 2:
                return SCHEDULE_POLICY;
            case 6:
                return WORKFLOW;
            case 7:
                return AGENTLESS_SRM;
            case 8:
                return AUTOMATIC_COPY;
            default:
                return null;
        }
    }
}
