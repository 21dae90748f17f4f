package telnerex.web.dbs.model;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.TMMsg.BrowseOption;
import telnerex.msgs.web.TMMsg.RestoreCommonOptions;
import telnerex.msgs.web.TMMsg.RestoreDestination;
import telnerex.msgs.web.TMMsg.SqlServerRstOption;
import telnerex.msgs.web.TMMsg.TaskInfo;

import java.util.List;

public class SQLReplicationGroup {

	private String name;
	private String entityType;
	private GenericEntity genericEntity;
	private RestoreDestination destination;
	private TaskInfo taskInfo;
	private BrowseOption browseOption;
	private RestoreCommonOptions commonOptions;
	private List<String> sourceDbsToRestore;
	private SqlServerRstOption sqlServerRstOptions;
	private boolean restoreInStandbyMode;
	private boolean isStandAlone;
	private String undoFilePath;
	private int syncDelay;
	private boolean status;
	
	/**
	 * @return the undoFilePath
	 */
	public String getUndoFilePath() {
		return undoFilePath;
	}
	/**
	 * @return the syncDelay
	 */
	public int getSyncDelay() {
		return syncDelay;
	}
	/**
	 * @param syncDelay the syncDelay to set
	 */
	public void setSyncDelay(int syncDelay) {
		this.syncDelay = syncDelay;
	}
	/**
	 * @param undoFilePath the undoFilePath to set
	 */
	public void setUndoFilePath(String undoFilePath) {
		this.undoFilePath = undoFilePath;
	}
	/**
	 * @return the entityType
	 */
	public String getEntityType() {
		return entityType;
	}
	/**
	 * @param entityType the entityType to set
	 */
	public void setEntityType(String entityType) {
		this.entityType = entityType;
	}
	/**
	 * @return the sqlServerRstOptions
	 */
	public SqlServerRstOption getSqlServerRstOptions() {
		return sqlServerRstOptions;
	}
	
	/**
	 * @return the restoreInStandbyMode
	 */
	public boolean isRestoreInStandbyMode() {
		return restoreInStandbyMode;
	}
	/**
	 * @param restoreInStandbyMode the restoreInStandbyMode to set
	 */
	public void setRestoreInStandbyMode(boolean restoreInStandbyMode) {
		this.restoreInStandbyMode = restoreInStandbyMode;
	}
	/**
	 * @return the isStandAlone
	 */
	public boolean isStandAlone() {
		return isStandAlone;
	}
	/**
	 * @param isStandAlone the isStandAlone to set
	 */
	public void setStandAlone(boolean isStandAlone) {
		this.isStandAlone = isStandAlone;
	}
	/**
	 * @param sqlServerRstOptions the sqlServerRstOptions to set
	 */
	public void setSqlServerRstOptions(SqlServerRstOption sqlServerRstOptions) {
		this.sqlServerRstOptions = sqlServerRstOptions;
	}
	/**
	 * @return the browseOption
	 */
	public BrowseOption getBrowseOption() {
		return browseOption;
	}
	/**
	 * @param browseOption the browseOption to set
	 */
	public void setBrowseOption(BrowseOption browseOption) {
		this.browseOption = browseOption;
	}
	/**
	 * @return the commonOptions
	 */
	public RestoreCommonOptions getCommonOptions() {
		return commonOptions;
	}
	/**
	 * @param commonOptions the commonOptions to set
	 */
	public void setCommonOptions(RestoreCommonOptions commonOptions) {
		this.commonOptions = commonOptions;
	}
	/**
	 * @return the sourceDbsToRestore
	 */
	public List<String> getSourceDbsToRestore() {
		return sourceDbsToRestore;
	}
	/**
	 * @param sourceDbsToRestore the sourceDbsToRestore to set
	 */
	public void setSourceDbsToRestore(List<String> sourceDbsToRestore) {
		this.sourceDbsToRestore = sourceDbsToRestore;
	}
	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}
	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * @return the genericEntity
	 */
	public GenericEntity getGenericEntity() {
		return genericEntity;
	}
	/**
	 * @param genericEntity the genericEntity to set
	 */
	public void setGenericEntity(GenericEntity genericEntity) {
		this.genericEntity = genericEntity;
	}
	/**
	 * @return the destination
	 */
	public RestoreDestination getRestoreDestination() {
		return destination;
	}
	/**
	 * @param destination the destination to set
	 */
	public void setRestoreDestination(RestoreDestination destination) {
		this.destination = destination;
	}
	/**
	 * @return the taskInfo
	 */
	public TaskInfo getTaskInfo() {
		return taskInfo;
	}
	/**
	 * @param taskInfo the taskInfo to set
	 */
	public void setTaskInfo(TaskInfo taskInfo) {
		this.taskInfo = taskInfo;
	}
	/**
	 * @return the status
	 */
	public boolean getStatus() {
		return status;
	}
	/**
	 * @param status the status to set
	 */
	public void setStatus(boolean status) {
		this.status = status;
	}
}
