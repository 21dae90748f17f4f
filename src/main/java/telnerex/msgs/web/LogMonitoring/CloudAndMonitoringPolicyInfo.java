package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CloudAndMonitoringPolicyInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<Long> monitoringPolicyId = null;

    public CloudAndMonitoringPolicyInfo()
    {
    }

    public List<Long> getMonitoringPolicyId(boolean init)
    {
        if(init)
        {
            return this.getMonitoringPolicyId();
        }
        return this.monitoringPolicyId;
    }
    public List<Long> getMonitoringPolicyId()
    {
        if(this.monitoringPolicyId == null)
        {
            this.monitoringPolicyId = new ArrayList<Long>();
        }
        return this.monitoringPolicyId;
    }

    public CloudAndMonitoringPolicyInfo setMonitoringPolicyId(List<Long> monitoringPolicyId)
    {
        this.monitoringPolicyId = monitoringPolicyId;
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
    public CloudAndMonitoringPolicyInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CloudAndMonitoringPolicyInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CloudAndMonitoringPolicyInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("monitoringPolicyId");
        return list;
    }

    public interface Fields
    {
        String MONITORING_POLICY_ID = "monitoringPolicyId";
    }

}
