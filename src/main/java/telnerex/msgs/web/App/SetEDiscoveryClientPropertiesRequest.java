package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SetEDiscoveryClientPropertiesRequest
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected EDiscoveryClientProp EDiscoveryClientProp = null;

    public SetEDiscoveryClientPropertiesRequest()
    {
    }

    public EDiscoveryClientProp getEDiscoveryClientProp(boolean init)
    {
        if(init)
        {
            return this.getEDiscoveryClientProp();
        }
        return this.EDiscoveryClientProp;
    }
    public EDiscoveryClientProp getEDiscoveryClientProp()
    {
        if(this.EDiscoveryClientProp == null)
        {
            this.EDiscoveryClientProp = new EDiscoveryClientProp();
        }
        return this.EDiscoveryClientProp;
    }

    public SetEDiscoveryClientPropertiesRequest setEDiscoveryClientProp(EDiscoveryClientProp EDiscoveryClientProp)
    {
        this.EDiscoveryClientProp = EDiscoveryClientProp;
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
    public SetEDiscoveryClientPropertiesRequest setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SetEDiscoveryClientPropertiesRequest addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SetEDiscoveryClientPropertiesRequest addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("EDiscoveryClientProp");
        return list;
    }

    public interface Fields
    {
        String E_DISCOVERY_CLIENT_PROP = "EDiscoveryClientProp";
    }

}
