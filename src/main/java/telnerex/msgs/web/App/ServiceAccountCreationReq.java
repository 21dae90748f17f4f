/*
 * Holds the inputs of a request to create service accounts as a serializable bean whose setters
 * return the object, so calls chain, e.g. new
 * ServiceAccountCreationReq().setOpType(t).setSaveToClient(true). Each field has a setter, a plain
 * getter and a getX(boolean init) form. For some fields the plain getter stores and returns a
 * default when the field is null. The init form either goes through that plain getter or returns
 * the raw field. A plain getter can therefore change state, so code that must tell an unset value
 * from a default has to read with init false first.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Password;
import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Every field starts out null, so an unset value can be told apart from one explicitly set to its
 * default until a plain getter fills it in.
 */
public class ServiceAccountCreationReq implements Serializable{
	// All fields		
	protected AzureAdOperationType opType = null;
	protected UserPassword adminCredential = null;
	protected Integer countOfServiceAccount = null;
	protected MSCloudRegion cloudRegion = null;
	protected Boolean isBasicAuthDisabled = null;
	protected Boolean saveToClient = null;
	protected Integer subClientId = null;
	protected Integer backupsetId = null;
	@Password
	protected byte[] serviceaccountpassword = null;
	protected Office365AzureAdApp multiTenantAppDetails = null;
	protected CommcellEnvironmentType environmentType = null;
	/**
	 * Extra name/value pairs, created lazily by getMetaInfo(). This field has no entry in Fields
	 * or getAllFields().
	 */
	protected List<NameValue> metaInfo;
	

	// Default Constructor
    public ServiceAccountCreationReq() 	{}

	// Copy Constructor
    public ServiceAccountCreationReq(ServiceAccountCreationReq obj) 	{
        // A null source leaves every field null, exactly as the default constructor does.
        if (obj == null) {
                return;
        }
        // Enum values are assigned directly, because enum constants are shared singletons and need
        // no duplication.
        this.opType = obj.opType;
        if (obj.adminCredential != null) {
                // The nested credential goes through UserPassword's copy constructor, so the copy
                // holds its own instance. A null source field stays null here rather than taking
                // the empty object the getter would create.
                this.adminCredential = new UserPassword(obj.adminCredential);
        }
        if (obj.countOfServiceAccount != null) {
                // Boxed values are rebuilt from their primitive value and copied only when
                // non-null, so an unset value stays unset in the copy.
                this.countOfServiceAccount = new Integer(obj.countOfServiceAccount.intValue());
        }
        this.cloudRegion = obj.cloudRegion;
        if (obj.isBasicAuthDisabled != null) {
                this.isBasicAuthDisabled = new Boolean(obj.isBasicAuthDisabled.booleanValue());
        }
        if (obj.saveToClient != null) {
                this.saveToClient = new Boolean(obj.saveToClient.booleanValue());
        }
        if (obj.subClientId != null) {
                this.subClientId = new Integer(obj.subClientId.intValue());
        }
        if (obj.backupsetId != null) {
                this.backupsetId = new Integer(obj.backupsetId.intValue());
        }
        this.serviceaccountpassword = obj.serviceaccountpassword;
        if (obj.multiTenantAppDetails != null) {
                this.multiTenantAppDetails = new Office365AzureAdApp(obj.multiTenantAppDetails);
        }
        this.environmentType = obj.environmentType;
    }

	/**
	 * getOpType() applies no default, so both branches return the same value, which may be null.
	 */
	public AzureAdOperationType getOpType(boolean init) {
        if (init) {
                return getOpType();
        } else {
                return this.opType;
        }
    }

	public AzureAdOperationType getOpType() {
        return this.opType;
    }

	public ServiceAccountCreationReq setOpType(AzureAdOperationType opType) {
        this.opType = opType;
        return this;
    }

	public UserPassword getAdminCredential(boolean init) {
        if (init) {
                return getAdminCredential();
        } else {
                return this.adminCredential;
        }
    }

	/**
	 * Creates and stores an empty UserPassword on first read, so callers can fill nested values
	 * without a null check. After this call getAdminCredential(false) no longer returns null.
	 */
	public UserPassword getAdminCredential() {
        if (this.adminCredential == null) {
                this.adminCredential = new UserPassword();
        }
        return this.adminCredential;
    }

	public ServiceAccountCreationReq setAdminCredential(UserPassword adminCredential) {
        this.adminCredential = adminCredential;
        return this;
    }

	/**
	 * Example: on a new object getCountOfServiceAccount(false) gives null,
	 * getCountOfServiceAccount(true) stores and gives 0, and a later call with false also gives 0.
	 */
	public Integer getCountOfServiceAccount(boolean init) {
        if (init) {
                return getCountOfServiceAccount();
        } else {
                return this.countOfServiceAccount;
        }
    }

	public Integer getCountOfServiceAccount() {
        if (this.countOfServiceAccount == null) {
            this.countOfServiceAccount = 0;
        }
        return this.countOfServiceAccount;
    }

	public ServiceAccountCreationReq setCountOfServiceAccount(Integer countOfServiceAccount) {
        this.countOfServiceAccount = countOfServiceAccount;
        return this;
    }

	public MSCloudRegion getCloudRegion(boolean init) {
        if (init) {
                return getCloudRegion();
        } else {
                return this.cloudRegion;
        }
    }

	public MSCloudRegion getCloudRegion() {
        return this.cloudRegion;
    }

	public ServiceAccountCreationReq setCloudRegion(MSCloudRegion cloudRegion) {
        this.cloudRegion = cloudRegion;
        return this;
    }

	public Boolean getIsBasicAuthDisabled(boolean init) {
        if (init) {
                return getIsBasicAuthDisabled();
        } else {
                return this.isBasicAuthDisabled;
        }
    }

	/**
	 * Null becomes false and is stored, so one read makes the flag look as if it had been
	 * explicitly set to false.
	 */
	public Boolean getIsBasicAuthDisabled() {
        if (this.isBasicAuthDisabled == null) {
            this.isBasicAuthDisabled = false;
        }
        return this.isBasicAuthDisabled;
    }

	public ServiceAccountCreationReq setIsBasicAuthDisabled(Boolean isBasicAuthDisabled) {
        this.isBasicAuthDisabled = isBasicAuthDisabled;
        return this;
    }

	public Boolean getSaveToClient(boolean init) {
        if (init) {
                return getSaveToClient();
        } else {
                return this.saveToClient;
        }
    }

	public Boolean getSaveToClient() {
        if (this.saveToClient == null) {
            this.saveToClient = false;
        }
        return this.saveToClient;
    }

	public ServiceAccountCreationReq setSaveToClient(Boolean saveToClient) {
        this.saveToClient = saveToClient;
        return this;
    }

	public Integer getSubClientId(boolean init) {
        if (init) {
                return getSubClientId();
        } else {
                return this.subClientId;
        }
    }

	/**
	 * Null is replaced by 0 and stored, so after one read a missing subclient id and an id set to
	 * 0 look the same.
	 */
	public Integer getSubClientId() {
        if (this.subClientId == null) {
            this.subClientId = 0;
        }
        return this.subClientId;
    }

	public ServiceAccountCreationReq setSubClientId(Integer subClientId) {
        this.subClientId = subClientId;
        return this;
    }

	public Integer getBackupsetId(boolean init) {
        if (init) {
                return getBackupsetId();
        } else {
                return this.backupsetId;
        }
    }

	/**
	 * Same defaulting as getSubClientId(): null turns into a stored 0.
	 */
	public Integer getBackupsetId() {
        if (this.backupsetId == null) {
            this.backupsetId = 0;
        }
        return this.backupsetId;
    }

	public ServiceAccountCreationReq setBackupsetId(Integer backupsetId) {
        this.backupsetId = backupsetId;
        return this;
    }

	public byte[] getServiceaccountpassword(boolean init) {
        if (init) {
                return getServiceaccountpassword();
        } else {
                return this.serviceaccountpassword;
        }
    }

	/**
	 * No default is applied. The method returns the reference held in the field, so callers can
	 * modify the stored bytes in place.
	 */
	public byte[] getServiceaccountpassword() {
        return this.serviceaccountpassword;
    }

	public ServiceAccountCreationReq setServiceaccountpassword(byte[] serviceaccountpassword) {
        this.serviceaccountpassword = serviceaccountpassword;
        return this;
    }

	public Office365AzureAdApp getMultiTenantAppDetails(boolean init) {
        if (init) {
                return getMultiTenantAppDetails();
        } else {
                return this.multiTenantAppDetails;
        }
    }

	/**
	 * Lazily creates and stores an empty Office365AzureAdApp, in the same way as
	 * getAdminCredential().
	 */
	public Office365AzureAdApp getMultiTenantAppDetails() {
        if (this.multiTenantAppDetails == null) {
            this.multiTenantAppDetails = new Office365AzureAdApp();
        }
        return this.multiTenantAppDetails;
    }

	public ServiceAccountCreationReq setMultiTenantAppDetails(Office365AzureAdApp multiTenantAppDetails) {
        this.multiTenantAppDetails = multiTenantAppDetails;
        return this;
    }

	public CommcellEnvironmentType getEnvironmentType(boolean init) {
        if (init) {
                return getEnvironmentType();
        } else {
                return this.environmentType;
        }
    }

	/**
	 * No default is applied, so this may return null.
	 */
	public CommcellEnvironmentType getEnvironmentType() {
        return this.environmentType;
    }

	public ServiceAccountCreationReq setEnvironmentType(CommcellEnvironmentType environmentType) {
        this.environmentType = environmentType;
        return this;
    }

	 public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }

    /**
     * With init false this returns null if metadata was never added, set or read.
     */
    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
                return getMetaInfo();
        } else {
                return this.metaInfo;
        }
    }

    public ServiceAccountCreationReq setMetaInfo(List<NameValue> metaInfo) {
        // Null is accepted. The next getMetaInfo() or addMetaInfo() replaces it with a new empty
        // list.
        this.metaInfo = metaInfo;
       return this;
    }

	public ServiceAccountCreationReq addMetaInfo(NameValue nv){
         // Goes through getMetaInfo() so the list exists before the add. Duplicate names are kept
         // as separate entries.
         getMetaInfo().add(nv);
         return this;
    }

	public ServiceAccountCreationReq addMetaInfo(String name, String val){
         // Builds the pair with NameValue's chained setters and delegates to
         // addMetaInfo(NameValue), so the list is created if needed.
         return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }

	public static List<String> getAllFields() {
        // Builds a new list on every call, with eleven names in field declaration order. metaInfo
        // is not included.
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.OP_TYPE);
        list.add(Fields.ADMIN_CREDENTIAL);
        list.add(Fields.COUNT_OF_SERVICE_ACCOUNT);
        list.add(Fields.CLOUD_REGION);
        list.add(Fields.IS_BASIC_AUTH_DISABLED);
        list.add(Fields.SAVE_TO_CLIENT);
        list.add(Fields.SUB_CLIENT_ID);
        list.add(Fields.BACKUPSET_ID);
        list.add(Fields.SERVICEACCOUNTPASSWORD);
        list.add(Fields.MULTI_TENANT_APP_DETAILS);
        list.add(Fields.ENVIRONMENT_TYPE);
		return list;
    }

    /**
     * Each constant's value matches its Java field name exactly, so renaming a field means
     * updating the matching constant as well.
     */
    public interface Fields {
        String OP_TYPE = "opType";
        String ADMIN_CREDENTIAL = "adminCredential";
        String COUNT_OF_SERVICE_ACCOUNT = "countOfServiceAccount";
        String CLOUD_REGION = "cloudRegion";
        String IS_BASIC_AUTH_DISABLED = "isBasicAuthDisabled";
        String SAVE_TO_CLIENT = "saveToClient";
        String SUB_CLIENT_ID = "subClientId";
        String BACKUPSET_ID = "backupsetId";
        String SERVICEACCOUNTPASSWORD = "serviceaccountpassword";
        String MULTI_TENANT_APP_DETAILS = "multiTenantAppDetails";
        String ENVIRONMENT_TYPE = "environmentType";
    }
}
