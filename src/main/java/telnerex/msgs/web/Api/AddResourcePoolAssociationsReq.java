/*
 * Request object that carries a resource pool and a list of generic entities to associate with it,
 * plus optional name/value metadata. Each field starts null and is created on the first call to
 * its no-argument getter. The boolean getters let callers read the raw field without creating it.
 * Setters return the same instance, so calls can be chained.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.ResourcePoolEntity;

import java.util.ArrayList;
import java.util.List;

public class AddResourcePoolAssociationsReq implements java.io.Serializable
	{
	protected ResourcePoolEntity resourcePool = null;
	protected List<GenericEntity> entities = null;
	protected List<NameValue> metaInfo;
		
	public AddResourcePoolAssociationsReq()
		{
		}
	
	/**
	 * Each non-null field is rebuilt from the source through the element types' own copy
	 * constructors, so the new list holds newly constructed GenericEntity objects rather than the
	 * source's references. A null source leaves every field null.
	 */
	public AddResourcePoolAssociationsReq(AddResourcePoolAssociationsReq obj)
		{
		if (obj == null)
			return;
		if (obj.resourcePool != null)
			{
			resourcePool = new ResourcePoolEntity(obj.resourcePool);
			}
		if (obj.entities != null)
			{
			entities = new ArrayList<GenericEntity>(obj.getEntities().size());
			for (GenericEntity listObj : obj.getEntities())
				{
				entities.add(new GenericEntity(listObj));
				}
			}
		}
	
	/**
	 * With init false this returns the stored field, which may be null, so a caller can tell a
	 * value that was never set from an empty default. With init true it delegates to the lazy
	 * getter.
	 */
	public ResourcePoolEntity getResourcePool(boolean init)
		{
		if (init)
			return getResourcePool();
		return resourcePool;
		}
	
	public ResourcePoolEntity getResourcePool()
		{
		if (resourcePool == null)
			resourcePool = new ResourcePoolEntity();
		return resourcePool;
		}
	
	public AddResourcePoolAssociationsReq setResourcePool(ResourcePoolEntity resourcePool)
		{
		this.resourcePool = resourcePool;
		return this;
		}
	
	public List<GenericEntity> getEntities(boolean init)
		{
		if (init)
			return getEntities();
		return entities;
		}
	
	public List<GenericEntity> getEntities()
		{
		if (entities == null)
			entities = new ArrayList<GenericEntity>();
		return entities;
		}
	
	public AddResourcePoolAssociationsReq setEntities(List<GenericEntity> entities)
		{
		this.entities = entities;
		return this;
		}


	public List<NameValue> getMetaInfo()
		{
		if ( metaInfo == null )
			metaInfo = new ArrayList<NameValue>();
		return metaInfo;
		}
		
	public List<NameValue> getMetaInfo(boolean init)
		{
		if ( init )
			return getMetaInfo();	
		return metaInfo;
		}

	public AddResourcePoolAssociationsReq setMetaInfo(List<NameValue> metaInfo)
		{
		this.metaInfo = metaInfo;
		return this;
		}

	public AddResourcePoolAssociationsReq addMetaInfo(NameValue nv)
		{
		this.getMetaInfo().add(nv);
		return this;
		}

	public AddResourcePoolAssociationsReq addMetaInfo(String name, String val)
		{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
		}
		
	public static List<String> getAllFields()
		{
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.RESOURCE_POOL);
		list.add(Fields.ENTITIES);
		return list;
		}
		
	public interface Fields
		{
		String RESOURCE_POOL = "resourcePool";
		String ENTITIES = "entities";
		}
	}
