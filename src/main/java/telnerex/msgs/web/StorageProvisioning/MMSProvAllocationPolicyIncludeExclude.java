package telnerex.msgs.web.StorageProvisioning;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MMSProvAllocationPolicyIncludeExclude
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<MMSProvArrayInfo> includeExcludeArrayList = null;
    protected List<MMSProvStoragePoolInfo> includeExcludeStoragePoolList = null;

    public MMSProvAllocationPolicyIncludeExclude()
    {
    }

    public List<MMSProvArrayInfo> getIncludeExcludeArrayList(boolean init)
    {
        if(init)
        {
            return this.getIncludeExcludeArrayList();
        }
        return this.includeExcludeArrayList;
    }
    public List<MMSProvArrayInfo> getIncludeExcludeArrayList()
    {
        if(this.includeExcludeArrayList == null)
        {
            this.includeExcludeArrayList = new ArrayList<MMSProvArrayInfo>();
        }
        return this.includeExcludeArrayList;
    }

    public MMSProvAllocationPolicyIncludeExclude setIncludeExcludeArrayList(List<MMSProvArrayInfo> includeExcludeArrayList)
    {
        this.includeExcludeArrayList = includeExcludeArrayList;
        return this;
    }

    public List<MMSProvStoragePoolInfo> getIncludeExcludeStoragePoolList(boolean init)
    {
        if(init)
        {
            return this.getIncludeExcludeStoragePoolList();
        }
        return this.includeExcludeStoragePoolList;
    }
    public List<MMSProvStoragePoolInfo> getIncludeExcludeStoragePoolList()
    {
        if(this.includeExcludeStoragePoolList == null)
        {
            this.includeExcludeStoragePoolList = new ArrayList<MMSProvStoragePoolInfo>();
        }
        return this.includeExcludeStoragePoolList;
    }

    public MMSProvAllocationPolicyIncludeExclude setIncludeExcludeStoragePoolList(List<MMSProvStoragePoolInfo> includeExcludeStoragePoolList)
    {
        this.includeExcludeStoragePoolList = includeExcludeStoragePoolList;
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
    public MMSProvAllocationPolicyIncludeExclude setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MMSProvAllocationPolicyIncludeExclude addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MMSProvAllocationPolicyIncludeExclude addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("includeExcludeArrayList");
        list.add("includeExcludeStoragePoolList");
        return list;
    }

    public interface Fields
    {
        String INCLUDE_EXCLUDE_ARRAY_LIST = "includeExcludeArrayList";
        String INCLUDE_EXCLUDE_STORAGE_POOL_LIST = "includeExcludeStoragePoolList";
    }

}
