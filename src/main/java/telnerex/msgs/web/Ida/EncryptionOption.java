/*
 * Carries an encryption flag, a key and a key name, plus name/value metadata. It uses the same
 * pattern as its sibling classes: fields are null until set, no-argument getters store a default
 * on first read, and boolean getters given false return the raw field. Setters return this for
 * chaining.
 */
package telnerex.msgs.web.Ida;

import java.io.Serializable;
import java.util.List;

public class EncryptionOption implements Serializable {
	protected Boolean isEncrypted = null;
	protected String encryptionKey = null;
	protected String encryptionKeyName = null;
	protected List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;
	public EncryptionOption(){

	}
	/**
	 * A null source leaves every field null. The flag and both strings are rebuilt as new objects,
	 * and fields that are null in the source stay null.
	 */
	public EncryptionOption(EncryptionOption obj){
	    if (obj == null){
	        return;
	    }
	    if (obj.isEncrypted != null) {
	    	this.isEncrypted = new Boolean(obj.isEncrypted.booleanValue());
	    }
	    if (obj.encryptionKey != null) {
	    	this.encryptionKey = new String(obj.encryptionKey);
	    }
	    if (obj.encryptionKeyName != null) {
	    	this.encryptionKeyName = new String(obj.encryptionKeyName);
	    }
	}
	public Boolean getIsEncrypted(boolean init) {
		if ( init ) {
			return getIsEncrypted();
		}
		return this.isEncrypted;  
	}
	/**
	 * Stores false on first read, so an option that was never configured reports not encrypted
	 * from then on.
	 */
	public Boolean getIsEncrypted() {
		if ( this.isEncrypted == null ) {
			this.isEncrypted = new Boolean(false);
		}
		return this.isEncrypted;
	}
	public EncryptionOption setIsEncrypted(Boolean isEncrypted) {
		this.isEncrypted = isEncrypted;
		return this;
	}
	public String getEncryptionKey(boolean init) {
		if ( init ) {
			return getEncryptionKey();
		}
		return this.encryptionKey;  
	}
	/**
	 * Replaces a null key with an empty string and keeps it, so this never returns null. Use
	 * getEncryptionKey(false) to learn whether a key was ever set before any defaulting read.
	 */
	public String getEncryptionKey() {
		if ( this.encryptionKey == null ) {
			this.encryptionKey = "";
		}
		return this.encryptionKey;
	}
	public EncryptionOption setEncryptionKey(String encryptionKey) {
		this.encryptionKey = encryptionKey;
		return this;
	}
	public String getEncryptionKeyName(boolean init) {
		if ( init ) {
			return getEncryptionKeyName();
		}
		return this.encryptionKeyName;  
	}
	/**
	 * Applies the same null-replacement rule as getEncryptionKey, so both string getters never
	 * return null.
	 */
	public String getEncryptionKeyName() {
		if ( this.encryptionKeyName == null ) {
			this.encryptionKeyName = "";
		}
		return this.encryptionKeyName;
	}
	public EncryptionOption setEncryptionKeyName(String encryptionKeyName) {
		this.encryptionKeyName = encryptionKeyName;
		return this;
	}
	public List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo() {
		if ( this.metaInfo == null ) {
			this.metaInfo = new java.util.ArrayList<telnerex.msgs.web.CvEntities.NameValue>();
		}
		return this.metaInfo;
	}
	public List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo(boolean init) {
		if ( init ) {
			return getMetaInfo();
		}
		return this.metaInfo;  
	}
	public EncryptionOption setMetaInfo(List<telnerex.msgs.web.CvEntities.NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	/**
	 * Creates the list on the first add and appends in call order.
	 */
	public EncryptionOption addMetaInfo(telnerex.msgs.web.CvEntities.NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	public EncryptionOption addMetaInfo(String name, String val) {
		return addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
	}
	/**
	 * Returns the three property names in declaration order; metaInfo is left out.
	 */
	public static java.util.List<String> getAllFields() {
		java.util.ArrayList<String> list = new java.util.ArrayList<String>();
		list.add("isEncrypted");
		list.add("encryptionKey");
		list.add("encryptionKeyName");
		return list;
	}
	public interface Fields {
   		public static final String IS_ENCRYPTED = "isEncrypted";
		public static final String ENCRYPTION_KEY = "encryptionKey";
		public static final String ENCRYPTION_KEY_NAME = "encryptionKeyName";
	}
}
