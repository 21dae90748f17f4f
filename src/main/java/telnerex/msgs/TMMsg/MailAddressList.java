package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.UserGroupEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MailAddressList Java Class definition</p>
*/

@Id(399451)
@TagId(12)
public class MailAddressList extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USERS = "users";
        String USER_GROUPS = "userGroups";
        String EXTERNAL_GROUPS = "externalGroups";
        String EMAILIDS = "emailids";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Users = new BinaryFieldDef(Fields.USERS, "", "", 310399918, "UserEntity", 0, 0, 0, true, false, false, true, 0, 10915336, false, false);
        BinaryFieldDef UserGroups = new BinaryFieldDef(Fields.USER_GROUPS, "", "", 314401367, "UserGroupEntity", 0, 0, 0, true, false, false, true, 0, 5139839, false, false);
        BinaryFieldDef ExternalGroups = new BinaryFieldDef(Fields.EXTERNAL_GROUPS, "", "", 314401367, "UserGroupEntity", 0, 0, 0, true, false, false, true, 0, 14083455, false, false);
        BinaryFieldDef Emailids = new BinaryFieldDef(Fields.EMAILIDS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 6182300, false, false);
    }

    protected List<UserEntity>  users = null;
    protected List<UserGroupEntity>  userGroups = null;
    protected List<UserGroupEntity>  externalGroups = null;
    protected List<String>  emailids = null;

    public MailAddressList()
    {
    }

   /**
    *Gets the value of the 'Users' property.
    */ 
    public List<UserEntity> getUsers(boolean checkNull)
    {
        if(checkNull)
        {
            return getUsers();
        }
        else{
            return users;
        }
    }

   /**
    *Gets the value of the 'Users' property.
    */      
    public List<UserEntity> getUsers()
    {
        if(users == null)
        {
            users = new ArrayList<UserEntity>();
        }
        return users;
    }

   /**
    *Sets the value of the 'Users' property.
    */   
    public void setUsers(List<UserEntity> users)
    {
        List<UserEntity> _oldUsers = this.users;
        this.users = users;
        firePropertyChange(Fields.USERS, _oldUsers, this.users); 
    }

   /**
    *Gets the value of the 'UserGroups' property.
    */ 
    public List<UserGroupEntity> getUserGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserGroups();
        }
        else{
            return userGroups;
        }
    }

   /**
    *Gets the value of the 'UserGroups' property.
    */      
    public List<UserGroupEntity> getUserGroups()
    {
        if(userGroups == null)
        {
            userGroups = new ArrayList<UserGroupEntity>();
        }
        return userGroups;
    }

   /**
    *Sets the value of the 'UserGroups' property.
    */   
    public void setUserGroups(List<UserGroupEntity> userGroups)
    {
        List<UserGroupEntity> _oldUserGroups = this.userGroups;
        this.userGroups = userGroups;
        firePropertyChange(Fields.USER_GROUPS, _oldUserGroups, this.userGroups); 
    }

   /**
    *Gets the value of the 'ExternalGroups' property.
    */ 
    public List<UserGroupEntity> getExternalGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getExternalGroups();
        }
        else{
            return externalGroups;
        }
    }

   /**
    *Gets the value of the 'ExternalGroups' property.
    */      
    public List<UserGroupEntity> getExternalGroups()
    {
        if(externalGroups == null)
        {
            externalGroups = new ArrayList<UserGroupEntity>();
        }
        return externalGroups;
    }

   /**
    *Sets the value of the 'ExternalGroups' property.
    */   
    public void setExternalGroups(List<UserGroupEntity> externalGroups)
    {
        List<UserGroupEntity> _oldExternalGroups = this.externalGroups;
        this.externalGroups = externalGroups;
        firePropertyChange(Fields.EXTERNAL_GROUPS, _oldExternalGroups, this.externalGroups); 
    }

   /**
    *Gets the value of the 'Emailids' property.
    */ 
    public List<String> getEmailids(boolean checkNull)
    {
        if(checkNull)
        {
            return getEmailids();
        }
        else{
            return emailids;
        }
    }

   /**
    *Gets the value of the 'Emailids' property.
    */      
    public List<String> getEmailids()
    {
        if(emailids == null)
        {
            emailids = new ArrayList<String>();
        }
        return emailids;
    }

   /**
    *Sets the value of the 'Emailids' property.
    */   
    public void setEmailids(List<String> emailids)
    {
        List<String> _oldEmailids = this.emailids;
        this.emailids = emailids;
        firePropertyChange(Fields.EMAILIDS, _oldEmailids, this.emailids); 
    }

   /**
    *Gets the names of the fields declared in the MAILADDRESSLIST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USERS);
        allFields.add(Fields.USER_GROUPS);
        allFields.add(Fields.EXTERNAL_GROUPS);
        allFields.add(Fields.EMAILIDS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MAILADDRESSLIST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Users);
        fDefList.add(FieldDefs.UserGroups);
        fDefList.add(FieldDefs.ExternalGroups);
        fDefList.add(FieldDefs.Emailids);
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
                if (id == 6182300)
                    return FieldDefs.Emailids;
            case 5:
                if (id == 14083455)
                    return FieldDefs.ExternalGroups;
            case 6:
                if (id == 10915336)
                    return FieldDefs.Users;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 5139839)
                    return FieldDefs.UserGroups;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 399451;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 6182300)
                        return this.emailids;
            case 5:
                if (id == 14083455)
                        return this.externalGroups;
            case 6:
                if (id == 10915336)
                        return this.users;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 5139839)
                        return this.userGroups;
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
                if (id == 6182300)
                {
                    this.emailids = (List)value;
                    return;
                }
            case 5:
                if (id == 14083455)
                {
                    this.externalGroups = (List)value;
                    return;
                }
            case 6:
                if (id == 10915336)
                {
                    this.users = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 5139839)
                {
                    this.userGroups = (List)value;
                    return;
                }
        }
    }
}
