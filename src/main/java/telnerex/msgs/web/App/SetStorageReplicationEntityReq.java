package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SetStorageReplicationEntityReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected SROperations srOperation = null;
    protected StorageReplicationEntity storageRep = null;

    public SetStorageReplicationEntityReq()
    {
    }

    public SROperations getSrOperation(boolean init)
    {
        if(init)
        {
            return this.getSrOperation();
        }
        return this.srOperation;
    }
    public SROperations getSrOperation()
    {
        return this.srOperation;
    }

    public SetStorageReplicationEntityReq setSrOperation(SROperations srOperation)
    {
        this.srOperation = srOperation;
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

    public SetStorageReplicationEntityReq setStorageRep(StorageReplicationEntity storageRep)
    {
        this.storageRep = storageRep;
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
    public SetStorageReplicationEntityReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SetStorageReplicationEntityReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SetStorageReplicationEntityReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("srOperation");
        list.add("storageRep");
        return list;
    }

    public interface Fields
    {
        String SR_OPERATION = "srOperation";
        String STORAGE_REP = "storageRep";
    }

}
