package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.SubtaskEntity;
import telnerex.msgs.CvEntities.TaskEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: TaskOperationReq Java Class definition</p>
*/

@Id(14273532)
@TagId(12)
public class TaskOperationReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OP_TYPE = "opType";
        String TASK_IDS = "taskIds";
        String TASK_ENTITIES = "taskEntities";
        String SUBTASK_ENTITY = "subtaskEntity";
        String RUN_TASK_OPTIONS = "runTaskOptions";
        String INITIATED_FROM = "initiatedFrom";
        String OPERATION_ENTITIES = "operationEntities";
        String ENTITIES = "entities";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OpType = new BinaryFieldDef(Fields.OP_TYPE, "", "", 210386624, "TaskOpType", 0, 0, 0, false, true, false, false, 0, 12335291, false, false);
        BinaryFieldDef TaskIds = new BinaryFieldDef(Fields.TASK_IDS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, true, false, false, false, 0, 6242035, false, false);
        BinaryFieldDef TaskEntities = new BinaryFieldDef(Fields.TASK_ENTITIES, "", "", 309062120, "TaskEntity", 0, 0, 0, true, false, false, true, 0, 5082214, false, false);
        BinaryFieldDef SubtaskEntity = new BinaryFieldDef(Fields.SUBTASK_ENTITY, "", "", 315763688, "SubtaskEntity", 0, 0, 0, true, false, false, true, 0, 3341320, false, false);
        BinaryFieldDef RunTaskOptions = new BinaryFieldDef(Fields.RUN_TASK_OPTIONS, "", "", 213573102, "RunTaskOptions", 0, 0, 0, false, false, false, true, 0, 7606734, false, false);
        BinaryFieldDef InitiatedFrom = new BinaryFieldDef(Fields.INITIATED_FROM, "", "", 213467988, "InitFromType", 0, 0, 0, false, true, false, false, 0, 14278453, false, false);
        BinaryFieldDef OperationEntities = new BinaryFieldDef(Fields.OPERATION_ENTITIES, "", "", 203322378, "OperationEntity", 0, 0, 0, true, false, false, true, 0, 9251400, false, false);
        BinaryFieldDef Entities = new BinaryFieldDef(Fields.ENTITIES, "", "", 311168122, "GenericEntity", 0, 0, 0, true, false, false, true, 0, 11814849, false, false);
    }

    protected TaskOpType  opType = null;
    protected List<Integer>  taskIds = null;
    protected List<TaskEntity>  taskEntities = null;
    protected List<SubtaskEntity>  subtaskEntity = null;
    protected RunTaskOptions  runTaskOptions = null;
    protected InitFromType  initiatedFrom = null;
    protected List<OperationEntity>  operationEntities = null;
    protected List<GenericEntity>  entities = null;

    public TaskOperationReq()
    {
    }

   /**
    *Gets the value of the 'OpType' property.
    */ 
    public TaskOpType getOpType(boolean checkNull)
    {
        if(checkNull)
        {
            return getOpType();
        }
        else{
            return opType;
        }
    }

   /**
    *Gets the value of the 'OpType' property.
    */      
    public TaskOpType getOpType()
    {
        return opType;
    }

   /**
    *Sets the value of the 'OpType' property.
    */   
    public void setOpType(TaskOpType opType)
    {
        TaskOpType _oldOpType = this.opType;
        this.opType = opType;
        firePropertyChange(Fields.OP_TYPE, _oldOpType, this.opType); 
    }

   /**
    *Gets the value of the 'TaskIds' property.
    */ 
    public List<Integer> getTaskIds(boolean checkNull)
    {
        if(checkNull)
        {
            return getTaskIds();
        }
        else{
            return taskIds;
        }
    }

   /**
    *Gets the value of the 'TaskIds' property.
    */      
    public List<Integer> getTaskIds()
    {
        if(taskIds == null)
        {
            taskIds = new ArrayList<Integer>();
        }
        return taskIds;
    }

   /**
    *Sets the value of the 'TaskIds' property.
    */   
    public void setTaskIds(List<Integer> taskIds)
    {
        List<Integer> _oldTaskIds = this.taskIds;
        this.taskIds = taskIds;
        firePropertyChange(Fields.TASK_IDS, _oldTaskIds, this.taskIds); 
    }

   /**
    *Gets the value of the 'TaskEntities' property.
    */ 
    public List<TaskEntity> getTaskEntities(boolean checkNull)
    {
        if(checkNull)
        {
            return getTaskEntities();
        }
        else{
            return taskEntities;
        }
    }

   /**
    *Gets the value of the 'TaskEntities' property.
    */      
    public List<TaskEntity> getTaskEntities()
    {
        if(taskEntities == null)
        {
            taskEntities = new ArrayList<TaskEntity>();
        }
        return taskEntities;
    }

   /**
    *Sets the value of the 'TaskEntities' property.
    */   
    public void setTaskEntities(List<TaskEntity> taskEntities)
    {
        List<TaskEntity> _oldTaskEntities = this.taskEntities;
        this.taskEntities = taskEntities;
        firePropertyChange(Fields.TASK_ENTITIES, _oldTaskEntities, this.taskEntities); 
    }

   /**
    *Gets the value of the 'SubtaskEntity' property.
    */ 
    public List<SubtaskEntity> getSubtaskEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubtaskEntity();
        }
        else{
            return subtaskEntity;
        }
    }

   /**
    *Gets the value of the 'SubtaskEntity' property.
    */      
    public List<SubtaskEntity> getSubtaskEntity()
    {
        if(subtaskEntity == null)
        {
            subtaskEntity = new ArrayList<SubtaskEntity>();
        }
        return subtaskEntity;
    }

   /**
    *Sets the value of the 'SubtaskEntity' property.
    */   
    public void setSubtaskEntity(List<SubtaskEntity> subtaskEntity)
    {
        List<SubtaskEntity> _oldSubtaskEntity = this.subtaskEntity;
        this.subtaskEntity = subtaskEntity;
        firePropertyChange(Fields.SUBTASK_ENTITY, _oldSubtaskEntity, this.subtaskEntity); 
    }

   /**
    *Gets the value of the 'RunTaskOptions' property.
    */ 
    public RunTaskOptions getRunTaskOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getRunTaskOptions();
        }
        else{
            return runTaskOptions;
        }
    }

   /**
    *Gets the value of the 'RunTaskOptions' property.
    */      
    public RunTaskOptions getRunTaskOptions()
    {
        if(runTaskOptions == null)
        {
            runTaskOptions = new RunTaskOptions();
        }
        return runTaskOptions;
    }

   /**
    *Sets the value of the 'RunTaskOptions' property.
    */   
    public void setRunTaskOptions(RunTaskOptions runTaskOptions)
    {
        RunTaskOptions _oldRunTaskOptions = this.runTaskOptions;
        this.runTaskOptions = runTaskOptions;
        firePropertyChange(Fields.RUN_TASK_OPTIONS, _oldRunTaskOptions, this.runTaskOptions); 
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
    *Gets the value of the 'OperationEntities' property.
    */ 
    public List<OperationEntity> getOperationEntities(boolean checkNull)
    {
        if(checkNull)
        {
            return getOperationEntities();
        }
        else{
            return operationEntities;
        }
    }

   /**
    *Gets the value of the 'OperationEntities' property.
    */      
    public List<OperationEntity> getOperationEntities()
    {
        if(operationEntities == null)
        {
            operationEntities = new ArrayList<OperationEntity>();
        }
        return operationEntities;
    }

   /**
    *Sets the value of the 'OperationEntities' property.
    */   
    public void setOperationEntities(List<OperationEntity> operationEntities)
    {
        List<OperationEntity> _oldOperationEntities = this.operationEntities;
        this.operationEntities = operationEntities;
        firePropertyChange(Fields.OPERATION_ENTITIES, _oldOperationEntities, this.operationEntities); 
    }

   /**
    *Gets the value of the 'Entities' property.
    */ 
    public List<GenericEntity> getEntities(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntities();
        }
        else{
            return entities;
        }
    }

   /**
    *Gets the value of the 'Entities' property.
    */      
    public List<GenericEntity> getEntities()
    {
        if(entities == null)
        {
            entities = new ArrayList<GenericEntity>();
        }
        return entities;
    }

   /**
    *Sets the value of the 'Entities' property.
    */   
    public void setEntities(List<GenericEntity> entities)
    {
        List<GenericEntity> _oldEntities = this.entities;
        this.entities = entities;
        firePropertyChange(Fields.ENTITIES, _oldEntities, this.entities); 
    }

   /**
    *Gets the names of the fields declared in the TASKOPERATIONREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OP_TYPE);
        allFields.add(Fields.TASK_IDS);
        allFields.add(Fields.TASK_ENTITIES);
        allFields.add(Fields.SUBTASK_ENTITY);
        allFields.add(Fields.RUN_TASK_OPTIONS);
        allFields.add(Fields.INITIATED_FROM);
        allFields.add(Fields.OPERATION_ENTITIES);
        allFields.add(Fields.ENTITIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the TASKOPERATIONREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OpType);
        fDefList.add(FieldDefs.TaskIds);
        fDefList.add(FieldDefs.TaskEntities);
        fDefList.add(FieldDefs.SubtaskEntity);
        fDefList.add(FieldDefs.RunTaskOptions);
        fDefList.add(FieldDefs.InitiatedFrom);
        fDefList.add(FieldDefs.OperationEntities);
        fDefList.add(FieldDefs.Entities);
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
                if (id == 3341320)
                    return FieldDefs.SubtaskEntity;
                if (id == 9251400)
                    return FieldDefs.OperationEntities;
            case 1:
                if (id == 12335291)
                    return FieldDefs.OpType;
            case 3:
                if (id == 14278453)
                    return FieldDefs.InitiatedFrom;
            case 4:
                if (id == 5082214)
                    return FieldDefs.TaskEntities;
                if (id == 7606734)
                    return FieldDefs.RunTaskOptions;
            case 5:
                if (id == 6242035)
                    return FieldDefs.TaskIds;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 11814849)
                    return FieldDefs.Entities;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14273532;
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
                if (id == 3341320)
                        return this.subtaskEntity;
                if (id == 9251400)
                        return this.operationEntities;
            case 1:
                if (id == 12335291)
                        return this.opType;
            case 3:
                if (id == 14278453)
                        return this.initiatedFrom;
            case 4:
                if (id == 5082214)
                        return this.taskEntities;
                if (id == 7606734)
                        return this.runTaskOptions;
            case 5:
                if (id == 6242035)
                        return this.taskIds;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 11814849)
                        return this.entities;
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
                if (id == 3341320)
                {
                    this.subtaskEntity = (List)value;
                    return;
                }
                if (id == 9251400)
                {
                    this.operationEntities = (List)value;
                    return;
                }
            case 1:
                if (id == 12335291)
                {
                    this.opType = (TaskOpType)value;
                    return;
                }
            case 3:
                if (id == 14278453)
                {
                    this.initiatedFrom = (InitFromType)value;
                    return;
                }
            case 4:
                if (id == 5082214)
                {
                    this.taskEntities = (List)value;
                    return;
                }
                if (id == 7606734)
                {
                    this.runTaskOptions = (RunTaskOptions)value;
                    return;
                }
            case 5:
                if (id == 6242035)
                {
                    this.taskIds = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 11814849)
                {
                    this.entities = (List)value;
                    return;
                }
        }
    }
}
