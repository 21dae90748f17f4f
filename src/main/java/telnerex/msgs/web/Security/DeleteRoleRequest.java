package telnerex.msgs.web.Security;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DeleteRoleRequest
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<Role> roles = null;

    public DeleteRoleRequest()
    {
    }

    public List<Role> getRoles(boolean init)
    {
        if(init)
        {
            return this.getRoles();
        }
        return this.roles;
    }
    public List<Role> getRoles()
    {
        if(this.roles == null)
        {
            this.roles = new ArrayList<Role>();
        }
        return this.roles;
    }

    public DeleteRoleRequest setRoles(List<Role> roles)
    {
        this.roles = roles;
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
    public DeleteRoleRequest setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DeleteRoleRequest addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DeleteRoleRequest addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("roles");
        return list;
    }

    public interface Fields
    {
        String ROLES = "roles";
    }

}
