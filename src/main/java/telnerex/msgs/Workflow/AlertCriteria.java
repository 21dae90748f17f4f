package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: AlertCriteria Java Class definition</p>
*/

@Id(6021307)
@TagId(56)
public class AlertCriteria extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ALERT_TYPE = "alertType";
        String JOB_ID = "jobId";
        String STATUS = "status";
        String TASK_ID = "taskId";
        String SUB_TASK_ID = "subTaskId";
        String WORKFLOW_NAME = "workflowName";
        String START_TIME = "startTime";
        String SCHEDULED_TIME = "scheduledTime";
        String END_TIME = "endTime";
        String USER_ID = "userId";
        String CLIENT = "client";
        String CONTAINER = "container";
        String FAILURES = "failures";
        String JOB_ERR_STRING = "jobErrString";
        String PHASE_FAILURE_COUNT = "phaseFailureCount";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AlertType = new BinaryFieldDef(Fields.ALERT_TYPE, "", "", 944217750, "AlertType", 0, 0, 0, false, true, false, false, 0, 13991606, false, false);
        BinaryFieldDef JobId = new BinaryFieldDef(Fields.JOB_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 633272, false, false);
        BinaryFieldDef Status = new BinaryFieldDef(Fields.STATUS, "", "", 953710670, "AlertStatus", 0, 0, 0, false, true, false, false, 0, 13488114, false, false);
        BinaryFieldDef TaskId = new BinaryFieldDef(Fields.TASK_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8319360, false, false);
        BinaryFieldDef SubTaskId = new BinaryFieldDef(Fields.SUB_TASK_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11398112, false, false);
        BinaryFieldDef WorkflowName = new BinaryFieldDef(Fields.WORKFLOW_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 52970, false, false);
        BinaryFieldDef StartTime = new BinaryFieldDef(Fields.START_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1411663, false, false);
        BinaryFieldDef ScheduledTime = new BinaryFieldDef(Fields.SCHEDULED_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3762458, false, false);
        BinaryFieldDef EndTime = new BinaryFieldDef(Fields.END_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3369544, false, false);
        BinaryFieldDef UserId = new BinaryFieldDef(Fields.USER_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2829894, false, false);
        BinaryFieldDef Client = new BinaryFieldDef(Fields.CLIENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 1242059, false, false);
        BinaryFieldDef Container = new BinaryFieldDef(Fields.CONTAINER, "", "", 952071845, "AlertContainer", 0, 0, 0, false, false, false, true, 0, 8473729, false, false);
        BinaryFieldDef Failures = new BinaryFieldDef(Fields.FAILURES, "", "", 942590042, "MessageContainer", 0, 0, 0, true, false, false, true, 0, 4849705, false, false);
        BinaryFieldDef JobErrString = new BinaryFieldDef(Fields.JOB_ERR_STRING, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5103257, false, false);
        BinaryFieldDef PhaseFailureCount = new BinaryFieldDef(Fields.PHASE_FAILURE_COUNT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15766208, false, false);
    }

    protected AlertType  alertType = null;
    protected Long  jobId = null;
    protected AlertStatus  status = null;
    protected Integer  taskId = null;
    protected Integer  subTaskId = null;
    protected String  workflowName = null;
    protected Integer  startTime = null;
    protected Integer  scheduledTime = null;
    protected Integer  endTime = null;
    protected Integer  userId = null;
    protected ClientEntity  client = null;
    protected AlertContainer  container = null;
    protected List<MessageContainer>  failures = null;
    protected String  jobErrString = null;
    protected Integer  phaseFailureCount = null;

    public AlertCriteria()
    {
    }

   /**
    *Gets the value of the 'AlertType' property.
    */ 
    public AlertType getAlertType(boolean checkNull)
    {
        if(checkNull)
        {
            return getAlertType();
        }
        else{
            return alertType;
        }
    }

   /**
    *Gets the value of the 'AlertType' property.
    */      
    public AlertType getAlertType()
    {
        return alertType;
    }

   /**
    *Sets the value of the 'AlertType' property.
    */   
    public void setAlertType(AlertType alertType)
    {
        AlertType _oldAlertType = this.alertType;
        this.alertType = alertType;
        firePropertyChange(Fields.ALERT_TYPE, _oldAlertType, this.alertType); 
    }

   /**
    *Gets the value of the 'JobId' property.
    */ 
    public Long getJobId(boolean checkNull)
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
    public long getJobId()
    {
        if(jobId == null)
        {
            jobId = 0L;
        }
        return jobId;
    }

   /**
    *Sets the value of the 'JobId' property.
    */   
    public void setJobId(long jobId)
    {
        Long _oldJobId = this.jobId;
        this.jobId = jobId;
        firePropertyChange(Fields.JOB_ID, _oldJobId, this.jobId); 
    }

   /**
    *Gets the value of the 'Status' property.
    */ 
    public AlertStatus getStatus(boolean checkNull)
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
    public AlertStatus getStatus()
    {
        return status;
    }

   /**
    *Sets the value of the 'Status' property.
    */   
    public void setStatus(AlertStatus status)
    {
        AlertStatus _oldStatus = this.status;
        this.status = status;
        firePropertyChange(Fields.STATUS, _oldStatus, this.status); 
    }

   /**
    *Gets the value of the 'TaskId' property.
    */ 
    public Integer getTaskId(boolean checkNull)
    {
        if(checkNull)
        {
            return getTaskId();
        }
        else{
            return taskId;
        }
    }

   /**
    *Gets the value of the 'TaskId' property.
    */      
    public int getTaskId()
    {
        if(taskId == null)
        {
            taskId = 0;
        }
        return taskId;
    }

   /**
    *Sets the value of the 'TaskId' property.
    */   
    public void setTaskId(int taskId)
    {
        Integer _oldTaskId = this.taskId;
        this.taskId = taskId;
        firePropertyChange(Fields.TASK_ID, _oldTaskId, this.taskId); 
    }

   /**
    *Gets the value of the 'SubTaskId' property.
    */ 
    public Integer getSubTaskId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubTaskId();
        }
        else{
            return subTaskId;
        }
    }

   /**
    *Gets the value of the 'SubTaskId' property.
    */      
    public int getSubTaskId()
    {
        if(subTaskId == null)
        {
            subTaskId = 0;
        }
        return subTaskId;
    }

   /**
    *Sets the value of the 'SubTaskId' property.
    */   
    public void setSubTaskId(int subTaskId)
    {
        Integer _oldSubTaskId = this.subTaskId;
        this.subTaskId = subTaskId;
        firePropertyChange(Fields.SUB_TASK_ID, _oldSubTaskId, this.subTaskId); 
    }

   /**
    *Gets the value of the 'WorkflowName' property.
    */ 
    public String getWorkflowName(boolean checkNull)
    {
        if(checkNull)
        {
            return getWorkflowName();
        }
        else{
            return workflowName;
        }
    }

   /**
    *Gets the value of the 'WorkflowName' property.
    */      
    public String getWorkflowName()
    {
        if(workflowName == null)
        {
            workflowName = "";
        }
        return workflowName;
    }

   /**
    *Sets the value of the 'WorkflowName' property.
    */   
    public void setWorkflowName(String workflowName)
    {
        String _oldWorkflowName = this.workflowName;
        this.workflowName = workflowName;
        firePropertyChange(Fields.WORKFLOW_NAME, _oldWorkflowName, this.workflowName); 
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
    *Gets the value of the 'ScheduledTime' property.
    */ 
    public Integer getScheduledTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getScheduledTime();
        }
        else{
            return scheduledTime;
        }
    }

   /**
    *Gets the value of the 'ScheduledTime' property.
    */      
    public int getScheduledTime()
    {
        if(scheduledTime == null)
        {
            scheduledTime = 0;
        }
        return scheduledTime;
    }

   /**
    *Sets the value of the 'ScheduledTime' property.
    */   
    public void setScheduledTime(int scheduledTime)
    {
        Integer _oldScheduledTime = this.scheduledTime;
        this.scheduledTime = scheduledTime;
        firePropertyChange(Fields.SCHEDULED_TIME, _oldScheduledTime, this.scheduledTime); 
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
    *Gets the value of the 'UserId' property.
    */ 
    public Integer getUserId(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserId();
        }
        else{
            return userId;
        }
    }

   /**
    *Gets the value of the 'UserId' property.
    */      
    public int getUserId()
    {
        if(userId == null)
        {
            userId = 0;
        }
        return userId;
    }

   /**
    *Sets the value of the 'UserId' property.
    */   
    public void setUserId(int userId)
    {
        Integer _oldUserId = this.userId;
        this.userId = userId;
        firePropertyChange(Fields.USER_ID, _oldUserId, this.userId); 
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
    *Gets the value of the 'Container' property.
    */ 
    public AlertContainer getContainer(boolean checkNull)
    {
        if(checkNull)
        {
            return getContainer();
        }
        else{
            return container;
        }
    }

   /**
    *Gets the value of the 'Container' property.
    */      
    public AlertContainer getContainer()
    {
        if(container == null)
        {
            container = new AlertContainer();
        }
        return container;
    }

   /**
    *Sets the value of the 'Container' property.
    */   
    public void setContainer(AlertContainer container)
    {
        AlertContainer _oldContainer = this.container;
        this.container = container;
        firePropertyChange(Fields.CONTAINER, _oldContainer, this.container); 
    }

   /**
    *Gets the value of the 'Failures' property.
    */ 
    public List<MessageContainer> getFailures(boolean checkNull)
    {
        if(checkNull)
        {
            return getFailures();
        }
        else{
            return failures;
        }
    }

   /**
    *Gets the value of the 'Failures' property.
    */      
    public List<MessageContainer> getFailures()
    {
        if(failures == null)
        {
            failures = new ArrayList<MessageContainer>();
        }
        return failures;
    }

   /**
    *Sets the value of the 'Failures' property.
    */   
    public void setFailures(List<MessageContainer> failures)
    {
        List<MessageContainer> _oldFailures = this.failures;
        this.failures = failures;
        firePropertyChange(Fields.FAILURES, _oldFailures, this.failures); 
    }

   /**
    *Gets the value of the 'JobErrString' property.
    */ 
    public String getJobErrString(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobErrString();
        }
        else{
            return jobErrString;
        }
    }

   /**
    *Gets the value of the 'JobErrString' property.
    */      
    public String getJobErrString()
    {
        if(jobErrString == null)
        {
            jobErrString = "";
        }
        return jobErrString;
    }

   /**
    *Sets the value of the 'JobErrString' property.
    */   
    public void setJobErrString(String jobErrString)
    {
        String _oldJobErrString = this.jobErrString;
        this.jobErrString = jobErrString;
        firePropertyChange(Fields.JOB_ERR_STRING, _oldJobErrString, this.jobErrString); 
    }

   /**
    *Gets the value of the 'PhaseFailureCount' property.
    */ 
    public Integer getPhaseFailureCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getPhaseFailureCount();
        }
        else{
            return phaseFailureCount;
        }
    }

   /**
    *Gets the value of the 'PhaseFailureCount' property.
    */      
    public int getPhaseFailureCount()
    {
        if(phaseFailureCount == null)
        {
            phaseFailureCount = 0;
        }
        return phaseFailureCount;
    }

   /**
    *Sets the value of the 'PhaseFailureCount' property.
    */   
    public void setPhaseFailureCount(int phaseFailureCount)
    {
        Integer _oldPhaseFailureCount = this.phaseFailureCount;
        this.phaseFailureCount = phaseFailureCount;
        firePropertyChange(Fields.PHASE_FAILURE_COUNT, _oldPhaseFailureCount, this.phaseFailureCount); 
    }

   /**
    *Gets the names of the fields declared in the ALERTCRITERIA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ALERT_TYPE);
        allFields.add(Fields.JOB_ID);
        allFields.add(Fields.STATUS);
        allFields.add(Fields.TASK_ID);
        allFields.add(Fields.SUB_TASK_ID);
        allFields.add(Fields.WORKFLOW_NAME);
        allFields.add(Fields.START_TIME);
        allFields.add(Fields.SCHEDULED_TIME);
        allFields.add(Fields.END_TIME);
        allFields.add(Fields.USER_ID);
        allFields.add(Fields.CLIENT);
        allFields.add(Fields.CONTAINER);
        allFields.add(Fields.FAILURES);
        allFields.add(Fields.JOB_ERR_STRING);
        allFields.add(Fields.PHASE_FAILURE_COUNT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ALERTCRITERIA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AlertType);
        fDefList.add(FieldDefs.JobId);
        fDefList.add(FieldDefs.Status);
        fDefList.add(FieldDefs.TaskId);
        fDefList.add(FieldDefs.SubTaskId);
        fDefList.add(FieldDefs.WorkflowName);
        fDefList.add(FieldDefs.StartTime);
        fDefList.add(FieldDefs.ScheduledTime);
        fDefList.add(FieldDefs.EndTime);
        fDefList.add(FieldDefs.UserId);
        fDefList.add(FieldDefs.Client);
        fDefList.add(FieldDefs.Container);
        fDefList.add(FieldDefs.Failures);
        fDefList.add(FieldDefs.JobErrString);
        fDefList.add(FieldDefs.PhaseFailureCount);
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
                if (id == 52970)
                    return FieldDefs.WorkflowName;
                if (id == 8319360)
                    return FieldDefs.TaskId;
            case 2:
                if (id == 633272)
                    return FieldDefs.JobId;
                if (id == 11398112)
                    return FieldDefs.SubTaskId;
            case 3:
                if (id == 1411663)
                    return FieldDefs.StartTime;
            case 4:
                if (id == 2829894)
                    return FieldDefs.UserId;
                if (id == 3369544)
                    return FieldDefs.EndTime;
                if (id == 13488114)
                    return FieldDefs.Status;
            case 5:
                if (id == 4849705)
                    return FieldDefs.Failures;
            case 6:
                if (id == 13991606)
                    return FieldDefs.AlertType;
            case 7:
                if (id == 5103257)
                    return FieldDefs.JobErrString;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 3762458)
                    return FieldDefs.ScheduledTime;
                if (id == 15766208)
                    return FieldDefs.PhaseFailureCount;
            case 9:
                if (id == 1242059)
                    return FieldDefs.Client;
                if (id == 8473729)
                    return FieldDefs.Container;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6021307;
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
                if (id == 52970)
                        return this.workflowName;
                if (id == 8319360)
                        return this.taskId;
            case 2:
                if (id == 633272)
                        return this.jobId;
                if (id == 11398112)
                        return this.subTaskId;
            case 3:
                if (id == 1411663)
                        return this.startTime;
            case 4:
                if (id == 2829894)
                        return this.userId;
                if (id == 3369544)
                        return this.endTime;
                if (id == 13488114)
                        return this.status;
            case 5:
                if (id == 4849705)
                        return this.failures;
            case 6:
                if (id == 13991606)
                        return this.alertType;
            case 7:
                if (id == 5103257)
                        return this.jobErrString;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 3762458)
                        return this.scheduledTime;
                if (id == 15766208)
                        return this.phaseFailureCount;
            case 9:
                if (id == 1242059)
                        return this.client;
                if (id == 8473729)
                        return this.container;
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
                if (id == 52970)
                {
                    this.workflowName = (String)value;
                    return;
                }
                if (id == 8319360)
                {
                    this.taskId = (Integer)value;
                    return;
                }
            case 2:
                if (id == 633272)
                {
                    this.jobId = (Long)value;
                    return;
                }
                if (id == 11398112)
                {
                    this.subTaskId = (Integer)value;
                    return;
                }
            case 3:
                if (id == 1411663)
                {
                    this.startTime = (Integer)value;
                    return;
                }
            case 4:
                if (id == 2829894)
                {
                    this.userId = (Integer)value;
                    return;
                }
                if (id == 3369544)
                {
                    this.endTime = (Integer)value;
                    return;
                }
                if (id == 13488114)
                {
                    this.status = (AlertStatus)value;
                    return;
                }
            case 5:
                if (id == 4849705)
                {
                    this.failures = (List<MessageContainer>)value;
                    return;
                }
            case 6:
                if (id == 13991606)
                {
                    this.alertType = (AlertType)value;
                    return;
                }
            case 7:
                if (id == 5103257)
                {
                    this.jobErrString = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 3762458)
                {
                    this.scheduledTime = (Integer)value;
                    return;
                }
                if (id == 15766208)
                {
                    this.phaseFailureCount = (Integer)value;
                    return;
                }
            case 9:
                if (id == 1242059)
                {
                    this.client = (ClientEntity)value;
                    return;
                }
                if (id == 8473729)
                {
                    this.container = (AlertContainer)value;
                    return;
                }
        }
    }
}
