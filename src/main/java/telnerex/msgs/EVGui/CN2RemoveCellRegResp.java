package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CN2RemoveCellRegResp Java Class definition</p>
*/

@Id(6782263)
@TagId(50)
public class CN2RemoveCellRegResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RESULT_MESSAGE = "resultMessage";
        String RESULT_CODE = "resultCode";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ResultMessage = new BinaryFieldDef(Fields.RESULT_MESSAGE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13034794, false, false);
        BinaryFieldDef ResultCode = new BinaryFieldDef(Fields.RESULT_CODE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14848938, false, false);
    }

    protected String  resultMessage = null;
    protected Integer  resultCode = null;

    public CN2RemoveCellRegResp()
    {
    }

   /**
    *Gets the value of the 'ResultMessage' property.
    */ 
    public String getResultMessage(boolean checkNull)
    {
        if(checkNull)
        {
            return getResultMessage();
        }
        else{
            return resultMessage;
        }
    }

   /**
    *Gets the value of the 'ResultMessage' property.
    */      
    public String getResultMessage()
    {
        if(resultMessage == null)
        {
            resultMessage = "";
        }
        return resultMessage;
    }

   /**
    *Sets the value of the 'ResultMessage' property.
    */   
    public void setResultMessage(String resultMessage)
    {
        String _oldResultMessage = this.resultMessage;
        this.resultMessage = resultMessage;
        firePropertyChange(Fields.RESULT_MESSAGE, _oldResultMessage, this.resultMessage); 
    }

   /**
    *Gets the value of the 'ResultCode' property.
    */ 
    public Integer getResultCode(boolean checkNull)
    {
        if(checkNull)
        {
            return getResultCode();
        }
        else{
            return resultCode;
        }
    }

   /**
    *Gets the value of the 'ResultCode' property.
    */      
    public int getResultCode()
    {
        if(resultCode == null)
        {
            resultCode = 0;
        }
        return resultCode;
    }

   /**
    *Sets the value of the 'ResultCode' property.
    */   
    public void setResultCode(int resultCode)
    {
        Integer _oldResultCode = this.resultCode;
        this.resultCode = resultCode;
        firePropertyChange(Fields.RESULT_CODE, _oldResultCode, this.resultCode); 
    }

   /**
    *Gets the names of the fields declared in the CN2REMOVECELLREGRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RESULT_MESSAGE);
        allFields.add(Fields.RESULT_CODE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CN2REMOVECELLREGRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ResultMessage);
        fDefList.add(FieldDefs.ResultCode);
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
                if (id == 13034794)
                    return FieldDefs.ResultMessage;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 14848938)
                    return FieldDefs.ResultCode;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6782263;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 13034794)
                        return this.resultMessage;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 14848938)
                        return this.resultCode;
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
                if (id == 13034794)
                {
                    this.resultMessage = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 14848938)
                {
                    this.resultCode = (Integer)value;
                    return;
                }
        }
    }
}
