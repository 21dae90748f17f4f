package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum TwoFactorAuthenticationMode implements CVEnum
{
    NOT_ENABLED(0);

    int value;

    TwoFactorAuthenticationMode(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static TwoFactorAuthenticationMode getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return NOT_ENABLED;
            default:
                return null;
        }
    }
}
