/*
 * Maps a file and a stub to the string codes "0" and "1", read through getEnumValue.
 */
package telnerex.web.cireports.dashboard;

public enum CVStub {

	isFile ("0"),
	isStub ("1");
	String value = null;

	CVStub(String enumVal){
		this.value = enumVal;
	}
	public String getEnumValue(){
		return this.value;
	}


}
