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
* <p>Description: GetJobOptionResp Java Class definition</p>
*/

@Id(10995180)
@TagId(12)
public class GetJobOptionResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String JOB_OPTIONS = "jobOptions";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef JobOptions = new BinaryFieldDef(Fields.JOB_OPTIONS, "", "", 203617634, "JobOptionResp", 0, 0, 0, true, false, false, true, 0, 476193, false, false);
    }

    protected List<JobOptionResp>  jobOptions = null;

    public GetJobOptionResp()
    {
    }

   /**
    *Gets the value of the 'JobOptions' property.
    */ 
    public List<JobOptionResp> getJobOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobOptions();
        }
        else{
            return jobOptions;
        }
    }

   /**
    *Gets the value of the 'JobOptions' property.
    */      
    public List<JobOptionResp> getJobOptions()
    {
        if(jobOptions == null)
        {
            jobOptions = new ArrayList<JobOptionResp>();
        }
        return jobOptions;
    }

   /**
    *Sets the value of the 'JobOptions' property.
    */   
    public void setJobOptions(List<JobOptionResp> jobOptions)
    {
        List<JobOptionResp> _oldJobOptions = this.jobOptions;
        this.jobOptions = jobOptions;
        firePropertyChange(Fields.JOB_OPTIONS, _oldJobOptions, this.jobOptions); 
    }

   /**
    *Gets the names of the fields declared in the GETJOBOPTIONRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.JOB_OPTIONS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETJOBOPTIONRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.JobOptions);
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
            case 3:
                if (id == 476193)
                    return FieldDefs.JobOptions;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10995180;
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
            case 3:
                if (id == 476193)
                        return this.jobOptions;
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
            case 3:
                if (id == 476193)
                {
                    this.jobOptions = (List)value;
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
