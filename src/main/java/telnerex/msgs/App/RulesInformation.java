package telnerex.msgs.App;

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
@TagId(30)
public class RulesInformation extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENABLE_ARCHIVING_WITH_RULES = "enableArchivingWithRules";
        String START_CLEANING_IF_LESS_THAN = "startCleaningIfLessThan";
        String STOP_CLEANING_IFUPTO = "stopCleaningIfupto";
        String FILE_ACCESS_TIME_OLDER_THAN = "fileAccessTimeOlderThan";
        String FILE_MODIFIED_TIME_OLDER_THAN = "fileModifiedTimeOlderThan";
        String FILE_CREATED_TIME_OLDER_THAN = "fileCreatedTimeOlderThan";
        String FILE_SIZE_GREATER_THAN = "fileSizeGreaterThan";
        String MAXIMUM_FILE_SIZE = "maximumFileSize";
        String ARCHIVE_READ_ONLY_FILES = "archiveReadOnlyFiles";
        String AFTER_ARCHIVING_RULE = "afterArchivingRule";
        String USE_NATIVE_SNAPSHOT_TO_PRESERVE_FILE_ACCESS_TIME = "useNativeSnapshotToPreserveFileAccessTime";
        String RULES_TO_SATISFY = "rulesToSatisfy";
        String STUB_RETENTION_DAYS_OLD = "stubRetentionDaysOld";
        String STUB_PRUNING_OPTIONS = "stubPruningOptions";
        String PATTERN_MATCH = "patternMatch";
        String ENTITY_MATCH = "entityMatch";
        String ENABLE_REDUNDANCY_FOR_DATA_BACKEDUP = "enableRedundancyForDataBackedup";
        String DISK_CLEANUP_FILE_TYPES = "diskCleanupFileTypes";
        String DISK_CLEANUP_OWNER = "diskCleanupOwner";
        String AD_HOC_RULES = "adHocRules";
        String AD_HOC_ONE_TIME_ARCHIVE = "adHocOneTimeArchive";
        String LIVE_CRAWL_SUB_CLIENT_ID = "liveCrawlSubClientId";
        String ACTIVATE_URL_CRITERIA = "activateURLCriteria";
        String STORAGE_COST = "storageCost";
        String LINKED_SUB_CLIENT_ID = "linkedSubClientId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EnableArchivingWithRules = new BinaryFieldDef(Fields.ENABLE_ARCHIVING_WITH_RULES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 939125, false, false);
        BinaryFieldDef StartCleaningIfLessThan = new BinaryFieldDef(Fields.START_CLEANING_IF_LESS_THAN, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10742002, false, false);
        BinaryFieldDef StopCleaningIfupto = new BinaryFieldDef(Fields.STOP_CLEANING_IFUPTO, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3710958, false, false);
        BinaryFieldDef FileAccessTimeOlderThan = new BinaryFieldDef(Fields.FILE_ACCESS_TIME_OLDER_THAN, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2322024, false, false);
        BinaryFieldDef FileModifiedTimeOlderThan = new BinaryFieldDef(Fields.FILE_MODIFIED_TIME_OLDER_THAN, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14820387, false, false);
        BinaryFieldDef FileCreatedTimeOlderThan = new BinaryFieldDef(Fields.FILE_CREATED_TIME_OLDER_THAN, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3491356, false, false);
        BinaryFieldDef FileSizeGreaterThan = new BinaryFieldDef(Fields.FILE_SIZE_GREATER_THAN, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2074846, false, false);
        BinaryFieldDef MaximumFileSize = new BinaryFieldDef(Fields.MAXIMUM_FILE_SIZE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13903325, false, false);
        BinaryFieldDef ArchiveReadOnlyFiles = new BinaryFieldDef(Fields.ARCHIVE_READ_ONLY_FILES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 188307, false, false);
        BinaryFieldDef AfterArchivingRule = new BinaryFieldDef(Fields.AFTER_ARCHIVING_RULE, "", "", 513774655, "AfterArchivingRule", 0, 0, 0, false, true, false, false, 0, 14407711, false, false);
        BinaryFieldDef UseNativeSnapshotToPreserveFileAccessTime = new BinaryFieldDef(Fields.USE_NATIVE_SNAPSHOT_TO_PRESERVE_FILE_ACCESS_TIME, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11971894, false, false);
        BinaryFieldDef RulesToSatisfy = new BinaryFieldDef(Fields.RULES_TO_SATISFY, "", "", 507605416, "RulesToSatify", 0, 0, 0, false, true, false, false, 0, 10888753, false, false);
        BinaryFieldDef StubRetentionDaysOld = new BinaryFieldDef(Fields.STUB_RETENTION_DAYS_OLD, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2432544, false, false);
        BinaryFieldDef StubPruningOptions = new BinaryFieldDef(Fields.STUB_PRUNING_OPTIONS, "", "", 518687525, "StubPruningOptions", 0, 0, 0, false, true, false, false, 0, 2543365, false, false);
        BinaryFieldDef PatternMatch = new BinaryFieldDef(Fields.PATTERN_MATCH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2537493, false, false);
        BinaryFieldDef EntityMatch = new BinaryFieldDef(Fields.ENTITY_MATCH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6224802, false, false);
        BinaryFieldDef EnableRedundancyForDataBackedup = new BinaryFieldDef(Fields.ENABLE_REDUNDANCY_FOR_DATA_BACKEDUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8831220, false, false);
        BinaryFieldDef DiskCleanupFileTypes = new BinaryFieldDef(Fields.DISK_CLEANUP_FILE_TYPES, "", "", 514600438, "DiskCleanupFileTypes", 0, 0, 0, false, false, false, true, 0, 15137238, false, false);
        BinaryFieldDef DiskCleanupOwner = new BinaryFieldDef(Fields.DISK_CLEANUP_OWNER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15339692, false, false);
        BinaryFieldDef AdHocRules = new BinaryFieldDef(Fields.AD_HOC_RULES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6399838, false, false);
        BinaryFieldDef AdHocOneTimeArchive = new BinaryFieldDef(Fields.AD_HOC_ONE_TIME_ARCHIVE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 317544, false, false);
        BinaryFieldDef LiveCrawlSubClientId = new BinaryFieldDef(Fields.LIVE_CRAWL_SUB_CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1682187, false, false);
        BinaryFieldDef ActivateURLCriteria = new BinaryFieldDef(Fields.ACTIVATE_URL_CRITERIA, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6451963, false, false);
        BinaryFieldDef StorageCost = new BinaryFieldDef(Fields.STORAGE_COST, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 10793192, false, false);
        BinaryFieldDef LinkedSubClientId = new BinaryFieldDef(Fields.LINKED_SUB_CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7831757, false, false);
    }

    protected Boolean  enableArchivingWithRules = null;
    protected Integer  startCleaningIfLessThan = null;
    protected Integer  stopCleaningIfupto = null;
    protected Integer  fileAccessTimeOlderThan = null;
    protected Integer  fileModifiedTimeOlderThan = null;
    protected Integer  fileCreatedTimeOlderThan = null;
    protected Integer  fileSizeGreaterThan = null;
    protected Integer  maximumFileSize = null;
    protected Boolean  archiveReadOnlyFiles = null;
    protected AfterArchivingRule  afterArchivingRule = null;
    protected Boolean  useNativeSnapshotToPreserveFileAccessTime = null;
    protected RulesToSatify  rulesToSatisfy = null;
    protected Integer  stubRetentionDaysOld = null;
    protected StubPruningOptions  stubPruningOptions = null;
    protected String  patternMatch = null;
    protected String  entityMatch = null;
    protected Boolean  enableRedundancyForDataBackedup = null;
    protected DiskCleanupFileTypes  diskCleanupFileTypes = null;
    protected String  diskCleanupOwner = null;
    protected String  adHocRules = null;
    protected Boolean  adHocOneTimeArchive = null;
    protected Integer  liveCrawlSubClientId = null;
    protected String  activateURLCriteria = null;
    protected Long  storageCost = null;
    protected Integer  linkedSubClientId = null;

    public RulesInformation()
    {
    }

   /**
    *Gets the value of the 'EnableArchivingWithRules' property.
    */ 
    public Boolean getEnableArchivingWithRules(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableArchivingWithRules();
        }
        else{
            return enableArchivingWithRules;
        }
    }

   /**
    *Gets the value of the 'EnableArchivingWithRules' property.
    */      
    public boolean getEnableArchivingWithRules()
    {
        if(enableArchivingWithRules == null)
        {
            enableArchivingWithRules = false;
        }
        return enableArchivingWithRules;
    }

   /**
    *Sets the value of the 'EnableArchivingWithRules' property.
    */   
    public void setEnableArchivingWithRules(boolean enableArchivingWithRules)
    {
        Boolean _oldEnableArchivingWithRules = this.enableArchivingWithRules;
        this.enableArchivingWithRules = enableArchivingWithRules;
        firePropertyChange(Fields.ENABLE_ARCHIVING_WITH_RULES, _oldEnableArchivingWithRules, this.enableArchivingWithRules); 
    }

   /**
    *Gets the value of the 'StartCleaningIfLessThan' property.
    */ 
    public Integer getStartCleaningIfLessThan(boolean checkNull)
    {
        if(checkNull)
        {
            return getStartCleaningIfLessThan();
        }
        else{
            return startCleaningIfLessThan;
        }
    }

   /**
    *Gets the value of the 'StartCleaningIfLessThan' property.
    */      
    public int getStartCleaningIfLessThan()
    {
        if(startCleaningIfLessThan == null)
        {
            startCleaningIfLessThan = 0;
        }
        return startCleaningIfLessThan;
    }

   /**
    *Sets the value of the 'StartCleaningIfLessThan' property.
    */   
    public void setStartCleaningIfLessThan(int startCleaningIfLessThan)
    {
        Integer _oldStartCleaningIfLessThan = this.startCleaningIfLessThan;
        this.startCleaningIfLessThan = startCleaningIfLessThan;
        firePropertyChange(Fields.START_CLEANING_IF_LESS_THAN, _oldStartCleaningIfLessThan, this.startCleaningIfLessThan); 
    }

   /**
    *Gets the value of the 'StopCleaningIfupto' property.
    */ 
    public Integer getStopCleaningIfupto(boolean checkNull)
    {
        if(checkNull)
        {
            return getStopCleaningIfupto();
        }
        else{
            return stopCleaningIfupto;
        }
    }

   /**
    *Gets the value of the 'StopCleaningIfupto' property.
    */      
    public int getStopCleaningIfupto()
    {
        if(stopCleaningIfupto == null)
        {
            stopCleaningIfupto = 0;
        }
        return stopCleaningIfupto;
    }

   /**
    *Sets the value of the 'StopCleaningIfupto' property.
    */   
    public void setStopCleaningIfupto(int stopCleaningIfupto)
    {
        Integer _oldStopCleaningIfupto = this.stopCleaningIfupto;
        this.stopCleaningIfupto = stopCleaningIfupto;
        firePropertyChange(Fields.STOP_CLEANING_IFUPTO, _oldStopCleaningIfupto, this.stopCleaningIfupto); 
    }

   /**
    *Gets the value of the 'FileAccessTimeOlderThan' property.
    */ 
    public Integer getFileAccessTimeOlderThan(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileAccessTimeOlderThan();
        }
        else{
            return fileAccessTimeOlderThan;
        }
    }

   /**
    *Gets the value of the 'FileAccessTimeOlderThan' property.
    */      
    public int getFileAccessTimeOlderThan()
    {
        if(fileAccessTimeOlderThan == null)
        {
            fileAccessTimeOlderThan = 0;
        }
        return fileAccessTimeOlderThan;
    }

   /**
    *Sets the value of the 'FileAccessTimeOlderThan' property.
    */   
    public void setFileAccessTimeOlderThan(int fileAccessTimeOlderThan)
    {
        Integer _oldFileAccessTimeOlderThan = this.fileAccessTimeOlderThan;
        this.fileAccessTimeOlderThan = fileAccessTimeOlderThan;
        firePropertyChange(Fields.FILE_ACCESS_TIME_OLDER_THAN, _oldFileAccessTimeOlderThan, this.fileAccessTimeOlderThan); 
    }

   /**
    *Gets the value of the 'FileModifiedTimeOlderThan' property.
    */ 
    public Integer getFileModifiedTimeOlderThan(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileModifiedTimeOlderThan();
        }
        else{
            return fileModifiedTimeOlderThan;
        }
    }

   /**
    *Gets the value of the 'FileModifiedTimeOlderThan' property.
    */      
    public int getFileModifiedTimeOlderThan()
    {
        if(fileModifiedTimeOlderThan == null)
        {
            fileModifiedTimeOlderThan = 0;
        }
        return fileModifiedTimeOlderThan;
    }

   /**
    *Sets the value of the 'FileModifiedTimeOlderThan' property.
    */   
    public void setFileModifiedTimeOlderThan(int fileModifiedTimeOlderThan)
    {
        Integer _oldFileModifiedTimeOlderThan = this.fileModifiedTimeOlderThan;
        this.fileModifiedTimeOlderThan = fileModifiedTimeOlderThan;
        firePropertyChange(Fields.FILE_MODIFIED_TIME_OLDER_THAN, _oldFileModifiedTimeOlderThan, this.fileModifiedTimeOlderThan); 
    }

   /**
    *Gets the value of the 'FileCreatedTimeOlderThan' property.
    */ 
    public Integer getFileCreatedTimeOlderThan(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileCreatedTimeOlderThan();
        }
        else{
            return fileCreatedTimeOlderThan;
        }
    }

   /**
    *Gets the value of the 'FileCreatedTimeOlderThan' property.
    */      
    public int getFileCreatedTimeOlderThan()
    {
        if(fileCreatedTimeOlderThan == null)
        {
            fileCreatedTimeOlderThan = 0;
        }
        return fileCreatedTimeOlderThan;
    }

   /**
    *Sets the value of the 'FileCreatedTimeOlderThan' property.
    */   
    public void setFileCreatedTimeOlderThan(int fileCreatedTimeOlderThan)
    {
        Integer _oldFileCreatedTimeOlderThan = this.fileCreatedTimeOlderThan;
        this.fileCreatedTimeOlderThan = fileCreatedTimeOlderThan;
        firePropertyChange(Fields.FILE_CREATED_TIME_OLDER_THAN, _oldFileCreatedTimeOlderThan, this.fileCreatedTimeOlderThan); 
    }

   /**
    *Gets the value of the 'FileSizeGreaterThan' property.
    */ 
    public Integer getFileSizeGreaterThan(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileSizeGreaterThan();
        }
        else{
            return fileSizeGreaterThan;
        }
    }

   /**
    *Gets the value of the 'FileSizeGreaterThan' property.
    */      
    public int getFileSizeGreaterThan()
    {
        if(fileSizeGreaterThan == null)
        {
            fileSizeGreaterThan = 0;
        }
        return fileSizeGreaterThan;
    }

   /**
    *Sets the value of the 'FileSizeGreaterThan' property.
    */   
    public void setFileSizeGreaterThan(int fileSizeGreaterThan)
    {
        Integer _oldFileSizeGreaterThan = this.fileSizeGreaterThan;
        this.fileSizeGreaterThan = fileSizeGreaterThan;
        firePropertyChange(Fields.FILE_SIZE_GREATER_THAN, _oldFileSizeGreaterThan, this.fileSizeGreaterThan); 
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
    *Gets the value of the 'ArchiveReadOnlyFiles' property.
    */ 
    public Boolean getArchiveReadOnlyFiles(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchiveReadOnlyFiles();
        }
        else{
            return archiveReadOnlyFiles;
        }
    }

   /**
    *Gets the value of the 'ArchiveReadOnlyFiles' property.
    */      
    public boolean getArchiveReadOnlyFiles()
    {
        if(archiveReadOnlyFiles == null)
        {
            archiveReadOnlyFiles = false;
        }
        return archiveReadOnlyFiles;
    }

   /**
    *Sets the value of the 'ArchiveReadOnlyFiles' property.
    */   
    public void setArchiveReadOnlyFiles(boolean archiveReadOnlyFiles)
    {
        Boolean _oldArchiveReadOnlyFiles = this.archiveReadOnlyFiles;
        this.archiveReadOnlyFiles = archiveReadOnlyFiles;
        firePropertyChange(Fields.ARCHIVE_READ_ONLY_FILES, _oldArchiveReadOnlyFiles, this.archiveReadOnlyFiles); 
    }

   /**
    *Gets the value of the 'AfterArchivingRule' property.
    */ 
    public AfterArchivingRule getAfterArchivingRule(boolean checkNull)
    {
        if(checkNull)
        {
            return getAfterArchivingRule();
        }
        else{
            return afterArchivingRule;
        }
    }

   /**
    *Gets the value of the 'AfterArchivingRule' property.
    */      
    public AfterArchivingRule getAfterArchivingRule()
    {
        return afterArchivingRule;
    }

   /**
    *Sets the value of the 'AfterArchivingRule' property.
    */   
    public void setAfterArchivingRule(AfterArchivingRule afterArchivingRule)
    {
        AfterArchivingRule _oldAfterArchivingRule = this.afterArchivingRule;
        this.afterArchivingRule = afterArchivingRule;
        firePropertyChange(Fields.AFTER_ARCHIVING_RULE, _oldAfterArchivingRule, this.afterArchivingRule); 
    }

   /**
    *Gets the value of the 'UseNativeSnapshotToPreserveFileAccessTime' property.
    */ 
    public Boolean getUseNativeSnapshotToPreserveFileAccessTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseNativeSnapshotToPreserveFileAccessTime();
        }
        else{
            return useNativeSnapshotToPreserveFileAccessTime;
        }
    }

   /**
    *Gets the value of the 'UseNativeSnapshotToPreserveFileAccessTime' property.
    */      
    public boolean getUseNativeSnapshotToPreserveFileAccessTime()
    {
        if(useNativeSnapshotToPreserveFileAccessTime == null)
        {
            useNativeSnapshotToPreserveFileAccessTime = false;
        }
        return useNativeSnapshotToPreserveFileAccessTime;
    }

   /**
    *Sets the value of the 'UseNativeSnapshotToPreserveFileAccessTime' property.
    */   
    public void setUseNativeSnapshotToPreserveFileAccessTime(boolean useNativeSnapshotToPreserveFileAccessTime)
    {
        Boolean _oldUseNativeSnapshotToPreserveFileAccessTime = this.useNativeSnapshotToPreserveFileAccessTime;
        this.useNativeSnapshotToPreserveFileAccessTime = useNativeSnapshotToPreserveFileAccessTime;
        firePropertyChange(Fields.USE_NATIVE_SNAPSHOT_TO_PRESERVE_FILE_ACCESS_TIME, _oldUseNativeSnapshotToPreserveFileAccessTime, this.useNativeSnapshotToPreserveFileAccessTime); 
    }

   /**
    *Gets the value of the 'RulesToSatisfy' property.
    */ 
    public RulesToSatify getRulesToSatisfy(boolean checkNull)
    {
        if(checkNull)
        {
            return getRulesToSatisfy();
        }
        else{
            return rulesToSatisfy;
        }
    }

   /**
    *Gets the value of the 'RulesToSatisfy' property.
    */      
    public RulesToSatify getRulesToSatisfy()
    {
        return rulesToSatisfy;
    }

   /**
    *Sets the value of the 'RulesToSatisfy' property.
    */   
    public void setRulesToSatisfy(RulesToSatify rulesToSatisfy)
    {
        RulesToSatify _oldRulesToSatisfy = this.rulesToSatisfy;
        this.rulesToSatisfy = rulesToSatisfy;
        firePropertyChange(Fields.RULES_TO_SATISFY, _oldRulesToSatisfy, this.rulesToSatisfy); 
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
    *Gets the value of the 'PatternMatch' property.
    */ 
    public String getPatternMatch(boolean checkNull)
    {
        if(checkNull)
        {
            return getPatternMatch();
        }
        else{
            return patternMatch;
        }
    }

   /**
    *Gets the value of the 'PatternMatch' property.
    */      
    public String getPatternMatch()
    {
        if(patternMatch == null)
        {
            patternMatch = "";
        }
        return patternMatch;
    }

   /**
    *Sets the value of the 'PatternMatch' property.
    */   
    public void setPatternMatch(String patternMatch)
    {
        String _oldPatternMatch = this.patternMatch;
        this.patternMatch = patternMatch;
        firePropertyChange(Fields.PATTERN_MATCH, _oldPatternMatch, this.patternMatch); 
    }

   /**
    *Gets the value of the 'EntityMatch' property.
    */ 
    public String getEntityMatch(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntityMatch();
        }
        else{
            return entityMatch;
        }
    }

   /**
    *Gets the value of the 'EntityMatch' property.
    */      
    public String getEntityMatch()
    {
        if(entityMatch == null)
        {
            entityMatch = "";
        }
        return entityMatch;
    }

   /**
    *Sets the value of the 'EntityMatch' property.
    */   
    public void setEntityMatch(String entityMatch)
    {
        String _oldEntityMatch = this.entityMatch;
        this.entityMatch = entityMatch;
        firePropertyChange(Fields.ENTITY_MATCH, _oldEntityMatch, this.entityMatch); 
    }

   /**
    *Gets the value of the 'EnableRedundancyForDataBackedup' property.
    */ 
    public Boolean getEnableRedundancyForDataBackedup(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableRedundancyForDataBackedup();
        }
        else{
            return enableRedundancyForDataBackedup;
        }
    }

   /**
    *Gets the value of the 'EnableRedundancyForDataBackedup' property.
    */      
    public boolean getEnableRedundancyForDataBackedup()
    {
        if(enableRedundancyForDataBackedup == null)
        {
            enableRedundancyForDataBackedup = false;
        }
        return enableRedundancyForDataBackedup;
    }

   /**
    *Sets the value of the 'EnableRedundancyForDataBackedup' property.
    */   
    public void setEnableRedundancyForDataBackedup(boolean enableRedundancyForDataBackedup)
    {
        Boolean _oldEnableRedundancyForDataBackedup = this.enableRedundancyForDataBackedup;
        this.enableRedundancyForDataBackedup = enableRedundancyForDataBackedup;
        firePropertyChange(Fields.ENABLE_REDUNDANCY_FOR_DATA_BACKEDUP, _oldEnableRedundancyForDataBackedup, this.enableRedundancyForDataBackedup); 
    }

   /**
    *Gets the value of the 'DiskCleanupFileTypes' property.
    */ 
    public DiskCleanupFileTypes getDiskCleanupFileTypes(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiskCleanupFileTypes();
        }
        else{
            return diskCleanupFileTypes;
        }
    }

   /**
    *Gets the value of the 'DiskCleanupFileTypes' property.
    */      
    public DiskCleanupFileTypes getDiskCleanupFileTypes()
    {
        if(diskCleanupFileTypes == null)
        {
            diskCleanupFileTypes = new DiskCleanupFileTypes();
        }
        return diskCleanupFileTypes;
    }

   /**
    *Sets the value of the 'DiskCleanupFileTypes' property.
    */   
    public void setDiskCleanupFileTypes(DiskCleanupFileTypes diskCleanupFileTypes)
    {
        DiskCleanupFileTypes _oldDiskCleanupFileTypes = this.diskCleanupFileTypes;
        this.diskCleanupFileTypes = diskCleanupFileTypes;
        firePropertyChange(Fields.DISK_CLEANUP_FILE_TYPES, _oldDiskCleanupFileTypes, this.diskCleanupFileTypes); 
    }

   /**
    *Gets the value of the 'DiskCleanupOwner' property.
    */ 
    public String getDiskCleanupOwner(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiskCleanupOwner();
        }
        else{
            return diskCleanupOwner;
        }
    }

   /**
    *Gets the value of the 'DiskCleanupOwner' property.
    */      
    public String getDiskCleanupOwner()
    {
        if(diskCleanupOwner == null)
        {
            diskCleanupOwner = "";
        }
        return diskCleanupOwner;
    }

   /**
    *Sets the value of the 'DiskCleanupOwner' property.
    */   
    public void setDiskCleanupOwner(String diskCleanupOwner)
    {
        String _oldDiskCleanupOwner = this.diskCleanupOwner;
        this.diskCleanupOwner = diskCleanupOwner;
        firePropertyChange(Fields.DISK_CLEANUP_OWNER, _oldDiskCleanupOwner, this.diskCleanupOwner); 
    }

   /**
    *Gets the value of the 'AdHocRules' property.
    */ 
    public String getAdHocRules(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdHocRules();
        }
        else{
            return adHocRules;
        }
    }

   /**
    *Gets the value of the 'AdHocRules' property.
    */      
    public String getAdHocRules()
    {
        if(adHocRules == null)
        {
            adHocRules = "";
        }
        return adHocRules;
    }

   /**
    *Sets the value of the 'AdHocRules' property.
    */   
    public void setAdHocRules(String adHocRules)
    {
        String _oldAdHocRules = this.adHocRules;
        this.adHocRules = adHocRules;
        firePropertyChange(Fields.AD_HOC_RULES, _oldAdHocRules, this.adHocRules); 
    }

   /**
    *Gets the value of the 'AdHocOneTimeArchive' property.
    */ 
    public Boolean getAdHocOneTimeArchive(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdHocOneTimeArchive();
        }
        else{
            return adHocOneTimeArchive;
        }
    }

   /**
    *Gets the value of the 'AdHocOneTimeArchive' property.
    */      
    public boolean getAdHocOneTimeArchive()
    {
        if(adHocOneTimeArchive == null)
        {
            adHocOneTimeArchive = false;
        }
        return adHocOneTimeArchive;
    }

   /**
    *Sets the value of the 'AdHocOneTimeArchive' property.
    */   
    public void setAdHocOneTimeArchive(boolean adHocOneTimeArchive)
    {
        Boolean _oldAdHocOneTimeArchive = this.adHocOneTimeArchive;
        this.adHocOneTimeArchive = adHocOneTimeArchive;
        firePropertyChange(Fields.AD_HOC_ONE_TIME_ARCHIVE, _oldAdHocOneTimeArchive, this.adHocOneTimeArchive); 
    }

   /**
    *Gets the value of the 'LiveCrawlSubClientId' property.
    */ 
    public Integer getLiveCrawlSubClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getLiveCrawlSubClientId();
        }
        else{
            return liveCrawlSubClientId;
        }
    }

   /**
    *Gets the value of the 'LiveCrawlSubClientId' property.
    */      
    public int getLiveCrawlSubClientId()
    {
        if(liveCrawlSubClientId == null)
        {
            liveCrawlSubClientId = 0;
        }
        return liveCrawlSubClientId;
    }

   /**
    *Sets the value of the 'LiveCrawlSubClientId' property.
    */   
    public void setLiveCrawlSubClientId(int liveCrawlSubClientId)
    {
        Integer _oldLiveCrawlSubClientId = this.liveCrawlSubClientId;
        this.liveCrawlSubClientId = liveCrawlSubClientId;
        firePropertyChange(Fields.LIVE_CRAWL_SUB_CLIENT_ID, _oldLiveCrawlSubClientId, this.liveCrawlSubClientId); 
    }

   /**
    *Gets the value of the 'ActivateURLCriteria' property.
    */ 
    public String getActivateURLCriteria(boolean checkNull)
    {
        if(checkNull)
        {
            return getActivateURLCriteria();
        }
        else{
            return activateURLCriteria;
        }
    }

   /**
    *Gets the value of the 'ActivateURLCriteria' property.
    */      
    public String getActivateURLCriteria()
    {
        if(activateURLCriteria == null)
        {
            activateURLCriteria = "";
        }
        return activateURLCriteria;
    }

   /**
    *Sets the value of the 'ActivateURLCriteria' property.
    */   
    public void setActivateURLCriteria(String activateURLCriteria)
    {
        String _oldActivateURLCriteria = this.activateURLCriteria;
        this.activateURLCriteria = activateURLCriteria;
        firePropertyChange(Fields.ACTIVATE_URL_CRITERIA, _oldActivateURLCriteria, this.activateURLCriteria); 
    }

   /**
    *Gets the value of the 'StorageCost' property.
    */ 
    public Long getStorageCost(boolean checkNull)
    {
        if(checkNull)
        {
            return getStorageCost();
        }
        else{
            return storageCost;
        }
    }

   /**
    *Gets the value of the 'StorageCost' property.
    */      
    public long getStorageCost()
    {
        if(storageCost == null)
        {
            storageCost = 0L;
        }
        return storageCost;
    }

   /**
    *Sets the value of the 'StorageCost' property.
    */   
    public void setStorageCost(long storageCost)
    {
        Long _oldStorageCost = this.storageCost;
        this.storageCost = storageCost;
        firePropertyChange(Fields.STORAGE_COST, _oldStorageCost, this.storageCost); 
    }

   /**
    *Gets the value of the 'LinkedSubClientId' property.
    */ 
    public Integer getLinkedSubClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getLinkedSubClientId();
        }
        else{
            return linkedSubClientId;
        }
    }

   /**
    *Gets the value of the 'LinkedSubClientId' property.
    */      
    public int getLinkedSubClientId()
    {
        if(linkedSubClientId == null)
        {
            linkedSubClientId = 0;
        }
        return linkedSubClientId;
    }

   /**
    *Sets the value of the 'LinkedSubClientId' property.
    */   
    public void setLinkedSubClientId(int linkedSubClientId)
    {
        Integer _oldLinkedSubClientId = this.linkedSubClientId;
        this.linkedSubClientId = linkedSubClientId;
        firePropertyChange(Fields.LINKED_SUB_CLIENT_ID, _oldLinkedSubClientId, this.linkedSubClientId); 
    }

   /**
    *Gets the names of the fields declared in the RULESINFORMATION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENABLE_ARCHIVING_WITH_RULES);
        allFields.add(Fields.START_CLEANING_IF_LESS_THAN);
        allFields.add(Fields.STOP_CLEANING_IFUPTO);
        allFields.add(Fields.FILE_ACCESS_TIME_OLDER_THAN);
        allFields.add(Fields.FILE_MODIFIED_TIME_OLDER_THAN);
        allFields.add(Fields.FILE_CREATED_TIME_OLDER_THAN);
        allFields.add(Fields.FILE_SIZE_GREATER_THAN);
        allFields.add(Fields.MAXIMUM_FILE_SIZE);
        allFields.add(Fields.ARCHIVE_READ_ONLY_FILES);
        allFields.add(Fields.AFTER_ARCHIVING_RULE);
        allFields.add(Fields.USE_NATIVE_SNAPSHOT_TO_PRESERVE_FILE_ACCESS_TIME);
        allFields.add(Fields.RULES_TO_SATISFY);
        allFields.add(Fields.STUB_RETENTION_DAYS_OLD);
        allFields.add(Fields.STUB_PRUNING_OPTIONS);
        allFields.add(Fields.PATTERN_MATCH);
        allFields.add(Fields.ENTITY_MATCH);
        allFields.add(Fields.ENABLE_REDUNDANCY_FOR_DATA_BACKEDUP);
        allFields.add(Fields.DISK_CLEANUP_FILE_TYPES);
        allFields.add(Fields.DISK_CLEANUP_OWNER);
        allFields.add(Fields.AD_HOC_RULES);
        allFields.add(Fields.AD_HOC_ONE_TIME_ARCHIVE);
        allFields.add(Fields.LIVE_CRAWL_SUB_CLIENT_ID);
        allFields.add(Fields.ACTIVATE_URL_CRITERIA);
        allFields.add(Fields.STORAGE_COST);
        allFields.add(Fields.LINKED_SUB_CLIENT_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RULESINFORMATION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EnableArchivingWithRules);
        fDefList.add(FieldDefs.StartCleaningIfLessThan);
        fDefList.add(FieldDefs.StopCleaningIfupto);
        fDefList.add(FieldDefs.FileAccessTimeOlderThan);
        fDefList.add(FieldDefs.FileModifiedTimeOlderThan);
        fDefList.add(FieldDefs.FileCreatedTimeOlderThan);
        fDefList.add(FieldDefs.FileSizeGreaterThan);
        fDefList.add(FieldDefs.MaximumFileSize);
        fDefList.add(FieldDefs.ArchiveReadOnlyFiles);
        fDefList.add(FieldDefs.AfterArchivingRule);
        fDefList.add(FieldDefs.UseNativeSnapshotToPreserveFileAccessTime);
        fDefList.add(FieldDefs.RulesToSatisfy);
        fDefList.add(FieldDefs.StubRetentionDaysOld);
        fDefList.add(FieldDefs.StubPruningOptions);
        fDefList.add(FieldDefs.PatternMatch);
        fDefList.add(FieldDefs.EntityMatch);
        fDefList.add(FieldDefs.EnableRedundancyForDataBackedup);
        fDefList.add(FieldDefs.DiskCleanupFileTypes);
        fDefList.add(FieldDefs.DiskCleanupOwner);
        fDefList.add(FieldDefs.AdHocRules);
        fDefList.add(FieldDefs.AdHocOneTimeArchive);
        fDefList.add(FieldDefs.LiveCrawlSubClientId);
        fDefList.add(FieldDefs.ActivateURLCriteria);
        fDefList.add(FieldDefs.StorageCost);
        fDefList.add(FieldDefs.LinkedSubClientId);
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
                if (id == 8831220)
                    return FieldDefs.EnableRedundancyForDataBackedup;
            case 1:
                if (id == 14407711)
                    return FieldDefs.AfterArchivingRule;
            case 2:
                if (id == 6224802)
                    return FieldDefs.EntityMatch;
                if (id == 10742002)
                    return FieldDefs.StartCleaningIfLessThan;
                if (id == 10793192)
                    return FieldDefs.StorageCost;
                if (id == 15339692)
                    return FieldDefs.DiskCleanupOwner;
            case 3:
                if (id == 2537493)
                    return FieldDefs.PatternMatch;
                if (id == 6451963)
                    return FieldDefs.ActivateURLCriteria;
                if (id == 10888753)
                    return FieldDefs.RulesToSatisfy;
            case 4:
                if (id == 317544)
                    return FieldDefs.AdHocOneTimeArchive;
                if (id == 2322024)
                    return FieldDefs.FileAccessTimeOlderThan;
                if (id == 2432544)
                    return FieldDefs.StubRetentionDaysOld;
                if (id == 11971894)
                    return FieldDefs.UseNativeSnapshotToPreserveFileAccessTime;
            case 5:
                if (id == 939125)
                    return FieldDefs.EnableArchivingWithRules;
                if (id == 2543365)
                    return FieldDefs.StubPruningOptions;
                if (id == 13903325)
                    return FieldDefs.MaximumFileSize;
            case 6:
                if (id == 2074846)
                    return FieldDefs.FileSizeGreaterThan;
                if (id == 3491356)
                    return FieldDefs.FileCreatedTimeOlderThan;
            case 7:
                if (id == 188307)
                    return FieldDefs.ArchiveReadOnlyFiles;
                if (id == 1682187)
                    return FieldDefs.LiveCrawlSubClientId;
                if (id == 7831757)
                    return FieldDefs.LinkedSubClientId;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14820387)
                    return FieldDefs.FileModifiedTimeOlderThan;
            case 8:
                if (id == 3710958)
                    return FieldDefs.StopCleaningIfupto;
                if (id == 6399838)
                    return FieldDefs.AdHocRules;
                if (id == 15137238)
                    return FieldDefs.DiskCleanupFileTypes;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13674453;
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
                if (id == 8831220)
                        return this.enableRedundancyForDataBackedup;
            case 1:
                if (id == 14407711)
                        return this.afterArchivingRule;
            case 2:
                if (id == 6224802)
                        return this.entityMatch;
                if (id == 10742002)
                        return this.startCleaningIfLessThan;
                if (id == 10793192)
                        return this.storageCost;
                if (id == 15339692)
                        return this.diskCleanupOwner;
            case 3:
                if (id == 2537493)
                        return this.patternMatch;
                if (id == 6451963)
                        return this.activateURLCriteria;
                if (id == 10888753)
                        return this.rulesToSatisfy;
            case 4:
                if (id == 317544)
                        return this.adHocOneTimeArchive;
                if (id == 2322024)
                        return this.fileAccessTimeOlderThan;
                if (id == 2432544)
                        return this.stubRetentionDaysOld;
                if (id == 11971894)
                        return this.useNativeSnapshotToPreserveFileAccessTime;
            case 5:
                if (id == 939125)
                        return this.enableArchivingWithRules;
                if (id == 2543365)
                        return this.stubPruningOptions;
                if (id == 13903325)
                        return this.maximumFileSize;
            case 6:
                if (id == 2074846)
                        return this.fileSizeGreaterThan;
                if (id == 3491356)
                        return this.fileCreatedTimeOlderThan;
            case 7:
                if (id == 188307)
                        return this.archiveReadOnlyFiles;
                if (id == 1682187)
                        return this.liveCrawlSubClientId;
                if (id == 7831757)
                        return this.linkedSubClientId;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14820387)
                        return this.fileModifiedTimeOlderThan;
            case 8:
                if (id == 3710958)
                        return this.stopCleaningIfupto;
                if (id == 6399838)
                        return this.adHocRules;
                if (id == 15137238)
                        return this.diskCleanupFileTypes;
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
                if (id == 8831220)
                {
                    this.enableRedundancyForDataBackedup = (Boolean)value;
                    return;
                }
            case 1:
                if (id == 14407711)
                {
                    this.afterArchivingRule = (AfterArchivingRule)value;
                    return;
                }
            case 2:
                if (id == 6224802)
                {
                    this.entityMatch = (String)value;
                    return;
                }
                if (id == 10742002)
                {
                    this.startCleaningIfLessThan = (Integer)value;
                    return;
                }
                if (id == 10793192)
                {
                    this.storageCost = (Long)value;
                    return;
                }
                if (id == 15339692)
                {
                    this.diskCleanupOwner = (String)value;
                    return;
                }
            case 3:
                if (id == 2537493)
                {
                    this.patternMatch = (String)value;
                    return;
                }
                if (id == 6451963)
                {
                    this.activateURLCriteria = (String)value;
                    return;
                }
                if (id == 10888753)
                {
                    this.rulesToSatisfy = (RulesToSatify)value;
                    return;
                }
            case 4:
                if (id == 317544)
                {
                    this.adHocOneTimeArchive = (Boolean)value;
                    return;
                }
                if (id == 2322024)
                {
                    this.fileAccessTimeOlderThan = (Integer)value;
                    return;
                }
                if (id == 2432544)
                {
                    this.stubRetentionDaysOld = (Integer)value;
                    return;
                }
                if (id == 11971894)
                {
                    this.useNativeSnapshotToPreserveFileAccessTime = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 939125)
                {
                    this.enableArchivingWithRules = (Boolean)value;
                    return;
                }
                if (id == 2543365)
                {
                    this.stubPruningOptions = (StubPruningOptions)value;
                    return;
                }
                if (id == 13903325)
                {
                    this.maximumFileSize = (Integer)value;
                    return;
                }
            case 6:
                if (id == 2074846)
                {
                    this.fileSizeGreaterThan = (Integer)value;
                    return;
                }
                if (id == 3491356)
                {
                    this.fileCreatedTimeOlderThan = (Integer)value;
                    return;
                }
            case 7:
                if (id == 188307)
                {
                    this.archiveReadOnlyFiles = (Boolean)value;
                    return;
                }
                if (id == 1682187)
                {
                    this.liveCrawlSubClientId = (Integer)value;
                    return;
                }
                if (id == 7831757)
                {
                    this.linkedSubClientId = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 14820387)
                {
                    this.fileModifiedTimeOlderThan = (Integer)value;
                    return;
                }
            case 8:
                if (id == 3710958)
                {
                    this.stopCleaningIfupto = (Integer)value;
                    return;
                }
                if (id == 6399838)
                {
                    this.adHocRules = (String)value;
                    return;
                }
                if (id == 15137238)
                {
                    this.diskCleanupFileTypes = (DiskCleanupFileTypes)value;
                    return;
                }
        }
    }
}
