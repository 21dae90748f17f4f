package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShareUserAndGroupCapabilityList
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<UserDetailsAndCapabilities> userDetailsAndCapabilities = null;
    protected List<UserGroupDetailsAndCapabilities> userGroupDetailsAndCapabilities = null;
    protected List<ExternalGroupDetailsAndCapabilities> externalGroupDetailsAndCapabilities = null;

    public ShareUserAndGroupCapabilityList()
    {
    }

    public List<UserDetailsAndCapabilities> getUserDetailsAndCapabilities(boolean init)
    {
        if(init)
        {
            return this.getUserDetailsAndCapabilities();
        }
        return this.userDetailsAndCapabilities;
    }
    public List<UserDetailsAndCapabilities> getUserDetailsAndCapabilities()
    {
        if(this.userDetailsAndCapabilities == null)
        {
            this.userDetailsAndCapabilities = new ArrayList<UserDetailsAndCapabilities>();
        }
        return this.userDetailsAndCapabilities;
    }

    public ShareUserAndGroupCapabilityList setUserDetailsAndCapabilities(List<UserDetailsAndCapabilities> userDetailsAndCapabilities)
    {
        this.userDetailsAndCapabilities = userDetailsAndCapabilities;
        return this;
    }

    public List<UserGroupDetailsAndCapabilities> getUserGroupDetailsAndCapabilities(boolean init)
    {
        if(init)
        {
            return this.getUserGroupDetailsAndCapabilities();
        }
        return this.userGroupDetailsAndCapabilities;
    }
    public List<UserGroupDetailsAndCapabilities> getUserGroupDetailsAndCapabilities()
    {
        if(this.userGroupDetailsAndCapabilities == null)
        {
            this.userGroupDetailsAndCapabilities = new ArrayList<UserGroupDetailsAndCapabilities>();
        }
        return this.userGroupDetailsAndCapabilities;
    }

    public ShareUserAndGroupCapabilityList setUserGroupDetailsAndCapabilities(List<UserGroupDetailsAndCapabilities> userGroupDetailsAndCapabilities)
    {
        this.userGroupDetailsAndCapabilities = userGroupDetailsAndCapabilities;
        return this;
    }

    public List<ExternalGroupDetailsAndCapabilities> getExternalGroupDetailsAndCapabilities(boolean init)
    {
        if(init)
        {
            return this.getExternalGroupDetailsAndCapabilities();
        }
        return this.externalGroupDetailsAndCapabilities;
    }
    public List<ExternalGroupDetailsAndCapabilities> getExternalGroupDetailsAndCapabilities()
    {
        if(this.externalGroupDetailsAndCapabilities == null)
        {
            this.externalGroupDetailsAndCapabilities = new ArrayList<ExternalGroupDetailsAndCapabilities>();
        }
        return this.externalGroupDetailsAndCapabilities;
    }

    public ShareUserAndGroupCapabilityList setExternalGroupDetailsAndCapabilities(List<ExternalGroupDetailsAndCapabilities> externalGroupDetailsAndCapabilities)
    {
        this.externalGroupDetailsAndCapabilities = externalGroupDetailsAndCapabilities;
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
    public ShareUserAndGroupCapabilityList setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ShareUserAndGroupCapabilityList addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ShareUserAndGroupCapabilityList addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("userDetailsAndCapabilities");
        list.add("userGroupDetailsAndCapabilities");
        list.add("externalGroupDetailsAndCapabilities");
        return list;
    }

    public interface Fields
    {
        String USER_DETAILS_AND_CAPABILITIES = "userDetailsAndCapabilities";
        String USER_GROUP_DETAILS_AND_CAPABILITIES = "userGroupDetailsAndCapabilities";
        String EXTERNAL_GROUP_DETAILS_AND_CAPABILITIES = "externalGroupDetailsAndCapabilities";
    }

}
