package telnerex.msgs.web.CvEntities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConfigurationPolicyEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String policyName = null;
    protected Integer policyId = null;

    public ConfigurationPolicyEntity()
    {
    }

    public ConfigurationPolicyEntity(ConfigurationPolicyEntity obj)
    {
        if (obj == null)
        {
            return;
        }

    }

    public Integer getPolicyId(boolean init)
    {
        if(init)
        {
            return this.getPolicyId();
        }
        return this.policyId;
    }
    public Integer getPolicyId()
    {
        return this.policyId;
    }

    public ConfigurationPolicyEntity setPolicyId(Integer policyId)
    {
        this.policyId = policyId;
        return this;
    }

    public String getPolicyName(boolean init)
    {
        if(init)
        {
            return this.getPolicyName();
        }
        return this.policyName;
    }
    public String getPolicyName()
    {
        return this.policyName;
    }

    public ConfigurationPolicyEntity setPolicyName(String policyName)
    {
        this.policyName = policyName;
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
    public ConfigurationPolicyEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ConfigurationPolicyEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ConfigurationPolicyEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("policyId");
        list.add("policyName");
        return list;
    }

    public interface Fields
    {
    }

}
