package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.SubClientEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AnalyticsClient
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String clientName = null;
    protected Integer clientId = null;
    protected Integer lastAnalyticsTime = null;
    protected Boolean hasBrowse = null;
    protected Long sizeInBytes = null;
    protected List<SubClientEntity> subClients = null;
    protected Integer commcellNumber = null;

    public AnalyticsClient()
    {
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

    public AnalyticsClient setClientName(String clientName)
    {
        this.clientName = clientName;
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

    public AnalyticsClient setClientId(Integer clientId)
    {
        this.clientId = clientId;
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

    public AnalyticsClient setLastAnalyticsTime(Integer lastAnalyticsTime)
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

    public AnalyticsClient setHasBrowse(Boolean hasBrowse)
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

    public AnalyticsClient setSizeInBytes(Long sizeInBytes)
    {
        this.sizeInBytes = sizeInBytes;
        return this;
    }

    public List<SubClientEntity> getSubClients(boolean init)
    {
        if(init)
        {
            return this.getSubClients();
        }
        return this.subClients;
    }
    public List<SubClientEntity> getSubClients()
    {
        if(this.subClients == null)
        {
            this.subClients = new ArrayList<SubClientEntity>();
        }
        return this.subClients;
    }

    public AnalyticsClient setSubClients(List<SubClientEntity> subClients)
    {
        this.subClients = subClients;
        return this;
    }

    public Integer getCommcellNumber(boolean init)
    {
        if(init)
        {
            return this.getCommcellNumber();
        }
        return this.commcellNumber;
    }
    public Integer getCommcellNumber()
    {
        if(this.commcellNumber == null)
        {
            this.commcellNumber = 0;
        }
        return this.commcellNumber;
    }

    public AnalyticsClient setCommcellNumber(Integer commcellNumber)
    {
        this.commcellNumber = commcellNumber;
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
    public AnalyticsClient setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AnalyticsClient addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AnalyticsClient addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("clientName");
        list.add("clientId");
        list.add("lastAnalyticsTime");
        list.add("hasBrowse");
        list.add("sizeInBytes");
        list.add("subClients");
        list.add("commcellNumber");
        return list;
    }

    public interface Fields
    {
        String CLIENT_NAME = "clientName";
        String CLIENT_ID = "clientId";
        String LAST_ANALYTICS_TIME = "lastAnalyticsTime";
        String HAS_BROWSE = "hasBrowse";
        String SIZE_IN_BYTES = "sizeInBytes";
        String SUB_CLIENTS = "subClients";
        String COMMCELL_NUMBER = "commcellNumber";
    }

}
