/*
 * Holds one inventory asset's summary (id, name, type, last collection status, two integer times
 * and free-form name/value metadata) as a serializable value object with chainable setters. Each
 * field has a no-argument getter that may replace null with a default and store it, and a flag
 * getter that either does the same or returns the raw field. Because the defaulting getters write
 * to the object, call order matters: read with the false flag first when an unset value must be
 * told apart from an empty string or zero.
 */
package telnerex.msgs.web.CVModels;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InventoryAssetSummary implements Serializable {

    public InventoryAssetSummary() {
    }

    /**
     * Builds an independent copy of obj, and a null obj gives the same all-null state as the
     * no-argument constructor. Strings and Integers are rebuilt from the source values, while the
     * two enum fields are shared, which is harmless because enum constants are singletons.
     */
    public InventoryAssetSummary(InventoryAssetSummary obj) {
        if (obj == null) {
            return;
        }

        if (obj.id != null) {
            this.id = new String(obj.id);
        }
        if (obj.name != null) {
            this.name = new String(obj.name);
        }
        this.type = obj.type;
        this.status = obj.status;
        if (obj.lastCollectionTime != null) {
            this.lastCollectionTime = new Integer(obj.lastCollectionTime);
        }
        if (obj.createdAt != null) {
            this.createdAt = new Integer(obj.createdAt);
        }

    }

     /**
      * Wire names of the fields, in the same order that getAllFields returns them.
      */
     public interface Fields {
        public static final String ID = "id";
        public static final String NAME = "name";
        public static final String TYPE = "type";
        public static final String STATUS = "status";
        public static final String LAST_COLLECTION_TIME = "lastCollectionTime";
        public static final String CREATED_AT = "createdAt";
    }

    protected String id = null;
    protected String name = null;
    protected InventoryAssetType type = null;
    protected DcubeJobState status = null;
    protected Integer lastCollectionTime = null;
    protected Integer createdAt = null;
    /**
     * Stays null until getMetaInfo() or addMetaInfo creates an empty list.
     */
    protected List<NameValue> metaInfo;

    /**
     * Asset ID
     */
    public String getId(boolean init) {
        // With init false the stored id comes back as is, so it may be null; with init true the
        // call defers to getId(), which turns null into "" and keeps it.
        if (init) {
            return getId();
        } else {
            return id;
        }
    }

    public String getId() {
        // Storing the default means later calls, including getId(false), see "" instead of null.
        if (this.id == null) {
            this.id = "";
        }
        return this.id;
    }

    public InventoryAssetSummary setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * Asset name
     */
    public String getName(boolean init) {
        if (init) {
            return getName();
        } else {
            return name;
        }
    }

    public String getName() {
        if (this.name == null) {
            this.name = "";
        }
        return this.name;
    }

    public InventoryAssetSummary setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Inventory Asset type
     */
    public InventoryAssetType getType(boolean init) {
        if (init) {
            return getType();
        } else {
            return type;
        }
    }

    /**
     * Unlike the string and integer getters, no default is applied, so getType() and getType(true)
     * both return null when no type was set.
     */
    public InventoryAssetType getType() {
        return this.type;
    }

    public InventoryAssetSummary setType(InventoryAssetType type) {
        this.type = type;
        return this;
    }

    /**
     * Last collection status
     */
    public DcubeJobState getStatus(boolean init) {
        if (init) {
            return getStatus();
        } else {
            return status;
        }
    }

    /**
     * No default here either, so null means no status was set.
     */
    public DcubeJobState getStatus() {
        return this.status;
    }

    public InventoryAssetSummary setStatus(DcubeJobState status) {
        this.status = status;
        return this;
    }

    /**
     * Inventory asset last collection time
     */
    public Integer getLastCollectionTime(boolean init) {
        if (init) {
            return getLastCollectionTime();
        } else {
            return lastCollectionTime;
        }
    }

    public Integer getLastCollectionTime() {
        // A missing time becomes 0 and is stored, so after this call getLastCollectionTime(false)
        // also returns 0 rather than null.
        if (this.lastCollectionTime == null) {
            this.lastCollectionTime = 0;
        }
        return this.lastCollectionTime;
    }

    public InventoryAssetSummary setLastCollectionTime(Integer lastCollectionTime) {
        this.lastCollectionTime = lastCollectionTime;
        return this;
    }

    /**
     * Inventory asset created at
     */
    public Integer getCreatedAt(boolean init) {
        if (init) {
            return getCreatedAt();
        } else {
            return createdAt;
        }
    }

    public Integer getCreatedAt() {
        if (this.createdAt == null) {
            this.createdAt = 0;
        }
        return this.createdAt;
    }

    public InventoryAssetSummary setCreatedAt(Integer createdAt) {
        this.createdAt = createdAt;
        return this;
    }


    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        } else {
            return metaInfo;
        }
    }

    public InventoryAssetSummary setMetaInfo(List<NameValue> val) {
        this.metaInfo = val;
        return this;
    }

    /**
     * Appends through getMetaInfo(), so the first call creates the list. A list passed to
     * setMetaInfo is kept as is, so this adds to the caller's list.
     */
    public InventoryAssetSummary addMetaInfo(NameValue val) {
        getMetaInfo().add(val);
        return this;
    }

    public InventoryAssetSummary addMetaInfo(String name, String value) {
        return addMetaInfo((new NameValue()).setName(name).setValue(value));
    }

    /**
     * Returns a new list on every call, so callers may change it. metaInfo is not among the names.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<>();
        list.add(Fields.ID);
        list.add(Fields.NAME);
        list.add(Fields.TYPE);
        list.add(Fields.STATUS);
        list.add(Fields.LAST_COLLECTION_TIME);
        list.add(Fields.CREATED_AT);
        return list;
    }

}
