package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IndexServerInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ClientEntity indexServerClients = null;
    protected List<String> roleNames = null;
    protected String indexDirectory = null;

    public IndexServerInfo()
    {
    }

    public ClientEntity getIndexServerClients(boolean init)
    {
        if(init)
        {
            return this.getIndexServerClients();
        }
        return this.indexServerClients;
    }
    public ClientEntity getIndexServerClients()
    {
        if(this.indexServerClients == null)
        {
            this.indexServerClients = new ClientEntity();
        }
        return this.indexServerClients;
    }

    public IndexServerInfo setIndexServerClients(ClientEntity indexServerClients)
    {
        this.indexServerClients = indexServerClients;
        return this;
    }

    public List<String> getRoleNames(boolean init)
    {
        if(init)
        {
            return this.getRoleNames();
        }
        return this.roleNames;
    }
    public List<String> getRoleNames()
    {
        if(this.roleNames == null)
        {
            this.roleNames = new ArrayList<String>();
        }
        return this.roleNames;
    }

    public IndexServerInfo setRoleNames(List<String> roleNames)
    {
        this.roleNames = roleNames;
        return this;
    }

    public String getIndexDirectory(boolean init)
    {
        if(init)
        {
            return this.getIndexDirectory();
        }
        return this.indexDirectory;
    }
    public String getIndexDirectory()
    {
        if(this.indexDirectory == null)
        {
            this.indexDirectory = "";
        }
        return this.indexDirectory;
    }

    public IndexServerInfo setIndexDirectory(String indexDirectory)
    {
        this.indexDirectory = indexDirectory;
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
    public IndexServerInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public IndexServerInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public IndexServerInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("indexServerClients");
        list.add("roleNames");
        list.add("indexDirectory");
        return list;
    }

    public interface Fields
    {
        String INDEX_SERVER_CLIENTS = "indexServerClients";
        String ROLE_NAMES = "roleNames";
        String INDEX_DIRECTORY = "indexDirectory";
    }

}
