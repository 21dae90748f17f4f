package telnerex.msgs.web.Security;

import telnerex.msgs.web.App.RoleCategoryPermission;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.RoleEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Role
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer roleId = null;
    protected RoleCategoryPermission categoryPermission = null;
    protected RoleEntity role = null;

    public Role()
    {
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

    public Role setCategoryPermission(RoleCategoryPermission categoryPermission)
    {
        this.categoryPermission = categoryPermission;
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
        if(this.role == null)
        {
            this.role = new RoleEntity();
        }
        return this.role;
    }

    public Role setRole(RoleEntity role)
    {
        this.role = role;
        return this;
    }

    public Integer getRoleId(boolean init)
    {
        if(init)
        {
            return this.getRoleId();
        }
        return this.roleId;
    }
    public Integer getRoleId()
    {
        if(this.roleId == null)
        {
            this.roleId = 0;
        }
        return this.roleId;
    }

    public Role setRoleId(Integer roleId)
    {
        this.roleId = roleId;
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
    public Role setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Role addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Role addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("roleId");
        list.add("categoryPermission");
        list.add("role");
        return list;
    }

    public interface Fields
    {
        String ROLE_ID = "roleId";
        String CATEGORY_PERMISSION = "categoryPermission";
        String ROLE = "role";
    }

}
