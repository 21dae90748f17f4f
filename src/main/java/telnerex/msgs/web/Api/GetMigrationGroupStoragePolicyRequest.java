/*
 * Holds the inputs of a request for a migration group's storage policy: a user id, lists of source
 * and destination access node ids, a region id, a group name and a source subclient id, plus
 * free-form name/value metadata. Every field starts null. Each plain getter stores and returns a
 * default on first read (0, an empty string or a new empty list). The overload taking init returns
 * the raw field when init is false, so callers can tell an unset value from zero. Setters return
 * this so calls can be chained, and getAllFields lists the names from Fields.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetMigrationGroupStoragePolicyRequest implements Serializable {
    protected Integer userId = null;
    protected List<Integer> sourceAccessNodes = null;
    protected List<Integer> destinationAccessNodes = null;
    protected Integer regionId = null;
    protected String migrationGroupName = null;
    protected Integer sourceSubclientId = null;
    protected List<NameValue> metaInfo;

    /**
     * Field-name constants used by getAllFields; metaInfo has no entry here.
     */
    public interface Fields {
        public static final String USER_ID = "userId";
        public static final String SOURCE_ACCESS_NODES = "sourceAccessNodes";
        public static final String DESTINATION_ACCESS_NODES = "destinationAccessNodes";
        public static final String REGION_ID = "regionId";
        public static final String MIGRATION_GROUP_NAME = "migrationGroupName";
        public static final String SOURCE_SUBCLIENT_ID = "sourceSubclientId";
    }

    public GetMigrationGroupStoragePolicyRequest() {
    }

    /**
     * Copy constructor that rebuilds each boxed value and each list element as a new object, so
     * the copy shares no list with the source. A null source leaves every field null, and metaInfo
     * is never copied, so the copy reads it as a new empty list.
     */
    public GetMigrationGroupStoragePolicyRequest(GetMigrationGroupStoragePolicyRequest obj) {
        if (obj == null) {
            return;
        }
        if (obj.userId != null) {
            this.userId = new Integer(obj.userId.intValue());
        }
        if (obj.sourceAccessNodes != null) {
            // obj.sourceAccessNodes is already known to be non-null here, so the getter returns it
            // without creating a list; a null element in it would throw NullPointerException at
            // intValue.
            this.sourceAccessNodes = new ArrayList(obj.getSourceAccessNodes().size());
            for (Integer listObj : obj.getSourceAccessNodes()) {
                this.sourceAccessNodes.add(new Integer(listObj.intValue()));
            }
        }
        if (obj.destinationAccessNodes != null) {
            this.destinationAccessNodes = new ArrayList(obj.getDestinationAccessNodes().size());
            for (Integer listObj2 : obj.getDestinationAccessNodes()) {
                this.destinationAccessNodes.add(new Integer(listObj2.intValue()));
            }
        }
        if (obj.regionId != null) {
            this.regionId = new Integer(obj.regionId.intValue());
        }
        if (obj.migrationGroupName != null) {
            this.migrationGroupName = new String(obj.migrationGroupName);
        }
        if (obj.sourceSubclientId != null) {
            this.sourceSubclientId = new Integer(obj.sourceSubclientId.intValue());
        }
    }

    /**
     * Passing false returns null for an unset id; passing true applies the default. For a new
     * request, getUserId(false) gives null, getUserId() then stores 0, and after that
     * getUserId(false) gives 0 too.
     */
    public Integer getUserId(boolean init) {
        return init ? getUserId() : this.userId;
    }

    public Integer getUserId() {
        // Reading has a side effect: the default 0 is written into the field, so a later raw read
        // no longer reports the value as unset.
        if (this.userId == null) {
            this.userId = 0;
        }
        return this.userId;
    }

    public GetMigrationGroupStoragePolicyRequest setUserId(Integer userId) {
        this.userId = userId;
        return this;
    }

    public List<Integer> getSourceAccessNodes(boolean init) {
        return init ? getSourceAccessNodes() : this.sourceAccessNodes;
    }

    public List<Integer> getSourceAccessNodes() {
        if (this.sourceAccessNodes == null) {
            this.sourceAccessNodes = new ArrayList();
        }
        return this.sourceAccessNodes;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show in this
     * request; passing null makes the field unset again.
     */
    public GetMigrationGroupStoragePolicyRequest setSourceAccessNodes(List<Integer> sourceAccessNodes) {
        this.sourceAccessNodes = sourceAccessNodes;
        return this;
    }

    public List<Integer> getDestinationAccessNodes(boolean init) {
        return init ? getDestinationAccessNodes() : this.destinationAccessNodes;
    }

    public List<Integer> getDestinationAccessNodes() {
        if (this.destinationAccessNodes == null) {
            this.destinationAccessNodes = new ArrayList();
        }
        return this.destinationAccessNodes;
    }

    public GetMigrationGroupStoragePolicyRequest setDestinationAccessNodes(List<Integer> destinationAccessNodes) {
        this.destinationAccessNodes = destinationAccessNodes;
        return this;
    }

    public Integer getRegionId(boolean init) {
        return init ? getRegionId() : this.regionId;
    }

    public Integer getRegionId() {
        if (this.regionId == null) {
            this.regionId = 0;
        }
        return this.regionId;
    }

    public GetMigrationGroupStoragePolicyRequest setRegionId(Integer regionId) {
        this.regionId = regionId;
        return this;
    }

    public String getMigrationGroupName(boolean init) {
        return init ? getMigrationGroupName() : this.migrationGroupName;
    }

    /**
     * An unset name reads as the empty string, and that string is stored.
     */
    public String getMigrationGroupName() {
        if (this.migrationGroupName == null) {
            this.migrationGroupName = "";
        }
        return this.migrationGroupName;
    }

    public GetMigrationGroupStoragePolicyRequest setMigrationGroupName(String migrationGroupName) {
        this.migrationGroupName = migrationGroupName;
        return this;
    }

    public Integer getSourceSubclientId(boolean init) {
        return init ? getSourceSubclientId() : this.sourceSubclientId;
    }

    public Integer getSourceSubclientId() {
        if (this.sourceSubclientId == null) {
            this.sourceSubclientId = 0;
        }
        return this.sourceSubclientId;
    }

    public GetMigrationGroupStoragePolicyRequest setSourceSubclientId(Integer sourceSubclientId) {
        this.sourceSubclientId = sourceSubclientId;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList();
        }
        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        return init ? getMetaInfo() : this.metaInfo;
    }

    public GetMigrationGroupStoragePolicyRequest setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends without checking for duplicates, creating the list on first use.
     */
    public GetMigrationGroupStoragePolicyRequest addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Builds the pair with NameValue's chained setters and passes it to the overload above.
     */
    public GetMigrationGroupStoragePolicyRequest addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new list on each call, in declaration order; the literals "userId" and "regionId"
     * are the same text as Fields.USER_ID and Fields.REGION_ID.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<>();
        list.add("userId");
        list.add(Fields.SOURCE_ACCESS_NODES);
        list.add(Fields.DESTINATION_ACCESS_NODES);
        list.add("regionId");
        list.add(Fields.MIGRATION_GROUP_NAME);
        list.add(Fields.SOURCE_SUBCLIENT_ID);
        return list;
    }
}
