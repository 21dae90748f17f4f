package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum ScaleoutConfigurationType implements CVEnum
{
    NONE(0),

    GOOD(1),

    BETTER(2),

    BEST(3);

    int value;

    ScaleoutConfigurationType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ScaleoutConfigurationType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return NONE;
            case 1:
                return GOOD;
            case 2:
                return BETTER;
            case 3:
                return BEST;
            default:
                return null;
        }
    }
}
