package telnerex.msgs.Api;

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
* <p>Description: AlertRecipient Java Class definition</p>
*/

@Id(2071613)
@TagId(118)
public class AlertRecipient extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String EMAIL_LIST = "emailList";
        String USERS_LIST = "usersList";
        String USER_GROUPS_LIST = "userGroupsList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EmailList = new BinaryFieldDef(Fields.EMAIL_LIST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 6242906, false, false);
        BinaryFieldDef UsersList = new BinaryFieldDef(Fields.USERS_LIST, "", "", 310399918, "UserEntity", 0, 0, 0, true, false, false, true, 0, 4484806, false, false);
        BinaryFieldDef UserGroupsList = new BinaryFieldDef(Fields.USER_GROUPS_LIST, "", "", 314401367, "UserGroupEntity", 0, 0, 0, true, false, false, true, 0, 7453373, false, false);
    }

    protected List<String>  emailList = null;
    protected List<UserEntity>  usersList = null;
    protected List<UserGroupEntity>  userGroupsList = null;

    public AlertRecipient()
    {
    }

   /**
    *Gets the value of the 'EmailList' property.
    */ 
    public List<String> getEmailList(boolean checkNull)
    {
        if(checkNull)
        {
            return getEmailList();
        }
        else{
            return emailList;
        }
    }

   /**
    *Gets the value of the 'EmailList' property.
    */      
    public List<String> getEmailList()
    {
        if(emailList == null)
        {
            emailList = new ArrayList<String>();
        }
        return emailList;
    }

   /**
    *Sets the value of the 'EmailList' property.
    */   
    public void setEmailList(List<String> emailList)
    {
        List<String> _oldEmailList = this.emailList;
        this.emailList = emailList;
        firePropertyChange(Fields.EMAIL_LIST, _oldEmailList, this.emailList); 
    }

   /**
    *Gets the value of the 'UsersList' property.
    */ 
    public List<UserEntity> getUsersList(boolean checkNull)
    {
        if(checkNull)
        {
            return getUsersList();
        }
        else{
            return usersList;
        }
    }

   /**
    *Gets the value of the 'UsersList' property.
    */      
    public List<UserEntity> getUsersList()
    {
        if(usersList == null)
        {
            usersList = new ArrayList<UserEntity>();
        }
        return usersList;
    }

   /**
    *Sets the value of the 'UsersList' property.
    */   
    public void setUsersList(List<UserEntity> usersList)
    {
        List<UserEntity> _oldUsersList = this.usersList;
        this.usersList = usersList;
        firePropertyChange(Fields.USERS_LIST, _oldUsersList, this.usersList); 
    }

   /**
    *Gets the value of the 'UserGroupsList' property.
    */ 
    public List<UserGroupEntity> getUserGroupsList(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserGroupsList();
        }
        else{
            return userGroupsList;
        }
    }

   /**
    *Gets the value of the 'UserGroupsList' property.
    */      
    public List<UserGroupEntity> getUserGroupsList()
    {
        if(userGroupsList == null)
        {
            userGroupsList = new ArrayList<UserGroupEntity>();
        }
        return userGroupsList;
    }

   /**
    *Sets the value of the 'UserGroupsList' property.
    */   
    public void setUserGroupsList(List<UserGroupEntity> userGroupsList)
    {
        List<UserGroupEntity> _oldUserGroupsList = this.userGroupsList;
        this.userGroupsList = userGroupsList;
        firePropertyChange(Fields.USER_GROUPS_LIST, _oldUserGroupsList, this.userGroupsList); 
    }

   /**
    *Gets the names of the fields declared in the ALERTRECIPIENT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.EMAIL_LIST);
        allFields.add(Fields.USERS_LIST);
        allFields.add(Fields.USER_GROUPS_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ALERTRECIPIENT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EmailList);
        fDefList.add(FieldDefs.UsersList);
        fDefList.add(FieldDefs.UserGroupsList);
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
                if (id == 7453373)
                    return FieldDefs.UserGroupsList;
            case 6:
                if (id == 4484806)
                    return FieldDefs.UsersList;
                if (id == 6242906)
                    return FieldDefs.EmailList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2071613;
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
            case 3:
                if (id == 7453373)
                        return this.userGroupsList;
            case 6:
                if (id == 4484806)
                        return this.usersList;
                if (id == 6242906)
                        return this.emailList;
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
                if (id == 7453373)
                {
                    this.userGroupsList = (List)value;
                    return;
                }
            case 6:
                if (id == 4484806)
                {
                    this.usersList = (List)value;
                    return;
                }
                if (id == 6242906)
                {
                    this.emailList = (List)value;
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
