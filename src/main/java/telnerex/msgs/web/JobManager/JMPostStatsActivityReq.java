/*
 * Holds the fields of a stats-posting request for a job as boxed values, where null means the
 * value was never set. Each value has two getters: the no-argument one replaces null with a
 * default (0, false, an empty string or a new nested object) and stores it, so reading changes the
 * object, while the boolean one returns the raw field when passed false. Setters return the same
 * object so calls can be chained. The copy constructor copies each non-null field, and
 * getAllFields lists the serialized property names. A separate name/value list holds extra
 * entries.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JMPostStatsActivityReq implements Serializable
{
	/**
	 * Each constant is implicitly public static final and spells the matching field name exactly,
	 * including qUdateStatus. getAllFields returns these twelve names in this order; metaInfo has
	 * no entry here.
	 */
	public  interface Fields
	{
		 String  JOB_ID							=  "jobId";
		 String  APP_ID							=  "appId";
		 String  COMMCELL_ID			 	 = "commcellId";
		 String  LAST_STATE_CHANGE_TIME  = "lastStateChangeTime";
		 String  OVERLAPPING_VM_BACKUP_COPY_MAX_RETRY_COUNT  = "overlappingVmBackupCopyMaxRetryCount";
		 String  CREATE_STATS			  = "createStats";
		 String  JOB_INFO				  = "jobInfo";
		 String  BKP_ATTEMPT_INFO		  	=  "bkpAttemptInfo";
		 String  JOB_DATA_LINK		  		= "jobDataLink";
		 String  Q_UDATE_STATUS		  		= "qUdateStatus";
		 String  VIRTUAL_SERVER_INSTANCE_TYPE = "virtualServerInstanceType";
		 String  VSA_SNAP_NOT_FOUND_MSG_IDS_TO_CHECK  =  "vsaSnapNotFoundMsgIdsToCheck";
	};
	
	// jobId
	protected Long jobId = null;

	// appId
	protected Long appId = null;

	// commcellId
	protected Integer commcellId = null;

	// lastStateChangeTime
	protected Long lastStateChangeTime = null;

	// overlappingVmBackupCopyMaxRetryCount
	protected Integer overlappingVmBackupCopyMaxRetryCount = null;

	// createStats
	protected Boolean createStats = null;

	// jobInfo
	protected JMJobInfo jobInfo = null;

	// bkpAttemptInfo
	protected JMBkpAttemptInfo bkpAttemptInfo = null;

	// jobDataLink
	protected JMJobDataLink jobDataLink = null;

	// qUdateStatus
	protected JMQinetixUpdate qUdateStatus = null;

	// virtualServerInstanceType
	protected Integer virtualServerInstanceType = null;
	
	// vsaSnapNotFoundMsgIdsToCheck
	protected String vsaSnapNotFoundMsgIdsToCheck	=	null;

	/**
	 * Starts null and is created only on first access through getMetaInfo() or addMetaInfo. It is
	 * not listed in Fields, and the copy constructor does not copy it, so a copied request starts
	 * with no list.
	 */
	protected List<NameValue> metaInfo;

	public JMPostStatsActivityReq()
	{
	}

	/**
	 * Builds an independent request from another one, copying only the fields that are set, so
	 * unset fields stay null and the copy can still tell "unset" from "default".
	 */
	public JMPostStatsActivityReq(JMPostStatsActivityReq o)
	{
		// A null source yields an empty request, the same as the no-argument constructor.
		if (o == null)
			return;
		if (o.jobId != null)
			this.jobId = new Long(o.jobId.longValue());
		if (o.appId != null)
			this.appId = new Long(o.appId.longValue());
		if (o.commcellId != null)
			this.commcellId = new Integer(o.commcellId.intValue());
		if (o.lastStateChangeTime != null)
			this.lastStateChangeTime = new Long(o.lastStateChangeTime.longValue());
		if (o.overlappingVmBackupCopyMaxRetryCount != null)
			this.overlappingVmBackupCopyMaxRetryCount = new Integer(o.overlappingVmBackupCopyMaxRetryCount.intValue());
		if (o.createStats != null)
			this.createStats = new Boolean(o.createStats.booleanValue());
		// Nested objects are rebuilt through their own copy constructors instead of sharing the
		// source's reference. How deep that copy goes is decided by those constructors.
		if (o.jobInfo != null)
			this.jobInfo = new JMJobInfo(o.jobInfo);
		if (o.bkpAttemptInfo != null)
			this.bkpAttemptInfo = new JMBkpAttemptInfo(o.bkpAttemptInfo);
		if (o.jobDataLink != null)
			this.jobDataLink = new JMJobDataLink(o.jobDataLink);
		if (o.qUdateStatus != null)
			this.qUdateStatus = new JMQinetixUpdate(o.qUdateStatus);
		if (o.virtualServerInstanceType != null)
			this.virtualServerInstanceType = new Integer(o.virtualServerInstanceType.intValue());
		// new String creates a separate String object with the same characters; strings are
		// immutable, so the copy behaves the same either way.
		if (o.vsaSnapNotFoundMsgIdsToCheck != null)
			this.vsaSnapNotFoundMsgIdsToCheck = new String(o.vsaSnapNotFoundMsgIdsToCheck);
	}

	/**
	 * Passing false reads the field without side effects; passing true delegates to getJobId().
	 * For example, on a new request getJobId(false) returns null, getJobId() returns 0 and stores
	 * it, and after that getJobId(false) also returns 0. Every boolean getter below works the same
	 * way.
	 */
	public Long getJobId(boolean init)
	{
		if (init)
			return getJobId();
		return jobId;
	}

	/**
	 * Lazily fills the field, so after the first call the field is no longer null and serializes
	 * as 0 rather than being absent.
	 */
	public Long getJobId()
	{
		if (jobId == null)
			jobId = new Long(0);
		return jobId;
	}

	/**
	 * Accepts null, which puts the field back to unset; a later no-argument get will fill in 0
	 * again. Returns this so setters can be chained.
	 */
	public JMPostStatsActivityReq setJobId(Long jobId)
	{
		this.jobId = jobId;
		return this;
	}

	public Long getAppId(boolean init)
	{
		if (init)
			return getAppId();
		return appId;
	}

	public Long getAppId()
	{
		if (appId == null)
			appId = new Long(0);
		return appId;
	}

	public JMPostStatsActivityReq setAppId(Long appId)
	{
		this.appId = appId;
		return this;
	}

	public Integer getCommcellId(boolean init)
	{
		if (init)
			return getCommcellId();
		return commcellId;
	}

	public Integer getCommcellId()
	{
		if (commcellId == null)
			commcellId = 0;
		return commcellId;
	}

	public JMPostStatsActivityReq setCommcellId(Integer commcellId)
	{
		this.commcellId = commcellId;
		return this;
	}

	public Long getLastStateChangeTime(boolean init)
	{
		if (init)
			return getLastStateChangeTime();
		return lastStateChangeTime;
	}

	public Long getLastStateChangeTime()
	{
		if (lastStateChangeTime == null)
			lastStateChangeTime = new Long(0);
		return lastStateChangeTime;
	}

	public JMPostStatsActivityReq setLastStateChangeTime(Long lastStateChangeTime)
	{
		this.lastStateChangeTime = lastStateChangeTime;
		return this;
	}

	public Integer getOverlappingVmBackupCopyMaxRetryCount(boolean init)
	{
		if (init)
			return getOverlappingVmBackupCopyMaxRetryCount();
		return overlappingVmBackupCopyMaxRetryCount;
	}

	public Integer getOverlappingVmBackupCopyMaxRetryCount()
	{
		if (overlappingVmBackupCopyMaxRetryCount == null)
			overlappingVmBackupCopyMaxRetryCount = 0;
		return overlappingVmBackupCopyMaxRetryCount;
	}

	public JMPostStatsActivityReq setOverlappingVmBackupCopyMaxRetryCount(Integer overlappingVmBackupCopyMaxRetryCount)
	{
		this.overlappingVmBackupCopyMaxRetryCount = overlappingVmBackupCopyMaxRetryCount;
		return this;
	}

	public Boolean getCreateStats(boolean init)
	{
		if (init)
			return getCreateStats();
		return createStats;
	}

	public Boolean getCreateStats()
	{
		// The default is false, and it is stored in the field just like the numeric defaults.
		if (createStats == null)
			createStats = false;
		return createStats;
	}

	public JMPostStatsActivityReq setCreateStats(Boolean createStats)
	{
		this.createStats = createStats;
		return this;
	}

	public JMJobInfo getJobInfo(boolean init)
	{
		if (init)
			return getJobInfo();
		return jobInfo;
	}

	/**
	 * Returns the stored instance itself, creating an empty JMJobInfo on first call. Changes the
	 * caller makes to it therefore change this request directly, which is how nested values are
	 * filled in.
	 */
	public JMJobInfo getJobInfo()
	{
		if (jobInfo == null)
			jobInfo = new JMJobInfo();
		return jobInfo;
	}

	public JMPostStatsActivityReq setJobInfo(JMJobInfo jobInfo)
	{
		this.jobInfo = jobInfo;
		return this;
	}

	public JMBkpAttemptInfo getBkpAttemptInfo(boolean init)
	{
		if (init)
			return getBkpAttemptInfo();
		return bkpAttemptInfo;
	}

	public JMBkpAttemptInfo getBkpAttemptInfo()
	{
		if (bkpAttemptInfo == null)
			bkpAttemptInfo = new JMBkpAttemptInfo();
		return bkpAttemptInfo;
	}

	public JMPostStatsActivityReq setBkpAttemptInfo(JMBkpAttemptInfo bkpAttemptInfo)
	{
		this.bkpAttemptInfo = bkpAttemptInfo;
		return this;
	}

	public JMJobDataLink getJobDataLink(boolean init)
	{
		if (init)
			return getJobDataLink();
		return jobDataLink;
	}

	public JMJobDataLink getJobDataLink()
	{
		if (jobDataLink == null)
			jobDataLink = new JMJobDataLink();
		return jobDataLink;
	}

	public JMPostStatsActivityReq setJobDataLink(JMJobDataLink jobDataLink)
	{
		this.jobDataLink = jobDataLink;
		return this;
	}

	public JMQinetixUpdate getQUdateStatus(boolean init)
	{
		if (init)
			return getQUdateStatus();
		return qUdateStatus;
	}

	public JMQinetixUpdate getQUdateStatus()
	{
		if (qUdateStatus == null)
			qUdateStatus = new JMQinetixUpdate();
		return qUdateStatus;
	}

	public JMPostStatsActivityReq setQUdateStatus(JMQinetixUpdate qUdateStatus)
	{
		this.qUdateStatus = qUdateStatus;
		return this;
	}

	public Integer getVirtualServerInstanceType(boolean init)
	{
		if (init)
			return getVirtualServerInstanceType();
		return virtualServerInstanceType;
	}

	public Integer getVirtualServerInstanceType()
	{
		if (virtualServerInstanceType == null)
			virtualServerInstanceType = 0;
		return virtualServerInstanceType;
	}

	public JMPostStatsActivityReq setVirtualServerInstanceType(Integer virtualServerInstanceType)
	{
		this.virtualServerInstanceType = virtualServerInstanceType;
		return this;
	}

	public String getVsaSnapNotFoundMsgIdsToCheck(boolean init)
	{
		if (init)
			return getVsaSnapNotFoundMsgIdsToCheck();
		return vsaSnapNotFoundMsgIdsToCheck;
	}

	public String getVsaSnapNotFoundMsgIdsToCheck()
	{
		// The default is an empty string, not null, so callers of this getter never see null.
		if (vsaSnapNotFoundMsgIdsToCheck == null)
			vsaSnapNotFoundMsgIdsToCheck = "";
		return vsaSnapNotFoundMsgIdsToCheck;
	}

	public JMPostStatsActivityReq setVsaSnapNotFoundMsgIdsToCheck(String vsaSnapNotFoundMsgIdsToCheck)
	{
		this.vsaSnapNotFoundMsgIdsToCheck = vsaSnapNotFoundMsgIdsToCheck;
		return this;
	}

	/**
	 * Creates and stores an empty ArrayList on first call. The returned list is the live field, so
	 * adding to it changes the request.
	 */
	public List<NameValue> getMetaInfo()
	{
		if (metaInfo == null)
			metaInfo = new ArrayList<NameValue>();
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init)
	{
		if (init)
			return getMetaInfo();
		return metaInfo;
	}

	/**
	 * Stores the given list by reference without copying it. Later addMetaInfo calls append to
	 * that same list, and if the list is unmodifiable they throw UnsupportedOperationException.
	 */
	public JMPostStatsActivityReq setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Goes through getMetaInfo() so the list exists before the add. Duplicate names are kept,
	 * because the list does not check them.
	 */
	public JMPostStatsActivityReq addMetaInfo(NameValue e)
	{
		getMetaInfo().add(e);
		return this;
	}

	/**
	 * Builds a NameValue from the pair through its chained setters and then appends it using the
	 * overload above.
	 */
	public JMPostStatsActivityReq addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Builds a new list on every call, so a caller may change the result without affecting other
	 * callers.
	 */
	public static List<String> getAllFields()
	{
		List<String> fields = new ArrayList<String>();
		fields.add(Fields.JOB_ID);
		fields.add(Fields.APP_ID);
		fields.add(Fields.COMMCELL_ID);
		fields.add(Fields.LAST_STATE_CHANGE_TIME);
		fields.add(Fields.OVERLAPPING_VM_BACKUP_COPY_MAX_RETRY_COUNT);
		fields.add(Fields.CREATE_STATS);
		fields.add(Fields.JOB_INFO);
		fields.add(Fields.BKP_ATTEMPT_INFO);
		fields.add(Fields.JOB_DATA_LINK);
		fields.add(Fields.Q_UDATE_STATUS);
		fields.add(Fields.VIRTUAL_SERVER_INSTANCE_TYPE);
		fields.add(Fields.VSA_SNAP_NOT_FOUND_MSG_IDS_TO_CHECK);
		return fields;
	}
}
