package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.TemplateEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MonitoringPolicy
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<CoreInfo> coreInfo = null;
    protected Integer policyExpiryTime = null;
    protected List<GenericEntity> associations = null;
    protected String content = null;
    protected Boolean continuousMode = null;
    protected Boolean disabled = null;
    protected Boolean indexAllLines = null;
    protected String monitoringPolicyName = null;
    protected Boolean isContentNetAppFiller = null;
    protected Long monitoringPolicyid = null;
    protected Boolean searchInSubFolders = null;
    protected Integer timeIntervalInMinutes = null;
    protected List<TemplateEntity> LMTemplates = null;
    protected UserEntity creator = null;
    protected List<MonitoringType> monitoringTypes = null;
    protected DataCapturingOptions dataCapturingOptions = null;

    public MonitoringPolicy()
    {
    }

    public Integer getPolicyExpiryTime(boolean init)
    {
        if(init)
        {
            return this.getPolicyExpiryTime();
        }
        return this.policyExpiryTime;
    }
    public Integer getPolicyExpiryTime()
    {
        if(this.policyExpiryTime == null)
        {
            this.policyExpiryTime = 0;
        }
        return this.policyExpiryTime;
    }

    public MonitoringPolicy setPolicyExpiryTime(Integer policyExpiryTime)
    {
        this.policyExpiryTime = policyExpiryTime;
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

    public MonitoringPolicy setAssociations(List<GenericEntity> associations)
    {
        this.associations = associations;
        return this;
    }

    public String getContent(boolean init)
    {
        if(init)
        {
            return this.getContent();
        }
        return this.content;
    }
    public String getContent()
    {
        if(this.content == null)
        {
            this.content = "";
        }
        return this.content;
    }

    public MonitoringPolicy setContent(String content)
    {
        this.content = content;
        return this;
    }

    public Boolean getContinuousMode(boolean init)
    {
        if(init)
        {
            return this.getContinuousMode();
        }
        return this.continuousMode;
    }
    public Boolean getContinuousMode()
    {
        if(this.continuousMode == null)
        {
            this.continuousMode = false;
        }
        return this.continuousMode;
    }

    public MonitoringPolicy setContinuousMode(Boolean continuousMode)
    {
        this.continuousMode = continuousMode;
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

    public MonitoringPolicy setDisabled(Boolean disabled)
    {
        this.disabled = disabled;
        return this;
    }

    public Boolean getIndexAllLines(boolean init)
    {
        if(init)
        {
            return this.getIndexAllLines();
        }
        return this.indexAllLines;
    }
    public Boolean getIndexAllLines()
    {
        if(this.indexAllLines == null)
        {
            this.indexAllLines = false;
        }
        return this.indexAllLines;
    }

    public MonitoringPolicy setIndexAllLines(Boolean indexAllLines)
    {
        this.indexAllLines = indexAllLines;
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

    public MonitoringPolicy setMonitoringPolicyName(String monitoringPolicyName)
    {
        this.monitoringPolicyName = monitoringPolicyName;
        return this;
    }

    public Boolean getIsContentNetAppFiller(boolean init)
    {
        if(init)
        {
            return this.getIsContentNetAppFiller();
        }
        return this.isContentNetAppFiller;
    }
    public Boolean getIsContentNetAppFiller()
    {
        if(this.isContentNetAppFiller == null)
        {
            this.isContentNetAppFiller = false;
        }
        return this.isContentNetAppFiller;
    }

    public MonitoringPolicy setIsContentNetAppFiller(Boolean isContentNetAppFiller)
    {
        this.isContentNetAppFiller = isContentNetAppFiller;
        return this;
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

    public MonitoringPolicy setMonitoringPolicyid(Long monitoringPolicyid)
    {
        this.monitoringPolicyid = monitoringPolicyid;
        return this;
    }

    public Boolean getSearchInSubFolders(boolean init)
    {
        if(init)
        {
            return this.getSearchInSubFolders();
        }
        return this.searchInSubFolders;
    }
    public Boolean getSearchInSubFolders()
    {
        if(this.searchInSubFolders == null)
        {
            this.searchInSubFolders = false;
        }
        return this.searchInSubFolders;
    }

    public MonitoringPolicy setSearchInSubFolders(Boolean searchInSubFolders)
    {
        this.searchInSubFolders = searchInSubFolders;
        return this;
    }

    public Integer getTimeIntervalInMinutes(boolean init)
    {
        if(init)
        {
            return this.getTimeIntervalInMinutes();
        }
        return this.timeIntervalInMinutes;
    }
    public Integer getTimeIntervalInMinutes()
    {
        if(this.timeIntervalInMinutes == null)
        {
            this.timeIntervalInMinutes = 0;
        }
        return this.timeIntervalInMinutes;
    }

    public MonitoringPolicy setTimeIntervalInMinutes(Integer timeIntervalInMinutes)
    {
        this.timeIntervalInMinutes = timeIntervalInMinutes;
        return this;
    }

    public List<TemplateEntity> getLMTemplates(boolean init)
    {
        if(init)
        {
            return this.getLMTemplates();
        }
        return this.LMTemplates;
    }
    public List<TemplateEntity> getLMTemplates()
    {
        if(this.LMTemplates == null)
        {
            this.LMTemplates = new ArrayList<TemplateEntity>();
        }
        return this.LMTemplates;
    }

    public MonitoringPolicy setLMTemplates(List<TemplateEntity> LMTemplates)
    {
        this.LMTemplates = LMTemplates;
        return this;
    }

    public UserEntity getCreator(boolean init)
    {
        if(init)
        {
            return this.getCreator();
        }
        return this.creator;
    }
    public UserEntity getCreator()
    {
        if(this.creator == null)
        {
            this.creator = new UserEntity();
        }
        return this.creator;
    }

    public MonitoringPolicy setCreator(UserEntity creator)
    {
        this.creator = creator;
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

    public MonitoringPolicy setMonitoringTypes(List<MonitoringType> monitoringTypes)
    {
        this.monitoringTypes = monitoringTypes;
        return this;
    }

    public DataCapturingOptions getDataCapturingOptions(boolean init)
    {
        if(init)
        {
            return this.getDataCapturingOptions();
        }
        return this.dataCapturingOptions;
    }
    public DataCapturingOptions getDataCapturingOptions()
    {
        if(this.dataCapturingOptions == null)
        {
            this.dataCapturingOptions = new DataCapturingOptions();
        }
        return this.dataCapturingOptions;
    }

    public MonitoringPolicy setDataCapturingOptions(DataCapturingOptions dataCapturingOptions)
    {
        this.dataCapturingOptions = dataCapturingOptions;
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

    public MonitoringPolicy setCoreInfo(List<CoreInfo> coreInfo)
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
    public MonitoringPolicy setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MonitoringPolicy addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MonitoringPolicy addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("coreInfo");
        list.add("policyExpiryTime");
        list.add("associations");
        list.add("content");
        list.add("continuousMode");
        list.add("disabled");
        list.add("indexAllLines");
        list.add("monitoringPolicyName");
        list.add("isContentNetAppFiller");
        list.add("monitoringPolicyid");
        list.add("searchInSubFolders");
        list.add("timeIntervalInMinutes");
        list.add("LMTemplates");
        list.add("creator");
        list.add("monitoringTypes");
        list.add("dataCapturingOptions");
        return list;
    }

    public interface Fields
    {
        String CORE_INFO = "coreInfo";
        String POLICY_EXPIRY_TIME = "policyExpiryTime";
        String ASSOCIATIONS = "associations";
        String CONTENT = "content";
        String CONTINUOUS_MODE = "continuousMode";
        String DISABLED = "disabled";
        String INDEX_ALL_LINES = "indexAllLines";
        String MONITORING_POLICY_NAME = "monitoringPolicyName";
        String IS_CONTENT_NET_APP_FILLER = "isContentNetAppFiller";
        String MONITORING_POLICYID = "monitoringPolicyid";
        String SEARCH_IN_SUB_FOLDERS = "searchInSubFolders";
        String TIME_INTERVAL_IN_MINUTES = "timeIntervalInMinutes";
        String LM_TEMPLATES = "LMTemplates";
        String CREATOR = "creator";
        String MONITORING_TYPES = "monitoringTypes";
        String DATA_CAPTURING_OPTIONS = "dataCapturingOptions";
    }

}
