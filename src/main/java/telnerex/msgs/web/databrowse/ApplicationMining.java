package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ApplicationMining
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected BrowseInitResp browseInitResp = null;
    protected Integer appType = null;
    protected Boolean isApplicationMiningReq = null;
    protected ApplicationMiningBrowseReq browseReq = null;
    protected ApplicationMiningBrowseInitReq browseInitReq = null;
    protected ApplicationMiningBrowseDeInitReq browseDeInitReq = null;
    protected ApplicationMiningConnectionInfo connectionInfo = null;
    protected Integer agentVersion = null;
    protected BrowseResp browseResp = null;
    protected BrowseDeInitResp browseDeInitResp = null;

    public ApplicationMining()
    {
    }

    public Integer getAppType(boolean init)
    {
        if(init)
        {
            return this.getAppType();
        }
        return this.appType;
    }
    public Integer getAppType()
    {
        if(this.appType == null)
        {
            this.appType = 0;
        }
        return this.appType;
    }

    public ApplicationMining setAppType(Integer appType)
    {
        this.appType = appType;
        return this;
    }

    public Boolean getIsApplicationMiningReq(boolean init)
    {
        if(init)
        {
            return this.getIsApplicationMiningReq();
        }
        return this.isApplicationMiningReq;
    }
    public Boolean getIsApplicationMiningReq()
    {
        if(this.isApplicationMiningReq == null)
        {
            this.isApplicationMiningReq = false;
        }
        return this.isApplicationMiningReq;
    }

    public ApplicationMining setIsApplicationMiningReq(Boolean isApplicationMiningReq)
    {
        this.isApplicationMiningReq = isApplicationMiningReq;
        return this;
    }

    public ApplicationMiningBrowseReq getBrowseReq(boolean init)
    {
        if(init)
        {
            return this.getBrowseReq();
        }
        return this.browseReq;
    }
    public ApplicationMiningBrowseReq getBrowseReq()
    {
        if(this.browseReq == null)
        {
            this.browseReq = new ApplicationMiningBrowseReq();
        }
        return this.browseReq;
    }

    public ApplicationMining setBrowseReq(ApplicationMiningBrowseReq browseReq)
    {
        this.browseReq = browseReq;
        return this;
    }

    public ApplicationMiningBrowseInitReq getBrowseInitReq(boolean init)
    {
        if(init)
        {
            return this.getBrowseInitReq();
        }
        return this.browseInitReq;
    }
    public ApplicationMiningBrowseInitReq getBrowseInitReq()
    {
        if(this.browseInitReq == null)
        {
            this.browseInitReq = new ApplicationMiningBrowseInitReq();
        }
        return this.browseInitReq;
    }

    public ApplicationMining setBrowseInitReq(ApplicationMiningBrowseInitReq browseInitReq)
    {
        this.browseInitReq = browseInitReq;
        return this;
    }

    public ApplicationMiningBrowseDeInitReq getBrowseDeInitReq(boolean init)
    {
        if(init)
        {
            return this.getBrowseDeInitReq();
        }
        return this.browseDeInitReq;
    }
    public ApplicationMiningBrowseDeInitReq getBrowseDeInitReq()
    {
        if(this.browseDeInitReq == null)
        {
            this.browseDeInitReq = new ApplicationMiningBrowseDeInitReq();
        }
        return this.browseDeInitReq;
    }

    public ApplicationMining setBrowseDeInitReq(ApplicationMiningBrowseDeInitReq browseDeInitReq)
    {
        this.browseDeInitReq = browseDeInitReq;
        return this;
    }

    public ApplicationMiningConnectionInfo getConnectionInfo(boolean init)
    {
        if(init)
        {
            return this.getConnectionInfo();
        }
        return this.connectionInfo;
    }
    public ApplicationMiningConnectionInfo getConnectionInfo()
    {
        if(this.connectionInfo == null)
        {
            this.connectionInfo = new ApplicationMiningConnectionInfo();
        }
        return this.connectionInfo;
    }

    public ApplicationMining setConnectionInfo(ApplicationMiningConnectionInfo connectionInfo)
    {
        this.connectionInfo = connectionInfo;
        return this;
    }

    public Integer getAgentVersion(boolean init)
    {
        if(init)
        {
            return this.getAgentVersion();
        }
        return this.agentVersion;
    }
    public Integer getAgentVersion()
    {
        if(this.agentVersion == null)
        {
            this.agentVersion = 0;
        }
        return this.agentVersion;
    }

    public ApplicationMining setAgentVersion(Integer agentVersion)
    {
        this.agentVersion = agentVersion;
        return this;
    }

    public BrowseResp getBrowseResp(boolean init)
    {
        if(init)
        {
            return this.getBrowseResp();
        }
        return this.browseResp;
    }
    public BrowseResp getBrowseResp()
    {
        if(this.browseResp == null)
        {
            this.browseResp = new BrowseResp();
        }
        return this.browseResp;
    }

    public ApplicationMining setBrowseResp(BrowseResp browseResp)
    {
        this.browseResp = browseResp;
        return this;
    }

    public BrowseInitResp getBrowseInitResp(boolean init)
    {
        if(init)
        {
            return this.getBrowseInitResp();
        }
        return this.browseInitResp;
    }
    public BrowseInitResp getBrowseInitResp()
    {
        if(this.browseInitResp == null)
        {
            this.browseInitResp = new BrowseInitResp();
        }
        return this.browseInitResp;
    }

    public ApplicationMining setBrowseInitResp(BrowseInitResp browseInitResp)
    {
        this.browseInitResp = browseInitResp;
        return this;
    }

    public BrowseDeInitResp getBrowseDeInitResp(boolean init)
    {
        if(init)
        {
            return this.getBrowseDeInitResp();
        }
        return this.browseDeInitResp;
    }
    public BrowseDeInitResp getBrowseDeInitResp()
    {
        if(this.browseDeInitResp == null)
        {
            this.browseDeInitResp = new BrowseDeInitResp();
        }
        return this.browseDeInitResp;
    }

    public ApplicationMining setBrowseDeInitResp(BrowseDeInitResp browseDeInitResp)
    {
        this.browseDeInitResp = browseDeInitResp;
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
    public ApplicationMining setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ApplicationMining addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ApplicationMining addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("appType");
        list.add("isApplicationMiningReq");
        list.add("browseReq");
        list.add("browseInitReq");
        list.add("browseDeInitReq");
        list.add("connectionInfo");
        list.add("agentVersion");
        list.add("browseResp");
        list.add("browseInitResp");
        list.add("browseDeInitResp");
        return list;
    }

    public interface Fields
    {
        String BROWSE_DE_INIT_RESP = "browseDeInitResp";
        String APP_TYPE = "appType";
        String IS_APPLICATION_MINING_REQ = "isApplicationMiningReq";
        String BROWSE_REQ = "browseReq";
        String BROWSE_INIT_REQ = "browseInitReq";
        String BROWSE_DE_INIT_REQ = "browseDeInitReq";
        String CONNECTION_INFO = "connectionInfo";
        String AGENT_VERSION = "agentVersion";
        String BROWSE_RESP = "browseResp";
    }

}
