/*
 * Serializable settings message for an Azure AD setup, grouping member servers, an index server,
 * app connections, service accounts, a cloud region, an infrastructure pool flag, a job results
 * path and a backup stream count, plus a name/value metaInfo list. Most no-argument getters create
 * a default object or value on first read and store it in the field, so a later call with false no
 * longer returns null. The boolean overloads read the raw field when passed false. The copy
 * constructor copies each non-null field, setters return this for chaining, and getAllFields names
 * the eight settings fields.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class AzureADProperties implements java.io.Serializable {
	////////////////////////////////
	//  Meta Information [BEGIN]  //
	////////////////////////////////
	public AzureADProperties (){}
	/**
	 * Nested objects are rebuilt through their own copy constructors, so edits to the copy's
	 * member servers, index server, app list, service accounts or job results path leave the
	 * source alone. cloudRegion is assigned as the same reference, and metaInfo is not copied.
	 */
	public AzureADProperties (AzureADProperties obj){
		if (obj == null) return;
		if (obj.memberServers != null)
			memberServers = new MemberServers(obj.memberServers);
		if (obj.indexServer != null)
			indexServer = new ClientEntity(obj.indexServer);
		if (obj.azureAppList != null)
			azureAppList = new Office365AzureConnections(obj.azureAppList);
		if (obj.serviceAccounts != null)
			serviceAccounts = new AzureADServiceAccounts(obj.serviceAccounts);
		if(obj.cloudRegion != null)
			cloudRegion = obj.cloudRegion;
		if (obj.infraStructurePoolEnabled != null)
			infraStructurePoolEnabled = new Boolean(obj.infraStructurePoolEnabled);
		if (obj.jobResultsDir != null)
			jobResultsDir = new FilePath(obj.jobResultsDir);
		if (obj.numberOfBackupStreams != null)
			numberOfBackupStreams = new Long(obj.numberOfBackupStreams);
	}
	public interface Fields {
		public static final String MEMBER_SERVERS = "memberServers";
		public static final String INDEX_SERVER = "indexServer";
		public static final String AZURE_APP_LIST = "azureAppList";
		public static final String SERVICE_ACCOUNTS = "serviceAccounts";
		public static final String CLOUD_REGION = "cloudRegion";
		public static final String INFRA_STRUCTURE_POOL_ENABLED = "infraStructurePoolEnabled";
		public static final String JOB_RESULTS_DIR = "jobResultsDir";
		public static final String NUMBER_OF_BACKUP_STREAMS = "numberOfBackupStreams";
	}
	//////////////////////////////
	// Done Meta Information [END]
	//////////////////////////////

	//////////////////////////////
	//  Primitive Attributes    //
	//////////////////////////////
	protected MemberServers memberServers = null;
	/**
	 * Passing false returns the stored value, possibly null; passing true goes through the lazy
	 * getter, which creates and keeps a new MemberServers.
	 */
	public MemberServers getMemberServers(boolean init) {
		return init ? getMemberServers() : memberServers;
	}
	public MemberServers getMemberServers() {
		if (memberServers == null) memberServers = new MemberServers();
		return memberServers;
	}
	public AzureADProperties setMemberServers(MemberServers memberServers) {
		this.memberServers = memberServers;
		return this;
	}
	protected ClientEntity indexServer = null;
	public ClientEntity getIndexServer(boolean init) {
		return init ? getIndexServer() : indexServer;
	}
	public ClientEntity getIndexServer() {
		if (indexServer == null) indexServer = new ClientEntity();
		return indexServer;
	}
	public AzureADProperties setIndexServer(ClientEntity indexServer) {
		this.indexServer = indexServer;
		return this;
	}
	
	@Text(text = "O365 Azure Apps")	
	protected Office365AzureConnections azureAppList = null;
	public Office365AzureConnections getAzureAppList(boolean init) {
		return init ? getAzureAppList() : azureAppList;
	}
	public Office365AzureConnections getAzureAppList() {
		if (azureAppList == null) azureAppList = new Office365AzureConnections();
		return azureAppList;
	}
	public AzureADProperties setAzureAppList(Office365AzureConnections azureAppList) {
		this.azureAppList = azureAppList;
		return this;
	}
	protected AzureADServiceAccounts serviceAccounts = null;
	public AzureADServiceAccounts getServiceAccounts(boolean init) {
		return init ? getServiceAccounts() : serviceAccounts;
	}
	public AzureADServiceAccounts getServiceAccounts() {
		if (serviceAccounts == null) serviceAccounts = new AzureADServiceAccounts();
		return serviceAccounts;
	}
	public AzureADProperties setServiceAccounts(AzureADServiceAccounts serviceAccounts) {
		this.serviceAccounts = serviceAccounts;
		return this;
	}
	protected MSCloudRegion cloudRegion = null;
	/**
	 * Unlike the other getters, the no-argument form creates no default, so even
	 * getCloudRegion(true) returns null when no region has been set.
	 */
	public MSCloudRegion getCloudRegion(boolean init) {
		return init ? getCloudRegion() : cloudRegion;
	}
	public MSCloudRegion getCloudRegion() {
		return cloudRegion;
	}
	public AzureADProperties setCloudRegion(MSCloudRegion cloudRegion) {
		this.cloudRegion = cloudRegion;
		return this;
	}
	protected Boolean infraStructurePoolEnabled = null;
	public Boolean getInfraStructurePoolEnabled(boolean init) {
		return init ? getInfraStructurePoolEnabled() : infraStructurePoolEnabled;
	}
	/**
	 * An unset flag reads as false, and that false is written into the field, so after this call
	 * getInfraStructurePoolEnabled(false) returns false rather than null.
	 */
	public Boolean getInfraStructurePoolEnabled() {
		if (infraStructurePoolEnabled == null) infraStructurePoolEnabled = false;
		return infraStructurePoolEnabled;
	}
	public AzureADProperties setInfraStructurePoolEnabled(Boolean infraStructurePoolEnabled) {
		this.infraStructurePoolEnabled = infraStructurePoolEnabled;
		return this;
	}
	protected FilePath jobResultsDir = null;
	public FilePath getJobResultsDir(boolean init) {
		return init ? getJobResultsDir() : jobResultsDir;
	}
	/**
	 * Creates an empty FilePath on first read; callers that need to know whether a path was
	 * supplied should call the boolean overload with false first.
	 */
	public FilePath getJobResultsDir() {
		if (jobResultsDir == null) jobResultsDir = new FilePath();
		return jobResultsDir;
	}
	public AzureADProperties setJobResultsDir(FilePath jobResultsDir) {
		this.jobResultsDir = jobResultsDir;
		return this;
	}
	protected Long numberOfBackupStreams = null;
	public Long getNumberOfBackupStreams(boolean init) {
		return init ? getNumberOfBackupStreams() : numberOfBackupStreams;
	}
	/**
	 * An unset count reads as 0 and is stored, so once this getter has run the default can no
	 * longer be told apart from an explicit 0.
	 */
	public Long getNumberOfBackupStreams() {
		if (numberOfBackupStreams == null) numberOfBackupStreams = 0L;
		return numberOfBackupStreams;
	}
	public AzureADProperties setNumberOfBackupStreams(Long numberOfBackupStreams) {
		this.numberOfBackupStreams = numberOfBackupStreams;
		return this;
	}

	//////////////////////////////
	// Primitive Attributes [END]
	//////////////////////////////

	//////////////////////////////
	//    Map Attributes        //
	//////////////////////////////
	protected List<NameValue> metaInfo;
	public List<NameValue> getMetaInfo(boolean init) {
		return init ? getMetaInfo() : metaInfo;
	}
	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) metaInfo = new ArrayList<NameValue>();
		return metaInfo;
	}
	public AzureADProperties setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	/**
	 * Appends through getMetaInfo, which creates the list if needed; duplicate names are not
	 * checked and entries stay in insertion order.
	 */
	public AzureADProperties addMetaInfo(NameValue obj)
	{
		getMetaInfo().add(obj);
		return this;
	}
	public AzureADProperties addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	//////////////////////////////
	//   Done Map Attributes    //
	//////////////////////////////

	public static List<String> getAllFields() {
		// Returns the eight settings field names in declaration order; metaInfo is left out.
		ArrayList<String> list = new ArrayList<String>(); 
		list.add(AzureADProperties.Fields.MEMBER_SERVERS);
		list.add(AzureADProperties.Fields.INDEX_SERVER);
		list.add(AzureADProperties.Fields.AZURE_APP_LIST);
		list.add(AzureADProperties.Fields.SERVICE_ACCOUNTS);
		list.add(AzureADProperties.Fields.CLOUD_REGION);
		list.add(AzureADProperties.Fields.INFRA_STRUCTURE_POOL_ENABLED);
		list.add(AzureADProperties.Fields.JOB_RESULTS_DIR);
		list.add(AzureADProperties.Fields.NUMBER_OF_BACKUP_STREAMS);
		return list;
	}


}
