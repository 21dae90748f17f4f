package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.CVEnum;

public enum InteractionType implements CVEnum
{
    FORM(0),

    APPROVAL(1);

    int value;

    InteractionType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static InteractionType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return FORM;
            case 1:
                return APPROVAL;
            default:
                return null;
        }
    }
}
