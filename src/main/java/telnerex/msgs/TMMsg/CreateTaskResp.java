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
* <p>Description: CreateTaskResp Java Class definition</p>
*/

@Id(13684785)
@TagId(12)
public class CreateTaskResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String JOB_IDS = "jobIds";
        String TASK_ID = "taskId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef JobIds = new BinaryFieldDef(Fields.JOB_IDS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 2854331, false, false);
        BinaryFieldDef TaskId = new BinaryFieldDef(Fields.TASK_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8319360, false, false);
    }

    protected List<String>  jobIds = null;
    protected Integer  taskId = null;

    public CreateTaskResp()
    {
    }

   /**
    *Gets the value of the 'JobIds' property.
    */ 
    public List<String> getJobIds(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobIds();
        }
        else{
            return jobIds;
        }
    }

   /**
    *Gets the value of the 'JobIds' property.
    */      
    public List<String> getJobIds()
    {
        if(jobIds == null)
        {
            jobIds = new ArrayList<String>();
        }
        return jobIds;
    }

   /**
    *Sets the value of the 'JobIds' property.
    */   
    public void setJobIds(List<String> jobIds)
    {
        List<String> _oldJobIds = this.jobIds;
        this.jobIds = jobIds;
        firePropertyChange(Fields.JOB_IDS, _oldJobIds, this.jobIds); 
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
    *Gets the names of the fields declared in the CREATETASKRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.JOB_IDS);
        allFields.add(Fields.TASK_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CREATETASKRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.JobIds);
        fDefList.add(FieldDefs.TaskId);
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
                if (id == 2854331)
                    return FieldDefs.JobIds;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13684785;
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
                if (id == 2854331)
                        return this.jobIds;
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
            case 1:
                if (id == 2854331)
                {
                    this.jobIds = (List)value;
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
