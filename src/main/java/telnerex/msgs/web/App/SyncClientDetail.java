package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.SubClientEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SyncClientDetail
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected SubClientEntity client = null;
    protected Integer flag = null;
    protected String syncPath = null;
    protected SyncType syncType = null;
    protected SyncConfigOptions syncOptions = null;
    protected String syncClientStatus = null;
    protected String lastSyncTime = null;

    public SyncClientDetail()
    {
    }

    public SubClientEntity getClient(boolean init)
    {
        if(init)
        {
            return this.getClient();
        }
        return this.client;
    }
    public SubClientEntity getClient()
    {
        if(this.client == null)
        {
            this.client = new SubClientEntity();
        }
        return this.client;
    }

    public SyncClientDetail setClient(SubClientEntity client)
    {
        this.client = client;
        return this;
    }

    public Integer getFlag(boolean init)
    {
        if(init)
        {
            return this.getFlag();
        }
        return this.flag;
    }
    public Integer getFlag()
    {
        if(this.flag == null)
        {
            this.flag = 0;
        }
        return this.flag;
    }

    public SyncClientDetail setFlag(Integer flag)
    {
        this.flag = flag;
        return this;
    }

    public String getSyncPath(boolean init)
    {
        if(init)
        {
            return this.getSyncPath();
        }
        return this.syncPath;
    }
    public String getSyncPath()
    {
        if(this.syncPath == null)
        {
            this.syncPath = "";
        }
        return this.syncPath;
    }

    public SyncClientDetail setSyncPath(String syncPath)
    {
        this.syncPath = syncPath;
        return this;
    }

    public SyncType getSyncType(boolean init)
    {
        if(init)
        {
            return this.getSyncType();
        }
        return this.syncType;
    }
    public SyncType getSyncType()
    {
        return this.syncType;
    }

    public SyncClientDetail setSyncType(SyncType syncType)
    {
        this.syncType = syncType;
        return this;
    }

    public SyncConfigOptions getSyncOptions(boolean init)
    {
        if(init)
        {
            return this.getSyncOptions();
        }
        return this.syncOptions;
    }
    public SyncConfigOptions getSyncOptions()
    {
        if(this.syncOptions == null)
        {
            this.syncOptions = new SyncConfigOptions();
        }
        return this.syncOptions;
    }

    public SyncClientDetail setSyncOptions(SyncConfigOptions syncOptions)
    {
        this.syncOptions = syncOptions;
        return this;
    }

    public String getSyncClientStatus(boolean init)
    {
        if(init)
        {
            return this.getSyncClientStatus();
        }
        return this.syncClientStatus;
    }
    public String getSyncClientStatus()
    {
        if(this.syncClientStatus == null)
        {
            this.syncClientStatus = "";
        }
        return this.syncClientStatus;
    }

    public SyncClientDetail setSyncClientStatus(String syncClientStatus)
    {
        this.syncClientStatus = syncClientStatus;
        return this;
    }

    public String getLastSyncTime(boolean init)
    {
        if(init)
        {
            return this.getLastSyncTime();
        }
        return this.lastSyncTime;
    }
    public String getLastSyncTime()
    {
        if(this.lastSyncTime == null)
        {
            this.lastSyncTime = "";
        }
        return this.lastSyncTime;
    }

    public SyncClientDetail setLastSyncTime(String lastSyncTime)
    {
        this.lastSyncTime = lastSyncTime;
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
    public SyncClientDetail setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SyncClientDetail addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SyncClientDetail addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("client");
        list.add("flag");
        list.add("syncPath");
        list.add("syncType");
        list.add("syncOptions");
        list.add("syncClientStatus");
        list.add("lastSyncTime");
        return list;
    }

    public interface Fields
    {
        String CLIENT = "client";
        String FLAG = "flag";
        String SYNC_PATH = "syncPath";
        String SYNC_TYPE = "syncType";
        String SYNC_OPTIONS = "syncOptions";
        String SYNC_CLIENT_STATUS = "syncClientStatus";
        String LAST_SYNC_TIME = "lastSyncTime";
    }

}
