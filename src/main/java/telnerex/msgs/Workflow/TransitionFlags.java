package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.CVEnum;

public enum TransitionFlags implements CVEnum
{
    COMMENTED(1);

    int value;

    TransitionFlags(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static TransitionFlags getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return COMMENTED;
            default:
                return null;
        }
    }
}
