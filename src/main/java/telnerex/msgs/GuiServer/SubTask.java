package telnerex.msgs.GuiServer;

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
@TagId(21)
public class SubTask extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TASK_NAME = "taskName";
        String TASK_ID = "taskId";
        String SUBTASK_NAME = "subtaskName";
        String SUBTASK_ID = "subtaskId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef TaskName = new BinaryFieldDef(Fields.TASK_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9099696, false, false);
        BinaryFieldDef TaskId = new BinaryFieldDef(Fields.TASK_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8319360, false, false);
        BinaryFieldDef SubtaskName = new BinaryFieldDef(Fields.SUBTASK_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 677872, false, false);
        BinaryFieldDef SubtaskId = new BinaryFieldDef(Fields.SUBTASK_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4784064, false, false);
    }

    protected String  taskName = null;
    protected Integer  taskId = null;
    protected String  subtaskName = null;
    protected Integer  subtaskId = null;

    public SubTask()
    {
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
    *Gets the value of the 'SubtaskName' property.
    */ 
    public String getSubtaskName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubtaskName();
        }
        else{
            return subtaskName;
        }
    }

   /**
    *Gets the value of the 'SubtaskName' property.
    */      
    public String getSubtaskName()
    {
        if(subtaskName == null)
        {
            subtaskName = "";
        }
        return subtaskName;
    }

   /**
    *Sets the value of the 'SubtaskName' property.
    */   
    public void setSubtaskName(String subtaskName)
    {
        String _oldSubtaskName = this.subtaskName;
        this.subtaskName = subtaskName;
        firePropertyChange(Fields.SUBTASK_NAME, _oldSubtaskName, this.subtaskName); 
    }

   /**
    *Gets the value of the 'SubtaskId' property.
    */ 
    public Integer getSubtaskId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubtaskId();
        }
        else{
            return subtaskId;
        }
    }

   /**
    *Gets the value of the 'SubtaskId' property.
    */      
    public int getSubtaskId()
    {
        if(subtaskId == null)
        {
            subtaskId = 0;
        }
        return subtaskId;
    }

   /**
    *Sets the value of the 'SubtaskId' property.
    */   
    public void setSubtaskId(int subtaskId)
    {
Integer _oldSubtaskId = this.subtaskId;
        this.subtaskId = subtaskId;
        firePropertyChange(Fields.SUBTASK_ID, _oldSubtaskId, this.subtaskId); 
    }

   /**
    *Gets the names of the fields declared in the SUBTASK class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TASK_NAME);
        allFields.add(Fields.TASK_ID);
        allFields.add(Fields.SUBTASK_NAME);
        allFields.add(Fields.SUBTASK_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SUBTASK object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.TaskName);
        fDefList.add(FieldDefs.TaskId);
        fDefList.add(FieldDefs.SubtaskName);
        fDefList.add(FieldDefs.SubtaskId);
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
                if (id == 677872)
                    return FieldDefs.SubtaskName;
            case 4:
                if (id == 4784064)
                    return FieldDefs.SubtaskId;
            case 6:
                if (id == 9099696)
                    return FieldDefs.TaskName;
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
        return 21;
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
                if (id == 677872)
                        return this.subtaskName;
            case 4:
                if (id == 4784064)
                        return this.subtaskId;
            case 6:
                if (id == 9099696)
                        return this.taskName;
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
            case 0:
                if (id == 8319360)
                {
                    this.taskId = (Integer)value;
                    return;
                }
            case 2:
                if (id == 677872)
                {
                    this.subtaskName = (String)value;
                    return;
                }
            case 4:
                if (id == 4784064)
                {
                    this.subtaskId = (Integer)value;
                    return;
                }
            case 6:
                if (id == 9099696)
                {
                    this.taskName = (String)value;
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
