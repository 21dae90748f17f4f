/*
 * Holds the settings of an Office 365 backup set as a mutable bean whose setters return the same
 * instance, so calls can be chained. Each property has a no-argument getter and a getter taking an
 * init flag. The no-argument getter of most properties stores and returns a default (an empty
 * object, "", false or 0) when the field is null, so calling it changes what the raw getter
 * reports afterwards. The copy constructor gives the new bean its own copies of most values.
 * getAllFields and Fields list the same sixteen property names; metaInfo is in neither.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Password;
import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SpOffice365BackupSetProp implements Serializable {
	protected  UserPassword office365Credentials=null;

	protected String azureUserAccount=null;

	/**
	 * Unlike most fields, this byte array gets no lazy default, and the copy constructor shares
	 * the array instead of copying its contents.
	 */
	@Password
	protected byte[] azureAccountKey=null;

	protected String tenantUrlItem=null;

	protected SPAdditionalOffice365Credentials additionalCredentials=null;

	@Text(text="Azure Tenant Info")
	protected AzureTenantInfo tenantInfo=null;

	@Text(text="Azure Apps")
	protected Office365AzureConnections azureAppList=null;

	@Text(text="Service Accounts")
	protected SharepointServiceAccounts serviceAccounts=null;

	protected Boolean infraStructurePoolEnabled=null;

	/**
	 * Has no lazy default either, so getCloudRegion() can return null.
	 */
	@Text(text="Cloud Region")
	protected  MSCloudRegion cloudRegion=null;

	protected Boolean enableAllSites=null;

	protected  Long numberOfBackupStreams=null;

	@Text(text="Modern Authentication")
	protected  Boolean isModernAuthEnabled=null;

	protected String tenantName=null;

	protected Office365DiscoverState discoverState=null;

	protected Office365Certificates office365Certificates=null;

	/**
	 * A free-form list of name/value pairs, filled through addMetaInfo. It is left out of the copy
	 * constructor and of getAllFields, so a copied bean starts with metaInfo null.
	 */
	protected List<NameValue> metaInfo;

	public SpOffice365BackupSetProp() {}

	/**
	 * A null argument yields a bean with every field null, the same as the no-argument
	 * constructor. Strings, boxed values and nested beans are rebuilt through their own
	 * constructors, so changing a nested object on the copy leaves the source alone. Null source
	 * fields are skipped, so they stay null on the copy and do not become the getters' defaults.
	 */
	public SpOffice365BackupSetProp(SpOffice365BackupSetProp obj) {
		if (obj == null) {
		    return;
		}
		if (obj.office365Credentials != null) {
		    this.office365Credentials = new UserPassword(obj.office365Credentials );
		}
		if (obj.azureUserAccount != null) {
		    this.azureUserAccount = new String(obj.azureUserAccount );
		}
		// Only the reference is copied. Changing a byte in one bean's key array shows in the other
		// bean, while calling setAzureAccountKey on one replaces the array for that bean alone.
		this.azureAccountKey = obj.azureAccountKey;
		if (obj.tenantUrlItem != null) {
		    this.tenantUrlItem = new String(obj.tenantUrlItem );
		}
		if (obj.additionalCredentials != null) {
		    this.additionalCredentials = new SPAdditionalOffice365Credentials(obj.additionalCredentials );
		}
		if (obj.tenantInfo != null) {
		    this.tenantInfo = new AzureTenantInfo(obj.tenantInfo );
		}
		if (obj.azureAppList != null) {
		    this.azureAppList = new Office365AzureConnections(obj.azureAppList );
		}
		if (obj.serviceAccounts != null) {
		    this.serviceAccounts = new SharepointServiceAccounts(obj.serviceAccounts );
		}
		if (obj.infraStructurePoolEnabled != null) {
		    this.infraStructurePoolEnabled = new Boolean(obj.infraStructurePoolEnabled.booleanValue() );
		}
		// Copied by reference, with no null check, because the value is assigned as it is.
		this.cloudRegion = obj.cloudRegion;
		if (obj.enableAllSites != null) {
		    this.enableAllSites = new Boolean(obj.enableAllSites.booleanValue() );
		}
		if (obj.numberOfBackupStreams != null) {
		    this.numberOfBackupStreams = new Long(obj.numberOfBackupStreams.longValue() );
		}
		if (obj.isModernAuthEnabled != null) {
		    this.isModernAuthEnabled = new Boolean(obj.isModernAuthEnabled.booleanValue() );
		}
		if (obj.tenantName != null) {
		    this.tenantName = new String(obj.tenantName );
		}
		if (obj.discoverState != null) {
		    this.discoverState = new Office365DiscoverState(obj.discoverState );
		}
		if (obj.office365Certificates != null) {
		    this.office365Certificates = new Office365Certificates(obj.office365Certificates );
		}
	}

	/**
	 * With init false the raw field comes back, possibly null. With init true this defers to
	 * getOffice365Credentials(), which creates and stores an empty UserPassword first. The same
	 * pattern holds for every property below.
	 */
	public UserPassword getOffice365Credentials(boolean init) {
		if (init) {
			return getOffice365Credentials();
		}
		return office365Credentials;
	}

	/**
	 * Reading through this getter has a side effect. On a fresh bean
	 * getOffice365Credentials(false) returns null, but after one call to this method it returns
	 * the UserPassword created here.
	 */
	public UserPassword getOffice365Credentials() {
		if (office365Credentials == null) {
		    office365Credentials = new UserPassword();
		}
		return office365Credentials;
	}

	public SpOffice365BackupSetProp setOffice365Credentials(UserPassword office365Credentials) {
	    this.office365Credentials = office365Credentials;
		return this;
	}

	public String getAzureUserAccount(boolean init) {
		if (init) {
			return getAzureUserAccount();
		}
		return azureUserAccount;
	}

	/**
	 * On a fresh bean this stores "" in the field, so a later getAzureUserAccount(false) returns
	 * "" rather than null.
	 */
	public String getAzureUserAccount() {
	if (azureUserAccount==null) {
		azureUserAccount="";
	}

		return azureUserAccount;
	}

	public SpOffice365BackupSetProp setAzureUserAccount(String azureUserAccount) {
	    this.azureUserAccount = azureUserAccount;
		return this;
	}

	public byte[] getAzureAccountKey(boolean init) {
		if (init) {
			return getAzureAccountKey();
		}
		return azureAccountKey;
	}

	/**
	 * Has no default to apply, so init true and init false return the same value, including null.
	 */
	public byte[] getAzureAccountKey() {
	
		return azureAccountKey;
	}

	public SpOffice365BackupSetProp setAzureAccountKey(byte[] azureAccountKey) {
	    this.azureAccountKey = azureAccountKey;
		return this;
	}

	public String getTenantUrlItem(boolean init) {
		if (init) {
			return getTenantUrlItem();
		}
		return tenantUrlItem;
	}

	public String getTenantUrlItem() {
	if (tenantUrlItem==null) {
		tenantUrlItem="";
	}

		return tenantUrlItem;
	}

	public SpOffice365BackupSetProp setTenantUrlItem(String tenantUrlItem) {
	    this.tenantUrlItem = tenantUrlItem;
		return this;
	}

	public SPAdditionalOffice365Credentials getAdditionalCredentials(boolean init) {
		if (init) {
			return getAdditionalCredentials();
		}
		return additionalCredentials;
	}

	public SPAdditionalOffice365Credentials getAdditionalCredentials() {
		if (additionalCredentials == null) {
		    additionalCredentials = new SPAdditionalOffice365Credentials();
		}
		return additionalCredentials;
	}

	public SpOffice365BackupSetProp setAdditionalCredentials(SPAdditionalOffice365Credentials additionalCredentials) {
	    this.additionalCredentials = additionalCredentials;
		return this;
	}

	public AzureTenantInfo getTenantInfo(boolean init) {
		if (init) {
			return getTenantInfo();
		}
		return tenantInfo;
	}

	public AzureTenantInfo getTenantInfo() {
		if (tenantInfo == null) {
		    tenantInfo = new AzureTenantInfo();
		}
		return tenantInfo;
	}

	public SpOffice365BackupSetProp setTenantInfo(AzureTenantInfo tenantInfo) {
	    this.tenantInfo = tenantInfo;
		return this;
	}

	public Office365AzureConnections getAzureAppList(boolean init) {
		if (init) {
			return getAzureAppList();
		}
		return azureAppList;
	}

	public Office365AzureConnections getAzureAppList() {
		if (azureAppList == null) {
		    azureAppList = new Office365AzureConnections();
		}
		return azureAppList;
	}

	public SpOffice365BackupSetProp setAzureAppList(Office365AzureConnections azureAppList) {
	    this.azureAppList = azureAppList;
		return this;
	}

	public SharepointServiceAccounts getServiceAccounts(boolean init) {
		if (init) {
			return getServiceAccounts();
		}
		return serviceAccounts;
	}

	public SharepointServiceAccounts getServiceAccounts() {
		if (serviceAccounts == null) {
		    serviceAccounts = new SharepointServiceAccounts();
		}
		return serviceAccounts;
	}

	public SpOffice365BackupSetProp setServiceAccounts(SharepointServiceAccounts serviceAccounts) {
	    this.serviceAccounts = serviceAccounts;
		return this;
	}

	public Boolean getInfraStructurePoolEnabled(boolean init) {
		if (init) {
			return getInfraStructurePoolEnabled();
		}
		return infraStructurePoolEnabled;
	}

	/**
	 * A missing flag reads as false, and that false is stored in the field, so the raw getter then
	 * returns false as well.
	 */
	public Boolean getInfraStructurePoolEnabled() {
	if (infraStructurePoolEnabled==null) {
		infraStructurePoolEnabled=false;
	}

		return infraStructurePoolEnabled;
	}

	public SpOffice365BackupSetProp setInfraStructurePoolEnabled(Boolean infraStructurePoolEnabled) {
	    this.infraStructurePoolEnabled = infraStructurePoolEnabled;
		return this;
	}

	public  MSCloudRegion getCloudRegion(boolean init) {
		if (init) {
			return getCloudRegion();
		}
		return cloudRegion;
	}

	/**
	 * Returns the field unchanged, so callers must handle null.
	 */
	public  MSCloudRegion getCloudRegion() {
	
		return cloudRegion;
	}

	public SpOffice365BackupSetProp setCloudRegion( MSCloudRegion cloudRegion) {
	    this.cloudRegion = cloudRegion;
		return this;
	}

	public Boolean getEnableAllSites(boolean init) {
		if (init) {
			return getEnableAllSites();
		}
		return enableAllSites;
	}

	public Boolean getEnableAllSites() {
	if (enableAllSites==null) {
		enableAllSites=false;
	}

		return enableAllSites;
	}

	public SpOffice365BackupSetProp setEnableAllSites(Boolean enableAllSites) {
	    this.enableAllSites = enableAllSites;
		return this;
	}

	public  Long getNumberOfBackupStreams(boolean init) {
		if (init) {
			return getNumberOfBackupStreams();
		}
		return numberOfBackupStreams;
	}

	/**
	 * A missing stream count becomes 0 and is stored. Callers cannot tell a stored 0 from a value
	 * that was never set once this getter has run.
	 */
	public  Long getNumberOfBackupStreams() {
	if (numberOfBackupStreams==null) {
		numberOfBackupStreams=new Long(0);
	}

		return numberOfBackupStreams;
	}

	public SpOffice365BackupSetProp setNumberOfBackupStreams( Long numberOfBackupStreams) {
	    this.numberOfBackupStreams = numberOfBackupStreams;
		return this;
	}

	public  Boolean getIsModernAuthEnabled(boolean init) {
		if (init) {
			return getIsModernAuthEnabled();
		}
		return isModernAuthEnabled;
	}

	/**
	 * Same null-to-false rule as the other Boolean getters, so a missing flag reads as disabled.
	 */
	public  Boolean getIsModernAuthEnabled() {
	if (isModernAuthEnabled==null) {
		isModernAuthEnabled=false;
	}

		return isModernAuthEnabled;
	}

	public SpOffice365BackupSetProp setIsModernAuthEnabled( Boolean isModernAuthEnabled) {
	    this.isModernAuthEnabled = isModernAuthEnabled;
		return this;
	}

	public String getTenantName(boolean init) {
		if (init) {
			return getTenantName();
		}
		return tenantName;
	}

	/**
	 * A missing tenant name becomes "" and is kept in the field.
	 */
	public String getTenantName() {
	if (tenantName==null) {
		tenantName="";
	}

		return tenantName;
	}

	public SpOffice365BackupSetProp setTenantName(String tenantName) {
	    this.tenantName = tenantName;
		return this;
	}

	public Office365DiscoverState getDiscoverState(boolean init) {
		if (init) {
			return getDiscoverState();
		}
		return discoverState;
	}

	public Office365DiscoverState getDiscoverState() {
		if (discoverState == null) {
		    discoverState = new Office365DiscoverState();
		}
		return discoverState;
	}

	public SpOffice365BackupSetProp setDiscoverState(Office365DiscoverState discoverState) {
	    this.discoverState = discoverState;
		return this;
	}

	public Office365Certificates getOffice365Certificates(boolean init) {
		if (init) {
			return getOffice365Certificates();
		}
		return office365Certificates;
	}

	public Office365Certificates getOffice365Certificates() {
		if (office365Certificates == null) {
		    office365Certificates = new Office365Certificates();
		}
		return office365Certificates;
	}

	public SpOffice365BackupSetProp setOffice365Certificates(Office365Certificates office365Certificates) {
	    this.office365Certificates = office365Certificates;
		return this;
	}

	/**
	 * Creates the list on first use, so addMetaInfo always has a list to append to.
	 */
	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
		    metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		}
		return metaInfo;
	}

	/**
	 * Stores the caller's list itself. Later addMetaInfo calls append to that same list, and
	 * passing null makes the next getMetaInfo() create a fresh empty one.
	 */
	public SpOffice365BackupSetProp setMetaInfo(List<NameValue> metaInfo) {
	    this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Appends without checking for duplicates or null, so the same pair added twice appears twice.
	 */
	public SpOffice365BackupSetProp addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	/**
	 * Wraps the two strings in a new NameValue and hands it to the one-argument overload.
	 */
	public SpOffice365BackupSetProp addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Builds a new list on every call, so changing the result has no effect on later calls. The
	 * names follow the order in which the fields are declared.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		 list.add("office365Credentials");
		 list.add("azureUserAccount");
		 list.add("azureAccountKey");
		 list.add("tenantUrlItem");
		 list.add("additionalCredentials");
		 list.add("tenantInfo");
		 list.add("azureAppList");
		 list.add("serviceAccounts");
		 list.add("infraStructurePoolEnabled");
		 list.add("cloudRegion");
		 list.add("enableAllSites");
		 list.add("numberOfBackupStreams");
		 list.add("isModernAuthEnabled");
		 list.add("tenantName");
		 list.add("discoverState");
		 list.add("office365Certificates");
		return list;
	}	

	/**
	 * These constants hold the same strings that getAllFields returns, so code can name a property
	 * without typing the string by hand.
	 */
	public interface Fields {
		String OFFICE365_CREDENTIALS="office365Credentials";
		String AZURE_USER_ACCOUNT="azureUserAccount";
		String AZURE_ACCOUNT_KEY="azureAccountKey";
		String TENANT_URL_ITEM="tenantUrlItem";
		String ADDITIONAL_CREDENTIALS="additionalCredentials";
		String TENANT_INFO="tenantInfo";
		String AZURE_APP_LIST="azureAppList";
		String SERVICE_ACCOUNTS="serviceAccounts";
		String INFRA_STRUCTURE_POOL_ENABLED="infraStructurePoolEnabled";
		String CLOUD_REGION="cloudRegion";
		String ENABLE_ALL_SITES="enableAllSites";
		String NUMBER_OF_BACKUP_STREAMS="numberOfBackupStreams";
		String IS_MODERN_AUTH_ENABLED="isModernAuthEnabled";
		String TENANT_NAME="tenantName";
		String DISCOVER_STATE="discoverState";
		String OFFICE365_CERTIFICATES="office365Certificates";
	}
}
