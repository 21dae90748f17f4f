package telnerex.msgs.Security;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.Response;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ErrorResponse Java Class definition</p>
*/

@Id(2552393)
@TagId(78)
public class ErrorResponse extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RESPONSE = "response";
        String ERROR_CODE = "errorCode";
        String ERROR_STRING = "errorString";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Response = new BinaryFieldDef(Fields.RESPONSE, "", "", 512850017, "Response", 0, 0, 0, true, false, false, true, 0, 11998273, false, false);
        BinaryFieldDef ErrorCode = new BinaryFieldDef(Fields.ERROR_CODE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10268693, false, false);
        BinaryFieldDef ErrorString = new BinaryFieldDef(Fields.ERROR_STRING, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13334585, false, false);
    }

    protected List<Response>  response = null;
    protected Integer  errorCode = null;
    protected String  errorString = null;

    public ErrorResponse()
    {
    }

   /**
    *Gets the value of the 'Response' property.
    */ 
    public List<Response> getResponse(boolean checkNull)
    {
        if(checkNull)
        {
            return getResponse();
        }
        else{
            return response;
        }
    }

   /**
    *Gets the value of the 'Response' property.
    */      
    public List<Response> getResponse()
    {
        if(response == null)
        {
            response = new ArrayList<Response>();
        }
        return response;
    }

   /**
    *Sets the value of the 'Response' property.
    */   
    public void setResponse(List<Response> response)
    {
List<Response> _oldResponse = this.response;
        this.response = response;
        firePropertyChange(Fields.RESPONSE, _oldResponse, this.response); 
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
    *Gets the names of the fields declared in the ERRORRESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RESPONSE);
        allFields.add(Fields.ERROR_CODE);
        allFields.add(Fields.ERROR_STRING);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ERRORRESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Response);
        fDefList.add(FieldDefs.ErrorCode);
        fDefList.add(FieldDefs.ErrorString);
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
                if (id == 11998273)
                    return FieldDefs.Response;
            case 5:
                if (id == 13334585)
                    return FieldDefs.ErrorString;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2552393;
    }

    public int getTagIdValue() 
    {
        return 78;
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
                if (id == 11998273)
                        return this.response;
            case 5:
                if (id == 13334585)
                        return this.errorString;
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
                if (id == 11998273)
                {
                    this.response = (List)value;
                    return;
                }
            case 5:
                if (id == 13334585)
                {
                    this.errorString = (String)value;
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
