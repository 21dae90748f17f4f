/*
 * Holds the settings sent with an Azure AD app creation request: the operation type, admin
 * credential, redirect URI, cloud region, three flags, the subclient, instance and backupset ids,
 * multi-tenant app details, environment type and free-form name/value metadata. The class is a
 * serializable bean, and every field starts as null so an unset value can be told apart from a set
 * one. Each field has a setter that returns this, a plain getter that for most fields fills in and
 * stores a default on first read, and a getter taking a flag that can return the raw field
 * instead. The copy constructor builds a separate instance, and Fields with getAllFields give the
 * field names as strings.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Nothing in this class checks values, so empty strings, ids of 0 and null all pass through
 * exactly as they are set.
 */
public class AzureAdAppCreationReq implements Serializable {

    /**
     * The getters for opType, cloudRegion and environmentType never fill in a default, so readers
     * of these three fields must handle null.
     */
    protected AzureAdOperationType opType = null;
    protected UserPassword adminCredential = null;
    protected String redirectUriForApp = null;
    protected MSCloudRegion cloudRegion = null;
    protected Boolean isBasicAuthDisabled = null;
    protected Boolean saveToClient = null;
    protected Boolean isOneDriveV2 = null;
    protected Integer subClientId = null;
    protected Integer instanceId = null;
    protected Integer backupsetId = null;
    protected Office365AzureAdApp multiTenantAppDetails = null;
    protected CommcellEnvironmentType environmentType = null;
    /**
     * This field is created on the first getMetaInfo() or addMetaInfo call, and neither Fields nor
     * getAllFields names it.
     */
    protected List<NameValue> metaInfo;

    public AzureAdAppCreationReq() {
        super();
    }

    /**
     * A null source gives an object with every field unset. Strings and boxed values are copied
     * into new instances. The credential and the app details are copied through their own copy
     * constructors, so the copy holds its own objects. The operation type, cloud region and
     * environment type are shared by reference.
     */
    public AzureAdAppCreationReq(AzureAdAppCreationReq oth) {
        super();
        if(oth == null)
            return;
        this.opType = oth.opType;
        if(oth.adminCredential != null)
            this.adminCredential = new UserPassword(oth.adminCredential);
        if(oth.redirectUriForApp != null)
            this.redirectUriForApp = new String(oth.redirectUriForApp);
        this.cloudRegion = oth.cloudRegion;
        if(oth.isBasicAuthDisabled != null)
            this.isBasicAuthDisabled = new Boolean(oth.isBasicAuthDisabled);
        if(oth.saveToClient != null)
            this.saveToClient = new Boolean(oth.saveToClient);
        if(oth.isOneDriveV2 != null)
            this.isOneDriveV2 = new Boolean(oth.isOneDriveV2);
        if(oth.subClientId != null)
            this.subClientId = new Integer(oth.subClientId);
        if(oth.instanceId != null)
            this.instanceId = new Integer(oth.instanceId);
        if(oth.backupsetId != null)
            this.backupsetId = new Integer(oth.backupsetId);
        if(oth.multiTenantAppDetails != null)
            this.multiTenantAppDetails = new Office365AzureAdApp(oth.multiTenantAppDetails);
        this.environmentType = oth.environmentType;
    }

    /**
     * When create is true, this calls getOpType(), which sets no default, so both branches return
     * the same value and it may be null.
     */
    public AzureAdOperationType getOpType(boolean create) {
        if(create)
            return getOpType();
        return this.opType;
    }
    
    public AzureAdOperationType getOpType() {
        return this.opType;
    }

    public AzureAdAppCreationReq setOpType(AzureAdOperationType opType) {
        this.opType = opType;
        return this;
    }

    /**
     * When the flag is false, this returns the raw field, which may be null. When it is true, it
     * uses the getter that fills in a default and stores it. Every getX(boolean) in this class
     * follows this pattern.
     */
    public UserPassword getAdminCredential(boolean create) {
        if(create)
            return getAdminCredential();
        return this.adminCredential;
    }
    
    /**
     * On the first read this creates and stores an empty UserPassword. Later calls, and
     * getAdminCredential(false), then return that same object, so changing it changes this
     * request.
     */
    public UserPassword getAdminCredential() {
        if(this.adminCredential == null)
            this.adminCredential = new UserPassword();
        return this.adminCredential;
    }

    public AzureAdAppCreationReq setAdminCredential(UserPassword adminCredential) {
        this.adminCredential = adminCredential;
        return this;
    }

    public String getRedirectUriForApp(boolean create) {
        if(create)
            return getRedirectUriForApp();
        return this.redirectUriForApp;
    }
    
    /**
     * When the field is unset, this stores an empty string. After this call,
     * getRedirectUriForApp(false) no longer returns null, so a null check made afterwards cannot
     * tell that no URI was ever given.
     */
    public String getRedirectUriForApp() {
        if(this.redirectUriForApp == null)
            this.redirectUriForApp = "";
        return this.redirectUriForApp;
    }

    /**
     * Setters store the given reference as it is, and passing null makes the field unset again.
     * Each setter returns this so calls can be chained, as in new
     * AzureAdAppCreationReq().setSaveToClient(true).setSubClientId(5).
     */
    public AzureAdAppCreationReq setRedirectUriForApp(String redirectUriForApp) {
        this.redirectUriForApp = redirectUriForApp;
        return this;
    }

    public MSCloudRegion getCloudRegion(boolean create) {
        if(create)
            return getCloudRegion();
        return this.cloudRegion;
    }
    
    /**
     * This returns null until setCloudRegion is called.
     */
    public MSCloudRegion getCloudRegion() {
        return this.cloudRegion;
    }

    public AzureAdAppCreationReq setCloudRegion(MSCloudRegion cloudRegion) {
        this.cloudRegion = cloudRegion;
        return this;
    }

    public Boolean getIsBasicAuthDisabled(boolean create) {
        if(create)
            return getIsBasicAuthDisabled();
        return this.isBasicAuthDisabled;
    }
    
    /**
     * An unset flag reads as false, and false is stored, so the flag is no longer null afterwards.
     */
    public Boolean getIsBasicAuthDisabled() {
        if(this.isBasicAuthDisabled == null)
            this.isBasicAuthDisabled = false;
        return this.isBasicAuthDisabled;
    }

    public AzureAdAppCreationReq setIsBasicAuthDisabled(Boolean isBasicAuthDisabled) {
        this.isBasicAuthDisabled = isBasicAuthDisabled;
        return this;
    }

    public Boolean getSaveToClient(boolean create) {
        if(create)
            return getSaveToClient();
        return this.saveToClient;
    }
    
    public Boolean getSaveToClient() {
        if(this.saveToClient == null)
            this.saveToClient = false;
        return this.saveToClient;
    }

    public AzureAdAppCreationReq setSaveToClient(Boolean saveToClient) {
        this.saveToClient = saveToClient;
        return this;
    }

    public Boolean getIsOneDriveV2(boolean create) {
        if(create)
            return getIsOneDriveV2();
        return this.isOneDriveV2;
    }
    
    public Boolean getIsOneDriveV2() {
        if(this.isOneDriveV2 == null)
            this.isOneDriveV2 = false;
        return this.isOneDriveV2;
    }

    public AzureAdAppCreationReq setIsOneDriveV2(Boolean isOneDriveV2) {
        this.isOneDriveV2 = isOneDriveV2;
        return this;
    }

    public Integer getSubClientId(boolean create) {
        if(create)
            return getSubClientId();
        return this.subClientId;
    }
    
    /**
     * An unset id reads as 0, and 0 is stored. Afterwards, a request whose id was never set looks
     * the same as one where 0 was set.
     */
    public Integer getSubClientId() {
        if(this.subClientId == null)
            this.subClientId = 0;
        return this.subClientId;
    }

    public AzureAdAppCreationReq setSubClientId(Integer subClientId) {
        this.subClientId = subClientId;
        return this;
    }

    public Integer getInstanceId(boolean create) {
        if(create)
            return getInstanceId();
        return this.instanceId;
    }
    
    public Integer getInstanceId() {
        if(this.instanceId == null)
            this.instanceId = 0;
        return this.instanceId;
    }

    public AzureAdAppCreationReq setInstanceId(Integer instanceId) {
        this.instanceId = instanceId;
        return this;
    }

    public Integer getBackupsetId(boolean create) {
        if(create)
            return getBackupsetId();
        return this.backupsetId;
    }
    
    public Integer getBackupsetId() {
        if(this.backupsetId == null)
            this.backupsetId = 0;
        return this.backupsetId;
    }

    public AzureAdAppCreationReq setBackupsetId(Integer backupsetId) {
        this.backupsetId = backupsetId;
        return this;
    }

    public Office365AzureAdApp getMultiTenantAppDetails(boolean create) {
        if(create)
            return getMultiTenantAppDetails();
        return this.multiTenantAppDetails;
    }
    
    /**
     * On the first read this creates and stores an empty Office365AzureAdApp, which later reads
     * return.
     */
    public Office365AzureAdApp getMultiTenantAppDetails() {
        if(this.multiTenantAppDetails == null)
            this.multiTenantAppDetails = new Office365AzureAdApp();
        return this.multiTenantAppDetails;
    }

    public AzureAdAppCreationReq setMultiTenantAppDetails(Office365AzureAdApp multiTenantAppDetails) {
        this.multiTenantAppDetails = multiTenantAppDetails;
        return this;
    }

    public CommcellEnvironmentType getEnvironmentType(boolean create) {
        if(create)
            return getEnvironmentType();
        return this.environmentType;
    }
    
    /**
     * There is no default here either: this returns null until setEnvironmentType is called.
     */
    public CommcellEnvironmentType getEnvironmentType() {
        return this.environmentType;
    }

    public AzureAdAppCreationReq setEnvironmentType(CommcellEnvironmentType environmentType) {
        this.environmentType = environmentType;
        return this;
    }

	/**
	 * On the first read this creates and stores an empty ArrayList, so callers can add to the
	 * returned list directly.
	 */
	public List<NameValue> getMetaInfo() {
		if(this.metaInfo == null)
			this.metaInfo = new ArrayList<NameValue>();
		return this.metaInfo;
	}
	
	public List<NameValue> getMetaInfo(boolean create) {
		if(create)
			return getMetaInfo();
		return this.metaInfo;
	}

	/**
	 * This keeps the caller's list object itself, so later addMetaInfo calls append to that same
	 * list.
	 */
	public AzureAdAppCreationReq setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	
	/**
	 * This appends to the list, creating it first if needed, and does not check for duplicates.
	 * For example, two calls with the same name leave two entries.
	 */
	public AzureAdAppCreationReq addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	
	public AzureAdAppCreationReq addMetaInfo(String name, String val) {
		// Builds the pair with NameValue's chained setters and passes it to the other overload.
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Holds the names of the twelve fields, each spelled exactly like its Java field. metaInfo has
	 * no entry.
	 */
	public interface Fields {
		public static final String OP_TYPE = "opType";
		public static final String ADMIN_CREDENTIAL = "adminCredential";
		public static final String REDIRECT_URI_FOR_APP = "redirectUriForApp";
		public static final String CLOUD_REGION = "cloudRegion";
		public static final String IS_BASIC_AUTH_DISABLED = "isBasicAuthDisabled";
		public static final String SAVE_TO_CLIENT = "saveToClient";
		public static final String IS_ONE_DRIVE_V2 = "isOneDriveV2";
		public static final String SUB_CLIENT_ID = "subClientId";
		public static final String INSTANCE_ID = "instanceId";
		public static final String BACKUPSET_ID = "backupsetId";
		public static final String MULTI_TENANT_APP_DETAILS = "multiTenantAppDetails";
		public static final String ENVIRONMENT_TYPE = "environmentType";
	}

	/**
	 * Each call returns a new mutable list in field declaration order, so a caller can change it
	 * without affecting later calls.
	 */
	public static List<String> getAllFields() {
		List<String> list = new ArrayList<String>();
		list.add(Fields.OP_TYPE);
		list.add(Fields.ADMIN_CREDENTIAL);
		list.add(Fields.REDIRECT_URI_FOR_APP);
		list.add(Fields.CLOUD_REGION);
		list.add(Fields.IS_BASIC_AUTH_DISABLED);
		list.add(Fields.SAVE_TO_CLIENT);
		list.add(Fields.IS_ONE_DRIVE_V2);
		list.add(Fields.SUB_CLIENT_ID);
		list.add(Fields.INSTANCE_ID);
		list.add(Fields.BACKUPSET_ID);
		list.add(Fields.MULTI_TENANT_APP_DETAILS);
		list.add(Fields.ENVIRONMENT_TYPE);
		return list;
	}
    
}
