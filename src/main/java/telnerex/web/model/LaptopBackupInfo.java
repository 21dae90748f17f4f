/*
 * Carries one laptop client's backup, schedule, content, location, loss-prevention and lock state
 * as a plain serialisable bean filled through setters and read through getters. Most members just
 * store values, but a few derive results. getKey joins id and name, the protected-status getters
 * read the ProtectedStatus enum, and getLastLocationCanBeShown checks both the flag and the
 * coordinates. isClientStatusSet tests the clientStatus bit field against the CV_STATUS masks.
 */
package telnerex.web.model;

import telnerex.msgs.web.CvEntities.SyncWebFolderEntity;
import telnerex.web.summary.model.ProtectedStatus;
import telnerex.web.summary.model.ScheduleInfo;

import java.io.Serializable;
import java.util.List;

public class LaptopBackupInfo implements Serializable
{
	/**
	 * Bit masks meant for isClientStatusSet, which checks them against clientStatus or any other
	 * status word.
	 */
	public static int CV_STATUS_NAS = 0x80;
	public static int CV_STATUS_NON_NDMP = 0x8000000;
	public static int CV_STATUS_DESKTOP_SERVER = 0x1000;

	public static int CV_STATUS_EDGE_DRIVE = 0x10000000;
	public static int CV_STATUS_EDGE_DRIVE_OBJECT_STORE = 0x40000000;

	/**
	 * Fixed so that Java serialisation keeps accepting stored or transferred instances across
	 * compatible field changes.
	 */
	private static final long serialVersionUID = -6769143209014691618L;

	private int clientId;
	private int backupsetId;
	private int subclientId;
	private String clientName;
	private String hostName;
	private String nextBackup;
	private String lastBackup;
	private String lastBackupAttempt;
	private String size;
	/**
	 * Must be set before any of the getProtectedStatus* derived getters is called, since they
	 * dereference it directly.
	 */
	private ProtectedStatus protectedStatus;
	private String scheduleString;
	/**
	 * Policy and local lists are kept apart, with separate include and exclude lists, so callers
	 * can tell where each path comes from.
	 */
	private List<String> policyContents;
	private List<String> localContents;
	private List<String> policyExcludes;
	private List<String> localExcludes;
	private List<String> globalContents;
	private List<ScheduleInfo> schedules;
	private boolean deCoupleContent;

	private boolean isDRAlertEnabled;
	private boolean isDPAlertEnabled;

	private List<String> contents;
	private String lastOnlineTime;
	/**
	 * Coordinates are held as strings; an empty or null value counts as no location in
	 * getLastLocationCanBeShown.
	 */
	private String lastLattitude;
	private String lastLongitude;
	private boolean lastLocationCanBeShown; // last lat/lng are shown only when this is set
	private String lastGeoLocationTime; // Last geo-location record time
	private boolean geoLocationShowLinkOnly;
	private boolean isClientActive;
	private String osDelim;
	private int appType;
	private boolean userMapping;
	private boolean isSyncAllowed;
	/**
	 * Bit field read by isClientStatusSet; several CV_STATUS masks can be set at once.
	 */
	private int clientStatus;

	private List<String> localDLPContents;
	private List<String> localDLPExcludes;
	private List<String> localDLPRMContents;
	private List<String> localDLPRMExcludes;
	/**
	 * The boxed Boolean and Integer fields start as null, so readers must treat null as unset,
	 * unlike the primitive booleans, which default to false.
	 */
	private Boolean isDLPStolen;
	private Boolean isDLPEnabled;
	private Boolean isSecureEraseEnabledOnClient;
	private Boolean isSecureEraseCompletedForClient;
	private String clientSecureEraseStatus;
	private Boolean isClientLocked;
	private Boolean isEdgeDrive;
	
	private SyncWebFolderEntity webFolder;
	
	private Integer cloudId;
	private Boolean isFLAEnabled;
	private Boolean isOwner;
	private Integer isClientDeconfigured;
	private String osType;
	private Boolean isArchivingAllowed;
	private Boolean isClientArchived;
	private boolean isManageApplication;
	
	private boolean isCloudLaptop;
	private Boolean showDLP;
	private Boolean isClientLockPasskeySet;
	private Boolean isAuthorizeForRestoreSet;
	
	public Boolean getIsAuthorizeForRestoreSet() 
	{
		return isAuthorizeForRestoreSet;
	}

	public void setIsAuthorizeForRestoreSet(Boolean isAuthorizeForRestoreSet) 
	{
		this.isAuthorizeForRestoreSet = isAuthorizeForRestoreSet;
	}

	public Boolean getIsClientLockPasskeySet() 
	{
		return isClientLockPasskeySet;
	}

	public void setIsClientLockPasskeySet(Boolean isClientLockPasskeySet) 
	{
		this.isClientLockPasskeySet = isClientLockPasskeySet;
	}

	public Boolean getIsClientArchived() 
	{
		return isClientArchived;
	}

	public void setIsClientArchived(Boolean isClientArchived) 
	{
		this.isClientArchived = isClientArchived;
	}

	public Boolean getIsArchivingAllowed() 
	{
		return isArchivingAllowed;
	}

	/**
	 * This setter uses no "is" prefix while its getter does, so it is called as
	 * setArchivingAllowed.
	 */
	public void setArchivingAllowed(Boolean isArchivingAllowed) 
	{
		this.isArchivingAllowed = isArchivingAllowed;
	}

	/**
	 * These fields are declared mid-class but are ordinary instance state like the rest.
	 */
	private boolean archived;
	private boolean NASClient;
	private String totalSize;
	private boolean contentIndexingEnabled;

	public int getClientStatus()
	{
		return clientStatus;
	}

	public void setClientStatus(int clientStatus)
	{
		this.clientStatus = clientStatus;
	}
	
	public String getLastOnlineTime()
	{
		return lastOnlineTime;
	}

	public void setLastOnlineTime(String lastOnlineTime)
	{
		this.lastOnlineTime = lastOnlineTime;
	}

	public String getLastLattitude()
	{
		return lastLattitude;
	}

	public void setLastLattitude(String lastLattitude)
	{
		this.lastLattitude = lastLattitude;
	}

	public String getLastLongitude()
	{
		return lastLongitude;
	}

	public void setLastLongitude(String lastLongitude)
	{
		this.lastLongitude = lastLongitude;
	}

	public String getClientName()
	{
		return clientName;
	}

	public void setClientName(String client)
	{
		this.clientName = client;
	}

	public String getNextBackup()
	{
		return nextBackup;
	}

	public void setNextBackup(String nextBackup)
	{
		this.nextBackup = nextBackup;
	}

	public String getSize()
	{
		return size;
	}

	public void setSize(String size)
	{
		this.size = size;
	}

	public ProtectedStatus getProtectedStatus()
	{
		return protectedStatus;
	}

	public void setProtectedStatus(ProtectedStatus protectedStatus)
	{
		this.protectedStatus = protectedStatus;
	}

	public String getLastBackup()
	{
		return lastBackup;
	}

	public void setLastBackup(String lastBackup)
	{
		this.lastBackup = lastBackup;
	}

	public int getClientId()
	{
		return clientId;
	}

	public void setClientId(int clientId)
	{
		this.clientId = clientId;
	}

	public String getScheduleString()
	{
		return scheduleString;
	}

	public void setScheduleString(String scheduleString)
	{
		this.scheduleString = scheduleString;
	}

	public String getKey()
	{
		// Integer plus String concatenates without a separator, e.g. clientId 12 and clientName
		// "lap1" give "12lap1"; a null name gives "12null".
		return clientId + clientName;
	}

	public List<ScheduleInfo> getSchedules()
	{
		return schedules;
	}

	public void setSchedules(List<ScheduleInfo> schedules)
	{
		this.schedules = schedules;
	}

	public boolean isDeCoupleContent()
	{
		return deCoupleContent;
	}

	public void setDeCoupleContent(boolean isDecouplePlan)
	{
		this.deCoupleContent = isDecouplePlan;
	}

	public List<String> getPolicyContents()
	{
		return policyContents;
	}

	public void setPolicyContents(List<String> contents)
	{
		this.policyContents = contents;
	}

	public List<String> getLocalContents()
	{
		return localContents;
	}

	public void setLocalContents(List<String> localContents)
	{
		this.localContents = localContents;
	}
	public List<String> getPolicyExcludes()
	{
		return policyExcludes;
	}

	public void setPolicyExcludes(List<String> excludes)
	{
		this.policyExcludes = excludes;
	}
	public List<String> getLocalExcludes()
	{
		return localExcludes;
	}

	public void setLocalExcludes(List<String> localExcludes)
	{
		this.localExcludes = localExcludes;
	}

	public List<String> getContents()
	{
		return contents;
	}

	public void setContents(List<String> contents)
	{
		this.contents = contents;
	}

	public boolean getIsDRAlertEnabled() {
		return isDRAlertEnabled;
	}

	public void setDRAlertEnabled(boolean isDRAlertEnabled) {
		this.isDRAlertEnabled = isDRAlertEnabled;
	}

	public boolean getIsDPAlertEnabled() {
		return isDPAlertEnabled;
	}

	public void setDPAlertEnabled(boolean isDPAlertEnabled) {
		this.isDPAlertEnabled = isDPAlertEnabled;
	}

	public String getProtectedStatusDesc()
	{
		// Throws NullPointerException if protectedStatus was never set; the same holds for the
		// title and id getters below.
		return protectedStatus.getStatusStringDesc();
	}
	
	public String getProtectedStatusTitle()
	{
		return protectedStatus.getStatusString();
	}

	public int getProtectedStatusId()
	{
		// The id is the enum's declaration position, so reordering ProtectedStatus constants
		// changes the ids callers receive.
		return protectedStatus.ordinal();
	}

	public void setTotalSize(String totalSize)
	{
		this.totalSize = totalSize;
	}

	public String getTotalSize() {
		return this.totalSize;
	}

	public String getHostName()
	{
		return hostName;
	}

	public void setHostName(String hostName)
	{
		this.hostName = hostName;
	}

	public boolean isContentIndexingEnabled()
	{
		return contentIndexingEnabled;
	}

	public void setContentIndexingEnabled(boolean contentIndexingEnabled)
	{
		this.contentIndexingEnabled = contentIndexingEnabled;
	}

	public List<String> getGlobalContents() {
		return globalContents;
	}

	public void setGlobalContents(List<String> globalContents) {
		this.globalContents = globalContents;
	}

	public boolean getClientActive() {
		return isClientActive;
	}

	public void setClientActive(boolean isClientActive) {
		this.isClientActive = isClientActive;
	}

	public String getLastBackupAttempt() {
		return lastBackupAttempt;
	}

	public void setLastBackupAttempt(String lastBackupAttempt) {
		this.lastBackupAttempt = lastBackupAttempt;
	}

	public boolean getLastLocationCanBeShown() {
		// Coordinates are valid only when both strings are non-null and non-empty.
		Boolean isLocationValid = lastLattitude != null && !lastLattitude.isEmpty()
				&& lastLongitude != null && !lastLongitude.isEmpty();
		// Both conditions must hold, e.g. a set flag with longitude "" still returns false, so the
		// stored flag alone never exposes a location.
		return lastLocationCanBeShown && isLocationValid;
	}

	public void setLastLocationCanBeShown(boolean lastLocationCanBeShown) {
		this.lastLocationCanBeShown = lastLocationCanBeShown;
	}
	
	public String getLastGeoLocationTime()
	{
		return lastGeoLocationTime;
	}

	public void setLastGeoLocationTime(String lastGeoLocationTime)
	{
		this.lastGeoLocationTime = lastGeoLocationTime;
	}

	public boolean isGeoLocationShowLinkOnly()
	{
		return geoLocationShowLinkOnly;
	}

	public void setGeoLocationShowLinkOnly(boolean geoLocationShowLinkOnly)
	{
		this.geoLocationShowLinkOnly = geoLocationShowLinkOnly;
	}

	public String getOsDelim() {
		return osDelim;
	}

	public void setOsDelim(String osDelim) {
		this.osDelim = osDelim;
	}

	public int getAppType()
	{
		return appType;
	}

	public void setAppType(int appType)
	{
		this.appType = appType;
	}

	public boolean getUserMapping() {
		return userMapping;
	}

	public void setUserMapping(boolean userMapping) {
		this.userMapping = userMapping;
	}

	public boolean getIsSyncAllowed()
	{
		return isSyncAllowed;
	}

	public void setSyncAllowed(boolean isSyncAllowed)
	{
		this.isSyncAllowed = isSyncAllowed;
	}

	public boolean isArchived() {
		return archived;
	}

	public void setArchived(boolean archived) {
		this.archived = archived;
	}

	public boolean isNASClient() {
		return NASClient;
	}

	public void setNASClient(boolean NASClient) {
		this.NASClient = NASClient;
	}

	public int getBackupsetId() {
		return backupsetId;
	}

	public void setBackupsetId(int backupsetId) {
		this.backupsetId = backupsetId;
	}

	public int getSubclientId() {
		return subclientId;
	}

	public void setSubclientId(int subclientId) {
		this.subclientId = subclientId;
	}

	public List<String> getLocalDLPContents() {
		return localDLPContents;
	}

	public void setLocalDLPContents(List<String> localDLPContents) {
		this.localDLPContents = localDLPContents;
	}

	public List<String> getLocalDLPExcludes() {
		return localDLPExcludes;
	}

	public void setLocalDLPExcludes(List<String> localDLPExcludes) {
		this.localDLPExcludes = localDLPExcludes;
	}
	public Boolean getIsDLPStolen() {
		return isDLPStolen;
	}

	public void setIsDLPStolen(Boolean isDLPStolen) {
		this.isDLPStolen = isDLPStolen;
	}

	public Boolean getIsDLPEnabled() {
		return isDLPEnabled;
	}

	public void setIsDLPEnabled(Boolean isDLPEnabled) {
		this.isDLPEnabled = isDLPEnabled;
	}

	public List<String> getLocalDLPRMContents() {
		return localDLPRMContents;
	}

	public void setLocalDLPRMContents(List<String> localDLPRMContents) {
		this.localDLPRMContents = localDLPRMContents;
	}

	public List<String> getLocalDLPRMExcludes() {
		return localDLPRMExcludes;
	}

	public void setLocalDLPRMExcludes(List<String> localDLPRMExcludes) {
		this.localDLPRMExcludes = localDLPRMExcludes;
	}

	public Boolean getIsSecureEraseEnabledOnClient() {
		return isSecureEraseEnabledOnClient;
	}

	public void setIsSecureEraseEnabledOnClient(Boolean isSecureEraseEnabledOnClient) {
		this.isSecureEraseEnabledOnClient = isSecureEraseEnabledOnClient;
	}

	public Boolean getIsSecureEraseCompletedForClient() {
		return isSecureEraseCompletedForClient;
	}

	public void setIsSecureEraseCompletedForClient(Boolean isSecureEraseCompletedForClient) {
		this.isSecureEraseCompletedForClient = isSecureEraseCompletedForClient;
	}

	public String getClientSecureEraseStatus() {
		return clientSecureEraseStatus;
	}

	public void setClientSecureEraseStatus(String status) {
		this.clientSecureEraseStatus = status;
	}

	public Boolean getIsClientLocked() {
		return isClientLocked;
	}

	public void setIsClientLocked(Boolean isClientLocked) {
		this.isClientLocked = isClientLocked;
	}

	public Boolean getIsEdgeDrive() {
		return isEdgeDrive;
	}

	public void setIsEdgeDrive(Boolean isEdgeDrive) {
		this.isEdgeDrive = isEdgeDrive;
	}

	public SyncWebFolderEntity getWebFolder()
	{
		return webFolder;
	}

	public void setWebFolder(SyncWebFolderEntity webFolder)
	{
		this.webFolder = webFolder;	
	}	

	/**
	 * Tests this client's own clientStatus against a mask, e.g. isClientStatusSet(CV_STATUS_NAS).
	 */
	public boolean isClientStatusSet(int statusBit) {

		return isClientStatusSet(clientStatus, statusBit);
	}

	public static boolean isClientStatusSet(int value, int statusBit) {

		// Every bit of the mask must be present: value 0x1080 with mask 0x80 gives true, mask
		// 0x1081 gives false, and mask 0 always gives true.
		return ( value & statusBit ) == statusBit;
	}

	public Integer getCloudId() {
		return cloudId;
	}

	/**
	 * The parameter name suggests a flag, but the value is stored as the client's cloud id.
	 */
	public void setCloudId(Integer isCloudId) {
		this.cloudId = isCloudId;
	}

	public Boolean getIsFLAEnabled() {
		return isFLAEnabled;
	}

	public void setIsFLAEnabled(Boolean isFlaEnabled) {
		this.isFLAEnabled = isFlaEnabled;
	}

	public Boolean getIsOwner() {
		return isOwner;
	}

	public void setIsOwner(Boolean isOwner) {
		this.isOwner = isOwner;
	}

	/**
	 * Held as an Integer rather than a Boolean, so callers compare the number and must allow for
	 * null.
	 */
	public Integer getIsClientDeconfigured() {
		return isClientDeconfigured;
	}

	public void setIsClientDeconfigured(Integer isClientDeconfigured) {
		this.isClientDeconfigured = isClientDeconfigured;
	}

	public String getOsType() {
		return osType;
	}

	public void setOsType(String osType) {
		this.osType = osType;
	}

	public boolean isManageApplication() {
		return isManageApplication;
	}

	public void setIsManageApplication(boolean isManageApplication) {
		this.isManageApplication = isManageApplication;
	}

	public boolean isCloudLaptop() {
		return isCloudLaptop;
	}

	public void setCloudLaptop(boolean isCloudLaptop) {
		this.isCloudLaptop = isCloudLaptop;
	}

	public Boolean getShowDLP() {
		return showDLP;
	}

	public void setShowDLP(Boolean showDLP) {
		this.showDLP = showDLP;
	}
}
