package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ExternalGroupEntity;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.UserGroupEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SecurityAssociations Java Class definition</p>
*/

@Id(3986322)
@TagId(22)
public class SecurityAssociations extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USER_GROUPS = "userGroups";
        String EXTERNAL_USER_GROUPS = "externalUserGroups";
        String USERS = "users";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UserGroups = new BinaryFieldDef(Fields.USER_GROUPS, "", "", 314401367, "UserGroupEntity", 0, 0, 0, true, false, false, true, 0, 5139839, false, false);
        BinaryFieldDef ExternalUserGroups = new BinaryFieldDef(Fields.EXTERNAL_USER_GROUPS, "", "", 316734039, "ExternalGroupEntity", 0, 0, 0, true, false, false, true, 0, 13872042, false, false);
        BinaryFieldDef Users = new BinaryFieldDef(Fields.USERS, "", "", 310399918, "UserEntity", 0, 0, 0, true, false, false, true, 0, 10915336, false, false);
    }

    protected List<UserGroupEntity>  userGroups = null;
    protected List<ExternalGroupEntity>  externalUserGroups = null;
    protected List<UserEntity>  users = null;

    public SecurityAssociations()
    {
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
    *Gets the value of the 'ExternalUserGroups' property.
    */ 
    public List<ExternalGroupEntity> getExternalUserGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getExternalUserGroups();
        }
        else{
            return externalUserGroups;
        }
    }

   /**
    *Gets the value of the 'ExternalUserGroups' property.
    */      
    public List<ExternalGroupEntity> getExternalUserGroups()
    {
        if(externalUserGroups == null)
        {
            externalUserGroups = new ArrayList<ExternalGroupEntity>();
        }
        return externalUserGroups;
    }

   /**
    *Sets the value of the 'ExternalUserGroups' property.
    */   
    public void setExternalUserGroups(List<ExternalGroupEntity> externalUserGroups)
    {
        List<ExternalGroupEntity> _oldExternalUserGroups = this.externalUserGroups;
        this.externalUserGroups = externalUserGroups;
        firePropertyChange(Fields.EXTERNAL_USER_GROUPS, _oldExternalUserGroups, this.externalUserGroups); 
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
    *Gets the names of the fields declared in the SECURITYASSOCIATIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USER_GROUPS);
        allFields.add(Fields.EXTERNAL_USER_GROUPS);
        allFields.add(Fields.USERS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SECURITYASSOCIATIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UserGroups);
        fDefList.add(FieldDefs.ExternalUserGroups);
        fDefList.add(FieldDefs.Users);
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
            case 2:
                if (id == 13872042)
                    return FieldDefs.ExternalUserGroups;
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
        return 3986322;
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
            case 2:
                if (id == 13872042)
                        return this.externalUserGroups;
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
            case 2:
                if (id == 13872042)
                {
                    this.externalUserGroups = (List)value;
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
