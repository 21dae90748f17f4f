/*
 * Response that adds a list of data source info records to what PrintError holds. The list stays
 * null until it is set or until getDataSourceInfoList() creates an empty one, and the copy
 * constructor copies each element through the info class's copy constructor.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import java.util.ArrayList;
import java.util.List;

public class IGAppMgrSEGetDataSourceInfoResp extends PrintError
{

	protected List<IGAppMgrSEGetDataSourceInfo> dataSourceInfoList = null;


	public IGAppMgrSEGetDataSourceInfoResp() {}

	public IGAppMgrSEGetDataSourceInfoResp(IGAppMgrSEGetDataSourceInfoResp obj) {
		// Runs before the null check, so the base class receives null when obj is null.
		super(obj);
		if (obj == null) {
			return;
		}
		if (obj.dataSourceInfoList != null) {
			dataSourceInfoList = new ArrayList<IGAppMgrSEGetDataSourceInfo>(obj.getDataSourceInfoList().size());
			for (IGAppMgrSEGetDataSourceInfo listObj : obj.getDataSourceInfoList()) {
				// Elements are copied rather than shared, and a null element becomes an info
				// object with every field unset, because that constructor returns early on null.
				dataSourceInfoList.add(new IGAppMgrSEGetDataSourceInfo (listObj));
			}
		}

	}

	public  List<IGAppMgrSEGetDataSourceInfo> getDataSourceInfoList(boolean init)
	{
		if(init)
			return getDataSourceInfoList();
		return dataSourceInfoList;
	}

	public  List<IGAppMgrSEGetDataSourceInfo> getDataSourceInfoList()
	{
		if(dataSourceInfoList==null)
			dataSourceInfoList=new ArrayList<IGAppMgrSEGetDataSourceInfo>();

		return dataSourceInfoList;
	}


	public IGAppMgrSEGetDataSourceInfoResp setDataSourceInfoList (List<IGAppMgrSEGetDataSourceInfo> dataSourceInfoList)
	{
		this.dataSourceInfoList=dataSourceInfoList;
		return this;
	}


	public interface Fields
	{
		public static final String DATA_SOURCE_INFO_LIST="dataSourceInfoList";
	}

	/**
	 * Lists only the field declared in this class, not any held by PrintError.
	 */
	public static List<String> getAllFields()
	{
		List<String> list = new ArrayList<String>();
		list.add(Fields.DATA_SOURCE_INFO_LIST);
		return list;
	}



}
