package telnerex.msgs.web.CvEntities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StoragePolicyCopyEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer storagePolicyId = null;
    protected Integer copyId = null;
    protected EntityType _type_ = null;

    public StoragePolicyCopyEntity()
    {
    }

    public StoragePolicyCopyEntity(StoragePolicyCopyEntity obj)
    {
        if (obj == null)
        {
            return;
        }

        this.copyId = obj.copyId;

        this._type_ = obj._type_;

    }

    public Integer getCopyId(boolean init)
    {
        if(init)
        {
            return this.getCopyId();
        }
        return this.copyId;
    }
    public Integer getCopyId()
    {
        if(this.copyId == null)
        {
            this.copyId = 0;
        }
        return this.copyId;
    }

    public StoragePolicyCopyEntity setCopyId(Integer copyId)
    {
        this.copyId = copyId;
        return this;
    }

    public EntityType get_type_(boolean init)
    {
        if(init)
        {
            return this.get_type_();
        }
        return this._type_;
    }
    public EntityType get_type_()
    {
        return this._type_;
    }

    public StoragePolicyCopyEntity set_type_(EntityType _type_)
    {
        this._type_ = _type_;
        return this;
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

    public StoragePolicyCopyEntity setStoragePolicyId(Integer storagePolicyId)
    {
        this.storagePolicyId = storagePolicyId;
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
    public StoragePolicyCopyEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public StoragePolicyCopyEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public StoragePolicyCopyEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("storagePolicyId");
        list.add("copyId");
        list.add("_type_");
        return list;
    }

    public interface Fields
    {
        String STORAGE_POLICY_ID = "storagePolicyId";
        String COPY_ID = "copyId";
        String _TYPE_ = "_type_";
    }

}
