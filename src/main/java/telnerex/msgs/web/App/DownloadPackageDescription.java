package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DownloadPackageDescription
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected CustomScriptDescription customScriptDescription = null;
    protected String packageType = null;
    protected String displayName = null;
    protected String platform = null;
    protected String category = null;
    protected CommCellVersionInfo version = null;
    protected String buildNumber = null;
    protected Long packagedCreatedTime = null;
    protected Integer recutNumber = null;
    protected String description = null;
    protected String vendor = null;
    protected String readMeFile = null;
    protected Boolean remoteFile = null;
    protected Long remoteFileSize = null;
    protected String remoteFilePath = null;
    protected String remoteSecureAccessLink = null;
    protected Boolean remoteFileSecure = null;

    public DownloadPackageDescription()
    {
    }

    public CustomScriptDescription getCustomScriptDescription(boolean init)
    {
        if(init)
        {
            return this.getCustomScriptDescription();
        }
        return this.customScriptDescription;
    }
    public CustomScriptDescription getCustomScriptDescription()
    {
        if(this.customScriptDescription == null)
        {
            this.customScriptDescription = new CustomScriptDescription();
        }
        return this.customScriptDescription;
    }

    public DownloadPackageDescription setCustomScriptDescription(CustomScriptDescription customScriptDescription)
    {
        this.customScriptDescription = customScriptDescription;
        return this;
    }

    public String getPackageType(boolean init)
    {
        if(init)
        {
            return this.getPackageType();
        }
        return this.packageType;
    }
    public String getPackageType()
    {
        if(this.packageType == null)
        {
            this.packageType = "";
        }
        return this.packageType;
    }

    public DownloadPackageDescription setPackageType(String packageType)
    {
        this.packageType = packageType;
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

    public DownloadPackageDescription setDisplayName(String displayName)
    {
        this.displayName = displayName;
        return this;
    }

    public String getPlatform(boolean init)
    {
        if(init)
        {
            return this.getPlatform();
        }
        return this.platform;
    }
    public String getPlatform()
    {
        if(this.platform == null)
        {
            this.platform = "";
        }
        return this.platform;
    }

    public DownloadPackageDescription setPlatform(String platform)
    {
        this.platform = platform;
        return this;
    }

    public String getCategory(boolean init)
    {
        if(init)
        {
            return this.getCategory();
        }
        return this.category;
    }
    public String getCategory()
    {
        if(this.category == null)
        {
            this.category = "";
        }
        return this.category;
    }

    public DownloadPackageDescription setCategory(String category)
    {
        this.category = category;
        return this;
    }

    public CommCellVersionInfo getVersion(boolean init)
    {
        if(init)
        {
            return this.getVersion();
        }
        return this.version;
    }
    public CommCellVersionInfo getVersion()
    {
        if(this.version == null)
        {
            this.version = new CommCellVersionInfo();
        }
        return this.version;
    }

    public DownloadPackageDescription setVersion(CommCellVersionInfo version)
    {
        this.version = version;
        return this;
    }

    public String getBuildNumber(boolean init)
    {
        if(init)
        {
            return this.getBuildNumber();
        }
        return this.buildNumber;
    }
    public String getBuildNumber()
    {
        if(this.buildNumber == null)
        {
            this.buildNumber = "";
        }
        return this.buildNumber;
    }

    public DownloadPackageDescription setBuildNumber(String buildNumber)
    {
        this.buildNumber = buildNumber;
        return this;
    }

    public Long getPackagedCreatedTime(boolean init)
    {
        if(init)
        {
            return this.getPackagedCreatedTime();
        }
        return this.packagedCreatedTime;
    }
    public Long getPackagedCreatedTime()
    {
        if(this.packagedCreatedTime == null)
        {
            this.packagedCreatedTime = 0L;
        }
        return this.packagedCreatedTime;
    }

    public DownloadPackageDescription setPackagedCreatedTime(Long packagedCreatedTime)
    {
        this.packagedCreatedTime = packagedCreatedTime;
        return this;
    }

    public Integer getRecutNumber(boolean init)
    {
        if(init)
        {
            return this.getRecutNumber();
        }
        return this.recutNumber;
    }
    public Integer getRecutNumber()
    {
        if(this.recutNumber == null)
        {
            this.recutNumber = 0;
        }
        return this.recutNumber;
    }

    public DownloadPackageDescription setRecutNumber(Integer recutNumber)
    {
        this.recutNumber = recutNumber;
        return this;
    }

    public String getDescription(boolean init)
    {
        if(init)
        {
            return this.getDescription();
        }
        return this.description;
    }
    public String getDescription()
    {
        if(this.description == null)
        {
            this.description = "";
        }
        return this.description;
    }

    public DownloadPackageDescription setDescription(String description)
    {
        this.description = description;
        return this;
    }

    public String getVendor(boolean init)
    {
        if(init)
        {
            return this.getVendor();
        }
        return this.vendor;
    }
    public String getVendor()
    {
        if(this.vendor == null)
        {
            this.vendor = "";
        }
        return this.vendor;
    }

    public DownloadPackageDescription setVendor(String vendor)
    {
        this.vendor = vendor;
        return this;
    }

    public String getReadMeFile(boolean init)
    {
        if(init)
        {
            return this.getReadMeFile();
        }
        return this.readMeFile;
    }
    public String getReadMeFile()
    {
        if(this.readMeFile == null)
        {
            this.readMeFile = "";
        }
        return this.readMeFile;
    }

    public DownloadPackageDescription setReadMeFile(String readMeFile)
    {
        this.readMeFile = readMeFile;
        return this;
    }

    public Boolean getRemoteFile(boolean init)
    {
        if(init)
        {
            return this.getRemoteFile();
        }
        return this.remoteFile;
    }
    public Boolean getRemoteFile()
    {
        if(this.remoteFile == null)
        {
            this.remoteFile = false;
        }
        return this.remoteFile;
    }

    public DownloadPackageDescription setRemoteFile(Boolean remoteFile)
    {
        this.remoteFile = remoteFile;
        return this;
    }

    public Long getRemoteFileSize(boolean init)
    {
        if(init)
        {
            return this.getRemoteFileSize();
        }
        return this.remoteFileSize;
    }
    public Long getRemoteFileSize()
    {
        if(this.remoteFileSize == null)
        {
            this.remoteFileSize = 0L;
        }
        return this.remoteFileSize;
    }

    public DownloadPackageDescription setRemoteFileSize(Long remoteFileSize)
    {
        this.remoteFileSize = remoteFileSize;
        return this;
    }

    public String getRemoteFilePath(boolean init)
    {
        if(init)
        {
            return this.getRemoteFilePath();
        }
        return this.remoteFilePath;
    }
    public String getRemoteFilePath()
    {
        if(this.remoteFilePath == null)
        {
            this.remoteFilePath = "";
        }
        return this.remoteFilePath;
    }

    public DownloadPackageDescription setRemoteFilePath(String remoteFilePath)
    {
        this.remoteFilePath = remoteFilePath;
        return this;
    }

    public String getRemoteSecureAccessLink(boolean init)
    {
        if(init)
        {
            return this.getRemoteSecureAccessLink();
        }
        return this.remoteSecureAccessLink;
    }
    public String getRemoteSecureAccessLink()
    {
        if(this.remoteSecureAccessLink == null)
        {
            this.remoteSecureAccessLink = "";
        }
        return this.remoteSecureAccessLink;
    }

    public DownloadPackageDescription setRemoteSecureAccessLink(String remoteSecureAccessLink)
    {
        this.remoteSecureAccessLink = remoteSecureAccessLink;
        return this;
    }

    public Boolean getRemoteFileSecure(boolean init)
    {
        if(init)
        {
            return this.getRemoteFileSecure();
        }
        return this.remoteFileSecure;
    }
    public Boolean getRemoteFileSecure()
    {
        if(this.remoteFileSecure == null)
        {
            this.remoteFileSecure = false;
        }
        return this.remoteFileSecure;
    }

    public DownloadPackageDescription setRemoteFileSecure(Boolean remoteFileSecure)
    {
        this.remoteFileSecure = remoteFileSecure;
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
    public DownloadPackageDescription setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DownloadPackageDescription addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DownloadPackageDescription addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("customScriptDescription");
        list.add("packageType");
        list.add("displayName");
        list.add("platform");
        list.add("category");
        list.add("version");
        list.add("buildNumber");
        list.add("packagedCreatedTime");
        list.add("recutNumber");
        list.add("description");
        list.add("vendor");
        list.add("readMeFile");
        list.add("remoteFile");
        list.add("remoteFileSize");
        list.add("remoteFilePath");
        list.add("remoteSecureAccessLink");
        list.add("remoteFileSecure");
        return list;
    }

    public interface Fields
    {
        String CUSTOM_SCRIPT_DESCRIPTION = "customScriptDescription";
        String PACKAGE_TYPE = "packageType";
        String DISPLAY_NAME = "displayName";
        String PLATFORM = "platform";
        String CATEGORY = "category";
        String VERSION = "version";
        String BUILD_NUMBER = "buildNumber";
        String PACKAGED_CREATED_TIME = "packagedCreatedTime";
        String RECUT_NUMBER = "recutNumber";
        String DESCRIPTION = "description";
        String VENDOR = "vendor";
        String READ_ME_FILE = "readMeFile";
        String REMOTE_FILE = "remoteFile";
        String REMOTE_FILE_SIZE = "remoteFileSize";
        String REMOTE_FILE_PATH = "remoteFilePath";
        String REMOTE_SECURE_ACCESS_LINK = "remoteSecureAccessLink";
        String REMOTE_FILE_SECURE = "remoteFileSecure";
    }

}
