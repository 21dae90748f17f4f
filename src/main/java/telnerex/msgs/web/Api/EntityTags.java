/*
 * Pairs one generic entity with its list of tag entities, plus optional name/value metadata. The
 * argument-free getters lazily create and store an empty default. The boolean overloads called
 * with false expose the raw field, which may be null. Setters keep the caller's reference and
 * return this.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.DM2TagEntity;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EntityTags implements Serializable 
{
	public interface Fields
	{
		public static final String ENTITY = "entity";
		public static final String TAGS = "tags";
	}

	protected GenericEntity entity  = null;
	protected List<DM2TagEntity> tags  = null;
	protected List<NameValue> metaInfo;


	
	public  EntityTags()
	{
	}

	/**
	 * Rebuilds the entity and each tag through their copy constructors, into a new list sized to
	 * the source. metaInfo stays null in the copy.
	 */
	public EntityTags(EntityTags obj)
	{
		if(obj ==null)
		{
			return;
		}
		if(obj.entity != null)
		{
			this.entity = new GenericEntity(obj.entity);
		}
		if(obj.tags != null)
		{
			this.tags = new ArrayList<DM2TagEntity>(obj.getTags().size());
			for (DM2TagEntity listObj: obj.getTags()) {
				this.tags.add(new DM2TagEntity(listObj));
			}
		}
	}

	public GenericEntity getEntity(boolean init)
	{
		if (init) {
			return getEntity();
		}
		return this.entity;
	}

	public GenericEntity getEntity()
	{
		if (this.entity == null)
		{
			this.entity = new GenericEntity();
		}
		return this.entity;
	}

	public EntityTags setEntity(GenericEntity val)
	{
		this.entity = val;
		return this;
	}

	
	public List<DM2TagEntity> getTags(boolean init)
	{
		if (init) {
			return getTags();
		}
		return this.tags;
	}

	public List<DM2TagEntity> getTags()
	{
		if (this.tags == null)
		{
			this.tags = new ArrayList<DM2TagEntity>();
		}
		return this.tags;
	}

	/**
	 * The list passed in is stored as is, not copied, so later changes the caller makes to it show
	 * through here.
	 */
	public EntityTags setTags(List<DM2TagEntity> val)
	{
		this.tags = val;
		return this;
	}

	
	
	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		}
		return this.metaInfo;		
	}

	public EntityTags setMetaInfo(List<NameValue> ml) {
		this.metaInfo = ml;
		return this;		
	}
	
	/**
	 * Appends to metaInfo, creating the list first if it was null, and returns this so calls can
	 * be chained.
	 */
	public EntityTags addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;		
	}
	
	public EntityTags addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
		
	}
	
	/**
	 * Lists only entity and tags, in that order; metaInfo is left out.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.ENTITY);
		list.add(Fields.TAGS);
		return list;
	}
}
