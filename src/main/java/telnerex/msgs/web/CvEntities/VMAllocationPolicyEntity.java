package telnerex.msgs.web.CvEntities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VMAllocationPolicyEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer vmAllocPolicyId = null;
    protected String vmAllocPolicyName = null;
    protected VMAllocationPolicyType policyType = null;

    public VMAllocationPolicyEntity()
    {
    }

    public VMAllocationPolicyEntity(VMAllocationPolicyEntity obj)
    {
        if (obj == null)
        {
            return;
        }

        this.vmAllocPolicyId = obj.vmAllocPolicyId;

        this.vmAllocPolicyName = obj.vmAllocPolicyName;

        this.policyType = obj.policyType;

    }

    public Integer getVmAllocPolicyId(boolean init)
    {
        if(init)
        {
            return this.getVmAllocPolicyId();
        }
        return this.vmAllocPolicyId;
    }
    public Integer getVmAllocPolicyId()
    {
        if(this.vmAllocPolicyId == null)
        {
            this.vmAllocPolicyId = 0;
        }
        return this.vmAllocPolicyId;
    }

    public VMAllocationPolicyEntity setVmAllocPolicyId(Integer vmAllocPolicyId)
    {
        this.vmAllocPolicyId = vmAllocPolicyId;
        return this;
    }

    public String getVmAllocPolicyName(boolean init)
    {
        if(init)
        {
            return this.getVmAllocPolicyName();
        }
        return this.vmAllocPolicyName;
    }
    public String getVmAllocPolicyName()
    {
        if(this.vmAllocPolicyName == null)
        {
            this.vmAllocPolicyName = "";
        }
        return this.vmAllocPolicyName;
    }

    public VMAllocationPolicyEntity setVmAllocPolicyName(String vmAllocPolicyName)
    {
        this.vmAllocPolicyName = vmAllocPolicyName;
        return this;
    }

    public VMAllocationPolicyType getPolicyType(boolean init)
    {
        if(init)
        {
            return this.getPolicyType();
        }
        return this.policyType;
    }
    public VMAllocationPolicyType getPolicyType()
    {
        return this.policyType;
    }

    public VMAllocationPolicyEntity setPolicyType(VMAllocationPolicyType policyType)
    {
        this.policyType = policyType;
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
    public VMAllocationPolicyEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public VMAllocationPolicyEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public VMAllocationPolicyEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("vmAllocPolicyId");
        list.add("vmAllocPolicyName");
        list.add("policyType");
        return list;
    }

    public interface Fields
    {
        String VM_ALLOC_POLICY_ID = "vmAllocPolicyId";
        String VM_ALLOC_POLICY_NAME = "vmAllocPolicyName";
        String POLICY_TYPE = "policyType";
    }

}
