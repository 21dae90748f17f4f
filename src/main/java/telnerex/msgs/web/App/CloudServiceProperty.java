/*
 * Holds the properties of a cloud service: associated company, cloud service URL pair, commcell
 * info and role, plus name/value metadata. The no-argument getters create and store a default on
 * first read, an empty object for the three object fields and 0 for the role, so a caller can edit
 * nested values in place and see them kept. The boolean getters skip that creation when init is
 * false and may return null. Each setter returns this for chaining. The copy constructor copies
 * each non-null field through its type's copy constructor.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.CompanyEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Properties of a cloud service.
 */
public class CloudServiceProperty implements Serializable {


	/**
	 * Company associated with the cloud service.
	 */
	protected CompanyEntity associatedCompany = null;
	/**
	 * CommcellUrlpair object of the cloud service
	 */
	protected CommcellUrlpair cloudService = null;
	/**
	 * Info of the commcell
	 */
	protected CommcellInfo commcellInfo = null;
	/**
	 * Role of the commcell
	 */
	protected Integer commcellRole = null;
	protected List<NameValue> metaInfo;

	public CloudServiceProperty() {
	}

	/**
	 * copy constructor
	 */
	public CloudServiceProperty(CloudServiceProperty obj) {

		// Returning early leaves all fields null, matching a default-constructed object.
		if (obj == null) {
			return;
		}

		if (obj.associatedCompany != null) {
			associatedCompany = new CompanyEntity(obj.associatedCompany);
		}

		if (obj.cloudService != null) {
			cloudService = new CommcellUrlpair(obj.cloudService);
		}

		if (obj.commcellInfo != null) {
			commcellInfo = new CommcellInfo(obj.commcellInfo);
		}

		if (obj.commcellRole != null) {
			// new Integer gives the copy its own boxed object holding the same int value.
			commcellRole = new Integer(obj.commcellRole.intValue());
		}
	}

	/**Getter for property associatedCompany.<br/>
	 * Gets value of associatedCompany
	 * Returns value to caller
	 */
	public CompanyEntity getAssociatedCompany(boolean init) {
		// true routes through the lazy getter, which may create and store an empty CompanyEntity;
		// false reads the field as is.
		if (init) {
			return getAssociatedCompany();
		}

		return this.associatedCompany;
	}

	/**
	 * Every call after the first returns the same CompanyEntity, so edits to it stay in this
	 * object.
	 */
	public CompanyEntity getAssociatedCompany() {
		if (this.associatedCompany == null) {
			this.associatedCompany = new CompanyEntity();
		}

		return this.associatedCompany;
	}

	/**Setter for property associatedCompany.<br/>
	 * Sets value to associatedCompany
	 * Calling method is responsible for passing the correct (nullable) value to the mutator.
	 */
	public CloudServiceProperty setAssociatedCompany(CompanyEntity associatedCompany) {
		// null is accepted and clears the field; the next no-argument read then creates a fresh
		// empty CompanyEntity.
		this.associatedCompany = associatedCompany;

		return this;
	}

	/**Getter for property cloudService.<br/>
	 * Gets value of cloudService
	 * Returns value to caller
	 */
	public CommcellUrlpair getCloudService(boolean init) {
		if (init) {
			return getCloudService();
		}

		return this.cloudService;
	}

	/**
	 * Creates an empty CommcellUrlpair on the first read and keeps it.
	 */
	public CommcellUrlpair getCloudService() {
		if (this.cloudService == null) {
			this.cloudService = new CommcellUrlpair();
		}

		return this.cloudService;
	}

	/**Setter for property cloudService.<br/>
	 * Sets value to cloudService
	 * Calling method is responsible for passing the correct (nullable) value to the mutator.
	 */
	public CloudServiceProperty setCloudService(CommcellUrlpair cloudService) {
		this.cloudService = cloudService;

		return this;
	}

	/**Getter for property commcellInfo.<br/>
	 * Gets value of commcellInfo
	 * Returns value to caller
	 */
	public CommcellInfo getCommcellInfo(boolean init) {
		if (init) {
			return getCommcellInfo();
		}

		return this.commcellInfo;
	}

	/**
	 * Creates an empty CommcellInfo on the first read and keeps it for later reads.
	 */
	public CommcellInfo getCommcellInfo() {
		if (this.commcellInfo == null) {
			this.commcellInfo = new CommcellInfo();
		}

		return this.commcellInfo;
	}

	/**Setter for property commcellInfo.<br/>
	 * Sets value to commcellInfo
	 * Calling method is responsible for passing the correct (nullable) value to the mutator.
	 */
	public CloudServiceProperty setCommcellInfo(CommcellInfo commcellInfo) {
		this.commcellInfo = commcellInfo;

		return this;
	}

	/**Getter for property commcellRole.<br/>
	 * Gets value of commcellRole
	 * Returns value to caller
	 */
	public Integer getCommcellRole(boolean init) {
		if (init) {
			return getCommcellRole();
		}

		return this.commcellRole;
	}

	/**
	 * Turns a null role into 0 and stores it; for example, after setCommcellRole(null) then
	 * getCommcellRole(), getCommcellRole(false) returns 0.
	 */
	public Integer getCommcellRole() {
		if (this.commcellRole == null) {
			this.commcellRole = 0;
		}

		return this.commcellRole;
	}

	/**Setter for property commcellRole.<br/>
	 * Sets value to commcellRole
	 * Calling method is responsible for passing the correct (nullable) value to the mutator.
	 */
	public CloudServiceProperty setCommcellRole(Integer commcellRole) {
		this.commcellRole = commcellRole;

		return this;
	}

	/**
	 * Lazily creates an ArrayList on first read so addMetaInfo always has a list to append to.
	 */
	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList<>();
		}
	    
        return this.metaInfo;
	}
	    
    /**
     * With init false this returns null when no list has been created or set.
     */
    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }
        
        return this.metaInfo;
    }
    
    public CloudServiceProperty setMetaInfo(
			List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public CloudServiceProperty addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	 /**
	  * Wraps name and value in a new NameValue and appends it via the NameValue overload.
	  */
	 public CloudServiceProperty addMetaInfo(String name, String val)  {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
	 
	/**
	 * Retrieves All the fields in CloudServiceProperty and will return its result with list of strings
	 */
	public  static  List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add("associatedCompany");
		list.add("cloudService");
		list.add("commcellInfo");
		list.add("commcellRole");
		return list;
	}

	/**
	 * Predefined constants to be used as field names for CloudServiceProperty
	 */
	public static interface Fields
	{
		/**
		 * Company associated with the cloud service.
		 */
		final String ASSOCIATED_COMPANY = "associatedCompany";
		/**
		 * CommcellUrlpair object of the cloud service
		 */
		final String CLOUD_SERVICE = "cloudService";
		/**
		 * Info of the commcell
		 */
		final String COMMCELL_INFO = "commcellInfo";
		/**
		 * Role of the commcell
		 */
		final String COMMCELL_ROLE = "commcellRole";
	}


}
