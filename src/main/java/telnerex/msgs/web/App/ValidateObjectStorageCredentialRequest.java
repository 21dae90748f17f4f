/*
 * A serializable request that carries one instance entity, plus generic name/value metadata, for
 * checking an object storage credential. The instance is read lazily and given a default on first
 * read, and setters return this so calls can be chained.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.InstanceEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ValidateObjectStorageCredentialRequest implements Serializable {


	protected  InstanceEntity instance = null;
	protected List<NameValue> metaInfo;


	public ValidateObjectStorageCredentialRequest() {
	}
	/**
	 * Copy constructor: the instance is rebuilt through InstanceEntity's copy constructor;
	 * metaInfo is not copied and stays null on the new object.
	 */
	public ValidateObjectStorageCredentialRequest(ValidateObjectStorageCredentialRequest obj) {
		if (obj == null) return;
		if (obj.instance != null) {
			this.instance = new InstanceEntity(obj.instance);
		}

	}



	/**
 * 
 * @param init -- if true, initialize with default object
 **/


	public InstanceEntity getInstance(boolean init) {
			// init true creates and stores an empty InstanceEntity when none is set; init false
			// returns null in that case and leaves the object unchanged.
			if (init) { 
				return getInstance();
			}					 		

		return instance;
	}  
			
		public InstanceEntity getInstance() {
		if (instance == null) {  
				instance = new InstanceEntity();
		}
		return instance;
		}
	public  ValidateObjectStorageCredentialRequest setInstance(InstanceEntity instance) {
		this.instance = instance;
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

	public ValidateObjectStorageCredentialRequest		setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}



	/**
	 * Creates the metadata list on first use and appends with no duplicate check.
	 */
	public ValidateObjectStorageCredentialRequest addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public ValidateObjectStorageCredentialRequest addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	/**
	 * Holds only "instance"; metaInfo is not listed.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.INSTANCE);
		return list;
	}
	public interface Fields {
		public final static String INSTANCE = "instance";
	} 

	

}
