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
* <p>Description: DedupSyncTaskReq Java Class definition</p>
*/

@Id(8216864)
@TagId(12)
public class DedupSyncTaskReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TASK_INFO = "taskInfo";
        String FLAGS = "flags";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef TaskInfo = new BinaryFieldDef(Fields.TASK_INFO, "", "", 207824883, "TaskInfo", 0, 0, 0, false, false, false, true, 0, 8963027, false, false);
        BinaryFieldDef Flags = new BinaryFieldDef(Fields.FLAGS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13627015, false, false);
    }

    protected TaskInfo  taskInfo = null;
    protected Integer  flags = null;

    public DedupSyncTaskReq()
    {
    }

   /**
    *Gets the value of the 'TaskInfo' property.
    */ 
    public TaskInfo getTaskInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getTaskInfo();
        }
        else{
            return taskInfo;
        }
    }

   /**
    *Gets the value of the 'TaskInfo' property.
    */      
    public TaskInfo getTaskInfo()
    {
        if(taskInfo == null)
        {
            taskInfo = new TaskInfo();
        }
        return taskInfo;
    }

   /**
    *Sets the value of the 'TaskInfo' property.
    */   
    public void setTaskInfo(TaskInfo taskInfo)
    {
TaskInfo _oldTaskInfo = this.taskInfo;
        this.taskInfo = taskInfo;
        firePropertyChange(Fields.TASK_INFO, _oldTaskInfo, this.taskInfo); 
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
    *Gets the names of the fields declared in the DEDUPSYNCTASKREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TASK_INFO);
        allFields.add(Fields.FLAGS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DEDUPSYNCTASKREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.TaskInfo);
        fDefList.add(FieldDefs.Flags);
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
                if (id == 13627015)
                    return FieldDefs.Flags;
            case 7:
                if (id == 8963027)
                    return FieldDefs.TaskInfo;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8216864;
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
                if (id == 13627015)
                        return this.flags;
            case 7:
                if (id == 8963027)
                        return this.taskInfo;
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
                if (id == 13627015)
                {
                    this.flags = (Integer)value;
                    return;
                }
            case 7:
                if (id == 8963027)
                {
                    this.taskInfo = (TaskInfo)value;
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
