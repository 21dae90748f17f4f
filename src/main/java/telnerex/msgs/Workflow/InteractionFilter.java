package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.CVEnum;

public enum InteractionFilter implements CVEnum
{
    ALL(0),

    NEW(1),

    COMPLETED(2);

    int value;

    InteractionFilter(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static InteractionFilter getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return ALL;
            case 1:
                return NEW;
            case 2:
                return COMPLETED;
            default:
                return null;
        }
    }
}
