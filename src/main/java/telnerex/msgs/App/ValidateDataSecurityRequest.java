package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.UserEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ValidateDataSecurityRequest Java Class definition</p>
*/

@Id(134415)
@TagId(30)
public class ValidateDataSecurityRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PASSWORD = "password";
        String SET_PASSKEY_REQUEST = "setPasskeyRequest";
        String AUTH_TYPE = "authType";
        String USER = "user";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Password = new BinaryFieldDef(Fields.PASSWORD, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 9026203, false, false);
        BinaryFieldDef SetPasskeyRequest = new BinaryFieldDef(Fields.SET_PASSKEY_REQUEST, "", "", 506563299, "SetPasskeyRequest", 0, 0, 0, false, false, false, true, 0, 7162627, false, false);
        BinaryFieldDef AuthType = new BinaryFieldDef(Fields.AUTH_TYPE, "", "", 504315699, "AuthorizationType", 0, 0, 0, false, true, false, false, 0, 6212866, false, false);
        BinaryFieldDef User = new BinaryFieldDef(Fields.USER, "", "", 310399918, "UserEntity", 0, 0, 0, false, false, false, true, 0, 3599307, false, false);
    }

    protected byte[]  password = null;
    protected SetPasskeyRequest  setPasskeyRequest = null;
    protected AuthorizationType  authType = null;
    protected UserEntity  user = null;

    public ValidateDataSecurityRequest()
    {
    }

   /**
    *Gets the value of the 'Password' property.
    */ 
    public byte[] getPassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getPassword();
        }
        else{
            return password;
        }
    }

   /**
    *Gets the value of the 'Password' property.
    */      
    public byte[] getPassword()
    {
        return password;
    }

   /**
    *Sets the value of the 'Password' property.
    */   
    public void setPassword(byte[] password)
    {
        byte[] _oldPassword = this.password;
        this.password = password;
        firePropertyChange(Fields.PASSWORD, _oldPassword, this.password); 
    }

   /**
    *Gets the value of the 'SetPasskeyRequest' property.
    */ 
    public SetPasskeyRequest getSetPasskeyRequest(boolean checkNull)
    {
        if(checkNull)
        {
            return getSetPasskeyRequest();
        }
        else{
            return setPasskeyRequest;
        }
    }

   /**
    *Gets the value of the 'SetPasskeyRequest' property.
    */      
    public SetPasskeyRequest getSetPasskeyRequest()
    {
        if(setPasskeyRequest == null)
        {
            setPasskeyRequest = new SetPasskeyRequest();
        }
        return setPasskeyRequest;
    }

   /**
    *Sets the value of the 'SetPasskeyRequest' property.
    */   
    public void setSetPasskeyRequest(SetPasskeyRequest setPasskeyRequest)
    {
        SetPasskeyRequest _oldSetPasskeyRequest = this.setPasskeyRequest;
        this.setPasskeyRequest = setPasskeyRequest;
        firePropertyChange(Fields.SET_PASSKEY_REQUEST, _oldSetPasskeyRequest, this.setPasskeyRequest); 
    }

   /**
    *Gets the value of the 'AuthType' property.
    */ 
    public AuthorizationType getAuthType(boolean checkNull)
    {
        if(checkNull)
        {
            return getAuthType();
        }
        else{
            return authType;
        }
    }

   /**
    *Gets the value of the 'AuthType' property.
    */      
    public AuthorizationType getAuthType()
    {
        return authType;
    }

   /**
    *Sets the value of the 'AuthType' property.
    */   
    public void setAuthType(AuthorizationType authType)
    {
        AuthorizationType _oldAuthType = this.authType;
        this.authType = authType;
        firePropertyChange(Fields.AUTH_TYPE, _oldAuthType, this.authType); 
    }

   /**
    *Gets the value of the 'User' property.
    */ 
    public UserEntity getUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getUser();
        }
        else{
            return user;
        }
    }

   /**
    *Gets the value of the 'User' property.
    */      
    public UserEntity getUser()
    {
        if(user == null)
        {
            user = new UserEntity();
        }
        return user;
    }

   /**
    *Sets the value of the 'User' property.
    */   
    public void setUser(UserEntity user)
    {
        UserEntity _oldUser = this.user;
        this.user = user;
        firePropertyChange(Fields.USER, _oldUser, this.user); 
    }

   /**
    *Gets the names of the fields declared in the VALIDATEDATASECURITYREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PASSWORD);
        allFields.add(Fields.SET_PASSKEY_REQUEST);
        allFields.add(Fields.AUTH_TYPE);
        allFields.add(Fields.USER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VALIDATEDATASECURITYREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Password);
        fDefList.add(FieldDefs.SetPasskeyRequest);
        fDefList.add(FieldDefs.AuthType);
        fDefList.add(FieldDefs.User);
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
                if (id == 9026203)
                    return FieldDefs.Password;
            case 6:
                if (id == 6212866)
                    return FieldDefs.AuthType;
            case 7:
                if (id == 3599307)
                    return FieldDefs.User;
                if (id == 7162627)
                    return FieldDefs.SetPasskeyRequest;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 134415;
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
                if (id == 9026203)
                        return this.password;
            case 6:
                if (id == 6212866)
                        return this.authType;
            case 7:
                if (id == 3599307)
                        return this.user;
                if (id == 7162627)
                        return this.setPasskeyRequest;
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
                if (id == 9026203)
                {
                    this.password = (byte[])value;
                    return;
                }
            case 6:
                if (id == 6212866)
                {
                    this.authType = (AuthorizationType)value;
                    return;
                }
            case 7:
                if (id == 3599307)
                {
                    this.user = (UserEntity)value;
                    return;
                }
                if (id == 7162627)
                {
                    this.setPasskeyRequest = (SetPasskeyRequest)value;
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
