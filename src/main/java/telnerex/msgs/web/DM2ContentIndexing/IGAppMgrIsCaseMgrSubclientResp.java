/*
 * Holds a response carrying one integer indicator for the case-manager subclient question, on top
 * of the inherited PrintError state, with a copy constructor and fluent accessors.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import java.util.ArrayList;
import java.util.List;

public class IGAppMgrIsCaseMgrSubclientResp extends PrintError

{
	protected Integer isCaseManagerSubclient=null;

	public IGAppMgrIsCaseMgrSubclientResp()
	{
	}

	public IGAppMgrIsCaseMgrSubclientResp (IGAppMgrIsCaseMgrSubclientResp obj)
	{
		// PrintError's copy constructor runs before the null check, so it also receives a null
		// argument.
		super(obj);
		if(obj == null)
		{
			return;
		}

		if(obj.isCaseManagerSubclient != null)
		{
			isCaseManagerSubclient = new Integer(obj.isCaseManagerSubclient.intValue());
		}

	}

	public Integer getIsCaseManagerSubclient (boolean init)
	{
		if (init)
			return getIsCaseManagerSubclient();
		else
			return isCaseManagerSubclient;
	}

	public Integer getIsCaseManagerSubclient()
	{
		// A missing value reads as 0 and is stored, so getIsCaseManagerSubclient(false) afterwards
		// returns 0 rather than null.
		if (isCaseManagerSubclient == null)																{			isCaseManagerSubclient = 0;		}
		return isCaseManagerSubclient;
	}

	public IGAppMgrIsCaseMgrSubclientResp setIsCaseManagerSubclient(Integer isCaseManagerSubclient)
	{
		this.isCaseManagerSubclient = isCaseManagerSubclient;
		return this;
	}

	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add("isCaseManagerSubclient");
		return list;
	}

	public interface Fields
	{
		public static final String
		IS_CASE_MANAGER_SUBCLIENT="isCaseManagerSubclient";
	}

}
