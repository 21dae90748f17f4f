/*
 * Serializable container pairing a list of AdditionalSettingDetail records with a list of
 * WorkloadEntity objects, plus free-form name/value pairs. Each list stays null until set or first
 * read through its no-arg getter, which stores an empty ArrayList. The copy constructor rebuilds
 * both lists through the element types' copy constructors.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.WorkloadEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdditionalSettingDetails implements Serializable {
    public interface Fields{
      String ADDITIONAL_SETTINGS         = "additionalSettings"; 
      String WORKLOADS                   = "workloads"; 
    } 



/*******************************
 * Class properties */ 
    protected List<AdditionalSettingDetail> additionalSettings = null; 
    protected List<WorkloadEntity> workloads      = null; 


/*******************************
 * All default constructors, copy constructors and corresponding getter/setters for all fields. */ 

    @SuppressWarnings("unused") 
  public AdditionalSettingDetails() {  } 

/****************** Copy Constructor ************************/ 
    @SuppressWarnings("unused") 
    public AdditionalSettingDetails(AdditionalSettingDetails obj) { 
      if(obj == null) 
        return; 
        // The getter returns the source list because null was already ruled out. A null element
        // becomes an empty AdditionalSettingDetail, since that copy constructor returns early on
        // null.
        if(obj.additionalSettings != null) {
          this.additionalSettings = new ArrayList<>(obj.getAdditionalSettings().size());
            for (AdditionalSettingDetail listObj :obj.getAdditionalSettings())
              this.additionalSettings.add(new AdditionalSettingDetail (listObj)); 
        }
        // Each workload is copied through WorkloadEntity's copy constructor, giving the copy its
        // own list.
        if(obj.workloads != null) {
          this.workloads = new ArrayList<>(obj.getWorkloads().size());
            for (WorkloadEntity listObj :obj.getWorkloads())
              this.workloads.add(new WorkloadEntity (listObj)); 
        }
    } 

 /*******************************
 * Getter method for additionalSettings
 */ 
  public List<AdditionalSettingDetail> getAdditionalSettings(boolean init) {
      if(init)
          return getAdditionalSettings();
     return this.additionalSettings;
  }  
  /**
   * Returns the live list and creates it on first use, so adding to the result adds to this
   * object.
   */
  public List<AdditionalSettingDetail> getAdditionalSettings() {
      if(this.additionalSettings == null)
           this.additionalSettings = new ArrayList<>();
      return this.additionalSettings;
  }  


    /**
     * Keeps the caller's list by reference; null resets it to unset.
     */
    public AdditionalSettingDetails setAdditionalSettings(List<AdditionalSettingDetail> additionalSettings) {
     this.additionalSettings = additionalSettings;
     return this;
    }

 /*******************************
 * Getter method for workloads
 */ 
  public List<WorkloadEntity> getWorkloads(boolean init) {
      if(init)
          return getWorkloads();
     return this.workloads;
  }  
  public List<WorkloadEntity> getWorkloads() {
      if(this.workloads == null)
           this.workloads = new ArrayList<>();
      return this.workloads;
  }  


    public AdditionalSettingDetails setWorkloads(List<WorkloadEntity> workloads) {
     this.workloads = workloads;
     return this;
    }



   /**
    * Not copied by the copy constructor and not listed in getAllFields.
    */
   protected List<NameValue> metaInfo;
   public List<NameValue> getMetaInfo() {
     if(this.metaInfo == null)
          this.metaInfo = new ArrayList<>();
     return this.metaInfo;
   }  
   public List<NameValue> getMetaInfo(boolean init) {
     if(init) 
          return getMetaInfo();
     return this.metaInfo;
   }  

     public AdditionalSettingDetails setMetaInfo(List<NameValue> metaInfo) {
      this.metaInfo = metaInfo;
      return this;
     }

  /**
   * Creates the list on first use through getMetaInfo(); duplicates are appended, not merged.
   */
  public AdditionalSettingDetails addMetaInfo (NameValue nv) {
      this.getMetaInfo().add(nv);
      return this;
  }

  public AdditionalSettingDetails addMetaInfo(String name , String val) {
      return addMetaInfo (new NameValue().setName(name).setValue(val));
  }
/**
 * Fresh two-element list on each call, in Fields order.
 */
static public List<String> getAllFields()
{
    ArrayList<String> list = new ArrayList<>();
        list.add (Fields.ADDITIONAL_SETTINGS); 
        list.add (Fields.WORKLOADS); 
    return list;
}

}
