package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.UserEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DebugWorkflowRequest Java Class definition</p>
*/

@Id(11522845)
@TagId(56)
public class DebugWorkflowRequest extends InteractiveRequest implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String WORKFLOW_INPUTS = "workflowInputs";
        String WORKFLOW_VARIABLES = "workflowVariables";
        String DEBUG_CONTROL = "debugControl";
        String SCRIPT = "script";
        String ACTIVITY = "activity";
        String ACTIVITY_INPUTS = "activityInputs";
        String ACTIVITY_OUTPUTS = "activityOutputs";
        String NEXT_ACTIVITIES = "nextActivities";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef WorkflowInputs = new BinaryFieldDef(Fields.WORKFLOW_INPUTS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3758728, false, false);
        BinaryFieldDef WorkflowVariables = new BinaryFieldDef(Fields.WORKFLOW_VARIABLES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10030200, false, false);
        BinaryFieldDef DebugControl = new BinaryFieldDef(Fields.DEBUG_CONTROL, "", "", 945260458, "DebugControl", 0, 0, 0, false, true, false, false, 0, 9188234, false, false);
        BinaryFieldDef Script = new BinaryFieldDef(Fields.SCRIPT, "", "", 945480862, "ScriptDefinition", 0, 0, 0, false, false, false, true, 0, 15061195, false, false);
        BinaryFieldDef Activity = new BinaryFieldDef(Fields.ACTIVITY, "", "", 951941602, "ActivityDefinition", 0, 0, 0, false, false, false, true, 0, 4977423, false, false);
        BinaryFieldDef ActivityInputs = new BinaryFieldDef(Fields.ACTIVITY_INPUTS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10205656, false, false);
        BinaryFieldDef ActivityOutputs = new BinaryFieldDef(Fields.ACTIVITY_OUTPUTS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6876547, false, false);
        BinaryFieldDef NextActivities = new BinaryFieldDef(Fields.NEXT_ACTIVITIES, "", "", 951941602, "ActivityDefinition", 0, 0, 0, true, false, false, true, 0, 13750080, false, false);
        BinaryFieldDef Disconnect = new BinaryFieldDef("disconnect", "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10311836, true, false);
        BinaryFieldDef Action = new BinaryFieldDef("action", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3112502, true, false);
        BinaryFieldDef JobId = new BinaryFieldDef("jobId", "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 633272, true, false);
        BinaryFieldDef OkClicked = new BinaryFieldDef("okClicked", "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5049003, true, false);
        BinaryFieldDef SessionId = new BinaryFieldDef("sessionId", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3817041, true, false);
        BinaryFieldDef SubmittedBy = new BinaryFieldDef("submittedBy", "", "", 310399918, "UserEntity", 0, 0, 0, false, false, false, true, 0, 5381810, true, false);
    }

    protected String  workflowInputs = null;
    protected String  workflowVariables = null;
    protected DebugControl  debugControl = null;
    protected ScriptDefinition  script = null;
    protected ActivityDefinition  activity = null;
    protected String  activityInputs = null;
    protected String  activityOutputs = null;
    protected List<ActivityDefinition>  nextActivities = null;

    public DebugWorkflowRequest()
    {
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
    *Gets the value of the 'DebugControl' property.
    */ 
    public DebugControl getDebugControl(boolean checkNull)
    {
        if(checkNull)
        {
            return getDebugControl();
        }
        else{
            return debugControl;
        }
    }

   /**
    *Gets the value of the 'DebugControl' property.
    */      
    public DebugControl getDebugControl()
    {
        return debugControl;
    }

   /**
    *Sets the value of the 'DebugControl' property.
    */   
    public void setDebugControl(DebugControl debugControl)
    {
        DebugControl _oldDebugControl = this.debugControl;
        this.debugControl = debugControl;
        firePropertyChange(Fields.DEBUG_CONTROL, _oldDebugControl, this.debugControl); 
    }

   /**
    *Gets the value of the 'Script' property.
    */ 
    public ScriptDefinition getScript(boolean checkNull)
    {
        if(checkNull)
        {
            return getScript();
        }
        else{
            return script;
        }
    }

   /**
    *Gets the value of the 'Script' property.
    */      
    public ScriptDefinition getScript()
    {
        if(script == null)
        {
            script = new ScriptDefinition();
        }
        return script;
    }

   /**
    *Sets the value of the 'Script' property.
    */   
    public void setScript(ScriptDefinition script)
    {
        ScriptDefinition _oldScript = this.script;
        this.script = script;
        firePropertyChange(Fields.SCRIPT, _oldScript, this.script); 
    }

   /**
    *Gets the value of the 'Activity' property.
    */ 
    public ActivityDefinition getActivity(boolean checkNull)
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
    public ActivityDefinition getActivity()
    {
        if(activity == null)
        {
            activity = new ActivityDefinition();
        }
        return activity;
    }

   /**
    *Sets the value of the 'Activity' property.
    */   
    public void setActivity(ActivityDefinition activity)
    {
        ActivityDefinition _oldActivity = this.activity;
        this.activity = activity;
        firePropertyChange(Fields.ACTIVITY, _oldActivity, this.activity); 
    }

   /**
    *Gets the value of the 'ActivityInputs' property.
    */ 
    public String getActivityInputs(boolean checkNull)
    {
        if(checkNull)
        {
            return getActivityInputs();
        }
        else{
            return activityInputs;
        }
    }

   /**
    *Gets the value of the 'ActivityInputs' property.
    */      
    public String getActivityInputs()
    {
        if(activityInputs == null)
        {
            activityInputs = "";
        }
        return activityInputs;
    }

   /**
    *Sets the value of the 'ActivityInputs' property.
    */   
    public void setActivityInputs(String activityInputs)
    {
        String _oldActivityInputs = this.activityInputs;
        this.activityInputs = activityInputs;
        firePropertyChange(Fields.ACTIVITY_INPUTS, _oldActivityInputs, this.activityInputs); 
    }

   /**
    *Gets the value of the 'ActivityOutputs' property.
    */ 
    public String getActivityOutputs(boolean checkNull)
    {
        if(checkNull)
        {
            return getActivityOutputs();
        }
        else{
            return activityOutputs;
        }
    }

   /**
    *Gets the value of the 'ActivityOutputs' property.
    */      
    public String getActivityOutputs()
    {
        if(activityOutputs == null)
        {
            activityOutputs = "";
        }
        return activityOutputs;
    }

   /**
    *Sets the value of the 'ActivityOutputs' property.
    */   
    public void setActivityOutputs(String activityOutputs)
    {
        String _oldActivityOutputs = this.activityOutputs;
        this.activityOutputs = activityOutputs;
        firePropertyChange(Fields.ACTIVITY_OUTPUTS, _oldActivityOutputs, this.activityOutputs); 
    }

   /**
    *Gets the value of the 'NextActivities' property.
    */ 
    public List<ActivityDefinition> getNextActivities(boolean checkNull)
    {
        if(checkNull)
        {
            return getNextActivities();
        }
        else{
            return nextActivities;
        }
    }

   /**
    *Gets the value of the 'NextActivities' property.
    */      
    public List<ActivityDefinition> getNextActivities()
    {
        if(nextActivities == null)
        {
            nextActivities = new ArrayList<ActivityDefinition>();
        }
        return nextActivities;
    }

   /**
    *Sets the value of the 'NextActivities' property.
    */   
    public void setNextActivities(List<ActivityDefinition> nextActivities)
    {
        List<ActivityDefinition> _oldNextActivities = this.nextActivities;
        this.nextActivities = nextActivities;
        firePropertyChange(Fields.NEXT_ACTIVITIES, _oldNextActivities, this.nextActivities); 
    }

   /**
    *Gets the names of the fields declared in the DEBUGWORKFLOWREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.WORKFLOW_INPUTS);
        allFields.add(Fields.WORKFLOW_VARIABLES);
        allFields.add(Fields.DEBUG_CONTROL);
        allFields.add(Fields.SCRIPT);
        allFields.add(Fields.ACTIVITY);
        allFields.add(Fields.ACTIVITY_INPUTS);
        allFields.add(Fields.ACTIVITY_OUTPUTS);
        allFields.add(Fields.NEXT_ACTIVITIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DEBUGWORKFLOWREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.WorkflowInputs);
        fDefList.add(FieldDefs.WorkflowVariables);
        fDefList.add(FieldDefs.DebugControl);
        fDefList.add(FieldDefs.Script);
        fDefList.add(FieldDefs.Activity);
        fDefList.add(FieldDefs.ActivityInputs);
        fDefList.add(FieldDefs.ActivityOutputs);
        fDefList.add(FieldDefs.NextActivities);
        fDefList.add(FieldDefs.Disconnect);
        fDefList.add(FieldDefs.Action);
        fDefList.add(FieldDefs.JobId);
        fDefList.add(FieldDefs.OkClicked);
        fDefList.add(FieldDefs.SessionId);
        fDefList.add(FieldDefs.SubmittedBy);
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
                if (id == 5381810)
                    return FieldDefs.SubmittedBy;
                if (id == 10030200)
                    return FieldDefs.WorkflowVariables;
                if (id == 13750080)
                    return FieldDefs.NextActivities;
            case 1:
                if (id == 3817041)
                    return FieldDefs.SessionId;
            case 2:
                if (id == 633272)
                    return FieldDefs.JobId;
                if (id == 3112502)
                    return FieldDefs.Action;
            case 3:
                if (id == 4977423)
                    return FieldDefs.Activity;
                if (id == 5049003)
                    return FieldDefs.OkClicked;
            case 4:
                if (id == 9188234)
                    return FieldDefs.DebugControl;
            case 5:
                if (id == 15061195)
                    return FieldDefs.Script;
            case 6:
                if (id == 10205656)
                    return FieldDefs.ActivityInputs;
                if (id == 10311836)
                    return FieldDefs.Disconnect;
            case 7:
                if (id == 6876547)
                    return FieldDefs.ActivityOutputs;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 3758728)
                    return FieldDefs.WorkflowInputs;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11522845;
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
                if (id == 5381810)
                        return this.submittedBy;
                if (id == 10030200)
                        return this.workflowVariables;
                if (id == 13750080)
                        return this.nextActivities;
            case 1:
                if (id == 3817041)
                        return this.sessionId;
            case 2:
                if (id == 633272)
                        return this.jobId;
                if (id == 3112502)
                        return this.action;
            case 3:
                if (id == 4977423)
                        return this.activity;
                if (id == 5049003)
                        return this.okClicked;
            case 4:
                if (id == 9188234)
                        return this.debugControl;
            case 5:
                if (id == 15061195)
                        return this.script;
            case 6:
                if (id == 10205656)
                        return this.activityInputs;
                if (id == 10311836)
                        return this.disconnect;
            case 7:
                if (id == 6876547)
                        return this.activityOutputs;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 3758728)
                        return this.workflowInputs;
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
                if (id == 5381810)
                {
                    this.submittedBy = (UserEntity)value;
                    return;
                }
                if (id == 10030200)
                {
                    this.workflowVariables = (String)value;
                    return;
                }
                if (id == 13750080)
                {
                    this.nextActivities = (List)value;
                    return;
                }
            case 1:
                if (id == 3817041)
                {
                    this.sessionId = (String)value;
                    return;
                }
            case 2:
                if (id == 633272)
                {
                    this.jobId = (Long)value;
                    return;
                }
                if (id == 3112502)
                {
                    this.action = (String)value;
                    return;
                }
            case 3:
                if (id == 4977423)
                {
                    this.activity = (ActivityDefinition)value;
                    return;
                }
                if (id == 5049003)
                {
                    this.okClicked = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 9188234)
                {
                    this.debugControl = (DebugControl)value;
                    return;
                }
            case 5:
                if (id == 15061195)
                {
                    this.script = (ScriptDefinition)value;
                    return;
                }
            case 6:
                if (id == 10205656)
                {
                    this.activityInputs = (String)value;
                    return;
                }
                if (id == 10311836)
                {
                    this.disconnect = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 6876547)
                {
                    this.activityOutputs = (String)value;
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
        }
    }
}
