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
* <p>Description: UserValidationParams Java Class definition</p>
*/

@Id(15768938)
@TagId(30)
public class UserValidationParams extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PASSWORD_OPERATION_TYPE = "passwordOperationType";
        String PASSWORD = "password";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PasswordOperationType = new BinaryFieldDef(Fields.PASSWORD_OPERATION_TYPE, "", "", 517596742, "PasswordOperationType", 0, 0, 0, false, true, false, false, 0, 16291430, false, false);
        BinaryFieldDef Password = new BinaryFieldDef(Fields.PASSWORD, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 9026203, false, false);
    }

    protected PasswordOperationType  passwordOperationType = null;
    protected byte[]  password = null;

    public UserValidationParams()
    {
    }

   /**
    *Gets the value of the 'PasswordOperationType' property.
    */ 
    public PasswordOperationType getPasswordOperationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getPasswordOperationType();
        }
        else{
            return passwordOperationType;
        }
    }

   /**
    *Gets the value of the 'PasswordOperationType' property.
    */      
    public PasswordOperationType getPasswordOperationType()
    {
        return passwordOperationType;
    }

   /**
    *Sets the value of the 'PasswordOperationType' property.
    */   
    public void setPasswordOperationType(PasswordOperationType passwordOperationType)
    {
        PasswordOperationType _oldPasswordOperationType = this.passwordOperationType;
        this.passwordOperationType = passwordOperationType;
        firePropertyChange(Fields.PASSWORD_OPERATION_TYPE, _oldPasswordOperationType, this.passwordOperationType); 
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
    *Gets the names of the fields declared in the USERVALIDATIONPARAMS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PASSWORD_OPERATION_TYPE);
        allFields.add(Fields.PASSWORD);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the USERVALIDATIONPARAMS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PasswordOperationType);
        fDefList.add(FieldDefs.Password);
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
            case 0:
                if (id == 16291430)
                    return FieldDefs.PasswordOperationType;
            case 3:
                if (id == 9026203)
                    return FieldDefs.Password;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15768938;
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
            case 0:
                if (id == 16291430)
                        return this.passwordOperationType;
            case 3:
                if (id == 9026203)
                        return this.password;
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
            case 0:
                if (id == 16291430)
                {
                    this.passwordOperationType = (PasswordOperationType)value;
                    return;
                }
            case 3:
                if (id == 9026203)
                {
                    this.password = (byte[])value;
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
