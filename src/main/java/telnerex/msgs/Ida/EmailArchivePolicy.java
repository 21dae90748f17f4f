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
* <p>Description: EmailArchivePolicy Java Class definition</p>
*/

@Id(10860152)
@TagId(22)
public class EmailArchivePolicy extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PRIMARY_MAILBOX = "primaryMailbox";
        String ARCHIVE_MAILBOX = "archiveMailbox";
        String DISABLED_MAILBOX = "disabledMailbox";
        String ENABLE_MAIL_BOX_QUOTA = "enableMailBoxQuota";
        String SKIP_MAIL_BOXES_EXCEEDED_QUOTA = "skipMailBoxesExceededQuota";
        String BACKUP_STUBS = "backupStubs";
        String BACKUP_DELETED_ITEM_RETENTION = "backupDeletedItemRetention";
        String USE_EXCHANGE_RESTRICTION = "useExchangeRestriction";
        String SAVE_CONVERSATION_META_DATA = "saveConversationMetaData";
        String INCLUDE_CATEGORIES = "includeCategories";
        String INCLUDE_VERSIONS_FOLDER = "includeVersionsFolder";
        String INCLUDE_DISCOVERY_HOLDS_FOLDER = "includeDiscoveryHoldsFolder";
        String INCLUDE_PURGES_FOLDER = "includePurgesFolder";
        String INCLUDE_MSGS_OLDER_THAN = "includeMsgsOlderThan";
        String INCLUDE_MSGS_LARGER_THAN = "includeMsgsLargerThan";
        String INCLUDE_ONLY_MSGS_WITH_ATTACHEMTS = "includeOnlyMsgsWithAttachemts";
        String INCLUDE_FOLDER_FILTER = "includeFolderFilter";
        String EXCLUDE_FOLDER_FILTER = "excludeFolderFilter";
        String EXCLUDE_MESSAGE_CLASS_FILTER = "excludeMessageClassFilter";
        String START_DATE_ENABLED = "startDateEnabled";
        String END_DATE_ENABLED = "endDateEnabled";
        String START_DATE = "startDate";
        String END_DATE = "endDate";
        String CONTENT_INDEX_PROPS = "contentIndexProps";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PrimaryMailbox = new BinaryFieldDef(Fields.PRIMARY_MAILBOX, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1682514, false, false);
        BinaryFieldDef ArchiveMailbox = new BinaryFieldDef(Fields.ARCHIVE_MAILBOX, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4145554, false, false);
        BinaryFieldDef DisabledMailbox = new BinaryFieldDef(Fields.DISABLED_MAILBOX, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1467032, false, false);
        BinaryFieldDef EnableMailBoxQuota = new BinaryFieldDef(Fields.ENABLE_MAIL_BOX_QUOTA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7980903, false, false);
        BinaryFieldDef SkipMailBoxesExceededQuota = new BinaryFieldDef(Fields.SKIP_MAIL_BOXES_EXCEEDED_QUOTA, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9056802, false, false);
        BinaryFieldDef BackupStubs = new BinaryFieldDef(Fields.BACKUP_STUBS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1372387, false, false);
        BinaryFieldDef BackupDeletedItemRetention = new BinaryFieldDef(Fields.BACKUP_DELETED_ITEM_RETENTION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16658068, false, false);
        BinaryFieldDef UseExchangeRestriction = new BinaryFieldDef(Fields.USE_EXCHANGE_RESTRICTION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9107618, false, false);
        BinaryFieldDef SaveConversationMetaData = new BinaryFieldDef(Fields.SAVE_CONVERSATION_META_DATA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12603919, false, false);
        BinaryFieldDef IncludeCategories = new BinaryFieldDef(Fields.INCLUDE_CATEGORIES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6210788, false, false);
        BinaryFieldDef IncludeVersionsFolder = new BinaryFieldDef(Fields.INCLUDE_VERSIONS_FOLDER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11190705, false, false);
        BinaryFieldDef IncludeDiscoveryHoldsFolder = new BinaryFieldDef(Fields.INCLUDE_DISCOVERY_HOLDS_FOLDER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11601434, false, false);
        BinaryFieldDef IncludePurgesFolder = new BinaryFieldDef(Fields.INCLUDE_PURGES_FOLDER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11754622, false, false);
        BinaryFieldDef IncludeMsgsOlderThan = new BinaryFieldDef(Fields.INCLUDE_MSGS_OLDER_THAN, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9927707, false, false);
        BinaryFieldDef IncludeMsgsLargerThan = new BinaryFieldDef(Fields.INCLUDE_MSGS_LARGER_THAN, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1481810, false, false);
        BinaryFieldDef IncludeOnlyMsgsWithAttachemts = new BinaryFieldDef(Fields.INCLUDE_ONLY_MSGS_WITH_ATTACHEMTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6736792, false, false);
        BinaryFieldDef IncludeFolderFilter = new BinaryFieldDef(Fields.INCLUDE_FOLDER_FILTER, "", "", 377790242, "EmailFolderFilter", 0, 0, 0, false, false, false, true, 0, 10892878, false, false);
        BinaryFieldDef ExcludeFolderFilter = new BinaryFieldDef(Fields.EXCLUDE_FOLDER_FILTER, "", "", 377790242, "EmailFolderFilter", 0, 0, 0, false, false, false, true, 0, 11502720, false, false);
        BinaryFieldDef ExcludeMessageClassFilter = new BinaryFieldDef(Fields.EXCLUDE_MESSAGE_CLASS_FILTER, "", "", 377790242, "EmailFolderFilter", 0, 0, 0, false, false, false, true, 0, 5581827, false, false);
        BinaryFieldDef StartDateEnabled = new BinaryFieldDef(Fields.START_DATE_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8947185, false, false);
        BinaryFieldDef EndDateEnabled = new BinaryFieldDef(Fields.END_DATE_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15100888, false, false);
        BinaryFieldDef StartDate = new BinaryFieldDef(Fields.START_DATE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 927536, false, false);
        BinaryFieldDef EndDate = new BinaryFieldDef(Fields.END_DATE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 2885417, false, false);
        BinaryFieldDef ContentIndexProps = new BinaryFieldDef(Fields.CONTENT_INDEX_PROPS, "", "", 382719779, "EmailContentIndexingProps", 0, 0, 0, false, false, false, true, 0, 15003927, false, false);
    }

    protected Boolean  primaryMailbox = null;
    protected Boolean  archiveMailbox = null;
    protected Boolean  disabledMailbox = null;
    protected Boolean  enableMailBoxQuota = null;
    protected Integer  skipMailBoxesExceededQuota = null;
    protected Boolean  backupStubs = null;
    protected Boolean  backupDeletedItemRetention = null;
    protected Boolean  useExchangeRestriction = null;
    protected Boolean  saveConversationMetaData = null;
    protected Boolean  includeCategories = null;
    protected Boolean  includeVersionsFolder = null;
    protected Boolean  includeDiscoveryHoldsFolder = null;
    protected Boolean  includePurgesFolder = null;
    protected Integer  includeMsgsOlderThan = null;
    protected Integer  includeMsgsLargerThan = null;
    protected Boolean  includeOnlyMsgsWithAttachemts = null;
    protected EmailFolderFilter  includeFolderFilter = null;
    protected EmailFolderFilter  excludeFolderFilter = null;
    protected EmailFolderFilter  excludeMessageClassFilter = null;
    protected Boolean  startDateEnabled = null;
    protected Boolean  endDateEnabled = null;
    protected Long  startDate = null;
    protected Long  endDate = null;
    protected EmailContentIndexingProps  contentIndexProps = null;

    public EmailArchivePolicy()
    {
    }

   /**
    *Gets the value of the 'PrimaryMailbox' property.
    */ 
    public Boolean getPrimaryMailbox(boolean checkNull)
    {
        if(checkNull)
        {
            return getPrimaryMailbox();
        }
        else{
            return primaryMailbox;
        }
    }

   /**
    *Gets the value of the 'PrimaryMailbox' property.
    */      
    public boolean getPrimaryMailbox()
    {
        if(primaryMailbox == null)
        {
            primaryMailbox = false;
        }
        return primaryMailbox;
    }

   /**
    *Sets the value of the 'PrimaryMailbox' property.
    */   
    public void setPrimaryMailbox(boolean primaryMailbox)
    {
        Boolean _oldPrimaryMailbox = this.primaryMailbox;
        this.primaryMailbox = primaryMailbox;
        firePropertyChange(Fields.PRIMARY_MAILBOX, _oldPrimaryMailbox, this.primaryMailbox); 
    }

   /**
    *Gets the value of the 'ArchiveMailbox' property.
    */ 
    public Boolean getArchiveMailbox(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchiveMailbox();
        }
        else{
            return archiveMailbox;
        }
    }

   /**
    *Gets the value of the 'ArchiveMailbox' property.
    */      
    public boolean getArchiveMailbox()
    {
        if(archiveMailbox == null)
        {
            archiveMailbox = false;
        }
        return archiveMailbox;
    }

   /**
    *Sets the value of the 'ArchiveMailbox' property.
    */   
    public void setArchiveMailbox(boolean archiveMailbox)
    {
        Boolean _oldArchiveMailbox = this.archiveMailbox;
        this.archiveMailbox = archiveMailbox;
        firePropertyChange(Fields.ARCHIVE_MAILBOX, _oldArchiveMailbox, this.archiveMailbox); 
    }

   /**
    *Gets the value of the 'DisabledMailbox' property.
    */ 
    public Boolean getDisabledMailbox(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisabledMailbox();
        }
        else{
            return disabledMailbox;
        }
    }

   /**
    *Gets the value of the 'DisabledMailbox' property.
    */      
    public boolean getDisabledMailbox()
    {
        if(disabledMailbox == null)
        {
            disabledMailbox = false;
        }
        return disabledMailbox;
    }

   /**
    *Sets the value of the 'DisabledMailbox' property.
    */   
    public void setDisabledMailbox(boolean disabledMailbox)
    {
        Boolean _oldDisabledMailbox = this.disabledMailbox;
        this.disabledMailbox = disabledMailbox;
        firePropertyChange(Fields.DISABLED_MAILBOX, _oldDisabledMailbox, this.disabledMailbox); 
    }

   /**
    *Gets the value of the 'EnableMailBoxQuota' property.
    */ 
    public Boolean getEnableMailBoxQuota(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableMailBoxQuota();
        }
        else{
            return enableMailBoxQuota;
        }
    }

   /**
    *Gets the value of the 'EnableMailBoxQuota' property.
    */      
    public boolean getEnableMailBoxQuota()
    {
        if(enableMailBoxQuota == null)
        {
            enableMailBoxQuota = false;
        }
        return enableMailBoxQuota;
    }

   /**
    *Sets the value of the 'EnableMailBoxQuota' property.
    */   
    public void setEnableMailBoxQuota(boolean enableMailBoxQuota)
    {
        Boolean _oldEnableMailBoxQuota = this.enableMailBoxQuota;
        this.enableMailBoxQuota = enableMailBoxQuota;
        firePropertyChange(Fields.ENABLE_MAIL_BOX_QUOTA, _oldEnableMailBoxQuota, this.enableMailBoxQuota); 
    }

   /**
    *Gets the value of the 'SkipMailBoxesExceededQuota' property.
    */ 
    public Integer getSkipMailBoxesExceededQuota(boolean checkNull)
    {
        if(checkNull)
        {
            return getSkipMailBoxesExceededQuota();
        }
        else{
            return skipMailBoxesExceededQuota;
        }
    }

   /**
    *Gets the value of the 'SkipMailBoxesExceededQuota' property.
    */      
    public int getSkipMailBoxesExceededQuota()
    {
        if(skipMailBoxesExceededQuota == null)
        {
            skipMailBoxesExceededQuota = 0;
        }
        return skipMailBoxesExceededQuota;
    }

   /**
    *Sets the value of the 'SkipMailBoxesExceededQuota' property.
    */   
    public void setSkipMailBoxesExceededQuota(int skipMailBoxesExceededQuota)
    {
        Integer _oldSkipMailBoxesExceededQuota = this.skipMailBoxesExceededQuota;
        this.skipMailBoxesExceededQuota = skipMailBoxesExceededQuota;
        firePropertyChange(Fields.SKIP_MAIL_BOXES_EXCEEDED_QUOTA, _oldSkipMailBoxesExceededQuota, this.skipMailBoxesExceededQuota); 
    }

   /**
    *Gets the value of the 'BackupStubs' property.
    */ 
    public Boolean getBackupStubs(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupStubs();
        }
        else{
            return backupStubs;
        }
    }

   /**
    *Gets the value of the 'BackupStubs' property.
    */      
    public boolean getBackupStubs()
    {
        if(backupStubs == null)
        {
            backupStubs = false;
        }
        return backupStubs;
    }

   /**
    *Sets the value of the 'BackupStubs' property.
    */   
    public void setBackupStubs(boolean backupStubs)
    {
        Boolean _oldBackupStubs = this.backupStubs;
        this.backupStubs = backupStubs;
        firePropertyChange(Fields.BACKUP_STUBS, _oldBackupStubs, this.backupStubs); 
    }

   /**
    *Gets the value of the 'BackupDeletedItemRetention' property.
    */ 
    public Boolean getBackupDeletedItemRetention(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupDeletedItemRetention();
        }
        else{
            return backupDeletedItemRetention;
        }
    }

   /**
    *Gets the value of the 'BackupDeletedItemRetention' property.
    */      
    public boolean getBackupDeletedItemRetention()
    {
        if(backupDeletedItemRetention == null)
        {
            backupDeletedItemRetention = false;
        }
        return backupDeletedItemRetention;
    }

   /**
    *Sets the value of the 'BackupDeletedItemRetention' property.
    */   
    public void setBackupDeletedItemRetention(boolean backupDeletedItemRetention)
    {
        Boolean _oldBackupDeletedItemRetention = this.backupDeletedItemRetention;
        this.backupDeletedItemRetention = backupDeletedItemRetention;
        firePropertyChange(Fields.BACKUP_DELETED_ITEM_RETENTION, _oldBackupDeletedItemRetention, this.backupDeletedItemRetention); 
    }

   /**
    *Gets the value of the 'UseExchangeRestriction' property.
    */ 
    public Boolean getUseExchangeRestriction(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseExchangeRestriction();
        }
        else{
            return useExchangeRestriction;
        }
    }

   /**
    *Gets the value of the 'UseExchangeRestriction' property.
    */      
    public boolean getUseExchangeRestriction()
    {
        if(useExchangeRestriction == null)
        {
            useExchangeRestriction = false;
        }
        return useExchangeRestriction;
    }

   /**
    *Sets the value of the 'UseExchangeRestriction' property.
    */   
    public void setUseExchangeRestriction(boolean useExchangeRestriction)
    {
        Boolean _oldUseExchangeRestriction = this.useExchangeRestriction;
        this.useExchangeRestriction = useExchangeRestriction;
        firePropertyChange(Fields.USE_EXCHANGE_RESTRICTION, _oldUseExchangeRestriction, this.useExchangeRestriction); 
    }

   /**
    *Gets the value of the 'SaveConversationMetaData' property.
    */ 
    public Boolean getSaveConversationMetaData(boolean checkNull)
    {
        if(checkNull)
        {
            return getSaveConversationMetaData();
        }
        else{
            return saveConversationMetaData;
        }
    }

   /**
    *Gets the value of the 'SaveConversationMetaData' property.
    */      
    public boolean getSaveConversationMetaData()
    {
        if(saveConversationMetaData == null)
        {
            saveConversationMetaData = false;
        }
        return saveConversationMetaData;
    }

   /**
    *Sets the value of the 'SaveConversationMetaData' property.
    */   
    public void setSaveConversationMetaData(boolean saveConversationMetaData)
    {
        Boolean _oldSaveConversationMetaData = this.saveConversationMetaData;
        this.saveConversationMetaData = saveConversationMetaData;
        firePropertyChange(Fields.SAVE_CONVERSATION_META_DATA, _oldSaveConversationMetaData, this.saveConversationMetaData); 
    }

   /**
    *Gets the value of the 'IncludeCategories' property.
    */ 
    public Boolean getIncludeCategories(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeCategories();
        }
        else{
            return includeCategories;
        }
    }

   /**
    *Gets the value of the 'IncludeCategories' property.
    */      
    public boolean getIncludeCategories()
    {
        if(includeCategories == null)
        {
            includeCategories = false;
        }
        return includeCategories;
    }

   /**
    *Sets the value of the 'IncludeCategories' property.
    */   
    public void setIncludeCategories(boolean includeCategories)
    {
        Boolean _oldIncludeCategories = this.includeCategories;
        this.includeCategories = includeCategories;
        firePropertyChange(Fields.INCLUDE_CATEGORIES, _oldIncludeCategories, this.includeCategories); 
    }

   /**
    *Gets the value of the 'IncludeVersionsFolder' property.
    */ 
    public Boolean getIncludeVersionsFolder(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeVersionsFolder();
        }
        else{
            return includeVersionsFolder;
        }
    }

   /**
    *Gets the value of the 'IncludeVersionsFolder' property.
    */      
    public boolean getIncludeVersionsFolder()
    {
        if(includeVersionsFolder == null)
        {
            includeVersionsFolder = false;
        }
        return includeVersionsFolder;
    }

   /**
    *Sets the value of the 'IncludeVersionsFolder' property.
    */   
    public void setIncludeVersionsFolder(boolean includeVersionsFolder)
    {
        Boolean _oldIncludeVersionsFolder = this.includeVersionsFolder;
        this.includeVersionsFolder = includeVersionsFolder;
        firePropertyChange(Fields.INCLUDE_VERSIONS_FOLDER, _oldIncludeVersionsFolder, this.includeVersionsFolder); 
    }

   /**
    *Gets the value of the 'IncludeDiscoveryHoldsFolder' property.
    */ 
    public Boolean getIncludeDiscoveryHoldsFolder(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeDiscoveryHoldsFolder();
        }
        else{
            return includeDiscoveryHoldsFolder;
        }
    }

   /**
    *Gets the value of the 'IncludeDiscoveryHoldsFolder' property.
    */      
    public boolean getIncludeDiscoveryHoldsFolder()
    {
        if(includeDiscoveryHoldsFolder == null)
        {
            includeDiscoveryHoldsFolder = false;
        }
        return includeDiscoveryHoldsFolder;
    }

   /**
    *Sets the value of the 'IncludeDiscoveryHoldsFolder' property.
    */   
    public void setIncludeDiscoveryHoldsFolder(boolean includeDiscoveryHoldsFolder)
    {
        Boolean _oldIncludeDiscoveryHoldsFolder = this.includeDiscoveryHoldsFolder;
        this.includeDiscoveryHoldsFolder = includeDiscoveryHoldsFolder;
        firePropertyChange(Fields.INCLUDE_DISCOVERY_HOLDS_FOLDER, _oldIncludeDiscoveryHoldsFolder, this.includeDiscoveryHoldsFolder); 
    }

   /**
    *Gets the value of the 'IncludePurgesFolder' property.
    */ 
    public Boolean getIncludePurgesFolder(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludePurgesFolder();
        }
        else{
            return includePurgesFolder;
        }
    }

   /**
    *Gets the value of the 'IncludePurgesFolder' property.
    */      
    public boolean getIncludePurgesFolder()
    {
        if(includePurgesFolder == null)
        {
            includePurgesFolder = false;
        }
        return includePurgesFolder;
    }

   /**
    *Sets the value of the 'IncludePurgesFolder' property.
    */   
    public void setIncludePurgesFolder(boolean includePurgesFolder)
    {
        Boolean _oldIncludePurgesFolder = this.includePurgesFolder;
        this.includePurgesFolder = includePurgesFolder;
        firePropertyChange(Fields.INCLUDE_PURGES_FOLDER, _oldIncludePurgesFolder, this.includePurgesFolder); 
    }

   /**
    *Gets the value of the 'IncludeMsgsOlderThan' property.
    */ 
    public Integer getIncludeMsgsOlderThan(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeMsgsOlderThan();
        }
        else{
            return includeMsgsOlderThan;
        }
    }

   /**
    *Gets the value of the 'IncludeMsgsOlderThan' property.
    */      
    public int getIncludeMsgsOlderThan()
    {
        if(includeMsgsOlderThan == null)
        {
            includeMsgsOlderThan = 0;
        }
        return includeMsgsOlderThan;
    }

   /**
    *Sets the value of the 'IncludeMsgsOlderThan' property.
    */   
    public void setIncludeMsgsOlderThan(int includeMsgsOlderThan)
    {
        Integer _oldIncludeMsgsOlderThan = this.includeMsgsOlderThan;
        this.includeMsgsOlderThan = includeMsgsOlderThan;
        firePropertyChange(Fields.INCLUDE_MSGS_OLDER_THAN, _oldIncludeMsgsOlderThan, this.includeMsgsOlderThan); 
    }

   /**
    *Gets the value of the 'IncludeMsgsLargerThan' property.
    */ 
    public Integer getIncludeMsgsLargerThan(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeMsgsLargerThan();
        }
        else{
            return includeMsgsLargerThan;
        }
    }

   /**
    *Gets the value of the 'IncludeMsgsLargerThan' property.
    */      
    public int getIncludeMsgsLargerThan()
    {
        if(includeMsgsLargerThan == null)
        {
            includeMsgsLargerThan = 0;
        }
        return includeMsgsLargerThan;
    }

   /**
    *Sets the value of the 'IncludeMsgsLargerThan' property.
    */   
    public void setIncludeMsgsLargerThan(int includeMsgsLargerThan)
    {
        Integer _oldIncludeMsgsLargerThan = this.includeMsgsLargerThan;
        this.includeMsgsLargerThan = includeMsgsLargerThan;
        firePropertyChange(Fields.INCLUDE_MSGS_LARGER_THAN, _oldIncludeMsgsLargerThan, this.includeMsgsLargerThan); 
    }

   /**
    *Gets the value of the 'IncludeOnlyMsgsWithAttachemts' property.
    */ 
    public Boolean getIncludeOnlyMsgsWithAttachemts(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeOnlyMsgsWithAttachemts();
        }
        else{
            return includeOnlyMsgsWithAttachemts;
        }
    }

   /**
    *Gets the value of the 'IncludeOnlyMsgsWithAttachemts' property.
    */      
    public boolean getIncludeOnlyMsgsWithAttachemts()
    {
        if(includeOnlyMsgsWithAttachemts == null)
        {
            includeOnlyMsgsWithAttachemts = false;
        }
        return includeOnlyMsgsWithAttachemts;
    }

   /**
    *Sets the value of the 'IncludeOnlyMsgsWithAttachemts' property.
    */   
    public void setIncludeOnlyMsgsWithAttachemts(boolean includeOnlyMsgsWithAttachemts)
    {
        Boolean _oldIncludeOnlyMsgsWithAttachemts = this.includeOnlyMsgsWithAttachemts;
        this.includeOnlyMsgsWithAttachemts = includeOnlyMsgsWithAttachemts;
        firePropertyChange(Fields.INCLUDE_ONLY_MSGS_WITH_ATTACHEMTS, _oldIncludeOnlyMsgsWithAttachemts, this.includeOnlyMsgsWithAttachemts); 
    }

   /**
    *Gets the value of the 'IncludeFolderFilter' property.
    */ 
    public EmailFolderFilter getIncludeFolderFilter(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeFolderFilter();
        }
        else{
            return includeFolderFilter;
        }
    }

   /**
    *Gets the value of the 'IncludeFolderFilter' property.
    */      
    public EmailFolderFilter getIncludeFolderFilter()
    {
        if(includeFolderFilter == null)
        {
            includeFolderFilter = new EmailFolderFilter();
        }
        return includeFolderFilter;
    }

   /**
    *Sets the value of the 'IncludeFolderFilter' property.
    */   
    public void setIncludeFolderFilter(EmailFolderFilter includeFolderFilter)
    {
        EmailFolderFilter _oldIncludeFolderFilter = this.includeFolderFilter;
        this.includeFolderFilter = includeFolderFilter;
        firePropertyChange(Fields.INCLUDE_FOLDER_FILTER, _oldIncludeFolderFilter, this.includeFolderFilter); 
    }

   /**
    *Gets the value of the 'ExcludeFolderFilter' property.
    */ 
    public EmailFolderFilter getExcludeFolderFilter(boolean checkNull)
    {
        if(checkNull)
        {
            return getExcludeFolderFilter();
        }
        else{
            return excludeFolderFilter;
        }
    }

   /**
    *Gets the value of the 'ExcludeFolderFilter' property.
    */      
    public EmailFolderFilter getExcludeFolderFilter()
    {
        if(excludeFolderFilter == null)
        {
            excludeFolderFilter = new EmailFolderFilter();
        }
        return excludeFolderFilter;
    }

   /**
    *Sets the value of the 'ExcludeFolderFilter' property.
    */   
    public void setExcludeFolderFilter(EmailFolderFilter excludeFolderFilter)
    {
        EmailFolderFilter _oldExcludeFolderFilter = this.excludeFolderFilter;
        this.excludeFolderFilter = excludeFolderFilter;
        firePropertyChange(Fields.EXCLUDE_FOLDER_FILTER, _oldExcludeFolderFilter, this.excludeFolderFilter); 
    }

   /**
    *Gets the value of the 'ExcludeMessageClassFilter' property.
    */ 
    public EmailFolderFilter getExcludeMessageClassFilter(boolean checkNull)
    {
        if(checkNull)
        {
            return getExcludeMessageClassFilter();
        }
        else{
            return excludeMessageClassFilter;
        }
    }

   /**
    *Gets the value of the 'ExcludeMessageClassFilter' property.
    */      
    public EmailFolderFilter getExcludeMessageClassFilter()
    {
        if(excludeMessageClassFilter == null)
        {
            excludeMessageClassFilter = new EmailFolderFilter();
        }
        return excludeMessageClassFilter;
    }

   /**
    *Sets the value of the 'ExcludeMessageClassFilter' property.
    */   
    public void setExcludeMessageClassFilter(EmailFolderFilter excludeMessageClassFilter)
    {
        EmailFolderFilter _oldExcludeMessageClassFilter = this.excludeMessageClassFilter;
        this.excludeMessageClassFilter = excludeMessageClassFilter;
        firePropertyChange(Fields.EXCLUDE_MESSAGE_CLASS_FILTER, _oldExcludeMessageClassFilter, this.excludeMessageClassFilter); 
    }

   /**
    *Gets the value of the 'StartDateEnabled' property.
    */ 
    public Boolean getStartDateEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getStartDateEnabled();
        }
        else{
            return startDateEnabled;
        }
    }

   /**
    *Gets the value of the 'StartDateEnabled' property.
    */      
    public boolean getStartDateEnabled()
    {
        if(startDateEnabled == null)
        {
            startDateEnabled = false;
        }
        return startDateEnabled;
    }

   /**
    *Sets the value of the 'StartDateEnabled' property.
    */   
    public void setStartDateEnabled(boolean startDateEnabled)
    {
        Boolean _oldStartDateEnabled = this.startDateEnabled;
        this.startDateEnabled = startDateEnabled;
        firePropertyChange(Fields.START_DATE_ENABLED, _oldStartDateEnabled, this.startDateEnabled); 
    }

   /**
    *Gets the value of the 'EndDateEnabled' property.
    */ 
    public Boolean getEndDateEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getEndDateEnabled();
        }
        else{
            return endDateEnabled;
        }
    }

   /**
    *Gets the value of the 'EndDateEnabled' property.
    */      
    public boolean getEndDateEnabled()
    {
        if(endDateEnabled == null)
        {
            endDateEnabled = false;
        }
        return endDateEnabled;
    }

   /**
    *Sets the value of the 'EndDateEnabled' property.
    */   
    public void setEndDateEnabled(boolean endDateEnabled)
    {
        Boolean _oldEndDateEnabled = this.endDateEnabled;
        this.endDateEnabled = endDateEnabled;
        firePropertyChange(Fields.END_DATE_ENABLED, _oldEndDateEnabled, this.endDateEnabled); 
    }

   /**
    *Gets the value of the 'StartDate' property.
    */ 
    public Long getStartDate(boolean checkNull)
    {
        if(checkNull)
        {
            return getStartDate();
        }
        else{
            return startDate;
        }
    }

   /**
    *Gets the value of the 'StartDate' property.
    */      
    public long getStartDate()
    {
        if(startDate == null)
        {
            startDate = 0L;
        }
        return startDate;
    }

   /**
    *Sets the value of the 'StartDate' property.
    */   
    public void setStartDate(long startDate)
    {
        Long _oldStartDate = this.startDate;
        this.startDate = startDate;
        firePropertyChange(Fields.START_DATE, _oldStartDate, this.startDate); 
    }

   /**
    *Gets the value of the 'EndDate' property.
    */ 
    public Long getEndDate(boolean checkNull)
    {
        if(checkNull)
        {
            return getEndDate();
        }
        else{
            return endDate;
        }
    }

   /**
    *Gets the value of the 'EndDate' property.
    */      
    public long getEndDate()
    {
        if(endDate == null)
        {
            endDate = 0L;
        }
        return endDate;
    }

   /**
    *Sets the value of the 'EndDate' property.
    */   
    public void setEndDate(long endDate)
    {
        Long _oldEndDate = this.endDate;
        this.endDate = endDate;
        firePropertyChange(Fields.END_DATE, _oldEndDate, this.endDate); 
    }

   /**
    *Gets the value of the 'ContentIndexProps' property.
    */ 
    public EmailContentIndexingProps getContentIndexProps(boolean checkNull)
    {
        if(checkNull)
        {
            return getContentIndexProps();
        }
        else{
            return contentIndexProps;
        }
    }

   /**
    *Gets the value of the 'ContentIndexProps' property.
    */      
    public EmailContentIndexingProps getContentIndexProps()
    {
        if(contentIndexProps == null)
        {
            contentIndexProps = new EmailContentIndexingProps();
        }
        return contentIndexProps;
    }

   /**
    *Sets the value of the 'ContentIndexProps' property.
    */   
    public void setContentIndexProps(EmailContentIndexingProps contentIndexProps)
    {
        EmailContentIndexingProps _oldContentIndexProps = this.contentIndexProps;
        this.contentIndexProps = contentIndexProps;
        firePropertyChange(Fields.CONTENT_INDEX_PROPS, _oldContentIndexProps, this.contentIndexProps); 
    }

   /**
    *Gets the names of the fields declared in the EMAILARCHIVEPOLICY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PRIMARY_MAILBOX);
        allFields.add(Fields.ARCHIVE_MAILBOX);
        allFields.add(Fields.DISABLED_MAILBOX);
        allFields.add(Fields.ENABLE_MAIL_BOX_QUOTA);
        allFields.add(Fields.SKIP_MAIL_BOXES_EXCEEDED_QUOTA);
        allFields.add(Fields.BACKUP_STUBS);
        allFields.add(Fields.BACKUP_DELETED_ITEM_RETENTION);
        allFields.add(Fields.USE_EXCHANGE_RESTRICTION);
        allFields.add(Fields.SAVE_CONVERSATION_META_DATA);
        allFields.add(Fields.INCLUDE_CATEGORIES);
        allFields.add(Fields.INCLUDE_VERSIONS_FOLDER);
        allFields.add(Fields.INCLUDE_DISCOVERY_HOLDS_FOLDER);
        allFields.add(Fields.INCLUDE_PURGES_FOLDER);
        allFields.add(Fields.INCLUDE_MSGS_OLDER_THAN);
        allFields.add(Fields.INCLUDE_MSGS_LARGER_THAN);
        allFields.add(Fields.INCLUDE_ONLY_MSGS_WITH_ATTACHEMTS);
        allFields.add(Fields.INCLUDE_FOLDER_FILTER);
        allFields.add(Fields.EXCLUDE_FOLDER_FILTER);
        allFields.add(Fields.EXCLUDE_MESSAGE_CLASS_FILTER);
        allFields.add(Fields.START_DATE_ENABLED);
        allFields.add(Fields.END_DATE_ENABLED);
        allFields.add(Fields.START_DATE);
        allFields.add(Fields.END_DATE);
        allFields.add(Fields.CONTENT_INDEX_PROPS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EMAILARCHIVEPOLICY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PrimaryMailbox);
        fDefList.add(FieldDefs.ArchiveMailbox);
        fDefList.add(FieldDefs.DisabledMailbox);
        fDefList.add(FieldDefs.EnableMailBoxQuota);
        fDefList.add(FieldDefs.SkipMailBoxesExceededQuota);
        fDefList.add(FieldDefs.BackupStubs);
        fDefList.add(FieldDefs.BackupDeletedItemRetention);
        fDefList.add(FieldDefs.UseExchangeRestriction);
        fDefList.add(FieldDefs.SaveConversationMetaData);
        fDefList.add(FieldDefs.IncludeCategories);
        fDefList.add(FieldDefs.IncludeVersionsFolder);
        fDefList.add(FieldDefs.IncludeDiscoveryHoldsFolder);
        fDefList.add(FieldDefs.IncludePurgesFolder);
        fDefList.add(FieldDefs.IncludeMsgsOlderThan);
        fDefList.add(FieldDefs.IncludeMsgsLargerThan);
        fDefList.add(FieldDefs.IncludeOnlyMsgsWithAttachemts);
        fDefList.add(FieldDefs.IncludeFolderFilter);
        fDefList.add(FieldDefs.ExcludeFolderFilter);
        fDefList.add(FieldDefs.ExcludeMessageClassFilter);
        fDefList.add(FieldDefs.StartDateEnabled);
        fDefList.add(FieldDefs.EndDateEnabled);
        fDefList.add(FieldDefs.StartDate);
        fDefList.add(FieldDefs.EndDate);
        fDefList.add(FieldDefs.ContentIndexProps);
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
                if (id == 1481810)
                    return FieldDefs.IncludeMsgsLargerThan;
                if (id == 11502720)
                    return FieldDefs.ExcludeFolderFilter;
            case 2:
                if (id == 1467032)
                    return FieldDefs.DisabledMailbox;
                if (id == 6736792)
                    return FieldDefs.IncludeOnlyMsgsWithAttachemts;
                if (id == 9056802)
                    return FieldDefs.SkipMailBoxesExceededQuota;
                if (id == 11754622)
                    return FieldDefs.IncludePurgesFolder;
            case 3:
                if (id == 7980903)
                    return FieldDefs.EnableMailBoxQuota;
            case 4:
                if (id == 1682514)
                    return FieldDefs.PrimaryMailbox;
                if (id == 4145554)
                    return FieldDefs.ArchiveMailbox;
                if (id == 11601434)
                    return FieldDefs.IncludeDiscoveryHoldsFolder;
            case 5:
                if (id == 8947185)
                    return FieldDefs.StartDateEnabled;
                if (id == 11190705)
                    return FieldDefs.IncludeVersionsFolder;
            case 6:
                if (id == 927536)
                    return FieldDefs.StartDate;
            case 7:
                if (id == 1372387)
                    return FieldDefs.BackupStubs;
                if (id == 2885417)
                    return FieldDefs.EndDate;
                if (id == 5581827)
                    return FieldDefs.ExcludeMessageClassFilter;
                if (id == 9927707)
                    return FieldDefs.IncludeMsgsOlderThan;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 15003927)
                    return FieldDefs.ContentIndexProps;
            case 8:
                if (id == 6210788)
                    return FieldDefs.IncludeCategories;
                if (id == 9107618)
                    return FieldDefs.UseExchangeRestriction;
                if (id == 10892878)
                    return FieldDefs.IncludeFolderFilter;
                if (id == 15100888)
                    return FieldDefs.EndDateEnabled;
                if (id == 16658068)
                    return FieldDefs.BackupDeletedItemRetention;
            case 9:
                if (id == 12603919)
                    return FieldDefs.SaveConversationMetaData;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10860152;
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
                if (id == 1481810)
                        return this.includeMsgsLargerThan;
                if (id == 11502720)
                        return this.excludeFolderFilter;
            case 2:
                if (id == 1467032)
                        return this.disabledMailbox;
                if (id == 6736792)
                        return this.includeOnlyMsgsWithAttachemts;
                if (id == 9056802)
                        return this.skipMailBoxesExceededQuota;
                if (id == 11754622)
                        return this.includePurgesFolder;
            case 3:
                if (id == 7980903)
                        return this.enableMailBoxQuota;
            case 4:
                if (id == 1682514)
                        return this.primaryMailbox;
                if (id == 4145554)
                        return this.archiveMailbox;
                if (id == 11601434)
                        return this.includeDiscoveryHoldsFolder;
            case 5:
                if (id == 8947185)
                        return this.startDateEnabled;
                if (id == 11190705)
                        return this.includeVersionsFolder;
            case 6:
                if (id == 927536)
                        return this.startDate;
            case 7:
                if (id == 1372387)
                        return this.backupStubs;
                if (id == 2885417)
                        return this.endDate;
                if (id == 5581827)
                        return this.excludeMessageClassFilter;
                if (id == 9927707)
                        return this.includeMsgsOlderThan;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 15003927)
                        return this.contentIndexProps;
            case 8:
                if (id == 6210788)
                        return this.includeCategories;
                if (id == 9107618)
                        return this.useExchangeRestriction;
                if (id == 10892878)
                        return this.includeFolderFilter;
                if (id == 15100888)
                        return this.endDateEnabled;
                if (id == 16658068)
                        return this.backupDeletedItemRetention;
            case 9:
                if (id == 12603919)
                        return this.saveConversationMetaData;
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
                if (id == 1481810)
                {
                    this.includeMsgsLargerThan = (Integer)value;
                    return;
                }
                if (id == 11502720)
                {
                    this.excludeFolderFilter = (EmailFolderFilter)value;
                    return;
                }
            case 2:
                if (id == 1467032)
                {
                    this.disabledMailbox = (Boolean)value;
                    return;
                }
                if (id == 6736792)
                {
                    this.includeOnlyMsgsWithAttachemts = (Boolean)value;
                    return;
                }
                if (id == 9056802)
                {
                    this.skipMailBoxesExceededQuota = (Integer)value;
                    return;
                }
                if (id == 11754622)
                {
                    this.includePurgesFolder = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 7980903)
                {
                    this.enableMailBoxQuota = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 1682514)
                {
                    this.primaryMailbox = (Boolean)value;
                    return;
                }
                if (id == 4145554)
                {
                    this.archiveMailbox = (Boolean)value;
                    return;
                }
                if (id == 11601434)
                {
                    this.includeDiscoveryHoldsFolder = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 8947185)
                {
                    this.startDateEnabled = (Boolean)value;
                    return;
                }
                if (id == 11190705)
                {
                    this.includeVersionsFolder = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 927536)
                {
                    this.startDate = (Long)value;
                    return;
                }
            case 7:
                if (id == 1372387)
                {
                    this.backupStubs = (Boolean)value;
                    return;
                }
                if (id == 2885417)
                {
                    this.endDate = (Long)value;
                    return;
                }
                if (id == 5581827)
                {
                    this.excludeMessageClassFilter = (EmailFolderFilter)value;
                    return;
                }
                if (id == 9927707)
                {
                    this.includeMsgsOlderThan = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 15003927)
                {
                    this.contentIndexProps = (EmailContentIndexingProps)value;
                    return;
                }
            case 8:
                if (id == 6210788)
                {
                    this.includeCategories = (Boolean)value;
                    return;
                }
                if (id == 9107618)
                {
                    this.useExchangeRestriction = (Boolean)value;
                    return;
                }
                if (id == 10892878)
                {
                    this.includeFolderFilter = (EmailFolderFilter)value;
                    return;
                }
                if (id == 15100888)
                {
                    this.endDateEnabled = (Boolean)value;
                    return;
                }
                if (id == 16658068)
                {
                    this.backupDeletedItemRetention = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 12603919)
                {
                    this.saveConversationMetaData = (Boolean)value;
                    return;
                }
        }
    }
}
