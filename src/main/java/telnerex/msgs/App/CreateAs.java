package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Security.UserGroup;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CreateAs Java Class definition</p>
*/

@Id(6012526)
@TagId(30)
public class CreateAs extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USER = "user";
        String USER_GROUP = "userGroup";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef User = new BinaryFieldDef(Fields.USER, "", "", 505962475, "User", 0, 0, 0, false, false, false, true, 0, 3599307, false, false);
        BinaryFieldDef UserGroup = new BinaryFieldDef(Fields.USER_GROUP, "", "", 1314644308, "UserGroup", 0, 0, 0, false, false, false, true, 0, 15319412, false, false);
    }

    protected User  user = null;
    protected UserGroup  userGroup = null;

    public CreateAs()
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
    *Gets the value of the 'UserGroup' property.
    */ 
    public UserGroup getUserGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserGroup();
        }
        else{
            return userGroup;
        }
    }

   /**
    *Gets the value of the 'UserGroup' property.
    */      
    public UserGroup getUserGroup()
    {
        if(userGroup == null)
        {
            userGroup = new UserGroup();
        }
        return userGroup;
    }

   /**
    *Sets the value of the 'UserGroup' property.
    */   
    public void setUserGroup(UserGroup userGroup)
    {
UserGroup _oldUserGroup = this.userGroup;
        this.userGroup = userGroup;
        firePropertyChange(Fields.USER_GROUP, _oldUserGroup, this.userGroup); 
    }

   /**
    *Gets the names of the fields declared in the CREATEAS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USER);
        allFields.add(Fields.USER_GROUP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CREATEAS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.User);
        fDefList.add(FieldDefs.UserGroup);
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
                if (id == 15319412)
                    return FieldDefs.UserGroup;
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
        return 6012526;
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
            case 2:
                if (id == 15319412)
                        return this.userGroup;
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
            case 2:
                if (id == 15319412)
                {
                    this.userGroup = (UserGroup)value;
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
