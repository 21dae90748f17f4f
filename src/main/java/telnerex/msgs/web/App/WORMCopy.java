/*
 * Carries a storage policy copy entity together with an authorization code as a serializable bean,
 * where null fields mean unset. The no-argument getters fill a null field with an empty
 * StoragePolicyCopyEntity, an empty string or an empty list and keep it. getX(boolean) does this
 * only when init is true, and setters return this for chaining.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Sensitive;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.StoragePolicyCopyEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WORMCopy implements Serializable{
	protected StoragePolicyCopyEntity storagePolicyCopy = null;
	@Sensitive
	protected String authCode = null;
	protected List<NameValue> metaInfo;

	/**
	 * Constructor
	 */
	public WORMCopy() {
	}

	/**
	 * Constructor with object copy
	 */
	public WORMCopy(WORMCopy obj) {
		// A null source leaves every field null, matching the no-argument constructor.
		if (obj == null) {
			return;
		}
		// Only storagePolicyCopy and authCode are copied; metaInfo stays null in the new object,
		// and the entity goes through StoragePolicyCopyEntity's copy constructor rather than
		// sharing the source reference.
		if (obj.storagePolicyCopy != null) {
		storagePolicyCopy = new StoragePolicyCopyEntity(obj.storagePolicyCopy);
		}
		if (obj.authCode != null) {
		// new String yields a separate String object with the same characters, so equals matches
		// the source but == does not.
		authCode = new String(obj.authCode);
		}
	}
	
	/**
	 * Get the value for storagePolicyCopy. If init is true, and value for storagePolicyCopy is not set, an object is created, otherwise return the current value which could be null too.
	 * @param init If this is set to true and there is no value for storagePolicyCopy yet, an object will be created.
	 * @return StoragePolicyCopyEntity object for storagePolicyCopy.
	 */
	public StoragePolicyCopyEntity getStoragePolicyCopy(boolean init) {
		if (init) {
			return getStoragePolicyCopy();
		}
		return storagePolicyCopy;
	}

	/**
	 * Get the value for storagePolicyCopy. Guaranteed to return a object.
	 * @return Return a StoragePolicyCopyEntity object for storagePolicyCopy.
	 */
	public StoragePolicyCopyEntity getStoragePolicyCopy() {
		if (storagePolicyCopy == null) {
			storagePolicyCopy = new StoragePolicyCopyEntity();
		}
		return storagePolicyCopy;
	}

	/**
	 * Set the value for storagePolicyCopy
	 * @param storagePolicyCopy The value.
	 */
	public WORMCopy setStoragePolicyCopy(StoragePolicyCopyEntity storagePolicyCopy) {
		this.storagePolicyCopy = storagePolicyCopy;
		return this;
	}

	/**
	 * Get the value for authCode. If init is true, and value for authCode is not set, an object is created, otherwise return the current value which could be null too.
	 * @param init If this is set to true and there is no value for authCode yet, an object will be created.
	 * @return String object for authCode.
	 */
	public String getAuthCode(boolean init) {
		// With init true this delegates to getAuthCode(), which stores an empty string when unset;
		// with init false it returns the raw field, which may be null.
		if (init) {
			return getAuthCode();
		}
		return authCode;
	}

	/**
	 * Get the value for authCode. If there is no value set, empty string is returned.
	 * @return Return a String object for authCode.
	 */
	public String getAuthCode() {
		// The empty string is written into the field, so afterwards getAuthCode(false) returns it
		// too and an unset code can no longer be told from a blank one.
		if (authCode == null) {
			authCode = "";
		}
		return authCode;
	}

	/**
	 * Set the value for authCode
	 * @param authCode The value.
	 */
	public WORMCopy setAuthCode(String authCode) {
		this.authCode = authCode;
		return this;
	}

	/**
	 * Get the value for metaInfo. If init is true, and value for metaInfo is not set, an object is created, otherwise return the current value which could be null too.
	 * @param init If this is set to true and there is no value for metaInfo yet, an object will be created.
	 * @return List<NameValue> object for metaInfo.
	 */
	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		}
		return metaInfo;
	}

	/**
	 * Get the value for metaInfo. Guaranteed to return a object.
	 * @return Return a List<NameValue> object for metaInfo.
	 */
	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}

	/**
	 * Set the value for metaInfo
	 * @param metaInfo The value.
	 */
	public WORMCopy setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public WORMCopy addMetaInfo(NameValue nv) {
		// Creates the list on demand through getMetaInfo() and appends without checking for
		// duplicates.
		getMetaInfo().add(nv);
		return this;
	}

	public WORMCopy addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public static List<String> getAllFields() {
		// Returns a new two-element list on each call, matching Fields and leaving out metaInfo.
		ArrayList<String> list = new ArrayList<String>();
		list.add("storagePolicyCopy");
		list.add("authCode");
		return list;
	}

	public interface Fields {
		public static final String STORAGE_POLICY_COPY = "storagePolicyCopy";
		public static final String AUTH_CODE = "authCode";
	}

}
