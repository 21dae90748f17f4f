package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum CredentialReadinessStatus implements CVEnum
{
    UNKNOWN(0),

    READY(1),

    NOT_READY(2);

    int value;

    CredentialReadinessStatus(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static CredentialReadinessStatus getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return UNKNOWN;
            case 1:
                return READY;
            case 2:
                return NOT_READY;
            default:
                return null;
        }
    }
}
