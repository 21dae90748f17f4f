package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class XMLSchema
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String inputType = null;
    protected List<XMLSchema> children = null;
    protected String type = null;
    protected String className = null;
    protected String name = null;
    protected List<String> defaultValues = null;
    protected String defaultValue = null;
    protected String inputName = null;
    protected String displayName = null;
    protected Boolean controlHidden = null;
    protected InputControlType controlType = null;
    protected Boolean required = null;
    protected Boolean searchable = null;
    protected Boolean listType = null;
    protected ControlAlignment alignment = null;
    protected Boolean readOnly = null;
    protected List<String> options = null;
    protected DataSetOptions datasetOptions = null;
    protected List<String> labelsForOptions = null;
    protected String properties = null;
    protected Boolean allowEnteringNewValues = null;
    protected Integer noOfLines = null;
    protected Boolean hasMixedValues = null;
    protected String documentation = null;
    protected Integer currentPage = null;

    public XMLSchema()
    {
    }

    public XMLSchema(XMLSchema obj)
    {
        if (obj == null)
        {
            return;
        }

        this.inputType = obj.inputType;

        if (obj.children != null)
        {
            this.children = new ArrayList<XMLSchema>(obj.children.size());
            for (XMLSchema elem : obj.children)
                this.children.add(new XMLSchema(elem));
        }

        this.type = obj.type;

        this.className = obj.className;

        this.name = obj.name;

        if (obj.defaultValues != null)
        {
            this.defaultValues = new ArrayList<String>(obj.defaultValues.size());
            for (String elem : obj.defaultValues)
                this.defaultValues.add(elem);
        }

        this.defaultValue = obj.defaultValue;

        this.inputName = obj.inputName;

        this.displayName = obj.displayName;

        this.controlHidden = obj.controlHidden;

        this.controlType = obj.controlType;

        this.required = obj.required;

        this.searchable = obj.searchable;

        this.listType = obj.listType;

        this.alignment = obj.alignment;

        this.readOnly = obj.readOnly;

        if (obj.options != null)
        {
            this.options = new ArrayList<String>(obj.options.size());
            for (String elem : obj.options)
                this.options.add(elem);
        }

        this.datasetOptions = obj.datasetOptions;

        if (obj.labelsForOptions != null)
        {
            this.labelsForOptions = new ArrayList<String>(obj.labelsForOptions.size());
            for (String elem : obj.labelsForOptions)
                this.labelsForOptions.add(elem);
        }

        this.properties = obj.properties;

        this.allowEnteringNewValues = obj.allowEnteringNewValues;

        this.noOfLines = obj.noOfLines;

        this.hasMixedValues = obj.hasMixedValues;

        this.documentation = obj.documentation;

        this.currentPage = obj.currentPage;

    }

    public String getInputType(boolean init)
    {
        if(init)
        {
            return this.getInputType();
        }
        return this.inputType;
    }
    public String getInputType()
    {
        if(this.inputType == null)
        {
            this.inputType = "";
        }
        return this.inputType;
    }

    public XMLSchema setInputType(String inputType)
    {
        this.inputType = inputType;
        return this;
    }

    public List<XMLSchema> getChildren(boolean init)
    {
        if(init)
        {
            return this.getChildren();
        }
        return this.children;
    }
    public List<XMLSchema> getChildren()
    {
        if(this.children == null)
        {
            this.children = new ArrayList<XMLSchema>();
        }
        return this.children;
    }

    public XMLSchema setChildren(List<XMLSchema> children)
    {
        this.children = children;
        return this;
    }

    public String getType(boolean init)
    {
        if(init)
        {
            return this.getType();
        }
        return this.type;
    }
    public String getType()
    {
        if(this.type == null)
        {
            this.type = "";
        }
        return this.type;
    }

    public XMLSchema setType(String type)
    {
        this.type = type;
        return this;
    }

    public String getClassName(boolean init)
    {
        if(init)
        {
            return this.getClassName();
        }
        return this.className;
    }
    public String getClassName()
    {
        if(this.className == null)
        {
            this.className = "";
        }
        return this.className;
    }

    public XMLSchema setClassName(String className)
    {
        this.className = className;
        return this;
    }

    public String getName(boolean init)
    {
        if(init)
        {
            return this.getName();
        }
        return this.name;
    }
    public String getName()
    {
        if(this.name == null)
        {
            this.name = "";
        }
        return this.name;
    }

    public XMLSchema setName(String name)
    {
        this.name = name;
        return this;
    }

    public List<String> getDefaultValues(boolean init)
    {
        if(init)
        {
            return this.getDefaultValues();
        }
        return this.defaultValues;
    }
    public List<String> getDefaultValues()
    {
        if(this.defaultValues == null)
        {
            this.defaultValues = new ArrayList<String>();
        }
        return this.defaultValues;
    }

    public XMLSchema setDefaultValues(List<String> defaultValues)
    {
        this.defaultValues = defaultValues;
        return this;
    }

    public String getDefaultValue(boolean init)
    {
        if(init)
        {
            return this.getDefaultValue();
        }
        return this.defaultValue;
    }
    public String getDefaultValue()
    {
        if(this.defaultValue == null)
        {
            this.defaultValue = "";
        }
        return this.defaultValue;
    }

    public XMLSchema setDefaultValue(String defaultValue)
    {
        this.defaultValue = defaultValue;
        return this;
    }

    public String getInputName(boolean init)
    {
        if(init)
        {
            return this.getInputName();
        }
        return this.inputName;
    }
    public String getInputName()
    {
        if(this.inputName == null)
        {
            this.inputName = "";
        }
        return this.inputName;
    }

    public XMLSchema setInputName(String inputName)
    {
        this.inputName = inputName;
        return this;
    }

    public String getDisplayName(boolean init)
    {
        if(init)
        {
            return this.getDisplayName();
        }
        return this.displayName;
    }
    public String getDisplayName()
    {
        if(this.displayName == null)
        {
            this.displayName = "";
        }
        return this.displayName;
    }

    public XMLSchema setDisplayName(String displayName)
    {
        this.displayName = displayName;
        return this;
    }

    public Boolean getControlHidden(boolean init)
    {
        if(init)
        {
            return this.getControlHidden();
        }
        return this.controlHidden;
    }
    public Boolean getControlHidden()
    {
        if(this.controlHidden == null)
        {
            this.controlHidden = false;
        }
        return this.controlHidden;
    }

    public XMLSchema setControlHidden(Boolean controlHidden)
    {
        this.controlHidden = controlHidden;
        return this;
    }

    public InputControlType getControlType(boolean init)
    {
        if(init)
        {
            return this.getControlType();
        }
        return this.controlType;
    }
    public InputControlType getControlType()
    {
        return this.controlType;
    }

    public XMLSchema setControlType(InputControlType controlType)
    {
        this.controlType = controlType;
        return this;
    }

    public Boolean getRequired(boolean init)
    {
        if(init)
        {
            return this.getRequired();
        }
        return this.required;
    }
    public Boolean getRequired()
    {
        if(this.required == null)
        {
            this.required = false;
        }
        return this.required;
    }

    public XMLSchema setRequired(Boolean required)
    {
        this.required = required;
        return this;
    }

    public Boolean getSearchable(boolean init)
    {
        if(init)
        {
            return this.getSearchable();
        }
        return this.searchable;
    }
    public Boolean getSearchable()
    {
        if(this.searchable == null)
        {
            this.searchable = false;
        }
        return this.searchable;
    }

    public XMLSchema setSearchable(Boolean searchable)
    {
        this.searchable = searchable;
        return this;
    }

    public Boolean getListType(boolean init)
    {
        if(init)
        {
            return this.getListType();
        }
        return this.listType;
    }
    public Boolean getListType()
    {
        if(this.listType == null)
        {
            this.listType = false;
        }
        return this.listType;
    }

    public XMLSchema setListType(Boolean listType)
    {
        this.listType = listType;
        return this;
    }

    public ControlAlignment getAlignment(boolean init)
    {
        if(init)
        {
            return this.getAlignment();
        }
        return this.alignment;
    }
    public ControlAlignment getAlignment()
    {
        return this.alignment;
    }

    public XMLSchema setAlignment(ControlAlignment alignment)
    {
        this.alignment = alignment;
        return this;
    }

    public Boolean getReadOnly(boolean init)
    {
        if(init)
        {
            return this.getReadOnly();
        }
        return this.readOnly;
    }
    public Boolean getReadOnly()
    {
        if(this.readOnly == null)
        {
            this.readOnly = false;
        }
        return this.readOnly;
    }

    public XMLSchema setReadOnly(Boolean readOnly)
    {
        this.readOnly = readOnly;
        return this;
    }

    public List<String> getOptions(boolean init)
    {
        if(init)
        {
            return this.getOptions();
        }
        return this.options;
    }
    public List<String> getOptions()
    {
        if(this.options == null)
        {
            this.options = new ArrayList<String>();
        }
        return this.options;
    }

    public XMLSchema setOptions(List<String> options)
    {
        this.options = options;
        return this;
    }

    public DataSetOptions getDatasetOptions(boolean init)
    {
        if(init)
        {
            return this.getDatasetOptions();
        }
        return this.datasetOptions;
    }
    public DataSetOptions getDatasetOptions()
    {
        if(this.datasetOptions == null)
        {
            this.datasetOptions = new DataSetOptions();
        }
        return this.datasetOptions;
    }

    public XMLSchema setDatasetOptions(DataSetOptions datasetOptions)
    {
        this.datasetOptions = datasetOptions;
        return this;
    }

    public List<String> getLabelsForOptions(boolean init)
    {
        if(init)
        {
            return this.getLabelsForOptions();
        }
        return this.labelsForOptions;
    }
    public List<String> getLabelsForOptions()
    {
        if(this.labelsForOptions == null)
        {
            this.labelsForOptions = new ArrayList<String>();
        }
        return this.labelsForOptions;
    }

    public XMLSchema setLabelsForOptions(List<String> labelsForOptions)
    {
        this.labelsForOptions = labelsForOptions;
        return this;
    }

    public String getProperties(boolean init)
    {
        if(init)
        {
            return this.getProperties();
        }
        return this.properties;
    }
    public String getProperties()
    {
        if(this.properties == null)
        {
            this.properties = "";
        }
        return this.properties;
    }

    public XMLSchema setProperties(String properties)
    {
        this.properties = properties;
        return this;
    }

    public Boolean getAllowEnteringNewValues(boolean init)
    {
        if(init)
        {
            return this.getAllowEnteringNewValues();
        }
        return this.allowEnteringNewValues;
    }
    public Boolean getAllowEnteringNewValues()
    {
        if(this.allowEnteringNewValues == null)
        {
            this.allowEnteringNewValues = false;
        }
        return this.allowEnteringNewValues;
    }

    public XMLSchema setAllowEnteringNewValues(Boolean allowEnteringNewValues)
    {
        this.allowEnteringNewValues = allowEnteringNewValues;
        return this;
    }

    public Integer getNoOfLines(boolean init)
    {
        if(init)
        {
            return this.getNoOfLines();
        }
        return this.noOfLines;
    }
    public Integer getNoOfLines()
    {
        if(this.noOfLines == null)
        {
            this.noOfLines = 0;
        }
        return this.noOfLines;
    }

    public XMLSchema setNoOfLines(Integer noOfLines)
    {
        this.noOfLines = noOfLines;
        return this;
    }

    public Boolean getHasMixedValues(boolean init)
    {
        if(init)
        {
            return this.getHasMixedValues();
        }
        return this.hasMixedValues;
    }
    public Boolean getHasMixedValues()
    {
        if(this.hasMixedValues == null)
        {
            this.hasMixedValues = false;
        }
        return this.hasMixedValues;
    }

    public XMLSchema setHasMixedValues(Boolean hasMixedValues)
    {
        this.hasMixedValues = hasMixedValues;
        return this;
    }

    public String getDocumentation(boolean init)
    {
        if(init)
        {
            return this.getDocumentation();
        }
        return this.documentation;
    }
    public String getDocumentation()
    {
        if(this.documentation == null)
        {
            this.documentation = "";
        }
        return this.documentation;
    }

    public XMLSchema setDocumentation(String documentation)
    {
        this.documentation = documentation;
        return this;
    }

    public Integer getCurrentPage(boolean init)
    {
        if(init)
        {
            return this.getCurrentPage();
        }
        return this.currentPage;
    }
    public Integer getCurrentPage()
    {
        if(this.currentPage == null)
        {
            this.currentPage = 0;
        }
        return this.currentPage;
    }

    public XMLSchema setCurrentPage(Integer currentPage)
    {
        this.currentPage = currentPage;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(this.metaInfo == null)
        {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo( boolean init )
    {
        if(init)
        {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }
    public XMLSchema setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public XMLSchema addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public XMLSchema addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("inputType");
        list.add("children");
        list.add("type");
        list.add("className");
        list.add("name");
        list.add("defaultValues");
        list.add("defaultValue");
        list.add("inputName");
        list.add("displayName");
        list.add("controlHidden");
        list.add("controlType");
        list.add("required");
        list.add("searchable");
        list.add("listType");
        list.add("alignment");
        list.add("readOnly");
        list.add("options");
        list.add("datasetOptions");
        list.add("labelsForOptions");
        list.add("properties");
        list.add("allowEnteringNewValues");
        list.add("noOfLines");
        list.add("hasMixedValues");
        list.add("documentation");
        list.add("currentPage");
        return list;
    }

    public interface Fields
    {
        String INPUT_TYPE = "inputType";
        String CHILDREN = "children";
        String TYPE = "type";
        String CLASS_NAME = "className";
        String NAME = "name";
        String DEFAULT_VALUES = "defaultValues";
        String DEFAULT_VALUE = "defaultValue";
        String INPUT_NAME = "inputName";
        String DISPLAY_NAME = "displayName";
        String CONTROL_HIDDEN = "controlHidden";
        String CONTROL_TYPE = "controlType";
        String REQUIRED = "required";
        String SEARCHABLE = "searchable";
        String LIST_TYPE = "listType";
        String ALIGNMENT = "alignment";
        String READ_ONLY = "readOnly";
        String OPTIONS = "options";
        String DATASET_OPTIONS = "datasetOptions";
        String LABELS_FOR_OPTIONS = "labelsForOptions";
        String PROPERTIES = "properties";
        String ALLOW_ENTERING_NEW_VALUES = "allowEnteringNewValues";
        String NO_OF_LINES = "noOfLines";
        String HAS_MIXED_VALUES = "hasMixedValues";
        String DOCUMENTATION = "documentation";
        String CURRENT_PAGE = "currentPage";
    }

}
