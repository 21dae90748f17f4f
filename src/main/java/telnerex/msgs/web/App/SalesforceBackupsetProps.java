package telnerex.msgs.web.App;

import telnerex.msgs.web.Api.SyncDB;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SalesforceBackupsetProps
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected UserPassword userPassword = null;
    protected SyncDB syncDatabase = null;
    protected String downloadCachePath = null;

    public SalesforceBackupsetProps()
    {
    }

    public SalesforceBackupsetProps(SalesforceBackupsetProps obj)
    {
        if (obj == null)
        {
            return;
        }

    this.downloadCachePath = obj.downloadCachePath;

        this.syncDatabase = obj.syncDatabase;

        this.userPassword = obj.userPassword;

        }

    public UserPassword getUserPassword(boolean init)
    {
        if(init)
        {
            return this.getUserPassword();
        }
        return this.userPassword;
    }
    public UserPassword getUserPassword()
    {
        if(this.userPassword == null)
        {
            this.userPassword = new UserPassword();
        }
        return this.userPassword;
    }

    public SalesforceBackupsetProps setUserPassword(UserPassword userPassword)
    {
        this.userPassword = userPassword;
        return this;
    }

    public SyncDB getSyncDatabase(boolean init)
    {
        if(init)
        {
            return this.getSyncDatabase();
        }
        return this.syncDatabase;
    }
    public SyncDB getSyncDatabase()
    {
        if(this.syncDatabase == null)
        {
            this.syncDatabase = new SyncDB();
        }
        return this.syncDatabase;
    }

    public SalesforceBackupsetProps setSyncDatabase(SyncDB syncDatabase)
    {
        this.syncDatabase = syncDatabase;
        return this;
    }

    public String getDownloadCachePath(boolean init)
    {
        if(init)
        {
            return this.getDownloadCachePath();
        }
        return this.downloadCachePath;
    }
    public String getDownloadCachePath()
    {
        if(this.downloadCachePath == null)
        {
            this.downloadCachePath = "";
        }
        return this.downloadCachePath;
    }

    public SalesforceBackupsetProps setDownloadCachePath(String downloadCachePath)
    {
        this.downloadCachePath = downloadCachePath;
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
    public SalesforceBackupsetProps setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SalesforceBackupsetProps addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SalesforceBackupsetProps addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("userPassword");
        list.add("syncDatabase");
        list.add("downloadCachePath");
        return list;
    }

    public interface Fields
    {
        String DOWNLOAD_CACHE_PATH = "downloadCachePath";
        String SYNC_DATABASE = "syncDatabase";
        String USER_PASSWORD = "userPassword";
    }

}
