package telnerex.msgs.web.CvEntities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MonitoringPolicyEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Long policyId = null;
    protected String policyName = null;
    protected EntityType _type_ = null;

    public MonitoringPolicyEntity()
    {
    }

    public Long getPolicyId(boolean init)
    {
        if(init)
        {
            return this.getPolicyId();
        }
        return this.policyId;
    }
    public Long getPolicyId()
    {
        if(this.policyId == null)
        {
            this.policyId = 0L;
        }
        return this.policyId;
    }

    public MonitoringPolicyEntity setPolicyId(Long policyId)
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
        if(this.policyName == null)
        {
            this.policyName = "";
        }
        return this.policyName;
    }

    public MonitoringPolicyEntity setPolicyName(String policyName)
    {
        this.policyName = policyName;
        return this;
    }

    public EntityType get_type_(boolean init)
    {
        if(init)
        {
            return this.get_type_();
        }
        return this._type_;
    }
    public EntityType get_type_()
    {
        return this._type_;
    }

    public MonitoringPolicyEntity set_type_(EntityType _type_)
    {
        this._type_ = _type_;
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
    public MonitoringPolicyEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MonitoringPolicyEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MonitoringPolicyEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("policyId");
        list.add("policyName");
        list.add("_type_");
        return list;
    }

    public interface Fields
    {
        String POLICY_ID = "policyId";
        String POLICY_NAME = "policyName";
        String _TYPE_ = "_type_";
    }

}
