package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecoveryPointsObject
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Long id = null;
    protected Integer expireTime = null;
    protected String initRequest = null;
    protected Integer srcClientId = null;
    protected Integer appType = null;
    protected Integer srcBkpSetId = null;
    protected Integer mountHostId = null;
    protected Long rpJobId = null;
    protected RecoveryPointsPhase phase = null;
    protected String appData = null;

    public RecoveryPointsObject()
    {
    }

    public Long getId(boolean init)
    {
        if(init)
        {
            return this.getId();
        }
        return this.id;
    }
    public Long getId()
    {
        if(this.id == null)
        {
            this.id = 0L;
        }
        return this.id;
    }

    public RecoveryPointsObject setId(Long id)
    {
        this.id = id;
        return this;
    }

    public Integer getExpireTime(boolean init)
    {
        if(init)
        {
            return this.getExpireTime();
        }
        return this.expireTime;
    }
    public Integer getExpireTime()
    {
        if(this.expireTime == null)
        {
            this.expireTime = 0;
        }
        return this.expireTime;
    }

    public RecoveryPointsObject setExpireTime(Integer expireTime)
    {
        this.expireTime = expireTime;
        return this;
    }

    public String getInitRequest(boolean init)
    {
        if(init)
        {
            return this.getInitRequest();
        }
        return this.initRequest;
    }
    public String getInitRequest()
    {
        if(this.initRequest == null)
        {
            this.initRequest = "";
        }
        return this.initRequest;
    }

    public RecoveryPointsObject setInitRequest(String initRequest)
    {
        this.initRequest = initRequest;
        return this;
    }

    public Integer getSrcClientId(boolean init)
    {
        if(init)
        {
            return this.getSrcClientId();
        }
        return this.srcClientId;
    }
    public Integer getSrcClientId()
    {
        if(this.srcClientId == null)
        {
            this.srcClientId = 0;
        }
        return this.srcClientId;
    }

    public RecoveryPointsObject setSrcClientId(Integer srcClientId)
    {
        this.srcClientId = srcClientId;
        return this;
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

    public RecoveryPointsObject setAppType(Integer appType)
    {
        this.appType = appType;
        return this;
    }

    public Integer getSrcBkpSetId(boolean init)
    {
        if(init)
        {
            return this.getSrcBkpSetId();
        }
        return this.srcBkpSetId;
    }
    public Integer getSrcBkpSetId()
    {
        if(this.srcBkpSetId == null)
        {
            this.srcBkpSetId = 0;
        }
        return this.srcBkpSetId;
    }

    public RecoveryPointsObject setSrcBkpSetId(Integer srcBkpSetId)
    {
        this.srcBkpSetId = srcBkpSetId;
        return this;
    }

    public Integer getMountHostId(boolean init)
    {
        if(init)
        {
            return this.getMountHostId();
        }
        return this.mountHostId;
    }
    public Integer getMountHostId()
    {
        if(this.mountHostId == null)
        {
            this.mountHostId = 0;
        }
        return this.mountHostId;
    }

    public RecoveryPointsObject setMountHostId(Integer mountHostId)
    {
        this.mountHostId = mountHostId;
        return this;
    }

    public Long getRpJobId(boolean init)
    {
        if(init)
        {
            return this.getRpJobId();
        }
        return this.rpJobId;
    }
    public Long getRpJobId()
    {
        if(this.rpJobId == null)
        {
            this.rpJobId = 0L;
        }
        return this.rpJobId;
    }

    public RecoveryPointsObject setRpJobId(Long rpJobId)
    {
        this.rpJobId = rpJobId;
        return this;
    }

    public RecoveryPointsPhase getPhase(boolean init)
    {
        if(init)
        {
            return this.getPhase();
        }
        return this.phase;
    }
    public RecoveryPointsPhase getPhase()
    {
        return this.phase;
    }

    public RecoveryPointsObject setPhase(RecoveryPointsPhase phase)
    {
        this.phase = phase;
        return this;
    }

    public String getAppData(boolean init)
    {
        if(init)
        {
            return this.getAppData();
        }
        return this.appData;
    }
    public String getAppData()
    {
        if(this.appData == null)
        {
            this.appData = "";
        }
        return this.appData;
    }

    public RecoveryPointsObject setAppData(String appData)
    {
        this.appData = appData;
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
    public RecoveryPointsObject setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public RecoveryPointsObject addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public RecoveryPointsObject addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("id");
        list.add("expireTime");
        list.add("initRequest");
        list.add("srcClientId");
        list.add("appType");
        list.add("srcBkpSetId");
        list.add("mountHostId");
        list.add("rpJobId");
        list.add("phase");
        list.add("appData");
        return list;
    }

    public interface Fields
    {
        String ID = "id";
        String EXPIRE_TIME = "expireTime";
        String INIT_REQUEST = "initRequest";
        String SRC_CLIENT_ID = "srcClientId";
        String APP_TYPE = "appType";
        String SRC_BKP_SET_ID = "srcBkpSetId";
        String MOUNT_HOST_ID = "mountHostId";
        String RP_JOB_ID = "rpJobId";
        String PHASE = "phase";
        String APP_DATA = "appData";
    }

}
