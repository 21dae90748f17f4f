package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.XMLSchema;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.WorkflowEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: InputForm Java Class definition</p>
*/

@Id(2753422)
@TagId(56)
public class InputForm extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DEST_PATH = "destPath";
        String ACTIONS = "actions";
        String ENTRIES = "entries";
        String PROPERTIES = "properties";
        String REACT_FORM = "reactForm";
        String WORKFLOW = "workflow";
        String ACTIVITY = "activity";
        String FORM_ID = "formId";
        String FORM_NAME = "formName";
        String FORM_DESCRIPTION = "formDescription";
        String CREATED_BY = "createdBy";
        String MODIFIED_BY = "modifiedBy";
        String CREATED_TIME = "createdTime";
        String MODIFIED_TIME = "modifiedTime";
        String CAN_EDIT = "canEdit";
        String TABLE_ID = "tableId";
        String ROW_ID = "rowId";
        String IS_MULTI_ROW_EDIT_FORM = "isMultiRowEditForm";
        String AUTH_ID = "authId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DestPath = new BinaryFieldDef(Fields.DEST_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9483751, false, false);
        BinaryFieldDef Actions = new BinaryFieldDef(Fields.ACTIONS, "", "", 948365952, "InputAction", 0, 0, 0, true, false, false, true, 0, 12601597, false, false);
        BinaryFieldDef Entries = new BinaryFieldDef(Fields.ENTRIES, "", "", 518021240, "XMLSchema", 0, 0, 0, true, false, false, true, 0, 2262160, false, false);
        BinaryFieldDef Properties = new BinaryFieldDef(Fields.PROPERTIES, "", "", 948968759, "FormProperties", 0, 0, 0, false, false, false, true, 0, 13471027, false, false);
        BinaryFieldDef ReactForm = new BinaryFieldDef(Fields.REACT_FORM, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 33507, false, false);
        BinaryFieldDef Workflow = new BinaryFieldDef(Fields.WORKFLOW, "", "", 313419938, "WorkflowEntity", 0, 0, 0, false, false, false, true, 0, 1824703, false, false);
        BinaryFieldDef Activity = new BinaryFieldDef(Fields.ACTIVITY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4977423, false, false);
        BinaryFieldDef FormId = new BinaryFieldDef(Fields.FORM_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6288639, false, false);
        BinaryFieldDef FormName = new BinaryFieldDef(Fields.FORM_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3733871, false, false);
        BinaryFieldDef FormDescription = new BinaryFieldDef(Fields.FORM_DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3292312, false, false);
        BinaryFieldDef CreatedBy = new BinaryFieldDef(Fields.CREATED_BY, "", "", 310399918, "UserEntity", 0, 0, 0, false, false, false, true, 0, 11169119, false, false);
        BinaryFieldDef ModifiedBy = new BinaryFieldDef(Fields.MODIFIED_BY, "", "", 310399918, "UserEntity", 0, 0, 0, false, false, false, true, 0, 5930240, false, false);
        BinaryFieldDef CreatedTime = new BinaryFieldDef(Fields.CREATED_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13406677, false, false);
        BinaryFieldDef ModifiedTime = new BinaryFieldDef(Fields.MODIFIED_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12008758, false, false);
        BinaryFieldDef CanEdit = new BinaryFieldDef(Fields.CAN_EDIT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12450298, false, false);
        BinaryFieldDef TableId = new BinaryFieldDef(Fields.TABLE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7375241, false, false);
        BinaryFieldDef RowId = new BinaryFieldDef(Fields.ROW_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8041621, false, false);
        BinaryFieldDef IsMultiRowEditForm = new BinaryFieldDef(Fields.IS_MULTI_ROW_EDIT_FORM, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5423161, false, false);
        BinaryFieldDef AuthId = new BinaryFieldDef(Fields.AUTH_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2956515, false, false);
    }

    protected String  destPath = null;
    protected List<InputAction>  actions = null;
    protected List<XMLSchema>  entries = null;
    protected FormProperties  properties = null;
    protected String  reactForm = null;
    protected WorkflowEntity  workflow = null;
    protected String  activity = null;
    protected Integer  formId = null;
    protected String  formName = null;
    protected String  formDescription = null;
    protected UserEntity  createdBy = null;
    protected UserEntity  modifiedBy = null;
    protected Integer  createdTime = null;
    protected Integer  modifiedTime = null;
    protected Boolean  canEdit = null;
    protected Integer  tableId = null;
    protected Integer  rowId = null;
    protected Boolean  isMultiRowEditForm = null;
    protected Integer  authId = null;

    public InputForm()
    {
    }

   /**
    *Gets the value of the 'DestPath' property.
    */ 
    public String getDestPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestPath();
        }
        else{
            return destPath;
        }
    }

   /**
    *Gets the value of the 'DestPath' property.
    */      
    public String getDestPath()
    {
        if(destPath == null)
        {
            destPath = "";
        }
        return destPath;
    }

   /**
    *Sets the value of the 'DestPath' property.
    */   
    public void setDestPath(String destPath)
    {
        String _oldDestPath = this.destPath;
        this.destPath = destPath;
        firePropertyChange(Fields.DEST_PATH, _oldDestPath, this.destPath); 
    }

   /**
    *Gets the value of the 'Actions' property.
    */ 
    public List<InputAction> getActions(boolean checkNull)
    {
        if(checkNull)
        {
            return getActions();
        }
        else{
            return actions;
        }
    }

   /**
    *Gets the value of the 'Actions' property.
    */      
    public List<InputAction> getActions()
    {
        if(actions == null)
        {
            actions = new ArrayList<InputAction>();
        }
        return actions;
    }

   /**
    *Sets the value of the 'Actions' property.
    */   
    public void setActions(List<InputAction> actions)
    {
        List<InputAction> _oldActions = this.actions;
        this.actions = actions;
        firePropertyChange(Fields.ACTIONS, _oldActions, this.actions); 
    }

   /**
    *Gets the value of the 'Entries' property.
    */ 
    public List<XMLSchema> getEntries(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntries();
        }
        else{
            return entries;
        }
    }

   /**
    *Gets the value of the 'Entries' property.
    */      
    public List<XMLSchema> getEntries()
    {
        if(entries == null)
        {
            entries = new ArrayList<XMLSchema>();
        }
        return entries;
    }

   /**
    *Sets the value of the 'Entries' property.
    */   
    public void setEntries(List<XMLSchema> entries)
    {
        List<XMLSchema> _oldEntries = this.entries;
        this.entries = entries;
        firePropertyChange(Fields.ENTRIES, _oldEntries, this.entries); 
    }

   /**
    *Gets the value of the 'Properties' property.
    */ 
    public FormProperties getProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getProperties();
        }
        else{
            return properties;
        }
    }

   /**
    *Gets the value of the 'Properties' property.
    */      
    public FormProperties getProperties()
    {
        if(properties == null)
        {
            properties = new FormProperties();
        }
        return properties;
    }

   /**
    *Sets the value of the 'Properties' property.
    */   
    public void setProperties(FormProperties properties)
    {
        FormProperties _oldProperties = this.properties;
        this.properties = properties;
        firePropertyChange(Fields.PROPERTIES, _oldProperties, this.properties); 
    }

   /**
    *Gets the value of the 'ReactForm' property.
    */ 
    public String getReactForm(boolean checkNull)
    {
        if(checkNull)
        {
            return getReactForm();
        }
        else{
            return reactForm;
        }
    }

   /**
    *Gets the value of the 'ReactForm' property.
    */      
    public String getReactForm()
    {
        if(reactForm == null)
        {
            reactForm = "";
        }
        return reactForm;
    }

   /**
    *Sets the value of the 'ReactForm' property.
    */   
    public void setReactForm(String reactForm)
    {
        String _oldReactForm = this.reactForm;
        this.reactForm = reactForm;
        firePropertyChange(Fields.REACT_FORM, _oldReactForm, this.reactForm); 
    }

   /**
    *Gets the value of the 'Workflow' property.
    */ 
    public WorkflowEntity getWorkflow(boolean checkNull)
    {
        if(checkNull)
        {
            return getWorkflow();
        }
        else{
            return workflow;
        }
    }

   /**
    *Gets the value of the 'Workflow' property.
    */      
    public WorkflowEntity getWorkflow()
    {
        if(workflow == null)
        {
            workflow = new WorkflowEntity();
        }
        return workflow;
    }

   /**
    *Sets the value of the 'Workflow' property.
    */   
    public void setWorkflow(WorkflowEntity workflow)
    {
        WorkflowEntity _oldWorkflow = this.workflow;
        this.workflow = workflow;
        firePropertyChange(Fields.WORKFLOW, _oldWorkflow, this.workflow); 
    }

   /**
    *Gets the value of the 'Activity' property.
    */ 
    public String getActivity(boolean checkNull)
    {
        if(checkNull)
        {
            return getActivity();
        }
        else{
            return activity;
        }
    }

   /**
    *Gets the value of the 'Activity' property.
    */      
    public String getActivity()
    {
        if(activity == null)
        {
            activity = "";
        }
        return activity;
    }

   /**
    *Sets the value of the 'Activity' property.
    */   
    public void setActivity(String activity)
    {
        String _oldActivity = this.activity;
        this.activity = activity;
        firePropertyChange(Fields.ACTIVITY, _oldActivity, this.activity); 
    }

   /**
    *Gets the value of the 'FormId' property.
    */ 
    public Integer getFormId(boolean checkNull)
    {
        if(checkNull)
        {
            return getFormId();
        }
        else{
            return formId;
        }
    }

   /**
    *Gets the value of the 'FormId' property.
    */      
    public int getFormId()
    {
        if(formId == null)
        {
            formId = 0;
        }
        return formId;
    }

   /**
    *Sets the value of the 'FormId' property.
    */   
    public void setFormId(int formId)
    {
        Integer _oldFormId = this.formId;
        this.formId = formId;
        firePropertyChange(Fields.FORM_ID, _oldFormId, this.formId); 
    }

   /**
    *Gets the value of the 'FormName' property.
    */ 
    public String getFormName(boolean checkNull)
    {
        if(checkNull)
        {
            return getFormName();
        }
        else{
            return formName;
        }
    }

   /**
    *Gets the value of the 'FormName' property.
    */      
    public String getFormName()
    {
        if(formName == null)
        {
            formName = "";
        }
        return formName;
    }

   /**
    *Sets the value of the 'FormName' property.
    */   
    public void setFormName(String formName)
    {
        String _oldFormName = this.formName;
        this.formName = formName;
        firePropertyChange(Fields.FORM_NAME, _oldFormName, this.formName); 
    }

   /**
    *Gets the value of the 'FormDescription' property.
    */ 
    public String getFormDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getFormDescription();
        }
        else{
            return formDescription;
        }
    }

   /**
    *Gets the value of the 'FormDescription' property.
    */      
    public String getFormDescription()
    {
        if(formDescription == null)
        {
            formDescription = "";
        }
        return formDescription;
    }

   /**
    *Sets the value of the 'FormDescription' property.
    */   
    public void setFormDescription(String formDescription)
    {
        String _oldFormDescription = this.formDescription;
        this.formDescription = formDescription;
        firePropertyChange(Fields.FORM_DESCRIPTION, _oldFormDescription, this.formDescription); 
    }

   /**
    *Gets the value of the 'CreatedBy' property.
    */ 
    public UserEntity getCreatedBy(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreatedBy();
        }
        else{
            return createdBy;
        }
    }

   /**
    *Gets the value of the 'CreatedBy' property.
    */      
    public UserEntity getCreatedBy()
    {
        if(createdBy == null)
        {
            createdBy = new UserEntity();
        }
        return createdBy;
    }

   /**
    *Sets the value of the 'CreatedBy' property.
    */   
    public void setCreatedBy(UserEntity createdBy)
    {
        UserEntity _oldCreatedBy = this.createdBy;
        this.createdBy = createdBy;
        firePropertyChange(Fields.CREATED_BY, _oldCreatedBy, this.createdBy); 
    }

   /**
    *Gets the value of the 'ModifiedBy' property.
    */ 
    public UserEntity getModifiedBy(boolean checkNull)
    {
        if(checkNull)
        {
            return getModifiedBy();
        }
        else{
            return modifiedBy;
        }
    }

   /**
    *Gets the value of the 'ModifiedBy' property.
    */      
    public UserEntity getModifiedBy()
    {
        if(modifiedBy == null)
        {
            modifiedBy = new UserEntity();
        }
        return modifiedBy;
    }

   /**
    *Sets the value of the 'ModifiedBy' property.
    */   
    public void setModifiedBy(UserEntity modifiedBy)
    {
        UserEntity _oldModifiedBy = this.modifiedBy;
        this.modifiedBy = modifiedBy;
        firePropertyChange(Fields.MODIFIED_BY, _oldModifiedBy, this.modifiedBy); 
    }

   /**
    *Gets the value of the 'CreatedTime' property.
    */ 
    public Integer getCreatedTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreatedTime();
        }
        else{
            return createdTime;
        }
    }

   /**
    *Gets the value of the 'CreatedTime' property.
    */      
    public int getCreatedTime()
    {
        if(createdTime == null)
        {
            createdTime = 0;
        }
        return createdTime;
    }

   /**
    *Sets the value of the 'CreatedTime' property.
    */   
    public void setCreatedTime(int createdTime)
    {
        Integer _oldCreatedTime = this.createdTime;
        this.createdTime = createdTime;
        firePropertyChange(Fields.CREATED_TIME, _oldCreatedTime, this.createdTime); 
    }

   /**
    *Gets the value of the 'ModifiedTime' property.
    */ 
    public Integer getModifiedTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getModifiedTime();
        }
        else{
            return modifiedTime;
        }
    }

   /**
    *Gets the value of the 'ModifiedTime' property.
    */      
    public int getModifiedTime()
    {
        if(modifiedTime == null)
        {
            modifiedTime = 0;
        }
        return modifiedTime;
    }

   /**
    *Sets the value of the 'ModifiedTime' property.
    */   
    public void setModifiedTime(int modifiedTime)
    {
        Integer _oldModifiedTime = this.modifiedTime;
        this.modifiedTime = modifiedTime;
        firePropertyChange(Fields.MODIFIED_TIME, _oldModifiedTime, this.modifiedTime); 
    }

   /**
    *Gets the value of the 'CanEdit' property.
    */ 
    public Boolean getCanEdit(boolean checkNull)
    {
        if(checkNull)
        {
            return getCanEdit();
        }
        else{
            return canEdit;
        }
    }

   /**
    *Gets the value of the 'CanEdit' property.
    */      
    public boolean getCanEdit()
    {
        if(canEdit == null)
        {
            canEdit = false;
        }
        return canEdit;
    }

   /**
    *Sets the value of the 'CanEdit' property.
    */   
    public void setCanEdit(boolean canEdit)
    {
        Boolean _oldCanEdit = this.canEdit;
        this.canEdit = canEdit;
        firePropertyChange(Fields.CAN_EDIT, _oldCanEdit, this.canEdit); 
    }

   /**
    *Gets the value of the 'TableId' property.
    */ 
    public Integer getTableId(boolean checkNull)
    {
        if(checkNull)
        {
            return getTableId();
        }
        else{
            return tableId;
        }
    }

   /**
    *Gets the value of the 'TableId' property.
    */      
    public int getTableId()
    {
        if(tableId == null)
        {
            tableId = 0;
        }
        return tableId;
    }

   /**
    *Sets the value of the 'TableId' property.
    */   
    public void setTableId(int tableId)
    {
        Integer _oldTableId = this.tableId;
        this.tableId = tableId;
        firePropertyChange(Fields.TABLE_ID, _oldTableId, this.tableId); 
    }

   /**
    *Gets the value of the 'RowId' property.
    */ 
    public Integer getRowId(boolean checkNull)
    {
        if(checkNull)
        {
            return getRowId();
        }
        else{
            return rowId;
        }
    }

   /**
    *Gets the value of the 'RowId' property.
    */      
    public int getRowId()
    {
        if(rowId == null)
        {
            rowId = 0;
        }
        return rowId;
    }

   /**
    *Sets the value of the 'RowId' property.
    */   
    public void setRowId(int rowId)
    {
        Integer _oldRowId = this.rowId;
        this.rowId = rowId;
        firePropertyChange(Fields.ROW_ID, _oldRowId, this.rowId); 
    }

   /**
    *Gets the value of the 'IsMultiRowEditForm' property.
    */ 
    public Boolean getIsMultiRowEditForm(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsMultiRowEditForm();
        }
        else{
            return isMultiRowEditForm;
        }
    }

   /**
    *Gets the value of the 'IsMultiRowEditForm' property.
    */      
    public boolean getIsMultiRowEditForm()
    {
        if(isMultiRowEditForm == null)
        {
            isMultiRowEditForm = false;
        }
        return isMultiRowEditForm;
    }

   /**
    *Sets the value of the 'IsMultiRowEditForm' property.
    */   
    public void setIsMultiRowEditForm(boolean isMultiRowEditForm)
    {
        Boolean _oldIsMultiRowEditForm = this.isMultiRowEditForm;
        this.isMultiRowEditForm = isMultiRowEditForm;
        firePropertyChange(Fields.IS_MULTI_ROW_EDIT_FORM, _oldIsMultiRowEditForm, this.isMultiRowEditForm); 
    }

   /**
    *Gets the value of the 'AuthId' property.
    */ 
    public Integer getAuthId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAuthId();
        }
        else{
            return authId;
        }
    }

   /**
    *Gets the value of the 'AuthId' property.
    */      
    public int getAuthId()
    {
        if(authId == null)
        {
            authId = 0;
        }
        return authId;
    }

   /**
    *Sets the value of the 'AuthId' property.
    */   
    public void setAuthId(int authId)
    {
        Integer _oldAuthId = this.authId;
        this.authId = authId;
        firePropertyChange(Fields.AUTH_ID, _oldAuthId, this.authId); 
    }

   /**
    *Gets the names of the fields declared in the INPUTFORM class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DEST_PATH);
        allFields.add(Fields.ACTIONS);
        allFields.add(Fields.ENTRIES);
        allFields.add(Fields.PROPERTIES);
        allFields.add(Fields.REACT_FORM);
        allFields.add(Fields.WORKFLOW);
        allFields.add(Fields.ACTIVITY);
        allFields.add(Fields.FORM_ID);
        allFields.add(Fields.FORM_NAME);
        allFields.add(Fields.FORM_DESCRIPTION);
        allFields.add(Fields.CREATED_BY);
        allFields.add(Fields.MODIFIED_BY);
        allFields.add(Fields.CREATED_TIME);
        allFields.add(Fields.MODIFIED_TIME);
        allFields.add(Fields.CAN_EDIT);
        allFields.add(Fields.TABLE_ID);
        allFields.add(Fields.ROW_ID);
        allFields.add(Fields.IS_MULTI_ROW_EDIT_FORM);
        allFields.add(Fields.AUTH_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the INPUTFORM object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DestPath);
        fDefList.add(FieldDefs.Actions);
        fDefList.add(FieldDefs.Entries);
        fDefList.add(FieldDefs.Properties);
        fDefList.add(FieldDefs.ReactForm);
        fDefList.add(FieldDefs.Workflow);
        fDefList.add(FieldDefs.Activity);
        fDefList.add(FieldDefs.FormId);
        fDefList.add(FieldDefs.FormName);
        fDefList.add(FieldDefs.FormDescription);
        fDefList.add(FieldDefs.CreatedBy);
        fDefList.add(FieldDefs.ModifiedBy);
        fDefList.add(FieldDefs.CreatedTime);
        fDefList.add(FieldDefs.ModifiedTime);
        fDefList.add(FieldDefs.CanEdit);
        fDefList.add(FieldDefs.TableId);
        fDefList.add(FieldDefs.RowId);
        fDefList.add(FieldDefs.IsMultiRowEditForm);
        fDefList.add(FieldDefs.AuthId);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 2262160)
                    return FieldDefs.Entries;
                if (id == 5930240)
                    return FieldDefs.ModifiedBy;
            case 1:
                if (id == 3733871)
                    return FieldDefs.FormName;
                if (id == 5423161)
                    return FieldDefs.IsMultiRowEditForm;
                if (id == 7375241)
                    return FieldDefs.TableId;
                if (id == 8041621)
                    return FieldDefs.RowId;
                if (id == 9483751)
                    return FieldDefs.DestPath;
            case 2:
                if (id == 3292312)
                    return FieldDefs.FormDescription;
            case 3:
                if (id == 1824703)
                    return FieldDefs.Workflow;
                if (id == 4977423)
                    return FieldDefs.Activity;
            case 5:
                if (id == 2956515)
                    return FieldDefs.AuthId;
            case 7:
                if (id == 33507)
                    return FieldDefs.ReactForm;
                if (id == 12601597)
                    return FieldDefs.Actions;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13406677)
                    return FieldDefs.CreatedTime;
                if (id == 13471027)
                    return FieldDefs.Properties;
            case 8:
                if (id == 12008758)
                    return FieldDefs.ModifiedTime;
                if (id == 12450298)
                    return FieldDefs.CanEdit;
            case 9:
                if (id == 6288639)
                    return FieldDefs.FormId;
                if (id == 11169119)
                    return FieldDefs.CreatedBy;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2753422;
    }

    public int getTagIdValue() 
    {
        return 56;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 2262160)
                        return this.entries;
                if (id == 5930240)
                        return this.modifiedBy;
            case 1:
                if (id == 3733871)
                        return this.formName;
                if (id == 5423161)
                        return this.isMultiRowEditForm;
                if (id == 7375241)
                        return this.tableId;
                if (id == 8041621)
                        return this.rowId;
                if (id == 9483751)
                        return this.destPath;
            case 2:
                if (id == 3292312)
                        return this.formDescription;
            case 3:
                if (id == 1824703)
                        return this.workflow;
                if (id == 4977423)
                        return this.activity;
            case 5:
                if (id == 2956515)
                        return this.authId;
            case 7:
                if (id == 33507)
                        return this.reactForm;
                if (id == 12601597)
                        return this.actions;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13406677)
                        return this.createdTime;
                if (id == 13471027)
                        return this.properties;
            case 8:
                if (id == 12008758)
                        return this.modifiedTime;
                if (id == 12450298)
                        return this.canEdit;
            case 9:
                if (id == 6288639)
                        return this.formId;
                if (id == 11169119)
                        return this.createdBy;
        }
        return null;
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 2262160)
                {
                    this.entries = (List)value;
                    return;
                }
                if (id == 5930240)
                {
                    this.modifiedBy = (UserEntity)value;
                    return;
                }
            case 1:
                if (id == 3733871)
                {
                    this.formName = (String)value;
                    return;
                }
                if (id == 5423161)
                {
                    this.isMultiRowEditForm = (Boolean)value;
                    return;
                }
                if (id == 7375241)
                {
                    this.tableId = (Integer)value;
                    return;
                }
                if (id == 8041621)
                {
                    this.rowId = (Integer)value;
                    return;
                }
                if (id == 9483751)
                {
                    this.destPath = (String)value;
                    return;
                }
            case 2:
                if (id == 3292312)
                {
                    this.formDescription = (String)value;
                    return;
                }
            case 3:
                if (id == 1824703)
                {
                    this.workflow = (WorkflowEntity)value;
                    return;
                }
                if (id == 4977423)
                {
                    this.activity = (String)value;
                    return;
                }
            case 5:
                if (id == 2956515)
                {
                    this.authId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 33507)
                {
                    this.reactForm = (String)value;
                    return;
                }
                if (id == 12601597)
                {
                    this.actions = (List)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13406677)
                {
                    this.createdTime = (Integer)value;
                    return;
                }
                if (id == 13471027)
                {
                    this.properties = (FormProperties)value;
                    return;
                }
            case 8:
                if (id == 12008758)
                {
                    this.modifiedTime = (Integer)value;
                    return;
                }
                if (id == 12450298)
                {
                    this.canEdit = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 6288639)
                {
                    this.formId = (Integer)value;
                    return;
                }
                if (id == 11169119)
                {
                    this.createdBy = (UserEntity)value;
                    return;
                }
        }
    }
}
