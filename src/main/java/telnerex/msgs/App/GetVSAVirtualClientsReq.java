package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.PermissionEntity;
import telnerex.msgs.CvEntities.UserEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetVSAVirtualClientsReq Java Class definition</p>
*/

@Id(13977171)
@TagId(30)
public class GetVSAVirtualClientsReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PERMISSION = "permission";
        String USER = "user";
        String VENDOR = "vendor";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Permission = new BinaryFieldDef(Fields.PERMISSION, "", "", 317653682, "PermissionEntity", 0, 0, 0, false, false, false, true, 0, 2475471, false, false);
        BinaryFieldDef User = new BinaryFieldDef(Fields.USER, "", "", 310399918, "UserEntity", 0, 0, 0, false, false, false, true, 0, 3599307, false, false);
        BinaryFieldDef Vendor = new BinaryFieldDef(Fields.VENDOR, "", "", 349035109, "VSVendor", 0, 0, 0, false, true, false, false, 0, 2008392, false, false);
    }

    protected PermissionEntity  permission = null;
    protected UserEntity  user = null;
    protected VSVendor  vendor = null;

    public GetVSAVirtualClientsReq()
    {
    }

   /**
    *Gets the value of the 'Permission' property.
    */ 
    public PermissionEntity getPermission(boolean checkNull)
    {
        if(checkNull)
        {
            return getPermission();
        }
        else{
            return permission;
        }
    }

   /**
    *Gets the value of the 'Permission' property.
    */      
    public PermissionEntity getPermission()
    {
        if(permission == null)
        {
            permission = new PermissionEntity();
        }
        return permission;
    }

   /**
    *Sets the value of the 'Permission' property.
    */   
    public void setPermission(PermissionEntity permission)
    {
        PermissionEntity _oldPermission = this.permission;
        this.permission = permission;
        firePropertyChange(Fields.PERMISSION, _oldPermission, this.permission); 
    }

   /**
    *Gets the value of the 'User' property.
    */ 
    public UserEntity getUser(boolean checkNull)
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
    public UserEntity getUser()
    {
        if(user == null)
        {
            user = new UserEntity();
        }
        return user;
    }

   /**
    *Sets the value of the 'User' property.
    */   
    public void setUser(UserEntity user)
    {
        UserEntity _oldUser = this.user;
        this.user = user;
        firePropertyChange(Fields.USER, _oldUser, this.user); 
    }

   /**
    *Gets the value of the 'Vendor' property.
    */ 
    public VSVendor getVendor(boolean checkNull)
    {
        if(checkNull)
        {
            return getVendor();
        }
        else{
            return vendor;
        }
    }

   /**
    *Gets the value of the 'Vendor' property.
    */      
    public VSVendor getVendor()
    {
        return vendor;
    }

   /**
    *Sets the value of the 'Vendor' property.
    */   
    public void setVendor(VSVendor vendor)
    {
        VSVendor _oldVendor = this.vendor;
        this.vendor = vendor;
        firePropertyChange(Fields.VENDOR, _oldVendor, this.vendor); 
    }

   /**
    *Gets the names of the fields declared in the GETVSAVIRTUALCLIENTSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PERMISSION);
        allFields.add(Fields.USER);
        allFields.add(Fields.VENDOR);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETVSAVIRTUALCLIENTSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Permission);
        fDefList.add(FieldDefs.User);
        fDefList.add(FieldDefs.Vendor);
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
                if (id == 2475471)
                    return FieldDefs.Permission;
            case 2:
                if (id == 2008392)
                    return FieldDefs.Vendor;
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
        return 13977171;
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
                if (id == 2475471)
                        return this.permission;
            case 2:
                if (id == 2008392)
                        return this.vendor;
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
            case 1:
                if (id == 2475471)
                {
                    this.permission = (PermissionEntity)value;
                    return;
                }
            case 2:
                if (id == 2008392)
                {
                    this.vendor = (VSVendor)value;
                    return;
                }
            case 7:
                if (id == 3599307)
                {
                    this.user = (UserEntity)value;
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
