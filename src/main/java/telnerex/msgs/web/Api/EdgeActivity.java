package telnerex.msgs.web.Api;

import telnerex.msgs.web.App.ShareStatus;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EdgeActivity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean isFolder = null;
    protected String itemGuid = null;
    protected Integer userId = null;
    protected String fileName = null;
    protected Integer createdTime = null;
    protected EdgeActivityType type = null;
    protected String versionGuid = null;
    protected String userDisplayName = null;
    protected Long sizeInBytes = null;
    protected String userName = null;
    protected ShareStatus shareType = null;

    public EdgeActivity()
    {
    }

    public Boolean getIsFolder(boolean init)
    {
        if(init)
        {
            return this.getIsFolder();
        }
        return this.isFolder;
    }
    public Boolean getIsFolder()
    {
        if(this.isFolder == null)
        {
            this.isFolder = false;
        }
        return this.isFolder;
    }

    public EdgeActivity setIsFolder(Boolean isFolder)
    {
        this.isFolder = isFolder;
        return this;
    }

    public String getItemGuid(boolean init)
    {
        if(init)
        {
            return this.getItemGuid();
        }
        return this.itemGuid;
    }
    public String getItemGuid()
    {
        if(this.itemGuid == null)
        {
            this.itemGuid = "";
        }
        return this.itemGuid;
    }

    public EdgeActivity setItemGuid(String itemGuid)
    {
        this.itemGuid = itemGuid;
        return this;
    }

    public Integer getUserId(boolean init)
    {
        if(init)
        {
            return this.getUserId();
        }
        return this.userId;
    }
    public Integer getUserId()
    {
        if(this.userId == null)
        {
            this.userId = 0;
        }
        return this.userId;
    }

    public EdgeActivity setUserId(Integer userId)
    {
        this.userId = userId;
        return this;
    }

    public String getFileName(boolean init)
    {
        if(init)
        {
            return this.getFileName();
        }
        return this.fileName;
    }
    public String getFileName()
    {
        if(this.fileName == null)
        {
            this.fileName = "";
        }
        return this.fileName;
    }

    public EdgeActivity setFileName(String fileName)
    {
        this.fileName = fileName;
        return this;
    }

    public Integer getCreatedTime(boolean init)
    {
        if(init)
        {
            return this.getCreatedTime();
        }
        return this.createdTime;
    }
    public Integer getCreatedTime()
    {
        if(this.createdTime == null)
        {
            this.createdTime = 0;
        }
        return this.createdTime;
    }

    public EdgeActivity setCreatedTime(Integer createdTime)
    {
        this.createdTime = createdTime;
        return this;
    }

    public EdgeActivityType getType(boolean init)
    {
        if(init)
        {
            return this.getType();
        }
        return this.type;
    }
    public EdgeActivityType getType()
    {
        return this.type;
    }

    public EdgeActivity setType(EdgeActivityType type)
    {
        this.type = type;
        return this;
    }

    public String getVersionGuid(boolean init)
    {
        if(init)
        {
            return this.getVersionGuid();
        }
        return this.versionGuid;
    }
    public String getVersionGuid()
    {
        if(this.versionGuid == null)
        {
            this.versionGuid = "";
        }
        return this.versionGuid;
    }

    public EdgeActivity setVersionGuid(String versionGuid)
    {
        this.versionGuid = versionGuid;
        return this;
    }

    public String getUserDisplayName(boolean init)
    {
        if(init)
        {
            return this.getUserDisplayName();
        }
        return this.userDisplayName;
    }
    public String getUserDisplayName()
    {
        if(this.userDisplayName == null)
        {
            this.userDisplayName = "";
        }
        return this.userDisplayName;
    }

    public EdgeActivity setUserDisplayName(String userDisplayName)
    {
        this.userDisplayName = userDisplayName;
        return this;
    }

    public Long getSizeInBytes(boolean init)
    {
        if(init)
        {
            return this.getSizeInBytes();
        }
        return this.sizeInBytes;
    }
    public Long getSizeInBytes()
    {
        if(this.sizeInBytes == null)
        {
            this.sizeInBytes = 0L;
        }
        return this.sizeInBytes;
    }

    public EdgeActivity setSizeInBytes(Long sizeInBytes)
    {
        this.sizeInBytes = sizeInBytes;
        return this;
    }

    public String getUserName(boolean init)
    {
        if(init)
        {
            return this.getUserName();
        }
        return this.userName;
    }
    public String getUserName()
    {
        if(this.userName == null)
        {
            this.userName = "";
        }
        return this.userName;
    }

    public EdgeActivity setUserName(String userName)
    {
        this.userName = userName;
        return this;
    }

    public ShareStatus getShareType(boolean init)
    {
        if(init)
        {
            return this.getShareType();
        }
        return this.shareType;
    }
    public ShareStatus getShareType()
    {
        return this.shareType;
    }

    public EdgeActivity setShareType(ShareStatus shareType)
    {
        this.shareType = shareType;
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
    public EdgeActivity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public EdgeActivity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public EdgeActivity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("isFolder");
        list.add("itemGuid");
        list.add("userId");
        list.add("fileName");
        list.add("createdTime");
        list.add("type");
        list.add("versionGuid");
        list.add("userDisplayName");
        list.add("sizeInBytes");
        list.add("userName");
        list.add("shareType");
        return list;
    }

    public interface Fields
    {
        String IS_FOLDER = "isFolder";
        String ITEM_GUID = "itemGuid";
        String USER_ID = "userId";
        String FILE_NAME = "fileName";
        String CREATED_TIME = "createdTime";
        String TYPE = "type";
        String VERSION_GUID = "versionGuid";
        String USER_DISPLAY_NAME = "userDisplayName";
        String SIZE_IN_BYTES = "sizeInBytes";
        String USER_NAME = "userName";
        String SHARE_TYPE = "shareType";
    }

}
