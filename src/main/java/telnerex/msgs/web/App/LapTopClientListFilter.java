package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LapTopClientListFilter
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean getFsLikeClients = null;
    protected Boolean getVMs = null;
    protected Boolean getSharePointClients = null;
    protected Boolean getSchedules = null;
    protected Boolean getAllProperties = null;
    protected Boolean fsLikeClientsForDistributedApps = null;
    protected Boolean getContent = null;
    protected Boolean getMailBoxClients = null;
    protected Boolean distributedAppClients = null;

    public LapTopClientListFilter()
    {
    }

    public Boolean getGetFsLikeClients(boolean init)
    {
        if(init)
        {
            return this.getGetFsLikeClients();
        }
        return this.getFsLikeClients;
    }
    public Boolean getGetFsLikeClients()
    {
        if(this.getFsLikeClients == null)
        {
            this.getFsLikeClients = false;
        }
        return this.getFsLikeClients;
    }

    public LapTopClientListFilter setGetFsLikeClients(Boolean getFsLikeClients)
    {
        this.getFsLikeClients = getFsLikeClients;
        return this;
    }

    public Boolean getGetVMs(boolean init)
    {
        if(init)
        {
            return this.getGetVMs();
        }
        return this.getVMs;
    }
    public Boolean getGetVMs()
    {
        if(this.getVMs == null)
        {
            this.getVMs = false;
        }
        return this.getVMs;
    }

    public LapTopClientListFilter setGetVMs(Boolean getVMs)
    {
        this.getVMs = getVMs;
        return this;
    }

    public Boolean getGetSharePointClients(boolean init)
    {
        if(init)
        {
            return this.getGetSharePointClients();
        }
        return this.getSharePointClients;
    }
    public Boolean getGetSharePointClients()
    {
        if(this.getSharePointClients == null)
        {
            this.getSharePointClients = false;
        }
        return this.getSharePointClients;
    }

    public LapTopClientListFilter setGetSharePointClients(Boolean getSharePointClients)
    {
        this.getSharePointClients = getSharePointClients;
        return this;
    }

    public Boolean getGetSchedules(boolean init)
    {
        if(init)
        {
            return this.getGetSchedules();
        }
        return this.getSchedules;
    }
    public Boolean getGetSchedules()
    {
        if(this.getSchedules == null)
        {
            this.getSchedules = false;
        }
        return this.getSchedules;
    }

    public LapTopClientListFilter setGetSchedules(Boolean getSchedules)
    {
        this.getSchedules = getSchedules;
        return this;
    }

    public Boolean getGetAllProperties(boolean init)
    {
        if(init)
        {
            return this.getGetAllProperties();
        }
        return this.getAllProperties;
    }
    public Boolean getGetAllProperties()
    {
        if(this.getAllProperties == null)
        {
            this.getAllProperties = false;
        }
        return this.getAllProperties;
    }

    public LapTopClientListFilter setGetAllProperties(Boolean getAllProperties)
    {
        this.getAllProperties = getAllProperties;
        return this;
    }

    public Boolean getFsLikeClientsForDistributedApps(boolean init)
    {
        if(init)
        {
            return this.getFsLikeClientsForDistributedApps();
        }
        return this.fsLikeClientsForDistributedApps;
    }
    public Boolean getFsLikeClientsForDistributedApps()
    {
        if(this.fsLikeClientsForDistributedApps == null)
        {
            this.fsLikeClientsForDistributedApps = false;
        }
        return this.fsLikeClientsForDistributedApps;
    }

    public LapTopClientListFilter setFsLikeClientsForDistributedApps(Boolean fsLikeClientsForDistributedApps)
    {
        this.fsLikeClientsForDistributedApps = fsLikeClientsForDistributedApps;
        return this;
    }

    public Boolean getGetContent(boolean init)
    {
        if(init)
        {
            return this.getGetContent();
        }
        return this.getContent;
    }
    public Boolean getGetContent()
    {
        if(this.getContent == null)
        {
            this.getContent = false;
        }
        return this.getContent;
    }

    public LapTopClientListFilter setGetContent(Boolean getContent)
    {
        this.getContent = getContent;
        return this;
    }

    public Boolean getGetMailBoxClients(boolean init)
    {
        if(init)
        {
            return this.getGetMailBoxClients();
        }
        return this.getMailBoxClients;
    }
    public Boolean getGetMailBoxClients()
    {
        if(this.getMailBoxClients == null)
        {
            this.getMailBoxClients = false;
        }
        return this.getMailBoxClients;
    }

    public LapTopClientListFilter setGetMailBoxClients(Boolean getMailBoxClients)
    {
        this.getMailBoxClients = getMailBoxClients;
        return this;
    }

    public Boolean getDistributedAppClients(boolean init)
    {
        if(init)
        {
            return this.getDistributedAppClients();
        }
        return this.distributedAppClients;
    }
    public Boolean getDistributedAppClients()
    {
        if(this.distributedAppClients == null)
        {
            this.distributedAppClients = false;
        }
        return this.distributedAppClients;
    }

    public LapTopClientListFilter setDistributedAppClients(Boolean distributedAppClients)
    {
        this.distributedAppClients = distributedAppClients;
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
    public LapTopClientListFilter setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public LapTopClientListFilter addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public LapTopClientListFilter addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("getFsLikeClients");
        list.add("getVMs");
        list.add("getSharePointClients");
        list.add("getSchedules");
        list.add("getAllProperties");
        list.add("fsLikeClientsForDistributedApps");
        list.add("getContent");
        list.add("getMailBoxClients");
        list.add("distributedAppClients");
        return list;
    }

    public interface Fields
    {
        String GET_FS_LIKE_CLIENTS = "getFsLikeClients";
        String GET_V_MS = "getVMs";
        String GET_SHARE_POINT_CLIENTS = "getSharePointClients";
        String GET_SCHEDULES = "getSchedules";
        String GET_ALL_PROPERTIES = "getAllProperties";
        String FS_LIKE_CLIENTS_FOR_DISTRIBUTED_APPS = "fsLikeClientsForDistributedApps";
        String GET_CONTENT = "getContent";
        String GET_MAIL_BOX_CLIENTS = "getMailBoxClients";
        String DISTRIBUTED_APP_CLIENTS = "distributedAppClients";
    }

}
