/*
 * Holds a Boolean flag, a PlanEntityOverride, a PlanEntityAssociation and name/value metadata.
 * Only the flag and the metadata get lazy defaults: getDefinesEntity() stores false when unset.
 * The two object getters return null if nothing was set, whichever form is called. Setters return
 * this for chaining.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EntityProperties implements Serializable {

	protected Boolean definesEntity = null;
	protected PlanEntityOverride overrideEntity = null;
	protected PlanEntityAssociation entityAssociation = null;
	protected List<NameValue> metaInfo;
	
	public EntityProperties()
	{
	}
	
	/**
	 * A null source leaves every field null. The Boolean is copied by value, but overrideEntity
	 * and entityAssociation stay the same references as the source's, so changes made through one
	 * object show through the other. metaInfo is not copied.
	 */
	public EntityProperties(EntityProperties obj)
	{
		if(obj == null)
		{
			return;
		}
		
		if(obj.definesEntity != null)
		{
			this.definesEntity = new Boolean(obj.definesEntity);
		}
		
		if(obj.overrideEntity != null)
		{
			this.overrideEntity = obj.overrideEntity;
		}
		
		if(obj.entityAssociation != null)
		{
			this.entityAssociation = obj.entityAssociation;
		}
	}
	
	public Boolean getDefinesEntity(boolean init)
	{
		if(init)
		{
			return getDefinesEntity();
		}
		
		return this.definesEntity;
	}
	
	/**
	 * On a fresh object this stores false and returns it, so getDefinesEntity(false) afterwards
	 * returns false instead of null.
	 */
	public Boolean getDefinesEntity()
	{
		if(this.definesEntity == null)
		{
			this.definesEntity = false;
		}
		
		return this.definesEntity;
	}
	
	public EntityProperties setDefinesEntity(Boolean definesEntity)
	{
		this.definesEntity = definesEntity;
		return this;
	}
	
	public PlanEntityOverride getOverrideEntity(boolean init)
	{
		if(init)
		{
			return getOverrideEntity();
		}
		
		return this.overrideEntity;
	}
	
	/**
	 * No default is created here, so getOverrideEntity(true) also returns null when unset; the
	 * same holds for getEntityAssociation.
	 */
	public PlanEntityOverride getOverrideEntity()
	{
		return this.overrideEntity;
	}
	
	public EntityProperties setOverrideEntity(PlanEntityOverride overrideEntity)
	{
		this.overrideEntity = overrideEntity;
		return this;
	}
	
	public PlanEntityAssociation getEntityAssociation(boolean init)
	{
		if(init)
		{
			return getEntityAssociation();
		}
		
		return this.entityAssociation;
	}
	
	public PlanEntityAssociation getEntityAssociation()
	{
		return this.entityAssociation;
	}
	
	public EntityProperties setEntityAssociation(PlanEntityAssociation entityAssociation)
	{
		this.entityAssociation = entityAssociation;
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
			return this.getMetaInfo();
		}
		
		return metaInfo;
	}

	public EntityProperties setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	
	public EntityProperties addMetaInfo(NameValue nv) {
		this.getMetaInfo().add(nv);
		return this;
	}
	
	public EntityProperties addMetaInfo(String name, String val) {
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	
	public interface Fields
	{
		String DEFINES_ENTITY = "definesEntity";
		String OVERRIDE_ENTITY = "overrideEntity";
		String ENTITY_ASSOCIATION = "entityAssociation";
	}
	
	/**
	 * Builds a new list on each call, in Fields order; metaInfo is not included.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add("definesEntity");
		list.add("overrideEntity");
		list.add("entityAssociation");
		
		return list;
	}
}
