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
* <p>Description: CN2CellRegResp Java Class definition</p>
*/

@Id(4648731)
@TagId(50)
public class CN2CellRegResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RESULT_MESSAGE = "resultMessage";
        String RESULT_CODE = "resultCode";
        String CC_CLIENT_ID = "ccClientId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ResultMessage = new BinaryFieldDef(Fields.RESULT_MESSAGE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13034794, false, false);
        BinaryFieldDef ResultCode = new BinaryFieldDef(Fields.RESULT_CODE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14848938, false, false);
        BinaryFieldDef CcClientId = new BinaryFieldDef(Fields.CC_CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14501574, false, false);
    }

    protected String  resultMessage = null;
    protected Integer  resultCode = null;
    protected Integer  ccClientId = null;

    public CN2CellRegResp()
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
    *Gets the value of the 'CcClientId' property.
    */ 
    public Integer getCcClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCcClientId();
        }
        else{
            return ccClientId;
        }
    }

   /**
    *Gets the value of the 'CcClientId' property.
    */      
    public int getCcClientId()
    {
        if(ccClientId == null)
        {
            ccClientId = 0;
        }
        return ccClientId;
    }

   /**
    *Sets the value of the 'CcClientId' property.
    */   
    public void setCcClientId(int ccClientId)
    {
        Integer _oldCcClientId = this.ccClientId;
        this.ccClientId = ccClientId;
        firePropertyChange(Fields.CC_CLIENT_ID, _oldCcClientId, this.ccClientId); 
    }

   /**
    *Gets the names of the fields declared in the CN2CELLREGRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RESULT_MESSAGE);
        allFields.add(Fields.RESULT_CODE);
        allFields.add(Fields.CC_CLIENT_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CN2CELLREGRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ResultMessage);
        fDefList.add(FieldDefs.ResultCode);
        fDefList.add(FieldDefs.CcClientId);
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
                if (id == 14501574)
                    return FieldDefs.CcClientId;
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
        return 4648731;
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
                if (id == 14501574)
                        return this.ccClientId;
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
                if (id == 14501574)
                {
                    this.ccClientId = (Integer)value;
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
