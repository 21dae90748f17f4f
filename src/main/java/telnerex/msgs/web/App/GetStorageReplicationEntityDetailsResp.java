package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.MediaAgentEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.StoragePolicyCopyEntity;
import telnerex.msgs.web.CvEntities.StoragePolicyEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetStorageReplicationEntityDetailsResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericResp error = null;
    protected StorageReplicationEntity storageRep = null;
    protected List<MediaAgentEntity> maList = null;
    protected List<StoragePolicyEntity> storagePolicyList = null;
    protected List<StoragePolicyCopyEntity> storagePolicyCopyList = null;
    protected List<ClientEntity> clientList = null;

    public GetStorageReplicationEntityDetailsResp()
    {
    }

    public GenericResp getError(boolean init)
    {
        if(init)
        {
            return this.getError();
        }
        return this.error;
    }
    public GenericResp getError()
    {
        if(this.error == null)
        {
            this.error = new GenericResp();
        }
        return this.error;
    }

    public GetStorageReplicationEntityDetailsResp setError(GenericResp error)
    {
        this.error = error;
        return this;
    }

    public StorageReplicationEntity getStorageRep(boolean init)
    {
        if(init)
        {
            return this.getStorageRep();
        }
        return this.storageRep;
    }
    public StorageReplicationEntity getStorageRep()
    {
        if(this.storageRep == null)
        {
            this.storageRep = new StorageReplicationEntity();
        }
        return this.storageRep;
    }

    public GetStorageReplicationEntityDetailsResp setStorageRep(StorageReplicationEntity storageRep)
    {
        this.storageRep = storageRep;
        return this;
    }

    public List<MediaAgentEntity> getMaList(boolean init)
    {
        if(init)
        {
            return this.getMaList();
        }
        return this.maList;
    }
    public List<MediaAgentEntity> getMaList()
    {
        if(this.maList == null)
        {
            this.maList = new ArrayList<MediaAgentEntity>();
        }
        return this.maList;
    }

    public GetStorageReplicationEntityDetailsResp setMaList(List<MediaAgentEntity> maList)
    {
        this.maList = maList;
        return this;
    }

    public List<StoragePolicyEntity> getStoragePolicyList(boolean init)
    {
        if(init)
        {
            return this.getStoragePolicyList();
        }
        return this.storagePolicyList;
    }
    public List<StoragePolicyEntity> getStoragePolicyList()
    {
        if(this.storagePolicyList == null)
        {
            this.storagePolicyList = new ArrayList<StoragePolicyEntity>();
        }
        return this.storagePolicyList;
    }

    public GetStorageReplicationEntityDetailsResp setStoragePolicyList(List<StoragePolicyEntity> storagePolicyList)
    {
        this.storagePolicyList = storagePolicyList;
        return this;
    }

    public List<StoragePolicyCopyEntity> getStoragePolicyCopyList(boolean init)
    {
        if(init)
        {
            return this.getStoragePolicyCopyList();
        }
        return this.storagePolicyCopyList;
    }
    public List<StoragePolicyCopyEntity> getStoragePolicyCopyList()
    {
        if(this.storagePolicyCopyList == null)
        {
            this.storagePolicyCopyList = new ArrayList<StoragePolicyCopyEntity>();
        }
        return this.storagePolicyCopyList;
    }

    public GetStorageReplicationEntityDetailsResp setStoragePolicyCopyList(List<StoragePolicyCopyEntity> storagePolicyCopyList)
    {
        this.storagePolicyCopyList = storagePolicyCopyList;
        return this;
    }

    public List<ClientEntity> getClientList(boolean init)
    {
        if(init)
        {
            return this.getClientList();
        }
        return this.clientList;
    }
    public List<ClientEntity> getClientList()
    {
        if(this.clientList == null)
        {
            this.clientList = new ArrayList<ClientEntity>();
        }
        return this.clientList;
    }

    public GetStorageReplicationEntityDetailsResp setClientList(List<ClientEntity> clientList)
    {
        this.clientList = clientList;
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
    public GetStorageReplicationEntityDetailsResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetStorageReplicationEntityDetailsResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetStorageReplicationEntityDetailsResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("error");
        list.add("storageRep");
        list.add("maList");
        list.add("storagePolicyList");
        list.add("storagePolicyCopyList");
        list.add("clientList");
        return list;
    }

    public interface Fields
    {
        String ERROR = "error";
        String STORAGE_REP = "storageRep";
        String MA_LIST = "maList";
        String STORAGE_POLICY_LIST = "storagePolicyList";
        String STORAGE_POLICY_COPY_LIST = "storagePolicyCopyList";
        String CLIENT_LIST = "clientList";
    }

}
