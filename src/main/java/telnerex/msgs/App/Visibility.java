package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum Visibility implements CVEnum
{
    PRIVATE(0),

    PUBLIC(1);

    int value;

    Visibility(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static Visibility getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return PRIVATE;
            case 1:
                return PUBLIC;
            default:
                return null;
        }
    }
}
