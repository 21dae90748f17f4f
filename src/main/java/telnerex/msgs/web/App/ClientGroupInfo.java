package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.ClientGroupEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClientGroupInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ClientGroupEntity clientGroup = null;
    protected SCGRuleGroup scgRule = null;
    protected String firewallConfiguration = null;
    protected String createAs = null;
    protected List<ClientEntity> associatedClients = null;

    public ClientGroupInfo()
    {
    }

    public ClientGroupInfo(ClientGroupInfo obj)
    {
        if (obj == null)
        {
            return;
        }

        if (obj.clientGroup != null)
            this.clientGroup = new ClientGroupEntity(obj.clientGroup);

        if (obj.scgRule != null)
            this.scgRule = new SCGRuleGroup(obj.scgRule);

        this.firewallConfiguration = obj.firewallConfiguration;

        this.createAs = obj.createAs;

        if (obj.associatedClients != null)
        {
            this.associatedClients = new ArrayList<ClientEntity>(obj.associatedClients.size());
            for (ClientEntity elem : obj.associatedClients)
                this.associatedClients.add(new ClientEntity(elem));
        }

    }

    public ClientGroupEntity getClientGroup(boolean init)
    {
        if(init)
        {
            return this.getClientGroup();
        }
        return this.clientGroup;
    }
    public ClientGroupEntity getClientGroup()
    {
        if(this.clientGroup == null)
        {
            this.clientGroup = new ClientGroupEntity();
        }
        return this.clientGroup;
    }

    public ClientGroupInfo setClientGroup(ClientGroupEntity clientGroup)
    {
        this.clientGroup = clientGroup;
        return this;
    }

    public SCGRuleGroup getScgRule(boolean init)
    {
        if(init)
        {
            return this.getScgRule();
        }
        return this.scgRule;
    }
    public SCGRuleGroup getScgRule()
    {
        if(this.scgRule == null)
        {
            this.scgRule = new SCGRuleGroup();
        }
        return this.scgRule;
    }

    public ClientGroupInfo setScgRule(SCGRuleGroup scgRule)
    {
        this.scgRule = scgRule;
        return this;
    }

    public String getFirewallConfiguration(boolean init)
    {
        if(init)
        {
            return this.getFirewallConfiguration();
        }
        return this.firewallConfiguration;
    }
    public String getFirewallConfiguration()
    {
        if(this.firewallConfiguration == null)
        {
            this.firewallConfiguration = "";
        }
        return this.firewallConfiguration;
    }

    public ClientGroupInfo setFirewallConfiguration(String firewallConfiguration)
    {
        this.firewallConfiguration = firewallConfiguration;
        return this;
    }

    public String getCreateAs(boolean init)
    {
        if(init)
        {
            return this.getCreateAs();
        }
        return this.createAs;
    }
    public String getCreateAs()
    {
        if(this.createAs == null)
        {
            this.createAs = "";
        }
        return this.createAs;
    }

    public ClientGroupInfo setCreateAs(String createAs)
    {
        this.createAs = createAs;
        return this;
    }

    public List<ClientEntity> getAssociatedClients(boolean init)
    {
        if(init)
        {
            return this.getAssociatedClients();
        }
        return this.associatedClients;
    }
    public List<ClientEntity> getAssociatedClients()
    {
        if(this.associatedClients == null)
        {
            this.associatedClients = new ArrayList<ClientEntity>();
        }
        return this.associatedClients;
    }

    public ClientGroupInfo setAssociatedClients(List<ClientEntity> associatedClients)
    {
        this.associatedClients = associatedClients;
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
    public ClientGroupInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ClientGroupInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ClientGroupInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("clientGroup");
        list.add("scgRule");
        list.add("firewallConfiguration");
        list.add("createAs");
        list.add("associatedClients");
        return list;
    }

    public interface Fields
    {
        String CLIENT_GROUP = "clientGroup";
        String SCG_RULE = "scgRule";
        String FIREWALL_CONFIGURATION = "firewallConfiguration";
        String CREATE_AS = "createAs";
        String ASSOCIATED_CLIENTS = "associatedClients";
    }

}
