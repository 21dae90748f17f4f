package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ActivityPackage Java Class definition</p>
*/

@Id(13554199)
@TagId(56)
public class ActivityPackage extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NAME = "name";
        String CLASS_NAME = "className";
        String ICON = "icon";
        String DEPRECIATED = "depreciated";
        String DISPLAY_NAME = "displayName";
        String DESCRIPTION = "description";
        String INPUT_EDITOR = "inputEditor";
        String CELL_CLASS = "cellClass";
        String OUTBOUND = "outbound";
        String INBOUND = "inbound";
        String DEFINITION = "definition";
        String ACTIVITY_SCHEMA = "activitySchema";
        String GROUP = "group";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef ClassName = new BinaryFieldDef(Fields.CLASS_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6888483, false, false);
        BinaryFieldDef Icon = new BinaryFieldDef(Fields.ICON, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3226745, false, false);
        BinaryFieldDef Depreciated = new BinaryFieldDef(Fields.DEPRECIATED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4235898, false, false);
        BinaryFieldDef DisplayName = new BinaryFieldDef(Fields.DISPLAY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2872941, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
        BinaryFieldDef InputEditor = new BinaryFieldDef(Fields.INPUT_EDITOR, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16377303, false, false);
        BinaryFieldDef CellClass = new BinaryFieldDef(Fields.CELL_CLASS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10272054, false, false);
        BinaryFieldDef Outbound = new BinaryFieldDef(Fields.OUTBOUND, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6744816, false, false);
        BinaryFieldDef Inbound = new BinaryFieldDef(Fields.INBOUND, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12360569, false, false);
        BinaryFieldDef Definition = new BinaryFieldDef(Fields.DEFINITION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8992083, false, false);
        BinaryFieldDef ActivitySchema = new BinaryFieldDef(Fields.ACTIVITY_SCHEMA, "", "", 945035696, "ActivitySchema", 0, 0, 0, false, false, false, true, 0, 871824, false, false);
        BinaryFieldDef Group = new BinaryFieldDef(Fields.GROUP, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14743167, false, false);
    }

    protected String  name = null;
    protected String  className = null;
    protected String  icon = null;
    protected Boolean  depreciated = null;
    protected String  displayName = null;
    protected String  description = null;
    protected String  inputEditor = null;
    protected String  cellClass = null;
    protected Boolean  outbound = null;
    protected Boolean  inbound = null;
    protected String  definition = null;
    protected ActivitySchema  activitySchema = null;
    protected String  group = null;

    public ActivityPackage()
    {
    }

   /**
    *Gets the value of the 'Name' property.
    */ 
    public String getName(boolean checkNull)
    {
        if(checkNull)
        {
            return getName();
        }
        else{
            return name;
        }
    }

   /**
    *Gets the value of the 'Name' property.
    */      
    public String getName()
    {
        if(name == null)
        {
            name = "";
        }
        return name;
    }

   /**
    *Sets the value of the 'Name' property.
    */   
    public void setName(String name)
    {
        String _oldName = this.name;
        this.name = name;
        firePropertyChange(Fields.NAME, _oldName, this.name); 
    }

   /**
    *Gets the value of the 'ClassName' property.
    */ 
    public String getClassName(boolean checkNull)
    {
        if(checkNull)
        {
            return getClassName();
        }
        else{
            return className;
        }
    }

   /**
    *Gets the value of the 'ClassName' property.
    */      
    public String getClassName()
    {
        if(className == null)
        {
            className = "";
        }
        return className;
    }

   /**
    *Sets the value of the 'ClassName' property.
    */   
    public void setClassName(String className)
    {
        String _oldClassName = this.className;
        this.className = className;
        firePropertyChange(Fields.CLASS_NAME, _oldClassName, this.className); 
    }

   /**
    *Gets the value of the 'Icon' property.
    */ 
    public String getIcon(boolean checkNull)
    {
        if(checkNull)
        {
            return getIcon();
        }
        else{
            return icon;
        }
    }

   /**
    *Gets the value of the 'Icon' property.
    */      
    public String getIcon()
    {
        if(icon == null)
        {
            icon = "";
        }
        return icon;
    }

   /**
    *Sets the value of the 'Icon' property.
    */   
    public void setIcon(String icon)
    {
        String _oldIcon = this.icon;
        this.icon = icon;
        firePropertyChange(Fields.ICON, _oldIcon, this.icon); 
    }

   /**
    *Gets the value of the 'Depreciated' property.
    */ 
    public Boolean getDepreciated(boolean checkNull)
    {
        if(checkNull)
        {
            return getDepreciated();
        }
        else{
            return depreciated;
        }
    }

   /**
    *Gets the value of the 'Depreciated' property.
    */      
    public boolean getDepreciated()
    {
        if(depreciated == null)
        {
            depreciated = false;
        }
        return depreciated;
    }

   /**
    *Sets the value of the 'Depreciated' property.
    */   
    public void setDepreciated(boolean depreciated)
    {
        Boolean _oldDepreciated = this.depreciated;
        this.depreciated = depreciated;
        firePropertyChange(Fields.DEPRECIATED, _oldDepreciated, this.depreciated); 
    }

   /**
    *Gets the value of the 'DisplayName' property.
    */ 
    public String getDisplayName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisplayName();
        }
        else{
            return displayName;
        }
    }

   /**
    *Gets the value of the 'DisplayName' property.
    */      
    public String getDisplayName()
    {
        if(displayName == null)
        {
            displayName = "";
        }
        return displayName;
    }

   /**
    *Sets the value of the 'DisplayName' property.
    */   
    public void setDisplayName(String displayName)
    {
        String _oldDisplayName = this.displayName;
        this.displayName = displayName;
        firePropertyChange(Fields.DISPLAY_NAME, _oldDisplayName, this.displayName); 
    }

   /**
    *Gets the value of the 'Description' property.
    */ 
    public String getDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getDescription();
        }
        else{
            return description;
        }
    }

   /**
    *Gets the value of the 'Description' property.
    */      
    public String getDescription()
    {
        if(description == null)
        {
            description = "";
        }
        return description;
    }

   /**
    *Sets the value of the 'Description' property.
    */   
    public void setDescription(String description)
    {
        String _oldDescription = this.description;
        this.description = description;
        firePropertyChange(Fields.DESCRIPTION, _oldDescription, this.description); 
    }

   /**
    *Gets the value of the 'InputEditor' property.
    */ 
    public String getInputEditor(boolean checkNull)
    {
        if(checkNull)
        {
            return getInputEditor();
        }
        else{
            return inputEditor;
        }
    }

   /**
    *Gets the value of the 'InputEditor' property.
    */      
    public String getInputEditor()
    {
        if(inputEditor == null)
        {
            inputEditor = "";
        }
        return inputEditor;
    }

   /**
    *Sets the value of the 'InputEditor' property.
    */   
    public void setInputEditor(String inputEditor)
    {
        String _oldInputEditor = this.inputEditor;
        this.inputEditor = inputEditor;
        firePropertyChange(Fields.INPUT_EDITOR, _oldInputEditor, this.inputEditor); 
    }

   /**
    *Gets the value of the 'CellClass' property.
    */ 
    public String getCellClass(boolean checkNull)
    {
        if(checkNull)
        {
            return getCellClass();
        }
        else{
            return cellClass;
        }
    }

   /**
    *Gets the value of the 'CellClass' property.
    */      
    public String getCellClass()
    {
        if(cellClass == null)
        {
            cellClass = "";
        }
        return cellClass;
    }

   /**
    *Sets the value of the 'CellClass' property.
    */   
    public void setCellClass(String cellClass)
    {
        String _oldCellClass = this.cellClass;
        this.cellClass = cellClass;
        firePropertyChange(Fields.CELL_CLASS, _oldCellClass, this.cellClass); 
    }

   /**
    *Gets the value of the 'Outbound' property.
    */ 
    public Boolean getOutbound(boolean checkNull)
    {
        if(checkNull)
        {
            return getOutbound();
        }
        else{
            return outbound;
        }
    }

   /**
    *Gets the value of the 'Outbound' property.
    */      
    public boolean getOutbound()
    {
        if(outbound == null)
        {
            outbound = false;
        }
        return outbound;
    }

   /**
    *Sets the value of the 'Outbound' property.
    */   
    public void setOutbound(boolean outbound)
    {
        Boolean _oldOutbound = this.outbound;
        this.outbound = outbound;
        firePropertyChange(Fields.OUTBOUND, _oldOutbound, this.outbound); 
    }

   /**
    *Gets the value of the 'Inbound' property.
    */ 
    public Boolean getInbound(boolean checkNull)
    {
        if(checkNull)
        {
            return getInbound();
        }
        else{
            return inbound;
        }
    }

   /**
    *Gets the value of the 'Inbound' property.
    */      
    public boolean getInbound()
    {
        if(inbound == null)
        {
            inbound = false;
        }
        return inbound;
    }

   /**
    *Sets the value of the 'Inbound' property.
    */   
    public void setInbound(boolean inbound)
    {
        Boolean _oldInbound = this.inbound;
        this.inbound = inbound;
        firePropertyChange(Fields.INBOUND, _oldInbound, this.inbound); 
    }

   /**
    *Gets the value of the 'Definition' property.
    */ 
    public String getDefinition(boolean checkNull)
    {
        if(checkNull)
        {
            return getDefinition();
        }
        else{
            return definition;
        }
    }

   /**
    *Gets the value of the 'Definition' property.
    */      
    public String getDefinition()
    {
        if(definition == null)
        {
            definition = "";
        }
        return definition;
    }

   /**
    *Sets the value of the 'Definition' property.
    */   
    public void setDefinition(String definition)
    {
        String _oldDefinition = this.definition;
        this.definition = definition;
        firePropertyChange(Fields.DEFINITION, _oldDefinition, this.definition); 
    }

   /**
    *Gets the value of the 'ActivitySchema' property.
    */ 
    public ActivitySchema getActivitySchema(boolean checkNull)
    {
        if(checkNull)
        {
            return getActivitySchema();
        }
        else{
            return activitySchema;
        }
    }

   /**
    *Gets the value of the 'ActivitySchema' property.
    */      
    public ActivitySchema getActivitySchema()
    {
        if(activitySchema == null)
        {
            activitySchema = new ActivitySchema();
        }
        return activitySchema;
    }

   /**
    *Sets the value of the 'ActivitySchema' property.
    */   
    public void setActivitySchema(ActivitySchema activitySchema)
    {
        ActivitySchema _oldActivitySchema = this.activitySchema;
        this.activitySchema = activitySchema;
        firePropertyChange(Fields.ACTIVITY_SCHEMA, _oldActivitySchema, this.activitySchema); 
    }

   /**
    *Gets the value of the 'Group' property.
    */ 
    public String getGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getGroup();
        }
        else{
            return group;
        }
    }

   /**
    *Gets the value of the 'Group' property.
    */      
    public String getGroup()
    {
        if(group == null)
        {
            group = "";
        }
        return group;
    }

   /**
    *Sets the value of the 'Group' property.
    */   
    public void setGroup(String group)
    {
        String _oldGroup = this.group;
        this.group = group;
        firePropertyChange(Fields.GROUP, _oldGroup, this.group); 
    }

   /**
    *Gets the names of the fields declared in the ACTIVITYPACKAGE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NAME);
        allFields.add(Fields.CLASS_NAME);
        allFields.add(Fields.ICON);
        allFields.add(Fields.DEPRECIATED);
        allFields.add(Fields.DISPLAY_NAME);
        allFields.add(Fields.DESCRIPTION);
        allFields.add(Fields.INPUT_EDITOR);
        allFields.add(Fields.CELL_CLASS);
        allFields.add(Fields.OUTBOUND);
        allFields.add(Fields.INBOUND);
        allFields.add(Fields.DEFINITION);
        allFields.add(Fields.ACTIVITY_SCHEMA);
        allFields.add(Fields.GROUP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ACTIVITYPACKAGE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.ClassName);
        fDefList.add(FieldDefs.Icon);
        fDefList.add(FieldDefs.Depreciated);
        fDefList.add(FieldDefs.DisplayName);
        fDefList.add(FieldDefs.Description);
        fDefList.add(FieldDefs.InputEditor);
        fDefList.add(FieldDefs.CellClass);
        fDefList.add(FieldDefs.Outbound);
        fDefList.add(FieldDefs.Inbound);
        fDefList.add(FieldDefs.Definition);
        fDefList.add(FieldDefs.ActivitySchema);
        fDefList.add(FieldDefs.Group);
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
            case 1:
                if (id == 2872941)
                    return FieldDefs.DisplayName;
            case 3:
                if (id == 6888483)
                    return FieldDefs.ClassName;
                if (id == 8992083)
                    return FieldDefs.Definition;
                if (id == 16377303)
                    return FieldDefs.InputEditor;
            case 4:
                if (id == 871824)
                    return FieldDefs.ActivitySchema;
                if (id == 10272054)
                    return FieldDefs.CellClass;
            case 5:
                if (id == 3226745)
                    return FieldDefs.Icon;
            case 6:
                if (id == 3507196)
                    return FieldDefs.Description;
                if (id == 6744816)
                    return FieldDefs.Outbound;
            case 7:
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14743167)
                    return FieldDefs.Group;
            case 8:
                if (id == 4235898)
                    return FieldDefs.Depreciated;
            case 9:
                if (id == 12360569)
                    return FieldDefs.Inbound;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13554199;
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
            case 1:
                if (id == 2872941)
                        return this.displayName;
            case 3:
                if (id == 6888483)
                        return this.className;
                if (id == 8992083)
                        return this.definition;
                if (id == 16377303)
                        return this.inputEditor;
            case 4:
                if (id == 871824)
                        return this.activitySchema;
                if (id == 10272054)
                        return this.cellClass;
            case 5:
                if (id == 3226745)
                        return this.icon;
            case 6:
                if (id == 3507196)
                        return this.description;
                if (id == 6744816)
                        return this.outbound;
            case 7:
                if (id == 3373707)
                        return this.name;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14743167)
                        return this.group;
            case 8:
                if (id == 4235898)
                        return this.depreciated;
            case 9:
                if (id == 12360569)
                        return this.inbound;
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
            case 1:
                if (id == 2872941)
                {
                    this.displayName = (String)value;
                    return;
                }
            case 3:
                if (id == 6888483)
                {
                    this.className = (String)value;
                    return;
                }
                if (id == 8992083)
                {
                    this.definition = (String)value;
                    return;
                }
                if (id == 16377303)
                {
                    this.inputEditor = (String)value;
                    return;
                }
            case 4:
                if (id == 871824)
                {
                    this.activitySchema = (ActivitySchema)value;
                    return;
                }
                if (id == 10272054)
                {
                    this.cellClass = (String)value;
                    return;
                }
            case 5:
                if (id == 3226745)
                {
                    this.icon = (String)value;
                    return;
                }
            case 6:
                if (id == 3507196)
                {
                    this.description = (String)value;
                    return;
                }
                if (id == 6744816)
                {
                    this.outbound = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 3373707)
                {
                    this.name = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 14743167)
                {
                    this.group = (String)value;
                    return;
                }
            case 8:
                if (id == 4235898)
                {
                    this.depreciated = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 12360569)
                {
                    this.inbound = (Boolean)value;
                    return;
                }
        }
    }
}
