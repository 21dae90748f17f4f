package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.CVEnum;

public enum ProcessFlags implements CVEnum
{
    GLOBAL_LOCK(1),

    ERRORS(2),

    ATTEMPTS_DISABLED(4),

    ATTEMPTS_ENABLED(8),

    LOGGING_DISABLED(16);

    int value;

    ProcessFlags(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ProcessFlags getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return GLOBAL_LOCK;
            case 2:
                return ERRORS;
            case 4:
                return ATTEMPTS_DISABLED;
            case 8:
                return ATTEMPTS_ENABLED;
            case 16:
                return LOGGING_DISABLED;
            default:
                return null;
        }
    }
}
