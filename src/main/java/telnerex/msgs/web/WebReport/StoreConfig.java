package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.App.CommCellVersionInfo;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StoreConfig
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<Integer> featureList = null;
    protected CommCellVersionInfo storeCSVersion = null;

    public StoreConfig()
    {
    }

    public List<Integer> getFeatureList(boolean init)
    {
        if(init)
        {
            return this.getFeatureList();
        }
        return this.featureList;
    }
    public List<Integer> getFeatureList()
    {
        if(this.featureList == null)
        {
            this.featureList = new ArrayList<Integer>();
        }
        return this.featureList;
    }

    public StoreConfig setFeatureList(List<Integer> featureList)
    {
        this.featureList = featureList;
        return this;
    }

    public CommCellVersionInfo getStoreCSVersion(boolean init)
    {
        if(init)
        {
            return this.getStoreCSVersion();
        }
        return this.storeCSVersion;
    }
    public CommCellVersionInfo getStoreCSVersion()
    {
        if(this.storeCSVersion == null)
        {
            this.storeCSVersion = new CommCellVersionInfo();
        }
        return this.storeCSVersion;
    }

    public StoreConfig setStoreCSVersion(CommCellVersionInfo storeCSVersion)
    {
        this.storeCSVersion = storeCSVersion;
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
    public StoreConfig setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public StoreConfig addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public StoreConfig addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("featureList");
        list.add("storeCSVersion");
        return list;
    }

    public interface Fields
    {
        String FEATURE_LIST = "featureList";
        String STORE_CS_VERSION = "storeCSVersion";
    }

}
