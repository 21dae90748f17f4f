/*
 * Holds a subclient's retention settings for a panel as plain fields with getters and setters.
 * Some setters report changes through the inherited fireUpdate call: five do so only when the new
 * value differs from the stored one, six do so on every call, and the rest never do. The
 * delete-archive-job days and the user-deleted stub days remember the first value they are given
 * as an "original", which only the matching Confirmed setter replaces. The archive and
 * retain-items originals and the archiver-indefinite flag are fixed once, while they are still
 * null. The Fields interface holds constant string keys.
 */
package telnerex.bizdata.subclient;

import telnerex.bizdata.GenericPanelData;
import telnerex.msgs.App.ArchiverRetentionMode;
import telnerex.msgs.App.BackupRetentionMode;
import telnerex.msgs.App.DeleteArchiveJob;
import telnerex.msgs.App.FSSCRetentionRule;
import telnerex.msgs.App.OlderFileVersionsMode;
import telnerex.msgs.App.PastExpiryDaysType;
import telnerex.msgs.App.RetainOlderFileVersions;
import telnerex.msgs.App.UserDeletedStubRetention;

public class RetentionPanelData extends GenericPanelData {

    /**
     * days to keep items
     */
    private int deleteArchiveJobAfterDays;

    /**
     * Plain value with no change notification; its setter stores whatever it is given.
     */
    private int numberOfSynFullVersion;
    /**
     * fs subclient retention rules
     */
    PastExpiryDaysType pastExpiryDaysType;
    /**
     * Day count paired with pastExpiryDaysType, but unlike that type its setter fires no update.
     */
    private int pastExpiryDays;
    private FSSCRetentionRule retentionRule;
    /**
     * Kept apart from retentionRule, and its setter never fires an update, so it can be written
     * without notifying listeners.
     */
    private FSSCRetentionRule actualRetentionRule;
    private DeleteArchiveJob deleteArchiveJob;
    private boolean honorArchiverRet;
    private int userDeletedStubRetentionDays;
    private UserDeletedStubRetention userDeletedStubRetention;
    /**
     * Holds the first value given to setUserDeletedStubRetentionDays, or a later value from
     * setUserDeletedStubRetentionDaysConfirmed; the current value can be compared against it.
     */
    private int userDeletedStubRetentionDaysOrig;
    /**
     * Holds the first value given to setDeleteArchiveJobAfterDays, or a later value from
     * setDeleteArchiveJobAferDaysConfirmed.
     */
    private int deleteArchiveJobAferDaysOrig;
    private RetainOlderFileVersions retainFileVersions;
    /**
     * Write-once while null: the first non-null value passed to its setter sticks, and later calls
     * are ignored.
     */
    private Boolean archiveOriginalValue;
    private Boolean retainItemsOrignalValue;
    /**
     * Starts false and is only changed by its setter; nothing in this class resets it.
     */
    private boolean isArchiveSelectionChangeAccepted = false;
    private boolean isRetainItemsSelectionChangeAccepted = false;
    /**
     * Boolean wrappers that stay null until set, so "never set" can be told apart from false.
     */
    private Boolean extendStoragePolicyRetentionEnableOnePassOrignalValue = null;
    private Boolean extendStoragePolicyRetentionEnableOnePass = null;

    /**
     * Integer, so it can be null when no value has been loaded, unlike the int pastExpiryDays.
     */
    private Integer pastExpiryDaysV2;
    private boolean achiverRetention;
    private ArchiverRetentionMode archiverRetentionMode;
    private boolean backupRetention;
    private BackupRetentionMode backupRetentionMode;
    private OlderFileVersionsMode olderFileVersionsMode;
    private int extendRetentionForNDays;
    private Integer afterDeletionKeepItemsForNDays;
    private int keepVersions;
    private boolean useSubclientPolicyRetention;
    private boolean isDiskCleanUpEnableArchivingWithRulesSelected;
    // Flag to check if user has confirmed changes made to extend retention
    private boolean isExtendStoragePolicyRetentionSelectionChangeAccepted;

    /**
     * Three-state: null until the first non-null archiver retention mode arrives, then true or
     * false for good.
     */
    private Boolean isArchiverRetentionInde;
    private boolean isDiskCleanUpStubPruningRulesSelected;
    private boolean archiveValueReductionChangeWarned;
    private boolean isSynthfullRunAfterOnePassEnabledOnSubclient = false;
    private int retainPerDayPeriod;
    private int retainPerWeekPeriod;
    private int retainPerMonthPeriod;
    /**
     * Nullable Integer; its setter fires an update on every call.
     */
    private Integer keepOlderVersionsForNDays;
    /**
     * Starts true so that the first call to setDeleteArchiveJobAfterDays captures the original
     * value; it is never set back to true.
     */
    private boolean bFirstSetSysDeleted = true;
    
    /**
     * Same first-call latch as bFirstSetSysDeleted, for setUserDeletedStubRetentionDays.
     */
    private boolean bFirstSetUserDeleted = true;

    /**
     * days to keep items
     */
    public int getDeleteArchiveJobAfterDays() {
        return deleteArchiveJobAfterDays;
    }

    /**
     * days to keep items
     */
    public void setDeleteArchiveJobAfterDays(int deleteArchiveJobAfterDays) {
        this.deleteArchiveJobAfterDays = deleteArchiveJobAfterDays;
        // Only the first call records the original. For example, setting 30 and then 10 leaves the
        // current value at 10 and the original at 30, unless setDeleteArchiveJobAferDaysConfirmed
        // is called in between.
        if (bFirstSetSysDeleted)
        {
        	deleteArchiveJobAferDaysOrig = deleteArchiveJobAfterDays;
        	bFirstSetSysDeleted = false;
        }
    }

    public void setDeleteArchiveJob(DeleteArchiveJob deleteArchiveJob) {
        // Compared with != so setting the same value again fires no update; the first real change
        // from null fires one.
        if (deleteArchiveJob != this.deleteArchiveJob) {
            this.deleteArchiveJob = deleteArchiveJob;
            fireUpdate(fireUpdate);
        }
    }

    public DeleteArchiveJob getDeleteArchiveJob() {
        return deleteArchiveJob;
    }

    public int getNumberOfSynFullVersion() {
        return numberOfSynFullVersion;
    }

    public void setNumberOfSynFullVersion(int numberOfSynFullVersion) {
        this.numberOfSynFullVersion = numberOfSynFullVersion;
    }

    public FSSCRetentionRule getRetentionRule() {
        return retentionRule;
    }

    public void setRetentionRule(FSSCRetentionRule retentionRule) {
        // Same change-only notification as setDeleteArchiveJob.
        if (retentionRule != this.retentionRule) {
            this.retentionRule = retentionRule;
            fireUpdate(fireUpdate);
        }
    }
    
    public FSSCRetentionRule getActualRetentionRule() {
        return actualRetentionRule;
    }

    public void setActualRetentionRule(FSSCRetentionRule actualRetentionRule) {
       // Stored without firing an update, in contrast to setRetentionRule.
       this.actualRetentionRule = actualRetentionRule;
    }

    public int getPastExpiryDays() {
        return pastExpiryDays;
    }

    public void setPastExpiryDays(int pastExpiryDays) {
        this.pastExpiryDays = pastExpiryDays;
    }

    public PastExpiryDaysType getPastExpiryDaysType() {
        return pastExpiryDaysType;
    }

    public void setPastExpiryDaysType(PastExpiryDaysType pastExpiryDaysType) {
        // Notifies only on a change of type; the paired pastExpiryDays setter never notifies.
        if (pastExpiryDaysType != this.pastExpiryDaysType) {
            this.pastExpiryDaysType = pastExpiryDaysType;
            fireUpdate(fireUpdate);
        }
    }

    public boolean getHonorArchiverRet() {
        return honorArchiverRet;
    }

    public void setHonorArchiverRet(boolean honorArchiverRet) {
        // Primitive comparison: repeating the current true or false fires nothing.
        if (honorArchiverRet != this.honorArchiverRet) {
            this.honorArchiverRet = honorArchiverRet;
            fireUpdate(fireUpdate);
        }
    }

    public int getUserDeletedStubRetentionDays() {
        return userDeletedStubRetentionDays;
    }

    public void setUserDeletedStubRetentionDays(int userDeletedStubRetentionDays) {
    	this.userDeletedStubRetentionDays = userDeletedStubRetentionDays;
        // First call only: the value is copied into userDeletedStubRetentionDaysOrig and the latch
        // closes. Later calls change only the current value.
        if (bFirstSetUserDeleted)
        {
        	userDeletedStubRetentionDaysOrig = userDeletedStubRetentionDays;
        	bFirstSetUserDeleted = false;
        }
    }
    public void setUserDeletedStubRetention(UserDeletedStubRetention userDeletedStubRetention) {
        if (userDeletedStubRetention != this.userDeletedStubRetention) {
        	this.userDeletedStubRetention = userDeletedStubRetention;
            fireUpdate(fireUpdate);
        }
    }

    public UserDeletedStubRetention getUserDeletedStubRetention() {
        return userDeletedStubRetention;
    }

    public int getUserDeletedStubRetentionDaysOrig() {
        return userDeletedStubRetentionDaysOrig;
    }

    public int getDeleteArchiveJobAferDaysOrig() {
        return deleteArchiveJobAferDaysOrig;
    }
    
    /**
     * Overwrites the original directly and leaves the first-set latch closed. For example,
     * original 30, current 10, then a Confirmed call with 10 makes 10 the new baseline.
     */
    public void setUserDeletedStubRetentionDaysConfirmed(int userDeletedStubRetentionDaysOrig) {
    	this.userDeletedStubRetentionDaysOrig = userDeletedStubRetentionDaysOrig;
    }
    
    /**
     * Overwrites the delete-archive-job original; later calls to setDeleteArchiveJobAfterDays will
     * not replace it.
     */
    public void setDeleteArchiveJobAferDaysConfirmed(int deleteArchiveJobAferDaysOrig) {
    	this.deleteArchiveJobAferDaysOrig = deleteArchiveJobAferDaysOrig;
    }

    public boolean isSynthfullRunAfterOnePassEnabledOnSubclient() {
        return isSynthfullRunAfterOnePassEnabledOnSubclient;
    }

    public void setSynthfullRunAfterOnePassEnabledOnSubclient(boolean isSynthfullRunAfterOnePassEnabledOnSubclient) {
        this.isSynthfullRunAfterOnePassEnabledOnSubclient = isSynthfullRunAfterOnePassEnabledOnSubclient;
    }

    public Integer getKeepOlderVersionsForNDays() {
        return keepOlderVersionsForNDays;
    }

    public void setKeepOlderVersionsForNDays(Integer keepOlderVersionsForNDays) {
        // Stores and notifies on every call, even when the value is unchanged or null.
        this.keepOlderVersionsForNDays = keepOlderVersionsForNDays;
        fireUpdate(fireUpdate);
    }

    public RetainOlderFileVersions getRetainOlderFileVersions() {
        return retainFileVersions;
    }

    public void setRetainOlderFileVersions(RetainOlderFileVersions retainFileVersions) {
        // Notifies on every call, with no equality check.
        this.retainFileVersions = retainFileVersions;
        fireUpdate(fireUpdate);
    }

    public Boolean getArchiveOriginalValue() {
        return archiveOriginalValue;
    }

    public void setArchiveOriginalValue(Boolean archiveOriginalValue) {
        // Only a null field accepts a value. Passing null leaves it open, so a later non-null call
        // still sets it.
        if(this.archiveOriginalValue == null){
            this.archiveOriginalValue = archiveOriginalValue;
        }
    }    
    public Boolean getRetainItemsOrignalValue() {
        return retainItemsOrignalValue;
    }

    public void setRetainItemsOrignalValue(Boolean retainItemsOrignalValue) {
        // Same write-once-while-null rule as setArchiveOriginalValue.
        if(this.retainItemsOrignalValue == null){
            this.retainItemsOrignalValue = retainItemsOrignalValue;
        }
    }

    /**
     *@return true if user has clicked yes to the confirmation dialog to reduce days
     */
    public boolean isArchiveSelectionChangeAccepted() {
        return isArchiveSelectionChangeAccepted;
    }

    /**
     * @param isArchiveSelectionChangeAccepted - true if Yes is selected in the confirmation dialog
     */
    public void setArchiveSelectionChangeAccepted(boolean isArchiveSelectionChangeAccepted) {
        this.isArchiveSelectionChangeAccepted = isArchiveSelectionChangeAccepted;
    }  
    
    public boolean isRetainItemsSelectionChangeAccepted() {
        return isRetainItemsSelectionChangeAccepted;
    }

    /**
     * @param isRetainItemsSelectionChangeAccepted the isRetainItemsSelectionChangeAccepted to set
     */
    public void setRetainItemsSelectionChangeAccepted(boolean isRetainItemsSelectionChangeAccepted) {
        this.isRetainItemsSelectionChangeAccepted = isRetainItemsSelectionChangeAccepted;
    }

    /**
     * @return the extendStoragePolicyRetentionEnableOnePass
     */
    public Boolean isExtendStoragePolicyRetentionEnableOnePass() {
        return extendStoragePolicyRetentionEnableOnePass;
    }

    /**
     * @param extendStoragePolicyRetentionEnableOnePass the extendStoragePolicyRetentionEnableOnePass to set
     */
    public void setExtendStoragePolicyRetentionEnableOnePass(
            Boolean extendStoragePolicyRetentionEnableOnePass) {
        // Plain store with no notification; null is allowed and is kept.
        this.extendStoragePolicyRetentionEnableOnePass = extendStoragePolicyRetentionEnableOnePass;
    }
    
    public void setExtendStoragePolicyRetentionEnableOnePassOrignalValues(
            Boolean extendStoragePolicyRetentionEnableOnePassOrignalValue) {

        // Unlike the other originals, this is overwritten on every call, with no null guard.
        this.extendStoragePolicyRetentionEnableOnePassOrignalValue = extendStoragePolicyRetentionEnableOnePassOrignalValue;
    }

    /**
     * @return the extendStoragePolicyRetentionEnableOnePassOrignalValue
     */
    public Boolean isExtendStoragePolicyRetentionEnableOnePassOrignalValue() {
        return extendStoragePolicyRetentionEnableOnePassOrignalValue;
    }

    /**
     * @return the pastExpiryDaysV2
     */
    public Integer getPastExpiryDaysV2() {
        return pastExpiryDaysV2;
    }
    /**
     * @param pastExpiryDaysV2 the pastExpiryDaysV2 to set
     */
    public void setPastExpiryDaysV2(Integer pastExpiryDaysV2) {
        this.pastExpiryDaysV2 = pastExpiryDaysV2;
    }
    /**
     * @return the achiverRetention
     */
    public boolean isArchiverRetention() {
        return achiverRetention;
    }
    /**
     * @param achiverRetention the achiverRetention to set
     */
    public void setArchiverRetention(boolean achiverRetention) {
        this.achiverRetention = achiverRetention;
    }
    /**
     * @return the archiverRetentionMode
     */
    public ArchiverRetentionMode getArchiverRetentionMode() {
        return archiverRetentionMode;
    }
    /**
     * @param archiverRetentionMode the archiverRetentionMode to set
     */
    public void setArchiverRetentionMode(ArchiverRetentionMode archiverRetentionMode) {
        this.archiverRetentionMode = archiverRetentionMode;
        // The first non-null mode decides the indefinite flag for good. For example,
        // EXTEND_RETENTION_INDEFINITELY followed by another mode leaves the flag true, and a null
        // mode first leaves the flag null.
        if(isArchiverRetentionInde == null && archiverRetentionMode != null){
            isArchiverRetentionInde = ArchiverRetentionMode.EXTEND_RETENTION_INDEFINITELY == archiverRetentionMode;
        }
        // Fires on every call, whether or not the mode changed.
        fireUpdate(fireUpdate);
    }

    /**
     * @return the backupRetentionMode
     */
    public BackupRetentionMode getBackupRetentionMode() {
        return backupRetentionMode;
    }

    /**
     * @param backupRetentionMode the backupRetentionMode to set
     */
    public void setBackupRetentionMode(BackupRetentionMode backupRetentionMode) {
        this.backupRetentionMode = backupRetentionMode;
        // Notifies on every call, with no equality check.
        fireUpdate(fireUpdate);
    }
    /**
     * @return the olderFileVersionsMode
     */
    public OlderFileVersionsMode getOlderFileVersionsMode() {
        return olderFileVersionsMode;
    }
    /**
     * @param olderFileVersionsMode the olderFileVersionsMode to set
     */
    public void setOlderFileVersionsMode(OlderFileVersionsMode olderFileVersionsMode) {
        this.olderFileVersionsMode = olderFileVersionsMode;
        // Notifies on every call, with no equality check.
        fireUpdate(fireUpdate);
    }
    /**
     * @return the extendRetentionForNDays
     */
    public int getExtendRetentionForNDays() {
        return extendRetentionForNDays;
    }
    /**
     * @param extendRetentionForNDays the extendRetentionForNDays to set
     */
    public void setExtendRetentionForNDays(int extendRetentionForNDays) {
        // Stored silently; no update is fired.
        this.extendRetentionForNDays = extendRetentionForNDays;
    }
    /**
     * @return the afterDeletionKeepItemsForNDays
     */
    public Integer getAfterDeletionKeepItemsForNDays() {
        return afterDeletionKeepItemsForNDays;
    }
    /**
     * @param afterDeletionKeepItemsForNDays the afterDeletionKeepItemsForNDays to set
     */
    public void setAfterDeletionKeepItemsForNDays(Integer afterDeletionKeepItemsForNDays) {
        // Nullable; stored silently without an update.
        this.afterDeletionKeepItemsForNDays = afterDeletionKeepItemsForNDays;
    }
    /**
     * @return the keepVersions
     */
    public int getKeepVersions() {
        return keepVersions;
    }
    /**
     * @param keepVersions the keepVersions to set
     */
    public void setKeepVersions(int keepVersions) {
        this.keepVersions = keepVersions;
    }

    /**
     * @return the backupRetention
     */
    public boolean isBackupRetention() {
        return backupRetention;
    }

    /**
     * @param backupRetention the backupRetention to set
     */
    public void setBackupRetention(boolean backupRetention) {
        this.backupRetention = backupRetention;
        // Unlike setArchiverRetention, this fires an update on every call.
        fireUpdate(fireUpdate);
    }

    /**
     * Constant string keys. DAYS_TO_KEEP's text differs from the name of the
     * deleteArchiveJobAfterDays field it sits next to.
     */
    public interface Fields {
    	public static final String DAYS_TO_KEEP = "daysToKeepItems";
        public static final String RETENTION_RULE = "retentionRule";
        public static final String DELETE_A_JOB = "deleteArchiveJob";
        public static final String PAST_EXT_DAYS = "pastExpiryDaysType";
        public static final String HONOR_ARCHIVE_SET = "honorArchiverRet";
        public static final String USER_DELETED_STUB_RETENTION = "userDeletedStubRetention";
        public static final String OLDER_FILE_VERSIONS_MODE = "olderFileVersionsMode";
        public static final String V2INDEX = "v2index";
        public static final String V2INDEXWITHARCHIVE = "v2indexWithArchive";
        public static final String ARCHIVE_RETENTION_MODE = "archiverRetentionMode";  
        public static final String BACKUP_ARCHIVE_RETENTION_MODE = "backupRetentionMode";
    }

    /**
     * @return the useSubclientPolicyRetention
     */
    public boolean isUseSubclientPolicyRetention() {
        return useSubclientPolicyRetention;
    }

    /**
     * @param useSubclientPolicyRetention the useSubclientPolicyRetention to set
     */
    public void setUseSubclientPolicyRetention(boolean useSubclientPolicyRetention) {
        // Stored silently; no update is fired.
        this.useSubclientPolicyRetention = useSubclientPolicyRetention;
    }

    /**
     * @return the isDiskCleanUpEnableArchivingWithRulesSelected
     */
    public boolean isDiskCleanUpEnableArchivingWithRulesSelected() {
        return isDiskCleanUpEnableArchivingWithRulesSelected;
    }
    /**
     * @param isDiskCleanUpEnableArchivingWithRulesSelected the isDiskCleanUpEnableArchivingWithRulesSelected to set
     */
    public void setDiskCleanUpEnableArchivingWithRulesSelected(boolean isDiskCleanUpEnableArchivingWithRulesSelected) {
        this.isDiskCleanUpEnableArchivingWithRulesSelected = isDiskCleanUpEnableArchivingWithRulesSelected;
    }
    /**
     * @return true if the changes made to extend retention are confirmed
     */
    public boolean isExtendStoragePolicyRetentionSelectionChangeAccepted() {
        return isExtendStoragePolicyRetentionSelectionChangeAccepted;
    }

    /**
     * @param isExtendStoragePolicyRetentionSelectionChangeAccepted - true for accepting of changes
     */
    public void setExtendStoragePolicyRetentionSelectionChangeAccepted(
            boolean isExtendStoragePolicyRetentionSelectionChangeAccepted) {
        // Set by callers once a change is confirmed; stored without notification and never reset
        // here.
        this.isExtendStoragePolicyRetentionSelectionChangeAccepted = isExtendStoragePolicyRetentionSelectionChangeAccepted;
    }

    /**
     * @return null until an archiver retention mode is first set, then whether that mode
     *         was extend retention indefinitely
     */
    public Boolean isArchiverRetentionInde() {
        return isArchiverRetentionInde;
    }

    /**
     * @return the isDiskCleanUpStubPruningRulesSelected
     */
    public boolean isDiskCleanUpStubPruningRulesSelected() {
        return isDiskCleanUpStubPruningRulesSelected;
    }

    /**
     * @param isDiskCleanUpStubPruningRulesSelected the isDiskCleanUpStubPruningRulesSelected to set
     */
    public void setDiskCleanUpStubPruningRulesSelected(boolean isDiskCleanUpStubPruningRulesSelected) {
        // Stored silently; no update is fired.
        this.isDiskCleanUpStubPruningRulesSelected = isDiskCleanUpStubPruningRulesSelected;
    }

    /**
     * @return the retainPerDayPeriod
     */
    public int getRetainPerDayPeriod() {
        return retainPerDayPeriod;
    }

    /**
     * @param retainPerDayPeriod the retainPerDayPeriod to set
     */
    public void setRetainPerDayPeriod(int retainPerDayPeriod) {
        // The day, week and month periods are independent ints with no range check or
        // notification.
        this.retainPerDayPeriod = retainPerDayPeriod;
    }

    /**
     * @return the retainPerWeekPeriod
     */
    public int getRetainPerWeekPeriod() {
        return retainPerWeekPeriod;
    }

    /**
     * @param retainPerWeekPeriod the retainPerWeekPeriod to set
     */
    public void setRetainPerWeekPeriod(int retainPerWeekPeriod) {
        this.retainPerWeekPeriod = retainPerWeekPeriod;
    }

    /**
     * @return the retainPerMonthPeriod
     */
    public int getRetainPerMonthPeriod() {
        return retainPerMonthPeriod;
    }

    /**
     * @param retainPerMonthPeriod the retainPerMonthPeriod to set
     */
    public void setRetainPerMonthPeriod(int retainPerMonthPeriod) {
        this.retainPerMonthPeriod = retainPerMonthPeriod;
    }

    public void setArchiveValueReductionChangeWarned(boolean archiveValueReductionChangeWarned) {
        // Stored without notification; nothing in this class clears it.
        this.archiveValueReductionChangeWarned = archiveValueReductionChangeWarned;
    }

    public boolean isArchiveValueReductionChangeWarned() {
        return archiveValueReductionChangeWarned;
    }

}
