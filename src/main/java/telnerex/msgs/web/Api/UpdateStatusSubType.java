/*
 * Numbers the two status subtypes; getEnumValue returns each constant's fixed integer code.
 */
package telnerex.msgs.web.Api;

public enum UpdateStatusSubType {
	None (0),
	CacheId(1);

	int value;
    UpdateStatusSubType(int enumVal) {
        value = enumVal;
    }
    public int getEnumValue() {
        return value;
    }
}
