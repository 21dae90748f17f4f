package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.UserEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CCContentData Java Class definition</p>
*/

@Id(16340803)
@TagId(30)
public class CCContentData extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USER_ACCOUNTS = "userAccounts";
        String USER_GROUPS = "userGroups";
        String SERVICES = "services";
        String USERS = "users";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UserAccounts = new BinaryFieldDef(Fields.USER_ACCOUNTS, "", "", 519071536, "CCUserAccountInfo", 0, 0, 0, true, false, false, true, 0, 14160081, false, false);
        BinaryFieldDef UserGroups = new BinaryFieldDef(Fields.USER_GROUPS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 5139839, false, false);
        BinaryFieldDef Services = new BinaryFieldDef(Fields.SERVICES, "", "", 517165703, "CCAccountType", 0, 0, 0, true, true, false, false, 0, 3477598, false, false);
        BinaryFieldDef Users = new BinaryFieldDef(Fields.USERS, "", "", 310399918, "UserEntity", 0, 0, 0, true, false, false, true, 0, 10915336, false, false);
    }

    protected List<CCUserAccountInfo>  userAccounts = null;
    protected List<Object>  userGroups = null;
    protected List<CCAccountType>  services = null;
    protected List<UserEntity>  users = null;

    public CCContentData()
    {
    }

   /**
    *Gets the value of the 'UserAccounts' property.
    */ 
    public List<CCUserAccountInfo> getUserAccounts(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserAccounts();
        }
        else{
            return userAccounts;
        }
    }

   /**
    *Gets the value of the 'UserAccounts' property.
    */      
    public List<CCUserAccountInfo> getUserAccounts()
    {
        if(userAccounts == null)
        {
            userAccounts = new ArrayList<CCUserAccountInfo>();
        }
        return userAccounts;
    }

   /**
    *Sets the value of the 'UserAccounts' property.
    */   
    public void setUserAccounts(List<CCUserAccountInfo> userAccounts)
    {
        List<CCUserAccountInfo> _oldUserAccounts = this.userAccounts;
        this.userAccounts = userAccounts;
        firePropertyChange(Fields.USER_ACCOUNTS, _oldUserAccounts, this.userAccounts); 
    }

   /**
    *Gets the value of the 'UserGroups' property.
    */ 
    public List<Object> getUserGroups(boolean checkNull)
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
    public List<Object> getUserGroups()
    {
        if(userGroups == null)
        {
            userGroups = new ArrayList<Object>();
        }
        return userGroups;
    }

   /**
    *Sets the value of the 'UserGroups' property.
    */   
    public void setUserGroups(List<Object> userGroups)
    {
        List<Object> _oldUserGroups = this.userGroups;
        this.userGroups = userGroups;
        firePropertyChange(Fields.USER_GROUPS, _oldUserGroups, this.userGroups); 
    }

   /**
    *Gets the value of the 'Services' property.
    */ 
    public List<CCAccountType> getServices(boolean checkNull)
    {
        if(checkNull)
        {
            return getServices();
        }
        else{
            return services;
        }
    }

   /**
    *Gets the value of the 'Services' property.
    */      
    public List<CCAccountType> getServices()
    {
        if(services == null)
        {
            services = new ArrayList<CCAccountType>();
        }
        return services;
    }

   /**
    *Sets the value of the 'Services' property.
    */   
    public void setServices(List<CCAccountType> services)
    {
        List<CCAccountType> _oldServices = this.services;
        this.services = services;
        firePropertyChange(Fields.SERVICES, _oldServices, this.services); 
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
    *Gets the names of the fields declared in the CCCONTENTDATA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USER_ACCOUNTS);
        allFields.add(Fields.USER_GROUPS);
        allFields.add(Fields.SERVICES);
        allFields.add(Fields.USERS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CCCONTENTDATA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UserAccounts);
        fDefList.add(FieldDefs.UserGroups);
        fDefList.add(FieldDefs.Services);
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
            case 1:
                if (id == 14160081)
                    return FieldDefs.UserAccounts;
            case 6:
                if (id == 10915336)
                    return FieldDefs.Users;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 3477598)
                    return FieldDefs.Services;
            case 9:
                if (id == 5139839)
                    return FieldDefs.UserGroups;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16340803;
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
                if (id == 14160081)
                        return this.userAccounts;
            case 6:
                if (id == 10915336)
                        return this.users;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 3477598)
                        return this.services;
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
            case 1:
                if (id == 14160081)
                {
                    this.userAccounts = (List)value;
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
            case 8:
                if (id == 3477598)
                {
                    this.services = (List)value;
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
