package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum SnapProcessOn implements CVEnum
{
    PROXY(0),

    SOURCE(1);

    int value;

    SnapProcessOn(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SnapProcessOn getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return PROXY;
            case 1:
                return SOURCE;
            default:
                return null;
        }
    }
}
