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
* <p>Description: CreateUserRequest Java Class definition</p>
*/

@Id(3401096)
@TagId(30)
public class CreateUserRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USERS = "users";
        String USER_TYPE = "userType";
        String CREATE_DEFAULT_CLIENT_GROUP = "createDefaultClientGroup";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Users = new BinaryFieldDef(Fields.USERS, "", "", 519260985, "UserInfo", 0, 0, 0, true, false, false, true, 0, 10915336, false, false);
        BinaryFieldDef UserType = new BinaryFieldDef(Fields.USER_TYPE, "", "", 519599557, "UserType", 0, 0, 0, false, true, false, false, 0, 1970597, false, false);
        BinaryFieldDef CreateDefaultClientGroup = new BinaryFieldDef(Fields.CREATE_DEFAULT_CLIENT_GROUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14376591, false, false);
    }

    protected List<UserInfo>  users = null;
    protected UserType  userType = null;
    protected Boolean  createDefaultClientGroup = null;

    public CreateUserRequest()
    {
    }

   /**
    *Gets the value of the 'Users' property.
    */ 
    public List<UserInfo> getUsers(boolean checkNull)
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
    public List<UserInfo> getUsers()
    {
        if(users == null)
        {
            users = new ArrayList<UserInfo>();
        }
        return users;
    }

   /**
    *Sets the value of the 'Users' property.
    */   
    public void setUsers(List<UserInfo> users)
    {
        List<UserInfo> _oldUsers = this.users;
        this.users = users;
        firePropertyChange(Fields.USERS, _oldUsers, this.users); 
    }

   /**
    *Gets the value of the 'UserType' property.
    */ 
    public UserType getUserType(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserType();
        }
        else{
            return userType;
        }
    }

   /**
    *Gets the value of the 'UserType' property.
    */      
    public UserType getUserType()
    {
        return userType;
    }

   /**
    *Sets the value of the 'UserType' property.
    */   
    public void setUserType(UserType userType)
    {
        UserType _oldUserType = this.userType;
        this.userType = userType;
        firePropertyChange(Fields.USER_TYPE, _oldUserType, this.userType); 
    }

   /**
    *Gets the value of the 'CreateDefaultClientGroup' property.
    */ 
    public Boolean getCreateDefaultClientGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreateDefaultClientGroup();
        }
        else{
            return createDefaultClientGroup;
        }
    }

   /**
    *Gets the value of the 'CreateDefaultClientGroup' property.
    */      
    public boolean getCreateDefaultClientGroup()
    {
        if(createDefaultClientGroup == null)
        {
            createDefaultClientGroup = false;
        }
        return createDefaultClientGroup;
    }

   /**
    *Sets the value of the 'CreateDefaultClientGroup' property.
    */   
    public void setCreateDefaultClientGroup(boolean createDefaultClientGroup)
    {
        Boolean _oldCreateDefaultClientGroup = this.createDefaultClientGroup;
        this.createDefaultClientGroup = createDefaultClientGroup;
        firePropertyChange(Fields.CREATE_DEFAULT_CLIENT_GROUP, _oldCreateDefaultClientGroup, this.createDefaultClientGroup); 
    }

   /**
    *Gets the names of the fields declared in the CREATEUSERREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USERS);
        allFields.add(Fields.USER_TYPE);
        allFields.add(Fields.CREATE_DEFAULT_CLIENT_GROUP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CREATEUSERREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Users);
        fDefList.add(FieldDefs.UserType);
        fDefList.add(FieldDefs.CreateDefaultClientGroup);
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
                if (id == 14376591)
                    return FieldDefs.CreateDefaultClientGroup;
            case 6:
                if (id == 10915336)
                    return FieldDefs.Users;
            case 7:
                if (id == 1970597)
                    return FieldDefs.UserType;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3401096;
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
                if (id == 14376591)
                        return this.createDefaultClientGroup;
            case 6:
                if (id == 10915336)
                        return this.users;
            case 7:
                if (id == 1970597)
                        return this.userType;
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
                if (id == 14376591)
                {
                    this.createDefaultClientGroup = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 10915336)
                {
                    this.users = (List)value;
                    return;
                }
            case 7:
                if (id == 1970597)
                {
                    this.userType = (UserType)value;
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
