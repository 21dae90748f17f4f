/*
 * Describes one report input parameter as a mutable, serializable bean: its label, default value,
 * selectable options, control and data types, dataset-driven value and label sources, date options
 * and nested sort, style and range settings. Every field starts null, and each has a pair of
 * getters. The no-argument getter replaces a null with a default and stores it, while getX(false)
 * returns the raw field, so callers can tell "never set" from a set value. Setters return this so
 * calls can be chained. The copy constructor builds an independent copy, and Fields together with
 * getAllFields() expose the field names as string constants.
 */
package telnerex.msgs.web.ReportPlus;

import telnerex.msgs.web.CvEntities.DataSetEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This class presents an input parameter and the selection of its value.
 *
 */
public class RptInput implements Serializable {

    /** Value of id for reference. */
    protected String id = null;

    /** Label value. */
    protected String displayName = null;

    /** Description or short help text explaining what the input is. */
    protected String toolTip = null;

    /** Pre-populated value. */
    protected String defaultValue = null;

    /** Possible options for a selection which are displayed to the user. */
    protected List<String> possibleValueLabels = null;

    /**
     * Actual values that correspond to display strings for values. It should be same length as
     * possibleValueLabels range.
     */
    protected List<String> possibleValues = null;

    /** Data type for input value. */
    protected DataType type = null;

    /** Control type of an input. */
    protected InputControlType controlType = null;

    /** Indicates whether the input is required or optional. Defaults to false. */
    protected Boolean required = null;

    /** Indicates whether multiple values can be selected. */
    protected Boolean allowMultipleSelection = null;

    /** Indicates whether a All option should be hidden. */
    protected Boolean hideAllSelection = null;

    /** Set to true if dataset is configured and control should populate possible values from datasets. */
    protected Boolean fromDataSet = null;

    /** Value of API name input is mapped to. */
    protected String apiName = null;

    /** An entity row expression. */
    protected String rowExp = null;

    /** Entity type id of the input. */
    protected Integer entityTypeId = null;

    /**
     * Entity the input's dataset is taken from; getDataSetEntity() stores an empty DataSetEntity
     * on first call, and the copy constructor copies it through DataSetEntity's own copy
     * constructor.
     */
    protected DataSetEntity dataSetEntity = null;

    /** Attribute representing the field to be used as a label for populating the parameter values. */
    protected String labelField = null;

    /** Label data field. */
    protected String labelDataField = null;

    /** Label entity type id. */
    protected Integer labelType = null;

    /** Attribute representing the field to be used as a value for populating the parameter options. */
    protected String valueField = null;

    /** Value data field. */
    protected String valueDataField = null;

    /** Value entity type id. */
    protected Integer valueType = null;

    /** Indicates that time portion is required for a date parameter.  Defaults to false. */
    protected Boolean includeTime = null;

    /** Indicates that we allow custom date for a date parameter. Defaults to false. */
    protected Boolean customTime = null;

    /** Set to true if this input should be hidden, otherwise set to false. */
    protected Boolean hidden = null;

    /** An array of labels for fields required for computing the filter values. */
    protected List<String> dependsOn = null;

    /** Available relative options for parameters. */
    protected List<String> relativeOptions = null;

    /** Relative time units options for parameters. */
    protected List<String> relativeUnits = null;

    /** Specifies how the parameter options need to be sorted. */
    protected RptSort sort = null;

    /** Defines various style options to this report parameter. */
    protected CSS css = null;

    /** Used to specify RangeParam values in case of Numerical and Date Parameter.  */
    protected RangeParam rangeParam = null;

    
    /** Custom value used when "all" is selected. */
    protected String customValueForAllSelection = null;

    /** All Unregistered information is kept in this list . To be used for application or operations purpose. */
    protected List<NameValue> metaInfo;

    // Constructors.
    public RptInput() {}

    /**
     * Copies obj field by field so that the new input shares no String, list, wrapper or nested
     * object with it, apart from type and controlType, which are copied as references.
     */
    public RptInput( RptInput obj ) {
        // A null source leaves every field null, the same as the no-argument constructor.
        if ( obj == null ) { return; }

        // Strings are copied only when set, so a null field in the source stays null here rather
        // than becoming the empty default.
        if (obj.id != null) { this.id = new String (obj.id); }
        if (obj.displayName != null) { this.displayName = new String (obj.displayName); }

        if (obj.toolTip != null) { this.toolTip = new String (obj.toolTip); }

        if (obj.defaultValue != null) { this.defaultValue = new String (obj.defaultValue); }

        // The raw field is tested before the getter is called, so the getter never creates an
        // empty list on the source and an unset list stays null in the copy.
        if (obj.possibleValueLabels != null) {
            this.possibleValueLabels = new ArrayList<String>( obj.getPossibleValueLabels().size() );
            for( String listObj : obj.getPossibleValueLabels() ) {
                // Each element is passed to new String, so every element must be non-null or the
                // copy throws NullPointerException; the same holds for the other three string
                // lists below.
                this.possibleValueLabels.add( new String (listObj) );
            }
        }

        if (obj.possibleValues != null) {
            this.possibleValues = new ArrayList<String>( obj.getPossibleValues().size() );
            for( String listObj : obj.getPossibleValues() ) {
                this.possibleValues.add( new String (listObj) );
            }
        }
        // type and controlType are assigned directly, so the copy holds the same DataType and
        // InputControlType objects as the source.
        this.type = obj.type;

        this.controlType = obj.controlType;

        // Each Boolean flag is rebuilt from its primitive value only when set, so an unset flag
        // stays null and still reads as false through its getter.
        if (obj.required != null) { this.required = new Boolean (obj.required.booleanValue()); }

        if ( obj.allowMultipleSelection != null ) {
            this.allowMultipleSelection = new Boolean ( obj.allowMultipleSelection.booleanValue() );
        }

        if ( obj.hideAllSelection != null ) {
            this.hideAllSelection = new Boolean ( obj.hideAllSelection.booleanValue() );
        }

        if ( obj.fromDataSet != null ) {
            this.fromDataSet = new Boolean ( obj.fromDataSet.booleanValue() );
        }

        if ( obj.apiName != null ) { this.apiName = new String (obj.apiName); }

        if ( obj.rowExp != null ) { this.rowExp = new String (obj.rowExp); }

        // The Integer ids are rebuilt the same way; an unset id stays null here and reads as 0
        // through its getter.
        if ( obj.entityTypeId != null ) { this.entityTypeId = new Integer (obj.entityTypeId.intValue()); }

        // The nested DataSetEntity gets a copy of its own through its copy constructor, so
        // changing it on one input does not change the other.
        if ( obj.dataSetEntity != null ) { this.dataSetEntity = new DataSetEntity (obj.dataSetEntity); }

        if ( obj.labelField != null ) { this.labelField = new String (obj.labelField); }

        if ( obj.labelDataField != null ) { this.labelDataField = new String (obj.labelDataField); }

        if ( obj.labelType != null ) { this.labelType = new Integer (obj.labelType.intValue()); }

        if ( obj.valueField != null ) { this.valueField = new String (obj.valueField); }

        if ( obj.valueDataField != null ) { this.valueDataField = new String (obj.valueDataField); }

        if ( obj.valueType != null ) { this.valueType = new Integer (obj.valueType.intValue()); }

        if ( obj.includeTime != null ) { this.includeTime = new Boolean (obj.includeTime.booleanValue()); }

        if ( obj.customTime != null ) { this.customTime = new Boolean (obj.customTime.booleanValue()); }

        if ( obj.hidden != null ) { this.hidden = new Boolean (obj.hidden.booleanValue()); }

        if ( obj.dependsOn != null ) {
            this.dependsOn = new ArrayList<String>( obj.getDependsOn().size() );
            for( String listObj : obj.getDependsOn() ) {
                this.dependsOn.add( new String (listObj) );
            }
        }

        if ( obj.relativeOptions != null ) {
            this.relativeOptions = new ArrayList<String>( obj.getRelativeOptions().size() );
            for( String listObj : obj.getRelativeOptions() ) {
                this.relativeOptions.add( new String (listObj) );
            }
        }

        if ( obj.relativeUnits != null ) {
            this.relativeUnits = new ArrayList<String>( obj.getRelativeUnits().size() );
            for( String listObj : obj.getRelativeUnits() ) {
                this.relativeUnits.add( new String (listObj) );
            }
        }

        // sort, css and rangeParam are also copied through their own copy constructors, which
        // gives each copy separate nested objects.
        if ( obj.sort != null ) { this.sort = new RptSort (obj.sort); }

        if ( obj.css != null ) { this.css = new CSS (obj.css); }

        if ( obj.rangeParam != null ) { this.rangeParam = new RangeParam (obj.rangeParam); }

        // This is the last field copied; metaInfo is not carried over, so the new input starts
        // with metaInfo null and getMetaInfo() gives it an empty list.
        if ( obj.customValueForAllSelection != null ) { this.customValueForAllSelection = new String (obj.customValueForAllSelection); }

    }

    // Getters and Setters.
    public String getId( boolean nullCheck ) {
        // Each field has a getter that takes nullCheck: true delegates to the defaulting getter,
        // which may store a default, and false returns the field as it is, possibly null.
        if ( nullCheck ) {
            return getId();
        }
        return this.id;
    }
    public String getId() {
        // The default is written back into the field, so after one no-argument call getId(false)
        // also returns "" and the unset state can no longer be seen.
        if ( this.id == null ) { this.id = ""; }
        return this.id;
    }
    /**
     * Stores the value as given, null included, with no check, and returns this for chaining, as
     * every setter here does.
     */
    public RptInput setId(String id) {
        this.id = id;
        return this;
    }

    public String getDisplayName( boolean nullCheck ) {
        if ( nullCheck ) {
            return getDisplayName();
        }
        return this.displayName;
    }
    public String getDisplayName() {
        if ( this.displayName == null ) { this.displayName = ""; }
        return this.displayName;
    }
    public RptInput setDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    public String getToolTip( boolean nullCheck ) {
        if ( nullCheck ) {
            return getToolTip();
        }
        return this.toolTip;
    }

    public String getToolTip() {
        if ( this.toolTip == null ) { this.toolTip = ""; }
        return this.toolTip;
    }
    public RptInput setToolTip(String toolTip) {
        this.toolTip = toolTip;
        return this;
    }

    public String getDefaultValue( boolean nullCheck ) {
        if ( nullCheck ) {
            return getDefaultValue();
        }
        return this.defaultValue;
    }

    public String getDefaultValue() {
        // Once this getter has run, an unset default and an explicit "" look the same;
        // getDefaultValue(false) is the only way to tell them apart before that.
        if ( this.defaultValue == null ) { this.defaultValue = ""; }
        return this.defaultValue;
    }
    public RptInput setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    public List<String> getPossibleValueLabels( boolean nullCheck ) {
        if ( nullCheck ) {
            return getPossibleValueLabels();
        }
        // Returns the stored list itself, so callers that change it change this input.
        return this.possibleValueLabels;
    }

    public List<String> getPossibleValueLabels() {
        // The new empty list is kept in the field, so a caller can add labels straight to the
        // returned list and they stay on the input.
        if ( this.possibleValueLabels == null ) { this.possibleValueLabels = new ArrayList<String>(); }
        return this.possibleValueLabels;
    }
    public RptInput setPossibleValueLabels(List<String> possibleValueLabels) {
        // Keeps the caller's list reference without copying it, so later changes to that list show
        // through this input.
        this.possibleValueLabels = possibleValueLabels;
        return this;
    }

    public List<String> getPossibleValues( boolean nullCheck ) {
        if ( nullCheck ) {
            return getPossibleValues();
        }
        return this.possibleValues;
    }

    public List<String> getPossibleValues() {
        if ( this.possibleValues == null ) { this.possibleValues = new ArrayList<String>(); }
        // Like possibleValueLabels, the list is created on demand and handed out live; index i
        // here is meant to go with label i there.
        return this.possibleValues;
    }
    public RptInput setPossibleValues(List<String> possibleValues) {
        // Nothing here checks that this list has as many entries as possibleValueLabels; the
        // caller must keep the two the same length.
        this.possibleValues = possibleValues;
        return this;
    }

    public DataType getType( boolean nullCheck ) {
        if ( nullCheck ) {
            return getType();
        }
        // type has no default, so both branches return the same value and can be null.
        return this.type;
    }

    public DataType getType() {
        // Unlike the other getters, this one stores nothing and may return null.
        return this.type;
    }
    public RptInput setType(DataType type) {
        this.type = type;
        return this;
    }

    public InputControlType getControlType( boolean nullCheck ) {
        if ( nullCheck ) {
            return getControlType();
        }
        return this.controlType;
    }

    public InputControlType getControlType() {
        // controlType also has no default, so a null result means the control type was never set.
        return this.controlType;
    }
    public RptInput setControlType(InputControlType controlType) {
        this.controlType = controlType;
        return this;
    }

    public Boolean getRequired( boolean nullCheck ) {
        if ( nullCheck ) {
            return getRequired();
        }
        // getRequired(false) returns null for an unset flag, while getRequired() turns it into
        // false.
        return this.required;
    }

    public Boolean getRequired() {
        // Autoboxing stores Boolean.FALSE, so an input that was never set reads as optional from
        // here on.
        if ( this.required == null ) { this.required = false; }
        return this.required;
    }
    public RptInput setRequired(Boolean required) {
        this.required = required;
        return this;
    }

    public Boolean getAllowMultipleSelection( boolean nullCheck ) {
        if ( nullCheck ) {
            return getAllowMultipleSelection();
        }
        return this.allowMultipleSelection;
    }

    public Boolean getAllowMultipleSelection() {
        // An unset flag becomes false, which means single selection.
        if ( this.allowMultipleSelection == null ) { this.allowMultipleSelection = false; }
        return this.allowMultipleSelection;
    }
    public RptInput setAllowMultipleSelection(Boolean allowMultipleSelection) {
        this.allowMultipleSelection = allowMultipleSelection;
        return this;
    }

    public Boolean getHideAllSelection( boolean nullCheck ) {
        if ( nullCheck ) {
            return getHideAllSelection();
        }
        return this.hideAllSelection;
    }

    public Boolean getHideAllSelection() {
        if ( this.hideAllSelection == null ) { this.hideAllSelection = false; }
        return this.hideAllSelection;
    }
    public RptInput setHideAllSelection(Boolean hideAllSelection) {
        this.hideAllSelection = hideAllSelection;
        return this;
    }

    public Boolean getFromDataSet( boolean nullCheck ) {
        if ( nullCheck ) {
            return getFromDataSet();
        }
        return this.fromDataSet;
    }

    public Boolean getFromDataSet() {
        // An unset flag is stored as false, so only an explicit true marks the options as coming
        // from a dataset.
        if ( this.fromDataSet == null ) { this.fromDataSet = false; }
        return this.fromDataSet;
    }
    public RptInput setFromDataSet(Boolean fromDataSet) {
        this.fromDataSet = fromDataSet;
        return this;
    }

    public String getApiName( boolean nullCheck ) {
        if ( nullCheck ) {
            return getApiName();
        }
        return this.apiName;
    }

    public String getApiName() {
        if ( this.apiName == null ) { this.apiName = ""; }
        return this.apiName;
    }
    public RptInput setApiName(String apiName) {
        this.apiName = apiName;
        return this;
    }

    public String getRowExp( boolean nullCheck ) {
        if ( nullCheck ) {
            return getRowExp();
        }
        return this.rowExp;
    }

    public String getRowExp() {
        if ( this.rowExp == null ) { this.rowExp = ""; }
        return this.rowExp;
    }
    public RptInput setRowExp(String rowExp) {
        this.rowExp = rowExp;
        return this;
    }

    public Integer getEntityTypeId( boolean nullCheck ) {
        if ( nullCheck ) {
            return getEntityTypeId();
        }
        return this.entityTypeId;
    }

    public Integer getEntityTypeId() {
        // Numeric ids default to 0 and keep it, so 0 stands for an id that was never set;
        // labelType and valueType below work the same way.
        if ( this.entityTypeId == null ) { this.entityTypeId = 0; }
        return this.entityTypeId;
    }
    public RptInput setEntityTypeId(Integer entityTypeId) {
        this.entityTypeId = entityTypeId;
        return this;
    }

    public DataSetEntity getDataSetEntity( boolean nullCheck ) {
        if ( nullCheck ) {
            return getDataSetEntity();
        }
        return this.dataSetEntity;
    }

    public DataSetEntity getDataSetEntity() {
        // The default is a new, empty DataSetEntity that is stored, so the object returned can be
        // filled in directly.
        if ( this.dataSetEntity == null ) { this.dataSetEntity = new DataSetEntity(); }
        return this.dataSetEntity;
    }
    public RptInput setDataSetEntity(DataSetEntity dataSetEntity) {
        this.dataSetEntity = dataSetEntity;
        return this;
    }

    public String getLabelField( boolean nullCheck ) {
        if ( nullCheck ) {
            return getLabelField();
        }
        return this.labelField;
    }

    public String getLabelField() {
        if ( this.labelField == null ) { this.labelField = ""; }
        return this.labelField;
    }
    public RptInput setLabelField(String labelField) {
        this.labelField = labelField;
        return this;
    }

    public String getLabelDataField( boolean nullCheck ) {
        if ( nullCheck ) {
            return getLabelDataField();
        }
        return this.labelDataField;
    }

    public String getLabelDataField() {
        if ( this.labelDataField == null ) { this.labelDataField = ""; }
        return this.labelDataField;
    }
    public RptInput setLabelDataField(String labelDataField) {
        this.labelDataField = labelDataField;
        return this;
    }

    public Integer getLabelType( boolean nullCheck ) {
        if ( nullCheck ) {
            return getLabelType();
        }
        return this.labelType;
    }

    public Integer getLabelType() {
        // An unset label type is stored as 0.
        if ( this.labelType == null ) { this.labelType = 0; }
        return this.labelType;
    }
    public RptInput setLabelType(Integer labelType) {
        this.labelType = labelType;
        return this;
    }

    public String getValueField( boolean nullCheck ) {
        if ( nullCheck ) {
            return getValueField();
        }
        return this.valueField;
    }

    public String getValueField() {
        if ( this.valueField == null ) { this.valueField = ""; }
        return this.valueField;
    }
    public RptInput setValueField(String valueField) {
        this.valueField = valueField;
        return this;
    }

    public String getValueDataField( boolean nullCheck ) {
        if ( nullCheck ) {
            return getValueDataField();
        }
        return this.valueDataField;
    }

    public String getValueDataField() {
        if ( this.valueDataField == null ) { this.valueDataField = ""; }
        return this.valueDataField;
    }
    public RptInput setValueDataField(String valueDataField) {
        this.valueDataField = valueDataField;
        return this;
    }

    public Integer getValueType( boolean nullCheck ) {
        if ( nullCheck ) {
            return getValueType();
        }
        return this.valueType;
    }

    public Integer getValueType() {
        // An unset value type is stored as 0.
        if ( this.valueType == null ) { this.valueType = 0; }
        return this.valueType;
    }
    public RptInput setValueType(Integer valueType) {
        this.valueType = valueType;
        return this;
    }

    public Boolean getIncludeTime( boolean nullCheck ) {
        if ( nullCheck ) {
            return getIncludeTime();
        }
        return this.includeTime;
    }

    public Boolean getIncludeTime() {
        // An unset flag is stored as false, so a date parameter shows no time part unless
        // includeTime was set true.
        if ( this.includeTime == null ) { this.includeTime = false; }
        return this.includeTime;
    }
    public RptInput setIncludeTime(Boolean includeTime) {
        this.includeTime = includeTime;
        return this;
    }

    public Boolean getCustomTime( boolean nullCheck ) {
        if ( nullCheck ) {
            return getCustomTime();
        }
        return this.customTime;
    }

    public Boolean getCustomTime() {
        if ( this.customTime == null ) { this.customTime = false; }
        return this.customTime;
    }
    public RptInput setCustomTime(Boolean customTime) {
        this.customTime = customTime;
        return this;
    }

    public Boolean getHidden( boolean nullCheck ) {
        if ( nullCheck ) {
            return getHidden();
        }
        return this.hidden;
    }

    public Boolean getHidden() {
        // An unset flag is stored as false, so the input counts as visible.
        if ( this.hidden == null ) { this.hidden = false; }
        return this.hidden;
    }
    public RptInput setHidden(Boolean hidden) {
        this.hidden = hidden;
        return this;
    }

    public List<String> getDependsOn( boolean nullCheck ) {
        if ( nullCheck ) {
            return getDependsOn();
        }
        return this.dependsOn;
    }

    public List<String> getDependsOn() {
        // The list is created on first use and handed out live, so names added to it become
        // dependencies of this input.
        if ( this.dependsOn == null ) { this.dependsOn = new ArrayList<String>(); }
        return this.dependsOn;
    }
    public RptInput setDependsOn(List<String> dependsOn) {
        this.dependsOn = dependsOn;
        return this;
    }

    public List<String> getRelativeOptions( boolean nullCheck ) {
        if ( nullCheck ) {
            return getRelativeOptions();
        }
        return this.relativeOptions;
    }

    public List<String> getRelativeOptions() {
        if ( this.relativeOptions == null ) { this.relativeOptions = new ArrayList<String>(); }
        return this.relativeOptions;
    }
    public RptInput setRelativeOptions(List<String> relativeOptions) {
        this.relativeOptions = relativeOptions;
        return this;
    }

    public List<String> getRelativeUnits( boolean nullCheck ) {
        if ( nullCheck ) {
            return getRelativeUnits();
        }
        return this.relativeUnits;
    }

    public List<String> getRelativeUnits() {
        if ( this.relativeUnits == null ) { this.relativeUnits = new ArrayList<String>(); }
        return this.relativeUnits;
    }
    public RptInput setRelativeUnits(List<String> relativeUnits) {
        this.relativeUnits = relativeUnits;
        return this;
    }

    public RptSort getSort( boolean nullCheck ) {
        if ( nullCheck ) {
            return getSort();
        }
        return this.sort;
    }
    public RptSort getSort() {
        // The default is an empty RptSort built by its no-argument constructor and stored in the
        // field.
        if ( this.sort == null ) { this.sort = new RptSort(); }
        return this.sort;
    }
    public RptInput setSort(RptSort sort) {
        this.sort = sort;
        return this;
    }

    public CSS getCss( boolean nullCheck ) {
        if ( nullCheck ) {
            return getCss();
        }
        return this.css;
    }
    public CSS getCss() {
        // The default is an empty CSS object, stored so that style settings made on the result
        // stay on this input.
        if ( this.css == null ) { this.css = new CSS(); }
        return this.css;
    }
    public RptInput setCss(CSS css) {
        this.css = css;
        return this;
    }

    public RangeParam getRangeParam( boolean nullCheck ) {
        if ( nullCheck ) {
            return getRangeParam();
        }
        return this.rangeParam;
    }
    public RangeParam getRangeParam() {
        // The default is an empty RangeParam, stored in the field and returned for the caller to
        // fill in.
        if ( this.rangeParam == null ) { this.rangeParam = new RangeParam(); }
        return this.rangeParam;
    }
    public RptInput setRangeParam(RangeParam rangeParam) {
        this.rangeParam = rangeParam;
        return this;
    }
    
    public String getCustomValueForAllSelection( boolean nullCheck ) {
        if ( nullCheck ) {
            return getCustomValueForAllSelection();
        }
        return this.customValueForAllSelection;
    }
    public String getCustomValueForAllSelection() {
        // An unset value becomes "" and is stored.
        if ( this.customValueForAllSelection == null ) { this.customValueForAllSelection = ""; }
        return this.customValueForAllSelection;
    }
    public RptInput setCustomValueForAllSelection(String customValueForAllSelection) {
        this.customValueForAllSelection = customValueForAllSelection;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        // metaInfo is a free-form list of name/value pairs; it is created empty on first access
        // and returned live.
        if (this.metaInfo == null) { this.metaInfo = new ArrayList<NameValue>(); }
        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo( boolean nullCheck ) {
        if ( nullCheck ) {
            return getMetaInfo();
        }
        // Returns null when nothing was ever added and no getter has created the list.
        return this.metaInfo;
    }
    public RptInput setMetaInfo(List<NameValue> metaInfo) {
        // Replaces the whole list, keeping the caller's reference.
        this.metaInfo = metaInfo;
        return this;
    }
    public RptInput addMetaInfo(NameValue nv) {
        // Goes through getMetaInfo() so the list is created before the first add; duplicate names
        // are appended, not merged.
        getMetaInfo().add(nv);
        return this;
    }
    public RptInput addMetaInfo(String name, String val) {
        // Builds the pair with NameValue's chained setters and adds it through the single-argument
        // overload.
        return addMetaInfo(new NameValue().setName(name).setValue(val) );
    }
    
    // Get a list of all fields of the class
    public static List<String> getAllFields() {
        // Builds a new list on every call, so callers may change it freely. It holds the 32
        // field-name constants in declaration order.
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.ID);
        list.add(Fields.DISPLAY_NAME);
        list.add(Fields.TOOL_TIP);
        list.add(Fields.DEFAULT_VALUE);
        list.add(Fields.POSSIBLE_VALUE_LABELS);
        list.add(Fields.POSSIBLE_VALUES);
        list.add(Fields.TYPE);
        list.add(Fields.CONTROL_TYPE);
        list.add(Fields.REQUIRED);
        list.add(Fields.ALLOW_MULTIPLE_SELECTION);
        list.add(Fields.HIDE_ALL_SELECTION);
        list.add(Fields.FROM_DATA_SET);
        list.add(Fields.API_NAME);
        list.add(Fields.ROW_EXP);
        list.add(Fields.ENTITY_TYPE_ID);
        list.add(Fields.DATA_SET_ENTITY);
        list.add(Fields.LABEL_FIELD);
        list.add(Fields.LABEL_DATA_FIELD);
        list.add(Fields.LABEL_TYPE);
        list.add(Fields.VALUE_FIELD);
        list.add(Fields.VALUE_DATA_FIELD);
        list.add(Fields.VALUE_TYPE);
        list.add(Fields.INCLUDE_TIME);
        list.add(Fields.CUSTOM_TIME);
        list.add(Fields.HIDDEN);
        list.add(Fields.DEPENDS_ON);
        list.add(Fields.RELATIVE_OPTIONS);
        list.add(Fields.RELATIVE_UNITS);
        list.add(Fields.SORT);
        list.add(Fields.CSS);
        list.add(Fields.RANGE_PARAM);
        // metaInfo has no constant and is left out, so the list covers only the 32 registered
        // fields.
        list.add(Fields.CUSTOM_VALUE_FOR_ALL_SELECTION);
        return list;
    }
    
    // Interface to create Constants for field names.
    public interface Fields {
        /**
         * Each constant equals the Java name of the field it stands for, for example DISPLAY_NAME
         * is "displayName".
         */
        final static String ID="id";
        final static String DISPLAY_NAME="displayName";
        final static String TOOL_TIP="toolTip";
        final static String DEFAULT_VALUE="defaultValue";
        final static String POSSIBLE_VALUE_LABELS="possibleValueLabels";
        final static String POSSIBLE_VALUES="possibleValues";
        final static String TYPE="type";
        final static String CONTROL_TYPE="controlType";
        final static String REQUIRED="required";
        final static String ALLOW_MULTIPLE_SELECTION="allowMultipleSelection";
        final static String HIDE_ALL_SELECTION="hideAllSelection";
        final static String FROM_DATA_SET="fromDataSet";
        final static String API_NAME="apiName";
        final static String ROW_EXP="rowExp";
        final static String ENTITY_TYPE_ID="entityTypeId";
        final static String DATA_SET_ENTITY="dataSetEntity";
        final static String LABEL_FIELD="labelField";
        final static String LABEL_DATA_FIELD="labelDataField";
        final static String LABEL_TYPE="labelType";
        final static String VALUE_FIELD="valueField";
        final static String VALUE_DATA_FIELD="valueDataField";
        final static String VALUE_TYPE="valueType";
        final static String INCLUDE_TIME="includeTime";
        final static String CUSTOM_TIME="customTime";
        final static String HIDDEN="hidden";
        final static String DEPENDS_ON="dependsOn";
        final static String RELATIVE_OPTIONS="relativeOptions";
        final static String RELATIVE_UNITS="relativeUnits";
        final static String SORT="sort";
        final static String CSS="css";
        final static String RANGE_PARAM="rangeParam";
        final static String CUSTOM_VALUE_FOR_ALL_SELECTION="customValueForAllSelection";
    }
}
