/*
 * Holds a job id and a count for a MIME classification anomaly, plus name/value metaInfo pairs.
 * Plain getters replace a null with a default and store it, so reading a field also sets it; flag
 * getters return the raw field unless asked to initialize; setters return this so calls chain. The
 * names in Fields and getAllFields must match the field names, metaInfo excluded.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MIMEClassificationAnomalyInfo implements Serializable {
	
	protected Long jobId = null;
	protected Long count = null;
	protected List<NameValue> metaInfo;
	
	public MIMEClassificationAnomalyInfo() {}

	public MIMEClassificationAnomalyInfo(MIMEClassificationAnomalyInfo obj) {
		if (obj == null) return;
		// Boxed values are rebuilt from their numbers, so the copy shares no Long with obj; null
		// fields stay null.
		if (obj.jobId != null) this.jobId = new Long(obj.jobId);
		if (obj.count != null) this.count = new Long(obj.count);
	}
	
	
	public Long getJobId(boolean init) {
		if(init)	return getJobId();
		return this.jobId;
	}
	
	public Long getJobId() {
		if(this.jobId == null) jobId = new Long(0L);
		return this.jobId;
	}
	
	public MIMEClassificationAnomalyInfo setJobId(Long jobId) {
		this.jobId = jobId;
		return this;
	}
	public Long getCount(boolean init) {
		if(init)	return getCount();
		return this.count;
	}
	
	/**
	 * A missing count reads as 0 and from then on is stored as 0, so getCount(false) no longer
	 * shows it was absent.
	 */
	public Long getCount() {
		if(this.count == null) count = new Long(0L);
		return this.count;
	}
	
	public MIMEClassificationAnomalyInfo setCount(Long count) {
		this.count = count;
		return this;
	}
	public List<NameValue> getMetaInfo() {
		if(this.metaInfo == null) metaInfo = new ArrayList<NameValue>();
		return this.metaInfo;
	}
	
	public List<NameValue> getMetaInfo(boolean init) {
		if(init)	return getMetaInfo();
		return this.metaInfo;
	}
	
	public MIMEClassificationAnomalyInfo setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * getMetaInfo creates the list on first use, so adding works even when metaInfo was null or
	 * was set to null.
	 */
	public MIMEClassificationAnomalyInfo addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	
	public MIMEClassificationAnomalyInfo addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	
	public static interface Fields {
		public static final String JOB_ID = "jobId";
		public static final String COUNT = "count";
	}
	
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<>();
		list.add("jobId");
		list.add("count");
		return list;
	}
	

}
