/*
 * Names the weeks of a month plus ALL, each code a distinct power of two from 1 to 32.
 */
package telnerex.msgs.web.CVModels;

public enum WeekOfTheMonth {
    FIRST(1),
    SECOND(2),
    THIRD(4),
    FOURTH(8),
    LAST(16),
    ALL(32);

    int value;

    WeekOfTheMonth(int enumVal) {
        this.value = enumVal;
    }

    public int getEnumValue() {
        return this.value;
    }
}
