package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SolrCloudInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<RoleBasedInfo> roles = null;

    public SolrCloudInfo()
    {
    }

    public SolrCloudInfo(SolrCloudInfo obj)
    {
        if (obj == null)
        {
            return;
        }

        if (obj.roles != null)
        {
            this.roles = new ArrayList<RoleBasedInfo>(obj.roles.size());
            for (RoleBasedInfo elem : obj.roles)
                this.roles.add(elem);
        }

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

    public SolrCloudInfo setRoles(List<RoleBasedInfo> roles)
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
    public SolrCloudInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SolrCloudInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SolrCloudInfo addMetaInfo( String name, String val )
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
