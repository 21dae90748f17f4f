package telnerex.msgs.TMMsg;

import telnerex.msgs.App.EntitySecurity;
import telnerex.msgs.App.SecurityAssociationForEntityList;
import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.Script;
import telnerex.msgs.App.CreateAsAccountInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Task Java Class definition</p>
*/

@Id(2599333)
@TagId(12)
public class Task extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TASK_TYPE = "taskType";
        String POLICY_TYPE = "policyType";
        String TASK_FLAGS = "taskFlags";
        String INITIATED_FROM = "initiatedFrom";
        String OWNER_NAME = "ownerName";
        String OWNER_ID = "ownerId";
        String IS_EDITING = "isEditing";
        String TASK_ID = "taskId";
        String SEQUENCE_NUMBER = "sequenceNumber";
        String IS_EZ_OPERATION = "isEZOperation";
        String TASK_NAME = "taskName";
        String SCRIPT = "script";
        String CREATE_AS = "createAs";
        String ALERT = "alert";
        String GUID = "GUID";
        String TASK_SECURITY = "taskSecurity";
        String SECURITY_ASSOCIATIONS = "securityAssociations";
        String ASSOCIATED_OBJECTS = "associatedObjects";
        String TASK = "task";
        String DESCRIPTION = "description";
        String IS_FROM_COMM_NET_BROWSER_ROOT_NODE = "isFromCommNetBrowserRootNode";
        String ALERT_ID = "alertId";
        String RUN_USER_ID = "runUserId";
        String ORIGINAL_CC = "originalCC";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef TaskType = new BinaryFieldDef(Fields.TASK_TYPE, "", "", 208163455, "TaskType", 0, 0, 0, false, true, false, false, 0, 9301599, false, false);
        BinaryFieldDef PolicyType = new BinaryFieldDef(Fields.POLICY_TYPE, "", "", 214801324, "PolicyType", 0, 0, 0, false, true, false, false, 0, 16498572, false, false);
        BinaryFieldDef TaskFlags = new BinaryFieldDef(Fields.TASK_FLAGS, "", "", 215389154, "TaskFlags", 0, 0, 0, false, false, false, true, 0, 6583298, false, false);
        BinaryFieldDef InitiatedFrom = new BinaryFieldDef(Fields.INITIATED_FROM, "", "", 213467988, "InitFromType", 0, 0, 0, false, true, false, false, 0, 14278453, false, false);
        BinaryFieldDef OwnerName = new BinaryFieldDef(Fields.OWNER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 675806, false, false);
        BinaryFieldDef OwnerId = new BinaryFieldDef(Fields.OWNER_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2235182, false, false);
        BinaryFieldDef IsEditing = new BinaryFieldDef(Fields.IS_EDITING, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15285518, false, false);
        BinaryFieldDef TaskId = new BinaryFieldDef(Fields.TASK_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8319360, false, false);
        BinaryFieldDef SequenceNumber = new BinaryFieldDef(Fields.SEQUENCE_NUMBER, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 4958826, false, false);
        BinaryFieldDef IsEZOperation = new BinaryFieldDef(Fields.IS_EZ_OPERATION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9297096, false, false);
        BinaryFieldDef TaskName = new BinaryFieldDef(Fields.TASK_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9099696, false, false);
        BinaryFieldDef Script = new BinaryFieldDef(Fields.SCRIPT, "", "", 340442347, "Script", 0, 0, 0, false, false, false, true, 0, 15061195, false, false);
        BinaryFieldDef CreateAs = new BinaryFieldDef(Fields.CREATE_AS, "", "", 517717293, "CreateAsAccountInfo", 0, 0, 0, false, false, false, true, 0, 8477262, false, false);
        BinaryFieldDef Alert = new BinaryFieldDef(Fields.ALERT, "", "", 214341948, "Alert", 0, 0, 0, false, false, false, true, 0, 9013596, false, false);
        BinaryFieldDef GUID = new BinaryFieldDef(Fields.GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2199177, false, false);
        BinaryFieldDef TaskSecurity = new BinaryFieldDef(Fields.TASK_SECURITY, "", "", 510457955, "EntitySecurity", 0, 0, 0, false, false, false, true, 0, 2866149, false, false);
        BinaryFieldDef SecurityAssociations = new BinaryFieldDef(Fields.SECURITY_ASSOCIATIONS, "", "", 512847177, "SecurityAssociationForEntityList", 0, 0, 0, false, false, false, true, 0, 7839602, false, false);
        BinaryFieldDef AssociatedObjects = new BinaryFieldDef(Fields.ASSOCIATED_OBJECTS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5764398, false, false);
        BinaryFieldDef Task = new BinaryFieldDef(Fields.TASK, "", "", 203925925, "Task", 0, 0, 0, false, false, false, true, 0, 3552645, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
        BinaryFieldDef IsFromCommNetBrowserRootNode = new BinaryFieldDef(Fields.IS_FROM_COMM_NET_BROWSER_ROOT_NODE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 326447, false, false);
        BinaryFieldDef AlertId = new BinaryFieldDef(Fields.ALERT_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 5024663, false, false);
        BinaryFieldDef RunUserId = new BinaryFieldDef(Fields.RUN_USER_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14713009, false, false);
        BinaryFieldDef OriginalCC = new BinaryFieldDef(Fields.ORIGINAL_CC, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12018161, false, false);
    }

    protected TaskType  taskType = null;
    protected PolicyType  policyType = null;
    protected TaskFlags  taskFlags = null;
    protected InitFromType  initiatedFrom = null;
    protected String  ownerName = null;
    protected Integer  ownerId = null;
    protected Boolean  isEditing = null;
    protected Integer  taskId = null;
    protected Long  sequenceNumber = null;
    protected Boolean  isEZOperation = null;
    protected String  taskName = null;
    protected Script  script = null;
    protected CreateAsAccountInfo  createAs = null;
    protected Alert  alert = null;
    protected String  GUID = null;
    protected EntitySecurity  taskSecurity = null;
    protected SecurityAssociationForEntityList  securityAssociations = null;
    protected Integer  associatedObjects = null;
    protected Task  task = null;
    protected String  description = null;
    protected Boolean  isFromCommNetBrowserRootNode = null;
    protected Long  alertId = null;
    protected Integer  runUserId = null;
    protected String  originalCC = null;

    public Task()
    {
    }

   /**
    *Gets the value of the 'TaskType' property.
    */ 
    public TaskType getTaskType(boolean checkNull)
    {
        if(checkNull)
        {
            return getTaskType();
        }
        else{
            return taskType;
        }
    }

   /**
    *Gets the value of the 'TaskType' property.
    */      
    public TaskType getTaskType()
    {
        // a task given no type runs immediately (the type of value 0)
        return taskType == null ? TaskType.IMMEDIATE : taskType;
    }

   /**
    *Sets the value of the 'TaskType' property.
    */   
    public void setTaskType(TaskType taskType)
    {
        TaskType _oldTaskType = this.taskType;
        this.taskType = taskType;
        firePropertyChange(Fields.TASK_TYPE, _oldTaskType, this.taskType); 
    }

   /**
    *Gets the value of the 'PolicyType' property.
    */ 
    public PolicyType getPolicyType(boolean checkNull)
    {
        if(checkNull)
        {
            return getPolicyType();
        }
        else{
            return policyType;
        }
    }

   /**
    *Gets the value of the 'PolicyType' property.
    */      
    public PolicyType getPolicyType()
    {
        // a task given no policy type is of the type of value 0
        return policyType == null ? PolicyType.DATA_PROTECTION : policyType;
    }

   /**
    *Sets the value of the 'PolicyType' property.
    */   
    public void setPolicyType(PolicyType policyType)
    {
        PolicyType _oldPolicyType = this.policyType;
        this.policyType = policyType;
        firePropertyChange(Fields.POLICY_TYPE, _oldPolicyType, this.policyType); 
    }

   /**
    *Gets the value of the 'TaskFlags' property.
    */ 
    public TaskFlags getTaskFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getTaskFlags();
        }
        else{
            return taskFlags;
        }
    }

   /**
    *Gets the value of the 'TaskFlags' property.
    */      
    public TaskFlags getTaskFlags()
    {
        if(taskFlags == null)
        {
            taskFlags = new TaskFlags();
        }
        return taskFlags;
    }

   /**
    *Sets the value of the 'TaskFlags' property.
    */   
    public void setTaskFlags(TaskFlags taskFlags)
    {
        TaskFlags _oldTaskFlags = this.taskFlags;
        this.taskFlags = taskFlags;
        firePropertyChange(Fields.TASK_FLAGS, _oldTaskFlags, this.taskFlags); 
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
    *Gets the value of the 'OwnerName' property.
    */ 
    public String getOwnerName(boolean checkNull)
    {
        if(checkNull)
        {
            return getOwnerName();
        }
        else{
            return ownerName;
        }
    }

   /**
    *Gets the value of the 'OwnerName' property.
    */      
    public String getOwnerName()
    {
        if(ownerName == null)
        {
            ownerName = "";
        }
        return ownerName;
    }

   /**
    *Sets the value of the 'OwnerName' property.
    */   
    public void setOwnerName(String ownerName)
    {
        String _oldOwnerName = this.ownerName;
        this.ownerName = ownerName;
        firePropertyChange(Fields.OWNER_NAME, _oldOwnerName, this.ownerName); 
    }

   /**
    *Gets the value of the 'OwnerId' property.
    */ 
    public Integer getOwnerId(boolean checkNull)
    {
        if(checkNull)
        {
            return getOwnerId();
        }
        else{
            return ownerId;
        }
    }

   /**
    *Gets the value of the 'OwnerId' property.
    */      
    public int getOwnerId()
    {
        if(ownerId == null)
        {
            ownerId = 0;
        }
        return ownerId;
    }

   /**
    *Sets the value of the 'OwnerId' property.
    */   
    public void setOwnerId(int ownerId)
    {
        Integer _oldOwnerId = this.ownerId;
        this.ownerId = ownerId;
        firePropertyChange(Fields.OWNER_ID, _oldOwnerId, this.ownerId); 
    }

   /**
    *Gets the value of the 'IsEditing' property.
    */ 
    public Boolean getIsEditing(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsEditing();
        }
        else{
            return isEditing;
        }
    }

   /**
    *Gets the value of the 'IsEditing' property.
    */      
    public boolean getIsEditing()
    {
        if(isEditing == null)
        {
            isEditing = false;
        }
        return isEditing;
    }

   /**
    *Sets the value of the 'IsEditing' property.
    */   
    public void setIsEditing(boolean isEditing)
    {
        Boolean _oldIsEditing = this.isEditing;
        this.isEditing = isEditing;
        firePropertyChange(Fields.IS_EDITING, _oldIsEditing, this.isEditing); 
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
    *Gets the value of the 'SequenceNumber' property.
    */ 
    public Long getSequenceNumber(boolean checkNull)
    {
        if(checkNull)
        {
            return getSequenceNumber();
        }
        else{
            return sequenceNumber;
        }
    }

   /**
    *Gets the value of the 'SequenceNumber' property.
    */      
    public long getSequenceNumber()
    {
        if(sequenceNumber == null)
        {
            sequenceNumber = 0L;
        }
        return sequenceNumber;
    }

   /**
    *Sets the value of the 'SequenceNumber' property.
    */   
    public void setSequenceNumber(long sequenceNumber)
    {
        Long _oldSequenceNumber = this.sequenceNumber;
        this.sequenceNumber = sequenceNumber;
        firePropertyChange(Fields.SEQUENCE_NUMBER, _oldSequenceNumber, this.sequenceNumber); 
    }

   /**
    *Gets the value of the 'IsEZOperation' property.
    */ 
    public Boolean getIsEZOperation(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsEZOperation();
        }
        else{
            return isEZOperation;
        }
    }

   /**
    *Gets the value of the 'IsEZOperation' property.
    */      
    public boolean getIsEZOperation()
    {
        if(isEZOperation == null)
        {
            isEZOperation = false;
        }
        return isEZOperation;
    }

   /**
    *Sets the value of the 'IsEZOperation' property.
    */   
    public void setIsEZOperation(boolean isEZOperation)
    {
        Boolean _oldIsEZOperation = this.isEZOperation;
        this.isEZOperation = isEZOperation;
        firePropertyChange(Fields.IS_EZ_OPERATION, _oldIsEZOperation, this.isEZOperation); 
    }

   /**
    *Gets the value of the 'TaskName' property.
    */ 
    public String getTaskName(boolean checkNull)
    {
        if(checkNull)
        {
            return getTaskName();
        }
        else{
            return taskName;
        }
    }

   /**
    *Gets the value of the 'TaskName' property.
    */      
    public String getTaskName()
    {
        if(taskName == null)
        {
            taskName = "";
        }
        return taskName;
    }

   /**
    *Sets the value of the 'TaskName' property.
    */   
    public void setTaskName(String taskName)
    {
        String _oldTaskName = this.taskName;
        this.taskName = taskName;
        firePropertyChange(Fields.TASK_NAME, _oldTaskName, this.taskName); 
    }

   /**
    *Gets the value of the 'Script' property.
    */ 
    public Script getScript(boolean checkNull)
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
    public Script getScript()
    {
        if(script == null)
        {
            script = new Script();
        }
        return script;
    }

   /**
    *Sets the value of the 'Script' property.
    */   
    public void setScript(Script script)
    {
Script _oldScript = this.script;
        this.script = script;
        firePropertyChange(Fields.SCRIPT, _oldScript, this.script); 
    }

   /**
    *Gets the value of the 'CreateAs' property.
    */ 
    public CreateAsAccountInfo getCreateAs(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreateAs();
        }
        else{
            return createAs;
        }
    }

   /**
    *Gets the value of the 'CreateAs' property.
    */      
    public CreateAsAccountInfo getCreateAs()
    {
        if(createAs == null)
        {
            createAs = new CreateAsAccountInfo();
        }
        return createAs;
    }

   /**
    *Sets the value of the 'CreateAs' property.
    */   
    public void setCreateAs(CreateAsAccountInfo createAs)
    {
CreateAsAccountInfo _oldCreateAs = this.createAs;
        this.createAs = createAs;
        firePropertyChange(Fields.CREATE_AS, _oldCreateAs, this.createAs); 
    }

   /**
    *Gets the value of the 'Alert' property.
    */ 
    public Alert getAlert(boolean checkNull)
    {
        if(checkNull)
        {
            return getAlert();
        }
        else{
            return alert;
        }
    }

   /**
    *Gets the value of the 'Alert' property.
    */      
    public Alert getAlert()
    {
        if(alert == null)
        {
            alert = new Alert();
        }
        return alert;
    }

   /**
    *Sets the value of the 'Alert' property.
    */   
    public void setAlert(Alert alert)
    {
Alert _oldAlert = this.alert;
        this.alert = alert;
        firePropertyChange(Fields.ALERT, _oldAlert, this.alert); 
    }

   /**
    *Gets the value of the 'GUID' property.
    */ 
    public String getGUID(boolean checkNull)
    {
        if(checkNull)
        {
            return getGUID();
        }
        else{
            return GUID;
        }
    }

   /**
    *Gets the value of the 'GUID' property.
    */      
    public String getGUID()
    {
        if(GUID == null)
        {
            GUID = "";
        }
        return GUID;
    }

   /**
    *Sets the value of the 'GUID' property.
    */   
    public void setGUID(String GUID)
    {
        String _oldGUID = this.GUID;
        this.GUID = GUID;
        firePropertyChange(Fields.GUID, _oldGUID, this.GUID); 
    }

   /**
    *Gets the value of the 'TaskSecurity' property.
    */ 
    public EntitySecurity getTaskSecurity(boolean checkNull)
    {
        if(checkNull)
        {
            return getTaskSecurity();
        }
        else{
            return taskSecurity;
        }
    }

   /**
    *Gets the value of the 'TaskSecurity' property.
    */      
    public EntitySecurity getTaskSecurity()
    {
        if(taskSecurity == null)
        {
            taskSecurity = new EntitySecurity();
        }
        return taskSecurity;
    }

   /**
    *Sets the value of the 'TaskSecurity' property.
    */   
    public void setTaskSecurity(EntitySecurity taskSecurity)
    {
        EntitySecurity _oldTaskSecurity = this.taskSecurity;
        this.taskSecurity = taskSecurity;
        firePropertyChange(Fields.TASK_SECURITY, _oldTaskSecurity, this.taskSecurity); 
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
    *Gets the value of the 'AssociatedObjects' property.
    */ 
    public Integer getAssociatedObjects(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociatedObjects();
        }
        else{
            return associatedObjects;
        }
    }

   /**
    *Gets the value of the 'AssociatedObjects' property.
    */      
    public int getAssociatedObjects()
    {
        if(associatedObjects == null)
        {
            associatedObjects = 0;
        }
        return associatedObjects;
    }

   /**
    *Sets the value of the 'AssociatedObjects' property.
    */   
    public void setAssociatedObjects(int associatedObjects)
    {
        Integer _oldAssociatedObjects = this.associatedObjects;
        this.associatedObjects = associatedObjects;
        firePropertyChange(Fields.ASSOCIATED_OBJECTS, _oldAssociatedObjects, this.associatedObjects); 
    }

   /**
    *Gets the value of the 'Task' property.
    */ 
    public Task getTask(boolean checkNull)
    {
        if(checkNull)
        {
            return getTask();
        }
        else{
            return task;
        }
    }

   /**
    *Gets the value of the 'Task' property.
    */      
    public Task getTask()
    {
        if(task == null)
        {
            task = new Task();
        }
        return task;
    }

   /**
    *Sets the value of the 'Task' property.
    */   
    public void setTask(Task task)
    {
        Task _oldTask = this.task;
        this.task = task;
        firePropertyChange(Fields.TASK, _oldTask, this.task); 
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
    *Gets the value of the 'IsFromCommNetBrowserRootNode' property.
    */ 
    public Boolean getIsFromCommNetBrowserRootNode(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsFromCommNetBrowserRootNode();
        }
        else{
            return isFromCommNetBrowserRootNode;
        }
    }

   /**
    *Gets the value of the 'IsFromCommNetBrowserRootNode' property.
    */      
    public boolean getIsFromCommNetBrowserRootNode()
    {
        if(isFromCommNetBrowserRootNode == null)
        {
            isFromCommNetBrowserRootNode = false;
        }
        return isFromCommNetBrowserRootNode;
    }

   /**
    *Sets the value of the 'IsFromCommNetBrowserRootNode' property.
    */   
    public void setIsFromCommNetBrowserRootNode(boolean isFromCommNetBrowserRootNode)
    {
        Boolean _oldIsFromCommNetBrowserRootNode = this.isFromCommNetBrowserRootNode;
        this.isFromCommNetBrowserRootNode = isFromCommNetBrowserRootNode;
        firePropertyChange(Fields.IS_FROM_COMM_NET_BROWSER_ROOT_NODE, _oldIsFromCommNetBrowserRootNode, this.isFromCommNetBrowserRootNode); 
    }

   /**
    *Gets the value of the 'AlertId' property.
    */ 
    public Long getAlertId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAlertId();
        }
        else{
            return alertId;
        }
    }

   /**
    *Gets the value of the 'AlertId' property.
    */      
    public long getAlertId()
    {
        if(alertId == null)
        {
            alertId = 0L;
        }
        return alertId;
    }

   /**
    *Sets the value of the 'AlertId' property.
    */   
    public void setAlertId(long alertId)
    {
        Long _oldAlertId = this.alertId;
        this.alertId = alertId;
        firePropertyChange(Fields.ALERT_ID, _oldAlertId, this.alertId); 
    }

   /**
    *Gets the value of the 'RunUserId' property.
    */ 
    public Integer getRunUserId(boolean checkNull)
    {
        if(checkNull)
        {
            return getRunUserId();
        }
        else{
            return runUserId;
        }
    }

   /**
    *Gets the value of the 'RunUserId' property.
    */      
    public int getRunUserId()
    {
        if(runUserId == null)
        {
            runUserId = 0;
        }
        return runUserId;
    }

   /**
    *Sets the value of the 'RunUserId' property.
    */   
    public void setRunUserId(int runUserId)
    {
        Integer _oldRunUserId = this.runUserId;
        this.runUserId = runUserId;
        firePropertyChange(Fields.RUN_USER_ID, _oldRunUserId, this.runUserId); 
    }

   /**
    *Gets the value of the 'OriginalCC' property.
    */ 
    public String getOriginalCC(boolean checkNull)
    {
        if(checkNull)
        {
            return getOriginalCC();
        }
        else{
            return originalCC;
        }
    }

   /**
    *Gets the value of the 'OriginalCC' property.
    */      
    public String getOriginalCC()
    {
        if(originalCC == null)
        {
            originalCC = "";
        }
        return originalCC;
    }

   /**
    *Sets the value of the 'OriginalCC' property.
    */   
    public void setOriginalCC(String originalCC)
    {
        String _oldOriginalCC = this.originalCC;
        this.originalCC = originalCC;
        firePropertyChange(Fields.ORIGINAL_CC, _oldOriginalCC, this.originalCC); 
    }

   /**
    *Gets the names of the fields declared in the TASK class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TASK_TYPE);
        allFields.add(Fields.POLICY_TYPE);
        allFields.add(Fields.TASK_FLAGS);
        allFields.add(Fields.INITIATED_FROM);
        allFields.add(Fields.OWNER_NAME);
        allFields.add(Fields.OWNER_ID);
        allFields.add(Fields.IS_EDITING);
        allFields.add(Fields.TASK_ID);
        allFields.add(Fields.SEQUENCE_NUMBER);
        allFields.add(Fields.IS_EZ_OPERATION);
        allFields.add(Fields.TASK_NAME);
        allFields.add(Fields.SCRIPT);
        allFields.add(Fields.CREATE_AS);
        allFields.add(Fields.ALERT);
        allFields.add(Fields.GUID);
        allFields.add(Fields.TASK_SECURITY);
        allFields.add(Fields.SECURITY_ASSOCIATIONS);
        allFields.add(Fields.ASSOCIATED_OBJECTS);
        allFields.add(Fields.TASK);
        allFields.add(Fields.DESCRIPTION);
        allFields.add(Fields.IS_FROM_COMM_NET_BROWSER_ROOT_NODE);
        allFields.add(Fields.ALERT_ID);
        allFields.add(Fields.RUN_USER_ID);
        allFields.add(Fields.ORIGINAL_CC);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the TASK object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.TaskType);
        fDefList.add(FieldDefs.PolicyType);
        fDefList.add(FieldDefs.TaskFlags);
        fDefList.add(FieldDefs.InitiatedFrom);
        fDefList.add(FieldDefs.OwnerName);
        fDefList.add(FieldDefs.OwnerId);
        fDefList.add(FieldDefs.IsEditing);
        fDefList.add(FieldDefs.TaskId);
        fDefList.add(FieldDefs.SequenceNumber);
        fDefList.add(FieldDefs.IsEZOperation);
        fDefList.add(FieldDefs.TaskName);
        fDefList.add(FieldDefs.Script);
        fDefList.add(FieldDefs.CreateAs);
        fDefList.add(FieldDefs.Alert);
        fDefList.add(FieldDefs.GUID);
        fDefList.add(FieldDefs.TaskSecurity);
        fDefList.add(FieldDefs.SecurityAssociations);
        fDefList.add(FieldDefs.AssociatedObjects);
        fDefList.add(FieldDefs.Task);
        fDefList.add(FieldDefs.Description);
        fDefList.add(FieldDefs.IsFromCommNetBrowserRootNode);
        fDefList.add(FieldDefs.AlertId);
        fDefList.add(FieldDefs.RunUserId);
        fDefList.add(FieldDefs.OriginalCC);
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
                if (id == 8319360)
                    return FieldDefs.TaskId;
            case 1:
                if (id == 12018161)
                    return FieldDefs.OriginalCC;
            case 2:
                if (id == 2235182)
                    return FieldDefs.OwnerId;
                if (id == 7839602)
                    return FieldDefs.SecurityAssociations;
                if (id == 8477262)
                    return FieldDefs.CreateAs;
                if (id == 16498572)
                    return FieldDefs.PolicyType;
            case 3:
                if (id == 5024663)
                    return FieldDefs.AlertId;
                if (id == 14278453)
                    return FieldDefs.InitiatedFrom;
            case 5:
                if (id == 3552645)
                    return FieldDefs.Task;
                if (id == 15061195)
                    return FieldDefs.Script;
            case 6:
                if (id == 3507196)
                    return FieldDefs.Description;
                if (id == 675806)
                    return FieldDefs.OwnerName;
                if (id == 4958826)
                    return FieldDefs.SequenceNumber;
                if (id == 9013596)
                    return FieldDefs.Alert;
                if (id == 9099696)
                    return FieldDefs.TaskName;
                if (id == 9297096)
                    return FieldDefs.IsEZOperation;
            case 7:
                if (id == 326447)
                    return FieldDefs.IsFromCommNetBrowserRootNode;
                if (id == 2199177)
                    return FieldDefs.GUID;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 5764398)
                    return FieldDefs.AssociatedObjects;
                if (id == 6583298)
                    return FieldDefs.TaskFlags;
                if (id == 15285518)
                    return FieldDefs.IsEditing;
            case 9:
                if (id == 14713009)
                    return FieldDefs.RunUserId;
                if (id == 2866149)
                    return FieldDefs.TaskSecurity;
                if (id == 9301599)
                    return FieldDefs.TaskType;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2599333;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 8319360)
                        return this.taskId;
            case 1:
                if (id == 12018161)
                        return this.originalCC;
            case 2:
                if (id == 2235182)
                        return this.ownerId;
                if (id == 7839602)
                        return this.securityAssociations;
                if (id == 8477262)
                        return this.createAs;
                if (id == 16498572)
                        return this.policyType;
            case 3:
                if (id == 5024663)
                        return this.alertId;
                if (id == 14278453)
                        return this.initiatedFrom;
            case 5:
                if (id == 3552645)
                        return this.task;
                if (id == 15061195)
                        return this.script;
            case 6:
                if (id == 3507196)
                        return this.description;
                if (id == 675806)
                        return this.ownerName;
                if (id == 4958826)
                        return this.sequenceNumber;
                if (id == 9013596)
                        return this.alert;
                if (id == 9099696)
                        return this.taskName;
                if (id == 9297096)
                        return this.isEZOperation;
            case 7:
                if (id == 326447)
                        return this.isFromCommNetBrowserRootNode;
                if (id == 2199177)
                        return this.GUID;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 5764398)
                        return this.associatedObjects;
                if (id == 6583298)
                        return this.taskFlags;
                if (id == 15285518)
                        return this.isEditing;
            case 9:
                if (id == 14713009)
                        return this.runUserId;
                if (id == 2866149)
                        return this.taskSecurity;
                if (id == 9301599)
                        return this.taskType;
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
                if (id == 8319360)
                {
                    this.taskId = (Integer)value;
                    return;
                }
            case 1:
                if (id == 12018161)
                {
                    this.originalCC = (String)value;
                    return;
                }
            case 2:
                if (id == 2235182)
                {
                    this.ownerId = (Integer)value;
                    return;
                }
                if (id == 7839602)
                {
                    this.securityAssociations = (SecurityAssociationForEntityList)value;
                    return;
                }
                if (id == 8477262)
                {
                    this.createAs = (CreateAsAccountInfo)value;
                    return;
                }
                if (id == 16498572)
                {
                    this.policyType = (PolicyType)value;
                    return;
                }
            case 3:
                if (id == 5024663)
                {
                    this.alertId = (Long)value;
                    return;
                }
                if (id == 14278453)
                {
                    this.initiatedFrom = (InitFromType)value;
                    return;
                }
            case 5:
                if (id == 3552645)
                {
                    this.task = (Task)value;
                    return;
                }
                if (id == 15061195)
                {
                    this.script = (Script)value;
                    return;
                }
            case 6:
                if (id == 3507196)
                {
                    this.description = (String)value;
                    return;
                }
                if (id == 675806)
                {
                    this.ownerName = (String)value;
                    return;
                }
                if (id == 4958826)
                {
                    this.sequenceNumber = (Long)value;
                    return;
                }
                if (id == 9013596)
                {
                    this.alert = (Alert)value;
                    return;
                }
                if (id == 9099696)
                {
                    this.taskName = (String)value;
                    return;
                }
                if (id == 9297096)
                {
                    this.isEZOperation = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 326447)
                {
                    this.isFromCommNetBrowserRootNode = (Boolean)value;
                    return;
                }
                if (id == 2199177)
                {
                    this.GUID = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 5764398)
                {
                    this.associatedObjects = (Integer)value;
                    return;
                }
                if (id == 6583298)
                {
                    this.taskFlags = (TaskFlags)value;
                    return;
                }
                if (id == 15285518)
                {
                    this.isEditing = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 14713009)
                {
                    this.runUserId = (Integer)value;
                    return;
                }
                if (id == 2866149)
                {
                    this.taskSecurity = (EntitySecurity)value;
                    return;
                }
                if (id == 9301599)
                {
                    this.taskType = (TaskType)value;
                    return;
                }
        }
    }
}
