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
* <p>Description: UpdateUserPropertiesRequest Java Class definition</p>
*/

@Id(13490152)
@TagId(30)
public class UpdateUserPropertiesRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USERS = "users";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Users = new BinaryFieldDef(Fields.USERS, "", "", 519260985, "UserInfo", 0, 0, 0, true, false, false, true, 0, 10915336, false, false);
    }

    protected List<UserInfo>  users = null;

    public UpdateUserPropertiesRequest()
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
    *Gets the names of the fields declared in the UPDATEUSERPROPERTIESREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USERS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the UPDATEUSERPROPERTIESREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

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
            case 6:
                if (id == 10915336)
                    return FieldDefs.Users;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13490152;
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
            case 6:
                if (id == 10915336)
                        return this.users;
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
        }
    }
}
