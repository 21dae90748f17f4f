/*
 * Holds a request for analytics job information, with filters for subclient, client, a single data
 * source, a data source ID string, a row count, a job list category and a job ID, plus optional
 * NameValue meta-information. Every scalar starts as null, so getX(false) shows whether a filter
 * was given, while getX() turns null into 0 or "" and stores it. Setters and addMetaInfo return
 * this for chaining.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IGAppMgrJMGetAnalyticsJobInfo implements Serializable

{
	protected Integer subclientId=null;
	protected Integer clientId=null;
	protected Integer datasourceId=null;
	/**
	 * The ID string is kept as text, separate from the Integer datasourceId, and each has its own
	 * getters and setters, so setting one never changes the other.
	 */
	protected String datasourceIds=null;
	protected Integer rowsCount=null;
	protected Integer jobListCategory=null;
	protected Integer jobId=null;
	protected List<NameValue> metaInfo;

	public IGAppMgrJMGetAnalyticsJobInfo()
	{
	}

	/**
	 * Each non-null field is copied into a new boxed or string object, and null source fields stay
	 * null, so the copy gives the same getX(false) results as the source.
	 */
	public IGAppMgrJMGetAnalyticsJobInfo (IGAppMgrJMGetAnalyticsJobInfo obj)
	{
		if(obj == null)
		{
			return;
		}

		if(obj.subclientId != null)
		{
			subclientId = new Integer(obj.subclientId.intValue());
		}

		if(obj.clientId != null)
		{
			clientId = new Integer(obj.clientId.intValue());
		}

		if(obj.datasourceId != null)
		{
			datasourceId = new Integer(obj.datasourceId.intValue());
		}

		if(obj.datasourceIds != null)
		{
			datasourceIds= new String(obj.datasourceIds);
		}

		if(obj.rowsCount != null)
		{
			rowsCount = new Integer(obj.rowsCount.intValue());
		}

		if(obj.jobListCategory != null)
		{
			jobListCategory = new Integer(obj.jobListCategory.intValue());
		}

		if(obj.jobId != null)
		{
			jobId = new Integer(obj.jobId.intValue());
		}

	}

	//SubClientId
	public Integer getSubclientId (boolean init)
	{
		// False returns the raw field, possibly null; true defers to getSubclientId(), which also
		// stores a 0 default.
		if (init)
			return getSubclientId();
		else
			return subclientId;
	}

	public Integer getSubclientId()
	{
		// After this getter runs on an unset ID, the field holds 0 and getSubclientId(false) no
		// longer returns null.
		if (subclientId == null)																{			subclientId = 0;		}
		return subclientId;
	}

	public IGAppMgrJMGetAnalyticsJobInfo setSubclientId(Integer subclientId)
	{
		this.subclientId = subclientId;
		return this;
	}

	//ClientId
	public Integer getClientId (boolean init)
	{
		if (init)
			return getClientId();
		else
			return clientId;
	}

	public Integer getClientId()
	{
		if (clientId == null)																{			clientId = 0;		}
		return clientId;
	}

	public IGAppMgrJMGetAnalyticsJobInfo setClientId(Integer clientId)
	{
		this.clientId = clientId;
		return this;
	}

	//DataSource Id
	public Integer getDatasourceId (boolean init)
	{
		if (init)
			return getDatasourceId();
		else
			return datasourceId;
	}

	public Integer getDatasourceId()
	{
		// Like the other Integer getters, a null ID becomes a stored 0.
		if (datasourceId == null)																{			datasourceId = 0;		}
		return datasourceId;
	}

	public IGAppMgrJMGetAnalyticsJobInfo setDatasourceId(Integer datasourceId)
	{
		this.datasourceId = datasourceId;
		return this;
	}

	//DataSource Ids
	public String getDatasourceIds (boolean init)
	{
		if (init)
			return getDatasourceIds();
		else
			return datasourceIds;
	}

	public String getDatasourceIds()
	{
		// A null ID string becomes a stored "", so a later getDatasourceIds(false) returns ""
		// instead of null.
		if (datasourceIds == null)																{			datasourceIds = "";		}
		return datasourceIds;
	}

	public IGAppMgrJMGetAnalyticsJobInfo setDatasourceIds(String datasourceIds)
	{
		this.datasourceIds = datasourceIds;
		return this;
	}

	//RowsCount
	public Integer getRowsCount (boolean init)
	{
		if (init)
			return getRowsCount();
		else
			return rowsCount;
	}

	public Integer getRowsCount()
	{
		// An unset row count reads as 0 and that value is stored; getRowsCount(false) is the only
		// way to see that no count was set.
		if (rowsCount == null)																{			rowsCount = 0;		}
		return rowsCount;
	}

	public IGAppMgrJMGetAnalyticsJobInfo setRowsCount(Integer rowsCount)
	{
		this.rowsCount = rowsCount;
		return this;
	}

	//Job list category
	public Integer getJobListCategory (boolean init)
	{
		if (init)
			return getJobListCategory();
		else
			return jobListCategory;
	}

	public Integer getJobListCategory()
	{
		// A null category becomes a stored 0, the same default the other Integer fields use.
		if (jobListCategory == null)																{			jobListCategory = 0;		}
		return jobListCategory;
	}

	public IGAppMgrJMGetAnalyticsJobInfo setJobListCategory(Integer jobListCategory)
	{
		this.jobListCategory = jobListCategory;
		return this;
	}

	//JobId
	public Integer getJobId (boolean init)
	{
		if (init)
			return getJobId();
		else
			return jobId;
	}

	public Integer getJobId()
	{
		// A null job ID becomes a stored 0 once this getter is called.
		if (jobId == null)																{			jobId = 0;		}
		return jobId;
	}

	public IGAppMgrJMGetAnalyticsJobInfo setJobId(Integer jobId)
	{
		this.jobId = jobId;
		return this;
	}

	public List<NameValue> getMetaInfo ()
	{
		// The list is created on first access and kept, so addMetaInfo can always append to it.
		if (metaInfo == null)				metaInfo = new ArrayList<NameValue>();
		return metaInfo;
	}

	public List<NameValue> getMetaInfo (boolean init)
	{
		if (init)
			return getMetaInfo ();
		else
			return metaInfo;
	}

	public IGAppMgrJMGetAnalyticsJobInfo setMetaInfo (List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}

	public IGAppMgrJMGetAnalyticsJobInfo addMetaInfo (NameValue nv)
	{
		getMetaInfo ().add(nv);
		return this;
	}

	public IGAppMgrJMGetAnalyticsJobInfo addMetaInfo (String name, String val)
	{
		// Wraps the pair in a new NameValue through chained setters and appends it via the
		// single-argument overload; for example, two calls leave two entries in the order they
		// were added.
		return addMetaInfo (new NameValue ().setName(name).setValue(val));
	}

	/**
	 * Returns a new list on each call, in the same order and with the same names as the constants
	 * in Fields.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add("subclientId");
		list.add("clientId");
		list.add("datasourceId");
		list.add("datasourceIds");
		list.add("rowsCount");
		list.add("jobListCategory");
		list.add("jobId");
		return list;
	}

	public interface Fields
	{
		public static final String
		SUBCLIENT_ID="subclientId",
		CLIENT_ID="clientId",
		DATASOURCE_ID="datasourceId",
		DATASOURCE_IDS="datasourceIds",
		ROWS_COUNT="rowsCount",
		JOB_LIST_CATEGORY="jobListCategory",
		JOB_ID="jobId";
	}

}
