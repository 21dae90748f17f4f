package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.StoragePolicyEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PostGreSQLInstance
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected StoragePolicyEntity logStoragePolicy = null;

    public PostGreSQLInstance()
    {
    }

    public PostGreSQLInstance(PostGreSQLInstance obj)
    {
        if (obj == null)
        {
            return;
        }

    }

    public StoragePolicyEntity getLogStoragePolicy(boolean init)
    {
        if(init)
        {
            return this.getLogStoragePolicy();
        }
        return this.logStoragePolicy;
    }
    public StoragePolicyEntity getLogStoragePolicy()
    {
        if(this.logStoragePolicy == null)
        {
            this.logStoragePolicy = new StoragePolicyEntity();
        }
        return this.logStoragePolicy;
    }

    public PostGreSQLInstance setLogStoragePolicy(StoragePolicyEntity logStoragePolicy)
    {
        this.logStoragePolicy = logStoragePolicy;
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
    public PostGreSQLInstance setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public PostGreSQLInstance addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public PostGreSQLInstance addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("logStoragePolicy");
        return list;
    }

    public interface Fields
    {
        String LOG_STORAGE_POLICY = "logStoragePolicy";
    }

}
