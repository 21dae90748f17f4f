/*
 * Serializable value object for one channel's posts: channel identifier and name, three link
 * strings named full delta, delta and next, a list of PostPageInfo pages and NameValue metadata.
 * Setters store the value unchanged and return this for chaining, and no-argument getters replace
 * a null field with an empty string or empty list and keep it. The copy constructor deep-copies
 * strings and pages.
 */
package telnerex.msgs.web.ExchangeVirtualAgent;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"serial","unused"})
public class ChannelPostInfo implements Serializable
{
	protected String channelId;
	protected String channelName;
	protected String fullDeltaLink;
	protected String deltaLink;
	protected String nextLink;
	protected List<PostPageInfo> listPostPageInfo;
	protected List<NameValue> metaInfo;

	public interface Fields
	{
		public static final String CHANNEL_ID = "channelId";
		public static final String CHANNEL_NAME = "channelName";
		public static final String FULL_DELTA_LINK = "fullDeltaLink";
		public static final String DELTA_LINK = "deltaLink";
		public static final String NEXT_LINK = "nextLink";
		public static final String LIST_POST_PAGE_INFO = "listPostPageInfo";
	}

	public ChannelPostInfo()
	{
		channelId = null;
		channelName = null;
		fullDeltaLink = null;
		deltaLink = null;
		nextLink = null;
		listPostPageInfo = null;
	}

	// Returns early on a null source. Each non-null string is copied into its own String, absent
	// ones stay null, and metaInfo is not copied.
	public ChannelPostInfo(ChannelPostInfo obj)
	{
		if (obj == null)
			return;

		if (obj.channelId != null)
		{
			channelId = new String(obj.channelId);
		}
		if (obj.channelName != null)
		{
			channelName = new String(obj.channelName);
		}
		if (obj.fullDeltaLink != null)
		{
			fullDeltaLink = new String(obj.fullDeltaLink);
		}
		if (obj.deltaLink != null)
		{
			deltaLink = new String(obj.deltaLink);
		}
		if (obj.nextLink != null)
		{
			nextLink = new String(obj.nextLink);
		}
		if (obj.listPostPageInfo != null)
		{
			// Because the field was checked non-null, this getter returns the source list as is
			// instead of creating one in obj.
			listPostPageInfo = new ArrayList<PostPageInfo>(obj.getListPostPageInfo().size());
			for(PostPageInfo listObj: obj.getListPostPageInfo())
			{
				// Pages are rebuilt with PostPageInfo's copy constructor, so the two objects do
				// not share page instances.
				listPostPageInfo.add(new PostPageInfo(listObj));
			}
		}
	}

	public String getChannelId(boolean init)
	{
		return (init)?getChannelId():channelId;
	}
	public String getChannelId()
	{
		if (channelId == null) { channelId = ""; }
		return channelId;
	}

	public ChannelPostInfo setChannelId(String val)
	{
		this.channelId = val;
		return this;
	}

	public String getChannelName(boolean init)
	{
		return (init)?getChannelName():channelName;
	}
	public String getChannelName()
	{
		if (channelName == null) { channelName = ""; }
		return channelName;
	}

	public ChannelPostInfo setChannelName(String val)
	{
		this.channelName = val;
		return this;
	}

	// Example: on a fresh object getFullDeltaLink(false) returns null; getFullDeltaLink(true)
	// stores an empty string, after which the false form also returns the empty string.
	public String getFullDeltaLink(boolean init)
	{
		return (init)?getFullDeltaLink():fullDeltaLink;
	}
	public String getFullDeltaLink()
	{
		if (fullDeltaLink == null) { fullDeltaLink = ""; }
		return fullDeltaLink;
	}

	public ChannelPostInfo setFullDeltaLink(String val)
	{
		this.fullDeltaLink = val;
		return this;
	}

	public String getDeltaLink(boolean init)
	{
		return (init)?getDeltaLink():deltaLink;
	}
	public String getDeltaLink()
	{
		if (deltaLink == null) { deltaLink = ""; }
		return deltaLink;
	}

	public ChannelPostInfo setDeltaLink(String val)
	{
		this.deltaLink = val;
		return this;
	}

	public String getNextLink(boolean init)
	{
		return (init)?getNextLink():nextLink;
	}
	public String getNextLink()
	{
		if (nextLink == null) { nextLink = ""; }
		return nextLink;
	}

	public ChannelPostInfo setNextLink(String val)
	{
		this.nextLink = val;
		return this;
	}

	public List<PostPageInfo> getListPostPageInfo(boolean init)
	{
		return (init)?getListPostPageInfo():listPostPageInfo;
	}
	// Hands back the live list, so callers can append pages through it; a null field is first
	// swapped for a new empty list.
	public List<PostPageInfo> getListPostPageInfo()
	{
		if (listPostPageInfo == null) { listPostPageInfo = new ArrayList<>(); }
		return listPostPageInfo;
	}

	public ChannelPostInfo setListPostPageInfo(List<PostPageInfo> val)
	{
		this.listPostPageInfo = val;
		return this;
	}

	public List<NameValue> getMetaInfo()
	{
		if (metaInfo == null) { metaInfo = new ArrayList<>(); }
		return metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean init)
	{
		return  (init)?getMetaInfo():metaInfo;
	}
	public ChannelPostInfo setMetaInfo(List<NameValue> val)
	{
		this.metaInfo = val;
		return this;
	}

	public ChannelPostInfo addMetaInfo(NameValue val)
	{
		this.getMetaInfo().add(val);
		return this;
	}

	// Wraps the pair in a new NameValue and adds it through addMetaInfo(NameValue), which creates
	// the list if needed.
	public ChannelPostInfo addMetaInfo(String name, String value)
	{
		return this.addMetaInfo(new NameValue().setName(name).setValue(value));
	}

	// A fresh list each call, so callers may change it; metaInfo has no Fields constant and never
	// appears.
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<>();
		list.add(Fields.CHANNEL_ID);
		list.add(Fields.CHANNEL_NAME);
		list.add(Fields.FULL_DELTA_LINK);
		list.add(Fields.DELTA_LINK);
		list.add(Fields.NEXT_LINK);
		list.add(Fields.LIST_POST_PAGE_INFO);

		return list;
	}

};
