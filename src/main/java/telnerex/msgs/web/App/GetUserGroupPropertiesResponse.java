package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetUserGroupPropertiesResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<GroupInfo> userGroups = null;

    public GetUserGroupPropertiesResponse()
    {
    }

    public List<GroupInfo> getUserGroups(boolean init)
    {
        if(init)
        {
            return this.getUserGroups();
        }
        return this.userGroups;
    }
    public List<GroupInfo> getUserGroups()
    {
        if(this.userGroups == null)
        {
            this.userGroups = new ArrayList<GroupInfo>();
        }
        return this.userGroups;
    }

    public GetUserGroupPropertiesResponse setUserGroups(List<GroupInfo> userGroups)
    {
        this.userGroups = userGroups;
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
    public GetUserGroupPropertiesResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetUserGroupPropertiesResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetUserGroupPropertiesResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("userGroups");
        return list;
    }

    public interface Fields
    {
        String USER_GROUPS = "userGroups";
    }

}
