package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VMAllocationPolicyReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected VMPolicyAction action = null;
    protected VMAllocationPolicy policy = null;

    public VMAllocationPolicyReq()
    {
    }

    public VMPolicyAction getAction(boolean init)
    {
        if(init)
        {
            return this.getAction();
        }
        return this.action;
    }
    public VMPolicyAction getAction()
    {
        return this.action;
    }

    public VMAllocationPolicyReq setAction(VMPolicyAction action)
    {
        this.action = action;
        return this;
    }

    public VMAllocationPolicy getPolicy(boolean init)
    {
        if(init)
        {
            return this.getPolicy();
        }
        return this.policy;
    }
    public VMAllocationPolicy getPolicy()
    {
        if(this.policy == null)
        {
            this.policy = new VMAllocationPolicy();
        }
        return this.policy;
    }

    public VMAllocationPolicyReq setPolicy(VMAllocationPolicy policy)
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
    public VMAllocationPolicyReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public VMAllocationPolicyReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public VMAllocationPolicyReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("action");
        list.add("policy");
        return list;
    }

    public interface Fields
    {
        String ACTION = "action";
        String POLICY = "policy";
    }

}
