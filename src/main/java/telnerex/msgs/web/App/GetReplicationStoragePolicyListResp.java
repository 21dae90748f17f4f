package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.StoragePolicyEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetReplicationStoragePolicyListResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericResp error = null;
    protected List<StoragePolicyEntity> spList = null;

    public GetReplicationStoragePolicyListResp()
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

    public GetReplicationStoragePolicyListResp setError(GenericResp error)
    {
        this.error = error;
        return this;
    }

    public List<StoragePolicyEntity> getSpList(boolean init)
    {
        if(init)
        {
            return this.getSpList();
        }
        return this.spList;
    }
    public List<StoragePolicyEntity> getSpList()
    {
        if(this.spList == null)
        {
            this.spList = new ArrayList<StoragePolicyEntity>();
        }
        return this.spList;
    }

    public GetReplicationStoragePolicyListResp setSpList(List<StoragePolicyEntity> spList)
    {
        this.spList = spList;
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
    public GetReplicationStoragePolicyListResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetReplicationStoragePolicyListResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetReplicationStoragePolicyListResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("error");
        list.add("spList");
        return list;
    }

    public interface Fields
    {
        String ERROR = "error";
        String SP_LIST = "spList";
    }

}
