/*
 * Lists the ways a second factor can be checked; each constant keeps a fixed integer code, 0 to 2,
 * returned by getEnumValue.
 */
package telnerex.msgs.web.App;

/**
 * The method of authenticating second factor.
 *
 */
public enum MultiFactorAuthenticationMethod {
    /**
     * No method of authentication
     */
    NONE(0),

    /**
     * One Time Password
     */
    OTP(1),

    /**
     * Security Keys
     */
    SECURITY_KEY(2);

    int value;

    MultiFactorAuthenticationMethod(int enumVal)
    {
        value = enumVal;
    }

    public int getEnumValue()
    {
        return value;
    }
}
