/*
 * Share types, each bound to a fixed integer code returned by getEnumValue.
 */
package telnerex.msgs.web.App;

public enum ShareTypeInfo {
	ANY(0),
	NFS(1),
	CIFS(2);
	int value;
	ShareTypeInfo(int enumVal) { value = enumVal; }
	public int getEnumValue() { return value; }
}
