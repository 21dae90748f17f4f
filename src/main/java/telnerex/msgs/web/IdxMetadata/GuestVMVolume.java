/*
 * Holds one guest virtual machine volume as a mutable record of nullable wrapper fields, plus a
 * list of partitions and a free-form list of name/value pairs. Each field has three accessors. The
 * setter stores the argument and returns this so calls can be chained. The no-argument getter
 * replaces null with a default and stores that default in the field. The overload taking a boolean
 * either does the same or returns the raw, possibly null, field. The copy constructor builds a
 * separate copy from another instance, and getAllFields and Fields expose the field names as
 * strings.
 */
package telnerex.msgs.web.IdxMetadata;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/*
* <b>Description</b>: guest VM volumes metadata captured during indexing
*/
public class GuestVMVolume implements Serializable {

    /** Volume Number */
    protected Integer number = null;

    /** Volume Name */
    protected String name = null;

    /** file system type */
    protected String fsType = null;

    /** Windows Only: System hive is present */
    protected Boolean sysHivePresent = null;

    /** Volume(could be Windows Bitlocker) encrypted */
    protected Boolean isEncrypted = null;

    /** Volume system reserved */
    protected Boolean isSystemReserved = null;

    /** Partitions on this volume */
    protected List<GuestVMPartition> Partition = null;

    /** Volume capacity in bytes */
    protected Long Capacity = null;

    /** Volume type - boot, raid... */
    protected String type = null;

    /** Volume unique id */
    protected String GUID = null;

    /** device signature */
    protected String diskSignaturePart = null;

    /**
     * Free-form name/value pairs with no initializer; it stays null until getMetaInfo or
     * setMetaInfo fills it, and it is left out of getAllFields and Fields.
     */
    protected List<NameValue> metaInfo;

    public GuestVMVolume() {
        super();
    }
    
    /**
    * Returns a copy of object GuestVMVolume
    * @param obj Source object to be copied from
    */
    
    public GuestVMVolume(GuestVMVolume obj){
        // A null source leaves every field null, the same state the no-argument constructor gives,
        // instead of throwing.
        if(obj == null) {return;}
    
        if (obj.number != null) {
            // Fields that are null in the source stay null here rather than taking the getter
            // defaults, so the copy keeps the source's set and unset state field by field.
            this.number = new Integer(obj.number.intValue());
        }
    
        if (obj.name != null) {
            this.name = new String(obj.name);
        }
    
        if (obj.fsType != null) {
            this.fsType = new String(obj.fsType);
        }
    
        if (obj.sysHivePresent != null) {
            this.sysHivePresent = new Boolean(obj.sysHivePresent.booleanValue());
        }
    
        if (obj.isEncrypted != null) {
            this.isEncrypted = new Boolean(obj.isEncrypted.booleanValue());
        }
    
        if (obj.isSystemReserved != null) {
            this.isSystemReserved = new Boolean(obj.isSystemReserved.booleanValue());
        }
    
        // The test reads the field directly because calling getPartition() on a source whose list
        // is null would create and store an empty list in that source.
        if (obj.Partition != null) {
            // Presizes the new list to the source's size; the field is non-null at this point, so
            // getPartition() returns that same list and does not change the source.
            this.Partition = new ArrayList<GuestVMPartition>(obj.getPartition().size());
            
            for (GuestVMPartition listObj : obj.getPartition()) {
                // Each element is passed to GuestVMPartition's copy constructor, so this volume
                // gets new element objects in the same order instead of sharing the source's
                // references.
                this.Partition.add(new GuestVMPartition(listObj));
            }
        }
    
        if (obj.Capacity != null) {
            this.Capacity = new Long(obj.Capacity.longValue());
        }
    
        if (obj.type != null) {
            this.type = new String(obj.type);
        }
    
        if (obj.GUID != null) {
            this.GUID = new String(obj.GUID);
        }
    
        if (obj.diskSignaturePart != null) {
            this.diskSignaturePart = new String(obj.diskSignaturePart);
        }
    
    }

    /**
     * Returns Volume Number
     *
     * @param init ensure that that the returned value is never null
     * @return
     */
    
    public Integer getNumber(boolean init){
        // With init true this delegates to getNumber(), which may write 0 into the field. With
        // false it reads the field with no side effect, which is the only way to tell an unset
        // number from an explicit 0.
        if(init) {
            return getNumber();
        }
        return this.number;
    }

    /**
     * Returns Volume Number
     *
     * @return
     */
    
    public Integer getNumber(){
        if(this.number == null) {
            // The default is stored, not only returned. On a fresh object getNumber(false) gives
            // null, then getNumber() gives 0, and from then on getNumber(false) also gives 0.
            this.number = 0;
        }
        return this.number;
    }

    /**
     * Sets Volume Number
     *
     * @param number Volume Number
     * @return GuestVMVolume object
     */
    
    public GuestVMVolume setNumber(Integer number){
        // Accepts null, which returns the field to the unset state that the getters report as the
        // default.
        this.number = number;
        return this;

    }

    /**
     * Returns Volume Name
     *
     * @param init ensure that that the returned value is never null
     * @return
     */
    
    public String getName(boolean init){
        if(init) {
            // Delegating means init true never returns null, because getName() fills in the empty
            // string first.
            return getName();
        }
        return this.name;
    }

    /**
     * Returns Volume Name
     *
     * @return
     */
    
    public String getName(){
        if(this.name == null) {
            // An unset name reads as the empty string, and that string is written back into the
            // field, so later raw reads no longer see null.
            this.name = "";
        }
        return this.name;
    }

    /**
     * Sets Volume Name
     *
     * @param name Volume Name
     * @return GuestVMVolume object
     */
    
    public GuestVMVolume setName(String name){
        this.name = name;
        return this;

    }

    /**
     * Returns file system type
     *
     * @param init ensure that that the returned value is never null
     * @return
     */
    
    public String getFsType(boolean init){
        if(init) {
            return getFsType();
        }
        return this.fsType;
    }

    /**
     * Returns file system type
     *
     * @return
     */
    
    public String getFsType(){
        if(this.fsType == null) {
            // As with the other String fields, the empty string is kept after the first call, so
            // it cannot later be told apart from an explicitly set empty type.
            this.fsType = "";
        }
        return this.fsType;
    }

    /**
     * Sets file system type
     *
     * @param fsType file system type
     * @return GuestVMVolume object
     */
    
    public GuestVMVolume setFsType(String fsType){
        this.fsType = fsType;
        return this;

    }

    /**
     * Returns Windows Only: System hive is present
     *
     * @param init ensure that that the returned value is never null
     * @return
     */
    
    public Boolean getSysHivePresent(boolean init){
        if(init) {
            return getSysHivePresent();
        }
        return this.sysHivePresent;
    }

    /**
     * Returns Windows Only: System hive is present
     *
     * @return
     */
    
    public Boolean getSysHivePresent(){
        if(this.sysHivePresent == null) {
            // An unset flag reads as false and is saved as false. Only getSysHivePresent(false),
            // called before any no-argument call, can still tell unset from an explicit false.
            this.sysHivePresent = false;
        }
        return this.sysHivePresent;
    }

    /**
     * Sets Windows Only: System hive is present
     *
     * @param sysHivePresent Windows Only: System hive is present
     * @return GuestVMVolume object
     */
    
    public GuestVMVolume setSysHivePresent(Boolean sysHivePresent){
        this.sysHivePresent = sysHivePresent;
        return this;

    }

    /**
     * Returns Volume(could be Windows Bitlocker) encrypted
     *
     * @param init ensure that that the returned value is never null
     * @return
     */
    
    public Boolean getIsEncrypted(boolean init){
        if(init) {
            return getIsEncrypted();
        }
        return this.isEncrypted;
    }

    /**
     * Returns Volume(could be Windows Bitlocker) encrypted
     *
     * @return
     */
    
    public Boolean getIsEncrypted(){
        if(this.isEncrypted == null) {
            // Same lazy default as the other flags: null becomes false and stays false in the
            // field.
            this.isEncrypted = false;
        }
        return this.isEncrypted;
    }

    /**
     * Sets Volume(could be Windows Bitlocker) encrypted
     *
     * @param isEncrypted Volume(could be Windows Bitlocker) encrypted
     * @return GuestVMVolume object
     */
    
    public GuestVMVolume setIsEncrypted(Boolean isEncrypted){
        this.isEncrypted = isEncrypted;
        return this;

    }

    /**
     * Returns Volume system reserved
     *
     * @param init ensure that that the returned value is never null
     * @return
     */
    
    public Boolean getIsSystemReserved(boolean init){
        if(init) {
            return getIsSystemReserved();
        }
        return this.isSystemReserved;
    }

    /**
     * Returns Volume system reserved
     *
     * @return
     */
    
    public Boolean getIsSystemReserved(){
        if(this.isSystemReserved == null) {
            // After this runs the field holds false, so a later copy made with the copy
            // constructor also carries false rather than null.
            this.isSystemReserved = false;
        }
        return this.isSystemReserved;
    }

    /**
     * Sets Volume system reserved
     *
     * @param isSystemReserved Volume system reserved
     * @return GuestVMVolume object
     */
    
    public GuestVMVolume setIsSystemReserved(Boolean isSystemReserved){
        this.isSystemReserved = isSystemReserved;
        return this;

    }

    /**
     * Returns Partitions on this volume
     *
     * @param init ensure that that the returned value is never null
     * @return
     */
    
    public List<GuestVMPartition> getPartition(boolean init){
        if(init) {
            // With true the caller always gets a list it can add to; with false it may get null,
            // and no list is created.
            return getPartition();
        }
        return this.Partition;
    }

    /**
     * Returns Partitions on this volume
     *
     * @return
     */
    
    public List<GuestVMPartition> getPartition(){
        if(this.Partition == null) {
            // Creates and keeps an empty list, so the returned list is the live field and adding
            // to it changes this volume directly.
            this.Partition = new ArrayList<GuestVMPartition>();
        }
        return this.Partition;
    }

    /**
     * Sets Partitions on this volume
     *
     * @param Partition Partitions on this volume
     * @return GuestVMVolume object
     */
    
    public GuestVMVolume setPartition(List<GuestVMPartition> Partition){
        // Stores the caller's list itself, not a copy, so changes made through either reference
        // are visible to both.
        this.Partition = Partition;
        return this;

    }

    /**
     * Returns Volume capacity in bytes
     *
     * @param init ensure that that the returned value is never null
     * @return
     */
    
    public Long getCapacity(boolean init){
        if(init) {
            // init true routes through getCapacity(), so the caller receives 0 instead of null for
            // an unset capacity.
            return getCapacity();
        }
        return this.Capacity;
    }

    /**
     * Returns Volume capacity in bytes
     *
     * @return
     */
    
    public Long getCapacity(){
        if(this.Capacity == null) {
            // A missing capacity reads as zero bytes, and that zero is stored in the field.
            this.Capacity = new Long(0l);
        }
        return this.Capacity;
    }

    /**
     * Sets Volume capacity in bytes
     *
     * @param Capacity Volume capacity in bytes
     * @return GuestVMVolume object
     */
    
    public GuestVMVolume setCapacity(Long Capacity){
        this.Capacity = Capacity;
        return this;

    }

    /**
     * Returns Volume type - boot, raid...
     *
     * @param init ensure that that the returned value is never null
     * @return
     */
    
    public String getType(boolean init){
        if(init) {
            return getType();
        }
        return this.type;
    }

    /**
     * Returns Volume type - boot, raid...
     *
     * @return
     */
    
    public String getType(){
        if(this.type == null) {
            // The empty-string default is written back, so getType(false) returns it after this
            // first call.
            this.type = "";
        }
        return this.type;
    }

    /**
     * Sets Volume type - boot, raid...
     *
     * @param type Volume type - boot, raid...
     * @return GuestVMVolume object
     */
    
    public GuestVMVolume setType(String type){
        this.type = type;
        return this;

    }

    /**
     * Returns Volume unique id
     *
     * @param init ensure that that the returned value is never null
     * @return
     */
    
    public String getGUID(boolean init){
        if(init) {
            return getGUID();
        }
        return this.GUID;
    }

    /**
     * Returns Volume unique id
     *
     * @return
     */
    
    public String getGUID(){
        if(this.GUID == null) {
            // An unset GUID reads as the empty string and is stored, so later raw reads return it
            // as well.
            this.GUID = "";
        }
        return this.GUID;
    }

    /**
     * Sets Volume unique id
     *
     * @param GUID Volume unique id
     * @return GuestVMVolume object
     */
    
    public GuestVMVolume setGUID(String GUID){
        this.GUID = GUID;
        return this;

    }

    /**
     * Returns device signature
     *
     * @param init ensure that that the returned value is never null
     * @return
     */
    
    public String getDiskSignaturePart(boolean init){
        if(init) {
            return getDiskSignaturePart();
        }
        return this.diskSignaturePart;
    }

    /**
     * Returns device signature
     *
     * @return
     */
    
    public String getDiskSignaturePart(){
        if(this.diskSignaturePart == null) {
            // Same lazy default: null becomes the empty string and stays in the field.
            this.diskSignaturePart = "";
        }
        return this.diskSignaturePart;
    }

    /**
     * Sets device signature
     *
     * @param diskSignaturePart device signature
     * @return GuestVMVolume object
     */
    
    public GuestVMVolume setDiskSignaturePart(String diskSignaturePart){
        this.diskSignaturePart = diskSignaturePart;
        return this;

    }

    /**
     * Returns the Metainfo as List
     *
     * @return  the Metainfo as List
     */

    public List<NameValue> getMetaInfo(){
        // Creates the list on first use, including after setMetaInfo(null), so addMetaInfo never
        // works on a null list.
        if(this.metaInfo == null){
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }

    /**
     * Returns the Metainfo as List
     *
     * @param init ensure that the returned value is never null
     * @return  the Metainfo as List
     */

    public List<NameValue> getMetaInfo(boolean init){
        if(init) {
            return getMetaInfo();
        }
        // Raw read that returns null when no list has been created or set.
        return this.metaInfo;
    }
    /**
     * Sets the metaInfo List
     *
     * @param metaInfo the metaInfo to set
     * @return GuestVMVolume object
     */

    public GuestVMVolume setMetaInfo(List<NameValue> metaInfo){
        // Keeps the caller's list reference, so entries added later through addMetaInfo also
        // appear in the caller's list.
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Adds a NameValue pair to metaInfo
     *
     * @param nv the NameValue to be added
     * @return GuestVMVolume object
     */

    public GuestVMVolume addMetaInfo(NameValue nv){
        // Going through getMetaInfo() makes the first add create the list. With the list this
        // class creates, entries are appended in call order and repeated names are kept.
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Adds a NameValue pair to metaInfo
     *
     * @param name the name of the pair
     * @param val the value of the pair
     * @return GuestVMVolume object
     */

    public GuestVMVolume addMetaInfo(String name, String val) {
        // Builds the pair with NameValue's chained setters, then uses the single-argument overload
        // so both paths share the lazy list creation.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    /*
        * Return a list of fields as Strings
        * @return
        */

        public static List<String> getAllFields() {
            // A new list is built on every call, so a caller may change its result without
            // affecting other callers. The eleven names follow the order of the field
            // declarations, and metaInfo is not included.
            ArrayList<String> list = new ArrayList<String>();
    
            list.add("number");
            list.add("name");
            list.add("fsType");
            list.add("sysHivePresent");
            list.add("isEncrypted");
            list.add("isSystemReserved");
            list.add("Partition");
            list.add("Capacity");
            list.add("type");
            list.add("GUID");
            list.add("diskSignaturePart");
    
            return list;
        }


        /**
         * Constants repeat the strings from getAllFields. Constant names for Partition, Capacity
         * and GUID start with an underscore, while their values keep the fields' capitalization,
         * so these need updating together with the field declarations.
         */
        public interface Fields {
            String NUMBER = "number";
            String NAME = "name";
            String FS_TYPE = "fsType";
            String SYS_HIVE_PRESENT = "sysHivePresent";
            String IS_ENCRYPTED = "isEncrypted";
            String IS_SYSTEM_RESERVED = "isSystemReserved";
            String _PARTITION = "Partition";
            String _CAPACITY = "Capacity";
            String TYPE = "type";
            String _GUID = "GUID";
            String DISK_SIGNATURE_PART = "diskSignaturePart";        
        };
}
