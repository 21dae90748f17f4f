/*
 * Links an entity and a source entity, each given by an Integer id and an EntityType, to a
 * RegionEntity with an EntityRegionType, plus metadata. The id getters and getRegion() store a
 * default on first read (0, or a new RegionEntity). The two type getters and getRegionType never
 * create a value, so they return null when unset. Boolean getters with false return the raw field,
 * and setters return this for chaining.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.RegionEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EntityRegionAssocInfo implements Serializable {

	protected Integer entityId = null;
	protected EntityType entityType = null;
	protected Integer sourceEntityId = null;
	protected EntityType sourceEntityType = null;
	protected RegionEntity region = null;
	protected EntityRegionType regionType = null;
	protected List<NameValue> metaInfo;
	
	public EntityRegionAssocInfo()
	{
	}
	
	/**
	 * Ids are boxed anew and the region goes through RegionEntity's copy constructor. The three
	 * type values are taken as the same references, and metaInfo stays null in the copy.
	 */
	public EntityRegionAssocInfo(EntityRegionAssocInfo obj)
	{
		if(obj == null)
		{
			return;
		}
		
		if(obj.entityId != null)
		{
			this.entityId = new Integer(obj.entityId);
		}
		
		if(obj.entityType != null)
		{
			this.entityType = obj.entityType;
		}
		
		if(obj.sourceEntityId != null)
		{
			this.sourceEntityId = new Integer(obj.sourceEntityId);
		}
		
		if(obj.sourceEntityType != null)
		{
			this.sourceEntityType = obj.sourceEntityType;
		}
		
		if(obj.region != null)
		{
			this.region = new RegionEntity(obj.region);
		}
		
		if(obj.regionType != null)
		{
			this.regionType = obj.regionType;
		}
	}
	
	public Integer getEntityId(boolean init)
	{
		if(init)
		{
			return getEntityId();
		}
		
		return this.entityId;
	}
	
	/**
	 * Reading an unset id stores 0: getEntityId() returns 0, and getEntityId(false) then also
	 * returns 0. So 0 and "never set" can only be told apart by calling the false form before any
	 * other read.
	 */
	public Integer getEntityId()
	{
		if(this.entityId == null)
		{
			this.entityId = 0;
		}
		
		return this.entityId;
	}
	
	public EntityRegionAssocInfo setEntityId(Integer entityId)
	{
		this.entityId = entityId;
		return this;
	}
	
	public EntityType getEntityType(boolean init)
	{
		if(init)
		{
			return getEntityType();
		}
		
		return this.entityType;
	}
	
	/**
	 * Returns null when unset; the init flag of getEntityType(boolean) makes no difference for
	 * this field.
	 */
	public EntityType getEntityType()
	{
		return this.entityType;
	}
	
	public EntityRegionAssocInfo setEntityType(EntityType entityType)
	{
		this.entityType = entityType;
		return this;
	}
	
	public Integer getSourceEntityId(boolean init)
	{
		if(init)
		{
			return getSourceEntityId();
		}
		
		return this.sourceEntityId;
	}
	
	/**
	 * sourceEntityId follows the same store-0 rule as entityId, independently of it.
	 */
	public Integer getSourceEntityId()
	{
		if(this.sourceEntityId == null)
		{
			this.sourceEntityId = 0;
		}
		
		return this.sourceEntityId;
	}
	
	public EntityRegionAssocInfo setSourceEntityId(Integer sourceEntityId)
	{
		this.sourceEntityId = sourceEntityId;
		return this;
	}
	
	public EntityType getSourceEntityType(boolean init)
	{
		if(init)
		{
			return getSourceEntityType();
		}
		
		return this.sourceEntityType;
	}
	
	public EntityType getSourceEntityType()
	{
		return this.sourceEntityType;
	}
	
	public EntityRegionAssocInfo setSourceEntityType(EntityType sourceEntityType)
	{
		this.sourceEntityType = sourceEntityType;
		return this;
	}
	
	public RegionEntity getRegion(boolean init)
	{
		if(init)
		{
			return getRegion();
		}
		
		return this.region;
	}
	
	/**
	 * The first read attaches a new empty RegionEntity to this object, and later reads return that
	 * same instance.
	 */
	public RegionEntity getRegion()
	{
		if(this.region == null)
		{
			this.region = new RegionEntity();
		}
		
		return this.region;
	}
	
	public EntityRegionAssocInfo setRegion(RegionEntity region)
	{
		this.region = region;
		return this;
	}
	
	public EntityRegionType getRegionType(boolean init)
	{
		if(init)
		{
			return getRegionType();
		}
		
		return this.regionType;
	}
	
	/**
	 * Like the entity types, regionType gets no default and may come back null from either form.
	 */
	public EntityRegionType getRegionType()
	{
		return this.regionType;
	}
	
	public EntityRegionAssocInfo setRegionType(EntityRegionType regionType)
	{
		this.regionType = regionType;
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

	public EntityRegionAssocInfo setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	
	public EntityRegionAssocInfo addMetaInfo(NameValue nv) {
		this.getMetaInfo().add(nv);
		return this;
	}
	
	/**
	 * Wraps name and value in a new NameValue and appends it through addMetaInfo(NameValue),
	 * creating the list if needed.
	 */
	public EntityRegionAssocInfo addMetaInfo(String name, String val) {
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	
	public interface Fields
	{
		String ENTITY_ID = "entityId";
		String ENTITY_TYPE = "entityType";
		String SOURCE_ENTITY_ID = "sourceEntityId";
		String SOURCE_ENTITY_TYPE = "sourceEntityType";
		String REGION = "region";
		String REGION_TYPE = "regionType";
	}
	
	/**
	 * Returns the six names in a fresh list, in field order, matching Fields; metaInfo is not
	 * included.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add("entityId");
		list.add("entityType");
		list.add("sourceEntityId");
		list.add("sourceEntityType");
		list.add("region");
		list.add("regionType");
		
		return list;
	}
}
