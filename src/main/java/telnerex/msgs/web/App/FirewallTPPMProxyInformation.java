package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FirewallTPPMProxyInformation
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<GenericEntity> adProxyList = null;

    public FirewallTPPMProxyInformation()
    {
    }

    public List<GenericEntity> getAdProxyList(boolean init)
    {
        if(init)
        {
            return this.getAdProxyList();
        }
        return this.adProxyList;
    }
    public List<GenericEntity> getAdProxyList()
    {
        if(this.adProxyList == null)
        {
            this.adProxyList = new ArrayList<GenericEntity>();
        }
        return this.adProxyList;
    }

    public FirewallTPPMProxyInformation setAdProxyList(List<GenericEntity> adProxyList)
    {
        this.adProxyList = adProxyList;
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
    public FirewallTPPMProxyInformation setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public FirewallTPPMProxyInformation addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public FirewallTPPMProxyInformation addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("adProxyList");
        return list;
    }

    public interface Fields
    {
        String AD_PROXY_LIST = "adProxyList";
    }

}
