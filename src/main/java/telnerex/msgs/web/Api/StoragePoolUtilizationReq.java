/*
 * Request for storage pool utilization data, carrying a user id, a list of GenericEntity objects
 * and optional name/value metadata. When first read through the plain getters, the user id
 * defaults to 0 and the entity list to an empty list, and each default is stored. The copy
 * constructor copies the id and rebuilds each entity through GenericEntity's copy constructor,
 * leaving the metadata out.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.GenericEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class StoragePoolUtilizationReq implements Serializable {
    public interface Fields
    {
        String USER_ID = "userId";
        String ENTITIES = "entities";
    }
    /**
    * CommServe userId
    */
    protected Long userId = null;
    /**
    * List of generic entities
    */
    protected java.util.List<GenericEntity> entities = null;
    /**
    * Container for any metadata info
    */
    protected java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;

    public StoragePoolUtilizationReq()
    {
    }

    public StoragePoolUtilizationReq(StoragePoolUtilizationReq obj)
    {
        // A null source gives a request with no user id and no entity list.
        if (obj == null) {
            return;
        }

        if (obj.userId != null) {
            this.userId = new Long(obj.userId.longValue());
        }

        if (obj.entities != null) {
            // obj.entities is non-null here, so getEntities() returns it without creating
            // anything, and its size presizes the copy.
            this.entities = new ArrayList<GenericEntity>(obj.getEntities().size());
            for (GenericEntity listObj : obj.getEntities()) {
                // Each element goes through GenericEntity's copy constructor, so how deep the copy
                // goes depends on that class.
                this.entities.add(new GenericEntity(listObj));
            }
        }
    }

    /**
     * False returns the raw id, which may be null; true stores and returns 0 for an unset id.
     */
    public java.lang.Long getUserId(boolean b)
    {
        if(b)
        {
            return this.getUserId();
        }
        return userId;
    }

    /**
     * getUserId: used to get the CommServe userId
     *
     **/
    public java.lang.Long getUserId()
    {
        if (this.userId == null)
        {
            // A read stores 0 when the id is unset, so afterwards getUserId(false) returns 0
            // instead of null.
            this.userId = new Long(0L);
        }
        return this.userId;
    }

    /**
     * setUserId: used to set the CommServe userId
     *
     **/
    public StoragePoolUtilizationReq setUserId(Long val)
    {
        userId = val;
        return this;
    }

    public java.util.List<GenericEntity> getEntities(boolean b)
    {
        if(b)
        {
            return this.getEntities();
        }
        return entities;
    }

    /**
     * getEntities: used to get the List of generic entities
     *
     **/
    public java.util.List<GenericEntity> getEntities()
    {
        if (this.entities == null)
        {
            this.entities = new java.util.ArrayList<GenericEntity>();
        }
        return this.entities;
    }

    /**
     * setEntities: used to set the List of generic entities
     *
     **/
    public StoragePoolUtilizationReq setEntities(java.util.List<GenericEntity> val)
    {
        // Stores the caller's list itself, so later changes to it are seen by this request; null
        // puts it back in the unset state.
        entities = val;
        return this;
    }

    public java.util.List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo()
    {
        if(this.metaInfo == null)
        {
            this.metaInfo =  new java.util.ArrayList<telnerex.msgs.web.CvEntities.NameValue>();
        }
        return metaInfo;
    }

    public java.util.List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo(boolean b)
    {
        if(b)
        {
            return this.getMetaInfo();
        }
        return metaInfo;
    }

    /**
     *
     * @param metaInfo used to set the metaInfo to be associated with the particular object
     */
    public StoragePoolUtilizationReq setMetaInfo(java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public StoragePoolUtilizationReq addMetaInfo(telnerex.msgs.web.CvEntities.NameValue nv)
    {
        // Goes through getEntities()' sibling getMetaInfo() so the first addition creates the
        // list.
        this.getMetaInfo().add(nv);
        return this;
    }

    public StoragePoolUtilizationReq addMetaInfo(String name, String val)
    {
        return this.addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
    }

    /**
     * All the allowable fields in the class
     * */
    public static java.util.List<String> getAllFields()
    {
        // A new list on every call naming userId and entities; metaInfo is not included.
        ArrayList<String> list = new ArrayList<String>();
        list.add("userId");
        list.add("entities");

        return list;
    }

}
