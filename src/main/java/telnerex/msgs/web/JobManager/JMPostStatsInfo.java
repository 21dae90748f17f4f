/*
 * Holds the stats-posting result as four boxed values (an error code, last-backup-job details, VM
 * details and a snapshot flag) plus a lazily created list of name/value extras. Null marks a value
 * as unset. The no-argument getters store and return a default (0, false or a new nested object),
 * while the boolean getters return the raw field when passed false. Setters return this for
 * chaining, and the copy constructor copies only the set fields.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.App.LastBackupJobInfo;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JMPostStatsInfo implements Serializable
{
	public  interface Fields
	{
		 String  ERROR_CODE		 			=	"errorCode";
		 String  LAST_BACKUP_JOB_INFO		= "lastBackupJobInfo";
		 String  VM_INFO					= "vmInfo";
		 String  MARK_SNAPSHOT_BAD_ON_COPY  =  "markSnapshotBadOnCopy";
	};
	
	// errorCode
	protected Integer errorCode = null;

	// lastBackupJobInfo
	protected LastBackupJobInfo lastBackupJobInfo = null;

	// vmInfo
	protected JMVMInfo vmInfo = null;

	// markSnapshotBadOnCopy
	protected Boolean markSnapshotBadOnCopy = null;
	
	
	protected List<NameValue> metaInfo;

	public JMPostStatsInfo()
	{
	}

	/**
	 * Copies only the non-null fields and rebuilds nested objects through their copy constructors.
	 * metaInfo is not copied, so the new object's list starts null. A null source leaves every
	 * field unset.
	 */
	public JMPostStatsInfo(JMPostStatsInfo o)
	{
		if (o == null)
			return;
		if (o.errorCode != null)
			this.errorCode = new Integer(o.errorCode.intValue());
		if (o.lastBackupJobInfo != null)
			this.lastBackupJobInfo = new LastBackupJobInfo(o.lastBackupJobInfo);
		if (o.vmInfo != null)
			this.vmInfo = new JMVMInfo(o.vmInfo);
		if (o.markSnapshotBadOnCopy != null)
			this.markSnapshotBadOnCopy = new Boolean(o.markSnapshotBadOnCopy.booleanValue());
	}

	public Integer getErrorCode(boolean init)
	{
		if (init)
			return getErrorCode();
		return errorCode;
	}

	/**
	 * An unset error code reads as 0 and is stored, so after this call getErrorCode(false) also
	 * returns 0 rather than null.
	 */
	public Integer getErrorCode()
	{
		if (errorCode == null)
			errorCode = 0;
		return errorCode;
	}

	public JMPostStatsInfo setErrorCode(Integer errorCode)
	{
		this.errorCode = errorCode;
		return this;
	}

	public LastBackupJobInfo getLastBackupJobInfo(boolean init)
	{
		if (init)
			return getLastBackupJobInfo();
		return lastBackupJobInfo;
	}

	public LastBackupJobInfo getLastBackupJobInfo()
	{
		if (lastBackupJobInfo == null)
			lastBackupJobInfo = new LastBackupJobInfo();
		return lastBackupJobInfo;
	}

	public JMPostStatsInfo setLastBackupJobInfo(LastBackupJobInfo lastBackupJobInfo)
	{
		this.lastBackupJobInfo = lastBackupJobInfo;
		return this;
	}

	public JMVMInfo getVmInfo(boolean init)
	{
		if (init)
			return getVmInfo();
		return vmInfo;
	}

	/**
	 * Returns the live stored JMVMInfo, creating it if needed; edits through the returned object
	 * land in this result.
	 */
	public JMVMInfo getVmInfo()
	{
		if (vmInfo == null)
			vmInfo = new JMVMInfo();
		return vmInfo;
	}

	public JMPostStatsInfo setVmInfo(JMVMInfo vmInfo)
	{
		this.vmInfo = vmInfo;
		return this;
	}

	public Boolean getMarkSnapshotBadOnCopy(boolean init)
	{
		if (init)
			return getMarkSnapshotBadOnCopy();
		return markSnapshotBadOnCopy;
	}

	/**
	 * Unset reads as false and is stored, after which the field is no longer distinguishable from
	 * an explicit false.
	 */
	public Boolean getMarkSnapshotBadOnCopy()
	{
		if (markSnapshotBadOnCopy == null)
			markSnapshotBadOnCopy = false;
		return markSnapshotBadOnCopy;
	}

	public JMPostStatsInfo setMarkSnapshotBadOnCopy(Boolean markSnapshotBadOnCopy)
	{
		this.markSnapshotBadOnCopy = markSnapshotBadOnCopy;
		return this;
	}
	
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

	public JMPostStatsInfo setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}

	public JMPostStatsInfo addMetaInfo(NameValue e)
	{
		getMetaInfo().add(e);
		return this;
	}

	public JMPostStatsInfo addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	

	/**
	 * Returns a new list of the four names in Fields order; metaInfo is not included.
	 */
	public static List<String> getAllFields()
	{
		List<String> fields = new ArrayList<String>();
		fields.add(Fields.ERROR_CODE);
		fields.add(Fields.LAST_BACKUP_JOB_INFO);
		fields.add(Fields.VM_INFO);
		fields.add(Fields.MARK_SNAPSHOT_BAD_ON_COPY);
		return fields;
	}
}
