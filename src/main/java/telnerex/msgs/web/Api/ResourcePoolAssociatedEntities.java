/*
 * Serializable message grouping a ResourcePoolAssociatedEntitiesCount with a list of GenericEntity
 * objects and name/value metadata. Each member is null until a no-argument getter lazily creates
 * an empty instance and stores it, or a setter assigns one. The boolean getters with false return
 * the stored value untouched, which lets serializers or callers skip unset members. The copy
 * constructor copies the count object and each list element through their own copy constructors.
 * Setters and adders return this.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResourcePoolAssociatedEntities implements Serializable {

    public interface Fields
    {
        String ASSOCIATED_ENTITIES_COUNT = "associatedEntitiesCount";
        String ENTITIES = "entities";
    }
    /**
     * Outside Fields and getAllFields, and not copied by the copy constructor.
     */
    protected List<NameValue> metaInfo;
    protected ResourcePoolAssociatedEntitiesCount associatedEntitiesCount = null;
    protected List<GenericEntity> entities = null;

    public ResourcePoolAssociatedEntities() { }

    /**
     * Copy constructor.
     */
    public ResourcePoolAssociatedEntities(ResourcePoolAssociatedEntities obj) {
        // Copying null leaves all three members null.
        if (obj == null) return ;
        if (obj.associatedEntitiesCount != null) {
            // The count is copied only when present, so an absent count stays null rather than
            // becoming an empty object.
            this.associatedEntitiesCount = new ResourcePoolAssociatedEntitiesCount(obj.associatedEntitiesCount);
        }
        if (obj.entities != null) {
            // Sized to the source list; each GenericEntity is passed through its copy constructor,
            // so the new list is independent of the source list.
            entities = new ArrayList<GenericEntity>(obj.getEntities().size());
            for (GenericEntity listObj : obj.getEntities()) {
                entities.add(new GenericEntity(listObj));
            }
        }
    }

    public ResourcePoolAssociatedEntitiesCount getAssociatedEntitiesCount(boolean init) {
        // With true this may create and store a new count object; with false it reports exactly
        // what was set.
        if (init) {
            return getAssociatedEntitiesCount();
        } else {
            return associatedEntitiesCount;
        }
    }

    public ResourcePoolAssociatedEntitiesCount getAssociatedEntitiesCount() {
        // Once created here, this instance is kept and returned on every later call.
        if (this.associatedEntitiesCount == null) {
            this.associatedEntitiesCount = new ResourcePoolAssociatedEntitiesCount();
        }
        return this.associatedEntitiesCount ;
    }

    public ResourcePoolAssociatedEntities setAssociatedEntitiesCount(ResourcePoolAssociatedEntitiesCount associatedEntitiesCount) {
        // Stores the given object by reference; null clears it.
        this.associatedEntitiesCount = associatedEntitiesCount;

        return this;
    }

    public List<GenericEntity> getEntities(boolean init) {
        if (init) {
            return getEntities();
        } else {
            return entities;
        }
    }

    public List<GenericEntity> getEntities() {
        // Replaces a null list with an empty one stored on the object, so later adds through the
        // returned list persist.
        if (this.entities == null) {
            this.entities = new ArrayList<GenericEntity>();
        }

        return this.entities ;
    }

    public ResourcePoolAssociatedEntities setEntities(List<GenericEntity> entities) {
        // The caller's list is held directly, not copied.
        this.entities = entities;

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

    public ResourcePoolAssociatedEntities setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public ResourcePoolAssociatedEntities addMetaInfo(NameValue nv) {
        // Uses the lazy getter, so the first add creates the metadata list.
        getMetaInfo().add(nv);
        return this;
    }

    public ResourcePoolAssociatedEntities addMetaInfo(String name, String val) {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /*
     * Get all the fields of this class
     */
    public static List<String> getAllFields() {
        // Returns a new list each call with both Fields constants in declaration order.
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.ASSOCIATED_ENTITIES_COUNT);
        list.add(Fields.ENTITIES);
        return list;
    }

}
