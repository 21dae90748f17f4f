/*
 * Describes the restore result for a single database: the replica used, its name, a SQLDBStatus,
 * failure and skip reasons, start and end times, a size, and first and last LSN strings. The
 * no-argument getters store a default on first read, an empty string for text and 0 for numbers.
 * Status alone gets no default. The flag-taking getters return the raw field when the flag is
 * false. getAllFields gives the property names, whose capitalised spellings match the field names.
 */
package telnerex.msgs.web.JobManager;

import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Externalise(expandAll = true)
public class SQLRestoreStatusTab implements Serializable  {

	/**
	 * Constants with a leading underscore belong to the capitalised fields, and their string
	 * values keep that capitalisation.
	 */
	public interface Fields {

		static final String _REPLICA_USED = "ReplicaUsed";
		static final String _DATABASE_NAME = "DatabaseName";
		static final String _STATUS = "Status";
		static final String _FAILURE_REASON = "FailureReason";
		static final String _SKIP_REASON = "SkipReason";
		static final String _START_TIME = "StartTime";
		static final String _END_TIME = "EndTime";
		static final String _APPLICATION_SIZE = "ApplicationSize";
		static final String FIRST_LSN = "firstLSN";
		static final String LAST_LSN = "lastLSN";

	}

	@Text(text = "SQL Server")
	protected String ReplicaUsed = null;

	protected String DatabaseName = null;

	/**
	 * Unlike the other fields, this one stays null until it is set, because neither getter
	 * supplies a default.
	 */
	protected SQLDBStatus Status = null;

	protected String FailureReason = null;

	protected String SkipReason = null;

	protected Long StartTime = null;

	protected Long EndTime = null;

	@Text(text="Backup Size")
	protected Long ApplicationSize = null;

	protected String firstLSN = null;

	protected String lastLSN = null;

	protected List<NameValue> metaInfo;



	public SQLRestoreStatusTab() {
	}

	/**
	 * Strings and boxed numbers are copied into new objects. Status is assigned directly, because
	 * an enum constant is a single shared instance. A null source leaves everything null.
	 */
	public SQLRestoreStatusTab(SQLRestoreStatusTab obj) {
		if(obj == null) {return;}

		if(obj.ReplicaUsed != null) {
			this.ReplicaUsed = new String(obj.ReplicaUsed);
		}

		if(obj.DatabaseName != null) {
			this.DatabaseName = new String(obj.DatabaseName);
		}

		// No null check is needed here, since assigning null simply carries over the unset state.
		this.Status = obj.Status;

		if(obj.FailureReason != null) {
			this.FailureReason = new String(obj.FailureReason);
		}

		if(obj.SkipReason != null) {
			this.SkipReason = new String(obj.SkipReason);
		}

		if(obj.StartTime != null) {
			this.StartTime = new Long(obj.StartTime.longValue());
		}

		if(obj.EndTime != null) {
			this.EndTime = new Long(obj.EndTime.longValue());
		}

		if(obj.ApplicationSize != null) {
			this.ApplicationSize = new Long(obj.ApplicationSize.longValue());
		}

		if(obj.firstLSN != null) {
			this.firstLSN = new String(obj.firstLSN);
		}

		if(obj.lastLSN != null) {
			this.lastLSN = new String(obj.lastLSN);
		}

	}




	public String getReplicaUsed( boolean init) {
		if(init) {
			return getReplicaUsed();
		}
		return ReplicaUsed;
	}

	public String getReplicaUsed() {
		if(ReplicaUsed == null) {
			ReplicaUsed = "";
		}
		return ReplicaUsed;
	}

	public SQLRestoreStatusTab setReplicaUsed(String ReplicaUsed) {
		this.ReplicaUsed = ReplicaUsed;
		return this;
	}


	public String getDatabaseName( boolean init) {
		if(init) {
			return getDatabaseName();
		}
		return DatabaseName;
	}

	public String getDatabaseName() {
		if(DatabaseName == null) {
			DatabaseName = "";
		}
		return DatabaseName;
	}

	public SQLRestoreStatusTab setDatabaseName(String DatabaseName) {
		this.DatabaseName = DatabaseName;
		return this;
	}


	/**
	 * Both branches give the same result, because getStatus() creates no default, so the flag has
	 * no effect here.
	 */
	public SQLDBStatus getStatus( boolean init) {
		if(init) {
			return getStatus();
		}
		return Status;
	}

	/**
	 * Returns null when the status is unset, so a caller must check before using it, for example
	 * before calling getEnumValue().
	 */
	public SQLDBStatus getStatus() {
		return Status;
	}

	public SQLRestoreStatusTab setStatus(SQLDBStatus Status) {
		this.Status = Status;
		return this;
	}


	public String getFailureReason( boolean init) {
		if(init) {
			return getFailureReason();
		}
		return FailureReason;
	}

	public String getFailureReason() {
		if(FailureReason == null) {
			FailureReason = "";
		}
		return FailureReason;
	}

	public SQLRestoreStatusTab setFailureReason(String FailureReason) {
		this.FailureReason = FailureReason;
		return this;
	}


	public String getSkipReason( boolean init) {
		if(init) {
			return getSkipReason();
		}
		return SkipReason;
	}

	public String getSkipReason() {
		if(SkipReason == null) {
			SkipReason = "";
		}
		return SkipReason;
	}

	public SQLRestoreStatusTab setSkipReason(String SkipReason) {
		this.SkipReason = SkipReason;
		return this;
	}


	public Long getStartTime( boolean init) {
		if(init) {
			return getStartTime();
		}
		return StartTime;
	}

	/**
	 * Stores 0 on first read. EndTime is read the same way, so an unset pair shows as 0 and 0
	 * rather than null.
	 */
	public Long getStartTime() {
		if(StartTime == null) {
			StartTime = new Long(0L);
		}
		return StartTime;
	}

	public SQLRestoreStatusTab setStartTime(Long StartTime) {
		this.StartTime = StartTime;
		return this;
	}


	public Long getEndTime( boolean init) {
		if(init) {
			return getEndTime();
		}
		return EndTime;
	}

	public Long getEndTime() {
		if(EndTime == null) {
			EndTime = new Long(0L);
		}
		return EndTime;
	}

	public SQLRestoreStatusTab setEndTime(Long EndTime) {
		this.EndTime = EndTime;
		return this;
	}


	public Long getApplicationSize( boolean init) {
		if(init) {
			return getApplicationSize();
		}
		return ApplicationSize;
	}

	/**
	 * An unset size reads as 0, the same as a recorded size of 0, unless getApplicationSize(false)
	 * is used.
	 */
	public Long getApplicationSize() {
		if(ApplicationSize == null) {
			ApplicationSize = new Long(0L);
		}
		return ApplicationSize;
	}

	public SQLRestoreStatusTab setApplicationSize(Long ApplicationSize) {
		this.ApplicationSize = ApplicationSize;
		return this;
	}


	public String getFirstLSN( boolean init) {
		if(init) {
			return getFirstLSN();
		}
		return firstLSN;
	}

	/**
	 * Stores an empty string for an unset LSN, after which getFirstLSN(false) no longer returns
	 * null.
	 */
	public String getFirstLSN() {
		if(firstLSN == null) {
			firstLSN = "";
		}
		return firstLSN;
	}

	public SQLRestoreStatusTab setFirstLSN(String firstLSN) {
		this.firstLSN = firstLSN;
		return this;
	}


	public String getLastLSN( boolean init) {
		if(init) {
			return getLastLSN();
		}
		return lastLSN;
	}

	public String getLastLSN() {
		if(lastLSN == null) {
			lastLSN = "";
		}
		return lastLSN;
	}

	public SQLRestoreStatusTab setLastLSN(String lastLSN) {
		this.lastLSN = lastLSN;
		return this;
	}


	public List<NameValue> getMetaInfo() {
		if(metaInfo == null) {
			metaInfo = new ArrayList<>();
		}
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if(init) {
			return getMetaInfo();
		}
		return metaInfo;
	}

	public SQLRestoreStatusTab setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Creates the list on first use through getMetaInfo(), then appends the entry. A null entry is
	 * appended as given.
	 */
	public SQLRestoreStatusTab addMetaInfo(NameValue nv){
		getMetaInfo().add(nv);
		return this;
	}

	public SQLRestoreStatusTab addMetaInfo(String name, String val){
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}


	/**
	 * Builds the ten names in Fields order, as a new list on every call.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields._REPLICA_USED);
		list.add(Fields._DATABASE_NAME);
		list.add(Fields._STATUS);
		list.add(Fields._FAILURE_REASON);
		list.add(Fields._SKIP_REASON);
		list.add(Fields._START_TIME);
		list.add(Fields._END_TIME);
		list.add(Fields._APPLICATION_SIZE);
		list.add(Fields.FIRST_LSN);
		list.add(Fields.LAST_LSN);
		return list;
	}

}
