/*
 * Holds the settings of one instance as a mutable bean: an org id and type, a login endpoint, a
 * REST flag, a consumer key and secret, default backupset properties, a list of DBDMPolicy
 * entries, two counts and two feature flags. Every field starts null. The no-argument getters
 * replace a null with a default and store it. The getters taking init=false return the raw field,
 * so callers can tell "unset" from "default". Setters return this so calls can be chained, and
 * Fields and getAllFields list the same twelve property names.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Password;
import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.Common.SalesforceOrganizationType;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This is the class to hold the properties for SalesforceInstance
 */

public class SalesforceInstance implements Serializable {

	protected String sfOrgID = null;
	protected SalesforceOrganizationType sfOrgType = null;
	/**
	 * The Text annotations attach these label strings to the fields; their use lies in the cte xml
	 * package.
	 */
	@Text(text = "Salesforce login URL")
	protected String endpoint = null;
	protected Boolean enableREST = null;
	@Text(text = "Consumer Key")
	protected String consumerId = null;
	/**
	 * The secret is kept as raw bytes, and both the setter and the copy constructor store the
	 * caller's array reference as it is.
	 */
	@Password
	@Text(text = "Consumer Secret")
	protected byte[] consumerSecret = null;
	protected SalesforceBackupsetProps defaultBackupsetProp = null;
	protected List<DBDMPolicy> dmPolicyList = null;
	protected Integer filesPerBackup = null;
	protected Integer numberOfUsers = null;
	protected Boolean infrastructurePoolEnabled = null;
	protected Boolean enableAlerts = null;
	
	
    public SalesforceInstance() {
    }


    /**
     * A null argument leaves every field null, the same as the no-argument constructor. Strings
     * and boxed values get fresh objects. sfOrgType is assigned by reference. defaultBackupsetProp
     * and each policy are copied through their own copy constructors. metaInfo is not carried
     * over, so the copy starts with none.
     */
    public SalesforceInstance(SalesforceInstance obj)  {
    	if(obj == null) {  
		 	return; 
		}
        	
        if(obj.sfOrgID != null) {
            this.sfOrgID =  new String(obj.sfOrgID);
        }

        this.sfOrgType =  obj.sfOrgType;
        if(obj.endpoint != null) {
            this.endpoint =  new String(obj.endpoint);
        }

        if(obj.enableREST != null) {
            this.enableREST =  new Boolean(obj.enableREST);
        }

        if(obj.consumerId != null) {
            this.consumerId =  new String(obj.consumerId);
        }

        // Both instances now point at the same array, so an in-place change to its bytes shows
        // through either one.
        this.consumerSecret =  obj.consumerSecret;
        if(obj.defaultBackupsetProp != null) {
            this.defaultBackupsetProp =  new SalesforceBackupsetProps(obj.defaultBackupsetProp);
        }

        // obj.getDmPolicyList() allocates nothing here because the field was just checked for
        // null. The new list holds new DBDMPolicy objects, so adding or removing entries does not
        // touch the source list.
        if(obj.dmPolicyList != null) {
	        this.dmPolicyList = new ArrayList<DBDMPolicy>(obj.getDmPolicyList().size());
	        for(DBDMPolicy listObj : obj.getDmPolicyList()) {
	            this.dmPolicyList.add(new DBDMPolicy(listObj));
	        }
    	}

        if(obj.filesPerBackup != null) {
            this.filesPerBackup =  new Integer(obj.filesPerBackup);
        }

        if(obj.numberOfUsers != null) {
            this.numberOfUsers =  new Integer(obj.numberOfUsers);
        }

        if(obj.infrastructurePoolEnabled != null) {
            this.infrastructurePoolEnabled =  new Boolean(obj.infrastructurePoolEnabled);
        }

        if(obj.enableAlerts != null) {
            this.enableAlerts =  new Boolean(obj.enableAlerts);
        }

    }
	
	/**
	 * Property names spelled exactly as the fields. Keep them in step with getAllFields whenever a
	 * field is added or renamed.
	 */
	public interface Fields {
		String SF_ORG_ID = "sfOrgID";
		String SF_ORG_TYPE = "sfOrgType";
		String ENDPOINT = "endpoint";
		String ENABLE_REST = "enableREST";
		String CONSUMER_ID = "consumerId";
		String CONSUMER_SECRET = "consumerSecret";
		String DEFAULT_BACKUPSET_PROP = "defaultBackupsetProp";
		String DM_POLICY_LIST = "dmPolicyList";
		String FILES_PER_BACKUP = "filesPerBackup";
		String NUMBER_OF_USERS = "numberOfUsers";
		String INFRASTRUCTURE_POOL_ENABLED = "infrastructurePoolEnabled";
		String ENABLE_ALERTS = "enableAlerts";
	}
	
    /**
     * With init true this defers to getSfOrgID(), which also stores "" in the field. With init
     * false it returns the field untouched, which may be null.
     */
    public String getSfOrgID(boolean init) {
        if(init) {
            return getSfOrgID();
        }
    	return sfOrgID;
    }
	
    /**
     * A null id becomes "" and is kept. After one call, getSfOrgID(false) returns "" rather than
     * null.
     */
    public String getSfOrgID() {
    	if(sfOrgID == null) {
    	    sfOrgID = ""; 
    	}
    	return sfOrgID;
    }
	
    public SalesforceInstance setSfOrgID(String sfOrgID) {
    	this.sfOrgID = sfOrgID;
        return this;
    }

    public SalesforceOrganizationType getSfOrgType(boolean init) {
        if(init) {
            return getSfOrgType();
        }
    	return sfOrgType;
    }
	
    /**
     * No default is supplied here, so even getSfOrgType(true) returns null until setSfOrgType is
     * called.
     */
    public SalesforceOrganizationType getSfOrgType() {
    	return sfOrgType;
    }
	
    public SalesforceInstance setSfOrgType(SalesforceOrganizationType sfOrgType) {
    	this.sfOrgType = sfOrgType;
        return this;
    }

    public String getEndpoint(boolean init) {
        if(init) {
            return getEndpoint();
        }
    	return endpoint;
    }
	
    public String getEndpoint() {
    	if(endpoint == null) {
    	    endpoint = ""; 
    	}
    	return endpoint;
    }
	
    public SalesforceInstance setEndpoint(String endpoint) {
    	this.endpoint = endpoint;
        return this;
    }

    public Boolean getEnableREST(boolean init) {
        if(init) {
            return getEnableREST();
        }
    	return enableREST;
    }
	
    /**
     * An unset flag reads as true, and that true is stored. The flag is false only when it is
     * explicitly set to false.
     */
    public Boolean getEnableREST() {
    	if(enableREST == null) {
    	    enableREST = new Boolean(true); 
    	}
    	return enableREST;
    }
	
    public SalesforceInstance setEnableREST(Boolean enableREST) {
    	this.enableREST = enableREST;
        return this;
    }

    public String getConsumerId(boolean init) {
        if(init) {
            return getConsumerId();
        }
    	return consumerId;
    }
	
    public String getConsumerId() {
    	if(consumerId == null) {
    	    consumerId = ""; 
    	}
    	return consumerId;
    }
	
    public SalesforceInstance setConsumerId(String consumerId) {
    	this.consumerId = consumerId;
        return this;
    }

    public byte[] getConsumerSecret(boolean init) {
        if(init) {
            return getConsumerSecret();
        }
    	return consumerSecret;
    }
	
    /**
     * No default is filled in, so both getter forms return null until setConsumerSecret is called.
     */
    public byte[] getConsumerSecret() {
    	return consumerSecret;
    }
	
    public SalesforceInstance setConsumerSecret(byte[] consumerSecret) {
    	this.consumerSecret = consumerSecret;
        return this;
    }

    public SalesforceBackupsetProps getDefaultBackupsetProp(boolean init) {
        if(init) {
            return getDefaultBackupsetProp();
        }
    	return defaultBackupsetProp;
    }
	
    /**
     * A fresh SalesforceBackupsetProps is created and kept on the first read, so changes made to
     * the returned object stay on this instance.
     */
    public SalesforceBackupsetProps getDefaultBackupsetProp() {
    	if(defaultBackupsetProp == null) {
    	    defaultBackupsetProp = new SalesforceBackupsetProps(); 
    	}
    	return defaultBackupsetProp;
    }
	
    public SalesforceInstance setDefaultBackupsetProp(SalesforceBackupsetProps defaultBackupsetProp) {
    	this.defaultBackupsetProp = defaultBackupsetProp;
        return this;
    }

    public List<DBDMPolicy> getDmPolicyList(boolean init) {
        if(init) {
            return getDmPolicyList();
        }
    	return dmPolicyList;
    }
	
    /**
     * Returns the live list, creating and storing an empty ArrayList when the field is unset.
     * Adding to the result changes this instance.
     */
    public List<DBDMPolicy> getDmPolicyList() {
    	if(dmPolicyList == null) {
    	    dmPolicyList = new ArrayList<DBDMPolicy>(); 
    	}
    	return dmPolicyList;
    }
	
    public SalesforceInstance setDmPolicyList(List<DBDMPolicy> dmPolicyList) {
    	this.dmPolicyList = dmPolicyList;
        return this;
    }

    public Integer getFilesPerBackup(boolean init) {
        if(init) {
            return getFilesPerBackup();
        }
    	return filesPerBackup;
    }
	
    /**
     * Unset reads as 50. For example, a new instance answers 50 here, and from then on
     * getFilesPerBackup(false) also answers 50.
     */
    public Integer getFilesPerBackup() {
    	if(filesPerBackup == null) {
    	    filesPerBackup = new Integer(50); 
    	}
    	return filesPerBackup;
    }
	
    public SalesforceInstance setFilesPerBackup(Integer filesPerBackup) {
    	this.filesPerBackup = filesPerBackup;
        return this;
    }

    public Integer getNumberOfUsers(boolean init) {
        if(init) {
            return getNumberOfUsers();
        }
    	return numberOfUsers;
    }
	
    /**
     * Unset reads as 0 and is stored, so after this call a count of 0 can't be told apart from a
     * value that was never set.
     */
    public Integer getNumberOfUsers() {
    	if(numberOfUsers == null) {
    	    numberOfUsers = 0; 
    	}
    	return numberOfUsers;
    }
	
    public SalesforceInstance setNumberOfUsers(Integer numberOfUsers) {
    	this.numberOfUsers = numberOfUsers;
        return this;
    }

    public Boolean getInfrastructurePoolEnabled(boolean init) {
        if(init) {
            return getInfrastructurePoolEnabled();
        }
    	return infrastructurePoolEnabled;
    }
	
    /**
     * Unset reads as false and is stored, the same as enableAlerts below.
     */
    public Boolean getInfrastructurePoolEnabled() {
    	if(infrastructurePoolEnabled == null) {
    	    infrastructurePoolEnabled = false; 
    	}
    	return infrastructurePoolEnabled;
    }
	
    public SalesforceInstance setInfrastructurePoolEnabled(Boolean infrastructurePoolEnabled) {
    	this.infrastructurePoolEnabled = infrastructurePoolEnabled;
        return this;
    }

    public Boolean getEnableAlerts(boolean init) {
        if(init) {
            return getEnableAlerts();
        }
    	return enableAlerts;
    }
	
    public Boolean getEnableAlerts() {
    	if(enableAlerts == null) {
    	    enableAlerts = false; 
    	}
    	return enableAlerts;
    }
	
    public SalesforceInstance setEnableAlerts(Boolean enableAlerts) {
    	this.enableAlerts = enableAlerts;
        return this;
    }

    /**
     * Extra name/value pairs kept beside the twelve properties. They appear in neither Fields nor
     * getAllFields, and the copy constructor does not copy them.
     */
    protected List< NameValue> metaInfo;
	public List< NameValue> getMetaInfo() {
    	if(metaInfo == null) {
    		metaInfo = new ArrayList< NameValue >(); 
    	}
    	return metaInfo;
    }

    public List< NameValue> getMetaInfo(boolean init) {
        if(init) {
            return getMetaInfo();
        }
    	return metaInfo;
    }

	public SalesforceInstance setMetaInfo(List< NameValue> metaInfo) {
		this.metaInfo = metaInfo;
   		return this;
	}
	
	/**
	 * Goes through getMetaInfo(), so the list is created on the first add. Duplicates are not
	 * checked, so adding the same name twice keeps both entries.
	 */
	public SalesforceInstance addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
		return this;
	}
	/**
	 * Builds a NameValue through the chained setName and setValue calls and appends it by way of
	 * the other addMetaInfo.
	 */
	public SalesforceInstance addMetaInfo(String name, String val) {
    	return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	
	/**
	 * Builds a new list on every call, in declaration order, so callers may change it freely.
	 */
	public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
		list.add("sfOrgID");		
		list.add("sfOrgType");		
		list.add("endpoint");		
		list.add("enableREST");		
		list.add("consumerId");		
		list.add("consumerSecret");		
		list.add("defaultBackupsetProp");		
		list.add("dmPolicyList");		
		list.add("filesPerBackup");		
		list.add("numberOfUsers");		
		list.add("infrastructurePoolEnabled");		
		list.add("enableAlerts");		
        return list;
	}
	
}
