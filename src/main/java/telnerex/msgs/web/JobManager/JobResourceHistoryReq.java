/*
 * Wraps a list of JobResourceHistory records together with a ListOperationType that goes with that
 * list, plus optional name/value pairs. The list getter creates an empty list on demand, while the
 * operation type has no default and may stay null. The copy constructor deep-copies the records
 * through JobResourceHistory's own copy constructor.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.App.ListOperationType;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JobResourceHistoryReq implements Serializable {


public interface Fields {
	 
	public static final String JOB_RESOURCES = "jobResources";
	public static final String JOB_RESOURCES_OPERATION_TYPE = "jobResourcesOperationType";

}
protected List<NameValue> metaInfo;
/**
 * Null until set or first read through getJobResources().
 */
protected List<JobResourceHistory> jobResources = null;
protected ListOperationType jobResourcesOperationType = null;

/**
 *	JobResourceHistoryReq Constructor.
 */
public  JobResourceHistoryReq()
{
}

/**
 * JobResourceHistoryReq Copy Constructor.
 */
public  JobResourceHistoryReq(JobResourceHistoryReq obj)
{
    if (obj == null)
    {
        return;
    }
    // An unset list stays null in the copy, while an empty list becomes a new empty list.
    if (obj.jobResources != null)
    {
        // Sized to the source length; getJobResources creates nothing here because the source list
        // was just checked for null.
        this.jobResources = new ArrayList< JobResourceHistory >(obj.getJobResources().size());
        for (JobResourceHistory listObj : obj.getJobResources())
        {
            // Each record is copied, so changes to the copy's records don't reach the source; a
            // null element becomes a record with every field null, since the record copy
            // constructor returns early on null.
            jobResources.add(new JobResourceHistory(listObj));
        }
    }

    // The operation type is shared by reference; metaInfo is left null in the copy.
    this.jobResourcesOperationType = obj.jobResourcesOperationType;

}

/**
 *	get jobResources for this instance.
 * 	@return - jobResources, created first if init is set
 */

public List<JobResourceHistory> getJobResources(boolean init)
{
    if(init) {
		return getJobResources();
	}
    return jobResources;
}
/**
 *	get the jobResources for this instance.
 * 	@return - jobResources, created empty if it was unset
 */

public List<JobResourceHistory> getJobResources()
{
    if ( jobResources == null )
    {
    	jobResources = new ArrayList<>();
    }
    return jobResources;
}

/**
 * set the JobResourceHistoryReq.JobResources for this instance of JobResourceHistoryReq.
 * @param jobResources JobResources for JobResourceHistoryReq.
 */
public JobResourceHistoryReq setJobResources(List<JobResourceHistory> jobResources)
{
    // Stores the caller's list itself, so later changes made through either side are seen by both.
    this.jobResources = jobResources;
    return this;
}

/**
 *	get jobResourcesOperationType for this instance.
 * 	@return - jobResourcesOperationType, may be null
 */

public ListOperationType getJobResourcesOperationType(boolean init)
{
    // Both branches return the same field, because getJobResourcesOperationType supplies no
    // default.
    if(init) {
		return getJobResourcesOperationType();
	}
    return jobResourcesOperationType;
}
/**
 *	get the jobResourcesOperationType for this instance.
 * 	@return - jobResourcesOperationType, may be null
 */

public ListOperationType getJobResourcesOperationType()
{
    return jobResourcesOperationType;
}

/**
 * set the JobResourceHistoryReq.JobResourcesOperationType for this instance of JobResourceHistoryReq.
 * @param jobResourcesOperationType JobResourcesOperationType for JobResourceHistoryReq.
 */
public JobResourceHistoryReq setJobResourcesOperationType(ListOperationType jobResourcesOperationType)
{
    this.jobResourcesOperationType = jobResourcesOperationType;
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

public JobResourceHistoryReq setMetaInfo(List<NameValue> val)
{
    this.metaInfo = val;
    return this;
}
public JobResourceHistoryReq addMetaInfo(NameValue val)
{
    this.getMetaInfo().add(val);
    return this;
}

/**
 * Use this method to add a simple name/value pair to the MetaInfo list.
 * @param key name of the entry.
 * @param val value of the entry.
 */
public JobResourceHistoryReq addMetaInfo(String key, String val)
{
	NameValue nv = new NameValue();
	nv.setName(key).setValue(val); 
    return addMetaInfo(nv);
}


	public static List<String> getAllFields()
	{
			ArrayList<String> list = new ArrayList<>();

			list.add(Fields.JOB_RESOURCES);
			list.add(Fields.JOB_RESOURCES_OPERATION_TYPE);

		return list;
	}

}
