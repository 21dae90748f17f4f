/*
 * Wraps a list of FailedPost objects together with a NameValue list. Both lists are created lazily
 * by their no-argument getters, setters store the caller's list and return this, and the copy
 * constructor rebuilds the post list element by element.
 */
package telnerex.msgs.web.ExchangeVirtualAgent;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * FailedPostsInfo. 
 */
public class FailedPostsInfo implements Serializable
{

	protected List<FailedPost>   listFailedPosts=null;		
	protected List<NameValue>   metaInfo;   

	public FailedPostsInfo() 
	{
	}
	
	/**
	 * The source list is read only after the null check, so copying never creates an empty list on
	 * the source. The new list is sized to the source and each element is passed to FailedPost's
	 * one-argument constructor, so the copy holds its own list instance rather than the caller's.
	 */
	public FailedPostsInfo(FailedPostsInfo obj) 
	{
		if (obj == null)
			return;
		
		if (obj.listFailedPosts != null) {
			List<FailedPost> list = new ArrayList<FailedPost>(obj.getListFailedPosts().size());
			for( FailedPost listObj : obj.getListFailedPosts()) {
				list.add(new FailedPost(listObj));
			}
			listFailedPosts = list;
		}
	}

	public interface Fields 
	{
		 public static final String  
        LIST_FAILED_POSTS="listFailedPosts";
	}
 
	public List<FailedPost> getListFailedPosts( boolean init )
	{
		if (init) {
			return getListFailedPosts();
		}
		return listFailedPosts;
	}
	/**
	 * Stores a new empty ArrayList when the field is null and returns the live list, so adding to
	 * the result changes this object.
	 */
	public List<FailedPost> getListFailedPosts()
	{
		if (listFailedPosts == null) {
			listFailedPosts = new ArrayList<>();
		};
		return listFailedPosts;
	}

	public FailedPostsInfo setListFailedPosts( List<FailedPost> listFailedPosts)  
	{
		this.listFailedPosts = listFailedPosts;
		return this;
	}
						
	public List<NameValue> getMetaInfo()		
	{
		if(metaInfo == null)		
			metaInfo = new ArrayList<NameValue>();		
		return metaInfo;
	}

	public List<NameValue> getMetaInfo( boolean init )		
	{
		if (init) {
			return getMetaInfo();
		}
		return metaInfo;
	}

	public FailedPostsInfo setMetaInfo(List<NameValue> metaInfo)		
	{
		this.metaInfo = metaInfo;
		return this;
	}

	public FailedPostsInfo addMetaInfo(NameValue nv)		
	{
		getMetaInfo().add(nv);
		return this;
	}

	public FailedPostsInfo addMetaInfo(String name, String val)		
	{
		return addMetaInfo(new NameValue()
				.setName(name)
				.setValue(val)
				);
	}

	public static java.util.List<String> getAllFields()  
	{
		java.util.List<String> list = new ArrayList<>();
		list.add(Fields.LIST_FAILED_POSTS);		
		return list;
	}
}
