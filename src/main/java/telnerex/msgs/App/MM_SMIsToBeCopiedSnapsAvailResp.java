package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MM_SMIsToBeCopiedSnapsAvailResp Java Class definition</p>
*/

@Id(8252955)
@TagId(30)
public class MM_SMIsToBeCopiedSnapsAvailResp extends CTEProcessingModel implements CVClass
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
        BinaryFieldDef JobIds = new BinaryFieldDef(Fields.JOB_IDS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 2854331, false, false);
    }

    protected List  jobIds = null;

    public MM_SMIsToBeCopiedSnapsAvailResp()
    {
    }

   /**
    *Gets the value of the 'JobIds' property.
    */ 
    public List getJobIds(boolean checkNull)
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
    public List getJobIds()
    {
        if(jobIds == null)
        {
            jobIds = new ArrayList<Object>();
        }
        return jobIds;
    }

   /**
    *Sets the value of the 'JobIds' property.
    */   
    public void setJobIds(List jobIds)
    {
        List _oldJobIds = this.jobIds;
        this.jobIds = jobIds;
        firePropertyChange(Fields.JOB_IDS, _oldJobIds, this.jobIds); 
    }

   /**
    *Gets the names of the fields declared in the MM_SMISTOBECOPIEDSNAPSAVAILRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.JOB_IDS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MM_SMISTOBECOPIEDSNAPSAVAILRESP object.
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
        return 8252955;
    }

    public int getTagIdValue() 
    {
        return 30;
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
