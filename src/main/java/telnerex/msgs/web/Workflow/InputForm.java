/*
 * Holds one workflow input form as a mutable bean of optional fields, where null means a field was
 * never set. Each field has a no-argument getter that replaces null with a default and stores it,
 * a getter taking a boolean that either does the same or returns the raw value, and a setter that
 * returns the object so calls can be chained. The copy constructor builds a separate copy by
 * creating new objects for every non-null field. getAllFields lists the field names held in the
 * nested Fields constants.
 */
package telnerex.msgs.web.Workflow;

import telnerex.msgs.web.App.XMLSchema;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.CvEntities.WorkflowEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization of a form also serializes every non-null field, so each field type takes part
 * in it.
 */
public class InputForm implements java.io.Serializable
{
    /**
     * Name and value pairs kept apart from the named fields; the list starts null and is created
     * on first use by getMetaInfo() or addMetaInfo.
     */
    protected List<NameValue> metaInfo;
    /**
     * Every field starts null, which the boolean getters report as unset; the plain getters
     * replace null with an empty string, zero, false or a new default object.
     */
    protected String destPath = null;
    /**
     * The copy constructor gives each copy its own actions and entries lists and its own element
     * objects.
     */
    protected List<InputAction> actions = null;
    protected List<XMLSchema> entries = null;
    protected FormProperties properties = null;
    protected String reactForm = null;
    protected WorkflowEntity workflow = null;
    protected String activity = null;
    protected Integer formId = null;
    protected String formName = null;
    protected String formDescription = null;
    protected UserEntity createdBy = null;
    protected UserEntity modifiedBy = null;
    protected Integer createdTime = null;
    protected Integer modifiedTime = null;
    protected Boolean canEdit = null;
    protected Integer tableId = null;
    protected Integer rowId = null;
    protected Boolean isMultiRowEditForm = null;
    protected Integer authId = null;

    /**
     * Each constant's text equals the name of the matching field, and getAllFields returns them in
     * this order.
     */
    public interface Fields
    {
        public static final String DEST_PATH                  = "destPath";
        public static final String ACTIONS                   = "actions";
        public static final String ENTRIES                   = "entries";
        public static final String PROPERTIES                = "properties";
        public static final String REACT_FORM               = "reactForm";
        public static final String WORKFLOW                  = "workflow";
        public static final String ACTIVITY                  = "activity";
        public static final String FORM_ID                   = "formId";
        public static final String FORM_NAME                 = "formName";
        public static final String FORM_DESCRIPTION          = "formDescription";
        public static final String CREATED_BY                = "createdBy";
        public static final String MODIFIED_BY               = "modifiedBy";
        public static final String CREATED_TIME              = "createdTime";
        public static final String MODIFIED_TIME             = "modifiedTime";
        public static final String CAN_EDIT                  = "canEdit";
        public static final String TABLE_ID                  = "tableId";
        public static final String ROW_ID                    = "rowId";
        public static final String IS_MULTI_ROW_EDIT_FORM    = "isMultiRowEditForm";
        public static final String AUTH_ID                   = "authId";
    }

    /**
     * Leaves every field null, so each getter called with false returns null until a setter or a
     * plain getter fills it.
     */
    public InputForm() {}

    /**
     * A null argument yields a form with every field unset instead of throwing. A null field stays
     * null in the copy. A non-null value is rebuilt as a new object, and nested entities are
     * passed to their own copy constructors. As a result, the copy does not share its lists with
     * the source.
     */
    public InputForm(InputForm obj)
    {
        if( obj == null )
            return;
        
        // new String makes a distinct String instance with the same characters, so equals still
        // reports the copy equal to the source.
        if( obj.destPath != null )
            this.destPath = new String( obj.destPath );
        if( obj.actions != null )
        {
            // obj.getActions() returns obj.actions unchanged here because the field was just
            // checked non-null, so reading it through the getter leaves the source as it was. The
            // size presizes the new list for the loop below.
            this.actions = new ArrayList<InputAction>( obj.getActions().size() );
            // Elements are copied in source order, so the copy keeps the order and any repeated
            // entries.
            for( InputAction listObj: obj.getActions() )
                this.actions.add( new InputAction(listObj) );
        }
        if( obj.entries != null )
        {
            this.entries = new ArrayList<XMLSchema>( obj.getEntries().size() );
            for( XMLSchema listObj: obj.getEntries() )
                this.entries.add( new XMLSchema(listObj) );
        }
        // FormProperties goes through its own constructor rather than being shared, so later edits
        // to either form's properties are made on different objects.
        if( obj.properties != null )
            this.properties = new FormProperties( obj.properties );
        if( obj.reactForm != null )
            this.reactForm = new String( obj.reactForm );

        if (obj.workflow != null)
            this.workflow = new WorkflowEntity(obj.workflow);
        if (obj.activity != null)
            this.activity = new String(obj.activity);
        // new Integer creates a separate boxed value with the same int, so == between source and
        // copy is false while equals is true.
        if (obj.formId != null)
            this.formId = new Integer(obj.formId.intValue());
        if (obj.formName != null)
            this.formName = new String(obj.formName);
        if (obj.formDescription != null)
            this.formDescription = new String(obj.formDescription);
        if (obj.createdBy != null)
            this.createdBy = new UserEntity(obj.createdBy);
        if (obj.modifiedBy != null)
            this.modifiedBy = new UserEntity(obj.modifiedBy);
        if (obj.createdTime != null)
            this.createdTime = new Integer(obj.createdTime.intValue());
        if (obj.modifiedTime != null)
            this.modifiedTime = new Integer(obj.modifiedTime.intValue());
        if (obj.canEdit != null)
            this.canEdit = new Boolean(obj.canEdit.booleanValue());
        if (obj.tableId != null)
            this.tableId = new Integer(obj.tableId.intValue());
        if (obj.rowId != null)
            this.rowId = new Integer(obj.rowId.intValue());
        if (obj.isMultiRowEditForm != null)
            this.isMultiRowEditForm = new Boolean(obj.isMultiRowEditForm.booleanValue());
        if (obj.authId != null)
            this.authId = new Integer(obj.authId.intValue());

    }

    /**
     * The boolean getters let a caller read a field without side effects. With false they return
     * the stored value, null included. With true they delegate to the plain getter, which fills in
     * the default. For example, on a new form getDestPath(false) returns null, while
     * getDestPath(true) returns "" and stores it.
     */
    public String getDestPath(boolean init)
    { return init?getDestPath():destPath; }
    /**
     * Replaces null with "" and keeps it, so after the first call getDestPath(false) returns "" as
     * well.
     */
    public String getDestPath()
    {
        if( this.destPath == null )
            this.destPath = "";
        return this.destPath;
    }
    /**
     * Stores the reference as given; passing null puts the field back to unset. Returning this
     * allows calls such as setFormName(a).setFormId(b).
     */
    public InputForm setDestPath(String destPath)
    { this.destPath = destPath; return this; }

    public List<InputAction> getActions(boolean init)
    { return init?getActions():actions; }
    /**
     * Returns the stored list itself, so items the caller adds to it become part of the form.
     */
    public List<InputAction> getActions()
    {
        if( this.actions == null )
            this.actions = new ArrayList<InputAction>();
        return this.actions;
    }
    /**
     * The caller's list is kept by reference, so later changes the caller makes to it show through
     * the form.
     */
    public InputForm setActions(List<InputAction> actions)
    { this.actions = actions; return this; }

    public List<XMLSchema> getEntries(boolean init)
    { return init?getEntries():entries; }
    public List<XMLSchema> getEntries()
    {
        if( this.entries == null )
            this.entries = new ArrayList<XMLSchema>();
        return this.entries;
    }
    public InputForm setEntries(List<XMLSchema> entries)
    { this.entries = entries; return this; }

    public FormProperties getProperties(boolean init)
    { return init?getProperties():properties; }
    public FormProperties getProperties()
    {
        if( this.properties == null )
            this.properties = new FormProperties();
        return this.properties;
    }
    public InputForm setProperties(FormProperties properties)
    {
        this.properties = properties;
        return this;
    }

    public String getReactForm(boolean init)
    { return init?getReactForm():reactForm; }
    public String getReactForm()
    {
        if( this.reactForm == null )
            this.reactForm = "";
        return this.reactForm;
    }

    public InputForm setReactForm(String reactForm)
    {
        this.reactForm = reactForm;
        return this;
    }

    public WorkflowEntity getWorkflow(boolean init)
    {
        return init?getWorkflow():workflow;
    }
    /**
     * Creates and stores a default WorkflowEntity on first read, so nested values can be set
     * without a null check.
     */
    public WorkflowEntity getWorkflow()
    {
        if (this.workflow == null)
            this.workflow = new WorkflowEntity();
        return this.workflow;
    }

    public InputForm setWorkflow(WorkflowEntity workflow)
    {
        this.workflow = workflow;

        return this;

    }

    public String getActivity(boolean init)
    {
        return init?getActivity():activity;
    }
    public String getActivity()
    {
        if (this.activity == null)
            this.activity = "";
        return this.activity;
    }

    public InputForm setActivity(String activity)
    {
        this.activity = activity;
        return this;
    }

    public Integer getFormId(boolean init)
    {
        return init?getFormId():formId;
    }
    /**
     * On a new form this sets formId to 0 and returns 0. After that, an id that was never set
     * cannot be told apart from an explicit 0, so call getFormId(false) first when that matters.
     */
    public Integer getFormId()
    {
        if(this.formId == null)
            this.formId = 0;
        return this.formId;
    }

    public InputForm setFormId(Integer formId)
    {
        this.formId = formId;
        return this;

    }

    public String getFormName(boolean init)
    {
        return init?getFormName():formName;
    }
    public String getFormName()
    {
        if (this.formName == null)
            this.formName = "";
        return this.formName;
    }

    public InputForm setFormName(String formName)
    {
        this.formName = formName;
        return this;
    }

    public String getFormDescription(boolean init)
    {
        return init?getFormDescription():formDescription;
    }
    public String getFormDescription()
    {
        if (this.formDescription == null)
            this.formDescription = "";
        return this.formDescription;
    }

    public InputForm setFormDescription(String formDescription)
    {
        this.formDescription = formDescription;
        return this;
    }

    public UserEntity getCreatedBy(boolean init)
    {
        return init?getCreatedBy():createdBy;
    }
    public UserEntity getCreatedBy()
    {
        if (this.createdBy == null)
            this.createdBy = new UserEntity();
        return this.createdBy;
    }

    public InputForm setCreatedBy(UserEntity createdBy)
    {
        this.createdBy = createdBy;
        return this;
    }

    public UserEntity getModifiedBy(boolean init)
    {
        return init?getModifiedBy():modifiedBy;
    }
    public UserEntity getModifiedBy()
    {
        if (this.modifiedBy == null)
            this.modifiedBy = new UserEntity();
        return this.modifiedBy;
    }

    public InputForm setModifiedBy(UserEntity modifiedBy)
    {
        this.modifiedBy = modifiedBy;
        return this;
    }

    public Integer getCreatedTime(boolean init)
    {
        return init?getCreatedTime():createdTime;
    }
    public Integer getCreatedTime()
    {
        if( this.createdTime == null )
            this.createdTime = 0;
        return this.createdTime;
    }
    public InputForm setCreatedTime(Integer createdTime)
    {
        this.createdTime = createdTime;
        return this;

    }

    public Integer getModifiedTime(boolean init)
    {
        return init?getModifiedTime():modifiedTime;
    }
    public Integer getModifiedTime()
    {
        if( this.modifiedTime == null )
            this.modifiedTime = 0;
        return this.modifiedTime;
    }
    public InputForm setModifiedTime(Integer modifiedTime)
    {
        this.modifiedTime = modifiedTime;
        return this;

    }

    public Boolean getCanEdit(boolean init)
    {
        return init?getCanEdit():canEdit;
    }
    /**
     * An unset flag reads as false and is then stored as an explicit false.
     */
    public Boolean getCanEdit()
    {
        if (this.canEdit == null)
            this.canEdit = false;
        return this.canEdit;
    }
    public InputForm setCanEdit(Boolean canEdit)
    {
        this.canEdit = canEdit;
        return this;
    }

    public Integer getTableId(boolean init)
    {
        return init?getTableId():tableId;
    }
    public Integer getTableId()
    {
        if( this.tableId == null )
            this.tableId = 0;
        return this.tableId;
    }
    public InputForm setTableId(Integer tableId)
    {
        this.tableId = tableId;
        return this;

    }

    public Integer getRowId(boolean init)
    {
        return init?getRowId():rowId;
    }
    public Integer getRowId()
    {
        if( this.rowId == null )
            this.rowId = 0;
        return this.rowId;
    }
    public InputForm setRowId(Integer rowId)
    {
        this.rowId = rowId;
        return this;

    }

    public Boolean getIsMultiRowEditForm(boolean init)
    {
        return init?getIsMultiRowEditForm():isMultiRowEditForm;
    }
    public Boolean getIsMultiRowEditForm()
    {
        if (this.isMultiRowEditForm == null)
            this.isMultiRowEditForm = false;
        return this.isMultiRowEditForm;
    }
    public InputForm setIsMultiRowEditForm(Boolean isMultiRowEditForm)
    {
        this.isMultiRowEditForm = isMultiRowEditForm;
        return this;
    }

    public Integer getAuthId(boolean init)
    {
        return init?getAuthId():authId;
    }
    public Integer getAuthId()
    {
        if( this.authId == null )
            this.authId = 0;
        return this.authId;
    }
    public InputForm setAuthId(Integer authId)
    {
        this.authId = authId;
        return this;

    }

    /**
     * Creates the list on first read so that addMetaInfo always has a list to append to.
     */
    public List<NameValue> getMetaInfo()
    {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList();
        }
        return this.metaInfo;
    }

    /**
     * With init false, returns null for a form whose metadata was never read or set.
     */
    public List<NameValue> getMetaInfo(boolean init)
    {
        return init ? getMetaInfo() : this.metaInfo;
    }

    public InputForm setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends without checking for an existing entry with the same name, so repeated names are
     * kept side by side in insertion order.
     */
    public InputForm addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    public InputForm addMetaInfo(String name, String val)
    {
        // Builds the pair with NameValue's chained setters, then reuses the single-argument
        // overload so both paths share the lazy list creation.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    /**
     * Builds a new list on each call, so callers may change it without affecting later calls.
     */
    public static java.util.List<String> getAllFields()
    {
        java.util.ArrayList<String>list = new java.util.ArrayList<String>();
        list.add(Fields.DEST_PATH);
        list.add(Fields.ACTIONS);
        list.add(Fields.ENTRIES);
        list.add(Fields.PROPERTIES);
        list.add(Fields.REACT_FORM);
        list.add(Fields.WORKFLOW);
        list.add(Fields.ACTIVITY);
        list.add(Fields.FORM_ID);
        list.add(Fields.FORM_NAME);
        list.add(Fields.FORM_DESCRIPTION);
        list.add(Fields.CREATED_BY);
        list.add(Fields.MODIFIED_BY);
        list.add(Fields.CREATED_TIME);
        list.add(Fields.MODIFIED_TIME);
        list.add(Fields.CAN_EDIT);
        list.add(Fields.TABLE_ID);
        list.add(Fields.ROW_ID);
        list.add(Fields.IS_MULTI_ROW_EDIT_FORM);
        list.add(Fields.AUTH_ID);
        return list;
    }

}
