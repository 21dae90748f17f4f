package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum AuthorizationType implements CVEnum
{
    USE_PASSKEY(0),

    USE_LOGIN(1);

    int value;

    AuthorizationType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static AuthorizationType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return USE_PASSKEY;
            case 1:
                return USE_LOGIN;
            default:
                return null;
        }
    }
}
