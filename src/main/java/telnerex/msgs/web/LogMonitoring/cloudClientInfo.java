package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class cloudClientInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String hostname = null;
    protected String baseport = null;
    protected MonitoringPolicyRespList monitoringPolicyResp = null;

    public cloudClientInfo()
    {
    }

    public String getHostname(boolean init)
    {
        if(init)
        {
            return this.getHostname();
        }
        return this.hostname;
    }
    public String getHostname()
    {
        if(this.hostname == null)
        {
            this.hostname = "";
        }
        return this.hostname;
    }

    public cloudClientInfo setHostname(String hostname)
    {
        this.hostname = hostname;
        return this;
    }

    public String getBaseport(boolean init)
    {
        if(init)
        {
            return this.getBaseport();
        }
        return this.baseport;
    }
    public String getBaseport()
    {
        if(this.baseport == null)
        {
            this.baseport = "";
        }
        return this.baseport;
    }

    public cloudClientInfo setBaseport(String baseport)
    {
        this.baseport = baseport;
        return this;
    }

    public MonitoringPolicyRespList getMonitoringPolicyResp(boolean init)
    {
        if(init)
        {
            return this.getMonitoringPolicyResp();
        }
        return this.monitoringPolicyResp;
    }
    public MonitoringPolicyRespList getMonitoringPolicyResp()
    {
        if(this.monitoringPolicyResp == null)
        {
            this.monitoringPolicyResp = new MonitoringPolicyRespList();
        }
        return this.monitoringPolicyResp;
    }

    public cloudClientInfo setMonitoringPolicyResp(MonitoringPolicyRespList monitoringPolicyResp)
    {
        this.monitoringPolicyResp = monitoringPolicyResp;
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
    public cloudClientInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public cloudClientInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public cloudClientInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("hostname");
        list.add("baseport");
        list.add("monitoringPolicyResp");
        return list;
    }

    public interface Fields
    {
        String HOSTNAME = "hostname";
        String BASEPORT = "baseport";
        String MONITORING_POLICY_RESP = "monitoringPolicyResp";
    }

}
