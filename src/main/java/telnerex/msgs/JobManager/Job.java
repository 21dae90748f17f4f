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
* <p>Description: Job Java Class definition</p>
*/

@Id(74653)
@TagId(19)
public class Job extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String JOB_SUMMARY = "jobSummary";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef JobSummary = new BinaryFieldDef(Fields.JOB_SUMMARY, "", "", 328810825, "JobSummary", 0, 0, 0, false, false, false, true, 0, 13067561, false, false);
    }

    protected JobSummary  jobSummary = null;

    public Job()
    {
    }

   /**
    *Gets the value of the 'JobSummary' property.
    */ 
    public JobSummary getJobSummary(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobSummary();
        }
        else{
            return jobSummary;
        }
    }

   /**
    *Gets the value of the 'JobSummary' property.
    */      
    public JobSummary getJobSummary()
    {
        if(jobSummary == null)
        {
            jobSummary = new JobSummary();
        }
        return jobSummary;
    }

   /**
    *Sets the value of the 'JobSummary' property.
    */   
    public void setJobSummary(JobSummary jobSummary)
    {
        JobSummary _oldJobSummary = this.jobSummary;
        this.jobSummary = jobSummary;
        firePropertyChange(Fields.JOB_SUMMARY, _oldJobSummary, this.jobSummary); 
    }

   /**
    *Gets the names of the fields declared in the JOB class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.JOB_SUMMARY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the JOB object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.JobSummary);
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
            case 1:
                if (id == 13067561)
                    return FieldDefs.JobSummary;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 74653;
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
            case 1:
                if (id == 13067561)
                        return this.jobSummary;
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
            case 1:
                if (id == 13067561)
                {
                    this.jobSummary = (JobSummary)value;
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
