/*
 * Pairs a storage policy copy entity with a GenericResp held in genericError, as a serializable
 * bean whose null fields mean unset. The no-argument getters create and keep an empty object or
 * list when a field is null, getX(boolean) does so only when init is true, and setters return this
 * for chaining. The copy constructor copies the two entity fields but not metaInfo.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.StoragePolicyCopyEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WORMCopyRespInfo implements Serializable{
	protected StoragePolicyCopyEntity storagePolicyCopy = null;
	protected GenericResp genericError = null;
	protected List<NameValue> metaInfo;

	/**
	 * Constructor
	 */
	public WORMCopyRespInfo() {
	}

	/**
	 * Constructor with object copy
	 */
	public WORMCopyRespInfo(WORMCopyRespInfo obj) {
		// A null source leaves every field null, the same as the no-argument constructor.
		if (obj == null) {
			return;
		}
		// Each set field is rebuilt through its type's copy constructor, so the new object holds
		// its own instances; unset fields and metaInfo stay null.
		if (obj.storagePolicyCopy != null) {
		storagePolicyCopy = new StoragePolicyCopyEntity(obj.storagePolicyCopy);
		}
		if (obj.genericError != null) {
		genericError = new GenericResp(obj.genericError);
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
	public WORMCopyRespInfo setStoragePolicyCopy(StoragePolicyCopyEntity storagePolicyCopy) {
		this.storagePolicyCopy = storagePolicyCopy;
		return this;
	}

	/**
	 * Get the value for genericError. If init is true, and value for genericError is not set, an object is created, otherwise return the current value which could be null too.
	 * @param init If this is set to true and there is no value for genericError yet, an object will be created.
	 * @return GenericResp object for genericError.
	 */
	public GenericResp getGenericError(boolean init) {
		// With init false this returns the raw field, which is how a caller can check whether an
		// error object was ever set without creating one.
		if (init) {
			return getGenericError();
		}
		return genericError;
	}

	/**
	 * Get the value for genericError. Guaranteed to return a object.
	 * @return Return a GenericResp object for genericError.
	 */
	public GenericResp getGenericError() {
		// An empty GenericResp is created and kept, so calling this getter just to look for an
		// error leaves genericError non-null afterwards; a later getGenericError(false) then
		// returns that empty object, not null.
		if (genericError == null) {
			genericError = new GenericResp();
		}
		return genericError;
	}

	/**
	 * Set the value for genericError
	 * @param genericError The value.
	 */
	public WORMCopyRespInfo setGenericError(GenericResp genericError) {
		// Null is accepted and clears the error; the given object is stored by reference, not
		// copied.
		this.genericError = genericError;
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
	public WORMCopyRespInfo setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public WORMCopyRespInfo addMetaInfo(NameValue nv) {
		// Goes through getMetaInfo(), so it works when metaInfo is null, and it never checks for
		// duplicate names.
		getMetaInfo().add(nv);
		return this;
	}

	public WORMCopyRespInfo addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public static List<String> getAllFields() {
		// Returns a new list of the two copied field names on each call, matching Fields and
		// leaving out metaInfo.
		ArrayList<String> list = new ArrayList<String>();
		list.add("storagePolicyCopy");
		list.add("genericError");
		return list;
	}

	public interface Fields {
		public static final String STORAGE_POLICY_COPY = "storagePolicyCopy";
		public static final String GENERIC_ERROR = "genericError";
	}

}
