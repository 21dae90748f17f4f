/*
 * Serializable holder for a list of PlanAppTypeCount entries plus name/value metadata. Both lists
 * are allocated lazily by the no-argument getters and stored, so later calls and additions see the
 * same list. The boolean getters with false return the field as is, possibly null. Setters and
 * adders return this for chaining.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResourcePoolAssociatedEntitiesCount implements Serializable {

    public interface Fields
    {
        String ALLENTITIES = "allentities";
    }
    /**
     * Has no Fields constant and is not copied by the copy constructor.
     */
    protected List<NameValue> metaInfo;
    protected List<PlanAppTypeCount> allentities = null;

    public ResourcePoolAssociatedEntitiesCount() { }

    /**
     * Copy constructor.
     */
    public ResourcePoolAssociatedEntitiesCount(ResourcePoolAssociatedEntitiesCount obj) {
        // With a null source the object keeps its defaults.
        if (obj == null) return ;
        if (obj.allentities != null) {
            // Each PlanAppTypeCount is copied through its copy constructor into a list sized to
            // the source; a null source list leaves allentities null.
            allentities = new ArrayList<PlanAppTypeCount>(obj.getAllentities().size());
            for (PlanAppTypeCount listObj : obj.getAllentities()) {
                allentities.add(new PlanAppTypeCount(listObj));
            }
        }
    }

    public List<PlanAppTypeCount> getAllentities(boolean init) {
        // True routes to the lazy getter and may store an empty list; false never allocates.
        if (init) {
            return getAllentities();
        } else {
            return allentities;
        }
    }

    public List<PlanAppTypeCount> getAllentities() {
        // Once allocated, this list is returned on every later call until a setter replaces it.
        if (this.allentities == null) {
            this.allentities = new ArrayList<PlanAppTypeCount>();
        }

        return this.allentities ;
    }

    public ResourcePoolAssociatedEntitiesCount setAllentities(List<PlanAppTypeCount> allentities) {
        // Assigning null resets the field, so the next no-argument get creates a new empty list.
        this.allentities = allentities;

        return this;
    }

    public List<NameValue> getMetaInfo() {
        // Lazily created, so a fresh object has no metadata list until this runs.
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

    public ResourcePoolAssociatedEntitiesCount setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public ResourcePoolAssociatedEntitiesCount addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public ResourcePoolAssociatedEntitiesCount addMetaInfo(String name, String val) {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /*
     * Get all the fields of this class
     */
    public static List<String> getAllFields() {
        // Only allentities is listed; the result is a new list each call.
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.ALLENTITIES);
        return list;
    }

}
