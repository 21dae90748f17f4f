/*
 * Enumerates mount path kinds, each carrying a fixed integer returned by getEnumValue.
 */
package telnerex.msgs.web.Ida;

public enum MAMountPathType {
	UNKNOWN(0),
	DISK(1),
	HEDVIG(2),
	CLOUD(3),
	;

    int value;

    private MAMountPathType(int enumVal) {
        value = enumVal;
    }

    public int getEnumValue() {
        return value;
    }

}
