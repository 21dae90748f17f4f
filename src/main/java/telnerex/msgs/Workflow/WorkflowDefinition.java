package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.AppCategory;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: WorkflowDefinition Java Class definition</p>
*/

@Id(3883666)
@TagId(56)
public class WorkflowDefinition extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NAME = "name";
        String DESCRIPTION = "description";
        String TAGS = "tags";
        String IS_HTML_DESCRIPTION = "isHtmlDescription";
        String INTERACTIVE = "interactive";
        String WEB_HIDDEN = "webHidden";
        String EXECUTE_ON_WEB = "executeOnWeb";
        String MANUAL_PERCENTAGE_COMPLETE = "manualPercentageComplete";
        String API_MODE = "apiMode";
        String APP_CATEGORY = "appCategory";
        String BUSINESS_LOGIC = "businessLogic";
        String IMPORTS = "imports";
        String UNIQUE_GUID = "uniqueGuid";
        String REVISION = "revision";
        String MIN_COMM_CELL_VERSION = "minCommCellVersion";
        String INPUTS = "inputs";
        String VARIABLES = "variables";
        String CONFIG = "config";
        String OUTPUTS = "outputs";
        String SCHEMA = "schema";
        String INPUT_SCHEMA = "inputSchema";
        String VARIABLE_SCHEMA = "variableSchema";
        String OUTPUT_SCHEMA = "outputSchema";
        String BUSINESS_LOGIC_MESSAGE = "businessLogicMessage";
        String BUSINESS_LOGIC_PROCESSING = "businessLogicProcessing";
        String BUSINESS_LOGIC_EXECUTED_BY = "businessLogicExecutedBy";
        String ON_START = "onStart";
        String ON_COMPLETE = "onComplete";
        String FORM_PROPERTIES = "formProperties";
        String START = "start";
        String ACTIVITY = "activity";
        String WORKFLOW_ID = "workflowId";
        String DISABLED = "disabled";
        String READ_ONLY = "readOnly";
        String HIDDEN = "hidden";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
        BinaryFieldDef Tags = new BinaryFieldDef(Fields.TAGS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3552281, false, false);
        BinaryFieldDef IsHtmlDescription = new BinaryFieldDef(Fields.IS_HTML_DESCRIPTION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12758215, false, false);
        BinaryFieldDef Interactive = new BinaryFieldDef(Fields.INTERACTIVE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15388386, false, false);
        BinaryFieldDef WebHidden = new BinaryFieldDef(Fields.WEB_HIDDEN, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10257950, false, false);
        BinaryFieldDef ExecuteOnWeb = new BinaryFieldDef(Fields.EXECUTE_ON_WEB, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14483072, false, false);
        BinaryFieldDef ManualPercentageComplete = new BinaryFieldDef(Fields.MANUAL_PERCENTAGE_COMPLETE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1100889, false, false);
        BinaryFieldDef ApiMode = new BinaryFieldDef(Fields.API_MODE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4688605, false, false);
        BinaryFieldDef AppCategory = new BinaryFieldDef(Fields.APP_CATEGORY, "", "", 503353887, "AppCategory", 0, 0, 0, false, true, false, false, 0, 9890367, false, false);
        BinaryFieldDef BusinessLogic = new BinaryFieldDef(Fields.BUSINESS_LOGIC, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8394622, false, false);
        BinaryFieldDef Imports = new BinaryFieldDef(Fields.IMPORTS, "", "", 950264129, "ImportsDefinition", 0, 0, 0, true, false, false, true, 0, 13435246, false, false);
        BinaryFieldDef UniqueGuid = new BinaryFieldDef(Fields.UNIQUE_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4998650, false, false);
        BinaryFieldDef Revision = new BinaryFieldDef(Fields.REVISION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7649243, false, false);
        BinaryFieldDef MinCommCellVersion = new BinaryFieldDef(Fields.MIN_COMM_CELL_VERSION, "", "", 941535704, "MinCommCellVersion", 0, 0, 0, false, false, false, true, 0, 5961144, false, false);
        BinaryFieldDef Inputs = new BinaryFieldDef(Fields.INPUTS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7315945, false, false);
        BinaryFieldDef Variables = new BinaryFieldDef(Fields.VARIABLES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1408375, false, false);
        BinaryFieldDef Config = new BinaryFieldDef(Fields.CONFIG, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4162370, false, false);
        BinaryFieldDef Outputs = new BinaryFieldDef(Fields.OUTPUTS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1181586, false, false);
        BinaryFieldDef Schema = new BinaryFieldDef(Fields.SCHEMA, "", "", 949401076, "SchemaDefinition", 0, 0, 0, false, false, false, true, 0, 14759329, false, false);
        BinaryFieldDef InputSchema = new BinaryFieldDef(Fields.INPUT_SCHEMA, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13564427, false, false);
        BinaryFieldDef VariableSchema = new BinaryFieldDef(Fields.VARIABLE_SCHEMA, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15345469, false, false);
        BinaryFieldDef OutputSchema = new BinaryFieldDef(Fields.OUTPUT_SCHEMA, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4634114, false, false);
        BinaryFieldDef BusinessLogicMessage = new BinaryFieldDef(Fields.BUSINESS_LOGIC_MESSAGE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8369833, false, false);
        BinaryFieldDef BusinessLogicProcessing = new BinaryFieldDef(Fields.BUSINESS_LOGIC_PROCESSING, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1793329, false, false);
        BinaryFieldDef BusinessLogicExecutedBy = new BinaryFieldDef(Fields.BUSINESS_LOGIC_EXECUTED_BY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1541732, false, false);
        BinaryFieldDef OnStart = new BinaryFieldDef(Fields.ON_START, "", "", 945480862, "ScriptDefinition", 0, 0, 0, false, false, false, true, 0, 5282243, false, false);
        BinaryFieldDef OnComplete = new BinaryFieldDef(Fields.ON_COMPLETE, "", "", 945480862, "ScriptDefinition", 0, 0, 0, false, false, false, true, 0, 6247480, false, false);
        BinaryFieldDef FormProperties = new BinaryFieldDef(Fields.FORM_PROPERTIES, "", "", 948968759, "FormProperties", 0, 0, 0, false, false, false, true, 0, 4804887, false, false);
        BinaryFieldDef Start = new BinaryFieldDef(Fields.START, "", "", 951941602, "ActivityDefinition", 0, 0, 0, false, false, false, true, 0, 9094242, false, false);
        BinaryFieldDef Activity = new BinaryFieldDef(Fields.ACTIVITY, "", "", 951941602, "ActivityDefinition", 0, 0, 0, true, false, false, true, 0, 4977423, false, false);
        BinaryFieldDef WorkflowId = new BinaryFieldDef(Fields.WORKFLOW_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8711482, false, false);
        BinaryFieldDef Disabled = new BinaryFieldDef(Fields.DISABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2505340, false, false);
        BinaryFieldDef ReadOnly = new BinaryFieldDef(Fields.READ_ONLY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4731490, false, false);
        BinaryFieldDef Hidden = new BinaryFieldDef(Fields.HIDDEN, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7249322, false, false);
    }

    protected String  name = null;
    protected String  description = null;
    protected String  tags = null;
    protected Boolean  isHtmlDescription = null;
    protected Boolean  interactive = null;
    protected Boolean  webHidden = null;
    protected Boolean  executeOnWeb = null;
    protected Boolean  manualPercentageComplete = null;
    protected Boolean  apiMode = null;
    protected AppCategory  appCategory = null;
    protected Boolean  businessLogic = null;
    protected List<ImportsDefinition>  imports = null;
    protected String  uniqueGuid = null;
    protected String  revision = null;
    protected MinCommCellVersion  minCommCellVersion = null;
    protected String  inputs = null;
    protected String  variables = null;
    protected String  config = null;
    protected String  outputs = null;
    protected SchemaDefinition  schema = null;
    protected String  inputSchema = null;
    protected String  variableSchema = null;
    protected String  outputSchema = null;
    protected String  businessLogicMessage = null;
    protected String  businessLogicProcessing = null;
    protected String  businessLogicExecutedBy = null;
    protected ScriptDefinition  onStart = null;
    protected ScriptDefinition  onComplete = null;
    protected FormProperties  formProperties = null;
    protected ActivityDefinition  start = null;
    protected List<ActivityDefinition>  activity = null;
    protected Integer  workflowId = null;
    protected Boolean  disabled = null;
    protected Boolean  readOnly = null;
    protected Boolean  hidden = null;

    public WorkflowDefinition()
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
    *Gets the value of the 'Tags' property.
    */ 
    public String getTags(boolean checkNull)
    {
        if(checkNull)
        {
            return getTags();
        }
        else{
            return tags;
        }
    }

   /**
    *Gets the value of the 'Tags' property.
    */      
    public String getTags()
    {
        if(tags == null)
        {
            tags = "";
        }
        return tags;
    }

   /**
    *Sets the value of the 'Tags' property.
    */   
    public void setTags(String tags)
    {
        String _oldTags = this.tags;
        this.tags = tags;
        firePropertyChange(Fields.TAGS, _oldTags, this.tags); 
    }

   /**
    *Gets the value of the 'IsHtmlDescription' property.
    */ 
    public Boolean getIsHtmlDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsHtmlDescription();
        }
        else{
            return isHtmlDescription;
        }
    }

   /**
    *Gets the value of the 'IsHtmlDescription' property.
    */      
    public boolean getIsHtmlDescription()
    {
        if(isHtmlDescription == null)
        {
            isHtmlDescription = false;
        }
        return isHtmlDescription;
    }

   /**
    *Sets the value of the 'IsHtmlDescription' property.
    */   
    public void setIsHtmlDescription(boolean isHtmlDescription)
    {
        Boolean _oldIsHtmlDescription = this.isHtmlDescription;
        this.isHtmlDescription = isHtmlDescription;
        firePropertyChange(Fields.IS_HTML_DESCRIPTION, _oldIsHtmlDescription, this.isHtmlDescription); 
    }

   /**
    *Gets the value of the 'Interactive' property.
    */ 
    public Boolean getInteractive(boolean checkNull)
    {
        if(checkNull)
        {
            return getInteractive();
        }
        else{
            return interactive;
        }
    }

   /**
    *Gets the value of the 'Interactive' property.
    */      
    public boolean getInteractive()
    {
        if(interactive == null)
        {
            interactive = false;
        }
        return interactive;
    }

   /**
    *Sets the value of the 'Interactive' property.
    */   
    public void setInteractive(boolean interactive)
    {
        Boolean _oldInteractive = this.interactive;
        this.interactive = interactive;
        firePropertyChange(Fields.INTERACTIVE, _oldInteractive, this.interactive); 
    }

   /**
    *Gets the value of the 'WebHidden' property.
    */ 
    public Boolean getWebHidden(boolean checkNull)
    {
        if(checkNull)
        {
            return getWebHidden();
        }
        else{
            return webHidden;
        }
    }

   /**
    *Gets the value of the 'WebHidden' property.
    */      
    public boolean getWebHidden()
    {
        if(webHidden == null)
        {
            webHidden = false;
        }
        return webHidden;
    }

   /**
    *Sets the value of the 'WebHidden' property.
    */   
    public void setWebHidden(boolean webHidden)
    {
        Boolean _oldWebHidden = this.webHidden;
        this.webHidden = webHidden;
        firePropertyChange(Fields.WEB_HIDDEN, _oldWebHidden, this.webHidden); 
    }

   /**
    *Gets the value of the 'ExecuteOnWeb' property.
    */ 
    public Boolean getExecuteOnWeb(boolean checkNull)
    {
        if(checkNull)
        {
            return getExecuteOnWeb();
        }
        else{
            return executeOnWeb;
        }
    }

   /**
    *Gets the value of the 'ExecuteOnWeb' property.
    */      
    public boolean getExecuteOnWeb()
    {
        if(executeOnWeb == null)
        {
            executeOnWeb = false;
        }
        return executeOnWeb;
    }

   /**
    *Sets the value of the 'ExecuteOnWeb' property.
    */   
    public void setExecuteOnWeb(boolean executeOnWeb)
    {
        Boolean _oldExecuteOnWeb = this.executeOnWeb;
        this.executeOnWeb = executeOnWeb;
        firePropertyChange(Fields.EXECUTE_ON_WEB, _oldExecuteOnWeb, this.executeOnWeb); 
    }

   /**
    *Gets the value of the 'ManualPercentageComplete' property.
    */ 
    public Boolean getManualPercentageComplete(boolean checkNull)
    {
        if(checkNull)
        {
            return getManualPercentageComplete();
        }
        else{
            return manualPercentageComplete;
        }
    }

   /**
    *Gets the value of the 'ManualPercentageComplete' property.
    */      
    public boolean getManualPercentageComplete()
    {
        if(manualPercentageComplete == null)
        {
            manualPercentageComplete = false;
        }
        return manualPercentageComplete;
    }

   /**
    *Sets the value of the 'ManualPercentageComplete' property.
    */   
    public void setManualPercentageComplete(boolean manualPercentageComplete)
    {
        Boolean _oldManualPercentageComplete = this.manualPercentageComplete;
        this.manualPercentageComplete = manualPercentageComplete;
        firePropertyChange(Fields.MANUAL_PERCENTAGE_COMPLETE, _oldManualPercentageComplete, this.manualPercentageComplete); 
    }

   /**
    *Gets the value of the 'ApiMode' property.
    */ 
    public Boolean getApiMode(boolean checkNull)
    {
        if(checkNull)
        {
            return getApiMode();
        }
        else{
            return apiMode;
        }
    }

   /**
    *Gets the value of the 'ApiMode' property.
    */      
    public boolean getApiMode()
    {
        if(apiMode == null)
        {
            apiMode = false;
        }
        return apiMode;
    }

   /**
    *Sets the value of the 'ApiMode' property.
    */   
    public void setApiMode(boolean apiMode)
    {
        Boolean _oldApiMode = this.apiMode;
        this.apiMode = apiMode;
        firePropertyChange(Fields.API_MODE, _oldApiMode, this.apiMode); 
    }

   /**
    *Gets the value of the 'AppCategory' property.
    */ 
    public AppCategory getAppCategory(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppCategory();
        }
        else{
            return appCategory;
        }
    }

   /**
    *Gets the value of the 'AppCategory' property.
    */      
    public AppCategory getAppCategory()
    {
        return appCategory;
    }

   /**
    *Sets the value of the 'AppCategory' property.
    */   
    public void setAppCategory(AppCategory appCategory)
    {
        AppCategory _oldAppCategory = this.appCategory;
        this.appCategory = appCategory;
        firePropertyChange(Fields.APP_CATEGORY, _oldAppCategory, this.appCategory); 
    }

   /**
    *Gets the value of the 'BusinessLogic' property.
    */ 
    public Boolean getBusinessLogic(boolean checkNull)
    {
        if(checkNull)
        {
            return getBusinessLogic();
        }
        else{
            return businessLogic;
        }
    }

   /**
    *Gets the value of the 'BusinessLogic' property.
    */      
    public boolean getBusinessLogic()
    {
        if(businessLogic == null)
        {
            businessLogic = false;
        }
        return businessLogic;
    }

   /**
    *Sets the value of the 'BusinessLogic' property.
    */   
    public void setBusinessLogic(boolean businessLogic)
    {
        Boolean _oldBusinessLogic = this.businessLogic;
        this.businessLogic = businessLogic;
        firePropertyChange(Fields.BUSINESS_LOGIC, _oldBusinessLogic, this.businessLogic); 
    }

   /**
    *Gets the value of the 'Imports' property.
    */ 
    public List<ImportsDefinition> getImports(boolean checkNull)
    {
        if(checkNull)
        {
            return getImports();
        }
        else{
            return imports;
        }
    }

   /**
    *Gets the value of the 'Imports' property.
    */      
    public List<ImportsDefinition> getImports()
    {
        if(imports == null)
        {
            imports = new ArrayList<ImportsDefinition>();
        }
        return imports;
    }

   /**
    *Sets the value of the 'Imports' property.
    */   
    public void setImports(List<ImportsDefinition> imports)
    {
        List<ImportsDefinition> _oldImports = this.imports;
        this.imports = imports;
        firePropertyChange(Fields.IMPORTS, _oldImports, this.imports); 
    }

   /**
    *Gets the value of the 'UniqueGuid' property.
    */ 
    public String getUniqueGuid(boolean checkNull)
    {
        if(checkNull)
        {
            return getUniqueGuid();
        }
        else{
            return uniqueGuid;
        }
    }

   /**
    *Gets the value of the 'UniqueGuid' property.
    */      
    public String getUniqueGuid()
    {
        if(uniqueGuid == null)
        {
            uniqueGuid = "";
        }
        return uniqueGuid;
    }

   /**
    *Sets the value of the 'UniqueGuid' property.
    */   
    public void setUniqueGuid(String uniqueGuid)
    {
        String _oldUniqueGuid = this.uniqueGuid;
        this.uniqueGuid = uniqueGuid;
        firePropertyChange(Fields.UNIQUE_GUID, _oldUniqueGuid, this.uniqueGuid); 
    }

   /**
    *Gets the value of the 'Revision' property.
    */ 
    public String getRevision(boolean checkNull)
    {
        if(checkNull)
        {
            return getRevision();
        }
        else{
            return revision;
        }
    }

   /**
    *Gets the value of the 'Revision' property.
    */      
    public String getRevision()
    {
        if(revision == null)
        {
            revision = "";
        }
        return revision;
    }

   /**
    *Sets the value of the 'Revision' property.
    */   
    public void setRevision(String revision)
    {
        String _oldRevision = this.revision;
        this.revision = revision;
        firePropertyChange(Fields.REVISION, _oldRevision, this.revision); 
    }

   /**
    *Gets the value of the 'MinCommCellVersion' property.
    */ 
    public MinCommCellVersion getMinCommCellVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getMinCommCellVersion();
        }
        else{
            return minCommCellVersion;
        }
    }

   /**
    *Gets the value of the 'MinCommCellVersion' property.
    */      
    public MinCommCellVersion getMinCommCellVersion()
    {
        if(minCommCellVersion == null)
        {
            minCommCellVersion = new MinCommCellVersion();
        }
        return minCommCellVersion;
    }

   /**
    *Sets the value of the 'MinCommCellVersion' property.
    */   
    public void setMinCommCellVersion(MinCommCellVersion minCommCellVersion)
    {
        MinCommCellVersion _oldMinCommCellVersion = this.minCommCellVersion;
        this.minCommCellVersion = minCommCellVersion;
        firePropertyChange(Fields.MIN_COMM_CELL_VERSION, _oldMinCommCellVersion, this.minCommCellVersion); 
    }

   /**
    *Gets the value of the 'Inputs' property.
    */ 
    public String getInputs(boolean checkNull)
    {
        if(checkNull)
        {
            return getInputs();
        }
        else{
            return inputs;
        }
    }

   /**
    *Gets the value of the 'Inputs' property.
    */      
    public String getInputs()
    {
        if(inputs == null)
        {
            inputs = "";
        }
        return inputs;
    }

   /**
    *Sets the value of the 'Inputs' property.
    */   
    public void setInputs(String inputs)
    {
        String _oldInputs = this.inputs;
        this.inputs = inputs;
        firePropertyChange(Fields.INPUTS, _oldInputs, this.inputs); 
    }

   /**
    *Gets the value of the 'Variables' property.
    */ 
    public String getVariables(boolean checkNull)
    {
        if(checkNull)
        {
            return getVariables();
        }
        else{
            return variables;
        }
    }

   /**
    *Gets the value of the 'Variables' property.
    */      
    public String getVariables()
    {
        if(variables == null)
        {
            variables = "";
        }
        return variables;
    }

   /**
    *Sets the value of the 'Variables' property.
    */   
    public void setVariables(String variables)
    {
        String _oldVariables = this.variables;
        this.variables = variables;
        firePropertyChange(Fields.VARIABLES, _oldVariables, this.variables); 
    }

   /**
    *Gets the value of the 'Config' property.
    */ 
    public String getConfig(boolean checkNull)
    {
        if(checkNull)
        {
            return getConfig();
        }
        else{
            return config;
        }
    }

   /**
    *Gets the value of the 'Config' property.
    */      
    public String getConfig()
    {
        if(config == null)
        {
            config = "";
        }
        return config;
    }

   /**
    *Sets the value of the 'Config' property.
    */   
    public void setConfig(String config)
    {
        String _oldConfig = this.config;
        this.config = config;
        firePropertyChange(Fields.CONFIG, _oldConfig, this.config); 
    }

   /**
    *Gets the value of the 'Outputs' property.
    */ 
    public String getOutputs(boolean checkNull)
    {
        if(checkNull)
        {
            return getOutputs();
        }
        else{
            return outputs;
        }
    }

   /**
    *Gets the value of the 'Outputs' property.
    */      
    public String getOutputs()
    {
        if(outputs == null)
        {
            outputs = "";
        }
        return outputs;
    }

   /**
    *Sets the value of the 'Outputs' property.
    */   
    public void setOutputs(String outputs)
    {
        String _oldOutputs = this.outputs;
        this.outputs = outputs;
        firePropertyChange(Fields.OUTPUTS, _oldOutputs, this.outputs); 
    }

   /**
    *Gets the value of the 'Schema' property.
    */ 
    public SchemaDefinition getSchema(boolean checkNull)
    {
        if(checkNull)
        {
            return getSchema();
        }
        else{
            return schema;
        }
    }

   /**
    *Gets the value of the 'Schema' property.
    */      
    public SchemaDefinition getSchema()
    {
        if(schema == null)
        {
            schema = new SchemaDefinition();
        }
        return schema;
    }

   /**
    *Sets the value of the 'Schema' property.
    */   
    public void setSchema(SchemaDefinition schema)
    {
        SchemaDefinition _oldSchema = this.schema;
        this.schema = schema;
        firePropertyChange(Fields.SCHEMA, _oldSchema, this.schema); 
    }

   /**
    *Gets the value of the 'InputSchema' property.
    */ 
    public String getInputSchema(boolean checkNull)
    {
        if(checkNull)
        {
            return getInputSchema();
        }
        else{
            return inputSchema;
        }
    }

   /**
    *Gets the value of the 'InputSchema' property.
    */      
    public String getInputSchema()
    {
        if(inputSchema == null)
        {
            inputSchema = "";
        }
        return inputSchema;
    }

   /**
    *Sets the value of the 'InputSchema' property.
    */   
    public void setInputSchema(String inputSchema)
    {
        String _oldInputSchema = this.inputSchema;
        this.inputSchema = inputSchema;
        firePropertyChange(Fields.INPUT_SCHEMA, _oldInputSchema, this.inputSchema); 
    }

   /**
    *Gets the value of the 'VariableSchema' property.
    */ 
    public String getVariableSchema(boolean checkNull)
    {
        if(checkNull)
        {
            return getVariableSchema();
        }
        else{
            return variableSchema;
        }
    }

   /**
    *Gets the value of the 'VariableSchema' property.
    */      
    public String getVariableSchema()
    {
        if(variableSchema == null)
        {
            variableSchema = "";
        }
        return variableSchema;
    }

   /**
    *Sets the value of the 'VariableSchema' property.
    */   
    public void setVariableSchema(String variableSchema)
    {
        String _oldVariableSchema = this.variableSchema;
        this.variableSchema = variableSchema;
        firePropertyChange(Fields.VARIABLE_SCHEMA, _oldVariableSchema, this.variableSchema); 
    }

   /**
    *Gets the value of the 'OutputSchema' property.
    */ 
    public String getOutputSchema(boolean checkNull)
    {
        if(checkNull)
        {
            return getOutputSchema();
        }
        else{
            return outputSchema;
        }
    }

   /**
    *Gets the value of the 'OutputSchema' property.
    */      
    public String getOutputSchema()
    {
        if(outputSchema == null)
        {
            outputSchema = "";
        }
        return outputSchema;
    }

   /**
    *Sets the value of the 'OutputSchema' property.
    */   
    public void setOutputSchema(String outputSchema)
    {
        String _oldOutputSchema = this.outputSchema;
        this.outputSchema = outputSchema;
        firePropertyChange(Fields.OUTPUT_SCHEMA, _oldOutputSchema, this.outputSchema); 
    }

   /**
    *Gets the value of the 'BusinessLogicMessage' property.
    */ 
    public String getBusinessLogicMessage(boolean checkNull)
    {
        if(checkNull)
        {
            return getBusinessLogicMessage();
        }
        else{
            return businessLogicMessage;
        }
    }

   /**
    *Gets the value of the 'BusinessLogicMessage' property.
    */      
    public String getBusinessLogicMessage()
    {
        if(businessLogicMessage == null)
        {
            businessLogicMessage = "";
        }
        return businessLogicMessage;
    }

   /**
    *Sets the value of the 'BusinessLogicMessage' property.
    */   
    public void setBusinessLogicMessage(String businessLogicMessage)
    {
        String _oldBusinessLogicMessage = this.businessLogicMessage;
        this.businessLogicMessage = businessLogicMessage;
        firePropertyChange(Fields.BUSINESS_LOGIC_MESSAGE, _oldBusinessLogicMessage, this.businessLogicMessage); 
    }

   /**
    *Gets the value of the 'BusinessLogicProcessing' property.
    */ 
    public String getBusinessLogicProcessing(boolean checkNull)
    {
        if(checkNull)
        {
            return getBusinessLogicProcessing();
        }
        else{
            return businessLogicProcessing;
        }
    }

   /**
    *Gets the value of the 'BusinessLogicProcessing' property.
    */      
    public String getBusinessLogicProcessing()
    {
        if(businessLogicProcessing == null)
        {
            businessLogicProcessing = "";
        }
        return businessLogicProcessing;
    }

   /**
    *Sets the value of the 'BusinessLogicProcessing' property.
    */   
    public void setBusinessLogicProcessing(String businessLogicProcessing)
    {
        String _oldBusinessLogicProcessing = this.businessLogicProcessing;
        this.businessLogicProcessing = businessLogicProcessing;
        firePropertyChange(Fields.BUSINESS_LOGIC_PROCESSING, _oldBusinessLogicProcessing, this.businessLogicProcessing); 
    }

   /**
    *Gets the value of the 'BusinessLogicExecutedBy' property.
    */ 
    public String getBusinessLogicExecutedBy(boolean checkNull)
    {
        if(checkNull)
        {
            return getBusinessLogicExecutedBy();
        }
        else{
            return businessLogicExecutedBy;
        }
    }

   /**
    *Gets the value of the 'BusinessLogicExecutedBy' property.
    */      
    public String getBusinessLogicExecutedBy()
    {
        if(businessLogicExecutedBy == null)
        {
            businessLogicExecutedBy = "";
        }
        return businessLogicExecutedBy;
    }

   /**
    *Sets the value of the 'BusinessLogicExecutedBy' property.
    */   
    public void setBusinessLogicExecutedBy(String businessLogicExecutedBy)
    {
        String _oldBusinessLogicExecutedBy = this.businessLogicExecutedBy;
        this.businessLogicExecutedBy = businessLogicExecutedBy;
        firePropertyChange(Fields.BUSINESS_LOGIC_EXECUTED_BY, _oldBusinessLogicExecutedBy, this.businessLogicExecutedBy); 
    }

   /**
    *Gets the value of the 'OnStart' property.
    */ 
    public ScriptDefinition getOnStart(boolean checkNull)
    {
        if(checkNull)
        {
            return getOnStart();
        }
        else{
            return onStart;
        }
    }

   /**
    *Gets the value of the 'OnStart' property.
    */      
    public ScriptDefinition getOnStart()
    {
        if(onStart == null)
        {
            onStart = new ScriptDefinition();
        }
        return onStart;
    }

   /**
    *Sets the value of the 'OnStart' property.
    */   
    public void setOnStart(ScriptDefinition onStart)
    {
        ScriptDefinition _oldOnStart = this.onStart;
        this.onStart = onStart;
        firePropertyChange(Fields.ON_START, _oldOnStart, this.onStart); 
    }

   /**
    *Gets the value of the 'OnComplete' property.
    */ 
    public ScriptDefinition getOnComplete(boolean checkNull)
    {
        if(checkNull)
        {
            return getOnComplete();
        }
        else{
            return onComplete;
        }
    }

   /**
    *Gets the value of the 'OnComplete' property.
    */      
    public ScriptDefinition getOnComplete()
    {
        if(onComplete == null)
        {
            onComplete = new ScriptDefinition();
        }
        return onComplete;
    }

   /**
    *Sets the value of the 'OnComplete' property.
    */   
    public void setOnComplete(ScriptDefinition onComplete)
    {
        ScriptDefinition _oldOnComplete = this.onComplete;
        this.onComplete = onComplete;
        firePropertyChange(Fields.ON_COMPLETE, _oldOnComplete, this.onComplete); 
    }

   /**
    *Gets the value of the 'FormProperties' property.
    */ 
    public FormProperties getFormProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getFormProperties();
        }
        else{
            return formProperties;
        }
    }

   /**
    *Gets the value of the 'FormProperties' property.
    */      
    public FormProperties getFormProperties()
    {
        if(formProperties == null)
        {
            formProperties = new FormProperties();
        }
        return formProperties;
    }

   /**
    *Sets the value of the 'FormProperties' property.
    */   
    public void setFormProperties(FormProperties formProperties)
    {
        FormProperties _oldFormProperties = this.formProperties;
        this.formProperties = formProperties;
        firePropertyChange(Fields.FORM_PROPERTIES, _oldFormProperties, this.formProperties); 
    }

   /**
    *Gets the value of the 'Start' property.
    */ 
    public ActivityDefinition getStart(boolean checkNull)
    {
        if(checkNull)
        {
            return getStart();
        }
        else{
            return start;
        }
    }

   /**
    *Gets the value of the 'Start' property.
    */      
    public ActivityDefinition getStart()
    {
        if(start == null)
        {
            start = new ActivityDefinition();
        }
        return start;
    }

   /**
    *Sets the value of the 'Start' property.
    */   
    public void setStart(ActivityDefinition start)
    {
        ActivityDefinition _oldStart = this.start;
        this.start = start;
        firePropertyChange(Fields.START, _oldStart, this.start); 
    }

   /**
    *Gets the value of the 'Activity' property.
    */ 
    public List<ActivityDefinition> getActivity(boolean checkNull)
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
    public List<ActivityDefinition> getActivity()
    {
        if(activity == null)
        {
            activity = new ArrayList<ActivityDefinition>();
        }
        return activity;
    }

   /**
    *Sets the value of the 'Activity' property.
    */   
    public void setActivity(List<ActivityDefinition> activity)
    {
        List<ActivityDefinition> _oldActivity = this.activity;
        this.activity = activity;
        firePropertyChange(Fields.ACTIVITY, _oldActivity, this.activity); 
    }

   /**
    *Gets the value of the 'WorkflowId' property.
    */ 
    public Integer getWorkflowId(boolean checkNull)
    {
        if(checkNull)
        {
            return getWorkflowId();
        }
        else{
            return workflowId;
        }
    }

   /**
    *Gets the value of the 'WorkflowId' property.
    */      
    public int getWorkflowId()
    {
        if(workflowId == null)
        {
            workflowId = 0;
        }
        return workflowId;
    }

   /**
    *Sets the value of the 'WorkflowId' property.
    */   
    public void setWorkflowId(int workflowId)
    {
        Integer _oldWorkflowId = this.workflowId;
        this.workflowId = workflowId;
        firePropertyChange(Fields.WORKFLOW_ID, _oldWorkflowId, this.workflowId); 
    }

   /**
    *Gets the value of the 'Disabled' property.
    */ 
    public Boolean getDisabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisabled();
        }
        else{
            return disabled;
        }
    }

   /**
    *Gets the value of the 'Disabled' property.
    */      
    public boolean getDisabled()
    {
        if(disabled == null)
        {
            disabled = false;
        }
        return disabled;
    }

   /**
    *Sets the value of the 'Disabled' property.
    */   
    public void setDisabled(boolean disabled)
    {
        Boolean _oldDisabled = this.disabled;
        this.disabled = disabled;
        firePropertyChange(Fields.DISABLED, _oldDisabled, this.disabled); 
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
    *Gets the names of the fields declared in the WORKFLOWDEFINITION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NAME);
        allFields.add(Fields.DESCRIPTION);
        allFields.add(Fields.TAGS);
        allFields.add(Fields.IS_HTML_DESCRIPTION);
        allFields.add(Fields.INTERACTIVE);
        allFields.add(Fields.WEB_HIDDEN);
        allFields.add(Fields.EXECUTE_ON_WEB);
        allFields.add(Fields.MANUAL_PERCENTAGE_COMPLETE);
        allFields.add(Fields.API_MODE);
        allFields.add(Fields.APP_CATEGORY);
        allFields.add(Fields.BUSINESS_LOGIC);
        allFields.add(Fields.IMPORTS);
        allFields.add(Fields.UNIQUE_GUID);
        allFields.add(Fields.REVISION);
        allFields.add(Fields.MIN_COMM_CELL_VERSION);
        allFields.add(Fields.INPUTS);
        allFields.add(Fields.VARIABLES);
        allFields.add(Fields.CONFIG);
        allFields.add(Fields.OUTPUTS);
        allFields.add(Fields.SCHEMA);
        allFields.add(Fields.INPUT_SCHEMA);
        allFields.add(Fields.VARIABLE_SCHEMA);
        allFields.add(Fields.OUTPUT_SCHEMA);
        allFields.add(Fields.BUSINESS_LOGIC_MESSAGE);
        allFields.add(Fields.BUSINESS_LOGIC_PROCESSING);
        allFields.add(Fields.BUSINESS_LOGIC_EXECUTED_BY);
        allFields.add(Fields.ON_START);
        allFields.add(Fields.ON_COMPLETE);
        allFields.add(Fields.FORM_PROPERTIES);
        allFields.add(Fields.START);
        allFields.add(Fields.ACTIVITY);
        allFields.add(Fields.WORKFLOW_ID);
        allFields.add(Fields.DISABLED);
        allFields.add(Fields.READ_ONLY);
        allFields.add(Fields.HIDDEN);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the WORKFLOWDEFINITION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.Description);
        fDefList.add(FieldDefs.Tags);
        fDefList.add(FieldDefs.IsHtmlDescription);
        fDefList.add(FieldDefs.Interactive);
        fDefList.add(FieldDefs.WebHidden);
        fDefList.add(FieldDefs.ExecuteOnWeb);
        fDefList.add(FieldDefs.ManualPercentageComplete);
        fDefList.add(FieldDefs.ApiMode);
        fDefList.add(FieldDefs.AppCategory);
        fDefList.add(FieldDefs.BusinessLogic);
        fDefList.add(FieldDefs.Imports);
        fDefList.add(FieldDefs.UniqueGuid);
        fDefList.add(FieldDefs.Revision);
        fDefList.add(FieldDefs.MinCommCellVersion);
        fDefList.add(FieldDefs.Inputs);
        fDefList.add(FieldDefs.Variables);
        fDefList.add(FieldDefs.Config);
        fDefList.add(FieldDefs.Outputs);
        fDefList.add(FieldDefs.Schema);
        fDefList.add(FieldDefs.InputSchema);
        fDefList.add(FieldDefs.VariableSchema);
        fDefList.add(FieldDefs.OutputSchema);
        fDefList.add(FieldDefs.BusinessLogicMessage);
        fDefList.add(FieldDefs.BusinessLogicProcessing);
        fDefList.add(FieldDefs.BusinessLogicExecutedBy);
        fDefList.add(FieldDefs.OnStart);
        fDefList.add(FieldDefs.OnComplete);
        fDefList.add(FieldDefs.FormProperties);
        fDefList.add(FieldDefs.Start);
        fDefList.add(FieldDefs.Activity);
        fDefList.add(FieldDefs.WorkflowId);
        fDefList.add(FieldDefs.Disabled);
        fDefList.add(FieldDefs.ReadOnly);
        fDefList.add(FieldDefs.Hidden);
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
                if (id == 2505340)
                    return FieldDefs.Disabled;
                if (id == 4162370)
                    return FieldDefs.Config;
                if (id == 4731490)
                    return FieldDefs.ReadOnly;
                if (id == 4998650)
                    return FieldDefs.UniqueGuid;
                if (id == 6247480)
                    return FieldDefs.OnComplete;
                if (id == 10257950)
                    return FieldDefs.WebHidden;
            case 1:
                if (id == 3552281)
                    return FieldDefs.Tags;
            case 2:
                if (id == 1541732)
                    return FieldDefs.BusinessLogicExecutedBy;
                if (id == 7249322)
                    return FieldDefs.Hidden;
                if (id == 8394622)
                    return FieldDefs.BusinessLogic;
                if (id == 8711482)
                    return FieldDefs.WorkflowId;
                if (id == 9094242)
                    return FieldDefs.Start;
                if (id == 14483072)
                    return FieldDefs.ExecuteOnWeb;
            case 3:
                if (id == 4977423)
                    return FieldDefs.Activity;
                if (id == 5282243)
                    return FieldDefs.OnStart;
                if (id == 7649243)
                    return FieldDefs.Revision;
                if (id == 8369833)
                    return FieldDefs.BusinessLogicMessage;
            case 4:
                if (id == 4634114)
                    return FieldDefs.OutputSchema;
                if (id == 5961144)
                    return FieldDefs.MinCommCellVersion;
            case 5:
                if (id == 1408375)
                    return FieldDefs.Variables;
                if (id == 4688605)
                    return FieldDefs.ApiMode;
                if (id == 7315945)
                    return FieldDefs.Inputs;
                if (id == 12758215)
                    return FieldDefs.IsHtmlDescription;
            case 6:
                if (id == 1181586)
                    return FieldDefs.Outputs;
                if (id == 3507196)
                    return FieldDefs.Description;
                if (id == 13435246)
                    return FieldDefs.Imports;
                if (id == 15388386)
                    return FieldDefs.Interactive;
            case 7:
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 4804887)
                    return FieldDefs.FormProperties;
                if (id == 9890367)
                    return FieldDefs.AppCategory;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13564427)
                    return FieldDefs.InputSchema;
            case 9:
                if (id == 1100889)
                    return FieldDefs.ManualPercentageComplete;
                if (id == 1793329)
                    return FieldDefs.BusinessLogicProcessing;
                if (id == 14759329)
                    return FieldDefs.Schema;
                if (id == 15345469)
                    return FieldDefs.VariableSchema;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3883666;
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
                if (id == 2505340)
                        return this.disabled;
                if (id == 4162370)
                        return this.config;
                if (id == 4731490)
                        return this.readOnly;
                if (id == 4998650)
                        return this.uniqueGuid;
                if (id == 6247480)
                        return this.onComplete;
                if (id == 10257950)
                        return this.webHidden;
            case 1:
                if (id == 3552281)
                        return this.tags;
            case 2:
                if (id == 1541732)
                        return this.businessLogicExecutedBy;
                if (id == 7249322)
                        return this.hidden;
                if (id == 8394622)
                        return this.businessLogic;
                if (id == 8711482)
                        return this.workflowId;
                if (id == 9094242)
                        return this.start;
                if (id == 14483072)
                        return this.executeOnWeb;
            case 3:
                if (id == 4977423)
                        return this.activity;
                if (id == 5282243)
                        return this.onStart;
                if (id == 7649243)
                        return this.revision;
                if (id == 8369833)
                        return this.businessLogicMessage;
            case 4:
                if (id == 4634114)
                        return this.outputSchema;
                if (id == 5961144)
                        return this.minCommCellVersion;
            case 5:
                if (id == 1408375)
                        return this.variables;
                if (id == 4688605)
                        return this.apiMode;
                if (id == 7315945)
                        return this.inputs;
                if (id == 12758215)
                        return this.isHtmlDescription;
            case 6:
                if (id == 1181586)
                        return this.outputs;
                if (id == 3507196)
                        return this.description;
                if (id == 13435246)
                        return this.imports;
                if (id == 15388386)
                        return this.interactive;
            case 7:
                if (id == 3373707)
                        return this.name;
                if (id == 4804887)
                        return this.formProperties;
                if (id == 9890367)
                        return this.appCategory;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13564427)
                        return this.inputSchema;
            case 9:
                if (id == 1100889)
                        return this.manualPercentageComplete;
                if (id == 1793329)
                        return this.businessLogicProcessing;
                if (id == 14759329)
                        return this.schema;
                if (id == 15345469)
                        return this.variableSchema;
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
                if (id == 2505340)
                {
                    this.disabled = (Boolean)value;
                    return;
                }
                if (id == 4162370)
                {
                    this.config = (String)value;
                    return;
                }
                if (id == 4731490)
                {
                    this.readOnly = (Boolean)value;
                    return;
                }
                if (id == 4998650)
                {
                    this.uniqueGuid = (String)value;
                    return;
                }
                if (id == 6247480)
                {
                    this.onComplete = (ScriptDefinition)value;
                    return;
                }
                if (id == 10257950)
                {
                    this.webHidden = (Boolean)value;
                    return;
                }
            case 1:
                if (id == 3552281)
                {
                    this.tags = (String)value;
                    return;
                }
            case 2:
                if (id == 1541732)
                {
                    this.businessLogicExecutedBy = (String)value;
                    return;
                }
                if (id == 7249322)
                {
                    this.hidden = (Boolean)value;
                    return;
                }
                if (id == 8394622)
                {
                    this.businessLogic = (Boolean)value;
                    return;
                }
                if (id == 8711482)
                {
                    this.workflowId = (Integer)value;
                    return;
                }
                if (id == 9094242)
                {
                    this.start = (ActivityDefinition)value;
                    return;
                }
                if (id == 14483072)
                {
                    this.executeOnWeb = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 4977423)
                {
                    this.activity = (List)value;
                    return;
                }
                if (id == 5282243)
                {
                    this.onStart = (ScriptDefinition)value;
                    return;
                }
                if (id == 7649243)
                {
                    this.revision = (String)value;
                    return;
                }
                if (id == 8369833)
                {
                    this.businessLogicMessage = (String)value;
                    return;
                }
            case 4:
                if (id == 4634114)
                {
                    this.outputSchema = (String)value;
                    return;
                }
                if (id == 5961144)
                {
                    this.minCommCellVersion = (MinCommCellVersion)value;
                    return;
                }
            case 5:
                if (id == 1408375)
                {
                    this.variables = (String)value;
                    return;
                }
                if (id == 4688605)
                {
                    this.apiMode = (Boolean)value;
                    return;
                }
                if (id == 7315945)
                {
                    this.inputs = (String)value;
                    return;
                }
                if (id == 12758215)
                {
                    this.isHtmlDescription = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 1181586)
                {
                    this.outputs = (String)value;
                    return;
                }
                if (id == 3507196)
                {
                    this.description = (String)value;
                    return;
                }
                if (id == 13435246)
                {
                    this.imports = (List)value;
                    return;
                }
                if (id == 15388386)
                {
                    this.interactive = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 3373707)
                {
                    this.name = (String)value;
                    return;
                }
                if (id == 4804887)
                {
                    this.formProperties = (FormProperties)value;
                    return;
                }
                if (id == 9890367)
                {
                    this.appCategory = (AppCategory)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13564427)
                {
                    this.inputSchema = (String)value;
                    return;
                }
            case 9:
                if (id == 1100889)
                {
                    this.manualPercentageComplete = (Boolean)value;
                    return;
                }
                if (id == 1793329)
                {
                    this.businessLogicProcessing = (String)value;
                    return;
                }
                if (id == 14759329)
                {
                    this.schema = (SchemaDefinition)value;
                    return;
                }
                if (id == 15345469)
                {
                    this.variableSchema = (String)value;
                    return;
                }
        }
    }
}
