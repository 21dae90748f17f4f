/*
 * Holds one disk's description (name, two configuration flags, partition style, sector size,
 * capacity, an Integer MBRSignature, a String GPTSignature and a list of partition GUID strings)
 * plus free-form NameValue pairs. Fields begin null. Each no-arg getter substitutes and stores a
 * default ("" for strings, false, 0, 0L or an empty list), and the boolean overload returns the
 * raw field when passed false. Setters return this for chaining. The copy constructor duplicates
 * every field but metaInfo, and GuestVMDiskVolumeInfo uses it to copy each element of its disk
 * list.
 */
package telnerex.msgs.web.IdxMetadata;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GuestVMDisk implements Serializable{    
    
    /**
     * Key strings in the order getAllFields returns them; the two signature keys begin with
     * capitals, matching the field names MBRSignature and GPTSignature.
     */
    public interface Fields {
        public final static String VIRTUAL_DISK_NAME = "virtualDiskName";
        public final static String CONFIGURED_DYNAMIC = "configuredDynamic";
        public final static String CONFIGURED_STORAGE_SPACE = "configuredStorageSpace";
        public final static String PARTITION_STYLE = "partitionStyle";
        public final static String SECTOR_SIZE = "sectorSize";
        public final static String CAPACITY = "capacity";
        public final static String _MBRSIGNATURE = "MBRSignature";
        public final static String _GPTSIGNATURE = "GPTSignature";
        public final static String PARTITION_GUID = "partitionGuid";        
    }
    
   /**
    * Extra name/value pairs; null until getMetaInfo() or addMetaInfo creates the list, and never
    * copied by the copy constructor.
    */
   protected List<NameValue> metaInfo;
    
    protected String  virtualDiskName                      = null;       
    protected Boolean configuredDynamic                    = null;       
    protected Boolean configuredStorageSpace               = null;       
    protected String  partitionStyle                       = null;       
    /**
     * sectorSize and MBRSignature are Integer and capacity is Long; all three read as 0 through
     * their no-arg getters when unset.
     */
    protected Integer sectorSize                           = null;       
    protected Long capacity                                = null;       
    /**
     * MBRSignature is numeric while GPTSignature is a String, so their defaults differ: 0 versus
     * "".
     */
    protected Integer MBRSignature                         = null;       
    protected String GPTSignature                          = null;       
    protected List<String>  partitionGuid                  = null;       
    
    
    public GuestVMDisk(){
    }
  
   /**
    * Copies field by field behind null checks, so unset fields stay null in the copy rather than
    * taking getter defaults. Boxed values get new wrapper objects, and partitionGuid gets a new
    * list of new Strings, so the copy shares no list with the source; metaInfo is left null.
    */
   public GuestVMDisk(GuestVMDisk obj){
    if(obj==null) return;   
        if(obj.virtualDiskName != null) {
            this.virtualDiskName = new String(obj.virtualDiskName);    
        }
        if(obj.configuredDynamic != null) {
            this.configuredDynamic = new Boolean(obj.configuredDynamic);    
        }
        if(obj.configuredStorageSpace != null) {
            this.configuredStorageSpace = new Boolean(obj.configuredStorageSpace);    
        }
        if(obj.partitionStyle != null) {
            this.partitionStyle = new String(obj.partitionStyle);    
        }
        if(obj.sectorSize != null) {
            this.sectorSize = new Integer(obj.sectorSize);    
        }
        if(obj.capacity != null) {
            this.capacity = new Long(obj.capacity);    
        }
        if(obj.MBRSignature != null) {
            this.MBRSignature = new Integer(obj.MBRSignature);    
        }
        if(obj.GPTSignature != null) {
            this.GPTSignature = new String(obj.GPTSignature);    
        }
        if(obj.partitionGuid != null) {            
            // The null check above means the lazy getter returns the existing list without
            // changing the source; a null entry makes new String throw NullPointerException.
            this.partitionGuid = new ArrayList(obj.getPartitionGuid().size());
            for(String listObj : obj.getPartitionGuid()){
                this.partitionGuid.add(new String(listObj));
            }            
        }
    }
	
    public String getVirtualDiskName(boolean init){
        if(init) return getVirtualDiskName();
        return this.virtualDiskName;
    }

    public String getVirtualDiskName() {
        if(this.virtualDiskName == null) this.virtualDiskName = "";
        return this.virtualDiskName;
    }

    public GuestVMDisk setVirtualDiskName(String virtualDiskName) {
        this.virtualDiskName = virtualDiskName;
        return this;
    }

    /**
     * With init false this can return null; with init true the result is never null, because
     * getConfiguredDynamic() stores false first.
     */
    public Boolean getConfiguredDynamic(boolean init){
        if(init) return getConfiguredDynamic();
        return this.configuredDynamic;
    }

    public Boolean getConfiguredDynamic() {
        if(this.configuredDynamic == null) this.configuredDynamic = false;
        return this.configuredDynamic;
    }

    public GuestVMDisk setConfiguredDynamic(Boolean configuredDynamic) {
        this.configuredDynamic = configuredDynamic;
        return this;
    }

    public Boolean getConfiguredStorageSpace(boolean init){
        if(init) return getConfiguredStorageSpace();
        return this.configuredStorageSpace;
    }

    public Boolean getConfiguredStorageSpace() {
        if(this.configuredStorageSpace == null) this.configuredStorageSpace = false;
        return this.configuredStorageSpace;
    }

    public GuestVMDisk setConfiguredStorageSpace(Boolean configuredStorageSpace) {
        this.configuredStorageSpace = configuredStorageSpace;
        return this;
    }

    public String getPartitionStyle(boolean init){
        if(init) return getPartitionStyle();
        return this.partitionStyle;
    }

    public String getPartitionStyle() {
        if(this.partitionStyle == null) this.partitionStyle = "";
        return this.partitionStyle;
    }

    public GuestVMDisk setPartitionStyle(String partitionStyle) {
        this.partitionStyle = partitionStyle;
        return this;
    }

    public Integer getSectorSize(boolean init){
        if(init) return getSectorSize();
        return this.sectorSize;
    }

    public Integer getSectorSize() {
        if(this.sectorSize == null) this.sectorSize = 0;
        return this.sectorSize;
    }

    public GuestVMDisk setSectorSize(Integer sectorSize) {
        this.sectorSize = sectorSize;
        return this;
    }

    public Long getCapacity(boolean init){
        if(init) return getCapacity();
        return this.capacity;
    }

    public Long getCapacity() {
        // Stores a boxed zero, so afterwards getCapacity(false) returns 0 rather than null and an
        // unset capacity can no longer be told from an explicit zero.
        if(this.capacity == null) this.capacity = new Long(0);
        return this.capacity;
    }

    public GuestVMDisk setCapacity(Long capacity) {
        this.capacity = capacity;
        return this;
    }

    public Integer getMBRSignature(boolean init){
        if(init) return getMBRSignature();
        return this.MBRSignature;
    }

    public Integer getMBRSignature() {
        if(this.MBRSignature == null) this.MBRSignature = 0;
        return this.MBRSignature;
    }

    public GuestVMDisk setMBRSignature(Integer MBRSignature) {
        this.MBRSignature = MBRSignature;
        return this;
    }

    public String getGPTSignature(boolean init){
        if(init) return getGPTSignature();
        return this.GPTSignature;
    }

    public String getGPTSignature() {
        if(this.GPTSignature == null) this.GPTSignature = "";
        return this.GPTSignature;
    }

    public GuestVMDisk setGPTSignature(String GPTSignature) {
        this.GPTSignature = GPTSignature;
        return this;
    }

    public List<String> getPartitionGuid(boolean init){
        if(init) return getPartitionGuid();
        return this.partitionGuid;
    }

    /**
     * Creates and keeps an empty list on the first call, so elements added to the returned list
     * become part of this disk.
     */
    public List<String> getPartitionGuid() {
        if(this.partitionGuid == null) this.partitionGuid = new ArrayList();
        return this.partitionGuid;
    }

    /**
     * Stores the passed list by reference; a null argument clears the field, so the next
     * getPartitionGuid() creates a new empty list.
     */
    public GuestVMDisk setPartitionGuid(List<String> partitionGuid) {
        this.partitionGuid = partitionGuid;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        if(metaInfo == null) metaInfo = new ArrayList<NameValue>();
        return metaInfo;
    }
    
    public List<NameValue> getMetaInfo(boolean init){
        if(init) return getMetaInfo();
        return metaInfo;
    }

    public GuestVMDisk setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }
    
    /**
     * Uses getMetaInfo() so the first call creates the list before adding.
     */
    public GuestVMDisk addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }
    
    /**
     * Builds a NameValue from the two strings and adds it through the overload above.
     */
    public GuestVMDisk addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    
    /**
     * Returns a new list on each call, holding the nine keys in declaration order; metaInfo is not
     * among them.
     */
    public static List<String> getAllFields(){
      List<String> list = new ArrayList<>();
      list.add(Fields.VIRTUAL_DISK_NAME);
      list.add(Fields.CONFIGURED_DYNAMIC);
      list.add(Fields.CONFIGURED_STORAGE_SPACE);
      list.add(Fields.PARTITION_STYLE);
      list.add(Fields.SECTOR_SIZE);
      list.add(Fields.CAPACITY);
      list.add(Fields._MBRSIGNATURE);
      list.add(Fields._GPTSIGNATURE);
      list.add(Fields.PARTITION_GUID);
      return list;
    }
}
