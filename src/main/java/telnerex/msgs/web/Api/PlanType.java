/*
 * An enum of plan types, each carrying an integer code that getEnumValue returns.
 */
package telnerex.msgs.web.Api;

// --- DRG CARDS ---

//--- DRG CARDS ---

// --- DRG SECTION: HDR ---

// --- DRG_SETTER_INCLUDE ---
// --- DRG SECTION END: HDR ---
public enum PlanType{
	/**
	 * Codes run 0 to 10 in declaration order, so each code equals its constant's ordinal.
	 */
	Any(0), 
	DLO(1), 	
	MSP(2),
	FS(3),
	SNAP(4),
	VSA(5),
	EXCHANGE(6),
	DC(7),
	EDISCOVERY(8),
	ARCHIVER(9),
	CLOUDAPP(10)
	;
	int value;
	PlanType(int enumVal){
		this.value = enumVal;
	}
	public int getEnumValue(){
		return this.value;
	}
}
