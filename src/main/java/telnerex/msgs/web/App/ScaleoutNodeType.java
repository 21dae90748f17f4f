/*
 * Lists node types, each with a fixed integer code that getEnumValue returns, from NONE at 0 to
 * CDM at 3.
 */
package telnerex.msgs.web.App;

public enum ScaleoutNodeType {

	/**
	 * Node Type Unknown
	 */
	NONE (0),
	
	/**
	 * Node Type Gluster
	 */
	GLUSTER (1),
	
		/**
	 * Node Type Hedvig
	 */
	HEDVIG (2), 
	
	/**
	 * Node Type CDM
	 */
	CDM (3);
	
	
	int value;
	ScaleoutNodeType(int enumVal){
		this.value = enumVal;
	}
	
	public int getEnumValue(){
		return this.value;
	}
}
