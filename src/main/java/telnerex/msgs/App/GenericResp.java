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
* <p>Description: GenericResp Java Class definition</p>
*/

@Id(15908391)
@TagId(30)
public class GenericResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ERROR_CODE = "errorCode";
        String ERROR_MESSAGE = "errorMessage";
        String WARNING_CODE = "warningCode";
        String WARNING_MESSAGE = "warningMessage";
        String ERROR_STRING = "errorString";
        String ERR_LOG_MESSAGE = "errLogMessage";
        String MESSAGE_NAME = "messageName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ErrorCode = new BinaryFieldDef(Fields.ERROR_CODE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10268693, false, false);
        BinaryFieldDef ErrorMessage = new BinaryFieldDef(Fields.ERROR_MESSAGE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12053727, false, false);
        BinaryFieldDef WarningCode = new BinaryFieldDef(Fields.WARNING_CODE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5022633, false, false);
        BinaryFieldDef WarningMessage = new BinaryFieldDef(Fields.WARNING_MESSAGE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6447307, false, false);
        BinaryFieldDef ErrorString = new BinaryFieldDef(Fields.ERROR_STRING, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13334585, false, false);
        BinaryFieldDef ErrLogMessage = new BinaryFieldDef(Fields.ERR_LOG_MESSAGE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14363496, false, false);
        BinaryFieldDef MessageName = new BinaryFieldDef(Fields.MESSAGE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15897394, false, false);
    }

    protected Integer  errorCode = null;
    protected String  errorMessage = null;
    protected Integer  warningCode = null;
    protected String  warningMessage = null;
    protected String  errorString = null;
    protected String  errLogMessage = null;
    protected String  messageName = null;

    public GenericResp()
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
    *Gets the value of the 'WarningCode' property.
    */ 
    public Integer getWarningCode(boolean checkNull)
    {
        if(checkNull)
        {
            return getWarningCode();
        }
        else{
            return warningCode;
        }
    }

   /**
    *Gets the value of the 'WarningCode' property.
    */      
    public int getWarningCode()
    {
        if(warningCode == null)
        {
            warningCode = 0;
        }
        return warningCode;
    }

   /**
    *Sets the value of the 'WarningCode' property.
    */   
    public void setWarningCode(int warningCode)
    {
        Integer _oldWarningCode = this.warningCode;
        this.warningCode = warningCode;
        firePropertyChange(Fields.WARNING_CODE, _oldWarningCode, this.warningCode); 
    }

   /**
    *Gets the value of the 'WarningMessage' property.
    */ 
    public String getWarningMessage(boolean checkNull)
    {
        if(checkNull)
        {
            return getWarningMessage();
        }
        else{
            return warningMessage;
        }
    }

   /**
    *Gets the value of the 'WarningMessage' property.
    */      
    public String getWarningMessage()
    {
        if(warningMessage == null)
        {
            warningMessage = "";
        }
        return warningMessage;
    }

   /**
    *Sets the value of the 'WarningMessage' property.
    */   
    public void setWarningMessage(String warningMessage)
    {
        String _oldWarningMessage = this.warningMessage;
        this.warningMessage = warningMessage;
        firePropertyChange(Fields.WARNING_MESSAGE, _oldWarningMessage, this.warningMessage); 
    }

   /**
    *Gets the value of the 'ErrorString' property.
    */ 
    public String getErrorString(boolean checkNull)
    {
        if(checkNull)
        {
            return getErrorString();
        }
        else{
            return errorString;
        }
    }

   /**
    *Gets the value of the 'ErrorString' property.
    */      
    public String getErrorString()
    {
        if(errorString == null)
        {
            errorString = "";
        }
        return errorString;
    }

   /**
    *Sets the value of the 'ErrorString' property.
    */   
    public void setErrorString(String errorString)
    {
        String _oldErrorString = this.errorString;
        this.errorString = errorString;
        firePropertyChange(Fields.ERROR_STRING, _oldErrorString, this.errorString); 
    }

   /**
    *Gets the value of the 'ErrLogMessage' property.
    */ 
    public String getErrLogMessage(boolean checkNull)
    {
        if(checkNull)
        {
            return getErrLogMessage();
        }
        else{
            return errLogMessage;
        }
    }

   /**
    *Gets the value of the 'ErrLogMessage' property.
    */      
    public String getErrLogMessage()
    {
        if(errLogMessage == null)
        {
            errLogMessage = "";
        }
        return errLogMessage;
    }

   /**
    *Sets the value of the 'ErrLogMessage' property.
    */   
    public void setErrLogMessage(String errLogMessage)
    {
String _oldErrLogMessage = this.errLogMessage;
        this.errLogMessage = errLogMessage;
        firePropertyChange(Fields.ERR_LOG_MESSAGE, _oldErrLogMessage, this.errLogMessage); 
    }

   /**
    *Gets the value of the 'MessageName' property.
    */ 
    public String getMessageName(boolean checkNull)
    {
        if(checkNull)
        {
            return getMessageName();
        }
        else{
            return messageName;
        }
    }

   /**
    *Gets the value of the 'MessageName' property.
    */      
    public String getMessageName()
    {
        if(messageName == null)
        {
            messageName = "";
        }
        return messageName;
    }

   /**
    *Sets the value of the 'MessageName' property.
    */   
    public void setMessageName(String messageName)
    {
        String _oldMessageName = this.messageName;
        this.messageName = messageName;
        firePropertyChange(Fields.MESSAGE_NAME, _oldMessageName, this.messageName); 
    }

   /**
    *Gets the names of the fields declared in the GENERICRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ERROR_CODE);
        allFields.add(Fields.ERROR_MESSAGE);
        allFields.add(Fields.WARNING_CODE);
        allFields.add(Fields.WARNING_MESSAGE);
        allFields.add(Fields.ERROR_STRING);
        allFields.add(Fields.ERR_LOG_MESSAGE);
        allFields.add(Fields.MESSAGE_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GENERICRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ErrorCode);
        fDefList.add(FieldDefs.ErrorMessage);
        fDefList.add(FieldDefs.WarningCode);
        fDefList.add(FieldDefs.WarningMessage);
        fDefList.add(FieldDefs.ErrorString);
        fDefList.add(FieldDefs.ErrLogMessage);
        fDefList.add(FieldDefs.MessageName);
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
                if (id == 5022633)
                    return FieldDefs.WarningCode;
                if (id == 10268693)
                    return FieldDefs.ErrorCode;
            case 4:
                if (id == 15897394)
                    return FieldDefs.MessageName;
            case 5:
                if (id == 13334585)
                    return FieldDefs.ErrorString;
            case 6:
                if (id == 14363496)
                    return FieldDefs.ErrLogMessage;
            case 7:
                if (id == 6447307)
                    return FieldDefs.WarningMessage;
                if (id == 12053727)
                    return FieldDefs.ErrorMessage;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15908391;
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
            case 3:
                if (id == 5022633)
                        return this.warningCode;
                if (id == 10268693)
                        return this.errorCode;
            case 4:
                if (id == 15897394)
                        return this.messageName;
            case 5:
                if (id == 13334585)
                        return this.errorString;
            case 6:
                if (id == 14363496)
                        return this.errLogMessage;
            case 7:
                if (id == 6447307)
                        return this.warningMessage;
                if (id == 12053727)
                        return this.errorMessage;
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
                if (id == 5022633)
                {
                    this.warningCode = (Integer)value;
                    return;
                }
                if (id == 10268693)
                {
                    this.errorCode = (Integer)value;
                    return;
                }
            case 4:
                if (id == 15897394)
                {
                    this.messageName = (String)value;
                    return;
                }
            case 5:
                if (id == 13334585)
                {
                    this.errorString = (String)value;
                    return;
                }
            case 6:
                if (id == 14363496)
                {
                    this.errLogMessage = (String)value;
                    return;
                }
            case 7:
                if (id == 6447307)
                {
                    this.warningMessage = (String)value;
                    return;
                }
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
        }
    }
}
