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
* <p>Description: GetFailedVMsResp Java Class definition</p>
*/

@Id(10423321)
@TagId(19)
public class GetFailedVMsResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FAILED_V_MS = "failedVMs";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FailedVMs = new BinaryFieldDef(Fields.FAILED_V_MS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 914239, false, false);
    }

    protected List  failedVMs = null;

    public GetFailedVMsResp()
    {
    }

   /**
    *Gets the value of the 'FailedVMs' property.
    */ 
    public List getFailedVMs(boolean checkNull)
    {
        if(checkNull)
        {
            return getFailedVMs();
        }
        else{
            return failedVMs;
        }
    }

   /**
    *Gets the value of the 'FailedVMs' property.
    */      
    public List getFailedVMs()
    {
        if(failedVMs == null)
        {
            failedVMs = new ArrayList<Object>();
        }
        return failedVMs;
    }

   /**
    *Sets the value of the 'FailedVMs' property.
    */   
    public void setFailedVMs(List failedVMs)
    {
        List _oldFailedVMs = this.failedVMs;
        this.failedVMs = failedVMs;
        firePropertyChange(Fields.FAILED_V_MS, _oldFailedVMs, this.failedVMs); 
    }

   /**
    *Gets the names of the fields declared in the GETFAILEDVMSRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FAILED_V_MS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETFAILEDVMSRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FailedVMs);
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
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 914239)
                    return FieldDefs.FailedVMs;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10423321;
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
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 914239)
                        return this.failedVMs;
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
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 914239)
                {
                    this.failedVMs = (List)value;
                    return;
                }
        }
    }
}
