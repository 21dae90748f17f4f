package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetServerListResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<ServerGroup> groups = null;

    public GetServerListResp()
    {
    }

    public List<ServerGroup> getGroups(boolean init)
    {
        if(init)
        {
            return this.getGroups();
        }
        return this.groups;
    }
    public List<ServerGroup> getGroups()
    {
        if(this.groups == null)
        {
            this.groups = new ArrayList<ServerGroup>();
        }
        return this.groups;
    }

    public GetServerListResp setGroups(List<ServerGroup> groups)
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
    public GetServerListResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetServerListResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetServerListResp addMetaInfo( String name, String val )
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
