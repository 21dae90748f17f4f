package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FSSubclientProp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean backupSystemState = null;
    protected Boolean backupSystemStateforFullBkpOnly = null;
    protected Boolean isDDBSubclient = null;
    protected BackupConfigurationNodes backupConfiguration = null;

    public FSSubclientProp()
    {
    }

    public Boolean getBackupSystemState(boolean init)
    {
        if(init)
        {
            return this.getBackupSystemState();
        }
        return this.backupSystemState;
    }
    public Boolean getBackupSystemState()
    {
        if(this.backupSystemState == null)
        {
            this.backupSystemState = false;
        }
        return this.backupSystemState;
    }

    public FSSubclientProp setBackupSystemState(Boolean backupSystemState)
    {
        this.backupSystemState = backupSystemState;
        return this;
    }

    public Boolean getBackupSystemStateforFullBkpOnly(boolean init)
    {
        if(init)
        {
            return this.getBackupSystemStateforFullBkpOnly();
        }
        return this.backupSystemStateforFullBkpOnly;
    }
    public Boolean getBackupSystemStateforFullBkpOnly()
    {
        if(this.backupSystemStateforFullBkpOnly == null)
        {
            this.backupSystemStateforFullBkpOnly = false;
        }
        return this.backupSystemStateforFullBkpOnly;
    }

    public FSSubclientProp setBackupSystemStateforFullBkpOnly(Boolean backupSystemStateforFullBkpOnly)
    {
        this.backupSystemStateforFullBkpOnly = backupSystemStateforFullBkpOnly;
        return this;
    }

    public Boolean getIsDDBSubclient(boolean init)
    {
        if(init)
        {
            return this.getIsDDBSubclient();
        }
        return this.isDDBSubclient;
    }
    public Boolean getIsDDBSubclient()
    {
        if(this.isDDBSubclient == null)
        {
            this.isDDBSubclient = false;
        }
        return this.isDDBSubclient;
    }

    public FSSubclientProp setIsDDBSubclient(Boolean isDDBSubclient)
    {
        this.isDDBSubclient = isDDBSubclient;
        return this;
    }

    public BackupConfigurationNodes getBackupConfiguration(boolean init)
    {
        if(init)
        {
            return this.getBackupConfiguration();
        }
        return this.backupConfiguration;
    }
    public BackupConfigurationNodes getBackupConfiguration()
    {
        if(this.backupConfiguration == null)
        {
            this.backupConfiguration = new BackupConfigurationNodes();
        }
        return this.backupConfiguration;
    }

    public FSSubclientProp setBackupConfiguration(BackupConfigurationNodes backupConfiguration)
    {
        this.backupConfiguration = backupConfiguration;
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
    public FSSubclientProp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public FSSubclientProp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public FSSubclientProp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("backupSystemState");
        list.add("backupSystemStateforFullBkpOnly");
        list.add("isDDBSubclient");
        list.add("backupConfiguration");
        return list;
    }

    public interface Fields
    {
        String BACKUP_SYSTEM_STATE = "backupSystemState";
        String BACKUP_SYSTEM_STATEFOR_FULL_BKP_ONLY = "backupSystemStateforFullBkpOnly";
        String IS_DDB_SUBCLIENT = "isDDBSubclient";
        String BACKUP_CONFIGURATION = "backupConfiguration";
    }

}
