package telnerex.msgs.web.Api;

import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.TMMsg.Pattern;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DRBackupProperties
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean uploadBackupMetadataToCloud = null;
    protected Boolean uploadBackupMetadataToCloudLib = null;
    protected String isUserAccountEnabled = null;
    protected UserPassword userPassword = null;
    protected UserPassword cloudCredentials = null;
    protected Pattern pattern = null;

    public DRBackupProperties()
    {
    }

    public Boolean getUploadBackupMetadataToCloud(boolean init)
    {
        if(init)
        {
            return this.getUploadBackupMetadataToCloud();
        }
        return this.uploadBackupMetadataToCloud;
    }
    public Boolean getUploadBackupMetadataToCloud()
    {
        if(this.uploadBackupMetadataToCloud == null)
        {
            this.uploadBackupMetadataToCloud = false;
        }
        return this.uploadBackupMetadataToCloud;
    }

    public DRBackupProperties setUploadBackupMetadataToCloud(Boolean uploadBackupMetadataToCloud)
    {
        this.uploadBackupMetadataToCloud = uploadBackupMetadataToCloud;
        return this;
    }

    public Boolean getUploadBackupMetadataToCloudLib(boolean init)
    {
        if(init)
        {
            return this.getUploadBackupMetadataToCloudLib();
        }
        return this.uploadBackupMetadataToCloudLib;
    }
    public Boolean getUploadBackupMetadataToCloudLib()
    {
        if(this.uploadBackupMetadataToCloudLib == null)
        {
            this.uploadBackupMetadataToCloudLib = false;
        }
        return this.uploadBackupMetadataToCloudLib;
    }

    public DRBackupProperties setUploadBackupMetadataToCloudLib(Boolean uploadBackupMetadataToCloudLib)
    {
        this.uploadBackupMetadataToCloudLib = uploadBackupMetadataToCloudLib;
        return this;
    }

    public String getIsUserAccountEnabled(boolean init)
    {
        if(init)
        {
            return this.getIsUserAccountEnabled();
        }
        return this.isUserAccountEnabled;
    }
    public String getIsUserAccountEnabled()
    {
        if(this.isUserAccountEnabled == null)
        {
            this.isUserAccountEnabled = "";
        }
        return this.isUserAccountEnabled;
    }

    public DRBackupProperties setIsUserAccountEnabled(String isUserAccountEnabled)
    {
        this.isUserAccountEnabled = isUserAccountEnabled;
        return this;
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

    public DRBackupProperties setUserPassword(UserPassword userPassword)
    {
        this.userPassword = userPassword;
        return this;
    }

    public UserPassword getCloudCredentials(boolean init)
    {
        if(init)
        {
            return this.getCloudCredentials();
        }
        return this.cloudCredentials;
    }
    public UserPassword getCloudCredentials()
    {
        if(this.cloudCredentials == null)
        {
            this.cloudCredentials = new UserPassword();
        }
        return this.cloudCredentials;
    }

    public DRBackupProperties setCloudCredentials(UserPassword cloudCredentials)
    {
        this.cloudCredentials = cloudCredentials;
        return this;
    }

    public Pattern getPattern(boolean init)
    {
        if(init)
        {
            return this.getPattern();
        }
        return this.pattern;
    }
    public Pattern getPattern()
    {
        if(this.pattern == null)
        {
            this.pattern = new Pattern();
        }
        return this.pattern;
    }

    public DRBackupProperties setPattern(Pattern pattern)
    {
        this.pattern = pattern;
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
    public DRBackupProperties setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DRBackupProperties addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DRBackupProperties addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("uploadBackupMetadataToCloud");
        list.add("uploadBackupMetadataToCloudLib");
        list.add("isUserAccountEnabled");
        list.add("userPassword");
        list.add("cloudCredentials");
        list.add("pattern");
        return list;
    }

    public interface Fields
    {
        String UPLOAD_BACKUP_METADATA_TO_CLOUD = "uploadBackupMetadataToCloud";
        String UPLOAD_BACKUP_METADATA_TO_CLOUD_LIB = "uploadBackupMetadataToCloudLib";
        String IS_USER_ACCOUNT_ENABLED = "isUserAccountEnabled";
        String USER_PASSWORD = "userPassword";
        String CLOUD_CREDENTIALS = "cloudCredentials";
        String PATTERN = "pattern";
    }

}
