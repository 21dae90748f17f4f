/*
 * Describes one partition by diskName, startOffset and Length, plus free-form NameValue pairs.
 * Fields begin null. The no-arg getters store "" or 0L on first read, the boolean overload can
 * return the raw null, and setters return this for chaining. The copy constructor copies the three
 * fields into new objects but leaves metaInfo unset.
 */
package telnerex.msgs.web.IdxMetadata;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GuestVMPartition implements Serializable{    
    
    /**
     * Keys in getAllFields order; _LENGTH maps to "Length", spelled like its field.
     */
    public interface Fields {
        public final static String DISK_NAME = "diskName";
        public final static String START_OFFSET = "startOffset";
        public final static String _LENGTH = "Length";
    }            
    protected List<NameValue> metaInfo;
    
    protected String  diskName                             = null;       
    /**
     * Offset and length are Long, and both read as 0 through the no-arg getters when unset.
     */
    protected Long startOffset                             = null;       
    protected Long Length                                  = null;       
    
    
    public GuestVMPartition(){
    }
  
   /**
    * Each non-null field gets a new String or Long; null fields, or a null source, leave the
    * copy's fields null.
    */
   public GuestVMPartition(GuestVMPartition obj){
    if(obj==null) return;   
        if(obj.diskName != null) {
            this.diskName = new String(obj.diskName);    
        }
        if(obj.startOffset != null) {
            this.startOffset = new Long(obj.startOffset);    
        }
        if(obj.Length != null) {
            this.Length = new Long(obj.Length);    
        }
    }
	
    public String getDiskName(boolean init){
        if(init) return getDiskName();
        return this.diskName;
    }

    public String getDiskName() {
        if(this.diskName == null) this.diskName = "";
        return this.diskName;
    }

    public GuestVMPartition setDiskName(String diskName) {
        this.diskName = diskName;
        return this;
    }

    public Long getStartOffset(boolean init){
        if(init) return getStartOffset();
        return this.startOffset;
    }

    /**
     * Stores a boxed zero, so getStartOffset(false) returns 0 afterwards instead of null.
     */
    public Long getStartOffset() {
        if(this.startOffset == null) this.startOffset = new Long(0);
        return this.startOffset;
    }

    public GuestVMPartition setStartOffset(Long startOffset) {
        this.startOffset = startOffset;
        return this;
    }

    public Long getLength(boolean init){
        if(init) return getLength();
        return this.Length;
    }

    public Long getLength() {
        if(this.Length == null) this.Length = new Long(0);
        return this.Length;
    }

    public GuestVMPartition setLength(Long Length) {
        this.Length = Length;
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

    public GuestVMPartition setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }
    
    /**
     * Goes through getMetaInfo(), which creates the list on the first add.
     */
    public GuestVMPartition addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }
    
    public GuestVMPartition addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    
    /**
     * Returns a new list on each call, in the order of Fields.
     */
    public static List<String> getAllFields(){
      List<String> list = new ArrayList<>();
      list.add(Fields.DISK_NAME);
      list.add(Fields.START_OFFSET);
      list.add(Fields._LENGTH);
      return list;
    }
}
