package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SetProxyClientReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ProxyClientConfiguration config = null;

    public SetProxyClientReq()
    {
    }

    public ProxyClientConfiguration getConfig(boolean init)
    {
        if(init)
        {
            return this.getConfig();
        }
        return this.config;
    }
    public ProxyClientConfiguration getConfig()
    {
        if(this.config == null)
        {
            this.config = new ProxyClientConfiguration();
        }
        return this.config;
    }

    public SetProxyClientReq setConfig(ProxyClientConfiguration config)
    {
        this.config = config;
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
    public SetProxyClientReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SetProxyClientReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SetProxyClientReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("config");
        return list;
    }

    public interface Fields
    {
        String CONFIG = "config";
    }

}
