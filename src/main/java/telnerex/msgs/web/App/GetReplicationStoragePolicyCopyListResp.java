package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.StoragePolicyCopyEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetReplicationStoragePolicyCopyListResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericResp error = null;
    protected List<StoragePolicyCopyEntity> copyNameList = null;

    public GetReplicationStoragePolicyCopyListResp()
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

    public GetReplicationStoragePolicyCopyListResp setError(GenericResp error)
    {
        this.error = error;
        return this;
    }

    public List<StoragePolicyCopyEntity> getCopyNameList(boolean init)
    {
        if(init)
        {
            return this.getCopyNameList();
        }
        return this.copyNameList;
    }
    public List<StoragePolicyCopyEntity> getCopyNameList()
    {
        if(this.copyNameList == null)
        {
            this.copyNameList = new ArrayList<StoragePolicyCopyEntity>();
        }
        return this.copyNameList;
    }

    public GetReplicationStoragePolicyCopyListResp setCopyNameList(List<StoragePolicyCopyEntity> copyNameList)
    {
        this.copyNameList = copyNameList;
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
    public GetReplicationStoragePolicyCopyListResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetReplicationStoragePolicyCopyListResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetReplicationStoragePolicyCopyListResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("error");
        list.add("copyNameList");
        return list;
    }

    public interface Fields
    {
        String ERROR = "error";
        String COPY_NAME_LIST = "copyNameList";
    }

}
