/*
 * Holds the description of one disk as a serializable message: sizes, sector size, names, a type
 * code, two reserved values, two flags, name/value metadata, and child disks that make it a tree.
 * Every property is a boxed wrapper, so null can mean "never set". Each property has three
 * accessors sharing its field: a plain getter that stores a default when the field is null, a
 * getter taking a flag that can return the raw null, and a setter that can be chained. The copy
 * constructor walks the child list recursively, and getAllFields with the Fields constants gives
 * the property names as strings.
 */
package telnerex.msgs.web.FBR;

import telnerex.cte.common.xml.Externalise;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Externalise
public class FBRDiskInfo implements Serializable {

    /**
     * Name/value pairs kept apart from the named properties; getAllFields does not list it, and
     * getMetaInfo or addMetaInfo creates it on first use.
     */
    protected List<NameValue> metaInfo;

    protected Long diskSize;

    protected Long diskMaxSize;

    protected Long extentSize;

    protected Integer sectorSize;

    protected String diskName;

    protected String diskDisplayName;

    protected Long diskType;

    protected String reserved1;

    protected Long reserved2;

    protected Boolean isSysHiveDisk;

    protected Boolean isSysHiveInfoValid;

    /**
     * Disks of the same type nested under this one, so the hierarchy can be of any depth; each
     * child follows the same null-means-unset rules.
     */
    protected List<FBRDiskInfo> childDisks;

    /**
     * The explicit null assignments match Java's defaults, so a new object returns null from every
     * getter called with false.
     */
    public FBRDiskInfo() {

        super();

        diskSize = null;

        diskMaxSize = null;

        extentSize = null;

        sectorSize = null;

        diskName = null;

        diskDisplayName = null;

        diskType = null;

        reserved1 = null;

        reserved2 = null;

        isSysHiveDisk = null;

        isSysHiveInfoValid = null;

        childDisks = null;


    }

    /**
     * A null argument gives an object with every property unset rather than an exception.
     * Properties that are null on the source stay null here, so the difference between unset and
     * default survives the copy.
     */
    public FBRDiskInfo(FBRDiskInfo obj) {
        if (obj == null) {
            return;
        }


        if (obj.diskSize != null) {
            this.diskSize = new Long(obj.diskSize);
        }


        if (obj.diskMaxSize != null) {
            this.diskMaxSize = new Long(obj.diskMaxSize);
        }


        if (obj.extentSize != null) {
            this.extentSize = new Long(obj.extentSize);
        }


        if (obj.sectorSize != null) {
            this.sectorSize = new Integer(obj.sectorSize);
        }


        if (obj.diskName != null) {
            this.diskName = new String(obj.diskName);
        }


        if (obj.diskDisplayName != null) {
            this.diskDisplayName = new String(obj.diskDisplayName);
        }


        if (obj.diskType != null) {
            this.diskType = new Long(obj.diskType);
        }


        if (obj.reserved1 != null) {
            this.reserved1 = new String(obj.reserved1);
        }


        if (obj.reserved2 != null) {
            this.reserved2 = new Long(obj.reserved2);
        }


        if (obj.isSysHiveDisk != null) {
            this.isSysHiveDisk = new Boolean(obj.isSysHiveDisk);
        }


        if (obj.isSysHiveInfoValid != null) {
            this.isSysHiveInfoValid = new Boolean(obj.isSysHiveInfoValid);
        }


        // The copy tests the field instead of calling getChildDisks first, so it never creates an
        // empty list on the source as a side effect.
        if (obj.childDisks != null) {
            // Each child is copied by a recursive call, so the whole subtree is duplicated and no
            // disk objects are shared with the source. A null entry in the source list comes back
            // as an empty FBRDiskInfo, because the constructor returns early on null.
            this.childDisks = new ArrayList<FBRDiskInfo>(
                    obj.getChildDisks().size());

            for (FBRDiskInfo listObj : obj.getChildDisks()) {
                this.childDisks.add(new FBRDiskInfo(listObj));
            }
        }


    }

    /**
     * With true this acts like getDiskSize() and may write the default into the field. With false
     * it only reads, which is the way to tell an unset size (null) from a stored 0.
     */
    public Long getDiskSize(boolean init) {
        if (init) {
            return getDiskSize();
        } else {
            return this.diskSize;
        }
    }

    /**
     * The first call on an unset field stores 0 and returns it, so getDiskSize(false) then returns
     * 0 instead of null. Every no-argument getter in this class uses the same lazy pattern.
     */
    public Long getDiskSize() {

        if (null == this.diskSize) {

            this.diskSize = new Long(0L);
        }

        return this.diskSize;
    }

    /**
     * The value is stored as given, and null returns the property to unset. Returning this allows
     * chains such as setDiskName(name).setDiskSize(size).
     */
    public FBRDiskInfo setDiskSize(Long diskSize) {

        this.diskSize = diskSize;

        return this;
    }

    public Long getDiskMaxSize(boolean init) {
        if (init) {
            return getDiskMaxSize();
        } else {
            return this.diskMaxSize;
        }
    }

    public Long getDiskMaxSize() {

        if (null == this.diskMaxSize) {

            this.diskMaxSize = new Long(0L);
        }

        return this.diskMaxSize;
    }

    public FBRDiskInfo setDiskMaxSize(Long diskMaxSize) {

        this.diskMaxSize = diskMaxSize;

        return this;
    }

    public Long getExtentSize(boolean init) {
        if (init) {
            return getExtentSize();
        } else {
            return this.extentSize;
        }
    }

    public Long getExtentSize() {

        if (null == this.extentSize) {

            this.extentSize = new Long(0L);
        }

        return this.extentSize;
    }

    public FBRDiskInfo setExtentSize(Long extentSize) {

        this.extentSize = extentSize;

        return this;
    }

    public Integer getSectorSize(boolean init) {
        if (init) {
            return getSectorSize();
        } else {
            return this.sectorSize;
        }
    }

    public Integer getSectorSize() {

        if (null == this.sectorSize) {

            this.sectorSize = 0;
        }

        return this.sectorSize;
    }

    public FBRDiskInfo setSectorSize(Integer sectorSize) {

        this.sectorSize = sectorSize;

        return this;
    }

    public String getDiskName(boolean init) {
        if (init) {
            return getDiskName();
        } else {
            return this.diskName;
        }
    }

    public String getDiskName() {

        if (null == this.diskName) {

            // Text properties default to the empty string, so after this call a name that was
            // never set looks the same as one set to "".
            this.diskName = "";
        }

        return this.diskName;
    }

    public FBRDiskInfo setDiskName(String diskName) {

        this.diskName = diskName;

        return this;
    }

    public String getDiskDisplayName(boolean init) {
        if (init) {
            return getDiskDisplayName();
        } else {
            return this.diskDisplayName;
        }
    }

    public String getDiskDisplayName() {

        if (null == this.diskDisplayName) {

            this.diskDisplayName = "";
        }

        return this.diskDisplayName;
    }

    public FBRDiskInfo setDiskDisplayName(String diskDisplayName) {

        this.diskDisplayName = diskDisplayName;

        return this;
    }

    public Long getDiskType(boolean init) {
        if (init) {
            return getDiskType();
        } else {
            return this.diskType;
        }
    }

    public Long getDiskType() {

        if (null == this.diskType) {

            this.diskType = new Long(0L);
        }

        return this.diskType;
    }

    public FBRDiskInfo setDiskType(Long diskType) {

        this.diskType = diskType;

        return this;
    }

    public String getReserved1(boolean init) {
        if (init) {
            return getReserved1();
        } else {
            return this.reserved1;
        }
    }

    public String getReserved1() {

        if (null == this.reserved1) {

            this.reserved1 = "";
        }

        return this.reserved1;
    }

    public FBRDiskInfo setReserved1(String reserved1) {

        this.reserved1 = reserved1;

        return this;
    }

    public Long getReserved2(boolean init) {
        if (init) {
            return getReserved2();
        } else {
            return this.reserved2;
        }
    }

    public Long getReserved2() {

        if (null == this.reserved2) {

            this.reserved2 = new Long(0L);
        }

        return this.reserved2;
    }

    public FBRDiskInfo setReserved2(Long reserved2) {

        this.reserved2 = reserved2;

        return this;
    }

    public Boolean getIsSysHiveDisk(boolean init) {
        if (init) {
            return getIsSysHiveDisk();
        } else {
            return this.isSysHiveDisk;
        }
    }

    public Boolean getIsSysHiveDisk() {

        if (null == this.isSysHiveDisk) {

            // An unset flag reads as false here, the same as a stored false; only
            // getIsSysHiveDisk(false) tells them apart.
            this.isSysHiveDisk = false;
        }

        return this.isSysHiveDisk;
    }

    public FBRDiskInfo setIsSysHiveDisk(Boolean isSysHiveDisk) {

        this.isSysHiveDisk = isSysHiveDisk;

        return this;
    }

    public Boolean getIsSysHiveInfoValid(boolean init) {
        if (init) {
            return getIsSysHiveInfoValid();
        } else {
            return this.isSysHiveInfoValid;
        }
    }

    public Boolean getIsSysHiveInfoValid() {

        if (null == this.isSysHiveInfoValid) {

            this.isSysHiveInfoValid = false;
        }

        return this.isSysHiveInfoValid;
    }

    public FBRDiskInfo setIsSysHiveInfoValid(Boolean isSysHiveInfoValid) {

        this.isSysHiveInfoValid = isSysHiveInfoValid;

        return this;
    }

    public List<FBRDiskInfo> getChildDisks(boolean init) {
        if (init) {
            return getChildDisks();
        } else {
            return this.childDisks;
        }
    }

    /**
     * The getter creates and stores an empty list when the field is null. It returns the object's
     * own list, so children added to the result become part of this disk.
     */
    public List<FBRDiskInfo> getChildDisks() {

        if (null == this.childDisks) {

            this.childDisks = new ArrayList<FBRDiskInfo>();
        }

        return this.childDisks;
    }

    /**
     * The list is kept by reference, so later changes made through the caller's reference or
     * through getChildDisks affect the same list.
     */
    public FBRDiskInfo setChildDisks(List<FBRDiskInfo> childDisks) {

        this.childDisks = childDisks;

        return this;
    }

    public List<NameValue> getMetaInfo() {
        if (null == metaInfo) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean initIfNull) {
        if (initIfNull) {
            return getMetaInfo();
        } else {
            return metaInfo;
        }
    }

    public FBRDiskInfo setMetaInfo(List<NameValue> lst) {
        this.metaInfo = lst;
        return this;
    }

    /**
     * This relies on getMetaInfo creating the list, so adding to a fresh object works without
     * calling setMetaInfo first.
     */
    public FBRDiskInfo addMetaInfo(NameValue nv) {
        this.getMetaInfo().add(nv);
        return this;
    }

    /**
     * The pair is wrapped in a new NameValue and appended. Keys are not checked, so adding the
     * same key twice leaves two entries.
     */
    public FBRDiskInfo addMetaInfo(String key, String value) {
        return this.addMetaInfo(new NameValue().setName(key).setValue(value));
    }

    /**
     * Each call returns a new mutable list of twelve names in declaration order, without metaInfo;
     * changing it does not affect later calls.
     */
    public static List<String> getAllFields() {

        ArrayList<String> lstFields = new ArrayList<String>();

        lstFields.add(FBRDiskInfo.Fields.DISK_SIZE);

        lstFields.add(FBRDiskInfo.Fields.DISK_MAX_SIZE);

        lstFields.add(FBRDiskInfo.Fields.EXTENT_SIZE);

        lstFields.add(FBRDiskInfo.Fields.SECTOR_SIZE);

        lstFields.add(FBRDiskInfo.Fields.DISK_NAME);

        lstFields.add(FBRDiskInfo.Fields.DISK_DISPLAY_NAME);

        lstFields.add(FBRDiskInfo.Fields.DISK_TYPE);

        lstFields.add(FBRDiskInfo.Fields.RESERVED1);

        lstFields.add(FBRDiskInfo.Fields.RESERVED2);

        lstFields.add(FBRDiskInfo.Fields.IS_SYS_HIVE_DISK);

        lstFields.add(FBRDiskInfo.Fields.IS_SYS_HIVE_INFO_VALID);

        lstFields.add(FBRDiskInfo.Fields.CHILD_DISKS);


        return lstFields;
    }

    /**
     * Each constant equals the Java field it names, so renaming a field means changing its
     * constant and its getAllFields entry together.
     */
    public interface Fields {

        public static final String DISK_SIZE = "diskSize";

        public static final String DISK_MAX_SIZE = "diskMaxSize";

        public static final String EXTENT_SIZE = "extentSize";

        public static final String SECTOR_SIZE = "sectorSize";

        public static final String DISK_NAME = "diskName";

        public static final String DISK_DISPLAY_NAME = "diskDisplayName";

        public static final String DISK_TYPE = "diskType";

        public static final String RESERVED1 = "reserved1";

        public static final String RESERVED2 = "reserved2";

        public static final String IS_SYS_HIVE_DISK = "isSysHiveDisk";

        public static final String IS_SYS_HIVE_INFO_VALID = "isSysHiveInfoValid";

        public static final String CHILD_DISKS = "childDisks";

    }
}
