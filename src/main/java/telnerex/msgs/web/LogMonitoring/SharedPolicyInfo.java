package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SharedPolicyInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Long monitoringPolicyId = null;
    protected String monitoringTypes = null;

    public SharedPolicyInfo()
    {
    }

    public Long getMonitoringPolicyId(boolean init)
    {
        if(init)
        {
            return this.getMonitoringPolicyId();
        }
        return this.monitoringPolicyId;
    }
    public Long getMonitoringPolicyId()
    {
        if(this.monitoringPolicyId == null)
        {
            this.monitoringPolicyId = 0L;
        }
        return this.monitoringPolicyId;
    }

    public SharedPolicyInfo setMonitoringPolicyId(Long monitoringPolicyId)
    {
        this.monitoringPolicyId = monitoringPolicyId;
        return this;
    }

    public String getMonitoringTypes(boolean init)
    {
        if(init)
        {
            return this.getMonitoringTypes();
        }
        return this.monitoringTypes;
    }
    public String getMonitoringTypes()
    {
        if(this.monitoringTypes == null)
        {
            this.monitoringTypes = "";
        }
        return this.monitoringTypes;
    }

    public SharedPolicyInfo setMonitoringTypes(String monitoringTypes)
    {
        this.monitoringTypes = monitoringTypes;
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
    public SharedPolicyInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SharedPolicyInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SharedPolicyInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("monitoringPolicyId");
        list.add("monitoringTypes");
        return list;
    }

    public interface Fields
    {
        String MONITORING_POLICY_ID = "monitoringPolicyId";
        String MONITORING_TYPES = "monitoringTypes";
    }

}
