/*
 * Enumerates three operation kinds, each carrying a fixed integer from getEnumValue.
 */
package telnerex.msgs.web.Ida;

public enum HedvigApiOperationType {
    RESTORE(1),
    LIVESYNC(2),
    SWEEP(3);

    int value;
    HedvigApiOperationType(int enumVal) {
        value = enumVal;
    }

    public int getEnumValue () { return value; }
}
