package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.PermissionEntity;
import telnerex.msgs.Security.Role;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SecurityAssociationProperties Java Class definition</p>
*/

@Id(305428)
@TagId(30)
public class SecurityAssociationProperties extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PERMISSIONS = "permissions";
        String IS_ALLOWED = "isAllowed";
        String CATEGORY_PERMISSION = "categoryPermission";
        String IS_CREATOR_ASSOCIATION = "isCreatorAssociation";
        String ROLE = "role";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Permissions = new BinaryFieldDef(Fields.PERMISSIONS, "", "", 317653682, "PermissionEntity", 0, 0, 0, true, false, false, true, 0, 9630852, false, false);
        BinaryFieldDef IsAllowed = new BinaryFieldDef(Fields.IS_ALLOWED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2050334, false, false);
        BinaryFieldDef CategoryPermission = new BinaryFieldDef(Fields.CATEGORY_PERMISSION, "", "", 504606883, "RoleCategoryPermission", 0, 0, 0, false, false, false, true, 0, 11057517, false, false);
        BinaryFieldDef IsCreatorAssociation = new BinaryFieldDef(Fields.IS_CREATOR_ASSOCIATION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 721791, false, false);
        BinaryFieldDef Role = new BinaryFieldDef(Fields.ROLE, "", "", 1311175830, "Role", 0, 0, 0, false, false, false, true, 0, 3506294, false, false);
    }

    protected List<PermissionEntity>  permissions = null;
    protected Boolean  isAllowed = null;
    protected RoleCategoryPermission  categoryPermission = null;
    protected Boolean  isCreatorAssociation = null;
    protected Role  role = null;

    public SecurityAssociationProperties()
    {
    }

   /**
    *Gets the value of the 'Permissions' property.
    */ 
    public List<PermissionEntity> getPermissions(boolean checkNull)
    {
        if(checkNull)
        {
            return getPermissions();
        }
        else{
            return permissions;
        }
    }

   /**
    *Gets the value of the 'Permissions' property.
    */      
    public List<PermissionEntity> getPermissions()
    {
        if(permissions == null)
        {
            permissions = new ArrayList<PermissionEntity>();
        }
        return permissions;
    }

   /**
    *Sets the value of the 'Permissions' property.
    */   
    public void setPermissions(List<PermissionEntity> permissions)
    {
        List<PermissionEntity> _oldPermissions = this.permissions;
        this.permissions = permissions;
        firePropertyChange(Fields.PERMISSIONS, _oldPermissions, this.permissions); 
    }

   /**
    *Gets the value of the 'IsAllowed' property.
    */ 
    public Boolean getIsAllowed(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsAllowed();
        }
        else{
            return isAllowed;
        }
    }

   /**
    *Gets the value of the 'IsAllowed' property.
    */      
    public boolean getIsAllowed()
    {
        if(isAllowed == null)
        {
            isAllowed = false;
        }
        return isAllowed;
    }

   /**
    *Sets the value of the 'IsAllowed' property.
    */   
    public void setIsAllowed(boolean isAllowed)
    {
        Boolean _oldIsAllowed = this.isAllowed;
        this.isAllowed = isAllowed;
        firePropertyChange(Fields.IS_ALLOWED, _oldIsAllowed, this.isAllowed); 
    }

   /**
    *Gets the value of the 'CategoryPermission' property.
    */ 
    public RoleCategoryPermission getCategoryPermission(boolean checkNull)
    {
        if(checkNull)
        {
            return getCategoryPermission();
        }
        else{
            return categoryPermission;
        }
    }

   /**
    *Gets the value of the 'CategoryPermission' property.
    */      
    public RoleCategoryPermission getCategoryPermission()
    {
        if(categoryPermission == null)
        {
            categoryPermission = new RoleCategoryPermission();
        }
        return categoryPermission;
    }

   /**
    *Sets the value of the 'CategoryPermission' property.
    */   
    public void setCategoryPermission(RoleCategoryPermission categoryPermission)
    {
        RoleCategoryPermission _oldCategoryPermission = this.categoryPermission;
        this.categoryPermission = categoryPermission;
        firePropertyChange(Fields.CATEGORY_PERMISSION, _oldCategoryPermission, this.categoryPermission); 
    }

   /**
    *Gets the value of the 'IsCreatorAssociation' property.
    */ 
    public Boolean getIsCreatorAssociation(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsCreatorAssociation();
        }
        else{
            return isCreatorAssociation;
        }
    }

   /**
    *Gets the value of the 'IsCreatorAssociation' property.
    */      
    public boolean getIsCreatorAssociation()
    {
        if(isCreatorAssociation == null)
        {
            isCreatorAssociation = false;
        }
        return isCreatorAssociation;
    }

   /**
    *Sets the value of the 'IsCreatorAssociation' property.
    */   
    public void setIsCreatorAssociation(boolean isCreatorAssociation)
    {
        Boolean _oldIsCreatorAssociation = this.isCreatorAssociation;
        this.isCreatorAssociation = isCreatorAssociation;
        firePropertyChange(Fields.IS_CREATOR_ASSOCIATION, _oldIsCreatorAssociation, this.isCreatorAssociation); 
    }

   /**
    *Gets the value of the 'Role' property.
    */ 
    public Role getRole(boolean checkNull)
    {
        if(checkNull)
        {
            return getRole();
        }
        else{
            return role;
        }
    }

   /**
    *Gets the value of the 'Role' property.
    */      
    public Role getRole()
    {
        if(role == null)
        {
            role = new Role();
        }
        return role;
    }

   /**
    *Sets the value of the 'Role' property.
    */   
    public void setRole(Role role)
    {
Role _oldRole = this.role;
        this.role = role;
        firePropertyChange(Fields.ROLE, _oldRole, this.role); 
    }

   /**
    *Gets the names of the fields declared in the SECURITYASSOCIATIONPROPERTIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PERMISSIONS);
        allFields.add(Fields.IS_ALLOWED);
        allFields.add(Fields.CATEGORY_PERMISSION);
        allFields.add(Fields.IS_CREATOR_ASSOCIATION);
        allFields.add(Fields.ROLE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SECURITYASSOCIATIONPROPERTIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Permissions);
        fDefList.add(FieldDefs.IsAllowed);
        fDefList.add(FieldDefs.CategoryPermission);
        fDefList.add(FieldDefs.IsCreatorAssociation);
        fDefList.add(FieldDefs.Role);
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
                if (id == 721791)
                    return FieldDefs.IsCreatorAssociation;
            case 2:
                if (id == 9630852)
                    return FieldDefs.Permissions;
            case 4:
                if (id == 2050334)
                    return FieldDefs.IsAllowed;
                if (id == 3506294)
                    return FieldDefs.Role;
            case 7:
                if (id == 11057517)
                    return FieldDefs.CategoryPermission;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 305428;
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
                if (id == 721791)
                        return this.isCreatorAssociation;
            case 2:
                if (id == 9630852)
                        return this.permissions;
            case 4:
                if (id == 2050334)
                        return this.isAllowed;
                if (id == 3506294)
                        return this.role;
            case 7:
                if (id == 11057517)
                        return this.categoryPermission;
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
                if (id == 721791)
                {
                    this.isCreatorAssociation = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 9630852)
                {
                    this.permissions = (List)value;
                    return;
                }
            case 4:
                if (id == 2050334)
                {
                    this.isAllowed = (Boolean)value;
                    return;
                }
                if (id == 3506294)
                {
                    this.role = (Role)value;
                    return;
                }
            case 7:
                if (id == 11057517)
                {
                    this.categoryPermission = (RoleCategoryPermission)value;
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
