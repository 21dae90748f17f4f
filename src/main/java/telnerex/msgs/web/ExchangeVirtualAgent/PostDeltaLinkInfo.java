/*
 * Pairs a channel identifier with the delta link kept for it, plus name/value metadata, as a
 * serializable bean. Both strings start null. The plain getters turn null into an empty string and
 * store it, while the flagged getters can return the raw null. Setters return this for chaining.
 */
package telnerex.msgs.web.ExchangeVirtualAgent;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PostDeltaLinkInfo implements Serializable
{
	protected List<NameValue> metaInfo; 
/* channelid of communication group or Teams*/
protected String channelId = null;
 
/* Delta link of channel*/
protected String deltaLink = null;

	

	public PostDeltaLinkInfo()
	{ 
	}

	/**
	 * A null source gives an all-null object; each string is copied into a new String only when it
	 * is set.
	 */
	public PostDeltaLinkInfo(PostDeltaLinkInfo obj)
	{

		if (obj == null)
			return;

		if (obj.channelId != null)
			this.channelId = new String(obj.channelId);

		if (obj.deltaLink != null)
			this.deltaLink = new String(obj.deltaLink);

	}

	/* channelid of communication group or Teams*/
	public String getChannelId(boolean init)
	{
		// Passing true delegates to the lazy getter and so may store an empty string; passing
		// false returns the field as it is, possibly null.
		if (init) return getChannelId();
		return channelId;
	}
	 
	public String getChannelId()
	{
		if (channelId == null)
			channelId = "";
		return channelId; 
	}


	/**
	 * Accepts null, which makes the id unset again, so the plain getter would then give an empty
	 * string.
	 */
	public PostDeltaLinkInfo setChannelId(String channelId)
	{
		this.channelId = channelId;
		return this;
	}
	 
	/* Delta link of channel*/
	public String getDeltaLink(boolean init)
	{
		if (init) return getDeltaLink();
		return deltaLink;
	}
	 
	public String getDeltaLink()
	{
		if (deltaLink == null)
			deltaLink = "";
		return deltaLink; 
	}


	public PostDeltaLinkInfo setDeltaLink(String deltaLink)
	{
		this.deltaLink = deltaLink;
		return this;
	}
	 
	
	public List<NameValue> getMetaInfo()
	{
	if( this.metaInfo ==null){
		this.metaInfo= new ArrayList<NameValue>();
	}
	return this.metaInfo;
	}
	
	public List<NameValue> getMetaInfo(boolean init)
	{
	if (init) return getMetaInfo();
	return this.metaInfo;
	}
	
	public PostDeltaLinkInfo setMetaInfo(List<NameValue> metaInfo)
	{
	this.metaInfo=metaInfo;
	return this;
	}
	
	public PostDeltaLinkInfo addMetaInfo(NameValue nv)
	{
	getMetaInfo().add(nv);
	return this;
	}
	
	public PostDeltaLinkInfo addMetaInfo(String name, String val)
	{
	return addMetaInfo (new NameValue().setName(name).setValue(val));
	}

	
	
	/**
	 * Returns a new list on every call with the two property names, matching the Fields constants;
	 * metaInfo is left out.
	 */
	public static List<String> getAllFields()
	{

		List<String> list = new ArrayList<String>();

		list.add("channelId");

		list.add("deltaLink");

		return list;
	}

	public static interface Fields
	{
		final public String CHANNEL_ID = "channelId";
		final public String DELTA_LINK = "deltaLink";
	}


}
