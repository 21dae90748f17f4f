/*
 * Lists the inventory item kinds, and each carries a fixed integer code returned by getEnumValue;
 * ALL uses 1000, outside the run from 0 to 8.
 */
package telnerex.msgs.web.App;

public enum CloudInventoryType {
	UNKNOWN(0x00),
	REGION(0x01),
	STORAGE_ACCOUNT(0x02),
	CLOUD_DB(0x03),
	RESOURCE_GROUP(0x04),
	TAG_NAME(0x05),
	TAG_VALUE(0x06),
	GENERIC_CLOUD_ITEM(0x07),
	INSTANCE_NAME_PATTERN(0x08),
	ALL(1000),
	;
	
	int value = 0;
	private CloudInventoryType(int enumVal) {
		this.value = enumVal;
	}
	
	/**
	* returns enum value.
	* @return value
	*/
	public int getEnumValue() {
		return this.value;
	}
	
}
