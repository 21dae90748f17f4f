/*
 * Holds seven scalar settings (a pseudoclientJRdir string, tenant URL, modern-auth flag, region
 * code, backup set name and two XML text values) plus NameValue metadata, in a serializable bean
 * with chained setters. Values pass through unchanged: the XML fields are held as plain strings
 * and not parsed here, and azureCloudRegion is an integer code with no range check. Each field has
 * a lazily defaulting no-argument getter and a raw getter taking a boolean. getAllFields returns
 * the seven Fields constants in declaration order.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SharePointDistributedConfig implements Serializable
{
	public SharePointDistributedConfig()
	{
	}


	/**
	 * Copies field by field, skipping nulls, so the copy keeps null exactly where the source has
	 * it; isModernAuth is rebuilt with new Boolean, giving a distinct object equal to the source,
	 * and metaInfo is left out.
	 */
	public SharePointDistributedConfig(SharePointDistributedConfig obj)
	{
		if (obj == null) {
			return;
		}

		if (obj.pseudoclientJRdir != null) {
			this.pseudoclientJRdir = new String(obj.pseudoclientJRdir);
		}

		if (obj.tenantUrl != null) {
			this.tenantUrl = new String(obj.tenantUrl);
		}

		if (obj.isModernAuth != null) {
			this.isModernAuth = new Boolean(obj.isModernAuth);
		}

		if (obj.azureCloudRegion != null) {
			this.azureCloudRegion = new Integer(obj.azureCloudRegion);
		}

		if (obj.backupsetName != null) {
			this.backupsetName = new String(obj.backupsetName);
		}

		if (obj.serviceAccountsXml != null) {
			this.serviceAccountsXml = new String(obj.serviceAccountsXml);
		}

		if (obj.azureConnectionsXml != null) {
			this.azureConnectionsXml = new String(obj.azureConnectionsXml);
		}
	}


	protected String	pseudoclientJRdir		= null;
	public String getPseudoclientJRdir( boolean init ) {
		if ( init ) { return (getPseudoclientJRdir ()); }
		return (this.pseudoclientJRdir);
	}
	public String getPseudoclientJRdir() {
		if ( (pseudoclientJRdir == null)) {
			pseudoclientJRdir = "";
		}
		return (pseudoclientJRdir);
	}
	public SharePointDistributedConfig setPseudoclientJRdir(String pseudoclientJRdir) {
		this.pseudoclientJRdir = pseudoclientJRdir;
		return (this);
	}

	protected String	tenantUrl		= null;
	public String getTenantUrl( boolean init ) {
		if ( init ) { return (getTenantUrl ()); }
		return (this.tenantUrl);
	}
	public String getTenantUrl() {
		if ( (tenantUrl == null)) {
			tenantUrl = "";
		}
		return (tenantUrl);
	}
	public SharePointDistributedConfig setTenantUrl(String tenantUrl) {
		this.tenantUrl = tenantUrl;
		return (this);
	}

	/**
	 * A boxed Boolean with three states: null when unset, and true or false once set; only
	 * getIsModernAuth() folds null into false.
	 */
	protected Boolean	isModernAuth		= null;
	public Boolean getIsModernAuth( boolean init ) {
		if ( init ) { return (getIsModernAuth ()); }
		return (this.isModernAuth);
	}
	/**
	 * Autoboxes false into the field on the first read of an unset value, so after this call
	 * getIsModernAuth(false) returns false rather than null.
	 */
	public Boolean getIsModernAuth() {
		if ( (isModernAuth == null)) {
			isModernAuth = false;
		}
		return (isModernAuth);
	}
	public SharePointDistributedConfig setIsModernAuth(Boolean isModernAuth) {
		this.isModernAuth = isModernAuth;
		return (this);
	}

	/**
	 * An unset value reads as 0 through getAzureCloudRegion(); a caller that must tell 0 from
	 * unset uses the boolean overload with false.
	 */
	protected Integer	azureCloudRegion		= null;
	public Integer getAzureCloudRegion( boolean init ) {
		if ( init ) { return (getAzureCloudRegion ()); }
		return (this.azureCloudRegion);
	}
	public Integer getAzureCloudRegion() {
		if ( (azureCloudRegion == null)) {
			azureCloudRegion = 0;
		}
		return (azureCloudRegion);
	}
	public SharePointDistributedConfig setAzureCloudRegion(Integer azureCloudRegion) {
		this.azureCloudRegion = azureCloudRegion;
		return (this);
	}

	protected String	backupsetName		= null;
	public String getBackupsetName( boolean init ) {
		if ( init ) { return (getBackupsetName ()); }
		return (this.backupsetName);
	}
	public String getBackupsetName() {
		if ( (backupsetName == null)) {
			backupsetName = "";
		}
		return (backupsetName);
	}
	public SharePointDistributedConfig setBackupsetName(String backupsetName) {
		this.backupsetName = backupsetName;
		return (this);
	}

	/**
	 * When unset, getServiceAccountsXml() returns "" and stores it, so anything that parses this
	 * value gets empty text rather than null.
	 */
	protected String	serviceAccountsXml		= null;
	public String getServiceAccountsXml( boolean init ) {
		if ( init ) { return (getServiceAccountsXml ()); }
		return (this.serviceAccountsXml);
	}
	public String getServiceAccountsXml() {
		if ( (serviceAccountsXml == null)) {
			serviceAccountsXml = "";
		}
		return (serviceAccountsXml);
	}
	public SharePointDistributedConfig setServiceAccountsXml(String serviceAccountsXml) {
		this.serviceAccountsXml = serviceAccountsXml;
		return (this);
	}

	protected String	azureConnectionsXml		= null;
	public String getAzureConnectionsXml( boolean init ) {
		if ( init ) { return (getAzureConnectionsXml ()); }
		return (this.azureConnectionsXml);
	}
	public String getAzureConnectionsXml() {
		if ( (azureConnectionsXml == null)) {
			azureConnectionsXml = "";
		}
		return (azureConnectionsXml);
	}
	public SharePointDistributedConfig setAzureConnectionsXml(String azureConnectionsXml) {
		this.azureConnectionsXml = azureConnectionsXml;
		return (this);
	}

	protected List<NameValue> metaInfo;
	public List<NameValue> getMetaInfo()
	{
		if(metaInfo == null)
		{
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}
	
	public List<NameValue> getMetaInfo( boolean init ) {
		if ( init ) { return (getMetaInfo ()); }
		return (metaInfo);
	}
	
	public SharePointDistributedConfig setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return (this);
	}
	
	/**
	 * Appends through getMetaInfo(), which creates the list on first use; duplicates are kept, so
	 * adding the same name twice gives two entries.
	 */
	public SharePointDistributedConfig addMetaInfo(NameValue nv)
	{
		getMetaInfo().add(nv);
		return this;
	}
	
	/**
	 * Builds a NameValue through its chained setters and hands it to the single-argument overload,
	 * so both paths share the list creation.
	 */
	public SharePointDistributedConfig addMetaInfo(String name, String val)
	{
		NameValue nv = new NameValue().setName(name).setValue(val);
		return addMetaInfo(nv);
	}
	

	public static interface Fields
	{
		public static final String PSEUDOCLIENT_JRDIR	= "pseudoclientJRdir";
 
		public static final String TENANT_URL	= "tenantUrl";
 
		public static final String IS_MODERN_AUTH	= "isModernAuth";
 
		public static final String AZURE_CLOUD_REGION	= "azureCloudRegion";
 
		public static final String BACKUPSET_NAME	= "backupsetName";
 
		public static final String SERVICE_ACCOUNTS_XML	= "serviceAccountsXml";
 
		public static final String AZURE_CONNECTIONS_XML	= "azureConnectionsXml";
 
	}

	/**
	 * Lists the seven scalar names but not metaInfo, in a new ArrayList on each call.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.PSEUDOCLIENT_JRDIR);
		list.add(Fields.TENANT_URL);
		list.add(Fields.IS_MODERN_AUTH);
		list.add(Fields.AZURE_CLOUD_REGION);
		list.add(Fields.BACKUPSET_NAME);
		list.add(Fields.SERVICE_ACCOUNTS_XML);
		list.add(Fields.AZURE_CONNECTIONS_XML);
		return list;
	}
}
