package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DeleteUserGroupRequest
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<GroupInfo> groups = null;

    public DeleteUserGroupRequest()
    {
    }

    public List<GroupInfo> getGroups(boolean init)
    {
        if(init)
        {
            return this.getGroups();
        }
        return this.groups;
    }
    public List<GroupInfo> getGroups()
    {
        if(this.groups == null)
        {
            this.groups = new ArrayList<GroupInfo>();
        }
        return this.groups;
    }

    public DeleteUserGroupRequest setGroups(List<GroupInfo> groups)
    {
        this.groups = groups;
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
    public DeleteUserGroupRequest setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DeleteUserGroupRequest addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DeleteUserGroupRequest addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("groups");
        return list;
    }

    public interface Fields
    {
        String GROUPS = "groups";
    }

}
