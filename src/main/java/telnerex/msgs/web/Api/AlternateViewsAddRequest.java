/*
 * Request that attaches a list of Views to a job, identified by a job id and a timestamp, with
 * name/value metadata. The two Long fields default to 0, and the list to an empty one, when read
 * through their no-argument getters. The copy constructor rebuilds every non-null field, so the
 * copy's views list and its elements are its own objects.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class AlternateViewsAddRequest implements java.io.Serializable
	{
	protected Long jobId = null;
	protected Long timeStamp = null;
	protected List<Views> views = null;
	protected List<NameValue> metaInfo;
		
	public AlternateViewsAddRequest()
		{
		}
	
	public AlternateViewsAddRequest(AlternateViewsAddRequest obj)
		{
		if (obj == null)
			return;
		if (obj.jobId != null)
			{
			jobId = new Long(obj.jobId);
			}
		if (obj.timeStamp != null)
			{
			timeStamp = new Long(obj.timeStamp);
			}
		if (obj.views != null)
			{
			views = new ArrayList<Views>(obj.getViews().size());
			for (Views listObj : obj.getViews())
				{
				views.add(new Views(listObj));
				}
			}
		}
	
	public Long getJobId(boolean init)
		{
		if (init)
			return getJobId();
		return jobId;
		}
	
	/**
	 * A missing id becomes 0 and is stored, so after one call getJobId(false) returns 0 instead of
	 * null. An unset id then looks the same as an explicit 0.
	 */
	public Long getJobId()
		{
		if (jobId == null)
			jobId = new Long(0L);
		return jobId;
		}
	
	public AlternateViewsAddRequest setJobId(Long jobId)
		{
		this.jobId = jobId;
		return this;
		}
	
	public Long getTimeStamp(boolean init)
		{
		if (init)
			return getTimeStamp();
		return timeStamp;
		}
	
	/**
	 * Same defaulting as the job id: a null timestamp is replaced by 0 and kept in the field.
	 */
	public Long getTimeStamp()
		{
		if (timeStamp == null)
			timeStamp = new Long(0L);
		return timeStamp;
		}
	
	public AlternateViewsAddRequest setTimeStamp(Long timeStamp)
		{
		this.timeStamp = timeStamp;
		return this;
		}
	
	public List<Views> getViews(boolean init)
		{
		if (init)
			return getViews();
		return views;
		}
	
	public List<Views> getViews()
		{
		if (views == null)
			views = new ArrayList<Views>();
		return views;
		}
	
	public AlternateViewsAddRequest setViews(List<Views> views)
		{
		this.views = views;
		return this;
		}


	public List<NameValue> getMetaInfo()
		{
		if ( metaInfo == null )
			metaInfo = new ArrayList<NameValue>();
		return metaInfo;
		}
		
	public List<NameValue> getMetaInfo(boolean init)
		{
		if ( init )
			return getMetaInfo();	
		return metaInfo;
		}

	public AlternateViewsAddRequest setMetaInfo(List<NameValue> metaInfo)
		{
		this.metaInfo = metaInfo;
		return this;
		}

	public AlternateViewsAddRequest addMetaInfo(NameValue nv)
		{
		this.getMetaInfo().add(nv);
		return this;
		}

	public AlternateViewsAddRequest addMetaInfo(String name, String val)
		{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
		}
		
	/**
	 * Returns a new list of the three property names in declaration order.
	 */
	public static List<String> getAllFields()
		{
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.JOB_ID);
		list.add(Fields.TIME_STAMP);
		list.add(Fields.VIEWS);
		return list;
		}
		
	public interface Fields
		{
		String JOB_ID = "jobId";
		String TIME_STAMP = "timeStamp";
		String VIEWS = "views";
		}
	}
