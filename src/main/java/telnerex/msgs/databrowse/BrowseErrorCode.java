package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.CVEnum;

public enum BrowseErrorCode implements CVEnum
{
    NOERROR(0),

    PASSKEY_AUTH_EXPIRED(1),

    PERMISSIONDENIED(2),

    GENERICERROR(3),

    NOBACKUPS(4),

    CSCONNECTIONERROR(5),

    MACONNECTIONERROR(6);

    int value;

    BrowseErrorCode(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static BrowseErrorCode getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return NOERROR;
            case 1:
                return PASSKEY_AUTH_EXPIRED;
            case 2:
                return PERMISSIONDENIED;
            case 3:
                return GENERICERROR;
            case 4:
                return NOBACKUPS;
            case 5:
                return CSCONNECTIONERROR;
            case 6:
                return MACONNECTIONERROR;
            default:
                return null;
        }
    }
}
