package telnerex.msgs.web.StorageProvisioning;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MMSProvPolicyInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected MMSProvReserve reserve = null;
    protected List<MMSProvAllocationPolicy> policyList = null;

    public MMSProvPolicyInfo()
    {
    }

    public MMSProvReserve getReserve(boolean init)
    {
        if(init)
        {
            return this.getReserve();
        }
        return this.reserve;
    }
    public MMSProvReserve getReserve()
    {
        if(this.reserve == null)
        {
            this.reserve = new MMSProvReserve();
        }
        return this.reserve;
    }

    public MMSProvPolicyInfo setReserve(MMSProvReserve reserve)
    {
        this.reserve = reserve;
        return this;
    }

    public List<MMSProvAllocationPolicy> getPolicyList(boolean init)
    {
        if(init)
        {
            return this.getPolicyList();
        }
        return this.policyList;
    }
    public List<MMSProvAllocationPolicy> getPolicyList()
    {
        if(this.policyList == null)
        {
            this.policyList = new ArrayList<MMSProvAllocationPolicy>();
        }
        return this.policyList;
    }

    public MMSProvPolicyInfo setPolicyList(List<MMSProvAllocationPolicy> policyList)
    {
        this.policyList = policyList;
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
    public MMSProvPolicyInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MMSProvPolicyInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MMSProvPolicyInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("reserve");
        list.add("policyList");
        return list;
    }

    public interface Fields
    {
        String RESERVE = "reserve";
        String POLICY_LIST = "policyList";
    }

}
