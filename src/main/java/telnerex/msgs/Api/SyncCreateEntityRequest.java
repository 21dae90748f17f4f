package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.CreateUserGroupRequest;
import telnerex.msgs.App.CreateUserRequest;
import telnerex.msgs.App.UMDSProvider;
import telnerex.msgs.Security.CreateRoleRequest;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SyncCreateEntityRequest Java Class definition</p>
*/

@Id(12331733)
@TagId(118)
public class SyncCreateEntityRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USERS_REQUEST = "usersRequest";
        String USER_GROUPS_REQUEST = "userGroupsRequest";
        String ROLES_REQUEST = "rolesRequest";
        String UMDS_PROVIDER_REQUEST_LIST = "umdsProviderRequestList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UsersRequest = new BinaryFieldDef(Fields.USERS_REQUEST, "", "", 506717576, "CreateUserRequest", 0, 0, 0, false, false, false, true, 0, 959335, false, false);
        BinaryFieldDef UserGroupsRequest = new BinaryFieldDef(Fields.USER_GROUPS_REQUEST, "", "", 516167607, "CreateUserGroupRequest", 0, 0, 0, false, false, false, true, 0, 4833296, false, false);
        BinaryFieldDef RolesRequest = new BinaryFieldDef(Fields.ROLES_REQUEST, "", "", 1322240637, "CreateRoleRequest", 0, 0, 0, false, false, false, true, 0, 15686930, false, false);
        BinaryFieldDef UmdsProviderRequestList = new BinaryFieldDef(Fields.UMDS_PROVIDER_REQUEST_LIST, "", "", 511057976, "UMDSProvider", 0, 0, 0, true, false, false, true, 0, 8971381, false, false);
    }

    protected CreateUserRequest  usersRequest = null;
    protected CreateUserGroupRequest  userGroupsRequest = null;
    protected CreateRoleRequest  rolesRequest = null;
    protected List<UMDSProvider>  umdsProviderRequestList = null;

    public SyncCreateEntityRequest()
    {
    }

   /**
    *Gets the value of the 'UsersRequest' property.
    */ 
    public CreateUserRequest getUsersRequest(boolean checkNull)
    {
        if(checkNull)
        {
            return getUsersRequest();
        }
        else{
            return usersRequest;
        }
    }

   /**
    *Gets the value of the 'UsersRequest' property.
    */      
    public CreateUserRequest getUsersRequest()
    {
        if(usersRequest == null)
        {
            usersRequest = new CreateUserRequest();
        }
        return usersRequest;
    }

   /**
    *Sets the value of the 'UsersRequest' property.
    */   
    public void setUsersRequest(CreateUserRequest usersRequest)
    {
        CreateUserRequest _oldUsersRequest = this.usersRequest;
        this.usersRequest = usersRequest;
        firePropertyChange(Fields.USERS_REQUEST, _oldUsersRequest, this.usersRequest); 
    }

   /**
    *Gets the value of the 'UserGroupsRequest' property.
    */ 
    public CreateUserGroupRequest getUserGroupsRequest(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserGroupsRequest();
        }
        else{
            return userGroupsRequest;
        }
    }

   /**
    *Gets the value of the 'UserGroupsRequest' property.
    */      
    public CreateUserGroupRequest getUserGroupsRequest()
    {
        if(userGroupsRequest == null)
        {
            userGroupsRequest = new CreateUserGroupRequest();
        }
        return userGroupsRequest;
    }

   /**
    *Sets the value of the 'UserGroupsRequest' property.
    */   
    public void setUserGroupsRequest(CreateUserGroupRequest userGroupsRequest)
    {
        CreateUserGroupRequest _oldUserGroupsRequest = this.userGroupsRequest;
        this.userGroupsRequest = userGroupsRequest;
        firePropertyChange(Fields.USER_GROUPS_REQUEST, _oldUserGroupsRequest, this.userGroupsRequest); 
    }

   /**
    *Gets the value of the 'RolesRequest' property.
    */ 
    public CreateRoleRequest getRolesRequest(boolean checkNull)
    {
        if(checkNull)
        {
            return getRolesRequest();
        }
        else{
            return rolesRequest;
        }
    }

   /**
    *Gets the value of the 'RolesRequest' property.
    */      
    public CreateRoleRequest getRolesRequest()
    {
        if(rolesRequest == null)
        {
            rolesRequest = new CreateRoleRequest();
        }
        return rolesRequest;
    }

   /**
    *Sets the value of the 'RolesRequest' property.
    */   
    public void setRolesRequest(CreateRoleRequest rolesRequest)
    {
        CreateRoleRequest _oldRolesRequest = this.rolesRequest;
        this.rolesRequest = rolesRequest;
        firePropertyChange(Fields.ROLES_REQUEST, _oldRolesRequest, this.rolesRequest); 
    }

   /**
    *Gets the value of the 'UmdsProviderRequestList' property.
    */ 
    public List<UMDSProvider> getUmdsProviderRequestList(boolean checkNull)
    {
        if(checkNull)
        {
            return getUmdsProviderRequestList();
        }
        else{
            return umdsProviderRequestList;
        }
    }

   /**
    *Gets the value of the 'UmdsProviderRequestList' property.
    */      
    public List<UMDSProvider> getUmdsProviderRequestList()
    {
        if(umdsProviderRequestList == null)
        {
            umdsProviderRequestList = new ArrayList<UMDSProvider>();
        }
        return umdsProviderRequestList;
    }

   /**
    *Sets the value of the 'UmdsProviderRequestList' property.
    */   
    public void setUmdsProviderRequestList(List<UMDSProvider> umdsProviderRequestList)
    {
        List<UMDSProvider> _oldUmdsProviderRequestList = this.umdsProviderRequestList;
        this.umdsProviderRequestList = umdsProviderRequestList;
        firePropertyChange(Fields.UMDS_PROVIDER_REQUEST_LIST, _oldUmdsProviderRequestList, this.umdsProviderRequestList); 
    }

   /**
    *Gets the names of the fields declared in the SYNCCREATEENTITYREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USERS_REQUEST);
        allFields.add(Fields.USER_GROUPS_REQUEST);
        allFields.add(Fields.ROLES_REQUEST);
        allFields.add(Fields.UMDS_PROVIDER_REQUEST_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SYNCCREATEENTITYREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UsersRequest);
        fDefList.add(FieldDefs.UserGroupsRequest);
        fDefList.add(FieldDefs.RolesRequest);
        fDefList.add(FieldDefs.UmdsProviderRequestList);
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
                if (id == 15686930)
                    return FieldDefs.RolesRequest;
            case 1:
                if (id == 8971381)
                    return FieldDefs.UmdsProviderRequestList;
            case 5:
                if (id == 959335)
                    return FieldDefs.UsersRequest;
            case 6:
                if (id == 4833296)
                    return FieldDefs.UserGroupsRequest;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12331733;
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
            case 0:
                if (id == 15686930)
                        return this.rolesRequest;
            case 1:
                if (id == 8971381)
                        return this.umdsProviderRequestList;
            case 5:
                if (id == 959335)
                        return this.usersRequest;
            case 6:
                if (id == 4833296)
                        return this.userGroupsRequest;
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
            case 0:
                if (id == 15686930)
                {
                    this.rolesRequest = (CreateRoleRequest)value;
                    return;
                }
            case 1:
                if (id == 8971381)
                {
                    this.umdsProviderRequestList = (List)value;
                    return;
                }
            case 5:
                if (id == 959335)
                {
                    this.usersRequest = (CreateUserRequest)value;
                    return;
                }
            case 6:
                if (id == 4833296)
                {
                    this.userGroupsRequest = (CreateUserGroupRequest)value;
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
