package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import telnerex.msgs.web.CvEntities.StoragePolicyCopyEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreateStoragePolicyResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericResp error = null;
    protected StoragePolicyCopyEntity archiveGroupCopy = null;

    public CreateStoragePolicyResp()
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

    public CreateStoragePolicyResp setError(GenericResp error)
    {
        this.error = error;
        return this;
    }

    public StoragePolicyCopyEntity getArchiveGroupCopy(boolean init)
    {
        if(init)
        {
            return this.getArchiveGroupCopy();
        }
        return this.archiveGroupCopy;
    }
    public StoragePolicyCopyEntity getArchiveGroupCopy()
    {
        if(this.archiveGroupCopy == null)
        {
            this.archiveGroupCopy = new StoragePolicyCopyEntity();
        }
        return this.archiveGroupCopy;
    }

    public CreateStoragePolicyResp setArchiveGroupCopy(StoragePolicyCopyEntity archiveGroupCopy)
    {
        this.archiveGroupCopy = archiveGroupCopy;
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
    public CreateStoragePolicyResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CreateStoragePolicyResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CreateStoragePolicyResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("error");
        list.add("archiveGroupCopy");
        return list;
    }

    public interface Fields
    {
        String ERROR = "error";
        String ARCHIVE_GROUP_COPY = "archiveGroupCopy";
    }

}
