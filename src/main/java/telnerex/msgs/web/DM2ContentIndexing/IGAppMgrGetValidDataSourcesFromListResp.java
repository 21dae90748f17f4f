/*
 * Holds a response whose payload is a list of integer data-source IDs, alongside whatever state
 * PrintError carries. Callers either hand over a whole list with setValidDSList or append to the
 * list that getValidDSList creates on demand. The copy constructor builds a separate list, so
 * adding to or removing from the copy never changes the source object's list.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import java.util.ArrayList;
import java.util.List;

public class IGAppMgrGetValidDataSourcesFromListResp extends PrintError

{
	protected List<Integer> validDSList=null;

	public IGAppMgrGetValidDataSourcesFromListResp()
	{
	}

	public IGAppMgrGetValidDataSourcesFromListResp (IGAppMgrGetValidDataSourcesFromListResp obj)
	{
		super(obj);
		if(obj == null)
		{
			return;
		}

		if(obj.validDSList != null)
		{
			// The new list is sized to the source list up front, and each element is re-boxed into
			// it, so the two objects share no list instance.
			validDSList = new ArrayList<Integer>(obj.getValidDSList().size());
			for(Integer listObj: obj.getValidDSList())
			{
				validDSList.add(new Integer(listObj.intValue()));
			}
		}
	}

	/**
	 * With false, this returns the raw field, which is null when nothing was ever set; with true,
	 * it falls through to the creating getter.
	 */
	public List<Integer> getValidDSList (boolean init)
	{
		if (init)
			return getValidDSList ();
		else
			return validDSList;
	}

	public List<Integer> getValidDSList ()
	{
		if (validDSList == null)		validDSList = new ArrayList<Integer>();
		return validDSList;
	}

	public IGAppMgrGetValidDataSourcesFromListResp setValidDSList (List<Integer> validDSList)
	{
		this.validDSList = validDSList;
		return this;
	}

	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add("validDSList");
		return list;
	}

	public interface Fields
	{
		public static final String
		VALID_DSLIST="validDSList";
	}

}
