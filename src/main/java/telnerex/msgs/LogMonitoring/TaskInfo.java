package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.TMMsg.Task;
import telnerex.msgs.TMMsg.SubTaskInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: TaskInfo Java Class definition</p>
*/

@Id(6498291)
@TagId(71)
public class TaskInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TASK = "task";
        String SUB_TASKS = "subTasks";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Task = new BinaryFieldDef(Fields.TASK, "", "", 203925925, "Task", 0, 0, 0, false, false, false, true, 0, 3552645, false, false);
        BinaryFieldDef SubTasks = new BinaryFieldDef(Fields.SUB_TASKS, "", "", 206327315, "SubTaskInfo", 0, 0, 0, true, false, false, true, 0, 6862126, false, false);
    }

    protected Task  task = null;
    protected List<SubTaskInfo>  subTasks = null;

    public TaskInfo()
    {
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
    *Gets the value of the 'SubTasks' property.
    */ 
    public List<SubTaskInfo> getSubTasks(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubTasks();
        }
        else{
            return subTasks;
        }
    }

   /**
    *Gets the value of the 'SubTasks' property.
    */      
    public List<SubTaskInfo> getSubTasks()
    {
        if(subTasks == null)
        {
            subTasks = new ArrayList<SubTaskInfo>();
        }
        return subTasks;
    }

   /**
    *Sets the value of the 'SubTasks' property.
    */   
    public void setSubTasks(List<SubTaskInfo> subTasks)
    {
List<SubTaskInfo> _oldSubTasks = this.subTasks;
        this.subTasks = subTasks;
        firePropertyChange(Fields.SUB_TASKS, _oldSubTasks, this.subTasks); 
    }

   /**
    *Gets the names of the fields declared in the TASKINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TASK);
        allFields.add(Fields.SUB_TASKS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the TASKINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Task);
        fDefList.add(FieldDefs.SubTasks);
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
                if (id == 3552645)
                    return FieldDefs.Task;
            case 6:
                if (id == 6862126)
                    return FieldDefs.SubTasks;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6498291;
    }

    public int getTagIdValue() 
    {
        return 71;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 5:
                if (id == 3552645)
                        return this.task;
            case 6:
                if (id == 6862126)
                        return this.subTasks;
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
            case 5:
                if (id == 3552645)
                {
                    this.task = (Task)value;
                    return;
                }
            case 6:
                if (id == 6862126)
                {
                    this.subTasks = (List)value;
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
