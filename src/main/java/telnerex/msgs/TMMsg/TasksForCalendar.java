package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: TasksForCalendar Java Class definition</p>
*/

@Id(4611801)
@TagId(12)
public class TasksForCalendar extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SUB_TASK_ID = "subTaskId";
        String TASK_ID = "taskId";
        String OPERATION_TYPE = "operationType";
        String TASK_NAME = "taskName";
        String SUB_TASK_TYPE = "subTaskType";
        String RUN_TIMES = "runTimes";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SubTaskId = new BinaryFieldDef(Fields.SUB_TASK_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11398112, false, false);
        BinaryFieldDef TaskId = new BinaryFieldDef(Fields.TASK_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8319360, false, false);
        BinaryFieldDef OperationType = new BinaryFieldDef(Fields.OPERATION_TYPE, "", "", 207677340, "TaskOperationType", 0, 0, 0, false, true, false, false, 0, 8113473, false, false);
        BinaryFieldDef TaskName = new BinaryFieldDef(Fields.TASK_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9099696, false, false);
        BinaryFieldDef SubTaskType = new BinaryFieldDef(Fields.SUB_TASK_TYPE, "", "", 206665887, "SubTaskType", 0, 0, 0, false, true, false, false, 0, 15192255, false, false);
        BinaryFieldDef RunTimes = new BinaryFieldDef(Fields.RUN_TIMES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, true, false, false, false, 0, 342907, false, false);
    }

    protected Integer  subTaskId = null;
    protected Integer  taskId = null;
    protected TaskOperationType  operationType = null;
    protected String  taskName = null;
    protected SubTaskType  subTaskType = null;
    protected List<Integer>  runTimes = null;

    public TasksForCalendar()
    {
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
    *Gets the value of the 'OperationType' property.
    */ 
    public TaskOperationType getOperationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getOperationType();
        }
        else{
            return operationType;
        }
    }

   /**
    *Gets the value of the 'OperationType' property.
    */      
    public TaskOperationType getOperationType()
    {
        return operationType;
    }

   /**
    *Sets the value of the 'OperationType' property.
    */   
    public void setOperationType(TaskOperationType operationType)
    {
        TaskOperationType _oldOperationType = this.operationType;
        this.operationType = operationType;
        firePropertyChange(Fields.OPERATION_TYPE, _oldOperationType, this.operationType); 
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
    *Gets the value of the 'SubTaskType' property.
    */ 
    public SubTaskType getSubTaskType(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubTaskType();
        }
        else{
            return subTaskType;
        }
    }

   /**
    *Gets the value of the 'SubTaskType' property.
    */      
    public SubTaskType getSubTaskType()
    {
        return subTaskType;
    }

   /**
    *Sets the value of the 'SubTaskType' property.
    */   
    public void setSubTaskType(SubTaskType subTaskType)
    {
        SubTaskType _oldSubTaskType = this.subTaskType;
        this.subTaskType = subTaskType;
        firePropertyChange(Fields.SUB_TASK_TYPE, _oldSubTaskType, this.subTaskType); 
    }

   /**
    *Gets the value of the 'RunTimes' property.
    */ 
    public List<Integer> getRunTimes(boolean checkNull)
    {
        if(checkNull)
        {
            return getRunTimes();
        }
        else{
            return runTimes;
        }
    }

   /**
    *Gets the value of the 'RunTimes' property.
    */      
    public List<Integer> getRunTimes()
    {
        if(runTimes == null)
        {
            runTimes = new ArrayList<Integer>();
        }
        return runTimes;
    }

   /**
    *Sets the value of the 'RunTimes' property.
    */   
    public void setRunTimes(List<Integer> runTimes)
    {
        List<Integer> _oldRunTimes = this.runTimes;
        this.runTimes = runTimes;
        firePropertyChange(Fields.RUN_TIMES, _oldRunTimes, this.runTimes); 
    }

   /**
    *Gets the names of the fields declared in the TASKSFORCALENDAR class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SUB_TASK_ID);
        allFields.add(Fields.TASK_ID);
        allFields.add(Fields.OPERATION_TYPE);
        allFields.add(Fields.TASK_NAME);
        allFields.add(Fields.SUB_TASK_TYPE);
        allFields.add(Fields.RUN_TIMES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the TASKSFORCALENDAR object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SubTaskId);
        fDefList.add(FieldDefs.TaskId);
        fDefList.add(FieldDefs.OperationType);
        fDefList.add(FieldDefs.TaskName);
        fDefList.add(FieldDefs.SubTaskType);
        fDefList.add(FieldDefs.RunTimes);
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
            case 2:
                if (id == 11398112)
                    return FieldDefs.SubTaskId;
            case 3:
                if (id == 8113473)
                    return FieldDefs.OperationType;
            case 5:
                if (id == 15192255)
                    return FieldDefs.SubTaskType;
            case 6:
                if (id == 9099696)
                    return FieldDefs.TaskName;
            case 7:
                if (id == 342907)
                    return FieldDefs.RunTimes;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4611801;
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
            case 2:
                if (id == 11398112)
                        return this.subTaskId;
            case 3:
                if (id == 8113473)
                        return this.operationType;
            case 5:
                if (id == 15192255)
                        return this.subTaskType;
            case 6:
                if (id == 9099696)
                        return this.taskName;
            case 7:
                if (id == 342907)
                        return this.runTimes;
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
            case 0:
                if (id == 8319360)
                {
                    this.taskId = (Integer)value;
                    return;
                }
            case 2:
                if (id == 11398112)
                {
                    this.subTaskId = (Integer)value;
                    return;
                }
            case 3:
                if (id == 8113473)
                {
                    this.operationType = (TaskOperationType)value;
                    return;
                }
            case 5:
                if (id == 15192255)
                {
                    this.subTaskType = (SubTaskType)value;
                    return;
                }
            case 6:
                if (id == 9099696)
                {
                    this.taskName = (String)value;
                    return;
                }
            case 7:
                if (id == 342907)
                {
                    this.runTimes = (List)value;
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
