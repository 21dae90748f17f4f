package telnerex.msgs.web.CvEntities;

import java.util.ArrayList;
import java.util.List;

/**
 * A backup set is named below its instance: the callers hand a subclient entity on where an
 * instance entity is asked for, so the instance's fields are inherited and the setters below
 * return this class for chaining.
 */
public class BackupSetEntity
    extends InstanceEntity
{
    protected Integer backupsetId = null;
    protected String backupsetName = null;

    public BackupSetEntity()
    {
    }

    public BackupSetEntity(BackupSetEntity obj)
    {
        super(obj);
        if (obj == null)
        {
            return;
        }

        this.backupsetId = obj.backupsetId;

        this.backupsetName = obj.backupsetName;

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

    public BackupSetEntity setClientId(Integer clientId)
    {
        super.setClientId(clientId);
        return this;
    }

    public BackupSetEntity setClientName(String clientName)
    {
        super.setClientName(clientName);
        return this;
    }

    public BackupSetEntity setInstanceId(Integer instanceId)
    {
        super.setInstanceId(instanceId);
        return this;
    }

    public BackupSetEntity setAppName(String appName)
    {
        super.setAppName(appName);
        return this;
    }

    public BackupSetEntity setApplicationId(Integer applicationId)
    {
        super.setApplicationId(applicationId);
        return this;
    }

    public BackupSetEntity setInstanceName(String instanceName)
    {
        super.setInstanceName(instanceName);
        return this;
    }

    public BackupSetEntity set_type_(EntityType _type_)
    {
        super.set_type_(_type_);
        return this;
    }

    public BackupSetEntity setDisplayName(String displayName)
    {
        super.setDisplayName(displayName);
        return this;
    }

    public BackupSetEntity setMetaInfo( List<NameValue> metaInfo )
    {
        super.setMetaInfo(metaInfo);
        return this;
    }
    public BackupSetEntity addMetaInfo( NameValue nv )
    {
        super.addMetaInfo(nv);
        return this;
    }
    public BackupSetEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("backupsetId");
        list.add("backupsetName");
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
