package telnerex.bizdata.subclient;

import telnerex.bizdata.subclient.GenericData;
import telnerex.bizdata.GenericPanelData;
import telnerex.msgs.App.UseVssForAllFilesOptions;
import telnerex.msgs.App.VssOptions;
import telnerex.msgs.CvEntities.SubclientPolicyEntity;
import telnerex.net.IdNameItem;

import java.util.Vector;

/**
 * Represents a panel with many different fields.
 */
public class GeneralPanelData extends GenericPanelData {

	public interface Fields 
	{
		public static final String USE_SHADOW_COPY = "useShadowCopy";
		public static final String USE_VSS_OPTIONS = "useVssOptions";
		public static final String USE_MULTIPLE_STEAMS = "useMultipleStreams";
		public static final String USE_SHADOWCOPY_FOR_SYSTEM_STATE = "useShadowCopyForSystemState";
		public static final String USE_QSNAP = "useQsnap";
		public static final String CREATE_INDEX_AFTER = "createIndexAfter";
		public static final String NUMBER_OF_DATA_STREAMS = "numberOfDataStreams";
		public static final String M_TIME_ONLY = "unixMtime";
		public static final String C_TIME_ONLY = "unixCtime";
		public static final String USE_VSS_FOR_ALL_FILE_OPTIONS = "useVssForAllFilesOptions";
		public static final String DISK_CLEAN = "diskCleanUpModified";
		public static final String ENABLE_ONEPASS = "enableOnePass";
		public static final String USE_INCREMENTAL = "useIncremental";
		public static final String VSS_DESTINATION = "vssDestination";
		public static final String ON_DEMAND_SUBCLIENT = "isOnDemandSubclient";
		
		public static final String V2INDEX = "v2index";
	}

	private SubclientPolicyEntity subclientPolicyEntity;
	private String description = "";
	/**
	 * Shadow copy starts enabled, unlike the other flags here, which start false.
	 */
	private boolean useShadowCopy = true;
	private int useVssOptions;
	boolean useMultipleStreams;
	/**
	 * Setting this does not fire an update, so listeners are not told when it changes.
	 */
	private VssOptions vssOptions; // availableVssOptions are inst-level, dont fire for now
	private UseVssForAllFilesOptions useVssForAllFilesOptions;
	private boolean isNasTurboBackupset;
	private boolean hasSubclientPolicy;
	private long numberOfDataStreams = 0;
	private int snapFailureAction;
	private boolean useShadowCopyForSystemState; // ADVANCED
	private boolean useQsnap;		// ADVANCED
	private int createIndexAfter;

	/**
	 * Starts as id 0 with an empty name, so the getter returns non-null until a null is set.
	 */
	private IdNameItem nasProxyAgentIdName = new IdNameItem(0, "");
	private boolean diskCleanUpModified;
	private boolean enableOnePass;
	private boolean useIncremental;
	private boolean excludeFromSLA = false;

	private long ignoreStrikeBeforeDate = 0;

	private boolean unixMtime;
	private boolean unixCtime;

	private Vector ddbPaths;
	private String vssDestination;
	private boolean isOnDemandSubclient;
	private boolean disableArchiving;
	private boolean deleteFilesWithoutBackup;
	
	private SubclientPolicyEntity associatedSubclientPolicy;
	private boolean extentLevelBackup;

	/**
	 * Returns the subclientPolicyEntity.
	 * @return the subclientPolicyEntity
	 * @category getter 
	 */
	public SubclientPolicyEntity getSubclientPolicyEntity() {
		return subclientPolicyEntity;
	}

	/**
	 * Sets the subclientPolicyEntity.
	 * @param subclientPolicyEntity the subclientPolicyEntity to set
	 * @category setter
	 */
	public void setSubclientPolicyEntity(
			SubclientPolicyEntity subclientPolicyEntity) {
		this.subclientPolicyEntity = subclientPolicyEntity;
	}

	/**
	 * Returns the description.
	 * @return the description
	 * @category getter 
	 */
	public String getDescription() {
		// A null set through the setter reads back as empty, and the field is fixed to empty on
		// first read.
		if (description == null)
			description = "";
		return description;
	}

	/**
	 * Sets the description.
	 * @param description The description to set
	 * @category setter 
	 */
	public void setDescription(String description) {
		this.description = description;
		// Listeners are told of every set, even when the value is unchanged.
		this.fireUpdate(fireUpdate);
	}

	/**
	 * Returns if shadowcopy is used.
	 * @return true if using.
	 * @category getter 
	 */
	public boolean getUseShadowCopy() {
		return useShadowCopy;
	}

	/**
	 * @param use true if use.
	 * @category setter
	 */
	public void setUseIncremental(boolean use) 
	{
		this.useIncremental = use;
		this.fireUpdate(fireUpdate);
	}

	/**
	 * Returns if incremental is used.
	 * @return true if using.
	 * @category getter 
	 */
	public boolean getUseIncremental() 
	{
		return useIncremental;
	}

	/**
	 * @param use true if use.
	 * @category setter
	 */
	public void setUseShadowCopy(boolean use) {
		this.useShadowCopy = use;
		this.fireUpdate(fireUpdate);
	}

	/**
	 * Returns the useVssOptions.
	 * @return the useVssOptions.
	 * @category getter 
	 */
	public int getUseVssOptions() {
		return useVssOptions;
	}

	/**
	 * @param vssOp the useVssOptions to set.
	 * @category setter 
	 */
	public void setUseVssOptions(int vssOp) {
		this.useVssOptions = vssOp;
		this.fireUpdate(fireUpdate);
	}

	public int getSnapFailureAction()
	{
		return snapFailureAction;
	}

	/**
	 * No update is fired here, so a change to this value alone does not notify listeners.
	 */
	public void setSnapFailureAction(int c)
	{
		this.snapFailureAction = c;
	}
	/**
	 * Returns If the subclient uses multiple streams or not.
	 * @return use True if it does.
	 * @category getter 
	 */
	public boolean getUseMultipleStreams() {
		return useMultipleStreams;
	}

	/**
	 * Set is the subclient uses multiple streams or not.
	 * @param use True if it does.
	 * @category setter 
	 */
	public void setUseMultipleStreams(boolean use) {
		this.useMultipleStreams = use;
		this.fireUpdate(fireUpdate);
	}

	/**
	 * Set if the backupset is turbo or not.
	 * @param nasTurboBackupset True if it does.
	 * @category setter 
	 */
	public void setisNasTurboBackupset(boolean nasTurboBackupset) {
		this.isNasTurboBackupset = nasTurboBackupset;
	}


	/**
	 * Returns If the backupset is turbo or not.
	 * @return use True if it does.
	 * @category getter 
	 */

	public boolean isNasTurboBackupset() {
		return isNasTurboBackupset;
	}

	/**
	 * Set if subclient has Subclieng Policy.
	 * @param hasSubclientPolicy True if it has.
	 * @category setter 
	 */

	public void setHasSubclientPolicy(boolean hasSubclientPolicy) {
		this.hasSubclientPolicy = hasSubclientPolicy;
	}

	/**
	 * Returns If the subclient has Subclient Policy or not.
	 * @return use True if it does.
	 * @category getter 
	 */
	public boolean hasSubclientPolicy() {
		return hasSubclientPolicy;
	}

	/**
	 * Returns If the subclient is of type DDB
	 * @return true if it does else false
	 */
	public boolean isDDBSubclient(GenericData gd)
	{
		// Reads the flag from the given object, not from this panel; a null argument throws.
		return gd.isDDBSubclient();
	}

	/**
	 * Returns If the subclient is of type RefCopy
	 * @param gd the generic data object
	 * @return true if it does else false
	 */
	public boolean isRefCopySubclient(GenericData gd)
	{
		return gd.isRefCopyBackup();
	}


	/**
	 * Returns the numberOfDataStreams.
	 * @return the numberOfDataStreams
	 * @category getter 
	 */
	public long getNumberOfDataStreams() {
		return numberOfDataStreams;
	}

	/**
	 * @param streams the numberOfDataStreams to set
	 * @category setter 
	 */
	public void setNumberOfDataStreams(long streams) {
		// Any long is stored as is; no range is checked here.
		this.numberOfDataStreams = streams;
		this.fireUpdate(fireUpdate);
	}

	/**
	 * Returns if should be excluded from SLA.
	 * @return the excludeFromSLA
	 * @category getter 
	 */
	public boolean getExcludeFromSLA() {
		return excludeFromSLA;
	}

	/**
	 * @param exclude if should be exclude.
	 * @category setter 
	 */
	public void setExcludeFromSLA(boolean exclude) {
		this.excludeFromSLA = exclude;
		this.fireUpdate(fireUpdate);
	}

	/**
	 * Returns the ignoreStrikeBeforeDate.
	 * @return the ignoreStrikeBeforeDate
	 * @category getter 
	 */
	public long getIgnoreStrikeBeforeDate() {
		return ignoreStrikeBeforeDate;
	}

	/**
	 * @param date the ignoreStrikeBeforeDate to set.
	 * @category setter 
	 */
	public void setIgnoreStrikeBeforeDate(long date) {
		// Stored without firing an update, unlike most setters in this class.
		this.ignoreStrikeBeforeDate = date;
	}

	/**
	 * Returns the useShadowCopyForSystemState.
	 * @return useShadowCopyForSystemState.
	 * @category getter 
	 */
	public boolean getUseShadowCopyForSystemState() {
		return useShadowCopyForSystemState;
	}

	/**
	 * @param use true if use.
	 * @category setter
	 */
	public void setUseShadowCopyForSystemState(boolean use) {
		this.useShadowCopyForSystemState = use;
		this.fireUpdate(fireUpdate);
	}

	/**
	 * Returns the useQsnap.
	 * @return useQsnap.
	 * @category getter 
	 */
	public boolean getUseQsnap() {
		return useQsnap;
	}

	/**
	 * @param use true if use.
	 * @category setter
	 */
	public void setUseQsnap(boolean use) {
		this.useQsnap = use;
		this.fireUpdate(fireUpdate);
	}

	/**
	 * Set Index Attributes.
	 * @category setter
	 */
	public void setCreateIndexAfter(int createIndexAfter) {
		this.createIndexAfter = createIndexAfter;
		this.fireUpdate(fireUpdate);
	}

	/**
	 * Get Index Attributes.
	 * @category getter
	 */
	public int getCreateIndexAfter() {
		return createIndexAfter;
	}

	/**
	 * Returns proxy agent id.
	 * @return nasProxyAgentIdName
	 * @category getter 
	 */
	public IdNameItem getNasProxyAgentIdName() {
		return nasProxyAgentIdName;
	}

	/**
	 * @param nasProxyAgentIdName the proxy agent to set.
	 * @category setter
	 */
	public void setNasProxyAgentIdName(IdNameItem nasProxyAgentIdName) {
		this.nasProxyAgentIdName = nasProxyAgentIdName;
	}

	/**
	 * Returns the unixCtime.
	 * @return unixCtime
	 * @category getter 
	 */
	public boolean getUnixCtime() {
		return unixCtime;
	}

	/**
	 * Set the unixCtime.
	 * @param setTime the time 
	 * @category setter 
	 */
	public void setUnixCtime(boolean setTime) {
		this.unixCtime = setTime;
		this.fireUpdate(fireUpdate);
	}

	/**
	 * Returns the unixMtime.
	 * @return the unixMtime
	 * @category getter 
	 */
	public boolean getUnixMtime() {
		return unixMtime;
	}

	/**
	 * Set the unixMtime.
	 * @param setTime the time
	 * @category setter 
	 */
	public void setUnixMtime(boolean setTime) {
		this.unixMtime = setTime;
		this.fireUpdate(fireUpdate);
	}

	/**
	 * @category getter 
	 * @return the vssOptions
	 */
	public VssOptions getVssOptions() {
		return vssOptions;
	}

	/**
	 * @category setter 
	 * @param vssOp the vssOptions to set
	 */
	public void setVssOptions(VssOptions vssOp) {
		this.vssOptions = vssOp;
	}

	/**
	 * @category getter 
	 * @return the useVssForAllFilesOptions
	 */
	public UseVssForAllFilesOptions getUseVssForAllFilesOptions() {
		return useVssForAllFilesOptions;
	}

	/**
	 * @category setter 
	 * @param useVssAllOp the useVssForAllFilesOptions to set
	 */
	public void setUseVssForAllFilesOptions(UseVssForAllFilesOptions useVssAllOp) {
		this.useVssForAllFilesOptions = useVssAllOp;
		this.fireUpdate(fireUpdate);
	}

	/**
	 * @category getter 
	 * @return the diskCleanUpModified
	 */
	public boolean getIsDiskCleanUpModified() {
		return diskCleanUpModified;
	}

	/**
	 * @category setter 
	 * @param diskCleanUp the diskCleanUpModified to set
	 */
	public void setIsDiskCleanUpModified(boolean diskCleanUp) {
		this.diskCleanUpModified = diskCleanUp;
		this.fireUpdate(fireUpdate);
	}

	/**
	 * @category getter 
	 * @return the enableOnePass
	 */
	public boolean getEnableOnePass() {
		return enableOnePass;
	}

	/**
	 * @category setter 
	 * @param onePassEnabled the enableOnePass to set
	 */
	public void setEnableOnePass(boolean onePassEnabled) {
		this.enableOnePass = onePassEnabled;
		this.fireUpdate(fireUpdate);
	}

	/**
	 * Only enable OnePass field if it exists in updatable list
	 * @return boolean
	 */
	public boolean isEnableOnePassPresent() {
		// True only when the ENABLE_ONEPASS field name is in the updatable list that canUpdate
		// checks.
		return this.canUpdate(Fields.ENABLE_ONEPASS);
	}

	/**
	 * Used to pre fill the  OnePass field if it exists in updatable list
	 * @return boolean
	 */
	public boolean isEnableOnePass()
	{
		// When the field is not updatable, this reports false even if enableOnePass was set to
		// true.
		if (isEnableOnePassPresent())
			return this.getEnableOnePass();

		return false;
	}

	/**
	 * Get the list of DDB Path other than the disk opt device paths on which the subclient
	 * resides
	 * @return Vector the list of ddb paths
	 */
	public Vector<String> getDDBPaths()
	{
		return ddbPaths;
	}

	/**
	 * Set the list of DDB Path other than the disk opt device paths on which the subclient
	 * resides
	 * @param ddbPaths the list of ddb paths
	 */
	public void setDDBPath(Vector<String> ddbPaths)
	{
		this.ddbPaths = ddbPaths;
	}

	/**
	 * @category getter 
	 * @return the vssDestination
	 */
	public String getVssDestination() {
		return vssDestination;
	}

	/**
	 * @category setter 
	 * @param vssDestination the vssDestination to set
	 */
	public void setVssDestination(String vssDestination) {
		this.vssDestination = vssDestination;
	}

	/**
	 * Clear the cached data
	 */
	@Override
	public void clear() {
		// The vector is emptied before the field is dropped, so any caller still holding it from
		// getDDBPaths also sees it empty.
		if (ddbPaths != null) {
			ddbPaths.clear();
			ddbPaths = null;
		}
		// Local state is reset before the base class clears its own state.
		super.clear();
	}

	/**
	 * returns true if the subclient is an on demand subclient
	 */
	public boolean isOnDemandSubclient() {
		return isOnDemandSubclient;
	}

	/**
	 * Sets the isOnDemandSubclient
	 */
	public void setOnDemandSubclient(boolean isOnDemandSubclient) {
		// Unlike the archiving and delete-files setters below, this one fires an update.
		this.isOnDemandSubclient = isOnDemandSubclient;
		this.fireUpdate(fireUpdate);
	}

	/**
	 * returns true if archiving should be disabled
	 */
	public boolean isArchivingDisabled() {
		return disableArchiving;
	}

	/**
	 * Sets the disableArchiving
	 */
	public void setArchivingDisabled(boolean disableArchiving) {
		this.disableArchiving = disableArchiving;
	}

	public boolean getDeleteFilesWithoutBackup() {
		return deleteFilesWithoutBackup;
	}

	public void setDeleteFilesWithoutBackup(boolean deleteFilesWithoutBackup) {
		this.deleteFilesWithoutBackup = deleteFilesWithoutBackup;
	}
	
	public void setAssociatedSubclientPolicy(SubclientPolicyEntity associatedSubclientPolicyEntity) {
		this.associatedSubclientPolicy = associatedSubclientPolicyEntity;
	}

	public SubclientPolicyEntity getAssociatedSubclientPolicy() {
		return associatedSubclientPolicy;
	}
	public boolean isExtentLevelBackupSet() {
		return extentLevelBackup;
	}

	public void setExtentLevelBackup(boolean extentBackup) {
		this.extentLevelBackup = extentBackup;
	}

}
