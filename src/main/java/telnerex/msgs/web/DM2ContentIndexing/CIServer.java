package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CIServer
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String engineName = null;
    protected Integer cloudID = null;
    protected String ccn = null;
    protected String CIServerURL = null;
    protected Boolean isUnity = null;
    protected String isDefaultCIServer = null;
    protected SearchProvider type = null;
    protected String basePort = null;
    protected String clientName = null;
    protected String hostName = null;
    protected String version = null;
    protected Integer clientId = null;

    public CIServer()
    {
    }

    public CIServer(CIServer obj)
    {
        if (obj == null)
        {
            return;
        }

        this.engineName = obj.engineName;

        this.cloudID = obj.cloudID;

        this.ccn = obj.ccn;

        this.CIServerURL = obj.CIServerURL;

        this.isUnity = obj.isUnity;

        this.isDefaultCIServer = obj.isDefaultCIServer;

        this.type = obj.type;

        this.basePort = obj.basePort;

        this.clientName = obj.clientName;

        this.hostName = obj.hostName;

        this.version = obj.version;

        this.clientId = obj.clientId;

    }

    public String getEngineName(boolean init)
    {
        if(init)
        {
            return this.getEngineName();
        }
        return this.engineName;
    }
    public String getEngineName()
    {
        if(this.engineName == null)
        {
            this.engineName = "";
        }
        return this.engineName;
    }

    public CIServer setEngineName(String engineName)
    {
        this.engineName = engineName;
        return this;
    }

    public Integer getCloudID(boolean init)
    {
        if(init)
        {
            return this.getCloudID();
        }
        return this.cloudID;
    }
    public Integer getCloudID()
    {
        if(this.cloudID == null)
        {
            this.cloudID = 0;
        }
        return this.cloudID;
    }

    public CIServer setCloudID(Integer cloudID)
    {
        this.cloudID = cloudID;
        return this;
    }

    public String getCcn(boolean init)
    {
        if(init)
        {
            return this.getCcn();
        }
        return this.ccn;
    }
    public String getCcn()
    {
        if(this.ccn == null)
        {
            this.ccn = "";
        }
        return this.ccn;
    }

    public CIServer setCcn(String ccn)
    {
        this.ccn = ccn;
        return this;
    }

    public String getCIServerURL(boolean init)
    {
        if(init)
        {
            return this.getCIServerURL();
        }
        return this.CIServerURL;
    }
    public String getCIServerURL()
    {
        if(this.CIServerURL == null)
        {
            this.CIServerURL = "";
        }
        return this.CIServerURL;
    }

    public CIServer setCIServerURL(String CIServerURL)
    {
        this.CIServerURL = CIServerURL;
        return this;
    }

    public Boolean getIsUnity(boolean init)
    {
        if(init)
        {
            return this.getIsUnity();
        }
        return this.isUnity;
    }
    public Boolean getIsUnity()
    {
        if(this.isUnity == null)
        {
            this.isUnity = false;
        }
        return this.isUnity;
    }

    public CIServer setIsUnity(Boolean isUnity)
    {
        this.isUnity = isUnity;
        return this;
    }

    public String getIsDefaultCIServer(boolean init)
    {
        if(init)
        {
            return this.getIsDefaultCIServer();
        }
        return this.isDefaultCIServer;
    }
    public String getIsDefaultCIServer()
    {
        if(this.isDefaultCIServer == null)
        {
            this.isDefaultCIServer = "";
        }
        return this.isDefaultCIServer;
    }

    public CIServer setIsDefaultCIServer(String isDefaultCIServer)
    {
        this.isDefaultCIServer = isDefaultCIServer;
        return this;
    }

    public SearchProvider getType(boolean init)
    {
        if(init)
        {
            return this.getType();
        }
        return this.type;
    }
    public SearchProvider getType()
    {
        return this.type;
    }

    public CIServer setType(SearchProvider type)
    {
        this.type = type;
        return this;
    }

    public String getBasePort(boolean init)
    {
        if(init)
        {
            return this.getBasePort();
        }
        return this.basePort;
    }
    public String getBasePort()
    {
        if(this.basePort == null)
        {
            this.basePort = "";
        }
        return this.basePort;
    }

    public CIServer setBasePort(String basePort)
    {
        this.basePort = basePort;
        return this;
    }

    public String getClientName(boolean init)
    {
        if(init)
        {
            return this.getClientName();
        }
        return this.clientName;
    }
    public String getClientName()
    {
        if(this.clientName == null)
        {
            this.clientName = "";
        }
        return this.clientName;
    }

    public CIServer setClientName(String clientName)
    {
        this.clientName = clientName;
        return this;
    }

    public String getHostName(boolean init)
    {
        if(init)
        {
            return this.getHostName();
        }
        return this.hostName;
    }
    public String getHostName()
    {
        if(this.hostName == null)
        {
            this.hostName = "";
        }
        return this.hostName;
    }

    public CIServer setHostName(String hostName)
    {
        this.hostName = hostName;
        return this;
    }

    public String getVersion(boolean init)
    {
        if(init)
        {
            return this.getVersion();
        }
        return this.version;
    }
    public String getVersion()
    {
        if(this.version == null)
        {
            this.version = "";
        }
        return this.version;
    }

    public CIServer setVersion(String version)
    {
        this.version = version;
        return this;
    }

    public Integer getClientId(boolean init)
    {
        if(init)
        {
            return this.getClientId();
        }
        return this.clientId;
    }
    public Integer getClientId()
    {
        if(this.clientId == null)
        {
            this.clientId = 0;
        }
        return this.clientId;
    }

    public CIServer setClientId(Integer clientId)
    {
        this.clientId = clientId;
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
    public CIServer setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CIServer addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CIServer addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("engineName");
        list.add("cloudID");
        list.add("ccn");
        list.add("CIServerURL");
        list.add("isUnity");
        list.add("isDefaultCIServer");
        list.add("type");
        list.add("basePort");
        list.add("clientName");
        list.add("hostName");
        list.add("version");
        list.add("clientId");
        return list;
    }

    public interface Fields
    {
        String ENGINE_NAME = "engineName";
        String CLOUD_ID = "cloudID";
        String CCN = "ccn";
        String CI_SERVER_URL = "CIServerURL";
        String IS_UNITY = "isUnity";
        String IS_DEFAULT_CI_SERVER = "isDefaultCIServer";
        String TYPE = "type";
        String BASE_PORT = "basePort";
        String CLIENT_NAME = "clientName";
        String HOST_NAME = "hostName";
        String VERSION = "version";
        String CLIENT_ID = "clientId";
    }

}
