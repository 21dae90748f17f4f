package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.SubClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetStoragePolicyCopyPrecedenceDetailsReq Java Class definition</p>
*/

@Id(11926226)
@TagId(30)
public class GetStoragePolicyCopyPrecedenceDetailsReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SUB_CLIENT = "subClient";
        String JOB_ID = "jobID";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SubClient = new BinaryFieldDef(Fields.SUB_CLIENT, "", "", 316205518, "SubClientEntity", 0, 0, 0, false, false, false, true, 0, 4320811, false, false);
        BinaryFieldDef JobID = new BinaryFieldDef(Fields.JOB_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 633240, false, false);
    }

    protected SubClientEntity  subClient = null;
    protected Long  jobID = null;

    public GetStoragePolicyCopyPrecedenceDetailsReq()
    {
    }

   /**
    *Gets the value of the 'SubClient' property.
    */ 
    public SubClientEntity getSubClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubClient();
        }
        else{
            return subClient;
        }
    }

   /**
    *Gets the value of the 'SubClient' property.
    */      
    public SubClientEntity getSubClient()
    {
        if(subClient == null)
        {
            subClient = new SubClientEntity();
        }
        return subClient;
    }

   /**
    *Sets the value of the 'SubClient' property.
    */   
    public void setSubClient(SubClientEntity subClient)
    {
        SubClientEntity _oldSubClient = this.subClient;
        this.subClient = subClient;
        firePropertyChange(Fields.SUB_CLIENT, _oldSubClient, this.subClient); 
    }

   /**
    *Gets the value of the 'JobID' property.
    */ 
    public Long getJobID(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobID();
        }
        else{
            return jobID;
        }
    }

   /**
    *Gets the value of the 'JobID' property.
    */      
    public long getJobID()
    {
        if(jobID == null)
        {
            jobID = 0L;
        }
        return jobID;
    }

   /**
    *Sets the value of the 'JobID' property.
    */   
    public void setJobID(long jobID)
    {
Long _oldJobID = this.jobID;
        this.jobID = jobID;
        firePropertyChange(Fields.JOB_ID, _oldJobID, this.jobID); 
    }

   /**
    *Gets the names of the fields declared in the GETSTORAGEPOLICYCOPYPRECEDENCEDETAILSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SUB_CLIENT);
        allFields.add(Fields.JOB_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETSTORAGEPOLICYCOPYPRECEDENCEDETAILSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SubClient);
        fDefList.add(FieldDefs.JobID);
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
                if (id == 633240)
                    return FieldDefs.JobID;
            case 1:
                if (id == 4320811)
                    return FieldDefs.SubClient;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11926226;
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
            case 0:
                if (id == 633240)
                        return this.jobID;
            case 1:
                if (id == 4320811)
                        return this.subClient;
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
                if (id == 633240)
                {
                    this.jobID = (Long)value;
                    return;
                }
            case 1:
                if (id == 4320811)
                {
                    this.subClient = (SubClientEntity)value;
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
