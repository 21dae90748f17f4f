/*
 * Holds one retention rule, a minimum backup time for old versions, along with a list of
 * name/value metadata. Each property has three accessors: a plain getter that stores a default on
 * first read, a getter with an init flag that can return the raw null, and a setter that returns
 * this so calls can be chained.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * CvVersionsRetentionCriteria : Generic Criteria to specify for VersionRetention
 */
@SuppressWarnings({"unused", "serial"})
public class CvVersionsRetentionCriteria implements Serializable {
	protected Long minBackupTime = null; // Mininum backup time of old versions

	public CvVersionsRetentionCriteria() {
	}

	// Copies only minBackupTime, so metaInfo is not carried over and the copy starts with no
	// metadata. A null source leaves every field null.
	public CvVersionsRetentionCriteria(CvVersionsRetentionCriteria obj) {
		if (obj == null) {
			return;
		}

		if (obj.minBackupTime != null) {
			this.minBackupTime = new Long(obj.minBackupTime.longValue());
		}
	}

	// With init false, the stored value comes back as it is, possibly null, so a caller can tell
	// an unset value from 0. With init true, it acts like getMinBackupTime(), which writes 0 into
	// the field.
	public Long getMinBackupTime(boolean init) {
		if (init) {
			return getMinBackupTime();
		}
		return this.minBackupTime;
	}

	// This is minimum time stamp that we will check to ensure older version entries would be removed (if basoff basis of backup times)
	public Long getMinBackupTime() {
		if (minBackupTime == null) {
			this.minBackupTime = new Long(0L);
		}
		return this.minBackupTime;
	}

	public CvVersionsRetentionCriteria setMinBackupTime(Long minBackupTime) {
		this.minBackupTime = minBackupTime;
		return this;
	}

	protected List<NameValue> metaInfo;
	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		}
		return metaInfo;
	}

	public CvVersionsRetentionCriteria setMetaInfo(List<NameValue> arg) {
		this.metaInfo = arg;
		return this;
	}
	public CvVersionsRetentionCriteria addMetaInfo(NameValue arg) {
		getMetaInfo().add(arg);
		return this;
	}

	public CvVersionsRetentionCriteria addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public interface Fields {
		public static final String MIN_BACKUP_TIME = "minBackupTime";
	}

	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.MIN_BACKUP_TIME);
		return list;
	}

}
