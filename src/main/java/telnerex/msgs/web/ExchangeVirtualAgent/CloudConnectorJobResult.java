/*
 * Serializable value object carrying the result of one job: an indexing GUID, a job ID, an
 * OperationStatus, a skip or failure reason, a string list named JPRParameters, an extra string,
 * several Long counters and times, a doNotUpdateRefTime flag and NameValue metadata. Setters store
 * the value and return this for chaining. No-argument getters fill a null field with a default
 * (empty string, 0, false or an empty list) and keep it, except getStatus, which has no default.
 * The copy constructor builds an independent copy and getAllFields lists the field names.
 */
package telnerex.msgs.web.ExchangeVirtualAgent;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"serial","unused"})
public class CloudConnectorJobResult implements Serializable
{
	protected String indexingGUID;
	protected Long jobID;
	protected OperationStatus status;
	protected Long skipOrFailureReason;
	protected List<String> JPRParameters;
	protected String extra;
	protected Long nextIncrementalRefTime;
	protected Long size;
	protected Long totalItems;
	protected Long modifiedTime;
	protected Boolean doNotUpdateRefTime;
	protected List<NameValue> metaInfo;

	public interface Fields
	{
		public static final String INDEXING_GUID = "indexingGUID";
		public static final String JOB_ID = "jobID";
		public static final String STATUS = "status";
		public static final String SKIP_OR_FAILURE_REASON = "skipOrFailureReason";
		public static final String _JPRPARAMETERS = "JPRParameters";
		public static final String EXTRA = "extra";
		public static final String NEXT_INCREMENTAL_REF_TIME = "nextIncrementalRefTime";
		public static final String SIZE = "size";
		public static final String TOTAL_ITEMS = "totalItems";
		public static final String MODIFIED_TIME = "modifiedTime";
		public static final String DO_NOT_UPDATE_REF_TIME = "doNotUpdateRefTime";
	}

	// Every field starts null, so an unset number can be told apart from 0 only through the
	// boolean getters given false.
	public CloudConnectorJobResult()
	{
		indexingGUID = null;
		jobID = null;
		status = null;
		skipOrFailureReason = null;
		JPRParameters = null;
		extra = null;
		nextIncrementalRefTime = null;
		size = null;
		totalItems = null;
		modifiedTime = null;
		doNotUpdateRefTime = null;
	}

	// A null source leaves all fields null. Boxed values are rebuilt with new Long and new Boolean
	// holding the same value; metaInfo is not copied.
	public CloudConnectorJobResult(CloudConnectorJobResult obj)
	{
		if (obj == null)
			return;

		if (obj.indexingGUID != null)
		{
			indexingGUID = new String(obj.indexingGUID);
		}
		if (obj.jobID != null)
		{
			jobID = new Long(obj.jobID);
		}
		// status is copied as a reference with no null check, so both objects point at the same
		// OperationStatus, or both hold null.
		status = obj.status;
		if (obj.skipOrFailureReason != null)
		{
			skipOrFailureReason = new Long(obj.skipOrFailureReason);
		}
		if (obj.JPRParameters != null)
		{
			JPRParameters = new ArrayList<String>(obj.getJPRParameters().size());
			for(String listObj: obj.getJPRParameters())
			{
				// new String of a null element throws NullPointerException, so every entry must be
				// non-null for the copy to succeed.
				JPRParameters.add(new String(listObj));
			}
		}
		if (obj.extra != null)
		{
			extra = new String(obj.extra);
		}
		if (obj.nextIncrementalRefTime != null)
		{
			nextIncrementalRefTime = new Long(obj.nextIncrementalRefTime);
		}
		if (obj.size != null)
		{
			size = new Long(obj.size);
		}
		if (obj.totalItems != null)
		{
			totalItems = new Long(obj.totalItems);
		}
		if (obj.modifiedTime != null)
		{
			modifiedTime = new Long(obj.modifiedTime);
		}
		if (obj.doNotUpdateRefTime != null)
		{
			doNotUpdateRefTime = new Boolean(obj.doNotUpdateRefTime);
		}
	}

	public String getIndexingGUID(boolean init)
	{
		return (init)?getIndexingGUID():indexingGUID;
	}
	public String getIndexingGUID()
	{
		if (indexingGUID == null) { indexingGUID = ""; }
		return indexingGUID;
	}

	public CloudConnectorJobResult setIndexingGUID(String val)
	{
		this.indexingGUID = val;
		return this;
	}

	// With true the lazy getter stores 0 in a null jobID; with false a fresh object returns null
	// and stays unchanged. All boolean getters here follow this rule.
	public Long getJobID(boolean init)
	{
		return (init)?getJobID():jobID;
	}
	public Long getJobID()
	{
		if (jobID == null) { jobID = new Long(0); }
		return jobID;
	}

	public CloudConnectorJobResult setJobID(Long val)
	{
		this.jobID = val;
		return this;
	}

	public OperationStatus getStatus(boolean init)
	{
		return (init)?getStatus():status;
	}
	// Unlike the other getters this never supplies a default, so it may return null even when
	// reached through getStatus(true).
	public OperationStatus getStatus()
	{
		return status;
	}

	public CloudConnectorJobResult setStatus(OperationStatus val)
	{
		this.status = val;
		return this;
	}

	public Long getSkipOrFailureReason(boolean init)
	{
		return (init)?getSkipOrFailureReason():skipOrFailureReason;
	}
	// Example: on a fresh object getSkipOrFailureReason(false) is null; after one call here the
	// field holds 0 and the false form also returns 0.
	public Long getSkipOrFailureReason()
	{
		if (skipOrFailureReason == null) { skipOrFailureReason = new Long(0); }
		return skipOrFailureReason;
	}

	public CloudConnectorJobResult setSkipOrFailureReason(Long val)
	{
		this.skipOrFailureReason = val;
		return this;
	}

	public List<String> getJPRParameters(boolean init)
	{
		return (init)?getJPRParameters():JPRParameters;
	}
	// Returns the live list, so parameters added through it are stored on this object.
	public List<String> getJPRParameters()
	{
		if (JPRParameters == null) { JPRParameters = new ArrayList<>(); }
		return JPRParameters;
	}

	public CloudConnectorJobResult setJPRParameters(List<String> val)
	{
		this.JPRParameters = val;
		return this;
	}

	public String getExtra(boolean init)
	{
		return (init)?getExtra():extra;
	}
	public String getExtra()
	{
		if (extra == null) { extra = ""; }
		return extra;
	}

	public CloudConnectorJobResult setExtra(String val)
	{
		this.extra = val;
		return this;
	}

	public Long getNextIncrementalRefTime(boolean init)
	{
		return (init)?getNextIncrementalRefTime():nextIncrementalRefTime;
	}
	public Long getNextIncrementalRefTime()
	{
		if (nextIncrementalRefTime == null) { nextIncrementalRefTime = new Long(0); }
		return nextIncrementalRefTime;
	}

	public CloudConnectorJobResult setNextIncrementalRefTime(Long val)
	{
		this.nextIncrementalRefTime = val;
		return this;
	}

	public Long getSize(boolean init)
	{
		return (init)?getSize():size;
	}
	public Long getSize()
	{
		if (size == null) { size = new Long(0); }
		return size;
	}

	public CloudConnectorJobResult setSize(Long val)
	{
		this.size = val;
		return this;
	}

	public Long getTotalItems(boolean init)
	{
		return (init)?getTotalItems():totalItems;
	}
	public Long getTotalItems()
	{
		if (totalItems == null) { totalItems = new Long(0); }
		return totalItems;
	}

	public CloudConnectorJobResult setTotalItems(Long val)
	{
		this.totalItems = val;
		return this;
	}

	public Long getModifiedTime(boolean init)
	{
		return (init)?getModifiedTime():modifiedTime;
	}
	public Long getModifiedTime()
	{
		if (modifiedTime == null) { modifiedTime = new Long(0); }
		return modifiedTime;
	}

	public CloudConnectorJobResult setModifiedTime(Long val)
	{
		this.modifiedTime = val;
		return this;
	}

	public Boolean getDoNotUpdateRefTime(boolean init)
	{
		return (init)?getDoNotUpdateRefTime():doNotUpdateRefTime;
	}
	// A null flag becomes false through autoboxing and is kept, so later
	// getDoNotUpdateRefTime(false) calls also return false.
	public Boolean getDoNotUpdateRefTime()
	{
		if (doNotUpdateRefTime == null) { doNotUpdateRefTime = false; }
		return doNotUpdateRefTime;
	}

	public CloudConnectorJobResult setDoNotUpdateRefTime(Boolean val)
	{
		this.doNotUpdateRefTime = val;
		return this;
	}

	public List<NameValue> getMetaInfo()
	{
		if (metaInfo == null) { metaInfo = new ArrayList<>(); }
		return metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean init)
	{
		return  (init)?getMetaInfo():metaInfo;
	}
	public CloudConnectorJobResult setMetaInfo(List<NameValue> val)
	{
		this.metaInfo = val;
		return this;
	}

	// The list is created on first use, so this works on a fresh object without calling
	// setMetaInfo.
	public CloudConnectorJobResult addMetaInfo(NameValue val)
	{
		this.getMetaInfo().add(val);
		return this;
	}

	public CloudConnectorJobResult addMetaInfo(String name, String value)
	{
		return this.addMetaInfo(new NameValue().setName(name).setValue(value));
	}

	// A fresh list on each call in Fields order; STATUS is listed and metaInfo is not.
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<>();
		list.add(Fields.INDEXING_GUID);
		list.add(Fields.JOB_ID);
		list.add(Fields.STATUS);
		list.add(Fields.SKIP_OR_FAILURE_REASON);
		list.add(Fields._JPRPARAMETERS);
		list.add(Fields.EXTRA);
		list.add(Fields.NEXT_INCREMENTAL_REF_TIME);
		list.add(Fields.SIZE);
		list.add(Fields.TOTAL_ITEMS);
		list.add(Fields.MODIFIED_TIME);
		list.add(Fields.DO_NOT_UPDATE_REF_TIME);

		return list;
	}

};
