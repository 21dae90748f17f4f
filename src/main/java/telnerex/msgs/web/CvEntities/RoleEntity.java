package telnerex.msgs.web.CvEntities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RoleEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected EntityType _type_ = null;
    protected Integer roleId = null;
    protected String roleName = null;

    public RoleEntity()
    {
    }

    public RoleEntity(RoleEntity obj)
    {
        if (obj == null)
        {
            return;
        }

        this._type_ = obj._type_;

        this.roleId = obj.roleId;

        this.roleName = obj.roleName;

    }

    public EntityType get_type_(boolean init)
    {
        if(init)
        {
            return this.get_type_();
        }
        return this._type_;
    }
    public EntityType get_type_()
    {
        return this._type_;
    }

    public RoleEntity set_type_(EntityType _type_)
    {
        this._type_ = _type_;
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

    public RoleEntity setRoleId(Integer roleId)
    {
        this.roleId = roleId;
        return this;
    }

    public String getRoleName(boolean init)
    {
        if(init)
        {
            return this.getRoleName();
        }
        return this.roleName;
    }
    public String getRoleName()
    {
        if(this.roleName == null)
        {
            this.roleName = "";
        }
        return this.roleName;
    }

    public RoleEntity setRoleName(String roleName)
    {
        this.roleName = roleName;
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
    public RoleEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public RoleEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public RoleEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("_type_");
        list.add("roleId");
        list.add("roleName");
        return list;
    }

    public interface Fields
    {
        String _TYPE_ = "_type_";
        String ROLE_ID = "roleId";
        String ROLE_NAME = "roleName";
    }

}
