package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.CVEnum;

public enum TransitionStatus implements CVEnum
{
    ANY(0),

    FAILED(1),

    SUCCESSFULL(2),

    SUCCESSFUL(3);

    int value;

    TransitionStatus(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static TransitionStatus getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return ANY;
            case 1:
                return FAILED;
            case 2:
                return SUCCESSFULL;
            case 3:
                return SUCCESSFUL;
            default:
                return null;
        }
    }
}
