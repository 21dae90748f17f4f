package telnerex.msgs.GuiServer;

import telnerex.cte.common.xml.CVEnum;

public enum Operation implements CVEnum
{
    GET(3),

    REVOKE(0),

    RENEW(1),

    TEMPORARY(4),

    SET(5),

    APP(6);

    int value;

    Operation(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static Operation getEnumByValue(int id)
    {
        switch(id)
        {
            case 3:
                return GET;
            case 0:
                return REVOKE;
            case 1:
                return RENEW;
            case 4:
                return TEMPORARY;
            case 5:
                return SET;
            case 6:
                return APP;
            default:
                return null;
        }
    }
}
