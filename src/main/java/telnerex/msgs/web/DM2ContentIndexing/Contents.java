package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.SyncWebFolderEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Contents
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer fromTime = null;
    protected Integer toTime = null;
    protected Integer appTypeId = null;
    protected Integer backupSetId = null;
    protected SyncWebFolderEntity shareFolder = null;
    protected Integer clientId = null;
    protected Integer instanceId = null;
    protected Integer subclientId = null;

    public Contents()
    {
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

    public Contents setFromTime(Integer fromTime)
    {
        this.fromTime = fromTime;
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

    public Contents setToTime(Integer toTime)
    {
        this.toTime = toTime;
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

    public Contents setAppTypeId(Integer appTypeId)
    {
        this.appTypeId = appTypeId;
        return this;
    }

    public Integer getBackupSetId(boolean init)
    {
        if(init)
        {
            return this.getBackupSetId();
        }
        return this.backupSetId;
    }
    public Integer getBackupSetId()
    {
        if(this.backupSetId == null)
        {
            this.backupSetId = 0;
        }
        return this.backupSetId;
    }

    public Contents setBackupSetId(Integer backupSetId)
    {
        this.backupSetId = backupSetId;
        return this;
    }

    public SyncWebFolderEntity getShareFolder(boolean init)
    {
        if(init)
        {
            return this.getShareFolder();
        }
        return this.shareFolder;
    }
    public SyncWebFolderEntity getShareFolder()
    {
        if(this.shareFolder == null)
        {
            this.shareFolder = new SyncWebFolderEntity();
        }
        return this.shareFolder;
    }

    public Contents setShareFolder(SyncWebFolderEntity shareFolder)
    {
        this.shareFolder = shareFolder;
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

    public Contents setClientId(Integer clientId)
    {
        this.clientId = clientId;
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

    public Contents setInstanceId(Integer instanceId)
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

    public Contents setSubclientId(Integer subclientId)
    {
        this.subclientId = subclientId;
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
    public Contents setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Contents addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Contents addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("fromTime");
        list.add("toTime");
        list.add("appTypeId");
        list.add("backupSetId");
        list.add("shareFolder");
        list.add("clientId");
        list.add("instanceId");
        list.add("subclientId");
        return list;
    }

    public interface Fields
    {
        String FROM_TIME = "fromTime";
        String TO_TIME = "toTime";
        String APP_TYPE_ID = "appTypeId";
        String BACKUP_SET_ID = "backupSetId";
        String SHARE_FOLDER = "shareFolder";
        String CLIENT_ID = "clientId";
        String INSTANCE_ID = "instanceId";
        String SUBCLIENT_ID = "subclientId";
    }

}
