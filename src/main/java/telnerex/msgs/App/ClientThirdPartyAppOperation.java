package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum ClientThirdPartyAppOperation implements CVEnum
{
    ADD(0),

    VIEW(3),

    UPDATE(1),

    DELETE(2);

    int value;

    ClientThirdPartyAppOperation(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ClientThirdPartyAppOperation getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return ADD;
            case 3:
                return VIEW;
            case 1:
                return UPDATE;
            case 2:
                return DELETE;
            default:
                return null;
        }
    }
}
