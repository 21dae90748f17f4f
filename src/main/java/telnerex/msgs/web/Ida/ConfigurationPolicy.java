package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.ConfigurationPolicyEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConfigurationPolicy
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ConfigurationPolicyType policyType = null;
    protected ConfigurationPolicyEntity policyEntity = null;
    protected AgentType agentType = null;
    protected ConfigurationPolicyDetail detail = null;

    public ConfigurationPolicy()
    {
    }

    public ConfigurationPolicy(ConfigurationPolicy obj)
    {
        if (obj == null)
        {
            return;
        }

        this.policyType = obj.policyType;

        if (obj.policyEntity != null)
            this.policyEntity = new ConfigurationPolicyEntity(obj.policyEntity);

        this.agentType = obj.agentType;

        if (obj.detail != null)
            this.detail = new ConfigurationPolicyDetail(obj.detail);

    }

    public ConfigurationPolicyType getPolicyType(boolean init)
    {
        if(init)
        {
            return this.getPolicyType();
        }
        return this.policyType;
    }
    public ConfigurationPolicyType getPolicyType()
    {
        return this.policyType;
    }

    public ConfigurationPolicy setPolicyType(ConfigurationPolicyType policyType)
    {
        this.policyType = policyType;
        return this;
    }

    public ConfigurationPolicyEntity getPolicyEntity(boolean init)
    {
        if(init)
        {
            return this.getPolicyEntity();
        }
        return this.policyEntity;
    }
    public ConfigurationPolicyEntity getPolicyEntity()
    {
        if(this.policyEntity == null)
        {
            this.policyEntity = new ConfigurationPolicyEntity();
        }
        return this.policyEntity;
    }

    public ConfigurationPolicy setPolicyEntity(ConfigurationPolicyEntity policyEntity)
    {
        this.policyEntity = policyEntity;
        return this;
    }

    public AgentType getAgentType(boolean init)
    {
        if(init)
        {
            return this.getAgentType();
        }
        return this.agentType;
    }
    public AgentType getAgentType()
    {
        if(this.agentType == null)
        {
            this.agentType = new AgentType();
        }
        return this.agentType;
    }

    public ConfigurationPolicy setAgentType(AgentType agentType)
    {
        this.agentType = agentType;
        return this;
    }

    public ConfigurationPolicyDetail getDetail(boolean init)
    {
        if(init)
        {
            return this.getDetail();
        }
        return this.detail;
    }
    public ConfigurationPolicyDetail getDetail()
    {
        if(this.detail == null)
        {
            this.detail = new ConfigurationPolicyDetail();
        }
        return this.detail;
    }

    public ConfigurationPolicy setDetail(ConfigurationPolicyDetail detail)
    {
        this.detail = detail;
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
    public ConfigurationPolicy setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ConfigurationPolicy addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ConfigurationPolicy addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("policyType");
        list.add("policyEntity");
        list.add("agentType");
        list.add("detail");
        return list;
    }

    public interface Fields
    {
        String POLICY_TYPE = "policyType";
        String POLICY_ENTITY = "policyEntity";
        String AGENT_TYPE = "agentType";
        String DETAIL = "detail";
    }

}
