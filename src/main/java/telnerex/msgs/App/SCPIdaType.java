package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum SCPIdaType implements CVEnum
{
    IBM_I(0);

    int value;

    SCPIdaType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SCPIdaType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return IBM_I;
            default:
                return null;
        }
    }
}
