package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DROrchestrationAdvancedOption
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean skipDisableNetworkAdapter = null;

    public DROrchestrationAdvancedOption()
    {
    }

    public Boolean getSkipDisableNetworkAdapter(boolean init)
    {
        if(init)
        {
            return this.getSkipDisableNetworkAdapter();
        }
        return this.skipDisableNetworkAdapter;
    }
    public Boolean getSkipDisableNetworkAdapter()
    {
        if(this.skipDisableNetworkAdapter == null)
        {
            this.skipDisableNetworkAdapter = false;
        }
        return this.skipDisableNetworkAdapter;
    }

    public DROrchestrationAdvancedOption setSkipDisableNetworkAdapter(Boolean skipDisableNetworkAdapter)
    {
        this.skipDisableNetworkAdapter = skipDisableNetworkAdapter;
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
    public DROrchestrationAdvancedOption setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DROrchestrationAdvancedOption addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DROrchestrationAdvancedOption addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("skipDisableNetworkAdapter");
        return list;
    }

    public interface Fields
    {
        String SKIP_DISABLE_NETWORK_ADAPTER = "skipDisableNetworkAdapter";
    }

}
