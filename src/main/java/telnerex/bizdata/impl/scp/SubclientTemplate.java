/*
 * Holds the settings of one subclient template as a plain mutable object behind
 * ISubclientTemplate, with a getter and a setter for each stored value. The no-argument
 * constructor builds a blank template whose id is 0, so isNew reports it as new. The copy
 * constructor reads a source template through the interface getters and passes each value to this
 * class's own setters. Content and the inclusion and exclusion filters are kept as lists
 * internally and handed out as freshly built arrays, and the file-date cutoff item is stored as a
 * copy; other object values are held by reference. No setter checks a range or depends on an
 * earlier call, so setters can be called in any order.
 */
package telnerex.bizdata.impl.scp;

import telnerex.bizdata.scp.ISubclientTemplate;
import telnerex.components.StringPath;
import telnerex.net.IdIdNameItem;
import telnerex.msgs.App.Compression;
import telnerex.msgs.App.DiskCleanupFileTypes;
import telnerex.msgs.App.SubClientInfo;
import telnerex.net.EnableSubclientActivityAfterDelay;
import telnerex.net.IdNameItem;
import telnerex.sys.LicenseType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SubclientTemplate implements ISubclientTemplate {

	/**
	 * Used in this class only as values for snapFailureAction and useSourceForSnap. The field
	 * initialisers set both to DO_NOT_USE, and the no-argument constructor then moves the failure
	 * action to CONTNUE_DO_NOT_RESET_VAL. Nothing here checks that a stored value lies between 0
	 * and 3.
	 */
	public static final int DO_NOT_USE = 0; 
	public static final int ALWAYS_USE = 1;	
	public static final int AUTO = 2;
	public static final int CONTNUE_DO_NOT_RESET_VAL = 3;

	private int subclientPolicyId;
	/**
	 * isNew treats zero or a negative value as not yet saved; the no-argument constructor sets 0.
	 */
	private int id;
	private String name;
	private boolean useVSS;
	private int useVssOptions;
	private boolean enableAccessControl;
	private boolean useQSnap;
	/**
	 * Raw list of StringPath entries. It is null only until first set: getContent then returns an
	 * empty array and addContent creates the list. Both constructors call setContent, so after
	 * construction it is non-null unless that call threw.
	 */
	private List content;
	/**
	 * The no-argument constructor leaves this alone, so a blank template keeps 2. That is the same
	 * number as AUTO, though nothing here links the two. The copy constructor overwrites it with
	 * the source's value.
	 */
	private int includeGlobalFilters = 2;
	/**
	 * Raw lists of filter strings that follow the same null and lazy-creation rules as content.
	 */
	private List inclusionFilter;
	private List exclusionFilter;
	private String preScanProcess;
	private String postScanProcess;
	private String preBackupProcess;
	private String postBackupProcess;
	private IdNameItem storagePolicy;
	private Compression softwareCompressionType;
	private int networkAgents;
	private int numberOfDataStreams;
	private int numberOfSynFullVesrion;
	private int numberOfSynthFullVersionCarryFwdDays;
	private int numberOfSynthFullVersionCarryFwdDeletedItemsDays;
	private boolean defaultSubclient;
	private boolean systemStateSubclient;
	private String userName;
	private String userPassword;
	private boolean runPostScan;
	private boolean runPostBackup;
	/**
	 * Holds an id and name item; the no-argument constructor sets an item with id 0 and an empty
	 * name.
	 */
	private IdNameItem prePostUserName;
	private String prePostUserPassword;
	private boolean allowMultipleReaders;
	private boolean backupSystemState;
	private boolean backupSystemStateOnFullBackup;
	private int networkThrottle;
	private boolean useSystemStateVSS;
	
	/**
	 * Neither constructor's defaults touch this, so a blank template keeps 1 until a setter or the
	 * copy constructor changes it.
	 */
	private int singleInstancingWhere = 1; 
	private boolean ocsBackup;
	private String ocsUserName;
	private String ocsPassword;
	/**
	 * Written by setSelectedSnapEngineId and setSnapEnabledOption and read by getSnapEngine and
	 * isSnapOptionEnabled, whose names differ from these fields.
	 */
	private int m_snapEngine;
	private boolean m_snapEnabled;
	private boolean enableAppleDoubleSupport;
	private int bufferSize;
	/**
	 * The no-argument constructor sets this to an empty string again. The copy constructor stores
	 * whatever the source returns, including null.
	 */
	private String esxServer = new String();
	/**
	 * Several flags are combined into one int, as the setter's doc states; the value is stored and
	 * returned without masking.
	 */
	private int subclientScanFlags = 0x00;	
	/**
	 * Starts as an item with ids -1 and -1 and an empty name. The setter replaces it with a copy
	 * or with null, so the getter can return null after a null is passed in.
	 */
	private IdIdNameItem backpFileDateItem = new IdIdNameItem(-1, -1, "");
	private boolean isStoragePolicyDaysRetention;
	private int retentionDays;
	private int previousVersion;
	private int grace;
	
	private int pastExpiryDays;
	private int keepPastExpiry;
	private int fileSystemNumberOfSynFullVesrion=0;
	/**
	 * A blank template keeps -1 because the no-argument constructor does not set this; the copy
	 * constructor takes the source's value.
	 */
	private int retentionForDelStubsInDays=-1;
	private int archiveKeepItem;
	private int sourceDiskRetainItem;
	private int olderVersion;
	private int extendStoragePolicyRetention;
	private int retentionArchive;
	private int subclientPolicyRetention;
	private boolean isNewPolicy;
	private boolean enableRedundancyForDataBackedup;
	/**
	 * Read and written through getOlderFileVersionMode and setOlderFileVersionMode.
	 */
	private int olderFileVsersionMode;
	private int activityControll;
	private EnableSubclientActivityAfterDelay enableSubclientActivityAfterDelay;
	private SubClientInfo subClientInfo;
	private boolean isSingleInstanceOnIBM = false;
	private boolean isTrueUpEnabledForFS;
	private int runTrueUpJobAfterDaysForFS;
	private DiskCleanupFileTypes diskCleanupFileTypes;
	private boolean isEnableFolderLevelMultiThreadingForUnix;
    private int folderLevelThreadCountForUnix;
    private int retainPerDayPeriod;
	private int retainPerWeekPeriod;
	/**
	 * These default to 0 on a blank template; the copy constructor copies all three from the
	 * source.
	 */
	private int retainPerMonthPeriod;	
	/**
	 * Changed only through its own setter. Neither constructor sets it, so every new object starts
	 * with false.
	 */
	private boolean isSubClientPolicyArchivePlanEntity;
	
	
	/**
	 * @return the bufferSize
	 */
	@Override
	public int getBufferSize() {
		return bufferSize;
	}

	/**
	 * @param bufferSize the bufferSize to set
	 */
	@Override
	public void setBufferSize(int bufferSize) {
		this.bufferSize = bufferSize;
	}


	@Override
	public boolean isBackupSystemState() {
		return backupSystemState;
	}

	@Override
	public boolean isBackupSystemStateOnFullBackup()
	{
		return backupSystemStateOnFullBackup;
	}
	
	public void setBackupSystemState(boolean backupSystemState) {
		this.backupSystemState = backupSystemState;
	}

	public void setBackupSystemStateOnFullBackup(boolean backupSystemStateOnFullBackup) 
	{
		this.backupSystemStateOnFullBackup = backupSystemStateOnFullBackup;
	}

	
	/**
	 * Constructor
	 * 
	 */
	public SubclientTemplate() {
		
		// Id 0 makes isNew return true until a real id is assigned.
		this.setId(0);
		this.setName("");
		// Empty arrays produce empty, non-null lists, so later add calls append to an existing
		// list.
		this.setContent(new StringPath[0]);
		this.setInclusionFilter(new String[0]);
		this.setExclusionFilter(new String[0]);
		this.setPreBackupProcess("");
		this.setPreScanProcess("");
		this.setPostBackupProcess("");
		this.setPostScanProcess("");
		this.setSoftwareCompressionType(Compression.OFF);
		this.setNetworkAgents(1);
		this.setNumberOfDataStreams(1);
		// These values are stored, but the two matching retention getters return the fixed values
		// 0 and -1 and ignore what is stored here.
		this.setNumberOfSynFullVesrion(0);
		this.setRetentionForOldSynthFullVersionInDays(0);
		this.setRetentionForDelItemsInSynthFullVersionInDays(0);
		this.setStoragePolicy(new IdNameItem());
		this.setUserName("");
		this.setUserPassword("");
		this.setPrePostUserName(new IdNameItem(0, ""));
		this.setPrePostUserPassword("");
		this.setUseQSnap(false);	//snap option defaults to off
		this.setSelectedSnapEngineId(0);
		this.setSnapEnabledOption(LicenseType.isOnlyNetApp());	//be enabled by default only if it is a NetApp only install
		// This overrides the DO_NOT_USE placed by the field initialiser, so a blank template
		// starts with failure action 3.
		this.setSnapFailureAction(CONTNUE_DO_NOT_RESET_VAL);
		this.setUseSourceForSnap(0);
		this.setSnapProxyIdName(new IdNameItem(0,""));
		this.setEsxServer("");
	}

	/**
	 * Copies every value through interface getters. The source must be non-null, and its content
	 * and filter getters must return non-null arrays, because the list setters wrap them with
	 * Arrays.asList.
	 */
	public SubclientTemplate(ISubclientTemplate template) {
		
		this.setName(template.getName());
		this.setId(template.getId());
		// Content and filters become new lists, so later add calls on either template do not
		// affect the other. The StringPath elements themselves are shared between the two.
		this.setContent(template.getContent());
		this.setIncludeGlobalFilters(template.getIncludeGlobalFilters());
		this.setInclusionFilter(template.getInclusionFilter());
		this.setExclusionFilter(template.getExclusionFilter());
		this.setPreBackupProcess(template.getPreBackupProcess());
		this.setPreScanProcess(template.getPreScanProcess());
		this.setPostBackupProcess(template.getPostBackupProcess());
		this.setPostScanProcess(template.getPostScanProcess());
		// The storage policy item is shared by reference with the source, not duplicated.
		this.setStoragePolicy(template.getStoragePolicy());
		this.setSoftwareCompressionType(template.getSoftwareCompressionType());
		this.setNetworkAgents(template.getNetworkAgents());
		this.setNumberOfDataStreams(template.getNumberOfDataStreams());
		this.setNumberOfSynFullVesrion(template.getNumberOfSynFullVesrion());
		// When the source is a SubclientTemplate, these getters return the constants 0 and -1. The
		// copy therefore stores 0 and -1, whatever the source's own fields hold.
		this.setRetentionForOldSynthFullVersionInDays(template.getRetentionForOldSynthFullVersionInDays());
		this.setRetentionForDelItemsInSynthFullVersionInDays(template.getRetentionForDelItemsInSynthFullVersionInDays());
		this.setDefaultSubclient(template.isDefaultSubclient());
		this.setSystemStateSubclient(template.isSystemStateSubclient());
		this.setSubclientPolicyId(template.getSubclientPolicyId());
		this.setStoragePolicy(template.getStoragePolicy());
		this.setUserName(template.getUserName());
		this.setUserPassword(template.getUserPassword());
		this.setUseVSS(template.isUseVSS());
		this.setUseVssOptions(template.getUseVssOptions());
		this.setEnableAccessControl(template.isEnableAccessControl());
		this.setUseQSnap(template.isUseQSnap());
		this.setEnableAppleDoubleSupport(template.isEnableAppleDoubleSupport());
		this.setRunPostBackup(template.isRunPostBackup());
		this.setRunPostScan(template.isRunPostScan());
		this.setPrePostUserName(template.getPrePostUserName());
		this.setPrePostUserPassword(template.getPrePostUserPassword());
		this.setAllowMultipleReaders(template.isAllowMultipleReaders());
		this.setBackupSystemState(template.isBackupSystemState());
		this.setBackupSystemStateOnFullBackup(template.isBackupSystemStateOnFullBackup());
		// The setter and getter for this system-state flag have unmatched names but refer to the
		// same setting.
		this.setUseSystemStateVSS((template.isSystemStateVSSSet()));
		//backup action/access credentials
		this.setOcsBackup(template.isOcsBackup());
		// Credentials are copied only when the source has this backup mode on. Otherwise the user
		// name is blanked and the password is left untouched, which on a new object means null.
		if (!template.isOcsBackup())
		{
			this.setOcsUserName("");
		}
		else
		{
			this.setOcsUserName(template.getOcsUserName());
			String templatePassword = template.getOcsPassword(); 
			// A null or empty source password is stored as an empty string, so when the mode is on
			// the copy never holds a null password. For example, a source returning null yields
			// "".
			if(templatePassword==null || templatePassword.equals(""))
				this.setOcsPassword("");
			else
				this.setOcsPassword(templatePassword);
		}
		this.setNetworkThrottle(template.getNetworkThrottle());
		this.setSingleInstancingWhere(template.getSingleInstancingWhere());
		this.setSnapEnabledOption(template.isSnapOptionEnabled());
		this.setSelectedSnapEngineId(template.getSnapEngine());
		this.setSnapFailureAction(template.getSnapFailureAction());
		this.setUseSourceForSnap(template.getUseSourceForSnap());
		// The proxy items are shared by reference with the source.
		this.setSnapProxyIdName(template.getSnapProxyIdName());
		this.setSnapProxyForMoveToTapeIdName(template.getSnapProxyForMoveToTapeIdName()); 
		this.setSnapToTapeProxyEnabled(template.isSnapToTapeProxyEnabled());
		this.setEsxServer(template.getEsxServer());
		this.setSubclientScanFlags(template.getSubclientScanFlags());
		this.setDeletePST(template.isDeletePst() );
		// The setter copies a non-null item into a new one, and a null from the source stays null.
		this.setOnlyBackupFilesCreatedOrModifiedOnAndAfter(template.getOnlyBackupFilesCreatedOrModifiedOnAndAfter());
		this.setIsStoragePolicyDaysRetention(template.isStoragePolicyDaysRetention());
		this.setRetentionDays(template.getRetentionDays());
		this.setPreviousVersion(template.getPreviousVersion());
		this.setGrace(template.getGrace());
        this.setPastExpiryDays(template.getPastExpiryDays());
        this.setKeepPastExpiry(template.getKeepPastExpiry());
        this.setNumberOfSynFullVesrion(template.getNumberOfSynFullVesrion());
        this.setRetentionForDelStubsInDays(template.getRetentionForDelStubsInDays());
        this.setArchiveKeepItem(template.getArchiveKeepItem());
        this.setSourceDiskRetainItem(template.getSourceDiskRetainItem());
        this.setOlderVersion(template.getOlderVersion());
        this.setExtendStoragePolicyRetention(template.getExtendStoragePolicyRetention());
        this.setArchiveRetentionMode(template.getArchiveRetentionMode());
        this.setSubclientPolicyRetention(template.getSubclientPolicyRetention());
        this.setIsNewPolicy(template.isNewPolicy());
        this.setEnableRedundancyForDataBackedup(template.getEnableRedundancyForDataBackedup());
        this.setOlderFileVersionMode(template.getOlderFileVersionMode());
		this.setRetainPerDayPeriod(template.getRetainPerDayPeriod());
		this.setRetainPerWeekPeriod(template.getRetainPerWeekPeriod());
		this.setRetainPerMonthPeriod(template.getRetainPerMonthPeriod());
		
		// The archiving and stub thresholds are copied one by one; this block does no validation
		// or conversion.
		this.setMessageSize(template.getMessageSize());
		this.setFileAccessTime(template.getFileAccessTime());
		this.setFileModifyTime(template.getFileModifyTime());
		this.setFileCreateTime(template.getFileCreateTime());
		this.setMaximumFileSize(template.getMaximumFileSize());
		this.setLowDiskSpace(template.getLowDiskSpace());
		this.setHighDiskSpace(template.getHighDiskSpace());
		this.setEnableStubbing(template.getEnableStubbing());
		this.setMigrateReadOnlyFiles(template.getMigrateReadOnlyFiles());
		this.setDonotCreateStub(template.getDonotCreateStub());
		this.setPreserveFileAccesstimeForUnix(template.getPreserveFileAccesstimeForUnix());
		this.setEnableOnepass(template.getEnableOnepass());
	    this.setBkpOnlyFilesToBeArchived(template.isBkpOnlyFilesToBeArchived());
		this.setTrueUpOptionForFS(template.isTrueUpOptionEnabledForFS());
		this.setRunTrueUpJobAfterDaysForFS(template.getRunTrueUpJobAfterDaysForFS());
		this.setDiskCleanupFileTypes(template.getDiskCleanupFileTypes());
		
		// The delay settings object is shared by reference, so changes made through either
		// template are visible in both.
		this.setEnableSubclientActivityAfterDelay(template.getEnableSubclientActivityAfterDelay());
        this.setActivityControll(template.getActivityControll());
        
        // SubClientInfo is also shared by reference and not copied.
        this.setSubClientInfo(template.getSubClientInfo());
        
        this.setBufferSize(template.getBufferSize());
        this.setEnableFolderLevelMultiThreadingForUnix(template.isEnableFolderLevelMultiThreadingForUnix());
        this.setFolderLevelThreadCountForUnix(template.getFolderLevelThreadCountForUnix());
        this.setSingleInstanceOnIBM(template.isSingleInstanceOnIBM());
	}

	/**
	 * @return the subclient id
	 */
	@Override
	public int getId() {
		return id;
	}
	
	/**
	 * @param id to set
	 */
	public void setId(int id) {
		this.id = id;
	}
	
	/**
	 * @return the inclusionFilter
	 */
	@Override
	public String[] getInclusionFilter() {
		// A list that was never set yields a zero-length array instead of null.
		if(this.inclusionFilter == null)
		{
			return new String[0];
		}
		// Builds a new array of exactly the list's size and fills it, so a caller can change the
		// returned array without altering the template. For example, filters "a" and "b" come back
		// as a fresh two-element array.
		String[] result = new String[this.inclusionFilter.size()];
		this.inclusionFilter.toArray(result);
		return result;
	}
	
	/**
	 * @param inclusionFilter the inclusionFilter to set
	 */
	public void setInclusionFilter(String[] inclusionFilter) {
		// Arrays.asList wraps the array and the ArrayList constructor copies it, so later changes
		// to the caller's array do not reach the stored list. A null array throws
		// NullPointerException.
		this.inclusionFilter = new ArrayList(Arrays.asList(inclusionFilter));
	}
	
	/**
	 * @return the name of the subclient 
	 */
	@Override
	public String getName() {
		return name;
	}
	
	/**
	 * @param name the name of the subclient to set
	 */
	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * @return the networkAgents
	 */
	@Override
	public int getNetworkAgents() {
		return networkAgents;
	}
	
	/**
	 * @param networkAgents the networkAgents to set
	 */
	public void setNetworkAgents(int networkAgents) {
		this.networkAgents = networkAgents;
	}
	
	/**
	 * @return number of datastreams for the subclient
	 */
	@Override
	public int getNumberOfDataStreams() {
		return numberOfDataStreams;
	}
	
	/**
	 * @param numberOfDataStreams the numberOfDataStreams to set
	 */
	public void setNumberOfDataStreams(int numberOfDataStreams) {
		this.numberOfDataStreams = numberOfDataStreams;
	}

	/**
	 * @return number of synthetic full versions for the subclient
	 */
	@Override
	public int getNumberOfSynFullVesrion() {
		return numberOfSynFullVesrion;
	}

	/**
	 * @param numberOfSynFullVesrion to set
	 */
	@Override
	public void setNumberOfSynFullVesrion(int numberOfSynFullVesrion) {
		this.numberOfSynFullVesrion = numberOfSynFullVesrion;
	}

	/**
	 * @return retention days for previous synthetic full version
	 */
	@Override
	public int getRetentionForOldSynthFullVersionInDays() {
		// the stored value is not returned
		return 0;
	}

	/**
	 * @param numberOfSynthFullVersionCarryFwdDays the numberOfSynthFullVersionCarryFwdDays to set
	 */
	public void setRetentionForOldSynthFullVersionInDays(
			int numberOfSynthFullVersionCarryFwdDays) {
		this.numberOfSynthFullVersionCarryFwdDays = numberOfSynthFullVersionCarryFwdDays;
	}

	/**
	 * @return retention days for deleted items in synthetic full version
	 */
	@Override
	public int getRetentionForDelItemsInSynthFullVersionInDays() {
		// the stored value is not returned
		return -1;
	}

	/**
	 * @param numberOfSynthFullVersionCarryFwdDeletedItemsDays the numberOfSynthFullVersionCarryFwdDeletedItemsDays to set
	 */
	public void setRetentionForDelItemsInSynthFullVersionInDays(
			int numberOfSynthFullVersionCarryFwdDeletedItemsDays) {
		this.numberOfSynthFullVersionCarryFwdDeletedItemsDays = numberOfSynthFullVersionCarryFwdDeletedItemsDays;
	}

	/**
	 * @return the post process command to be run after backup
	 */
	@Override
	public String getPostBackupProcess() {
		return postBackupProcess;
	}
	
	/**
	 * @param postBackupProcess to set
	 */
	public void setPostBackupProcess(String postBackupProcess) {
		this.postBackupProcess = postBackupProcess;		
	}
	
	/**
	 * @return the post process command run after scan
	 */
	@Override
	public String getPostScanProcess() {
		return postScanProcess;
	}
	
	/**
	 * @param postScanProcess to set
	 */
	public void setPostScanProcess(String postScanProcess) {
		this.postScanProcess = postScanProcess;
	}
	
	/**
	 * @return the pre process command to be run before backup
	 */
	@Override
	public String getPreBackupProcess() {
		return preBackupProcess;
	}
	
	/**
	 * @param preBackupProcess to set
	 */
	public void setPreBackupProcess(String preBackupProcess) {
		this.preBackupProcess = preBackupProcess;
	}
	
	/**
	 * @return the software compression type 
	 */
	@Override
	public Compression getSoftwareCompressionType() {
		return softwareCompressionType;
	}
	
	/**
	 * @param softwareCompressionType the softwareCompressionType to set
	 */
	public void setSoftwareCompressionType(Compression softwareCompressionType) {
		this.softwareCompressionType = softwareCompressionType;
	}
	
	/**
	 * @return the id, name pair for the storagePolicy
	 */
	@Override
	public IdNameItem getStoragePolicy() {
		return storagePolicy;
	}
	
	/**
	 * @param storagePolicy the storagePolicy to set
	 */
	public void setStoragePolicy(IdNameItem storagePolicy) {
		this.storagePolicy = storagePolicy;
	}
	
	/**
	 * @return the useVSS
	 */
	@Override
	public boolean isUseVSS() {
		return useVSS;
	}
	
	/**
	 * @param useVSS the useVSS to set
	 */
	public void setUseVSS(boolean useVSS) {
		this.useVSS = useVSS;
	}

	/**
	 * @return the useVssOptions
	 */
	@Override
	public int getUseVssOptions() {
		return useVssOptions;
	}

	/**
	 * @param useVssOptions the useVssOptions to set
	 */
	public void setUseVssOptions(int useVssOptions) {
		this.useVssOptions = useVssOptions;
	}
		
	/**
	 * @return the enableAccessControl
	 */
	@Override
	public boolean isEnableAccessControl() {
		return enableAccessControl;
	}
	
	/**
	 * @param enableAccessControl the enableAccessControl to set
	 */
	public void setEnableAccessControl(boolean enableAccessControl) {
		this.enableAccessControl = enableAccessControl;
	}
	
	/**
	 * @return the snapshot option
	 */
	@Override
	public boolean isUseQSnap() {
		return useQSnap;
	}
	
	/**
	 * @param useQSnap the snapshot option to set
	 */
	public void setUseQSnap(boolean useQSnap) {
		this.useQSnap = useQSnap;
	}

	@Override
	public StringPath[] getContent() {
		// Same approach as the filter getters: null gives an empty array, and otherwise a new
		// array sized to the list is returned.
		if( content == null )
		{
			return new StringPath[0];
		}
		StringPath[] result = new StringPath[ content.size() ];
		content.toArray( result );
		return result;
	}
	
	public void setContent( StringPath[] content )
	{
		// Copies the array into a new list, so the caller's array and this template stay
		// independent. A null array throws NullPointerException.
		this.content = new ArrayList( Arrays.asList( content ) );
	}
	
	public void addContent( StringPath content )
	{
		// Creates the list on first use, then appends; duplicates and null entries are accepted as
		// they are.
		if( this.content == null ) this.content = new ArrayList();
		this.content.add( content );
	}
	
	@Override
	public boolean isDefaultSubclient() {
		return defaultSubclient;
	}
	
	public void setDefaultSubclient(boolean defaultSubclient) {
		this.defaultSubclient = defaultSubclient;
	}
	
	@Override
	public String[] getExclusionFilter() {
		// A missing list yields an empty array, and the result is always a fresh array that
		// callers may modify.
		if(this.exclusionFilter == null)
		{
			return new String[0];
		}
		String[] result = new String[ this.exclusionFilter.size() ];
		this.exclusionFilter.toArray(result);
		return result;
	}
	
	public void setExclusionFilter( String[] exclusionFilter )
	{
		// Same copying rule as setInclusionFilter: the stored list is independent of the array
		// passed in.
		this.exclusionFilter = new ArrayList( Arrays.asList( exclusionFilter ) );
	}

	public void addExclusionFilter (String filter)
	{
		// Lazily creates the list and then appends, with no duplicate check.
		if( exclusionFilter == null ) this.exclusionFilter = new ArrayList();
		this.exclusionFilter.add(filter);
	}
		
	public void addInclusionFilter (String filter)
	{
		// Lazily creates the list and then appends, with no duplicate check.
		if( inclusionFilter == null ) this.inclusionFilter = new ArrayList();
		this.inclusionFilter.add(filter);
	}
	
	@Override
	public String getPreScanProcess() {
		return preScanProcess;
	}
	
	public void setPreScanProcess(String preScanProcess) {
		this.preScanProcess = preScanProcess;
	}
	
	@Override
	public int getSubclientPolicyId() {
		return subclientPolicyId;
	}

	@Override
	public void setSubclientPolicyId(int subclientPolicyId) {
		this.subclientPolicyId = subclientPolicyId;
	}

	@Override
	public String getUserName() {
		return userName;
	}
	
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	@Override
	public String getUserPassword() {
		return userPassword;
	}
	
	public void setUserPassword(String userPassword) {
		this.userPassword = userPassword;
	}
	
	@Override
	public boolean isRunPostBackup() {
		return runPostBackup;
	}
	
	public void setRunPostBackup(boolean runPostBackup) {
		this.runPostBackup = runPostBackup;
	}
	
	@Override
	public boolean isRunPostScan() {
		return runPostScan;
	}
	
	public void setRunPostScan(boolean runPostScan) {
		this.runPostScan = runPostScan;
	}
	
	/* (non-Javadoc)
	 * @see telnerex.bizdata.scp.ISubclientTemplate#isSystemStateSubclient()
	 */
	@Override
	public boolean isSystemStateSubclient() {
		return this.systemStateSubclient;
	}

	/**
	 * @param isSystemStateSubclient the systemStateSubclient to set
	 */
	public void setSystemStateSubclient(boolean isSystemStateSubclient) {
		this.systemStateSubclient = isSystemStateSubclient;
	}

	/**
	 * check if this template is new
	 * 
	 * @return true, when id is <= 0
	 */
	@Override
	public boolean isNew()
	{
		// Examples: the no-argument constructor's id 0, or -1, gives true, while 12 gives false.
		// This check does not consult isNewPolicy.
		return ( getId() <= 0 );
	}

	/**
	 * @return the prePostUserName
	 */
	@Override
	public IdNameItem getPrePostUserName() {
		return prePostUserName;
	}

	/**
	 * @param prePostUserName the prePostUserName to set
	 */
	public void setPrePostUserName(IdNameItem prePostUserName) {
		this.prePostUserName = prePostUserName;
	}

	/**
	 * @return the prePostUserPassword
	 */
	@Override
	public String getPrePostUserPassword() {
		return prePostUserPassword;
	}

	/**
	 * @param prePostUserPassword the prePostUserPassword to set
	 */
	public void setPrePostUserPassword(String prePostUserPassword) {
		this.prePostUserPassword = prePostUserPassword;
	}

	/**
	 * @return the allowMultipleReaders
	 */
	@Override
	public boolean isAllowMultipleReaders() {
		return allowMultipleReaders;
	}

	/**
	 * @param allowMultipleReaders the allowMultipleReaders to set
	 */
	public void setAllowMultipleReaders(boolean allowMultipleReaders) {
		this.allowMultipleReaders = allowMultipleReaders;	
	}
	
	
	/**
	 * @return the networkThrottle
	 */
	@Override
	public int getNetworkThrottle() {
		return this.networkThrottle;
	}

	/**
	 * @param networkThrottle the networkThrottle to set
	 */
	public void setNetworkThrottle(int networkThrottle) {
		this.networkThrottle = networkThrottle;
	}

	public void setUseSystemStateVSS(boolean useSystemStateVSS) {
		this.useSystemStateVSS = useSystemStateVSS;
	}
	
	/**
	 * This getter and setter have different names but read and write the same field.
	 */
	@Override
	public boolean isSystemStateVSSSet() {
		return this.useSystemStateVSS;
	}
		
	@Override
	public int getSingleInstancingWhere() {
		return singleInstancingWhere;
	}

	public void setSingleInstancingWhere(int singleInstancingWhere) {
		this.singleInstancingWhere = singleInstancingWhere;
	}

	/**
	 * @return the includeGlobalFilters
	 */
	@Override
	public int getIncludeGlobalFilters() {
		// Returns 2 on a blank template, because only the field initialiser sets it there.
		return includeGlobalFilters;
	}
	
	/**
	 * @param includeGlobalFilters the includeGlobalFilters to set
	 */
	@Override
	public void setIncludeGlobalFilters(int includeGlobalFilters) {
		this.includeGlobalFilters = includeGlobalFilters;
	}
	
	
	@Override
	public boolean isOcsBackup() {
		return this.ocsBackup;
	}

	public void setOcsBackup(boolean ocsBackup) {
		this.ocsBackup = ocsBackup;
	}

	@Override
	public String getOcsUserName() {
		return this.ocsUserName;
	}

	/**
	 * The copy constructor routes through this with an empty string when the source's backup mode
	 * is off.
	 */
	public void setOcsUserName(String ocsUserName) {
		this.ocsUserName = ocsUserName;
	}

	@Override
	public String getOcsPassword() {
		return this.ocsPassword;
	}

	/**
	 * Stores null as given; only the copy constructor turns a missing password into an empty
	 * string.
	 */
	public void setOcsPassword(String ocsPassword) {
		this.ocsPassword = ocsPassword;
	}

	@Override
	public int getSnapEngine() 
	{
		return m_snapEngine;
	}

	@Override
	public boolean isSnapOptionEnabled() 
	{
		return this.m_snapEnabled;
	}

	/**
	 * Writes the field that getSnapEngine reads.
	 */
	public void setSelectedSnapEngineId(int engineId)
	{
		this.m_snapEngine = engineId;
	}

	/**
	 * Writes the flag that isSnapOptionEnabled reads. The no-argument constructor sets it from a
	 * license check.
	 */
	public void setSnapEnabledOption(boolean isEnabled)
	{
		this.m_snapEnabled = isEnabled;
	}
	
	/**
	 * @return the enableAppleDoubleSupport
	 */
	@Override
	public boolean isEnableAppleDoubleSupport() {
		return enableAppleDoubleSupport;
	}

	/**
	 * @param enableAppleDoubleSupport the enableAppleDoubleSupport to set
	 */
	public void setEnableAppleDoubleSupport(boolean enableAppleDoubleSupport) {
		this.enableAppleDoubleSupport = enableAppleDoubleSupport;
	}

	/**
	 * These snap fields are protected, so subclasses can read and write them without going through
	 * the setters.
	 */
	protected int snapFailureAction = DO_NOT_USE;

	protected int useSourceForSnap = DO_NOT_USE;

	/**
	 * The proxy items start with id 0 and an empty name. The no-argument constructor replaces
	 * snapProxyIdName with another such item, while the move-to-tape proxy keeps its initialiser
	 * value.
	 */
	protected IdNameItem snapProxyIdName = new IdNameItem(0,"");
	
	protected IdNameItem snapProxyForMoveToTapeIdName = new IdNameItem(0,"");
	
	/**
	 * Defaults to false, and the no-argument constructor does not set it.
	 */
	private boolean snapToTapeProxyEnabled;
	
	@Override
	public int getSnapFailureAction() {
		return this.snapFailureAction;
	}

	public void setSnapFailureAction(int value) {
		this.snapFailureAction = value;
	}

	@Override
	public int getUseSourceForSnap() {
		return this.useSourceForSnap;
	}

	public void setUseSourceForSnap(int value) {
		this.useSourceForSnap = value;
	}

	@Override
	public IdNameItem getSnapProxyIdName() {
		return this.snapProxyIdName;
	}

	public void setSnapProxyIdName(IdNameItem idNameItem) {
		// Stores the given item by reference; null is accepted.
		this.snapProxyIdName = idNameItem;
	}

	@Override
	public String getEsxServer() {
		return this.esxServer;
	}

	public void setEsxServer(String value) {
		this.esxServer = value;
	}
	
	@Override
	public IdNameItem getSnapProxyForMoveToTapeIdName() {
		return snapProxyForMoveToTapeIdName;
	}

	public void setSnapProxyForMoveToTapeIdName(
			IdNameItem snapProxyForMoveToTapeIdName) {
		this.snapProxyForMoveToTapeIdName = snapProxyForMoveToTapeIdName;
	}
	

	/**
	 * The parameter name differs from the field, but it sets the flag that
	 * isSnapToTapeProxyEnabled returns.
	 */
	public void setSnapToTapeProxyEnabled(boolean enableSnapProxyForMoveToTape) {
		this.snapToTapeProxyEnabled = enableSnapProxyForMoveToTape;
	}

	@Override
	public boolean isSnapToTapeProxyEnabled() {
		return  snapToTapeProxyEnabled;
	}
		
	/**
	 * @param flags the subclientScanFlags to set,
	 *  should be a cumulative int for all the flags set
	 */
	public void setSubclientScanFlags (int flags)
	{subclientScanFlags = flags;	}
	
	/**
	 * @return the subclientScanFlags
	 */
	@Override
	public int getSubclientScanFlags ( )
	{	return subclientScanFlags; }		
	
	/**
	 * This field is package-private, so classes in this package can change it without calling
	 * setDeletePST; it starts as false.
	 */
	boolean deletePST  = false;
	/**
	 * @param flag the deletePST value to set
	 */
	public void setDeletePST(boolean flag) {
		this.deletePST  = flag;
	}
	
	/**
	 * @return the isDeletePst 
	 */
	@Override
	public boolean isDeletePst() {
		return this.deletePST;
	}
	
	/**
	 * @param fileDate the file date item to copy, or null
	 */
	public void setOnlyBackupFilesCreatedOrModifiedOnAndAfter(IdIdNameItem fileDate)
	{
		// Copies the first id, second id and name into a new item, so later changes to the
		// caller's item do not reach this template. For example, an item with ids 4 and 9 is
		// stored as a separate item with 4 and 9. A null clears the cutoff to null rather than
		// restoring the starting item.
		backpFileDateItem = (fileDate == null? null : 
			new IdIdNameItem(fileDate.getFirstId(), fileDate.getSecondId(), fileDate.getName()));
	}
	
	/**
	 * Returns the held item itself, not a copy, so changes made through it alter this template's
	 * cutoff.
	 */
	@Override
	public IdIdNameItem getOnlyBackupFilesCreatedOrModifiedOnAndAfter()
	{ return backpFileDateItem;}
	
	@Override
	public void setIsStoragePolicyDaysRetention(boolean isStoragePolicyDaysRetention) {
		this.isStoragePolicyDaysRetention = isStoragePolicyDaysRetention;	
	}
	
	@Override
	public boolean isStoragePolicyDaysRetention() {
		return this.isStoragePolicyDaysRetention;
	}
	
	@Override
	public int getRetentionDays() {
		return retentionDays;
	}

	@Override
	public void setRetentionDays(int retentionDays) {
		// Stored without a range check; negative values are kept as given.
		this.retentionDays = retentionDays;
	}

	@Override
	public int getPreviousVersion() {
		return previousVersion;
	}
	@Override
	public void setPreviousVersion(int previousVersion) {
		this.previousVersion = previousVersion;
	}
	@Override
	public int getGrace() {
		return grace;
	}
	@Override
	public void setGrace(int grace) {
		this.grace = grace;
	}
	
	
	/**
	 * These archiving and stubbing thresholds stay at 0 or false on a blank template, because only
	 * the copy constructor and the setters below assign them.
	 */
	private int messageSize;
	private int accessTimeDays;
	private int modifiedDays; 
	private int createdDays;
	private int maxFileSize;
	private boolean doNotCreateStub;
	private int lowDiskSpace;
	private int highDiskSpace;
	private boolean enableStubbing;
	private boolean migrateReadOnly;
	private boolean preserveFileAccessTimeForUnix;
	private boolean enableOnepass;
	private boolean bkpOnlyFilesToBeArchived;
	/**
	 * Changed only by setDiskCleanupModified; neither constructor sets it.
	 */
	private boolean diskCleanupModified;
	
	public void setMessageSize(int messageSize) {
        this.messageSize = messageSize;
    }

    /**
     * The access, modify and create time setters store into accessTimeDays, modifiedDays and
     * createdDays, and the getters with matching names read them back.
     */
    public void setFileAccessTime(int accessTimeDays) {
        this.accessTimeDays = accessTimeDays;
    }
   
    public void setFileModifyTime(int modifiedDays) {
        this.modifiedDays = modifiedDays;
    }
	
    public void setFileCreateTime(int createdDays) {
        this.createdDays = createdDays;
    }

    
    public void setMaximumFileSize(int maxFileSize) {
        this.maxFileSize = maxFileSize;
    }
    
    /**
     * The setter name uses Donot while the field uses doNot; both refer to the same flag.
     */
    public void setDonotCreateStub(boolean doNotCreateStub) {
        this.doNotCreateStub = doNotCreateStub;
    }
    
    public void setLowDiskSpace(int lowDiskSpace) {
        this.lowDiskSpace = lowDiskSpace;
    }

    public void setHighDiskSpace(int highDiskSpace) {
        this.highDiskSpace = highDiskSpace;
    }
	
    public void setEnableStubbing(boolean enableStubbing) {
        this.enableStubbing = enableStubbing;
    }
    
    @Override
    public void setEnableOnepass(boolean enableOnepass) {
	    this.enableOnepass = enableOnepass;
	}
    
    /**
     * Writes the field migrateReadOnly, which getMigrateReadOnlyFiles returns.
     */
    public void setMigrateReadOnlyFiles(boolean migrateReadOnly) {
        this.migrateReadOnly = migrateReadOnly;
    }
    
    public void setPreserveFileAccesstimeForUnix(boolean preserveFileAccessTimeForUnix) {
        this.preserveFileAccessTimeForUnix = preserveFileAccessTimeForUnix;
    }
    	
	/**
	 * Reads the field migrateReadOnly, which setMigrateReadOnlyFiles writes.
	 */
	@Override
	public boolean getMigrateReadOnlyFiles() {
		return this.migrateReadOnly;
	}
	
	@Override
	public int getMessageSize() {
		return this.messageSize;
	}
	
	@Override
	public int getFileAccessTime() {
		return this.accessTimeDays;
	}

	@Override
	public int getFileModifyTime() {
		return this.modifiedDays;
	}

	@Override
	public int getFileCreateTime() {
		return this.createdDays;
	}

	@Override
	public int getMaximumFileSize() {
		return this.maxFileSize;
	}
	
	/**
	 * Returns the doNotCreateStub flag stored by setDonotCreateStub.
	 */
	@Override
	public boolean getDonotCreateStub() {
		return this.doNotCreateStub;
	}
	
	@Override
	public int getLowDiskSpace() {
		return this.lowDiskSpace;
	}

	@Override
	public int getHighDiskSpace() {
		return this.highDiskSpace;
	}

	@Override
	public boolean getEnableStubbing() {
		return this.enableStubbing;
	}
	
	/**
	 * Returns the value stored by setPreserveFileAccesstimeForUnix; the lowercase "time" in the
	 * method name is the spelling to call.
	 */
	@Override
	public boolean getPreserveFileAccesstimeForUnix() {
	 	return this.preserveFileAccessTimeForUnix;
	}
	
	@Override
	public boolean getEnableOnepass() {
	 	return this.enableOnepass;
	}

	/** 
	 * retrieves the boolean indicating whether to backup only files
	 * to be archived
	 * @return true if backup only files to be archived
	 */
	@Override
	public boolean isBkpOnlyFilesToBeArchived() {
		return this.bkpOnlyFilesToBeArchived;
	}
	
	/** 
	 * set the boolean indicating whether to backup only files
	 * to be archived
	 * @param bkpOnlyFilesToBeArchived true to backup only files to be archived
	 */
	public void setBkpOnlyFilesToBeArchived(boolean bkpOnlyFilesToBeArchived) {
		this.bkpOnlyFilesToBeArchived = bkpOnlyFilesToBeArchived;
	}
	
	/**
	 * @return the diskCleanupModified
	 */
	@Override
	public boolean isDiskCleanupModified() {
		return diskCleanupModified;
	}

	/**
	 * @param diskCleanupModified the diskCleanupModified to set
	 */
	public void setDiskCleanupModified(boolean diskCleanupModified) {
		this.diskCleanupModified = diskCleanupModified;
	}
	
	@Override
	public void setTrueUpOptionForFS(boolean isTrueUpEnabled) {
		// This setter and isTrueUpOptionEnabledForFS share the field isTrueUpEnabledForFS.
		isTrueUpEnabledForFS = isTrueUpEnabled;
	}
		
	@Override
	public boolean isTrueUpOptionEnabledForFS() {
		return isTrueUpEnabledForFS;
	}
	@Override
	public void setRunTrueUpJobAfterDaysForFS(int days) {
		// The day count is stored as given, with no check against zero or negative values.
		runTrueUpJobAfterDaysForFS = days;
	}
		
	@Override
	public int getRunTrueUpJobAfterDaysForFS() {
		return runTrueUpJobAfterDaysForFS;
	}
	
	@Override
	public void setDiskCleanupFileTypes(DiskCleanupFileTypes diskCleanupFileTypes) {
		// Stored by reference; the copy constructor passes the source's object through unchanged.
		this.diskCleanupFileTypes = diskCleanupFileTypes;
	}
	
	@Override
	public DiskCleanupFileTypes getDiskCleanupFileTypes() {
		return diskCleanupFileTypes;
	}
	
	@Override
	public int getPastExpiryDays() {
		return pastExpiryDays;
	}
	@Override
	public void setPastExpiryDays(int pastExpiryDays) {
		this.pastExpiryDays = pastExpiryDays;
	}
	@Override
	public int getKeepPastExpiry() {
		return keepPastExpiry;
	}
	@Override
	public void setKeepPastExpiry(int keepPastExpiry) {
		this.keepPastExpiry = keepPastExpiry;
	}
	
	@Override
	public void setRetentionForDelStubsInDays(int retentionForDelStubsInDays){
		// No range check. A blank template keeps the initial -1 because the no-argument
		// constructor does not call this.
		this.retentionForDelStubsInDays = retentionForDelStubsInDays;		
	}
	
	@Override
	public int getRetentionForDelStubsInDays(){
		return retentionForDelStubsInDays;
	}

	@Override
	public int getArchiveKeepItem() {
		return archiveKeepItem;
	}

	@Override
	public void setArchiveKeepItem(int archiveKeepItem) {
		this.archiveKeepItem = archiveKeepItem;
	}

	@Override
	public int getSourceDiskRetainItem() {
		return sourceDiskRetainItem;
	}

	@Override
	public void setSourceDiskRetainItem(int sourceDiskRetainItem) {
		this.sourceDiskRetainItem = sourceDiskRetainItem;
	}

	@Override
	public int getOlderVersion() {
		return olderVersion;
	}

	@Override
	public void setOlderVersion(int olderVersion) {
		this.olderVersion = olderVersion;
	}

	@Override
	public void setExtendStoragePolicyRetention(int extendStoragePolicyRetention) {
		this.extendStoragePolicyRetention = extendStoragePolicyRetention;
		
	}

	@Override
	public int getExtendStoragePolicyRetention() {
		return extendStoragePolicyRetention;
	}

	@Override
	public int getArchiveRetentionMode() {
		// Backed by the field retentionArchive, which setArchiveRetentionMode writes.
		return retentionArchive;
	}

	@Override
	public void setArchiveRetentionMode(int retentionArchive) {
		this.retentionArchive = retentionArchive;
		
	}

	@Override
	public int getSubclientPolicyRetention() {
		return subclientPolicyRetention;
	}

	@Override
	public void setSubclientPolicyRetention(int policyRetention) {
		this.subclientPolicyRetention = policyRetention;
		
	}

	/**
	 * This flag is separate from isNew, which looks only at the id. The two can disagree, for
	 * example id 5 with this flag true.
	 */
	@Override
	public boolean isNewPolicy() {
		return isNewPolicy;
	}

	@Override
	public void setIsNewPolicy(boolean isNewPolicy) {
		this.isNewPolicy = isNewPolicy;
		
	}

   @Override
   public boolean getEnableRedundancyForDataBackedup(){
      return enableRedundancyForDataBackedup;
   }
   
   @Override
   public void setEnableRedundancyForDataBackedup(boolean enableRedundancyForDataBackedup){
      this.enableRedundancyForDataBackedup = enableRedundancyForDataBackedup;
   }

	@Override
	public int getOlderFileVersionMode() {
		// Reads olderFileVsersionMode, the field's spelling differing from the method's.
		return olderFileVsersionMode;
	}

	@Override
	public void setOlderFileVersionMode(int olderFileVersionMode) {
		this.olderFileVsersionMode = olderFileVersionMode;
	}

    @Override
    public void setActivityControll(int activityControll) {
        // Stored as a plain int with no interpretation in this class.
        this.activityControll = activityControll;
    }

    @Override
    public int getActivityControll() {
        return this.activityControll;
    }

    @Override
    public void setEnableSubclientActivityAfterDelay(EnableSubclientActivityAfterDelay enableSubclientActivityAfterDelay) {
        // Keeps the caller's object by reference; the copy constructor relies on this to share it
        // with the source.
        this.enableSubclientActivityAfterDelay = enableSubclientActivityAfterDelay;        
    }

    @Override
    public EnableSubclientActivityAfterDelay getEnableSubclientActivityAfterDelay() {
        return this.enableSubclientActivityAfterDelay;
    }

	@Override
	public SubClientInfo getSubClientInfo() {
		return subClientInfo;
	}

	@Override
	public void setSubClientInfo(SubClientInfo subClientInfo) {
		// Stored by reference, so the same SubClientInfo can be shared by several templates.
		this.subClientInfo = subClientInfo;
	}

	@Override
	public void setEnableFolderLevelMultiThreadingForUnix(boolean isEnableFolderLevelMultiThreadingForUnix) {
		this.isEnableFolderLevelMultiThreadingForUnix = isEnableFolderLevelMultiThreadingForUnix;
	}

	@Override
	public boolean isEnableFolderLevelMultiThreadingForUnix() {
		return this.isEnableFolderLevelMultiThreadingForUnix;
	}

	@Override
	public void setFolderLevelThreadCountForUnix( int folderLevelThreadCountForUnix ) {
		// Stored as given: 0 or a negative count is kept without adjustment.
		this.folderLevelThreadCountForUnix = folderLevelThreadCountForUnix;
	}
	@Override
	public int getFolderLevelThreadCountForUnix( ) {
		return this.folderLevelThreadCountForUnix;
	}

	@Override
	public boolean isSingleInstanceOnIBM() {
		return this.isSingleInstanceOnIBM;
	}
	
	@Override
	public void setSingleInstanceOnIBM(boolean isSingleInstance) {
		this.isSingleInstanceOnIBM  =  isSingleInstance;
	}
	
	@Override
	public int getRetainPerDayPeriod() {
		return retainPerDayPeriod;
	}

	@Override
	public void setRetainPerDayPeriod(int retainPerDay) {
		// Each retention period is stored as given, with no link enforced between the day, week
		// and month values.
		this.retainPerDayPeriod = retainPerDay;
	}

	@Override
	public int getRetainPerWeekPeriod() {
		return retainPerWeekPeriod;
	}

	@Override
	public void setRetainPerWeekPeriod(int retainPerWeek) {
		this.retainPerWeekPeriod = retainPerWeek;
	}

	@Override
	public int getRetainPerMonthPeriod() {
		return retainPerMonthPeriod;
	}

	@Override
	public void setRetainPerMonthPeriod(int retainPerMonth) {
		this.retainPerMonthPeriod = retainPerMonth;
	}

	@Override
	public void setSubClientPolicyArchivePlanEntity(boolean isSubClientPolicyArchivePlanEntity) {
		// Only this setter changes the flag, since the copy constructor does not read it from the
		// source.
		this.isSubClientPolicyArchivePlanEntity = isSubClientPolicyArchivePlanEntity;
	}
	
	@Override
	public boolean isSubClientPolicyArchivePlanEntity() {
		return this.isSubClientPolicyArchivePlanEntity;
	}
}
