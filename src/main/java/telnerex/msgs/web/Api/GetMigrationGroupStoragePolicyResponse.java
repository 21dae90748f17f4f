/*
 * Carries the answer to a migration group storage policy query: a storage policy entity, a list of
 * existing access node ids, a device id and a mount path id, plus name/value metadata. Fields
 * start null. Plain getters fill in a default on first read and keep it: a new
 * StoragePolicyEntity, an empty list, 0 or 0L. The init=false overloads return the raw field.
 * Setters store what they are given and return this for chaining.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.StoragePolicyEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetMigrationGroupStoragePolicyResponse implements Serializable {
    protected StoragePolicyEntity storagePolicy = null;
    protected List<Integer> existingAccessNodes = null;
    protected Long deviceId = null;
    protected Integer mountpathId = null;
    protected List<NameValue> metaInfo;

    public interface Fields {
        public static final String STORAGE_POLICY = "storagePolicy";
        public static final String EXISTING_ACCESS_NODES = "existingAccessNodes";
        public static final String DEVICE_ID = "deviceId";
        public static final String MOUNTPATH_ID = "mountpathId";
    }

    public GetMigrationGroupStoragePolicyResponse() {
    }

    /**
     * Deep copy: storagePolicy goes through StoragePolicyEntity's copy constructor, and each list
     * element and number is boxed anew, so the copy can be changed without touching the source.
     * metaInfo is left out, and a null source gives an object with every field null.
     */
    public GetMigrationGroupStoragePolicyResponse(GetMigrationGroupStoragePolicyResponse obj) {
        if (obj == null) {
            return;
        }
        if (obj.storagePolicy != null) {
            this.storagePolicy = new StoragePolicyEntity(obj.storagePolicy);
        }
        if (obj.existingAccessNodes != null) {
            this.existingAccessNodes = new ArrayList(obj.getExistingAccessNodes().size());
            for (Integer listObj : obj.getExistingAccessNodes()) {
                this.existingAccessNodes.add(new Integer(listObj.intValue()));
            }
        }
        if (obj.deviceId != null) {
            this.deviceId = new Long(obj.deviceId.longValue());
        }
        if (obj.mountpathId != null) {
            this.mountpathId = new Integer(obj.mountpathId.intValue());
        }
    }

    /**
     * With init false this can return null; with true it creates and keeps an empty
     * StoragePolicyEntity, so a caller that only wants to test whether a policy is present should
     * pass false.
     */
    public StoragePolicyEntity getStoragePolicy(boolean init) {
        return init ? getStoragePolicy() : this.storagePolicy;
    }

    /**
     * Callers can modify the returned entity in place, since the same object stays in the field.
     */
    public StoragePolicyEntity getStoragePolicy() {
        if (this.storagePolicy == null) {
            this.storagePolicy = new StoragePolicyEntity();
        }
        return this.storagePolicy;
    }

    public GetMigrationGroupStoragePolicyResponse setStoragePolicy(StoragePolicyEntity storagePolicy) {
        this.storagePolicy = storagePolicy;
        return this;
    }

    public List<Integer> getExistingAccessNodes(boolean init) {
        return init ? getExistingAccessNodes() : this.existingAccessNodes;
    }

    public List<Integer> getExistingAccessNodes() {
        if (this.existingAccessNodes == null) {
            this.existingAccessNodes = new ArrayList();
        }
        return this.existingAccessNodes;
    }

    /**
     * The list is kept by reference, not copied.
     */
    public GetMigrationGroupStoragePolicyResponse setExistingAccessNodes(List<Integer> existingAccessNodes) {
        this.existingAccessNodes = existingAccessNodes;
        return this;
    }

    public Long getDeviceId(boolean init) {
        return init ? getDeviceId() : this.deviceId;
    }

    /**
     * A missing device id reads as 0L; after this call, getDeviceId(false) also returns 0L rather
     * than null.
     */
    public Long getDeviceId() {
        if (this.deviceId == null) {
            this.deviceId = new Long(0L);
        }
        return this.deviceId;
    }

    public GetMigrationGroupStoragePolicyResponse setDeviceId(Long deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public Integer getMountpathId(boolean init) {
        return init ? getMountpathId() : this.mountpathId;
    }

    public Integer getMountpathId() {
        if (this.mountpathId == null) {
            this.mountpathId = 0;
        }
        return this.mountpathId;
    }

    public GetMigrationGroupStoragePolicyResponse setMountpathId(Integer mountpathId) {
        this.mountpathId = mountpathId;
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

    public GetMigrationGroupStoragePolicyResponse setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Null and duplicate entries are appended as given.
     */
    public GetMigrationGroupStoragePolicyResponse addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public GetMigrationGroupStoragePolicyResponse addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Builds a new list of the four field names on each call; "mountpathId" is the same text as
     * Fields.MOUNTPATH_ID, and metaInfo is not listed.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<>();
        list.add(Fields.STORAGE_POLICY);
        list.add(Fields.EXISTING_ACCESS_NODES);
        list.add(Fields.DEVICE_ID);
        list.add("mountpathId");
        return list;
    }
}
