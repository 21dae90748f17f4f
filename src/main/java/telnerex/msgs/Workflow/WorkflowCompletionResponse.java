package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.WorkflowEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: WorkflowCompletionResponse Java Class definition</p>
*/

@Id(12066428)
@TagId(56)
public class WorkflowCompletionResponse extends WorkflowResponse implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ERROR_CODE = "errorCode";
        String ERROR_MESSAGE = "errorMessage";
        String WORKFLOW = "workflow";
        String VERSION = "version";
        String STATUS = "status";
        String START_TIME = "startTime";
        String STATUS_CODE = "statusCode";
        String END_TIME = "endTime";
        String OUTPUTS = "outputs";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ErrorCode = new BinaryFieldDef(Fields.ERROR_CODE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10268693, false, false);
        BinaryFieldDef ErrorMessage = new BinaryFieldDef(Fields.ERROR_MESSAGE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12053727, false, false);
        BinaryFieldDef Workflow = new BinaryFieldDef(Fields.WORKFLOW, "", "", 313419938, "WorkflowEntity", 0, 0, 0, false, false, false, true, 0, 1824703, false, false);
        BinaryFieldDef Version = new BinaryFieldDef(Fields.VERSION, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16063704, false, false);
        BinaryFieldDef Status = new BinaryFieldDef(Fields.STATUS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13488114, false, false);
        BinaryFieldDef StartTime = new BinaryFieldDef(Fields.START_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1411663, false, false);
        BinaryFieldDef StatusCode = new BinaryFieldDef(Fields.STATUS_CODE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12626175, false, false);
        BinaryFieldDef EndTime = new BinaryFieldDef(Fields.END_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3369544, false, false);
        BinaryFieldDef Outputs = new BinaryFieldDef(Fields.OUTPUTS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1181586, false, false);
        BinaryFieldDef JobId = new BinaryFieldDef("jobId", "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 633272, true, false);
        BinaryFieldDef ContextId = new BinaryFieldDef("contextId", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12619562, true, false);
    }

    protected Integer  errorCode = null;
    protected String  errorMessage = null;
    protected WorkflowEntity  workflow = null;
    protected Integer  version = null;
    protected Integer  status = null;
    protected Integer  startTime = null;
    protected Integer  statusCode = null;
    protected Integer  endTime = null;
    protected String  outputs = null;

    public WorkflowCompletionResponse()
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
    *Gets the value of the 'Version' property.
    */ 
    public Integer getVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getVersion();
        }
        else{
            return version;
        }
    }

   /**
    *Gets the value of the 'Version' property.
    */      
    public int getVersion()
    {
        if(version == null)
        {
            version = 0;
        }
        return version;
    }

   /**
    *Sets the value of the 'Version' property.
    */   
    public void setVersion(int version)
    {
        Integer _oldVersion = this.version;
        this.version = version;
        firePropertyChange(Fields.VERSION, _oldVersion, this.version); 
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
    *Gets the value of the 'StatusCode' property.
    */ 
    public Integer getStatusCode(boolean checkNull)
    {
        if(checkNull)
        {
            return getStatusCode();
        }
        else{
            return statusCode;
        }
    }

   /**
    *Gets the value of the 'StatusCode' property.
    */      
    public int getStatusCode()
    {
        if(statusCode == null)
        {
            statusCode = 0;
        }
        return statusCode;
    }

   /**
    *Sets the value of the 'StatusCode' property.
    */   
    public void setStatusCode(int statusCode)
    {
        Integer _oldStatusCode = this.statusCode;
        this.statusCode = statusCode;
        firePropertyChange(Fields.STATUS_CODE, _oldStatusCode, this.statusCode); 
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
    *Gets the names of the fields declared in the WORKFLOWCOMPLETIONRESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ERROR_CODE);
        allFields.add(Fields.ERROR_MESSAGE);
        allFields.add(Fields.WORKFLOW);
        allFields.add(Fields.VERSION);
        allFields.add(Fields.STATUS);
        allFields.add(Fields.START_TIME);
        allFields.add(Fields.STATUS_CODE);
        allFields.add(Fields.END_TIME);
        allFields.add(Fields.OUTPUTS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the WORKFLOWCOMPLETIONRESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ErrorCode);
        fDefList.add(FieldDefs.ErrorMessage);
        fDefList.add(FieldDefs.Workflow);
        fDefList.add(FieldDefs.Version);
        fDefList.add(FieldDefs.Status);
        fDefList.add(FieldDefs.StartTime);
        fDefList.add(FieldDefs.StatusCode);
        fDefList.add(FieldDefs.EndTime);
        fDefList.add(FieldDefs.Outputs);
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
            case 2:
                if (id == 633272)
                    return FieldDefs.JobId;
                if (id == 12619562)
                    return FieldDefs.ContextId;
            case 3:
                if (id == 1411663)
                    return FieldDefs.StartTime;
                if (id == 1824703)
                    return FieldDefs.Workflow;
                if (id == 10268693)
                    return FieldDefs.ErrorCode;
            case 4:
                if (id == 3369544)
                    return FieldDefs.EndTime;
                if (id == 13488114)
                    return FieldDefs.Status;
                if (id == 16063704)
                    return FieldDefs.Version;
            case 5:
                if (id == 12626175)
                    return FieldDefs.StatusCode;
            case 6:
                if (id == 1181586)
                    return FieldDefs.Outputs;
            case 7:
                if (id == 12053727)
                    return FieldDefs.ErrorMessage;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12066428;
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
            case 2:
                if (id == 633272)
                        return this.jobId;
                if (id == 12619562)
                        return this.contextId;
            case 3:
                if (id == 1411663)
                        return this.startTime;
                if (id == 1824703)
                        return this.workflow;
                if (id == 10268693)
                        return this.errorCode;
            case 4:
                if (id == 3369544)
                        return this.endTime;
                if (id == 13488114)
                        return this.status;
                if (id == 16063704)
                        return this.version;
            case 5:
                if (id == 12626175)
                        return this.statusCode;
            case 6:
                if (id == 1181586)
                        return this.outputs;
            case 7:
                if (id == 12053727)
                        return this.errorMessage;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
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
                if (id == 1411663)
                {
                    this.startTime = (Integer)value;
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
                if (id == 3369544)
                {
                    this.endTime = (Integer)value;
                    return;
                }
                if (id == 13488114)
                {
                    this.status = (Integer)value;
                    return;
                }
                if (id == 16063704)
                {
                    this.version = (Integer)value;
                    return;
                }
            case 5:
                if (id == 12626175)
                {
                    this.statusCode = (Integer)value;
                    return;
                }
            case 6:
                if (id == 1181586)
                {
                    this.outputs = (String)value;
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
        }
    }
}
