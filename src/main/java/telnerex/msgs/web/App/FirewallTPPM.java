package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FirewallTPPM
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean enable = null;
    protected TPPMType tppmType = null;
    protected FirewallTPPMProxyInformation proxyInformation = null;

    public FirewallTPPM()
    {
    }

    public FirewallTPPM(FirewallTPPM obj)
    {
        if (obj == null)
        {
            return;
        }

        this.enable = obj.enable;

        this.tppmType = obj.tppmType;

        this.proxyInformation = obj.proxyInformation;

    }

    public Boolean getEnable(boolean init)
    {
        if(init)
        {
            return this.getEnable();
        }
        return this.enable;
    }
    public Boolean getEnable()
    {
        if(this.enable == null)
        {
            this.enable = false;
        }
        return this.enable;
    }

    public FirewallTPPM setEnable(Boolean enable)
    {
        this.enable = enable;
        return this;
    }

    public TPPMType getTppmType(boolean init)
    {
        if(init)
        {
            return this.getTppmType();
        }
        return this.tppmType;
    }
    public TPPMType getTppmType()
    {
        return this.tppmType;
    }

    public FirewallTPPM setTppmType(TPPMType tppmType)
    {
        this.tppmType = tppmType;
        return this;
    }

    public FirewallTPPMProxyInformation getProxyInformation(boolean init)
    {
        if(init)
        {
            return this.getProxyInformation();
        }
        return this.proxyInformation;
    }
    public FirewallTPPMProxyInformation getProxyInformation()
    {
        if(this.proxyInformation == null)
        {
            this.proxyInformation = new FirewallTPPMProxyInformation();
        }
        return this.proxyInformation;
    }

    public FirewallTPPM setProxyInformation(FirewallTPPMProxyInformation proxyInformation)
    {
        this.proxyInformation = proxyInformation;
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
    public FirewallTPPM setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public FirewallTPPM addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public FirewallTPPM addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("enable");
        list.add("tppmType");
        list.add("proxyInformation");
        return list;
    }

    public interface Fields
    {
        String ENABLE = "enable";
        String TPPM_TYPE = "tppmType";
        String PROXY_INFORMATION = "proxyInformation";
    }

}
