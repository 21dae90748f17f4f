package telnerex.msgs.web.Security;

import telnerex.msgs.web.App.ListPropertyLevels;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.RoleEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetRolesPropertiesRequest
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ListPropertyLevels listPropertyLevel = null;
    protected List<RoleEntity> roleEntity = null;

    public GetRolesPropertiesRequest()
    {
    }

    public ListPropertyLevels getListPropertyLevel(boolean init)
    {
        if(init)
        {
            return this.getListPropertyLevel();
        }
        return this.listPropertyLevel;
    }
    public ListPropertyLevels getListPropertyLevel()
    {
        return this.listPropertyLevel;
    }

    public GetRolesPropertiesRequest setListPropertyLevel(ListPropertyLevels listPropertyLevel)
    {
        this.listPropertyLevel = listPropertyLevel;
        return this;
    }

    public List<RoleEntity> getRoleEntity(boolean init)
    {
        if(init)
        {
            return this.getRoleEntity();
        }
        return this.roleEntity;
    }
    public List<RoleEntity> getRoleEntity()
    {
        if(this.roleEntity == null)
        {
            this.roleEntity = new ArrayList<RoleEntity>();
        }
        return this.roleEntity;
    }

    public GetRolesPropertiesRequest setRoleEntity(List<RoleEntity> roleEntity)
    {
        this.roleEntity = roleEntity;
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
    public GetRolesPropertiesRequest setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetRolesPropertiesRequest addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetRolesPropertiesRequest addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("listPropertyLevel");
        list.add("roleEntity");
        return list;
    }

    public interface Fields
    {
        String LIST_PROPERTY_LEVEL = "listPropertyLevel";
        String ROLE_ENTITY = "roleEntity";
    }

}
