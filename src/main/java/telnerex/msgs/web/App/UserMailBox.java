package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.SyncWebFolderEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.SubClientEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserMailBox
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected SubClientEntity subClient = null;
    protected String path = null;
    protected String displayName = null;
    protected Boolean contentIndexingEnabled = null;
    protected MailboxSharedByType sharedType = null;
    protected String folder = null;
    protected String mailBoxGuid = null;
    protected SyncWebFolderEntity sharedFolder = null;
    protected String shareCreated = null;
    protected NextBackupTime nextBackupTime = null;
    protected LastBackupTime lastBackupTime = null;
    protected LastSuccessBackupTime lastSuccessBackupTime = null;
    protected String mbParentGuid = null;

    public UserMailBox()
    {
    }

    public UserMailBox(UserMailBox obj)
    {
        if(obj == null) return;
        this.metaInfo = obj.metaInfo;
        this.subClient = obj.subClient;
        this.path = obj.path;
        this.displayName = obj.displayName;
        this.contentIndexingEnabled = obj.contentIndexingEnabled;
        this.sharedType = obj.sharedType;
        this.folder = obj.folder;
        this.mailBoxGuid = obj.mailBoxGuid;
        this.sharedFolder = obj.sharedFolder;
        this.shareCreated = obj.shareCreated;
        this.nextBackupTime = obj.nextBackupTime;
        this.lastBackupTime = obj.lastBackupTime;
        this.lastSuccessBackupTime = obj.lastSuccessBackupTime;
        this.mbParentGuid = obj.mbParentGuid;
    }

    public SubClientEntity getSubClient(boolean init)
    {
        if(init)
        {
            return this.getSubClient();
        }
        return this.subClient;
    }
    public SubClientEntity getSubClient()
    {
        if(this.subClient == null)
        {
            this.subClient = new SubClientEntity();
        }
        return this.subClient;
    }

    public UserMailBox setSubClient(SubClientEntity subClient)
    {
        this.subClient = subClient;
        return this;
    }

    public String getPath(boolean init)
    {
        if(init)
        {
            return this.getPath();
        }
        return this.path;
    }
    public String getPath()
    {
        if(this.path == null)
        {
            this.path = "";
        }
        return this.path;
    }

    public UserMailBox setPath(String path)
    {
        this.path = path;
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

    public UserMailBox setDisplayName(String displayName)
    {
        this.displayName = displayName;
        return this;
    }

    public Boolean getContentIndexingEnabled(boolean init)
    {
        if(init)
        {
            return this.getContentIndexingEnabled();
        }
        return this.contentIndexingEnabled;
    }
    public Boolean getContentIndexingEnabled()
    {
        if(this.contentIndexingEnabled == null)
        {
            this.contentIndexingEnabled = false;
        }
        return this.contentIndexingEnabled;
    }

    public UserMailBox setContentIndexingEnabled(Boolean contentIndexingEnabled)
    {
        this.contentIndexingEnabled = contentIndexingEnabled;
        return this;
    }

    public MailboxSharedByType getSharedType(boolean init)
    {
        if(init)
        {
            return this.getSharedType();
        }
        return this.sharedType;
    }
    public MailboxSharedByType getSharedType()
    {
        return this.sharedType;
    }

    public UserMailBox setSharedType(MailboxSharedByType sharedType)
    {
        this.sharedType = sharedType;
        return this;
    }

    public String getFolder(boolean init)
    {
        if(init)
        {
            return this.getFolder();
        }
        return this.folder;
    }
    public String getFolder()
    {
        if(this.folder == null)
        {
            this.folder = "";
        }
        return this.folder;
    }

    public UserMailBox setFolder(String folder)
    {
        this.folder = folder;
        return this;
    }

    public String getMailBoxGuid(boolean init)
    {
        if(init)
        {
            return this.getMailBoxGuid();
        }
        return this.mailBoxGuid;
    }
    public String getMailBoxGuid()
    {
        if(this.mailBoxGuid == null)
        {
            this.mailBoxGuid = "";
        }
        return this.mailBoxGuid;
    }

    public UserMailBox setMailBoxGuid(String mailBoxGuid)
    {
        this.mailBoxGuid = mailBoxGuid;
        return this;
    }

    public SyncWebFolderEntity getSharedFolder(boolean init)
    {
        if(init)
        {
            return this.getSharedFolder();
        }
        return this.sharedFolder;
    }
    public SyncWebFolderEntity getSharedFolder()
    {
        if(this.sharedFolder == null)
        {
            this.sharedFolder = new SyncWebFolderEntity();
        }
        return this.sharedFolder;
    }

    public UserMailBox setSharedFolder(SyncWebFolderEntity sharedFolder)
    {
        this.sharedFolder = sharedFolder;
        return this;
    }

    public String getShareCreated(boolean init)
    {
        if(init)
        {
            return this.getShareCreated();
        }
        return this.shareCreated;
    }
    public String getShareCreated()
    {
        if(this.shareCreated == null)
        {
            this.shareCreated = "";
        }
        return this.shareCreated;
    }

    public UserMailBox setShareCreated(String shareCreated)
    {
        this.shareCreated = shareCreated;
        return this;
    }

    public NextBackupTime getNextBackupTime(boolean init)
    {
        if(init)
        {
            return this.getNextBackupTime();
        }
        return this.nextBackupTime;
    }
    public NextBackupTime getNextBackupTime()
    {
        if(this.nextBackupTime == null)
        {
            this.nextBackupTime = new NextBackupTime();
        }
        return this.nextBackupTime;
    }

    public UserMailBox setNextBackupTime(NextBackupTime nextBackupTime)
    {
        this.nextBackupTime = nextBackupTime;
        return this;
    }

    public LastBackupTime getLastBackupTime(boolean init)
    {
        if(init)
        {
            return this.getLastBackupTime();
        }
        return this.lastBackupTime;
    }
    public LastBackupTime getLastBackupTime()
    {
        if(this.lastBackupTime == null)
        {
            this.lastBackupTime = new LastBackupTime();
        }
        return this.lastBackupTime;
    }

    public UserMailBox setLastBackupTime(LastBackupTime lastBackupTime)
    {
        this.lastBackupTime = lastBackupTime;
        return this;
    }

    public LastSuccessBackupTime getLastSuccessBackupTime(boolean init)
    {
        if(init)
        {
            return this.getLastSuccessBackupTime();
        }
        return this.lastSuccessBackupTime;
    }
    public LastSuccessBackupTime getLastSuccessBackupTime()
    {
        if(this.lastSuccessBackupTime == null)
        {
            this.lastSuccessBackupTime = new LastSuccessBackupTime();
        }
        return this.lastSuccessBackupTime;
    }

    public UserMailBox setLastSuccessBackupTime(LastSuccessBackupTime lastSuccessBackupTime)
    {
        this.lastSuccessBackupTime = lastSuccessBackupTime;
        return this;
    }

    public String getMbParentGuid(boolean init)
    {
        if(init)
        {
            return this.getMbParentGuid();
        }
        return this.mbParentGuid;
    }
    public String getMbParentGuid()
    {
        if(this.mbParentGuid == null)
        {
            this.mbParentGuid = "";
        }
        return this.mbParentGuid;
    }

    public UserMailBox setMbParentGuid(String mbParentGuid)
    {
        this.mbParentGuid = mbParentGuid;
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
    public UserMailBox setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public UserMailBox addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public UserMailBox addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("subClient");
        list.add("path");
        list.add("displayName");
        list.add("contentIndexingEnabled");
        list.add("sharedType");
        list.add("folder");
        list.add("mailBoxGuid");
        list.add("sharedFolder");
        list.add("shareCreated");
        list.add("nextBackupTime");
        list.add("lastBackupTime");
        list.add("lastSuccessBackupTime");
        list.add("mbParentGuid");
        return list;
    }

    public interface Fields
    {
        String SUB_CLIENT = "subClient";
        String PATH = "path";
        String DISPLAY_NAME = "displayName";
        String CONTENT_INDEXING_ENABLED = "contentIndexingEnabled";
        String SHARED_TYPE = "sharedType";
        String FOLDER = "folder";
        String MAIL_BOX_GUID = "mailBoxGuid";
        String SHARED_FOLDER = "sharedFolder";
        String SHARE_CREATED = "shareCreated";
        String NEXT_BACKUP_TIME = "nextBackupTime";
        String LAST_BACKUP_TIME = "lastBackupTime";
        String LAST_SUCCESS_BACKUP_TIME = "lastSuccessBackupTime";
        String MB_PARENT_GUID = "mbParentGuid";
    }

}
