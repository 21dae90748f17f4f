/*
 * Carries the connection details for one cloud service instance: display name, host name, user
 * name, password bytes, service type, a credential entity and a credential association id, plus
 * name/value metadata. The string getters turn a missing value into an empty string and store it,
 * the credential getter creates an empty CredentialEntity, and the id getter stores 0; password
 * and service type have no default. Setters return this so calls can be chained. The copy
 * constructor gives the copy its own strings, credential and boxed id, but shares the password
 * array and service type reference with the source.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Password;
import telnerex.msgs.web.CvEntities.CredentialEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CloudServiceInstanceInfo implements Serializable {


	protected String displayName = null;
	protected String hostname = null;
	protected String username = null;
	@Password
	protected byte[] password = null;
	protected AssociatedCloudServiceType serviceType = null;
	protected CredentialEntity serviceCredentialInfo = null;
	protected Integer cloudServiceCredentialAssocId = null;
	protected List<NameValue> metaInfo;

	public CloudServiceInstanceInfo() {
	}

	/**
	 * copy constructor
	 */
	public CloudServiceInstanceInfo(CloudServiceInstanceInfo obj) {

		// A null source leaves every field null.
		if (obj == null) {
			return;
		}

		if (obj.displayName != null) {
			// new String makes a separate object with the same characters; since strings are
			// immutable, the copy behaves the same as sharing.
			displayName = new String(obj.displayName);
		}

		if (obj.hostname != null) {
			hostname = new String(obj.hostname);
		}

		if (obj.username != null) {
			username = new String(obj.username);
		}

		// Only the array reference is copied, so a change to the bytes through one object is seen
		// through the other.
		this.password = obj.password;

		this.serviceType = obj.serviceType;

		if (obj.serviceCredentialInfo != null) {
			serviceCredentialInfo = new CredentialEntity(obj.serviceCredentialInfo);
		}

		if (obj.cloudServiceCredentialAssocId != null) {
			cloudServiceCredentialAssocId = new Integer(obj.cloudServiceCredentialAssocId.intValue());
		}
	}

	/**
	 * init false returns the stored value, which is null until it is set or until getDisplayName()
	 * has replaced it with an empty string.
	 */
	public String getDisplayName(boolean init) {
		if (init) {
			return getDisplayName();
		}

		return this.displayName;
	}

	public String getDisplayName() {
		if (this.displayName == null) {
			this.displayName = "";
		}

		return this.displayName;
	}

	public CloudServiceInstanceInfo setDisplayName(String displayName) {
		this.displayName = displayName;

		return this;
	}

	public String getHostname(boolean init) {
		if (init) {
			return getHostname();
		}

		return this.hostname;
	}

	public String getHostname() {
		if (this.hostname == null) {
			this.hostname = "";
		}

		return this.hostname;
	}

	public CloudServiceInstanceInfo setHostname(String hostname) {
		this.hostname = hostname;

		return this;
	}

	public String getUsername(boolean init) {
		if (init) {
			return getUsername();
		}

		return this.username;
	}

	public String getUsername() {
		if (this.username == null) {
			this.username = "";
		}

		return this.username;
	}

	public CloudServiceInstanceInfo setUsername(String username) {
		this.username = username;

		return this;
	}

	public byte[] getPassword(boolean init) {
		if (init) {
			return getPassword();
		}

		return this.password;
	}

	/**
	 * Returns the stored array itself, not a copy, and null when no password has been set; the
	 * boolean overload behaves the same for both init values.
	 */
	public byte[] getPassword() {
		return this.password;
	}

	/**
	 * Keeps the caller's array without copying it, so later changes the caller makes to that array
	 * show up here.
	 */
	public CloudServiceInstanceInfo setPassword(byte[] password) {
		this.password = password;

		return this;
	}

	public AssociatedCloudServiceType getServiceType(boolean init) {
		if (init) {
			return getServiceType();
		}

		return this.serviceType;
	}

	/**
	 * Like the password, the service type gets no default and stays null until set.
	 */
	public AssociatedCloudServiceType getServiceType() {
		return this.serviceType;
	}

	public CloudServiceInstanceInfo setServiceType(
			AssociatedCloudServiceType serviceType) {
		this.serviceType = serviceType;

		return this;
	}

	public CredentialEntity getServiceCredentialInfo(boolean init) {
		if (init) {
			return getServiceCredentialInfo();
		}

		return this.serviceCredentialInfo;
	}

	/**
	 * Creates and keeps an empty CredentialEntity on first read, so nested credential fields can
	 * be filled in place.
	 */
	public CredentialEntity getServiceCredentialInfo() {
		if (this.serviceCredentialInfo == null) {
			this.serviceCredentialInfo = new CredentialEntity();
		}

		return this.serviceCredentialInfo;
	}

	public CloudServiceInstanceInfo setServiceCredentialInfo(
			CredentialEntity serviceCredentialInfo) {
		this.serviceCredentialInfo = serviceCredentialInfo;

		return this;
	}

	public Integer getCloudServiceCredentialAssocId(boolean init) {
		if (init) {
			return getCloudServiceCredentialAssocId();
		}

		return this.cloudServiceCredentialAssocId;
	}

	/**
	 * Stores 0 when unset, so after one call the boolean getter with init false also returns 0.
	 */
	public Integer getCloudServiceCredentialAssocId() {
		if (this.cloudServiceCredentialAssocId == null) {
			this.cloudServiceCredentialAssocId = 0;
		}

		return this.cloudServiceCredentialAssocId;
	}

	public CloudServiceInstanceInfo setCloudServiceCredentialAssocId(
			Integer cloudServiceCredentialAssocId) {
		this.cloudServiceCredentialAssocId = cloudServiceCredentialAssocId;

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
    
    public CloudServiceInstanceInfo setMetaInfo(
			List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Appends after creating the list if needed; nothing checks for duplicate names.
	 */
	public CloudServiceInstanceInfo addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	 public CloudServiceInstanceInfo addMetaInfo(String name, String val)  {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
	 
	/**
	 * Retrieves All the fields in CloudServiceInstanceInfo and will return its result with list of strings
	 */
	public  static  List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add("displayName");
		list.add("hostname");
		list.add("username");
		list.add("password");
		list.add("serviceType");
		list.add("serviceCredentialInfo");
		list.add("cloudServiceCredentialAssocId");
		return list;
	}

	/**
	 * Predefined constants to be used as field names for CloudServiceInstanceInfo
	 */
	public static interface Fields
	{
		final String DISPLAY_NAME = "displayName";
		final String HOSTNAME = "hostname";
		final String USERNAME = "username";
		final String PASSWORD = "password";
		final String SERVICE_TYPE = "serviceType";
		final String SERVICE_CREDENTIAL_INFO = "serviceCredentialInfo";
		final String CLOUD_SERVICE_CREDENTIAL_ASSOC_ID = "cloudServiceCredentialAssocId";
	}


}
