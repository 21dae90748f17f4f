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
* <p>Description: ActivityDefinition Java Class definition</p>
*/

@Id(12417506)
@TagId(56)
public class ActivityDefinition extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NAMESPACE_URI = "namespaceUri";
        String NAME = "name";
        String TRANSITION = "transition";
        String SUPER_PROCESS = "superProcess";
        String UNIQUE_NAME = "uniqueName";
        String DISPLAY_NAME = "displayName";
        String DESCRIPTION = "description";
        String REPEAT_UNTIL = "repeatUntil";
        String SERVICE_LOCATION = "serviceLocation";
        String CREATED = "created";
        String CONTINUE_ON_FAILURE = "continueOnFailure";
        String RESTART_INTERVAL = "restartInterval";
        String WAIT_SETTING = "waitSetting";
        String TIMEOUT = "timeout";
        String MAX_RESTARTS = "maxRestarts";
        String PROPERTIES = "properties";
        String ACTIVITY_SCHEMA = "activitySchema";
        String SCHEMA = "schema";
        String INTERACTIVE = "interactive";
        String SKIP_ATTEMPT = "skipAttempt";
        String JOB_MODE = "jobMode";
        String COMMENTED = "commented";
        String ORIGINAL_STYLE = "originalStyle";
        String BREAKPOINT = "breakpoint";
        String INPUTS = "inputs";
        String OUTPUTS = "outputs";
        String ON_ENTER = "onEnter";
        String ON_EXIT = "onExit";
        String X = "x";
        String Y = "y";
        String WIDTH = "width";
        String HEIGHT = "height";
        String STYLE = "style";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef NamespaceUri = new BinaryFieldDef(Fields.NAMESPACE_URI, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4929041, false, false);
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef Transition = new BinaryFieldDef(Fields.TRANSITION, "", "", 950455464, "TransitionDefinition", 0, 0, 0, true, false, false, true, 0, 3894613, false, false);
        BinaryFieldDef SuperProcess = new BinaryFieldDef(Fields.SUPER_PROCESS, "", "", 943407762, "WorkflowDefinition", 0, 0, 0, false, false, false, true, 0, 8386164, false, false);
        BinaryFieldDef UniqueName = new BinaryFieldDef(Fields.UNIQUE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5188092, false, false);
        BinaryFieldDef DisplayName = new BinaryFieldDef(Fields.DISPLAY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2872941, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
        BinaryFieldDef RepeatUntil = new BinaryFieldDef(Fields.REPEAT_UNTIL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11053699, false, false);
        BinaryFieldDef ServiceLocation = new BinaryFieldDef(Fields.SERVICE_LOCATION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11158922, false, false);
        BinaryFieldDef Created = new BinaryFieldDef(Fields.CREATED, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5144296, false, false);
        BinaryFieldDef ContinueOnFailure = new BinaryFieldDef(Fields.CONTINUE_ON_FAILURE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10318276, false, false);
        BinaryFieldDef RestartInterval = new BinaryFieldDef(Fields.RESTART_INTERVAL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13199348, false, false);
        BinaryFieldDef WaitSetting = new BinaryFieldDef(Fields.WAIT_SETTING, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13924123, false, false);
        BinaryFieldDef Timeout = new BinaryFieldDef(Fields.TIMEOUT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11488609, false, false);
        BinaryFieldDef MaxRestarts = new BinaryFieldDef(Fields.MAX_RESTARTS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 756168, false, false);
        BinaryFieldDef Properties = new BinaryFieldDef(Fields.PROPERTIES, "", "", 948968759, "FormProperties", 0, 0, 0, false, false, false, true, 0, 13471027, false, false);
        BinaryFieldDef ActivitySchema = new BinaryFieldDef(Fields.ACTIVITY_SCHEMA, "", "", 945035696, "ActivitySchema", 0, 0, 0, false, false, false, true, 0, 871824, false, false);
        BinaryFieldDef Schema = new BinaryFieldDef(Fields.SCHEMA, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14759329, false, false);
        BinaryFieldDef Interactive = new BinaryFieldDef(Fields.INTERACTIVE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15388386, false, false);
        BinaryFieldDef SkipAttempt = new BinaryFieldDef(Fields.SKIP_ATTEMPT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16590926, false, false);
        BinaryFieldDef JobMode = new BinaryFieldDef(Fields.JOB_MODE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4727552, false, false);
        BinaryFieldDef Commented = new BinaryFieldDef(Fields.COMMENTED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14933822, false, false);
        BinaryFieldDef OriginalStyle = new BinaryFieldDef(Fields.ORIGINAL_STYLE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6823520, false, false);
        BinaryFieldDef Breakpoint = new BinaryFieldDef(Fields.BREAKPOINT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10404849, false, false);
        BinaryFieldDef Inputs = new BinaryFieldDef(Fields.INPUTS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 7315945, false, false);
        BinaryFieldDef Outputs = new BinaryFieldDef(Fields.OUTPUTS, "", "", 949396472, "ProcessUpdate", 0, 0, 0, false, false, false, true, 0, 1181586, false, false);
        BinaryFieldDef OnEnter = new BinaryFieldDef(Fields.ON_ENTER, "", "", 945480862, "ScriptDefinition", 0, 0, 0, false, false, false, true, 0, 8969273, false, false);
        BinaryFieldDef OnExit = new BinaryFieldDef(Fields.ON_EXIT, "", "", 945480862, "ScriptDefinition", 0, 0, 0, false, false, false, true, 0, 10040221, false, false);
        BinaryFieldDef X = new BinaryFieldDef(Fields.X, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 120, false, false);
        BinaryFieldDef Y = new BinaryFieldDef(Fields.Y, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 121, false, false);
        BinaryFieldDef Width = new BinaryFieldDef(Fields.WIDTH, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12463558, false, false);
        BinaryFieldDef Height = new BinaryFieldDef(Fields.HEIGHT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3707175, false, false);
        BinaryFieldDef Style = new BinaryFieldDef(Fields.STYLE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9117105, false, false);
    }

    protected String  namespaceUri = null;
    protected String  name = null;
    protected List<TransitionDefinition>  transition = null;
    protected WorkflowDefinition  superProcess = null;
    protected String  uniqueName = null;
    protected String  displayName = null;
    protected String  description = null;
    protected String  repeatUntil = null;
    protected String  serviceLocation = null;
    protected String  created = null;
    protected Boolean  continueOnFailure = null;
    protected Integer  restartInterval = null;
    protected Boolean  waitSetting = null;
    protected Integer  timeout = null;
    protected Integer  maxRestarts = null;
    protected FormProperties  properties = null;
    protected ActivitySchema  activitySchema = null;
    protected String  schema = null;
    protected Boolean  interactive = null;
    protected Boolean  skipAttempt = null;
    protected Boolean  jobMode = null;
    protected Boolean  commented = null;
    protected String  originalStyle = null;
    protected Boolean  breakpoint = null;
    protected List<String>  inputs = null;
    protected ProcessUpdate  outputs = null;
    protected ScriptDefinition  onEnter = null;
    protected ScriptDefinition  onExit = null;
    protected Integer  x = null;
    protected Integer  y = null;
    protected Integer  width = null;
    protected Integer  height = null;
    protected String  style = null;

    public ActivityDefinition()
    {
    }

   /**
    *Gets the value of the 'NamespaceUri' property.
    */ 
    public String getNamespaceUri(boolean checkNull)
    {
        if(checkNull)
        {
            return getNamespaceUri();
        }
        else{
            return namespaceUri;
        }
    }

   /**
    *Gets the value of the 'NamespaceUri' property.
    */      
    public String getNamespaceUri()
    {
        if(namespaceUri == null)
        {
            namespaceUri = "";
        }
        return namespaceUri;
    }

   /**
    *Sets the value of the 'NamespaceUri' property.
    */   
    public void setNamespaceUri(String namespaceUri)
    {
        String _oldNamespaceUri = this.namespaceUri;
        this.namespaceUri = namespaceUri;
        firePropertyChange(Fields.NAMESPACE_URI, _oldNamespaceUri, this.namespaceUri); 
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
    *Gets the value of the 'Transition' property.
    */ 
    public List<TransitionDefinition> getTransition(boolean checkNull)
    {
        if(checkNull)
        {
            return getTransition();
        }
        else{
            return transition;
        }
    }

   /**
    *Gets the value of the 'Transition' property.
    */      
    public List<TransitionDefinition> getTransition()
    {
        if(transition == null)
        {
            transition = new ArrayList<TransitionDefinition>();
        }
        return transition;
    }

   /**
    *Sets the value of the 'Transition' property.
    */   
    public void setTransition(List<TransitionDefinition> transition)
    {
        List<TransitionDefinition> _oldTransition = this.transition;
        this.transition = transition;
        firePropertyChange(Fields.TRANSITION, _oldTransition, this.transition); 
    }

   /**
    *Gets the value of the 'SuperProcess' property.
    */ 
    public WorkflowDefinition getSuperProcess(boolean checkNull)
    {
        if(checkNull)
        {
            return getSuperProcess();
        }
        else{
            return superProcess;
        }
    }

   /**
    *Gets the value of the 'SuperProcess' property.
    */      
    public WorkflowDefinition getSuperProcess()
    {
        if(superProcess == null)
        {
            superProcess = new WorkflowDefinition();
        }
        return superProcess;
    }

   /**
    *Sets the value of the 'SuperProcess' property.
    */   
    public void setSuperProcess(WorkflowDefinition superProcess)
    {
        WorkflowDefinition _oldSuperProcess = this.superProcess;
        this.superProcess = superProcess;
        firePropertyChange(Fields.SUPER_PROCESS, _oldSuperProcess, this.superProcess); 
    }

   /**
    *Gets the value of the 'UniqueName' property.
    */ 
    public String getUniqueName(boolean checkNull)
    {
        if(checkNull)
        {
            return getUniqueName();
        }
        else{
            return uniqueName;
        }
    }

   /**
    *Gets the value of the 'UniqueName' property.
    */      
    public String getUniqueName()
    {
        if(uniqueName == null)
        {
            uniqueName = "";
        }
        return uniqueName;
    }

   /**
    *Sets the value of the 'UniqueName' property.
    */   
    public void setUniqueName(String uniqueName)
    {
        String _oldUniqueName = this.uniqueName;
        this.uniqueName = uniqueName;
        firePropertyChange(Fields.UNIQUE_NAME, _oldUniqueName, this.uniqueName); 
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
    *Gets the value of the 'RepeatUntil' property.
    */ 
    public String getRepeatUntil(boolean checkNull)
    {
        if(checkNull)
        {
            return getRepeatUntil();
        }
        else{
            return repeatUntil;
        }
    }

   /**
    *Gets the value of the 'RepeatUntil' property.
    */      
    public String getRepeatUntil()
    {
        if(repeatUntil == null)
        {
            repeatUntil = "";
        }
        return repeatUntil;
    }

   /**
    *Sets the value of the 'RepeatUntil' property.
    */   
    public void setRepeatUntil(String repeatUntil)
    {
        String _oldRepeatUntil = this.repeatUntil;
        this.repeatUntil = repeatUntil;
        firePropertyChange(Fields.REPEAT_UNTIL, _oldRepeatUntil, this.repeatUntil); 
    }

   /**
    *Gets the value of the 'ServiceLocation' property.
    */ 
    public String getServiceLocation(boolean checkNull)
    {
        if(checkNull)
        {
            return getServiceLocation();
        }
        else{
            return serviceLocation;
        }
    }

   /**
    *Gets the value of the 'ServiceLocation' property.
    */      
    public String getServiceLocation()
    {
        if(serviceLocation == null)
        {
            serviceLocation = "";
        }
        return serviceLocation;
    }

   /**
    *Sets the value of the 'ServiceLocation' property.
    */   
    public void setServiceLocation(String serviceLocation)
    {
        String _oldServiceLocation = this.serviceLocation;
        this.serviceLocation = serviceLocation;
        firePropertyChange(Fields.SERVICE_LOCATION, _oldServiceLocation, this.serviceLocation); 
    }

   /**
    *Gets the value of the 'Created' property.
    */ 
    public String getCreated(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreated();
        }
        else{
            return created;
        }
    }

   /**
    *Gets the value of the 'Created' property.
    */      
    public String getCreated()
    {
        if(created == null)
        {
            created = "";
        }
        return created;
    }

   /**
    *Sets the value of the 'Created' property.
    */   
    public void setCreated(String created)
    {
        String _oldCreated = this.created;
        this.created = created;
        firePropertyChange(Fields.CREATED, _oldCreated, this.created); 
    }

   /**
    *Gets the value of the 'ContinueOnFailure' property.
    */ 
    public Boolean getContinueOnFailure(boolean checkNull)
    {
        if(checkNull)
        {
            return getContinueOnFailure();
        }
        else{
            return continueOnFailure;
        }
    }

   /**
    *Gets the value of the 'ContinueOnFailure' property.
    */      
    public boolean getContinueOnFailure()
    {
        if(continueOnFailure == null)
        {
            continueOnFailure = false;
        }
        return continueOnFailure;
    }

   /**
    *Sets the value of the 'ContinueOnFailure' property.
    */   
    public void setContinueOnFailure(boolean continueOnFailure)
    {
        Boolean _oldContinueOnFailure = this.continueOnFailure;
        this.continueOnFailure = continueOnFailure;
        firePropertyChange(Fields.CONTINUE_ON_FAILURE, _oldContinueOnFailure, this.continueOnFailure); 
    }

   /**
    *Gets the value of the 'RestartInterval' property.
    */ 
    public Integer getRestartInterval(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestartInterval();
        }
        else{
            return restartInterval;
        }
    }

   /**
    *Gets the value of the 'RestartInterval' property.
    */      
    public int getRestartInterval()
    {
        if(restartInterval == null)
        {
            restartInterval = 0;
        }
        return restartInterval;
    }

   /**
    *Sets the value of the 'RestartInterval' property.
    */   
    public void setRestartInterval(int restartInterval)
    {
        Integer _oldRestartInterval = this.restartInterval;
        this.restartInterval = restartInterval;
        firePropertyChange(Fields.RESTART_INTERVAL, _oldRestartInterval, this.restartInterval); 
    }

   /**
    *Gets the value of the 'WaitSetting' property.
    */ 
    public Boolean getWaitSetting(boolean checkNull)
    {
        if(checkNull)
        {
            return getWaitSetting();
        }
        else{
            return waitSetting;
        }
    }

   /**
    *Gets the value of the 'WaitSetting' property.
    */      
    public boolean getWaitSetting()
    {
        if(waitSetting == null)
        {
            waitSetting = false;
        }
        return waitSetting;
    }

   /**
    *Sets the value of the 'WaitSetting' property.
    */   
    public void setWaitSetting(boolean waitSetting)
    {
        Boolean _oldWaitSetting = this.waitSetting;
        this.waitSetting = waitSetting;
        firePropertyChange(Fields.WAIT_SETTING, _oldWaitSetting, this.waitSetting); 
    }

   /**
    *Gets the value of the 'Timeout' property.
    */ 
    public Integer getTimeout(boolean checkNull)
    {
        if(checkNull)
        {
            return getTimeout();
        }
        else{
            return timeout;
        }
    }

   /**
    *Gets the value of the 'Timeout' property.
    */      
    public int getTimeout()
    {
        if(timeout == null)
        {
            timeout = 0;
        }
        return timeout;
    }

   /**
    *Sets the value of the 'Timeout' property.
    */   
    public void setTimeout(int timeout)
    {
        Integer _oldTimeout = this.timeout;
        this.timeout = timeout;
        firePropertyChange(Fields.TIMEOUT, _oldTimeout, this.timeout); 
    }

   /**
    *Gets the value of the 'MaxRestarts' property.
    */ 
    public Integer getMaxRestarts(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaxRestarts();
        }
        else{
            return maxRestarts;
        }
    }

   /**
    *Gets the value of the 'MaxRestarts' property.
    */      
    public int getMaxRestarts()
    {
        if(maxRestarts == null)
        {
            maxRestarts = 0;
        }
        return maxRestarts;
    }

   /**
    *Sets the value of the 'MaxRestarts' property.
    */   
    public void setMaxRestarts(int maxRestarts)
    {
        Integer _oldMaxRestarts = this.maxRestarts;
        this.maxRestarts = maxRestarts;
        firePropertyChange(Fields.MAX_RESTARTS, _oldMaxRestarts, this.maxRestarts); 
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
    *Gets the value of the 'Schema' property.
    */ 
    public String getSchema(boolean checkNull)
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
    public String getSchema()
    {
        if(schema == null)
        {
            schema = "";
        }
        return schema;
    }

   /**
    *Sets the value of the 'Schema' property.
    */   
    public void setSchema(String schema)
    {
        String _oldSchema = this.schema;
        this.schema = schema;
        firePropertyChange(Fields.SCHEMA, _oldSchema, this.schema); 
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
    *Gets the value of the 'SkipAttempt' property.
    */ 
    public Boolean getSkipAttempt(boolean checkNull)
    {
        if(checkNull)
        {
            return getSkipAttempt();
        }
        else{
            return skipAttempt;
        }
    }

   /**
    *Gets the value of the 'SkipAttempt' property.
    */      
    public boolean getSkipAttempt()
    {
        if(skipAttempt == null)
        {
            skipAttempt = false;
        }
        return skipAttempt;
    }

   /**
    *Sets the value of the 'SkipAttempt' property.
    */   
    public void setSkipAttempt(boolean skipAttempt)
    {
        Boolean _oldSkipAttempt = this.skipAttempt;
        this.skipAttempt = skipAttempt;
        firePropertyChange(Fields.SKIP_ATTEMPT, _oldSkipAttempt, this.skipAttempt); 
    }

   /**
    *Gets the value of the 'JobMode' property.
    */ 
    public Boolean getJobMode(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobMode();
        }
        else{
            return jobMode;
        }
    }

   /**
    *Gets the value of the 'JobMode' property.
    */      
    public boolean getJobMode()
    {
        if(jobMode == null)
        {
            jobMode = false;
        }
        return jobMode;
    }

   /**
    *Sets the value of the 'JobMode' property.
    */   
    public void setJobMode(boolean jobMode)
    {
        Boolean _oldJobMode = this.jobMode;
        this.jobMode = jobMode;
        firePropertyChange(Fields.JOB_MODE, _oldJobMode, this.jobMode); 
    }

   /**
    *Gets the value of the 'Commented' property.
    */ 
    public Boolean getCommented(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommented();
        }
        else{
            return commented;
        }
    }

   /**
    *Gets the value of the 'Commented' property.
    */      
    public boolean getCommented()
    {
        if(commented == null)
        {
            commented = false;
        }
        return commented;
    }

   /**
    *Sets the value of the 'Commented' property.
    */   
    public void setCommented(boolean commented)
    {
        Boolean _oldCommented = this.commented;
        this.commented = commented;
        firePropertyChange(Fields.COMMENTED, _oldCommented, this.commented); 
    }

   /**
    *Gets the value of the 'OriginalStyle' property.
    */ 
    public String getOriginalStyle(boolean checkNull)
    {
        if(checkNull)
        {
            return getOriginalStyle();
        }
        else{
            return originalStyle;
        }
    }

   /**
    *Gets the value of the 'OriginalStyle' property.
    */      
    public String getOriginalStyle()
    {
        if(originalStyle == null)
        {
            originalStyle = "";
        }
        return originalStyle;
    }

   /**
    *Sets the value of the 'OriginalStyle' property.
    */   
    public void setOriginalStyle(String originalStyle)
    {
        String _oldOriginalStyle = this.originalStyle;
        this.originalStyle = originalStyle;
        firePropertyChange(Fields.ORIGINAL_STYLE, _oldOriginalStyle, this.originalStyle); 
    }

   /**
    *Gets the value of the 'Breakpoint' property.
    */ 
    public Boolean getBreakpoint(boolean checkNull)
    {
        if(checkNull)
        {
            return getBreakpoint();
        }
        else{
            return breakpoint;
        }
    }

   /**
    *Gets the value of the 'Breakpoint' property.
    */      
    public boolean getBreakpoint()
    {
        if(breakpoint == null)
        {
            breakpoint = false;
        }
        return breakpoint;
    }

   /**
    *Sets the value of the 'Breakpoint' property.
    */   
    public void setBreakpoint(boolean breakpoint)
    {
        Boolean _oldBreakpoint = this.breakpoint;
        this.breakpoint = breakpoint;
        firePropertyChange(Fields.BREAKPOINT, _oldBreakpoint, this.breakpoint); 
    }

   /**
    *Gets the value of the 'Inputs' property.
    */ 
    public List<String> getInputs(boolean checkNull)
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
    public List<String> getInputs()
    {
        if(inputs == null)
        {
            inputs = new ArrayList<String>();
        }
        return inputs;
    }

   /**
    *Sets the value of the 'Inputs' property.
    */   
    public void setInputs(List<String> inputs)
    {
        List<String> _oldInputs = this.inputs;
        this.inputs = inputs;
        firePropertyChange(Fields.INPUTS, _oldInputs, this.inputs); 
    }

   /**
    *Gets the value of the 'Outputs' property.
    */ 
    public ProcessUpdate getOutputs(boolean checkNull)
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
    public ProcessUpdate getOutputs()
    {
        if(outputs == null)
        {
            outputs = new ProcessUpdate();
        }
        return outputs;
    }

   /**
    *Sets the value of the 'Outputs' property.
    */   
    public void setOutputs(ProcessUpdate outputs)
    {
        ProcessUpdate _oldOutputs = this.outputs;
        this.outputs = outputs;
        firePropertyChange(Fields.OUTPUTS, _oldOutputs, this.outputs); 
    }

   /**
    *Gets the value of the 'OnEnter' property.
    */ 
    public ScriptDefinition getOnEnter(boolean checkNull)
    {
        if(checkNull)
        {
            return getOnEnter();
        }
        else{
            return onEnter;
        }
    }

   /**
    *Gets the value of the 'OnEnter' property.
    */      
    public ScriptDefinition getOnEnter()
    {
        if(onEnter == null)
        {
            onEnter = new ScriptDefinition();
        }
        return onEnter;
    }

   /**
    *Sets the value of the 'OnEnter' property.
    */   
    public void setOnEnter(ScriptDefinition onEnter)
    {
        ScriptDefinition _oldOnEnter = this.onEnter;
        this.onEnter = onEnter;
        firePropertyChange(Fields.ON_ENTER, _oldOnEnter, this.onEnter); 
    }

   /**
    *Gets the value of the 'OnExit' property.
    */ 
    public ScriptDefinition getOnExit(boolean checkNull)
    {
        if(checkNull)
        {
            return getOnExit();
        }
        else{
            return onExit;
        }
    }

   /**
    *Gets the value of the 'OnExit' property.
    */      
    public ScriptDefinition getOnExit()
    {
        if(onExit == null)
        {
            onExit = new ScriptDefinition();
        }
        return onExit;
    }

   /**
    *Sets the value of the 'OnExit' property.
    */   
    public void setOnExit(ScriptDefinition onExit)
    {
        ScriptDefinition _oldOnExit = this.onExit;
        this.onExit = onExit;
        firePropertyChange(Fields.ON_EXIT, _oldOnExit, this.onExit); 
    }

   /**
    *Gets the value of the 'X' property.
    */ 
    public Integer getX(boolean checkNull)
    {
        if(checkNull)
        {
            return getX();
        }
        else{
            return x;
        }
    }

   /**
    *Gets the value of the 'X' property.
    */      
    public int getX()
    {
        if(x == null)
        {
            x = 0;
        }
        return x;
    }

   /**
    *Sets the value of the 'X' property.
    */   
    public void setX(int x)
    {
        Integer _oldX = this.x;
        this.x = x;
        firePropertyChange(Fields.X, _oldX, this.x); 
    }

   /**
    *Gets the value of the 'Y' property.
    */ 
    public Integer getY(boolean checkNull)
    {
        if(checkNull)
        {
            return getY();
        }
        else{
            return y;
        }
    }

   /**
    *Gets the value of the 'Y' property.
    */      
    public int getY()
    {
        if(y == null)
        {
            y = 0;
        }
        return y;
    }

   /**
    *Sets the value of the 'Y' property.
    */   
    public void setY(int y)
    {
        Integer _oldY = this.y;
        this.y = y;
        firePropertyChange(Fields.Y, _oldY, this.y); 
    }

   /**
    *Gets the value of the 'Width' property.
    */ 
    public Integer getWidth(boolean checkNull)
    {
        if(checkNull)
        {
            return getWidth();
        }
        else{
            return width;
        }
    }

   /**
    *Gets the value of the 'Width' property.
    */      
    public int getWidth()
    {
        if(width == null)
        {
            width = 0;
        }
        return width;
    }

   /**
    *Sets the value of the 'Width' property.
    */   
    public void setWidth(int width)
    {
        Integer _oldWidth = this.width;
        this.width = width;
        firePropertyChange(Fields.WIDTH, _oldWidth, this.width); 
    }

   /**
    *Gets the value of the 'Height' property.
    */ 
    public Integer getHeight(boolean checkNull)
    {
        if(checkNull)
        {
            return getHeight();
        }
        else{
            return height;
        }
    }

   /**
    *Gets the value of the 'Height' property.
    */      
    public int getHeight()
    {
        if(height == null)
        {
            height = 0;
        }
        return height;
    }

   /**
    *Sets the value of the 'Height' property.
    */   
    public void setHeight(int height)
    {
        Integer _oldHeight = this.height;
        this.height = height;
        firePropertyChange(Fields.HEIGHT, _oldHeight, this.height); 
    }

   /**
    *Gets the value of the 'Style' property.
    */ 
    public String getStyle(boolean checkNull)
    {
        if(checkNull)
        {
            return getStyle();
        }
        else{
            return style;
        }
    }

   /**
    *Gets the value of the 'Style' property.
    */      
    public String getStyle()
    {
        if(style == null)
        {
            style = "";
        }
        return style;
    }

   /**
    *Sets the value of the 'Style' property.
    */   
    public void setStyle(String style)
    {
        String _oldStyle = this.style;
        this.style = style;
        firePropertyChange(Fields.STYLE, _oldStyle, this.style); 
    }

   /**
    *Gets the names of the fields declared in the ACTIVITYDEFINITION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NAMESPACE_URI);
        allFields.add(Fields.NAME);
        allFields.add(Fields.TRANSITION);
        allFields.add(Fields.SUPER_PROCESS);
        allFields.add(Fields.UNIQUE_NAME);
        allFields.add(Fields.DISPLAY_NAME);
        allFields.add(Fields.DESCRIPTION);
        allFields.add(Fields.REPEAT_UNTIL);
        allFields.add(Fields.SERVICE_LOCATION);
        allFields.add(Fields.CREATED);
        allFields.add(Fields.CONTINUE_ON_FAILURE);
        allFields.add(Fields.RESTART_INTERVAL);
        allFields.add(Fields.WAIT_SETTING);
        allFields.add(Fields.TIMEOUT);
        allFields.add(Fields.MAX_RESTARTS);
        allFields.add(Fields.PROPERTIES);
        allFields.add(Fields.ACTIVITY_SCHEMA);
        allFields.add(Fields.SCHEMA);
        allFields.add(Fields.INTERACTIVE);
        allFields.add(Fields.SKIP_ATTEMPT);
        allFields.add(Fields.JOB_MODE);
        allFields.add(Fields.COMMENTED);
        allFields.add(Fields.ORIGINAL_STYLE);
        allFields.add(Fields.BREAKPOINT);
        allFields.add(Fields.INPUTS);
        allFields.add(Fields.OUTPUTS);
        allFields.add(Fields.ON_ENTER);
        allFields.add(Fields.ON_EXIT);
        allFields.add(Fields.X);
        allFields.add(Fields.Y);
        allFields.add(Fields.WIDTH);
        allFields.add(Fields.HEIGHT);
        allFields.add(Fields.STYLE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ACTIVITYDEFINITION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.NamespaceUri);
        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.Transition);
        fDefList.add(FieldDefs.SuperProcess);
        fDefList.add(FieldDefs.UniqueName);
        fDefList.add(FieldDefs.DisplayName);
        fDefList.add(FieldDefs.Description);
        fDefList.add(FieldDefs.RepeatUntil);
        fDefList.add(FieldDefs.ServiceLocation);
        fDefList.add(FieldDefs.Created);
        fDefList.add(FieldDefs.ContinueOnFailure);
        fDefList.add(FieldDefs.RestartInterval);
        fDefList.add(FieldDefs.WaitSetting);
        fDefList.add(FieldDefs.Timeout);
        fDefList.add(FieldDefs.MaxRestarts);
        fDefList.add(FieldDefs.Properties);
        fDefList.add(FieldDefs.ActivitySchema);
        fDefList.add(FieldDefs.Schema);
        fDefList.add(FieldDefs.Interactive);
        fDefList.add(FieldDefs.SkipAttempt);
        fDefList.add(FieldDefs.JobMode);
        fDefList.add(FieldDefs.Commented);
        fDefList.add(FieldDefs.OriginalStyle);
        fDefList.add(FieldDefs.Breakpoint);
        fDefList.add(FieldDefs.Inputs);
        fDefList.add(FieldDefs.Outputs);
        fDefList.add(FieldDefs.OnEnter);
        fDefList.add(FieldDefs.OnExit);
        fDefList.add(FieldDefs.X);
        fDefList.add(FieldDefs.Y);
        fDefList.add(FieldDefs.Width);
        fDefList.add(FieldDefs.Height);
        fDefList.add(FieldDefs.Style);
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
                if (id == 120)
                    return FieldDefs.X;
                if (id == 6823520)
                    return FieldDefs.OriginalStyle;
            case 1:
                if (id == 121)
                    return FieldDefs.Y;
                if (id == 2872941)
                    return FieldDefs.DisplayName;
                if (id == 4929041)
                    return FieldDefs.NamespaceUri;
                if (id == 10040221)
                    return FieldDefs.OnExit;
            case 2:
                if (id == 4727552)
                    return FieldDefs.JobMode;
                if (id == 5188092)
                    return FieldDefs.UniqueName;
                if (id == 11158922)
                    return FieldDefs.ServiceLocation;
                if (id == 14933822)
                    return FieldDefs.Commented;
            case 3:
                if (id == 3894613)
                    return FieldDefs.Transition;
                if (id == 8969273)
                    return FieldDefs.OnEnter;
                if (id == 13924123)
                    return FieldDefs.WaitSetting;
            case 4:
                if (id == 871824)
                    return FieldDefs.ActivitySchema;
                if (id == 8386164)
                    return FieldDefs.SuperProcess;
            case 5:
                if (id == 3707175)
                    return FieldDefs.Height;
                if (id == 7315945)
                    return FieldDefs.Inputs;
                if (id == 9117105)
                    return FieldDefs.Style;
            case 6:
                if (id == 1181586)
                    return FieldDefs.Outputs;
                if (id == 3507196)
                    return FieldDefs.Description;
                if (id == 5144296)
                    return FieldDefs.Created;
                if (id == 10318276)
                    return FieldDefs.ContinueOnFailure;
                if (id == 15388386)
                    return FieldDefs.Interactive;
                if (id == 16590926)
                    return FieldDefs.SkipAttempt;
            case 7:
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13471027)
                    return FieldDefs.Properties;
            case 8:
                if (id == 756168)
                    return FieldDefs.MaxRestarts;
                if (id == 12463558)
                    return FieldDefs.Width;
                if (id == 13199348)
                    return FieldDefs.RestartInterval;
            case 9:
                if (id == 10404849)
                    return FieldDefs.Breakpoint;
                if (id == 11053699)
                    return FieldDefs.RepeatUntil;
                if (id == 11488609)
                    return FieldDefs.Timeout;
                if (id == 14759329)
                    return FieldDefs.Schema;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12417506;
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
                if (id == 120)
                        return this.x;
                if (id == 6823520)
                        return this.originalStyle;
            case 1:
                if (id == 121)
                        return this.y;
                if (id == 2872941)
                        return this.displayName;
                if (id == 4929041)
                        return this.namespaceUri;
                if (id == 10040221)
                        return this.onExit;
            case 2:
                if (id == 4727552)
                        return this.jobMode;
                if (id == 5188092)
                        return this.uniqueName;
                if (id == 11158922)
                        return this.serviceLocation;
                if (id == 14933822)
                        return this.commented;
            case 3:
                if (id == 3894613)
                        return this.transition;
                if (id == 8969273)
                        return this.onEnter;
                if (id == 13924123)
                        return this.waitSetting;
            case 4:
                if (id == 871824)
                        return this.activitySchema;
                if (id == 8386164)
                        return this.superProcess;
            case 5:
                if (id == 3707175)
                        return this.height;
                if (id == 7315945)
                        return this.inputs;
                if (id == 9117105)
                        return this.style;
            case 6:
                if (id == 1181586)
                        return this.outputs;
                if (id == 3507196)
                        return this.description;
                if (id == 5144296)
                        return this.created;
                if (id == 10318276)
                        return this.continueOnFailure;
                if (id == 15388386)
                        return this.interactive;
                if (id == 16590926)
                        return this.skipAttempt;
            case 7:
                if (id == 3373707)
                        return this.name;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13471027)
                        return this.properties;
            case 8:
                if (id == 756168)
                        return this.maxRestarts;
                if (id == 12463558)
                        return this.width;
                if (id == 13199348)
                        return this.restartInterval;
            case 9:
                if (id == 10404849)
                        return this.breakpoint;
                if (id == 11053699)
                        return this.repeatUntil;
                if (id == 11488609)
                        return this.timeout;
                if (id == 14759329)
                        return this.schema;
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
                if (id == 120)
                {
                    this.x = (Integer)value;
                    return;
                }
                if (id == 6823520)
                {
                    this.originalStyle = (String)value;
                    return;
                }
            case 1:
                if (id == 121)
                {
                    this.y = (Integer)value;
                    return;
                }
                if (id == 2872941)
                {
                    this.displayName = (String)value;
                    return;
                }
                if (id == 4929041)
                {
                    this.namespaceUri = (String)value;
                    return;
                }
                if (id == 10040221)
                {
                    this.onExit = (ScriptDefinition)value;
                    return;
                }
            case 2:
                if (id == 4727552)
                {
                    this.jobMode = (Boolean)value;
                    return;
                }
                if (id == 5188092)
                {
                    this.uniqueName = (String)value;
                    return;
                }
                if (id == 11158922)
                {
                    this.serviceLocation = (String)value;
                    return;
                }
                if (id == 14933822)
                {
                    this.commented = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 3894613)
                {
                    this.transition = (List)value;
                    return;
                }
                if (id == 8969273)
                {
                    this.onEnter = (ScriptDefinition)value;
                    return;
                }
                if (id == 13924123)
                {
                    this.waitSetting = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 871824)
                {
                    this.activitySchema = (ActivitySchema)value;
                    return;
                }
                if (id == 8386164)
                {
                    this.superProcess = (WorkflowDefinition)value;
                    return;
                }
            case 5:
                if (id == 3707175)
                {
                    this.height = (Integer)value;
                    return;
                }
                if (id == 7315945)
                {
                    this.inputs = (List)value;
                    return;
                }
                if (id == 9117105)
                {
                    this.style = (String)value;
                    return;
                }
            case 6:
                if (id == 1181586)
                {
                    this.outputs = (ProcessUpdate)value;
                    return;
                }
                if (id == 3507196)
                {
                    this.description = (String)value;
                    return;
                }
                if (id == 5144296)
                {
                    this.created = (String)value;
                    return;
                }
                if (id == 10318276)
                {
                    this.continueOnFailure = (Boolean)value;
                    return;
                }
                if (id == 15388386)
                {
                    this.interactive = (Boolean)value;
                    return;
                }
                if (id == 16590926)
                {
                    this.skipAttempt = (Boolean)value;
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
                if (id == 13471027)
                {
                    this.properties = (FormProperties)value;
                    return;
                }
            case 8:
                if (id == 756168)
                {
                    this.maxRestarts = (Integer)value;
                    return;
                }
                if (id == 12463558)
                {
                    this.width = (Integer)value;
                    return;
                }
                if (id == 13199348)
                {
                    this.restartInterval = (Integer)value;
                    return;
                }
            case 9:
                if (id == 10404849)
                {
                    this.breakpoint = (Boolean)value;
                    return;
                }
                if (id == 11053699)
                {
                    this.repeatUntil = (String)value;
                    return;
                }
                if (id == 11488609)
                {
                    this.timeout = (Integer)value;
                    return;
                }
                if (id == 14759329)
                {
                    this.schema = (String)value;
                    return;
                }
        }
    }
}
