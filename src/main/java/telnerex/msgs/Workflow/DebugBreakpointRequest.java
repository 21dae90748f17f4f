package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.UserEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DebugBreakpointRequest Java Class definition</p>
*/

@Id(7998315)
@TagId(56)
public class DebugBreakpointRequest extends WorkflowRequest implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String JOB_ID = "jobId";
        String TASK = "task";
        String UNIQUE_NAME = "uniqueName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef JobId = new BinaryFieldDef(Fields.JOB_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 633272, false, false);
        BinaryFieldDef Task = new BinaryFieldDef(Fields.TASK, "", "", 943184182, "BreakpointTask", 0, 0, 0, false, true, false, false, 0, 3552645, false, false);
        BinaryFieldDef UniqueName = new BinaryFieldDef(Fields.UNIQUE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5188092, false, false);
        BinaryFieldDef SubmittedBy = new BinaryFieldDef("submittedBy", "", "", 310399918, "UserEntity", 0, 0, 0, false, false, false, true, 0, 5381810, true, false);
    }

    protected Long  jobId = null;
    protected BreakpointTask  task = null;
    protected String  uniqueName = null;

    public DebugBreakpointRequest()
    {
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
    *Gets the value of the 'Task' property.
    */ 
    public BreakpointTask getTask(boolean checkNull)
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
    public BreakpointTask getTask()
    {
        return task;
    }

   /**
    *Sets the value of the 'Task' property.
    */   
    public void setTask(BreakpointTask task)
    {
        BreakpointTask _oldTask = this.task;
        this.task = task;
        firePropertyChange(Fields.TASK, _oldTask, this.task); 
    }

   /**
    *Gets the value of the 'UniqueName' property.
    */ 
    public String getUniqueName(boolean checkNull)
    {
        if(checkNull)
        {
            return getUniqueName();
        }
        else{
            return uniqueName;
        }
    }

   /**
    *Gets the value of the 'UniqueName' property.
    */      
    public String getUniqueName()
    {
        if(uniqueName == null)
        {
            uniqueName = "";
        }
        return uniqueName;
    }

   /**
    *Sets the value of the 'UniqueName' property.
    */   
    public void setUniqueName(String uniqueName)
    {
        String _oldUniqueName = this.uniqueName;
        this.uniqueName = uniqueName;
        firePropertyChange(Fields.UNIQUE_NAME, _oldUniqueName, this.uniqueName); 
    }

   /**
    *Gets the names of the fields declared in the DEBUGBREAKPOINTREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.JOB_ID);
        allFields.add(Fields.TASK);
        allFields.add(Fields.UNIQUE_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DEBUGBREAKPOINTREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.JobId);
        fDefList.add(FieldDefs.Task);
        fDefList.add(FieldDefs.UniqueName);
        fDefList.add(FieldDefs.SubmittedBy);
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
                if (id == 5381810)
                    return FieldDefs.SubmittedBy;
            case 2:
                if (id == 633272)
                    return FieldDefs.JobId;
                if (id == 5188092)
                    return FieldDefs.UniqueName;
            case 5:
                if (id == 3552645)
                    return FieldDefs.Task;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7998315;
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
                if (id == 5381810)
                        return this.submittedBy;
            case 2:
                if (id == 633272)
                        return this.jobId;
                if (id == 5188092)
                        return this.uniqueName;
            case 5:
                if (id == 3552645)
                        return this.task;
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
                if (id == 5381810)
                {
                    this.submittedBy = (UserEntity)value;
                    return;
                }
            case 2:
                if (id == 633272)
                {
                    this.jobId = (Long)value;
                    return;
                }
                if (id == 5188092)
                {
                    this.uniqueName = (String)value;
                    return;
                }
            case 5:
                if (id == 3552645)
                {
                    this.task = (BreakpointTask)value;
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
