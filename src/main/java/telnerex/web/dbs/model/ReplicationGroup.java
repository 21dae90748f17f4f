package telnerex.web.dbs.model;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.TMMsg.RestoreOption;
import telnerex.msgs.web.TMMsg.TaskInfo;

public class ReplicationGroup {

	private String replicationName;
	private GenericEntity sourceEntity;
	private RestoreOption restoreOption;
	private TaskInfo taskInfo;
	
	/**
	 * @return the replicationName
	 */
	public String getReplicationName() {
		return replicationName;
	}
	/**
	 * @param replicationName the replicationName to set
	 */
	public void setReplicationName(String replicationName) {
		this.replicationName = replicationName;
	}
	/**
	 * @return the sourceEntity
	 */
	public GenericEntity getSourceEntity() {
		return sourceEntity;
	}
	/**
	 * @param sourceEntity the sourceEntity to set
	 */
	public void setSourceEntity(GenericEntity sourceEntity) {
		this.sourceEntity = sourceEntity;
	}
	/**
	 * @return the restoreOption
	 */
	public RestoreOption getRestoreOption() {
		return restoreOption;
	}
	/**
	 * @param restoreOption the restoreOption to set
	 */
	public void setRestoreOption(RestoreOption restoreOption) {
		this.restoreOption = restoreOption;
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
}
