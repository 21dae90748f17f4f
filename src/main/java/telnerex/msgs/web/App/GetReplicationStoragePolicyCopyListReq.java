package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.MediaAgentEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.StoragePolicyEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetReplicationStoragePolicyCopyListReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected StoragePolicyEntity storagePolicy = null;
    protected MediaAgentEntity ma = null;

    public GetReplicationStoragePolicyCopyListReq()
    {
    }

    public StoragePolicyEntity getStoragePolicy(boolean init)
    {
        if(init)
        {
            return this.getStoragePolicy();
        }
        return this.storagePolicy;
    }
    public StoragePolicyEntity getStoragePolicy()
    {
        if(this.storagePolicy == null)
        {
            this.storagePolicy = new StoragePolicyEntity();
        }
        return this.storagePolicy;
    }

    public GetReplicationStoragePolicyCopyListReq setStoragePolicy(StoragePolicyEntity storagePolicy)
    {
        this.storagePolicy = storagePolicy;
        return this;
    }

    public MediaAgentEntity getMa(boolean init)
    {
        if(init)
        {
            return this.getMa();
        }
        return this.ma;
    }
    public MediaAgentEntity getMa()
    {
        if(this.ma == null)
        {
            this.ma = new MediaAgentEntity();
        }
        return this.ma;
    }

    public GetReplicationStoragePolicyCopyListReq setMa(MediaAgentEntity ma)
    {
        this.ma = ma;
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
    public GetReplicationStoragePolicyCopyListReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetReplicationStoragePolicyCopyListReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetReplicationStoragePolicyCopyListReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("storagePolicy");
        list.add("ma");
        return list;
    }

    public interface Fields
    {
        String STORAGE_POLICY = "storagePolicy";
        String MA = "ma";
    }

}
