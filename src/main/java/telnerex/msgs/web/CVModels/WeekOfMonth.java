/*
 * Names the weeks of a month, LAST included, each mapped to a sequential code from 1 to 5.
 */
package telnerex.msgs.web.CVModels;

public enum WeekOfMonth {
    FIRST(1),
    SECOND(2),
    THIRD(3),
    FOURTH(4),
    LAST(5);

    int value;

    WeekOfMonth(int enumVal) {
        this.value = enumVal;
    }

    public int getEnumValue() {
        return this.value;
    }
}
