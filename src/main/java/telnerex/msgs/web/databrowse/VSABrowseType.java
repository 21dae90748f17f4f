/*
 * Enum of browse kinds, each tied to a fixed integer code that getEnumValue returns.
 */
package telnerex.msgs.web.databrowse;

/**
 * The type flag for the Browse operation.
 * 
 */
public enum VSABrowseType {
    NONE(0), FULL_VM(1), ATTACH_DISK(2), VM_FILE(3), GUEST_FILE(4);
    int value = 0;

    VSABrowseType(int enumVal) {
        this.value = enumVal;
    }

    public int getEnumValue() {
        return value;
    }
}
