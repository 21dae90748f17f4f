package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.ClientEntity;

import telnerex.msgs.web.CvEntities.SubClientEntity;

import telnerex.msgs.web.CvEntities.InstanceEntity;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DatabaseInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean databaseName = null;
    protected InstanceEntity instance = null;
    protected Long totalBackupSize = null;
    protected Long lastBackupTime = null;
    protected SubClientEntity subclient = null;
    protected ClientEntity clientId = null;
    protected Boolean isSnapEnabled = null;

    public DatabaseInfo()
    {
    }

    public Boolean getDatabaseName(boolean init)
    {
        if(init)
        {
            return this.getDatabaseName();
        }
        return this.databaseName;
    }
    public Boolean getDatabaseName()
    {
        if(this.databaseName == null)
        {
            this.databaseName = false;
        }
        return this.databaseName;
    }

    public DatabaseInfo setDatabaseName(Boolean databaseName)
    {
        this.databaseName = databaseName;
        return this;
    }

    public InstanceEntity getInstance(boolean init)
    {
        if(init)
        {
            return this.getInstance();
        }
        return this.instance;
    }
    public InstanceEntity getInstance()
    {
        if(this.instance == null)
        {
            this.instance = new InstanceEntity();
        }
        return this.instance;
    }

    public DatabaseInfo setInstance(InstanceEntity instance)
    {
        this.instance = instance;
        return this;
    }

    public Long getTotalBackupSize(boolean init)
    {
        if(init)
        {
            return this.getTotalBackupSize();
        }
        return this.totalBackupSize;
    }
    public Long getTotalBackupSize()
    {
        if(this.totalBackupSize == null)
        {
            this.totalBackupSize = 0L;
        }
        return this.totalBackupSize;
    }

    public DatabaseInfo setTotalBackupSize(Long totalBackupSize)
    {
        this.totalBackupSize = totalBackupSize;
        return this;
    }

    public Long getLastBackupTime(boolean init)
    {
        if(init)
        {
            return this.getLastBackupTime();
        }
        return this.lastBackupTime;
    }
    public Long getLastBackupTime()
    {
        if(this.lastBackupTime == null)
        {
            this.lastBackupTime = 0L;
        }
        return this.lastBackupTime;
    }

    public DatabaseInfo setLastBackupTime(Long lastBackupTime)
    {
        this.lastBackupTime = lastBackupTime;
        return this;
    }

    public SubClientEntity getSubclient(boolean init)
    {
        if(init)
        {
            return this.getSubclient();
        }
        return this.subclient;
    }
    public SubClientEntity getSubclient()
    {
        if(this.subclient == null)
        {
            this.subclient = new SubClientEntity();
        }
        return this.subclient;
    }

    public DatabaseInfo setSubclient(SubClientEntity subclient)
    {
        this.subclient = subclient;
        return this;
    }

    public ClientEntity getClientId(boolean init)
    {
        if(init)
        {
            return this.getClientId();
        }
        return this.clientId;
    }
    public ClientEntity getClientId()
    {
        if(this.clientId == null)
        {
            this.clientId = new ClientEntity();
        }
        return this.clientId;
    }

    public DatabaseInfo setClientId(ClientEntity clientId)
    {
        this.clientId = clientId;
        return this;
    }

    public Boolean getIsSnapEnabled(boolean init)
    {
        if(init)
        {
            return this.getIsSnapEnabled();
        }
        return this.isSnapEnabled;
    }
    public Boolean getIsSnapEnabled()
    {
        if(this.isSnapEnabled == null)
        {
            this.isSnapEnabled = false;
        }
        return this.isSnapEnabled;
    }

    public DatabaseInfo setIsSnapEnabled(Boolean isSnapEnabled)
    {
        this.isSnapEnabled = isSnapEnabled;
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
    public DatabaseInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DatabaseInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DatabaseInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("databaseName");
        list.add("instance");
        list.add("totalBackupSize");
        list.add("lastBackupTime");
        list.add("subclient");
        list.add("clientId");
        list.add("isSnapEnabled");
        return list;
    }

    public interface Fields
    {
        String DATABASE_NAME = "databaseName";
        String INSTANCE = "instance";
        String TOTAL_BACKUP_SIZE = "totalBackupSize";
        String LAST_BACKUP_TIME = "lastBackupTime";
        String SUBCLIENT = "subclient";
        String CLIENT_ID = "clientId";
        String IS_SNAP_ENABLED = "isSnapEnabled";
    }

}
