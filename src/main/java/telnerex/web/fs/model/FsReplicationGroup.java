/*
 * Mutable holder for the settings of a file-system restore. It groups the source paths, browse and
 * common restore options, destination, schedule and task info with the application-specific option
 * messages. Every field is only stored and returned; nothing is validated, defaulted or copied.
 * Several accessors are named after the message type, not the field, such as getRestoreDestination
 * for destination and getImpersonate for impersonation.
 */
package telnerex.web.fs.model;

import telnerex.msgs.web.App.DistributedAppsRestoreOptions;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.TMMsg.BrowseOption;
import telnerex.msgs.web.TMMsg.CloudAppsRestoreOptions;
import telnerex.msgs.web.TMMsg.Impersonate;
import telnerex.msgs.web.TMMsg.RDSRestoreOptions;
import telnerex.msgs.web.TMMsg.RestoreCommonOptions;
import telnerex.msgs.web.TMMsg.RestoreDestination;
import telnerex.msgs.web.TMMsg.SubTaskInfo;
import telnerex.msgs.web.TMMsg.TaskInfo;

import java.util.List;

public class FsReplicationGroup {
	/**
	 * The caller's list is kept by reference, so later changes to it show through the getter.
	 */
	private List<String> sourceItemsToRestore;

	private BrowseOption browseOption;

	private RestoreCommonOptions commonOptions;

	private String name;

	private String entityType;

	private RestoreDestination destination;

	private RDSRestoreOptions rdsOption;

	private DistributedAppsRestoreOptions distributedAppsRestoreOptions;

	private Impersonate impersonation;

	private GenericEntity genericEntity;

	private SubTaskInfo schedule;

	/**
	 * A primitive int, so it reads 0 until it is set.
	 */
	private int copyPrecedence;

	private CloudAppsRestoreOptions cloudAppsRstOption;

	private TaskInfo taskInfo;

	/**
	 * The property reads and writes the entityType field, despite the lower-case e after get and
	 * set.
	 */
	public String getentityType() {
		return entityType;
	}

	public void setentityType(String entitytype) {
		this.entityType = entitytype;
	}

	public GenericEntity getGenericEntity() {
		return genericEntity;
	}

	public void setGenericEntity(GenericEntity genericEntity) {
		this.genericEntity = genericEntity;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public BrowseOption getBrowseOption() {
		return browseOption;
	}

	public void setBrowseOption(BrowseOption browseOption) {
		this.browseOption = browseOption;

	}

	/**
	 * Stores into the destination field.
	 */
	public void setRestoreDestination(RestoreDestination destination) {
		this.destination = destination;
	}

	public RestoreDestination getRestoreDestination() {
		return destination;
	}

	public void setCloudAppsRestoreOptions(CloudAppsRestoreOptions cloudAppsRstOption) {
		this.cloudAppsRstOption = cloudAppsRstOption;
	}

	public CloudAppsRestoreOptions getCloudAppsRestoreOptions() {
		return cloudAppsRstOption;
	}

	/**
	 * No setter exists, so within this class the field can only hold its initial null.
	 */
	public DistributedAppsRestoreOptions getDistributedAppsRestoreOptions() {
		return distributedAppsRestoreOptions;
	}

	public List<String> getSourceItemsToRestore() {
		return sourceItemsToRestore;
	}

	public void setSourceItemsToRestore(List<String> sourceItemsToRestore) {
		this.sourceItemsToRestore = sourceItemsToRestore;
	}

	public void setRestoreCommonOptions(RestoreCommonOptions commonOptions) {
		this.commonOptions = commonOptions;
	}

	public RestoreCommonOptions getRestoreCommonOptions() {
		return commonOptions;
	}

	public void setRDSRestoreOptions(RDSRestoreOptions rdsOption) {
		this.rdsOption = rdsOption;
	}

	public RDSRestoreOptions getRDSRestoreOptions() {
		return rdsOption;
	}

	public void setImpersonate(Impersonate impersonation) {
		this.impersonation = impersonation;
	}

	public Impersonate getImpersonate() {
		return impersonation;
	}

	public SubTaskInfo getSchedule() {
		return schedule;
	}

	public void setSchedule(SubTaskInfo schedule) {
		this.schedule = schedule;
	}

	public int getCopyPrecedence() {
		return copyPrecedence;
	}

	public void setCopyPrecedence(int copyPrecedence) {
		this.copyPrecedence = copyPrecedence;
	}

	public TaskInfo getTaskInfo() {
		return taskInfo;
	}

	public void setTaskInfo(TaskInfo taskInfo) {
		this.taskInfo = taskInfo;
	}

}
