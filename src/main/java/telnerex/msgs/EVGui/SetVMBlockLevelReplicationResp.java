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
* <p>Description: SetVMBlockLevelReplicationResp Java Class definition</p>
*/

@Id(6981964)
@TagId(50)
public class SetVMBlockLevelReplicationResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ERROR_CODE = "errorCode";
        String ERROR_MESSAGE = "errorMessage";
        String BLR_CONFIG_STATUS = "blrConfigStatus";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ErrorCode = new BinaryFieldDef(Fields.ERROR_CODE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10268693, false, false);
        BinaryFieldDef ErrorMessage = new BinaryFieldDef(Fields.ERROR_MESSAGE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12053727, false, false);
        BinaryFieldDef BlrConfigStatus = new BinaryFieldDef(Fields.BLR_CONFIG_STATUS, "", "", 841384729, "VMBlockReplConfigStatus", 0, 0, 0, true, false, false, true, 0, 9648988, false, false);
    }

    protected Integer  errorCode = null;
    protected String  errorMessage = null;
    protected List<VMBlockReplConfigStatus>  blrConfigStatus = null;

    public SetVMBlockLevelReplicationResp()
    {
    }

   /**
    *Gets the value of the 'ErrorCode' property.
    */ 
    public Integer getErrorCode(boolean checkNull)
    {
        if(checkNull)
        {
            return getErrorCode();
        }
        else{
            return errorCode;
        }
    }

   /**
    *Gets the value of the 'ErrorCode' property.
    */      
    public int getErrorCode()
    {
        if(errorCode == null)
        {
            errorCode = 0;
        }
        return errorCode;
    }

   /**
    *Sets the value of the 'ErrorCode' property.
    */   
    public void setErrorCode(int errorCode)
    {
        Integer _oldErrorCode = this.errorCode;
        this.errorCode = errorCode;
        firePropertyChange(Fields.ERROR_CODE, _oldErrorCode, this.errorCode); 
    }

   /**
    *Gets the value of the 'ErrorMessage' property.
    */ 
    public String getErrorMessage(boolean checkNull)
    {
        if(checkNull)
        {
            return getErrorMessage();
        }
        else{
            return errorMessage;
        }
    }

   /**
    *Gets the value of the 'ErrorMessage' property.
    */      
    public String getErrorMessage()
    {
        if(errorMessage == null)
        {
            errorMessage = "";
        }
        return errorMessage;
    }

   /**
    *Sets the value of the 'ErrorMessage' property.
    */   
    public void setErrorMessage(String errorMessage)
    {
        String _oldErrorMessage = this.errorMessage;
        this.errorMessage = errorMessage;
        firePropertyChange(Fields.ERROR_MESSAGE, _oldErrorMessage, this.errorMessage); 
    }

   /**
    *Gets the value of the 'BlrConfigStatus' property.
    */ 
    public List<VMBlockReplConfigStatus> getBlrConfigStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getBlrConfigStatus();
        }
        else{
            return blrConfigStatus;
        }
    }

   /**
    *Gets the value of the 'BlrConfigStatus' property.
    */      
    public List<VMBlockReplConfigStatus> getBlrConfigStatus()
    {
        if(blrConfigStatus == null)
        {
            blrConfigStatus = new ArrayList<VMBlockReplConfigStatus>();
        }
        return blrConfigStatus;
    }

   /**
    *Sets the value of the 'BlrConfigStatus' property.
    */   
    public void setBlrConfigStatus(List<VMBlockReplConfigStatus> blrConfigStatus)
    {
        List<VMBlockReplConfigStatus> _oldBlrConfigStatus = this.blrConfigStatus;
        this.blrConfigStatus = blrConfigStatus;
        firePropertyChange(Fields.BLR_CONFIG_STATUS, _oldBlrConfigStatus, this.blrConfigStatus); 
    }

   /**
    *Gets the names of the fields declared in the SETVMBLOCKLEVELREPLICATIONRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ERROR_CODE);
        allFields.add(Fields.ERROR_MESSAGE);
        allFields.add(Fields.BLR_CONFIG_STATUS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SETVMBLOCKLEVELREPLICATIONRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ErrorCode);
        fDefList.add(FieldDefs.ErrorMessage);
        fDefList.add(FieldDefs.BlrConfigStatus);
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
                if (id == 10268693)
                    return FieldDefs.ErrorCode;
            case 7:
                if (id == 12053727)
                    return FieldDefs.ErrorMessage;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 9648988)
                    return FieldDefs.BlrConfigStatus;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6981964;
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
            case 3:
                if (id == 10268693)
                        return this.errorCode;
            case 7:
                if (id == 12053727)
                        return this.errorMessage;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 9648988)
                        return this.blrConfigStatus;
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
                if (id == 10268693)
                {
                    this.errorCode = (Integer)value;
                    return;
                }
            case 7:
                if (id == 12053727)
                {
                    this.errorMessage = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 9648988)
                {
                    this.blrConfigStatus = (List)value;
                    return;
                }
        }
    }
}
