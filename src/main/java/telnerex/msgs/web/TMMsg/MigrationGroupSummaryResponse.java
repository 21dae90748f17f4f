/*
 * Summarizes a group of migrations as a serializable message object: counts of active, completed
 * and failed migrations, a total size held as a Double, and extra name/value pairs. Each property
 * is null until set. The plain getters store and return 0 (or 0.0) when a property is unset, the
 * init-flag getters pick between that and the raw field, and the setters return the object for
 * chaining. The Fields keys and getAllFields name the four properties.
 */
package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MigrationGroupSummaryResponse  implements Serializable
{

	public interface Fields {
		final String ACTIVE_MIGRATIONS = "activeMigrations";
		final String COMPLETED_MIGRATIONS = "completedMigrations";
		final String FAILED_MIGRATIONS = "failedMigrations";
		final String MIGRATION_SIZE = "migrationSize";
	}

	protected Integer activeMigrations = null;
	protected Integer completedMigrations = null;
	protected Integer failedMigrations = null;
	protected Double migrationSize = null;
	
	protected List<NameValue> metaInfo;
	
	public MigrationGroupSummaryResponse ()
	{
	}
	/**
	 * Copy constructor: a null source leaves all fields null. Non-null values are rebuilt as new
	 * wrappers and null ones stay null. metaInfo is not copied, so the copy starts without
	 * name/value pairs.
	 */
	public MigrationGroupSummaryResponse (MigrationGroupSummaryResponse obj)
	{
		if (obj == null) {
			return;
		}
		if (obj.activeMigrations != null) {
			this.activeMigrations = new Integer(obj.activeMigrations);
		}
		if (obj.completedMigrations != null) {
			this.completedMigrations = new Integer(obj.completedMigrations);
		}
		if (obj.failedMigrations != null) {
			this.failedMigrations = new Integer(obj.failedMigrations);
		}
		if (obj.migrationSize != null) {
			this.migrationSize = new Double(obj.migrationSize);
		}
	}
	/**
	 * With init true this goes through the defaulting getter and so stores 0 in an unset field;
	 * with init false it reads the field as is and can return null.
	 */
	public Integer getActiveMigrations(boolean init) {
		if (init) {
			return getActiveMigrations();
		}
		return activeMigrations;
	}
	public Integer getActiveMigrations() {
		if (this.activeMigrations == null) {
			this.activeMigrations = 0;
		}
		return this.activeMigrations;
	}
	public MigrationGroupSummaryResponse setActiveMigrations(Integer activeMigrations) {
		this.activeMigrations = activeMigrations;
		return this;
	}
	public Integer getCompletedMigrations(boolean init) {
		if (init) {
			return getCompletedMigrations();
		}
		return completedMigrations;
	}
	public Integer getCompletedMigrations() {
		if (this.completedMigrations == null) {
			this.completedMigrations = 0;
		}
		return this.completedMigrations;
	}
	public MigrationGroupSummaryResponse setCompletedMigrations(Integer completedMigrations) {
		this.completedMigrations = completedMigrations;
		return this;
	}
	public Integer getFailedMigrations(boolean init) {
		if (init) {
			return getFailedMigrations();
		}
		return failedMigrations;
	}
	public Integer getFailedMigrations() {
		if (this.failedMigrations == null) {
			this.failedMigrations = 0;
		}
		return this.failedMigrations;
	}
	public MigrationGroupSummaryResponse setFailedMigrations(Integer failedMigrations) {
		this.failedMigrations = failedMigrations;
		return this;
	}
	public Double getMigrationSize(boolean init) {
		if (init) {
			return getMigrationSize();
		}
		return migrationSize;
	}
	/**
	 * The cast turns int 0 into 0.0 so it boxes to a Double; an unset size becomes a stored 0.0.
	 */
	public Double getMigrationSize() {
		if (this.migrationSize == null) {
			this.migrationSize = (double)0;
		}
		return this.migrationSize;
	}
	public MigrationGroupSummaryResponse setMigrationSize(Double migrationSize) {
		this.migrationSize = migrationSize;
		return this;
	}
	/**
	 * Creates the list lazily so addMetaInfo can always append; the returned list is the object's
	 * own, not a copy.
	 */
	public List<NameValue> getMetaInfo() {
		if(this.metaInfo == null)
			this.metaInfo= new ArrayList<NameValue>();
		return this.metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		}
		return this.metaInfo;
	}
	
	public MigrationGroupSummaryResponse setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	public MigrationGroupSummaryResponse addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	public MigrationGroupSummaryResponse addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Keys come back in the order the fields are declared, in a fresh list on each call; metaInfo
	 * has no key.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.ACTIVE_MIGRATIONS);
		list.add(Fields.COMPLETED_MIGRATIONS);
		list.add(Fields.FAILED_MIGRATIONS);
		list.add(Fields.MIGRATION_SIZE);
		return list;
	}
}
