package telnerex.msgs.web.StorageProvisioning;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MMSProvStoragePoolInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer storagePoolId = null;
    protected String storagePoolName = null;
    protected Integer arrayNum = null;
    protected Integer flags = null;

    public MMSProvStoragePoolInfo()
    {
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

    public MMSProvStoragePoolInfo setStoragePoolId(Integer storagePoolId)
    {
        this.storagePoolId = storagePoolId;
        return this;
    }

    public String getStoragePoolName(boolean init)
    {
        if(init)
        {
            return this.getStoragePoolName();
        }
        return this.storagePoolName;
    }
    public String getStoragePoolName()
    {
        if(this.storagePoolName == null)
        {
            this.storagePoolName = "";
        }
        return this.storagePoolName;
    }

    public MMSProvStoragePoolInfo setStoragePoolName(String storagePoolName)
    {
        this.storagePoolName = storagePoolName;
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

    public MMSProvStoragePoolInfo setArrayNum(Integer arrayNum)
    {
        this.arrayNum = arrayNum;
        return this;
    }

    public Integer getFlags(boolean init)
    {
        if(init)
        {
            return this.getFlags();
        }
        return this.flags;
    }
    public Integer getFlags()
    {
        if(this.flags == null)
        {
            this.flags = 0;
        }
        return this.flags;
    }

    public MMSProvStoragePoolInfo setFlags(Integer flags)
    {
        this.flags = flags;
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
    public MMSProvStoragePoolInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MMSProvStoragePoolInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MMSProvStoragePoolInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("storagePoolId");
        list.add("storagePoolName");
        list.add("arrayNum");
        list.add("flags");
        return list;
    }

    public interface Fields
    {
        String STORAGE_POOL_ID = "storagePoolId";
        String STORAGE_POOL_NAME = "storagePoolName";
        String ARRAY_NUM = "arrayNum";
        String FLAGS = "flags";
    }

}
