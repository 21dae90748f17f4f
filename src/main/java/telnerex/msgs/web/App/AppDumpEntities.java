/*
 * Holds one entry's GUID, timestamp and deletable flag, plus name/value metadata, as a
 * serializable message. Each getter pair works the same way. The no-argument form replaces a null
 * field with a default (empty string, 0, false) and stores it, while the get...(false) form
 * returns the field as is, which may be null. getAllFields lists the three value fields by their
 * wire names but not metaInfo.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;

public class AppDumpEntities
	implements Serializable
{
	public AppDumpEntities(){}

	/**
	 * A null source gives an empty object. Each non-null value is copied into a new wrapper, and
	 * metaInfo stays null in the copy.
	 */
	public AppDumpEntities(AppDumpEntities obj)
	{
		if(obj == null) return;

		if (obj.GUID != null)
			this.GUID = new String(obj.GUID);

		if (obj.timeStamp != null)
			this.timeStamp = new Long(obj.timeStamp.longValue());

		if (obj.deletable != null)
			this.deletable = new Boolean(obj.deletable.booleanValue());
	}
	
	public String getGUID(boolean init)
	{
		if(init)
			return getGUID();

		return this.GUID;
	}

	public String getGUID()
	{
		if(GUID==null)
		{
			GUID = "";
		}		

		return this.GUID;
	}

	/**
	 * Passing null returns the field to its unset state, so getGUID() will again report an empty
	 * string.
	 */
	public AppDumpEntities setGUID(String GUID)
	{
		this.GUID = GUID;

		return this;
	}
	
	public Long getTimeStamp(boolean init)
	{
		if(init)
			return getTimeStamp();

		return this.timeStamp;
	}

	public Long getTimeStamp()
	{
		if(timeStamp==null)
		{
			timeStamp = new Long(0l);
		}		

		return this.timeStamp;
	}

	public AppDumpEntities setTimeStamp(Long timeStamp)
	{
		this.timeStamp = timeStamp;

		return this;
	}
	
	public Boolean getDeletable(boolean init)
	{
		if(init)
			return getDeletable();

		return this.deletable;
	}

	public Boolean getDeletable()
	{
		if(deletable==null)
		{
			deletable = false;
		}		

		return this.deletable;
	}

	public AppDumpEntities setDeletable(Boolean deletable)
	{
		this.deletable = deletable;

		return this;
	}

	public java.util.List<NameValue> getMetaInfo()
	{
		if(metaInfo==null)
		{
			metaInfo = new java.util.ArrayList<NameValue>();
		}		

		return this.metaInfo;
	}
	
	public java.util.List<NameValue> getMetaInfo(boolean init)
	{
		if(init)
			return getMetaInfo();

		return this.metaInfo;
	}

	public AppDumpEntities setMetaInfo(java.util.List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;

		return this;
	}

	/**
	 * Goes through getMetaInfo() so the list exists before appending. Duplicate names are kept as
	 * separate entries.
	 */
	public AppDumpEntities addMetaInfo(NameValue nv)
	{
		getMetaInfo().add(nv);
		return this;
	}

	public AppDumpEntities addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public static java.util.List<String> getAllFields()
	{
		java.util.List<String> list = new java.util.ArrayList<String>();
		list.add(Fields._GUID);
		list.add(Fields.TIME_STAMP);
		list.add(Fields.DELETABLE);
		return list;
	}

	public static interface Fields
	{
		final String _GUID = "GUID";
		final String TIME_STAMP = "timeStamp";
		final String DELETABLE = "deletable";
	}

    protected String GUID = null;
    protected Long timeStamp = null;
    protected Boolean deletable = null;
	protected java.util.List<NameValue> metaInfo;
}
