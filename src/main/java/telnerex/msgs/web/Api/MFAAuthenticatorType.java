/*
 * Lists authenticator kinds, each carrying an int code from getEnumValue: UNKNOWN 0,
 * CROSS_PLATFORM 1, PLATFORM 2.
 */
package telnerex.msgs.web.Api;

public enum MFAAuthenticatorType
{
    UNKNOWN(0),
    CROSS_PLATFORM(0 + 1),
    PLATFORM(0 + 1 + 1);

    int value;

    MFAAuthenticatorType(int enumVal)
    {
        value = enumVal;
    }

    public int getEnumValue()
    {
        return value;
    }
}
