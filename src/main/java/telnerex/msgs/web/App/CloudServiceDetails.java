/*
 * Gathers the company, cloud service URL pair, commcell info, csClient and an integer role that
 * describe one cloud service, plus name/value metadata. Each object field is created empty on its
 * first no-argument read and kept, so callers can fill nested values in place, for example by
 * calling getCommcellInfo() and editing the returned object. The boolean getters return the raw
 * field when init is false, which lets a caller tell an unset field from an empty one. The copy
 * constructor copies each non-null field through that type's own copy constructor and leaves the
 * rest null.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.CompanyEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CloudServiceDetails implements Serializable {


	protected CompanyEntity associatedCompany = null;
	protected CommcellUrlpair cloudService = null;
	protected CommcellInfo commcellInfo = null;
	protected ClientInfo csClient = null;
	protected Integer commcellRole = null;
	protected List<NameValue> metaInfo;

	public CloudServiceDetails() {
	}

	/**
	 * copy constructor
	 */
	public CloudServiceDetails(CloudServiceDetails obj) {

		// A null source yields an object with all fields null.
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

		if (obj.csClient != null) {
			csClient = new ClientInfo(obj.csClient);
		}

		if (obj.commcellRole != null) {
			commcellRole = new Integer(obj.commcellRole.intValue());
		}
	}

	/**
	 * init true delegates to the lazy getter and may create and store an empty CompanyEntity; init
	 * false never allocates.
	 */
	public CompanyEntity getAssociatedCompany(boolean init) {
		if (init) {
			return getAssociatedCompany();
		}

		return this.associatedCompany;
	}

	/**
	 * Repeated calls return the same object, so changes made to it are kept in this instance.
	 */
	public CompanyEntity getAssociatedCompany() {
		if (this.associatedCompany == null) {
			this.associatedCompany = new CompanyEntity();
		}

		return this.associatedCompany;
	}

	/**
	 * Passing null clears the field; the next no-argument read then replaces it with a new empty
	 * CompanyEntity.
	 */
	public CloudServiceDetails setAssociatedCompany(
			CompanyEntity associatedCompany) {
		this.associatedCompany = associatedCompany;

		return this;
	}

	public CommcellUrlpair getCloudService(boolean init) {
		if (init) {
			return getCloudService();
		}

		return this.cloudService;
	}

	public CommcellUrlpair getCloudService() {
		if (this.cloudService == null) {
			this.cloudService = new CommcellUrlpair();
		}

		return this.cloudService;
	}

	public CloudServiceDetails setCloudService(CommcellUrlpair cloudService) {
		this.cloudService = cloudService;

		return this;
	}

	public CommcellInfo getCommcellInfo(boolean init) {
		if (init) {
			return getCommcellInfo();
		}

		return this.commcellInfo;
	}

	public CommcellInfo getCommcellInfo() {
		if (this.commcellInfo == null) {
			this.commcellInfo = new CommcellInfo();
		}

		return this.commcellInfo;
	}

	public CloudServiceDetails setCommcellInfo(CommcellInfo commcellInfo) {
		this.commcellInfo = commcellInfo;

		return this;
	}

	public ClientInfo getCsClient(boolean init) {
		if (init) {
			return getCsClient();
		}

		return this.csClient;
	}

	public ClientInfo getCsClient() {
		if (this.csClient == null) {
			this.csClient = new ClientInfo();
		}

		return this.csClient;
	}

	public CloudServiceDetails setCsClient(ClientInfo csClient) {
		this.csClient = csClient;

		return this;
	}

	public Integer getCommcellRole(boolean init) {
		if (init) {
			return getCommcellRole();
		}

		return this.commcellRole;
	}

	/**
	 * Defaults a missing role to 0 and stores it, so a later getCommcellRole(false) returns 0
	 * rather than null.
	 */
	public Integer getCommcellRole() {
		if (this.commcellRole == null) {
			this.commcellRole = 0;
		}

		return this.commcellRole;
	}

	public CloudServiceDetails setCommcellRole(Integer commcellRole) {
		this.commcellRole = commcellRole;

		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList<>();
		}
	    
        return this.metaInfo;
	}
	    
    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }
        
        return this.metaInfo;
    }
    
    public CloudServiceDetails setMetaInfo(
			List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * getMetaInfo() creates the list if needed, so adding works on a fresh object; entries are
	 * appended in call order.
	 */
	public CloudServiceDetails addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	 /**
	  * Builds a NameValue from the two strings and appends it through the overload above.
	  */
	 public CloudServiceDetails addMetaInfo(String name, String val)  {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
	 
	/**
	 * Retrieves All the fields in CloudServiceDetails and will return its result with list of strings
	 */
	public  static  List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add("associatedCompany");
		list.add("cloudService");
		list.add("commcellInfo");
		list.add("csClient");
		list.add("commcellRole");
		return list;
	}

	/**
	 * Predefined constants to be used as field names for CloudServiceDetails
	 */
	public static interface Fields
	{
		final String ASSOCIATED_COMPANY = "associatedCompany";
		final String CLOUD_SERVICE = "cloudService";
		final String COMMCELL_INFO = "commcellInfo";
		final String CS_CLIENT = "csClient";
		final String COMMCELL_ROLE = "commcellRole";
	}


}
