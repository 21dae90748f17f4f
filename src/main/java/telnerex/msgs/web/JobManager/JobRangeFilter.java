/*
 * Holds an optional filter over jobs as four nullable Long values plus a list of name/value pairs,
 * each with a chaining setter and two kinds of getter. The no-argument getters replace a null
 * field with zero (or an empty list) and store it, so reading a value changes what later reads
 * see. The boolean getters do that only when init is true; otherwise they return the raw field,
 * which may be null. getAllFields gives the outside names of the four values in declaration order.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JobRangeFilter implements Serializable {


/**
 * Outside names of the filter values; each string equals its field name, and metaInfo has no entry
 * here.
 */
public interface Fields {
	 
	public static final String JOB_ID = "jobId";
	public static final String JOB_ID_START = "jobIdStart";
	public static final String JOB_ID_END = "jobIdEnd";
	public static final String NUMBER_OF_JOBS = "numberOfJobs";

}
/**
 * Extra name/value pairs; stays null until getMetaInfo() or an add call creates it.
 */
protected List<NameValue> metaInfo;
/**
 * Null means unset; the three fields below follow the same rule.
 */
protected Long jobId = null;
protected Long jobIdStart = null;
protected Long jobIdEnd = null;
protected Long numberOfJobs = null;

/**
 *	JobRangeFilter Constructor.
 */
public  JobRangeFilter()
{
}

/**
 * JobRangeFilter Copy Constructor.
 */
public  JobRangeFilter(JobRangeFilter obj)
{
    // A null source yields a filter with every field null rather than an exception.
    if (obj == null)
    {
        return;
    }
    // Values are copied only when present, so unset fields stay null in the copy; metaInfo is not
    // copied and starts null.
    if (obj.jobId != null)
    {
        this.jobId =new Long(obj.jobId.longValue() );
    }
    if (obj.jobIdStart != null)
    {
        this.jobIdStart =new Long(obj.jobIdStart.longValue() );
    }
    if (obj.jobIdEnd != null)
    {
        this.jobIdEnd =new Long(obj.jobIdEnd.longValue() );
    }
    if (obj.numberOfJobs != null)
    {
        this.numberOfJobs =new Long(obj.numberOfJobs.longValue() );
    }
}

/**
 *	get jobId for this instance.
 * 	@return - jobId, defaulted first if init is set
 */

public Long getJobId(boolean init)
{
    // Example: on a new object getJobId(false) returns null, while getJobId(true) returns 0 and
    // leaves jobId holding 0, so a later getJobId(false) also returns 0.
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
        jobId = new Long(  0 );
    }
    return jobId;
}

/**
 * set the JobRangeFilter.JobId for this instance of JobRangeFilter.
 * @param jobId JobId for JobRangeFilter.
 */
public JobRangeFilter setJobId(Long jobId)
{
    // Passing null puts the value back to unset, so the next no-argument getter reports 0 again.
    this.jobId = jobId;
    return this;
}

/**
 *	get jobIdStart for this instance.
 * 	@return - jobIdStart, defaulted first if init is set
 */

public Long getJobIdStart(boolean init)
{
    if(init) {
		return getJobIdStart();
	}
    return jobIdStart;
}
/**
 *	get the jobIdStart for this instance.
 * 	@return - jobIdStart, set to 0 if it was unset
 */

public Long getJobIdStart()
{
    if ( jobIdStart == null )
    {
        jobIdStart = new Long(  0 );
    }
    return jobIdStart;
}

/**
 * set the JobRangeFilter.JobIdStart for this instance of JobRangeFilter.
 * @param jobIdStart JobIdStart for JobRangeFilter.
 */
public JobRangeFilter setJobIdStart(Long jobIdStart)
{
    this.jobIdStart = jobIdStart;
    return this;
}

/**
 *	get jobIdEnd for this instance.
 * 	@return - jobIdEnd, defaulted first if init is set
 */

public Long getJobIdEnd(boolean init)
{
    if(init) {
		return getJobIdEnd();
	}
    return jobIdEnd;
}
/**
 *	get the jobIdEnd for this instance.
 * 	@return - jobIdEnd, set to 0 if it was unset
 */

public Long getJobIdEnd()
{
    if ( jobIdEnd == null )
    {
        jobIdEnd = new Long(  0 );
    }
    return jobIdEnd;
}

/**
 * set the JobRangeFilter.JobIdEnd for this instance of JobRangeFilter.
 * @param jobIdEnd JobIdEnd for JobRangeFilter.
 */
public JobRangeFilter setJobIdEnd(Long jobIdEnd)
{
    this.jobIdEnd = jobIdEnd;
    return this;
}

/**
 *	get numberOfJobs for this instance.
 * 	@return - numberOfJobs, defaulted first if init is set
 */

public Long getNumberOfJobs(boolean init)
{
    if(init) {
		return getNumberOfJobs();
	}
    return numberOfJobs;
}
/**
 *	get the numberOfJobs for this instance.
 * 	@return - numberOfJobs, set to 0 if it was unset
 */

public Long getNumberOfJobs()
{
    if ( numberOfJobs == null )
    {
        numberOfJobs = new Long(  0 );
    }
    return numberOfJobs;
}

/**
 * set the JobRangeFilter.NumberOfJobs for this instance of JobRangeFilter.
 * @param numberOfJobs NumberOfJobs for JobRangeFilter.
 */
public JobRangeFilter setNumberOfJobs(Long numberOfJobs)
{
    this.numberOfJobs = numberOfJobs;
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

public JobRangeFilter setMetaInfo(List<NameValue> val)
{
    // The list is kept as given, not copied, so later adds through this object also change the
    // caller's list.
    this.metaInfo = val;
    return this;
}
public JobRangeFilter addMetaInfo(NameValue val)
{
    // Goes through getMetaInfo so the list exists before appending, which works even after
    // setMetaInfo(null).
    this.getMetaInfo().add(val);
    return this;
}

/**
 * Use this method to add a simple name/value pair to the MetaInfo list.
 * @param key name of the entry.
 * @param val value of the entry.
 */
public JobRangeFilter addMetaInfo(String key, String val)
{
	NameValue nv = new NameValue();
	nv.setName(key).setValue(val); 
    return addMetaInfo(nv);
}


	public static List<String> getAllFields()
	{
			// A new list on every call, so a caller may change it without affecting other callers.
			ArrayList<String> list = new ArrayList<>();

			list.add(Fields.JOB_ID);
			list.add(Fields.JOB_ID_START);
			list.add(Fields.JOB_ID_END);
			list.add(Fields.NUMBER_OF_JOBS);

		return list;
	}

}
