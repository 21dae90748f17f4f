package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.IDAEntity;
import telnerex.msgs.web.CvEntities.InstanceEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.SubClientEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreateNewCloneReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ClientEntity sourceClient = null;
    protected InstanceEntity sourceInstance = null;
    protected String sourceDatabase = null;
    protected ClientEntity tgtClient = null;
    protected InstanceEntity tgtInstance = null;
    protected String tgtDatabase = null;
    protected SubClientEntity subClient = null;
    protected IDAEntity appType = null;
    protected Integer snapJobId = null;
    protected Boolean refreshClone = null;
    protected Integer reservePeriod = null;
    protected CloneCreationSnapType creationType = null;

    public CreateNewCloneReq()
    {
    }

    public ClientEntity getSourceClient(boolean init)
    {
        if(init)
        {
            return this.getSourceClient();
        }
        return this.sourceClient;
    }
    public ClientEntity getSourceClient()
    {
        if(this.sourceClient == null)
        {
            this.sourceClient = new ClientEntity();
        }
        return this.sourceClient;
    }

    public CreateNewCloneReq setSourceClient(ClientEntity sourceClient)
    {
        this.sourceClient = sourceClient;
        return this;
    }

    public InstanceEntity getSourceInstance(boolean init)
    {
        if(init)
        {
            return this.getSourceInstance();
        }
        return this.sourceInstance;
    }
    public InstanceEntity getSourceInstance()
    {
        if(this.sourceInstance == null)
        {
            this.sourceInstance = new InstanceEntity();
        }
        return this.sourceInstance;
    }

    public CreateNewCloneReq setSourceInstance(InstanceEntity sourceInstance)
    {
        this.sourceInstance = sourceInstance;
        return this;
    }

    public String getSourceDatabase(boolean init)
    {
        if(init)
        {
            return this.getSourceDatabase();
        }
        return this.sourceDatabase;
    }
    public String getSourceDatabase()
    {
        if(this.sourceDatabase == null)
        {
            this.sourceDatabase = "";
        }
        return this.sourceDatabase;
    }

    public CreateNewCloneReq setSourceDatabase(String sourceDatabase)
    {
        this.sourceDatabase = sourceDatabase;
        return this;
    }

    public ClientEntity getTgtClient(boolean init)
    {
        if(init)
        {
            return this.getTgtClient();
        }
        return this.tgtClient;
    }
    public ClientEntity getTgtClient()
    {
        if(this.tgtClient == null)
        {
            this.tgtClient = new ClientEntity();
        }
        return this.tgtClient;
    }

    public CreateNewCloneReq setTgtClient(ClientEntity tgtClient)
    {
        this.tgtClient = tgtClient;
        return this;
    }

    public InstanceEntity getTgtInstance(boolean init)
    {
        if(init)
        {
            return this.getTgtInstance();
        }
        return this.tgtInstance;
    }
    public InstanceEntity getTgtInstance()
    {
        if(this.tgtInstance == null)
        {
            this.tgtInstance = new InstanceEntity();
        }
        return this.tgtInstance;
    }

    public CreateNewCloneReq setTgtInstance(InstanceEntity tgtInstance)
    {
        this.tgtInstance = tgtInstance;
        return this;
    }

    public String getTgtDatabase(boolean init)
    {
        if(init)
        {
            return this.getTgtDatabase();
        }
        return this.tgtDatabase;
    }
    public String getTgtDatabase()
    {
        if(this.tgtDatabase == null)
        {
            this.tgtDatabase = "";
        }
        return this.tgtDatabase;
    }

    public CreateNewCloneReq setTgtDatabase(String tgtDatabase)
    {
        this.tgtDatabase = tgtDatabase;
        return this;
    }

    public SubClientEntity getSubClient(boolean init)
    {
        if(init)
        {
            return this.getSubClient();
        }
        return this.subClient;
    }
    public SubClientEntity getSubClient()
    {
        if(this.subClient == null)
        {
            this.subClient = new SubClientEntity();
        }
        return this.subClient;
    }

    public CreateNewCloneReq setSubClient(SubClientEntity subClient)
    {
        this.subClient = subClient;
        return this;
    }

    public IDAEntity getAppType(boolean init)
    {
        if(init)
        {
            return this.getAppType();
        }
        return this.appType;
    }
    public IDAEntity getAppType()
    {
        if(this.appType == null)
        {
            this.appType = new IDAEntity();
        }
        return this.appType;
    }

    public CreateNewCloneReq setAppType(IDAEntity appType)
    {
        this.appType = appType;
        return this;
    }

    public Integer getSnapJobId(boolean init)
    {
        if(init)
        {
            return this.getSnapJobId();
        }
        return this.snapJobId;
    }
    public Integer getSnapJobId()
    {
        if(this.snapJobId == null)
        {
            this.snapJobId = 0;
        }
        return this.snapJobId;
    }

    public CreateNewCloneReq setSnapJobId(Integer snapJobId)
    {
        this.snapJobId = snapJobId;
        return this;
    }

    public Boolean getRefreshClone(boolean init)
    {
        if(init)
        {
            return this.getRefreshClone();
        }
        return this.refreshClone;
    }
    public Boolean getRefreshClone()
    {
        if(this.refreshClone == null)
        {
            this.refreshClone = false;
        }
        return this.refreshClone;
    }

    public CreateNewCloneReq setRefreshClone(Boolean refreshClone)
    {
        this.refreshClone = refreshClone;
        return this;
    }

    public Integer getReservePeriod(boolean init)
    {
        if(init)
        {
            return this.getReservePeriod();
        }
        return this.reservePeriod;
    }
    public Integer getReservePeriod()
    {
        if(this.reservePeriod == null)
        {
            this.reservePeriod = 0;
        }
        return this.reservePeriod;
    }

    public CreateNewCloneReq setReservePeriod(Integer reservePeriod)
    {
        this.reservePeriod = reservePeriod;
        return this;
    }

    public CloneCreationSnapType getCreationType(boolean init)
    {
        if(init)
        {
            return this.getCreationType();
        }
        return this.creationType;
    }
    public CloneCreationSnapType getCreationType()
    {
        return this.creationType;
    }

    public CreateNewCloneReq setCreationType(CloneCreationSnapType creationType)
    {
        this.creationType = creationType;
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
    public CreateNewCloneReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CreateNewCloneReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CreateNewCloneReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("sourceClient");
        list.add("sourceInstance");
        list.add("sourceDatabase");
        list.add("tgtClient");
        list.add("tgtInstance");
        list.add("tgtDatabase");
        list.add("subClient");
        list.add("appType");
        list.add("snapJobId");
        list.add("refreshClone");
        list.add("reservePeriod");
        list.add("creationType");
        return list;
    }

    public interface Fields
    {
        String SOURCE_CLIENT = "sourceClient";
        String SOURCE_INSTANCE = "sourceInstance";
        String SOURCE_DATABASE = "sourceDatabase";
        String TGT_CLIENT = "tgtClient";
        String TGT_INSTANCE = "tgtInstance";
        String TGT_DATABASE = "tgtDatabase";
        String SUB_CLIENT = "subClient";
        String APP_TYPE = "appType";
        String SNAP_JOB_ID = "snapJobId";
        String REFRESH_CLONE = "refreshClone";
        String RESERVE_PERIOD = "reservePeriod";
        String CREATION_TYPE = "creationType";
    }

}
