package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MachineBrowseReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ClientEntity clientEntity = null;
    protected String path = null;
    protected Boolean getDrives = null;
    protected CloudAppsBrowseProperties cloudAppsProperties = null;
    protected DistributedAppsBrowseProperties distAppsProperties = null;

    public MachineBrowseReq()
    {
    }

    public ClientEntity getClientEntity(boolean init)
    {
        if(init)
        {
            return this.getClientEntity();
        }
        return this.clientEntity;
    }
    public ClientEntity getClientEntity()
    {
        if(this.clientEntity == null)
        {
            this.clientEntity = new ClientEntity();
        }
        return this.clientEntity;
    }

    public MachineBrowseReq setClientEntity(ClientEntity clientEntity)
    {
        this.clientEntity = clientEntity;
        return this;
    }

    public String getPath(boolean init)
    {
        if(init)
        {
            return this.getPath();
        }
        return this.path;
    }
    public String getPath()
    {
        if(this.path == null)
        {
            this.path = "";
        }
        return this.path;
    }

    public MachineBrowseReq setPath(String path)
    {
        this.path = path;
        return this;
    }

    public Boolean getGetDrives(boolean init)
    {
        if(init)
        {
            return this.getGetDrives();
        }
        return this.getDrives;
    }
    public Boolean getGetDrives()
    {
        if(this.getDrives == null)
        {
            this.getDrives = false;
        }
        return this.getDrives;
    }

    public MachineBrowseReq setGetDrives(Boolean getDrives)
    {
        this.getDrives = getDrives;
        return this;
    }

    public CloudAppsBrowseProperties getCloudAppsProperties(boolean init)
    {
        if(init)
        {
            return this.getCloudAppsProperties();
        }
        return this.cloudAppsProperties;
    }
    public CloudAppsBrowseProperties getCloudAppsProperties()
    {
        if(this.cloudAppsProperties == null)
        {
            this.cloudAppsProperties = new CloudAppsBrowseProperties();
        }
        return this.cloudAppsProperties;
    }

    public MachineBrowseReq setCloudAppsProperties(CloudAppsBrowseProperties cloudAppsProperties)
    {
        this.cloudAppsProperties = cloudAppsProperties;
        return this;
    }

    public DistributedAppsBrowseProperties getDistAppsProperties(boolean init)
    {
        if(init)
        {
            return this.getDistAppsProperties();
        }
        return this.distAppsProperties;
    }
    public DistributedAppsBrowseProperties getDistAppsProperties()
    {
        if(this.distAppsProperties == null)
        {
            this.distAppsProperties = new DistributedAppsBrowseProperties();
        }
        return this.distAppsProperties;
    }

    public MachineBrowseReq setDistAppsProperties(DistributedAppsBrowseProperties distAppsProperties)
    {
        this.distAppsProperties = distAppsProperties;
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
    public MachineBrowseReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MachineBrowseReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MachineBrowseReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("clientEntity");
        list.add("path");
        list.add("getDrives");
        list.add("cloudAppsProperties");
        list.add("distAppsProperties");
        return list;
    }

    public interface Fields
    {
        String CLIENT_ENTITY = "clientEntity";
        String PATH = "path";
        String GET_DRIVES = "getDrives";
        String CLOUD_APPS_PROPERTIES = "cloudAppsProperties";
        String DIST_APPS_PROPERTIES = "distAppsProperties";
    }

}
