package telnerex.msgs.Security;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: UserGroup Java Class definition</p>
*/

@Id(6021460)
@TagId(78)
public class UserGroup extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USER_GROUP_ID = "userGroupId";
        String USER_GROUP_NAME = "userGroupName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UserGroupId = new BinaryFieldDef(Fields.USER_GROUP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8338863, false, false);
        BinaryFieldDef UserGroupName = new BinaryFieldDef(Fields.USER_GROUP_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11064863, false, false);
    }

    protected Integer  userGroupId = null;
    protected String  userGroupName = null;

    public UserGroup()
    {
    }

   /**
    *Gets the value of the 'UserGroupId' property.
    */ 
    public Integer getUserGroupId(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserGroupId();
        }
        else{
            return userGroupId;
        }
    }

   /**
    *Gets the value of the 'UserGroupId' property.
    */      
    public int getUserGroupId()
    {
        if(userGroupId == null)
        {
            userGroupId = 0;
        }
        return userGroupId;
    }

   /**
    *Sets the value of the 'UserGroupId' property.
    */   
    public void setUserGroupId(int userGroupId)
    {
Integer _oldUserGroupId = this.userGroupId;
        this.userGroupId = userGroupId;
        firePropertyChange(Fields.USER_GROUP_ID, _oldUserGroupId, this.userGroupId); 
    }

   /**
    *Gets the value of the 'UserGroupName' property.
    */ 
    public String getUserGroupName(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserGroupName();
        }
        else{
            return userGroupName;
        }
    }

   /**
    *Gets the value of the 'UserGroupName' property.
    */      
    public String getUserGroupName()
    {
        if(userGroupName == null)
        {
            userGroupName = "";
        }
        return userGroupName;
    }

   /**
    *Sets the value of the 'UserGroupName' property.
    */   
    public void setUserGroupName(String userGroupName)
    {
        String _oldUserGroupName = this.userGroupName;
        this.userGroupName = userGroupName;
        firePropertyChange(Fields.USER_GROUP_NAME, _oldUserGroupName, this.userGroupName); 
    }

   /**
    *Gets the names of the fields declared in the USERGROUP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USER_GROUP_ID);
        allFields.add(Fields.USER_GROUP_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the USERGROUP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UserGroupId);
        fDefList.add(FieldDefs.UserGroupName);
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
            case 3:
                if (id == 8338863)
                    return FieldDefs.UserGroupId;
                if (id == 11064863)
                    return FieldDefs.UserGroupName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6021460;
    }

    public int getTagIdValue() 
    {
        return 78;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 8338863)
                        return this.userGroupId;
                if (id == 11064863)
                        return this.userGroupName;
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
            case 3:
                if (id == 8338863)
                {
                    this.userGroupId = (Integer)value;
                    return;
                }
                if (id == 11064863)
                {
                    this.userGroupName = (String)value;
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
