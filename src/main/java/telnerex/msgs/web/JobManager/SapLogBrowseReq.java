package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SapLogBrowseReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer clientId = null;
    protected Integer appTypeId = null;
    protected Integer instanceId = null;
    protected Integer subclientId = null;
    protected Integer toTime = null;
    protected Integer fromTime = null;

    public SapLogBrowseReq()
    {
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

    public SapLogBrowseReq setClientId(Integer clientId)
    {
        this.clientId = clientId;
        return this;
    }

    public Integer getAppTypeId(boolean init)
    {
        if(init)
        {
            return this.getAppTypeId();
        }
        return this.appTypeId;
    }
    public Integer getAppTypeId()
    {
        if(this.appTypeId == null)
        {
            this.appTypeId = 0;
        }
        return this.appTypeId;
    }

    public SapLogBrowseReq setAppTypeId(Integer appTypeId)
    {
        this.appTypeId = appTypeId;
        return this;
    }

    public Integer getInstanceId(boolean init)
    {
        if(init)
        {
            return this.getInstanceId();
        }
        return this.instanceId;
    }
    public Integer getInstanceId()
    {
        if(this.instanceId == null)
        {
            this.instanceId = 0;
        }
        return this.instanceId;
    }

    public SapLogBrowseReq setInstanceId(Integer instanceId)
    {
        this.instanceId = instanceId;
        return this;
    }

    public Integer getSubclientId(boolean init)
    {
        if(init)
        {
            return this.getSubclientId();
        }
        return this.subclientId;
    }
    public Integer getSubclientId()
    {
        if(this.subclientId == null)
        {
            this.subclientId = 0;
        }
        return this.subclientId;
    }

    public SapLogBrowseReq setSubclientId(Integer subclientId)
    {
        this.subclientId = subclientId;
        return this;
    }

    public Integer getToTime(boolean init)
    {
        if(init)
        {
            return this.getToTime();
        }
        return this.toTime;
    }
    public Integer getToTime()
    {
        if(this.toTime == null)
        {
            this.toTime = 0;
        }
        return this.toTime;
    }

    public SapLogBrowseReq setToTime(Integer toTime)
    {
        this.toTime = toTime;
        return this;
    }

    public Integer getFromTime(boolean init)
    {
        if(init)
        {
            return this.getFromTime();
        }
        return this.fromTime;
    }
    public Integer getFromTime()
    {
        if(this.fromTime == null)
        {
            this.fromTime = 0;
        }
        return this.fromTime;
    }

    public SapLogBrowseReq setFromTime(Integer fromTime)
    {
        this.fromTime = fromTime;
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
    public SapLogBrowseReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SapLogBrowseReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SapLogBrowseReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("clientId");
        list.add("appTypeId");
        list.add("instanceId");
        list.add("subclientId");
        list.add("toTime");
        list.add("fromTime");
        return list;
    }

    public interface Fields
    {
        String CLIENT_ID = "clientId";
        String APP_TYPE_ID = "appTypeId";
        String INSTANCE_ID = "instanceId";
        String SUBCLIENT_ID = "subclientId";
        String TO_TIME = "toTime";
        String FROM_TIME = "fromTime";
    }

}
