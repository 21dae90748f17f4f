package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum ControlAlignment implements CVEnum
{
    VERTICAL(0);

    int value;

    ControlAlignment(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ControlAlignment getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return VERTICAL;
            default:
                return null;
        }
    }
}
