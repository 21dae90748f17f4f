package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.CommCellEntity;
import telnerex.msgs.CvEntities.WorkflowEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DebugWorkflowResp Java Class definition</p>
*/

@Id(9238018)
@TagId(56)
public class DebugWorkflowResp extends InteractiveResponse implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ERROR_CODE = "errorCode";
        String ERROR_MESSAGE = "errorMessage";
        String ACTIVITIES = "activities";
        String BREAKPOINT = "breakpoint";
        String TRANSITIONS = "transitions";
        String WORKFLOW_INPUTS = "workflowInputs";
        String WORKFLOW_VARIABLES = "workflowVariables";
        String WORKFLOW_SYSTEM = "workflowSystem";
        String WORKFLOW_OUTPUTS = "workflowOutputs";
        String STATUS = "status";
        String DEBUG_LOG = "debugLog";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ErrorCode = new BinaryFieldDef(Fields.ERROR_CODE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10268693, false, false);
        BinaryFieldDef ErrorMessage = new BinaryFieldDef(Fields.ERROR_MESSAGE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12053727, false, false);
        BinaryFieldDef Activities = new BinaryFieldDef(Fields.ACTIVITIES, "", "", 951065186, "DebugActivity", 0, 0, 0, true, false, false, true, 0, 1784813, false, false);
        BinaryFieldDef Breakpoint = new BinaryFieldDef(Fields.BREAKPOINT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10404849, false, false);
        BinaryFieldDef Transitions = new BinaryFieldDef(Fields.TRANSITIONS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 3292606, false, false);
        BinaryFieldDef WorkflowInputs = new BinaryFieldDef(Fields.WORKFLOW_INPUTS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3758728, false, false);
        BinaryFieldDef WorkflowVariables = new BinaryFieldDef(Fields.WORKFLOW_VARIABLES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10030200, false, false);
        BinaryFieldDef WorkflowSystem = new BinaryFieldDef(Fields.WORKFLOW_SYSTEM, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15084238, false, false);
        BinaryFieldDef WorkflowOutputs = new BinaryFieldDef(Fields.WORKFLOW_OUTPUTS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8348371, false, false);
        BinaryFieldDef Status = new BinaryFieldDef(Fields.STATUS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13488114, false, false);
        BinaryFieldDef DebugLog = new BinaryFieldDef(Fields.DEBUG_LOG, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 10915825, false, false);
        BinaryFieldDef Workflow = new BinaryFieldDef("workflow", "", "", 313419938, "WorkflowEntity", 0, 0, 0, false, false, false, true, 0, 1824703, true, false);
        BinaryFieldDef Client = new BinaryFieldDef("client", "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 1242059, true, false);
        BinaryFieldDef CommCell = new BinaryFieldDef("commCell", "", "", 305807409, "CommCellEntity", 0, 0, 0, false, false, false, true, 0, 542350, true, false);
        BinaryFieldDef ProcessStepId = new BinaryFieldDef("processStepId", "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13027414, true, false);
        BinaryFieldDef SessionId = new BinaryFieldDef("sessionId", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3817041, true, false);
        BinaryFieldDef JobId = new BinaryFieldDef("jobId", "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 633272, true, false);
        BinaryFieldDef ContextId = new BinaryFieldDef("contextId", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12619562, true, false);
    }

    protected Integer  errorCode = null;
    protected String  errorMessage = null;
    protected List<DebugActivity>  activities = null;
    protected String  breakpoint = null;
    protected List<String>  transitions = null;
    protected String  workflowInputs = null;
    protected String  workflowVariables = null;
    protected String  workflowSystem = null;
    protected String  workflowOutputs = null;
    protected Integer  status = null;
    protected List<String>  debugLog = null;

    public DebugWorkflowResp()
    {
    }

   /**
    *Gets the value of the 'ErrorCode' property.
    */ 
    public Integer getErrorCode(boolean checkNull)
    {
        if(checkNull)
        {
            return getErrorCode();
        }
        else{
            return errorCode;
        }
    }

   /**
    *Gets the value of the 'ErrorCode' property.
    */      
    public int getErrorCode()
    {
        if(errorCode == null)
        {
            errorCode = 0;
        }
        return errorCode;
    }

   /**
    *Sets the value of the 'ErrorCode' property.
    */   
    public void setErrorCode(int errorCode)
    {
        Integer _oldErrorCode = this.errorCode;
        this.errorCode = errorCode;
        firePropertyChange(Fields.ERROR_CODE, _oldErrorCode, this.errorCode); 
    }

   /**
    *Gets the value of the 'ErrorMessage' property.
    */ 
    public String getErrorMessage(boolean checkNull)
    {
        if(checkNull)
        {
            return getErrorMessage();
        }
        else{
            return errorMessage;
        }
    }

   /**
    *Gets the value of the 'ErrorMessage' property.
    */      
    public String getErrorMessage()
    {
        if(errorMessage == null)
        {
            errorMessage = "";
        }
        return errorMessage;
    }

   /**
    *Sets the value of the 'ErrorMessage' property.
    */   
    public void setErrorMessage(String errorMessage)
    {
        String _oldErrorMessage = this.errorMessage;
        this.errorMessage = errorMessage;
        firePropertyChange(Fields.ERROR_MESSAGE, _oldErrorMessage, this.errorMessage); 
    }

   /**
    *Gets the value of the 'Activities' property.
    */ 
    public List<DebugActivity> getActivities(boolean checkNull)
    {
        if(checkNull)
        {
            return getActivities();
        }
        else{
            return activities;
        }
    }

   /**
    *Gets the value of the 'Activities' property.
    */      
    public List<DebugActivity> getActivities()
    {
        if(activities == null)
        {
            activities = new ArrayList<DebugActivity>();
        }
        return activities;
    }

   /**
    *Sets the value of the 'Activities' property.
    */   
    public void setActivities(List<DebugActivity> activities)
    {
        List<DebugActivity> _oldActivities = this.activities;
        this.activities = activities;
        firePropertyChange(Fields.ACTIVITIES, _oldActivities, this.activities); 
    }

   /**
    *Gets the value of the 'Breakpoint' property.
    */ 
    public String getBreakpoint(boolean checkNull)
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
    public String getBreakpoint()
    {
        if(breakpoint == null)
        {
            breakpoint = "";
        }
        return breakpoint;
    }

   /**
    *Sets the value of the 'Breakpoint' property.
    */   
    public void setBreakpoint(String breakpoint)
    {
        String _oldBreakpoint = this.breakpoint;
        this.breakpoint = breakpoint;
        firePropertyChange(Fields.BREAKPOINT, _oldBreakpoint, this.breakpoint); 
    }

   /**
    *Gets the value of the 'Transitions' property.
    */ 
    public List<String> getTransitions(boolean checkNull)
    {
        if(checkNull)
        {
            return getTransitions();
        }
        else{
            return transitions;
        }
    }

   /**
    *Gets the value of the 'Transitions' property.
    */      
    public List<String> getTransitions()
    {
        if(transitions == null)
        {
            transitions = new ArrayList<String>();
        }
        return transitions;
    }

   /**
    *Sets the value of the 'Transitions' property.
    */   
    public void setTransitions(List<String> transitions)
    {
        List<String> _oldTransitions = this.transitions;
        this.transitions = transitions;
        firePropertyChange(Fields.TRANSITIONS, _oldTransitions, this.transitions); 
    }

   /**
    *Gets the value of the 'WorkflowInputs' property.
    */ 
    public String getWorkflowInputs(boolean checkNull)
    {
        if(checkNull)
        {
            return getWorkflowInputs();
        }
        else{
            return workflowInputs;
        }
    }

   /**
    *Gets the value of the 'WorkflowInputs' property.
    */      
    public String getWorkflowInputs()
    {
        if(workflowInputs == null)
        {
            workflowInputs = "";
        }
        return workflowInputs;
    }

   /**
    *Sets the value of the 'WorkflowInputs' property.
    */   
    public void setWorkflowInputs(String workflowInputs)
    {
        String _oldWorkflowInputs = this.workflowInputs;
        this.workflowInputs = workflowInputs;
        firePropertyChange(Fields.WORKFLOW_INPUTS, _oldWorkflowInputs, this.workflowInputs); 
    }

   /**
    *Gets the value of the 'WorkflowVariables' property.
    */ 
    public String getWorkflowVariables(boolean checkNull)
    {
        if(checkNull)
        {
            return getWorkflowVariables();
        }
        else{
            return workflowVariables;
        }
    }

   /**
    *Gets the value of the 'WorkflowVariables' property.
    */      
    public String getWorkflowVariables()
    {
        if(workflowVariables == null)
        {
            workflowVariables = "";
        }
        return workflowVariables;
    }

   /**
    *Sets the value of the 'WorkflowVariables' property.
    */   
    public void setWorkflowVariables(String workflowVariables)
    {
        String _oldWorkflowVariables = this.workflowVariables;
        this.workflowVariables = workflowVariables;
        firePropertyChange(Fields.WORKFLOW_VARIABLES, _oldWorkflowVariables, this.workflowVariables); 
    }

   /**
    *Gets the value of the 'WorkflowSystem' property.
    */ 
    public String getWorkflowSystem(boolean checkNull)
    {
        if(checkNull)
        {
            return getWorkflowSystem();
        }
        else{
            return workflowSystem;
        }
    }

   /**
    *Gets the value of the 'WorkflowSystem' property.
    */      
    public String getWorkflowSystem()
    {
        if(workflowSystem == null)
        {
            workflowSystem = "";
        }
        return workflowSystem;
    }

   /**
    *Sets the value of the 'WorkflowSystem' property.
    */   
    public void setWorkflowSystem(String workflowSystem)
    {
        String _oldWorkflowSystem = this.workflowSystem;
        this.workflowSystem = workflowSystem;
        firePropertyChange(Fields.WORKFLOW_SYSTEM, _oldWorkflowSystem, this.workflowSystem); 
    }

   /**
    *Gets the value of the 'WorkflowOutputs' property.
    */ 
    public String getWorkflowOutputs(boolean checkNull)
    {
        if(checkNull)
        {
            return getWorkflowOutputs();
        }
        else{
            return workflowOutputs;
        }
    }

   /**
    *Gets the value of the 'WorkflowOutputs' property.
    */      
    public String getWorkflowOutputs()
    {
        if(workflowOutputs == null)
        {
            workflowOutputs = "";
        }
        return workflowOutputs;
    }

   /**
    *Sets the value of the 'WorkflowOutputs' property.
    */   
    public void setWorkflowOutputs(String workflowOutputs)
    {
        String _oldWorkflowOutputs = this.workflowOutputs;
        this.workflowOutputs = workflowOutputs;
        firePropertyChange(Fields.WORKFLOW_OUTPUTS, _oldWorkflowOutputs, this.workflowOutputs); 
    }

   /**
    *Gets the value of the 'Status' property.
    */ 
    public Integer getStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getStatus();
        }
        else{
            return status;
        }
    }

   /**
    *Gets the value of the 'Status' property.
    */      
    public int getStatus()
    {
        if(status == null)
        {
            status = 0;
        }
        return status;
    }

   /**
    *Sets the value of the 'Status' property.
    */   
    public void setStatus(int status)
    {
        Integer _oldStatus = this.status;
        this.status = status;
        firePropertyChange(Fields.STATUS, _oldStatus, this.status); 
    }

   /**
    *Gets the value of the 'DebugLog' property.
    */ 
    public List<String> getDebugLog(boolean checkNull)
    {
        if(checkNull)
        {
            return getDebugLog();
        }
        else{
            return debugLog;
        }
    }

   /**
    *Gets the value of the 'DebugLog' property.
    */      
    public List<String> getDebugLog()
    {
        if(debugLog == null)
        {
            debugLog = new ArrayList<String>();
        }
        return debugLog;
    }

   /**
    *Sets the value of the 'DebugLog' property.
    */   
    public void setDebugLog(List<String> debugLog)
    {
        List<String> _oldDebugLog = this.debugLog;
        this.debugLog = debugLog;
        firePropertyChange(Fields.DEBUG_LOG, _oldDebugLog, this.debugLog); 
    }

   /**
    *Gets the names of the fields declared in the DEBUGWORKFLOWRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ERROR_CODE);
        allFields.add(Fields.ERROR_MESSAGE);
        allFields.add(Fields.ACTIVITIES);
        allFields.add(Fields.BREAKPOINT);
        allFields.add(Fields.TRANSITIONS);
        allFields.add(Fields.WORKFLOW_INPUTS);
        allFields.add(Fields.WORKFLOW_VARIABLES);
        allFields.add(Fields.WORKFLOW_SYSTEM);
        allFields.add(Fields.WORKFLOW_OUTPUTS);
        allFields.add(Fields.STATUS);
        allFields.add(Fields.DEBUG_LOG);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DEBUGWORKFLOWRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ErrorCode);
        fDefList.add(FieldDefs.ErrorMessage);
        fDefList.add(FieldDefs.Activities);
        fDefList.add(FieldDefs.Breakpoint);
        fDefList.add(FieldDefs.Transitions);
        fDefList.add(FieldDefs.WorkflowInputs);
        fDefList.add(FieldDefs.WorkflowVariables);
        fDefList.add(FieldDefs.WorkflowSystem);
        fDefList.add(FieldDefs.WorkflowOutputs);
        fDefList.add(FieldDefs.Status);
        fDefList.add(FieldDefs.DebugLog);
        fDefList.add(FieldDefs.Workflow);
        fDefList.add(FieldDefs.Client);
        fDefList.add(FieldDefs.CommCell);
        fDefList.add(FieldDefs.ProcessStepId);
        fDefList.add(FieldDefs.SessionId);
        fDefList.add(FieldDefs.JobId);
        fDefList.add(FieldDefs.ContextId);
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
                if (id == 542350)
                    return FieldDefs.CommCell;
                if (id == 10030200)
                    return FieldDefs.WorkflowVariables;
            case 1:
                if (id == 3817041)
                    return FieldDefs.SessionId;
                if (id == 8348371)
                    return FieldDefs.WorkflowOutputs;
            case 2:
                if (id == 633272)
                    return FieldDefs.JobId;
                if (id == 12619562)
                    return FieldDefs.ContextId;
            case 3:
                if (id == 1784813)
                    return FieldDefs.Activities;
                if (id == 1824703)
                    return FieldDefs.Workflow;
                if (id == 10268693)
                    return FieldDefs.ErrorCode;
            case 4:
                if (id == 13027414)
                    return FieldDefs.ProcessStepId;
                if (id == 13488114)
                    return FieldDefs.Status;
            case 5:
                if (id == 10915825)
                    return FieldDefs.DebugLog;
            case 6:
                if (id == 3292606)
                    return FieldDefs.Transitions;
            case 7:
                if (id == 12053727)
                    return FieldDefs.ErrorMessage;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 3758728)
                    return FieldDefs.WorkflowInputs;
                if (id == 15084238)
                    return FieldDefs.WorkflowSystem;
            case 9:
                if (id == 1242059)
                    return FieldDefs.Client;
                if (id == 10404849)
                    return FieldDefs.Breakpoint;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9238018;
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
                if (id == 542350)
                        return this.commCell;
                if (id == 10030200)
                        return this.workflowVariables;
            case 1:
                if (id == 3817041)
                        return this.sessionId;
                if (id == 8348371)
                        return this.workflowOutputs;
            case 2:
                if (id == 633272)
                        return this.jobId;
                if (id == 12619562)
                        return this.contextId;
            case 3:
                if (id == 1784813)
                        return this.activities;
                if (id == 1824703)
                        return this.workflow;
                if (id == 10268693)
                        return this.errorCode;
            case 4:
                if (id == 13027414)
                        return this.processStepId;
                if (id == 13488114)
                        return this.status;
            case 5:
                if (id == 10915825)
                        return this.debugLog;
            case 6:
                if (id == 3292606)
                        return this.transitions;
            case 7:
                if (id == 12053727)
                        return this.errorMessage;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 3758728)
                        return this.workflowInputs;
                if (id == 15084238)
                        return this.workflowSystem;
            case 9:
                if (id == 1242059)
                        return this.client;
                if (id == 10404849)
                        return this.breakpoint;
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
                if (id == 542350)
                {
                    this.commCell = (CommCellEntity)value;
                    return;
                }
                if (id == 10030200)
                {
                    this.workflowVariables = (String)value;
                    return;
                }
            case 1:
                if (id == 3817041)
                {
                    this.sessionId = (String)value;
                    return;
                }
                if (id == 8348371)
                {
                    this.workflowOutputs = (String)value;
                    return;
                }
            case 2:
                if (id == 633272)
                {
                    this.jobId = (Long)value;
                    return;
                }
                if (id == 12619562)
                {
                    this.contextId = (String)value;
                    return;
                }
            case 3:
                if (id == 1784813)
                {
                    this.activities = (List)value;
                    return;
                }
                if (id == 1824703)
                {
                    this.workflow = (WorkflowEntity)value;
                    return;
                }
                if (id == 10268693)
                {
                    this.errorCode = (Integer)value;
                    return;
                }
            case 4:
                if (id == 13027414)
                {
                    this.processStepId = (Integer)value;
                    return;
                }
                if (id == 13488114)
                {
                    this.status = (Integer)value;
                    return;
                }
            case 5:
                if (id == 10915825)
                {
                    this.debugLog = (List)value;
                    return;
                }
            case 6:
                if (id == 3292606)
                {
                    this.transitions = (List)value;
                    return;
                }
            case 7:
                if (id == 12053727)
                {
                    this.errorMessage = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 3758728)
                {
                    this.workflowInputs = (String)value;
                    return;
                }
                if (id == 15084238)
                {
                    this.workflowSystem = (String)value;
                    return;
                }
            case 9:
                if (id == 1242059)
                {
                    this.client = (ClientEntity)value;
                    return;
                }
                if (id == 10404849)
                {
                    this.breakpoint = (String)value;
                    return;
                }
        }
    }
}
