/*
 * Ties the email policy association request to the stored procedure named in its annotation,
 * adding no fields of its own.
 */
package telnerex.msgs.web.Ida;

import telnerex.cte.common.xml.StoredProcedure;

import java.util.ArrayList;
import java.util.List;

@StoredProcedure(name="AppGetExchangeMailboxesForClient")
public class GetExchangeMailboxesForClient extends GetEmailPolicyAssociationReq
{	

	
	public interface Fields
	{

	}

	public GetExchangeMailboxesForClient() {}

	public GetExchangeMailboxesForClient(GetExchangeMailboxesForClient obj)
	{
		super(obj);
		if(obj == null)
			return;

	}

	/**
	 * Hides the parent's static getAllFields and returns an empty list.
	 */
	public static List<String> getAllFields() 
	{
		List<String> list = new ArrayList<String>();
		return list;
	}
}
