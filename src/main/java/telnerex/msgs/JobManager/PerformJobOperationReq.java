package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: PerformJobOperationReq Java Class definition</p>
*/

@Id(5048467)
@TagId(19)
public class PerformJobOperationReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String JOBS = "jobs";
        String OPERATION_TYPE = "operationType";
        String AUTO_RESUME_IN_SEC = "autoResumeInSec";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Jobs = new BinaryFieldDef(Fields.JOBS, "", "", 328810825, "JobSummary", 0, 0, 0, true, false, false, true, 0, 3267670, false, false);
        BinaryFieldDef OperationType = new BinaryFieldDef(Fields.OPERATION_TYPE, "", "", 321753674, "JobOperation", 0, 0, 0, false, true, false, false, 0, 8113473, false, false);
        BinaryFieldDef AutoResumeInSec = new BinaryFieldDef(Fields.AUTO_RESUME_IN_SEC, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6355856, false, false);
    }

    protected List<JobSummary>  jobs = null;
    protected JobOperation  operationType = null;
    protected Integer  autoResumeInSec = null;

    public PerformJobOperationReq()
    {
    }

   /**
    *Gets the value of the 'Jobs' property.
    */ 
    public List<JobSummary> getJobs(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobs();
        }
        else{
            return jobs;
        }
    }

   /**
    *Gets the value of the 'Jobs' property.
    */      
    public List<JobSummary> getJobs()
    {
        if(jobs == null)
        {
            jobs = new ArrayList<JobSummary>();
        }
        return jobs;
    }

   /**
    *Sets the value of the 'Jobs' property.
    */   
    public void setJobs(List<JobSummary> jobs)
    {
        List<JobSummary> _oldJobs = this.jobs;
        this.jobs = jobs;
        firePropertyChange(Fields.JOBS, _oldJobs, this.jobs); 
    }

   /**
    *Gets the value of the 'OperationType' property.
    */ 
    public JobOperation getOperationType(boolean checkNull)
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
    public JobOperation getOperationType()
    {
        return operationType;
    }

   /**
    *Sets the value of the 'OperationType' property.
    */   
    public void setOperationType(JobOperation operationType)
    {
        JobOperation _oldOperationType = this.operationType;
        this.operationType = operationType;
        firePropertyChange(Fields.OPERATION_TYPE, _oldOperationType, this.operationType); 
    }

   /**
    *Gets the value of the 'AutoResumeInSec' property.
    */ 
    public Integer getAutoResumeInSec(boolean checkNull)
    {
        if(checkNull)
        {
            return getAutoResumeInSec();
        }
        else{
            return autoResumeInSec;
        }
    }

   /**
    *Gets the value of the 'AutoResumeInSec' property.
    */      
    public int getAutoResumeInSec()
    {
        if(autoResumeInSec == null)
        {
            autoResumeInSec = 0;
        }
        return autoResumeInSec;
    }

   /**
    *Sets the value of the 'AutoResumeInSec' property.
    */   
    public void setAutoResumeInSec(int autoResumeInSec)
    {
        Integer _oldAutoResumeInSec = this.autoResumeInSec;
        this.autoResumeInSec = autoResumeInSec;
        firePropertyChange(Fields.AUTO_RESUME_IN_SEC, _oldAutoResumeInSec, this.autoResumeInSec); 
    }

   /**
    *Gets the names of the fields declared in the PERFORMJOBOPERATIONREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.JOBS);
        allFields.add(Fields.OPERATION_TYPE);
        allFields.add(Fields.AUTO_RESUME_IN_SEC);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PERFORMJOBOPERATIONREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Jobs);
        fDefList.add(FieldDefs.OperationType);
        fDefList.add(FieldDefs.AutoResumeInSec);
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
                if (id == 3267670)
                    return FieldDefs.Jobs;
            case 3:
                if (id == 8113473)
                    return FieldDefs.OperationType;
            case 6:
                if (id == 6355856)
                    return FieldDefs.AutoResumeInSec;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5048467;
    }

    public int getTagIdValue() 
    {
        return 19;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 3267670)
                        return this.jobs;
            case 3:
                if (id == 8113473)
                        return this.operationType;
            case 6:
                if (id == 6355856)
                        return this.autoResumeInSec;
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
                if (id == 3267670)
                {
                    this.jobs = (List)value;
                    return;
                }
            case 3:
                if (id == 8113473)
                {
                    this.operationType = (JobOperation)value;
                    return;
                }
            case 6:
                if (id == 6355856)
                {
                    this.autoResumeInSec = (Integer)value;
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
