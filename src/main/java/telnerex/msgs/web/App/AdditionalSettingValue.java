/*
 * Serializable holder for one value string, a comment and an optional AdditionalSettingEntity,
 * plus free-form name/value pairs. AdditionalSettingDetail keeps lists of these and copies each
 * one through the copy constructor here. Unset properties are null; the no-arg getters store and
 * return "" or a new empty entity.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdditionalSettingValue implements Serializable {
    public interface Fields{
      String VALUE                       = "value"; 
      String COMMENT                     = "comment"; 
      String ENTITY                      = "entity"; 
    } 



/*******************************
 * Class properties */ 
    protected String  value                       = null; 
    protected String  comment                     = null; 
    /**
     * Nested object; the copy constructor gives the copy its own AdditionalSettingEntity.
     */
    protected AdditionalSettingEntity entity      = null; 


/*******************************
 * All default constructors, copy constructors and corresponding getter/setters for all fields. */ 

    @SuppressWarnings("unused") 
  public AdditionalSettingValue() {  } 

/****************** Copy Constructor ************************/ 
    @SuppressWarnings("unused") 
    public AdditionalSettingValue(AdditionalSettingValue obj) { 
      // On null, all fields stay null; AdditionalSettingDetail relies on this when a list element
      // is null.
      if(obj == null) 
        return; 
        if(obj.value != null)
          this.value = new String(obj.value); 
        if(obj.comment != null)
          this.comment = new String(obj.comment); 
        // Delegates to AdditionalSettingEntity's copy constructor, which itself copies only the
        // fields that are set.
        if(obj.entity != null)
          this.entity = new AdditionalSettingEntity(obj.entity); 
    } 

 /*******************************
 * Getter method for value
 */ 
  public String getValue(boolean init) {
      if(init)
          return getValue();
     return this.value;
  }  
  public String getValue() {
      if(this.value == null)
           this.value = "";
      return this.value;
  }  


  public AdditionalSettingValue setValue(String value) {
      this.value = value; 
      return this;
    } 

 /*******************************
 * Getter method for comment
 */ 
  public String getComment(boolean init) {
      if(init)
          return getComment();
     return this.comment;
  }  
  public String getComment() {
      if(this.comment == null)
           this.comment = "";
      return this.comment;
  }  


  public AdditionalSettingValue setComment(String comment) {
      this.comment = comment; 
      return this;
    } 

 /*******************************
 * Getter method for entity
 */ 
  public AdditionalSettingEntity getEntity(boolean init) {
      if(init)
          return getEntity();
     return this.entity;
  }  
  /**
   * Creates and stores an empty entity on first read, so callers can set its id, name or type in
   * place.
   */
  public AdditionalSettingEntity getEntity() {
      if(this.entity == null)
           this.entity = new AdditionalSettingEntity();
      return this.entity;
  }  


  /**
   * Keeps the given entity by reference, so later changes to that object are visible here.
   */
  public AdditionalSettingValue setEntity(AdditionalSettingEntity entity) {
      this.entity = entity; 
      return this;
    } 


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

     public AdditionalSettingValue setMetaInfo(List<NameValue> metaInfo) {
      this.metaInfo = metaInfo;
      return this;
     }

  /**
   * The list is created lazily through getMetaInfo(); duplicates are kept.
   */
  public AdditionalSettingValue addMetaInfo (NameValue nv) {
      this.getMetaInfo().add(nv);
      return this;
  }

  public AdditionalSettingValue addMetaInfo(String name , String val) {
      return addMetaInfo (new NameValue().setName(name).setValue(val));
  }
/**
 * New list each call with "value", "comment", "entity"; metaInfo is not included.
 */
static public List<String> getAllFields()
{
    ArrayList<String> list = new ArrayList<>();
        list.add (Fields.VALUE); 
        list.add (Fields.COMMENT); 
        list.add (Fields.ENTITY); 
    return list;
}

}
