/*
 * Request bean carrying an entity type and a list of tag strings, plus the shared metaInfo list.
 * It has a copy constructor, getters that can create missing lists, and chainable setters.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.NameValue;

public class EntitiesByTagNameReq implements java.io.Serializable
{
	public static interface Fields
	{
		String ENTITY_TYPE="entityType"; // EntityType
		String TAGS="tags"; // List<String>
	}

	protected EntityType entityType=null;
	protected java.util.List<String> tags=null;
	
	protected java.util.List<NameValue> metaInfo;

	public EntitiesByTagNameReq()
	{
	}

	public EntitiesByTagNameReq(EntitiesByTagNameReq obj)
	{
		if (obj==null) {
			return;
		}

		// The entity type is assigned by reference rather than rebuilt, so the copy and the source
		// share the same value. Only the tags list is rebuilt.
		entityType=obj.entityType;
		if (obj.tags!=null) {
			// The new list is sized to the source's tag count. Each tag is copied into a new
			// String in the same order, and a null source list stays null.
			tags=new java.util.ArrayList<String>(obj.getTags().size());
			for(String listObj : obj.getTags()) {
				tags.add(new String(listObj));
			}
		}
	}

	// entityType: EntityType 
	public EntityType getEntityType(boolean init)
	{
		if (init) {
			return getEntityType();
		}
		return this.entityType;
	}

	/**
	 * Unlike the other getters this one has no default, so both overloads return null when
	 * entityType was never set.
	 */
	public EntityType getEntityType()
	{
		return this.entityType;
	}

	public EntitiesByTagNameReq setEntityType(EntityType newEntityType)
	{
		this.entityType=newEntityType;
		return this;
	}

	// tags: List<String> 
	public java.util.List<String> getTags(boolean init)
	{
		if (init) {
			return getTags();
		}
		return this.tags;
	}

	public java.util.List<String> getTags()
	{
		// The tags list is created on first read, so callers can add to the returned list without
		// a null check.
		if (tags==null) {
			tags=new java.util.ArrayList<>();
		}
		return this.tags;
	}

	public EntitiesByTagNameReq setTags(java.util.List<String> newTags)
	{
		this.tags=newTags;
		return this;
	}

	public java.util.List<NameValue> getMetaInfo()
	{
		if (metaInfo==null) {
			metaInfo=new java.util.ArrayList<>();
		}
		return this.metaInfo;
	}

	public java.util.List<NameValue> getMetaInfo(boolean init)
	{
		if (init) {
			return getMetaInfo();
		}
		return metaInfo;
	}

	public EntitiesByTagNameReq setMetaInfo(java.util.List<NameValue> newMetaInfo)
	{
		this.metaInfo=newMetaInfo;
		return this;
	}

	public EntitiesByTagNameReq addMetaInfo(NameValue nv)
	{
		getMetaInfo().add(nv);
		return this;
	}

	public EntitiesByTagNameReq addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public static java.util.List<String> getAllFields()
	{
		java.util.ArrayList<String> list=new java.util.ArrayList<String>();
		list.add("entityType");
		list.add("tags");

		return list;
	}
}
