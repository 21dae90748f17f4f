package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CloudAppsClientsResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<CloudAppsClientInfo> cloudAppsClientsList = null;

    public CloudAppsClientsResponse()
    {
    }

    public List<CloudAppsClientInfo> getCloudAppsClientsList(boolean init)
    {
        if(init)
        {
            return this.getCloudAppsClientsList();
        }
        return this.cloudAppsClientsList;
    }
    public List<CloudAppsClientInfo> getCloudAppsClientsList()
    {
        if(this.cloudAppsClientsList == null)
        {
            this.cloudAppsClientsList = new ArrayList<CloudAppsClientInfo>();
        }
        return this.cloudAppsClientsList;
    }

    public CloudAppsClientsResponse setCloudAppsClientsList(List<CloudAppsClientInfo> cloudAppsClientsList)
    {
        this.cloudAppsClientsList = cloudAppsClientsList;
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
    public CloudAppsClientsResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CloudAppsClientsResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CloudAppsClientsResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("cloudAppsClientsList");
        return list;
    }

    public interface Fields
    {
        String CLOUD_APPS_CLIENTS_LIST = "cloudAppsClientsList";
    }

}
