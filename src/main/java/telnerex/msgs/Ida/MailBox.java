package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MailBox Java Class definition</p>
*/

@Id(12560500)
@TagId(22)
public class MailBox extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USER = "user";
        String ALIAS_NAME = "aliasName";
        String DISPLAY_NAME = "displayName";
        String SMTP_ADRRESS = "smtpAdrress";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef User = new BinaryFieldDef(Fields.USER, "", "", 371744747, "User", 0, 0, 0, false, false, false, true, 0, 3599307, false, false);
        BinaryFieldDef AliasName = new BinaryFieldDef(Fields.ALIAS_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5954811, false, false);
        BinaryFieldDef DisplayName = new BinaryFieldDef(Fields.DISPLAY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2872941, false, false);
        BinaryFieldDef SmtpAdrress = new BinaryFieldDef(Fields.SMTP_ADRRESS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1892812, false, false);
    }

    protected User  user = null;
    protected String  aliasName = null;
    protected String  displayName = null;
    protected String  smtpAdrress = null;

    public MailBox()
    {
    }

   /**
    *Gets the value of the 'User' property.
    */ 
    public User getUser(boolean checkNull)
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
    public User getUser()
    {
        if(user == null)
        {
            user = new User();
        }
        return user;
    }

   /**
    *Sets the value of the 'User' property.
    */   
    public void setUser(User user)
    {
        User _oldUser = this.user;
        this.user = user;
        firePropertyChange(Fields.USER, _oldUser, this.user); 
    }

   /**
    *Gets the value of the 'AliasName' property.
    */ 
    public String getAliasName(boolean checkNull)
    {
        if(checkNull)
        {
            return getAliasName();
        }
        else{
            return aliasName;
        }
    }

   /**
    *Gets the value of the 'AliasName' property.
    */      
    public String getAliasName()
    {
        if(aliasName == null)
        {
            aliasName = "";
        }
        return aliasName;
    }

   /**
    *Sets the value of the 'AliasName' property.
    */   
    public void setAliasName(String aliasName)
    {
        String _oldAliasName = this.aliasName;
        this.aliasName = aliasName;
        firePropertyChange(Fields.ALIAS_NAME, _oldAliasName, this.aliasName); 
    }

   /**
    *Gets the value of the 'DisplayName' property.
    */ 
    public String getDisplayName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisplayName();
        }
        else{
            return displayName;
        }
    }

   /**
    *Gets the value of the 'DisplayName' property.
    */      
    public String getDisplayName()
    {
        if(displayName == null)
        {
            displayName = "";
        }
        return displayName;
    }

   /**
    *Sets the value of the 'DisplayName' property.
    */   
    public void setDisplayName(String displayName)
    {
        String _oldDisplayName = this.displayName;
        this.displayName = displayName;
        firePropertyChange(Fields.DISPLAY_NAME, _oldDisplayName, this.displayName); 
    }

   /**
    *Gets the value of the 'SmtpAdrress' property.
    */ 
    public String getSmtpAdrress(boolean checkNull)
    {
        if(checkNull)
        {
            return getSmtpAdrress();
        }
        else{
            return smtpAdrress;
        }
    }

   /**
    *Gets the value of the 'SmtpAdrress' property.
    */      
    public String getSmtpAdrress()
    {
        if(smtpAdrress == null)
        {
            smtpAdrress = "";
        }
        return smtpAdrress;
    }

   /**
    *Sets the value of the 'SmtpAdrress' property.
    */   
    public void setSmtpAdrress(String smtpAdrress)
    {
        String _oldSmtpAdrress = this.smtpAdrress;
        this.smtpAdrress = smtpAdrress;
        firePropertyChange(Fields.SMTP_ADRRESS, _oldSmtpAdrress, this.smtpAdrress); 
    }

   /**
    *Gets the names of the fields declared in the MAILBOX class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USER);
        allFields.add(Fields.ALIAS_NAME);
        allFields.add(Fields.DISPLAY_NAME);
        allFields.add(Fields.SMTP_ADRRESS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MAILBOX object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.User);
        fDefList.add(FieldDefs.AliasName);
        fDefList.add(FieldDefs.DisplayName);
        fDefList.add(FieldDefs.SmtpAdrress);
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
                if (id == 2872941)
                    return FieldDefs.DisplayName;
                if (id == 5954811)
                    return FieldDefs.AliasName;
            case 2:
                if (id == 1892812)
                    return FieldDefs.SmtpAdrress;
            case 7:
                if (id == 3599307)
                    return FieldDefs.User;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12560500;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 2872941)
                        return this.displayName;
                if (id == 5954811)
                        return this.aliasName;
            case 2:
                if (id == 1892812)
                        return this.smtpAdrress;
            case 7:
                if (id == 3599307)
                        return this.user;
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
                if (id == 2872941)
                {
                    this.displayName = (String)value;
                    return;
                }
                if (id == 5954811)
                {
                    this.aliasName = (String)value;
                    return;
                }
            case 2:
                if (id == 1892812)
                {
                    this.smtpAdrress = (String)value;
                    return;
                }
            case 7:
                if (id == 3599307)
                {
                    this.user = (User)value;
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
