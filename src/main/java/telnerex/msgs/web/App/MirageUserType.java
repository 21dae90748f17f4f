/*
 * Pairs each user kind with a fixed integer code, which getEnumValue reads back.
 */
package telnerex.msgs.web.App;

public enum MirageUserType {

	UNKONWN(0),
	METALLIC_ONLY(1),
	HYBRID_USER(2),
	SOFTWARE_ONLY(3)
	;
	
	int value;
	
	MirageUserType (int enumVal) {
		this.value = enumVal;
	}
	
	public int getEnumValue() {
		return this.value;
	}
}
