/*
 * Two live update request kinds, each carrying a fixed integer code from getEnumValue.
 */
package telnerex.msgs.web.Indexing;

public enum LiveUpdateReqType {


	CENTRAL_INDEX_ITEM(0),
	INDEX_OPERATION(1);

	int value;

	LiveUpdateReqType(int enumVal) { value = enumVal;}
	
	public int getEnumValue() { return value; }

}
