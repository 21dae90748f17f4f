package telnerex.bizdata.scp;

import telnerex.net.IdIdNameItem;
import telnerex.msgs.App.Compression;
import telnerex.msgs.App.DiskCleanupFileTypes;
import telnerex.msgs.App.SubClientInfo;
import telnerex.net.EnableSubclientActivityAfterDelay;
import telnerex.net.IdNameItem;

/**
 * Interface for the Subclient template class.
 * This class stores information required to create a subclient.
 */
@SuppressWarnings("all")
public interface ISubclientTemplate extends IContentProvider {

  /**
   * percentage used when doing the low high disk spaces resources checks
   */
  public static final int LOW_HIGH_DISKSPACE_PERCENTAGE = 100;

  /**
   * Gets the subclient policy ID.
   * @return An integer representing the subclient ID.
   */
  int getSubclientPolicyId();

  /**
   * Redeclared from IContentProvider with the same signature.
   */
  String getName();

  /**
   * Returns the flag to use Volume Shadow Copy.
   * @return true if using Volume Shadow Copy.
   */
  boolean isUseVSS();

  /**
   * Returns the flag to indicate which VSS option is set
   * conforms to isSystemStateVSSSet(): its either for entire data or for system state only at a time.
   */
  int getUseVssOptions();

  /**
   * Returns the flag to backup access control lists.
   * @return true if backup of access control lists is enabled
   */
  boolean isEnableAccessControl();

  /**
   * Returns the Boolean flag which indicates if QSnap should be used for backup operation.
   */
  boolean isUseQSnap();

  /**
   * Returns the Boolean flag which indicates if this subclient has AppleDouble support enabled
   */
  boolean isEnableAppleDoubleSupport();

  /**
   * Returns the IdNameItem compound structure of the Snap Proxy whose name is to be used for Move to Media
   * @return - IdNameItem compound structure of Snap Proxy to be used for Move to Media(only storage policy with snap copy)
   */
  IdNameItem getSnapProxyForMoveToTapeIdName();

  /**
   * Returns which Filters specified in the Client's Global Filters should be included/excluded from Subclient Backup.
   * @return one of the valid flags set in DataProtection fCore
   */
  int getIncludeGlobalFilters();

  /**
   * Sets which Filters specified in the Client's Global Filters should be included/excluded from Subclient Backup.
   * @param flag one of the valid flags set in DataProtection fCore
   */
  void setIncludeGlobalFilters(int flag);

  /**
   * Returns an array of strings representing the inclusion filters.
   */
  String[] getInclusionFilter();


  /**
   * Returns an array of strings representing the exclusion filters.
   */
  String[] getExclusionFilter();

  /**
   * Returns an script path which needs to be run before scan for backup is run.
   */
  String getPreScanProcess();

  /**
   * Script paths run after scan, before backup and after backup. isRunPostScan and isRunPostBackup
   * decide whether the post scripts run.
   */
  String getPostScanProcess();

  String getPreBackupProcess();

  String getPostBackupProcess();

  /**
   * Returns the storage policy target name as an IdName compound.
   */
  IdNameItem getStoragePolicy();

  /**
   * Returns the software compression type.
   */
  Compression getSoftwareCompressionType();

  /**
   *  returns the number of media agents used for this sub client
   */
  int getNetworkAgents();

  /**
   * Returns the number of data streams to use for this subclient.
   */
  int getNumberOfDataStreams();

  /**
   * Returns the version number after which to merge an old synthetic full backup with an incremental backup
   */
  int getNumberOfSynFullVesrion();

  /**
   * Sets the version number after which to merge an old synthetic full backup with an incremental backup
   */
  void setNumberOfSynFullVesrion(int version);
  /**
   * Return the retention for deleted items in a synthetic full version in days
   */
  int getRetentionForDelItemsInSynthFullVersionInDays();


  /**
   * Returns the days after which old SyntheticFull versions are to be pruned
   */
  int getRetentionForOldSynthFullVersionInDays();

  /**
   * Gets the Default subclient flag
   * @return Returns the true if this is the default subclient.
   */
  boolean isDefaultSubclient();

  /**
   * Gets the system state subclient flag
   * @return Returns the true if this is the Backup System State subclient.
   */
  boolean isSystemStateSubclient();

  /**
   * Gets the username
   * @return Returns the username for this subclient policy
   */
  String getUserName();

  /**
   * Gets the user password
   * @return Returns the user password
   */
  String getUserPassword();

  /**
   * Returns if the post scan command should be run or not.
   * @return true if the post scan command should be run
   */
  boolean isRunPostScan();

  /**
   * Returns if the post backup command should be run or not.
   * @return true if the post backup command should be run
   */
  boolean isRunPostBackup();

  /**
   * Gets the subclient policy new subclient flag
   * @return Returns the true if this is the new subclient env.
   */
  boolean isNew();

  /**
   * Returns the pre post user name.
   * @return the pre post user name.
   */
  IdNameItem getPrePostUserName();

  /**
   * Returns the pre post user password.
   * @return the pre post user password.
   */
  String getPrePostUserPassword();

  /**
   * Returns if the multiple readers are to be supported from a single file or not.
   * @return true if the multiple readers are supported
   */
  boolean isAllowMultipleReaders();

  /**
   * Returns the network throttle value.
   * @return the network throttle value.
   */
  int getNetworkThrottle();

  /**
   * Returns if System State VSS is set or not
   * @return true if system state VSS is set
   */
  boolean isSystemStateVSSSet();

  /**
   * gets SilSnap Single Instancing is done as DedupPolicy or SP
   */
  int getSingleInstancingWhere();

  /**
   * Returns the selected snap engine.
   */
  int getSnapEngine();

  /**
   * Returns is Snapsettings for this sub client.
   * @return true for Snapsettings enabled false if disabled.
   */
  boolean isSnapOptionEnabled();

  /**
   * Returns the Snap Failure Option.
   */
  int getSnapFailureAction();

  /**
   * Returns the use of the source for snap.
   */
  int getUseSourceForSnap();

  /**
   * Returns the IdName of the Snap Proxy
   * @return Id and Name of the selected Proxy.
   */
  IdNameItem getSnapProxyIdName();

  /**
   * Returns the ESX server is mapped or not.
   * @return empty string if the ESX server is not mapped.
   */
  String getEsxServer();

  /**
   * Returns the flag for enabling the Snap to tape with proxy.
   * @return true if enabled.
   */
  boolean isSnapToTapeProxyEnabled();

  /**
   * Get flag to backup system state or not
   * @return true if system state is enabled
   */
  boolean isBackupSystemStateOnFullBackup();

  /**
   * Bit flags for scanning; their meaning is set by implementors.
   */
  int getSubclientScanFlags();

  /**
   * Get the flag if the PST files needs to be deleted or not.
   * @return true if PST files need to be deleted
   */
  boolean isDeletePst();

  /**
   * gets the Name of the option to be used in archiveOnly option.
   * @return IdName, Name of option used in archiving only.
   */
  IdIdNameItem getOnlyBackupFilesCreatedOrModifiedOnAndAfter();

  /**
   * get the maximum message size .
   * @return message size in MB
   */
  int getMessageSize();

  /**
   * Archiving rules for file age and size. The units are not fixed here, so implementors must
   * agree on them.
   */
  int getFileAccessTime();

  int getFileModifyTime();

  int getFileCreateTime();

  int getMaximumFileSize();

  /**
   * Getters for boolean settings here use the "get" prefix instead of "is", and implementors must
   * keep these names.
   */
  boolean getDonotCreateStub();

  /**
   * The low and high thresholds are read against LOW_HIGH_DISKSPACE_PERCENTAGE.
   */
  int getLowDiskSpace();

  int getHighDiskSpace();

  boolean getEnableStubbing();

  boolean getMigrateReadOnlyFiles();

  boolean getPreserveFileAccesstimeForUnix();

  boolean getEnableOnepass();

  boolean isStoragePolicyDaysRetention();

  /**
   * The setter name keeps the "Is" prefix to match the getter.
   */
  void setIsStoragePolicyDaysRetention(boolean isStoragePolicyDaysRetention);

  boolean isBkpOnlyFilesToBeArchived();
  /**
   * Tells whether the disk cleanup settings have changed.
   */
  boolean isDiskCleanupModified();

  /*
   * set and get Retention Days time
   */
  int getRetentionDays();

  /**
   * The parameter name says the value counts days from creation.
   */
  void setRetentionDays(int daysSinceCreation);

  /*
   * set and get number of previous versions of a file are to be kept on the client.
   */
  int getPreviousVersion();
  /**
   * Sets how many earlier versions of a file stay on the client.
   */
  void setPreviousVersion(int numVersions);

  /* set and get Grace setting */
  int getGrace();
  void setGrace(int gracetime);

  /* set and get run true up option for FS */
  void setTrueUpOptionForFS(boolean b);
  /**
   * The true-up option and its day interval are set separately, so both need to be set.
   */
  boolean isTrueUpOptionEnabledForFS();

  /* set and get after how many days to run true up job */
  void setRunTrueUpJobAfterDaysForFS(int i);
  int getRunTrueUpJobAfterDaysForFS();

  /* set and get past expiry days */
  int getPastExpiryDays();
  void setPastExpiryDays(int days);
  /* set and get keep past expiry setting */
  int getKeepPastExpiry();
  void setKeepPastExpiry(int n);

  /* set and get time after which deleted stub moves on versioned system folder */
  void setRetentionForDelStubsInDays(int num);
  int getRetentionForDelStubsInDays();

  /**
   * Retention settings for archiving, stored as plain ints. What each value means is fixed by
   * implementors.
   */
  int getArchiveKeepItem();

  int getSourceDiskRetainItem();

  int getOlderVersion();

  int getExtendStoragePolicyRetention();

  void setEnableOnepass(boolean b);

  void setArchiveKeepItem(int value);

  void setSourceDiskRetainItem(int value);

  void setOlderVersion(int value);

  void setExtendStoragePolicyRetention(int value);

  int getArchiveRetentionMode();

  void setArchiveRetentionMode(int i);

  int getSubclientPolicyRetention();

  void setSubclientPolicyRetention(int i);

  /**
   * Marks a template that belongs to a policy not yet saved.
   */
  boolean isNewPolicy();

  void setIsNewPolicy(boolean b);

  /**
   * Switches on redundancy for backed-up data.
   */
  public boolean getEnableRedundancyForDataBackedup();
  public void setEnableRedundancyForDataBackedup(boolean b);

  public int getOlderFileVersionMode();
  public void setOlderFileVersionMode(int i);

  public void setDiskCleanupFileTypes(DiskCleanupFileTypes diskCleanupFileTypes);
  public DiskCleanupFileTypes getDiskCleanupFileTypes();

  /**
   * The name is spelled "Controll"; keep it that way to match implementors.
   */
  public void setActivityControll(int activityControll);

  public int getActivityControll();

  public void setEnableSubclientActivityAfterDelay(EnableSubclientActivityAfterDelay activityAfterDelay);
  public EnableSubclientActivityAfterDelay getEnableSubclientActivityAfterDelay();

  /**
   * Gives access to the underlying server message.
   */
  public SubClientInfo getSubClientInfo();
  public void setSubClientInfo(SubClientInfo subClientInfo);

  /**
   * Sets the subclient policy ID.
   */
  void setSubclientPolicyId(int id);

  /**
   * The multithreading switch and its thread count apply only to Unix.
   */
  void setEnableFolderLevelMultiThreadingForUnix(boolean b);
  boolean isEnableFolderLevelMultiThreadingForUnix();

  void setFolderLevelThreadCountForUnix(int count);
  int getFolderLevelThreadCountForUnix();

  /**
   * Buffer size is given in units the implementation decides.
   */
  int getBufferSize();
  void setBufferSize(int size);

  /**
   * Single instancing on IBM i.
   */
  boolean isSingleInstanceOnIBM();
  void setSingleInstanceOnIBM(boolean b);

  /**
   * Methods for Archive Plan.
   */
  int getRetainPerDayPeriod();

  /**
   * Counts of backups kept per day, per week and per month for an archive plan.
   */
  public void setRetainPerDayPeriod(int per);

  int getRetainPerWeekPeriod();

  public void setRetainPerWeekPeriod(int per);

  int getRetainPerMonthPeriod();

  public void setRetainPerMonthPeriod(int per);

  /**
   * Marks the template as belonging to an archive plan policy.
   */
  void setSubClientPolicyArchivePlanEntity(boolean subClientPolicyArchivePlanEntity);

  boolean isSubClientPolicyArchivePlanEntity();
}
