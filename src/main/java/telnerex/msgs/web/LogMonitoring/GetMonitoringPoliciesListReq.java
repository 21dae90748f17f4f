package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.TMMsg.MonitoringApplicationType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetMonitoringPoliciesListReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<Integer> monitoringPolicyIds = null;
    protected MonitoringApplicationType appType = null;
    protected MonitoringType monType = null;
    protected Integer flag = null;
    protected Boolean returnOnlyDeleteMP = null;

    public GetMonitoringPoliciesListReq()
    {
    }

    public List<Integer> getMonitoringPolicyIds(boolean init)
    {
        if(init)
        {
            return this.getMonitoringPolicyIds();
        }
        return this.monitoringPolicyIds;
    }
    public List<Integer> getMonitoringPolicyIds()
    {
        if(this.monitoringPolicyIds == null)
        {
            this.monitoringPolicyIds = new ArrayList<Integer>();
        }
        return this.monitoringPolicyIds;
    }

    public GetMonitoringPoliciesListReq setMonitoringPolicyIds(List<Integer> monitoringPolicyIds)
    {
        this.monitoringPolicyIds = monitoringPolicyIds;
        return this;
    }

    public MonitoringApplicationType getAppType(boolean init)
    {
        if(init)
        {
            return this.getAppType();
        }
        return this.appType;
    }
    public MonitoringApplicationType getAppType()
    {
        return this.appType;
    }

    public GetMonitoringPoliciesListReq setAppType(MonitoringApplicationType appType)
    {
        this.appType = appType;
        return this;
    }

    public MonitoringType getMonType(boolean init)
    {
        if(init)
        {
            return this.getMonType();
        }
        return this.monType;
    }
    public MonitoringType getMonType()
    {
        return this.monType;
    }

    public GetMonitoringPoliciesListReq setMonType(MonitoringType monType)
    {
        this.monType = monType;
        return this;
    }

    public Integer getFlag(boolean init)
    {
        if(init)
        {
            return this.getFlag();
        }
        return this.flag;
    }
    public Integer getFlag()
    {
        if(this.flag == null)
        {
            this.flag = 0;
        }
        return this.flag;
    }

    public GetMonitoringPoliciesListReq setFlag(Integer flag)
    {
        this.flag = flag;
        return this;
    }

    public Boolean getReturnOnlyDeleteMP(boolean init)
    {
        if(init)
        {
            return this.getReturnOnlyDeleteMP();
        }
        return this.returnOnlyDeleteMP;
    }
    public Boolean getReturnOnlyDeleteMP()
    {
        if(this.returnOnlyDeleteMP == null)
        {
            this.returnOnlyDeleteMP = false;
        }
        return this.returnOnlyDeleteMP;
    }

    public GetMonitoringPoliciesListReq setReturnOnlyDeleteMP(Boolean returnOnlyDeleteMP)
    {
        this.returnOnlyDeleteMP = returnOnlyDeleteMP;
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
    public GetMonitoringPoliciesListReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetMonitoringPoliciesListReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetMonitoringPoliciesListReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("monitoringPolicyIds");
        list.add("appType");
        list.add("monType");
        list.add("flag");
        list.add("returnOnlyDeleteMP");
        return list;
    }

    public interface Fields
    {
        String MONITORING_POLICY_IDS = "monitoringPolicyIds";
        String APP_TYPE = "appType";
        String MON_TYPE = "monType";
        String FLAG = "flag";
        String RETURN_ONLY_DELETE_MP = "returnOnlyDeleteMP";
    }

}
