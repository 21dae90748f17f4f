package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.CVEnum;

public enum InteractionStatus implements CVEnum
{
    NEW(0),

    COMPLETED(1),

    KILLED(2);

    int value;

    InteractionStatus(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static InteractionStatus getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return NEW;
            case 1:
                return COMPLETED;
            case 2:
                return KILLED;
            default:
                return null;
        }
    }
}
