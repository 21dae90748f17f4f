package telnerex.msgs.ResponseFile;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ResponseFileUserCredentials Java Class definition</p>
*/

@Id(2901748)
@TagId(33)
public class ResponseFileUserCredentials extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PASSWORD = "password";
        String CONFIRM_PASSWORD = "confirmPassword";
        String USER_NAME = "userName";
        String DOMAIN_NAME = "domainName";
        String TOKEN = "token";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Password = new BinaryFieldDef(Fields.PASSWORD, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9026203, false, false);
        BinaryFieldDef ConfirmPassword = new BinaryFieldDef(Fields.CONFIRM_PASSWORD, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2246011, false, false);
        BinaryFieldDef UserName = new BinaryFieldDef(Fields.USER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1768694, false, false);
        BinaryFieldDef DomainName = new BinaryFieldDef(Fields.DOMAIN_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14205295, false, false);
        BinaryFieldDef Token = new BinaryFieldDef(Fields.TOKEN, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9878009, false, false);
    }

    protected String  password = null;
    protected String  confirmPassword = null;
    protected String  userName = null;
    protected String  domainName = null;
    protected String  token = null;

    public ResponseFileUserCredentials()
    {
    }

   /**
    *Gets the value of the 'Password' property.
    */ 
    public String getPassword(boolean checkNull)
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
    public String getPassword()
    {
        if(password == null)
        {
            password = "";
        }
        return password;
    }

   /**
    *Sets the value of the 'Password' property.
    */   
    public void setPassword(String password)
    {
        String _oldPassword = this.password;
        this.password = password;
        firePropertyChange(Fields.PASSWORD, _oldPassword, this.password); 
    }

   /**
    *Gets the value of the 'ConfirmPassword' property.
    */ 
    public String getConfirmPassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getConfirmPassword();
        }
        else{
            return confirmPassword;
        }
    }

   /**
    *Gets the value of the 'ConfirmPassword' property.
    */      
    public String getConfirmPassword()
    {
        if(confirmPassword == null)
        {
            confirmPassword = "";
        }
        return confirmPassword;
    }

   /**
    *Sets the value of the 'ConfirmPassword' property.
    */   
    public void setConfirmPassword(String confirmPassword)
    {
        String _oldConfirmPassword = this.confirmPassword;
        this.confirmPassword = confirmPassword;
        firePropertyChange(Fields.CONFIRM_PASSWORD, _oldConfirmPassword, this.confirmPassword); 
    }

   /**
    *Gets the value of the 'UserName' property.
    */ 
    public String getUserName(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserName();
        }
        else{
            return userName;
        }
    }

   /**
    *Gets the value of the 'UserName' property.
    */      
    public String getUserName()
    {
        if(userName == null)
        {
            userName = "";
        }
        return userName;
    }

   /**
    *Sets the value of the 'UserName' property.
    */   
    public void setUserName(String userName)
    {
        String _oldUserName = this.userName;
        this.userName = userName;
        firePropertyChange(Fields.USER_NAME, _oldUserName, this.userName); 
    }

   /**
    *Gets the value of the 'DomainName' property.
    */ 
    public String getDomainName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDomainName();
        }
        else{
            return domainName;
        }
    }

   /**
    *Gets the value of the 'DomainName' property.
    */      
    public String getDomainName()
    {
        if(domainName == null)
        {
            domainName = "";
        }
        return domainName;
    }

   /**
    *Sets the value of the 'DomainName' property.
    */   
    public void setDomainName(String domainName)
    {
        String _oldDomainName = this.domainName;
        this.domainName = domainName;
        firePropertyChange(Fields.DOMAIN_NAME, _oldDomainName, this.domainName); 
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
    *Gets the names of the fields declared in the RESPONSEFILEUSERCREDENTIALS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PASSWORD);
        allFields.add(Fields.CONFIRM_PASSWORD);
        allFields.add(Fields.USER_NAME);
        allFields.add(Fields.DOMAIN_NAME);
        allFields.add(Fields.TOKEN);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RESPONSEFILEUSERCREDENTIALS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Password);
        fDefList.add(FieldDefs.ConfirmPassword);
        fDefList.add(FieldDefs.UserName);
        fDefList.add(FieldDefs.DomainName);
        fDefList.add(FieldDefs.Token);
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
                if (id == 2246011)
                    return FieldDefs.ConfirmPassword;
            case 3:
                if (id == 9026203)
                    return FieldDefs.Password;
            case 4:
                if (id == 1768694)
                    return FieldDefs.UserName;
            case 5:
                if (id == 14205295)
                    return FieldDefs.DomainName;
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
        return 2901748;
    }

    public int getTagIdValue() 
    {
        return 33;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 2246011)
                        return this.confirmPassword;
            case 3:
                if (id == 9026203)
                        return this.password;
            case 4:
                if (id == 1768694)
                        return this.userName;
            case 5:
                if (id == 14205295)
                        return this.domainName;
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
                if (id == 2246011)
                {
                    this.confirmPassword = (String)value;
                    return;
                }
            case 3:
                if (id == 9026203)
                {
                    this.password = (String)value;
                    return;
                }
            case 4:
                if (id == 1768694)
                {
                    this.userName = (String)value;
                    return;
                }
            case 5:
                if (id == 14205295)
                {
                    this.domainName = (String)value;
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
