package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EdgeDriveIndexServerDiscoverResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<ClientEntity> indexServers = null;

    public EdgeDriveIndexServerDiscoverResp()
    {
    }

    public List<ClientEntity> getIndexServers(boolean init)
    {
        if(init)
        {
            return this.getIndexServers();
        }
        return this.indexServers;
    }
    public List<ClientEntity> getIndexServers()
    {
        if(this.indexServers == null)
        {
            this.indexServers = new ArrayList<ClientEntity>();
        }
        return this.indexServers;
    }

    public EdgeDriveIndexServerDiscoverResp setIndexServers(List<ClientEntity> indexServers)
    {
        this.indexServers = indexServers;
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
    public EdgeDriveIndexServerDiscoverResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public EdgeDriveIndexServerDiscoverResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public EdgeDriveIndexServerDiscoverResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("indexServers");
        return list;
    }

    public interface Fields
    {
        String INDEX_SERVERS = "indexServers";
    }

}
