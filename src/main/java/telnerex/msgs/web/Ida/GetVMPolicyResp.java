package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetVMPolicyResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<VMAllocationPolicy> policy = null;

    public GetVMPolicyResp()
    {
    }

    public List<VMAllocationPolicy> getPolicy(boolean init)
    {
        if(init)
        {
            return this.getPolicy();
        }
        return this.policy;
    }
    public List<VMAllocationPolicy> getPolicy()
    {
        if(this.policy == null)
        {
            this.policy = new ArrayList<VMAllocationPolicy>();
        }
        return this.policy;
    }

    public GetVMPolicyResp setPolicy(List<VMAllocationPolicy> policy)
    {
        this.policy = policy;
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
    public GetVMPolicyResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetVMPolicyResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetVMPolicyResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("policy");
        return list;
    }

    public interface Fields
    {
        String POLICY = "policy";
    }

}
