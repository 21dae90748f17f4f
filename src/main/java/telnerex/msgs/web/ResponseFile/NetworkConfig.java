package telnerex.msgs.web.ResponseFile;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NetworkConfig
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String ipinfo = null;
    protected Firewall firewall = null;

    public NetworkConfig()
    {
    }

    public NetworkConfig(NetworkConfig obj)
    {
        if (obj == null)
        {
            return;
        }

        this.firewall = obj.firewall;

        this.ipinfo = obj.ipinfo;

    }

    public String getIpinfo(boolean init)
    {
        if(init)
        {
            return this.getIpinfo();
        }
        return this.ipinfo;
    }
    public String getIpinfo()
    {
        if(this.ipinfo == null)
        {
            this.ipinfo = "";
        }
        return this.ipinfo;
    }

    public NetworkConfig setIpinfo(String ipinfo)
    {
        this.ipinfo = ipinfo;
        return this;
    }

    public Firewall getFirewall(boolean init)
    {
        if(init)
        {
            return this.getFirewall();
        }
        return this.firewall;
    }
    public Firewall getFirewall()
    {
        if(this.firewall == null)
        {
            this.firewall = new Firewall();
        }
        return this.firewall;
    }

    public NetworkConfig setFirewall(Firewall firewall)
    {
        this.firewall = firewall;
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
    public NetworkConfig setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public NetworkConfig addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public NetworkConfig addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("ipinfo");
        list.add("firewall");
        return list;
    }

    public interface Fields
    {
        String FIREWALL = "firewall";
        String IPINFO = "ipinfo";
    }

}
