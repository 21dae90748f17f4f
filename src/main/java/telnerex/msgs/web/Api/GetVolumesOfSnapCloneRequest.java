/*
 * Carries the inputs of a lookup for the volumes of a snap clone. The inputs are a CommCell id,
 * the acting user, a subclient, the source database, the storage policy, the copy and the array,
 * the snap and clone job ids, flags and a list of generic entities. Every field starts null. The
 * plain getters replace null with a default and store it: 0, "", an empty entity or an empty list.
 * The boolean getters can skip that step and return the raw field. The copy constructor rebuilds
 * nested entities and list elements through their own copy constructors. Setters return this so
 * calls can be chained.
 */
package telnerex.msgs.web.Api;

import telnerex.cte.common.xml.StoredProcedure;
import telnerex.msgs.web.CvEntities.ArrayEntity;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.StoragePolicyCopyEntity;
import telnerex.msgs.web.CvEntities.StoragePolicyEntity;
import telnerex.msgs.web.CvEntities.SubClientEntity;
import telnerex.msgs.web.CvEntities.UserEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The annotation links this request to the name AppGetDBClonesList; whatever reads the annotation
 * decides how that name is used.
 */
@StoredProcedure(name = "AppGetDBClonesList")
public class GetVolumesOfSnapCloneRequest implements Serializable {

    protected Integer commCellId = null;
    protected UserEntity userId = null;
    protected SubClientEntity subclient = null;
    protected String sourceDatabaseName = null;
    protected StoragePolicyCopyEntity copyName = null;
    protected StoragePolicyEntity storagePolicyName = null;
    protected ArrayEntity storageArray = null;
    protected Integer snapJobId = null;
    protected Integer cloneJobId = null;
    protected Integer flags = null;
    protected List<GenericEntity> entities = null;

    public GetVolumesOfSnapCloneRequest() {}

    public GetVolumesOfSnapCloneRequest(GetVolumesOfSnapCloneRequest obj) {
        // A null source yields an object with every field null, the same as the no-argument
        // constructor.
        if (obj == null) return;

        if (obj.commCellId != null) {
            // The Integer is unboxed and boxed again into a new object holding the same number.
            commCellId = new Integer(obj.commCellId);
        }
        if (obj.userId != null) {
            // Nested entities go through their own copy constructors, so the copy does not share
            // these objects with the source.
            userId = new UserEntity(obj.userId);
        }
        if (obj.subclient != null) {
            subclient = new SubClientEntity(obj.subclient);
        }
        if (obj.sourceDatabaseName != null) {
            // new String gives a separate String object with the same characters.
            sourceDatabaseName = new String(obj.sourceDatabaseName);
        }
        if (obj.copyName != null) {
            copyName = new StoragePolicyCopyEntity(obj.copyName);
        }
        if (obj.storagePolicyName != null) {
            storagePolicyName = new StoragePolicyEntity(obj.storagePolicyName);
        }
        if (obj.storageArray != null) {
            storageArray = new ArrayEntity(obj.storageArray);
        }
        if (obj.snapJobId != null) {
            snapJobId = new Integer(obj.snapJobId);
        }
        if (obj.cloneJobId != null) {
            cloneJobId = new Integer(obj.cloneJobId);
        }
        if (obj.flags != null) {
            flags = new Integer(obj.flags);
        }
        // The null check comes first, so the lazy getEntities() on the source never creates an
        // empty list there. An unset source list stays null in the copy instead of becoming empty.
        if (obj.entities != null) {
            entities = new ArrayList<>(obj.getEntities().size());
            for (GenericEntity listObj : obj.getEntities()) {
                // Each element is copied one by one into a list sized to the source, so adding to
                // or removing from either list later leaves the other unchanged.
                entities.add(new GenericEntity(listObj));
            }
        }
    }

    // CommCell identifier
    public Integer getCommCellId(boolean init) {
        // With init true the read goes through getCommCellId() and stores 0 when the id is unset.
        // With init false a null id comes back as null, so only this form shows that no id was
        // given.
        if(init) return getCommCellId();
        return commCellId;
    }
    public Integer getCommCellId() {
        if (this.commCellId == null) {
        this.commCellId = 0;
        }
        return this.commCellId;
    }
    public GetVolumesOfSnapCloneRequest setCommCellId(Integer commCellId) {
        this.commCellId = commCellId; 
        return this;
    }
    // The user who is performing this operation
    public UserEntity getUserId(boolean init) {
        if(init) return getUserId();
        return userId;
    }
    public UserEntity getUserId() {
        if (this.userId == null) {
        // The first read of an unset user stores a new empty UserEntity, so later changes made
        // through the returned object stay on this request.
        this.userId = new UserEntity();
        }
        return this.userId;
    }
    public GetVolumesOfSnapCloneRequest setUserId(UserEntity userId) {
        this.userId = userId; 
        return this;
    }
    public SubClientEntity getSubclient(boolean init) {
        if(init) return getSubclient();
        return subclient;
    }
    public SubClientEntity getSubclient() {
        if (this.subclient == null) {
        this.subclient = new SubClientEntity();
        }
        return this.subclient;
    }
    public GetVolumesOfSnapCloneRequest setSubclient(SubClientEntity subclient) {
        this.subclient = subclient; 
        return this;
    }
    // The source database name
    public String getSourceDatabaseName(boolean init) {
        if(init) return getSourceDatabaseName();
        return sourceDatabaseName;
    }
    public String getSourceDatabaseName() {
        if (this.sourceDatabaseName == null) {
        // An unset name is read back as "" and is kept as "" from then on, so an unset name and an
        // empty one can't be told apart after this call.
        this.sourceDatabaseName = "";
        }
        return this.sourceDatabaseName;
    }
    public GetVolumesOfSnapCloneRequest setSourceDatabaseName(String sourceDatabaseName) {
        this.sourceDatabaseName = sourceDatabaseName; 
        return this;
    }
    public StoragePolicyCopyEntity getCopyName(boolean init) {
        if(init) return getCopyName();
        return copyName;
    }
    public StoragePolicyCopyEntity getCopyName() {
        if (this.copyName == null) {
        // Same lazy pattern as the other entity getters: a new empty StoragePolicyCopyEntity is
        // stored and then returned on every later call.
        this.copyName = new StoragePolicyCopyEntity();
        }
        return this.copyName;
    }
    public GetVolumesOfSnapCloneRequest setCopyName(StoragePolicyCopyEntity copyName) {
        this.copyName = copyName; 
        return this;
    }
    // Storage policy to be considered
    public StoragePolicyEntity getStoragePolicyName(boolean init) {
        if(init) return getStoragePolicyName();
        return storagePolicyName;
    }
    public StoragePolicyEntity getStoragePolicyName() {
        if (this.storagePolicyName == null) {
        this.storagePolicyName = new StoragePolicyEntity();
        }
        return this.storagePolicyName;
    }
    public GetVolumesOfSnapCloneRequest setStoragePolicyName(StoragePolicyEntity storagePolicyName) {
        this.storagePolicyName = storagePolicyName; 
        return this;
    }
    // Storage array entity
    public ArrayEntity getStorageArray(boolean init) {
        if(init) return getStorageArray();
        return storageArray;
    }
    public ArrayEntity getStorageArray() {
        if (this.storageArray == null) {
        this.storageArray = new ArrayEntity();
        }
        return this.storageArray;
    }
    public GetVolumesOfSnapCloneRequest setStorageArray(ArrayEntity storageArray) {
        this.storageArray = storageArray; 
        return this;
    }
    // Snap Job Id
    public Integer getSnapJobId(boolean init) {
        if(init) return getSnapJobId();
        return snapJobId;
    }
    public Integer getSnapJobId() {
        if (this.snapJobId == null) {
        // On a new request getSnapJobId(false) is null; after getSnapJobId() it returns 0, the
        // value stored on the first plain read.
        this.snapJobId = 0;
        }
        return this.snapJobId;
    }
    public GetVolumesOfSnapCloneRequest setSnapJobId(Integer snapJobId) {
        this.snapJobId = snapJobId; 
        return this;
    }
    // Job id for which clone volumes are required
    public Integer getCloneJobId(boolean init) {
        if(init) return getCloneJobId();
        return cloneJobId;
    }
    public Integer getCloneJobId() {
        if (this.cloneJobId == null) {
        this.cloneJobId = 0;
        }
        return this.cloneJobId;
    }
    public GetVolumesOfSnapCloneRequest setCloneJobId(Integer cloneJobId) {
        this.cloneJobId = cloneJobId; 
        return this;
    }
    // Flags to be passed
    public Integer getFlags(boolean init) {
        if(init) return getFlags();
        return flags;
    }
    public Integer getFlags() {
        if (this.flags == null) {
        // An unset flags field reads back as 0, the same value as an explicit 0.
        this.flags = 0;
        }
        return this.flags;
    }
    public GetVolumesOfSnapCloneRequest setFlags(Integer flags) {
        this.flags = flags; 
        return this;
    }
    // GenericEntity list containing entities like subclient, backupset, instance etc
    public List<GenericEntity> getEntities(boolean init) {
        if(init) return getEntities();
        return entities;
    }
    public List<GenericEntity> getEntities() {
        if (this.entities == null) {
        // Stores a new empty list on first read, so entities can be added straight into the
        // returned list.
        this.entities = new ArrayList<>();
        }
        return this.entities;
    }
    public GetVolumesOfSnapCloneRequest setEntities(List<GenericEntity> entities){
        // Stores the given list itself, not a copy, so later changes to that list show up here.
        this.entities = entities;
        return this;
    }
    /**
     * Extra name/value pairs sent with the request; they are not among the names in getAllFields
     * and are not copied by the copy constructor.
     */
    protected List<NameValue> metaInfo;

    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) return getMetaInfo();
        return this.metaInfo;
    }

    public GetVolumesOfSnapCloneRequest setMetaInfo(List<NameValue> metaInfo){
        this.metaInfo = metaInfo;
        return this;
    }

    public GetVolumesOfSnapCloneRequest addMetaInfo(NameValue nv) {
        // Goes through getMetaInfo(), so the first add creates the list and later adds append to
        // it.
        getMetaInfo().add(nv);
        return this;
    }

    public GetVolumesOfSnapCloneRequest addMetaInfo(String name, String val) {
        // Builds a NameValue from the two strings through its chained setters, then passes it to
        // addMetaInfo(NameValue).
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new list of the eleven field names on each call, in the same order as the Fields
     * constants.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<>();
        list.add(Fields.COMM_CELL_ID);
        list.add(Fields.USER_ID);
        list.add(Fields.SUBCLIENT);
        list.add(Fields.SOURCE_DATABASE_NAME);
        list.add(Fields.COPY_NAME);
        list.add(Fields.STORAGE_POLICY_NAME);
        list.add(Fields.STORAGE_ARRAY);
        list.add(Fields.SNAP_JOB_ID);
        list.add(Fields.CLONE_JOB_ID);
        list.add(Fields.FLAGS);
        list.add(Fields.ENTITIES);
        return list;
    }

    /**
     * Each constant is spelled exactly like the Java field it names.
     */
    public interface Fields {
        String COMM_CELL_ID = "commCellId";
        String USER_ID = "userId";
        String SUBCLIENT = "subclient";
        String SOURCE_DATABASE_NAME = "sourceDatabaseName";
        String COPY_NAME = "copyName";
        String STORAGE_POLICY_NAME = "storagePolicyName";
        String STORAGE_ARRAY = "storageArray";
        String SNAP_JOB_ID = "snapJobId";
        String CLONE_JOB_ID = "cloneJobId";
        String FLAGS = "flags";
        String ENTITIES = "entities";
    }

}
