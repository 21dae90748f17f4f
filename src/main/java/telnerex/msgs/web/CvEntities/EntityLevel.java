/*
 * A serializable data holder for one entity reference: its type, flags, GUID, new name, base info,
 * tags, workload region and a name/value meta list. Every non-list field starts null and has a
 * pair of getters: the no-argument getter stores and returns a default on first call, while the
 * boolean form with false returns the raw field so callers can tell "never set" from "set".
 * Setters return this for chaining, and a copy constructor builds an independent copy. Subclasses
 * reuse this pattern and add their own fields and a default entity type.
 */
package telnerex.msgs.web.CvEntities;

import telnerex.cte.common.xml.OverrideMethods;
import telnerex.cte.common.xml.Suppress;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@OverrideMethods(overrideEqualsAndHashCode = true, overrideToString = true)
public class EntityLevel implements Serializable {

    /**
     * Never null-checked by callers of addMetaInfo, since both addMetaInfo overloads go through
     * getMetaInfo(), which creates the list on first use.
     */
    protected List<NameValue> metaInfo;

    /**
     * Subclasses declare their own field with this name, which hides this one; their overridden
     * type accessors read and write only the subclass field, so the two values can differ on one
     * object.
     */
    @Suppress
    protected EntityType _type_ = null;

    protected EntityFlags flags = null;

    @Suppress
    protected String GUID = null;

    protected String newName = null;

    protected EntityBaseInfo entityInfo = null;

    protected List<Tag> tags = null;

    protected Integer workloadRegionId = null;

    protected String workloadRegionDisplayName = null;

    public EntityLevel() {
    }

    /**
     * Passing null yields an object with every field unset. Strings and the Integer are rebuilt
     * with new, nested flags, info and tags go through their own copy constructors, and the enum
     * is shared by reference.
     */
    public EntityLevel(final EntityLevel obj) {
        if (obj == null)
            return;
        this._type_ = obj._type_;
        if (obj.flags != null) {
            this.flags = new EntityFlags(obj.flags);
        }
        if (obj.GUID != null) {
            this.GUID = new String(obj.GUID);
        }
        if (obj.newName != null) {
            this.newName = new String(obj.newName);
        }
        if (obj.entityInfo != null) {
            this.entityInfo = new EntityBaseInfo(obj.entityInfo);
        }
        if (obj.tags != null) {
            // Sized to the source list, and each Tag is copied, so later edits to either object's
            // tags leave the other untouched; a source with an empty but non-null list gives an
            // empty non-null list here.
            this.tags = new ArrayList<Tag>(obj.getTags().size());
            for (final Tag listObj : obj.getTags()) {
                this.tags.add(new Tag(listObj));
            }
        }
        if (obj.workloadRegionId != null) {
            this.workloadRegionId = new Integer(obj.workloadRegionId);
        }
        if (obj.workloadRegionDisplayName != null) {
            this.workloadRegionDisplayName = new String(obj.workloadRegionDisplayName);
        }
    }

    /**
     * With init true this delegates to the no-argument getter; the same two-form pattern repeats
     * for every field below.
     */
    public EntityType get_type_(boolean init) {
        if (init)
            return get_type_();

        return _type_;
    }

    public EntityType get_type_() {
        return _type_;
    }

    public EntityLevel set_type_(EntityType _type_) {
        this._type_ = _type_;
        return this;
    }

    public EntityFlags getFlags(boolean init) {
        if (init)
            return getFlags();

        return flags;
    }

    /**
     * The created EntityFlags is stored, so after one call getFlags(false) no longer returns null.
     */
    public EntityFlags getFlags() {
        if (flags == null) {
            flags = new EntityFlags();
        }
        return flags;
    }

    /**
     * Passing null returns the field to its unset state, and the next getFlags() creates a fresh
     * instance.
     */
    public EntityLevel setFlags(EntityFlags flags) {
        this.flags = flags;
        return this;
    }

    public String getGUID(boolean init) {
        if (init)
            return getGUID();

        return GUID;
    }

    /**
     * Stores "" on first call, so a later getGUID(false) returns "" rather than null.
     */
    public String getGUID() {
        if (GUID == null) {
            GUID = "";
        }
        return GUID;
    }

    public EntityLevel setGUID(String GUID) {
        this.GUID = GUID;
        return this;
    }

    public String getNewName(boolean init) {
        if (init)
            return getNewName();

        return newName;
    }

    public String getNewName() {
        if (newName == null) {
            newName = "";
        }
        return newName;
    }

    public EntityLevel setNewName(String newName) {
        this.newName = newName;
        return this;
    }

    public EntityBaseInfo getEntityInfo(boolean init) {
        if (init)
            return getEntityInfo();

        return entityInfo;
    }

    public EntityBaseInfo getEntityInfo() {
        if (entityInfo == null) {
            entityInfo = new EntityBaseInfo();
        }
        return entityInfo;
    }

    public EntityLevel setEntityInfo(EntityBaseInfo entityInfo) {
        this.entityInfo = entityInfo;
        return this;
    }

    public List<Tag> getTags(boolean init) {
        if (init)
            return getTags();

        return tags;
    }

    /**
     * The list is created and kept, so items added to the returned list stay on this object.
     */
    public List<Tag> getTags() {
        if (tags == null) {
            tags = new ArrayList<Tag>();
        }
        return tags;
    }

    public EntityLevel setTags(List<Tag> tags) {
        this.tags = tags;
        return this;
    }

    public Integer getWorkloadRegionId(boolean init) {
        if (init)
            return getWorkloadRegionId();

        return workloadRegionId;
    }

    /**
     * Defaults to 0, which looks the same as an explicit 0 unless getWorkloadRegionId(false) is
     * used to check for null.
     */
    public Integer getWorkloadRegionId() {
        if (workloadRegionId == null) {
            workloadRegionId = 0;
        }
        return workloadRegionId;
    }

    public EntityLevel setWorkloadRegionId(Integer workloadRegionId) {
        this.workloadRegionId = workloadRegionId;
        return this;
    }

    public String getWorkloadRegionDisplayName(boolean init) {
        if (init)
            return getWorkloadRegionDisplayName();

        return workloadRegionDisplayName;
    }

    public String getWorkloadRegionDisplayName() {
        if (workloadRegionDisplayName == null) {
            workloadRegionDisplayName = "";
        }
        return workloadRegionDisplayName;
    }

    public EntityLevel setWorkloadRegionDisplayName(String workloadRegionDisplayName) {
        this.workloadRegionDisplayName = workloadRegionDisplayName;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init)
            return getMetaInfo();

        return metaInfo;
    }

    public EntityLevel setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Creates the list if needed, then appends; duplicates and null entries are not filtered.
     */
    public EntityLevel addMetaInfo(final NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * For example, addMetaInfo("a", "b") adds one NameValue with name "a" and value "b" and
     * returns this for further chaining.
     */
    public EntityLevel addMetaInfo(final String name, final String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Builds a new mutable list on each call, in declaration order, from the Fields constants;
     * subclasses declare their own static version, which hides this one rather than extending it.
     */
    public static List<String> getAllFields() {
        final ArrayList<String> list = new ArrayList<String>();
        list.add(Fields._TYPE_);
        list.add(Fields.FLAGS);
        list.add(Fields._GUID);
        list.add(Fields.NEW_NAME);
        list.add(Fields.ENTITY_INFO);
        list.add(Fields.TAGS);
        list.add(Fields.WORKLOAD_REGION_ID);
        list.add(Fields.WORKLOAD_REGION_DISPLAY_NAME);

        return list;
    }

    /**
     * Each constant holds the exact field name as a string; _GUID maps to "GUID".
     */
    public interface Fields {
        String _TYPE_ = "_type_";

        String FLAGS = "flags";

        String _GUID = "GUID";

        String NEW_NAME = "newName";

        String ENTITY_INFO = "entityInfo";

        String TAGS = "tags";

        String WORKLOAD_REGION_ID = "workloadRegionId";

        String WORKLOAD_REGION_DISPLAY_NAME = "workloadRegionDisplayName";
    }
}
