package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EDiscoveryClientInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected EDiscoverySubType EDiscoverySubType = null;
    protected String custodians = null;

    public EDiscoveryClientInfo()
    {
    }

    public EDiscoverySubType getEDiscoverySubType(boolean init)
    {
        if(init)
        {
            return this.getEDiscoverySubType();
        }
        return this.EDiscoverySubType;
    }
    public EDiscoverySubType getEDiscoverySubType()
    {
        return this.EDiscoverySubType;
    }

    public EDiscoveryClientInfo setEDiscoverySubType(EDiscoverySubType EDiscoverySubType)
    {
        this.EDiscoverySubType = EDiscoverySubType;
        return this;
    }

    public String getCustodians(boolean init)
    {
        if(init)
        {
            return this.getCustodians();
        }
        return this.custodians;
    }
    public String getCustodians()
    {
        if(this.custodians == null)
        {
            this.custodians = "";
        }
        return this.custodians;
    }

    public EDiscoveryClientInfo setCustodians(String custodians)
    {
        this.custodians = custodians;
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
    public EDiscoveryClientInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public EDiscoveryClientInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public EDiscoveryClientInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("EDiscoverySubType");
        list.add("custodians");
        return list;
    }

    public interface Fields
    {
        String E_DISCOVERY_SUB_TYPE = "EDiscoverySubType";
        String CUSTODIANS = "custodians";
    }

}
