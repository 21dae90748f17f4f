/*
 * Holds the advanced backup options of a subclient panel: access control, block- and volume-level
 * backup, scan option, SLA exclusion, true-up scheduling, log shrink thresholds and a group of IBM
 * i save options. Many setters store the value and then call fireUpdate with the inherited
 * fireUpdate field, while others store silently. The IBM i library list is kept in two forms.
 * setIbmiLibrary fills ibmiLibrary, setIbmiLibraryStringPath(int) converts that into StringPath
 * entries, and getIbmiLibraryFromStringPath converts them back. clear() empties and drops both
 * lists after the base clear.
 */
package telnerex.bizdata.subclient;

import telnerex.bizdata.GenericPanelData;
import telnerex.components.StringPath;
import telnerex.msgs.App.IBMIDRBackupLibraryPath;
import telnerex.msgs.App.RebootMachineOnQsnapInstallation;
import telnerex.msgs.App.SCAN_OPTIONS;

import java.util.ArrayList;
import java.util.List;

public class AdvancedOptionsPanelData extends GenericPanelData {

    /**
     * String keys for the options. Most values match the name of the field they refer to, such as
     * useBlockLevelBackups.
     */
    public interface Fields {

        public String ENABLE_ACCCESS_CONTROL = "enableAccessControl";
        public String USE_BLOCK_LEVEL_BACKUPS = "useBlockLevelBackups";
        public String ENABLE_META_DATA_COLLECTION = "enableMetaDataCollection";
        public String DELETE_PROTECTED_PST = "deleteProtectedPst";
        public String PRESERVE_FILE_ACCESS_TIME = "preserveFileAccessTime";
        public String CHECK_ARCHIVE_BIT = "checkArchiveBit";
        public String SCAN_OPTION = "scanOption";
        public String EXCLUDE_FROM_SLA = "excludeFromSLA";
        public String IS_TRUEUP_OPTIONS = "isTrueUpOptionEnabledForFS";
        public String BACKUP_SAVE_FILE_DATA = "backupSaveFileData";
        public String BACKUP_SPOOLED_FILE_DATA = "backupSpooledFileData";
        public String BACKUP_QUEUE_DATA = "backupQueueData";
        public String BACKUP_PRIVATE_AUTHORITY = "backupPrivateAuthority";
        public String TARGET_RELEASE_FOR_BACKUP_DATA = "targetReleaseForBackupData";
        public String SAVE_SECURITY_DATA = "saveSecuritydata";
        public String SAVE_CONFIG_OBJECTS = "saveConfigObjects";
        public String SAVE_ACCESS_PATH = "saveAccesPath";
        public String BACKUP_FILES_AS_EXTENTS = "backupFilesAsExtents";
        public String EXTENT_SIZE = "extentSize";
        public String BIG_FILE_SIZE = "bigFileSize";
        public String PRINT_SYS_INFO = "printSysInfo";
        public String UPDATE_HISTORY = "updateHistory";
        public String IBMI_COMPRESSION = "ibmiCompression";
        public String IGNORE_STRIKE_BEFORE_DATE = "ignoreStrikeBeforeDate";
        public String CATALOG_ACL = "catalogAcl";
        public String EXTENT_LEVEL_BACKUP = "extentLevelBackup";
    }

    private boolean enableAccessControl;
    /**
     * Stored as an int. getUseBlockLevelBackups treats only 1 as on, while
     * getIntForUseBlockLevelBackups returns the raw value.
     */
    private int useBlockLevelBackups;
    private boolean enableMetaDataCollection;
    private boolean deleteProtectedPst;
    private boolean preserveFileAccessTime;
    private boolean checkArchiveBit;
    private boolean excludeFromSLA;
    private long ignoreStrikeBeforeDate;
    private SCAN_OPTIONS scanOption;
    /**
     * Package-private, unlike the other fields. Callers reach it through
     * get/setRebootMachineOnQsnapInstallation.
     */
    RebootMachineOnQsnapInstallation isRebootNowPermitted;
    private boolean catalogAcl;
    private boolean catalogAdditional;
    private String DefaultBMPVolume;
    private boolean backupSaveFileData;
    private boolean backupSpooledFileData;
    private boolean backupQueueData;
    private boolean backupPrivateAuthority;
    private String targetReleaseForBackupData;
    /**
     * Starts false explicitly, and its setter raises no update.
     */
    private boolean isTrueUpOptionEnabledForFS = false;
    private int runTrueUpJobAfterDaysForFS;
    private int runTrueUpJobAfterJobsForFS;
    private int useBlockLevelBackupsSPOS;
    private boolean lrepStoragePolicySelected;
    /**
     * The IBM i save options from here through ibmiCompression raise an update on set, except
     * printSysInfo.
     */
    private boolean saveSecuritydata;
    private boolean saveConfigObjects;
    private String saveAccesPath;
    private boolean printSysInfo;
    private String updateHistory;
    private String ibmiCompression;
    /**
     * Log shrink settings: an enable flag, a size threshold in MB and a free-space percentage, all
     * stored without raising an update.
     */
    private boolean enableLogShrinkOperation;
    private long thresholdLogFileSizeInMB;
    private int thresholdLogFreeSpaceInPercent;
    private int useVolumnLevelBackups;
    /**
     * Both IBM i library lists stay null until first filled. ibmiLibrary holds only objects built
     * by setIbmiLibrary, while ibmiLibraryStringPath may be a list handed in by the caller.
     */
    private List<IBMIDRBackupLibraryPath> ibmiLibrary = null;
    private List<StringPath> ibmiLibraryStringPath = null;
    /**
     * Boxed so that null can mean never set. isExtentLevelBackupSet returns it as is, so callers
     * must check for null before unboxing.
     */
    private Boolean extentLevelBackup = null;
    private boolean trueUpModifiedOnNewSubclient;
    private boolean blockLevelBackupTicked;

    /**
     * Plain int with no update on set, unlike the block-level value.
     */
    public int getUseVolumnLevelBackups() {
        return useVolumnLevelBackups;
    }

    public void setUseVolumnLevelBackups(int useVolumnLevelBackups) {
        this.useVolumnLevelBackups = useVolumnLevelBackups;
    }

    public SCAN_OPTIONS getScanOption() {
        return scanOption;
    }

    /**
     * Stores the scan option without raising an update.
     */
    public void setScanOption(SCAN_OPTIONS scanOption) {
        this.scanOption = scanOption;
    }

    public long getIgnoreStrikeBeforeDate() {
        return ignoreStrikeBeforeDate;
    }

    public void setIgnoreStrikeBeforeDate(long ignoreStrikeBeforeDate) {
        this.ignoreStrikeBeforeDate = ignoreStrikeBeforeDate;
        // Passes the inherited fireUpdate field. This store-then-notify order repeats in the other
        // notifying setters.
        fireUpdate(fireUpdate);
    }

    public boolean getExcludeFromSLA() {
        return excludeFromSLA;
    }

    public void setExcludeFromSLA(boolean excludeFromSLA) {
        this.excludeFromSLA = excludeFromSLA;
        fireUpdate(fireUpdate);
    }

    public boolean isCatalogAcl() {
        return catalogAcl;
    }

    /**
     * Unlike setCatalogAdditional, this setter raises no update.
     */
    public void setCatalogAcl(boolean catalogAcl) {
        this.catalogAcl = catalogAcl;
    }

    public boolean getCatalogAdditional() {
        return catalogAdditional;
    }

    public void setCatalogAdditional(boolean catalogAdditional) {
        this.catalogAdditional = catalogAdditional;
        fireUpdate(fireUpdate);
    }

    public boolean getCheckArchiveBit() {
        return checkArchiveBit;
    }

    public void setCheckArchiveBit(boolean val) {
        this.checkArchiveBit = val;
        fireUpdate(fireUpdate);
    }

    public boolean getPreserveFileAccessTime() {
        return preserveFileAccessTime;
    }

    public void setPreserveFileAccessTime(boolean val) {
        this.preserveFileAccessTime = val;
        fireUpdate(fireUpdate);
    }

    public boolean getEnableAccessControl() {
        return enableAccessControl;
    }

    public void setEnableAccessControl(boolean enableAccessControl) {
        this.enableAccessControl = enableAccessControl;
        fireUpdate(fireUpdate);
    }

    /**
     * Only 1 reads as enabled. A stored 0 or 2 both give false here, while
     * getIntForUseBlockLevelBackups returns 2 for the latter.
     */
    public boolean getUseBlockLevelBackups() {
        return useBlockLevelBackups == 1;
    }

    public int getIntForUseBlockLevelBackups() {
        return this.useBlockLevelBackups;
    }

    /**
     * Accepts any int and keeps it unchanged, so values other than 0 and 1 survive for
     * getIntForUseBlockLevelBackups.
     */
    public void setUseBlockLevelBackups(int useBlockLevelBackups) {
        this.useBlockLevelBackups = useBlockLevelBackups;
        fireUpdate(fireUpdate);
    }

    public boolean getEnableMetaDataCollection() {
        return enableMetaDataCollection;
    }

    public void setEnableMetaDataCollection(boolean enableMetaDataCollection) {
        this.enableMetaDataCollection = enableMetaDataCollection;
        fireUpdate(fireUpdate);
    }

    public boolean getDeleteProtectedPst() {
        return deleteProtectedPst;
    }

    public void setDeleteProtectedPst(boolean deleteProtectedPst) {
        this.deleteProtectedPst = deleteProtectedPst;
        fireUpdate(fireUpdate);
    }

    /**
     * Kept apart from useBlockLevelBackups. Neither setter changes the other value.
     */
    public void setBlockLevelBackupTicked(boolean blockLevelBackupTicked) {
        this.blockLevelBackupTicked = blockLevelBackupTicked;
    }

    public boolean getBlockLevelBackupTicked() {
        return this.blockLevelBackupTicked;
    }

    /**
     * The backing field starts with a capital D, and the property change event uses the name
     * "DefaultBMPVolume".
     */
    public String getDefaultBMPVolume() {
        return DefaultBMPVolume;
    }

    public void setDefaultBMPVolume(String defaultBMPVolume) {
        // The old value is captured before the assignment so the property change carries both the
        // previous and the new volume.
        String oldDefaultBMPVolume = DefaultBMPVolume;
        this.DefaultBMPVolume = defaultBMPVolume;
        firePropertyChange("DefaultBMPVolume", oldDefaultBMPVolume, DefaultBMPVolume);
    }

    /**
     * @return the isRebootNowPermitted
     */
    public RebootMachineOnQsnapInstallation getRebootMachineOnQsnapInstallation() {
        // Returns null until the setter is called.
        return isRebootNowPermitted;
    }

    /**
     * @param isRebootNowPermitted the isRebootNowPermitted to set
     */
    public void setRebootMachineOnQsnapInstallation(RebootMachineOnQsnapInstallation isRebootNowPermitted) {
        this.isRebootNowPermitted = isRebootNowPermitted;
    }

    public boolean getIsTrueUpOptionEnabledForFS() {
        return isTrueUpOptionEnabledForFS;
    }

    /**
     * The true-up enable flag, day count and job count are stored separately and without updates.
     * Any int is accepted for the counts.
     */
    public void setIsTrueUpOptionEnabledForFS(boolean isTrueUpOptionEnabledForFS) {
        this.isTrueUpOptionEnabledForFS = isTrueUpOptionEnabledForFS;
    }

    public int getRunTrueUpJobAfterDaysForFS() {
        return runTrueUpJobAfterDaysForFS;
    }

    public void setRunTrueUpJobAfterDaysForFS(int runTrueUpJobAfterDaysForFS) {
        this.runTrueUpJobAfterDaysForFS = runTrueUpJobAfterDaysForFS;
    }

    public int getRunTrueUpJobAfterJobsForFS() {
        return runTrueUpJobAfterJobsForFS;
    }

    public void setRunTrueUpJobAfterJobsForFS(int runTrueUpJobAfterJobsForFS) {
        this.runTrueUpJobAfterJobsForFS = runTrueUpJobAfterJobsForFS;
    }

    public boolean isBackupSaveFileData() {
        return backupSaveFileData;
    }

    public void setBackupSaveFileData(boolean backupSaveFileData) {
        this.backupSaveFileData = backupSaveFileData;
        fireUpdate(fireUpdate);
    }

    public boolean isBackupSpooledFileData() {
        return backupSpooledFileData;
    }

    public void setBackupSpooledFileData(boolean backupSpooledFileData) {
        this.backupSpooledFileData = backupSpooledFileData;
        fireUpdate(fireUpdate);
    }

    public boolean isBackupQueueData() {
        return backupQueueData;
    }

    public void setBackupQueueData(boolean backupQueueData) {
        this.backupQueueData = backupQueueData;
        fireUpdate(fireUpdate);
    }

    public boolean isBackupPrivateAuthority() {
        return backupPrivateAuthority;
    }

    public void setBackupPrivateAuthority(boolean backupPrivateAuthority) {
        this.backupPrivateAuthority = backupPrivateAuthority;
        fireUpdate(fireUpdate);
    }

    public String getTargetReleaseForBackupData() {
        return targetReleaseForBackupData;
    }

    public void setTargetReleaseForBackupData(String targetReleaseForBackupData) {
        this.targetReleaseForBackupData = targetReleaseForBackupData;
        fireUpdate(fireUpdate);
    }

    public boolean isLrepStoragePolicySelected() {
        return lrepStoragePolicySelected;
    }

    public void setLrepStoragePolicySelected(boolean lrepStoragePolicySelected) {
        this.lrepStoragePolicySelected = lrepStoragePolicySelected;
    }

    /**
     * Same encoding as useBlockLevelBackups. getUseBlockLevelBackupsSPOS is true only for 1, and
     * the raw int is available separately.
     */
    public void setUseBlockLevelBackupsSPOS(int useBlockLevelBackupsSPOS) {
        this.useBlockLevelBackupsSPOS = useBlockLevelBackupsSPOS;
    }

    public boolean getUseBlockLevelBackupsSPOS() {
        return useBlockLevelBackupsSPOS == 1;
    }

    public int getIntForUseBlockLevelBackupsSPOS() {
        return this.useBlockLevelBackupsSPOS;
    }

    public boolean isSaveSecuritydata() {
        return saveSecuritydata;
    }

    public void setSaveSecuritydata(boolean saveSecuritydata) {
        this.saveSecuritydata = saveSecuritydata;
        fireUpdate(fireUpdate);
    }

    public boolean isSaveConfigObjects() {
        return saveConfigObjects;
    }

    public void setSaveConfigObjects(boolean saveConfigObjects) {
        this.saveConfigObjects = saveConfigObjects;
        fireUpdate(fireUpdate);
    }

    public String getSaveAccesPath() {
        return saveAccesPath;
    }

    public void setSaveAccesPath(String saveAccesPath) {
        this.saveAccesPath = saveAccesPath;
        fireUpdate(fireUpdate);
    }

    public boolean isPrintSysInfo() {
        return printSysInfo;
    }

    public void setPrintSysInfo(boolean printSysInfo) {
        // Unlike the neighbouring IBM i options, this setter raises no update.
        this.printSysInfo = printSysInfo;
    }

    public String getUpdateHistory() {
        return updateHistory;
    }

    public void setUpdateHistory(String updateHistory) {
        this.updateHistory = updateHistory;
        fireUpdate(fireUpdate);
    }

    public String getIbmiCompression() {
        return ibmiCompression;
    }

    public void setIbmiCompression(String ibmiCompression) {
        this.ibmiCompression = ibmiCompression;
        fireUpdate(fireUpdate);
    }

    /**
     * Provides information LOG SHRINK OPERATION is enabled or not.
     */
    public boolean isEnableLogShrinkOperation() {
        return enableLogShrinkOperation;
    }

    /**
     * Sets information that LOG SHRINK OPERATION is enabled or not.
     */
    public void setEnableLogShrinkOperation(boolean enableLogShrinkOperation) {
        this.enableLogShrinkOperation = enableLogShrinkOperation;
    }

    /**
     * Returns the threshold log size in MB.
     *
     * @return Threshold log size in MB.
     */
    public long getThresholdLogFileSizeInMB() {
        return thresholdLogFileSizeInMB;
    }

    /**
     * Sets the threshold for the log size for LOG SHRINK operation.
     *
     * @param thresholdLogFileSizeInMB Log size in MB.
     */
    public void setThresholdLogFileSizeInMB(long thresholdLogFileSizeInMB) {
        // Any long is stored as given, with no range check.
        this.thresholdLogFileSizeInMB = thresholdLogFileSizeInMB;
    }

    /**
     * Returns the threshold percentage for the log free space.
     *
     * @return Percentage of log file free space.
     */
    public int getThresholdLogFreeSpaceInPercent() {
        return thresholdLogFreeSpaceInPercent;
    }

    /**
     * Sets the threshold percentage for the log free space.
     *
     * @param thresholdLogFreeSpaceInPercent Percentage of log free space.
     */
    public void setThresholdLogFreeSpaceInPercent(int thresholdLogFreeSpaceInPercent) {
        // Any int is accepted, including values outside 0 to 100, and no update is raised.
        this.thresholdLogFreeSpaceInPercent = thresholdLogFreeSpaceInPercent;
    }

    @Override
    public void clear() {
        // The base clear runs first, then both library lists are emptied and dropped.
        // setIbmiLibraryStringPath(List) keeps the caller's list, so clearing here also empties
        // that caller's list.
        super.clear();
        if (null != this.ibmiLibrary) {
            this.ibmiLibrary.clear();
        }
        if (null != this.ibmiLibraryStringPath) {
            this.ibmiLibraryStringPath.clear();
        }
        this.ibmiLibrary = null;
        this.ibmiLibraryStringPath = null;
    }

    public List<IBMIDRBackupLibraryPath> getIbmiLibrary() {
        // Returns the internal list itself, so a caller's edits change this object's state. It is
        // null until setIbmiLibrary has accepted a non-empty list.
        return this.ibmiLibrary;
    }

    public List<IBMIDRBackupLibraryPath> getIbmiLibraryFromStringPath() {
        List<IBMIDRBackupLibraryPath> returnList = null;
        // Null or empty input gives null rather than an empty list.
        if (null != this.ibmiLibraryStringPath && this.ibmiLibraryStringPath.size() > 0) {
            returnList = new ArrayList<>();
            IBMIDRBackupLibraryPath libPathCopy;
            for (StringPath strPath : this.ibmiLibraryStringPath) {
                // Each new object carries only the path string taken from its StringPath. For two
                // StringPath entries, the result holds two new objects with just their paths set.
                libPathCopy = new IBMIDRBackupLibraryPath();
                libPathCopy.setPath(strPath.getPath());
                returnList.add(libPathCopy);
            }
        }
        return returnList;
    }

    public void setIbmiLibrary(List<IBMIDRBackupLibraryPath> lstIbmiLibraries) {
        // A null or empty argument leaves the current list untouched rather than clearing it.
        if (null != lstIbmiLibraries && lstIbmiLibraries.size() > 0) {
            if (null == this.ibmiLibrary) {
                this.ibmiLibrary = new ArrayList<>();
            } else {
                // Emptying the reused list keeps earlier entries from mixing with the new ones.
                this.ibmiLibrary.clear();
            }
            IBMIDRBackupLibraryPath libPathCopy;
            String pathValue;
            for (IBMIDRBackupLibraryPath libPath : lstIbmiLibraries) {
                // A new object is built from each entry, so this list does not share element
                // references with the argument.
                libPathCopy = new IBMIDRBackupLibraryPath(libPath);
                pathValue = libPath.getPath();
                // Paths that are null or blank after trimming are skipped. For entries with paths
                // "LIB1", "  " and null, only the first is kept.
                if (null != pathValue && pathValue.trim().length() > 0) {
                    this.ibmiLibrary.add(libPathCopy);
                }
            }
        }

    }

    /**
     * Builds StringPath entries from ibmiLibrary, so setIbmiLibrary must have run first. With a
     * null or empty ibmiLibrary, nothing happens. The type argument and false are passed straight
     * to StringPath.getStringPath.
     */
    public void setIbmiLibraryStringPath(int type) {
        if (null != this.ibmiLibrary && this.ibmiLibrary.size() > 0) {
            if (null == this.ibmiLibraryStringPath) {
                // An existing list is reused without being emptied, so a second call appends
                // another entry for each path.
                this.ibmiLibraryStringPath = new ArrayList<>(this.ibmiLibrary.size());
            }
            IBMIDRBackupLibraryPath pathCpy;
            String pathValue;
            for (IBMIDRBackupLibraryPath path : this.ibmiLibrary) {
                pathCpy = new IBMIDRBackupLibraryPath(path);
                pathValue = pathCpy.getPath();
                // The same blank-path filter as setIbmiLibrary applies. A library list of three
                // entries with one blank path yields two StringPath entries.
                if (null != pathValue && pathValue.trim().length() > 0) {
                    this.ibmiLibraryStringPath.add(StringPath.getStringPath(type, pathValue, false));
                }
            }
        }
    }

    public List<StringPath> getIbmiLibraryStringPath() {
        return this.ibmiLibraryStringPath;
    }

    public void setIbmiLibraryStringPath(List<StringPath> pathList) {
        // Stores the given list by reference, with no copy or filtering.
        this.ibmiLibraryStringPath = pathList;
    }

    /**
     * Read and written only through this pair. No other method here sets it.
     */
    public boolean isTrueUpModifiedOnNewSubclient() {
        return trueUpModifiedOnNewSubclient;
    }

    public void setTrueUpModifiedOnNewSubclient(boolean trueUpModifiedOnNewSubclient) {
        this.trueUpModifiedOnNewSubclient = trueUpModifiedOnNewSubclient;
    }

    public Boolean isExtentLevelBackupSet()
    {
        return extentLevelBackup;
    }

    /**
     * Accepts null, which puts the option back in the never-set state.
     */
    public void setExtentLevelBackup(Boolean extentLevelBackup)
    {
        this.extentLevelBackup = extentLevelBackup;
    }
}
