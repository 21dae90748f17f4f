/*
 * Carries the restore outcome of one job: its id, a commcellId and one SQLRestoreStatusTab row per
 * database. The class is tagged with a stored-procedure name. It follows the same pattern as its
 * rows: lazy no-argument getters that store defaults, flag-taking getters that can return null,
 * chaining setters and a copy constructor.
 */
package telnerex.msgs.web.JobManager;

import telnerex.cte.common.xml.StoredProcedure;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@StoredProcedure(name = "JMSetSqlDBRestoreInfo")
public class SQLRestoreJobInfo implements Serializable  {

	public interface Fields {

		static final String JOB_ID = "jobId";
		static final String COMMCELL_ID = "commcellId";
		static final String DB = "db";

	}

	protected Long jobId = null;

	protected Integer commcellId = null;

	protected List<SQLRestoreStatusTab> db = null;

	protected List<NameValue> metaInfo;



	public SQLRestoreJobInfo() {
	}

	/**
	 * Copies each database row through SQLRestoreStatusTab's copy constructor into a list presized
	 * to the source's count. A null source yields an instance whose fields are all null.
	 */
	public SQLRestoreJobInfo(SQLRestoreJobInfo obj) {
		if(obj == null) {return;}

		if(obj.jobId != null) {
			this.jobId = new Long(obj.jobId.longValue());
		}

		if(obj.commcellId != null) {
			this.commcellId = new Integer(obj.commcellId.intValue());
		}

		if(obj.db != null) {
			this.db = new ArrayList<SQLRestoreStatusTab>(obj.getDb().size());
			for (SQLRestoreStatusTab listObj : obj.getDb()) {
				 this.db.add(new SQLRestoreStatusTab(listObj));
			}
		}

	}




	public Long getJobId( boolean init) {
		if(init) {
			return getJobId();
		}
		return jobId;
	}

	/**
	 * Stores 0 on first read, so afterwards getJobId(false) no longer returns null.
	 */
	public Long getJobId() {
		if(jobId == null) {
			jobId = new Long(0L);
		}
		return jobId;
	}

	public SQLRestoreJobInfo setJobId(Long jobId) {
		this.jobId = jobId;
		return this;
	}


	public Integer getCommcellId( boolean init) {
		if(init) {
			return getCommcellId();
		}
		return commcellId;
	}

	public Integer getCommcellId() {
		if(commcellId == null) {
			commcellId = 0;
		}
		return commcellId;
	}

	public SQLRestoreJobInfo setCommcellId(Integer commcellId) {
		this.commcellId = commcellId;
		return this;
	}


	public List<SQLRestoreStatusTab> getDb( boolean init) {
		if(init) {
			return getDb();
		}
		return db;
	}

	/**
	 * Returns the live list, so rows added to it belong to this object.
	 */
	public List<SQLRestoreStatusTab> getDb() {
		if(db == null) {
			db = new ArrayList<SQLRestoreStatusTab>();
		}
		return db;
	}

	public SQLRestoreJobInfo setDb(List<SQLRestoreStatusTab> db) {
		this.db = db;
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

	public SQLRestoreJobInfo setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public SQLRestoreJobInfo addMetaInfo(NameValue nv){
		getMetaInfo().add(nv);
		return this;
	}

	public SQLRestoreJobInfo addMetaInfo(String name, String val){
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}


	/**
	 * Builds a new list of the three names on every call, in Fields order.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.JOB_ID);
		list.add(Fields.COMMCELL_ID);
		list.add(Fields.DB);
		return list;
	}

}
