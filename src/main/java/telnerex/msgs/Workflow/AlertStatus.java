package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.CVEnum;

public enum AlertStatus implements CVEnum
{
    NO_STATUS(0),

    SUSPENDED(1),

    KILLED(2),

    RESUMED(3),

    FAILED_TO_START(4);

    int value;

    AlertStatus(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static AlertStatus getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return NO_STATUS;
            case 1:
                return SUSPENDED;
            case 2:
                return KILLED;
            case 3:
                return RESUMED;
            case 4:
                return FAILED_TO_START;
            default:
                return null;
        }
    }
}
