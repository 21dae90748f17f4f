/*
 * Holds one job record as a set of optional Integer identifiers and settings, a slave client name
 * and a list of name-value pairs, all starting out null. Values come in through chained setters or
 * the copy constructor and are read in two ways: the plain getter turns a null field into 0 or an
 * empty string and stores that default, while the boolean form can return the raw field. The
 * Fields constants and getAllFields give the same property names as strings for code that
 * addresses members by name.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JobsToBeProcessedInfo implements Serializable
{
	public JobsToBeProcessedInfo() {}

	/**
	 * Copies each non-null scalar into a new wrapper object, and fields that are null in obj stay
	 * null here, so an unset value remains unset in the copy instead of becoming 0. A null obj
	 * gives the same state as the no-argument constructor. metaInfo is not among the copied
	 * members, so the copy starts with no name-value list.
	 */
	public JobsToBeProcessedInfo(JobsToBeProcessedInfo obj) 
	{
		if (obj == null) {
			return;
		}

		if (obj.jobId != null) {
			this.jobId = new Integer(obj.jobId.intValue());
		}

		if (obj.taskId != null) {
			this.taskId = new Integer(obj.taskId.intValue());
		}

		if (obj.subTaskId != null) {
			this.subTaskId = new Integer(obj.subTaskId.intValue());
		}

		if (obj.subTaskType != null) {
			this.subTaskType = new Integer(obj.subTaskType.intValue());
		}

		if (obj.operationType != null) {
			this.operationType = new Integer(obj.operationType.intValue());
		}

		if (obj.initiatedFrom != null) {
			this.initiatedFrom = new Integer(obj.initiatedFrom.intValue());
		}

		if (obj.userId != null) {
			this.userId = new Integer(obj.userId.intValue());
		}

		if (obj.appId != null) {
			this.appId = new Integer(obj.appId.intValue());
		}

		if (obj.backupLevel != null) {
			this.backupLevel = new Integer(obj.backupLevel.intValue());
		}

		if (obj.dataStream != null) {
			this.dataStream = new Integer(obj.dataStream.intValue());
		}

		if (obj.createNewIndex != null) {
			this.createNewIndex = new Integer(obj.createNewIndex.intValue());
		}

		if (obj.startNewMedia != null) {
			this.startNewMedia = new Integer(obj.startNewMedia.intValue());
		}

		if (obj.slaveClientId != null) {
			this.slaveClientId = new Integer(obj.slaveClientId.intValue());
		}

		if (obj.slaveClientName != null) {
			// new String makes a separate String object with the same characters, so the copy
			// never holds the same instance as obj.
			this.slaveClientName = new String(obj.slaveClientName);
		}
	} 

	/**
	 * Each constant's value is the exact spelling of a member; keep these in step with the member
	 * names and with getAllFields when a member is added or renamed.
	 */
	public static interface Fields
	{
		public static final String JOB_ID = "jobId";
		public static final String TASK_ID = "taskId";
		public static final String SUB_TASK_ID = "subTaskId";
		public static final String SUB_TASK_TYPE = "subTaskType";
		public static final String OPERATION_TYPE = "operationType";
		public static final String INITIATED_FROM = "initiatedFrom";
		public static final String USER_ID = "userId";
		public static final String APP_ID = "appId";
		public static final String BACKUP_LEVEL = "backupLevel";
		public static final String DATA_STREAM = "dataStream";
		public static final String CREATE_NEW_INDEX = "createNewIndex";
		public static final String START_NEW_MEDIA = "startNewMedia";
		public static final String SLAVE_CLIENT_ID = "slaveClientId";
		public static final String SLAVE_CLIENT_NAME = "slaveClientName";
	}

	//Members
	protected Integer jobId = null;
	protected Integer taskId = null;
	protected Integer subTaskId = null;
	protected Integer subTaskType = null;
	protected Integer operationType = null;
	protected Integer initiatedFrom = null;
	protected Integer userId = null;
	protected Integer appId = null;
	protected Integer backupLevel = null;
	protected Integer dataStream = null;
	protected Integer createNewIndex = null;
	protected Integer startNewMedia = null;
	protected Integer slaveClientId = null;
	protected String slaveClientName = null;

	/**
	 * With init true this calls getJobId(), which stores 0 in place of null; with init false it
	 * returns the field untouched and may yield null. Example: on a new object getJobId(false) is
	 * null, but after getJobId(true) it is 0.
	 */
	public Integer getJobId(boolean init) {
		return (init) ? getJobId() : jobId;
	}

	/**
	 * The first call on an unset field writes 0 into it. After that the object cannot tell an
	 * explicit 0 from a value that was never set, and getJobId(false) also returns 0. Each Integer
	 * member below follows the same pattern.
	 */
	public Integer getJobId() {
		if (this.jobId == null) {
			this.jobId = 0;
		}

		return this.jobId;
	}

	/**
	 * Returns this so setters can be chained, as in setJobId(5).setTaskId(7). Passing null puts
	 * the field back into the unset state.
	 */
	public JobsToBeProcessedInfo setJobId(Integer jobId) {
		this.jobId = jobId;
		return this;
	}

	public Integer getTaskId(boolean init) {
		return (init) ? getTaskId() : taskId;
	}

	public Integer getTaskId() {
		if (this.taskId == null) {
			this.taskId = 0;
		}

		return this.taskId;
	}

	public JobsToBeProcessedInfo setTaskId(Integer taskId) {
		this.taskId = taskId;
		return this;
	}

	public Integer getSubTaskId(boolean init) {
		return (init) ? getSubTaskId() : subTaskId;
	}

	public Integer getSubTaskId() {
		if (this.subTaskId == null) {
			this.subTaskId = 0;
		}

		return this.subTaskId;
	}

	public JobsToBeProcessedInfo setSubTaskId(Integer subTaskId) {
		this.subTaskId = subTaskId;
		return this;
	}

	public Integer getSubTaskType(boolean init) {
		return (init) ? getSubTaskType() : subTaskType;
	}

	public Integer getSubTaskType() {
		if (this.subTaskType == null) {
			this.subTaskType = 0;
		}

		return this.subTaskType;
	}

	public JobsToBeProcessedInfo setSubTaskType(Integer subTaskType) {
		this.subTaskType = subTaskType;
		return this;
	}

	public Integer getOperationType(boolean init) {
		return (init) ? getOperationType() : operationType;
	}

	public Integer getOperationType() {
		if (this.operationType == null) {
			this.operationType = 0;
		}

		return this.operationType;
	}

	public JobsToBeProcessedInfo setOperationType(Integer operationType) {
		this.operationType = operationType;
		return this;
	}

	public Integer getInitiatedFrom(boolean init) {
		return (init) ? getInitiatedFrom() : initiatedFrom;
	}

	public Integer getInitiatedFrom() {
		if (this.initiatedFrom == null) {
			this.initiatedFrom = 0;
		}

		return this.initiatedFrom;
	}

	public JobsToBeProcessedInfo setInitiatedFrom(Integer initiatedFrom) {
		this.initiatedFrom = initiatedFrom;
		return this;
	}

	public Integer getUserId(boolean init) {
		return (init) ? getUserId() : userId;
	}

	public Integer getUserId() {
		if (this.userId == null) {
			this.userId = 0;
		}

		return this.userId;
	}

	public JobsToBeProcessedInfo setUserId(Integer userId) {
		this.userId = userId;
		return this;
	}

	public Integer getAppId(boolean init) {
		return (init) ? getAppId() : appId;
	}

	public Integer getAppId() {
		if (this.appId == null) {
			this.appId = 0;
		}

		return this.appId;
	}

	public JobsToBeProcessedInfo setAppId(Integer appId) {
		this.appId = appId;
		return this;
	}

	public Integer getBackupLevel(boolean init) {
		return (init) ? getBackupLevel() : backupLevel;
	}

	public Integer getBackupLevel() {
		if (this.backupLevel == null) {
			this.backupLevel = 0;
		}

		return this.backupLevel;
	}

	public JobsToBeProcessedInfo setBackupLevel(Integer backupLevel) {
		this.backupLevel = backupLevel;
		return this;
	}

	public Integer getDataStream(boolean init) {
		return (init) ? getDataStream() : dataStream;
	}

	public Integer getDataStream() {
		if (this.dataStream == null) {
			this.dataStream = 0;
		}

		return this.dataStream;
	}

	public JobsToBeProcessedInfo setDataStream(Integer dataStream) {
		this.dataStream = dataStream;
		return this;
	}

	public Integer getCreateNewIndex(boolean init) {
		return (init) ? getCreateNewIndex() : createNewIndex;
	}

	public Integer getCreateNewIndex() {
		if (this.createNewIndex == null) {
			this.createNewIndex = 0;
		}

		return this.createNewIndex;
	}

	public JobsToBeProcessedInfo setCreateNewIndex(Integer createNewIndex) {
		this.createNewIndex = createNewIndex;
		return this;
	}

	public Integer getStartNewMedia(boolean init) {
		return (init) ? getStartNewMedia() : startNewMedia;
	}

	public Integer getStartNewMedia() {
		if (this.startNewMedia == null) {
			this.startNewMedia = 0;
		}

		return this.startNewMedia;
	}

	public JobsToBeProcessedInfo setStartNewMedia(Integer startNewMedia) {
		this.startNewMedia = startNewMedia;
		return this;
	}

	public Integer getSlaveClientId(boolean init) {
		return (init) ? getSlaveClientId() : slaveClientId;
	}

	public Integer getSlaveClientId() {
		if (this.slaveClientId == null) {
			this.slaveClientId = 0;
		}

		return this.slaveClientId;
	}

	public JobsToBeProcessedInfo setSlaveClientId(Integer slaveClientId) {
		this.slaveClientId = slaveClientId;
		return this;
	}

	public String getSlaveClientName(boolean init) {
		return (init) ? getSlaveClientName() : slaveClientName;
	}

	/**
	 * Defaults to the empty string rather than 0 and stores it like the Integer getters do, so a
	 * later getSlaveClientName(false) returns "" instead of null.
	 */
	public String getSlaveClientName() {
		if (this.slaveClientName == null) {
			this.slaveClientName = "";
		}

		return this.slaveClientName;
	}

	public JobsToBeProcessedInfo setSlaveClientName(String slaveClientName) {
		this.slaveClientName = slaveClientName;
		return this;
	}

	/**
	 * Creates and keeps an empty ArrayList on first use, so callers can add to the returned list
	 * directly and this object sees the change.
	 */
	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		return (init) ? getMetaInfo() : metaInfo;
	}

	/**
	 * Stores the given list itself, so later changes the caller makes to that list show up here. A
	 * null argument makes the next getMetaInfo() create a fresh empty list.
	 */
	public JobsToBeProcessedInfo setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Goes through getMetaInfo() so the list exists before adding. Entries are appended in call
	 * order, and repeated names are not checked.
	 */
	public JobsToBeProcessedInfo addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	/**
	 * Wraps name and val in a new NameValue and appends it through the single-argument overload.
	 */
	public JobsToBeProcessedInfo addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	protected List<NameValue> metaInfo;

	/**
	 * Builds a new list on each call, so callers may change it freely. It lists the fourteen
	 * scalar members in declaration order and leaves out metaInfo.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add("jobId");
		list.add("taskId");
		list.add("subTaskId");
		list.add("subTaskType");
		list.add("operationType");
		list.add("initiatedFrom");
		list.add("userId");
		list.add("appId");
		list.add("backupLevel");
		list.add("dataStream");
		list.add("createNewIndex");
		list.add("startNewMedia");
		list.add("slaveClientId");
		list.add("slaveClientName");
		return list;
	}
}
