package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;
import telnerex.msgs.CvEntities.TemplateEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MonitoringPolicy Java Class definition</p>
*/

@Id(11609018)
@TagId(71)
public class MonitoringPolicy extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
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
        String ALERTS = "alerts";
        String CRITERIA = "criteria";
        String UNC_ASSOCIATED_CLIENT = "uncAssociatedClient";
        String PASSWORD = "password";
        String CONFIRM_PASSWORD = "confirmPassword";
        String OS_TYPE = "osType";
        String IS_REMOTE_MONITORING_SELECTED = "isRemoteMonitoringSelected";
        String USER_NAME = "userName";
        String LM_TEMPLATES_XML = "LMTemplatesXml";
        String TASK_INFO = "taskInfo";
        String EXCLUDE_FILTERS = "excludeFilters";
        String EXCEPT_FILTERS = "exceptFilters";
        String DESCRIPTION = "description";
        String REMOTE_MONITOR = "remoteMonitor";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PolicyExpiryTime = new BinaryFieldDef(Fields.POLICY_EXPIRY_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3743090, false, false);
        BinaryFieldDef Associations = new BinaryFieldDef(Fields.ASSOCIATIONS, "", "", 311168122, "GenericEntity", 0, 0, 0, true, false, false, true, 0, 5420050, false, false);
        BinaryFieldDef Content = new BinaryFieldDef(Fields.CONTENT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12006521, false, false);
        BinaryFieldDef ContinuousMode = new BinaryFieldDef(Fields.CONTINUOUS_MODE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15688018, false, false);
        BinaryFieldDef Disabled = new BinaryFieldDef(Fields.DISABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2505340, false, false);
        BinaryFieldDef IndexAllLines = new BinaryFieldDef(Fields.INDEX_ALL_LINES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7298256, false, false);
        BinaryFieldDef MonitoringPolicyName = new BinaryFieldDef(Fields.MONITORING_POLICY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 291141, false, false);
        BinaryFieldDef IsContentNetAppFiller = new BinaryFieldDef(Fields.IS_CONTENT_NET_APP_FILLER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4755299, false, false);
        BinaryFieldDef MonitoringPolicyid = new BinaryFieldDef(Fields.MONITORING_POLICYID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 3370549, false, false);
        BinaryFieldDef SearchInSubFolders = new BinaryFieldDef(Fields.SEARCH_IN_SUB_FOLDERS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3981362, false, false);
        BinaryFieldDef TimeIntervalInMinutes = new BinaryFieldDef(Fields.TIME_INTERVAL_IN_MINUTES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11111784, false, false);
        BinaryFieldDef LMTemplates = new BinaryFieldDef(Fields.LM_TEMPLATES, "", "", 317957405, "TemplateEntity", 0, 0, 0, true, false, false, true, 0, 9239224, false, false);
        BinaryFieldDef Creator = new BinaryFieldDef(Fields.CREATOR, "", "", 310399918, "UserEntity", 0, 0, 0, false, false, false, true, 0, 5144620, false, false);
        BinaryFieldDef MonitoringTypes = new BinaryFieldDef(Fields.MONITORING_TYPES, "", "", 1205342146, "MonitoringType", 0, 0, 0, true, true, false, false, 0, 9908497, false, false);
        BinaryFieldDef DataCapturingOptions = new BinaryFieldDef(Fields.DATA_CAPTURING_OPTIONS, "", "", 1201831557, "DataCapturingOptions", 0, 0, 0, false, false, false, true, 0, 14502501, false, false);
        BinaryFieldDef Alerts = new BinaryFieldDef(Fields.ALERTS, "", "", 1198174752, "MonitoringPolicyAlertDetails", 0, 0, 0, true, false, false, true, 0, 10986135, false, false);
        BinaryFieldDef Criteria = new BinaryFieldDef(Fields.CRITERIA, "", "", 1194607487, "Criteria", 0, 0, 0, true, false, false, true, 0, 5889887, false, false);
        BinaryFieldDef UncAssociatedClient = new BinaryFieldDef(Fields.UNC_ASSOCIATED_CLIENT, "", "", 1200756059, "UncAssociatedClient", 0, 0, 0, false, false, false, true, 0, 14568827, false, false);
        BinaryFieldDef Password = new BinaryFieldDef(Fields.PASSWORD, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 9026203, false, false);
        BinaryFieldDef ConfirmPassword = new BinaryFieldDef(Fields.CONFIRM_PASSWORD, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 2246011, false, false);
        BinaryFieldDef OsType = new BinaryFieldDef(Fields.OS_TYPE, "", "", 1200126782, "OSType", 0, 0, 0, false, true, false, false, 0, 15105854, false, false);
        BinaryFieldDef IsRemoteMonitoringSelected = new BinaryFieldDef(Fields.IS_REMOTE_MONITORING_SELECTED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1799475, false, false);
        BinaryFieldDef UserName = new BinaryFieldDef(Fields.USER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1768694, false, false);
        BinaryFieldDef LMTemplatesXml = new BinaryFieldDef(Fields.LM_TEMPLATES_XML, "", "", 1199057179, "LMTemplate", 0, 0, 0, true, false, false, true, 0, 15581759, false, false);
        BinaryFieldDef TaskInfo = new BinaryFieldDef(Fields.TASK_INFO, "", "", 207824883, "TaskInfo", 0, 0, 0, false, false, false, true, 0, 8963027, false, false);
        BinaryFieldDef ExcludeFilters = new BinaryFieldDef(Fields.EXCLUDE_FILTERS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8778945, false, false);
        BinaryFieldDef ExceptFilters = new BinaryFieldDef(Fields.EXCEPT_FILTERS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10746018, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
        BinaryFieldDef RemoteMonitor = new BinaryFieldDef(Fields.REMOTE_MONITOR, "", "", 1191760404, "RemoteMonitor", 0, 0, 0, false, false, false, true, 0, 6922804, false, false);
    }

    protected Integer  policyExpiryTime = null;
    protected List<GenericEntity>  associations = null;
    protected String  content = null;
    protected Boolean  continuousMode = null;
    protected Boolean  disabled = null;
    protected Boolean  indexAllLines = null;
    protected String  monitoringPolicyName = null;
    protected Boolean  isContentNetAppFiller = null;
    protected Long  monitoringPolicyid = null;
    protected Boolean  searchInSubFolders = null;
    protected Integer  timeIntervalInMinutes = null;
    protected List<TemplateEntity>  LMTemplates = null;
    protected UserEntity  creator = null;
    protected List<MonitoringType>  monitoringTypes = null;
    protected DataCapturingOptions  dataCapturingOptions = null;
    protected List<MonitoringPolicyAlertDetails>  alerts = null;
    protected List<Criteria>  criteria = null;
    protected UncAssociatedClient  uncAssociatedClient = null;
    protected byte[]  password = null;
    protected byte[]  confirmPassword = null;
    protected OSType  osType = null;
    protected Boolean  isRemoteMonitoringSelected = null;
    protected String  userName = null;
    protected List<LMTemplate>  LMTemplatesXml = null;
    protected telnerex.msgs.TMMsg.TaskInfo  taskInfo = null;
    protected String  excludeFilters = null;
    protected String  exceptFilters = null;
    protected String  description = null;
    protected RemoteMonitor  remoteMonitor = null;

    public MonitoringPolicy()
    {
    }

   /**
    *Initializes a new instance of the MONITORINGPOLICY class using the data from an existing MONITORINGPOLICY object.
    */   
    public MonitoringPolicy(MonitoringPolicy existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.policyExpiryTime = existingObject.policyExpiryTime;

        if (existingObject.associations != null)
        {
            this.associations = new ArrayList<GenericEntity>(existingObject.associations.size());
            for (GenericEntity elem : existingObject.associations)
                this.associations.add(new GenericEntity(elem));
        }

        this.content = existingObject.content;

        this.continuousMode = existingObject.continuousMode;

        this.disabled = existingObject.disabled;

        this.indexAllLines = existingObject.indexAllLines;

        this.monitoringPolicyName = existingObject.monitoringPolicyName;

        this.isContentNetAppFiller = existingObject.isContentNetAppFiller;

        this.monitoringPolicyid = existingObject.monitoringPolicyid;

        this.searchInSubFolders = existingObject.searchInSubFolders;

        this.timeIntervalInMinutes = existingObject.timeIntervalInMinutes;

        if (existingObject.LMTemplates != null)
        {
            this.LMTemplates = new ArrayList<TemplateEntity>(existingObject.LMTemplates.size());
            for (TemplateEntity elem : existingObject.LMTemplates)
                this.LMTemplates.add(elem);
        }

        this.creator = existingObject.creator;

        if (existingObject.monitoringTypes != null)
        {
            this.monitoringTypes = new ArrayList<MonitoringType>(existingObject.monitoringTypes.size());
            for (MonitoringType elem : existingObject.monitoringTypes)
                this.monitoringTypes.add(elem);
        }

        this.dataCapturingOptions = existingObject.dataCapturingOptions;

        if (existingObject.alerts != null)
        {
            this.alerts = new ArrayList<MonitoringPolicyAlertDetails>(existingObject.alerts.size());
            for (MonitoringPolicyAlertDetails elem : existingObject.alerts)
                this.alerts.add(elem);
        }

        if (existingObject.criteria != null)
        {
            this.criteria = new ArrayList<Criteria>(existingObject.criteria.size());
            for (Criteria elem : existingObject.criteria)
                this.criteria.add(elem);
        }

        this.uncAssociatedClient = existingObject.uncAssociatedClient;

        this.password = existingObject.password;

        this.confirmPassword = existingObject.confirmPassword;

        this.osType = existingObject.osType;

        this.isRemoteMonitoringSelected = existingObject.isRemoteMonitoringSelected;

        this.userName = existingObject.userName;

        if (existingObject.LMTemplatesXml != null)
        {
            this.LMTemplatesXml = new ArrayList<LMTemplate>(existingObject.LMTemplatesXml.size());
            for (LMTemplate elem : existingObject.LMTemplatesXml)
                this.LMTemplatesXml.add(new LMTemplate(elem));
        }

        this.taskInfo = existingObject.taskInfo;

        this.excludeFilters = existingObject.excludeFilters;

        this.exceptFilters = existingObject.exceptFilters;

        this.description = existingObject.description;

        this.remoteMonitor = existingObject.remoteMonitor;

    }

   /**
    *Gets the value of the 'PolicyExpiryTime' property.
    */ 
    public Integer getPolicyExpiryTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getPolicyExpiryTime();
        }
        else{
            return policyExpiryTime;
        }
    }

   /**
    *Gets the value of the 'PolicyExpiryTime' property.
    */      
    public int getPolicyExpiryTime()
    {
        if(policyExpiryTime == null)
        {
            policyExpiryTime = 0;
        }
        return policyExpiryTime;
    }

   /**
    *Sets the value of the 'PolicyExpiryTime' property.
    */   
    public void setPolicyExpiryTime(int policyExpiryTime)
    {
        Integer _oldPolicyExpiryTime = this.policyExpiryTime;
        this.policyExpiryTime = policyExpiryTime;
        firePropertyChange(Fields.POLICY_EXPIRY_TIME, _oldPolicyExpiryTime, this.policyExpiryTime); 
    }

   /**
    *Gets the value of the 'Associations' property.
    */ 
    public List<GenericEntity> getAssociations(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociations();
        }
        else{
            return associations;
        }
    }

   /**
    *Gets the value of the 'Associations' property.
    */      
    public List<GenericEntity> getAssociations()
    {
        if(associations == null)
        {
            associations = new ArrayList<GenericEntity>();
        }
        return associations;
    }

   /**
    *Sets the value of the 'Associations' property.
    */   
    public void setAssociations(List<GenericEntity> associations)
    {
        List<GenericEntity> _oldAssociations = this.associations;
        this.associations = associations;
        firePropertyChange(Fields.ASSOCIATIONS, _oldAssociations, this.associations); 
    }

   /**
    *Gets the value of the 'Content' property.
    */ 
    public String getContent(boolean checkNull)
    {
        if(checkNull)
        {
            return getContent();
        }
        else{
            return content;
        }
    }

   /**
    *Gets the value of the 'Content' property.
    */      
    public String getContent()
    {
        if(content == null)
        {
            content = "";
        }
        return content;
    }

   /**
    *Sets the value of the 'Content' property.
    */   
    public void setContent(String content)
    {
        String _oldContent = this.content;
        this.content = content;
        firePropertyChange(Fields.CONTENT, _oldContent, this.content); 
    }

   /**
    *Gets the value of the 'ContinuousMode' property.
    */ 
    public Boolean getContinuousMode(boolean checkNull)
    {
        if(checkNull)
        {
            return getContinuousMode();
        }
        else{
            return continuousMode;
        }
    }

   /**
    *Gets the value of the 'ContinuousMode' property.
    */      
    public boolean getContinuousMode()
    {
        if(continuousMode == null)
        {
            continuousMode = false;
        }
        return continuousMode;
    }

   /**
    *Sets the value of the 'ContinuousMode' property.
    */   
    public void setContinuousMode(boolean continuousMode)
    {
        Boolean _oldContinuousMode = this.continuousMode;
        this.continuousMode = continuousMode;
        firePropertyChange(Fields.CONTINUOUS_MODE, _oldContinuousMode, this.continuousMode); 
    }

   /**
    *Gets the value of the 'Disabled' property.
    */ 
    public Boolean getDisabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisabled();
        }
        else{
            return disabled;
        }
    }

   /**
    *Gets the value of the 'Disabled' property.
    */      
    public boolean getDisabled()
    {
        if(disabled == null)
        {
            disabled = false;
        }
        return disabled;
    }

   /**
    *Sets the value of the 'Disabled' property.
    */   
    public void setDisabled(boolean disabled)
    {
        Boolean _oldDisabled = this.disabled;
        this.disabled = disabled;
        firePropertyChange(Fields.DISABLED, _oldDisabled, this.disabled); 
    }

   /**
    *Gets the value of the 'IndexAllLines' property.
    */ 
    public Boolean getIndexAllLines(boolean checkNull)
    {
        if(checkNull)
        {
            return getIndexAllLines();
        }
        else{
            return indexAllLines;
        }
    }

   /**
    *Gets the value of the 'IndexAllLines' property.
    */      
    public boolean getIndexAllLines()
    {
        if(indexAllLines == null)
        {
            indexAllLines = false;
        }
        return indexAllLines;
    }

   /**
    *Sets the value of the 'IndexAllLines' property.
    */   
    public void setIndexAllLines(boolean indexAllLines)
    {
        Boolean _oldIndexAllLines = this.indexAllLines;
        this.indexAllLines = indexAllLines;
        firePropertyChange(Fields.INDEX_ALL_LINES, _oldIndexAllLines, this.indexAllLines); 
    }

   /**
    *Gets the value of the 'MonitoringPolicyName' property.
    */ 
    public String getMonitoringPolicyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getMonitoringPolicyName();
        }
        else{
            return monitoringPolicyName;
        }
    }

   /**
    *Gets the value of the 'MonitoringPolicyName' property.
    */      
    public String getMonitoringPolicyName()
    {
        if(monitoringPolicyName == null)
        {
            monitoringPolicyName = "";
        }
        return monitoringPolicyName;
    }

   /**
    *Sets the value of the 'MonitoringPolicyName' property.
    */   
    public void setMonitoringPolicyName(String monitoringPolicyName)
    {
        String _oldMonitoringPolicyName = this.monitoringPolicyName;
        this.monitoringPolicyName = monitoringPolicyName;
        firePropertyChange(Fields.MONITORING_POLICY_NAME, _oldMonitoringPolicyName, this.monitoringPolicyName); 
    }

   /**
    *Gets the value of the 'IsContentNetAppFiller' property.
    */ 
    public Boolean getIsContentNetAppFiller(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsContentNetAppFiller();
        }
        else{
            return isContentNetAppFiller;
        }
    }

   /**
    *Gets the value of the 'IsContentNetAppFiller' property.
    */      
    public boolean getIsContentNetAppFiller()
    {
        if(isContentNetAppFiller == null)
        {
            isContentNetAppFiller = false;
        }
        return isContentNetAppFiller;
    }

   /**
    *Sets the value of the 'IsContentNetAppFiller' property.
    */   
    public void setIsContentNetAppFiller(boolean isContentNetAppFiller)
    {
        Boolean _oldIsContentNetAppFiller = this.isContentNetAppFiller;
        this.isContentNetAppFiller = isContentNetAppFiller;
        firePropertyChange(Fields.IS_CONTENT_NET_APP_FILLER, _oldIsContentNetAppFiller, this.isContentNetAppFiller); 
    }

   /**
    *Gets the value of the 'MonitoringPolicyid' property.
    */ 
    public Long getMonitoringPolicyid(boolean checkNull)
    {
        if(checkNull)
        {
            return getMonitoringPolicyid();
        }
        else{
            return monitoringPolicyid;
        }
    }

   /**
    *Gets the value of the 'MonitoringPolicyid' property.
    */      
    public long getMonitoringPolicyid()
    {
        if(monitoringPolicyid == null)
        {
            monitoringPolicyid = 0L;
        }
        return monitoringPolicyid;
    }

   /**
    *Sets the value of the 'MonitoringPolicyid' property.
    */   
    public void setMonitoringPolicyid(long monitoringPolicyid)
    {
        Long _oldMonitoringPolicyid = this.monitoringPolicyid;
        this.monitoringPolicyid = monitoringPolicyid;
        firePropertyChange(Fields.MONITORING_POLICYID, _oldMonitoringPolicyid, this.monitoringPolicyid); 
    }

   /**
    *Gets the value of the 'SearchInSubFolders' property.
    */ 
    public Boolean getSearchInSubFolders(boolean checkNull)
    {
        if(checkNull)
        {
            return getSearchInSubFolders();
        }
        else{
            return searchInSubFolders;
        }
    }

   /**
    *Gets the value of the 'SearchInSubFolders' property.
    */      
    public boolean getSearchInSubFolders()
    {
        if(searchInSubFolders == null)
        {
            searchInSubFolders = false;
        }
        return searchInSubFolders;
    }

   /**
    *Sets the value of the 'SearchInSubFolders' property.
    */   
    public void setSearchInSubFolders(boolean searchInSubFolders)
    {
        Boolean _oldSearchInSubFolders = this.searchInSubFolders;
        this.searchInSubFolders = searchInSubFolders;
        firePropertyChange(Fields.SEARCH_IN_SUB_FOLDERS, _oldSearchInSubFolders, this.searchInSubFolders); 
    }

   /**
    *Gets the value of the 'TimeIntervalInMinutes' property.
    */ 
    public Integer getTimeIntervalInMinutes(boolean checkNull)
    {
        if(checkNull)
        {
            return getTimeIntervalInMinutes();
        }
        else{
            return timeIntervalInMinutes;
        }
    }

   /**
    *Gets the value of the 'TimeIntervalInMinutes' property.
    */      
    public int getTimeIntervalInMinutes()
    {
        if(timeIntervalInMinutes == null)
        {
            timeIntervalInMinutes = 0;
        }
        return timeIntervalInMinutes;
    }

   /**
    *Sets the value of the 'TimeIntervalInMinutes' property.
    */   
    public void setTimeIntervalInMinutes(int timeIntervalInMinutes)
    {
        Integer _oldTimeIntervalInMinutes = this.timeIntervalInMinutes;
        this.timeIntervalInMinutes = timeIntervalInMinutes;
        firePropertyChange(Fields.TIME_INTERVAL_IN_MINUTES, _oldTimeIntervalInMinutes, this.timeIntervalInMinutes); 
    }

   /**
    *Gets the value of the 'LMTemplates' property.
    */ 
    public List<TemplateEntity> getLMTemplates(boolean checkNull)
    {
        if(checkNull)
        {
            return getLMTemplates();
        }
        else{
            return LMTemplates;
        }
    }

   /**
    *Gets the value of the 'LMTemplates' property.
    */      
    public List<TemplateEntity> getLMTemplates()
    {
        if(LMTemplates == null)
        {
            LMTemplates = new ArrayList<TemplateEntity>();
        }
        return LMTemplates;
    }

   /**
    *Sets the value of the 'LMTemplates' property.
    */   
    public void setLMTemplates(List<TemplateEntity> LMTemplates)
    {
        List<TemplateEntity> _oldLMTemplates = this.LMTemplates;
        this.LMTemplates = LMTemplates;
        firePropertyChange(Fields.LM_TEMPLATES, _oldLMTemplates, this.LMTemplates); 
    }

   /**
    *Gets the value of the 'Creator' property.
    */ 
    public UserEntity getCreator(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreator();
        }
        else{
            return creator;
        }
    }

   /**
    *Gets the value of the 'Creator' property.
    */      
    public UserEntity getCreator()
    {
        if(creator == null)
        {
            creator = new UserEntity();
        }
        return creator;
    }

   /**
    *Sets the value of the 'Creator' property.
    */   
    public void setCreator(UserEntity creator)
    {
        UserEntity _oldCreator = this.creator;
        this.creator = creator;
        firePropertyChange(Fields.CREATOR, _oldCreator, this.creator); 
    }

   /**
    *Gets the value of the 'MonitoringTypes' property.
    */ 
    public List<MonitoringType> getMonitoringTypes(boolean checkNull)
    {
        if(checkNull)
        {
            return getMonitoringTypes();
        }
        else{
            return monitoringTypes;
        }
    }

   /**
    *Gets the value of the 'MonitoringTypes' property.
    */      
    public List<MonitoringType> getMonitoringTypes()
    {
        if(monitoringTypes == null)
        {
            monitoringTypes = new ArrayList<MonitoringType>();
        }
        return monitoringTypes;
    }

   /**
    *Sets the value of the 'MonitoringTypes' property.
    */   
    public void setMonitoringTypes(List<MonitoringType> monitoringTypes)
    {
        List<MonitoringType> _oldMonitoringTypes = this.monitoringTypes;
        this.monitoringTypes = monitoringTypes;
        firePropertyChange(Fields.MONITORING_TYPES, _oldMonitoringTypes, this.monitoringTypes); 
    }

   /**
    *Gets the value of the 'DataCapturingOptions' property.
    */ 
    public DataCapturingOptions getDataCapturingOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataCapturingOptions();
        }
        else{
            return dataCapturingOptions;
        }
    }

   /**
    *Gets the value of the 'DataCapturingOptions' property.
    */      
    public DataCapturingOptions getDataCapturingOptions()
    {
        if(dataCapturingOptions == null)
        {
            dataCapturingOptions = new DataCapturingOptions();
        }
        return dataCapturingOptions;
    }

   /**
    *Sets the value of the 'DataCapturingOptions' property.
    */   
    public void setDataCapturingOptions(DataCapturingOptions dataCapturingOptions)
    {
        DataCapturingOptions _oldDataCapturingOptions = this.dataCapturingOptions;
        this.dataCapturingOptions = dataCapturingOptions;
        firePropertyChange(Fields.DATA_CAPTURING_OPTIONS, _oldDataCapturingOptions, this.dataCapturingOptions); 
    }

   /**
    *Gets the value of the 'Alerts' property.
    */ 
    public List<MonitoringPolicyAlertDetails> getAlerts(boolean checkNull)
    {
        if(checkNull)
        {
            return getAlerts();
        }
        else{
            return alerts;
        }
    }

   /**
    *Gets the value of the 'Alerts' property.
    */      
    public List<MonitoringPolicyAlertDetails> getAlerts()
    {
        if(alerts == null)
        {
            alerts = new ArrayList<MonitoringPolicyAlertDetails>();
        }
        return alerts;
    }

   /**
    *Sets the value of the 'Alerts' property.
    */   
    public void setAlerts(List<MonitoringPolicyAlertDetails> alerts)
    {
        List<MonitoringPolicyAlertDetails> _oldAlerts = this.alerts;
        this.alerts = alerts;
        firePropertyChange(Fields.ALERTS, _oldAlerts, this.alerts); 
    }

   /**
    *Gets the value of the 'Criteria' property.
    */ 
    public List<Criteria> getCriteria(boolean checkNull)
    {
        if(checkNull)
        {
            return getCriteria();
        }
        else{
            return criteria;
        }
    }

   /**
    *Gets the value of the 'Criteria' property.
    */      
    public List<Criteria> getCriteria()
    {
        if(criteria == null)
        {
            criteria = new ArrayList<Criteria>();
        }
        return criteria;
    }

   /**
    *Sets the value of the 'Criteria' property.
    */   
    public void setCriteria(List<Criteria> criteria)
    {
        List<Criteria> _oldCriteria = this.criteria;
        this.criteria = criteria;
        firePropertyChange(Fields.CRITERIA, _oldCriteria, this.criteria); 
    }

   /**
    *Gets the value of the 'UncAssociatedClient' property.
    */ 
    public UncAssociatedClient getUncAssociatedClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getUncAssociatedClient();
        }
        else{
            return uncAssociatedClient;
        }
    }

   /**
    *Gets the value of the 'UncAssociatedClient' property.
    */      
    public UncAssociatedClient getUncAssociatedClient()
    {
        if(uncAssociatedClient == null)
        {
            uncAssociatedClient = new UncAssociatedClient();
        }
        return uncAssociatedClient;
    }

   /**
    *Sets the value of the 'UncAssociatedClient' property.
    */   
    public void setUncAssociatedClient(UncAssociatedClient uncAssociatedClient)
    {
        UncAssociatedClient _oldUncAssociatedClient = this.uncAssociatedClient;
        this.uncAssociatedClient = uncAssociatedClient;
        firePropertyChange(Fields.UNC_ASSOCIATED_CLIENT, _oldUncAssociatedClient, this.uncAssociatedClient); 
    }

   /**
    *Gets the value of the 'Password' property.
    */ 
    public byte[] getPassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getPassword();
        }
        else{
            return password;
        }
    }

   /**
    *Gets the value of the 'Password' property.
    */      
    public byte[] getPassword()
    {
        return password;
    }

   /**
    *Sets the value of the 'Password' property.
    */   
    public void setPassword(byte[] password)
    {
        byte[] _oldPassword = this.password;
        this.password = password;
        firePropertyChange(Fields.PASSWORD, _oldPassword, this.password); 
    }

   /**
    *Gets the value of the 'ConfirmPassword' property.
    */ 
    public byte[] getConfirmPassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getConfirmPassword();
        }
        else{
            return confirmPassword;
        }
    }

   /**
    *Gets the value of the 'ConfirmPassword' property.
    */      
    public byte[] getConfirmPassword()
    {
        return confirmPassword;
    }

   /**
    *Sets the value of the 'ConfirmPassword' property.
    */   
    public void setConfirmPassword(byte[] confirmPassword)
    {
        byte[] _oldConfirmPassword = this.confirmPassword;
        this.confirmPassword = confirmPassword;
        firePropertyChange(Fields.CONFIRM_PASSWORD, _oldConfirmPassword, this.confirmPassword); 
    }

   /**
    *Gets the value of the 'OsType' property.
    */ 
    public OSType getOsType(boolean checkNull)
    {
        if(checkNull)
        {
            return getOsType();
        }
        else{
            return osType;
        }
    }

   /**
    *Gets the value of the 'OsType' property.
    */      
    public OSType getOsType()
    {
        return osType;
    }

   /**
    *Sets the value of the 'OsType' property.
    */   
    public void setOsType(OSType osType)
    {
        OSType _oldOsType = this.osType;
        this.osType = osType;
        firePropertyChange(Fields.OS_TYPE, _oldOsType, this.osType); 
    }

   /**
    *Gets the value of the 'IsRemoteMonitoringSelected' property.
    */ 
    public Boolean getIsRemoteMonitoringSelected(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsRemoteMonitoringSelected();
        }
        else{
            return isRemoteMonitoringSelected;
        }
    }

   /**
    *Gets the value of the 'IsRemoteMonitoringSelected' property.
    */      
    public boolean getIsRemoteMonitoringSelected()
    {
        if(isRemoteMonitoringSelected == null)
        {
            isRemoteMonitoringSelected = false;
        }
        return isRemoteMonitoringSelected;
    }

   /**
    *Sets the value of the 'IsRemoteMonitoringSelected' property.
    */   
    public void setIsRemoteMonitoringSelected(boolean isRemoteMonitoringSelected)
    {
        Boolean _oldIsRemoteMonitoringSelected = this.isRemoteMonitoringSelected;
        this.isRemoteMonitoringSelected = isRemoteMonitoringSelected;
        firePropertyChange(Fields.IS_REMOTE_MONITORING_SELECTED, _oldIsRemoteMonitoringSelected, this.isRemoteMonitoringSelected); 
    }

   /**
    *Gets the value of the 'UserName' property.
    */ 
    public String getUserName(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserName();
        }
        else{
            return userName;
        }
    }

   /**
    *Gets the value of the 'UserName' property.
    */      
    public String getUserName()
    {
        if(userName == null)
        {
            userName = "";
        }
        return userName;
    }

   /**
    *Sets the value of the 'UserName' property.
    */   
    public void setUserName(String userName)
    {
        String _oldUserName = this.userName;
        this.userName = userName;
        firePropertyChange(Fields.USER_NAME, _oldUserName, this.userName); 
    }

   /**
    *Gets the value of the 'LMTemplatesXml' property.
    */ 
    public List<LMTemplate> getLMTemplatesXml(boolean checkNull)
    {
        if(checkNull)
        {
            return getLMTemplatesXml();
        }
        else{
            return LMTemplatesXml;
        }
    }

   /**
    *Gets the value of the 'LMTemplatesXml' property.
    */      
    public List<LMTemplate> getLMTemplatesXml()
    {
        if(LMTemplatesXml == null)
        {
            LMTemplatesXml = new ArrayList<LMTemplate>();
        }
        return LMTemplatesXml;
    }

   /**
    *Sets the value of the 'LMTemplatesXml' property.
    */   
    public void setLMTemplatesXml(List<LMTemplate> LMTemplatesXml)
    {
        List<LMTemplate> _oldLMTemplatesXml = this.LMTemplatesXml;
        this.LMTemplatesXml = LMTemplatesXml;
        firePropertyChange(Fields.LM_TEMPLATES_XML, _oldLMTemplatesXml, this.LMTemplatesXml); 
    }

   /**
    *Gets the value of the 'TaskInfo' property.
    */ 
    public telnerex.msgs.TMMsg.TaskInfo getTaskInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getTaskInfo();
        }
        else{
            return taskInfo;
        }
    }

   /**
    *Gets the value of the 'TaskInfo' property.
    */      
    public telnerex.msgs.TMMsg.TaskInfo getTaskInfo()
    {
        if(taskInfo == null)
        {
            taskInfo = new telnerex.msgs.TMMsg.TaskInfo();
        }
        return taskInfo;
    }

   /**
    *Sets the value of the 'TaskInfo' property.
    */   
    public void setTaskInfo(telnerex.msgs.TMMsg.TaskInfo taskInfo)
    {
telnerex.msgs.TMMsg.TaskInfo _oldTaskInfo = this.taskInfo;
        this.taskInfo = taskInfo;
        firePropertyChange(Fields.TASK_INFO, _oldTaskInfo, this.taskInfo); 
    }

   /**
    *Gets the value of the 'ExcludeFilters' property.
    */ 
    public String getExcludeFilters(boolean checkNull)
    {
        if(checkNull)
        {
            return getExcludeFilters();
        }
        else{
            return excludeFilters;
        }
    }

   /**
    *Gets the value of the 'ExcludeFilters' property.
    */      
    public String getExcludeFilters()
    {
        if(excludeFilters == null)
        {
            excludeFilters = "";
        }
        return excludeFilters;
    }

   /**
    *Sets the value of the 'ExcludeFilters' property.
    */   
    public void setExcludeFilters(String excludeFilters)
    {
        String _oldExcludeFilters = this.excludeFilters;
        this.excludeFilters = excludeFilters;
        firePropertyChange(Fields.EXCLUDE_FILTERS, _oldExcludeFilters, this.excludeFilters); 
    }

   /**
    *Gets the value of the 'ExceptFilters' property.
    */ 
    public String getExceptFilters(boolean checkNull)
    {
        if(checkNull)
        {
            return getExceptFilters();
        }
        else{
            return exceptFilters;
        }
    }

   /**
    *Gets the value of the 'ExceptFilters' property.
    */      
    public String getExceptFilters()
    {
        if(exceptFilters == null)
        {
            exceptFilters = "";
        }
        return exceptFilters;
    }

   /**
    *Sets the value of the 'ExceptFilters' property.
    */   
    public void setExceptFilters(String exceptFilters)
    {
        String _oldExceptFilters = this.exceptFilters;
        this.exceptFilters = exceptFilters;
        firePropertyChange(Fields.EXCEPT_FILTERS, _oldExceptFilters, this.exceptFilters); 
    }

   /**
    *Gets the value of the 'Description' property.
    */ 
    public String getDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getDescription();
        }
        else{
            return description;
        }
    }

   /**
    *Gets the value of the 'Description' property.
    */      
    public String getDescription()
    {
        if(description == null)
        {
            description = "";
        }
        return description;
    }

   /**
    *Sets the value of the 'Description' property.
    */   
    public void setDescription(String description)
    {
        String _oldDescription = this.description;
        this.description = description;
        firePropertyChange(Fields.DESCRIPTION, _oldDescription, this.description); 
    }

   /**
    *Gets the value of the 'RemoteMonitor' property.
    */ 
    public RemoteMonitor getRemoteMonitor(boolean checkNull)
    {
        if(checkNull)
        {
            return getRemoteMonitor();
        }
        else{
            return remoteMonitor;
        }
    }

   /**
    *Gets the value of the 'RemoteMonitor' property.
    */      
    public RemoteMonitor getRemoteMonitor()
    {
        if(remoteMonitor == null)
        {
            remoteMonitor = new RemoteMonitor();
        }
        return remoteMonitor;
    }

   /**
    *Sets the value of the 'RemoteMonitor' property.
    */   
    public void setRemoteMonitor(RemoteMonitor remoteMonitor)
    {
        RemoteMonitor _oldRemoteMonitor = this.remoteMonitor;
        this.remoteMonitor = remoteMonitor;
        firePropertyChange(Fields.REMOTE_MONITOR, _oldRemoteMonitor, this.remoteMonitor); 
    }

   /**
    *Gets the names of the fields declared in the MONITORINGPOLICY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.POLICY_EXPIRY_TIME);
        allFields.add(Fields.ASSOCIATIONS);
        allFields.add(Fields.CONTENT);
        allFields.add(Fields.CONTINUOUS_MODE);
        allFields.add(Fields.DISABLED);
        allFields.add(Fields.INDEX_ALL_LINES);
        allFields.add(Fields.MONITORING_POLICY_NAME);
        allFields.add(Fields.IS_CONTENT_NET_APP_FILLER);
        allFields.add(Fields.MONITORING_POLICYID);
        allFields.add(Fields.SEARCH_IN_SUB_FOLDERS);
        allFields.add(Fields.TIME_INTERVAL_IN_MINUTES);
        allFields.add(Fields.LM_TEMPLATES);
        allFields.add(Fields.CREATOR);
        allFields.add(Fields.MONITORING_TYPES);
        allFields.add(Fields.DATA_CAPTURING_OPTIONS);
        allFields.add(Fields.ALERTS);
        allFields.add(Fields.CRITERIA);
        allFields.add(Fields.UNC_ASSOCIATED_CLIENT);
        allFields.add(Fields.PASSWORD);
        allFields.add(Fields.CONFIRM_PASSWORD);
        allFields.add(Fields.OS_TYPE);
        allFields.add(Fields.IS_REMOTE_MONITORING_SELECTED);
        allFields.add(Fields.USER_NAME);
        allFields.add(Fields.LM_TEMPLATES_XML);
        allFields.add(Fields.TASK_INFO);
        allFields.add(Fields.EXCLUDE_FILTERS);
        allFields.add(Fields.EXCEPT_FILTERS);
        allFields.add(Fields.DESCRIPTION);
        allFields.add(Fields.REMOTE_MONITOR);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MONITORINGPOLICY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PolicyExpiryTime);
        fDefList.add(FieldDefs.Associations);
        fDefList.add(FieldDefs.Content);
        fDefList.add(FieldDefs.ContinuousMode);
        fDefList.add(FieldDefs.Disabled);
        fDefList.add(FieldDefs.IndexAllLines);
        fDefList.add(FieldDefs.MonitoringPolicyName);
        fDefList.add(FieldDefs.IsContentNetAppFiller);
        fDefList.add(FieldDefs.MonitoringPolicyid);
        fDefList.add(FieldDefs.SearchInSubFolders);
        fDefList.add(FieldDefs.TimeIntervalInMinutes);
        fDefList.add(FieldDefs.LMTemplates);
        fDefList.add(FieldDefs.Creator);
        fDefList.add(FieldDefs.MonitoringTypes);
        fDefList.add(FieldDefs.DataCapturingOptions);
        fDefList.add(FieldDefs.Alerts);
        fDefList.add(FieldDefs.Criteria);
        fDefList.add(FieldDefs.UncAssociatedClient);
        fDefList.add(FieldDefs.Password);
        fDefList.add(FieldDefs.ConfirmPassword);
        fDefList.add(FieldDefs.OsType);
        fDefList.add(FieldDefs.IsRemoteMonitoringSelected);
        fDefList.add(FieldDefs.UserName);
        fDefList.add(FieldDefs.LMTemplatesXml);
        fDefList.add(FieldDefs.TaskInfo);
        fDefList.add(FieldDefs.ExcludeFilters);
        fDefList.add(FieldDefs.ExceptFilters);
        fDefList.add(FieldDefs.Description);
        fDefList.add(FieldDefs.RemoteMonitor);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 2505340)
                    return FieldDefs.Disabled;
                if (id == 3743090)
                    return FieldDefs.PolicyExpiryTime;
                if (id == 5144620)
                    return FieldDefs.Creator;
                if (id == 5420050)
                    return FieldDefs.Associations;
            case 1:
                if (id == 291141)
                    return FieldDefs.MonitoringPolicyName;
                if (id == 2246011)
                    return FieldDefs.ConfirmPassword;
                if (id == 12006521)
                    return FieldDefs.Content;
                if (id == 14502501)
                    return FieldDefs.DataCapturingOptions;
            case 2:
                if (id == 3981362)
                    return FieldDefs.SearchInSubFolders;
            case 3:
                if (id == 9026203)
                    return FieldDefs.Password;
            case 4:
                if (id == 1768694)
                    return FieldDefs.UserName;
                if (id == 6922804)
                    return FieldDefs.RemoteMonitor;
                if (id == 9239224)
                    return FieldDefs.LMTemplates;
                if (id == 11111784)
                    return FieldDefs.TimeIntervalInMinutes;
                if (id == 15105854)
                    return FieldDefs.OsType;
            case 5:
                if (id == 1799475)
                    return FieldDefs.IsRemoteMonitoringSelected;
                if (id == 8778945)
                    return FieldDefs.ExcludeFilters;
                if (id == 10986135)
                    return FieldDefs.Alerts;
            case 6:
                if (id == 3507196)
                    return FieldDefs.Description;
                if (id == 7298256)
                    return FieldDefs.IndexAllLines;
            case 7:
                if (id == 5889887)
                    return FieldDefs.Criteria;
                if (id == 8963027)
                    return FieldDefs.TaskInfo;
                if (id == 9908497)
                    return FieldDefs.MonitoringTypes;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14568827)
                    return FieldDefs.UncAssociatedClient;
            case 8:
                if (id == 10746018)
                    return FieldDefs.ExceptFilters;
                if (id == 15688018)
                    return FieldDefs.ContinuousMode;
            case 9:
                if (id == 3370549)
                    return FieldDefs.MonitoringPolicyid;
                if (id == 4755299)
                    return FieldDefs.IsContentNetAppFiller;
                if (id == 15581759)
                    return FieldDefs.LMTemplatesXml;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11609018;
    }

    public int getTagIdValue() 
    {
        return 71;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 2505340)
                        return this.disabled;
                if (id == 3743090)
                        return this.policyExpiryTime;
                if (id == 5144620)
                        return this.creator;
                if (id == 5420050)
                        return this.associations;
            case 1:
                if (id == 291141)
                        return this.monitoringPolicyName;
                if (id == 2246011)
                        return this.confirmPassword;
                if (id == 12006521)
                        return this.content;
                if (id == 14502501)
                        return this.dataCapturingOptions;
            case 2:
                if (id == 3981362)
                        return this.searchInSubFolders;
            case 3:
                if (id == 9026203)
                        return this.password;
            case 4:
                if (id == 1768694)
                        return this.userName;
                if (id == 6922804)
                        return this.remoteMonitor;
                if (id == 9239224)
                        return this.LMTemplates;
                if (id == 11111784)
                        return this.timeIntervalInMinutes;
                if (id == 15105854)
                        return this.osType;
            case 5:
                if (id == 1799475)
                        return this.isRemoteMonitoringSelected;
                if (id == 8778945)
                        return this.excludeFilters;
                if (id == 10986135)
                        return this.alerts;
            case 6:
                if (id == 3507196)
                        return this.description;
                if (id == 7298256)
                        return this.indexAllLines;
            case 7:
                if (id == 5889887)
                        return this.criteria;
                if (id == 8963027)
                        return this.taskInfo;
                if (id == 9908497)
                        return this.monitoringTypes;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14568827)
                        return this.uncAssociatedClient;
            case 8:
                if (id == 10746018)
                        return this.exceptFilters;
                if (id == 15688018)
                        return this.continuousMode;
            case 9:
                if (id == 3370549)
                        return this.monitoringPolicyid;
                if (id == 4755299)
                        return this.isContentNetAppFiller;
                if (id == 15581759)
                        return this.LMTemplatesXml;
        }
        return null;
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 2505340)
                {
                    this.disabled = (Boolean)value;
                    return;
                }
                if (id == 3743090)
                {
                    this.policyExpiryTime = (Integer)value;
                    return;
                }
                if (id == 5144620)
                {
                    this.creator = (UserEntity)value;
                    return;
                }
                if (id == 5420050)
                {
                    this.associations = (List)value;
                    return;
                }
            case 1:
                if (id == 291141)
                {
                    this.monitoringPolicyName = (String)value;
                    return;
                }
                if (id == 2246011)
                {
                    this.confirmPassword = (byte[])value;
                    return;
                }
                if (id == 12006521)
                {
                    this.content = (String)value;
                    return;
                }
                if (id == 14502501)
                {
                    this.dataCapturingOptions = (DataCapturingOptions)value;
                    return;
                }
            case 2:
                if (id == 3981362)
                {
                    this.searchInSubFolders = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 9026203)
                {
                    this.password = (byte[])value;
                    return;
                }
            case 4:
                if (id == 1768694)
                {
                    this.userName = (String)value;
                    return;
                }
                if (id == 6922804)
                {
                    this.remoteMonitor = (RemoteMonitor)value;
                    return;
                }
                if (id == 9239224)
                {
                    this.LMTemplates = (List)value;
                    return;
                }
                if (id == 11111784)
                {
                    this.timeIntervalInMinutes = (Integer)value;
                    return;
                }
                if (id == 15105854)
                {
                    this.osType = (OSType)value;
                    return;
                }
            case 5:
                if (id == 1799475)
                {
                    this.isRemoteMonitoringSelected = (Boolean)value;
                    return;
                }
                if (id == 8778945)
                {
                    this.excludeFilters = (String)value;
                    return;
                }
                if (id == 10986135)
                {
                    this.alerts = (List)value;
                    return;
                }
            case 6:
                if (id == 3507196)
                {
                    this.description = (String)value;
                    return;
                }
                if (id == 7298256)
                {
                    this.indexAllLines = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 5889887)
                {
                    this.criteria = (List)value;
                    return;
                }
                if (id == 8963027)
                {
                    this.taskInfo = (telnerex.msgs.TMMsg.TaskInfo)value;
                    return;
                }
                if (id == 9908497)
                {
                    this.monitoringTypes = (List)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 14568827)
                {
                    this.uncAssociatedClient = (UncAssociatedClient)value;
                    return;
                }
            case 8:
                if (id == 10746018)
                {
                    this.exceptFilters = (String)value;
                    return;
                }
                if (id == 15688018)
                {
                    this.continuousMode = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 3370549)
                {
                    this.monitoringPolicyid = (Long)value;
                    return;
                }
                if (id == 4755299)
                {
                    this.isContentNetAppFiller = (Boolean)value;
                    return;
                }
                if (id == 15581759)
                {
                    this.LMTemplatesXml = (List)value;
                    return;
                }
        }
    }
}
