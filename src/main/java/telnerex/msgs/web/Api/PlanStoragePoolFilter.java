/*
 * An enum of storage pool filter choices for plans, each carrying a fixed integer code that
 * getEnumValue returns.
 */
package telnerex.msgs.web.Api;

// --- DRG CARDS ---

//--- DRG CARDS ---

// --- DRG SECTION: HDR ---

/**
 * Filter plans by storage pool type.
 */

// --- DRG SECTION END: HDR ---

public enum PlanStoragePoolFilter{
	/**
	 * Codes 0 to 2 match the declaration order.
	 */
	NONE(0),
	O365(1),
	LAPTOP(2)
	; 
	int value;
	
	PlanStoragePoolFilter(int value){
		this.value = value;
	}

	/**
	 * @return the value
	 */
	public int getEnumValue(){
		return value;
	}
}
