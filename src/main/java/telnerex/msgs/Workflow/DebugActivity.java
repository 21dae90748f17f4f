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
* <p>Description: DebugActivity Java Class definition</p>
*/

@Id(11541090)
@TagId(56)
public class DebugActivity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INPUTS = "inputs";
        String UNIQUE_NAME = "uniqueName";
        String PROCESS_STEP_ID = "processStepId";
        String OUTPUTS = "outputs";
        String STATUS = "status";
        String RESTARTS = "restarts";
        String ATTEMPTS = "attempts";
        String STATE = "state";
        String START_TIME = "startTime";
        String END_TIME = "endTime";
        String TRACKING_ID = "trackingId";
        String COMMENTED = "commented";
        String FAILURE_REASON = "failureReason";
        String TRANSITION_TO = "transitionTo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Inputs = new BinaryFieldDef(Fields.INPUTS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7315945, false, false);
        BinaryFieldDef UniqueName = new BinaryFieldDef(Fields.UNIQUE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5188092, false, false);
        BinaryFieldDef ProcessStepId = new BinaryFieldDef(Fields.PROCESS_STEP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13027414, false, false);
        BinaryFieldDef Outputs = new BinaryFieldDef(Fields.OUTPUTS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1181586, false, false);
        BinaryFieldDef Status = new BinaryFieldDef(Fields.STATUS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13488114, false, false);
        BinaryFieldDef Restarts = new BinaryFieldDef(Fields.RESTARTS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15279172, false, false);
        BinaryFieldDef Attempts = new BinaryFieldDef(Fields.ATTEMPTS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5867334, false, false);
        BinaryFieldDef State = new BinaryFieldDef(Fields.STATE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9094289, false, false);
        BinaryFieldDef StartTime = new BinaryFieldDef(Fields.START_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1411663, false, false);
        BinaryFieldDef EndTime = new BinaryFieldDef(Fields.END_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3369544, false, false);
        BinaryFieldDef TrackingId = new BinaryFieldDef(Fields.TRACKING_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11359794, false, false);
        BinaryFieldDef Commented = new BinaryFieldDef(Fields.COMMENTED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14933822, false, false);
        BinaryFieldDef FailureReason = new BinaryFieldDef(Fields.FAILURE_REASON, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 5890158, false, false);
        BinaryFieldDef TransitionTo = new BinaryFieldDef(Fields.TRANSITION_TO, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1406640, false, false);
    }

    protected String  inputs = null;
    protected String  uniqueName = null;
    protected Integer  processStepId = null;
    protected String  outputs = null;
    protected Integer  status = null;
    protected Integer  restarts = null;
    protected Integer  attempts = null;
    protected Integer  state = null;
    protected Integer  startTime = null;
    protected Integer  endTime = null;
    protected Integer  trackingId = null;
    protected Boolean  commented = null;
    protected List<String>  failureReason = null;
    protected String  transitionTo = null;

    public DebugActivity()
    {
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
    *Gets the value of the 'ProcessStepId' property.
    */ 
    public Integer getProcessStepId(boolean checkNull)
    {
        if(checkNull)
        {
            return getProcessStepId();
        }
        else{
            return processStepId;
        }
    }

   /**
    *Gets the value of the 'ProcessStepId' property.
    */      
    public int getProcessStepId()
    {
        if(processStepId == null)
        {
            processStepId = 0;
        }
        return processStepId;
    }

   /**
    *Sets the value of the 'ProcessStepId' property.
    */   
    public void setProcessStepId(int processStepId)
    {
        Integer _oldProcessStepId = this.processStepId;
        this.processStepId = processStepId;
        firePropertyChange(Fields.PROCESS_STEP_ID, _oldProcessStepId, this.processStepId); 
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
    *Gets the value of the 'Restarts' property.
    */ 
    public Integer getRestarts(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestarts();
        }
        else{
            return restarts;
        }
    }

   /**
    *Gets the value of the 'Restarts' property.
    */      
    public int getRestarts()
    {
        if(restarts == null)
        {
            restarts = 0;
        }
        return restarts;
    }

   /**
    *Sets the value of the 'Restarts' property.
    */   
    public void setRestarts(int restarts)
    {
        Integer _oldRestarts = this.restarts;
        this.restarts = restarts;
        firePropertyChange(Fields.RESTARTS, _oldRestarts, this.restarts); 
    }

   /**
    *Gets the value of the 'Attempts' property.
    */ 
    public Integer getAttempts(boolean checkNull)
    {
        if(checkNull)
        {
            return getAttempts();
        }
        else{
            return attempts;
        }
    }

   /**
    *Gets the value of the 'Attempts' property.
    */      
    public int getAttempts()
    {
        if(attempts == null)
        {
            attempts = 0;
        }
        return attempts;
    }

   /**
    *Sets the value of the 'Attempts' property.
    */   
    public void setAttempts(int attempts)
    {
        Integer _oldAttempts = this.attempts;
        this.attempts = attempts;
        firePropertyChange(Fields.ATTEMPTS, _oldAttempts, this.attempts); 
    }

   /**
    *Gets the value of the 'State' property.
    */ 
    public Integer getState(boolean checkNull)
    {
        if(checkNull)
        {
            return getState();
        }
        else{
            return state;
        }
    }

   /**
    *Gets the value of the 'State' property.
    */      
    public int getState()
    {
        if(state == null)
        {
            state = 0;
        }
        return state;
    }

   /**
    *Sets the value of the 'State' property.
    */   
    public void setState(int state)
    {
        Integer _oldState = this.state;
        this.state = state;
        firePropertyChange(Fields.STATE, _oldState, this.state); 
    }

   /**
    *Gets the value of the 'StartTime' property.
    */ 
    public Integer getStartTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getStartTime();
        }
        else{
            return startTime;
        }
    }

   /**
    *Gets the value of the 'StartTime' property.
    */      
    public int getStartTime()
    {
        if(startTime == null)
        {
            startTime = 0;
        }
        return startTime;
    }

   /**
    *Sets the value of the 'StartTime' property.
    */   
    public void setStartTime(int startTime)
    {
        Integer _oldStartTime = this.startTime;
        this.startTime = startTime;
        firePropertyChange(Fields.START_TIME, _oldStartTime, this.startTime); 
    }

   /**
    *Gets the value of the 'EndTime' property.
    */ 
    public Integer getEndTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getEndTime();
        }
        else{
            return endTime;
        }
    }

   /**
    *Gets the value of the 'EndTime' property.
    */      
    public int getEndTime()
    {
        if(endTime == null)
        {
            endTime = 0;
        }
        return endTime;
    }

   /**
    *Sets the value of the 'EndTime' property.
    */   
    public void setEndTime(int endTime)
    {
        Integer _oldEndTime = this.endTime;
        this.endTime = endTime;
        firePropertyChange(Fields.END_TIME, _oldEndTime, this.endTime); 
    }

   /**
    *Gets the value of the 'TrackingId' property.
    */ 
    public Integer getTrackingId(boolean checkNull)
    {
        if(checkNull)
        {
            return getTrackingId();
        }
        else{
            return trackingId;
        }
    }

   /**
    *Gets the value of the 'TrackingId' property.
    */      
    public int getTrackingId()
    {
        if(trackingId == null)
        {
            trackingId = 0;
        }
        return trackingId;
    }

   /**
    *Sets the value of the 'TrackingId' property.
    */   
    public void setTrackingId(int trackingId)
    {
        Integer _oldTrackingId = this.trackingId;
        this.trackingId = trackingId;
        firePropertyChange(Fields.TRACKING_ID, _oldTrackingId, this.trackingId); 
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
    *Gets the value of the 'FailureReason' property.
    */ 
    public List<String> getFailureReason(boolean checkNull)
    {
        if(checkNull)
        {
            return getFailureReason();
        }
        else{
            return failureReason;
        }
    }

   /**
    *Gets the value of the 'FailureReason' property.
    */      
    public List<String> getFailureReason()
    {
        if(failureReason == null)
        {
            failureReason = new ArrayList<String>();
        }
        return failureReason;
    }

   /**
    *Sets the value of the 'FailureReason' property.
    */   
    public void setFailureReason(List<String> failureReason)
    {
        List<String> _oldFailureReason = this.failureReason;
        this.failureReason = failureReason;
        firePropertyChange(Fields.FAILURE_REASON, _oldFailureReason, this.failureReason); 
    }

   /**
    *Gets the value of the 'TransitionTo' property.
    */ 
    public String getTransitionTo(boolean checkNull)
    {
        if(checkNull)
        {
            return getTransitionTo();
        }
        else{
            return transitionTo;
        }
    }

   /**
    *Gets the value of the 'TransitionTo' property.
    */      
    public String getTransitionTo()
    {
        if(transitionTo == null)
        {
            transitionTo = "";
        }
        return transitionTo;
    }

   /**
    *Sets the value of the 'TransitionTo' property.
    */   
    public void setTransitionTo(String transitionTo)
    {
        String _oldTransitionTo = this.transitionTo;
        this.transitionTo = transitionTo;
        firePropertyChange(Fields.TRANSITION_TO, _oldTransitionTo, this.transitionTo); 
    }

   /**
    *Gets the names of the fields declared in the DEBUGACTIVITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INPUTS);
        allFields.add(Fields.UNIQUE_NAME);
        allFields.add(Fields.PROCESS_STEP_ID);
        allFields.add(Fields.OUTPUTS);
        allFields.add(Fields.STATUS);
        allFields.add(Fields.RESTARTS);
        allFields.add(Fields.ATTEMPTS);
        allFields.add(Fields.STATE);
        allFields.add(Fields.START_TIME);
        allFields.add(Fields.END_TIME);
        allFields.add(Fields.TRACKING_ID);
        allFields.add(Fields.COMMENTED);
        allFields.add(Fields.FAILURE_REASON);
        allFields.add(Fields.TRANSITION_TO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DEBUGACTIVITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Inputs);
        fDefList.add(FieldDefs.UniqueName);
        fDefList.add(FieldDefs.ProcessStepId);
        fDefList.add(FieldDefs.Outputs);
        fDefList.add(FieldDefs.Status);
        fDefList.add(FieldDefs.Restarts);
        fDefList.add(FieldDefs.Attempts);
        fDefList.add(FieldDefs.State);
        fDefList.add(FieldDefs.StartTime);
        fDefList.add(FieldDefs.EndTime);
        fDefList.add(FieldDefs.TrackingId);
        fDefList.add(FieldDefs.Commented);
        fDefList.add(FieldDefs.FailureReason);
        fDefList.add(FieldDefs.TransitionTo);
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
                if (id == 1406640)
                    return FieldDefs.TransitionTo;
            case 2:
                if (id == 5188092)
                    return FieldDefs.UniqueName;
                if (id == 14933822)
                    return FieldDefs.Commented;
                if (id == 15279172)
                    return FieldDefs.Restarts;
            case 3:
                if (id == 1411663)
                    return FieldDefs.StartTime;
            case 4:
                if (id == 3369544)
                    return FieldDefs.EndTime;
                if (id == 5867334)
                    return FieldDefs.Attempts;
                if (id == 11359794)
                    return FieldDefs.TrackingId;
                if (id == 13027414)
                    return FieldDefs.ProcessStepId;
                if (id == 13488114)
                    return FieldDefs.Status;
            case 5:
                if (id == 7315945)
                    return FieldDefs.Inputs;
            case 6:
                if (id == 1181586)
                    return FieldDefs.Outputs;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 5890158)
                    return FieldDefs.FailureReason;
            case 9:
                if (id == 9094289)
                    return FieldDefs.State;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11541090;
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
                if (id == 1406640)
                        return this.transitionTo;
            case 2:
                if (id == 5188092)
                        return this.uniqueName;
                if (id == 14933822)
                        return this.commented;
                if (id == 15279172)
                        return this.restarts;
            case 3:
                if (id == 1411663)
                        return this.startTime;
            case 4:
                if (id == 3369544)
                        return this.endTime;
                if (id == 5867334)
                        return this.attempts;
                if (id == 11359794)
                        return this.trackingId;
                if (id == 13027414)
                        return this.processStepId;
                if (id == 13488114)
                        return this.status;
            case 5:
                if (id == 7315945)
                        return this.inputs;
            case 6:
                if (id == 1181586)
                        return this.outputs;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 5890158)
                        return this.failureReason;
            case 9:
                if (id == 9094289)
                        return this.state;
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
                if (id == 1406640)
                {
                    this.transitionTo = (String)value;
                    return;
                }
            case 2:
                if (id == 5188092)
                {
                    this.uniqueName = (String)value;
                    return;
                }
                if (id == 14933822)
                {
                    this.commented = (Boolean)value;
                    return;
                }
                if (id == 15279172)
                {
                    this.restarts = (Integer)value;
                    return;
                }
            case 3:
                if (id == 1411663)
                {
                    this.startTime = (Integer)value;
                    return;
                }
            case 4:
                if (id == 3369544)
                {
                    this.endTime = (Integer)value;
                    return;
                }
                if (id == 5867334)
                {
                    this.attempts = (Integer)value;
                    return;
                }
                if (id == 11359794)
                {
                    this.trackingId = (Integer)value;
                    return;
                }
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
                if (id == 7315945)
                {
                    this.inputs = (String)value;
                    return;
                }
            case 6:
                if (id == 1181586)
                {
                    this.outputs = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 5890158)
                {
                    this.failureReason = (List)value;
                    return;
                }
            case 9:
                if (id == 9094289)
                {
                    this.state = (Integer)value;
                    return;
                }
        }
    }
}
