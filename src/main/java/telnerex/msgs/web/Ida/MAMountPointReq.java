/*
 * Carries a mount point request's options as a serializable bean with nullable boxed fields,
 * fluent setters that return the request for chaining, and paired getters. The no-argument getter
 * turns null into a stored default (0, an empty string or false). The boolean overload returns the
 * raw field unless init is true. The copy constructor duplicates every set flag and value, and
 * getAllFields reports the property names from Fields in declaration order, leaving out the
 * free-form metaInfo list.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class MAMountPointReq implements java.io.Serializable {
    /**
     * OPERATION_TYPE is the last name here and getAllFields appends it last, so adding a property
     * means updating both places in step.
     */
    public interface Fields {
        String SUBCLIENT_ID = "subclientID";
        String MOUNTING_POINT = "mountingPoint";
        String NO_CACHE = "noCache";
        String MOUNT_ALL = "mountAll";
        String UMOUNT_ALL = "umountAll";
        String RESERVED = "reserved";
        String REFRESH_CACHE = "refreshCache";
        String FULL_BACKUP_STORAGE_PATH = "fullBackupStoragePath";
        String REFRESH_FILE_LIST_FROM_HEDVIG = "refreshFileListFromHedvig";
		String OPERATION_TYPE = "operationType";
    }

    protected Long subclientID = null;
    protected String mountingPoint = null;
    protected Boolean noCache = null;
    protected Boolean mountAll = null;
    protected Boolean umountAll = null;
    protected String reserved = null;
    protected Boolean refreshCache = null;
    protected Boolean fullBackupStoragePath = null;
    protected Boolean refreshFileListFromHedvig = null;
    protected HedvigApiOperationType operationType = null;
    /**
     * Extra name/value pairs that fall outside Fields, getAllFields and the copy constructor.
     */
    protected List<NameValue> metaInfo;

    public MAMountPointReq() {
    }
    /**
     * A null argument leaves every field null. Each non-null Boolean, Long or String is rebuilt
     * from its value, so copy and source hold distinct wrapper objects, while metaInfo stays null
     * in the copy.
     */
    public MAMountPointReq(MAMountPointReq obj) {
            if (obj == null) {
                    return;
            }
            if (obj.subclientID != null) {
                    this.subclientID = new Long(obj.subclientID.longValue());
            }
            if (obj.mountingPoint != null) {
                    this.mountingPoint = new String(obj.mountingPoint);
            }
            if (obj.noCache != null) {
                    this.noCache = new Boolean(obj.noCache.booleanValue());
            }
            if (obj.mountAll != null) {
                    this.mountAll = new Boolean(obj.mountAll.booleanValue());
            }
            if (obj.umountAll != null) {
                    this.umountAll = new Boolean(obj.umountAll.booleanValue());
            }
            if (obj.reserved != null) {
                    this.reserved = new String(obj.reserved);
            }
            if (obj.refreshCache != null) {
                    this.refreshCache = new Boolean(obj.refreshCache.booleanValue());
            }
            if (obj.fullBackupStoragePath != null) {
                    this.fullBackupStoragePath = new Boolean(obj.fullBackupStoragePath.booleanValue());
            }
            if (obj.refreshFileListFromHedvig != null) {
                    this.refreshFileListFromHedvig = new Boolean(obj.refreshFileListFromHedvig.booleanValue());
            }
            // operationType is assigned as the same reference the source holds, including null.
            this.operationType = obj.operationType;
    }

    public Long getSubclientID(boolean init) {
        if (init)
            return getSubclientID();
        return subclientID;
    }
    public Long getSubclientID() {
        if (subclientID == null)
            subclientID = new Long(0);
        return subclientID;
    }
    public MAMountPointReq setSubclientID(Long subclientID) {
        this.subclientID = subclientID;
        return this;
    }
    public String getMountingPoint(boolean init) {
        if (init)
            return getMountingPoint();
        return mountingPoint;
    }
    public String getMountingPoint() {
        if (mountingPoint == null)
            mountingPoint = "";
        return mountingPoint;
    }
    public MAMountPointReq setMountingPoint(String mountingPoint) {
        this.mountingPoint = mountingPoint;
        return this;
    }
    public Boolean getNoCache(boolean init) {
        if (init)
            return getNoCache();
        return noCache;
    }
    /**
     * An unset flag reads as false, and false is then stored. For a fresh request,
     * getNoCache(false) gives null, then getNoCache() gives false, and after that
     * getNoCache(false) gives false too. The other Boolean getters below behave the same way.
     */
    public Boolean getNoCache() {
        if (noCache == null)
            noCache = false;
        return noCache;
    }
    public MAMountPointReq setNoCache(Boolean noCache) {
        this.noCache = noCache;
        return this;
    }
    public Boolean getMountAll(boolean init) {
        if (init)
            return getMountAll();
        return mountAll;
    }
    public Boolean getMountAll() {
        if (mountAll == null)
            mountAll = false;
        return mountAll;
    }
    public MAMountPointReq setMountAll(Boolean mountAll) {
        this.mountAll = mountAll;
        return this;
    }
    public Boolean getUmountAll(boolean init) {
        if (init)
            return getUmountAll();
        return umountAll;
    }
    /**
     * mountAll and umountAll are separate fields, and nothing in this class stops both being true
     * at once.
     */
    public Boolean getUmountAll() {
        if (umountAll == null)
            umountAll = false;
        return umountAll;
    }
    public MAMountPointReq setUmountAll(Boolean umountAll) {
        this.umountAll = umountAll;
        return this;
    }
    public String getReserved(boolean init) {
        if (init)
            return getReserved();
        return reserved;
    }
    public String getReserved() {
        if (reserved == null)
            reserved = "";
        return reserved;
    }
    public MAMountPointReq setReserved(String reserved) {
        this.reserved = reserved;
        return this;
    }
    public Boolean getRefreshCache(boolean init) {
        if (init)
            return getRefreshCache();
        return refreshCache;
    }
    public Boolean getRefreshCache() {
        if (refreshCache == null)
            refreshCache = false;
        return refreshCache;
    }
    public MAMountPointReq setRefreshCache(Boolean refreshCache) {
        this.refreshCache = refreshCache;
        return this;
    }
    public Boolean getFullBackupStoragePath(boolean init) {
        if (init)
            return getFullBackupStoragePath();
        return fullBackupStoragePath;
    }
    public Boolean getFullBackupStoragePath() {
        if (fullBackupStoragePath == null)
            fullBackupStoragePath = false;
        return fullBackupStoragePath;
    }
    public MAMountPointReq setFullBackupStoragePath(Boolean fullBackupStoragePath) {
        this.fullBackupStoragePath = fullBackupStoragePath;
        return this;
    }
    public Boolean getRefreshFileListFromHedvig(boolean init) {
        if (init)
            return getRefreshFileListFromHedvig();
        return refreshFileListFromHedvig;
    }
    public Boolean getRefreshFileListFromHedvig() {
        if (refreshFileListFromHedvig == null)
            refreshFileListFromHedvig = false;
        return refreshFileListFromHedvig;
    }
    public MAMountPointReq setRefreshFileListFromHedvig(Boolean refreshFileListFromHedvig) {
        this.refreshFileListFromHedvig = refreshFileListFromHedvig;
        return this;
    }
    public HedvigApiOperationType getOperationType(boolean init) {
        if (init)
            return getOperationType();
        return operationType;
    }
    /**
     * No default is substituted, so an unset operation type stays null through both getters.
     */
    public HedvigApiOperationType getOperationType() {
        return operationType;
    }
    public MAMountPointReq setOperationType(HedvigApiOperationType operationType) {
        this.operationType = operationType;
        return this;
    }
    /**
     * Lazily creates and keeps an empty list, so entries added to the returned list stay with this
     * request.
     */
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
    /**
     * Keeps the given list reference itself; passing null makes the next getMetaInfo() create a
     * fresh empty list.
     */
    public MAMountPointReq setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }
    public MAMountPointReq addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }
    /**
     * Wraps the pair in a new NameValue and appends it; repeated names produce repeated entries.
     */
    public MAMountPointReq addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    /**
     * Builds a fresh mutable list on each call, holding the ten Fields names in declaration order.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.SUBCLIENT_ID);
        list.add(Fields.MOUNTING_POINT);
        list.add(Fields.NO_CACHE);
        list.add(Fields.MOUNT_ALL);
        list.add(Fields.UMOUNT_ALL);
        list.add(Fields.RESERVED);
        list.add(Fields.REFRESH_CACHE);
        list.add(Fields.FULL_BACKUP_STORAGE_PATH);
        list.add(Fields.REFRESH_FILE_LIST_FROM_HEDVIG);
        list.add(Fields.OPERATION_TYPE);
        return list;
    }
}
