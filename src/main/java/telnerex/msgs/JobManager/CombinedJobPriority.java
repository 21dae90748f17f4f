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
* <p>Description: CombinedJobPriority Java Class definition</p>
*/

@Id(15567900)
@TagId(19)
public class CombinedJobPriority extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String JOB_NAME = "jobName";
        String COMBINED_PRIORITY = "combinedPriority";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef JobName = new BinaryFieldDef(Fields.JOB_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4744168, false, false);
        BinaryFieldDef CombinedPriority = new BinaryFieldDef(Fields.COMBINED_PRIORITY, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6075337, false, false);
    }

    protected String  jobName = null;
    protected Integer  combinedPriority = null;

    public CombinedJobPriority()
    {
    }

   /**
    *Gets the value of the 'JobName' property.
    */ 
    public String getJobName(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobName();
        }
        else{
            return jobName;
        }
    }

   /**
    *Gets the value of the 'JobName' property.
    */      
    public String getJobName()
    {
        if(jobName == null)
        {
            jobName = "";
        }
        return jobName;
    }

   /**
    *Sets the value of the 'JobName' property.
    */   
    public void setJobName(String jobName)
    {
        String _oldJobName = this.jobName;
        this.jobName = jobName;
        firePropertyChange(Fields.JOB_NAME, _oldJobName, this.jobName); 
    }

   /**
    *Gets the value of the 'CombinedPriority' property.
    */ 
    public Integer getCombinedPriority(boolean checkNull)
    {
        if(checkNull)
        {
            return getCombinedPriority();
        }
        else{
            return combinedPriority;
        }
    }

   /**
    *Gets the value of the 'CombinedPriority' property.
    */      
    public int getCombinedPriority()
    {
        if(combinedPriority == null)
        {
            combinedPriority = 0;
        }
        return combinedPriority;
    }

   /**
    *Sets the value of the 'CombinedPriority' property.
    */   
    public void setCombinedPriority(int combinedPriority)
    {
        Integer _oldCombinedPriority = this.combinedPriority;
        this.combinedPriority = combinedPriority;
        firePropertyChange(Fields.COMBINED_PRIORITY, _oldCombinedPriority, this.combinedPriority); 
    }

   /**
    *Gets the names of the fields declared in the COMBINEDJOBPRIORITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.JOB_NAME);
        allFields.add(Fields.COMBINED_PRIORITY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the COMBINEDJOBPRIORITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.JobName);
        fDefList.add(FieldDefs.CombinedPriority);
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
            case 7:
                if (id == 6075337)
                    return FieldDefs.CombinedPriority;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 4744168)
                    return FieldDefs.JobName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15567900;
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
            case 7:
                if (id == 6075337)
                        return this.combinedPriority;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 4744168)
                        return this.jobName;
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
            case 7:
                if (id == 6075337)
                {
                    this.combinedPriority = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 4744168)
                {
                    this.jobName = (String)value;
                    return;
                }
        }
    }
}
