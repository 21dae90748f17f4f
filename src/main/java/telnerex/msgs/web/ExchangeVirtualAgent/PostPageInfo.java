/*
 * Records progress for one page of posts: the pageUrl string, the offset of a failed post, a count
 * of successful items and a nested FailedPostsInfo, plus name/value metadata. Every property
 * starts null. Its plain getter fills it with a default (empty string, 0 or a new object) and
 * stores it, while the flagged getter returns the raw value. Setters return this so calls can be
 * chained.
 */
package telnerex.msgs.web.ExchangeVirtualAgent;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PostPageInfo implements Serializable
{
	protected List<NameValue> metaInfo; 
/* Continuation token for next page*/
protected String pageUrl = null;
 
/* Offset of failed post*/
protected Long offset = null;
 
/* Successful items count*/
protected Long successfulItemsCount = null;
 
/* Failed posts information*/
protected FailedPostsInfo failedPostsInfo = null;

	

	public PostPageInfo()
	{ 
	}

	/**
	 * A null source leaves every field null; each property is copied only when set, so unset stays
	 * unset.
	 */
	public PostPageInfo(PostPageInfo obj)
	{

		if (obj == null)
			return;

		if (obj.pageUrl != null)
			this.pageUrl = new String(obj.pageUrl);

		if (obj.offset != null)
			this.offset = new Long(obj.offset.longValue());

		if (obj.successfulItemsCount != null)
			this.successfulItemsCount = new Long(obj.successfulItemsCount.longValue());

		// Uses the FailedPostsInfo copy constructor, so the copy gets its own nested object rather
		// than a reference shared with the source.
		if (obj.failedPostsInfo != null)
			this.failedPostsInfo = new FailedPostsInfo(obj.failedPostsInfo);

	}

	/* Continuation token for next page*/
	public String getPageUrl(boolean init)
	{
		if (init) return getPageUrl();
		return pageUrl;
	}
	 
	public String getPageUrl()
	{
		if (pageUrl == null)
			pageUrl = "";
		return pageUrl; 
	}


	public PostPageInfo setPageUrl(String pageUrl)
	{
		this.pageUrl = pageUrl;
		return this;
	}
	 
	/* Offset of failed post*/
	public Long getOffset(boolean init)
	{
		if (init) return getOffset();
		return offset;
	}
	 
	public Long getOffset()
	{
		// An unset offset reads as 0 and is stored as 0 from then on, so getOffset(false) no
		// longer returns null.
		if (offset == null)
			offset = new Long(0L);
		return offset; 
	}


	public PostPageInfo setOffset(Long offset)
	{
		this.offset = offset;
		return this;
	}
	 
	/* Successful items count*/
	public Long getSuccessfulItemsCount(boolean init)
	{
		if (init) return getSuccessfulItemsCount();
		return successfulItemsCount;
	}
	 
	public Long getSuccessfulItemsCount()
	{
		if (successfulItemsCount == null)
			successfulItemsCount = new Long(0L);
		return successfulItemsCount; 
	}


	public PostPageInfo setSuccessfulItemsCount(Long successfulItemsCount)
	{
		this.successfulItemsCount = successfulItemsCount;
		return this;
	}
	 
	/* Failed posts information*/
	public FailedPostsInfo getFailedPostsInfo(boolean init)
	{
		if (init) return getFailedPostsInfo();
		return failedPostsInfo;
	}
	 
	public FailedPostsInfo getFailedPostsInfo()
	{
		// Creates and stores an empty FailedPostsInfo, so changes made to the returned object are
		// kept in this PostPageInfo. getFailedPostsInfo(false) returns null until this getter or
		// the setter runs.
		if (failedPostsInfo == null)
			failedPostsInfo = new FailedPostsInfo();
		return failedPostsInfo; 
	}


	public PostPageInfo setFailedPostsInfo(FailedPostsInfo failedPostsInfo)
	{
		this.failedPostsInfo = failedPostsInfo;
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
	
	public PostPageInfo setMetaInfo(List<NameValue> metaInfo)
	{
	this.metaInfo=metaInfo;
	return this;
	}
	
	public PostPageInfo addMetaInfo(NameValue nv)
	{
	getMetaInfo().add(nv);
	return this;
	}
	
	public PostPageInfo addMetaInfo(String name, String val)
	{
	return addMetaInfo (new NameValue().setName(name).setValue(val));
	}

	
	
	/**
	 * Returns a new list on every call with the four property names in declaration order, matching
	 * the Fields constants; metaInfo is not included.
	 */
	public static List<String> getAllFields()
	{

		List<String> list = new ArrayList<String>();

		list.add("pageUrl");

		list.add("offset");

		list.add("successfulItemsCount");

		list.add("failedPostsInfo");

		return list;
	}

	public static interface Fields
	{
		final public String PAGE_URL = "pageUrl";
		final public String OFFSET = "offset";
		final public String SUCCESSFUL_ITEMS_COUNT = "successfulItemsCount";
		final public String FAILED_POSTS_INFO = "failedPostsInfo";
	}


}
