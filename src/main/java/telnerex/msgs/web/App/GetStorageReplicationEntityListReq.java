package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetStorageReplicationEntityListReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected StorageReplicationEntity storageRep = null;
    protected Boolean validateJob = null;

    public GetStorageReplicationEntityListReq()
    {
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

    public GetStorageReplicationEntityListReq setStorageRep(StorageReplicationEntity storageRep)
    {
        this.storageRep = storageRep;
        return this;
    }

    public Boolean getValidateJob(boolean init)
    {
        if(init)
        {
            return this.getValidateJob();
        }
        return this.validateJob;
    }
    public Boolean getValidateJob()
    {
        if(this.validateJob == null)
        {
            this.validateJob = false;
        }
        return this.validateJob;
    }

    public GetStorageReplicationEntityListReq setValidateJob(Boolean validateJob)
    {
        this.validateJob = validateJob;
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
    public GetStorageReplicationEntityListReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetStorageReplicationEntityListReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetStorageReplicationEntityListReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("storageRep");
        list.add("validateJob");
        return list;
    }

    public interface Fields
    {
        String STORAGE_REP = "storageRep";
        String VALIDATE_JOB = "validateJob";
    }

}
