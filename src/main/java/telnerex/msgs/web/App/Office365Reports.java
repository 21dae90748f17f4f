/*
 * Holds two optional report identifiers and a list of name-value extras, with setters that return
 * the same object for chaining. Each identifier has a defaulting getter and a raw getter chosen by
 * a boolean. The defaulting getter writes its fallback into the field, so later raw reads no
 * longer see null. getAllFields names only the two identifiers, never metaInfo.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Office365Reports implements Serializable {
	protected Integer office365BackupHealthReportId;
	protected Integer dynamics365BackupHealthReportId;
	protected List<NameValue> metaInfo;

	public Office365Reports() {

		this.office365BackupHealthReportId = null;
		this.dynamics365BackupHealthReportId = null;
	}

	/**
	 * Copies each present identifier into a new Integer. A null source gives an object like the
	 * no-argument one. metaInfo is not carried over, so the copy starts without it.
	 */
	public Office365Reports(Office365Reports obj) {
		if (obj == null) {
			return;
		}

		if (obj.office365BackupHealthReportId != null) {
			this.office365BackupHealthReportId = new Integer(obj.office365BackupHealthReportId.intValue());
		}
		if (obj.dynamics365BackupHealthReportId != null) {
			this.dynamics365BackupHealthReportId = new Integer(obj.dynamics365BackupHealthReportId.intValue());
		}
	}

	/**
	 * With init true this defers to the defaulting getter; with false it returns the field as
	 * stored, which may be null.
	 */
	public Integer getOffice365BackupHealthReportId(boolean init) {
		if (init) {
			return getOffice365BackupHealthReportId();
		}
		return office365BackupHealthReportId;
	}

	/**
	 * Lazily sets a missing id to 0 and keeps it. On a fresh object, the false variant returns
	 * null before this call and 0 after it, so an unset id can no longer be told from a real 0.
	 */
	public Integer getOffice365BackupHealthReportId() {
		if (this.office365BackupHealthReportId == null) {
			this.office365BackupHealthReportId = 0;
		}

		return office365BackupHealthReportId;
	}

	public Office365Reports setOffice365BackupHealthReportId(Integer office365BackupHealthReportId) {
		this.office365BackupHealthReportId = office365BackupHealthReportId;
		return this;
	}

	public Integer getDynamics365BackupHealthReportId(boolean init) {
		if (init) {
			return getDynamics365BackupHealthReportId();
		}
		return dynamics365BackupHealthReportId;
	}

	public Integer getDynamics365BackupHealthReportId() {
		if (this.dynamics365BackupHealthReportId == null) {
			this.dynamics365BackupHealthReportId = 0;
		}

		return dynamics365BackupHealthReportId;
	}

	public Office365Reports setDynamics365BackupHealthReportId(Integer dynamics365BackupHealthReportId) {
		this.dynamics365BackupHealthReportId = dynamics365BackupHealthReportId;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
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

	public Office365Reports setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Goes through getMetaInfo, so the list is created on first use. A list given to setMetaInfo
	 * is appended to directly.
	 */
	public Office365Reports addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public Office365Reports addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public static List<String> getAllFields() {
		List<String> list = new ArrayList<String>();
		list.add(Fields.OFFICE365_BACKUP_HEALTH_REPORT_ID);
		list.add(Fields.DYNAMICS365_BACKUP_HEALTH_REPORT_ID);
		return list;
	}

	public static interface Fields {
		public static final String OFFICE365_BACKUP_HEALTH_REPORT_ID = "office365BackupHealthReportId";
		public static final String DYNAMICS365_BACKUP_HEALTH_REPORT_ID = "dynamics365BackupHealthReportId";
	}

}
