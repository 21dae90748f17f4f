/*
 * Carries a database listing query keyed by user, instance, backup set and app type ids. It also
 * holds a property level, a cloudDB integer, a list of entities and name/value metaInfo. Each
 * field pairs a setter that returns this with two getters: getX() replaces null with a default (0,
 * or a new empty list) and keeps it, while getX(false) returns the field untouched so an unset
 * value stays null. The copy constructor makes an independent copy of each field except
 * propertyLevel, which is shared.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class GetDatabasesRequest implements java.io.Serializable{
  
    protected List<NameValue> metaInfo;
	protected Long userId = null;
    protected Long instanceId = null;
    protected Long backupsetId = null;
    protected Long appTypeId = null;
    protected ListPropertyLevels propertyLevel = null;
    protected Integer cloudDB = null;
    protected List<GenericEntity> entities = null;

    public GetDatabasesRequest()
	{
	}
	 
    /**
     * A null source gives an object with every field null. Otherwise each non-null boxed value is
     * rewrapped, and each entity is copied through GenericEntity's copy constructor into a list
     * presized to the source length.
     */
    public GetDatabasesRequest(GetDatabasesRequest obj)
	{
	 if(obj == null)
		 return;

	if(obj.userId != null)
		 userId = new Long(obj.userId);
	if(obj.instanceId != null)
		 instanceId = new Long(obj.instanceId);
	if(obj.backupsetId != null)
		 backupsetId = new Long(obj.backupsetId);
	if(obj.appTypeId != null)
		 appTypeId = new Long(obj.appTypeId);
	// Assigned without a null check or a copy. A null source value stays null, and a non-null one
	// is the same object in both requests.
	propertyLevel = obj.propertyLevel;
	if(obj.cloudDB != null)
		 cloudDB = new Integer(obj.cloudDB);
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
    public static final String BACKUPSET_ID = "backupsetId";
    public static final String APP_TYPE_ID = "appTypeId";
    public static final String PROPERTY_LEVEL = "propertyLevel";
    public static final String CLOUD_DB = "cloudDB";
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

    public Long getUserId()
    {
        if (this.userId == null)
        {
            this.userId = new Long(0);
        }
        return this.userId;
    }

    public GetDatabasesRequest setUserId(Long val)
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

    public GetDatabasesRequest setInstanceId(Long val)
    {
        this.instanceId = val;
        return this;
    }
        public Long getBackupsetId(boolean bCreate)
    {
        if (bCreate)
        {
            return getBackupsetId();
        }
        return this.backupsetId;
    }

    /**
     * Example: with backupsetId never set, getBackupsetId(false) gives null and getBackupsetId()
     * gives 0. From then on both give 0, because the default is written back.
     */
    public Long getBackupsetId()
    {
        if (this.backupsetId == null)
        {
            this.backupsetId = new Long(0);
        }
        return this.backupsetId;
    }

    public GetDatabasesRequest setBackupsetId(Long val)
    {
        this.backupsetId = val;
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

    public GetDatabasesRequest setAppTypeId(Long val)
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
     * No default exists for propertyLevel, so this getter never changes the field and may return
     * null.
     */
    public ListPropertyLevels getPropertyLevel()
    {
        return this.propertyLevel;
    }

    public GetDatabasesRequest setPropertyLevel(ListPropertyLevels val)
    {
        this.propertyLevel = val;
        return this;
    }
        public Integer getCloudDB(boolean bCreate)
    {
        if (bCreate)
        {
            return getCloudDB();
        }
        return this.cloudDB;
    }

    /**
     * cloudDB defaults to 0 through autoboxing and is stored, just like the Long ids.
     */
    public Integer getCloudDB()
    {
        if (this.cloudDB == null)
        {
            this.cloudDB = 0;
        }
        return this.cloudDB;
    }

    public GetDatabasesRequest setCloudDB(Integer val)
    {
        this.cloudDB = val;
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
     * Because the new list is stored, callers can fill entities by adding to the returned list
     * instead of calling setEntities.
     */
    public List <GenericEntity> getEntities()
    {
        if (this.entities == null)
        {
            this.entities = new ArrayList<GenericEntity>();
        }
        return this.entities;
    }

    public GetDatabasesRequest setEntities(List <GenericEntity> val)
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
    
    public GetDatabasesRequest setMetaInfo(List <NameValue> val)
    {
        this.metaInfo = val;
        return this;
    } 
    
    /**
     * Delegates to getMetaInfo(), so the first add creates the list. Later adds go to the same
     * list, including one supplied by setMetaInfo.
     */
    public GetDatabasesRequest addMetaInfo(NameValue val)
    {
        getMetaInfo().add(val);
        return this;
    }

    /**
     * Builds the pair through NameValue's chained setters, then appends it like the
     * single-argument form.
     */
    public GetDatabasesRequest addMetaInfo(String sName,String sVal)
    {
        return addMetaInfo(new NameValue().setName(sName).setValue(sVal));
    }
    
  /**
   * Each call returns a new mutable list naming the Fields constants in their declared order.
   */
  public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
	list.add("userId");
	list.add("instanceId");
	list.add("backupsetId");
	list.add("appTypeId");
	list.add("propertyLevel");
	list.add("cloudDB");
	list.add("entities");
	return list;
	}
}
