/*
 * Groups a list of GuestVMDisk objects and a list of GuestVMVolume objects with a flag named
 * isDriveLetterListValid, plus free-form NameValue pairs. Fields begin null. The no-arg getters
 * store a default (false or an empty list), and the boolean overload can return the raw field. The
 * copy constructor rebuilds both lists element by element through each element type's copy
 * constructor, so copied disks are new GuestVMDisk objects.
 */
package telnerex.msgs.web.IdxMetadata;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GuestVMDiskVolumeInfo implements Serializable{    
    
    /**
     * Keys in getAllFields order; the two list keys match the capitalised field names GuestDisk
     * and GuestVolume.
     */
    public interface Fields {
        public final static String IS_DRIVE_LETTER_LIST_VALID = "isDriveLetterListValid";
        public final static String _GUEST_DISK = "GuestDisk";
        public final static String _GUEST_VOLUME = "GuestVolume";
    }            
    protected List<NameValue> metaInfo;
    
    protected Boolean isDriveLetterListValid               = null;       
    protected List<GuestVMDisk> GuestDisk                  = null;       
    protected List<GuestVMVolume> GuestVolume              = null;       
    
    
    public GuestVMDiskVolumeInfo(){
    }
  
   /**
    * A null source gives an all-null object, and metaInfo is not copied. A null GuestVMDisk entry
    * in the source list becomes an empty GuestVMDisk in the copy, not null, because that
    * constructor returns early on null.
    */
   public GuestVMDiskVolumeInfo(GuestVMDiskVolumeInfo obj){
    if(obj==null) return;   
        if(obj.isDriveLetterListValid != null) {
            this.isDriveLetterListValid = new Boolean(obj.isDriveLetterListValid);    
        }
        if(obj.GuestDisk != null) {            
            this.GuestDisk = new ArrayList(obj.getGuestDisk().size());
            for(GuestVMDisk listObj : obj.getGuestDisk()){
                this.GuestDisk.add(new GuestVMDisk(listObj));
            }            
        }
        if(obj.GuestVolume != null) {            
            this.GuestVolume = new ArrayList(obj.getGuestVolume().size());
            for(GuestVMVolume listObj : obj.getGuestVolume()){
                this.GuestVolume.add(new GuestVMVolume(listObj));
            }            
        }
    }
	
    public Boolean getIsDriveLetterListValid(boolean init){
        if(init) return getIsDriveLetterListValid();
        return this.isDriveLetterListValid;
    }

    public Boolean getIsDriveLetterListValid() {
        if(this.isDriveLetterListValid == null) this.isDriveLetterListValid = false;
        return this.isDriveLetterListValid;
    }

    public GuestVMDiskVolumeInfo setIsDriveLetterListValid(Boolean isDriveLetterListValid) {
        this.isDriveLetterListValid = isDriveLetterListValid;
        return this;
    }

    /**
     * init false returns null when unset; init true creates and stores an empty list.
     */
    public List<GuestVMDisk> getGuestDisk(boolean init){
        if(init) return getGuestDisk();
        return this.GuestDisk;
    }

    public List<GuestVMDisk> getGuestDisk() {
        if(this.GuestDisk == null) this.GuestDisk = new ArrayList();
        return this.GuestDisk;
    }

    /**
     * Keeps the given list itself, so edits through either reference affect both.
     */
    public GuestVMDiskVolumeInfo setGuestDisk(List<GuestVMDisk> GuestDisk) {
        this.GuestDisk = GuestDisk;
        return this;
    }

    public List<GuestVMVolume> getGuestVolume(boolean init){
        if(init) return getGuestVolume();
        return this.GuestVolume;
    }

    public List<GuestVMVolume> getGuestVolume() {
        if(this.GuestVolume == null) this.GuestVolume = new ArrayList();
        return this.GuestVolume;
    }

    public GuestVMDiskVolumeInfo setGuestVolume(List<GuestVMVolume> GuestVolume) {
        this.GuestVolume = GuestVolume;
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

    public GuestVMDiskVolumeInfo setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }
    
    public GuestVMDiskVolumeInfo addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }
    
    public GuestVMDiskVolumeInfo addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    
    /**
     * Returns a fresh three-key list on each call.
     */
    public static List<String> getAllFields(){
      List<String> list = new ArrayList<>();
      list.add(Fields.IS_DRIVE_LETTER_LIST_VALID);
      list.add(Fields._GUEST_DISK);
      list.add(Fields._GUEST_VOLUME);
      return list;
    }
}
