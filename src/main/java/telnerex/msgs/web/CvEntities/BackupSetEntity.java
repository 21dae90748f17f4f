package telnerex.msgs.web.CvEntities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BackupSetEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer clientId = null;
    protected String clientName = null;
    protected Integer backupsetId = null;
    protected Integer instanceId = null;
    protected String backupsetName = null;
    protected String appName = null;
    protected Integer applicationId = null;
    protected String instanceName = null;
    protected EntityType _type_ = null;
    protected String displayName = null;

    public BackupSetEntity()
    {
    }

    public BackupSetEntity(BackupSetEntity obj)
    {
        if (obj == null)
        {
            return;
        }

        this.clientId = obj.clientId;

        this.clientName = obj.clientName;

        this.backupsetId = obj.backupsetId;

        this.instanceId = obj.instanceId;

        this.backupsetName = obj.backupsetName;

        this.appName = obj.appName;

        this.applicationId = obj.applicationId;

        this.instanceName = obj.instanceName;

        this._type_ = obj._type_;

        this.displayName = obj.displayName;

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

    public BackupSetEntity setClientId(Integer clientId)
    {
        this.clientId = clientId;
        return this;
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

    public BackupSetEntity setClientName(String clientName)
    {
        this.clientName = clientName;
        return this;
    }

    public Integer getBackupsetId(boolean init)
    {
        if(init)
        {
            return this.getBackupsetId();
        }
        return this.backupsetId;
    }
    public Integer getBackupsetId()
    {
        if(this.backupsetId == null)
        {
            this.backupsetId = 0;
        }
        return this.backupsetId;
    }

    public BackupSetEntity setBackupsetId(Integer backupsetId)
    {
        this.backupsetId = backupsetId;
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

    public BackupSetEntity setInstanceId(Integer instanceId)
    {
        this.instanceId = instanceId;
        return this;
    }

    public String getBackupsetName(boolean init)
    {
        if(init)
        {
            return this.getBackupsetName();
        }
        return this.backupsetName;
    }
    public String getBackupsetName()
    {
        if(this.backupsetName == null)
        {
            this.backupsetName = "";
        }
        return this.backupsetName;
    }

    public BackupSetEntity setBackupsetName(String backupsetName)
    {
        this.backupsetName = backupsetName;
        return this;
    }

    public String getAppName(boolean init)
    {
        if(init)
        {
            return this.getAppName();
        }
        return this.appName;
    }
    public String getAppName()
    {
        if(this.appName == null)
        {
            this.appName = "";
        }
        return this.appName;
    }

    public BackupSetEntity setAppName(String appName)
    {
        this.appName = appName;
        return this;
    }

    public Integer getApplicationId(boolean init)
    {
        if(init)
        {
            return this.getApplicationId();
        }
        return this.applicationId;
    }
    public Integer getApplicationId()
    {
        if(this.applicationId == null)
        {
            this.applicationId = 0;
        }
        return this.applicationId;
    }

    public BackupSetEntity setApplicationId(Integer applicationId)
    {
        this.applicationId = applicationId;
        return this;
    }

    public String getInstanceName(boolean init)
    {
        if(init)
        {
            return this.getInstanceName();
        }
        return this.instanceName;
    }
    public String getInstanceName()
    {
        if(this.instanceName == null)
        {
            this.instanceName = "";
        }
        return this.instanceName;
    }

    public BackupSetEntity setInstanceName(String instanceName)
    {
        this.instanceName = instanceName;
        return this;
    }

    public EntityType get_type_(boolean init)
    {
        if(init)
        {
            return this.get_type_();
        }
        return this._type_;
    }
    public EntityType get_type_()
    {
        return this._type_;
    }

    public BackupSetEntity set_type_(EntityType _type_)
    {
        this._type_ = _type_;
        return this;
    }

    public String getDisplayName(boolean init)
    {
        if(init)
        {
            return this.getDisplayName();
        }
        return this.displayName;
    }
    public String getDisplayName()
    {
        if(this.displayName == null)
        {
            this.displayName = "";
        }
        return this.displayName;
    }

    public BackupSetEntity setDisplayName(String displayName)
    {
        this.displayName = displayName;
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
    public BackupSetEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public BackupSetEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public BackupSetEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("clientId");
        list.add("clientName");
        list.add("backupsetId");
        list.add("instanceId");
        list.add("backupsetName");
        list.add("appName");
        list.add("applicationId");
        list.add("instanceName");
        list.add("_type_");
        list.add("displayName");
        return list;
    }

    public interface Fields
    {
        String CLIENT_ID = "clientId";
        String CLIENT_NAME = "clientName";
        String BACKUPSET_ID = "backupsetId";
        String INSTANCE_ID = "instanceId";
        String BACKUPSET_NAME = "backupsetName";
        String APP_NAME = "appName";
        String APPLICATION_ID = "applicationId";
        String INSTANCE_NAME = "instanceName";
        String _TYPE_ = "_type_";
        String DISPLAY_NAME = "displayName";
    }

}
