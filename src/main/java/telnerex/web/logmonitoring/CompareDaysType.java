/*
 * Comparison-period choices, each with a fixed integer code from 0 to 5 that getEnumValue returns.
 */
package telnerex.web.logmonitoring;

public enum CompareDaysType {
    NONE(0),
    DAYS(1),
    DAILY(2),
    WEEKLY(3),
    MONTHLY(4),
    WEEKLY_DAYS(5);
    public int value;
    private CompareDaysType(int enumVal) {
        value  = enumVal;
    }
    public int getEnumValue() {
        return value;
    }
}
