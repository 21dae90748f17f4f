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
* <p>Description: JobControlOptions Java Class definition</p>
*/

@Id(4734846)
@TagId(19)
public class JobControlOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String AUTO_RESUME_IN_MINUTE = "autoResumeInMinute";
        String OPERATION_DESCRIPTION = "operationDescription";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AutoResumeInMinute = new BinaryFieldDef(Fields.AUTO_RESUME_IN_MINUTE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16558709, false, false);
        BinaryFieldDef OperationDescription = new BinaryFieldDef(Fields.OPERATION_DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5685269, false, false);
    }

    protected Integer  autoResumeInMinute = null;
    protected String  operationDescription = null;

    public JobControlOptions()
    {
    }

   /**
    *Gets the value of the 'AutoResumeInMinute' property.
    */ 
    public Integer getAutoResumeInMinute(boolean checkNull)
    {
        if(checkNull)
        {
            return getAutoResumeInMinute();
        }
        else{
            return autoResumeInMinute;
        }
    }

   /**
    *Gets the value of the 'AutoResumeInMinute' property.
    */      
    public int getAutoResumeInMinute()
    {
        if(autoResumeInMinute == null)
        {
            autoResumeInMinute = 0;
        }
        return autoResumeInMinute;
    }

   /**
    *Sets the value of the 'AutoResumeInMinute' property.
    */   
    public void setAutoResumeInMinute(int autoResumeInMinute)
    {
        Integer _oldAutoResumeInMinute = this.autoResumeInMinute;
        this.autoResumeInMinute = autoResumeInMinute;
        firePropertyChange(Fields.AUTO_RESUME_IN_MINUTE, _oldAutoResumeInMinute, this.autoResumeInMinute); 
    }

   /**
    *Gets the value of the 'OperationDescription' property.
    */ 
    public String getOperationDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getOperationDescription();
        }
        else{
            return operationDescription;
        }
    }

   /**
    *Gets the value of the 'OperationDescription' property.
    */      
    public String getOperationDescription()
    {
        if(operationDescription == null)
        {
            operationDescription = "";
        }
        return operationDescription;
    }

   /**
    *Sets the value of the 'OperationDescription' property.
    */   
    public void setOperationDescription(String operationDescription)
    {
        String _oldOperationDescription = this.operationDescription;
        this.operationDescription = operationDescription;
        firePropertyChange(Fields.OPERATION_DESCRIPTION, _oldOperationDescription, this.operationDescription); 
    }

   /**
    *Gets the names of the fields declared in the JOBCONTROLOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.AUTO_RESUME_IN_MINUTE);
        allFields.add(Fields.OPERATION_DESCRIPTION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the JOBCONTROLOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AutoResumeInMinute);
        fDefList.add(FieldDefs.OperationDescription);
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
                if (id == 5685269)
                    return FieldDefs.OperationDescription;
                if (id == 16558709)
                    return FieldDefs.AutoResumeInMinute;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4734846;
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
                if (id == 5685269)
                        return this.operationDescription;
                if (id == 16558709)
                        return this.autoResumeInMinute;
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
                if (id == 5685269)
                {
                    this.operationDescription = (String)value;
                    return;
                }
                if (id == 16558709)
                {
                    this.autoResumeInMinute = (Integer)value;
                    return;
                }
        }
    }
}
