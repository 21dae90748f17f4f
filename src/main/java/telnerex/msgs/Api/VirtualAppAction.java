package telnerex.msgs.Api;

import telnerex.cte.common.xml.CVEnum;

public enum VirtualAppAction implements CVEnum
{
    DELETE(2),

    EDIT(1),

    CREATE(0);

    int value;

    VirtualAppAction(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static VirtualAppAction getEnumByValue(int id)
    {
        switch(id)
        {
            case 2:
                return DELETE;
            case 1:
                return EDIT;
            case 0:
                return CREATE;
            default:
                return null;
        }
    }
}
