package telnerex.msgs.Api;

import telnerex.cte.common.xml.CVEnum;

public enum AutoFailoverAction implements CVEnum
{
    START(0),

    STOP(1);

    int value;

    AutoFailoverAction(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static AutoFailoverAction getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return START;
            case 1:
                return STOP;
            default:
                return null;
        }
    }
}
