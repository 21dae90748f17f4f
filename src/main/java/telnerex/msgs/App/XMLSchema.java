package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: XMLSchema Java Class definition</p>
*/

@Id(14704760)
@TagId(30)
public class XMLSchema extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INPUT_NAME = "inputName";
        String OPTIONS = "options";
        String DOCUMENTATION = "documentation";
        String REQUIRED = "required";
        String DISPLAY_NAME = "displayName";
        String CHILDREN = "children";
        String CONTROL_TYPE = "controlType";
        String INPUT_TYPE = "inputType";
        String DEFAULT_VALUE = "defaultValue";
        String PROPERTIES = "properties";
        String NAME = "name";
        String TYPE = "type";
        String LIST_TYPE = "listType";
        String SEARCHABLE = "searchable";
        String LABELS_FOR_OPTIONS = "labelsForOptions";
        String READ_ONLY = "readOnly";
        String MINIMUM_VALUE = "minimumValue";
        String MAXIMUM_VALUE = "maximumValue";
        String ALIGNMENT = "alignment";
        String CONTROL_HIDDEN = "controlHidden";
        String RECURSIVE_TYPES = "recursiveTypes";
        String CLASS_NAME = "className";
        String TOTAL_PAGES = "totalPages";
        String CURRENT_PAGE = "currentPage";
        String TOTAL_RESULTS = "totalResults";
        String DEFAULT_VALUES = "defaultValues";
        String PARENT = "parent";
        String HIDDEN = "hidden";
        String ATTRIBUTE = "attribute";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef InputName = new BinaryFieldDef(Fields.INPUT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12276085, false, false);
        BinaryFieldDef Options = new BinaryFieldDef(Fields.OPTIONS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 8816286, false, false);
        BinaryFieldDef Documentation = new BinaryFieldDef(Fields.DOCUMENTATION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10347194, false, false);
        BinaryFieldDef Required = new BinaryFieldDef(Fields.REQUIRED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9513887, false, false);
        BinaryFieldDef DisplayName = new BinaryFieldDef(Fields.DISPLAY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2872941, false, false);
        BinaryFieldDef Children = new BinaryFieldDef(Fields.CHILDREN, "", "", 518021240, "XMLSchema", 0, 0, 0, true, false, false, true, 0, 15359487, false, false);
        BinaryFieldDef ControlType = new BinaryFieldDef(Fields.CONTROL_TYPE, "", "", 511058989, "InputControlType", 0, 0, 0, false, true, false, false, 0, 12808759, false, false);
        BinaryFieldDef InputType = new BinaryFieldDef(Fields.INPUT_TYPE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12477988, false, false);
        BinaryFieldDef DefaultValue = new BinaryFieldDef(Fields.DEFAULT_VALUE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11963312, false, false);
        BinaryFieldDef Properties = new BinaryFieldDef(Fields.PROPERTIES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13471027, false, false);
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef Type = new BinaryFieldDef(Fields.TYPE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3575610, false, false);
        BinaryFieldDef ListType = new BinaryFieldDef(Fields.LIST_TYPE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3486968, false, false);
        BinaryFieldDef Searchable = new BinaryFieldDef(Fields.SEARCHABLE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11331330, false, false);
        BinaryFieldDef LabelsForOptions = new BinaryFieldDef(Fields.LABELS_FOR_OPTIONS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 12179188, false, false);
        BinaryFieldDef ReadOnly = new BinaryFieldDef(Fields.READ_ONLY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4731490, false, false);
        BinaryFieldDef MinimumValue = new BinaryFieldDef(Fields.MINIMUM_VALUE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1305091, false, false);
        BinaryFieldDef MaximumValue = new BinaryFieldDef(Fields.MAXIMUM_VALUE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13418289, false, false);
        BinaryFieldDef Alignment = new BinaryFieldDef(Fields.ALIGNMENT, "", "", 504256806, "ControlAlignment", 0, 0, 0, false, true, false, false, 0, 6267363, false, false);
        BinaryFieldDef ControlHidden = new BinaryFieldDef(Fields.CONTROL_HIDDEN, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5158247, false, false);
        BinaryFieldDef RecursiveTypes = new BinaryFieldDef(Fields.RECURSIVE_TYPES, "", "", 518021240, "XMLSchema", 0, 0, 0, true, false, false, true, 0, 13423463, false, false);
        BinaryFieldDef ClassName = new BinaryFieldDef(Fields.CLASS_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6888483, false, false);
        BinaryFieldDef TotalPages = new BinaryFieldDef(Fields.TOTAL_PAGES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1609440, false, false);
        BinaryFieldDef CurrentPage = new BinaryFieldDef(Fields.CURRENT_PAGE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13905832, false, false);
        BinaryFieldDef TotalResults = new BinaryFieldDef(Fields.TOTAL_RESULTS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8422418, false, false);
        BinaryFieldDef DefaultValues = new BinaryFieldDef(Fields.DEFAULT_VALUES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 1764035, false, false);
        BinaryFieldDef Parent = new BinaryFieldDef(Fields.PARENT, "", "", 518021240, "XMLSchema", 0, 0, 0, false, false, false, true, 0, 11208874, false, false);
        BinaryFieldDef Hidden = new BinaryFieldDef(Fields.HIDDEN, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7249322, false, false);
        BinaryFieldDef Attribute = new BinaryFieldDef(Fields.ATTRIBUTE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13085340, false, false);
    }

    protected String  inputName = null;
    protected List<String>  options = null;
    protected String  documentation = null;
    protected Boolean  required = null;
    protected String  displayName = null;
    protected List<XMLSchema>  children = null;
    protected InputControlType  controlType = null;
    protected String  inputType = null;
    protected String  defaultValue = null;
    protected String  properties = null;
    protected String  name = null;
    protected String  type = null;
    protected Boolean  listType = null;
    protected Boolean  searchable = null;
    protected List<String>  labelsForOptions = null;
    protected Boolean  readOnly = null;
    protected String  minimumValue = null;
    protected String  maximumValue = null;
    protected ControlAlignment  alignment = null;
    protected Boolean  controlHidden = null;
    protected List<XMLSchema>  recursiveTypes = null;
    protected String  className = null;
    protected Integer  totalPages = null;
    protected Integer  currentPage = null;
    protected Integer  totalResults = null;
    protected List<String>  defaultValues = null;
    protected XMLSchema  parent = null;
    protected Boolean  hidden = null;
    protected Boolean  attribute = null;

    public XMLSchema()
    {
    }

   /**
    *Initializes a new instance of the XMLSCHEMA class using the data from an existing XMLSCHEMA object.
    */   
    public XMLSchema(XMLSchema existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.inputName = existingObject.inputName;

        if (existingObject.options != null)
        {
            this.options = new ArrayList<String>(existingObject.options.size());
            for (String elem : existingObject.options)
                this.options.add(elem);
        }

        this.documentation = existingObject.documentation;

        this.required = existingObject.required;

        this.displayName = existingObject.displayName;

        if (existingObject.children != null)
        {
            this.children = new ArrayList<XMLSchema>(existingObject.children.size());
            for (XMLSchema elem : existingObject.children)
                this.children.add(new XMLSchema(elem));
        }

        this.controlType = existingObject.controlType;

        this.inputType = existingObject.inputType;

        this.defaultValue = existingObject.defaultValue;

        this.properties = existingObject.properties;

        this.name = existingObject.name;

        this.type = existingObject.type;

        this.listType = existingObject.listType;

        this.searchable = existingObject.searchable;

        if (existingObject.labelsForOptions != null)
        {
            this.labelsForOptions = new ArrayList<String>(existingObject.labelsForOptions.size());
            for (String elem : existingObject.labelsForOptions)
                this.labelsForOptions.add(elem);
        }

        this.readOnly = existingObject.readOnly;

        this.minimumValue = existingObject.minimumValue;

        this.maximumValue = existingObject.maximumValue;

        this.alignment = existingObject.alignment;

        this.controlHidden = existingObject.controlHidden;

        if (existingObject.recursiveTypes != null)
        {
            this.recursiveTypes = new ArrayList<XMLSchema>(existingObject.recursiveTypes.size());
            for (XMLSchema elem : existingObject.recursiveTypes)
                this.recursiveTypes.add(new XMLSchema(elem));
        }

        this.className = existingObject.className;

        this.totalPages = existingObject.totalPages;

        this.currentPage = existingObject.currentPage;

        this.totalResults = existingObject.totalResults;

        if (existingObject.defaultValues != null)
        {
            this.defaultValues = new ArrayList<String>(existingObject.defaultValues.size());
            for (String elem : existingObject.defaultValues)
                this.defaultValues.add(elem);
        }

        if (existingObject.parent != null)
            this.parent = new XMLSchema(existingObject.parent);

        this.hidden = existingObject.hidden;

        this.attribute = existingObject.attribute;

    }

   /**
    *Gets the value of the 'InputName' property.
    */ 
    public String getInputName(boolean checkNull)
    {
        if(checkNull)
        {
            return getInputName();
        }
        else{
            return inputName;
        }
    }

   /**
    *Gets the value of the 'InputName' property.
    */      
    public String getInputName()
    {
        if(inputName == null)
        {
            inputName = "";
        }
        return inputName;
    }

   /**
    *Sets the value of the 'InputName' property.
    */   
    public void setInputName(String inputName)
    {
        String _oldInputName = this.inputName;
        this.inputName = inputName;
        firePropertyChange(Fields.INPUT_NAME, _oldInputName, this.inputName); 
    }

   /**
    *Gets the value of the 'Options' property.
    */ 
    public List<String> getOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getOptions();
        }
        else{
            return options;
        }
    }

   /**
    *Gets the value of the 'Options' property.
    */      
    public List<String> getOptions()
    {
        if(options == null)
        {
            options = new ArrayList<String>();
        }
        return options;
    }

   /**
    *Sets the value of the 'Options' property.
    */   
    public void setOptions(List<String> options)
    {
        List<String> _oldOptions = this.options;
        this.options = options;
        firePropertyChange(Fields.OPTIONS, _oldOptions, this.options); 
    }

   /**
    *Gets the value of the 'Documentation' property.
    */ 
    public String getDocumentation(boolean checkNull)
    {
        if(checkNull)
        {
            return getDocumentation();
        }
        else{
            return documentation;
        }
    }

   /**
    *Gets the value of the 'Documentation' property.
    */      
    public String getDocumentation()
    {
        if(documentation == null)
        {
            documentation = "";
        }
        return documentation;
    }

   /**
    *Sets the value of the 'Documentation' property.
    */   
    public void setDocumentation(String documentation)
    {
        String _oldDocumentation = this.documentation;
        this.documentation = documentation;
        firePropertyChange(Fields.DOCUMENTATION, _oldDocumentation, this.documentation); 
    }

   /**
    *Gets the value of the 'Required' property.
    */ 
    public Boolean getRequired(boolean checkNull)
    {
        if(checkNull)
        {
            return getRequired();
        }
        else{
            return required;
        }
    }

   /**
    *Gets the value of the 'Required' property.
    */      
    public boolean getRequired()
    {
        if(required == null)
        {
            required = false;
        }
        return required;
    }

   /**
    *Sets the value of the 'Required' property.
    */   
    public void setRequired(boolean required)
    {
        Boolean _oldRequired = this.required;
        this.required = required;
        firePropertyChange(Fields.REQUIRED, _oldRequired, this.required); 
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
    *Gets the value of the 'Children' property.
    */ 
    public List<XMLSchema> getChildren(boolean checkNull)
    {
        if(checkNull)
        {
            return getChildren();
        }
        else{
            return children;
        }
    }

   /**
    *Gets the value of the 'Children' property.
    */      
    public List<XMLSchema> getChildren()
    {
        if(children == null)
        {
            children = new ArrayList<XMLSchema>();
        }
        return children;
    }

   /**
    *Sets the value of the 'Children' property.
    */   
    public void setChildren(List<XMLSchema> children)
    {
        List<XMLSchema> _oldChildren = this.children;
        this.children = children;
        firePropertyChange(Fields.CHILDREN, _oldChildren, this.children); 
    }

   /**
    *Gets the value of the 'ControlType' property.
    */ 
    public InputControlType getControlType(boolean checkNull)
    {
        if(checkNull)
        {
            return getControlType();
        }
        else{
            return controlType;
        }
    }

   /**
    *Gets the value of the 'ControlType' property.
    */      
    public InputControlType getControlType()
    {
        return controlType;
    }

   /**
    *Sets the value of the 'ControlType' property.
    */   
    public void setControlType(InputControlType controlType)
    {
        InputControlType _oldControlType = this.controlType;
        this.controlType = controlType;
        firePropertyChange(Fields.CONTROL_TYPE, _oldControlType, this.controlType); 
    }

   /**
    *Gets the value of the 'InputType' property.
    */ 
    public String getInputType(boolean checkNull)
    {
        if(checkNull)
        {
            return getInputType();
        }
        else{
            return inputType;
        }
    }

   /**
    *Gets the value of the 'InputType' property.
    */      
    public String getInputType()
    {
        if(inputType == null)
        {
            inputType = "";
        }
        return inputType;
    }

   /**
    *Sets the value of the 'InputType' property.
    */   
    public void setInputType(String inputType)
    {
        String _oldInputType = this.inputType;
        this.inputType = inputType;
        firePropertyChange(Fields.INPUT_TYPE, _oldInputType, this.inputType); 
    }

   /**
    *Gets the value of the 'DefaultValue' property.
    */ 
    public String getDefaultValue(boolean checkNull)
    {
        if(checkNull)
        {
            return getDefaultValue();
        }
        else{
            return defaultValue;
        }
    }

   /**
    *Gets the value of the 'DefaultValue' property.
    */      
    public String getDefaultValue()
    {
        if(defaultValue == null)
        {
            defaultValue = "";
        }
        return defaultValue;
    }

   /**
    *Sets the value of the 'DefaultValue' property.
    */   
    public void setDefaultValue(String defaultValue)
    {
        String _oldDefaultValue = this.defaultValue;
        this.defaultValue = defaultValue;
        firePropertyChange(Fields.DEFAULT_VALUE, _oldDefaultValue, this.defaultValue); 
    }

   /**
    *Gets the value of the 'Properties' property.
    */ 
    public String getProperties(boolean checkNull)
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
    public String getProperties()
    {
        if(properties == null)
        {
            properties = "";
        }
        return properties;
    }

   /**
    *Sets the value of the 'Properties' property.
    */   
    public void setProperties(String properties)
    {
        String _oldProperties = this.properties;
        this.properties = properties;
        firePropertyChange(Fields.PROPERTIES, _oldProperties, this.properties); 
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
    *Gets the value of the 'Type' property.
    */ 
    public String getType(boolean checkNull)
    {
        if(checkNull)
        {
            return getType();
        }
        else{
            return type;
        }
    }

   /**
    *Gets the value of the 'Type' property.
    */      
    public String getType()
    {
        if(type == null)
        {
            type = "";
        }
        return type;
    }

   /**
    *Sets the value of the 'Type' property.
    */   
    public void setType(String type)
    {
        String _oldType = this.type;
        this.type = type;
        firePropertyChange(Fields.TYPE, _oldType, this.type); 
    }

   /**
    *Gets the value of the 'ListType' property.
    */ 
    public Boolean getListType(boolean checkNull)
    {
        if(checkNull)
        {
            return getListType();
        }
        else{
            return listType;
        }
    }

   /**
    *Gets the value of the 'ListType' property.
    */      
    public boolean getListType()
    {
        if(listType == null)
        {
            listType = false;
        }
        return listType;
    }

   /**
    *Sets the value of the 'ListType' property.
    */   
    public void setListType(boolean listType)
    {
        Boolean _oldListType = this.listType;
        this.listType = listType;
        firePropertyChange(Fields.LIST_TYPE, _oldListType, this.listType); 
    }

   /**
    *Gets the value of the 'Searchable' property.
    */ 
    public Boolean getSearchable(boolean checkNull)
    {
        if(checkNull)
        {
            return getSearchable();
        }
        else{
            return searchable;
        }
    }

   /**
    *Gets the value of the 'Searchable' property.
    */      
    public boolean getSearchable()
    {
        if(searchable == null)
        {
            searchable = false;
        }
        return searchable;
    }

   /**
    *Sets the value of the 'Searchable' property.
    */   
    public void setSearchable(boolean searchable)
    {
        Boolean _oldSearchable = this.searchable;
        this.searchable = searchable;
        firePropertyChange(Fields.SEARCHABLE, _oldSearchable, this.searchable); 
    }

   /**
    *Gets the value of the 'LabelsForOptions' property.
    */ 
    public List<String> getLabelsForOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getLabelsForOptions();
        }
        else{
            return labelsForOptions;
        }
    }

   /**
    *Gets the value of the 'LabelsForOptions' property.
    */      
    public List<String> getLabelsForOptions()
    {
        if(labelsForOptions == null)
        {
            labelsForOptions = new ArrayList<String>();
        }
        return labelsForOptions;
    }

   /**
    *Sets the value of the 'LabelsForOptions' property.
    */   
    public void setLabelsForOptions(List<String> labelsForOptions)
    {
        List<String> _oldLabelsForOptions = this.labelsForOptions;
        this.labelsForOptions = labelsForOptions;
        firePropertyChange(Fields.LABELS_FOR_OPTIONS, _oldLabelsForOptions, this.labelsForOptions); 
    }

   /**
    *Gets the value of the 'ReadOnly' property.
    */ 
    public Boolean getReadOnly(boolean checkNull)
    {
        if(checkNull)
        {
            return getReadOnly();
        }
        else{
            return readOnly;
        }
    }

   /**
    *Gets the value of the 'ReadOnly' property.
    */      
    public boolean getReadOnly()
    {
        if(readOnly == null)
        {
            readOnly = false;
        }
        return readOnly;
    }

   /**
    *Sets the value of the 'ReadOnly' property.
    */   
    public void setReadOnly(boolean readOnly)
    {
        Boolean _oldReadOnly = this.readOnly;
        this.readOnly = readOnly;
        firePropertyChange(Fields.READ_ONLY, _oldReadOnly, this.readOnly); 
    }

   /**
    *Gets the value of the 'MinimumValue' property.
    */ 
    public String getMinimumValue(boolean checkNull)
    {
        if(checkNull)
        {
            return getMinimumValue();
        }
        else{
            return minimumValue;
        }
    }

   /**
    *Gets the value of the 'MinimumValue' property.
    */      
    public String getMinimumValue()
    {
        if(minimumValue == null)
        {
            minimumValue = "";
        }
        return minimumValue;
    }

   /**
    *Sets the value of the 'MinimumValue' property.
    */   
    public void setMinimumValue(String minimumValue)
    {
        String _oldMinimumValue = this.minimumValue;
        this.minimumValue = minimumValue;
        firePropertyChange(Fields.MINIMUM_VALUE, _oldMinimumValue, this.minimumValue); 
    }

   /**
    *Gets the value of the 'MaximumValue' property.
    */ 
    public String getMaximumValue(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaximumValue();
        }
        else{
            return maximumValue;
        }
    }

   /**
    *Gets the value of the 'MaximumValue' property.
    */      
    public String getMaximumValue()
    {
        if(maximumValue == null)
        {
            maximumValue = "";
        }
        return maximumValue;
    }

   /**
    *Sets the value of the 'MaximumValue' property.
    */   
    public void setMaximumValue(String maximumValue)
    {
        String _oldMaximumValue = this.maximumValue;
        this.maximumValue = maximumValue;
        firePropertyChange(Fields.MAXIMUM_VALUE, _oldMaximumValue, this.maximumValue); 
    }

   /**
    *Gets the value of the 'Alignment' property.
    */ 
    public ControlAlignment getAlignment(boolean checkNull)
    {
        if(checkNull)
        {
            return getAlignment();
        }
        else{
            return alignment;
        }
    }

   /**
    *Gets the value of the 'Alignment' property.
    */      
    public ControlAlignment getAlignment()
    {
        return alignment;
    }

   /**
    *Sets the value of the 'Alignment' property.
    */   
    public void setAlignment(ControlAlignment alignment)
    {
        ControlAlignment _oldAlignment = this.alignment;
        this.alignment = alignment;
        firePropertyChange(Fields.ALIGNMENT, _oldAlignment, this.alignment); 
    }

   /**
    *Gets the value of the 'ControlHidden' property.
    */ 
    public Boolean getControlHidden(boolean checkNull)
    {
        if(checkNull)
        {
            return getControlHidden();
        }
        else{
            return controlHidden;
        }
    }

   /**
    *Gets the value of the 'ControlHidden' property.
    */      
    public boolean getControlHidden()
    {
        if(controlHidden == null)
        {
            controlHidden = false;
        }
        return controlHidden;
    }

   /**
    *Sets the value of the 'ControlHidden' property.
    */   
    public void setControlHidden(boolean controlHidden)
    {
        Boolean _oldControlHidden = this.controlHidden;
        this.controlHidden = controlHidden;
        firePropertyChange(Fields.CONTROL_HIDDEN, _oldControlHidden, this.controlHidden); 
    }

   /**
    *Gets the value of the 'RecursiveTypes' property.
    */ 
    public List<XMLSchema> getRecursiveTypes(boolean checkNull)
    {
        if(checkNull)
        {
            return getRecursiveTypes();
        }
        else{
            return recursiveTypes;
        }
    }

   /**
    *Gets the value of the 'RecursiveTypes' property.
    */      
    public List<XMLSchema> getRecursiveTypes()
    {
        if(recursiveTypes == null)
        {
            recursiveTypes = new ArrayList<XMLSchema>();
        }
        return recursiveTypes;
    }

   /**
    *Sets the value of the 'RecursiveTypes' property.
    */   
    public void setRecursiveTypes(List<XMLSchema> recursiveTypes)
    {
        List<XMLSchema> _oldRecursiveTypes = this.recursiveTypes;
        this.recursiveTypes = recursiveTypes;
        firePropertyChange(Fields.RECURSIVE_TYPES, _oldRecursiveTypes, this.recursiveTypes); 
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
    *Gets the value of the 'TotalPages' property.
    */ 
    public Integer getTotalPages(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalPages();
        }
        else{
            return totalPages;
        }
    }

   /**
    *Gets the value of the 'TotalPages' property.
    */      
    public int getTotalPages()
    {
        if(totalPages == null)
        {
            totalPages = 0;
        }
        return totalPages;
    }

   /**
    *Sets the value of the 'TotalPages' property.
    */   
    public void setTotalPages(int totalPages)
    {
        Integer _oldTotalPages = this.totalPages;
        this.totalPages = totalPages;
        firePropertyChange(Fields.TOTAL_PAGES, _oldTotalPages, this.totalPages); 
    }

   /**
    *Gets the value of the 'CurrentPage' property.
    */ 
    public Integer getCurrentPage(boolean checkNull)
    {
        if(checkNull)
        {
            return getCurrentPage();
        }
        else{
            return currentPage;
        }
    }

   /**
    *Gets the value of the 'CurrentPage' property.
    */      
    public int getCurrentPage()
    {
        if(currentPage == null)
        {
            currentPage = 0;
        }
        return currentPage;
    }

   /**
    *Sets the value of the 'CurrentPage' property.
    */   
    public void setCurrentPage(int currentPage)
    {
        Integer _oldCurrentPage = this.currentPage;
        this.currentPage = currentPage;
        firePropertyChange(Fields.CURRENT_PAGE, _oldCurrentPage, this.currentPage); 
    }

   /**
    *Gets the value of the 'TotalResults' property.
    */ 
    public Integer getTotalResults(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalResults();
        }
        else{
            return totalResults;
        }
    }

   /**
    *Gets the value of the 'TotalResults' property.
    */      
    public int getTotalResults()
    {
        if(totalResults == null)
        {
            totalResults = 0;
        }
        return totalResults;
    }

   /**
    *Sets the value of the 'TotalResults' property.
    */   
    public void setTotalResults(int totalResults)
    {
        Integer _oldTotalResults = this.totalResults;
        this.totalResults = totalResults;
        firePropertyChange(Fields.TOTAL_RESULTS, _oldTotalResults, this.totalResults); 
    }

   /**
    *Gets the value of the 'DefaultValues' property.
    */ 
    public List<String> getDefaultValues(boolean checkNull)
    {
        if(checkNull)
        {
            return getDefaultValues();
        }
        else{
            return defaultValues;
        }
    }

   /**
    *Gets the value of the 'DefaultValues' property.
    */      
    public List<String> getDefaultValues()
    {
        if(defaultValues == null)
        {
            defaultValues = new ArrayList<String>();
        }
        return defaultValues;
    }

   /**
    *Sets the value of the 'DefaultValues' property.
    */   
    public void setDefaultValues(List<String> defaultValues)
    {
        List<String> _oldDefaultValues = this.defaultValues;
        this.defaultValues = defaultValues;
        firePropertyChange(Fields.DEFAULT_VALUES, _oldDefaultValues, this.defaultValues); 
    }

   /**
    *Gets the value of the 'Parent' property.
    */ 
    public XMLSchema getParent(boolean checkNull)
    {
        if(checkNull)
        {
            return getParent();
        }
        else{
            return parent;
        }
    }

   /**
    *Gets the value of the 'Parent' property.
    */      
    public XMLSchema getParent()
    {
        if(parent == null)
        {
            parent = new XMLSchema();
        }
        return parent;
    }

   /**
    *Sets the value of the 'Parent' property.
    */   
    public void setParent(XMLSchema parent)
    {
        XMLSchema _oldParent = this.parent;
        this.parent = parent;
        firePropertyChange(Fields.PARENT, _oldParent, this.parent); 
    }

   /**
    *Gets the value of the 'Hidden' property.
    */ 
    public Boolean getHidden(boolean checkNull)
    {
        if(checkNull)
        {
            return getHidden();
        }
        else{
            return hidden;
        }
    }

   /**
    *Gets the value of the 'Hidden' property.
    */      
    public boolean getHidden()
    {
        if(hidden == null)
        {
            hidden = false;
        }
        return hidden;
    }

   /**
    *Sets the value of the 'Hidden' property.
    */   
    public void setHidden(boolean hidden)
    {
        Boolean _oldHidden = this.hidden;
        this.hidden = hidden;
        firePropertyChange(Fields.HIDDEN, _oldHidden, this.hidden); 
    }

   /**
    *Gets the value of the 'Attribute' property.
    */ 
    public Boolean getAttribute(boolean checkNull)
    {
        if(checkNull)
        {
            return getAttribute();
        }
        else{
            return attribute;
        }
    }

   /**
    *Gets the value of the 'Attribute' property.
    */      
    public boolean getAttribute()
    {
        if(attribute == null)
        {
            attribute = false;
        }
        return attribute;
    }

   /**
    *Sets the value of the 'Attribute' property.
    */   
    public void setAttribute(boolean attribute)
    {
        Boolean _oldAttribute = this.attribute;
        this.attribute = attribute;
        firePropertyChange(Fields.ATTRIBUTE, _oldAttribute, this.attribute); 
    }

   /**
    *Gets the names of the fields declared in the XMLSCHEMA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INPUT_NAME);
        allFields.add(Fields.OPTIONS);
        allFields.add(Fields.DOCUMENTATION);
        allFields.add(Fields.REQUIRED);
        allFields.add(Fields.DISPLAY_NAME);
        allFields.add(Fields.CHILDREN);
        allFields.add(Fields.CONTROL_TYPE);
        allFields.add(Fields.INPUT_TYPE);
        allFields.add(Fields.DEFAULT_VALUE);
        allFields.add(Fields.PROPERTIES);
        allFields.add(Fields.NAME);
        allFields.add(Fields.TYPE);
        allFields.add(Fields.LIST_TYPE);
        allFields.add(Fields.SEARCHABLE);
        allFields.add(Fields.LABELS_FOR_OPTIONS);
        allFields.add(Fields.READ_ONLY);
        allFields.add(Fields.MINIMUM_VALUE);
        allFields.add(Fields.MAXIMUM_VALUE);
        allFields.add(Fields.ALIGNMENT);
        allFields.add(Fields.CONTROL_HIDDEN);
        allFields.add(Fields.RECURSIVE_TYPES);
        allFields.add(Fields.CLASS_NAME);
        allFields.add(Fields.TOTAL_PAGES);
        allFields.add(Fields.CURRENT_PAGE);
        allFields.add(Fields.TOTAL_RESULTS);
        allFields.add(Fields.DEFAULT_VALUES);
        allFields.add(Fields.PARENT);
        allFields.add(Fields.HIDDEN);
        allFields.add(Fields.ATTRIBUTE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the XMLSCHEMA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.InputName);
        fDefList.add(FieldDefs.Options);
        fDefList.add(FieldDefs.Documentation);
        fDefList.add(FieldDefs.Required);
        fDefList.add(FieldDefs.DisplayName);
        fDefList.add(FieldDefs.Children);
        fDefList.add(FieldDefs.ControlType);
        fDefList.add(FieldDefs.InputType);
        fDefList.add(FieldDefs.DefaultValue);
        fDefList.add(FieldDefs.Properties);
        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.Type);
        fDefList.add(FieldDefs.ListType);
        fDefList.add(FieldDefs.Searchable);
        fDefList.add(FieldDefs.LabelsForOptions);
        fDefList.add(FieldDefs.ReadOnly);
        fDefList.add(FieldDefs.MinimumValue);
        fDefList.add(FieldDefs.MaximumValue);
        fDefList.add(FieldDefs.Alignment);
        fDefList.add(FieldDefs.ControlHidden);
        fDefList.add(FieldDefs.RecursiveTypes);
        fDefList.add(FieldDefs.ClassName);
        fDefList.add(FieldDefs.TotalPages);
        fDefList.add(FieldDefs.CurrentPage);
        fDefList.add(FieldDefs.TotalResults);
        fDefList.add(FieldDefs.DefaultValues);
        fDefList.add(FieldDefs.Parent);
        fDefList.add(FieldDefs.Hidden);
        fDefList.add(FieldDefs.Attribute);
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
                if (id == 1609440)
                    return FieldDefs.TotalPages;
                if (id == 3575610)
                    return FieldDefs.Type;
                if (id == 4731490)
                    return FieldDefs.ReadOnly;
                if (id == 11331330)
                    return FieldDefs.Searchable;
                if (id == 13085340)
                    return FieldDefs.Attribute;
            case 1:
                if (id == 1305091)
                    return FieldDefs.MinimumValue;
                if (id == 2872941)
                    return FieldDefs.DisplayName;
            case 2:
                if (id == 7249322)
                    return FieldDefs.Hidden;
                if (id == 11963312)
                    return FieldDefs.DefaultValue;
                if (id == 13905832)
                    return FieldDefs.CurrentPage;
            case 3:
                if (id == 6267363)
                    return FieldDefs.Alignment;
                if (id == 6888483)
                    return FieldDefs.ClassName;
                if (id == 13423463)
                    return FieldDefs.RecursiveTypes;
            case 4:
                if (id == 10347194)
                    return FieldDefs.Documentation;
                if (id == 11208874)
                    return FieldDefs.Parent;
            case 5:
                if (id == 1764035)
                    return FieldDefs.DefaultValues;
                if (id == 12276085)
                    return FieldDefs.InputName;
            case 6:
                if (id == 8816286)
                    return FieldDefs.Options;
            case 7:
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 5158247)
                    return FieldDefs.ControlHidden;
                if (id == 9513887)
                    return FieldDefs.Required;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13471027)
                    return FieldDefs.Properties;
                if (id == 15359487)
                    return FieldDefs.Children;
            case 8:
                if (id == 3486968)
                    return FieldDefs.ListType;
                if (id == 8422418)
                    return FieldDefs.TotalResults;
                if (id == 12179188)
                    return FieldDefs.LabelsForOptions;
                if (id == 12477988)
                    return FieldDefs.InputType;
            case 9:
                if (id == 12808759)
                    return FieldDefs.ControlType;
                if (id == 13418289)
                    return FieldDefs.MaximumValue;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14704760;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 1609440)
                        return this.totalPages;
                if (id == 3575610)
                        return this.type;
                if (id == 4731490)
                        return this.readOnly;
                if (id == 11331330)
                        return this.searchable;
                if (id == 13085340)
                        return this.attribute;
            case 1:
                if (id == 1305091)
                        return this.minimumValue;
                if (id == 2872941)
                        return this.displayName;
            case 2:
                if (id == 7249322)
                        return this.hidden;
                if (id == 11963312)
                        return this.defaultValue;
                if (id == 13905832)
                        return this.currentPage;
            case 3:
                if (id == 6267363)
                        return this.alignment;
                if (id == 6888483)
                        return this.className;
                if (id == 13423463)
                        return this.recursiveTypes;
            case 4:
                if (id == 10347194)
                        return this.documentation;
                if (id == 11208874)
                        return this.parent;
            case 5:
                if (id == 1764035)
                        return this.defaultValues;
                if (id == 12276085)
                        return this.inputName;
            case 6:
                if (id == 8816286)
                        return this.options;
            case 7:
                if (id == 3373707)
                        return this.name;
                if (id == 5158247)
                        return this.controlHidden;
                if (id == 9513887)
                        return this.required;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13471027)
                        return this.properties;
                if (id == 15359487)
                        return this.children;
            case 8:
                if (id == 3486968)
                        return this.listType;
                if (id == 8422418)
                        return this.totalResults;
                if (id == 12179188)
                        return this.labelsForOptions;
                if (id == 12477988)
                        return this.inputType;
            case 9:
                if (id == 12808759)
                        return this.controlType;
                if (id == 13418289)
                        return this.maximumValue;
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
                if (id == 1609440)
                {
                    this.totalPages = (Integer)value;
                    return;
                }
                if (id == 3575610)
                {
                    this.type = (String)value;
                    return;
                }
                if (id == 4731490)
                {
                    this.readOnly = (Boolean)value;
                    return;
                }
                if (id == 11331330)
                {
                    this.searchable = (Boolean)value;
                    return;
                }
                if (id == 13085340)
                {
                    this.attribute = (Boolean)value;
                    return;
                }
            case 1:
                if (id == 1305091)
                {
                    this.minimumValue = (String)value;
                    return;
                }
                if (id == 2872941)
                {
                    this.displayName = (String)value;
                    return;
                }
            case 2:
                if (id == 7249322)
                {
                    this.hidden = (Boolean)value;
                    return;
                }
                if (id == 11963312)
                {
                    this.defaultValue = (String)value;
                    return;
                }
                if (id == 13905832)
                {
                    this.currentPage = (Integer)value;
                    return;
                }
            case 3:
                if (id == 6267363)
                {
                    this.alignment = (ControlAlignment)value;
                    return;
                }
                if (id == 6888483)
                {
                    this.className = (String)value;
                    return;
                }
                if (id == 13423463)
                {
                    this.recursiveTypes = (List)value;
                    return;
                }
            case 4:
                if (id == 10347194)
                {
                    this.documentation = (String)value;
                    return;
                }
                if (id == 11208874)
                {
                    this.parent = (XMLSchema)value;
                    return;
                }
            case 5:
                if (id == 1764035)
                {
                    this.defaultValues = (List)value;
                    return;
                }
                if (id == 12276085)
                {
                    this.inputName = (String)value;
                    return;
                }
            case 6:
                if (id == 8816286)
                {
                    this.options = (List)value;
                    return;
                }
            case 7:
                if (id == 3373707)
                {
                    this.name = (String)value;
                    return;
                }
                if (id == 5158247)
                {
                    this.controlHidden = (Boolean)value;
                    return;
                }
                if (id == 9513887)
                {
                    this.required = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13471027)
                {
                    this.properties = (String)value;
                    return;
                }
                if (id == 15359487)
                {
                    this.children = (List)value;
                    return;
                }
            case 8:
                if (id == 3486968)
                {
                    this.listType = (Boolean)value;
                    return;
                }
                if (id == 8422418)
                {
                    this.totalResults = (Integer)value;
                    return;
                }
                if (id == 12179188)
                {
                    this.labelsForOptions = (List)value;
                    return;
                }
                if (id == 12477988)
                {
                    this.inputType = (String)value;
                    return;
                }
            case 9:
                if (id == 12808759)
                {
                    this.controlType = (InputControlType)value;
                    return;
                }
                if (id == 13418289)
                {
                    this.maximumValue = (String)value;
                    return;
                }
        }
    }
}
