package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClientGroup
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String groupName = null;
    protected List<CCClient> client = null;

    public ClientGroup()
    {
    }

    public String getGroupName(boolean init)
    {
        if(init)
        {
            return this.getGroupName();
        }
        return this.groupName;
    }
    public String getGroupName()
    {
        if(this.groupName == null)
        {
            this.groupName = "";
        }
        return this.groupName;
    }

    public ClientGroup setGroupName(String groupName)
    {
        this.groupName = groupName;
        return this;
    }

    public List<CCClient> getClient(boolean init)
    {
        if(init)
        {
            return this.getClient();
        }
        return this.client;
    }
    public List<CCClient> getClient()
    {
        if(this.client == null)
        {
            this.client = new ArrayList<CCClient>();
        }
        return this.client;
    }

    public ClientGroup setClient(List<CCClient> client)
    {
        this.client = client;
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
    public ClientGroup setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ClientGroup addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ClientGroup addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("groupName");
        list.add("client");
        return list;
    }

    public interface Fields
    {
        String GROUP_NAME = "groupName";
        String CLIENT = "client";
    }

}
