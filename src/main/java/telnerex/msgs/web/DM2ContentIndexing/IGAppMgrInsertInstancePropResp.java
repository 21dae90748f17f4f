/*
 * Holds a response to an instance-property insert, with a changed indicator and a property ID as
 * boxed integers on top of the inherited PrintError state. The plain getters default null to 0 and
 * store it, the false overloads expose the raw possibly-null values, and the setters return this
 * for chaining.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import java.util.ArrayList;
import java.util.List;

public class IGAppMgrInsertInstancePropResp extends PrintError

{
	protected Integer hasChanged=null;
	protected Integer propId=null;

	public IGAppMgrInsertInstancePropResp()
	{
	}

	public IGAppMgrInsertInstancePropResp (IGAppMgrInsertInstancePropResp obj)
	{
		// The parent copy constructor runs first and receives obj even when it is null; only then
		// does the null check return early.
		super(obj);
		if(obj == null)
		{
			return;
		}

		if(obj.hasChanged != null)
		{
			hasChanged = new Integer(obj.hasChanged.intValue());
		}

		if(obj.propId != null)
		{
			propId = new Integer(obj.propId.intValue());
		}

	}

	//HasChanged
	public Integer getHasChanged (boolean init)
	{
		if (init)
			return getHasChanged();
		else
			return hasChanged;
	}

	public Integer getHasChanged()
	{
		// The default of 0 is written back, so once this getter runs, getHasChanged(false) can no
		// longer report null.
		if (hasChanged == null)																{			hasChanged = 0;		}
		return hasChanged;
	}

	public IGAppMgrInsertInstancePropResp setHasChanged(Integer hasChanged)
	{
		this.hasChanged = hasChanged;
		return this;
	}

	//PropId
	public Integer getPropId (boolean init)
	{
		if (init)
			return getPropId();
		else
			return propId;
	}

	public Integer getPropId()
	{
		if (propId == null)																{			propId = 0;		}
		return propId;
	}

	public IGAppMgrInsertInstancePropResp setPropId(Integer propId)
	{
		this.propId = propId;
		return this;
	}

	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add("hasChanged");
		list.add("propId");
		return list;
	}

	public interface Fields
	{
		public static final String
		HAS_CHANGED="hasChanged",
		PROP_ID="propId";
	}

}
