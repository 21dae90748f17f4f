/*
 * Pairs a job number with a JobSubmissionStatus and optional name/value pairs. The status has no
 * default and stays null until set, while the job number reads as 0 once a no-argument getter has
 * touched it. Setters return this for chaining, and the copy constructor copies both values but
 * not the pairs.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JobSubmissionInfo implements Serializable {


public interface Fields {
	 
	public static final String JOB_STATUS = "jobStatus";
	public static final String JOB_ID = "jobId";

}
protected List<NameValue> metaInfo;
/**
 * Null means no status has been set; no getter ever fills it in.
 */
protected JobSubmissionStatus jobStatus = null;
protected Long jobId = null;

/**
 *	JobSubmissionInfo Constructor.
 */
public  JobSubmissionInfo()
{
}

/**
 * JobSubmissionInfo Copy Constructor.
 */
public  JobSubmissionInfo(JobSubmissionInfo obj)
{
    if (obj == null)
    {
        return;
    }

    // Enum constants are single shared instances, so copying the reference carries the status
    // over; a null status stays null.
    this.jobStatus = obj.jobStatus;
    if (obj.jobId != null)
    {
        this.jobId =new Long(obj.jobId.longValue() );
    }
}

/**
 *	get jobStatus for this instance.
 * 	@return - jobStatus, may be null
 */

public JobSubmissionStatus getJobStatus(boolean init)
{
    // Both branches give the same result, since getJobStatus does no defaulting.
    if(init) {
		return getJobStatus();
	}
    return jobStatus;
}
/**
 *	get the jobStatus for this instance.
 * 	@return - jobStatus, may be null
 */

public JobSubmissionStatus getJobStatus()
{
    return jobStatus;
}

/**
 * set the JobSubmissionInfo.JobStatus for this instance of JobSubmissionInfo.
 * @param jobStatus JobStatus for JobSubmissionInfo.
 */
public JobSubmissionInfo setJobStatus(JobSubmissionStatus jobStatus)
{
    this.jobStatus = jobStatus;
    return this;
}

/**
 *	get jobId for this instance.
 * 	@return - jobId, defaulted first if init is set
 */

public Long getJobId(boolean init)
{
    if(init) {
		return getJobId();
	}
    return jobId;
}
/**
 *	get the jobId for this instance.
 * 	@return - jobId, set to 0 if it was unset
 */

public Long getJobId()
{
    if ( jobId == null )
    {
        // Example: a new object with only a status set reports 0 here, and getJobId(false) returns
        // 0 from then on.
        jobId = new Long(  0 );
    }
    return jobId;
}

/**
 * set the JobSubmissionInfo.JobId for this instance of JobSubmissionInfo.
 * @param jobId JobId for JobSubmissionInfo.
 */
public JobSubmissionInfo setJobId(Long jobId)
{
    this.jobId = jobId;
    return this;
}

public List<NameValue> getMetaInfo()
{
	if ( this.metaInfo == null ) {
		this.metaInfo = new ArrayList<>();
	}

    return metaInfo;
}

public List<NameValue> getMetaInfo(boolean init)
{
	if(init) {
		return getMetaInfo();
	}
    return metaInfo;
}

public JobSubmissionInfo setMetaInfo(List<NameValue> val)
{
    this.metaInfo = val;
    return this;
}
public JobSubmissionInfo addMetaInfo(NameValue val)
{
    this.getMetaInfo().add(val);
    return this;
}

/**
 * Use this method to add a simple name/value pair to the MetaInfo list.
 * @param key name of the entry.
 * @param val value of the entry.
 */
public JobSubmissionInfo addMetaInfo(String key, String val)
{
	NameValue nv = new NameValue();
	nv.setName(key).setValue(val); 
    return addMetaInfo(nv);
}


	public static List<String> getAllFields()
	{
			// Two names in declaration order, in a new list each call.
			ArrayList<String> list = new ArrayList<>();

			list.add(Fields.JOB_STATUS);
			list.add(Fields.JOB_ID);

		return list;
	}

}
