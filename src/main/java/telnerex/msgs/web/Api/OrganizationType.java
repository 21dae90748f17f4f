/*
 * Three organization kinds with integer codes 1, 2 and 3 from getEnumValue.
 */
package telnerex.msgs.web.Api;

public enum OrganizationType {

	METALLIC_ONLY(0x1),
	
	HYBRID(0x2),
	
	SOFTWARE_ONLY(0x3);
	
	int value;
	OrganizationType(int enumVal){
		value = enumVal;
	}
	
	public int getEnumValue(){
		return this.value;
	};
	
}
