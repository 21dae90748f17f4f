package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum WindowStatus implements CVEnum
{
    GETUNREADCOUNT(0);

    int value;

    WindowStatus(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static WindowStatus getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return GETUNREADCOUNT;
            default:
                return null;
        }
    }
}
