package telnerex.msgs.web.StorageProvisioning;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.UserEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MMSProvLUNInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer lunId = null;
    protected String lunName = null;
    protected List<MMSProvMountLUNInfo> mountList = null;
    protected Long totalSpace = null;
    protected Integer expirationDate = null;
    protected Integer osTypeId = null;
    protected String description = null;
    protected Integer volumeId = null;
    protected Integer arrayNum = null;
    protected Integer storagePoolId = null;
    protected UserEntity user = null;

    public MMSProvLUNInfo()
    {
    }

    public Integer getLunId(boolean init)
    {
        if(init)
        {
            return this.getLunId();
        }
        return this.lunId;
    }
    public Integer getLunId()
    {
        if(this.lunId == null)
        {
            this.lunId = 0;
        }
        return this.lunId;
    }

    public MMSProvLUNInfo setLunId(Integer lunId)
    {
        this.lunId = lunId;
        return this;
    }

    public String getLunName(boolean init)
    {
        if(init)
        {
            return this.getLunName();
        }
        return this.lunName;
    }
    public String getLunName()
    {
        if(this.lunName == null)
        {
            this.lunName = "";
        }
        return this.lunName;
    }

    public MMSProvLUNInfo setLunName(String lunName)
    {
        this.lunName = lunName;
        return this;
    }

    public List<MMSProvMountLUNInfo> getMountList(boolean init)
    {
        if(init)
        {
            return this.getMountList();
        }
        return this.mountList;
    }
    public List<MMSProvMountLUNInfo> getMountList()
    {
        if(this.mountList == null)
        {
            this.mountList = new ArrayList<MMSProvMountLUNInfo>();
        }
        return this.mountList;
    }

    public MMSProvLUNInfo setMountList(List<MMSProvMountLUNInfo> mountList)
    {
        this.mountList = mountList;
        return this;
    }

    public Long getTotalSpace(boolean init)
    {
        if(init)
        {
            return this.getTotalSpace();
        }
        return this.totalSpace;
    }
    public Long getTotalSpace()
    {
        if(this.totalSpace == null)
        {
            this.totalSpace = 0L;
        }
        return this.totalSpace;
    }

    public MMSProvLUNInfo setTotalSpace(Long totalSpace)
    {
        this.totalSpace = totalSpace;
        return this;
    }

    public Integer getExpirationDate(boolean init)
    {
        if(init)
        {
            return this.getExpirationDate();
        }
        return this.expirationDate;
    }
    public Integer getExpirationDate()
    {
        if(this.expirationDate == null)
        {
            this.expirationDate = 0;
        }
        return this.expirationDate;
    }

    public MMSProvLUNInfo setExpirationDate(Integer expirationDate)
    {
        this.expirationDate = expirationDate;
        return this;
    }

    public Integer getOsTypeId(boolean init)
    {
        if(init)
        {
            return this.getOsTypeId();
        }
        return this.osTypeId;
    }
    public Integer getOsTypeId()
    {
        if(this.osTypeId == null)
        {
            this.osTypeId = 0;
        }
        return this.osTypeId;
    }

    public MMSProvLUNInfo setOsTypeId(Integer osTypeId)
    {
        this.osTypeId = osTypeId;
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

    public MMSProvLUNInfo setDescription(String description)
    {
        this.description = description;
        return this;
    }

    public Integer getVolumeId(boolean init)
    {
        if(init)
        {
            return this.getVolumeId();
        }
        return this.volumeId;
    }
    public Integer getVolumeId()
    {
        if(this.volumeId == null)
        {
            this.volumeId = 0;
        }
        return this.volumeId;
    }

    public MMSProvLUNInfo setVolumeId(Integer volumeId)
    {
        this.volumeId = volumeId;
        return this;
    }

    public Integer getArrayNum(boolean init)
    {
        if(init)
        {
            return this.getArrayNum();
        }
        return this.arrayNum;
    }
    public Integer getArrayNum()
    {
        if(this.arrayNum == null)
        {
            this.arrayNum = 0;
        }
        return this.arrayNum;
    }

    public MMSProvLUNInfo setArrayNum(Integer arrayNum)
    {
        this.arrayNum = arrayNum;
        return this;
    }

    public Integer getStoragePoolId(boolean init)
    {
        if(init)
        {
            return this.getStoragePoolId();
        }
        return this.storagePoolId;
    }
    public Integer getStoragePoolId()
    {
        if(this.storagePoolId == null)
        {
            this.storagePoolId = 0;
        }
        return this.storagePoolId;
    }

    public MMSProvLUNInfo setStoragePoolId(Integer storagePoolId)
    {
        this.storagePoolId = storagePoolId;
        return this;
    }

    public UserEntity getUser(boolean init)
    {
        if(init)
        {
            return this.getUser();
        }
        return this.user;
    }
    public UserEntity getUser()
    {
        if(this.user == null)
        {
            this.user = new UserEntity();
        }
        return this.user;
    }

    public MMSProvLUNInfo setUser(UserEntity user)
    {
        this.user = user;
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
    public MMSProvLUNInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MMSProvLUNInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MMSProvLUNInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("lunId");
        list.add("lunName");
        list.add("mountList");
        list.add("totalSpace");
        list.add("expirationDate");
        list.add("osTypeId");
        list.add("description");
        list.add("volumeId");
        list.add("arrayNum");
        list.add("storagePoolId");
        list.add("user");
        return list;
    }

    public interface Fields
    {
        String LUN_ID = "lunId";
        String LUN_NAME = "lunName";
        String MOUNT_LIST = "mountList";
        String TOTAL_SPACE = "totalSpace";
        String EXPIRATION_DATE = "expirationDate";
        String OS_TYPE_ID = "osTypeId";
        String DESCRIPTION = "description";
        String VOLUME_ID = "volumeId";
        String ARRAY_NUM = "arrayNum";
        String STORAGE_POOL_ID = "storagePoolId";
        String USER = "user";
    }

}
