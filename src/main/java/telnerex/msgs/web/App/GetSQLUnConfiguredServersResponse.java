package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetSQLUnConfiguredServersResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<SQLDiscoveredServer> servers = null;

    public GetSQLUnConfiguredServersResponse()
    {
    }

    public List<SQLDiscoveredServer> getServers(boolean init)
    {
        if(init)
        {
            return this.getServers();
        }
        return this.servers;
    }
    public List<SQLDiscoveredServer> getServers()
    {
        if(this.servers == null)
        {
            this.servers = new ArrayList<SQLDiscoveredServer>();
        }
        return this.servers;
    }

    public GetSQLUnConfiguredServersResponse setServers(List<SQLDiscoveredServer> servers)
    {
        this.servers = servers;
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
    public GetSQLUnConfiguredServersResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetSQLUnConfiguredServersResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetSQLUnConfiguredServersResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("servers");
        return list;
    }

    public interface Fields
    {
        String SERVERS = "servers";
    }

}
