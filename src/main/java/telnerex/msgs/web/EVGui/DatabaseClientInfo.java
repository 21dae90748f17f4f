package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.ClientEntity;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DatabaseClientInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ClientEntity client = null;
    protected Boolean osName = null;
    protected Boolean platform = null;
    protected Boolean releaseInfo = null;

    public DatabaseClientInfo()
    {
    }

    public ClientEntity getClient(boolean init)
    {
        if(init)
        {
            return this.getClient();
        }
        return this.client;
    }
    public ClientEntity getClient()
    {
        if(this.client == null)
        {
            this.client = new ClientEntity();
        }
        return this.client;
    }

    public DatabaseClientInfo setClient(ClientEntity client)
    {
        this.client = client;
        return this;
    }

    public Boolean getOsName(boolean init)
    {
        if(init)
        {
            return this.getOsName();
        }
        return this.osName;
    }
    public Boolean getOsName()
    {
        if(this.osName == null)
        {
            this.osName = false;
        }
        return this.osName;
    }

    public DatabaseClientInfo setOsName(Boolean osName)
    {
        this.osName = osName;
        return this;
    }

    public Boolean getPlatform(boolean init)
    {
        if(init)
        {
            return this.getPlatform();
        }
        return this.platform;
    }
    public Boolean getPlatform()
    {
        if(this.platform == null)
        {
            this.platform = false;
        }
        return this.platform;
    }

    public DatabaseClientInfo setPlatform(Boolean platform)
    {
        this.platform = platform;
        return this;
    }

    public Boolean getReleaseInfo(boolean init)
    {
        if(init)
        {
            return this.getReleaseInfo();
        }
        return this.releaseInfo;
    }
    public Boolean getReleaseInfo()
    {
        if(this.releaseInfo == null)
        {
            this.releaseInfo = false;
        }
        return this.releaseInfo;
    }

    public DatabaseClientInfo setReleaseInfo(Boolean releaseInfo)
    {
        this.releaseInfo = releaseInfo;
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
    public DatabaseClientInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DatabaseClientInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DatabaseClientInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("client");
        list.add("osName");
        list.add("platform");
        list.add("releaseInfo");
        return list;
    }

    public interface Fields
    {
        String CLIENT = "client";
        String OS_NAME = "osName";
        String PLATFORM = "platform";
        String RELEASE_INFO = "releaseInfo";
    }

}
