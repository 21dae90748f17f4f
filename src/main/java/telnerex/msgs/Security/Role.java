package telnerex.msgs.Security;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.RoleCategoryPermission;
import telnerex.msgs.App.SecurityAssociationForEntityList;
import telnerex.msgs.App.Visibility;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Role Java Class definition</p>
*/

@Id(2552982)
@TagId(78)
public class Role extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CATEGORY_PERMISSION = "categoryPermission";
        String ROLE = "role";
        String SECURITY_ASSOCIATIONS = "securityAssociations";
        String VISIBILITY = "visibility";
        String ROLE_ID = "roleId";
        String ASSOCIATIONS = "associations";
        String ROLE_NAME = "roleName";
        String FLAGS = "flags";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CategoryPermission = new BinaryFieldDef(Fields.CATEGORY_PERMISSION, "", "", 504606883, "RoleCategoryPermission", 0, 0, 0, false, false, false, true, 0, 11057517, false, false);
        BinaryFieldDef Role = new BinaryFieldDef(Fields.ROLE, "", "", 1311175830, "Role", 0, 0, 0, false, false, false, true, 0, 3506294, false, false);
        BinaryFieldDef SecurityAssociations = new BinaryFieldDef(Fields.SECURITY_ASSOCIATIONS, "", "", 512847177, "SecurityAssociationForEntityList", 0, 0, 0, false, false, false, true, 0, 7839602, false, false);
        BinaryFieldDef Visibility = new BinaryFieldDef(Fields.VISIBILITY, "", "", 512245554, "Visibility", 0, 0, 0, false, true, false, false, 0, 11952914, false, false);
        BinaryFieldDef RoleId = new BinaryFieldDef(Fields.ROLE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14107697, false, false);
        BinaryFieldDef Associations = new BinaryFieldDef(Fields.ASSOCIATIONS, "", "", 1308751371, "RoleAssociation", 0, 0, 0, true, false, false, true, 0, 5420050, false, false);
        BinaryFieldDef RoleName = new BinaryFieldDef(Fields.ROLE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1655841, false, false);
        BinaryFieldDef Flags = new BinaryFieldDef(Fields.FLAGS, "", "", 1309474407, "Flags", 0, 0, 0, false, false, false, true, 0, 13627015, false, false);
    }

    protected RoleCategoryPermission  categoryPermission = null;
    protected Role  role = null;
    protected SecurityAssociationForEntityList  securityAssociations = null;
    protected Visibility  visibility = null;
    protected Integer  roleId = null;
    protected List<RoleAssociation>  associations = null;
    protected String  roleName = null;
    protected Flags  flags = null;

    public Role()
    {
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
    *Gets the value of the 'SecurityAssociations' property.
    */ 
    public SecurityAssociationForEntityList getSecurityAssociations(boolean checkNull)
    {
        if(checkNull)
        {
            return getSecurityAssociations();
        }
        else{
            return securityAssociations;
        }
    }

   /**
    *Gets the value of the 'SecurityAssociations' property.
    */      
    public SecurityAssociationForEntityList getSecurityAssociations()
    {
        if(securityAssociations == null)
        {
            securityAssociations = new SecurityAssociationForEntityList();
        }
        return securityAssociations;
    }

   /**
    *Sets the value of the 'SecurityAssociations' property.
    */   
    public void setSecurityAssociations(SecurityAssociationForEntityList securityAssociations)
    {
        SecurityAssociationForEntityList _oldSecurityAssociations = this.securityAssociations;
        this.securityAssociations = securityAssociations;
        firePropertyChange(Fields.SECURITY_ASSOCIATIONS, _oldSecurityAssociations, this.securityAssociations); 
    }

   /**
    *Gets the value of the 'Visibility' property.
    */ 
    public Visibility getVisibility(boolean checkNull)
    {
        if(checkNull)
        {
            return getVisibility();
        }
        else{
            return visibility;
        }
    }

   /**
    *Gets the value of the 'Visibility' property.
    */      
    public Visibility getVisibility()
    {
        return visibility;
    }

   /**
    *Sets the value of the 'Visibility' property.
    */   
    public void setVisibility(Visibility visibility)
    {
        Visibility _oldVisibility = this.visibility;
        this.visibility = visibility;
        firePropertyChange(Fields.VISIBILITY, _oldVisibility, this.visibility); 
    }

   /**
    *Gets the value of the 'RoleId' property.
    */ 
    public Integer getRoleId(boolean checkNull)
    {
        if(checkNull)
        {
            return getRoleId();
        }
        else{
            return roleId;
        }
    }

   /**
    *Gets the value of the 'RoleId' property.
    */      
    public int getRoleId()
    {
        if(roleId == null)
        {
            roleId = 0;
        }
        return roleId;
    }

   /**
    *Sets the value of the 'RoleId' property.
    */   
    public void setRoleId(int roleId)
    {
        Integer _oldRoleId = this.roleId;
        this.roleId = roleId;
        firePropertyChange(Fields.ROLE_ID, _oldRoleId, this.roleId); 
    }

   /**
    *Gets the value of the 'Associations' property.
    */ 
    public List<RoleAssociation> getAssociations(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociations();
        }
        else{
            return associations;
        }
    }

   /**
    *Gets the value of the 'Associations' property.
    */      
    public List<RoleAssociation> getAssociations()
    {
        if(associations == null)
        {
            associations = new ArrayList<RoleAssociation>();
        }
        return associations;
    }

   /**
    *Sets the value of the 'Associations' property.
    */   
    public void setAssociations(List<RoleAssociation> associations)
    {
        List<RoleAssociation> _oldAssociations = this.associations;
        this.associations = associations;
        firePropertyChange(Fields.ASSOCIATIONS, _oldAssociations, this.associations); 
    }

   /**
    *Gets the value of the 'RoleName' property.
    */ 
    public String getRoleName(boolean checkNull)
    {
        if(checkNull)
        {
            return getRoleName();
        }
        else{
            return roleName;
        }
    }

   /**
    *Gets the value of the 'RoleName' property.
    */      
    public String getRoleName()
    {
        if(roleName == null)
        {
            roleName = "";
        }
        return roleName;
    }

   /**
    *Sets the value of the 'RoleName' property.
    */   
    public void setRoleName(String roleName)
    {
        String _oldRoleName = this.roleName;
        this.roleName = roleName;
        firePropertyChange(Fields.ROLE_NAME, _oldRoleName, this.roleName); 
    }

   /**
    *Gets the value of the 'Flags' property.
    */ 
    public Flags getFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlags();
        }
        else{
            return flags;
        }
    }

   /**
    *Gets the value of the 'Flags' property.
    */      
    public Flags getFlags()
    {
        if(flags == null)
        {
            flags = new Flags();
        }
        return flags;
    }

   /**
    *Sets the value of the 'Flags' property.
    */   
    public void setFlags(Flags flags)
    {
Flags _oldFlags = this.flags;
        this.flags = flags;
        firePropertyChange(Fields.FLAGS, _oldFlags, this.flags); 
    }

   /**
    *Gets the names of the fields declared in the ROLE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CATEGORY_PERMISSION);
        allFields.add(Fields.ROLE);
        allFields.add(Fields.SECURITY_ASSOCIATIONS);
        allFields.add(Fields.VISIBILITY);
        allFields.add(Fields.ROLE_ID);
        allFields.add(Fields.ASSOCIATIONS);
        allFields.add(Fields.ROLE_NAME);
        allFields.add(Fields.FLAGS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ROLE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CategoryPermission);
        fDefList.add(FieldDefs.Role);
        fDefList.add(FieldDefs.SecurityAssociations);
        fDefList.add(FieldDefs.Visibility);
        fDefList.add(FieldDefs.RoleId);
        fDefList.add(FieldDefs.Associations);
        fDefList.add(FieldDefs.RoleName);
        fDefList.add(FieldDefs.Flags);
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
                if (id == 5420050)
                    return FieldDefs.Associations;
            case 1:
                if (id == 1655841)
                    return FieldDefs.RoleName;
            case 2:
                if (id == 7839602)
                    return FieldDefs.SecurityAssociations;
            case 4:
                if (id == 3506294)
                    return FieldDefs.Role;
                if (id == 11952914)
                    return FieldDefs.Visibility;
            case 5:
                if (id == 13627015)
                    return FieldDefs.Flags;
            case 7:
                if (id == 11057517)
                    return FieldDefs.CategoryPermission;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14107697)
                    return FieldDefs.RoleId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2552982;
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
            case 0:
                if (id == 5420050)
                        return this.associations;
            case 1:
                if (id == 1655841)
                        return this.roleName;
            case 2:
                if (id == 7839602)
                        return this.securityAssociations;
            case 4:
                if (id == 3506294)
                        return this.role;
                if (id == 11952914)
                        return this.visibility;
            case 5:
                if (id == 13627015)
                        return this.flags;
            case 7:
                if (id == 11057517)
                        return this.categoryPermission;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14107697)
                        return this.roleId;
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
                if (id == 5420050)
                {
                    this.associations = (List)value;
                    return;
                }
            case 1:
                if (id == 1655841)
                {
                    this.roleName = (String)value;
                    return;
                }
            case 2:
                if (id == 7839602)
                {
                    this.securityAssociations = (SecurityAssociationForEntityList)value;
                    return;
                }
            case 4:
                if (id == 3506294)
                {
                    this.role = (Role)value;
                    return;
                }
                if (id == 11952914)
                {
                    this.visibility = (Visibility)value;
                    return;
                }
            case 5:
                if (id == 13627015)
                {
                    this.flags = (Flags)value;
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
                if (id == 14107697)
                {
                    this.roleId = (Integer)value;
                    return;
                }
        }
    }
}
