/*
 * Names the proxy modes, from NONE through WPAD, each with a fixed integer code returned by
 * getEnumValue.
 */
package telnerex.msgs.web.App;

public enum HTTPProxyType {
    NONE(0),
    EXPLICIT(1),
    GLOBAL(2),
    WPAD(3),
    ;
    int value;

    private HTTPProxyType(int enumVal)
    {
        this.value = enumVal;
    }
    public int getEnumValue()
    {
        return this.value;
    }
}
