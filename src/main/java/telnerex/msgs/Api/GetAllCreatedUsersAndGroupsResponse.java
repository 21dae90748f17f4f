package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.UserOrGroupDetails;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetAllCreatedUsersAndGroupsResponse Java Class definition</p>
*/

@Id(10639617)
@TagId(118)
public class GetAllCreatedUsersAndGroupsResponse extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USERS = "users";
        String USER_GROUPS = "userGroups";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Users = new BinaryFieldDef(Fields.USERS, "", "", 513487121, "UserOrGroupDetails", 0, 0, 0, true, false, false, true, 0, 10915336, false, false);
        BinaryFieldDef UserGroups = new BinaryFieldDef(Fields.USER_GROUPS, "", "", 513487121, "UserOrGroupDetails", 0, 0, 0, true, false, false, true, 0, 5139839, false, false);
    }

    protected List<UserOrGroupDetails>  users = null;
    protected List<UserOrGroupDetails>  userGroups = null;

    public GetAllCreatedUsersAndGroupsResponse()
    {
    }

   /**
    *Gets the value of the 'Users' property.
    */ 
    public List<UserOrGroupDetails> getUsers(boolean checkNull)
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
    public List<UserOrGroupDetails> getUsers()
    {
        if(users == null)
        {
            users = new ArrayList<UserOrGroupDetails>();
        }
        return users;
    }

   /**
    *Sets the value of the 'Users' property.
    */   
    public void setUsers(List<UserOrGroupDetails> users)
    {
        List<UserOrGroupDetails> _oldUsers = this.users;
        this.users = users;
        firePropertyChange(Fields.USERS, _oldUsers, this.users); 
    }

   /**
    *Gets the value of the 'UserGroups' property.
    */ 
    public List<UserOrGroupDetails> getUserGroups(boolean checkNull)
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
    public List<UserOrGroupDetails> getUserGroups()
    {
        if(userGroups == null)
        {
            userGroups = new ArrayList<UserOrGroupDetails>();
        }
        return userGroups;
    }

   /**
    *Sets the value of the 'UserGroups' property.
    */   
    public void setUserGroups(List<UserOrGroupDetails> userGroups)
    {
        List<UserOrGroupDetails> _oldUserGroups = this.userGroups;
        this.userGroups = userGroups;
        firePropertyChange(Fields.USER_GROUPS, _oldUserGroups, this.userGroups); 
    }

   /**
    *Gets the names of the fields declared in the GETALLCREATEDUSERSANDGROUPSRESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USERS);
        allFields.add(Fields.USER_GROUPS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETALLCREATEDUSERSANDGROUPSRESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Users);
        fDefList.add(FieldDefs.UserGroups);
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
        return 10639617;
    }

    public int getTagIdValue() 
    {
        return 118;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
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
