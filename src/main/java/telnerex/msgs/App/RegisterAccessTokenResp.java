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
* <p>Description: RegisterAccessTokenResp Java Class definition</p>
*/

@Id(395042)
@TagId(30)
public class RegisterAccessTokenResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TOKEN = "token";
        String SESSION_ID = "sessionId";
        String ERROR_STRING = "errorString";
        String ERROR_CODE = "errorCode";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Token = new BinaryFieldDef(Fields.TOKEN, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9878009, false, false);
        BinaryFieldDef SessionId = new BinaryFieldDef(Fields.SESSION_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3817041, false, false);
        BinaryFieldDef ErrorString = new BinaryFieldDef(Fields.ERROR_STRING, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13334585, false, false);
        BinaryFieldDef ErrorCode = new BinaryFieldDef(Fields.ERROR_CODE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 10268693, false, false);
    }

    protected String  token = null;
    protected String  sessionId = null;
    protected String  errorString = null;
    protected Long  errorCode = null;

    public RegisterAccessTokenResp()
    {
    }

   /**
    *Gets the value of the 'Token' property.
    */ 
    public String getToken(boolean checkNull)
    {
        if(checkNull)
        {
            return getToken();
        }
        else{
            return token;
        }
    }

   /**
    *Gets the value of the 'Token' property.
    */      
    public String getToken()
    {
        if(token == null)
        {
            token = "";
        }
        return token;
    }

   /**
    *Sets the value of the 'Token' property.
    */   
    public void setToken(String token)
    {
        String _oldToken = this.token;
        this.token = token;
        firePropertyChange(Fields.TOKEN, _oldToken, this.token); 
    }

   /**
    *Gets the value of the 'SessionId' property.
    */ 
    public String getSessionId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSessionId();
        }
        else{
            return sessionId;
        }
    }

   /**
    *Gets the value of the 'SessionId' property.
    */      
    public String getSessionId()
    {
        if(sessionId == null)
        {
            sessionId = "";
        }
        return sessionId;
    }

   /**
    *Sets the value of the 'SessionId' property.
    */   
    public void setSessionId(String sessionId)
    {
        String _oldSessionId = this.sessionId;
        this.sessionId = sessionId;
        firePropertyChange(Fields.SESSION_ID, _oldSessionId, this.sessionId); 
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
    *Gets the value of the 'ErrorCode' property.
    */ 
    public Long getErrorCode(boolean checkNull)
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
    public long getErrorCode()
    {
        if(errorCode == null)
        {
            errorCode = 0L;
        }
        return errorCode;
    }

   /**
    *Sets the value of the 'ErrorCode' property.
    */   
    public void setErrorCode(long errorCode)
    {
        Long _oldErrorCode = this.errorCode;
        this.errorCode = errorCode;
        firePropertyChange(Fields.ERROR_CODE, _oldErrorCode, this.errorCode); 
    }

   /**
    *Gets the names of the fields declared in the REGISTERACCESSTOKENRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TOKEN);
        allFields.add(Fields.SESSION_ID);
        allFields.add(Fields.ERROR_STRING);
        allFields.add(Fields.ERROR_CODE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the REGISTERACCESSTOKENRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Token);
        fDefList.add(FieldDefs.SessionId);
        fDefList.add(FieldDefs.ErrorString);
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
            case 1:
                if (id == 3817041)
                    return FieldDefs.SessionId;
            case 3:
                if (id == 10268693)
                    return FieldDefs.ErrorCode;
            case 5:
                if (id == 13334585)
                    return FieldDefs.ErrorString;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 9878009)
                    return FieldDefs.Token;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 395042;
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
            case 1:
                if (id == 3817041)
                        return this.sessionId;
            case 3:
                if (id == 10268693)
                        return this.errorCode;
            case 5:
                if (id == 13334585)
                        return this.errorString;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 9878009)
                        return this.token;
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
            case 1:
                if (id == 3817041)
                {
                    this.sessionId = (String)value;
                    return;
                }
            case 3:
                if (id == 10268693)
                {
                    this.errorCode = (Long)value;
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
            case 9:
                if (id == 9878009)
                {
                    this.token = (String)value;
                    return;
                }
        }
    }
}
