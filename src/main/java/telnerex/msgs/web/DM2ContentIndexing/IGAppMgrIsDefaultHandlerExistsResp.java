/*
 * Holds a response carrying a search view ID on top of the inherited PrintError state, with a copy
 * constructor, a null-defaulting getter and a fluent setter.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import java.util.ArrayList;
import java.util.List;

public class IGAppMgrIsDefaultHandlerExistsResp extends PrintError

{
	protected Integer searchViewId=null;

	public IGAppMgrIsDefaultHandlerExistsResp()
	{
	}

	public IGAppMgrIsDefaultHandlerExistsResp (IGAppMgrIsDefaultHandlerExistsResp obj)
	{
		// The parent copy constructor is called before the null check, so a null obj reaches
		// PrintError too.
		super(obj);
		if(obj == null)
		{
			return;
		}

		if(obj.searchViewId != null)
		{
			searchViewId = new Integer(obj.searchViewId.intValue());
		}

	}

	//SearchViewId
	public Integer getSearchViewId (boolean init)
	{
		if (init)
			return getSearchViewId();
		else
			return searchViewId;
	}

	public Integer getSearchViewId()
	{
		// An unset ID reads as 0, and that 0 is stored in the field.
		if (searchViewId == null)																{			searchViewId = 0;		}
		return searchViewId;
	}

	public IGAppMgrIsDefaultHandlerExistsResp setSearchViewId(Integer searchViewId)
	{
		this.searchViewId = searchViewId;
		return this;
	}

	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add("searchViewId");
		return list;
	}

	public interface Fields
	{
		public static final String
		SEARCH_VIEW_ID="searchViewId";
	}

}
