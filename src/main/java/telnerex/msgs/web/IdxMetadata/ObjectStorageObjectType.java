/*
 * Names the kinds of object store item, each carrying a fixed integer code.
 */
package telnerex.msgs.web.IdxMetadata;

public enum ObjectStorageObjectType {
	 UNKNOWN  (0)
	,OBJECT  (1)
	,FOLDER  (2)
	,BUCKET  (3)
    , ACCOUNT (4)
    ;
	
	int value;
	
	ObjectStorageObjectType(int enumVal)
	{
		value = enumVal;
	}
	
	public int getEnumValue()
	{
		return value;
	}
}
