/*
 * A response that extends GenericResp with a list of WebserverMangledInfo entries. The copy
 * constructor builds a new list and copies each entry through WebserverMangledInfo's own copy
 * constructor, so the two responses hold distinct list and element objects. getWebserverInfoList()
 * creates an empty list on its first call and keeps it.
 */
package telnerex.msgs.web.App;

public class AppGetWebserverMangledInfoResp
		extends GenericResp
{
	public AppGetWebserverMangledInfoResp(){}

	public AppGetWebserverMangledInfoResp(AppGetWebserverMangledInfoResp obj)
	{
		// Java requires the superclass call to come first, so super(obj) runs before the null
		// check and also receives null sources.
		super(obj);
		
		if(obj == null) return;

		if (obj.webserverInfoList != null)
		{
			this.webserverInfoList = new java.util.ArrayList<WebserverMangledInfo>(obj.getWebserverInfoList().size());
			for(WebserverMangledInfo listObj : obj.getWebserverInfoList())
			{
				this.webserverInfoList.add(new WebserverMangledInfo(listObj));
			}
		}

	}
	
	public java.util.List<WebserverMangledInfo> getWebserverInfoList(boolean init)
	{
		if(init)
			return getWebserverInfoList();

		return this.webserverInfoList;
	}

	public java.util.List<WebserverMangledInfo> getWebserverInfoList()
	{
		if(webserverInfoList==null)
		{
			webserverInfoList = new java.util.ArrayList<WebserverMangledInfo>();
		}		

		return this.webserverInfoList;
	}

	public AppGetWebserverMangledInfoResp setWebserverInfoList(java.util.List<WebserverMangledInfo> webserverInfoList)
	{
		this.webserverInfoList = webserverInfoList;

		return this;
	}

	public static java.util.List<String> getAllFields()
	{
		java.util.List<String> list = new java.util.ArrayList<String>();
		list.add(Fields.WEBSERVER_INFO_LIST);
		return list;
	}

	public static interface Fields
	{
		final String WEBSERVER_INFO_LIST = "webserverInfoList";
	}

    protected java.util.List<WebserverMangledInfo> webserverInfoList = null;
}
