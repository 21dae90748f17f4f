/*
 * A serializable response to an object storage credential check, holding the readiness status, an
 * error/result block and the time of the last check. Getters for the error and the time fill in a
 * default on first read, while the readiness status has none. Setters return this for chaining,
 * and a copy constructor builds a separate copy, without the metadata.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ValidateObjectStorageCredentialResponse implements Serializable {


	protected  CredentialReadinessStatus readinessStatus = null;
	protected  GenericResp error = null;
	protected  Long lastCheckedTime = null;
	protected List<NameValue> metaInfo;


	public ValidateObjectStorageCredentialResponse() {
	}
	public ValidateObjectStorageCredentialResponse(ValidateObjectStorageCredentialResponse obj) {
		if (obj == null) return;
		// The readiness status is copied by reference, not rebuilt.
		this.readinessStatus = obj.readinessStatus;
		if (obj.error != null) {
			// The error block is rebuilt through GenericResp's copy constructor, so the copy can
			// be changed without touching the source.
			this.error = new GenericResp(obj.error);
		}
		if (obj.lastCheckedTime != null) {
			this.lastCheckedTime = new Long(obj.lastCheckedTime);
		}

	}



	/**
 * Readiness status of the credential
 * @param init -- if true, initialize with default object
 **/


	public CredentialReadinessStatus getReadinessStatus(boolean init) {
			if (init) { 
				return getReadinessStatus();
			}					 		

		return readinessStatus;
	}  
			
		/**
		 * No default here: both getReadinessStatus() and getReadinessStatus(true) return null
		 * while it is unset.
		 */
		public CredentialReadinessStatus getReadinessStatus() {
		return readinessStatus;
		}
	public  ValidateObjectStorageCredentialResponse setReadinessStatus(CredentialReadinessStatus readinessStatus) {
		this.readinessStatus = readinessStatus;
		return this;
	}
	/**
 * details if the operation is successful or not
 * @param init -- if true, initialize with default object
 **/


	public GenericResp getError(boolean init) {
			if (init) { 
				return getError();
			}					 		

		return error;
	}  
			
		public GenericResp getError() {
		// The no-argument getter never returns null, since it stores an empty GenericResp; to
		// check whether an error was actually set, call getError(false) instead.
		if (error == null) {  
				error = new GenericResp();
		}
		return error;
		}
	public  ValidateObjectStorageCredentialResponse setError(GenericResp error) {
		this.error = error;
		return this;
	}
	/**
 * Time at which the request is last processed
 * @param init -- if true, initialize with default object
 **/


	public Long getLastCheckedTime(boolean init) {
			if (init) { 
				return getLastCheckedTime();
			}					 		

		return lastCheckedTime;
	}  
			
		public Long getLastCheckedTime() {
		// An unset time reads as 0 and that value is stored, so getLastCheckedTime(false)
		// afterwards returns 0 rather than null.
		if (lastCheckedTime == null) {  
				lastCheckedTime = new Long(0L);
		}
		return lastCheckedTime;
		}
	public  ValidateObjectStorageCredentialResponse setLastCheckedTime(Long lastCheckedTime) {
		this.lastCheckedTime = lastCheckedTime;
		return this;
	}

/**
 * Generic Meta Info
 **/
	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}


	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		}
		return metaInfo;
	}

	public ValidateObjectStorageCredentialResponse		setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}



	/**
	 * The metadata list is created on first add; entries are appended in order, duplicates
	 * included.
	 */
	public ValidateObjectStorageCredentialResponse addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public ValidateObjectStorageCredentialResponse addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	/**
	 * Returns a new list on each call, in declaration order; metaInfo is not included.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.READINESS_STATUS);
		list.add(Fields.ERROR);
		list.add(Fields.LAST_CHECKED_TIME);
		return list;
	}
	public interface Fields {
		public final static String READINESS_STATUS = "readinessStatus";
		public final static String ERROR = "error";
		public final static String LAST_CHECKED_TIME = "lastCheckedTime";
	} 

	

}
