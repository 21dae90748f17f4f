/*
 * Holds the crawl status reply for a data source: a job state, a crawl time, a job id, an error
 * and a list of name/value metadata. Each field has a plain getter, a getter taking an init flag,
 * and a setter that returns this so calls can be chained. Most plain getters fill a null field
 * with a default and store it, so reading changes the object. Calling the init-flag getter with
 * false is the way to see the raw value, which may be null.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EdiscoveryDatasourceCrawlStatusResp implements Serializable
{
	protected SEJobState dsCrawlStatus;
	/**
	 * With init true this defers to the plain getter, which adds no default for this field, so
	 * both branches can return null.
	 */
	public SEJobState getDsCrawlStatus(boolean init)
	{
		if (init) return getDsCrawlStatus();
		return dsCrawlStatus;
	}
	
	public SEJobState getDsCrawlStatus()
	{
		return dsCrawlStatus;
	}
	
	public EdiscoveryDatasourceCrawlStatusResp setDsCrawlStatus(SEJobState dsCrawlStatus)
	{
		this.dsCrawlStatus = dsCrawlStatus;
		return this;
	}
	
	protected Integer dsCrawlTime;
	public Integer getDsCrawlTime(boolean init)
	{
		if (init) return getDsCrawlTime();
		return dsCrawlTime;
	}
	
	/**
	 * On a fresh object the first call stores 0, so getDsCrawlTime(false) afterwards returns 0
	 * rather than null.
	 */
	public Integer getDsCrawlTime()
	{
		if (dsCrawlTime == null) dsCrawlTime = Integer.valueOf(0);
		return dsCrawlTime;
	}
	
	public EdiscoveryDatasourceCrawlStatusResp setDsCrawlTime(Integer dsCrawlTime)
	{
		this.dsCrawlTime = dsCrawlTime;
		return this;
	}
	
	protected Long jobId;
	public Long getJobId(boolean init)
	{
		if (init) return getJobId();
		return jobId;
	}
	
	public Long getJobId()
	{
		if (jobId == null) jobId = new Long(0l);
		return jobId;
	}
	
	public EdiscoveryDatasourceCrawlStatusResp setJobId(Long jobId)
	{
		this.jobId = jobId;
		return this;
	}
	
	protected Error error;
	public Error getError(boolean init)
	{
		if (init) return getError();
		return error;
	}
	
	public Error getError()
	{
		if (error == null) error = new Error();
		return error;
	}
	
	public EdiscoveryDatasourceCrawlStatusResp setError(Error error)
	{
		this.error = error;
		return this;
	}
	
	public EdiscoveryDatasourceCrawlStatusResp() 
	{
		dsCrawlStatus = null;
		dsCrawlTime = null;
		jobId = null;
		error = null;
	}
	
	/**
	 * A null source leaves every field null, as the no-argument constructor does. The state is
	 * shared by reference, while the boxed numbers and the error are rebuilt through their
	 * constructors.
	 */
	public EdiscoveryDatasourceCrawlStatusResp(EdiscoveryDatasourceCrawlStatusResp obj)
	{
		if (obj == null) return;
		dsCrawlStatus = obj.dsCrawlStatus;
		if (obj.dsCrawlTime != null) {
		  dsCrawlTime = new Integer(obj.dsCrawlTime);
		}
		if (obj.jobId != null) {
		  jobId = new Long(obj.jobId);
		}
		if (obj.error != null) {
		  error = new Error(obj.error);
		}
	}
	
	protected List<NameValue> metaInfo;
	
	public List<NameValue> getMetaInfo()
	{
		if (metaInfo == null) metaInfo = new ArrayList<NameValue>();
		return metaInfo;
	}
	
	public List<NameValue> getMetaInfo(boolean init)
	{
		if (init) return getMetaInfo();
		return metaInfo;
	}
	
	public EdiscoveryDatasourceCrawlStatusResp setMetaInfo(List<NameValue> metaInfo)
	{
	   this.metaInfo = metaInfo;
	   return this;
	}
	
	/**
	 * Goes through getMetaInfo, so a null list is created first; duplicates are kept as separate
	 * entries.
	 */
	public EdiscoveryDatasourceCrawlStatusResp addMetaInfo(NameValue nv)
	{
		getMetaInfo().add(nv);
		return this;
	}
	
	public EdiscoveryDatasourceCrawlStatusResp addMetaInfo(String name, String val)
	{
	   return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	public interface Fields
	{
	    String DS_CRAWL_STATUS = "dsCrawlStatus";
	    String DS_CRAWL_TIME = "dsCrawlTime";
	    String JOB_ID = "jobId";
	    String ERROR = "error";
	}
	/**
	 * Builds a new list on each call, in Fields order; metaInfo has no entry here.
	 */
	public static List<String> getAllFields()
	{
	  ArrayList<String> arrFields = new ArrayList<String>();
	  arrFields.add(Fields.DS_CRAWL_STATUS);
	  arrFields.add(Fields.DS_CRAWL_TIME);
	  arrFields.add(Fields.JOB_ID);
	  arrFields.add(Fields.ERROR);
	    return arrFields;
	}
}
