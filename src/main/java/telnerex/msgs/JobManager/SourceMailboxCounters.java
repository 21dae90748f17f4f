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
* <p>Description: SourceMailboxCounters Java Class definition</p>
*/

@Id(11823376)
@TagId(19)
public class SourceMailboxCounters extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SUCCESSFUL_M_BS = "successfulMBs";
        String FAILED_M_BS = "failedMBs";
        String SKIPPED_M_BS = "skippedMBs";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SuccessfulMBs = new BinaryFieldDef(Fields.SUCCESSFUL_M_BS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2703524, false, false);
        BinaryFieldDef FailedMBs = new BinaryFieldDef(Fields.FAILED_M_BS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 905249, false, false);
        BinaryFieldDef SkippedMBs = new BinaryFieldDef(Fields.SKIPPED_M_BS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9057358, false, false);
    }
    protected String  successfulMBs = null;
    protected String  failedMBs = null;
    protected String  skippedMBs = null;


    public SourceMailboxCounters()
    {
    }

   /**
    *Gets the value of the 'SuccessfulMBs' property.
    */ 
    public String getSuccessfulMBs(boolean checkNull)
    {
        if(checkNull)
        {
            return getSuccessfulMBs();
        }
        else{
            return successfulMBs;
        }
    }

   /**
    *Gets the value of the 'SuccessfulMBs' property.
    */      
    public String getSuccessfulMBs()
    {
        if(successfulMBs == null)
        {
            successfulMBs = "";
        }
        return successfulMBs;
    }

   /**
    *Sets the value of the 'SuccessfulMBs' property.
    */   
    public void setSuccessfulMBs(String successfulMBs)
    {
        String _oldSuccessfulMBs = this.successfulMBs;
        this.successfulMBs = successfulMBs;
        firePropertyChange(Fields.SUCCESSFUL_M_BS, _oldSuccessfulMBs, this.successfulMBs); 
    }

   /**
    *Gets the value of the 'FailedMBs' property.
    */ 
    public String getFailedMBs(boolean checkNull)
    {
        if(checkNull)
        {
            return getFailedMBs();
        }
        else{
            return failedMBs;
        }
    }

   /**
    *Gets the value of the 'FailedMBs' property.
    */      
    public String getFailedMBs()
    {
        if(failedMBs == null)
        {
            failedMBs = "";
        }
        return failedMBs;
    }

   /**
    *Sets the value of the 'FailedMBs' property.
    */   
    public void setFailedMBs(String failedMBs)
    {
        String _oldFailedMBs = this.failedMBs;
        this.failedMBs = failedMBs;
        firePropertyChange(Fields.FAILED_M_BS, _oldFailedMBs, this.failedMBs); 
    }

   /**
    *Gets the value of the 'SkippedMBs' property.
    */ 
    public String getSkippedMBs(boolean checkNull)
    {
        if(checkNull)
        {
            return getSkippedMBs();
        }
        else{
            return skippedMBs;
        }
    }

   /**
    *Gets the value of the 'SkippedMBs' property.
    */      
    public String getSkippedMBs()
    {
        if(skippedMBs == null)
        {
            skippedMBs = "";
        }
        return skippedMBs;
    }

   /**
    *Sets the value of the 'SkippedMBs' property.
    */   
    public void setSkippedMBs(String skippedMBs)
    {
        String _oldSkippedMBs = this.skippedMBs;
        this.skippedMBs = skippedMBs;
        firePropertyChange(Fields.SKIPPED_M_BS, _oldSkippedMBs, this.skippedMBs); 
    }

   /**
    *Gets the names of the fields declared in the SOURCEMAILBOXCOUNTERS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SUCCESSFUL_M_BS);
        allFields.add(Fields.FAILED_M_BS);
        allFields.add(Fields.SKIPPED_M_BS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SOURCEMAILBOXCOUNTERS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SuccessfulMBs);
        fDefList.add(FieldDefs.FailedMBs);
        fDefList.add(FieldDefs.SkippedMBs);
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
                if (id == 2703524)
                    return FieldDefs.SuccessfulMBs;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 9057358)
                    return FieldDefs.SkippedMBs;
            case 9:
                if (id == 905249)
                    return FieldDefs.FailedMBs;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11823376;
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
                if (id == 2703524)
                        return this.successfulMBs;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 9057358)
                        return this.skippedMBs;
            case 9:
                if (id == 905249)
                        return this.failedMBs;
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
                if (id == 2703524)
                {
                    this.successfulMBs = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 9057358)
                {
                    this.skippedMBs = (String)value;
                    return;
                }
            case 9:
                if (id == 905249)
                {
                    this.failedMBs = (String)value;
                    return;
                }
        }
    }
}
