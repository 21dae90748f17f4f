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
* <p>Description: GetJobOptionReq Java Class definition</p>
*/

@Id(13343490)
@TagId(12)
public class GetJobOptionReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String JOB_IDS = "jobIds";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef JobIds = new BinaryFieldDef(Fields.JOB_IDS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, true, false, false, false, 0, 2854331, false, false);
    }

    protected List<Long>  jobIds = null;

    public GetJobOptionReq()
    {
    }

   /**
    *Gets the value of the 'JobIds' property.
    */ 
    public List<Long> getJobIds(boolean checkNull)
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
    public List<Long> getJobIds()
    {
        if(jobIds == null)
        {
            jobIds = new ArrayList<Long>();
        }
        return jobIds;
    }

   /**
    *Sets the value of the 'JobIds' property.
    */   
    public void setJobIds(List<Long> jobIds)
    {
        List<Long> _oldJobIds = this.jobIds;
        this.jobIds = jobIds;
        firePropertyChange(Fields.JOB_IDS, _oldJobIds, this.jobIds); 
    }

   /**
    *Gets the names of the fields declared in the GETJOBOPTIONREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.JOB_IDS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETJOBOPTIONREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.JobIds);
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
        return 13343490;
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
