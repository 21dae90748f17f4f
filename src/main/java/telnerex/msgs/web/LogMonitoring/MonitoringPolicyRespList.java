package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MonitoringPolicyRespList
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer canSeeAllPolicy = null;
    protected List<MonitoringPolicyResp> monitoringPolicies = null;

    public MonitoringPolicyRespList()
    {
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

    public MonitoringPolicyRespList setCanSeeAllPolicy(Integer canSeeAllPolicy)
    {
        this.canSeeAllPolicy = canSeeAllPolicy;
        return this;
    }

    public List<MonitoringPolicyResp> getMonitoringPolicies(boolean init)
    {
        if(init)
        {
            return this.getMonitoringPolicies();
        }
        return this.monitoringPolicies;
    }
    public List<MonitoringPolicyResp> getMonitoringPolicies()
    {
        if(this.monitoringPolicies == null)
        {
            this.monitoringPolicies = new ArrayList<MonitoringPolicyResp>();
        }
        return this.monitoringPolicies;
    }

    public MonitoringPolicyRespList setMonitoringPolicies(List<MonitoringPolicyResp> monitoringPolicies)
    {
        this.monitoringPolicies = monitoringPolicies;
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
    public MonitoringPolicyRespList setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MonitoringPolicyRespList addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MonitoringPolicyRespList addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("canSeeAllPolicy");
        list.add("monitoringPolicies");
        return list;
    }

    public interface Fields
    {
        String CAN_SEE_ALL_POLICY = "canSeeAllPolicy";
        String MONITORING_POLICIES = "monitoringPolicies";
    }

}
