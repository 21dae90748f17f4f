package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SLA_ByAgentEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String agentType = null;
    protected Integer protectedClients = null;
    protected Integer unprotectedClients = null;

    public SLA_ByAgentEntity()
    {
    }

    public String getAgentType(boolean init)
    {
        if(init)
        {
            return this.getAgentType();
        }
        return this.agentType;
    }
    public String getAgentType()
    {
        if(this.agentType == null)
        {
            this.agentType = "";
        }
        return this.agentType;
    }

    public SLA_ByAgentEntity setAgentType(String agentType)
    {
        this.agentType = agentType;
        return this;
    }

    public Integer getProtectedClients(boolean init)
    {
        if(init)
        {
            return this.getProtectedClients();
        }
        return this.protectedClients;
    }
    public Integer getProtectedClients()
    {
        if(this.protectedClients == null)
        {
            this.protectedClients = 0;
        }
        return this.protectedClients;
    }

    public SLA_ByAgentEntity setProtectedClients(Integer protectedClients)
    {
        this.protectedClients = protectedClients;
        return this;
    }

    public Integer getUnprotectedClients(boolean init)
    {
        if(init)
        {
            return this.getUnprotectedClients();
        }
        return this.unprotectedClients;
    }
    public Integer getUnprotectedClients()
    {
        if(this.unprotectedClients == null)
        {
            this.unprotectedClients = 0;
        }
        return this.unprotectedClients;
    }

    public SLA_ByAgentEntity setUnprotectedClients(Integer unprotectedClients)
    {
        this.unprotectedClients = unprotectedClients;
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
    public SLA_ByAgentEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SLA_ByAgentEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SLA_ByAgentEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("agentType");
        list.add("protectedClients");
        list.add("unprotectedClients");
        return list;
    }

    public interface Fields
    {
        String AGENT_TYPE = "agentType";
        String PROTECTED_CLIENTS = "protectedClients";
        String UNPROTECTED_CLIENTS = "unprotectedClients";
    }

}
