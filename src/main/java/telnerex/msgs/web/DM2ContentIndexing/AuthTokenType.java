/*
 * Lists authentication token kinds with int codes 0 through 4, which here equal each constant's
 * ordinal.
 */
package telnerex.msgs.web.DM2ContentIndexing;

public enum AuthTokenType {
	SystemDecided(0x00),
	DM2(0x01),
	QSDK(0x02),
	SAMLTOKEN(0x03),
	SHORTSAMLTOKEN(0x04);
	int value;
	AuthTokenType(int enumVal) {
		value = enumVal;
	}

	/**  
	  *   gets value mapped to the enum. Can be called from java. 
	  */  
	 public int getEnumValue() {  return value; }

}
