package telnerex.msgs.web.CvEntities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StoragePolicyEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer storagePolicyId = null;
    protected String storagePolicyName = null;

    public StoragePolicyEntity()
    {
    }

    public StoragePolicyEntity(StoragePolicyEntity obj)
    {
        if (obj == null)
        {
            return;
        }

        this.storagePolicyId = obj.storagePolicyId;

        this.storagePolicyName = obj.storagePolicyName;

    }

    public Integer getStoragePolicyId(boolean init)
    {
        if(init)
        {
            return this.getStoragePolicyId();
        }
        return this.storagePolicyId;
    }
    public Integer getStoragePolicyId()
    {
        if(this.storagePolicyId == null)
        {
            this.storagePolicyId = 0;
        }
        return this.storagePolicyId;
    }

    public StoragePolicyEntity setStoragePolicyId(Integer storagePolicyId)
    {
        this.storagePolicyId = storagePolicyId;
        return this;
    }

    public String getStoragePolicyName(boolean init)
    {
        if(init)
        {
            return this.getStoragePolicyName();
        }
        return this.storagePolicyName;
    }
    public String getStoragePolicyName()
    {
        if(this.storagePolicyName == null)
        {
            this.storagePolicyName = "";
        }
        return this.storagePolicyName;
    }

    public StoragePolicyEntity setStoragePolicyName(String storagePolicyName)
    {
        this.storagePolicyName = storagePolicyName;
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
    public StoragePolicyEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public StoragePolicyEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public StoragePolicyEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("storagePolicyId");
        list.add("storagePolicyName");
        return list;
    }

    public interface Fields
    {
        String STORAGE_POLICY_ID = "storagePolicyId";
        String STORAGE_POLICY_NAME = "storagePolicyName";
    }

}
