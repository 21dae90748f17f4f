/*
 * Holds a response that carries a mailbox type string on top of the inherited PrintError state,
 * with a no-argument constructor, a copy constructor and fluent getters and setters.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import java.util.ArrayList;
import java.util.List;

public class IGAppMgrGetVirtualExchangeMailboxTypeResp extends PrintError

{
	protected String mailboxType=null;

	public IGAppMgrGetVirtualExchangeMailboxTypeResp()
	{
	}

	public IGAppMgrGetVirtualExchangeMailboxTypeResp (IGAppMgrGetVirtualExchangeMailboxTypeResp obj)
	{
		// The parent copy constructor runs before the null check, so a null obj is still handed to
		// PrintError.
		super(obj);
		if(obj == null)
		{
			return;
		}

		if(obj.mailboxType != null)
		{
			mailboxType= new String(obj.mailboxType);
		}

	}

	public String getMailboxType (boolean init)
	{
		if (init)
			return getMailboxType();
		else
			return mailboxType;
	}

	public String getMailboxType()
	{
		// An unset type reads as "" and the getter also stores that "", so a later
		// getMailboxType(false) returns "" instead of null.
		if (mailboxType == null)																{			mailboxType = "";		}
		return mailboxType;
	}

	public IGAppMgrGetVirtualExchangeMailboxTypeResp setMailboxType(String mailboxType)
	{
		this.mailboxType = mailboxType;
		return this;
	}

	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add("mailboxType");
		return list;
	}

	public interface Fields
	{
		public static final String
		MAILBOX_TYPE="mailboxType";
	}

}
