/*
 * Holds a request that carries only a list of NameValue meta-information pairs and declares no
 * named fields of its own. The pairs are added one at a time through addMetaInfo, which relies on
 * getMetaInfo creating the list on first use, or they are replaced wholesale with setMetaInfo.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IGAppMgrGetVirtualExchangeMailboxTypeReq implements Serializable

{
	protected List<NameValue> metaInfo;

	public IGAppMgrGetVirtualExchangeMailboxTypeReq()
	{
	}

	public IGAppMgrGetVirtualExchangeMailboxTypeReq (IGAppMgrGetVirtualExchangeMailboxTypeReq obj)
	{
		if(obj == null)
		{
			return;
		}

	}

	public List<NameValue> getMetaInfo ()
	{
		// Creating the list lazily lets addMetaInfo append without a null check, and the created
		// list stays in the field for later calls.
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

	public IGAppMgrGetVirtualExchangeMailboxTypeReq setMetaInfo (List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}

	public IGAppMgrGetVirtualExchangeMailboxTypeReq addMetaInfo (NameValue nv)
	{
		getMetaInfo ().add(nv);
		return this;
	}

	public IGAppMgrGetVirtualExchangeMailboxTypeReq addMetaInfo (String name, String val)
	{
		return addMetaInfo (new NameValue ().setName(name).setValue(val));
	}

	/**
	 * Always returns a fresh empty list, matching the empty Fields interface.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		return list;
	}

	public interface Fields
	{
	}

}
