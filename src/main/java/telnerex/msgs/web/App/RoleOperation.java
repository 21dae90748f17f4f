package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RoleOperation
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<RoleBasedInfo> roles = null;
    protected Integer cloudId = null;

    public RoleOperation()
    {
    }

    public List<RoleBasedInfo> getRoles(boolean init)
    {
        if(init)
        {
            return this.getRoles();
        }
        return this.roles;
    }
    public List<RoleBasedInfo> getRoles()
    {
        if(this.roles == null)
        {
            this.roles = new ArrayList<RoleBasedInfo>();
        }
        return this.roles;
    }

    public RoleOperation setRoles(List<RoleBasedInfo> roles)
    {
        this.roles = roles;
        return this;
    }

    public Integer getCloudId(boolean init)
    {
        if(init)
        {
            return this.getCloudId();
        }
        return this.cloudId;
    }
    public Integer getCloudId()
    {
        if(this.cloudId == null)
        {
            this.cloudId = 0;
        }
        return this.cloudId;
    }

    public RoleOperation setCloudId(Integer cloudId)
    {
        this.cloudId = cloudId;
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
    public RoleOperation setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public RoleOperation addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public RoleOperation addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("roles");
        list.add("cloudId");
        return list;
    }

    public interface Fields
    {
        String ROLES = "roles";
        String CLOUD_ID = "cloudId";
    }

}
