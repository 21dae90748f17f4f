/*
 * Holds the inputs of a request that checks an app's readiness: the app details, cloud region, a
 * check-permissions flag, the operation type, a service account and the instance, subclient and
 * backupset ids, plus optional name/value metadata. Fields start as null. Plain getters fill in
 * defaults on first read, except for the cloud region and operation type, which stay null until
 * set. The getX(boolean) overloads return the raw field when the flag is false. The copy
 * constructor gives the copy its own nested objects and boxed values.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AzureAdAppReadyReq implements Serializable {

    protected ExchangeAzureDetails azureAppDetails = null;
    /**
     * Neither cloudRegion nor opType is ever given a default by its getters, so both can be read
     * as null.
     */
    protected MSCloudRegion cloudRegion = null;
    protected Boolean checkAppPermissions = null;
    protected AzureAdOperationType opType = null;
    protected Office365ServiceAccount serviceAccount = null;
    protected Integer instanceId = null;
    protected Integer subClientId = null;
    protected Integer backupsetId = null;
    protected List<NameValue> metaInfo;

    public AzureAdAppReadyReq() {
        super();
    }

    /**
     * A null source gives an object with every field unset. The app details and the service
     * account are rebuilt through their own copy constructors. The cloud region and operation type
     * are shared by reference.
     */
    public AzureAdAppReadyReq(AzureAdAppReadyReq oth) {
        super();
        if(oth == null)
            return;
        if(oth.azureAppDetails != null)
            this.azureAppDetails = new ExchangeAzureDetails(oth.azureAppDetails);
        this.cloudRegion = oth.cloudRegion;
        if(oth.checkAppPermissions != null)
            this.checkAppPermissions = new Boolean(oth.checkAppPermissions);
        this.opType = oth.opType;
        if(oth.serviceAccount != null)
            this.serviceAccount = new Office365ServiceAccount(oth.serviceAccount);
        if(oth.instanceId != null)
            this.instanceId = new Integer(oth.instanceId);
        if(oth.subClientId != null)
            this.subClientId = new Integer(oth.subClientId);
        if(oth.backupsetId != null)
            this.backupsetId = new Integer(oth.backupsetId);
    }

    /**
     * When create is true, this returns the getter's result, which is never null. When it is
     * false, it returns the stored field, which may be null.
     */
    public ExchangeAzureDetails getAzureAppDetails(boolean create) {
        if(create)
            return getAzureAppDetails();
        return this.azureAppDetails;
    }
    
    /**
     * On the first read this creates and stores an empty ExchangeAzureDetails, so the caller can
     * fill it in place.
     */
    public ExchangeAzureDetails getAzureAppDetails() {
        if(this.azureAppDetails == null)
            this.azureAppDetails = new ExchangeAzureDetails();
        return this.azureAppDetails;
    }

    public AzureAdAppReadyReq setAzureAppDetails(ExchangeAzureDetails azureAppDetails) {
        this.azureAppDetails = azureAppDetails;
        return this;
    }

    public MSCloudRegion getCloudRegion(boolean create) {
        if(create)
            return getCloudRegion();
        return this.cloudRegion;
    }
    
    /**
     * Unlike AzureAdAppDetails, this sets no default region, so the result is null until
     * setCloudRegion is called.
     */
    public MSCloudRegion getCloudRegion() {
        return this.cloudRegion;
    }

    public AzureAdAppReadyReq setCloudRegion(MSCloudRegion cloudRegion) {
        this.cloudRegion = cloudRegion;
        return this;
    }

    public Boolean getCheckAppPermissions(boolean create) {
        if(create)
            return getCheckAppPermissions();
        return this.checkAppPermissions;
    }
    
    /**
     * An unset flag reads as false and is stored as false, so getCheckAppPermissions(false) is no
     * longer null afterwards.
     */
    public Boolean getCheckAppPermissions() {
        if(this.checkAppPermissions == null)
            this.checkAppPermissions = false;
        return this.checkAppPermissions;
    }

    public AzureAdAppReadyReq setCheckAppPermissions(Boolean checkAppPermissions) {
        this.checkAppPermissions = checkAppPermissions;
        return this;
    }

    public AzureAdOperationType getOpType(boolean create) {
        if(create)
            return getOpType();
        return this.opType;
    }
    
    /**
     * Returns null until setOpType is called, whichever overload is used.
     */
    public AzureAdOperationType getOpType() {
        return this.opType;
    }

    public AzureAdAppReadyReq setOpType(AzureAdOperationType opType) {
        this.opType = opType;
        return this;
    }

    public Office365ServiceAccount getServiceAccount(boolean create) {
        if(create)
            return getServiceAccount();
        return this.serviceAccount;
    }
    
    /**
     * This creates and stores an empty Office365ServiceAccount when none is set. Edits made
     * through the returned object change this request.
     */
    public Office365ServiceAccount getServiceAccount() {
        if(this.serviceAccount == null)
            this.serviceAccount = new Office365ServiceAccount();
        return this.serviceAccount;
    }

    public AzureAdAppReadyReq setServiceAccount(Office365ServiceAccount serviceAccount) {
        this.serviceAccount = serviceAccount;
        return this;
    }

    public Integer getInstanceId(boolean create) {
        if(create)
            return getInstanceId();
        return this.instanceId;
    }
    
    /**
     * An unset id reads as 0 and 0 is stored. The same holds for the subclient and backupset ids
     * below.
     */
    public Integer getInstanceId() {
        if(this.instanceId == null)
            this.instanceId = 0;
        return this.instanceId;
    }

    public AzureAdAppReadyReq setInstanceId(Integer instanceId) {
        this.instanceId = instanceId;
        return this;
    }

    public Integer getSubClientId(boolean create) {
        if(create)
            return getSubClientId();
        return this.subClientId;
    }
    
    public Integer getSubClientId() {
        if(this.subClientId == null)
            this.subClientId = 0;
        return this.subClientId;
    }

    public AzureAdAppReadyReq setSubClientId(Integer subClientId) {
        this.subClientId = subClientId;
        // Returns this so calls can be chained.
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

    public AzureAdAppReadyReq setBackupsetId(Integer backupsetId) {
        this.backupsetId = backupsetId;
        return this;
    }

	/**
	 * On the first read this creates and stores an empty ArrayList.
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
	 * This stores the caller's list object, so the caller and this request share it.
	 */
	public AzureAdAppReadyReq setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	
	/**
	 * Appends after creating the list if needed; duplicate names are kept.
	 */
	public AzureAdAppReadyReq addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	
	/**
	 * Wraps the name and value in a new NameValue and appends it.
	 */
	public AzureAdAppReadyReq addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Holds the names of the eight fields, each spelled like its Java field. metaInfo is left out.
	 */
	public interface Fields {
		public static final String AZURE_APP_DETAILS = "azureAppDetails";
		public static final String CLOUD_REGION = "cloudRegion";
		public static final String CHECK_APP_PERMISSIONS = "checkAppPermissions";
		public static final String OP_TYPE = "opType";
		public static final String SERVICE_ACCOUNT = "serviceAccount";
		public static final String INSTANCE_ID = "instanceId";
		public static final String SUB_CLIENT_ID = "subClientId";
		public static final String BACKUPSET_ID = "backupsetId";
	}

	/**
	 * Each call returns a new mutable list in declaration order.
	 */
	public static List<String> getAllFields() {
		List<String> list = new ArrayList<String>();
		list.add(Fields.AZURE_APP_DETAILS);
		list.add(Fields.CLOUD_REGION);
		list.add(Fields.CHECK_APP_PERMISSIONS);
		list.add(Fields.OP_TYPE);
		list.add(Fields.SERVICE_ACCOUNT);
		list.add(Fields.INSTANCE_ID);
		list.add(Fields.SUB_CLIENT_ID);
		list.add(Fields.BACKUPSET_ID);
		return list;
	}
    
}
