/*
 * Lists auto-login kinds, each mapped to an int code from 0x00 to 0x0B. The codes follow
 * declaration order, so FIDO2 is 0x0A, which is 10, the same as its ordinal.
 */
package telnerex.msgs.web.DM2ContentIndexing;

public enum AutoLoginType {
	NONE(0x00),
	JAVA_GUI(0x01),
	THIRD_PARTY(0x02),
	SAML(0x03),
	OAUTH(0x04),
	WEBCONSOLE_SSO(0x05),
	SSO_SHARETOKEN(0x06),
	SINGLE_SIGNON(0x07),
	CAS(0x08),
	CAC(0x09),
	FIDO2(0x0A),
	EM(0x0B);
	int value;
	AutoLoginType(int enumVal) {
		value = enumVal;
	}

	/**  
	  *   gets value mapped to the enum. Can be called from java. 
	  */  
	 public int getEnumValue() {  return value; }

}
