package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CloudStorageRestoreOptions
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean overrideCloudLogin = null;
    protected Boolean restoreToFileSystem = null;

    public CloudStorageRestoreOptions()
    {
    }

    public CloudStorageRestoreOptions(CloudStorageRestoreOptions obj)
    {
        if (obj == null)
        {
            return;
        }

    this.restoreToFileSystem = obj.restoreToFileSystem;

        this.overrideCloudLogin = obj.overrideCloudLogin;

        }

    public Boolean getOverrideCloudLogin(boolean init)
    {
        if(init)
        {
            return this.getOverrideCloudLogin();
        }
        return this.overrideCloudLogin;
    }
    public Boolean getOverrideCloudLogin()
    {
        if(this.overrideCloudLogin == null)
        {
            this.overrideCloudLogin = false;
        }
        return this.overrideCloudLogin;
    }

    public CloudStorageRestoreOptions setOverrideCloudLogin(Boolean overrideCloudLogin)
    {
        this.overrideCloudLogin = overrideCloudLogin;
        return this;
    }

    public Boolean getRestoreToFileSystem(boolean init)
    {
        if(init)
        {
            return this.getRestoreToFileSystem();
        }
        return this.restoreToFileSystem;
    }
    public Boolean getRestoreToFileSystem()
    {
        if(this.restoreToFileSystem == null)
        {
            this.restoreToFileSystem = false;
        }
        return this.restoreToFileSystem;
    }

    public CloudStorageRestoreOptions setRestoreToFileSystem(Boolean restoreToFileSystem)
    {
        this.restoreToFileSystem = restoreToFileSystem;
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
    public CloudStorageRestoreOptions setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CloudStorageRestoreOptions addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CloudStorageRestoreOptions addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("overrideCloudLogin");
        list.add("restoreToFileSystem");
        return list;
    }

    public interface Fields
    {
        String RESTORE_TO_FILE_SYSTEM = "restoreToFileSystem";
        String OVERRIDE_CLOUD_LOGIN = "overrideCloudLogin";
    }

}
