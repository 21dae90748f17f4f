package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.CVEnum;

public enum StepFlags implements CVEnum
{
    INTERACTIVE(1),

    WAIT_OBJ(2),

    SKIP_ATTEMPT(4),

    COMMENTED(8),

    BREAKPOINT(16),

    JOB_MODE(32),

    INTERRUPTED(64);

    int value;

    StepFlags(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static StepFlags getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return INTERACTIVE;
            case 2:
                return WAIT_OBJ;
            case 4:
                return SKIP_ATTEMPT;
            case 8:
                return COMMENTED;
            case 16:
                return BREAKPOINT;
            case 32:
                return JOB_MODE;
            case 64:
                return INTERRUPTED;
            default:
                return null;
        }
    }
}
