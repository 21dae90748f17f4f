/*
 * Carries the details of a replication alert as a Serializable bean: ids, names, RPO and timing
 * values, job, task and group ids, and several status objects. Every field starts null. Each one
 * has a setter that returns this for chaining, and a getter taking init that returns the raw field
 * when init is false. The no-argument getter stores and returns 0 or an empty string when a number
 * or string is unset. The copy constructor duplicates fields from another instance, and Fields
 * with getAllFields publish the property names in declaration order.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.BlockReplication.BlockReplicationStatus;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NTReplicationAlertInfo implements Serializable 
{
	/**
	 * Null here means unset. The init=false getters expose that state, while the plain getters
	 * overwrite it with a default.
	 */
	protected Integer replicationId = null;
	protected String sourceName = null;
	protected String destinationName = null;
	protected String JFR = null;
	protected Long rpoSec = null;
	protected Long lastSyncTime = null;
	protected Long lagTime = null;
	protected Integer jobId = null;
	protected String replicationGroup = null;
	protected Integer replicationGroupId = null;
	protected String failoverGroup = null;
	protected VSAFailoverStatus failoverStatus = null;
	protected VSAReplicationStatus replicationStatus = null;
	protected Integer taskId = null;
	protected Integer vAppId = null;
	protected BlockReplicationStatus blockReplicationStatus = null;
	protected EntityType type = null;
	/**
	 * Not named in Fields or getAllFields, and not copied by the copy constructor. getMetaInfo
	 * creates it on first use.
	 */
	protected List<NameValue> metaInfo;

	public NTReplicationAlertInfo() {
	}

	/**
	 * A null source leaves every field null. A set number or string gets a new wrapper or String
	 * holding the same value, so jobId 7 in the source becomes a distinct Integer 7 here. Null
	 * source fields are skipped and stay null.
	 */
	public NTReplicationAlertInfo (NTReplicationAlertInfo obj) {
		if (obj == null) {
			return;
		}

		if (obj.replicationId != null)
			this.replicationId = new Integer (obj.replicationId.intValue());

		if (obj.sourceName != null)
			this.sourceName = new String(obj.sourceName);

		if (obj.destinationName != null)
			this.destinationName = new String(obj.destinationName);

		if (obj.JFR != null)
			this.JFR = new String(obj.JFR);

		if (obj.rpoSec != null)
			this.rpoSec = new Long (obj.rpoSec.longValue());

		if (obj.lastSyncTime != null)
			this.lastSyncTime = new Long (obj.lastSyncTime.longValue());

		if (obj.lagTime != null)
			this.lagTime = new Long (obj.lagTime.longValue());

		if (obj.jobId != null)
			this.jobId = new Integer (obj.jobId.intValue());

		if (obj.replicationGroup != null)
			this.replicationGroup = new String(obj.replicationGroup);

		if (obj.replicationGroupId != null)
			this.replicationGroupId = new Integer (obj.replicationGroupId.intValue());

		if (obj.failoverGroup != null)
			this.failoverGroup = new String(obj.failoverGroup);

		// Status values are assigned as the same references, not duplicated, so both objects point
		// at one status instance.
		this.failoverStatus = obj.failoverStatus;
		this.replicationStatus = obj.replicationStatus;

		if (obj.taskId != null)
			this.taskId = new Integer (obj.taskId.intValue());

		if (obj.vAppId != null)
			this.vAppId = new Integer (obj.vAppId.intValue());

		// Assigned by reference like the other status fields, and type below is too. metaInfo is
		// never copied, so the copy starts without a list.
		this.blockReplicationStatus = obj.blockReplicationStatus;

		this.type = obj.type;
	}

	/**
	 * init true delegates to getReplicationId(), which writes 0 into the field when it is unset.
	 * init false returns the field untouched, possibly null. The same pair of getters repeats for
	 * every property below.
	 */
	public Integer getReplicationId(boolean init) {
		if (init) {
			return getReplicationId();
		}
		return replicationId;
	}

	/**
	 * Reading through this getter changes state. After it runs on a fresh object,
	 * getReplicationId(false) returns 0 instead of null.
	 */
	public Integer getReplicationId() {
		if (replicationId == null)
			replicationId = 0;
		return replicationId;
	}

	public NTReplicationAlertInfo setReplicationId(Integer replicationId) {
		this.replicationId = replicationId;
		return this;
	}

	public String getSourceName(boolean init) {
		if (init) {
			return getSourceName();
		}
		return sourceName;
	}

	/**
	 * Stores an empty string on the first read of an unset name, so later getSourceName(false)
	 * calls return that empty string rather than null.
	 */
	public String getSourceName() {
		if (sourceName == null)
			sourceName = "";
		return sourceName;
	}

	public NTReplicationAlertInfo setSourceName(String sourceName) {
		this.sourceName = sourceName;
		return this;
	}

	public String getDestinationName(boolean init) {
		if (init) {
			return getDestinationName();
		}
		return destinationName;
	}

	public String getDestinationName() {
		if (destinationName == null)
			destinationName = "";
		return destinationName;
	}

	public NTReplicationAlertInfo setDestinationName(String destinationName) {
		this.destinationName = destinationName;
		return this;
	}

	public String getJFR(boolean init) {
		if (init) {
			return getJFR();
		}
		return JFR;
	}

	public String getJFR() {
		if (JFR == null)
			JFR = "";
		return JFR;
	}

	/**
	 * Accepts null, which puts the property back to unset. The next getJFR() then stores an empty
	 * string again.
	 */
	public NTReplicationAlertInfo setJFR(String JFR) {
		this.JFR = JFR;
		return this;
	}

	public Long getRpoSec(boolean init) {
		if (init) {
			return getRpoSec();
		}
		return rpoSec;
	}

	/**
	 * Returns 0 for an unset value. Through this form a caller cannot tell a stored 0 from an
	 * unset field; only getRpoSec(false) shows the difference.
	 */
	public Long getRpoSec() {
		if (rpoSec == null)
			rpoSec = new Long (0);
		return rpoSec;
	}

	public NTReplicationAlertInfo setRpoSec(Long rpoSec) {
		this.rpoSec = rpoSec;
		return this;
	}

	public Long getLastSyncTime(boolean init) {
		if (init) {
			return getLastSyncTime();
		}
		return lastSyncTime;
	}

	/**
	 * Defaults to 0 like the other Long fields. No unit conversion or check happens here; the Long
	 * is returned as stored.
	 */
	public Long getLastSyncTime() {
		if (lastSyncTime == null)
			lastSyncTime = new Long (0);
		return lastSyncTime;
	}

	public NTReplicationAlertInfo setLastSyncTime(Long lastSyncTime) {
		this.lastSyncTime = lastSyncTime;
		return this;
	}

	public Long getLagTime(boolean init) {
		if (init) {
			return getLagTime();
		}
		return lagTime;
	}

	public Long getLagTime() {
		if (lagTime == null)
			lagTime = new Long (0);
		return lagTime;
	}

	public NTReplicationAlertInfo setLagTime(Long lagTime) {
		this.lagTime = lagTime;
		return this;
	}

	public Integer getJobId(boolean init) {
		if (init) {
			return getJobId();
		}
		return jobId;
	}

	/**
	 * Autoboxes the literal 0 into the field, where the Long getters build new Long (0). Both end
	 * up holding zero.
	 */
	public Integer getJobId() {
		if (jobId == null)
			jobId = 0;
		return jobId;
	}

	public NTReplicationAlertInfo setJobId(Integer jobId) {
		this.jobId = jobId;
		return this;
	}

	public String getReplicationGroup(boolean init) {
		if (init) {
			return getReplicationGroup();
		}
		return replicationGroup;
	}

	public String getReplicationGroup() {
		if (replicationGroup == null)
			replicationGroup = "";
		return replicationGroup;
	}

	public NTReplicationAlertInfo setReplicationGroup(String replicationGroup) {
		this.replicationGroup = replicationGroup;
		return this;
	}

	public Integer getReplicationGroupId(boolean init) {
		if (init) {
			return getReplicationGroupId();
		}
		return replicationGroupId;
	}

	public Integer getReplicationGroupId() {
		if (replicationGroupId == null)
			replicationGroupId = 0;
		return replicationGroupId;
	}

	public NTReplicationAlertInfo setReplicationGroupId(Integer replicationGroupId) {
		this.replicationGroupId = replicationGroupId;
		return this;
	}

	public String getFailoverGroup(boolean init) {
		if (init) {
			return getFailoverGroup();
		}
		return failoverGroup;
	}

	public String getFailoverGroup() {
		if (failoverGroup == null)
			failoverGroup = "";
		return failoverGroup;
	}

	public NTReplicationAlertInfo setFailoverGroup(String failoverGroup) {
		this.failoverGroup = failoverGroup;
		return this;
	}

	public VSAFailoverStatus getFailoverStatus(boolean init) {
		if (init) {
			return getFailoverStatus();
		}
		return failoverStatus;
	}

	/**
	 * No default is supplied, so unlike the numeric and string getters this returns null when
	 * unset. getFailoverStatus(true) and getFailoverStatus(false) therefore behave the same.
	 */
	public VSAFailoverStatus getFailoverStatus() {
		return failoverStatus;
	}

	public NTReplicationAlertInfo setFailoverStatus(VSAFailoverStatus failoverStatus) {
		this.failoverStatus = failoverStatus;
		return this;
	}

	public VSAReplicationStatus getReplicationStatus(boolean init) {
		if (init) {
			return getReplicationStatus();
		}
		return replicationStatus;
	}

	/**
	 * Like failoverStatus, null is returned as is, with no default filled in.
	 */
	public VSAReplicationStatus getReplicationStatus() {
		return replicationStatus;
	}

	public NTReplicationAlertInfo setReplicationStatus(VSAReplicationStatus replicationStatus) {
		this.replicationStatus = replicationStatus;
		return this;
	}

	public Integer getTaskId(boolean init) {
		if (init) {
			return getTaskId();
		}
		return taskId;
	}

	public Integer getTaskId() {
		if (taskId == null)
			taskId = 0;
		return taskId;
	}

	public NTReplicationAlertInfo setTaskId(Integer taskId) {
		this.taskId = taskId;
		return this;
	}

	public Integer getVAppId(boolean init) {
		if (init) {
			return getVAppId();
		}
		return vAppId;
	}

	public Integer getVAppId() {
		if (vAppId == null)
			vAppId = 0;
		return vAppId;
	}

	public NTReplicationAlertInfo setVAppId(Integer vAppId) {
		this.vAppId = vAppId;
		return this;
	}

	public BlockReplicationStatus getBlockReplicationStatus(boolean init) {
		if (init) {
			return getBlockReplicationStatus();
		}
		return blockReplicationStatus;
	}

	/**
	 * No default here either, so callers must handle null.
	 */
	public BlockReplicationStatus getBlockReplicationStatus() {
		return blockReplicationStatus;
	}

	public NTReplicationAlertInfo setBlockReplicationStatus(BlockReplicationStatus blockReplicationStatus) {
		this.blockReplicationStatus = blockReplicationStatus;
		return this;
	}

	public EntityType getType(boolean init) {
		if (init) {
			return getType();
		}
		return type;
	}

	/**
	 * Returns null when unset; type is never defaulted.
	 */
	public EntityType getType() {
		return type;
	}

	public NTReplicationAlertInfo setType(EntityType type) {
		this.type = type;
		return this;
	}

	/**
	 * Creates and stores an empty ArrayList on the first call, then returns the live list.
	 * Additions a caller makes to it change this object's metaInfo.
	 */
	public List<NameValue> getMetaInfo() {
		if (metaInfo == null)
			metaInfo = new ArrayList<NameValue> ();
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		}
		return metaInfo;
	}

	/**
	 * Keeps the caller's own list rather than a copy, so later changes to that list show through
	 * here. Passing null unsets it.
	 */
	public NTReplicationAlertInfo setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Goes through getMetaInfo() so that the first add creates the list. Duplicates are not
	 * checked, and null entries are appended as given.
	 */
	public NTReplicationAlertInfo addMetaInfo(NameValue v) {
		getMetaInfo().add(v);
		return this;
	}

	/**
	 * Builds a NameValue through its chained setters and passes it to the single-argument add.
	 */
	public NTReplicationAlertInfo addMetaInfo(String varName, String value) {
		return this.addMetaInfo(new NameValue().setName(varName).setValue(value));
	}

	/**
	 * The constants hold the field names exactly; _JFR, for example, holds "JFR". metaInfo has no
	 * entry.
	 */
	public interface Fields { 
		public static final String REPLICATION_ID = "replicationId";
		public static final String SOURCE_NAME = "sourceName";
		public static final String DESTINATION_NAME = "destinationName";
		public static final String _JFR = "JFR";
		public static final String RPO_SEC = "rpoSec";
		public static final String LAST_SYNC_TIME = "lastSyncTime";
		public static final String LAG_TIME = "lagTime";
		public static final String JOB_ID = "jobId";
		public static final String REPLICATION_GROUP = "replicationGroup";
		public static final String REPLICATION_GROUP_ID = "replicationGroupId";
		public static final String FAILOVER_GROUP = "failoverGroup";
		public static final String FAILOVER_STATUS = "failoverStatus";
		public static final String REPLICATION_STATUS = "replicationStatus";
		public static final String TASK_ID = "taskId";
		public static final String V_APP_ID = "vAppId";
		public static final String BLOCK_REPLICATION_STATUS = "blockReplicationStatus";
		public static final String TYPE = "type";
	}

	/**
	 * Builds a new modifiable list on every call, with the 17 property names in declaration order.
	 * Changing the returned list does not affect later calls.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.REPLICATION_ID);
		list.add(Fields.SOURCE_NAME);
		list.add(Fields.DESTINATION_NAME);
		list.add(Fields._JFR);
		list.add(Fields.RPO_SEC);
		list.add(Fields.LAST_SYNC_TIME);
		list.add(Fields.LAG_TIME);
		list.add(Fields.JOB_ID);
		list.add(Fields.REPLICATION_GROUP);
		list.add(Fields.REPLICATION_GROUP_ID);
		list.add(Fields.FAILOVER_GROUP);
		list.add(Fields.FAILOVER_STATUS);
		list.add(Fields.REPLICATION_STATUS);
		list.add(Fields.TASK_ID);
		list.add(Fields.V_APP_ID);
		list.add(Fields.BLOCK_REPLICATION_STATUS);
		list.add(Fields.TYPE);
		return list;
	}
}
