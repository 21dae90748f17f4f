/*
 * Carries an item path, an item query and a list of item paths, plus name/value metaInfo pairs.
 * Each value has a defaulting getter that stores "" or an empty list in place of null, and a
 * getX(boolean) variant that skips this when passed false. Each also has a setter that returns
 * this for chaining.
 */
package telnerex.msgs.web.IdxMetadata;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BrowseViewLinkData implements Serializable
{
	protected List<NameValue> metaInfo;
	protected String itemPath = null;
	protected String itemQuery = null;
	protected List<String> itemPathList = null;

	public BrowseViewLinkData()
	{
	}
	/**
	 * Strings are copied as new String objects, and itemPathList is copied into a new list of
	 * equal capacity. Each field that is null in obj stays null here.
	 */
	public BrowseViewLinkData(BrowseViewLinkData obj)
	{			
		if(obj == null)
			return;
		if(obj.itemPath != null)
			this.itemPath = new String(obj.itemPath);
		if(obj.itemQuery != null)
			this.itemQuery = new String(obj.itemQuery);
		if(obj.itemPathList != null) {
			// Calling getItemPathList() on obj cannot create a list here, because the null check
			// above has already passed.
			this.itemPathList = new ArrayList<String>(obj.getItemPathList().size());
			for(String listObj : obj.getItemPathList()) {
				this.itemPathList.add(new String(listObj));
			}
		}
	}
	public interface Fields
	{
		public String ITEM_PATH = "itemPath";
		public String ITEM_QUERY = "itemQuery";
		public String ITEM_PATH_LIST = "itemPathList";
	}

	public String getItemPath(boolean init)
	{
		if(init)
			return getItemPath();
		else
			return this.itemPath;
	}
	public String getItemPath()
	{
		if(this.itemPath == null) {
			this.itemPath = "";
		}
		return this.itemPath;
	}
	public BrowseViewLinkData setItemPath(String itemPath)
	{
		this.itemPath = itemPath;
		return this;
	}
	public String getItemQuery(boolean init)
	{
		if(init)
			return getItemQuery();
		else
			return this.itemQuery;
	}
	public String getItemQuery()
	{
		if(this.itemQuery == null) {
			this.itemQuery = "";
		}
		return this.itemQuery;
	}
	public BrowseViewLinkData setItemQuery(String itemQuery)
	{
		this.itemQuery = itemQuery;
		return this;
	}
	/**
	 * Returns the live list, not a copy, so adding to the result changes this object.
	 */
	public List<String> getItemPathList(boolean init)
	{
		if(init)
			return getItemPathList();
		else
			return this.itemPathList;
	}
	public List<String> getItemPathList()
	{
		if(this.itemPathList == null) {
			this.itemPathList = new ArrayList<String>();
		}
		return this.itemPathList;
	}
	public BrowseViewLinkData setItemPathList(List<String> itemPathList)
	{
		this.itemPathList = itemPathList;
		return this;
	}
	public List<NameValue> getMetaInfo()
	{
		if(this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean init)
	{
		if(init)
			return getMetaInfo();
		else
			return this.metaInfo;
	}
	public BrowseViewLinkData setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}
	public BrowseViewLinkData addMetaInfo(NameValue nv)
	{
		getMetaInfo().add(nv);
		return this;
	}

	/**
	 * setName and setValue each return the NameValue, so the pair is built in one expression
	 * before it is appended.
	 */
	public BrowseViewLinkData addMetaInfo(String name,String val)
	{
		return addMetaInfo((new NameValue()).setName(name).setValue(val));
		
	}
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add("itemPath");
		list.add("itemQuery");
		list.add("itemPathList");
		return list;
	}

}
