package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: UserOrGroupDetails Java Class definition</p>
*/

@Id(10170641)
@TagId(30)
public class UserOrGroupDetails extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ASSOCIATED_USER_OR_USER_GROUP = "associatedUserOrUserGroup";
        String FULL_NAME = "fullName";
        String EMAIL = "email";
        String DESCRIPTION = "description";
        String USER_GROUPS_FOR_USER = "userGroupsForUser";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AssociatedUserOrUserGroup = new BinaryFieldDef(Fields.ASSOCIATED_USER_OR_USER_GROUP, "", "", 311168122, "GenericEntity", 0, 0, 0, false, false, false, true, 0, 6371360, false, false);
        BinaryFieldDef FullName = new BinaryFieldDef(Fields.FULL_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5452218, false, false);
        BinaryFieldDef Email = new BinaryFieldDef(Fields.EMAIL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12733340, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
        BinaryFieldDef UserGroupsForUser = new BinaryFieldDef(Fields.USER_GROUPS_FOR_USER, "", "", 311168122, "GenericEntity", 0, 0, 0, true, false, false, true, 0, 9383349, false, false);
    }

    protected GenericEntity  associatedUserOrUserGroup = null;
    protected String  fullName = null;
    protected String  email = null;
    protected String  description = null;
    protected List<GenericEntity>  userGroupsForUser = null;

    public UserOrGroupDetails()
    {
    }

   /**
    *Gets the value of the 'AssociatedUserOrUserGroup' property.
    */ 
    public GenericEntity getAssociatedUserOrUserGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociatedUserOrUserGroup();
        }
        else{
            return associatedUserOrUserGroup;
        }
    }

   /**
    *Gets the value of the 'AssociatedUserOrUserGroup' property.
    */      
    public GenericEntity getAssociatedUserOrUserGroup()
    {
        if(associatedUserOrUserGroup == null)
        {
            associatedUserOrUserGroup = new GenericEntity();
        }
        return associatedUserOrUserGroup;
    }

   /**
    *Sets the value of the 'AssociatedUserOrUserGroup' property.
    */   
    public void setAssociatedUserOrUserGroup(GenericEntity associatedUserOrUserGroup)
    {
        GenericEntity _oldAssociatedUserOrUserGroup = this.associatedUserOrUserGroup;
        this.associatedUserOrUserGroup = associatedUserOrUserGroup;
        firePropertyChange(Fields.ASSOCIATED_USER_OR_USER_GROUP, _oldAssociatedUserOrUserGroup, this.associatedUserOrUserGroup); 
    }

   /**
    *Gets the value of the 'FullName' property.
    */ 
    public String getFullName(boolean checkNull)
    {
        if(checkNull)
        {
            return getFullName();
        }
        else{
            return fullName;
        }
    }

   /**
    *Gets the value of the 'FullName' property.
    */      
    public String getFullName()
    {
        if(fullName == null)
        {
            fullName = "";
        }
        return fullName;
    }

   /**
    *Sets the value of the 'FullName' property.
    */   
    public void setFullName(String fullName)
    {
        String _oldFullName = this.fullName;
        this.fullName = fullName;
        firePropertyChange(Fields.FULL_NAME, _oldFullName, this.fullName); 
    }

   /**
    *Gets the value of the 'Email' property.
    */ 
    public String getEmail(boolean checkNull)
    {
        if(checkNull)
        {
            return getEmail();
        }
        else{
            return email;
        }
    }

   /**
    *Gets the value of the 'Email' property.
    */      
    public String getEmail()
    {
        if(email == null)
        {
            email = "";
        }
        return email;
    }

   /**
    *Sets the value of the 'Email' property.
    */   
    public void setEmail(String email)
    {
        String _oldEmail = this.email;
        this.email = email;
        firePropertyChange(Fields.EMAIL, _oldEmail, this.email); 
    }

   /**
    *Gets the value of the 'Description' property.
    */ 
    public String getDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getDescription();
        }
        else{
            return description;
        }
    }

   /**
    *Gets the value of the 'Description' property.
    */      
    public String getDescription()
    {
        if(description == null)
        {
            description = "";
        }
        return description;
    }

   /**
    *Sets the value of the 'Description' property.
    */   
    public void setDescription(String description)
    {
        String _oldDescription = this.description;
        this.description = description;
        firePropertyChange(Fields.DESCRIPTION, _oldDescription, this.description); 
    }

   /**
    *Gets the value of the 'UserGroupsForUser' property.
    */ 
    public List<GenericEntity> getUserGroupsForUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserGroupsForUser();
        }
        else{
            return userGroupsForUser;
        }
    }

   /**
    *Gets the value of the 'UserGroupsForUser' property.
    */      
    public List<GenericEntity> getUserGroupsForUser()
    {
        if(userGroupsForUser == null)
        {
            userGroupsForUser = new ArrayList<GenericEntity>();
        }
        return userGroupsForUser;
    }

   /**
    *Sets the value of the 'UserGroupsForUser' property.
    */   
    public void setUserGroupsForUser(List<GenericEntity> userGroupsForUser)
    {
        List<GenericEntity> _oldUserGroupsForUser = this.userGroupsForUser;
        this.userGroupsForUser = userGroupsForUser;
        firePropertyChange(Fields.USER_GROUPS_FOR_USER, _oldUserGroupsForUser, this.userGroupsForUser); 
    }

   /**
    *Gets the names of the fields declared in the USERORGROUPDETAILS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ASSOCIATED_USER_OR_USER_GROUP);
        allFields.add(Fields.FULL_NAME);
        allFields.add(Fields.EMAIL);
        allFields.add(Fields.DESCRIPTION);
        allFields.add(Fields.USER_GROUPS_FOR_USER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the USERORGROUPDETAILS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AssociatedUserOrUserGroup);
        fDefList.add(FieldDefs.FullName);
        fDefList.add(FieldDefs.Email);
        fDefList.add(FieldDefs.Description);
        fDefList.add(FieldDefs.UserGroupsForUser);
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
                if (id == 6371360)
                    return FieldDefs.AssociatedUserOrUserGroup;
                if (id == 12733340)
                    return FieldDefs.Email;
            case 6:
                if (id == 3507196)
                    return FieldDefs.Description;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 5452218)
                    return FieldDefs.FullName;
            case 9:
                if (id == 9383349)
                    return FieldDefs.UserGroupsForUser;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10170641;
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
                if (id == 6371360)
                        return this.associatedUserOrUserGroup;
                if (id == 12733340)
                        return this.email;
            case 6:
                if (id == 3507196)
                        return this.description;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 5452218)
                        return this.fullName;
            case 9:
                if (id == 9383349)
                        return this.userGroupsForUser;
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
                if (id == 6371360)
                {
                    this.associatedUserOrUserGroup = (GenericEntity)value;
                    return;
                }
                if (id == 12733340)
                {
                    this.email = (String)value;
                    return;
                }
            case 6:
                if (id == 3507196)
                {
                    this.description = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 5452218)
                {
                    this.fullName = (String)value;
                    return;
                }
            case 9:
                if (id == 9383349)
                {
                    this.userGroupsForUser = (List)value;
                    return;
                }
        }
    }
}
