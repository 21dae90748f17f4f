package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.SubtaskEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CheckTaskNameExists Java Class definition</p>
*/

@Id(6078772)
@TagId(12)
public class CheckTaskNameExists extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SUB_TASK = "subTask";
        String TASK_TYPE = "taskType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SubTask = new BinaryFieldDef(Fields.SUB_TASK, "", "", 315763688, "SubtaskEntity", 0, 0, 0, false, false, false, true, 0, 10504165, false, false);
        BinaryFieldDef TaskType = new BinaryFieldDef(Fields.TASK_TYPE, "", "", 208163455, "TaskType", 0, 0, 0, false, true, false, false, 0, 9301599, false, false);
    }

    protected SubtaskEntity  subTask = null;
    protected TaskType  taskType = null;

    public CheckTaskNameExists()
    {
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
        return taskType;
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
    *Gets the names of the fields declared in the CHECKTASKNAMEEXISTS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SUB_TASK);
        allFields.add(Fields.TASK_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CHECKTASKNAMEEXISTS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SubTask);
        fDefList.add(FieldDefs.TaskType);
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
            case 5:
                if (id == 10504165)
                    return FieldDefs.SubTask;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 9301599)
                    return FieldDefs.TaskType;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6078772;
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
            case 5:
                if (id == 10504165)
                        return this.subTask;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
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
            case 5:
                if (id == 10504165)
                {
                    this.subTask = (SubtaskEntity)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 9301599)
                {
                    this.taskType = (TaskType)value;
                    return;
                }
        }
    }
}
