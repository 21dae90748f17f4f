package telnerex.msgs.web.StorageProvisioning;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.UserEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MMSProvAllocationPolicyType
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected UserEntity createdBy = null;
    protected String policyTypeName = null;
    protected String description = null;

    public MMSProvAllocationPolicyType()
    {
    }

    public UserEntity getCreatedBy(boolean init)
    {
        if(init)
        {
            return this.getCreatedBy();
        }
        return this.createdBy;
    }
    public UserEntity getCreatedBy()
    {
        if(this.createdBy == null)
        {
            this.createdBy = new UserEntity();
        }
        return this.createdBy;
    }

    public MMSProvAllocationPolicyType setCreatedBy(UserEntity createdBy)
    {
        this.createdBy = createdBy;
        return this;
    }

    public String getPolicyTypeName(boolean init)
    {
        if(init)
        {
            return this.getPolicyTypeName();
        }
        return this.policyTypeName;
    }
    public String getPolicyTypeName()
    {
        if(this.policyTypeName == null)
        {
            this.policyTypeName = "";
        }
        return this.policyTypeName;
    }

    public MMSProvAllocationPolicyType setPolicyTypeName(String policyTypeName)
    {
        this.policyTypeName = policyTypeName;
        return this;
    }

    public String getDescription(boolean init)
    {
        if(init)
        {
            return this.getDescription();
        }
        return this.description;
    }
    public String getDescription()
    {
        if(this.description == null)
        {
            this.description = "";
        }
        return this.description;
    }

    public MMSProvAllocationPolicyType setDescription(String description)
    {
        this.description = description;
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
    public MMSProvAllocationPolicyType setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MMSProvAllocationPolicyType addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MMSProvAllocationPolicyType addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("createdBy");
        list.add("policyTypeName");
        list.add("description");
        return list;
    }

    public interface Fields
    {
        String CREATED_BY = "createdBy";
        String POLICY_TYPE_NAME = "policyTypeName";
        String DESCRIPTION = "description";
    }

}
