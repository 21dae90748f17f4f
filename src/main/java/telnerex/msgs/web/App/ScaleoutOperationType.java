/*
 * Lists operation types, each bound to a fixed integer code returned by getEnumValue, from NONE at
 * 0 up to DISABLE_ROOT_ACCESS at 5.
 */
package telnerex.msgs.web.App;

public enum ScaleoutOperationType {

	/**
	 * Operation Type Unknown
	 */
	NONE (0),
	
	/**
	 * Create.
	 */
	CREATE (1),
	
	/**
	 * Add.
	 */
	ADD (2),
	
	/**
	 * Refresh.
	 */
	REFRESH (3),
	
	/**
	 * Reconfigure.
	 */
	RECONFIGURE (4),
	
	/**
	 * Disable root access.
	 */
	DISABLE_ROOT_ACCESS (5);
	
	int value;
	ScaleoutOperationType(int enumVal){
		this.value = enumVal;
	}
	
	public int getEnumValue(){
		return this.value;
	}
}
