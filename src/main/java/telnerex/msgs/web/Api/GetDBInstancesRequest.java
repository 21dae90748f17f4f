/*
 * Carries a database-instance query: user, instance and app type ids, a property level, a locale
 * and a list of entities, plus name/value metaInfo. Readers choose between two getters. getX()
 * fills an unset field with a default (0 for ids, a new empty object or list) and stores it.
 * getX(false) returns null for an unset field, so a caller can tell an omitted value from a real
 * zero. Setters return this, so a request can be built in one chained expression.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.LocaleEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class GetDBInstancesRequest implements java.io.Serializable{
  
    protected List<NameValue> metaInfo;
	protected Long userId = null;
    protected Long instanceId = null;
    protected Long appTypeId = null;
    protected ListPropertyLevels propertyLevel = null;
    protected LocaleEntity locale = null;
    protected List<GenericEntity> entities = null;

    public GetDBInstancesRequest()
	{
	}
	 
    /**
     * Deep-copies the fields named in Fields. Boxed ids are rewrapped, and the locale and each
     * entity go through their copy constructors. propertyLevel is assigned as is, so it refers to
     * the same object as the source.
     */
    public GetDBInstancesRequest(GetDBInstancesRequest obj)
	{
	 if(obj == null)
		 return;

	if(obj.userId != null)
		 userId = new Long(obj.userId);
	if(obj.instanceId != null)
		 instanceId = new Long(obj.instanceId);
	if(obj.appTypeId != null)
		 appTypeId = new Long(obj.appTypeId);
	propertyLevel = obj.propertyLevel;
	if(obj.locale != null)
		 locale = new LocaleEntity(obj.locale);
	// The source list is read only after the null check, so obj.getEntities() never creates a list
	// on the source here.
	if(obj.entities != null) {
		entities = new ArrayList<GenericEntity>(obj.getEntities().size());
		for(GenericEntity listObj : obj.getEntities()) {
			entities.add(new GenericEntity(listObj));
		}
	} 
	}

    public interface Fields
    {
    public static final String USER_ID = "userId";
    public static final String INSTANCE_ID = "instanceId";
    public static final String APP_TYPE_ID = "appTypeId";
    public static final String PROPERTY_LEVEL = "propertyLevel";
    public static final String LOCALE = "locale";
    public static final String ENTITIES = "entities";
    }

    public Long getUserId(boolean bCreate)
    {
        if (bCreate)
        {
            return getUserId();
        }
        return this.userId;
    }

    /**
     * Example: on a fresh request getUserId() returns 0 and stores it. After that,
     * getUserId(false) also returns 0 instead of null, so the field no longer reads as unset.
     */
    public Long getUserId()
    {
        if (this.userId == null)
        {
            this.userId = new Long(0);
        }
        return this.userId;
    }

    public GetDBInstancesRequest setUserId(Long val)
    {
        this.userId = val;
        return this;
    }
        public Long getInstanceId(boolean bCreate)
    {
        if (bCreate)
        {
            return getInstanceId();
        }
        return this.instanceId;
    }

    public Long getInstanceId()
    {
        if (this.instanceId == null)
        {
            this.instanceId = new Long(0);
        }
        return this.instanceId;
    }

    public GetDBInstancesRequest setInstanceId(Long val)
    {
        this.instanceId = val;
        return this;
    }
        public Long getAppTypeId(boolean bCreate)
    {
        if (bCreate)
        {
            return getAppTypeId();
        }
        return this.appTypeId;
    }

    public Long getAppTypeId()
    {
        if (this.appTypeId == null)
        {
            this.appTypeId = new Long(0);
        }
        return this.appTypeId;
    }

    public GetDBInstancesRequest setAppTypeId(Long val)
    {
        this.appTypeId = val;
        return this;
    }
        public ListPropertyLevels getPropertyLevel(boolean bCreate)
    {
        if (bCreate)
        {
            return getPropertyLevel();
        }
        return this.propertyLevel;
    }

    /**
     * There is no default to create here, unlike the other getters. Both getPropertyLevel(true)
     * and getPropertyLevel(false) return null until a value is set.
     */
    public ListPropertyLevels getPropertyLevel()
    {
        return this.propertyLevel;
    }

    public GetDBInstancesRequest setPropertyLevel(ListPropertyLevels val)
    {
        this.propertyLevel = val;
        return this;
    }
        public LocaleEntity getLocale(boolean bCreate)
    {
        if (bCreate)
        {
            return getLocale();
        }
        return this.locale;
    }

    public LocaleEntity getLocale()
    {
        if (this.locale == null)
        {
            this.locale = new LocaleEntity();
        }
        return this.locale;
    }

    public GetDBInstancesRequest setLocale(LocaleEntity val)
    {
        this.locale = val;
        return this;
    }
        public List <GenericEntity> getEntities(boolean bCreate)
    {
        if (bCreate)
        {
            return getEntities();
        }
        return this.entities;
    }

    /**
     * The created list is stored in the field, so entities added to the returned list become part
     * of the request.
     */
    public List <GenericEntity> getEntities()
    {
        if (this.entities == null)
        {
            this.entities = new ArrayList<GenericEntity>();
        }
        return this.entities;
    }

    public GetDBInstancesRequest setEntities(List <GenericEntity> val)
    {
        this.entities = val;
        return this;
    }

    public List <NameValue> getMetaInfo()
    {
        if (this.metaInfo == null)
        {
            this.metaInfo = new ArrayList <NameValue> ();
        }
        return this.metaInfo;
    }
    
    public List <NameValue> getMetaInfo(boolean bCreate)
    {
        if (bCreate)
        {
            return getMetaInfo();
        }
        return this.metaInfo;
    }
    
    public GetDBInstancesRequest setMetaInfo(List <NameValue> val)
    {
        this.metaInfo = val;
        return this;
    } 
    
    /**
     * Appends to metaInfo, creating the list first if needed. A list passed to setMetaInfo is then
     * modified in place.
     */
    public GetDBInstancesRequest addMetaInfo(NameValue val)
    {
        getMetaInfo().add(val);
        return this;
    }

    public GetDBInstancesRequest addMetaInfo(String sName,String sVal)
    {
        return addMetaInfo(new NameValue().setName(sName).setValue(sVal));
    }
    
  /**
   * Returns a new list of the Fields names, in declaration order, on each call.
   */
  public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
	list.add("userId");
	list.add("instanceId");
	list.add("appTypeId");
	list.add("propertyLevel");
	list.add("locale");
	list.add("entities");
	return list;
	}
}
