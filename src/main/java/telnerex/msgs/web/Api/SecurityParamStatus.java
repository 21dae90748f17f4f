/*
 * Lists three parameter statuses, each mapped to an integer code from 0 to 2 that getEnumValue
 * returns.
 */
package telnerex.msgs.web.Api;

public enum SecurityParamStatus {
    GOOD(0),
    INFO(1),
    GOOD_OR_WARNING(2);

    int value;

    private SecurityParamStatus(int enumVal) {
        value = enumVal;
    }

    public int getEnumValue() {
        return value;
    }
}
