/*
 * A request message with one integer option, includeCS, and free-form name/value metadata.
 * getIncludeCS() turns an unset value into 0 and keeps it, while getIncludeCS(false) reports null
 * for an unset value. The copy constructor copies includeCS only, and getAllFields names only
 * includeCS.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;

public class AppGetWebserverMangledInfoReq
	implements Serializable
{
	public AppGetWebserverMangledInfoReq(){}

	public AppGetWebserverMangledInfoReq(AppGetWebserverMangledInfoReq obj)
	{
		if(obj == null) return;

		if (obj.includeCS != null)
			this.includeCS = new Integer(obj.includeCS.intValue());
	}
	
	/**
	 * Call this with false to learn whether includeCS was ever set, before the no-argument getter
	 * writes 0 into it.
	 */
	public Integer getIncludeCS(boolean init)
	{
		if(init)
			return getIncludeCS();

		return this.includeCS;
	}

	public Integer getIncludeCS()
	{
		if(includeCS==null)
		{
			includeCS = 0;
		}		

		return this.includeCS;
	}

	public AppGetWebserverMangledInfoReq setIncludeCS(Integer includeCS)
	{
		this.includeCS = includeCS;

		return this;
	}

	public java.util.List<NameValue> getMetaInfo()
	{
		if(metaInfo==null)
		{
			metaInfo = new java.util.ArrayList<NameValue>();
		}		

		return this.metaInfo;
	}
	
	public java.util.List<NameValue> getMetaInfo(boolean init)
	{
		if(init)
			return getMetaInfo();

		return this.metaInfo;
	}

	public AppGetWebserverMangledInfoReq setMetaInfo(java.util.List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;

		return this;
	}

	public AppGetWebserverMangledInfoReq addMetaInfo(NameValue nv)
	{
		getMetaInfo().add(nv);
		return this;
	}

	/**
	 * Wraps the pair in a new NameValue and appends it, so calling twice with the same name adds
	 * two entries.
	 */
	public AppGetWebserverMangledInfoReq addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public static java.util.List<String> getAllFields()
	{
		java.util.List<String> list = new java.util.ArrayList<String>();
		list.add(Fields.INCLUDE_CS);
		return list;
	}

	public static interface Fields
	{
		final String INCLUDE_CS = "includeCS";
	}

    protected Integer includeCS = null;
	protected java.util.List<NameValue> metaInfo;
}
