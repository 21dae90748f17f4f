/*
 * Serializable request naming a resource pool and a ListPropertyLevels value, plus name/value
 * metadata. resourcePool and metaInfo are created lazily by their no-argument getters, while
 * propertyLevel never gets a default and stays null until set. The copy constructor copies
 * resourcePool through ResourcePoolEntity's copy constructor and assigns propertyLevel directly.
 * Setters return this so a request can be built in one chained expression.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.ResourcePoolEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResourcePoolAssociatedEntitiesReq implements Serializable {

    public interface Fields
    {
        String RESOURCE_POOL = "resourcePool";
        String PROPERTY_LEVEL = "propertyLevel";
    }
    /**
     * Not in Fields or getAllFields and not carried over by the copy constructor.
     */
    protected List<NameValue> metaInfo;
    protected ResourcePoolEntity resourcePool = null;
    protected ListPropertyLevels propertyLevel = null;

    public ResourcePoolAssociatedEntitiesReq() { }

    /**
     * Copy constructor.
     */
    public ResourcePoolAssociatedEntitiesReq(ResourcePoolAssociatedEntitiesReq obj) {
        // A null source leaves all members null.
        if (obj == null) return ;
        if (obj.resourcePool != null) {
            // Copied only when present, so an unset pool stays unset in the copy.
            this.resourcePool = new ResourcePoolEntity(obj.resourcePool);
        }
        // Assigned directly with no copy constructor, so both objects refer to the same
        // ListPropertyLevels value.
        this.propertyLevel = obj.propertyLevel;
    }

    public ResourcePoolEntity getResourcePool(boolean init) {
        // True may create and store an empty ResourcePoolEntity; false returns the field
        // unchanged.
        if (init) {
            return getResourcePool();
        } else {
            return resourcePool;
        }
    }

    public ResourcePoolEntity getResourcePool() {
        // After this runs, the request carries a default pool object even if none was set, which
        // getResourcePool(false) will then return.
        if (this.resourcePool == null) {
            this.resourcePool = new ResourcePoolEntity();
        }
        return this.resourcePool ;
    }

    public ResourcePoolAssociatedEntitiesReq setResourcePool(ResourcePoolEntity resourcePool) {
        this.resourcePool = resourcePool;

        return this;
    }

    public ListPropertyLevels getPropertyLevel(boolean init) {
        // Both branches give the same result, because the no-argument getter does no lazy creation
        // for this field.
        if (init) {
            return getPropertyLevel();
        } else {
            return propertyLevel;
        }
    }

    public ListPropertyLevels getPropertyLevel() {
        // May return null when no property level was set.
        return this.propertyLevel ;
    }

    public ResourcePoolAssociatedEntitiesReq setPropertyLevel(ListPropertyLevels propertyLevel) {
        // Null is accepted and clears the level.
        this.propertyLevel = propertyLevel;

        return this;
    }

    public List<NameValue> getMetaInfo() {
        if(metaInfo==null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if(init) {
            return getMetaInfo();
        }
        else {
            return metaInfo;
        }
    }

    public ResourcePoolAssociatedEntitiesReq setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public ResourcePoolAssociatedEntitiesReq addMetaInfo(NameValue nv) {
        // Goes through the lazy getter, so the first add creates the metadata list.
        getMetaInfo().add(nv);
        return this;
    }

    public ResourcePoolAssociatedEntitiesReq addMetaInfo(String name, String val) {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /*
     * Get all the fields of this class
     */
    public static List<String> getAllFields() {
        // Returns a new list each call, resourcePool first and then propertyLevel.
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.RESOURCE_POOL);
        list.add(Fields.PROPERTY_LEVEL);
        return list;
    }

}
