package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum WhereToRunTool implements CVEnum
{
    GUI_MACHINE(1),

    CLIENT_MACHINE(0),

    CS_MACHINE(2);

    int value;

    WhereToRunTool(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static WhereToRunTool getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return GUI_MACHINE;
            case 0:
                return CLIENT_MACHINE;
            case 2:
                return CS_MACHINE;
            default:
                return null;
        }
    }
}
