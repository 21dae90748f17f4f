/*
 * Lists index reconstruction states, each tied to a fixed integer from 0 to 4 that getEnumValue
 * returns.
 */
package telnerex.msgs.web.Indexing;

public enum RPIdxReconstructionStatus {
    NONE(0),
    SUCCESS(1),
    PARTIAL_SUCCESS(2),
    FAILED(3),
    INPROGRESS(4);

    int value;

    private RPIdxReconstructionStatus(int enumVal) {
        value = enumVal;
    }

    public int getEnumValue() {
        return value;
    }
}
