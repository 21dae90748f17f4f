/*
 * Lists verification choices with int codes from getEnumValue: UNKNOWN 0, OTP 1, WEB_AUTHENTICATOR
 * 2, PASSWORD 3.
 */
package telnerex.msgs.web.Api;

public enum MFARemovalAuthenticationType
{
    UNKNOWN(0),
    OTP(0 + 1),
    WEB_AUTHENTICATOR(0 + 1 + 1),
    PASSWORD(0 + 1 + 1 + 1);

    int value;

    MFARemovalAuthenticationType(int enumVal)
    {
        value = enumVal;
    }

    public int getEnumValue()
    {
        return value;
    }
}
