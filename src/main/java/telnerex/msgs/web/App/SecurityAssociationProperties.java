package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.RoleEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.PermissionEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SecurityAssociationProperties
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected RoleEntity role = null;
    protected List<PermissionEntity> permissions = null;
    protected Boolean isAllowed = null;
    protected RoleCategoryPermission categoryPermission = null;
    protected Boolean isCreatorAssociation = null;

    public SecurityAssociationProperties()
    {
    }

    public SecurityAssociationProperties(SecurityAssociationProperties obj)
    {
        if (obj == null)
        {
            return;
        }

        if (obj.permissions != null)
        {
            this.permissions = new ArrayList<PermissionEntity>(obj.permissions.size());
            for (PermissionEntity elem : obj.permissions)
                this.permissions.add(new PermissionEntity(elem));
        }

        this.isAllowed = obj.isAllowed;

        this.categoryPermission = obj.categoryPermission;

        this.isCreatorAssociation = obj.isCreatorAssociation;

    }

    public List<PermissionEntity> getPermissions(boolean init)
    {
        if(init)
        {
            return this.getPermissions();
        }
        return this.permissions;
    }
    public List<PermissionEntity> getPermissions()
    {
        if(this.permissions == null)
        {
            this.permissions = new ArrayList<PermissionEntity>();
        }
        return this.permissions;
    }

    public SecurityAssociationProperties setPermissions(List<PermissionEntity> permissions)
    {
        this.permissions = permissions;
        return this;
    }

    public Boolean getIsAllowed(boolean init)
    {
        if(init)
        {
            return this.getIsAllowed();
        }
        return this.isAllowed;
    }
    public Boolean getIsAllowed()
    {
        if(this.isAllowed == null)
        {
            this.isAllowed = false;
        }
        return this.isAllowed;
    }

    public SecurityAssociationProperties setIsAllowed(Boolean isAllowed)
    {
        this.isAllowed = isAllowed;
        return this;
    }

    public RoleCategoryPermission getCategoryPermission(boolean init)
    {
        if(init)
        {
            return this.getCategoryPermission();
        }
        return this.categoryPermission;
    }
    public RoleCategoryPermission getCategoryPermission()
    {
        if(this.categoryPermission == null)
        {
            this.categoryPermission = new RoleCategoryPermission();
        }
        return this.categoryPermission;
    }

    public SecurityAssociationProperties setCategoryPermission(RoleCategoryPermission categoryPermission)
    {
        this.categoryPermission = categoryPermission;
        return this;
    }

    public Boolean getIsCreatorAssociation(boolean init)
    {
        if(init)
        {
            return this.getIsCreatorAssociation();
        }
        return this.isCreatorAssociation;
    }
    public Boolean getIsCreatorAssociation()
    {
        if(this.isCreatorAssociation == null)
        {
            this.isCreatorAssociation = false;
        }
        return this.isCreatorAssociation;
    }

    public SecurityAssociationProperties setIsCreatorAssociation(Boolean isCreatorAssociation)
    {
        this.isCreatorAssociation = isCreatorAssociation;
        return this;
    }

    public RoleEntity getRole(boolean init)
    {
        if(init)
        {
            return this.getRole();
        }
        return this.role;
    }
    public RoleEntity getRole()
    {
        return this.role;
    }

    public SecurityAssociationProperties setRole(RoleEntity role)
    {
        this.role = role;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(this.metaInfo == null)
        {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo( boolean init )
    {
        if(init)
        {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }
    public SecurityAssociationProperties setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SecurityAssociationProperties addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SecurityAssociationProperties addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("role");
        list.add("permissions");
        list.add("isAllowed");
        list.add("categoryPermission");
        list.add("isCreatorAssociation");
        return list;
    }

    public interface Fields
    {
        String ROLE = "role";
        String PERMISSIONS = "permissions";
        String IS_ALLOWED = "isAllowed";
        String CATEGORY_PERMISSION = "categoryPermission";
        String IS_CREATOR_ASSOCIATION = "isCreatorAssociation";
    }

}
