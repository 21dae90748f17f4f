package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MonitoringPolicyOperationReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected MonitoringPolicy policy = null;
    protected Operation op = null;

    public MonitoringPolicyOperationReq()
    {
    }

    public MonitoringPolicy getPolicy(boolean init)
    {
        if(init)
        {
            return this.getPolicy();
        }
        return this.policy;
    }
    public MonitoringPolicy getPolicy()
    {
        if(this.policy == null)
        {
            this.policy = new MonitoringPolicy();
        }
        return this.policy;
    }

    public MonitoringPolicyOperationReq setPolicy(MonitoringPolicy policy)
    {
        this.policy = policy;
        return this;
    }

    public Operation getOp(boolean init)
    {
        if(init)
        {
            return this.getOp();
        }
        return this.op;
    }
    public Operation getOp()
    {
        return this.op;
    }

    public MonitoringPolicyOperationReq setOp(Operation op)
    {
        this.op = op;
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
    public MonitoringPolicyOperationReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MonitoringPolicyOperationReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MonitoringPolicyOperationReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("policy");
        list.add("op");
        return list;
    }

    public interface Fields
    {
        String POLICY = "policy";
        String OP = "op";
    }

}
