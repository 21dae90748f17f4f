package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.SubtaskEntity;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.WorkflowEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: StartWorkflow Java Class definition</p>
*/

@Id(5156385)
@TagId(56)
public class StartWorkflow extends WorkflowRequest implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String WORKFLOW = "workflow";
        String CLIENT = "client";
        String OPTIONS = "options";
        String INITIATED_FROM = "initiatedFrom";
        String WAIT_FOR_RESPONSE = "waitForResponse";
        String VERSION = "version";
        String JOB_ID = "jobId";
        String SUB_TASK = "subTask";
        String CONTEXT_ID = "contextId";
        String TRIGGERS = "triggers";
        String START_IN_SUSPENDED_STATE = "startInSuspendedState";
        String CALLER_IP = "callerIP";
        String OUTPUT_FORMAT = "outputFormat";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Workflow = new BinaryFieldDef(Fields.WORKFLOW, "", "", 313419938, "WorkflowEntity", 0, 0, 0, false, false, false, true, 0, 1824703, false, false);
        BinaryFieldDef Client = new BinaryFieldDef(Fields.CLIENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 1242059, false, false);
        BinaryFieldDef Options = new BinaryFieldDef(Fields.OPTIONS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8816286, false, false);
        BinaryFieldDef InitiatedFrom = new BinaryFieldDef(Fields.INITIATED_FROM, "", "", 951665492, "InitFromType", 0, 0, 0, false, true, false, false, 0, 14278453, false, false);
        BinaryFieldDef WaitForResponse = new BinaryFieldDef(Fields.WAIT_FOR_RESPONSE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11548533, false, false);
        BinaryFieldDef Version = new BinaryFieldDef(Fields.VERSION, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16063704, false, false);
        BinaryFieldDef JobId = new BinaryFieldDef(Fields.JOB_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 633272, false, false);
        BinaryFieldDef SubTask = new BinaryFieldDef(Fields.SUB_TASK, "", "", 315763688, "SubtaskEntity", 0, 0, 0, false, false, false, true, 0, 10504165, false, false);
        BinaryFieldDef ContextId = new BinaryFieldDef(Fields.CONTEXT_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12619562, false, false);
        BinaryFieldDef Triggers = new BinaryFieldDef(Fields.TRIGGERS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 9920955, false, false);
        BinaryFieldDef StartInSuspendedState = new BinaryFieldDef(Fields.START_IN_SUSPENDED_STATE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11022461, false, false);
        BinaryFieldDef CallerIP = new BinaryFieldDef(Fields.CALLER_IP, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12433906, false, false);
        BinaryFieldDef OutputFormat = new BinaryFieldDef(Fields.OUTPUT_FORMAT, "", "", 949013624, "OutputFormat", 0, 0, 0, false, true, false, false, 0, 12941400, false, false);
        BinaryFieldDef SubmittedBy = new BinaryFieldDef("submittedBy", "", "", 310399918, "UserEntity", 0, 0, 0, false, false, false, true, 0, 5381810, true, false);
    }

    protected WorkflowEntity  workflow = null;
    protected ClientEntity  client = null;
    protected String  options = null;
    protected InitFromType  initiatedFrom = null;
    protected Boolean  waitForResponse = null;
    protected Integer  version = null;
    protected Integer  jobId = null;
    protected SubtaskEntity  subTask = null;
    protected String  contextId = null;
    protected List<String>  triggers = null;
    protected Boolean  startInSuspendedState = null;
    protected String  callerIP = null;
    protected OutputFormat  outputFormat = null;

    public StartWorkflow()
    {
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
    *Gets the value of the 'Client' property.
    */ 
    public ClientEntity getClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getClient();
        }
        else{
            return client;
        }
    }

   /**
    *Gets the value of the 'Client' property.
    */      
    public ClientEntity getClient()
    {
        if(client == null)
        {
            client = new ClientEntity();
        }
        return client;
    }

   /**
    *Sets the value of the 'Client' property.
    */   
    public void setClient(ClientEntity client)
    {
        ClientEntity _oldClient = this.client;
        this.client = client;
        firePropertyChange(Fields.CLIENT, _oldClient, this.client); 
    }

   /**
    *Gets the value of the 'Options' property.
    */ 
    public String getOptions(boolean checkNull)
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
    public String getOptions()
    {
        if(options == null)
        {
            options = "";
        }
        return options;
    }

   /**
    *Sets the value of the 'Options' property.
    */   
    public void setOptions(String options)
    {
        String _oldOptions = this.options;
        this.options = options;
        firePropertyChange(Fields.OPTIONS, _oldOptions, this.options); 
    }

   /**
    *Gets the value of the 'InitiatedFrom' property.
    */ 
    public InitFromType getInitiatedFrom(boolean checkNull)
    {
        if(checkNull)
        {
            return getInitiatedFrom();
        }
        else{
            return initiatedFrom;
        }
    }

   /**
    *Gets the value of the 'InitiatedFrom' property.
    */      
    public InitFromType getInitiatedFrom()
    {
        return initiatedFrom;
    }

   /**
    *Sets the value of the 'InitiatedFrom' property.
    */   
    public void setInitiatedFrom(InitFromType initiatedFrom)
    {
        InitFromType _oldInitiatedFrom = this.initiatedFrom;
        this.initiatedFrom = initiatedFrom;
        firePropertyChange(Fields.INITIATED_FROM, _oldInitiatedFrom, this.initiatedFrom); 
    }

   /**
    *Gets the value of the 'WaitForResponse' property.
    */ 
    public Boolean getWaitForResponse(boolean checkNull)
    {
        if(checkNull)
        {
            return getWaitForResponse();
        }
        else{
            return waitForResponse;
        }
    }

   /**
    *Gets the value of the 'WaitForResponse' property.
    */      
    public boolean getWaitForResponse()
    {
        if(waitForResponse == null)
        {
            waitForResponse = false;
        }
        return waitForResponse;
    }

   /**
    *Sets the value of the 'WaitForResponse' property.
    */   
    public void setWaitForResponse(boolean waitForResponse)
    {
        Boolean _oldWaitForResponse = this.waitForResponse;
        this.waitForResponse = waitForResponse;
        firePropertyChange(Fields.WAIT_FOR_RESPONSE, _oldWaitForResponse, this.waitForResponse); 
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
    *Gets the value of the 'JobId' property.
    */ 
    public Integer getJobId(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobId();
        }
        else{
            return jobId;
        }
    }

   /**
    *Gets the value of the 'JobId' property.
    */      
    public int getJobId()
    {
        if(jobId == null)
        {
            jobId = 0;
        }
        return jobId;
    }

   /**
    *Sets the value of the 'JobId' property.
    */   
    public void setJobId(int jobId)
    {
        Integer _oldJobId = this.jobId;
        this.jobId = jobId;
        firePropertyChange(Fields.JOB_ID, _oldJobId, this.jobId); 
    }

   /**
    *Gets the value of the 'SubTask' property.
    */ 
    public SubtaskEntity getSubTask(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubTask();
        }
        else{
            return subTask;
        }
    }

   /**
    *Gets the value of the 'SubTask' property.
    */      
    public SubtaskEntity getSubTask()
    {
        if(subTask == null)
        {
            subTask = new SubtaskEntity();
        }
        return subTask;
    }

   /**
    *Sets the value of the 'SubTask' property.
    */   
    public void setSubTask(SubtaskEntity subTask)
    {
        SubtaskEntity _oldSubTask = this.subTask;
        this.subTask = subTask;
        firePropertyChange(Fields.SUB_TASK, _oldSubTask, this.subTask); 
    }

   /**
    *Gets the value of the 'ContextId' property.
    */ 
    public String getContextId(boolean checkNull)
    {
        if(checkNull)
        {
            return getContextId();
        }
        else{
            return contextId;
        }
    }

   /**
    *Gets the value of the 'ContextId' property.
    */      
    public String getContextId()
    {
        if(contextId == null)
        {
            contextId = "";
        }
        return contextId;
    }

   /**
    *Sets the value of the 'ContextId' property.
    */   
    public void setContextId(String contextId)
    {
        String _oldContextId = this.contextId;
        this.contextId = contextId;
        firePropertyChange(Fields.CONTEXT_ID, _oldContextId, this.contextId); 
    }

   /**
    *Gets the value of the 'Triggers' property.
    */ 
    public List<String> getTriggers(boolean checkNull)
    {
        if(checkNull)
        {
            return getTriggers();
        }
        else{
            return triggers;
        }
    }

   /**
    *Gets the value of the 'Triggers' property.
    */      
    public List<String> getTriggers()
    {
        if(triggers == null)
        {
            triggers = new ArrayList<String>();
        }
        return triggers;
    }

   /**
    *Sets the value of the 'Triggers' property.
    */   
    public void setTriggers(List<String> triggers)
    {
        List<String> _oldTriggers = this.triggers;
        this.triggers = triggers;
        firePropertyChange(Fields.TRIGGERS, _oldTriggers, this.triggers); 
    }

   /**
    *Gets the value of the 'StartInSuspendedState' property.
    */ 
    public Boolean getStartInSuspendedState(boolean checkNull)
    {
        if(checkNull)
        {
            return getStartInSuspendedState();
        }
        else{
            return startInSuspendedState;
        }
    }

   /**
    *Gets the value of the 'StartInSuspendedState' property.
    */      
    public boolean getStartInSuspendedState()
    {
        if(startInSuspendedState == null)
        {
            startInSuspendedState = false;
        }
        return startInSuspendedState;
    }

   /**
    *Sets the value of the 'StartInSuspendedState' property.
    */   
    public void setStartInSuspendedState(boolean startInSuspendedState)
    {
        Boolean _oldStartInSuspendedState = this.startInSuspendedState;
        this.startInSuspendedState = startInSuspendedState;
        firePropertyChange(Fields.START_IN_SUSPENDED_STATE, _oldStartInSuspendedState, this.startInSuspendedState); 
    }

   /**
    *Gets the value of the 'CallerIP' property.
    */ 
    public String getCallerIP(boolean checkNull)
    {
        if(checkNull)
        {
            return getCallerIP();
        }
        else{
            return callerIP;
        }
    }

   /**
    *Gets the value of the 'CallerIP' property.
    */      
    public String getCallerIP()
    {
        if(callerIP == null)
        {
            callerIP = "";
        }
        return callerIP;
    }

   /**
    *Sets the value of the 'CallerIP' property.
    */   
    public void setCallerIP(String callerIP)
    {
        String _oldCallerIP = this.callerIP;
        this.callerIP = callerIP;
        firePropertyChange(Fields.CALLER_IP, _oldCallerIP, this.callerIP); 
    }

   /**
    *Gets the value of the 'OutputFormat' property.
    */ 
    public OutputFormat getOutputFormat(boolean checkNull)
    {
        if(checkNull)
        {
            return getOutputFormat();
        }
        else{
            return outputFormat;
        }
    }

   /**
    *Gets the value of the 'OutputFormat' property.
    */      
    public OutputFormat getOutputFormat()
    {
        return outputFormat;
    }

   /**
    *Sets the value of the 'OutputFormat' property.
    */   
    public void setOutputFormat(OutputFormat outputFormat)
    {
        OutputFormat _oldOutputFormat = this.outputFormat;
        this.outputFormat = outputFormat;
        firePropertyChange(Fields.OUTPUT_FORMAT, _oldOutputFormat, this.outputFormat); 
    }

   /**
    *Gets the names of the fields declared in the STARTWORKFLOW class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.WORKFLOW);
        allFields.add(Fields.CLIENT);
        allFields.add(Fields.OPTIONS);
        allFields.add(Fields.INITIATED_FROM);
        allFields.add(Fields.WAIT_FOR_RESPONSE);
        allFields.add(Fields.VERSION);
        allFields.add(Fields.JOB_ID);
        allFields.add(Fields.SUB_TASK);
        allFields.add(Fields.CONTEXT_ID);
        allFields.add(Fields.TRIGGERS);
        allFields.add(Fields.START_IN_SUSPENDED_STATE);
        allFields.add(Fields.CALLER_IP);
        allFields.add(Fields.OUTPUT_FORMAT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the STARTWORKFLOW object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Workflow);
        fDefList.add(FieldDefs.Client);
        fDefList.add(FieldDefs.Options);
        fDefList.add(FieldDefs.InitiatedFrom);
        fDefList.add(FieldDefs.WaitForResponse);
        fDefList.add(FieldDefs.Version);
        fDefList.add(FieldDefs.JobId);
        fDefList.add(FieldDefs.SubTask);
        fDefList.add(FieldDefs.ContextId);
        fDefList.add(FieldDefs.Triggers);
        fDefList.add(FieldDefs.StartInSuspendedState);
        fDefList.add(FieldDefs.CallerIP);
        fDefList.add(FieldDefs.OutputFormat);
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
                if (id == 12941400)
                    return FieldDefs.OutputFormat;
            case 1:
                if (id == 11022461)
                    return FieldDefs.StartInSuspendedState;
            case 2:
                if (id == 633272)
                    return FieldDefs.JobId;
                if (id == 12619562)
                    return FieldDefs.ContextId;
            case 3:
                if (id == 1824703)
                    return FieldDefs.Workflow;
                if (id == 11548533)
                    return FieldDefs.WaitForResponse;
                if (id == 14278453)
                    return FieldDefs.InitiatedFrom;
            case 4:
                if (id == 16063704)
                    return FieldDefs.Version;
            case 5:
                if (id == 9920955)
                    return FieldDefs.Triggers;
                if (id == 10504165)
                    return FieldDefs.SubTask;
            case 6:
                if (id == 8816286)
                    return FieldDefs.Options;
                if (id == 12433906)
                    return FieldDefs.CallerIP;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1242059)
                    return FieldDefs.Client;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5156385;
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
                if (id == 12941400)
                        return this.outputFormat;
            case 1:
                if (id == 11022461)
                        return this.startInSuspendedState;
            case 2:
                if (id == 633272)
                        return this.jobId;
                if (id == 12619562)
                        return this.contextId;
            case 3:
                if (id == 1824703)
                        return this.workflow;
                if (id == 11548533)
                        return this.waitForResponse;
                if (id == 14278453)
                        return this.initiatedFrom;
            case 4:
                if (id == 16063704)
                        return this.version;
            case 5:
                if (id == 9920955)
                        return this.triggers;
                if (id == 10504165)
                        return this.subTask;
            case 6:
                if (id == 8816286)
                        return this.options;
                if (id == 12433906)
                        return this.callerIP;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1242059)
                        return this.client;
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
                if (id == 12941400)
                {
                    this.outputFormat = (OutputFormat)value;
                    return;
                }
            case 1:
                if (id == 11022461)
                {
                    this.startInSuspendedState = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 633272)
                {
                    this.jobId = (Integer)value;
                    return;
                }
                if (id == 12619562)
                {
                    this.contextId = (String)value;
                    return;
                }
            case 3:
                if (id == 1824703)
                {
                    this.workflow = (WorkflowEntity)value;
                    return;
                }
                if (id == 11548533)
                {
                    this.waitForResponse = (Boolean)value;
                    return;
                }
                if (id == 14278453)
                {
                    this.initiatedFrom = (InitFromType)value;
                    return;
                }
            case 4:
                if (id == 16063704)
                {
                    this.version = (Integer)value;
                    return;
                }
            case 5:
                if (id == 9920955)
                {
                    this.triggers = (List)value;
                    return;
                }
                if (id == 10504165)
                {
                    this.subTask = (SubtaskEntity)value;
                    return;
                }
            case 6:
                if (id == 8816286)
                {
                    this.options = (String)value;
                    return;
                }
                if (id == 12433906)
                {
                    this.callerIP = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 1242059)
                {
                    this.client = (ClientEntity)value;
                    return;
                }
        }
    }
}
