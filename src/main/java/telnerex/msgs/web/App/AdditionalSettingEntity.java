/*
 * Serializable holder for an id, a name and a type string, each null until set. The no-arg getters
 * store and return 0 or "" for unset values, while the boolean overloads can return the raw null.
 * Setters chain by returning this, and the copy constructor copies only the fields that are set.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdditionalSettingEntity implements Serializable {
    public interface Fields{
      String ID                          = "id"; 
      String NAME                        = "name"; 
      String TYPE                        = "type"; 
    } 



/*******************************
 * Class properties */ 
    protected Integer id                          = null; 
    protected String  name                        = null; 
    protected String  type                        = null; 


/*******************************
 * All default constructors, copy constructors and corresponding getter/setters for all fields. */ 

    @SuppressWarnings("unused") 
  public AdditionalSettingEntity() {  } 

/****************** Copy Constructor ************************/ 
    @SuppressWarnings("unused") 
    public AdditionalSettingEntity(AdditionalSettingEntity obj) { 
      // A null source leaves id, name and type null.
      if(obj == null) 
        return; 
        // Unset fields stay null in the copy rather than becoming 0 or "".
        if(obj.id != null)
          this.id = new Integer(obj.id); 
        if(obj.name != null)
          this.name = new String(obj.name); 
        if(obj.type != null)
          this.type = new String(obj.type); 
    } 

 /*******************************
 * Getter method for id
 */ 
  public Integer getId(boolean init) {
      if(init)
          return getId();
     return this.id;
  }  
  public Integer getId() {
      // Reading stores the 0, so getId(false) afterwards returns 0 and no longer null.
      if(this.id == null)
           this.id = 0;
      return this.id;
  }  


  /**
   * Null is accepted and makes the id unset again.
   */
  public AdditionalSettingEntity setId(Integer id) {
      this.id = id; 
      return this;
    } 

 /*******************************
 * Getter method for name
 */ 
  public String getName(boolean init) {
      if(init)
          return getName();
     return this.name;
  }  
  public String getName() {
      if(this.name == null)
           this.name = "";
      return this.name;
  }  


  public AdditionalSettingEntity setName(String name) {
      this.name = name; 
      return this;
    } 

 /*******************************
 * Getter method for type
 */ 
  public String getType(boolean init) {
      if(init)
          return getType();
     return this.type;
  }  
  public String getType() {
      if(this.type == null)
           this.type = "";
      return this.type;
  }  


  public AdditionalSettingEntity setType(String type) {
      this.type = type; 
      return this;
    } 


   /**
    * Extra pairs not copied by the copy constructor and not named in Fields.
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

     public AdditionalSettingEntity setMetaInfo(List<NameValue> metaInfo) {
      this.metaInfo = metaInfo;
      return this;
     }

  /**
   * The list is created on the first add; pairs keep their call order.
   */
  public AdditionalSettingEntity addMetaInfo (NameValue nv) {
      this.getMetaInfo().add(nv);
      return this;
  }

  public AdditionalSettingEntity addMetaInfo(String name , String val) {
      return addMetaInfo (new NameValue().setName(name).setValue(val));
  }
/**
 * New list each call: "id", "name", "type".
 */
static public List<String> getAllFields()
{
    ArrayList<String> list = new ArrayList<>();
        list.add (Fields.ID); 
        list.add (Fields.NAME); 
        list.add (Fields.TYPE); 
    return list;
}

}
