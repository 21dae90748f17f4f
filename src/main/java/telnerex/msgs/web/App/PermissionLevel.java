/*
 * Two permission levels, each with a fixed integer from getEnumValue: DEFAULT_ALL 0, MINIMAL 1.
 */
package telnerex.msgs.web.App;

public enum PermissionLevel {

	/**
	 * Default All
	 */
	DEFAULT_ALL(0),
	
	/**
     * Minimal
     */
	MINIMAL(1);
	
	int value;

	PermissionLevel(int enumVal) {
        value = enumVal;
    }

    public int getEnumValue() {
        return value;
    }
}
