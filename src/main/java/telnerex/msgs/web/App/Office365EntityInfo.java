/*
 * Serializable holder for one entity's address, identifiers, timing, job and paging details, built
 * by chaining setters that each return the same instance. Every field starts null so "never set"
 * stays distinct from a default value. The no-argument getters replace null with an empty string,
 * zero or a new paging object and store it. The getters taking false return the raw field
 * untouched. The copy constructor rebuilds each non-null field as a new object, and getAllFields
 * lists the wire names from Fields in declaration order.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Office365EntityInfo implements Serializable {

	/**
	 * Wire names of the serialized fields, one constant per field; getAllFields returns them in
	 * this order, and metaInfo has no entry here.
	 */
	public interface Fields {
		String SMTP_ADDRESS = "smtpAddress";
		String USER_GUID = "userGUID";
		String BACKUP_REFERENCE_TIME = "backupReferenceTime";
		String SLA_STATUS = "slaStatus";
		String JOB_TYPE = "jobType";
		String DISPLAY_NAME = "displayName";
		String FAILURE_REASON = "failureReason";
		String LAST_ATTEMPT_JOB_START_TIME = "lastAttemptJobStartTime";
		String LAST_ATTEMPT_JOB_ID = "lastAttemptJobId";
		String PAGING_INFO = "pagingInfo";
	}
	
	/**
	 * All fields start null; a caller that needs to know whether a value was ever supplied must
	 * read it through the getter with false, since the plain getters fill in defaults.
	 */
	protected String smtpAddress = null;
	protected String userGUID = null;
	protected Long backupReferenceTime = null;
	protected SLAStatus slaStatus = null;
	protected Integer jobType = null;
	protected String displayName = null;
	protected String failureReason = null;
	protected Long lastAttemptJobStartTime = null;
	protected Long lastAttemptJobId = null;
	protected O365PagingInfo pagingInfo = null;
	/**
	 * Free-form name/value pairs; left out of Fields and getAllFields, and not carried over by the
	 * copy constructor, so a copy starts with metaInfo unset.
	 */
	protected List<NameValue> metaInfo;

	public Office365EntityInfo() {
		super();
	}

	/**
	 * Builds an independent copy: strings, numbers and the paging object are recreated so later
	 * changes to either instance do not show in the other, except for slaStatus and metaInfo.
	 */
	public Office365EntityInfo(Office365EntityInfo obj) {
		super();
		// A null source yields an instance with every field unset, the same as the no-argument
		// constructor.
		if (obj == null) {
			return ;
		}
		if (obj.smtpAddress != null) {
			this.smtpAddress = new String(obj.smtpAddress);
		}
		if (obj.userGUID != null) {
			this.userGUID = new String(obj.userGUID);
		}
		if (obj.backupReferenceTime != null) {
			this.backupReferenceTime = new Long(obj.backupReferenceTime);
		}
		// Assigned by reference rather than rebuilt, so both instances hold the same SLAStatus
		// object.
		this.slaStatus = obj.slaStatus;
		if (obj.jobType != null) {
			this.jobType = new Integer(obj.jobType);
		}
		if (obj.displayName != null) {
			this.displayName = new String(obj.displayName);
		}
		if (obj.failureReason != null) {
			this.failureReason = new String(obj.failureReason);
		}
		if (obj.lastAttemptJobStartTime != null) {
			this.lastAttemptJobStartTime = new Long(obj.lastAttemptJobStartTime);
		}
		if (obj.lastAttemptJobId != null) {
			this.lastAttemptJobId = new Long(obj.lastAttemptJobId);
		}
		// Delegates the deep copy of paging details to O365PagingInfo's own copy constructor.
		if (obj.pagingInfo != null) {
			this.pagingInfo = new O365PagingInfo(obj.pagingInfo);
		}
	}

	/**
	 * With init true this behaves like getSmtpAddress() and stores an empty string when unset;
	 * with false it returns the field as is, possibly null, and changes nothing.
	 */
	public String getSmtpAddress(boolean init) {
		if (init) {
			return getSmtpAddress();
		} else {
			return smtpAddress;
		}
	}

	/**
	 * Stores the fresh empty string in the field, so later calls return the same object and
	 * getSmtpAddress(false) no longer returns null.
	 */
	public String getSmtpAddress() {
		if (smtpAddress == null) {
			smtpAddress = new String();
		}
		return smtpAddress;
	}

	public Office365EntityInfo setSmtpAddress(String smtpAddress) {
		this.smtpAddress = smtpAddress;
		return this;
	}

	public String getUserGUID(boolean init) {
		if (init) {
			return getUserGUID();
		} else {
			return userGUID;
		}
	}

	public String getUserGUID() {
		if (userGUID == null) {
			userGUID = new String();
		}
		return userGUID;
	}

	public Office365EntityInfo setUserGUID(String userGUID) {
		this.userGUID = userGUID;
		return this;
	}

	public Long getBackupReferenceTime(boolean init) {
		if (init) {
			return getBackupReferenceTime();
		} else {
			return backupReferenceTime;
		}
	}

	/**
	 * Defaults to 0 and keeps it, so an unset time and an explicit 0 read the same here; use the
	 * false variant to tell them apart.
	 */
	public Long getBackupReferenceTime() {
		if (backupReferenceTime == null) {
			backupReferenceTime = new Long(0L);
		}
		return backupReferenceTime;
	}

	public Office365EntityInfo setBackupReferenceTime(Long backupReferenceTime) {
		this.backupReferenceTime = backupReferenceTime;
		return this;
	}

	public SLAStatus getSlaStatus(boolean init) {
		if (init) {
			return getSlaStatus();
		} else {
			return slaStatus;
		}
	}

	/**
	 * Unlike the other getters this applies no default, so it and getSlaStatus(true) may both
	 * return null.
	 */
	public SLAStatus getSlaStatus() {
		return slaStatus;
	}

	public Office365EntityInfo setSlaStatus(SLAStatus slaStatus) {
		this.slaStatus = slaStatus;
		return this;
	}

	public Integer getJobType(boolean init) {
		if (init) {
			return getJobType();
		} else {
			return jobType;
		}
	}

	/**
	 * Autoboxes 0 into the field on first read when unset.
	 */
	public Integer getJobType() {
		if (jobType == null) {
			jobType = 0;
		}
		return jobType;
	}

	public Office365EntityInfo setJobType(Integer jobType) {
		this.jobType = jobType;
		return this;
	}

	public String getDisplayName(boolean init) {
		if (init) {
			return getDisplayName();
		} else {
			return displayName;
		}
	}

	public String getDisplayName() {
		if (displayName == null) {
			displayName = new String();
		}
		return displayName;
	}

	public Office365EntityInfo setDisplayName(String displayName) {
		this.displayName = displayName;
		return this;
	}

	public String getFailureReason(boolean init) {
		if (init) {
			return getFailureReason();
		} else {
			return failureReason;
		}
	}

	public String getFailureReason() {
		if (failureReason == null) {
			failureReason = new String();
		}
		return failureReason;
	}

	public Office365EntityInfo setFailureReason(String failureReason) {
		this.failureReason = failureReason;
		return this;
	}

	public Long getLastAttemptJobStartTime(boolean init) {
		if (init) {
			return getLastAttemptJobStartTime();
		} else {
			return lastAttemptJobStartTime;
		}
	}

	public Long getLastAttemptJobStartTime() {
		if (lastAttemptJobStartTime == null) {
			lastAttemptJobStartTime = new Long(0L);
		}
		return lastAttemptJobStartTime;
	}

	public Office365EntityInfo setLastAttemptJobStartTime(Long lastAttemptJobStartTime) {
		this.lastAttemptJobStartTime = lastAttemptJobStartTime;
		return this;
	}

	public Long getLastAttemptJobId(boolean init) {
		if (init) {
			return getLastAttemptJobId();
		} else {
			return lastAttemptJobId;
		}
	}

	public Long getLastAttemptJobId() {
		if (lastAttemptJobId == null) {
			lastAttemptJobId = new Long(0L);
		}
		return lastAttemptJobId;
	}

	public Office365EntityInfo setLastAttemptJobId(Long lastAttemptJobId) {
		this.lastAttemptJobId = lastAttemptJobId;
		return this;
	}

	public O365PagingInfo getPagingInfo(boolean init) {
		if (init) {
			return getPagingInfo();
		} else {
			return pagingInfo;
		}
	}

	/**
	 * Creates and keeps an empty O365PagingInfo, so changes made to the returned object change
	 * this instance.
	 */
	public O365PagingInfo getPagingInfo() {
		if (pagingInfo == null) {
			pagingInfo = new O365PagingInfo();
		}
		return pagingInfo;
	}

	public Office365EntityInfo setPagingInfo(O365PagingInfo pagingInfo) {
		this.pagingInfo = pagingInfo;
		return this;
	}

	/**
	 * Returns the live list, creating and storing an empty one on first use; additions through the
	 * returned list land in this instance.
	 */
	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		} else {
			return metaInfo;
		}
	}

	public Office365EntityInfo setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Goes through getMetaInfo() so the first add creates the list; entries are appended in call
	 * order and duplicate names are kept.
	 */
	public Office365EntityInfo addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	/**
	 * Wraps the pair in a new NameValue built with chained setters, then appends it like the
	 * single-argument form.
	 */
	public Office365EntityInfo addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	
	/**
	 * Builds a new list on every call, so a caller may modify the result without affecting later
	 * calls.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.SMTP_ADDRESS);
		list.add(Fields.USER_GUID);
		list.add(Fields.BACKUP_REFERENCE_TIME);
		list.add(Fields.SLA_STATUS);
		list.add(Fields.JOB_TYPE);
		list.add(Fields.DISPLAY_NAME);
		list.add(Fields.FAILURE_REASON);
		list.add(Fields.LAST_ATTEMPT_JOB_START_TIME);
		list.add(Fields.LAST_ATTEMPT_JOB_ID);
		list.add(Fields.PAGING_INFO);
		return list;
	}
}
