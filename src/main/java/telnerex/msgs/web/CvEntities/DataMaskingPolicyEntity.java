package telnerex.msgs.web.CvEntities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DataMaskingPolicyEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String policyName = null;
    protected Integer policyId = null;

    public DataMaskingPolicyEntity()
    {
    }

    public DataMaskingPolicyEntity(DataMaskingPolicyEntity obj)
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
        if(this.policyId == null)
        {
            this.policyId = 0;
        }
        return this.policyId;
    }

    public DataMaskingPolicyEntity setPolicyId(Integer policyId)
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

    public DataMaskingPolicyEntity setPolicyName(String policyName)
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
    public DataMaskingPolicyEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DataMaskingPolicyEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DataMaskingPolicyEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("policyName");
        list.add("policyId");
        return list;
    }

    public interface Fields
    {
        String POLICY_NAME = "policyName";
        String POLICY_ID = "policyId";
    }

}
