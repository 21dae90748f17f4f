/*
 * Pairs an unused entity with its owner company and a metaInfo list. Both getters create and keep
 * an empty GenericEntity or ProviderEntity when the field is null, and getX(false) returns the raw
 * field. The copy constructor copies each set part through that type's copy constructor.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.ProviderEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
*  This structure defines the contents of an entity.
**/
public class UnUsedEntityInfo implements Serializable
{
	public interface Fields{
		String ENTITY = "entity";
		String OWNER_COMPANY = "ownerCompany";
	}

	/** Contains the information about an unused entity. **/
	protected GenericEntity entity = null;
	/** Contains owner company information **/
	protected ProviderEntity ownerCompany = null;

	/** The generic list of name-value pairs **/
	protected List<NameValue> metaInfo;


	public UnUsedEntityInfo()
	{
        super();
		
	}
	
    /**
     * Only non-null parts are copied, so a missing entity or owner company stays null in the copy
     * instead of taking a default.
     */
    public UnUsedEntityInfo(UnUsedEntityInfo obj)
    {
        super();
        if( obj != null )
        {
			if( obj.entity != null )
			{
				this.entity = new GenericEntity((obj).entity);
			}
			if( obj.ownerCompany != null )
			{
				this.ownerCompany = new ProviderEntity((obj).ownerCompany);
			}
		}
    }
	
	/** Contains the information about an unused entity. **/
	public GenericEntity getEntity(boolean init)
	{
		if( init ) {
			return getEntity();
		}
		return entity;
	}
	public GenericEntity getEntity()
	{
		// Reading creates the entity, so after any call to getEntity the field is no longer null
		// and getEntity(false) returns the new object.
		if( entity == null )
		{
			entity = new GenericEntity();
		}
		return entity;
	}
	public UnUsedEntityInfo setEntity(GenericEntity entity)
	{
		this.entity = entity;
		return this;
	}
	/** Contains owner company information **/
	public ProviderEntity getOwnerCompany(boolean init)
	{
		if( init ) {
			return getOwnerCompany();
		}
		return ownerCompany;
	}
	public ProviderEntity getOwnerCompany()
	{
		// The owner company follows the same rule: the first read creates and stores a default
		// ProviderEntity.
		if( ownerCompany == null )
		{
			ownerCompany = new ProviderEntity();
		}
		return ownerCompany;
	}
	public UnUsedEntityInfo setOwnerCompany(ProviderEntity ownerCompany)
	{
		this.ownerCompany = ownerCompany;
		return this;
	}

	/** The generic list of name-value pairs **/
	public List<NameValue> getMetaInfo()
	{
		if( metaInfo == null )
		{
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean init)
	{
		if( init ) {
			return getMetaInfo();
		}
		return metaInfo;
	}
	/**
	 * Stores the given list itself, and null resets the field so the next getMetaInfo creates a
	 * new empty list.
	 */
	public UnUsedEntityInfo setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}
	public UnUsedEntityInfo addMetaInfo(NameValue val)
	{
		getMetaInfo().add( val );
		return this;
	}
	public UnUsedEntityInfo addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}


	/**
	 * Returns a fresh list of the two keys; metaInfo is not one of them.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.ENTITY);
		list.add(Fields.OWNER_COMPANY);
		return list;
	}
}
