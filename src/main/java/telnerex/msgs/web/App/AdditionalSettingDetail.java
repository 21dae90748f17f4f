/*
 * Serializable data holder for one setting's description: texts, flags, limits, value and option
 * lists, an error object and workload ids, plus a free-form name/value list. Every property starts
 * null, meaning unset. The no-arg getter of a property stores and returns a default (empty string,
 * 0, false or a new empty object), while the getter taking a boolean can return the raw null.
 * Setters return this so calls can be chained, and the copy constructor rebuilds nested lists and
 * objects element by element instead of sharing them.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdditionalSettingDetail implements Serializable {
    /**
     * Property-name constants, each equal to the matching field's name; getAllFields returns them
     * in this declaration order, and metaInfo has no entry here.
     */
    public interface Fields{
      String NAME                        = "name"; 
      String DESCRIPTION                 = "description"; 
      String DEFAULT_VALUE               = "defaultValue"; 
      String TYPE                        = "type"; 
      String CATEGORY                    = "category"; 
      String IS_RESTART_REQUIRED         = "isRestartRequired"; 
      String MIN_VALUE                   = "minValue"; 
      String MAX_VALUE                   = "maxValue"; 
      String ACCEPTABLE_VALUES           = "acceptableValues"; 
      String VALUES                      = "values"; 
      String SHOW_TO_TENANT              = "showToTenant"; 
      String SHOW_BY_DEFAULT             = "showByDefault"; 
      String DISPLAY_LABEL               = "displayLabel"; 
      String WORKLOAD_IDS                = "workloadIds"; 
      String KEY_ID                      = "keyId"; 
      String OPTIONS                     = "options"; 
      String ERROR                       = "error"; 
      String DELETED                     = "deleted"; 
      String ENABLED                     = "enabled"; 
      String COMMENT                     = "comment"; 
    } 



/*******************************
 * Class properties */ 
    protected String  name                        = null; 
    protected String  description                 = null; 
    protected String  defaultValue                = null; 
    protected String  type                        = null; 
    protected String  category                    = null; 
    protected Boolean isRestartRequired           = null; 
    protected String  minValue                    = null; 
    protected String  maxValue                    = null; 
    protected String  acceptableValues            = null; 
    /**
     * Nested value records; the copy constructor gives the copy its own AdditionalSettingValue
     * instances rather than the source's.
     */
    protected List<AdditionalSettingValue> values = null; 
    /**
     * Integer rather than boolean-like; the no-arg getter reports unset as 0.
     */
    protected Integer showToTenant                = null; 
    protected Integer showByDefault               = null; 
    protected String  displayLabel                = null; 
    /**
     * Plain string ids; copied one by one, so the copy's list is independent of the source list.
     */
    protected List<String> workloadIds            = null; 
    protected Integer keyId                       = null; 
    /**
     * Same element type and same copying rule as values, kept as a separate list.
     */
    protected List<AdditionalSettingValue> options = null; 
    /**
     * Unset unless given; getError() creates an empty GenericResp on first read.
     */
    protected GenericResp  error                  = null; 
    protected Integer deleted                     = null; 
    protected Integer enabled                     = null; 
    protected String  comment                     = null; 


/*******************************
 * All default constructors, copy constructors and corresponding getter/setters for all fields. */ 

    @SuppressWarnings("unused") 
  public AdditionalSettingDetail() {  } 

/****************** Copy Constructor ************************/ 
    @SuppressWarnings("unused") 
    public AdditionalSettingDetail(AdditionalSettingDetail obj) { 
      // A null source leaves every field null, the same state the no-arg constructor gives.
      if(obj == null) 
        return; 
        // Each scalar is copied only when set, so an unset field stays null in the copy instead of
        // taking its getter default; new String yields a distinct instance with the same
        // characters.
        if(obj.name != null)
          this.name = new String(obj.name); 
        if(obj.description != null)
          this.description = new String(obj.description); 
        if(obj.defaultValue != null)
          this.defaultValue = new String(obj.defaultValue); 
        if(obj.type != null)
          this.type = new String(obj.type); 
        if(obj.category != null)
          this.category = new String(obj.category); 
        // The Boolean is unboxed and boxed again, so the copy holds its own wrapper with the same
        // value.
        if(obj.isRestartRequired != null)
          this.isRestartRequired = new Boolean(obj.isRestartRequired); 
        if(obj.minValue != null)
          this.minValue = new String(obj.minValue); 
        if(obj.maxValue != null)
          this.maxValue = new String(obj.maxValue); 
        if(obj.acceptableValues != null)
          this.acceptableValues = new String(obj.acceptableValues); 
        // obj.getValues() cannot allocate here because null was already excluded, so it returns
        // the source list itself. An empty source list gives an empty, not null, copy. A null
        // element becomes an empty AdditionalSettingValue, because that copy constructor returns
        // early on null.
        if(obj.values != null) {
          this.values = new ArrayList<>(obj.getValues().size());
            for (AdditionalSettingValue listObj :obj.getValues())
              this.values.add(new AdditionalSettingValue (listObj)); 
        }
        if(obj.showToTenant != null)
          this.showToTenant = new Integer(obj.showToTenant); 
        if(obj.showByDefault != null)
          this.showByDefault = new Integer(obj.showByDefault); 
        if(obj.displayLabel != null)
          this.displayLabel = new String(obj.displayLabel); 
        // Elements must be non-null: new String(null) throws NullPointerException and aborts the
        // copy.
        if(obj.workloadIds != null) {
          this.workloadIds = new ArrayList<>(obj.getWorkloadIds().size());
            for (String listObj :obj.getWorkloadIds())
              this.workloadIds.add(new String (listObj)); 
        }
        if(obj.keyId != null)
          this.keyId = new Integer(obj.keyId); 
        // Same rule as values: a null element turns into an empty AdditionalSettingValue.
        if(obj.options != null) {
          this.options = new ArrayList<>(obj.getOptions().size());
            for (AdditionalSettingValue listObj :obj.getOptions())
              this.options.add(new AdditionalSettingValue (listObj)); 
        }
        // Delegates to GenericResp's copy constructor, so the copy does not hold the source's
        // error object.
        if(obj.error != null)
          this.error = new GenericResp(obj.error); 
        if(obj.deleted != null)
          this.deleted = new Integer(obj.deleted); 
        if(obj.enabled != null)
          this.enabled = new Integer(obj.enabled); 
        // metaInfo is not copied, so a copy always starts with it null.
        if(obj.comment != null)
          this.comment = new String(obj.comment); 
    } 

 /*******************************
 * Getter method for name
 */ 
  public String getName(boolean init) {
      // With init true this behaves like getName() and stores the default; with false it returns
      // the field untouched, which lets callers tell unset (null) from empty.
      if(init)
          return getName();
     return this.name;
  }  
  public String getName() {
      // Reading mutates state: on a new object getName() stores "", and afterwards getName(false)
      // also returns "" rather than null.
      if(this.name == null)
           this.name = "";
      return this.name;
  }  


  /**
   * Accepts null, which puts the property back to unset; returns this for chaining, e.g. new
   * AdditionalSettingDetail().setName(n).setType(t).
   */
  public AdditionalSettingDetail setName(String name) {
      this.name = name; 
      return this;
    } 

 /*******************************
 * Getter method for description
 */ 
  public String getDescription(boolean init) {
      if(init)
          return getDescription();
     return this.description;
  }  
  public String getDescription() {
      if(this.description == null)
           this.description = "";
      return this.description;
  }  


  public AdditionalSettingDetail setDescription(String description) {
      this.description = description; 
      return this;
    } 

 /*******************************
 * Getter method for defaultValue
 */ 
  public String getDefaultValue(boolean init) {
      if(init)
          return getDefaultValue();
     return this.defaultValue;
  }  
  public String getDefaultValue() {
      if(this.defaultValue == null)
           this.defaultValue = "";
      return this.defaultValue;
  }  


  public AdditionalSettingDetail setDefaultValue(String defaultValue) {
      this.defaultValue = defaultValue; 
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


  public AdditionalSettingDetail setType(String type) {
      this.type = type; 
      return this;
    } 

 /*******************************
 * Getter method for category
 */ 
  public String getCategory(boolean init) {
      if(init)
          return getCategory();
     return this.category;
  }  
  public String getCategory() {
      if(this.category == null)
           this.category = "";
      return this.category;
  }  


  public AdditionalSettingDetail setCategory(String category) {
      this.category = category; 
      return this;
    } 

 /*******************************
 * Getter method for isRestartRequired
 */ 
  public Boolean getIsRestartRequired(boolean init) {
      if(init)
          return getIsRestartRequired();
     return this.isRestartRequired;
  }  
  public Boolean getIsRestartRequired() {
      // Unset reads as false and false is stored, so after this call the field is no longer null.
      if(this.isRestartRequired == null)
           this.isRestartRequired = false;
      return this.isRestartRequired;
  }  


  public AdditionalSettingDetail setIsRestartRequired(Boolean isRestartRequired) {
      this.isRestartRequired = isRestartRequired; 
      return this;
    } 

 /*******************************
 * Getter method for minValue
 */ 
  public String getMinValue(boolean init) {
      if(init)
          return getMinValue();
     return this.minValue;
  }  
  public String getMinValue() {
      if(this.minValue == null)
           this.minValue = "";
      return this.minValue;
  }  


  public AdditionalSettingDetail setMinValue(String minValue) {
      this.minValue = minValue; 
      return this;
    } 

 /*******************************
 * Getter method for maxValue
 */ 
  public String getMaxValue(boolean init) {
      if(init)
          return getMaxValue();
     return this.maxValue;
  }  
  public String getMaxValue() {
      if(this.maxValue == null)
           this.maxValue = "";
      return this.maxValue;
  }  


  public AdditionalSettingDetail setMaxValue(String maxValue) {
      this.maxValue = maxValue; 
      return this;
    } 

 /*******************************
 * Getter method for acceptableValues
 */ 
  public String getAcceptableValues(boolean init) {
      if(init)
          return getAcceptableValues();
     return this.acceptableValues;
  }  
  public String getAcceptableValues() {
      if(this.acceptableValues == null)
           this.acceptableValues = "";
      return this.acceptableValues;
  }  


  public AdditionalSettingDetail setAcceptableValues(String acceptableValues) {
      this.acceptableValues = acceptableValues; 
      return this;
    } 

 /*******************************
 * Getter method for values
 */ 
  public List<AdditionalSettingValue> getValues(boolean init) {
      if(init)
          return getValues();
     return this.values;
  }  
  /**
   * Returns the live list, not a copy: adding to it changes this object, and the first call
   * replaces null with an empty list.
   */
  public List<AdditionalSettingValue> getValues() {
      if(this.values == null)
           this.values = new ArrayList<>();
      return this.values;
  }  


    /**
     * Stores the caller's list by reference, so later changes made through that list show up here.
     */
    public AdditionalSettingDetail setValues(List<AdditionalSettingValue> values) {
     this.values = values;
     return this;
    }

 /*******************************
 * Getter method for showToTenant
 */ 
  public Integer getShowToTenant(boolean init) {
      if(init)
          return getShowToTenant();
     return this.showToTenant;
  }  
  public Integer getShowToTenant() {
      // A stored 0 and an unset value both read as 0 here; use getShowToTenant(false) to see the
      // difference.
      if(this.showToTenant == null)
           this.showToTenant = 0;
      return this.showToTenant;
  }  


  public AdditionalSettingDetail setShowToTenant(Integer showToTenant) {
      this.showToTenant = showToTenant; 
      return this;
    } 

 /*******************************
 * Getter method for showByDefault
 */ 
  public Integer getShowByDefault(boolean init) {
      if(init)
          return getShowByDefault();
     return this.showByDefault;
  }  
  public Integer getShowByDefault() {
      if(this.showByDefault == null)
           this.showByDefault = 0;
      return this.showByDefault;
  }  


  public AdditionalSettingDetail setShowByDefault(Integer showByDefault) {
      this.showByDefault = showByDefault; 
      return this;
    } 

 /*******************************
 * Getter method for displayLabel
 */ 
  public String getDisplayLabel(boolean init) {
      if(init)
          return getDisplayLabel();
     return this.displayLabel;
  }  
  public String getDisplayLabel() {
      if(this.displayLabel == null)
           this.displayLabel = "";
      return this.displayLabel;
  }  


  public AdditionalSettingDetail setDisplayLabel(String displayLabel) {
      this.displayLabel = displayLabel; 
      return this;
    } 

 /*******************************
 * Getter method for workloadIds
 */ 
  public List<String> getWorkloadIds(boolean init) {
      if(init)
          return getWorkloadIds();
     return this.workloadIds;
  }  
  public List<String> getWorkloadIds() {
      if(this.workloadIds == null)
           this.workloadIds = new ArrayList<>();
      return this.workloadIds;
  }  


    public AdditionalSettingDetail setWorkloadIds(List<String> workloadIds) {
     this.workloadIds = workloadIds;
     return this;
    }

 /*******************************
 * Getter method for keyId
 */ 
  public Integer getKeyId(boolean init) {
      if(init)
          return getKeyId();
     return this.keyId;
  }  
  public Integer getKeyId() {
      // Unset reads as 0, and that 0 is stored, so getKeyId(false) returns 0 after this call
      // instead of null.
      if(this.keyId == null)
           this.keyId = 0;
      return this.keyId;
  }  


  public AdditionalSettingDetail setKeyId(Integer keyId) {
      this.keyId = keyId; 
      return this;
    } 

 /*******************************
 * Getter method for options
 */ 
  public List<AdditionalSettingValue> getOptions(boolean init) {
      if(init)
          return getOptions();
     return this.options;
  }  
  public List<AdditionalSettingValue> getOptions() {
      if(this.options == null)
           this.options = new ArrayList<>();
      return this.options;
  }  


    public AdditionalSettingDetail setOptions(List<AdditionalSettingValue> options) {
     this.options = options;
     return this;
    }

 /*******************************
 * Getter method for error
 */ 
  public GenericResp getError(boolean init) {
      if(init)
          return getError();
     return this.error;
  }  
  public GenericResp getError() {
      // Creates and keeps an empty GenericResp, so callers can fill it in place without a null
      // check.
      if(this.error == null)
           this.error = new GenericResp();
      return this.error;
  }  


  public AdditionalSettingDetail setError(GenericResp error) {
      this.error = error; 
      return this;
    } 

 /*******************************
 * Getter method for deleted
 */ 
  public Integer getDeleted(boolean init) {
      if(init)
          return getDeleted();
     return this.deleted;
  }  
  public Integer getDeleted() {
      if(this.deleted == null)
           this.deleted = 0;
      return this.deleted;
  }  


  public AdditionalSettingDetail setDeleted(Integer deleted) {
      this.deleted = deleted; 
      return this;
    } 

 /*******************************
 * Getter method for enabled
 */ 
  public Integer getEnabled(boolean init) {
      if(init)
          return getEnabled();
     return this.enabled;
  }  
  public Integer getEnabled() {
      // Like deleted, unset is reported and stored as 0.
      if(this.enabled == null)
           this.enabled = 0;
      return this.enabled;
  }  


  public AdditionalSettingDetail setEnabled(Integer enabled) {
      this.enabled = enabled; 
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


  public AdditionalSettingDetail setComment(String comment) {
      this.comment = comment; 
      return this;
    } 


   /**
    * Extra name/value pairs outside the Fields list; neither copied by the copy constructor nor
    * returned by getAllFields.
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

     public AdditionalSettingDetail setMetaInfo(List<NameValue> metaInfo) {
      this.metaInfo = metaInfo;
      return this;
     }

  /**
   * Goes through getMetaInfo(), so the first add creates the list; pairs are appended in call
   * order and duplicate names are kept.
   */
  public AdditionalSettingDetail addMetaInfo (NameValue nv) {
      this.getMetaInfo().add(nv);
      return this;
  }

  /**
   * Builds a NameValue through its chained setters and appends it with the overload above.
   */
  public AdditionalSettingDetail addMetaInfo(String name , String val) {
      return addMetaInfo (new NameValue().setName(name).setValue(val));
  }
/**
 * Builds a new list on every call, so a caller can change it freely. It holds the 20 Fields names
 * in declaration order, from "name" to "comment".
 */
static public List<String> getAllFields()
{
    ArrayList<String> list = new ArrayList<>();
        list.add (Fields.NAME); 
        list.add (Fields.DESCRIPTION); 
        list.add (Fields.DEFAULT_VALUE); 
        list.add (Fields.TYPE); 
        list.add (Fields.CATEGORY); 
        list.add (Fields.IS_RESTART_REQUIRED); 
        list.add (Fields.MIN_VALUE); 
        list.add (Fields.MAX_VALUE); 
        list.add (Fields.ACCEPTABLE_VALUES); 
        list.add (Fields.VALUES); 
        list.add (Fields.SHOW_TO_TENANT); 
        list.add (Fields.SHOW_BY_DEFAULT); 
        list.add (Fields.DISPLAY_LABEL); 
        list.add (Fields.WORKLOAD_IDS); 
        list.add (Fields.KEY_ID); 
        list.add (Fields.OPTIONS); 
        list.add (Fields.ERROR); 
        list.add (Fields.DELETED); 
        list.add (Fields.ENABLED); 
        list.add (Fields.COMMENT); 
    return list;
}

}
