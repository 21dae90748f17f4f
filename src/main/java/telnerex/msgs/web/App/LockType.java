/*
 * Two lock kinds, OBJECT coded 0 and BUCKET coded 1, read through getEnumValue.
 */
package telnerex.msgs.web.App;

public enum LockType {
    OBJECT(0),
    BUCKET(1);

    private LockType(int enumVal) {
        this.value = enumVal;
    }
    int value;
    public int getEnumValue() {
        return this.value;
    }
}
