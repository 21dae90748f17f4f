/*
 * Carries the settings of a request that updates a storage policy copy: a CommCell entity, a new
 * copy name and description, a nested StoragePolicyCopyInfo, a numeric op type and count, several
 * flags, and a list of name/value extras. Every member starts null. The plain getters turn null
 * into a stored default (a new empty object, empty text, 0 or false), so a read can change what
 * the object holds. The boolean getters choose between that defaulting read and a raw read,
 * setters and add methods return this for chaining, and getAllFields with Fields names the
 * settable members.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.CommCellEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UpdateStoragePolicyCopyReq implements Serializable {

    /**
     * Stays null until getMetaInfo() or an addMetaInfo call creates it. The copy constructor
     * leaves it null even when the source has entries.
     */
    protected List< NameValue > metaInfo;

    /**
     * The annotation text "CommCell" differs in case from the "commCell" name that Fields lists
     * for this member.
     */
    @Text(text = "CommCell")
    protected CommCellEntity commCell  = null;
    protected String newCopyName  = null;
    protected StoragePolicyCopyInfo storagePolicyCopyInfo  = null;
    protected String description  = null;
    protected Integer copiesNotInSync  = null;
    protected Boolean forceUpdate  = null;
    protected Boolean isWormStorage  = null;
    protected Integer UpdateOptype  = null;
    protected Boolean forceRetentionReduce  = null;
    protected Boolean isObjectLevelLockSupported  = null;
    protected Boolean forceCopyToFollowPoolRetention  = null;

    public UpdateStoragePolicyCopyReq() {
    }

    /**
     * Builds a copy member by member, so the copy holds new CommCellEntity and
     * StoragePolicyCopyInfo instances made by their copy constructors rather than the source's own
     * objects. The scalars are rewrapped. Members that are null in the source stay null, and a
     * null source yields an object with nothing set.
     */
    public UpdateStoragePolicyCopyReq(UpdateStoragePolicyCopyReq obj) {
        if(obj == null) {
            return;
        }
        if(obj.commCell != null) {
            commCell = new CommCellEntity(obj.commCell);
        }
        if(obj.newCopyName != null) {
            newCopyName = new String(obj.newCopyName);
        }
        if(obj.storagePolicyCopyInfo != null) {
            storagePolicyCopyInfo = new StoragePolicyCopyInfo(obj.storagePolicyCopyInfo);
        }
        if(obj.description != null) {
            description = new String(obj.description);
        }
        if(obj.copiesNotInSync != null) {
            copiesNotInSync = new Integer(obj.copiesNotInSync);
        }
        if(obj.forceUpdate != null) {
            forceUpdate = new Boolean(obj.forceUpdate);
        }
        if(obj.isWormStorage != null) {
            isWormStorage = new Boolean(obj.isWormStorage);
        }
        if(obj.UpdateOptype != null) {
            UpdateOptype = new Integer(obj.UpdateOptype);
        }
        if(obj.forceRetentionReduce != null) {
            forceRetentionReduce = new Boolean(obj.forceRetentionReduce);
        }
        if(obj.isObjectLevelLockSupported != null) {
            isObjectLevelLockSupported = new Boolean(obj.isObjectLevelLockSupported);
        }
        if(obj.forceCopyToFollowPoolRetention != null) {
            forceCopyToFollowPoolRetention = new Boolean(obj.forceCopyToFollowPoolRetention);
        }
    }

    /**
     * With init true this defers to getCommCell(), which creates an entity if needed. With init
     * false it returns the field as is and can return null.
     */
    public CommCellEntity getCommCell(boolean init) {
        if(init)
            return getCommCell();
        else {
            return commCell;
        }
    }
    /**
     * Creates and keeps an empty CommCellEntity when none is set, and always returns the stored
     * instance. Changes a caller makes to the returned entity are therefore held by this request.
     */
    public CommCellEntity getCommCell() {
        if(commCell == null) {
            commCell = new CommCellEntity();
            return commCell;
        }
        return commCell;
    }
    /**
     * Stores the given reference itself. Null clears it, so the next getCommCell() makes a fresh
     * empty entity.
     */
    public UpdateStoragePolicyCopyReq setCommCell(CommCellEntity commCell) {
        this.commCell = commCell;
        return this;
    }

    public String getNewCopyName(boolean init) {
        if(init)
            return getNewCopyName();
        else {
            return newCopyName;
        }
    }
    public String getNewCopyName() {
        if(newCopyName == null) {
            newCopyName = "";
            return newCopyName;
        }
        return newCopyName;
    }
    public UpdateStoragePolicyCopyReq setNewCopyName(String newCopyName) {
        this.newCopyName = newCopyName;
        return this;
    }

    public StoragePolicyCopyInfo getStoragePolicyCopyInfo(boolean init) {
        if(init)
            return getStoragePolicyCopyInfo();
        else {
            return storagePolicyCopyInfo;
        }
    }
    /**
     * Follows the same lazy pattern as getCommCell(): the new StoragePolicyCopyInfo is kept in the
     * field, so repeated calls return the same instance.
     */
    public StoragePolicyCopyInfo getStoragePolicyCopyInfo() {
        if(storagePolicyCopyInfo == null) {
            storagePolicyCopyInfo = new StoragePolicyCopyInfo();
            return storagePolicyCopyInfo;
        }
        return storagePolicyCopyInfo;
    }
    public UpdateStoragePolicyCopyReq setStoragePolicyCopyInfo(StoragePolicyCopyInfo storagePolicyCopyInfo) {
        this.storagePolicyCopyInfo = storagePolicyCopyInfo;
        return this;
    }

    public String getDescription(boolean init) {
        if(init)
            return getDescription();
        else {
            return description;
        }
    }
    public String getDescription() {
        if(description == null) {
            description = "";
            return description;
        }
        return description;
    }
    public UpdateStoragePolicyCopyReq setDescription(String description) {
        this.description = description;
        return this;
    }

    public Integer getCopiesNotInSync(boolean init) {
        if(init)
            return getCopiesNotInSync();
        else {
            return copiesNotInSync;
        }
    }
    /**
     * A missing count is read as 0 and that 0 is written back, so after this call
     * getCopiesNotInSync(false) no longer reports the count as unset.
     */
    public Integer getCopiesNotInSync() {
        if(copiesNotInSync == null) {
            copiesNotInSync = 0;
            return copiesNotInSync;
        }
        return copiesNotInSync;
    }
    public UpdateStoragePolicyCopyReq setCopiesNotInSync(Integer copiesNotInSync) {
        this.copiesNotInSync = copiesNotInSync;
        return this;
    }

    public Boolean getForceUpdate(boolean init) {
        if(init)
            return getForceUpdate();
        else {
            return forceUpdate;
        }
    }
    /**
     * This flag getter and the others below default null to false and store it. A caller that must
     * tell "not given" apart from "false" has to use the init=false overload before any plain get.
     */
    public Boolean getForceUpdate() {
        if(forceUpdate == null) {
            forceUpdate = false;
            return forceUpdate;
        }
        return forceUpdate;
    }
    public UpdateStoragePolicyCopyReq setForceUpdate(Boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
        return this;
    }

    public Boolean getIsWormStorage(boolean init) {
        if(init)
            return getIsWormStorage();
        else {
            return isWormStorage;
        }
    }
    public Boolean getIsWormStorage() {
        if(isWormStorage == null) {
            isWormStorage = false;
            return isWormStorage;
        }
        return isWormStorage;
    }
    public UpdateStoragePolicyCopyReq setIsWormStorage(Boolean isWormStorage) {
        this.isWormStorage = isWormStorage;
        return this;
    }

    public Integer getUpdateOptype(boolean init) {
        if(init)
            return getUpdateOptype();
        else {
            return UpdateOptype;
        }
    }
    /**
     * Defaults to 0 when unset and, like the other plain getters, stores that 0.
     */
    public Integer getUpdateOptype() {
        if(UpdateOptype == null) {
            UpdateOptype = 0;
            return UpdateOptype;
        }
        return UpdateOptype;
    }
    /**
     * The parameter has the same name as the capitalised member, so this. is needed to reach the
     * field.
     */
    public UpdateStoragePolicyCopyReq setUpdateOptype(Integer UpdateOptype) {
        this.UpdateOptype = UpdateOptype;
        return this;
    }

    public Boolean getForceRetentionReduce(boolean init) {
        if(init)
            return getForceRetentionReduce();
        else {
            return forceRetentionReduce;
        }
    }
    public Boolean getForceRetentionReduce() {
        if(forceRetentionReduce == null) {
            forceRetentionReduce = false;
            return forceRetentionReduce;
        }
        return forceRetentionReduce;
    }
    public UpdateStoragePolicyCopyReq setForceRetentionReduce(Boolean forceRetentionReduce) {
        this.forceRetentionReduce = forceRetentionReduce;
        return this;
    }

    public Boolean getIsObjectLevelLockSupported(boolean init) {
        if(init)
            return getIsObjectLevelLockSupported();
        else {
            return isObjectLevelLockSupported;
        }
    }
    public Boolean getIsObjectLevelLockSupported() {
        if(isObjectLevelLockSupported == null) {
            isObjectLevelLockSupported = false;
            return isObjectLevelLockSupported;
        }
        return isObjectLevelLockSupported;
    }
    public UpdateStoragePolicyCopyReq setIsObjectLevelLockSupported(Boolean isObjectLevelLockSupported) {
        this.isObjectLevelLockSupported = isObjectLevelLockSupported;
        return this;
    }

    public Boolean getForceCopyToFollowPoolRetention(boolean init) {
        if(init)
            return getForceCopyToFollowPoolRetention();
        else {
            return forceCopyToFollowPoolRetention;
        }
    }
    public Boolean getForceCopyToFollowPoolRetention() {
        if(forceCopyToFollowPoolRetention == null) {
            forceCopyToFollowPoolRetention = false;
            return forceCopyToFollowPoolRetention;
        }
        return forceCopyToFollowPoolRetention;
    }
    public UpdateStoragePolicyCopyReq setForceCopyToFollowPoolRetention(Boolean forceCopyToFollowPoolRetention) {
        this.forceCopyToFollowPoolRetention = forceCopyToFollowPoolRetention;
        return this;
    }

    /**
     * Created empty on the first call and kept, so the returned list is the live one and changes
     * to it change this request.
     */
    public List< NameValue > getMetaInfo() {
        if(metaInfo == null) {
            metaInfo = new ArrayList< NameValue >();
        }
        return metaInfo;
    }
    public List< NameValue > getMetaInfo(boolean init) {
        if(init)
            return getMetaInfo();
        else {
            return metaInfo;
        }
    }
    public UpdateStoragePolicyCopyReq setMetaInfo(List< NameValue > metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends through getMetaInfo(), which creates the list if needed. Names are not checked, so
     * the same name can appear more than once.
     */
    public UpdateStoragePolicyCopyReq addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }
    /**
     * Wraps the pair in a new NameValue using its chained setters and appends it with the
     * single-argument overload.
     */
    public UpdateStoragePolicyCopyReq addMetaInfo (String name, String val)
    {
        return addMetaInfo( new NameValue().setName(name).setValue(val));
    }


    /**
     * Returns a new list on each call with the eleven names in declaration order. metaInfo is not
     * included.
     */
    public static List< String > getAllFields () {
        ArrayList< String > list = new ArrayList< String > ();
        list.add( Fields.COMM_CELL);
        list.add( Fields.NEW_COPY_NAME);
        list.add( Fields.STORAGE_POLICY_COPY_INFO);
        list.add( Fields.DESCRIPTION);
        list.add( Fields.COPIES_NOT_IN_SYNC);
        list.add( Fields.FORCE_UPDATE);
        list.add( Fields.IS_WORM_STORAGE);
        list.add( Fields._UPDATE_OPTYPE);
        list.add( Fields.FORCE_RETENTION_REDUCE);
        list.add( Fields.IS_OBJECT_LEVEL_LOCK_SUPPORTED);
        list.add( Fields.FORCE_COPY_TO_FOLLOW_POOL_RETENTION);
        return list;
    }
    public interface Fields {
        String COMM_CELL = "commCell";
        String NEW_COPY_NAME = "newCopyName";
        String STORAGE_POLICY_COPY_INFO = "storagePolicyCopyInfo";
        String DESCRIPTION = "description";
        String COPIES_NOT_IN_SYNC = "copiesNotInSync";
        String FORCE_UPDATE = "forceUpdate";
        String IS_WORM_STORAGE = "isWormStorage";
        /**
         * Holds the capital-U spelling used by the UpdateOptype member, so the name matches the
         * field exactly.
         */
        String _UPDATE_OPTYPE = "UpdateOptype";
        String FORCE_RETENTION_REDUCE = "forceRetentionReduce";
        String IS_OBJECT_LEVEL_LOCK_SUPPORTED = "isObjectLevelLockSupported";
        String FORCE_COPY_TO_FOLLOW_POOL_RETENTION = "forceCopyToFollowPoolRetention";
    }

}
