package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.App.UMDSProvider;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UMDSProviderListResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<UMDSProvider> providers = null;
    protected Integer filterQueryCount = null;

    public UMDSProviderListResp()
    {
    }

    public List<UMDSProvider> getProviders(boolean init)
    {
        if(init)
        {
            return this.getProviders();
        }
        return this.providers;
    }
    public List<UMDSProvider> getProviders()
    {
        if(this.providers == null)
        {
            this.providers = new ArrayList<UMDSProvider>();
        }
        return this.providers;
    }

    public UMDSProviderListResp setProviders(List<UMDSProvider> providers)
    {
        this.providers = providers;
        return this;
    }

    public Integer getFilterQueryCount(boolean init)
    {
        if(init)
        {
            return this.getFilterQueryCount();
        }
        return this.filterQueryCount;
    }
    public Integer getFilterQueryCount()
    {
        if(this.filterQueryCount == null)
        {
            this.filterQueryCount = 0;
        }
        return this.filterQueryCount;
    }

    public UMDSProviderListResp setFilterQueryCount(Integer filterQueryCount)
    {
        this.filterQueryCount = filterQueryCount;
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
    public UMDSProviderListResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public UMDSProviderListResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public UMDSProviderListResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("providers");
        list.add("filterQueryCount");
        return list;
    }

    public interface Fields
    {
        String PROVIDERS = "providers";
        String FILTER_QUERY_COUNT = "filterQueryCount";
    }

}
