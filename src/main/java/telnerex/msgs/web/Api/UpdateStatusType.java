/*
 * Maps each status type to the integer code getEnumValue returns.
 */
package telnerex.msgs.web.Api;

public enum UpdateStatusType {
	Generic(0),
	Browse(1);

	int value;
	UpdateStatusType(int enumVal) {value = enumVal;}
	public int getEnumValue() {
		return value;
	}
}
