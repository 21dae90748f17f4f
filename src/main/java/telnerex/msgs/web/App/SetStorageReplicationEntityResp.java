package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SetStorageReplicationEntityResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String error = null;
    protected String storageRep = null;

    public SetStorageReplicationEntityResp()
    {
    }

    public String getError(boolean init)
    {
        if(init)
        {
            return this.getError();
        }
        return this.error;
    }
    public String getError()
    {
        if(this.error == null)
        {
            this.error = "";
        }
        return this.error;
    }

    public SetStorageReplicationEntityResp setError(String error)
    {
        this.error = error;
        return this;
    }

    public String getStorageRep(boolean init)
    {
        if(init)
        {
            return this.getStorageRep();
        }
        return this.storageRep;
    }
    public String getStorageRep()
    {
        if(this.storageRep == null)
        {
            this.storageRep = "";
        }
        return this.storageRep;
    }

    public SetStorageReplicationEntityResp setStorageRep(String storageRep)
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
    public SetStorageReplicationEntityResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SetStorageReplicationEntityResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SetStorageReplicationEntityResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("error");
        list.add("storageRep");
        return list;
    }

    public interface Fields
    {
        String ERROR = "error";
        String STORAGE_REP = "storageRep";
    }

}
