package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EDiscoveryClientProp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected EDiscoveryClientInfo EDiscoveryClientInfo = null;

    public EDiscoveryClientProp()
    {
    }

    public EDiscoveryClientInfo getEDiscoveryClientInfo(boolean init)
    {
        if(init)
        {
            return this.getEDiscoveryClientInfo();
        }
        return this.EDiscoveryClientInfo;
    }
    public EDiscoveryClientInfo getEDiscoveryClientInfo()
    {
        if(this.EDiscoveryClientInfo == null)
        {
            this.EDiscoveryClientInfo = new EDiscoveryClientInfo();
        }
        return this.EDiscoveryClientInfo;
    }

    public EDiscoveryClientProp setEDiscoveryClientInfo(EDiscoveryClientInfo EDiscoveryClientInfo)
    {
        this.EDiscoveryClientInfo = EDiscoveryClientInfo;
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
    public EDiscoveryClientProp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public EDiscoveryClientProp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public EDiscoveryClientProp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("EDiscoveryClientInfo");
        return list;
    }

    public interface Fields
    {
        String E_DISCOVERY_CLIENT_INFO = "EDiscoveryClientInfo";
    }

}
