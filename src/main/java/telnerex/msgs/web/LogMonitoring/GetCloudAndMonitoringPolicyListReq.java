package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetCloudAndMonitoringPolicyListReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GetMonitoringPoliciesListReq monitoringPolicyReq = null;
    protected CloudAndMonitoringPolicyInfo cloudAndMpReq = null;

    public GetCloudAndMonitoringPolicyListReq()
    {
    }

    public GetMonitoringPoliciesListReq getMonitoringPolicyReq(boolean init)
    {
        if(init)
        {
            return this.getMonitoringPolicyReq();
        }
        return this.monitoringPolicyReq;
    }
    public GetMonitoringPoliciesListReq getMonitoringPolicyReq()
    {
        if(this.monitoringPolicyReq == null)
        {
            this.monitoringPolicyReq = new GetMonitoringPoliciesListReq();
        }
        return this.monitoringPolicyReq;
    }

    public GetCloudAndMonitoringPolicyListReq setMonitoringPolicyReq(GetMonitoringPoliciesListReq monitoringPolicyReq)
    {
        this.monitoringPolicyReq = monitoringPolicyReq;
        return this;
    }

    public CloudAndMonitoringPolicyInfo getCloudAndMpReq(boolean init)
    {
        if(init)
        {
            return this.getCloudAndMpReq();
        }
        return this.cloudAndMpReq;
    }
    public CloudAndMonitoringPolicyInfo getCloudAndMpReq()
    {
        if(this.cloudAndMpReq == null)
        {
            this.cloudAndMpReq = new CloudAndMonitoringPolicyInfo();
        }
        return this.cloudAndMpReq;
    }

    public GetCloudAndMonitoringPolicyListReq setCloudAndMpReq(CloudAndMonitoringPolicyInfo cloudAndMpReq)
    {
        this.cloudAndMpReq = cloudAndMpReq;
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
    public GetCloudAndMonitoringPolicyListReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetCloudAndMonitoringPolicyListReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetCloudAndMonitoringPolicyListReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("monitoringPolicyReq");
        list.add("cloudAndMpReq");
        return list;
    }

    public interface Fields
    {
        String MONITORING_POLICY_REQ = "monitoringPolicyReq";
        String CLOUD_AND_MP_REQ = "cloudAndMpReq";
    }

}
