/*
 * Holds one report field's settings as a mutable bean: string, Boolean and Integer attributes, a
 * DataType, a list of NameValuePair values and a NameValue metaInfo list. Every attribute starts
 * as null, meaning unset. The no-argument getters replace null with a default and store it: "" for
 * strings, false for flags, 0 for numbers and an empty list for lists. The boolean-argument
 * getters can hand back the raw null instead. Setters return this so calls can be chained, the
 * copy constructor duplicates another Field, and getAllFields and the Fields interface give the
 * attribute names as strings.
 */
package telnerex.msgs.web.ReportPlus;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Field object
 */
 
public class Field implements Serializable
{

    /**
     * Attribute names as string constants, each equal to its Java field name and listed in the
     * same order getAllFields returns them, so adding an attribute means updating this interface,
     * getAllFields and the copy constructor together.
     */
    public interface Fields {
        public static final String NAME = "name";
        public static final String DATA_FIELD = "dataField";
        public static final String DISPLAY_NAME = "displayName";
        public static final String TYPE = "type";
        public static final String TYPE_CHANGED = "typeChanged";
        public static final String USER_ADDED = "userAdded";
        public static final String NULL_VALUE = "nullValue";
        public static final String UPDATEABLE = "updateable";
        public static final String PRIMARY_KEY = "primaryKey";
        public static final String XML_NAME = "xmlName";
        public static final String DATA_EXPRESSION = "dataExpression";
        public static final String VIEW_EXPRESSION = "viewExpression";
        public static final String PRECISION = "precision";
        public static final String SCALE = "scale";
        public static final String VALUES = "values";
        public static final String PROPERTIES = "properties";
        public static final String FIELD_GUID = "fieldGuid";
        public static final String SHARE_ID = "shareId";
        public static final String INDEXED = "indexed";
    }

    /**
     * Every attribute uses a wrapper or reference type set to null, so a Field can tell an
     * attribute that was never set apart from one explicitly set to "", false or 0; only the
     * no-argument getters turn null into a default.
     */
    protected String name = null;
    protected String dataField = null;
    protected String displayName = null;
    /**
     * The only attribute whose no-argument getter supplies no default: getType() keeps returning
     * null until setType is called with a value.
     */
    protected DataType type = null;
    protected Boolean typeChanged = null;
    protected Boolean userAdded = null;
    protected String nullValue = null;
    protected Boolean updateable = null;
    protected Boolean primaryKey = null;
    protected String xmlName = null;
    protected String dataExpression = null;
    protected String viewExpression = null;
    protected Integer precision = null;
    protected Integer scale = null;
    /**
     * Accessed directly through getValues and setValues; setValues keeps the caller's list itself,
     * so later changes to that list show through this Field.
     */
    protected List<NameValuePair> values = null;
    protected String properties = null;
    protected String fieldGuid = null;
    protected String shareId = null;
    protected Boolean indexed = null;
    /**
     * Extra name/value data kept apart from the declared attributes: it has no Fields constant and
     * no entry in getAllFields, and as a field without an initialiser it also starts as null.
     */
    protected List<NameValue> metaInfo;

    /**
     * Leaves every attribute unset (null).
     */
    public Field() {}
    /**
     * Builds a copy of obj in which each set string, Boolean and Integer is wrapped in a new
     * object and each NameValuePair in values is rebuilt with its own copy constructor, so adding
     * to or removing from the copy's list does not alter obj. Attributes that are null in obj stay
     * null here rather than taking the getter defaults.
     */
    public Field(Field obj)  {
    
        // A null source yields a Field with every attribute unset, the same as the no-argument
        // constructor.
        if (obj == null) { return; }

        if (obj.name != null)
            this.name = new String (obj.name);
        if (obj.dataField != null)
            this.dataField = new String (obj.dataField);
        if (obj.displayName != null)
            this.displayName = new String (obj.displayName);
        // type is shared with obj rather than duplicated; assigning a null is harmless, so unlike
        // the lines around it no null check is needed.
        this.type = obj.type;
        // new Boolean(obj.typeChanged) unboxes the source and boxes it again, so the copy holds
        // its own Boolean object with the same true or false.
        if (obj.typeChanged != null)
            this.typeChanged = new Boolean(obj.typeChanged);
        if (obj.userAdded != null)
            this.userAdded = new Boolean(obj.userAdded);
        if (obj.nullValue != null)
            this.nullValue = new String (obj.nullValue);
        if (obj.updateable != null)
            this.updateable = new Boolean(obj.updateable);
        if (obj.primaryKey != null)
            this.primaryKey = new Boolean(obj.primaryKey);
        if (obj.xmlName != null)
            this.xmlName = new String (obj.xmlName);
        if (obj.dataExpression != null)
            this.dataExpression = new String (obj.dataExpression);
        if (obj.viewExpression != null)
            this.viewExpression = new String (obj.viewExpression);
        if (obj.precision != null)
            this.precision = new Integer(obj.precision);
        if (obj.scale != null)
            this.scale = new Integer(obj.scale);
        // The list is copied only when obj has one, so an unset list stays null in the copy
        // instead of becoming an empty list.
        if (obj.values != null) {
            // getValues() creates nothing here because obj.values was just checked to be non-null;
            // the new list's capacity equals the source size, e.g. three pairs give capacity
            // three.
            this.values = new ArrayList<>(obj.getValues().size ());
            for(NameValuePair listObj : obj.getValues())
                this.values.add (new NameValuePair(listObj));
        }
        if (obj.properties != null)
            this.properties = new String (obj.properties);
        if (obj.fieldGuid != null)
            this.fieldGuid = new String (obj.fieldGuid);
        if (obj.shareId != null)
            this.shareId = new String (obj.shareId);
        if (obj.indexed != null)
            this.indexed = new Boolean(obj.indexed);
    }

    /**
     * @Getter
     * This method returns "Name"
     * @param Loads default value if not initialized
     */
    public String getName(boolean init)
    {
        // With init true the call goes through getName(), which may store "" into the field as a
        // side effect; with init false the raw value, possibly null, is returned and nothing
        // changes.
        if (init) {
            return getName();
        }
        else {
            return this.name;
        }
    }

    /**
     * @Getter
     * This method returns "Name"
     */
    public String getName()
    {
        //intialize if null
        if (null == this.name) { this.name = ""; };
        // The default is written back, so after the first call the attribute counts as set:
        // getName(false) then returns "" instead of null, and a copy made with the copy
        // constructor carries "" too.
        return this.name;
    }

    /**
     * @setter
     * Sets Name
     * @return Field
     */
    public Field setName(String name)
    {
        // null is accepted and makes the attribute unset again; returning this allows chains such
        // as new Field().setName(a).setDisplayName(b).
        this.name = name;
        return this;
    }

    /**
     * @Getter
     * This method returns "DataField"
     * @param Loads default value if not initialized
     */
    public String getDataField(boolean init)
    {
        // Same pattern as getName(boolean): true may store the default "", false returns the field
        // untouched.
        if (init) {
            return getDataField();
        }
        else {
            return this.dataField;
        }
    }

    /**
     * @Getter
     * This method returns "DataField"
     */
    public String getDataField()
    {
        //intialize if null
        if (null == this.dataField) { this.dataField = ""; };
        return this.dataField;
    }

    /**
     * @setter
     * Sets DataField
     * @return Field
     */
    public Field setDataField(String dataField)
    {
        this.dataField = dataField;
        return this;
    }

    /**
     * @Getter
     * This method returns "DisplayName"
     * @param Loads default value if not initialized
     */
    public String getDisplayName(boolean init)
    {
        if (init) {
            return getDisplayName();
        }
        else {
            return this.displayName;
        }
    }

    /**
     * @Getter
     * This method returns "DisplayName"
     */
    public String getDisplayName()
    {
        //intialize if null
        if (null == this.displayName) { this.displayName = ""; };
        return this.displayName;
    }

    /**
     * @setter
     * Sets DisplayName
     * @return Field
     */
    public Field setDisplayName(String displayName)
    {
        this.displayName = displayName;
        return this;
    }

    /**
     * @Getter
     * This method returns "Type"
     * @param Loads default value if not initialized
     */
    public DataType getType(boolean init)
    {
        if (init) {
            // Because getType() supplies no default, both branches return the same value; init
            // makes no difference for this attribute.
            return getType();
        }
        else {
            return this.type;
        }
    }

    /**
     * @Getter
     * This method returns "Type"
     */
    public DataType getType()
    {
        // Returns null while unset, so callers must check before using the type.
        return this.type;
    }

    /**
     * @setter
     * Sets Type
     * @return Field
     */
    public Field setType(DataType type)
    {
        this.type = type;
        return this;
    }

    /**
     * @Getter
     * This method returns "TypeChanged"
     * @param Loads default value if not initialized
     */
    public Boolean getTypeChanged(boolean init)
    {
        if (init) {
            return getTypeChanged();
        }
        else {
            return this.typeChanged;
        }
    }

    /**
     * @Getter
     * This method returns "TypeChanged"
     */
    public Boolean getTypeChanged()
    {
        //intialize if null
        if (null == this.typeChanged) { this.typeChanged = false; };
        // After this line the returned Boolean is never null, so callers can unbox it directly;
        // the stored false also means getTypeChanged(false) returns false from now on.
        return this.typeChanged;
    }

    /**
     * @setter
     * Sets TypeChanged
     * @return Field
     */
    public Field setTypeChanged(Boolean typeChanged)
    {
        // Passing null here makes the next getTypeChanged() report false again, while
        // getTypeChanged(false) reports null until then.
        this.typeChanged = typeChanged;
        return this;
    }

    /**
     * @Getter
     * This method returns "UserAdded"
     * @param Loads default value if not initialized
     */
    public Boolean getUserAdded(boolean init)
    {
        if (init) {
            return getUserAdded();
        }
        else {
            return this.userAdded;
        }
    }

    /**
     * @Getter
     * This method returns "UserAdded"
     */
    public Boolean getUserAdded()
    {
        //intialize if null
        if (null == this.userAdded) { this.userAdded = false; };
        return this.userAdded;
    }

    /**
     * @setter
     * Sets UserAdded
     * @return Field
     */
    public Field setUserAdded(Boolean userAdded)
    {
        this.userAdded = userAdded;
        return this;
    }

    /**
     * @Getter
     * This method returns "NullValue"
     * @param Loads default value if not initialized
     */
    public String getNullValue(boolean init)
    {
        if (init) {
            return getNullValue();
        }
        else {
            // nullValue is itself an attribute whose unset default is the empty string; this
            // branch is the only way to see whether it was ever set.
            return this.nullValue;
        }
    }

    /**
     * @Getter
     * This method returns "NullValue"
     */
    public String getNullValue()
    {
        //intialize if null
        if (null == this.nullValue) { this.nullValue = ""; };
        // Once "" is stored here, an explicitly empty nullValue can no longer be told apart from
        // one that was never set.
        return this.nullValue;
    }

    /**
     * @setter
     * Sets NullValue
     * @return Field
     */
    public Field setNullValue(String nullValue)
    {
        this.nullValue = nullValue;
        return this;
    }

    /**
     * @Getter
     * This method returns "Updateable"
     * @param Loads default value if not initialized
     */
    public Boolean getUpdateable(boolean init)
    {
        if (init) {
            return getUpdateable();
        }
        else {
            return this.updateable;
        }
    }

    /**
     * @Getter
     * This method returns "Updateable"
     */
    public Boolean getUpdateable()
    {
        //intialize if null
        if (null == this.updateable) { this.updateable = false; };
        return this.updateable;
    }

    /**
     * @setter
     * Sets Updateable
     * @return Field
     */
    public Field setUpdateable(Boolean updateable)
    {
        this.updateable = updateable;
        return this;
    }

    /**
     * @Getter
     * This method returns "PrimaryKey"
     * @param Loads default value if not initialized
     */
    public Boolean getPrimaryKey(boolean init)
    {
        if (init) {
            return getPrimaryKey();
        }
        else {
            return this.primaryKey;
        }
    }

    /**
     * @Getter
     * This method returns "PrimaryKey"
     */
    public Boolean getPrimaryKey()
    {
        //intialize if null
        if (null == this.primaryKey) { this.primaryKey = false; };
        // Like the other flags, an unset primaryKey reads as false and that false is kept in the
        // field.
        return this.primaryKey;
    }

    /**
     * @setter
     * Sets PrimaryKey
     * @return Field
     */
    public Field setPrimaryKey(Boolean primaryKey)
    {
        this.primaryKey = primaryKey;
        return this;
    }

    /**
     * @Getter
     * This method returns "XmlName"
     * @param Loads default value if not initialized
     */
    public String getXmlName(boolean init)
    {
        if (init) {
            return getXmlName();
        }
        else {
            return this.xmlName;
        }
    }

    /**
     * @Getter
     * This method returns "XmlName"
     */
    public String getXmlName()
    {
        //intialize if null
        if (null == this.xmlName) { this.xmlName = ""; };
        return this.xmlName;
    }

    /**
     * @setter
     * Sets XmlName
     * @return Field
     */
    public Field setXmlName(String xmlName)
    {
        this.xmlName = xmlName;
        return this;
    }

    /**
     * @Getter
     * This method returns "DataExpression"
     * @param Loads default value if not initialized
     */
    public String getDataExpression(boolean init)
    {
        if (init) {
            return getDataExpression();
        }
        else {
            return this.dataExpression;
        }
    }

    /**
     * @Getter
     * This method returns "DataExpression"
     */
    public String getDataExpression()
    {
        //intialize if null
        if (null == this.dataExpression) { this.dataExpression = ""; };
        return this.dataExpression;
    }

    /**
     * @setter
     * Sets DataExpression
     * @return Field
     */
    public Field setDataExpression(String dataExpression)
    {
        this.dataExpression = dataExpression;
        return this;
    }

    /**
     * @Getter
     * This method returns "ViewExpression"
     * @param Loads default value if not initialized
     */
    public String getViewExpression(boolean init)
    {
        if (init) {
            return getViewExpression();
        }
        else {
            return this.viewExpression;
        }
    }

    /**
     * @Getter
     * This method returns "ViewExpression"
     */
    public String getViewExpression()
    {
        //intialize if null
        if (null == this.viewExpression) { this.viewExpression = ""; };
        return this.viewExpression;
    }

    /**
     * @setter
     * Sets ViewExpression
     * @return Field
     */
    public Field setViewExpression(String viewExpression)
    {
        this.viewExpression = viewExpression;
        return this;
    }

    /**
     * @Getter
     * This method returns "Precision"
     * @param Loads default value if not initialized
     */
    public Integer getPrecision(boolean init)
    {
        if (init) {
            return getPrecision();
        }
        else {
            return this.precision;
        }
    }

    /**
     * @Getter
     * This method returns "Precision"
     */
    public Integer getPrecision()
    {
        //intialize if null
        if (null == this.precision) { this.precision = 0; };
        // Unset precision reads as 0 and that 0 is stored, so getPrecision(false) must be called
        // before this getter to tell an explicit 0 from an unset value.
        return this.precision;
    }

    /**
     * @setter
     * Sets Precision
     * @return Field
     */
    public Field setPrecision(Integer precision)
    {
        this.precision = precision;
        return this;
    }

    /**
     * @Getter
     * This method returns "Scale"
     * @param Loads default value if not initialized
     */
    public Integer getScale(boolean init)
    {
        if (init) {
            return getScale();
        }
        else {
            return this.scale;
        }
    }

    /**
     * @Getter
     * This method returns "Scale"
     */
    public Integer getScale()
    {
        //intialize if null
        if (null == this.scale) { this.scale = 0; };
        // Same rule as precision: an unset scale becomes and stays 0 after the first call.
        return this.scale;
    }

    /**
     * @setter
     * Sets Scale
     * @return Field
     */
    public Field setScale(Integer scale)
    {
        this.scale = scale;
        return this;
    }

    /**
     * @Getter
     * This method returns "Values"
     * @param Loads default value if not initialized
     */
    public List<NameValuePair> getValues(boolean init)
    {
        if (init) {
            // init true guarantees a non-null list the caller can add to; init false may return
            // null.
            return getValues();
        }
        else {
            return this.values;
        }
    }

    /**
     * @Getter
     * This method returns "Values"
     */
    public List<NameValuePair> getValues()
    {
        //intialize if null
        if (null == this.values) { this.values = new ArrayList<>(); };
        // The stored list itself is returned, not a copy, so adding to it changes this Field; the
        // empty list created here is kept, so repeated calls return the same instance.
        return this.values;
    }

    /**
     * @setter
     * Sets Values
     * @return Field
     */
    public Field setValues(List<NameValuePair> values)
    {
        // The given list is kept by reference; passing null makes values unset again, and the next
        // getValues() creates a fresh empty list.
        this.values = values;
        return this;
    }

    /**
     * @Getter
     * This method returns "Properties"
     * @param Loads default value if not initialized
     */
    public String getProperties(boolean init)
    {
        if (init) {
            return getProperties();
        }
        else {
            return this.properties;
        }
    }

    /**
     * @Getter
     * This method returns "Properties"
     */
    public String getProperties()
    {
        //intialize if null
        if (null == this.properties) { this.properties = ""; };
        return this.properties;
    }

    /**
     * @setter
     * Sets Properties
     * @return Field
     */
    public Field setProperties(String properties)
    {
        this.properties = properties;
        return this;
    }

    /**
     * @Getter
     * This method returns "FieldGuid"
     * @param Loads default value if not initialized
     */
    public String getFieldGuid(boolean init)
    {
        if (init) {
            return getFieldGuid();
        }
        else {
            return this.fieldGuid;
        }
    }

    /**
     * @Getter
     * This method returns "FieldGuid"
     */
    public String getFieldGuid()
    {
        //intialize if null
        if (null == this.fieldGuid) { this.fieldGuid = ""; };
        // fieldGuid gets no generated value: an unset one simply becomes "".
        return this.fieldGuid;
    }

    /**
     * @setter
     * Sets FieldGuid
     * @return Field
     */
    public Field setFieldGuid(String fieldGuid)
    {
        this.fieldGuid = fieldGuid;
        return this;
    }

    /**
     * @Getter
     * This method returns "ShareId"
     * @param Loads default value if not initialized
     */
    public String getShareId(boolean init)
    {
        if (init) {
            return getShareId();
        }
        else {
            return this.shareId;
        }
    }

    /**
     * @Getter
     * This method returns "ShareId"
     */
    public String getShareId()
    {
        //intialize if null
        if (null == this.shareId) { this.shareId = ""; };
        return this.shareId;
    }

    /**
     * @setter
     * Sets ShareId
     * @return Field
     */
    public Field setShareId(String shareId)
    {
        this.shareId = shareId;
        return this;
    }

    /**
     * @Getter
     * This method returns "Indexed"
     * @param Loads default value if not initialized
     */
    public Boolean getIndexed(boolean init)
    {
        if (init) {
            return getIndexed();
        }
        else {
            return this.indexed;
        }
    }

    /**
     * @Getter
     * This method returns "Indexed"
     */
    public Boolean getIndexed()
    {
        //intialize if null
        if (null == this.indexed) { this.indexed = false; };
        // Last of the Boolean attributes; like the others it stores false when unset, so the
        // object changes even though the call only reads.
        return this.indexed;
    }

    /**
     * @setter
     * Sets Indexed
     * @return Field
     */
    public Field setIndexed(Boolean indexed)
    {
        // Accepts null to clear the flag; chains like the other setters.
        this.indexed = indexed;
        return this;
    }


    //////////Meta Fields////////

    /**
     * @Getter
     * This method returns "MetaInfo"
     */
    public List<NameValue> getMetaInfo()
    {
        //intialize if null
        if (null == this.metaInfo) { this.metaInfo = new ArrayList<>(); };
        // Creates and keeps an empty list on first use; addMetaInfo depends on this so it never
        // adds to null.
        return this.metaInfo;
    }

    /**
     * @Getter
     * This method returns the metainfo list
     * Initializes if needed if init is true
     * @param init, if true will initialize if needed
     */
    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }
        else {
            // Returns null when no entry has been added and no list has been set.
            return this.metaInfo;
        }
    }

    /**
     * @Setter
     * Sets MetaInfo
     * @return Field
     */
    public Field setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * @Setter
     * Adds to metaInfo
     * @return Field
     */
    public Field addMetaInfo(NameValue nv) {
        // Goes through getMetaInfo() so the first add creates the list; names are not checked for
        // duplicates, so adding the same name twice gives two entries.
        this.getMetaInfo ().add (nv);
        return this;
    }

    /**
     * @Setter
     * Adds to metaInfo
     * @return Field 
     */
    public Field addMetaInfo(String name, String val) {
        // Wraps the pair in a new NameValue built with its chained setters, then delegates to
        // addMetaInfo(NameValue).
        return this.addMetaInfo(new NameValue().setName (name).setValue (val));
    }

    //////////End Meta Fields////////

    /**
     * Creates a comprehensive list of all fields
     * @return List<String> 
     */
    public static List<String> getAllFields() {
        // Builds a new list on every call, so callers may change the result without affecting
        // later calls; the names match the Fields constants.
        ArrayList<String> list = new ArrayList<>();
        list.add("name");
        list.add("dataField");
        list.add("displayName");
        list.add("type");
        list.add("typeChanged");
        list.add("userAdded");
        list.add("nullValue");
        list.add("updateable");
        list.add("primaryKey");
        list.add("xmlName");
        list.add("dataExpression");
        list.add("viewExpression");
        list.add("precision");
        list.add("scale");
        list.add("values");
        list.add("properties");
        list.add("fieldGuid");
        list.add("shareId");
        list.add("indexed");

        // Holds 19 names, one per declared attribute, with metaInfo left out.
        return list;
    }

}
