package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: StartWorkflowResponse Java Class definition</p>
*/

@Id(2389378)
@TagId(56)
public class StartWorkflowResponse extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String JOB_ID = "jobId";
        String PROCESS_ID = "processId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef JobId = new BinaryFieldDef(Fields.JOB_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 633272, false, false);
        BinaryFieldDef ProcessId = new BinaryFieldDef(Fields.PROCESS_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 12535786, false, false);
    }

    protected Long  jobId = null;
    protected Long  processId = null;

    public StartWorkflowResponse()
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
    *Gets the value of the 'ProcessId' property.
    */ 
    public Long getProcessId(boolean checkNull)
    {
        if(checkNull)
        {
            return getProcessId();
        }
        else{
            return processId;
        }
    }

   /**
    *Gets the value of the 'ProcessId' property.
    */      
    public long getProcessId()
    {
        if(processId == null)
        {
            processId = 0L;
        }
        return processId;
    }

   /**
    *Sets the value of the 'ProcessId' property.
    */   
    public void setProcessId(long processId)
    {
        Long _oldProcessId = this.processId;
        this.processId = processId;
        firePropertyChange(Fields.PROCESS_ID, _oldProcessId, this.processId); 
    }

   /**
    *Gets the names of the fields declared in the STARTWORKFLOWRESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.JOB_ID);
        allFields.add(Fields.PROCESS_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the STARTWORKFLOWRESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.JobId);
        fDefList.add(FieldDefs.ProcessId);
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
                if (id == 633272)
                    return FieldDefs.JobId;
            case 6:
                if (id == 12535786)
                    return FieldDefs.ProcessId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2389378;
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
            case 2:
                if (id == 633272)
                        return this.jobId;
            case 6:
                if (id == 12535786)
                        return this.processId;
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
                if (id == 633272)
                {
                    this.jobId = (Long)value;
                    return;
                }
            case 6:
                if (id == 12535786)
                {
                    this.processId = (Long)value;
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
