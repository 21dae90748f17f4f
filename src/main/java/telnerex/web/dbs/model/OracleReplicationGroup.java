package telnerex.web.dbs.model;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.TMMsg.BrowseOption;
import telnerex.msgs.web.TMMsg.OracleRstOption;
import telnerex.msgs.web.TMMsg.RestoreCommonOptions;
import telnerex.msgs.web.TMMsg.RestoreDestination;
import telnerex.msgs.web.TMMsg.TaskInfo;

public class OracleReplicationGroup {

	private String name;
	private String entityType;
	private GenericEntity genericEntity;
	private RestoreDestination destination;
	private TaskInfo taskInfo;
	private BrowseOption browseOption;
	private RestoreCommonOptions commonOptions;
	private OracleRstOption oracleRstOptions;
	private boolean status;
	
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
	 * @return the oracleRstOptions
	 */
	public OracleRstOption getoracleRstOptions() {
		return oracleRstOptions;
	}
	/**
	 * @param oracleRstOptions the oracleRstOptions to set
	 */
	public void setoracleRstOptions(OracleRstOption oracleRstOptions) {
		this.oracleRstOptions = oracleRstOptions;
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
