package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.CVEnum;

public enum ProcessOperation implements CVEnum
{
    RESUME(1),

    SUSPEND(2),

    KILL(3),

    FORCEKILL(4);

    int value;

    ProcessOperation(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ProcessOperation getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return RESUME;
            case 2:
                return SUSPEND;
            case 3:
                return KILL;
            case 4:
                return FORCEKILL;
            default:
                return null;
        }
    }
}
