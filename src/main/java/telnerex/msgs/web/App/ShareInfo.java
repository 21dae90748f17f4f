package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.ShareFolderEntity;
import telnerex.msgs.web.CvEntities.SubClientEntity;
import telnerex.msgs.web.CvEntities.SyncWebFolderEntity;
import telnerex.msgs.web.CvEntities.UserEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShareInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ShareStatus status = null;
    protected ListOperationType sharedToOperationType = null;
    protected ShareBrowseInfo browseInfo = null;
    protected SyncWebFolderEntity shareFolder = null;
    protected List<ShareUserInfo> sharedTo = null;
    protected SubClientEntity client = null;
    protected ShareFolderEntity parentShare = null;
    protected ShareType shareType = null;
    protected SharePermission userPermission = null;
    protected Boolean canReshare = null;
    protected ReshareOperationType reshareOperationType = null;
    protected UserEntity owner = null;
    protected Boolean isExpired = null;
    protected EdgeSystemDriveTypes driveType = null;
    protected String isVisible = null;
    protected List<ShareEntity> childShares = null;
    protected String created = null;

    public ShareInfo()
    {
    }

    public ShareStatus getStatus(boolean init)
    {
        if(init)
        {
            return this.getStatus();
        }
        return this.status;
    }
    public ShareStatus getStatus()
    {
        return this.status;
    }

    public ShareInfo setStatus(ShareStatus status)
    {
        this.status = status;
        return this;
    }

    public ListOperationType getSharedToOperationType(boolean init)
    {
        if(init)
        {
            return this.getSharedToOperationType();
        }
        return this.sharedToOperationType;
    }
    public ListOperationType getSharedToOperationType()
    {
        return this.sharedToOperationType;
    }

    public ShareInfo setSharedToOperationType(ListOperationType sharedToOperationType)
    {
        this.sharedToOperationType = sharedToOperationType;
        return this;
    }

    public ShareBrowseInfo getBrowseInfo(boolean init)
    {
        if(init)
        {
            return this.getBrowseInfo();
        }
        return this.browseInfo;
    }
    public ShareBrowseInfo getBrowseInfo()
    {
        if(this.browseInfo == null)
        {
            this.browseInfo = new ShareBrowseInfo();
        }
        return this.browseInfo;
    }

    public ShareInfo setBrowseInfo(ShareBrowseInfo browseInfo)
    {
        this.browseInfo = browseInfo;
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

    public ShareInfo setShareFolder(SyncWebFolderEntity shareFolder)
    {
        this.shareFolder = shareFolder;
        return this;
    }

    public List<ShareUserInfo> getSharedTo(boolean init)
    {
        if(init)
        {
            return this.getSharedTo();
        }
        return this.sharedTo;
    }
    public List<ShareUserInfo> getSharedTo()
    {
        if(this.sharedTo == null)
        {
            this.sharedTo = new ArrayList<ShareUserInfo>();
        }
        return this.sharedTo;
    }

    public ShareInfo setSharedTo(List<ShareUserInfo> sharedTo)
    {
        this.sharedTo = sharedTo;
        return this;
    }

    public SubClientEntity getClient(boolean init)
    {
        if(init)
        {
            return this.getClient();
        }
        return this.client;
    }
    public SubClientEntity getClient()
    {
        if(this.client == null)
        {
            this.client = new SubClientEntity();
        }
        return this.client;
    }

    public ShareInfo setClient(SubClientEntity client)
    {
        this.client = client;
        return this;
    }

    public ShareFolderEntity getParentShare(boolean init)
    {
        if(init)
        {
            return this.getParentShare();
        }
        return this.parentShare;
    }
    public ShareFolderEntity getParentShare()
    {
        if(this.parentShare == null)
        {
            this.parentShare = new ShareFolderEntity();
        }
        return this.parentShare;
    }

    public ShareInfo setParentShare(ShareFolderEntity parentShare)
    {
        this.parentShare = parentShare;
        return this;
    }

    public ShareType getShareType(boolean init)
    {
        if(init)
        {
            return this.getShareType();
        }
        return this.shareType;
    }
    public ShareType getShareType()
    {
        return this.shareType;
    }

    public ShareInfo setShareType(ShareType shareType)
    {
        this.shareType = shareType;
        return this;
    }

    public SharePermission getUserPermission(boolean init)
    {
        if(init)
        {
            return this.getUserPermission();
        }
        return this.userPermission;
    }
    public SharePermission getUserPermission()
    {
        return this.userPermission;
    }

    public ShareInfo setUserPermission(SharePermission userPermission)
    {
        this.userPermission = userPermission;
        return this;
    }

    public Boolean getCanReshare(boolean init)
    {
        if(init)
        {
            return this.getCanReshare();
        }
        return this.canReshare;
    }
    public Boolean getCanReshare()
    {
        if(this.canReshare == null)
        {
            this.canReshare = false;
        }
        return this.canReshare;
    }

    public ShareInfo setCanReshare(Boolean canReshare)
    {
        this.canReshare = canReshare;
        return this;
    }

    public ReshareOperationType getReshareOperationType(boolean init)
    {
        if(init)
        {
            return this.getReshareOperationType();
        }
        return this.reshareOperationType;
    }
    public ReshareOperationType getReshareOperationType()
    {
        return this.reshareOperationType;
    }

    public ShareInfo setReshareOperationType(ReshareOperationType reshareOperationType)
    {
        this.reshareOperationType = reshareOperationType;
        return this;
    }

    public UserEntity getOwner(boolean init)
    {
        if(init)
        {
            return this.getOwner();
        }
        return this.owner;
    }
    public UserEntity getOwner()
    {
        if(this.owner == null)
        {
            this.owner = new UserEntity();
        }
        return this.owner;
    }

    public ShareInfo setOwner(UserEntity owner)
    {
        this.owner = owner;
        return this;
    }

    public Boolean getIsExpired(boolean init)
    {
        if(init)
        {
            return this.getIsExpired();
        }
        return this.isExpired;
    }
    public Boolean getIsExpired()
    {
        if(this.isExpired == null)
        {
            this.isExpired = false;
        }
        return this.isExpired;
    }

    public ShareInfo setIsExpired(Boolean isExpired)
    {
        this.isExpired = isExpired;
        return this;
    }

    public EdgeSystemDriveTypes getDriveType(boolean init)
    {
        if(init)
        {
            return this.getDriveType();
        }
        return this.driveType;
    }
    public EdgeSystemDriveTypes getDriveType()
    {
        return this.driveType;
    }

    public ShareInfo setDriveType(EdgeSystemDriveTypes driveType)
    {
        this.driveType = driveType;
        return this;
    }

    public String getIsVisible(boolean init)
    {
        if(init)
        {
            return this.getIsVisible();
        }
        return this.isVisible;
    }
    public String getIsVisible()
    {
        if(this.isVisible == null)
        {
            this.isVisible = "";
        }
        return this.isVisible;
    }

    public ShareInfo setIsVisible(String isVisible)
    {
        this.isVisible = isVisible;
        return this;
    }

    public List<ShareEntity> getChildShares(boolean init)
    {
        if(init)
        {
            return this.getChildShares();
        }
        return this.childShares;
    }
    public List<ShareEntity> getChildShares()
    {
        if(this.childShares == null)
        {
            this.childShares = new ArrayList<ShareEntity>();
        }
        return this.childShares;
    }

    public ShareInfo setChildShares(List<ShareEntity> childShares)
    {
        this.childShares = childShares;
        return this;
    }

    public String getCreated(boolean init)
    {
        if(init)
        {
            return this.getCreated();
        }
        return this.created;
    }
    public String getCreated()
    {
        if(this.created == null)
        {
            this.created = "";
        }
        return this.created;
    }

    public ShareInfo setCreated(String created)
    {
        this.created = created;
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
    public ShareInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ShareInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ShareInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("status");
        list.add("sharedToOperationType");
        list.add("browseInfo");
        list.add("shareFolder");
        list.add("sharedTo");
        list.add("client");
        list.add("parentShare");
        list.add("shareType");
        list.add("userPermission");
        list.add("canReshare");
        list.add("reshareOperationType");
        list.add("owner");
        list.add("isExpired");
        list.add("driveType");
        list.add("isVisible");
        list.add("childShares");
        list.add("created");
        return list;
    }

    public interface Fields
    {
        String STATUS = "status";
        String SHARED_TO_OPERATION_TYPE = "sharedToOperationType";
        String BROWSE_INFO = "browseInfo";
        String SHARE_FOLDER = "shareFolder";
        String SHARED_TO = "sharedTo";
        String CLIENT = "client";
        String PARENT_SHARE = "parentShare";
        String SHARE_TYPE = "shareType";
        String USER_PERMISSION = "userPermission";
        String CAN_RESHARE = "canReshare";
        String RESHARE_OPERATION_TYPE = "reshareOperationType";
        String OWNER = "owner";
        String IS_EXPIRED = "isExpired";
        String DRIVE_TYPE = "driveType";
        String IS_VISIBLE = "isVisible";
        String CHILD_SHARES = "childShares";
        String CREATED = "created";
    }

}
