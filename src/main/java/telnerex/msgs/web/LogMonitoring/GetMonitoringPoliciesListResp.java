package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetMonitoringPoliciesListResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<MonitoringPolicy> monitoringPolicies = null;
    protected Integer canSeeAllPolicy = null;

    public GetMonitoringPoliciesListResp()
    {
    }

    public List<MonitoringPolicy> getMonitoringPolicies(boolean init)
    {
        if(init)
        {
            return this.getMonitoringPolicies();
        }
        return this.monitoringPolicies;
    }
    public List<MonitoringPolicy> getMonitoringPolicies()
    {
        if(this.monitoringPolicies == null)
        {
            this.monitoringPolicies = new ArrayList<MonitoringPolicy>();
        }
        return this.monitoringPolicies;
    }

    public GetMonitoringPoliciesListResp setMonitoringPolicies(List<MonitoringPolicy> monitoringPolicies)
    {
        this.monitoringPolicies = monitoringPolicies;
        return this;
    }

    public Integer getCanSeeAllPolicy(boolean init)
    {
        if(init)
        {
            return this.getCanSeeAllPolicy();
        }
        return this.canSeeAllPolicy;
    }
    public Integer getCanSeeAllPolicy()
    {
        if(this.canSeeAllPolicy == null)
        {
            this.canSeeAllPolicy = 0;
        }
        return this.canSeeAllPolicy;
    }

    public GetMonitoringPoliciesListResp setCanSeeAllPolicy(Integer canSeeAllPolicy)
    {
        this.canSeeAllPolicy = canSeeAllPolicy;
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
    public GetMonitoringPoliciesListResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetMonitoringPoliciesListResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetMonitoringPoliciesListResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("monitoringPolicies");
        list.add("canSeeAllPolicy");
        return list;
    }

    public interface Fields
    {
        String MONITORING_POLICIES = "monitoringPolicies";
        String CAN_SEE_ALL_POLICY = "canSeeAllPolicy";
    }

}
