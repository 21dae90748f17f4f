package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.CVEnum;

public enum DebugControl implements CVEnum
{
    EXEC_SCRIPT(0),

    RETRY(1),

    PREV_ACTIVITY(2),

    TERMINATE(3),

    NEXT_ACTIVITY(4),

    CONTINUE(5);

    int value;

    DebugControl(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static DebugControl getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return EXEC_SCRIPT;
            case 1:
                return RETRY;
            case 2:
                return PREV_ACTIVITY;
            case 3:
                return TERMINATE;
            case 4:
                return NEXT_ACTIVITY;
            case 5:
                return CONTINUE;
            default:
                return null;
        }
    }
}
