/*
 * Plain holder for a restore request read from a JSON body: fromReq reads the whole HTTP request
 * stream and maps it onto these fields through the parser built by CVGson. The fields group common
 * restore targets and options with blocks for single agent types, such as RDS, SharePoint,
 * distributed apps, volume, virtual server, cloud migration and database archive. No field has an
 * initializer, so anything the JSON leaves out stays null, and callers must check for null on the
 * blocks they use.
 */
package telnerex.web.browse;

import telnerex.msgs.web.App.DistributedAppsRestoreOptions;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.TMMsg.BrowseOption;
import telnerex.msgs.web.TMMsg.CloudDBMigrationOptions;
import telnerex.msgs.web.TMMsg.CommonOption;
import telnerex.msgs.web.TMMsg.DBDataMaskingOptions;
import telnerex.msgs.web.TMMsg.DbArchiveRestoreOptions;
import telnerex.msgs.web.TMMsg.FileRstOption;
import telnerex.msgs.web.TMMsg.Impersonate;
import telnerex.msgs.web.TMMsg.RDSRestoreOptions;
import telnerex.msgs.web.TMMsg.RestoreCommonOptions;
import telnerex.msgs.web.TMMsg.RestoreDestination;
import telnerex.msgs.web.TMMsg.SharePointDBRestoreOption;
import telnerex.msgs.web.TMMsg.SharePointDocRstOption;
import telnerex.msgs.web.TMMsg.SqlServerRstOption;
import telnerex.msgs.web.TMMsg.VirtualServerRestoreOption;
import telnerex.msgs.web.TMMsg.VolumeRestoreOption;
import telnerex.web.core.net.CVGson;
import telnerex.web.model.ACLAndStripLevelType;

import jakarta.servlet.http.HttpServletRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Fields are package-private and have no validation; a setter stores the given reference and a
 * getter returns the same stored reference.
 */
public class DbRestoreReqHolder {

	//common params
	String entityType;
	/**
	 * Entity the restore acts on, used together with entityType.
	 */
	GenericEntity genericEntity;
	BrowseOption browseOption;
	RestoreDestination destination;
	RestoreCommonOptions commonOptions;
	CommonOption commonJobOptions;
	/**
	 * Source paths or items chosen for the restore; null, not empty, when the body does not list
	 * any.
	 */
	List<String> sourceItemsToRestore;
	
	//rds
	RDSRestoreOptions rdsOption;
	DBDataMaskingOptions dmOptions;
	
	/**
	 * Held as a raw string, so whatever format it carries is interpreted by its reader, not by
	 * this holder.
	 */
	String agentSpecificOptions;
	
	//SP
	SharePointDBRestoreOption sharePointDBRestoreOption;
	SqlServerRstOption spSqlServerRstOption;
	
	
	SharePointDocRstOption sharePointDocRstOption;
	DistributedAppsRestoreOptions distributedAppsRestoreOptions;
	FileRstOption fileOption;
	
	Impersonate impersonation;
	/**
	 * Boxed Boolean, so an absent value reads as null rather than false; unboxing it without a
	 * check throws.
	 */
	Boolean isDecodePath;
	
	//Db archive agent
	DbArchiveRestoreOptions dbArchiveRestoreOptions; 

	/**
	 * Password values are held as plain strings, exactly as received in the request body.
	 */
	String sourceDatabaseInfoPwd;
	String connectDetailsPwd;
	/**
	 * Boxed Integer; null when not sent, not 0.
	 */
	Integer rpID;
	ACLAndStripLevelType aclAndStripLevelType;
	
	VolumeRestoreOption volumeRstOption;
	VirtualServerRestoreOption virtualServerRstOption;
	
	
	CloudDBMigrationOptions cloudDBMigrationRstOption;

	public String getEntityType() {
		return entityType;
	}

	public void setEntityType(String entityType) {
		this.entityType = entityType;
	}

	public GenericEntity getGenericEntity() {
		return genericEntity;
	}

	public void setGenericEntity(GenericEntity genericEntity) {
		this.genericEntity = genericEntity;
	}

	public BrowseOption getBrowseOption() {
		return browseOption;
	}

	public void setBrowseOption(BrowseOption browseOption) {
		this.browseOption = browseOption;
	}

	public RestoreDestination getDestination() {
		return destination;
	}

	public void setDestination(RestoreDestination destination) {
		this.destination = destination;
	}

	public RestoreCommonOptions getCommonOptions() {
		return commonOptions;
	}

	public void setCommonOptions(RestoreCommonOptions commonOptions) {
		this.commonOptions = commonOptions;
	}

	public CommonOption getCommonJobOptions() {
		return commonJobOptions;
	}

	public void setCommonJobOptions(CommonOption commonJobOptions) {
		this.commonJobOptions = commonJobOptions;
	}
	
	public List<String> getSourceItemsToRestore() {
		return sourceItemsToRestore;
	}

	public void setSourceItemsToRestore(List<String> sourceItemsToRestore) {
		this.sourceItemsToRestore = sourceItemsToRestore;
	}
	
	public RDSRestoreOptions getRdsOption() {
		return rdsOption;
	}
	
	public void setRdsOption(RDSRestoreOptions rdsOption) {
		this.rdsOption = rdsOption;
	}
	
	public DBDataMaskingOptions getDmOptions() {
		return dmOptions;
	}
	
	public void setDmOptions(DBDataMaskingOptions dmOptions) {
		this.dmOptions = dmOptions;
	}
	
	public String getAgentSpecificOptions() {
		return agentSpecificOptions;
	}
	
	public void setAgentSpecificOptions(String agentSpecificOptions) {
		this.agentSpecificOptions = agentSpecificOptions;
	}
	
	public SharePointDBRestoreOption getSharePointDBRestoreOption() {
		return sharePointDBRestoreOption;
	}
	
	public void setSharePointDBRestoreOption(SharePointDBRestoreOption sharePointDBRestoreOption) {
		this.sharePointDBRestoreOption = sharePointDBRestoreOption;
	}
	
	public SqlServerRstOption getSpSqlServerRstOption() {
		return spSqlServerRstOption;
	}
	
	public void setSpSqlServerRstOption(SqlServerRstOption spSqlServerRstOption) {
		this.spSqlServerRstOption = spSqlServerRstOption;
	}
	
	public SharePointDocRstOption getSharePointDocRstOption() {
		return sharePointDocRstOption;
	}
	
	public void setSharePointDocRstOption(SharePointDocRstOption sharePointDocRstOption) {
		this.sharePointDocRstOption = sharePointDocRstOption;
	}
	
	public DistributedAppsRestoreOptions getDistributedAppsRestoreOptions() {
		return distributedAppsRestoreOptions;
	}
	
	public void setDistributedAppsRestoreOptions(DistributedAppsRestoreOptions distributedAppsRestoreOptions) {
		this.distributedAppsRestoreOptions = distributedAppsRestoreOptions;
	}
	
	public FileRstOption getFileOption() {
		return fileOption;
	}
	
	public void setFileOption(FileRstOption fileOption) {
		this.fileOption = fileOption;
	}
	
	public Impersonate getImpersonation() {
		return impersonation;
	}
	
	public void setImpersonation(Impersonate impersonation) {
		this.impersonation = impersonation;
	}
	
	/**
	 * Returns the boxed value; callers that test it in a condition must handle null first.
	 */
	public Boolean getIsDecodePath() {
		return isDecodePath;
	}
	
	public void setIsDecodePath(Boolean isDecodePath) {
		this.isDecodePath = isDecodePath;
	}
	
	public DbArchiveRestoreOptions getDbArchiveRestoreOptions() {
		return dbArchiveRestoreOptions;
	}
	
	public void setDbArchiveRestoreOptions(DbArchiveRestoreOptions dbArchiveRestoreOptions) {
		this.dbArchiveRestoreOptions = dbArchiveRestoreOptions;
	}
	
	public String getSourceDatabaseInfoPwd() {
		return sourceDatabaseInfoPwd;
	}
	
	public void setSourceDatabaseInfoPwd(String sourceDatabaseInfoPwd) {
		this.sourceDatabaseInfoPwd = sourceDatabaseInfoPwd;
	}
	
	public String getConnectDetailsPwd() {
		return connectDetailsPwd;
	}
	
	public void setConnectDetailsPwd(String connectDetailsPwd) {
		this.connectDetailsPwd = connectDetailsPwd;
	}

	/**
	 * May return null; unboxing it to an int without a check throws.
	 */
	public Integer getRpID() {
		return rpID;
	}

	public void setRpID(Integer rpID) {
		this.rpID = rpID;
	}
	
	public ACLAndStripLevelType getAclAndStripLevelType() {
		return aclAndStripLevelType;
	}
	
	public void setAclAndStripLevelType(ACLAndStripLevelType aclAndStripLevelType) {
		this.aclAndStripLevelType = aclAndStripLevelType;
	}

	public VolumeRestoreOption getVolumeRstOption()
	{
		return volumeRstOption;
	}

	public void setVolumeRstOption( VolumeRestoreOption volumeRstOption )
	{
		this.volumeRstOption = volumeRstOption;
	}

	public VirtualServerRestoreOption getVirtualServerRstOption()
	{
		return virtualServerRstOption;
	}

	public void setVirtualServerRstOption( VirtualServerRestoreOption virtualServerRstOption )
	{
		this.virtualServerRstOption = virtualServerRstOption;
	}
	
	public CloudDBMigrationOptions getCloudDBMigrationRstOption() {
		return cloudDBMigrationRstOption;
	}

	public void setCloudDBMigrationRstOption(
			CloudDBMigrationOptions cloudDBMigrationRstOption) {
		this.cloudDBMigrationRstOption = cloudDBMigrationRstOption;
	}



	/**
	 * The request body is read once, so this must run before anything else consumes the same input
	 * stream; a read failure becomes an unchecked RuntimeException and the IOException is not kept
	 * as its cause.
	 */
	public static DbRestoreReqHolder fromReq(HttpServletRequest req) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try {
			req.getInputStream().transferTo(bos);
		} catch (IOException e) {
			throw new RuntimeException("Failed to read content from input stream");
		}
		// ByteArrayOutputStream.toString() decodes the bytes with the platform default charset,
		// not the charset the request declares.
		String reqJson = bos.toString();

		// The result is a new holder filled from the JSON body; keys with no matching field are
		// not mapped into this holder.
		return CVGson.buildGson().fromJson(reqJson, DbRestoreReqHolder.class);
	}

}
