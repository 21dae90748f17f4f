package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.StoragePolicyEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: AgentProps Java Class definition</p>
*/

@Id(8490379)
@TagId(30)
public class AgentProps extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String AGENT_VERSION = "agentVersion";
        String INSTALL_DATE = "installDate";
        String IS_NDMP_RESTORE = "isNDMPRestore";
        String MAX_SIMULTANEOUS_STUB_RECOVERIES = "maxSimultaneousStubRecoveries";
        String AGENT_ARCHIVE_PROPERTIES_FLAG = "agentArchivePropertiesFlag";
        String DISABLE_HONOR_ARCHIVER_RETENTION = "disableHonorArchiverRetention";
        String IS_EXPLORER_BASED_RECALL = "isExplorerBasedRecall";
        String IS_ARCHIVER_DRIVER_ENABLED = "isArchiverDriverEnabled";
        String TIME_BETWEEN_RECALLS = "timeBetweenRecalls";
        String IS_REBOOT_PERMITTED = "isRebootPermitted";
        String USER_DESCRIPTION = "userDescription";
        String INDEX_STORAGE_POLICY = "indexStoragePolicy";
        String IS_TRUE_UP_OPTION_ENABLED_FOR_ONE_PASS = "isTrueUpOptionEnabledForOnePass";
        String RUN_TRUE_UP_JOB_AFTER_DAYS_FOR_ONE_PASS = "runTrueUpJobAfterDaysForOnePass";
        String IS_AGENT_INDEXING_V2 = "isAgentIndexingV2";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AgentVersion = new BinaryFieldDef(Fields.AGENT_VERSION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15397395, false, false);
        BinaryFieldDef InstallDate = new BinaryFieldDef(Fields.INSTALL_DATE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12338153, false, false);
        BinaryFieldDef IsNDMPRestore = new BinaryFieldDef(Fields.IS_NDMP_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5393163, false, false);
        BinaryFieldDef MaxSimultaneousStubRecoveries = new BinaryFieldDef(Fields.MAX_SIMULTANEOUS_STUB_RECOVERIES, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 1578528, false, false);
        BinaryFieldDef AgentArchivePropertiesFlag = new BinaryFieldDef(Fields.AGENT_ARCHIVE_PROPERTIES_FLAG, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4977308, false, false);
        BinaryFieldDef DisableHonorArchiverRetention = new BinaryFieldDef(Fields.DISABLE_HONOR_ARCHIVER_RETENTION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 498380, false, false);
        BinaryFieldDef IsExplorerBasedRecall = new BinaryFieldDef(Fields.IS_EXPLORER_BASED_RECALL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4582747, false, false);
        BinaryFieldDef IsArchiverDriverEnabled = new BinaryFieldDef(Fields.IS_ARCHIVER_DRIVER_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14019807, false, false);
        BinaryFieldDef TimeBetweenRecalls = new BinaryFieldDef(Fields.TIME_BETWEEN_RECALLS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 9728647, false, false);
        BinaryFieldDef IsRebootPermitted = new BinaryFieldDef(Fields.IS_REBOOT_PERMITTED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5858665, false, false);
        BinaryFieldDef UserDescription = new BinaryFieldDef(Fields.USER_DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5604145, false, false);
        BinaryFieldDef IndexStoragePolicy = new BinaryFieldDef(Fields.INDEX_STORAGE_POLICY, "", "", 313050544, "StoragePolicyEntity", 0, 0, 0, false, false, false, true, 0, 6043611, false, false);
        BinaryFieldDef IsTrueUpOptionEnabledForOnePass = new BinaryFieldDef(Fields.IS_TRUE_UP_OPTION_ENABLED_FOR_ONE_PASS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10133671, false, false);
        BinaryFieldDef RunTrueUpJobAfterDaysForOnePass = new BinaryFieldDef(Fields.RUN_TRUE_UP_JOB_AFTER_DAYS_FOR_ONE_PASS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8150168, false, false);
        BinaryFieldDef IsAgentIndexingV2 = new BinaryFieldDef(Fields.IS_AGENT_INDEXING_V2, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11602631, false, false);
    }

    protected String  agentVersion = null;
    protected Integer  installDate = null;
    protected Boolean  isNDMPRestore = null;
    protected Long  maxSimultaneousStubRecoveries = null;
    protected Boolean  agentArchivePropertiesFlag = null;
    protected Boolean  disableHonorArchiverRetention = null;
    protected Boolean  isExplorerBasedRecall = null;
    protected Boolean  isArchiverDriverEnabled = null;
    protected Long  timeBetweenRecalls = null;
    protected Boolean  isRebootPermitted = null;
    protected String  userDescription = null;
    protected StoragePolicyEntity  indexStoragePolicy = null;
    protected Boolean  isTrueUpOptionEnabledForOnePass = null;
    protected Integer  runTrueUpJobAfterDaysForOnePass = null;
    protected Boolean  isAgentIndexingV2 = null;

    public AgentProps()
    {
    }

   /**
    *Gets the value of the 'AgentVersion' property.
    */ 
    public String getAgentVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getAgentVersion();
        }
        else{
            return agentVersion;
        }
    }

   /**
    *Gets the value of the 'AgentVersion' property.
    */      
    public String getAgentVersion()
    {
        if(agentVersion == null)
        {
            agentVersion = "";
        }
        return agentVersion;
    }

   /**
    *Sets the value of the 'AgentVersion' property.
    */   
    public void setAgentVersion(String agentVersion)
    {
        String _oldAgentVersion = this.agentVersion;
        this.agentVersion = agentVersion;
        firePropertyChange(Fields.AGENT_VERSION, _oldAgentVersion, this.agentVersion); 
    }

   /**
    *Gets the value of the 'InstallDate' property.
    */ 
    public Integer getInstallDate(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstallDate();
        }
        else{
            return installDate;
        }
    }

   /**
    *Gets the value of the 'InstallDate' property.
    */      
    public int getInstallDate()
    {
        if(installDate == null)
        {
            installDate = 0;
        }
        return installDate;
    }

   /**
    *Sets the value of the 'InstallDate' property.
    */   
    public void setInstallDate(int installDate)
    {
        Integer _oldInstallDate = this.installDate;
        this.installDate = installDate;
        firePropertyChange(Fields.INSTALL_DATE, _oldInstallDate, this.installDate); 
    }

   /**
    *Gets the value of the 'IsNDMPRestore' property.
    */ 
    public Boolean getIsNDMPRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsNDMPRestore();
        }
        else{
            return isNDMPRestore;
        }
    }

   /**
    *Gets the value of the 'IsNDMPRestore' property.
    */      
    public boolean getIsNDMPRestore()
    {
        if(isNDMPRestore == null)
        {
            isNDMPRestore = false;
        }
        return isNDMPRestore;
    }

   /**
    *Sets the value of the 'IsNDMPRestore' property.
    */   
    public void setIsNDMPRestore(boolean isNDMPRestore)
    {
        Boolean _oldIsNDMPRestore = this.isNDMPRestore;
        this.isNDMPRestore = isNDMPRestore;
        firePropertyChange(Fields.IS_NDMP_RESTORE, _oldIsNDMPRestore, this.isNDMPRestore); 
    }

   /**
    *Gets the value of the 'MaxSimultaneousStubRecoveries' property.
    */ 
    public Long getMaxSimultaneousStubRecoveries(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaxSimultaneousStubRecoveries();
        }
        else{
            return maxSimultaneousStubRecoveries;
        }
    }

   /**
    *Gets the value of the 'MaxSimultaneousStubRecoveries' property.
    */      
    public long getMaxSimultaneousStubRecoveries()
    {
        if(maxSimultaneousStubRecoveries == null)
        {
            maxSimultaneousStubRecoveries = 0L;
        }
        return maxSimultaneousStubRecoveries;
    }

   /**
    *Sets the value of the 'MaxSimultaneousStubRecoveries' property.
    */   
    public void setMaxSimultaneousStubRecoveries(long maxSimultaneousStubRecoveries)
    {
        Long _oldMaxSimultaneousStubRecoveries = this.maxSimultaneousStubRecoveries;
        this.maxSimultaneousStubRecoveries = maxSimultaneousStubRecoveries;
        firePropertyChange(Fields.MAX_SIMULTANEOUS_STUB_RECOVERIES, _oldMaxSimultaneousStubRecoveries, this.maxSimultaneousStubRecoveries); 
    }

   /**
    *Gets the value of the 'AgentArchivePropertiesFlag' property.
    */ 
    public Boolean getAgentArchivePropertiesFlag(boolean checkNull)
    {
        if(checkNull)
        {
            return getAgentArchivePropertiesFlag();
        }
        else{
            return agentArchivePropertiesFlag;
        }
    }

   /**
    *Gets the value of the 'AgentArchivePropertiesFlag' property.
    */      
    public boolean getAgentArchivePropertiesFlag()
    {
        if(agentArchivePropertiesFlag == null)
        {
            agentArchivePropertiesFlag = false;
        }
        return agentArchivePropertiesFlag;
    }

   /**
    *Sets the value of the 'AgentArchivePropertiesFlag' property.
    */   
    public void setAgentArchivePropertiesFlag(boolean agentArchivePropertiesFlag)
    {
        Boolean _oldAgentArchivePropertiesFlag = this.agentArchivePropertiesFlag;
        this.agentArchivePropertiesFlag = agentArchivePropertiesFlag;
        firePropertyChange(Fields.AGENT_ARCHIVE_PROPERTIES_FLAG, _oldAgentArchivePropertiesFlag, this.agentArchivePropertiesFlag); 
    }

   /**
    *Gets the value of the 'DisableHonorArchiverRetention' property.
    */ 
    public Boolean getDisableHonorArchiverRetention(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisableHonorArchiverRetention();
        }
        else{
            return disableHonorArchiverRetention;
        }
    }

   /**
    *Gets the value of the 'DisableHonorArchiverRetention' property.
    */      
    public boolean getDisableHonorArchiverRetention()
    {
        if(disableHonorArchiverRetention == null)
        {
            disableHonorArchiverRetention = false;
        }
        return disableHonorArchiverRetention;
    }

   /**
    *Sets the value of the 'DisableHonorArchiverRetention' property.
    */   
    public void setDisableHonorArchiverRetention(boolean disableHonorArchiverRetention)
    {
        Boolean _oldDisableHonorArchiverRetention = this.disableHonorArchiverRetention;
        this.disableHonorArchiverRetention = disableHonorArchiverRetention;
        firePropertyChange(Fields.DISABLE_HONOR_ARCHIVER_RETENTION, _oldDisableHonorArchiverRetention, this.disableHonorArchiverRetention); 
    }

   /**
    *Gets the value of the 'IsExplorerBasedRecall' property.
    */ 
    public Boolean getIsExplorerBasedRecall(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsExplorerBasedRecall();
        }
        else{
            return isExplorerBasedRecall;
        }
    }

   /**
    *Gets the value of the 'IsExplorerBasedRecall' property.
    */      
    public boolean getIsExplorerBasedRecall()
    {
        if(isExplorerBasedRecall == null)
        {
            isExplorerBasedRecall = false;
        }
        return isExplorerBasedRecall;
    }

   /**
    *Sets the value of the 'IsExplorerBasedRecall' property.
    */   
    public void setIsExplorerBasedRecall(boolean isExplorerBasedRecall)
    {
        Boolean _oldIsExplorerBasedRecall = this.isExplorerBasedRecall;
        this.isExplorerBasedRecall = isExplorerBasedRecall;
        firePropertyChange(Fields.IS_EXPLORER_BASED_RECALL, _oldIsExplorerBasedRecall, this.isExplorerBasedRecall); 
    }

   /**
    *Gets the value of the 'IsArchiverDriverEnabled' property.
    */ 
    public Boolean getIsArchiverDriverEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsArchiverDriverEnabled();
        }
        else{
            return isArchiverDriverEnabled;
        }
    }

   /**
    *Gets the value of the 'IsArchiverDriverEnabled' property.
    */      
    public boolean getIsArchiverDriverEnabled()
    {
        if(isArchiverDriverEnabled == null)
        {
            isArchiverDriverEnabled = false;
        }
        return isArchiverDriverEnabled;
    }

   /**
    *Sets the value of the 'IsArchiverDriverEnabled' property.
    */   
    public void setIsArchiverDriverEnabled(boolean isArchiverDriverEnabled)
    {
        Boolean _oldIsArchiverDriverEnabled = this.isArchiverDriverEnabled;
        this.isArchiverDriverEnabled = isArchiverDriverEnabled;
        firePropertyChange(Fields.IS_ARCHIVER_DRIVER_ENABLED, _oldIsArchiverDriverEnabled, this.isArchiverDriverEnabled); 
    }

   /**
    *Gets the value of the 'TimeBetweenRecalls' property.
    */ 
    public Long getTimeBetweenRecalls(boolean checkNull)
    {
        if(checkNull)
        {
            return getTimeBetweenRecalls();
        }
        else{
            return timeBetweenRecalls;
        }
    }

   /**
    *Gets the value of the 'TimeBetweenRecalls' property.
    */      
    public long getTimeBetweenRecalls()
    {
        if(timeBetweenRecalls == null)
        {
            timeBetweenRecalls = 0L;
        }
        return timeBetweenRecalls;
    }

   /**
    *Sets the value of the 'TimeBetweenRecalls' property.
    */   
    public void setTimeBetweenRecalls(long timeBetweenRecalls)
    {
        Long _oldTimeBetweenRecalls = this.timeBetweenRecalls;
        this.timeBetweenRecalls = timeBetweenRecalls;
        firePropertyChange(Fields.TIME_BETWEEN_RECALLS, _oldTimeBetweenRecalls, this.timeBetweenRecalls); 
    }

   /**
    *Gets the value of the 'IsRebootPermitted' property.
    */ 
    public Boolean getIsRebootPermitted(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsRebootPermitted();
        }
        else{
            return isRebootPermitted;
        }
    }

   /**
    *Gets the value of the 'IsRebootPermitted' property.
    */      
    public boolean getIsRebootPermitted()
    {
        if(isRebootPermitted == null)
        {
            isRebootPermitted = false;
        }
        return isRebootPermitted;
    }

   /**
    *Sets the value of the 'IsRebootPermitted' property.
    */   
    public void setIsRebootPermitted(boolean isRebootPermitted)
    {
        Boolean _oldIsRebootPermitted = this.isRebootPermitted;
        this.isRebootPermitted = isRebootPermitted;
        firePropertyChange(Fields.IS_REBOOT_PERMITTED, _oldIsRebootPermitted, this.isRebootPermitted); 
    }

   /**
    *Gets the value of the 'UserDescription' property.
    */ 
    public String getUserDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserDescription();
        }
        else{
            return userDescription;
        }
    }

   /**
    *Gets the value of the 'UserDescription' property.
    */      
    public String getUserDescription()
    {
        if(userDescription == null)
        {
            userDescription = "";
        }
        return userDescription;
    }

   /**
    *Sets the value of the 'UserDescription' property.
    */   
    public void setUserDescription(String userDescription)
    {
        String _oldUserDescription = this.userDescription;
        this.userDescription = userDescription;
        firePropertyChange(Fields.USER_DESCRIPTION, _oldUserDescription, this.userDescription); 
    }

   /**
    *Gets the value of the 'IndexStoragePolicy' property.
    */ 
    public StoragePolicyEntity getIndexStoragePolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getIndexStoragePolicy();
        }
        else{
            return indexStoragePolicy;
        }
    }

   /**
    *Gets the value of the 'IndexStoragePolicy' property.
    */      
    public StoragePolicyEntity getIndexStoragePolicy()
    {
        if(indexStoragePolicy == null)
        {
            indexStoragePolicy = new StoragePolicyEntity();
        }
        return indexStoragePolicy;
    }

   /**
    *Sets the value of the 'IndexStoragePolicy' property.
    */   
    public void setIndexStoragePolicy(StoragePolicyEntity indexStoragePolicy)
    {
        StoragePolicyEntity _oldIndexStoragePolicy = this.indexStoragePolicy;
        this.indexStoragePolicy = indexStoragePolicy;
        firePropertyChange(Fields.INDEX_STORAGE_POLICY, _oldIndexStoragePolicy, this.indexStoragePolicy); 
    }

   /**
    *Gets the value of the 'IsTrueUpOptionEnabledForOnePass' property.
    */ 
    public Boolean getIsTrueUpOptionEnabledForOnePass(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsTrueUpOptionEnabledForOnePass();
        }
        else{
            return isTrueUpOptionEnabledForOnePass;
        }
    }

   /**
    *Gets the value of the 'IsTrueUpOptionEnabledForOnePass' property.
    */      
    public boolean getIsTrueUpOptionEnabledForOnePass()
    {
        if(isTrueUpOptionEnabledForOnePass == null)
        {
            isTrueUpOptionEnabledForOnePass = false;
        }
        return isTrueUpOptionEnabledForOnePass;
    }

   /**
    *Sets the value of the 'IsTrueUpOptionEnabledForOnePass' property.
    */   
    public void setIsTrueUpOptionEnabledForOnePass(boolean isTrueUpOptionEnabledForOnePass)
    {
        Boolean _oldIsTrueUpOptionEnabledForOnePass = this.isTrueUpOptionEnabledForOnePass;
        this.isTrueUpOptionEnabledForOnePass = isTrueUpOptionEnabledForOnePass;
        firePropertyChange(Fields.IS_TRUE_UP_OPTION_ENABLED_FOR_ONE_PASS, _oldIsTrueUpOptionEnabledForOnePass, this.isTrueUpOptionEnabledForOnePass); 
    }

   /**
    *Gets the value of the 'RunTrueUpJobAfterDaysForOnePass' property.
    */ 
    public Integer getRunTrueUpJobAfterDaysForOnePass(boolean checkNull)
    {
        if(checkNull)
        {
            return getRunTrueUpJobAfterDaysForOnePass();
        }
        else{
            return runTrueUpJobAfterDaysForOnePass;
        }
    }

   /**
    *Gets the value of the 'RunTrueUpJobAfterDaysForOnePass' property.
    */      
    public int getRunTrueUpJobAfterDaysForOnePass()
    {
        if(runTrueUpJobAfterDaysForOnePass == null)
        {
            runTrueUpJobAfterDaysForOnePass = 0;
        }
        return runTrueUpJobAfterDaysForOnePass;
    }

   /**
    *Sets the value of the 'RunTrueUpJobAfterDaysForOnePass' property.
    */   
    public void setRunTrueUpJobAfterDaysForOnePass(int runTrueUpJobAfterDaysForOnePass)
    {
        Integer _oldRunTrueUpJobAfterDaysForOnePass = this.runTrueUpJobAfterDaysForOnePass;
        this.runTrueUpJobAfterDaysForOnePass = runTrueUpJobAfterDaysForOnePass;
        firePropertyChange(Fields.RUN_TRUE_UP_JOB_AFTER_DAYS_FOR_ONE_PASS, _oldRunTrueUpJobAfterDaysForOnePass, this.runTrueUpJobAfterDaysForOnePass); 
    }

   /**
    *Gets the value of the 'IsAgentIndexingV2' property.
    */ 
    public Boolean getIsAgentIndexingV2(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsAgentIndexingV2();
        }
        else{
            return isAgentIndexingV2;
        }
    }

   /**
    *Gets the value of the 'IsAgentIndexingV2' property.
    */      
    public boolean getIsAgentIndexingV2()
    {
        if(isAgentIndexingV2 == null)
        {
            isAgentIndexingV2 = false;
        }
        return isAgentIndexingV2;
    }

   /**
    *Sets the value of the 'IsAgentIndexingV2' property.
    */   
    public void setIsAgentIndexingV2(boolean isAgentIndexingV2)
    {
        Boolean _oldIsAgentIndexingV2 = this.isAgentIndexingV2;
        this.isAgentIndexingV2 = isAgentIndexingV2;
        firePropertyChange(Fields.IS_AGENT_INDEXING_V2, _oldIsAgentIndexingV2, this.isAgentIndexingV2); 
    }

   /**
    *Gets the names of the fields declared in the AGENTPROPS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.AGENT_VERSION);
        allFields.add(Fields.INSTALL_DATE);
        allFields.add(Fields.IS_NDMP_RESTORE);
        allFields.add(Fields.MAX_SIMULTANEOUS_STUB_RECOVERIES);
        allFields.add(Fields.AGENT_ARCHIVE_PROPERTIES_FLAG);
        allFields.add(Fields.DISABLE_HONOR_ARCHIVER_RETENTION);
        allFields.add(Fields.IS_EXPLORER_BASED_RECALL);
        allFields.add(Fields.IS_ARCHIVER_DRIVER_ENABLED);
        allFields.add(Fields.TIME_BETWEEN_RECALLS);
        allFields.add(Fields.IS_REBOOT_PERMITTED);
        allFields.add(Fields.USER_DESCRIPTION);
        allFields.add(Fields.INDEX_STORAGE_POLICY);
        allFields.add(Fields.IS_TRUE_UP_OPTION_ENABLED_FOR_ONE_PASS);
        allFields.add(Fields.RUN_TRUE_UP_JOB_AFTER_DAYS_FOR_ONE_PASS);
        allFields.add(Fields.IS_AGENT_INDEXING_V2);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the AGENTPROPS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AgentVersion);
        fDefList.add(FieldDefs.InstallDate);
        fDefList.add(FieldDefs.IsNDMPRestore);
        fDefList.add(FieldDefs.MaxSimultaneousStubRecoveries);
        fDefList.add(FieldDefs.AgentArchivePropertiesFlag);
        fDefList.add(FieldDefs.DisableHonorArchiverRetention);
        fDefList.add(FieldDefs.IsExplorerBasedRecall);
        fDefList.add(FieldDefs.IsArchiverDriverEnabled);
        fDefList.add(FieldDefs.TimeBetweenRecalls);
        fDefList.add(FieldDefs.IsRebootPermitted);
        fDefList.add(FieldDefs.UserDescription);
        fDefList.add(FieldDefs.IndexStoragePolicy);
        fDefList.add(FieldDefs.IsTrueUpOptionEnabledForOnePass);
        fDefList.add(FieldDefs.RunTrueUpJobAfterDaysForOnePass);
        fDefList.add(FieldDefs.IsAgentIndexingV2);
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
                if (id == 498380)
                    return FieldDefs.DisableHonorArchiverRetention;
            case 1:
                if (id == 11602631)
                    return FieldDefs.IsAgentIndexingV2;
                if (id == 6043611)
                    return FieldDefs.IndexStoragePolicy;
                if (id == 10133671)
                    return FieldDefs.IsTrueUpOptionEnabledForOnePass;
            case 3:
                if (id == 5393163)
                    return FieldDefs.IsNDMPRestore;
                if (id == 12338153)
                    return FieldDefs.InstallDate;
            case 5:
                if (id == 5604145)
                    return FieldDefs.UserDescription;
                if (id == 5858665)
                    return FieldDefs.IsRebootPermitted;
                if (id == 15397395)
                    return FieldDefs.AgentVersion;
            case 7:
                if (id == 4582747)
                    return FieldDefs.IsExplorerBasedRecall;
                if (id == 9728647)
                    return FieldDefs.TimeBetweenRecalls;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14019807)
                    return FieldDefs.IsArchiverDriverEnabled;
            case 8:
                if (id == 1578528)
                    return FieldDefs.MaxSimultaneousStubRecoveries;
                if (id == 4977308)
                    return FieldDefs.AgentArchivePropertiesFlag;
                if (id == 8150168)
                    return FieldDefs.RunTrueUpJobAfterDaysForOnePass;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8490379;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 498380)
                        return this.disableHonorArchiverRetention;
            case 1:
                if (id == 11602631)
                        return this.isAgentIndexingV2;
                if (id == 6043611)
                        return this.indexStoragePolicy;
                if (id == 10133671)
                        return this.isTrueUpOptionEnabledForOnePass;
            case 3:
                if (id == 5393163)
                        return this.isNDMPRestore;
                if (id == 12338153)
                        return this.installDate;
            case 5:
                if (id == 5604145)
                        return this.userDescription;
                if (id == 5858665)
                        return this.isRebootPermitted;
                if (id == 15397395)
                        return this.agentVersion;
            case 7:
                if (id == 4582747)
                        return this.isExplorerBasedRecall;
                if (id == 9728647)
                        return this.timeBetweenRecalls;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14019807)
                        return this.isArchiverDriverEnabled;
            case 8:
                if (id == 1578528)
                        return this.maxSimultaneousStubRecoveries;
                if (id == 4977308)
                        return this.agentArchivePropertiesFlag;
                if (id == 8150168)
                        return this.runTrueUpJobAfterDaysForOnePass;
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
                if (id == 498380)
                {
                    this.disableHonorArchiverRetention = (Boolean)value;
                    return;
                }
            case 1:
                if (id == 11602631)
                {
                    this.isAgentIndexingV2 = (Boolean)value;
                    return;
                }
                if (id == 6043611)
                {
                    this.indexStoragePolicy = (StoragePolicyEntity)value;
                    return;
                }
                if (id == 10133671)
                {
                    this.isTrueUpOptionEnabledForOnePass = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 5393163)
                {
                    this.isNDMPRestore = (Boolean)value;
                    return;
                }
                if (id == 12338153)
                {
                    this.installDate = (Integer)value;
                    return;
                }
            case 5:
                if (id == 5604145)
                {
                    this.userDescription = (String)value;
                    return;
                }
                if (id == 5858665)
                {
                    this.isRebootPermitted = (Boolean)value;
                    return;
                }
                if (id == 15397395)
                {
                    this.agentVersion = (String)value;
                    return;
                }
            case 7:
                if (id == 4582747)
                {
                    this.isExplorerBasedRecall = (Boolean)value;
                    return;
                }
                if (id == 9728647)
                {
                    this.timeBetweenRecalls = (Long)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 14019807)
                {
                    this.isArchiverDriverEnabled = (Boolean)value;
                    return;
                }
            case 8:
                if (id == 1578528)
                {
                    this.maxSimultaneousStubRecoveries = (Long)value;
                    return;
                }
                if (id == 4977308)
                {
                    this.agentArchivePropertiesFlag = (Boolean)value;
                    return;
                }
                if (id == 8150168)
                {
                    this.runTrueUpJobAfterDaysForOnePass = (Integer)value;
                    return;
                }
        }
    }
}
