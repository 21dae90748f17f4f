package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AnalyticsGroup
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<AnalyticsClient> analyticsClients = null;
    protected String clientGroupId = null;
    protected String clientGroupName = null;
    protected Integer lastAnalyticsTime = null;
    protected Boolean hasBrowse = null;
    protected Long sizeInBytes = null;

    public AnalyticsGroup()
    {
    }

    public List<AnalyticsClient> getAnalyticsClients(boolean init)
    {
        if(init)
        {
            return this.getAnalyticsClients();
        }
        return this.analyticsClients;
    }
    public List<AnalyticsClient> getAnalyticsClients()
    {
        if(this.analyticsClients == null)
        {
            this.analyticsClients = new ArrayList<AnalyticsClient>();
        }
        return this.analyticsClients;
    }

    public AnalyticsGroup setAnalyticsClients(List<AnalyticsClient> analyticsClients)
    {
        this.analyticsClients = analyticsClients;
        return this;
    }

    public String getClientGroupId(boolean init)
    {
        if(init)
        {
            return this.getClientGroupId();
        }
        return this.clientGroupId;
    }
    public String getClientGroupId()
    {
        if(this.clientGroupId == null)
        {
            this.clientGroupId = "";
        }
        return this.clientGroupId;
    }

    public AnalyticsGroup setClientGroupId(String clientGroupId)
    {
        this.clientGroupId = clientGroupId;
        return this;
    }

    public String getClientGroupName(boolean init)
    {
        if(init)
        {
            return this.getClientGroupName();
        }
        return this.clientGroupName;
    }
    public String getClientGroupName()
    {
        if(this.clientGroupName == null)
        {
            this.clientGroupName = "";
        }
        return this.clientGroupName;
    }

    public AnalyticsGroup setClientGroupName(String clientGroupName)
    {
        this.clientGroupName = clientGroupName;
        return this;
    }

    public Integer getLastAnalyticsTime(boolean init)
    {
        if(init)
        {
            return this.getLastAnalyticsTime();
        }
        return this.lastAnalyticsTime;
    }
    public Integer getLastAnalyticsTime()
    {
        if(this.lastAnalyticsTime == null)
        {
            this.lastAnalyticsTime = 0;
        }
        return this.lastAnalyticsTime;
    }

    public AnalyticsGroup setLastAnalyticsTime(Integer lastAnalyticsTime)
    {
        this.lastAnalyticsTime = lastAnalyticsTime;
        return this;
    }

    public Boolean getHasBrowse(boolean init)
    {
        if(init)
        {
            return this.getHasBrowse();
        }
        return this.hasBrowse;
    }
    public Boolean getHasBrowse()
    {
        if(this.hasBrowse == null)
        {
            this.hasBrowse = false;
        }
        return this.hasBrowse;
    }

    public AnalyticsGroup setHasBrowse(Boolean hasBrowse)
    {
        this.hasBrowse = hasBrowse;
        return this;
    }

    public Long getSizeInBytes(boolean init)
    {
        if(init)
        {
            return this.getSizeInBytes();
        }
        return this.sizeInBytes;
    }
    public Long getSizeInBytes()
    {
        if(this.sizeInBytes == null)
        {
            this.sizeInBytes = 0L;
        }
        return this.sizeInBytes;
    }

    public AnalyticsGroup setSizeInBytes(Long sizeInBytes)
    {
        this.sizeInBytes = sizeInBytes;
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
    public AnalyticsGroup setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AnalyticsGroup addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AnalyticsGroup addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("analyticsClients");
        list.add("clientGroupId");
        list.add("clientGroupName");
        list.add("lastAnalyticsTime");
        list.add("hasBrowse");
        list.add("sizeInBytes");
        return list;
    }

    public interface Fields
    {
        String ANALYTICS_CLIENTS = "analyticsClients";
        String CLIENT_GROUP_ID = "clientGroupId";
        String CLIENT_GROUP_NAME = "clientGroupName";
        String LAST_ANALYTICS_TIME = "lastAnalyticsTime";
        String HAS_BROWSE = "hasBrowse";
        String SIZE_IN_BYTES = "sizeInBytes";
    }

}
