/*
 * Holds a Long jobId and an Integer commcell, plus a NameValue metaInfo list. It uses the same
 * lazy-default getters, chaining setters, copy constructor and getAllFields helper as the other
 * messages in this package.
 */
package telnerex.msgs.web.Indexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SoftAgedJobs implements Serializable {
	
	public interface Fields {
		public static final String JOB_ID = "jobId";
		public static final String COMMCELL = "commcell";
	}
	

	protected Long jobId;
	protected Integer commcell;
	protected List<NameValue> metaInfo;
		
		public SoftAgedJobs() {
		super();
		this.jobId = null;
		this.commcell = null;
	}
	
	/**
	 * Boxes fresh copies of jobId and commcell; a null source leaves both null.
	 */
	public SoftAgedJobs(SoftAgedJobs clone) {
		super();
		if ( clone == null ) return;

		if ( clone.jobId != null ) {
			this.jobId = new Long(clone.jobId.longValue());
		} else {
			this.jobId = null;
		}

		if ( clone.commcell != null ) {
			this.commcell = new Integer(clone.commcell.intValue());
		} else {
			this.commcell = null;
		}
	}

	public Long getJobId(boolean returnDefaultIfNull) {
		if ( returnDefaultIfNull )
			return getJobId();
		else
			return jobId;
	}

	public Long getJobId() {
		if ( jobId == null ) {
			jobId = new Long(0);
		}
		return jobId;
	}

	public SoftAgedJobs setJobId(Long jobId) {
		this.jobId = jobId;
		return this;
	}

	public Integer getCommcell(boolean returnDefaultIfNull) {
		if ( returnDefaultIfNull )
			return getCommcell();
		else
			return commcell;
	}

	/**
	 * Stores 0 through autoboxing when unset. For example, new SoftAgedJobs().getCommcell(false)
	 * is null, but after getCommcell() it returns 0.
	 */
	public Integer getCommcell() {
		if ( commcell == null ) {
			commcell = 0;
		}
		return commcell;
	}

	public SoftAgedJobs setCommcell(Integer commcell) {
		this.commcell = commcell;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if ( metaInfo == null ) {
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}
	
	public List<NameValue> getMetaInfo(boolean returnDefaultIfNull) {
		if ( returnDefaultIfNull )
			return getMetaInfo();
		else
			return metaInfo;
	}

	public SoftAgedJobs setMetaInfo(List<NameValue> param) {
		this.metaInfo = param;
		return this;
	}

	public SoftAgedJobs addMetaInfo(NameValue item) {
		getMetaInfo().add(item);
		return this;
	}

	/**
	 * Wraps the pair in a new NameValue and appends it through addMetaInfo(NameValue), which
	 * creates the list if needed.
	 */
	public SoftAgedJobs addMetaInfo(String name, String value) {
		return addMetaInfo(new NameValue().setName(name).setValue(value));
	}

	/**
	 * Lists jobId and commcell only; metaInfo is not reported.
	 */
	public static List<String> getAllFields() {
		List<String> fields = new ArrayList<String>();
		fields.add(Fields.JOB_ID);
		fields.add(Fields.COMMCELL);
		return fields;
	}
	
}
