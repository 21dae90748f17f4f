/*
 * Describes one node of a storage pool: its media agent, device path, disk capacity and free
 * space, status, DDB flag and store ids, hardware details such as model, vendor and platform
 * version, reserved slots, and a list of name/value metadata. It follows the same shape as the
 * other message classes. Fields are nullable, and a copy constructor duplicates the non-null ones.
 * Each field has paired getters: the no-argument form stores a default (an empty object, 0, an
 * empty string, false or an empty list), and getX(false) returns the raw field. Setters return
 * this. Fields and getAllFields expose the property names as strings.
 */
package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.MediaAgentEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Because the class is Serializable, writing a populated instance needs MediaAgentEntity and
 * NameValue to be serializable too, otherwise Java throws NotSerializableException.
 */
public class StoragePoolNodeDetails implements Serializable {

    /**
     * This is the only field without an explicit initializer; it still starts null, which the
     * no-argument constructor also sets.
     */
    protected MediaAgentEntity  mediaAgent;
    protected String            devicePathOnNode   = null;
    protected Long              diskCapacity       = null;
    protected Long              diskFreeSpace      = null;
    protected String            status             = null;
    protected Integer           ddbEnabled         = null;
    /**
     * Null means no list was supplied; an empty list, as getDdbStoreIdList() creates, means a list
     * that is present but has no ids.
     */
    protected List<Integer>     ddbStoreIdList     = null;
    protected Integer           configuredInStoragePool = null;
    protected Integer           reserved1          = null;
    protected Long              reserved2          = null;
    protected String            reserved3          = null;
    protected String            reserved4          = null;
    protected Integer           blockNumber        = null;
    protected Boolean           isHwCollectionSupported = null;
    protected Integer           driveId            = null;
    protected Integer           mediaAgentHostAttribute  = null;
    protected String            model              = null;
    protected String            vendor             = null;
    protected String            platformVersion    = null;
    protected Boolean           rootAccessDisabled = null;
    /**
     * Filled through addMetaInfo; unlike the other fields it has no constant in Fields and no
     * entry in getAllFields.
     */
    protected List<NameValue>   metaInfo;

    public StoragePoolNodeDetails() {
    	this.mediaAgent = null;
    }

    /**
     * Copies every non-null field of obj into new objects; fields that are null in obj stay null
     * here, so copying never introduces defaults. A null obj yields an object whose fields are all
     * null.
     */
    public StoragePoolNodeDetails(StoragePoolNodeDetails obj) {
        
        if(obj == null) {
            return;
        }

        if (obj.mediaAgent != null) {
        	// A new MediaAgentEntity is built from the source, so the two nodes do not hold the
        	// same media-agent instance.
        	this.mediaAgent = new MediaAgentEntity(obj.mediaAgent);
        }

        if (obj.devicePathOnNode != null) {
        	// new String makes a separate String object with the same characters; since String is
        	// immutable, this only affects comparisons with ==.
        	this.devicePathOnNode = new String(obj.devicePathOnNode);
        }

        if (obj.diskCapacity != null) {
            this.diskCapacity = new Long(obj.diskCapacity.longValue());
        }
        if (obj.diskFreeSpace != null) {
            this.diskFreeSpace = new Long(obj.diskFreeSpace.longValue());
        }
        if (obj.status != null) {
        	this.status = new String(obj.status);
        }
        if (obj.ddbEnabled != null) {
        	this.ddbEnabled = new Integer(obj.ddbEnabled.intValue());
        }
        // The null test reads the field directly, because calling getDdbStoreIdList() would create
        // and store an empty list on obj; once the field is known to be non-null, the getter calls
        // below just return it.
        if (obj.ddbStoreIdList != null) {
            // The new list is presized to the source length, and each element is unboxed with
            // intValue, so a null element in the source list throws NullPointerException. Example:
            // [3, 7] copies to a new list [3, 7], and editing one list does not change the other.
            this.ddbStoreIdList = new ArrayList<Integer>(obj.getDdbStoreIdList().size());
            for (Integer listObj : obj.getDdbStoreIdList()) {
                this.ddbStoreIdList.add(new Integer(listObj.intValue()));
            }
        }
        if (obj.configuredInStoragePool != null) {
        	this.configuredInStoragePool = new Integer(obj.configuredInStoragePool.intValue());
        }
        if (obj.reserved1 != null) {
        	this.reserved1 = new Integer(obj.reserved1.intValue());
        }
        if (obj.reserved2 != null) {
        	this.reserved2 = new Long(obj.reserved2.longValue());
        }
        if (obj.reserved3 != null) {
        	this.reserved3 = new String(obj.reserved3);
        }

        if (obj.reserved4 != null) {
        	this.reserved4 = new String(obj.reserved4);
        }

        if (obj.blockNumber != null) {
        	// obj.blockNumber is auto-unboxed to int before the new Integer is built; the null
        	// test above keeps that unboxing from throwing.
        	this.blockNumber = new Integer(obj.blockNumber);
        }

        if (obj.isHwCollectionSupported != null) {
        	// As with blockNumber, the Boolean is unboxed and reboxed, and this is only reached
        	// when the source value is non-null.
        	this.isHwCollectionSupported = new Boolean(obj.isHwCollectionSupported);
        }

        if (obj.driveId != null) {
        	this.driveId = new Integer(obj.driveId);
        }

        if (obj.mediaAgentHostAttribute != null) {
        	this.mediaAgentHostAttribute = new Integer(obj.mediaAgentHostAttribute);
        }

        if (obj.model != null) {
        	this.model = new String(obj.model);
        }

        if (obj.vendor != null) {
        	this.vendor = new String(obj.vendor);
        }

        if (obj.platformVersion != null) {
        	this.platformVersion = new String(obj.platformVersion);
        }

        if (obj.rootAccessDisabled != null) {
        	this.rootAccessDisabled = new Boolean(obj.rootAccessDisabled);
        }
    }

    /**
     * With init true this goes through getMediaAgent(), which creates and stores an empty
     * MediaAgentEntity on first use; with init false it returns the field, possibly null.
     */
    public MediaAgentEntity getMediaAgent(boolean init) {
        if (init) {
            return getMediaAgent();
        }
        return mediaAgent;
    }

    /**
     * After this call the field is never null, so getMediaAgent(false) returns this same object
     * from then on.
     */
    public MediaAgentEntity getMediaAgent() {
        if (mediaAgent == null) {
            mediaAgent = new MediaAgentEntity();
        }
        return mediaAgent;
    }

    /**
     * Passing null clears the agent; the object passed in is stored, not copied, so later changes
     * to it show through this node.
     */
    public StoragePoolNodeDetails setMediaAgent(MediaAgentEntity value) {
        this.mediaAgent = value;
        return this;
    }

    public String getDevicePathOnNode(boolean init) {
        if (init) {
            return getDevicePathOnNode();
        }
        return devicePathOnNode;
    }

    /**
     * An unset path reads as an empty string here and that empty string is kept; use
     * getDevicePathOnNode(false) to tell unset from an explicit empty path.
     */
    public String getDevicePathOnNode() {
        if (devicePathOnNode == null) {
        	devicePathOnNode = "";
        }
        return devicePathOnNode;
    }

    public StoragePoolNodeDetails setDevicePathOnNode(String value) {
        this.devicePathOnNode = value;
        return this;
    }

    public Long getDiskCapacity(boolean init) {
        if (init) {
            return getDiskCapacity();
        }
        return diskCapacity;
    }

    /**
     * Stores 0 when unset. Example: on a fresh object getDiskCapacity(false) is null,
     * getDiskCapacity() returns 0, and getDiskCapacity(false) then also returns 0.
     */
    public Long getDiskCapacity() {
        if (this.diskCapacity == null) {
            this.diskCapacity = new Long(0);
        }
        return diskCapacity;
    }

    public StoragePoolNodeDetails setDiskCapacity(Long value) {
        this.diskCapacity = value;
        return this;
    }

    public Long getDiskFreeSpace(boolean init) {
        if (init) {
            return getDiskFreeSpace();
        }
        return diskFreeSpace;
    }

    /**
     * Uses the same default as capacity, so code comparing free space with capacity through these
     * getters sees 0 and 0 when neither was set.
     */
    public Long getDiskFreeSpace() {
        if (this.diskFreeSpace == null) {
            this.diskFreeSpace = new Long(0);
        }
        return diskFreeSpace;
    }

    public StoragePoolNodeDetails setDiskFreeSpace(Long value) {
        this.diskFreeSpace = value;
        return this;
    }

    public String getStatus(boolean init) {
        if (init) {
            return getStatus();
        }
        return status;
    }

    public String getStatus() {
        if (status == null) {
        	status = "";
        }
        return status;
    }

    public StoragePoolNodeDetails setStatus(String value) {
        this.status = value;
        return this;
    }

    public Integer getDdbEnabled(boolean init) {
        if (init) {
            return getDdbEnabled();
        }
        return ddbEnabled;
    }

    /**
     * ddbEnabled is an Integer, not a Boolean; an unset value reads as 0 through this getter and
     * is stored as 0.
     */
    public Integer getDdbEnabled() {
        if (this.ddbEnabled == null) {
        	ddbEnabled = 0;
        }
        return ddbEnabled;
    }

    public StoragePoolNodeDetails setDdbEnabled(Integer value) {
        this.ddbEnabled = value;
        return this;
    }

    public List<Integer> getDdbStoreIdList(boolean init) {
        if (init) {
            return getDdbStoreIdList();
        }
        return ddbStoreIdList;
    }

    /**
     * Returns the stored list itself, so callers may add ids to it directly; a list created here
     * is kept on the object.
     */
    public List<Integer> getDdbStoreIdList() {
        if (ddbStoreIdList == null) {
        	ddbStoreIdList = new ArrayList<Integer>();
        }
        return ddbStoreIdList;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list show through this node.
     */
    public StoragePoolNodeDetails setDdbStoreIdList(List<Integer> value) {
        this.ddbStoreIdList = value;
        return this;
    }

    public Integer getConfiguredInStoragePool(boolean init) {
        if (init) {
            return getConfiguredInStoragePool();
        }
        return configuredInStoragePool;
    }

    public Integer getConfiguredInStoragePool() {
        if (this.configuredInStoragePool == null) {
        	configuredInStoragePool = 0;
        }
        return configuredInStoragePool;
    }

    public StoragePoolNodeDetails setConfiguredInStoragePool(Integer value) {
        this.configuredInStoragePool = value;
        return this;
    }

    public Integer getReserved1(boolean init) {
        if (init) {
            return getReserved1();
        }
        return reserved1;
    }

    /**
     * The reserved fields follow the same lazy pattern: 0 for the numeric ones and an empty string
     * for the text ones, stored on first read.
     */
    public Integer getReserved1() {
        if (this.reserved1 == null) {
        	reserved1 = 0;
        }
        return reserved1;
    }

    public StoragePoolNodeDetails setReserved1(Integer value) {
        this.reserved1 = value;
        return this;
    }

    public Long getReserved2(boolean init) {
        if (init) {
            return getReserved2();
        }
        return reserved2;
    }

    public Long getReserved2() {
        if (this.reserved2 == null) {
        	reserved2 = new Long(0);
        }
        return reserved2;
    }

    public StoragePoolNodeDetails setReserved2(Long value) {
        this.reserved2 = value;
        return this;
    }

    public String getReserved3(boolean init) {
        if (init) {
            return getReserved3();
        }
        return reserved3;
    }

    public String getReserved3() {
        if (reserved3 == null) {
        	reserved3 = "";
        }
        return reserved3;
    }

    public StoragePoolNodeDetails setReserved3(String value) {
        this.reserved3 = value;
        return this;
    }

    public String getReserved4(boolean init) {
        if (init) {
            return getReserved4();
        }
        return reserved4;
    }

    public String getReserved4() {
        if (reserved4 == null) {
        	reserved4 = "";
        }
        return reserved4;
    }

    public StoragePoolNodeDetails setReserved4(String value) {
        this.reserved4 = value;
        return this;
    }

    public Integer getBlockNumber(boolean init) {
        if (init) {
            return getBlockNumber();
        }
        return blockNumber;
    }

    public Integer getBlockNumber() {
        if (this.blockNumber == null) {
        	blockNumber = 0;
        }
        return blockNumber;
    }

    public StoragePoolNodeDetails setBlockNumber(Integer value) {
        this.blockNumber = value;
        return this;
    }

    public Boolean getIsHwCollectionSupported(boolean init) {
        if (init) {
            return getIsHwCollectionSupported();
        }
        return isHwCollectionSupported;
    }

    /**
     * An unset value reads as false and is stored; only getIsHwCollectionSupported(false), called
     * before this, shows that no value was given.
     */
    public Boolean getIsHwCollectionSupported() {
        if (this.isHwCollectionSupported == null) {
        	isHwCollectionSupported = false;
        }
        return isHwCollectionSupported;
    }

    public StoragePoolNodeDetails setIsHwCollectionSupported(Boolean value) {
        this.isHwCollectionSupported = value;
        return this;
    }

    public Integer getDriveId(boolean init) {
        if (init) {
            return getDriveId();
        }
        return driveId;
    }

    public Integer getDriveId() {
        if (this.driveId == null) {
        	driveId = 0;
        }
        return driveId;
    }

    public StoragePoolNodeDetails setDriveId(Integer value) {
        this.driveId = value;
        return this;
    }

    public Integer getMediaAgentHostAttribute(boolean init) {
        if (init) {
            return getMediaAgentHostAttribute();
        }
        return mediaAgentHostAttribute;
    }

    public Integer getMediaAgentHostAttribute() {
        if (this.mediaAgentHostAttribute == null) {
        	mediaAgentHostAttribute = 0;
        }
        return mediaAgentHostAttribute;
    }

    public StoragePoolNodeDetails setMediaAgentHostAttribute(Integer value) {
        this.mediaAgentHostAttribute = value;
        return this;
    }

    public String getModel(boolean init) {
        if (init) {
            return getModel();
        }
        return model;
    }

    public String getModel() {
        if (model == null) {
        	model = "";
        }
        return model;
    }

    public StoragePoolNodeDetails setModel(String value) {
        this.model = value;
        return this;
    }

    public String getVendor(boolean init) {
        if (init) {
            return getVendor();
        }
        return vendor;
    }

    public String getVendor() {
        if (vendor == null) {
        	vendor = "";
        }
        return vendor;
    }

    public StoragePoolNodeDetails setVendor(String value) {
        this.vendor = value;
        return this;
    }

    public String getPlatformVersion(boolean init) {
        if (init) {
            return getPlatformVersion();
        }
        return platformVersion;
    }

    public String getPlatformVersion() {
        if (platformVersion == null) {
        	platformVersion = "";
        }
        return platformVersion;
    }

    public StoragePoolNodeDetails setPlatformVersion(String value) {
        this.platformVersion = value;
        return this;
    }

    public Boolean getRootAccessDisabled(boolean init) {
        if (init) {
            return getRootAccessDisabled();
        }
        return rootAccessDisabled;
    }

    /**
     * As with the hardware-collection flag, an unset value becomes a stored false after this call.
     */
    public Boolean getRootAccessDisabled() {
        if (this.rootAccessDisabled == null) {
        	rootAccessDisabled = false;
        }
        return rootAccessDisabled;
    }

    public StoragePoolNodeDetails setRootAccessDisabled(Boolean value) {
        this.rootAccessDisabled = value;
        return this;
    }
 
    /**
     * Creates the list on first use and keeps it, so addMetaInfo always has a list to append to.
     */
    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
        	metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }
    
    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }
        return metaInfo;
    }
    
    /**
     * The list passed in is stored by reference, so addMetaInfo appends to that same list.
     */
    public StoragePoolNodeDetails setMetaInfo(List<NameValue> propList) {
        this.metaInfo = propList;
        return this;
    }
    
    /**
     * Appends through getMetaInfo(), so the first call creates the list; no duplicate check is
     * made, and nv is added as given. If setMetaInfo installed an unmodifiable list, add throws
     * UnsupportedOperationException.
     */
    public StoragePoolNodeDetails addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }
    
    /**
     * Wraps the pair in a new NameValue through its chained setters and delegates to
     * addMetaInfo(NameValue). Example: addMetaInfo("k", "v") appends one entry named k with value
     * v.
     */
    public StoragePoolNodeDetails addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Property names as constants; each string equals the field name it stands for.
     */
    public interface Fields {
        final String MEDIA_AGENT                = "mediaAgent";
        final String DEVICE_PATH_ON_NODE        = "devicePathOnNode";
        final String DISK_CAPACITY       		= "diskCapacity";
        final String DISK_FREE_SPACE            = "diskFreeSpace";
        final String STATUS            			= "status";
        final String DDB_ENABLED            	= "ddbEnabled";
        final String DDB_STORE_ID_LIST          = "ddbStoreIdList";
        final String CONFIGURED_IN_STORAGE_POOL = "configuredInStoragePool";
        final String RESERVED1            		= "reserved1";
        final String RESERVED2            		= "reserved2";
        final String RESERVED3            		= "reserved3";
        final String RESERVED4            		= "reserved4";
        final String BLOCK_NUMBER            	= "blockNumber";
        final String IS_HW_COLLECTION_SUPPORTED = "isHwCollectionSupported";
        final String DRIVE_ID            		= "driveId";
        final String MEDIA_AGENT_HOST_ATTRIBUTE = "mediaAgentHostAttribute";
        final String MODEL            			= "model";
        final String VENDOR            			= "vendor";
        final String PLATFORM_VERSION           = "platformVersion";
        final String ROOT_ACCESS_DISABLED       = "rootAccessDisabled";
    }

    /**
     * Builds a new list from the Fields constants on each call, twenty names in field declaration
     * order; metaInfo has no constant and is not listed.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add(Fields.MEDIA_AGENT);
        list.add(Fields.DEVICE_PATH_ON_NODE);
        list.add(Fields.DISK_CAPACITY);
        list.add(Fields.DISK_FREE_SPACE);
        list.add(Fields.STATUS);
        list.add(Fields.DDB_ENABLED);
        list.add(Fields.DDB_STORE_ID_LIST);
        list.add(Fields.CONFIGURED_IN_STORAGE_POOL);
        list.add(Fields.RESERVED1);
        list.add(Fields.RESERVED2);
        list.add(Fields.RESERVED3);
        list.add(Fields.RESERVED4);
        list.add(Fields.BLOCK_NUMBER);
        list.add(Fields.IS_HW_COLLECTION_SUPPORTED);
        list.add(Fields.DRIVE_ID);
        list.add(Fields.MEDIA_AGENT_HOST_ATTRIBUTE);
        list.add(Fields.MODEL);
        list.add(Fields.VENDOR);
        list.add(Fields.PLATFORM_VERSION);
        list.add(Fields.ROOT_ACCESS_DISABLED);
        return list;
    }
}
