package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CloudConnectorSubclientProp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean isAutoDiscoveryEnabled = null;

    public CloudConnectorSubclientProp()
    {
    }

    public Boolean getIsAutoDiscoveryEnabled(boolean init)
    {
        if(init)
        {
            return this.getIsAutoDiscoveryEnabled();
        }
        return this.isAutoDiscoveryEnabled;
    }
    public Boolean getIsAutoDiscoveryEnabled()
    {
        if(this.isAutoDiscoveryEnabled == null)
        {
            this.isAutoDiscoveryEnabled = false;
        }
        return this.isAutoDiscoveryEnabled;
    }

    public CloudConnectorSubclientProp setIsAutoDiscoveryEnabled(Boolean isAutoDiscoveryEnabled)
    {
        this.isAutoDiscoveryEnabled = isAutoDiscoveryEnabled;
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
    public CloudConnectorSubclientProp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CloudConnectorSubclientProp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CloudConnectorSubclientProp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("isAutoDiscoveryEnabled");
        return list;
    }

    public interface Fields
    {
        String IS_AUTO_DISCOVERY_ENABLED = "isAutoDiscoveryEnabled";
    }

}
