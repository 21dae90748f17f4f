package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import telnerex.msgs.web.CvEntities.SubClientEntity;

import telnerex.msgs.web.TMMsg.LMRequestedReIndexTimeInterval;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MonitoringPolicyResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Long monitoringPolicyid = null;
    protected String monitoringPolicyName = null;
    protected Boolean disabled = null;
    protected List<LMRequestedReIndexTimeInterval> reIndexedTimeRange = null;
    protected SubClientEntity subClientEntity = null;
    protected List<MonitoringType> monitoringTypes = null;
    protected List<GenericEntity> associations = null;
    protected List<CoreInfo> coreInfo = null;

    public MonitoringPolicyResp()
    {
    }

    public Long getMonitoringPolicyid(boolean init)
    {
        if(init)
        {
            return this.getMonitoringPolicyid();
        }
        return this.monitoringPolicyid;
    }
    public Long getMonitoringPolicyid()
    {
        if(this.monitoringPolicyid == null)
        {
            this.monitoringPolicyid = 0L;
        }
        return this.monitoringPolicyid;
    }

    public MonitoringPolicyResp setMonitoringPolicyid(Long monitoringPolicyid)
    {
        this.monitoringPolicyid = monitoringPolicyid;
        return this;
    }

    public String getMonitoringPolicyName(boolean init)
    {
        if(init)
        {
            return this.getMonitoringPolicyName();
        }
        return this.monitoringPolicyName;
    }
    public String getMonitoringPolicyName()
    {
        if(this.monitoringPolicyName == null)
        {
            this.monitoringPolicyName = "";
        }
        return this.monitoringPolicyName;
    }

    public MonitoringPolicyResp setMonitoringPolicyName(String monitoringPolicyName)
    {
        this.monitoringPolicyName = monitoringPolicyName;
        return this;
    }

    public Boolean getDisabled(boolean init)
    {
        if(init)
        {
            return this.getDisabled();
        }
        return this.disabled;
    }
    public Boolean getDisabled()
    {
        if(this.disabled == null)
        {
            this.disabled = false;
        }
        return this.disabled;
    }

    public MonitoringPolicyResp setDisabled(Boolean disabled)
    {
        this.disabled = disabled;
        return this;
    }

    public List<LMRequestedReIndexTimeInterval> getReIndexedTimeRange(boolean init)
    {
        if(init)
        {
            return this.getReIndexedTimeRange();
        }
        return this.reIndexedTimeRange;
    }
    public List<LMRequestedReIndexTimeInterval> getReIndexedTimeRange()
    {
        if(this.reIndexedTimeRange == null)
        {
            this.reIndexedTimeRange = new ArrayList<LMRequestedReIndexTimeInterval>();
        }
        return this.reIndexedTimeRange;
    }

    public MonitoringPolicyResp setReIndexedTimeRange(List<LMRequestedReIndexTimeInterval> reIndexedTimeRange)
    {
        this.reIndexedTimeRange = reIndexedTimeRange;
        return this;
    }

    public SubClientEntity getSubClientEntity(boolean init)
    {
        if(init)
        {
            return this.getSubClientEntity();
        }
        return this.subClientEntity;
    }
    public SubClientEntity getSubClientEntity()
    {
        if(this.subClientEntity == null)
        {
            this.subClientEntity = new SubClientEntity();
        }
        return this.subClientEntity;
    }

    public MonitoringPolicyResp setSubClientEntity(SubClientEntity subClientEntity)
    {
        this.subClientEntity = subClientEntity;
        return this;
    }

    public List<MonitoringType> getMonitoringTypes(boolean init)
    {
        if(init)
        {
            return this.getMonitoringTypes();
        }
        return this.monitoringTypes;
    }
    public List<MonitoringType> getMonitoringTypes()
    {
        if(this.monitoringTypes == null)
        {
            this.monitoringTypes = new ArrayList<MonitoringType>();
        }
        return this.monitoringTypes;
    }

    public MonitoringPolicyResp setMonitoringTypes(List<MonitoringType> monitoringTypes)
    {
        this.monitoringTypes = monitoringTypes;
        return this;
    }

    public List<GenericEntity> getAssociations(boolean init)
    {
        if(init)
        {
            return this.getAssociations();
        }
        return this.associations;
    }
    public List<GenericEntity> getAssociations()
    {
        if(this.associations == null)
        {
            this.associations = new ArrayList<GenericEntity>();
        }
        return this.associations;
    }

    public MonitoringPolicyResp setAssociations(List<GenericEntity> associations)
    {
        this.associations = associations;
        return this;
    }

    public List<CoreInfo> getCoreInfo(boolean init)
    {
        if(init)
        {
            return this.getCoreInfo();
        }
        return this.coreInfo;
    }
    public List<CoreInfo> getCoreInfo()
    {
        if(this.coreInfo == null)
        {
            this.coreInfo = new ArrayList<CoreInfo>();
        }
        return this.coreInfo;
    }

    public MonitoringPolicyResp setCoreInfo(List<CoreInfo> coreInfo)
    {
        this.coreInfo = coreInfo;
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
    public MonitoringPolicyResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MonitoringPolicyResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MonitoringPolicyResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("monitoringPolicyid");
        list.add("monitoringPolicyName");
        list.add("disabled");
        list.add("reIndexedTimeRange");
        list.add("subClientEntity");
        list.add("monitoringTypes");
        list.add("associations");
        list.add("coreInfo");
        return list;
    }

    public interface Fields
    {
        String MONITORING_POLICYID = "monitoringPolicyid";
        String MONITORING_POLICY_NAME = "monitoringPolicyName";
        String DISABLED = "disabled";
        String RE_INDEXED_TIME_RANGE = "reIndexedTimeRange";
        String SUB_CLIENT_ENTITY = "subClientEntity";
        String MONITORING_TYPES = "monitoringTypes";
        String ASSOCIATIONS = "associations";
        String CORE_INFO = "coreInfo";
    }

}
