/*
 * Holds the file paths of a certificate, its key and a CA certificate, plus a certificate password
 * as a byte array, with optional NameValue metadata. Path getters replace null with a stored empty
 * string, while the password getters never substitute anything and return whatever array is held.
 * Setters return this so the values can be set in one chain. The copy constructor duplicates the
 * paths but reuses the password array.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Password;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class KMIPCredentialInfo  implements Serializable {

	public KMIPCredentialInfo() {
	};

	public KMIPCredentialInfo(KMIPCredentialInfo obj) {
		if (obj == null)
			return;
		if (obj.certFilePath != null)
			this.certFilePath = new String(obj.certFilePath);
		if (obj.keyFilePath != null)
			this.keyFilePath = new String(obj.keyFilePath);
		if (obj.caCertFilePath != null)
			this.caCertFilePath = new String(obj.caCertFilePath);
		// The byte array is assigned by reference, so the copy and the source share one array:
		// changing a byte in either shows in both, and a null password stays null.
		this.certPassword = obj.certPassword;
	};

    public interface Fields  {
        public static final String CERT_FILE_PATH  = "certFilePath";
        public static final String KEY_FILE_PATH  = "keyFilePath";
        public static final String CA_CERT_FILE_PATH  = "caCertFilePath";
        public static final String CERT_PASSWORD  = "certPassword";
    }
    
	protected List<NameValue> metaInfo;
	public String getCertFilePath(boolean init) {
		if (init )
			return getCertFilePath();
		return certFilePath;
	}
	public String getCertFilePath() {
		if (certFilePath == null)
			certFilePath = "";
		return certFilePath;
	}
	
	/**
	*Sets the certFilePath
	@param certFilePath
	*/		
	public KMIPCredentialInfo setCertFilePath(String  certFilePath ) {
		this.certFilePath = certFilePath;
		return this;
	}
	protected String certFilePath = null;
	public String getKeyFilePath(boolean init) {
		if (init )
			return getKeyFilePath();
		return keyFilePath;
	}
	/**
	 * An unset key path comes back as the empty string, so this getter cannot tell an unset path
	 * from an empty one; use getKeyFilePath(false) for that.
	 */
	public String getKeyFilePath() {
		if (keyFilePath == null)
			keyFilePath = "";
		return keyFilePath;
	}
	
	/**
	*Sets the keyFilePath
	@param keyFilePath
	*/		
	public KMIPCredentialInfo setKeyFilePath(String  keyFilePath ) {
		this.keyFilePath = keyFilePath;
		return this;
	}
	protected String keyFilePath = null;
	public String getCaCertFilePath(boolean init) {
		if (init )
			return getCaCertFilePath();
		return caCertFilePath;
	}
	public String getCaCertFilePath() {
		if (caCertFilePath == null)
			caCertFilePath = "";
		return caCertFilePath;
	}
	
	/**
	*Sets the caCertFilePath
	@param caCertFilePath
	*/		
	public KMIPCredentialInfo setCaCertFilePath(String  caCertFilePath ) {
		this.caCertFilePath = caCertFilePath;
		return this;
	}
	protected String caCertFilePath = null;
	public byte[] getCertPassword(boolean init) {
		if (init )
			return getCertPassword();
		return certPassword;
	}
	/**
	 * No default is created here, so this returns null while no password is set, and the init flag
	 * of the other form makes no difference.
	 */
	public byte[] getCertPassword() {
		return certPassword;
	}
	
	/**
	*Sets the certPassword
	@param certPassword
	*/		
	public KMIPCredentialInfo setCertPassword(byte[]  certPassword ) {
		// Stores the caller's array itself; later changes the caller makes to that array are seen
		// by this object.
		this.certPassword = certPassword;
		return this;
	}
	@Password
	protected byte[] certPassword = null;

	/**
	Returns the NameValue List<NameValue> metaInfo
	**/
	public List<NameValue> getMetaInfo () {
		if (metaInfo == null)
			metaInfo = new ArrayList<NameValue>();
		return this.metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean init) {
		if (init)
			return getMetaInfo();
		return this.metaInfo;
	}
	
	/**
	@param metaInfo (List<NameValue>) - metaInfo to set
	**/
	public KMIPCredentialInfo setMetaInfo( List<NameValue> metaInfo)  {
		this.metaInfo = metaInfo;
		return this;
	}
	
	/**
	*Adds metaInfo
	@param obj ( NameValue )
	*/
	public KMIPCredentialInfo addMetaInfo( NameValue obj ) {
		// Goes through getMetaInfo so that the first add creates the list.
		getMetaInfo().add(obj);
		return this;
	}
	/**
	*Add to metaInfo
	@param name  (String) the name of metaInfo
	@param val  (String) the value of metaInfo
	*/
	public KMIPCredentialInfo addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	public static List<String> getAllFields() {
		java.util.ArrayList<String> list = new java.util.ArrayList<String>();
		list.add("certFilePath");
		list.add("keyFilePath");
		list.add("caCertFilePath");
		list.add("certPassword");
		return list;
	}
};
