/*
 * Response bean pairing an error object with a list of entity-tag results, plus the metaInfo list.
 * The copy constructor rebuilds both parts through their element types' constructors, and the
 * getters create empty defaults on demand.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

public class EntitiesByTagNameResp implements java.io.Serializable
{
	public static interface Fields
	{
		String ERROR="error"; // GenericResp
		String ENTITIES="entities"; // List<EntityTags>
	}

	protected GenericResp error=null;
	protected java.util.List<EntityTags> entities=null;
	
	protected java.util.List<NameValue> metaInfo;

	public EntitiesByTagNameResp()
	{
	}

	public EntitiesByTagNameResp(EntitiesByTagNameResp obj)
	{
		if (obj==null) {
			return;
		}

		// The error and each list element are passed to their own type's constructor taking an
		// instance. The list keeps the source's order and size, and a null source list stays null.
		if (obj.error!=null) {
			error=new GenericResp(obj.error);
		}
		if (obj.entities!=null) {
			entities=new java.util.ArrayList<EntityTags>(obj.getEntities().size());
			for(EntityTags listObj : obj.getEntities()) {
				entities.add(new EntityTags(listObj));
			}
		}
	}

	// error: GenericResp 
	public GenericResp getError(boolean init)
	{
		if (init) {
			return getError();
		}
		return this.error;
	}

	public GenericResp getError()
	{
		// Because this stores a new empty GenericResp, calling it on a response with no error
		// makes one appear; use getError(false) to test whether an error was actually present.
		if (error==null) {
			error=new GenericResp();
		}
		return this.error;
	}

	public EntitiesByTagNameResp setError(GenericResp newError)
	{
		this.error=newError;
		return this;
	}

	// entities: List<EntityTags> 
	public java.util.List<EntityTags> getEntities(boolean init)
	{
		if (init) {
			return getEntities();
		}
		return this.entities;
	}

	/**
	 * An unset entity list reads as an empty list, which is then stored and returned live.
	 */
	public java.util.List<EntityTags> getEntities()
	{
		if (entities==null) {
			entities=new java.util.ArrayList<>();
		}
		return this.entities;
	}

	public EntitiesByTagNameResp setEntities(java.util.List<EntityTags> newEntities)
	{
		this.entities=newEntities;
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

	public EntitiesByTagNameResp setMetaInfo(java.util.List<NameValue> newMetaInfo)
	{
		this.metaInfo=newMetaInfo;
		return this;
	}

	public EntitiesByTagNameResp addMetaInfo(NameValue nv)
	{
		getMetaInfo().add(nv);
		return this;
	}

	public EntitiesByTagNameResp addMetaInfo(String name, String val)
	{
		// Shorthand that wraps the name and value in a new NameValue and appends it.
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public static java.util.List<String> getAllFields()
	{
		java.util.ArrayList<String> list=new java.util.ArrayList<String>();
		list.add("error");
		list.add("entities");

		return list;
	}
}
