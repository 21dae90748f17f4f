package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum AmOrPm implements CVEnum
{
    AM(0);

    int value;

    AmOrPm(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static AmOrPm getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return AM;
            default:
                return null;
        }
    }
}
