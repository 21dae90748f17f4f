/*
 * A mutable, serializable holder for archiving and disk-cleanup rule settings, where every
 * property is a nullable wrapper or object and null means "not set". Values flow in through
 * chained setters or the copy constructor and out through two getter forms: the plain getter
 * replaces null with a default and stores it, while the boolean overload can return the raw value
 * untouched. Reading a property with the plain getter therefore changes the object's state, so
 * call order matters when a caller needs to tell unset from default. A name-value list holds extra
 * metadata, and getAllFields with the Fields constants lists the property names as strings.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Each property follows one pattern: a protected nullable field, a getter taking toInitialize, a
 * defaulting no-arg getter, and a setter that returns this so calls can be chained.
 */
public class RulesInformation implements Serializable {

    /**
     * Starts null so an unset flag can be told apart from an explicit false, until the no-arg
     * getter is called and writes false into it.
     */
    protected Boolean enableArchivingWithRules= null;

    /**
     * Numeric thresholds have no range checks anywhere in this class: negative, zero or null
     * values are stored exactly as given.
     */
    protected Integer startCleaningIfLessThan= null;

    protected Integer stopCleaningIfupto= null;

    protected Integer fileAccessTimeOlderThan= null;

    protected Integer fileModifiedTimeOlderThan= null;

    protected Integer fileCreatedTimeOlderThan= null;

    protected Integer fileSizeGreaterThan= null;

    protected Integer maximumFileSize= null;

    protected Boolean archiveReadOnlyFiles= null;

    /**
     * This property and rulesToSatisfy and stubPruningOptions have no default, so every getter
     * form can return null for them.
     */
    protected AfterArchivingRule afterArchivingRule= null;

    protected Boolean useNativeSnapshotToPreserveFileAccessTime= null;

    protected RulesToSatify rulesToSatisfy= null;

    protected Integer stubRetentionDaysOld= null;

    protected StubPruningOptions stubPruningOptions= null;

    protected String patternMatch= null;

    protected String entityMatch= null;

    protected Boolean enableRedundancyForDataBackedup= null;

    /**
     * Unlike the other object-typed properties, this one is created on demand by its no-arg
     * getter.
     */
    protected DiskCleanupFileTypes diskCleanupFileTypes= null;

    protected String diskCleanupOwner= null;

    protected String adHocRules= null;

    protected Boolean adHocOneTimeArchive= null;

    protected Integer liveCrawlSubClientId= null;

    protected String activateURLCriteria= null;

    /**
     * The only Long property; its default is 0L rather than an Integer zero.
     */
    protected Long storageCost= null;

    protected Integer linkedSubClientId= null;

    /**
     * Leaves every field null, which is the "nothing set" state that the defaulting getters rely
     * on.
     */
    public RulesInformation() {}

    /**
     * Builds a new instance from another one, field by field, keeping null fields null so the copy
     * has the same set and unset properties as the source.
     */
    public RulesInformation(RulesInformation obj) {
        // A null source gives the same all-null state as the no-arg constructor instead of
        // throwing.
        if(obj == null) {
            return;
        }

        // The null test comes first because unboxing a null wrapper in the constructor call would
        // throw NullPointerException; the copy gets a new wrapper holding the same value.
        if (obj.enableArchivingWithRules != null) {
            this.enableArchivingWithRules = new Boolean(obj.enableArchivingWithRules);
        }

        if (obj.startCleaningIfLessThan != null) {
            this.startCleaningIfLessThan = new Integer(obj.startCleaningIfLessThan);
        }

        if (obj.stopCleaningIfupto != null) {
            this.stopCleaningIfupto = new Integer(obj.stopCleaningIfupto);
        }

        if (obj.fileAccessTimeOlderThan != null) {
            this.fileAccessTimeOlderThan = new Integer(obj.fileAccessTimeOlderThan);
        }

        if (obj.fileModifiedTimeOlderThan != null) {
            this.fileModifiedTimeOlderThan = new Integer(obj.fileModifiedTimeOlderThan);
        }

        if (obj.fileCreatedTimeOlderThan != null) {
            this.fileCreatedTimeOlderThan = new Integer(obj.fileCreatedTimeOlderThan);
        }

        if (obj.fileSizeGreaterThan != null) {
            this.fileSizeGreaterThan = new Integer(obj.fileSizeGreaterThan);
        }

        if (obj.maximumFileSize != null) {
            this.maximumFileSize = new Integer(obj.maximumFileSize);
        }

        if (obj.archiveReadOnlyFiles != null) {
            this.archiveReadOnlyFiles = new Boolean(obj.archiveReadOnlyFiles);
        }

        // Assigned by reference, so the copy and the source share one afterArchivingRule instance
        // and changes made through either object are seen by both.
        this.afterArchivingRule = obj.afterArchivingRule;

        if (obj.useNativeSnapshotToPreserveFileAccessTime != null) {
            this.useNativeSnapshotToPreserveFileAccessTime = new Boolean(obj.useNativeSnapshotToPreserveFileAccessTime);
        }

        // Shared by reference like afterArchivingRule above, so a null source field also stays
        // null here.
        this.rulesToSatisfy = obj.rulesToSatisfy;

        if (obj.stubRetentionDaysOld != null) {
            this.stubRetentionDaysOld = new Integer(obj.stubRetentionDaysOld);
        }

        // Also shared by reference rather than rebuilt, which makes it the third property the copy
        // and source hold in common.
        this.stubPruningOptions = obj.stubPruningOptions;

        if (obj.patternMatch != null) {
            this.patternMatch = new String(obj.patternMatch);
        }

        if (obj.entityMatch != null) {
            this.entityMatch = new String(obj.entityMatch);
        }

        if (obj.enableRedundancyForDataBackedup != null) {
            this.enableRedundancyForDataBackedup = new Boolean(obj.enableRedundancyForDataBackedup);
        }

        // Rebuilt through the DiskCleanupFileTypes copy constructor, so the copy holds its own
        // instance rather than the source's.
        if (obj.diskCleanupFileTypes != null) {
            this.diskCleanupFileTypes = new DiskCleanupFileTypes(obj.diskCleanupFileTypes);
        }

        if (obj.diskCleanupOwner != null) {
            this.diskCleanupOwner = new String(obj.diskCleanupOwner);
        }

        if (obj.adHocRules != null) {
            this.adHocRules = new String(obj.adHocRules);
        }

        if (obj.adHocOneTimeArchive != null) {
            this.adHocOneTimeArchive = new Boolean(obj.adHocOneTimeArchive);
        }

        if (obj.liveCrawlSubClientId != null) {
            this.liveCrawlSubClientId = new Integer(obj.liveCrawlSubClientId);
        }

        if (obj.activateURLCriteria != null) {
            this.activateURLCriteria = new String(obj.activateURLCriteria);
        }

        // A new Long with the source's value, so a storageCost of 5000 in the source gives 5000
        // here and null stays null.
        if (obj.storageCost != null) {
            this.storageCost = new Long(obj.storageCost);
        }

        if (obj.linkedSubClientId != null) {
            this.linkedSubClientId = new Integer(obj.linkedSubClientId);
        }

    }

    /**
     * With toInitialize true this defers to the defaulting getter and may write false into the
     * field. With false it returns the raw field, which can be null.
     */
    public Boolean getEnableArchivingWithRules(boolean toInitialize) {
        return (toInitialize) ? getEnableArchivingWithRules() : enableArchivingWithRules;
    }

    /**
     * The default is stored, not just returned. Example: on a new instance
     * getEnableArchivingWithRules(false) gives null, getEnableArchivingWithRules() gives false and
     * stores it, and a later getEnableArchivingWithRules(false) gives false.
     */
    public Boolean getEnableArchivingWithRules() {
        if(enableArchivingWithRules == null) {
            enableArchivingWithRules = false;
        }
        return enableArchivingWithRules;
    }

    /**
     * Passing null puts the property back into the unset state, so the raw getter returns null
     * again and the no-arg getter reapplies the default.
     */
    public RulesInformation setEnableArchivingWithRules(Boolean enableArchivingWithRules) {
        this.enableArchivingWithRules = enableArchivingWithRules;
        return this;
    }

    public Integer getStartCleaningIfLessThan(boolean toInitialize) {
        return (toInitialize) ? getStartCleaningIfLessThan() : startCleaningIfLessThan;
    }

    /**
     * Stores 0 on first read of an unset value, after which serializing or copying this object
     * carries 0 instead of null.
     */
    public Integer getStartCleaningIfLessThan() {
        if(startCleaningIfLessThan == null) {
            startCleaningIfLessThan = 0;
        }
        return startCleaningIfLessThan;
    }

    public RulesInformation setStartCleaningIfLessThan(Integer startCleaningIfLessThan) {
        this.startCleaningIfLessThan = startCleaningIfLessThan;
        return this;
    }

    public Integer getStopCleaningIfupto(boolean toInitialize) {
        return (toInitialize) ? getStopCleaningIfupto() : stopCleaningIfupto;
    }

    /**
     * Same lazy default of 0 as startCleaningIfLessThan; nothing here checks either value against
     * the other.
     */
    public Integer getStopCleaningIfupto() {
        if(stopCleaningIfupto == null) {
            stopCleaningIfupto = 0;
        }
        return stopCleaningIfupto;
    }

    public RulesInformation setStopCleaningIfupto(Integer stopCleaningIfupto) {
        this.stopCleaningIfupto = stopCleaningIfupto;
        return this;
    }

    public Integer getFileAccessTimeOlderThan(boolean toInitialize) {
        return (toInitialize) ? getFileAccessTimeOlderThan() : fileAccessTimeOlderThan;
    }

    /**
     * Returns 0 for an unset value and keeps it, so callers cannot use this getter to see whether
     * the threshold was ever supplied.
     */
    public Integer getFileAccessTimeOlderThan() {
        if(fileAccessTimeOlderThan == null) {
            fileAccessTimeOlderThan = 0;
        }
        return fileAccessTimeOlderThan;
    }

    public RulesInformation setFileAccessTimeOlderThan(Integer fileAccessTimeOlderThan) {
        this.fileAccessTimeOlderThan = fileAccessTimeOlderThan;
        return this;
    }

    public Integer getFileModifiedTimeOlderThan(boolean toInitialize) {
        return (toInitialize) ? getFileModifiedTimeOlderThan() : fileModifiedTimeOlderThan;
    }

    public Integer getFileModifiedTimeOlderThan() {
        if(fileModifiedTimeOlderThan == null) {
            fileModifiedTimeOlderThan = 0;
        }
        return fileModifiedTimeOlderThan;
    }

    public RulesInformation setFileModifiedTimeOlderThan(Integer fileModifiedTimeOlderThan) {
        this.fileModifiedTimeOlderThan = fileModifiedTimeOlderThan;
        return this;
    }

    public Integer getFileCreatedTimeOlderThan(boolean toInitialize) {
        return (toInitialize) ? getFileCreatedTimeOlderThan() : fileCreatedTimeOlderThan;
    }

    public Integer getFileCreatedTimeOlderThan() {
        if(fileCreatedTimeOlderThan == null) {
            fileCreatedTimeOlderThan = 0;
        }
        return fileCreatedTimeOlderThan;
    }

    public RulesInformation setFileCreatedTimeOlderThan(Integer fileCreatedTimeOlderThan) {
        this.fileCreatedTimeOlderThan = fileCreatedTimeOlderThan;
        return this;
    }

    /**
     * Both this getter and getMaximumFileSize default to 0; the class does not check either one
     * against the other.
     */
    public Integer getFileSizeGreaterThan(boolean toInitialize) {
        return (toInitialize) ? getFileSizeGreaterThan() : fileSizeGreaterThan;
    }

    public Integer getFileSizeGreaterThan() {
        if(fileSizeGreaterThan == null) {
            fileSizeGreaterThan = 0;
        }
        return fileSizeGreaterThan;
    }

    public RulesInformation setFileSizeGreaterThan(Integer fileSizeGreaterThan) {
        this.fileSizeGreaterThan = fileSizeGreaterThan;
        return this;
    }

    public Integer getMaximumFileSize(boolean toInitialize) {
        return (toInitialize) ? getMaximumFileSize() : maximumFileSize;
    }

    public Integer getMaximumFileSize() {
        if(maximumFileSize == null) {
            maximumFileSize = 0;
        }
        return maximumFileSize;
    }

    public RulesInformation setMaximumFileSize(Integer maximumFileSize) {
        this.maximumFileSize = maximumFileSize;
        return this;
    }

    public Boolean getArchiveReadOnlyFiles(boolean toInitialize) {
        return (toInitialize) ? getArchiveReadOnlyFiles() : archiveReadOnlyFiles;
    }

    /**
     * Defaults an unset value to false and stores it, like the other Boolean getters.
     */
    public Boolean getArchiveReadOnlyFiles() {
        if(archiveReadOnlyFiles == null) {
            archiveReadOnlyFiles = false;
        }
        return archiveReadOnlyFiles;
    }

    public RulesInformation setArchiveReadOnlyFiles(Boolean archiveReadOnlyFiles) {
        this.archiveReadOnlyFiles = archiveReadOnlyFiles;
        return this;
    }

    public AfterArchivingRule getAfterArchivingRule(boolean toInitialize) {
        return (toInitialize) ? getAfterArchivingRule() : afterArchivingRule;
    }

    /**
     * Plain field access with no default, so getAfterArchivingRule(true) behaves the same as
     * getAfterArchivingRule(false).
     */
    public AfterArchivingRule getAfterArchivingRule() {
        return afterArchivingRule;
    }

    public RulesInformation setAfterArchivingRule(AfterArchivingRule afterArchivingRule) {
        this.afterArchivingRule = afterArchivingRule;
        return this;
    }

    public Boolean getUseNativeSnapshotToPreserveFileAccessTime(boolean toInitialize) {
        return (toInitialize) ? getUseNativeSnapshotToPreserveFileAccessTime() : useNativeSnapshotToPreserveFileAccessTime;
    }

    public Boolean getUseNativeSnapshotToPreserveFileAccessTime() {
        if(useNativeSnapshotToPreserveFileAccessTime == null) {
            useNativeSnapshotToPreserveFileAccessTime = false;
        }
        return useNativeSnapshotToPreserveFileAccessTime;
    }

    public RulesInformation setUseNativeSnapshotToPreserveFileAccessTime(Boolean useNativeSnapshotToPreserveFileAccessTime) {
        this.useNativeSnapshotToPreserveFileAccessTime = useNativeSnapshotToPreserveFileAccessTime;
        return this;
    }

    public RulesToSatify getRulesToSatisfy(boolean toInitialize) {
        return (toInitialize) ? getRulesToSatisfy() : rulesToSatisfy;
    }

    /**
     * Returns the field as is, possibly null, regardless of which overload is used.
     */
    public RulesToSatify getRulesToSatisfy() {
        return rulesToSatisfy;
    }

    public RulesInformation setRulesToSatisfy(RulesToSatify rulesToSatisfy) {
        this.rulesToSatisfy = rulesToSatisfy;
        return this;
    }

    public Integer getStubRetentionDaysOld(boolean toInitialize) {
        return (toInitialize) ? getStubRetentionDaysOld() : stubRetentionDaysOld;
    }

    /**
     * An unset retention value reads as 0 through this getter and is kept as 0 from then on.
     */
    public Integer getStubRetentionDaysOld() {
        if(stubRetentionDaysOld == null) {
            stubRetentionDaysOld = 0;
        }
        return stubRetentionDaysOld;
    }

    public RulesInformation setStubRetentionDaysOld(Integer stubRetentionDaysOld) {
        this.stubRetentionDaysOld = stubRetentionDaysOld;
        return this;
    }

    public StubPruningOptions getStubPruningOptions(boolean toInitialize) {
        return (toInitialize) ? getStubPruningOptions() : stubPruningOptions;
    }

    /**
     * No default is created, so callers must handle null here even after a toInitialize of true.
     */
    public StubPruningOptions getStubPruningOptions() {
        return stubPruningOptions;
    }

    public RulesInformation setStubPruningOptions(StubPruningOptions stubPruningOptions) {
        this.stubPruningOptions = stubPruningOptions;
        return this;
    }

    public String getPatternMatch(boolean toInitialize) {
        return (toInitialize) ? getPatternMatch() : patternMatch;
    }

    /**
     * Unset strings become the empty string and keep it, so after this call an absent pattern and
     * an explicitly empty one look the same.
     */
    public String getPatternMatch() {
        if(patternMatch == null) {
            patternMatch = "";
        }
        return patternMatch;
    }

    public RulesInformation setPatternMatch(String patternMatch) {
        this.patternMatch = patternMatch;
        return this;
    }

    public String getEntityMatch(boolean toInitialize) {
        return (toInitialize) ? getEntityMatch() : entityMatch;
    }

    /**
     * Same empty-string default as patternMatch, stored on first read.
     */
    public String getEntityMatch() {
        if(entityMatch == null) {
            entityMatch = "";
        }
        return entityMatch;
    }

    public RulesInformation setEntityMatch(String entityMatch) {
        this.entityMatch = entityMatch;
        return this;
    }

    public Boolean getEnableRedundancyForDataBackedup(boolean toInitialize) {
        return (toInitialize) ? getEnableRedundancyForDataBackedup() : enableRedundancyForDataBackedup;
    }

    public Boolean getEnableRedundancyForDataBackedup() {
        if(enableRedundancyForDataBackedup == null) {
            enableRedundancyForDataBackedup = false;
        }
        return enableRedundancyForDataBackedup;
    }

    public RulesInformation setEnableRedundancyForDataBackedup(Boolean enableRedundancyForDataBackedup) {
        this.enableRedundancyForDataBackedup = enableRedundancyForDataBackedup;
        return this;
    }

    public DiskCleanupFileTypes getDiskCleanupFileTypes(boolean toInitialize) {
        return (toInitialize) ? getDiskCleanupFileTypes() : diskCleanupFileTypes;
    }

    /**
     * Creates and stores an empty DiskCleanupFileTypes when unset, so changes made to the returned
     * object stay attached to this instance.
     */
    public DiskCleanupFileTypes getDiskCleanupFileTypes() {
        if(diskCleanupFileTypes == null) {
            diskCleanupFileTypes = new DiskCleanupFileTypes();
        }
        return diskCleanupFileTypes;
    }

    public RulesInformation setDiskCleanupFileTypes(DiskCleanupFileTypes diskCleanupFileTypes) {
        this.diskCleanupFileTypes = diskCleanupFileTypes;
        return this;
    }

    public String getDiskCleanupOwner(boolean toInitialize) {
        return (toInitialize) ? getDiskCleanupOwner() : diskCleanupOwner;
    }

    /**
     * Returns an empty string for an unset owner and writes it into the field.
     */
    public String getDiskCleanupOwner() {
        if(diskCleanupOwner == null) {
            diskCleanupOwner = "";
        }
        return diskCleanupOwner;
    }

    public RulesInformation setDiskCleanupOwner(String diskCleanupOwner) {
        this.diskCleanupOwner = diskCleanupOwner;
        return this;
    }

    public String getAdHocRules(boolean toInitialize) {
        return (toInitialize) ? getAdHocRules() : adHocRules;
    }

    /**
     * Defaults to the empty string; adHocOneTimeArchive below is a separate Boolean that defaults
     * to false.
     */
    public String getAdHocRules() {
        if(adHocRules == null) {
            adHocRules = "";
        }
        return adHocRules;
    }

    public RulesInformation setAdHocRules(String adHocRules) {
        this.adHocRules = adHocRules;
        return this;
    }

    public Boolean getAdHocOneTimeArchive(boolean toInitialize) {
        return (toInitialize) ? getAdHocOneTimeArchive() : adHocOneTimeArchive;
    }

    public Boolean getAdHocOneTimeArchive() {
        if(adHocOneTimeArchive == null) {
            adHocOneTimeArchive = false;
        }
        return adHocOneTimeArchive;
    }

    public RulesInformation setAdHocOneTimeArchive(Boolean adHocOneTimeArchive) {
        this.adHocOneTimeArchive = adHocOneTimeArchive;
        return this;
    }

    public Integer getLiveCrawlSubClientId(boolean toInitialize) {
        return (toInitialize) ? getLiveCrawlSubClientId() : liveCrawlSubClientId;
    }

    /**
     * An unset id reads as 0 and is stored as 0 from then on.
     */
    public Integer getLiveCrawlSubClientId() {
        if(liveCrawlSubClientId == null) {
            liveCrawlSubClientId = 0;
        }
        return liveCrawlSubClientId;
    }

    public RulesInformation setLiveCrawlSubClientId(Integer liveCrawlSubClientId) {
        this.liveCrawlSubClientId = liveCrawlSubClientId;
        return this;
    }

    public String getActivateURLCriteria(boolean toInitialize) {
        return (toInitialize) ? getActivateURLCriteria() : activateURLCriteria;
    }

    /**
     * Empty-string default, stored on first read like the other String properties.
     */
    public String getActivateURLCriteria() {
        if(activateURLCriteria == null) {
            activateURLCriteria = "";
        }
        return activateURLCriteria;
    }

    public RulesInformation setActivateURLCriteria(String activateURLCriteria) {
        this.activateURLCriteria = activateURLCriteria;
        return this;
    }

    public Long getStorageCost(boolean toInitialize) {
        return (toInitialize) ? getStorageCost() : storageCost;
    }

    /**
     * Defaults through a new Long of zero and stores it, so the raw getter returns 0 afterwards.
     */
    public Long getStorageCost() {
        if(storageCost == null) {
            storageCost = new Long(0);
        }
        return storageCost;
    }

    public RulesInformation setStorageCost(Long storageCost) {
        this.storageCost = storageCost;
        return this;
    }

    public Integer getLinkedSubClientId(boolean toInitialize) {
        return (toInitialize) ? getLinkedSubClientId() : linkedSubClientId;
    }

    /**
     * An unset linked id becomes 0 on first read and stays 0.
     */
    public Integer getLinkedSubClientId() {
        if(linkedSubClientId == null) {
            linkedSubClientId = 0;
        }
        return linkedSubClientId;
    }

    public RulesInformation setLinkedSubClientId(Integer linkedSubClientId) {
        this.linkedSubClientId = linkedSubClientId;
        return this;
    }

    /**
     * Declared after the rule properties and absent from getAllFields and the Fields constants, so
     * it is not one of the listed property names.
     */
    protected List<NameValue> metaInfo;

    /**
     * Creates and stores an empty ArrayList when unset, so the returned list can always be added
     * to and additions stay on this object.
     */
    public List<NameValue> getMetaInfo() {
        if(metaInfo == null) {
            metaInfo = new ArrayList<>();
        }
        return this.metaInfo;
    }

    /**
     * With false this may return null; with true it goes through getMetaInfo and may allocate the
     * list.
     */
    public List<NameValue> getMetaInfo(boolean toInitialize) {
        return (toInitialize) ? getMetaInfo() : this.metaInfo;
    }

    /**
     * Stores the given list itself, so later addMetaInfo calls write into the caller's list, and
     * an unmodifiable list would make them throw.
     */
    public RulesInformation setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Goes through getMetaInfo so the first add on an unset list creates it; duplicates are
     * appended, not merged.
     */
    public RulesInformation addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Builds a NameValue from the pair and hands it to the single-argument overload, so both paths
     * share the same lazy list creation.
     */
    public RulesInformation addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new list on each call, so callers may change it freely; it holds the 25 Fields
     * constants in the same order as the field declarations.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<>();
        list.add(Fields.ENABLE_ARCHIVING_WITH_RULES);
        list.add(Fields.START_CLEANING_IF_LESS_THAN);
        list.add(Fields.STOP_CLEANING_IFUPTO);
        list.add(Fields.FILE_ACCESS_TIME_OLDER_THAN);
        list.add(Fields.FILE_MODIFIED_TIME_OLDER_THAN);
        list.add(Fields.FILE_CREATED_TIME_OLDER_THAN);
        list.add(Fields.FILE_SIZE_GREATER_THAN);
        list.add(Fields.MAXIMUM_FILE_SIZE);
        list.add(Fields.ARCHIVE_READ_ONLY_FILES);
        list.add(Fields.AFTER_ARCHIVING_RULE);
        list.add(Fields.USE_NATIVE_SNAPSHOT_TO_PRESERVE_FILE_ACCESS_TIME);
        list.add(Fields.RULES_TO_SATISFY);
        list.add(Fields.STUB_RETENTION_DAYS_OLD);
        list.add(Fields.STUB_PRUNING_OPTIONS);
        list.add(Fields.PATTERN_MATCH);
        list.add(Fields.ENTITY_MATCH);
        list.add(Fields.ENABLE_REDUNDANCY_FOR_DATA_BACKEDUP);
        list.add(Fields.DISK_CLEANUP_FILE_TYPES);
        list.add(Fields.DISK_CLEANUP_OWNER);
        list.add(Fields.AD_HOC_RULES);
        list.add(Fields.AD_HOC_ONE_TIME_ARCHIVE);
        list.add(Fields.LIVE_CRAWL_SUB_CLIENT_ID);
        list.add(Fields.ACTIVATE_URLCRITERIA);
        list.add(Fields.STORAGE_COST);
        list.add(Fields.LINKED_SUB_CLIENT_ID);
        return list;
    }


    /**
     * Each constant is spelled exactly like the matching Java field name, including its
     * capitalization, so the names line up with the properties they describe.
     */
    public interface Fields {
        String ENABLE_ARCHIVING_WITH_RULES= "enableArchivingWithRules";
        String START_CLEANING_IF_LESS_THAN= "startCleaningIfLessThan";
        String STOP_CLEANING_IFUPTO= "stopCleaningIfupto";
        String FILE_ACCESS_TIME_OLDER_THAN= "fileAccessTimeOlderThan";
        String FILE_MODIFIED_TIME_OLDER_THAN= "fileModifiedTimeOlderThan";
        String FILE_CREATED_TIME_OLDER_THAN= "fileCreatedTimeOlderThan";
        String FILE_SIZE_GREATER_THAN= "fileSizeGreaterThan";
        String MAXIMUM_FILE_SIZE= "maximumFileSize";
        String ARCHIVE_READ_ONLY_FILES= "archiveReadOnlyFiles";
        String AFTER_ARCHIVING_RULE= "afterArchivingRule";
        String USE_NATIVE_SNAPSHOT_TO_PRESERVE_FILE_ACCESS_TIME= "useNativeSnapshotToPreserveFileAccessTime";
        String RULES_TO_SATISFY= "rulesToSatisfy";
        String STUB_RETENTION_DAYS_OLD= "stubRetentionDaysOld";
        String STUB_PRUNING_OPTIONS= "stubPruningOptions";
        String PATTERN_MATCH= "patternMatch";
        String ENTITY_MATCH= "entityMatch";
        String ENABLE_REDUNDANCY_FOR_DATA_BACKEDUP= "enableRedundancyForDataBackedup";
        String DISK_CLEANUP_FILE_TYPES= "diskCleanupFileTypes";
        String DISK_CLEANUP_OWNER= "diskCleanupOwner";
        String AD_HOC_RULES= "adHocRules";
        String AD_HOC_ONE_TIME_ARCHIVE= "adHocOneTimeArchive";
        String LIVE_CRAWL_SUB_CLIENT_ID= "liveCrawlSubClientId";
        String ACTIVATE_URLCRITERIA= "activateURLCriteria";
        String STORAGE_COST= "storageCost";
        String LINKED_SUB_CLIENT_ID= "linkedSubClientId";
    }
}
