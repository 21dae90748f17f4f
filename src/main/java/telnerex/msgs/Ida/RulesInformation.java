package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RulesInformation Java Class definition</p>
*/

@Id(13674453)
@TagId(22)
public class RulesInformation extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_ON_DEMAND = "isOnDemand";
        String DISABLE_ALL_RULES = "disableAllRules";
        String FILE_SIZE_HW = "fileSizeHW";
        String ACCESS_DAYS_OLD = "accessDaysOld";
        String MODIFY_DAYS_OLD = "modifyDaysOld";
        String CREATED_TIME_OLDER_THAN_DAYS = "createdTimeOlderThanDays";
        String DO_NOT_CREATE_STUB = "doNotCreateStub";
        String STUB_RETENTION_DAYS_OLD = "stubRetentionDaysOld";
        String LOW_DISK_SPACE = "lowDiskSpace";
        String HIGH_DISK_SPACE = "highDiskSpace";
        String CREATE_INDEX_AFTER = "createIndexAfter";
        String MAXIMUM_FILE_SIZE = "maximumFileSize";
        String PROPERTIES_FLAGS = "propertiesFlags";
        String PRUNE_ARCHIVE_ITEMS = "pruneArchiveItems";
        String AFTER_NUMBEROF_DAYSOF_DELETION = "afterNumberofDaysofDeletion";
        String IS_CDR_FSDM_SUBCLIENT = "isCdrFsdmSubclient";
        String IS_NAS_CLIENT = "isNasClient";
        String STUB_PRUNING_OPTIONS = "stubPruningOptions";
        String IS_DC_QUERY_SELECTED = "isDcQuerySelected";
        String QUERY_STRING = "queryString";
        String INCLUDE_SRM_ACTION = "includeSRMAction";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsOnDemand = new BinaryFieldDef(Fields.IS_ON_DEMAND, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1271892, false, false);
        BinaryFieldDef DisableAllRules = new BinaryFieldDef(Fields.DISABLE_ALL_RULES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11786974, false, false);
        BinaryFieldDef FileSizeHW = new BinaryFieldDef(Fields.FILE_SIZE_HW, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13353324, false, false);
        BinaryFieldDef AccessDaysOld = new BinaryFieldDef(Fields.ACCESS_DAYS_OLD, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3447884, false, false);
        BinaryFieldDef ModifyDaysOld = new BinaryFieldDef(Fields.MODIFY_DAYS_OLD, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8686646, false, false);
        BinaryFieldDef CreatedTimeOlderThanDays = new BinaryFieldDef(Fields.CREATED_TIME_OLDER_THAN_DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12113655, false, false);
        BinaryFieldDef DoNotCreateStub = new BinaryFieldDef(Fields.DO_NOT_CREATE_STUB, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14792754, false, false);
        BinaryFieldDef StubRetentionDaysOld = new BinaryFieldDef(Fields.STUB_RETENTION_DAYS_OLD, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2432544, false, false);
        BinaryFieldDef LowDiskSpace = new BinaryFieldDef(Fields.LOW_DISK_SPACE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9496693, false, false);
        BinaryFieldDef HighDiskSpace = new BinaryFieldDef(Fields.HIGH_DISK_SPACE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4416999, false, false);
        BinaryFieldDef CreateIndexAfter = new BinaryFieldDef(Fields.CREATE_INDEX_AFTER, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11211334, false, false);
        BinaryFieldDef MaximumFileSize = new BinaryFieldDef(Fields.MAXIMUM_FILE_SIZE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13903325, false, false);
        BinaryFieldDef PropertiesFlags = new BinaryFieldDef(Fields.PROPERTIES_FLAGS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 11974932, false, false);
        BinaryFieldDef PruneArchiveItems = new BinaryFieldDef(Fields.PRUNE_ARCHIVE_ITEMS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12666088, false, false);
        BinaryFieldDef AfterNumberofDaysofDeletion = new BinaryFieldDef(Fields.AFTER_NUMBEROF_DAYSOF_DELETION, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10576472, false, false);
        BinaryFieldDef IsCdrFsdmSubclient = new BinaryFieldDef(Fields.IS_CDR_FSDM_SUBCLIENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5637422, false, false);
        BinaryFieldDef IsNasClient = new BinaryFieldDef(Fields.IS_NAS_CLIENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14381825, false, false);
        BinaryFieldDef StubPruningOptions = new BinaryFieldDef(Fields.STUB_PRUNING_OPTIONS, "", "", 384469797, "StubPruningOptions", 0, 0, 0, false, true, false, false, 0, 2543365, false, false);
        BinaryFieldDef IsDcQuerySelected = new BinaryFieldDef(Fields.IS_DC_QUERY_SELECTED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 869050, false, false);
        BinaryFieldDef QueryString = new BinaryFieldDef(Fields.QUERY_STRING, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14003961, false, false);
        BinaryFieldDef IncludeSRMAction = new BinaryFieldDef(Fields.INCLUDE_SRM_ACTION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13369852, false, false);
    }

    protected Boolean  isOnDemand = null;
    protected Boolean  disableAllRules = null;
    protected Integer  fileSizeHW = null;
    protected Integer  accessDaysOld = null;
    protected Integer  modifyDaysOld = null;
    protected Integer  createdTimeOlderThanDays = null;
    protected Boolean  doNotCreateStub = null;
    protected Integer  stubRetentionDaysOld = null;
    protected Integer  lowDiskSpace = null;
    protected Integer  highDiskSpace = null;
    protected Integer  createIndexAfter = null;
    protected Integer  maximumFileSize = null;
    protected Long  propertiesFlags = null;
    protected Boolean  pruneArchiveItems = null;
    protected Integer  afterNumberofDaysofDeletion = null;
    protected Boolean  isCdrFsdmSubclient = null;
    protected Boolean  isNasClient = null;
    protected StubPruningOptions  stubPruningOptions = null;
    protected Boolean  isDcQuerySelected = null;
    protected String  queryString = null;
    protected Boolean  includeSRMAction = null;

    public RulesInformation()
    {
    }

   /**
    *Gets the value of the 'IsOnDemand' property.
    */ 
    public Boolean getIsOnDemand(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsOnDemand();
        }
        else{
            return isOnDemand;
        }
    }

   /**
    *Gets the value of the 'IsOnDemand' property.
    */      
    public boolean getIsOnDemand()
    {
        if(isOnDemand == null)
        {
            isOnDemand = false;
        }
        return isOnDemand;
    }

   /**
    *Sets the value of the 'IsOnDemand' property.
    */   
    public void setIsOnDemand(boolean isOnDemand)
    {
        Boolean _oldIsOnDemand = this.isOnDemand;
        this.isOnDemand = isOnDemand;
        firePropertyChange(Fields.IS_ON_DEMAND, _oldIsOnDemand, this.isOnDemand); 
    }

   /**
    *Gets the value of the 'DisableAllRules' property.
    */ 
    public Boolean getDisableAllRules(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisableAllRules();
        }
        else{
            return disableAllRules;
        }
    }

   /**
    *Gets the value of the 'DisableAllRules' property.
    */      
    public boolean getDisableAllRules()
    {
        if(disableAllRules == null)
        {
            disableAllRules = false;
        }
        return disableAllRules;
    }

   /**
    *Sets the value of the 'DisableAllRules' property.
    */   
    public void setDisableAllRules(boolean disableAllRules)
    {
        Boolean _oldDisableAllRules = this.disableAllRules;
        this.disableAllRules = disableAllRules;
        firePropertyChange(Fields.DISABLE_ALL_RULES, _oldDisableAllRules, this.disableAllRules); 
    }

   /**
    *Gets the value of the 'FileSizeHW' property.
    */ 
    public Integer getFileSizeHW(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileSizeHW();
        }
        else{
            return fileSizeHW;
        }
    }

   /**
    *Gets the value of the 'FileSizeHW' property.
    */      
    public int getFileSizeHW()
    {
        if(fileSizeHW == null)
        {
            fileSizeHW = 0;
        }
        return fileSizeHW;
    }

   /**
    *Sets the value of the 'FileSizeHW' property.
    */   
    public void setFileSizeHW(int fileSizeHW)
    {
        Integer _oldFileSizeHW = this.fileSizeHW;
        this.fileSizeHW = fileSizeHW;
        firePropertyChange(Fields.FILE_SIZE_HW, _oldFileSizeHW, this.fileSizeHW); 
    }

   /**
    *Gets the value of the 'AccessDaysOld' property.
    */ 
    public Integer getAccessDaysOld(boolean checkNull)
    {
        if(checkNull)
        {
            return getAccessDaysOld();
        }
        else{
            return accessDaysOld;
        }
    }

   /**
    *Gets the value of the 'AccessDaysOld' property.
    */      
    public int getAccessDaysOld()
    {
        if(accessDaysOld == null)
        {
            accessDaysOld = 0;
        }
        return accessDaysOld;
    }

   /**
    *Sets the value of the 'AccessDaysOld' property.
    */   
    public void setAccessDaysOld(int accessDaysOld)
    {
        Integer _oldAccessDaysOld = this.accessDaysOld;
        this.accessDaysOld = accessDaysOld;
        firePropertyChange(Fields.ACCESS_DAYS_OLD, _oldAccessDaysOld, this.accessDaysOld); 
    }

   /**
    *Gets the value of the 'ModifyDaysOld' property.
    */ 
    public Integer getModifyDaysOld(boolean checkNull)
    {
        if(checkNull)
        {
            return getModifyDaysOld();
        }
        else{
            return modifyDaysOld;
        }
    }

   /**
    *Gets the value of the 'ModifyDaysOld' property.
    */      
    public int getModifyDaysOld()
    {
        if(modifyDaysOld == null)
        {
            modifyDaysOld = 0;
        }
        return modifyDaysOld;
    }

   /**
    *Sets the value of the 'ModifyDaysOld' property.
    */   
    public void setModifyDaysOld(int modifyDaysOld)
    {
        Integer _oldModifyDaysOld = this.modifyDaysOld;
        this.modifyDaysOld = modifyDaysOld;
        firePropertyChange(Fields.MODIFY_DAYS_OLD, _oldModifyDaysOld, this.modifyDaysOld); 
    }

   /**
    *Gets the value of the 'CreatedTimeOlderThanDays' property.
    */ 
    public Integer getCreatedTimeOlderThanDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreatedTimeOlderThanDays();
        }
        else{
            return createdTimeOlderThanDays;
        }
    }

   /**
    *Gets the value of the 'CreatedTimeOlderThanDays' property.
    */      
    public int getCreatedTimeOlderThanDays()
    {
        if(createdTimeOlderThanDays == null)
        {
            createdTimeOlderThanDays = 0;
        }
        return createdTimeOlderThanDays;
    }

   /**
    *Sets the value of the 'CreatedTimeOlderThanDays' property.
    */   
    public void setCreatedTimeOlderThanDays(int createdTimeOlderThanDays)
    {
        Integer _oldCreatedTimeOlderThanDays = this.createdTimeOlderThanDays;
        this.createdTimeOlderThanDays = createdTimeOlderThanDays;
        firePropertyChange(Fields.CREATED_TIME_OLDER_THAN_DAYS, _oldCreatedTimeOlderThanDays, this.createdTimeOlderThanDays); 
    }

   /**
    *Gets the value of the 'DoNotCreateStub' property.
    */ 
    public Boolean getDoNotCreateStub(boolean checkNull)
    {
        if(checkNull)
        {
            return getDoNotCreateStub();
        }
        else{
            return doNotCreateStub;
        }
    }

   /**
    *Gets the value of the 'DoNotCreateStub' property.
    */      
    public boolean getDoNotCreateStub()
    {
        if(doNotCreateStub == null)
        {
            doNotCreateStub = false;
        }
        return doNotCreateStub;
    }

   /**
    *Sets the value of the 'DoNotCreateStub' property.
    */   
    public void setDoNotCreateStub(boolean doNotCreateStub)
    {
        Boolean _oldDoNotCreateStub = this.doNotCreateStub;
        this.doNotCreateStub = doNotCreateStub;
        firePropertyChange(Fields.DO_NOT_CREATE_STUB, _oldDoNotCreateStub, this.doNotCreateStub); 
    }

   /**
    *Gets the value of the 'StubRetentionDaysOld' property.
    */ 
    public Integer getStubRetentionDaysOld(boolean checkNull)
    {
        if(checkNull)
        {
            return getStubRetentionDaysOld();
        }
        else{
            return stubRetentionDaysOld;
        }
    }

   /**
    *Gets the value of the 'StubRetentionDaysOld' property.
    */      
    public int getStubRetentionDaysOld()
    {
        if(stubRetentionDaysOld == null)
        {
            stubRetentionDaysOld = 0;
        }
        return stubRetentionDaysOld;
    }

   /**
    *Sets the value of the 'StubRetentionDaysOld' property.
    */   
    public void setStubRetentionDaysOld(int stubRetentionDaysOld)
    {
        Integer _oldStubRetentionDaysOld = this.stubRetentionDaysOld;
        this.stubRetentionDaysOld = stubRetentionDaysOld;
        firePropertyChange(Fields.STUB_RETENTION_DAYS_OLD, _oldStubRetentionDaysOld, this.stubRetentionDaysOld); 
    }

   /**
    *Gets the value of the 'LowDiskSpace' property.
    */ 
    public Integer getLowDiskSpace(boolean checkNull)
    {
        if(checkNull)
        {
            return getLowDiskSpace();
        }
        else{
            return lowDiskSpace;
        }
    }

   /**
    *Gets the value of the 'LowDiskSpace' property.
    */      
    public int getLowDiskSpace()
    {
        if(lowDiskSpace == null)
        {
            lowDiskSpace = 0;
        }
        return lowDiskSpace;
    }

   /**
    *Sets the value of the 'LowDiskSpace' property.
    */   
    public void setLowDiskSpace(int lowDiskSpace)
    {
        Integer _oldLowDiskSpace = this.lowDiskSpace;
        this.lowDiskSpace = lowDiskSpace;
        firePropertyChange(Fields.LOW_DISK_SPACE, _oldLowDiskSpace, this.lowDiskSpace); 
    }

   /**
    *Gets the value of the 'HighDiskSpace' property.
    */ 
    public Integer getHighDiskSpace(boolean checkNull)
    {
        if(checkNull)
        {
            return getHighDiskSpace();
        }
        else{
            return highDiskSpace;
        }
    }

   /**
    *Gets the value of the 'HighDiskSpace' property.
    */      
    public int getHighDiskSpace()
    {
        if(highDiskSpace == null)
        {
            highDiskSpace = 0;
        }
        return highDiskSpace;
    }

   /**
    *Sets the value of the 'HighDiskSpace' property.
    */   
    public void setHighDiskSpace(int highDiskSpace)
    {
        Integer _oldHighDiskSpace = this.highDiskSpace;
        this.highDiskSpace = highDiskSpace;
        firePropertyChange(Fields.HIGH_DISK_SPACE, _oldHighDiskSpace, this.highDiskSpace); 
    }

   /**
    *Gets the value of the 'CreateIndexAfter' property.
    */ 
    public Integer getCreateIndexAfter(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreateIndexAfter();
        }
        else{
            return createIndexAfter;
        }
    }

   /**
    *Gets the value of the 'CreateIndexAfter' property.
    */      
    public int getCreateIndexAfter()
    {
        if(createIndexAfter == null)
        {
            createIndexAfter = 0;
        }
        return createIndexAfter;
    }

   /**
    *Sets the value of the 'CreateIndexAfter' property.
    */   
    public void setCreateIndexAfter(int createIndexAfter)
    {
        Integer _oldCreateIndexAfter = this.createIndexAfter;
        this.createIndexAfter = createIndexAfter;
        firePropertyChange(Fields.CREATE_INDEX_AFTER, _oldCreateIndexAfter, this.createIndexAfter); 
    }

   /**
    *Gets the value of the 'MaximumFileSize' property.
    */ 
    public Integer getMaximumFileSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaximumFileSize();
        }
        else{
            return maximumFileSize;
        }
    }

   /**
    *Gets the value of the 'MaximumFileSize' property.
    */      
    public int getMaximumFileSize()
    {
        if(maximumFileSize == null)
        {
            maximumFileSize = 0;
        }
        return maximumFileSize;
    }

   /**
    *Sets the value of the 'MaximumFileSize' property.
    */   
    public void setMaximumFileSize(int maximumFileSize)
    {
        Integer _oldMaximumFileSize = this.maximumFileSize;
        this.maximumFileSize = maximumFileSize;
        firePropertyChange(Fields.MAXIMUM_FILE_SIZE, _oldMaximumFileSize, this.maximumFileSize); 
    }

   /**
    *Gets the value of the 'PropertiesFlags' property.
    */ 
    public Long getPropertiesFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getPropertiesFlags();
        }
        else{
            return propertiesFlags;
        }
    }

   /**
    *Gets the value of the 'PropertiesFlags' property.
    */      
    public long getPropertiesFlags()
    {
        if(propertiesFlags == null)
        {
            propertiesFlags = 0L;
        }
        return propertiesFlags;
    }

   /**
    *Sets the value of the 'PropertiesFlags' property.
    */   
    public void setPropertiesFlags(long propertiesFlags)
    {
        Long _oldPropertiesFlags = this.propertiesFlags;
        this.propertiesFlags = propertiesFlags;
        firePropertyChange(Fields.PROPERTIES_FLAGS, _oldPropertiesFlags, this.propertiesFlags); 
    }

   /**
    *Gets the value of the 'PruneArchiveItems' property.
    */ 
    public Boolean getPruneArchiveItems(boolean checkNull)
    {
        if(checkNull)
        {
            return getPruneArchiveItems();
        }
        else{
            return pruneArchiveItems;
        }
    }

   /**
    *Gets the value of the 'PruneArchiveItems' property.
    */      
    public boolean getPruneArchiveItems()
    {
        if(pruneArchiveItems == null)
        {
            pruneArchiveItems = false;
        }
        return pruneArchiveItems;
    }

   /**
    *Sets the value of the 'PruneArchiveItems' property.
    */   
    public void setPruneArchiveItems(boolean pruneArchiveItems)
    {
        Boolean _oldPruneArchiveItems = this.pruneArchiveItems;
        this.pruneArchiveItems = pruneArchiveItems;
        firePropertyChange(Fields.PRUNE_ARCHIVE_ITEMS, _oldPruneArchiveItems, this.pruneArchiveItems); 
    }

   /**
    *Gets the value of the 'AfterNumberofDaysofDeletion' property.
    */ 
    public Integer getAfterNumberofDaysofDeletion(boolean checkNull)
    {
        if(checkNull)
        {
            return getAfterNumberofDaysofDeletion();
        }
        else{
            return afterNumberofDaysofDeletion;
        }
    }

   /**
    *Gets the value of the 'AfterNumberofDaysofDeletion' property.
    */      
    public int getAfterNumberofDaysofDeletion()
    {
        if(afterNumberofDaysofDeletion == null)
        {
            afterNumberofDaysofDeletion = 0;
        }
        return afterNumberofDaysofDeletion;
    }

   /**
    *Sets the value of the 'AfterNumberofDaysofDeletion' property.
    */   
    public void setAfterNumberofDaysofDeletion(int afterNumberofDaysofDeletion)
    {
        Integer _oldAfterNumberofDaysofDeletion = this.afterNumberofDaysofDeletion;
        this.afterNumberofDaysofDeletion = afterNumberofDaysofDeletion;
        firePropertyChange(Fields.AFTER_NUMBEROF_DAYSOF_DELETION, _oldAfterNumberofDaysofDeletion, this.afterNumberofDaysofDeletion); 
    }

   /**
    *Gets the value of the 'IsCdrFsdmSubclient' property.
    */ 
    public Boolean getIsCdrFsdmSubclient(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsCdrFsdmSubclient();
        }
        else{
            return isCdrFsdmSubclient;
        }
    }

   /**
    *Gets the value of the 'IsCdrFsdmSubclient' property.
    */      
    public boolean getIsCdrFsdmSubclient()
    {
        if(isCdrFsdmSubclient == null)
        {
            isCdrFsdmSubclient = false;
        }
        return isCdrFsdmSubclient;
    }

   /**
    *Sets the value of the 'IsCdrFsdmSubclient' property.
    */   
    public void setIsCdrFsdmSubclient(boolean isCdrFsdmSubclient)
    {
        Boolean _oldIsCdrFsdmSubclient = this.isCdrFsdmSubclient;
        this.isCdrFsdmSubclient = isCdrFsdmSubclient;
        firePropertyChange(Fields.IS_CDR_FSDM_SUBCLIENT, _oldIsCdrFsdmSubclient, this.isCdrFsdmSubclient); 
    }

   /**
    *Gets the value of the 'IsNasClient' property.
    */ 
    public Boolean getIsNasClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsNasClient();
        }
        else{
            return isNasClient;
        }
    }

   /**
    *Gets the value of the 'IsNasClient' property.
    */      
    public boolean getIsNasClient()
    {
        if(isNasClient == null)
        {
            isNasClient = false;
        }
        return isNasClient;
    }

   /**
    *Sets the value of the 'IsNasClient' property.
    */   
    public void setIsNasClient(boolean isNasClient)
    {
        Boolean _oldIsNasClient = this.isNasClient;
        this.isNasClient = isNasClient;
        firePropertyChange(Fields.IS_NAS_CLIENT, _oldIsNasClient, this.isNasClient); 
    }

   /**
    *Gets the value of the 'StubPruningOptions' property.
    */ 
    public StubPruningOptions getStubPruningOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getStubPruningOptions();
        }
        else{
            return stubPruningOptions;
        }
    }

   /**
    *Gets the value of the 'StubPruningOptions' property.
    */      
    public StubPruningOptions getStubPruningOptions()
    {
        return stubPruningOptions;
    }

   /**
    *Sets the value of the 'StubPruningOptions' property.
    */   
    public void setStubPruningOptions(StubPruningOptions stubPruningOptions)
    {
        StubPruningOptions _oldStubPruningOptions = this.stubPruningOptions;
        this.stubPruningOptions = stubPruningOptions;
        firePropertyChange(Fields.STUB_PRUNING_OPTIONS, _oldStubPruningOptions, this.stubPruningOptions); 
    }

   /**
    *Gets the value of the 'IsDcQuerySelected' property.
    */ 
    public Boolean getIsDcQuerySelected(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsDcQuerySelected();
        }
        else{
            return isDcQuerySelected;
        }
    }

   /**
    *Gets the value of the 'IsDcQuerySelected' property.
    */      
    public boolean getIsDcQuerySelected()
    {
        if(isDcQuerySelected == null)
        {
            isDcQuerySelected = false;
        }
        return isDcQuerySelected;
    }

   /**
    *Sets the value of the 'IsDcQuerySelected' property.
    */   
    public void setIsDcQuerySelected(boolean isDcQuerySelected)
    {
        Boolean _oldIsDcQuerySelected = this.isDcQuerySelected;
        this.isDcQuerySelected = isDcQuerySelected;
        firePropertyChange(Fields.IS_DC_QUERY_SELECTED, _oldIsDcQuerySelected, this.isDcQuerySelected); 
    }

   /**
    *Gets the value of the 'QueryString' property.
    */ 
    public String getQueryString(boolean checkNull)
    {
        if(checkNull)
        {
            return getQueryString();
        }
        else{
            return queryString;
        }
    }

   /**
    *Gets the value of the 'QueryString' property.
    */      
    public String getQueryString()
    {
        if(queryString == null)
        {
            queryString = "";
        }
        return queryString;
    }

   /**
    *Sets the value of the 'QueryString' property.
    */   
    public void setQueryString(String queryString)
    {
        String _oldQueryString = this.queryString;
        this.queryString = queryString;
        firePropertyChange(Fields.QUERY_STRING, _oldQueryString, this.queryString); 
    }

   /**
    *Gets the value of the 'IncludeSRMAction' property.
    */ 
    public Boolean getIncludeSRMAction(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeSRMAction();
        }
        else{
            return includeSRMAction;
        }
    }

   /**
    *Gets the value of the 'IncludeSRMAction' property.
    */      
    public boolean getIncludeSRMAction()
    {
        if(includeSRMAction == null)
        {
            includeSRMAction = false;
        }
        return includeSRMAction;
    }

   /**
    *Sets the value of the 'IncludeSRMAction' property.
    */   
    public void setIncludeSRMAction(boolean includeSRMAction)
    {
Boolean _oldIncludeSRMAction = this.includeSRMAction;
        this.includeSRMAction = includeSRMAction;
        firePropertyChange(Fields.INCLUDE_SRM_ACTION, _oldIncludeSRMAction, this.includeSRMAction); 
    }

   /**
    *Gets the names of the fields declared in the RULESINFORMATION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_ON_DEMAND);
        allFields.add(Fields.DISABLE_ALL_RULES);
        allFields.add(Fields.FILE_SIZE_HW);
        allFields.add(Fields.ACCESS_DAYS_OLD);
        allFields.add(Fields.MODIFY_DAYS_OLD);
        allFields.add(Fields.CREATED_TIME_OLDER_THAN_DAYS);
        allFields.add(Fields.DO_NOT_CREATE_STUB);
        allFields.add(Fields.STUB_RETENTION_DAYS_OLD);
        allFields.add(Fields.LOW_DISK_SPACE);
        allFields.add(Fields.HIGH_DISK_SPACE);
        allFields.add(Fields.CREATE_INDEX_AFTER);
        allFields.add(Fields.MAXIMUM_FILE_SIZE);
        allFields.add(Fields.PROPERTIES_FLAGS);
        allFields.add(Fields.PRUNE_ARCHIVE_ITEMS);
        allFields.add(Fields.AFTER_NUMBEROF_DAYSOF_DELETION);
        allFields.add(Fields.IS_CDR_FSDM_SUBCLIENT);
        allFields.add(Fields.IS_NAS_CLIENT);
        allFields.add(Fields.STUB_PRUNING_OPTIONS);
        allFields.add(Fields.IS_DC_QUERY_SELECTED);
        allFields.add(Fields.QUERY_STRING);
        allFields.add(Fields.INCLUDE_SRM_ACTION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RULESINFORMATION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsOnDemand);
        fDefList.add(FieldDefs.DisableAllRules);
        fDefList.add(FieldDefs.FileSizeHW);
        fDefList.add(FieldDefs.AccessDaysOld);
        fDefList.add(FieldDefs.ModifyDaysOld);
        fDefList.add(FieldDefs.CreatedTimeOlderThanDays);
        fDefList.add(FieldDefs.DoNotCreateStub);
        fDefList.add(FieldDefs.StubRetentionDaysOld);
        fDefList.add(FieldDefs.LowDiskSpace);
        fDefList.add(FieldDefs.HighDiskSpace);
        fDefList.add(FieldDefs.CreateIndexAfter);
        fDefList.add(FieldDefs.MaximumFileSize);
        fDefList.add(FieldDefs.PropertiesFlags);
        fDefList.add(FieldDefs.PruneArchiveItems);
        fDefList.add(FieldDefs.AfterNumberofDaysofDeletion);
        fDefList.add(FieldDefs.IsCdrFsdmSubclient);
        fDefList.add(FieldDefs.IsNasClient);
        fDefList.add(FieldDefs.StubPruningOptions);
        fDefList.add(FieldDefs.IsDcQuerySelected);
        fDefList.add(FieldDefs.QueryString);
        fDefList.add(FieldDefs.IncludeSRMAction);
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
                if (id == 869050)
                    return FieldDefs.IsDcQuerySelected;
            case 1:
                if (id == 14003961)
                    return FieldDefs.QueryString;
            case 2:
                if (id == 1271892)
                    return FieldDefs.IsOnDemand;
                if (id == 5637422)
                    return FieldDefs.IsCdrFsdmSubclient;
                if (id == 10576472)
                    return FieldDefs.AfterNumberofDaysofDeletion;
                if (id == 11974932)
                    return FieldDefs.PropertiesFlags;
                if (id == 13369852)
                    return FieldDefs.IncludeSRMAction;
            case 3:
                if (id == 9496693)
                    return FieldDefs.LowDiskSpace;
            case 4:
                if (id == 2432544)
                    return FieldDefs.StubRetentionDaysOld;
                if (id == 3447884)
                    return FieldDefs.AccessDaysOld;
                if (id == 11211334)
                    return FieldDefs.CreateIndexAfter;
                if (id == 11786974)
                    return FieldDefs.DisableAllRules;
                if (id == 13353324)
                    return FieldDefs.FileSizeHW;
                if (id == 14792754)
                    return FieldDefs.DoNotCreateStub;
            case 5:
                if (id == 2543365)
                    return FieldDefs.StubPruningOptions;
                if (id == 12113655)
                    return FieldDefs.CreatedTimeOlderThanDays;
                if (id == 13903325)
                    return FieldDefs.MaximumFileSize;
                if (id == 14381825)
                    return FieldDefs.IsNasClient;
            case 6:
                if (id == 8686646)
                    return FieldDefs.ModifyDaysOld;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 12666088)
                    return FieldDefs.PruneArchiveItems;
            case 9:
                if (id == 4416999)
                    return FieldDefs.HighDiskSpace;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13674453;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 869050)
                        return this.isDcQuerySelected;
            case 1:
                if (id == 14003961)
                        return this.queryString;
            case 2:
                if (id == 1271892)
                        return this.isOnDemand;
                if (id == 5637422)
                        return this.isCdrFsdmSubclient;
                if (id == 10576472)
                        return this.afterNumberofDaysofDeletion;
                if (id == 11974932)
                        return this.propertiesFlags;
                if (id == 13369852)
                        return this.includeSRMAction;
            case 3:
                if (id == 9496693)
                        return this.lowDiskSpace;
            case 4:
                if (id == 2432544)
                        return this.stubRetentionDaysOld;
                if (id == 3447884)
                        return this.accessDaysOld;
                if (id == 11211334)
                        return this.createIndexAfter;
                if (id == 11786974)
                        return this.disableAllRules;
                if (id == 13353324)
                        return this.fileSizeHW;
                if (id == 14792754)
                        return this.doNotCreateStub;
            case 5:
                if (id == 2543365)
                        return this.stubPruningOptions;
                if (id == 12113655)
                        return this.createdTimeOlderThanDays;
                if (id == 13903325)
                        return this.maximumFileSize;
                if (id == 14381825)
                        return this.isNasClient;
            case 6:
                if (id == 8686646)
                        return this.modifyDaysOld;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 12666088)
                        return this.pruneArchiveItems;
            case 9:
                if (id == 4416999)
                        return this.highDiskSpace;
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
                if (id == 869050)
                {
                    this.isDcQuerySelected = (Boolean)value;
                    return;
                }
            case 1:
                if (id == 14003961)
                {
                    this.queryString = (String)value;
                    return;
                }
            case 2:
                if (id == 1271892)
                {
                    this.isOnDemand = (Boolean)value;
                    return;
                }
                if (id == 5637422)
                {
                    this.isCdrFsdmSubclient = (Boolean)value;
                    return;
                }
                if (id == 10576472)
                {
                    this.afterNumberofDaysofDeletion = (Integer)value;
                    return;
                }
                if (id == 11974932)
                {
                    this.propertiesFlags = (Long)value;
                    return;
                }
                if (id == 13369852)
                {
                    this.includeSRMAction = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 9496693)
                {
                    this.lowDiskSpace = (Integer)value;
                    return;
                }
            case 4:
                if (id == 2432544)
                {
                    this.stubRetentionDaysOld = (Integer)value;
                    return;
                }
                if (id == 3447884)
                {
                    this.accessDaysOld = (Integer)value;
                    return;
                }
                if (id == 11211334)
                {
                    this.createIndexAfter = (Integer)value;
                    return;
                }
                if (id == 11786974)
                {
                    this.disableAllRules = (Boolean)value;
                    return;
                }
                if (id == 13353324)
                {
                    this.fileSizeHW = (Integer)value;
                    return;
                }
                if (id == 14792754)
                {
                    this.doNotCreateStub = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 2543365)
                {
                    this.stubPruningOptions = (StubPruningOptions)value;
                    return;
                }
                if (id == 12113655)
                {
                    this.createdTimeOlderThanDays = (Integer)value;
                    return;
                }
                if (id == 13903325)
                {
                    this.maximumFileSize = (Integer)value;
                    return;
                }
                if (id == 14381825)
                {
                    this.isNasClient = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 8686646)
                {
                    this.modifyDaysOld = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 12666088)
                {
                    this.pruneArchiveItems = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 4416999)
                {
                    this.highDiskSpace = (Integer)value;
                    return;
                }
        }
    }
}
