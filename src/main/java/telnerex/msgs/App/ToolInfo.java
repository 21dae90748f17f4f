package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.WorkflowEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ToolInfo Java Class definition</p>
*/

@Id(3480198)
@TagId(30)
public class ToolInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ALIAS_NAME = "aliasName";
        String EXECUTABLENAME = "executablename";
        String TOOL_PARAMETERS = "toolParameters";
        String SHOW_OUTPUT_ON_COMMCELL_CONSOLE = "showOutputOnCommcellConsole";
        String ALWAYS_ASK_FOR_CREDENTIALS = "alwaysAskForCredentials";
        String ENABLED = "enabled";
        String EXECUTE_IMMEDIATELY = "executeImmediately";
        String TOOL_TYPE = "toolType";
        String VISIBILITY = "visibility";
        String WHERE_TO_RUN_TOOL = "whereToRunTool";
        String OS_TYPE = "osType";
        String ASSOCIATED_ENTITY_TYPES = "associatedEntityTypes";
        String CUSTOM_SCRIPT_DESCRIPTION = "customScriptDescription";
        String DESCRIPTION = "description";
        String SECURITY_ASSOCIATIONS = "securityAssociations";
        String TOOL_SECURITY = "toolSecurity";
        String WORKFLOW = "workflow";
        String WORKFLOW_ENGINE = "workflowEngine";
        String STARTUP_PATH = "startupPath";
        String USER_IMPERSONATION = "userImpersonation";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AliasName = new BinaryFieldDef(Fields.ALIAS_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5954811, false, false);
        BinaryFieldDef Executablename = new BinaryFieldDef(Fields.EXECUTABLENAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8964565, false, false);
        BinaryFieldDef ToolParameters = new BinaryFieldDef(Fields.TOOL_PARAMETERS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16443810, false, false);
        BinaryFieldDef ShowOutputOnCommcellConsole = new BinaryFieldDef(Fields.SHOW_OUTPUT_ON_COMMCELL_CONSOLE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3611756, false, false);
        BinaryFieldDef AlwaysAskForCredentials = new BinaryFieldDef(Fields.ALWAYS_ASK_FOR_CREDENTIALS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4440829, false, false);
        BinaryFieldDef Enabled = new BinaryFieldDef(Fields.ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1018689, false, false);
        BinaryFieldDef ExecuteImmediately = new BinaryFieldDef(Fields.EXECUTE_IMMEDIATELY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8815177, false, false);
        BinaryFieldDef ToolType = new BinaryFieldDef(Fields.TOOL_TYPE, "", "", 507135250, "ToolType", 0, 0, 0, false, true, false, false, 0, 6283506, false, false);
        BinaryFieldDef Visibility = new BinaryFieldDef(Fields.VISIBILITY, "", "", 512245554, "Visibility", 0, 0, 0, false, true, false, false, 0, 11952914, false, false);
        BinaryFieldDef WhereToRunTool = new BinaryFieldDef(Fields.WHERE_TO_RUN_TOOL, "", "", 506754753, "WhereToRunTool", 0, 0, 0, false, true, false, false, 0, 15575713, false, false);
        BinaryFieldDef OsType = new BinaryFieldDef(Fields.OS_TYPE, "", "", 506635248, "OSTypeForTools", 0, 0, 0, false, true, false, false, 0, 15105854, false, false);
        BinaryFieldDef AssociatedEntityTypes = new BinaryFieldDef(Fields.ASSOCIATED_ENTITY_TYPES, "", "", 309139933, "EntityType", 0, 0, 0, true, true, false, false, 0, 15142256, false, false);
        BinaryFieldDef CustomScriptDescription = new BinaryFieldDef(Fields.CUSTOM_SCRIPT_DESCRIPTION, "", "", 515652256, "CustomScriptDescription", 0, 0, 0, false, false, false, true, 0, 15688384, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
        BinaryFieldDef SecurityAssociations = new BinaryFieldDef(Fields.SECURITY_ASSOCIATIONS, "", "", 512847177, "SecurityAssociationForEntityList", 0, 0, 0, false, false, false, true, 0, 7839602, false, false);
        BinaryFieldDef ToolSecurity = new BinaryFieldDef(Fields.TOOL_SECURITY, "", "", 510457955, "EntitySecurity", 0, 0, 0, false, false, false, true, 0, 13380856, false, false);
        BinaryFieldDef Workflow = new BinaryFieldDef(Fields.WORKFLOW, "", "", 313419938, "WorkflowEntity", 0, 0, 0, false, false, false, true, 0, 1824703, false, false);
        BinaryFieldDef WorkflowEngine = new BinaryFieldDef(Fields.WORKFLOW_ENGINE, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 6402785, false, false);
        BinaryFieldDef StartupPath = new BinaryFieldDef(Fields.STARTUP_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8492098, false, false);
        BinaryFieldDef UserImpersonation = new BinaryFieldDef(Fields.USER_IMPERSONATION, "", "", 503367409, "UserImpersonation", 0, 0, 0, false, false, false, true, 0, 3966737, false, false);
    }

    protected String  aliasName = null;
    protected String  executablename = null;
    protected String  toolParameters = null;
    protected Boolean  showOutputOnCommcellConsole = null;
    protected Boolean  alwaysAskForCredentials = null;
    protected Boolean  enabled = null;
    protected Boolean  executeImmediately = null;
    protected ToolType  toolType = null;
    protected Visibility  visibility = null;
    protected WhereToRunTool  whereToRunTool = null;
    protected OSTypeForTools  osType = null;
    protected List<EntityType>  associatedEntityTypes = null;
    protected CustomScriptDescription  customScriptDescription = null;
    protected String  description = null;
    protected SecurityAssociationForEntityList  securityAssociations = null;
    protected EntitySecurity  toolSecurity = null;
    protected WorkflowEntity  workflow = null;
    protected ClientEntity  workflowEngine = null;
    protected String  startupPath = null;
    protected UserImpersonation  userImpersonation = null;

    public ToolInfo()
    {
    }

   /**
    *Gets the value of the 'AliasName' property.
    */ 
    public String getAliasName(boolean checkNull)
    {
        if(checkNull)
        {
            return getAliasName();
        }
        else{
            return aliasName;
        }
    }

   /**
    *Gets the value of the 'AliasName' property.
    */      
    public String getAliasName()
    {
        if(aliasName == null)
        {
            aliasName = "";
        }
        return aliasName;
    }

   /**
    *Sets the value of the 'AliasName' property.
    */   
    public void setAliasName(String aliasName)
    {
        String _oldAliasName = this.aliasName;
        this.aliasName = aliasName;
        firePropertyChange(Fields.ALIAS_NAME, _oldAliasName, this.aliasName); 
    }

   /**
    *Gets the value of the 'Executablename' property.
    */ 
    public String getExecutablename(boolean checkNull)
    {
        if(checkNull)
        {
            return getExecutablename();
        }
        else{
            return executablename;
        }
    }

   /**
    *Gets the value of the 'Executablename' property.
    */      
    public String getExecutablename()
    {
        if(executablename == null)
        {
            executablename = "";
        }
        return executablename;
    }

   /**
    *Sets the value of the 'Executablename' property.
    */   
    public void setExecutablename(String executablename)
    {
        String _oldExecutablename = this.executablename;
        this.executablename = executablename;
        firePropertyChange(Fields.EXECUTABLENAME, _oldExecutablename, this.executablename); 
    }

   /**
    *Gets the value of the 'ToolParameters' property.
    */ 
    public String getToolParameters(boolean checkNull)
    {
        if(checkNull)
        {
            return getToolParameters();
        }
        else{
            return toolParameters;
        }
    }

   /**
    *Gets the value of the 'ToolParameters' property.
    */      
    public String getToolParameters()
    {
        if(toolParameters == null)
        {
            toolParameters = "";
        }
        return toolParameters;
    }

   /**
    *Sets the value of the 'ToolParameters' property.
    */   
    public void setToolParameters(String toolParameters)
    {
        String _oldToolParameters = this.toolParameters;
        this.toolParameters = toolParameters;
        firePropertyChange(Fields.TOOL_PARAMETERS, _oldToolParameters, this.toolParameters); 
    }

   /**
    *Gets the value of the 'ShowOutputOnCommcellConsole' property.
    */ 
    public Boolean getShowOutputOnCommcellConsole(boolean checkNull)
    {
        if(checkNull)
        {
            return getShowOutputOnCommcellConsole();
        }
        else{
            return showOutputOnCommcellConsole;
        }
    }

   /**
    *Gets the value of the 'ShowOutputOnCommcellConsole' property.
    */      
    public boolean getShowOutputOnCommcellConsole()
    {
        if(showOutputOnCommcellConsole == null)
        {
            showOutputOnCommcellConsole = false;
        }
        return showOutputOnCommcellConsole;
    }

   /**
    *Sets the value of the 'ShowOutputOnCommcellConsole' property.
    */   
    public void setShowOutputOnCommcellConsole(boolean showOutputOnCommcellConsole)
    {
        Boolean _oldShowOutputOnCommcellConsole = this.showOutputOnCommcellConsole;
        this.showOutputOnCommcellConsole = showOutputOnCommcellConsole;
        firePropertyChange(Fields.SHOW_OUTPUT_ON_COMMCELL_CONSOLE, _oldShowOutputOnCommcellConsole, this.showOutputOnCommcellConsole); 
    }

   /**
    *Gets the value of the 'AlwaysAskForCredentials' property.
    */ 
    public Boolean getAlwaysAskForCredentials(boolean checkNull)
    {
        if(checkNull)
        {
            return getAlwaysAskForCredentials();
        }
        else{
            return alwaysAskForCredentials;
        }
    }

   /**
    *Gets the value of the 'AlwaysAskForCredentials' property.
    */      
    public boolean getAlwaysAskForCredentials()
    {
        if(alwaysAskForCredentials == null)
        {
            alwaysAskForCredentials = false;
        }
        return alwaysAskForCredentials;
    }

   /**
    *Sets the value of the 'AlwaysAskForCredentials' property.
    */   
    public void setAlwaysAskForCredentials(boolean alwaysAskForCredentials)
    {
        Boolean _oldAlwaysAskForCredentials = this.alwaysAskForCredentials;
        this.alwaysAskForCredentials = alwaysAskForCredentials;
        firePropertyChange(Fields.ALWAYS_ASK_FOR_CREDENTIALS, _oldAlwaysAskForCredentials, this.alwaysAskForCredentials); 
    }

   /**
    *Gets the value of the 'Enabled' property.
    */ 
    public Boolean getEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnabled();
        }
        else{
            return enabled;
        }
    }

   /**
    *Gets the value of the 'Enabled' property.
    */      
    public boolean getEnabled()
    {
        if(enabled == null)
        {
            enabled = false;
        }
        return enabled;
    }

   /**
    *Sets the value of the 'Enabled' property.
    */   
    public void setEnabled(boolean enabled)
    {
        Boolean _oldEnabled = this.enabled;
        this.enabled = enabled;
        firePropertyChange(Fields.ENABLED, _oldEnabled, this.enabled); 
    }

   /**
    *Gets the value of the 'ExecuteImmediately' property.
    */ 
    public Boolean getExecuteImmediately(boolean checkNull)
    {
        if(checkNull)
        {
            return getExecuteImmediately();
        }
        else{
            return executeImmediately;
        }
    }

   /**
    *Gets the value of the 'ExecuteImmediately' property.
    */      
    public boolean getExecuteImmediately()
    {
        if(executeImmediately == null)
        {
            executeImmediately = false;
        }
        return executeImmediately;
    }

   /**
    *Sets the value of the 'ExecuteImmediately' property.
    */   
    public void setExecuteImmediately(boolean executeImmediately)
    {
        Boolean _oldExecuteImmediately = this.executeImmediately;
        this.executeImmediately = executeImmediately;
        firePropertyChange(Fields.EXECUTE_IMMEDIATELY, _oldExecuteImmediately, this.executeImmediately); 
    }

   /**
    *Gets the value of the 'ToolType' property.
    */ 
    public ToolType getToolType(boolean checkNull)
    {
        if(checkNull)
        {
            return getToolType();
        }
        else{
            return toolType;
        }
    }

   /**
    *Gets the value of the 'ToolType' property.
    */      
    public ToolType getToolType()
    {
        return toolType;
    }

   /**
    *Sets the value of the 'ToolType' property.
    */   
    public void setToolType(ToolType toolType)
    {
        ToolType _oldToolType = this.toolType;
        this.toolType = toolType;
        firePropertyChange(Fields.TOOL_TYPE, _oldToolType, this.toolType); 
    }

   /**
    *Gets the value of the 'Visibility' property.
    */ 
    public Visibility getVisibility(boolean checkNull)
    {
        if(checkNull)
        {
            return getVisibility();
        }
        else{
            return visibility;
        }
    }

   /**
    *Gets the value of the 'Visibility' property.
    */      
    public Visibility getVisibility()
    {
        return visibility;
    }

   /**
    *Sets the value of the 'Visibility' property.
    */   
    public void setVisibility(Visibility visibility)
    {
        Visibility _oldVisibility = this.visibility;
        this.visibility = visibility;
        firePropertyChange(Fields.VISIBILITY, _oldVisibility, this.visibility); 
    }

   /**
    *Gets the value of the 'WhereToRunTool' property.
    */ 
    public WhereToRunTool getWhereToRunTool(boolean checkNull)
    {
        if(checkNull)
        {
            return getWhereToRunTool();
        }
        else{
            return whereToRunTool;
        }
    }

   /**
    *Gets the value of the 'WhereToRunTool' property.
    */      
    public WhereToRunTool getWhereToRunTool()
    {
        return whereToRunTool;
    }

   /**
    *Sets the value of the 'WhereToRunTool' property.
    */   
    public void setWhereToRunTool(WhereToRunTool whereToRunTool)
    {
        WhereToRunTool _oldWhereToRunTool = this.whereToRunTool;
        this.whereToRunTool = whereToRunTool;
        firePropertyChange(Fields.WHERE_TO_RUN_TOOL, _oldWhereToRunTool, this.whereToRunTool); 
    }

   /**
    *Gets the value of the 'OsType' property.
    */ 
    public OSTypeForTools getOsType(boolean checkNull)
    {
        if(checkNull)
        {
            return getOsType();
        }
        else{
            return osType;
        }
    }

   /**
    *Gets the value of the 'OsType' property.
    */      
    public OSTypeForTools getOsType()
    {
        return osType;
    }

   /**
    *Sets the value of the 'OsType' property.
    */   
    public void setOsType(OSTypeForTools osType)
    {
        OSTypeForTools _oldOsType = this.osType;
        this.osType = osType;
        firePropertyChange(Fields.OS_TYPE, _oldOsType, this.osType); 
    }

   /**
    *Gets the value of the 'AssociatedEntityTypes' property.
    */ 
    public List<EntityType> getAssociatedEntityTypes(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociatedEntityTypes();
        }
        else{
            return associatedEntityTypes;
        }
    }

   /**
    *Gets the value of the 'AssociatedEntityTypes' property.
    */      
    public List<EntityType> getAssociatedEntityTypes()
    {
        if(associatedEntityTypes == null)
        {
            associatedEntityTypes = new ArrayList<EntityType>();
        }
        return associatedEntityTypes;
    }

   /**
    *Sets the value of the 'AssociatedEntityTypes' property.
    */   
    public void setAssociatedEntityTypes(List<EntityType> associatedEntityTypes)
    {
        List<EntityType> _oldAssociatedEntityTypes = this.associatedEntityTypes;
        this.associatedEntityTypes = associatedEntityTypes;
        firePropertyChange(Fields.ASSOCIATED_ENTITY_TYPES, _oldAssociatedEntityTypes, this.associatedEntityTypes); 
    }

   /**
    *Gets the value of the 'CustomScriptDescription' property.
    */ 
    public CustomScriptDescription getCustomScriptDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getCustomScriptDescription();
        }
        else{
            return customScriptDescription;
        }
    }

   /**
    *Gets the value of the 'CustomScriptDescription' property.
    */      
    public CustomScriptDescription getCustomScriptDescription()
    {
        if(customScriptDescription == null)
        {
            customScriptDescription = new CustomScriptDescription();
        }
        return customScriptDescription;
    }

   /**
    *Sets the value of the 'CustomScriptDescription' property.
    */   
    public void setCustomScriptDescription(CustomScriptDescription customScriptDescription)
    {
        CustomScriptDescription _oldCustomScriptDescription = this.customScriptDescription;
        this.customScriptDescription = customScriptDescription;
        firePropertyChange(Fields.CUSTOM_SCRIPT_DESCRIPTION, _oldCustomScriptDescription, this.customScriptDescription); 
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
    *Gets the value of the 'SecurityAssociations' property.
    */ 
    public SecurityAssociationForEntityList getSecurityAssociations(boolean checkNull)
    {
        if(checkNull)
        {
            return getSecurityAssociations();
        }
        else{
            return securityAssociations;
        }
    }

   /**
    *Gets the value of the 'SecurityAssociations' property.
    */      
    public SecurityAssociationForEntityList getSecurityAssociations()
    {
        if(securityAssociations == null)
        {
            securityAssociations = new SecurityAssociationForEntityList();
        }
        return securityAssociations;
    }

   /**
    *Sets the value of the 'SecurityAssociations' property.
    */   
    public void setSecurityAssociations(SecurityAssociationForEntityList securityAssociations)
    {
        SecurityAssociationForEntityList _oldSecurityAssociations = this.securityAssociations;
        this.securityAssociations = securityAssociations;
        firePropertyChange(Fields.SECURITY_ASSOCIATIONS, _oldSecurityAssociations, this.securityAssociations); 
    }

   /**
    *Gets the value of the 'ToolSecurity' property.
    */ 
    public EntitySecurity getToolSecurity(boolean checkNull)
    {
        if(checkNull)
        {
            return getToolSecurity();
        }
        else{
            return toolSecurity;
        }
    }

   /**
    *Gets the value of the 'ToolSecurity' property.
    */      
    public EntitySecurity getToolSecurity()
    {
        if(toolSecurity == null)
        {
            toolSecurity = new EntitySecurity();
        }
        return toolSecurity;
    }

   /**
    *Sets the value of the 'ToolSecurity' property.
    */   
    public void setToolSecurity(EntitySecurity toolSecurity)
    {
        EntitySecurity _oldToolSecurity = this.toolSecurity;
        this.toolSecurity = toolSecurity;
        firePropertyChange(Fields.TOOL_SECURITY, _oldToolSecurity, this.toolSecurity); 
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
    *Gets the value of the 'WorkflowEngine' property.
    */ 
    public ClientEntity getWorkflowEngine(boolean checkNull)
    {
        if(checkNull)
        {
            return getWorkflowEngine();
        }
        else{
            return workflowEngine;
        }
    }

   /**
    *Gets the value of the 'WorkflowEngine' property.
    */      
    public ClientEntity getWorkflowEngine()
    {
        if(workflowEngine == null)
        {
            workflowEngine = new ClientEntity();
        }
        return workflowEngine;
    }

   /**
    *Sets the value of the 'WorkflowEngine' property.
    */   
    public void setWorkflowEngine(ClientEntity workflowEngine)
    {
        ClientEntity _oldWorkflowEngine = this.workflowEngine;
        this.workflowEngine = workflowEngine;
        firePropertyChange(Fields.WORKFLOW_ENGINE, _oldWorkflowEngine, this.workflowEngine); 
    }

   /**
    *Gets the value of the 'StartupPath' property.
    */ 
    public String getStartupPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getStartupPath();
        }
        else{
            return startupPath;
        }
    }

   /**
    *Gets the value of the 'StartupPath' property.
    */      
    public String getStartupPath()
    {
        if(startupPath == null)
        {
            startupPath = "";
        }
        return startupPath;
    }

   /**
    *Sets the value of the 'StartupPath' property.
    */   
    public void setStartupPath(String startupPath)
    {
        String _oldStartupPath = this.startupPath;
        this.startupPath = startupPath;
        firePropertyChange(Fields.STARTUP_PATH, _oldStartupPath, this.startupPath); 
    }

   /**
    *Gets the value of the 'UserImpersonation' property.
    */ 
    public UserImpersonation getUserImpersonation(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserImpersonation();
        }
        else{
            return userImpersonation;
        }
    }

   /**
    *Gets the value of the 'UserImpersonation' property.
    */      
    public UserImpersonation getUserImpersonation()
    {
        if(userImpersonation == null)
        {
            userImpersonation = new UserImpersonation();
        }
        return userImpersonation;
    }

   /**
    *Sets the value of the 'UserImpersonation' property.
    */   
    public void setUserImpersonation(UserImpersonation userImpersonation)
    {
UserImpersonation _oldUserImpersonation = this.userImpersonation;
        this.userImpersonation = userImpersonation;
        firePropertyChange(Fields.USER_IMPERSONATION, _oldUserImpersonation, this.userImpersonation); 
    }

   /**
    *Gets the names of the fields declared in the TOOLINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ALIAS_NAME);
        allFields.add(Fields.EXECUTABLENAME);
        allFields.add(Fields.TOOL_PARAMETERS);
        allFields.add(Fields.SHOW_OUTPUT_ON_COMMCELL_CONSOLE);
        allFields.add(Fields.ALWAYS_ASK_FOR_CREDENTIALS);
        allFields.add(Fields.ENABLED);
        allFields.add(Fields.EXECUTE_IMMEDIATELY);
        allFields.add(Fields.TOOL_TYPE);
        allFields.add(Fields.VISIBILITY);
        allFields.add(Fields.WHERE_TO_RUN_TOOL);
        allFields.add(Fields.OS_TYPE);
        allFields.add(Fields.ASSOCIATED_ENTITY_TYPES);
        allFields.add(Fields.CUSTOM_SCRIPT_DESCRIPTION);
        allFields.add(Fields.DESCRIPTION);
        allFields.add(Fields.SECURITY_ASSOCIATIONS);
        allFields.add(Fields.TOOL_SECURITY);
        allFields.add(Fields.WORKFLOW);
        allFields.add(Fields.WORKFLOW_ENGINE);
        allFields.add(Fields.STARTUP_PATH);
        allFields.add(Fields.USER_IMPERSONATION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the TOOLINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AliasName);
        fDefList.add(FieldDefs.Executablename);
        fDefList.add(FieldDefs.ToolParameters);
        fDefList.add(FieldDefs.ShowOutputOnCommcellConsole);
        fDefList.add(FieldDefs.AlwaysAskForCredentials);
        fDefList.add(FieldDefs.Enabled);
        fDefList.add(FieldDefs.ExecuteImmediately);
        fDefList.add(FieldDefs.ToolType);
        fDefList.add(FieldDefs.Visibility);
        fDefList.add(FieldDefs.WhereToRunTool);
        fDefList.add(FieldDefs.OsType);
        fDefList.add(FieldDefs.AssociatedEntityTypes);
        fDefList.add(FieldDefs.CustomScriptDescription);
        fDefList.add(FieldDefs.Description);
        fDefList.add(FieldDefs.SecurityAssociations);
        fDefList.add(FieldDefs.ToolSecurity);
        fDefList.add(FieldDefs.Workflow);
        fDefList.add(FieldDefs.WorkflowEngine);
        fDefList.add(FieldDefs.StartupPath);
        fDefList.add(FieldDefs.UserImpersonation);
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
                if (id == 16443810)
                    return FieldDefs.ToolParameters;
            case 1:
                if (id == 5954811)
                    return FieldDefs.AliasName;
            case 2:
                if (id == 7839602)
                    return FieldDefs.SecurityAssociations;
            case 3:
                if (id == 1824703)
                    return FieldDefs.Workflow;
                if (id == 15575713)
                    return FieldDefs.WhereToRunTool;
            case 4:
                if (id == 11952914)
                    return FieldDefs.Visibility;
                if (id == 15105854)
                    return FieldDefs.OsType;
                if (id == 15688384)
                    return FieldDefs.CustomScriptDescription;
            case 5:
                if (id == 6402785)
                    return FieldDefs.WorkflowEngine;
                if (id == 8964565)
                    return FieldDefs.Executablename;
            case 6:
                if (id == 3507196)
                    return FieldDefs.Description;
                if (id == 3611756)
                    return FieldDefs.ShowOutputOnCommcellConsole;
                if (id == 6283506)
                    return FieldDefs.ToolType;
                if (id == 13380856)
                    return FieldDefs.ToolSecurity;
                if (id == 15142256)
                    return FieldDefs.AssociatedEntityTypes;
            case 7:
                if (id == 3966737)
                    return FieldDefs.UserImpersonation;
                if (id == 8815177)
                    return FieldDefs.ExecuteImmediately;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 8492098)
                    return FieldDefs.StartupPath;
            case 9:
                if (id == 1018689)
                    return FieldDefs.Enabled;
                if (id == 4440829)
                    return FieldDefs.AlwaysAskForCredentials;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3480198;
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
                if (id == 16443810)
                        return this.toolParameters;
            case 1:
                if (id == 5954811)
                        return this.aliasName;
            case 2:
                if (id == 7839602)
                        return this.securityAssociations;
            case 3:
                if (id == 1824703)
                        return this.workflow;
                if (id == 15575713)
                        return this.whereToRunTool;
            case 4:
                if (id == 11952914)
                        return this.visibility;
                if (id == 15105854)
                        return this.osType;
                if (id == 15688384)
                        return this.customScriptDescription;
            case 5:
                if (id == 6402785)
                        return this.workflowEngine;
                if (id == 8964565)
                        return this.executablename;
            case 6:
                if (id == 3507196)
                        return this.description;
                if (id == 3611756)
                        return this.showOutputOnCommcellConsole;
                if (id == 6283506)
                        return this.toolType;
                if (id == 13380856)
                        return this.toolSecurity;
                if (id == 15142256)
                        return this.associatedEntityTypes;
            case 7:
                if (id == 3966737)
                        return this.userImpersonation;
                if (id == 8815177)
                        return this.executeImmediately;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 8492098)
                        return this.startupPath;
            case 9:
                if (id == 1018689)
                        return this.enabled;
                if (id == 4440829)
                        return this.alwaysAskForCredentials;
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
                if (id == 16443810)
                {
                    this.toolParameters = (String)value;
                    return;
                }
            case 1:
                if (id == 5954811)
                {
                    this.aliasName = (String)value;
                    return;
                }
            case 2:
                if (id == 7839602)
                {
                    this.securityAssociations = (SecurityAssociationForEntityList)value;
                    return;
                }
            case 3:
                if (id == 1824703)
                {
                    this.workflow = (WorkflowEntity)value;
                    return;
                }
                if (id == 15575713)
                {
                    this.whereToRunTool = (WhereToRunTool)value;
                    return;
                }
            case 4:
                if (id == 11952914)
                {
                    this.visibility = (Visibility)value;
                    return;
                }
                if (id == 15105854)
                {
                    this.osType = (OSTypeForTools)value;
                    return;
                }
                if (id == 15688384)
                {
                    this.customScriptDescription = (CustomScriptDescription)value;
                    return;
                }
            case 5:
                if (id == 6402785)
                {
                    this.workflowEngine = (ClientEntity)value;
                    return;
                }
                if (id == 8964565)
                {
                    this.executablename = (String)value;
                    return;
                }
            case 6:
                if (id == 3507196)
                {
                    this.description = (String)value;
                    return;
                }
                if (id == 3611756)
                {
                    this.showOutputOnCommcellConsole = (Boolean)value;
                    return;
                }
                if (id == 6283506)
                {
                    this.toolType = (ToolType)value;
                    return;
                }
                if (id == 13380856)
                {
                    this.toolSecurity = (EntitySecurity)value;
                    return;
                }
                if (id == 15142256)
                {
                    this.associatedEntityTypes = (List)value;
                    return;
                }
            case 7:
                if (id == 3966737)
                {
                    this.userImpersonation = (UserImpersonation)value;
                    return;
                }
                if (id == 8815177)
                {
                    this.executeImmediately = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 8492098)
                {
                    this.startupPath = (String)value;
                    return;
                }
            case 9:
                if (id == 1018689)
                {
                    this.enabled = (Boolean)value;
                    return;
                }
                if (id == 4440829)
                {
                    this.alwaysAskForCredentials = (Boolean)value;
                    return;
                }
        }
    }
}
