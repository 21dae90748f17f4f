package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.CVEnum;

public enum ActivityFlags implements CVEnum
{
    DEPRECIATED(1);

    int value;

    ActivityFlags(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ActivityFlags getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return DEPRECIATED;
            default:
                return null;
        }
    }
}
