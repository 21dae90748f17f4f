package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommServTreeResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<IdName> clientGroups = null;
    protected List<IdName> clients = null;
    protected List<IdName> mediaAgents = null;
    protected List<IdName> agentTypes = null;
    protected List<IdName> storagePolicies = null;

    public CommServTreeResp()
    {
    }

    public List<IdName> getClientGroups(boolean init)
    {
        if(init)
        {
            return this.getClientGroups();
        }
        return this.clientGroups;
    }
    public List<IdName> getClientGroups()
    {
        if(this.clientGroups == null)
        {
            this.clientGroups = new ArrayList<IdName>();
        }
        return this.clientGroups;
    }

    public CommServTreeResp setClientGroups(List<IdName> clientGroups)
    {
        this.clientGroups = clientGroups;
        return this;
    }

    public List<IdName> getClients(boolean init)
    {
        if(init)
        {
            return this.getClients();
        }
        return this.clients;
    }
    public List<IdName> getClients()
    {
        if(this.clients == null)
        {
            this.clients = new ArrayList<IdName>();
        }
        return this.clients;
    }

    public CommServTreeResp setClients(List<IdName> clients)
    {
        this.clients = clients;
        return this;
    }

    public List<IdName> getMediaAgents(boolean init)
    {
        if(init)
        {
            return this.getMediaAgents();
        }
        return this.mediaAgents;
    }
    public List<IdName> getMediaAgents()
    {
        if(this.mediaAgents == null)
        {
            this.mediaAgents = new ArrayList<IdName>();
        }
        return this.mediaAgents;
    }

    public CommServTreeResp setMediaAgents(List<IdName> mediaAgents)
    {
        this.mediaAgents = mediaAgents;
        return this;
    }

    public List<IdName> getAgentTypes(boolean init)
    {
        if(init)
        {
            return this.getAgentTypes();
        }
        return this.agentTypes;
    }
    public List<IdName> getAgentTypes()
    {
        if(this.agentTypes == null)
        {
            this.agentTypes = new ArrayList<IdName>();
        }
        return this.agentTypes;
    }

    public CommServTreeResp setAgentTypes(List<IdName> agentTypes)
    {
        this.agentTypes = agentTypes;
        return this;
    }

    public List<IdName> getStoragePolicies(boolean init)
    {
        if(init)
        {
            return this.getStoragePolicies();
        }
        return this.storagePolicies;
    }
    public List<IdName> getStoragePolicies()
    {
        if(this.storagePolicies == null)
        {
            this.storagePolicies = new ArrayList<IdName>();
        }
        return this.storagePolicies;
    }

    public CommServTreeResp setStoragePolicies(List<IdName> storagePolicies)
    {
        this.storagePolicies = storagePolicies;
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
    public CommServTreeResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CommServTreeResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CommServTreeResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("clientGroups");
        list.add("clients");
        list.add("mediaAgents");
        list.add("agentTypes");
        list.add("storagePolicies");
        return list;
    }

    public interface Fields
    {
        String CLIENT_GROUPS = "clientGroups";
        String CLIENTS = "clients";
        String MEDIA_AGENTS = "mediaAgents";
        String AGENT_TYPES = "agentTypes";
        String STORAGE_POLICIES = "storagePolicies";
    }

}
