package telnerex.msgs.Common;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.CredentialEntity;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: UserPassword Java Class definition</p>
*/

@Id(9397158)
@TagId(20)
public class UserPassword extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USER_NAME = "userName";
        String PASSWORD = "password";
        String DOMAIN_NAME = "domainName";
        String CONFIRM_PASSWORD = "confirmPassword";
        String SAVED_CREDENTIAL = "savedCredential";
        String password = PASSWORD;
        String userName = USER_NAME;
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UserName = new BinaryFieldDef(Fields.USER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1768694, false, false);
        BinaryFieldDef Password = new BinaryFieldDef(Fields.PASSWORD, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 9026203, false, false);
        BinaryFieldDef DomainName = new BinaryFieldDef(Fields.DOMAIN_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14205295, false, false);
        BinaryFieldDef ConfirmPassword = new BinaryFieldDef(Fields.CONFIRM_PASSWORD, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 2246011, false, false);
        BinaryFieldDef SavedCredential = new BinaryFieldDef(Fields.SAVED_CREDENTIAL, "", "", 314253114, "CredentialEntity", 0, 0, 0, false, false, false, true, 0, 8451646, false, false);
    }

    protected String  userName = null;
    protected byte[]  password = null;
    protected String  domainName = null;
    protected byte[]  confirmPassword = null;
    protected CredentialEntity  savedCredential = null;

    public UserPassword()
    {
    }

   /**
    *Initializes a new instance of the USERPASSWORD class using the data from an existing USERPASSWORD object.
    */   
    public UserPassword(UserPassword existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.userName = existingObject.userName;

        this.password = existingObject.password;

        this.domainName = existingObject.domainName;

        this.confirmPassword = existingObject.confirmPassword;

        this.savedCredential = existingObject.savedCredential;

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
    *Gets the value of the 'ConfirmPassword' property.
    */ 
    public byte[] getConfirmPassword(boolean checkNull)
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
    public byte[] getConfirmPassword()
    {
        return confirmPassword;
    }

   /**
    *Sets the value of the 'ConfirmPassword' property.
    */   
    public void setConfirmPassword(byte[] confirmPassword)
    {
        byte[] _oldConfirmPassword = this.confirmPassword;
        this.confirmPassword = confirmPassword;
        firePropertyChange(Fields.CONFIRM_PASSWORD, _oldConfirmPassword, this.confirmPassword); 
    }

   /**
    *Gets the value of the 'SavedCredential' property.
    */ 
    public CredentialEntity getSavedCredential(boolean checkNull)
    {
        if(checkNull)
        {
            return getSavedCredential();
        }
        else{
            return savedCredential;
        }
    }

   /**
    *Gets the value of the 'SavedCredential' property.
    */      
    public CredentialEntity getSavedCredential()
    {
        if(savedCredential == null)
        {
            savedCredential = new CredentialEntity();
        }
        return savedCredential;
    }

   /**
    *Sets the value of the 'SavedCredential' property.
    */   
    public void setSavedCredential(CredentialEntity savedCredential)
    {
        CredentialEntity _oldSavedCredential = this.savedCredential;
        this.savedCredential = savedCredential;
        firePropertyChange(Fields.SAVED_CREDENTIAL, _oldSavedCredential, this.savedCredential); 
    }

   /**
    *Gets the names of the fields declared in the USERPASSWORD class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USER_NAME);
        allFields.add(Fields.PASSWORD);
        allFields.add(Fields.DOMAIN_NAME);
        allFields.add(Fields.CONFIRM_PASSWORD);
        allFields.add(Fields.SAVED_CREDENTIAL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the USERPASSWORD object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UserName);
        fDefList.add(FieldDefs.Password);
        fDefList.add(FieldDefs.DomainName);
        fDefList.add(FieldDefs.ConfirmPassword);
        fDefList.add(FieldDefs.SavedCredential);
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
            case 6:
                if (id == 8451646)
                    return FieldDefs.SavedCredential;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9397158;
    }

    public int getTagIdValue() 
    {
        return 20;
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
            case 6:
                if (id == 8451646)
                        return this.savedCredential;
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
            case 1:
                if (id == 2246011)
                {
                    this.confirmPassword = (byte[])value;
                    return;
                }
            case 3:
                if (id == 9026203)
                {
                    this.password = (byte[])value;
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
            case 6:
                if (id == 8451646)
                {
                    this.savedCredential = (CredentialEntity)value;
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
