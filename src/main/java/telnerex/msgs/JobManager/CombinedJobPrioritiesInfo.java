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
* <p>Description: CombinedJobPrioritiesInfo Java Class definition</p>
*/

@Id(3158408)
@TagId(19)
public class CombinedJobPrioritiesInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String JOB_COMBINED_PRIORITIES = "jobCombinedPriorities";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef JobCombinedPriorities = new BinaryFieldDef(Fields.JOB_COMBINED_PRIORITIES, "", "", 334335004, "CombinedJobPriority", 0, 0, 0, true, false, false, true, 0, 8222916, false, false);
    }

    protected List<CombinedJobPriority>  jobCombinedPriorities = null;

    public CombinedJobPrioritiesInfo()
    {
    }

   /**
    *Gets the value of the 'JobCombinedPriorities' property.
    */ 
    public List<CombinedJobPriority> getJobCombinedPriorities(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobCombinedPriorities();
        }
        else{
            return jobCombinedPriorities;
        }
    }

   /**
    *Gets the value of the 'JobCombinedPriorities' property.
    */      
    public List<CombinedJobPriority> getJobCombinedPriorities()
    {
        if(jobCombinedPriorities == null)
        {
            jobCombinedPriorities = new ArrayList<CombinedJobPriority>();
        }
        return jobCombinedPriorities;
    }

   /**
    *Sets the value of the 'JobCombinedPriorities' property.
    */   
    public void setJobCombinedPriorities(List<CombinedJobPriority> jobCombinedPriorities)
    {
        List<CombinedJobPriority> _oldJobCombinedPriorities = this.jobCombinedPriorities;
        this.jobCombinedPriorities = jobCombinedPriorities;
        firePropertyChange(Fields.JOB_COMBINED_PRIORITIES, _oldJobCombinedPriorities, this.jobCombinedPriorities); 
    }

   /**
    *Gets the names of the fields declared in the COMBINEDJOBPRIORITIESINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.JOB_COMBINED_PRIORITIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the COMBINEDJOBPRIORITIESINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.JobCombinedPriorities);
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
            case 6:
                if (id == 8222916)
                    return FieldDefs.JobCombinedPriorities;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3158408;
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
            case 6:
                if (id == 8222916)
                        return this.jobCombinedPriorities;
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
            case 6:
                if (id == 8222916)
                {
                    this.jobCombinedPriorities = (List)value;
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
