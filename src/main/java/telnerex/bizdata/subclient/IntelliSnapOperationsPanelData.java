/*
 * Holds the snapshot backup settings edited on a panel: on and off switches, hash sizes, stream
 * counts, proxy and engine selections, Oracle and SAP options, and cross-account and true-up
 * settings. Values go through plain accessors; about half of the setters also call the inherited
 * fireUpdate so listeners hear of the change, while the rest store silently. The proxy and engine
 * getters never return null, substituting and keeping a default item instead. Nothing here checks
 * ranges or ties one setting to another.
 */
package telnerex.bizdata.subclient;

import telnerex.bizdata.GenericPanelData;
import telnerex.msgs.App.BackupCopyInterface;
import telnerex.msgs.App.BackupDevice;
import telnerex.msgs.App.CrossAccountDetails;
import telnerex.net.IdNameItem;

/**
 * IntelliSnap Operations panel data contains the IntelliSnap related
 * options for subclients/backupsets and instances.
 */
public class IntelliSnapOperationsPanelData extends GenericPanelData {
    
    private boolean snapOptionEnabled;
    /**
     * Null until set or until its getter stores IdNameItem.DEFAULT.
     */
    private IdNameItem snapToTapeProxyIdName;
    /**
     * Starts as id 0 with an empty name rather than null; a null stored later is replaced in the
     * getter by IdNameItem.DEFAULT instead, so the two defaults are separate objects.
     */
    private IdNameItem snapProxyIdName = new IdNameItem(0, "");
    /**
     * Null until set or until its getter creates an id 0 item with an empty name.
     */
    private IdNameItem snapEngine;
    private boolean snapToTapeProxyEnabled = false;
    private boolean allowMultiStreamsforSnapBackupFlagSet;
    /**
     * 0 until set; no bounds are enforced and its setter does not notify listeners.
     */
    private int numberofStreamsforSnapBackup;
    private int minSizeForHash;
    private int blockSizeForHash;
    private boolean useJournaling;
    private boolean createSnapshot;
    private boolean useHardwareSnapshot;
    private boolean useRmanForTapeMovement;
    private boolean allowVssForSnapBackup;
    private boolean useSourceForSnap;
    private boolean snapIntegrityCheck;
    private boolean waitForSnap = false;
    private BackupCopyInterface backupCopyInterface;
    private boolean isOracleSposDriverEnabled;
    private BackupDevice sapBackupDevice;
    private boolean snapImageCopy;
    private String snapImageCopyDir;

    // Cross account properties
    private boolean enableCrossAccount;
    private boolean enableCrossAccountCopy;
	private CrossAccountDetails crossAccountDetails;

    // True up job properties
    private boolean isTrueUpOptionEnabled;
    private int runTrueUpJobAfterDays;
    
    /**
     * Constants exist for only some fields, and each string value is the field's name, so renaming
     * one of these fields means updating its constant as well.
     */
    public interface Fields{
        String INTELLI_SNAP = "snapOptionEnabled";
        String CREATE_SNAP_SHPT = "createSnapshot";
        String USE_JOURNALING = "useJournaling";
        String MIN_SIZE_FOR_HASH = "minSizeForHash";
        String BLOCK_SIZE_FOR_HASH = "blockSizeForHash";
        String SNAP_TO_PROXY_ENABLED = "snapToTapeProxyEnabled";
        String ORACLE_SPOS_DRIVER = "isOracleSposDriverEnabled";
        String ORACLE_SNAP_IMAGE_COPY = "snapImageCopy";
        String ORACLE_SNAP_IMAGE_COPY_DIR = "snapImageCopyDir";
        String VSS_FOR_SNAP_BACKUP = "allowVssForSnapBackup";
    }


    /**
     * @return the useSourceForSnap
     */
    public boolean getUseSourceForSnap() {
        return useSourceForSnap;
    }

    /**
     * @param useSourceForSnap the useSourceForSnap to set
     */
    public void setUseSourceForSnap(boolean useSourceForSnap) {
        // Stores silently: there is no fireUpdate call, so listeners are not told of this change.
        this.useSourceForSnap = useSourceForSnap;
    }
    
    /**
     * @return the snapIntegrityCheck
     */
    public boolean isSnapIntegrityCheck() {
        return snapIntegrityCheck;
    }

    /**
     * @param backupCopyInterface the backupCopyInterface to set
     */
    public void setBackupCopyInterface(BackupCopyInterface backupCopyInterface) {
        // Notifies listeners after storing; the getter returns whatever was set, null included.
        this.backupCopyInterface = backupCopyInterface;
        this.fireUpdate(fireUpdate);
    }

    /**
     * @return the backupCopyInterface
     */
    public BackupCopyInterface getBackupCopyInterface() {
        return backupCopyInterface;
    }

    /**
     * @param sapBackupDevice the sapBackupDevice to set
     */
    public void setSapBackupDevice(BackupDevice sapBackupDevice) {
        // Stores silently without notifying listeners.
        this.sapBackupDevice = sapBackupDevice;
    }

    /**
     * @return the sapBackupDevice
     */
    public BackupDevice getSapBackupDevice() {
        return sapBackupDevice;
    }
    
    /**
     * @param snapIntegrityCheck the snapIntegrityCheck to set
     */
    public void setSnapIntegrityCheck(boolean snapIntegrityCheck) {
        this.snapIntegrityCheck = snapIntegrityCheck;
        this.fireUpdate(fireUpdate);
    }
    
    /**
     * @return the useRmanForTapeMovement
     */
    public boolean isUseRmanForTapeMovement() {
        return useRmanForTapeMovement;
    }

    /**
     * @param useRmanForTapeMovement the useRmanForTapeMovement to set
     */
    public void setUseRmanForTapeMovement(boolean useRmanForTapeMovement) {
        this.useRmanForTapeMovement = useRmanForTapeMovement;
        this.fireUpdate(fireUpdate);
    }

    public boolean getAllowVssForSnapBackup()
    {
        return this.allowVssForSnapBackup;        
    }
    
    /**
     * @param allowVssForSnapBackup  the allowVssForSnapBackup to set
     */
    public void setallowVssForSnapBackup(boolean allowVssForSnapBackup) {
        // Notifies listeners; the matching getter is getAllowVssForSnapBackup, whose name differs
        // from this setter's in capitalisation.
        this.allowVssForSnapBackup = allowVssForSnapBackup;
        this.fireUpdate(fireUpdate);        
    }
    /**
     * @param useHardwareSnapshot the useHardwareSnapshot to set
     */
    public void setUseHardwareSnapshot(boolean useHardwareSnapshot) {
        // Stores silently, unlike setUseJournaling and setCreateSnapshot, which notify listeners.
        this.useHardwareSnapshot = useHardwareSnapshot;
    }
    
    /**
     * @return the useHardwareSnapshot
     */
    public boolean getUseHardwareSnapshot() {
        return useHardwareSnapshot;
    }
    
    public void setUseJournaling(boolean useJournaling) {
        this.useJournaling = useJournaling;
        this.fireUpdate(fireUpdate);
    }
    
    public void setCreateSnapshot(boolean createSnapshot) {
        this.createSnapshot = createSnapshot;
        this.fireUpdate(fireUpdate);
    }
    
    /**
     * Getter for useJournaling; its name differs from the field and from the USE_JOURNALING
     * constant value.
     */
    public boolean getUseJournal() {
        return this.useJournaling;
    }
    
    /**
     * Getter for createSnapshot under a different name than the field.
     */
    public boolean getCreateSnapShotSet() {
        return this.createSnapshot;
    }
    
    public int getMinSizeForHash() {
        return minSizeForHash;
    }
    
    /**
     * No bounds check, so 0 or negative sizes pass straight through to listeners.
     */
    public void setMinSizeForHash(int minSizeForHash) {
        this.minSizeForHash = minSizeForHash;
        this.fireUpdate(fireUpdate);
    }

    public int getBlockSizeForHash() {
        return blockSizeForHash;
    }

    public void setBlockSizeForHash(int blockSizeForHash) {
        this.blockSizeForHash = blockSizeForHash;
        this.fireUpdate(fireUpdate);
    }
    
    public int getNumberofStreamsforSnapBackup()
    {
        return this.numberofStreamsforSnapBackup;
    }
    
    /**
     * Stores silently with no bounds check, so 0 or negative counts are kept as given.
     */
    public void setNumberofStreamsforSnapBackup(int numberofStreamsforSnapBackup)
    {
        this.numberofStreamsforSnapBackup = numberofStreamsforSnapBackup;
    }

    public boolean getAllowMultiStreamsforSnapBackupFlagSet()
    {
        return this.allowMultiStreamsforSnapBackupFlagSet;
    }
    
    /**
     * Stores silently; this flag and numberofStreamsforSnapBackup are kept independently, and
     * nothing here makes one depend on the other.
     */
    public void setAllowMultiStreamsforSnapBackupFlagSet(boolean allowMultiStreamsforSnapBackupFlagSet)
    {
        this.allowMultiStreamsforSnapBackupFlagSet = allowMultiStreamsforSnapBackupFlagSet;
    }
    
    public void setSnapToTapeProxyEnabled(boolean snapToTapeProxyEnabled) {
        this.snapToTapeProxyEnabled = snapToTapeProxyEnabled;
        this.fireUpdate(fireUpdate);
    }
    
    public boolean getSnapToTapeProxyEnabled() {
        return snapToTapeProxyEnabled;
    }

    public boolean getSnapOptionEnabled()
    {
        return this.snapOptionEnabled;
    }
    
    /**
     * Setter for snapOptionEnabled, named differently from its getter getSnapOptionEnabled; it
     * notifies listeners after storing.
     */
    public void setSnapEnabledOption(boolean snapOptionEnabled)
    {
        this.snapOptionEnabled = snapOptionEnabled;
        this.fireUpdate(fireUpdate);
    }

    /**
     * Never returns null: a null value, which arises only through setSnapProxyIdName(null), is
     * replaced by IdNameItem.DEFAULT and kept, so this getter can change state.
     */
    public IdNameItem getSnapProxyIdName()
    {
        if(snapProxyIdName == null)
            snapProxyIdName = IdNameItem.DEFAULT;

        return this.snapProxyIdName;
    }
    
    public void setSnapProxyIdName(IdNameItem snapProxyIdName)
    {
        this.snapProxyIdName = snapProxyIdName;
    }
    
    /**
     * Same null handling as getSnapProxyIdName, but this field starts null, so the first call
     * before any setter stores IdNameItem.DEFAULT.
     */
    public IdNameItem getSnapToTapeProxyIdName()
    {
        if(snapToTapeProxyIdName == null)
            snapToTapeProxyIdName = IdNameItem.DEFAULT;

        return this.snapToTapeProxyIdName;
    }
    
    public void setSnapToTapeProxyIdName(IdNameItem snapToTapeProxyIdName)
    {
    	this.snapToTapeProxyIdName = snapToTapeProxyIdName;
    }
    
    public void setSnapEngine(IdNameItem snapEngine){
        this.snapEngine = snapEngine;
    }
    
    /**
     * Creates an item with id 0 and an empty name on the first call when none is set, then reuses
     * that same item on later calls.
     */
    public IdNameItem getSnapEngine(){
       if(snapEngine == null)
           snapEngine = new IdNameItem(0, "");
       return this.snapEngine;
    }

    public void setIsOracleSposDriverEnabled(boolean isOracleSposDriverEnabled){
        this.isOracleSposDriverEnabled = isOracleSposDriverEnabled;
        this.fireUpdate(fireUpdate);
    }
    
    public boolean getIsOracleSposDriverEnabled()
    {
        return this.isOracleSposDriverEnabled;
    }

    public boolean isWaitForSnap() {
		return waitForSnap;
	}

	/**
	 * Notifies listeners; the value starts as false.
	 */
	public void setWaitForSnap(boolean waitForSnap) {
		this.waitForSnap = waitForSnap;
		this.fireUpdate(fireUpdate);
	}

	public boolean getSnapImageCopy()
    {
        return this.snapImageCopy;
    }
    
    public void setSnapImageCopy(boolean snapImageCopy)
    {
        this.snapImageCopy = snapImageCopy;
        this.fireUpdate(fireUpdate);
    }

    public boolean isTrueUpOptionEnabled() {
        return isTrueUpOptionEnabled;
    }

    public void setTrueUpOptionEnabled(boolean isTrueUpOptionEnabled) {
        this.isTrueUpOptionEnabled = isTrueUpOptionEnabled;
    }

    public int getRunTrueUpJobAfterDays() {
        return runTrueUpJobAfterDays;
    }

    /**
     * No range check; 0 until set, and listeners are not notified.
     */
    public void setRunTrueUpJobAfterDays(int runTrueUpJobAfterDays) {
        this.runTrueUpJobAfterDays = runTrueUpJobAfterDays;
    }

    public String getSnapImageCopyDir()
    {
        return this.snapImageCopyDir;
    }

    /**
     * Accepts any string, null or empty included, and notifies listeners.
     */
    public void setSnapImageCopyDir(String snapImageCopyDir)
    {
        this.snapImageCopyDir = snapImageCopyDir;
        this.fireUpdate(fireUpdate);
    }

	/**
	 * The cross-account accessors store silently; the two enable flags and the details object are
	 * independent, and the details stay null until set.
	 */
	public boolean isEnableCrossAccount() {
		return enableCrossAccount;
	}

	public void setEnableCrossAccount(boolean enableCrossAccount) {
		this.enableCrossAccount = enableCrossAccount;
	}

	public CrossAccountDetails getCrossAccountDetails() {
		return crossAccountDetails;
	}

	public void setCrossAccountDetails(CrossAccountDetails crossAccountDetails) {
		this.crossAccountDetails = crossAccountDetails;
	}

    public boolean isEnableCrossAccountCopy() {
        return enableCrossAccountCopy;
    }

    public void setEnableCrossAccountCopy(boolean enableCrossAccountCopy) {
        this.enableCrossAccountCopy = enableCrossAccountCopy;
    }
}
