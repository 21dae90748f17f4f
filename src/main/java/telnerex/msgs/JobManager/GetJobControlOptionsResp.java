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
* <p>Description: GetJobControlOptionsResp Java Class definition</p>
*/

@Id(12568312)
@TagId(19)
public class GetJobControlOptionsResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String JOB_CONTROL_OPTIONS = "jobControlOptions";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef JobControlOptions = new BinaryFieldDef(Fields.JOB_CONTROL_OPTIONS, "", "", 323501950, "JobControlOptions", 0, 0, 0, false, false, false, true, 0, 8650654, false, false);
    }

    protected JobControlOptions  jobControlOptions = null;

    public GetJobControlOptionsResp()
    {
    }

   /**
    *Gets the value of the 'JobControlOptions' property.
    */ 
    public JobControlOptions getJobControlOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobControlOptions();
        }
        else{
            return jobControlOptions;
        }
    }

   /**
    *Gets the value of the 'JobControlOptions' property.
    */      
    public JobControlOptions getJobControlOptions()
    {
        if(jobControlOptions == null)
        {
            jobControlOptions = new JobControlOptions();
        }
        return jobControlOptions;
    }

   /**
    *Sets the value of the 'JobControlOptions' property.
    */   
    public void setJobControlOptions(JobControlOptions jobControlOptions)
    {
        JobControlOptions _oldJobControlOptions = this.jobControlOptions;
        this.jobControlOptions = jobControlOptions;
        firePropertyChange(Fields.JOB_CONTROL_OPTIONS, _oldJobControlOptions, this.jobControlOptions); 
    }

   /**
    *Gets the names of the fields declared in the GETJOBCONTROLOPTIONSRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.JOB_CONTROL_OPTIONS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETJOBCONTROLOPTIONSRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.JobControlOptions);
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
            case 4:
                if (id == 8650654)
                    return FieldDefs.JobControlOptions;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12568312;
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
            case 4:
                if (id == 8650654)
                        return this.jobControlOptions;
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
            case 4:
                if (id == 8650654)
                {
                    this.jobControlOptions = (JobControlOptions)value;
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
