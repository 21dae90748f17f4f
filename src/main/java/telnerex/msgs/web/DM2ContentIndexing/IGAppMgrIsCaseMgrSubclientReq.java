/*
 * Holds a request that carries only an optional list of NameValue meta-information pairs and
 * declares no named fields. Pairs are appended through addMetaInfo, which uses the lazily created
 * list from getMetaInfo, or the whole list is replaced with setMetaInfo.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IGAppMgrIsCaseMgrSubclientReq implements Serializable

{
	protected List<NameValue> metaInfo;

	public IGAppMgrIsCaseMgrSubclientReq()
	{
	}

	public IGAppMgrIsCaseMgrSubclientReq (IGAppMgrIsCaseMgrSubclientReq obj)
	{
		if(obj == null)
		{
			return;
		}

	}

	public List<NameValue> getMetaInfo ()
	{
		// Creating the list here lets callers append through addMetaInfo at any time without a
		// null check.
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

	public IGAppMgrIsCaseMgrSubclientReq setMetaInfo (List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}

	public IGAppMgrIsCaseMgrSubclientReq addMetaInfo (NameValue nv)
	{
		getMetaInfo ().add(nv);
		return this;
	}

	public IGAppMgrIsCaseMgrSubclientReq addMetaInfo (String name, String val)
	{
		return addMetaInfo (new NameValue ().setName(name).setValue(val));
	}

	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		// Always returns an empty list, because the Fields interface declares no names.
		return list;
	}

	public interface Fields
	{
	}

}
