package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.CVEnum;

public enum PowerOperationType implements CVEnum
{
    POWER_OFF(0),

    POWER_ON(1);

    int value;

    PowerOperationType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static PowerOperationType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return POWER_OFF;
            case 1:
                return POWER_ON;
            default:
                return null;
        }
    }
}
