package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PseudoClientInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected VirtualServerClientProperties virtualServerClientProperties = null;
    protected ClientType clientType = null;
    protected SharePointPseudoClientProperties sharepointPseudoClientProperties = null;

    public PseudoClientInfo()
    {
    }

    public SharePointPseudoClientProperties getSharepointPseudoClientProperties(boolean init)
    {
        if(init)
        {
            return this.getSharepointPseudoClientProperties();
        }
        return this.sharepointPseudoClientProperties;
    }
    public SharePointPseudoClientProperties getSharepointPseudoClientProperties()
    {
        if(this.sharepointPseudoClientProperties == null)
        {
            this.sharepointPseudoClientProperties = new SharePointPseudoClientProperties();
        }
        return this.sharepointPseudoClientProperties;
    }

    public PseudoClientInfo setSharepointPseudoClientProperties(SharePointPseudoClientProperties sharepointPseudoClientProperties)
    {
        this.sharepointPseudoClientProperties = sharepointPseudoClientProperties;
        return this;
    }

    public ClientType getClientType(boolean init)
    {
        if(init)
        {
            return this.getClientType();
        }
        return this.clientType;
    }
    public ClientType getClientType()
    {
        return this.clientType;
    }

    public PseudoClientInfo setClientType(ClientType clientType)
    {
        this.clientType = clientType;
        return this;
    }

    public VirtualServerClientProperties getVirtualServerClientProperties(boolean init)
    {
        if(init)
        {
            return this.getVirtualServerClientProperties();
        }
        return this.virtualServerClientProperties;
    }
    public VirtualServerClientProperties getVirtualServerClientProperties()
    {
        if(this.virtualServerClientProperties == null)
        {
            this.virtualServerClientProperties = new VirtualServerClientProperties();
        }
        return this.virtualServerClientProperties;
    }

    public PseudoClientInfo setVirtualServerClientProperties(VirtualServerClientProperties virtualServerClientProperties)
    {
        this.virtualServerClientProperties = virtualServerClientProperties;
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
    public PseudoClientInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public PseudoClientInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public PseudoClientInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("virtualServerClientProperties");
        list.add("clientType");
        list.add("sharepointPseudoClientProperties");
        return list;
    }

    public interface Fields
    {
        String VIRTUAL_SERVER_CLIENT_PROPERTIES = "virtualServerClientProperties";
        String CLIENT_TYPE = "clientType";
        String SHAREPOINT_PSEUDO_CLIENT_PROPERTIES = "sharepointPseudoClientProperties";
    }

}
