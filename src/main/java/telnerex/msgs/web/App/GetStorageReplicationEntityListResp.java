package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetStorageReplicationEntityListResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericResp error = null;
    protected List<StorageReplicationEntity> storageRepList = null;

    public GetStorageReplicationEntityListResp()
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

    public GetStorageReplicationEntityListResp setError(GenericResp error)
    {
        this.error = error;
        return this;
    }

    public List<StorageReplicationEntity> getStorageRepList(boolean init)
    {
        if(init)
        {
            return this.getStorageRepList();
        }
        return this.storageRepList;
    }
    public List<StorageReplicationEntity> getStorageRepList()
    {
        if(this.storageRepList == null)
        {
            this.storageRepList = new ArrayList<StorageReplicationEntity>();
        }
        return this.storageRepList;
    }

    public GetStorageReplicationEntityListResp setStorageRepList(List<StorageReplicationEntity> storageRepList)
    {
        this.storageRepList = storageRepList;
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
    public GetStorageReplicationEntityListResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetStorageReplicationEntityListResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetStorageReplicationEntityListResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("error");
        list.add("storageRepList");
        return list;
    }

    public interface Fields
    {
        String ERROR = "error";
        String STORAGE_REP_LIST = "storageRepList";
    }

}
