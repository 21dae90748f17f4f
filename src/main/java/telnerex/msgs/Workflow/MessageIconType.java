package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.CVEnum;

public enum MessageIconType implements CVEnum
{
    Information(0),

    Warning(1),

    Error(2);

    int value;

    MessageIconType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static MessageIconType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return Information;
            case 1:
                return Warning;
            case 2:
                return Error;
            default:
                return null;
        }
    }
}
