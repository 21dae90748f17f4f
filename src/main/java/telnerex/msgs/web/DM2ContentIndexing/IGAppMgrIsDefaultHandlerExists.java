/*
 * Holds a request that names one data source by integer ID and may carry NameValue
 * meta-information pairs. The ID starts as null, so the getDatasourceId(false) overload can tell
 * whether it was ever set, while getDatasourceId() turns null into a stored 0. Setters and
 * addMetaInfo return this, so a request can be built in one expression.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IGAppMgrIsDefaultHandlerExists implements Serializable

{
	protected Integer datasourceId=null;
	protected List<NameValue> metaInfo;

	public IGAppMgrIsDefaultHandlerExists()
	{
	}

	public IGAppMgrIsDefaultHandlerExists (IGAppMgrIsDefaultHandlerExists obj)
	{
		if(obj == null)
		{
			return;
		}

		// The ID is copied only when set, which leaves a null source ID as null in the copy.
		if(obj.datasourceId != null)
		{
			datasourceId = new Integer(obj.datasourceId.intValue());
		}

	}

	public Integer getDatasourceId (boolean init)
	{
		if (init)
			return getDatasourceId();
		else
			return datasourceId;
	}

	public Integer getDatasourceId()
	{
		// Calling this on an unset request fixes the ID at 0 from then on, so the unset state is
		// gone for any later getDatasourceId(false).
		if (datasourceId == null)																{			datasourceId = 0;		}
		return datasourceId;
	}

	public IGAppMgrIsDefaultHandlerExists setDatasourceId(Integer datasourceId)
	{
		this.datasourceId = datasourceId;
		return this;
	}

	public List<NameValue> getMetaInfo ()
	{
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

	public IGAppMgrIsDefaultHandlerExists setMetaInfo (List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}

	public IGAppMgrIsDefaultHandlerExists addMetaInfo (NameValue nv)
	{
		getMetaInfo ().add(nv);
		return this;
	}

	/**
	 * Builds a NameValue from the two strings and appends it through the single-argument overload,
	 * which creates the list if needed.
	 */
	public IGAppMgrIsDefaultHandlerExists addMetaInfo (String name, String val)
	{
		return addMetaInfo (new NameValue ().setName(name).setValue(val));
	}

	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add("datasourceId");
		return list;
	}

	public interface Fields
	{
		public static final String
		DATASOURCE_ID="datasourceId";
	}

}
