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
* <p>Description: Error Java Class definition</p>
*/

@Id(123368)
@TagId(19)
public class Error extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ERR_LOG_MESSAGE = "errLogMessage";
        String ERROR_CODE = "errorCode";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ErrLogMessage = new BinaryFieldDef(Fields.ERR_LOG_MESSAGE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14363496, false, false);
        BinaryFieldDef ErrorCode = new BinaryFieldDef(Fields.ERROR_CODE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10268693, false, false);
    }

    protected String  errLogMessage = null;
    protected Integer  errorCode = null;

    public Error()
    {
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
    *Gets the names of the fields declared in the ERROR class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ERR_LOG_MESSAGE);
        allFields.add(Fields.ERROR_CODE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ERROR object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ErrLogMessage);
        fDefList.add(FieldDefs.ErrorCode);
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
            case 6:
                if (id == 14363496)
                    return FieldDefs.ErrLogMessage;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 123368;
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
            case 3:
                if (id == 10268693)
                        return this.errorCode;
            case 6:
                if (id == 14363496)
                        return this.errLogMessage;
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
            case 3:
                if (id == 10268693)
                {
                    this.errorCode = (Integer)value;
                    return;
                }
            case 6:
                if (id == 14363496)
                {
                    this.errLogMessage = (String)value;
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
