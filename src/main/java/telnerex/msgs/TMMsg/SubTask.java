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
* <p>Description: SubTask Java Class definition</p>
*/

@Id(14213061)
@TagId(12)
public class SubTask extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SUB_TASK_TYPE = "subTaskType";
        String OPERATION_TYPE = "operationType";
        String SUB_TASK_NAME = "subTaskName";
        String SUB_TASK_ID = "subTaskId";
        String FLAGS = "flags";
        String SUB_TASK = "subTask";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SubTaskType = new BinaryFieldDef(Fields.SUB_TASK_TYPE, "", "", 206665887, "SubTaskType", 0, 0, 0, false, true, false, false, 0, 15192255, false, false);
        BinaryFieldDef OperationType = new BinaryFieldDef(Fields.OPERATION_TYPE, "", "", 207677340, "TaskOperationType", 0, 0, 0, false, true, false, false, 0, 8113473, false, false);
        BinaryFieldDef SubTaskName = new BinaryFieldDef(Fields.SUB_TASK_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14990352, false, false);
        BinaryFieldDef SubTaskId = new BinaryFieldDef(Fields.SUB_TASK_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11398112, false, false);
        BinaryFieldDef Flags = new BinaryFieldDef(Fields.FLAGS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13627015, false, false);
        BinaryFieldDef SubTask = new BinaryFieldDef(Fields.SUB_TASK, "", "", 215539653, "SubTask", 0, 0, 0, false, false, false, true, 0, 10504165, false, false);
    }

    protected SubTaskType  subTaskType = null;
    protected TaskOperationType  operationType = null;
    protected String  subTaskName = null;
    protected Integer  subTaskId = null;
    protected Integer  flags = null;
    protected SubTask  subTask = null;

    public SubTask()
    {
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
    *Gets the value of the 'SubTaskName' property.
    */ 
    public String getSubTaskName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubTaskName();
        }
        else{
            return subTaskName;
        }
    }

   /**
    *Gets the value of the 'SubTaskName' property.
    */      
    public String getSubTaskName()
    {
        if(subTaskName == null)
        {
            subTaskName = "";
        }
        return subTaskName;
    }

   /**
    *Sets the value of the 'SubTaskName' property.
    */   
    public void setSubTaskName(String subTaskName)
    {
        String _oldSubTaskName = this.subTaskName;
        this.subTaskName = subTaskName;
        firePropertyChange(Fields.SUB_TASK_NAME, _oldSubTaskName, this.subTaskName); 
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
    *Gets the value of the 'Flags' property.
    */ 
    public Integer getFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlags();
        }
        else{
            return flags;
        }
    }

   /**
    *Gets the value of the 'Flags' property.
    */      
    public int getFlags()
    {
        if(flags == null)
        {
            flags = 0;
        }
        return flags;
    }

   /**
    *Sets the value of the 'Flags' property.
    */   
    public void setFlags(int flags)
    {
        Integer _oldFlags = this.flags;
        this.flags = flags;
        firePropertyChange(Fields.FLAGS, _oldFlags, this.flags); 
    }

   /**
    *Gets the value of the 'SubTask' property.
    */ 
    public SubTask getSubTask(boolean checkNull)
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
    public SubTask getSubTask()
    {
        if(subTask == null)
        {
            subTask = new SubTask();
        }
        return subTask;
    }

   /**
    *Sets the value of the 'SubTask' property.
    */   
    public void setSubTask(SubTask subTask)
    {
        SubTask _oldSubTask = this.subTask;
        this.subTask = subTask;
        firePropertyChange(Fields.SUB_TASK, _oldSubTask, this.subTask); 
    }

   /**
    *Gets the names of the fields declared in the SUBTASK class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SUB_TASK_TYPE);
        allFields.add(Fields.OPERATION_TYPE);
        allFields.add(Fields.SUB_TASK_NAME);
        allFields.add(Fields.SUB_TASK_ID);
        allFields.add(Fields.FLAGS);
        allFields.add(Fields.SUB_TASK);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SUBTASK object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SubTaskType);
        fDefList.add(FieldDefs.OperationType);
        fDefList.add(FieldDefs.SubTaskName);
        fDefList.add(FieldDefs.SubTaskId);
        fDefList.add(FieldDefs.Flags);
        fDefList.add(FieldDefs.SubTask);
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
                if (id == 11398112)
                    return FieldDefs.SubTaskId;
                if (id == 14990352)
                    return FieldDefs.SubTaskName;
            case 3:
                if (id == 8113473)
                    return FieldDefs.OperationType;
            case 5:
                if (id == 10504165)
                    return FieldDefs.SubTask;
                if (id == 13627015)
                    return FieldDefs.Flags;
                if (id == 15192255)
                    return FieldDefs.SubTaskType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14213061;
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
            case 2:
                if (id == 11398112)
                        return this.subTaskId;
                if (id == 14990352)
                        return this.subTaskName;
            case 3:
                if (id == 8113473)
                        return this.operationType;
            case 5:
                if (id == 10504165)
                        return this.subTask;
                if (id == 13627015)
                        return this.flags;
                if (id == 15192255)
                        return this.subTaskType;
            case 7:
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
                if (id == 11398112)
                {
                    this.subTaskId = (Integer)value;
                    return;
                }
                if (id == 14990352)
                {
                    this.subTaskName = (String)value;
                    return;
                }
            case 3:
                if (id == 8113473)
                {
                    this.operationType = (TaskOperationType)value;
                    return;
                }
            case 5:
                if (id == 10504165)
                {
                    this.subTask = (SubTask)value;
                    return;
                }
                if (id == 13627015)
                {
                    this.flags = (Integer)value;
                    return;
                }
                if (id == 15192255)
                {
                    this.subTaskType = (SubTaskType)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
