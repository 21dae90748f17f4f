package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.CVEnum;

public enum BreakpointTask implements CVEnum
{
    ADD(0),

    REMOVE(1);

    int value;

    BreakpointTask(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static BreakpointTask getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return ADD;
            case 1:
                return REMOVE;
            default:
                return null;
        }
    }
}
