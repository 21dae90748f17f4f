/*
 * Holds the settings for one consistency-point backup run. initThisFromTask copies them in from a
 * CreateConsistencyPointTaskItem, WorkstationBackupDialog edits them, and updateTaskFromThis
 * writes them back. Each boolean pairs with one numbered extended-option bit on the task. The
 * BackupTaskItem made in the constructor collects extra options that are merged into the task on
 * update.
 */
package telnerex.ida.workstation;

import telnerex.ida.common.Utils;
import telnerex.ida.filerepl.CreateConsistencyPointTaskItem;
import telnerex.net.IdNameItem;
import telnerex.wizard.BackupTaskItem;

public class WorkstationBackupData{

	/**
	 * Replaces backupTaskItem with a new BackupTaskItem. The constructor calls this after the
	 * field initialisers, so the null initialiser never survives construction and
	 * getBackupTaskItem stays non-null unless setBackupTaskItem(null) is called.
	 */
	public void initCommCellAwareFields() {
		 backupTaskItem = new BackupTaskItem();
	}
    /**
     * Defaults to true, like runImmediately, so a new object starts as an incremental run that
     * runs immediately.
     */
    private boolean incrementalSync = true;
   
    private boolean fullSync;
    private boolean DDR=false;
    private boolean quiesceApps;
    private boolean runImmediately = true;
    private String repsetName = "";
    private int appTypeId;
    private IdNameItem clientInfo;
	/**
	 * Stays 0 unless read from a task; the presenter shows the pair-specific dialog title only
	 * when this is greater than 0.
	 */
	private int pairId=0;
	private BackupTaskItem backupTaskItem=null;
    /**
     * The presenter reads this to decide whether the create recovery point checkbox stays visible;
     * its accessors are the only synchronized ones here.
     */
    private boolean isCreateRPOptionEnabledAtRepset=false;
    private boolean isNoSnapshotSelected=false;
	
    
    private int storagePolicyId;
    private IdNameItem destinationHost;
	private boolean createRP;
	private boolean backupToTape;
    
    public WorkstationBackupData() {
        initCommCellAwareFields();
    }

	

    public boolean isCreateRP() {
		return createRP;
	}

	public void setCreateRP(boolean createRP) {
		this.createRP = createRP;
	}

	public boolean isQuiesceApps() {
		return quiesceApps;
	}

	public void setQuiesceApps(boolean quiesceApps) {
		this.quiesceApps = quiesceApps;
	}



    public boolean isRunImmediately() {
        return runImmediately;
    }

    public void setRunImmediately(boolean runImmediately) {
        this.runImmediately = runImmediately;
    }

    /**
     * Private, so the name can only come from initThisFromTask.
     */
    private void setRepsetName(String repsetName) {
        this.repsetName = repsetName;
    }

    public int getAppTypeId() {
        return appTypeId;
    }

    public void setAppTypeId(int appTypeId) {
        this.appTypeId = appTypeId;
    }

    public String getRepsetName() {
        return this.repsetName;
    }
   
    
    /**
     * Each getter chain assumes the task has an application, backup set, subclient and client,
     * because a null in a chain throws NullPointerException. Bits 43, 44, 45, 46 and 16 become
     * createRP, quiesceApps, incrementalSync, fullSync and backupToTape. runImmediately,
     * storagePolicyId, destinationHost and backupTaskItem are left untouched.
     */
    public void initThisFromTask(CreateConsistencyPointTaskItem cpTask) {
        setAppTypeId(cpTask.getApplication().getId());
        // the replication set name is taken from the task's backup set
        setRepsetName(cpTask.getBackupSet().getName());
       
        setPairId(cpTask.getSubClient().getId());
       
        setCreateRP(cpTask.isExtendedOptionSet(43));
        setQuiesceApps(cpTask.isExtendedOptionSet(44));
        setIncrementalSync(cpTask.isExtendedOptionSet(45));
        setFullSync(cpTask.isExtendedOptionSet(46));
        setBackupToTape(cpTask.isExtendedOptionSet(16));
        setDDR(cpTask.isDDR());
        setClientInfo(cpTask.getClient());
    }

   
    /**
     * Requires getBackupTaskItem() to be non-null. The fuse step runs only when that item has
     * nonzero options.
     */
    public void updateTaskFromThis(CreateConsistencyPointTaskItem cpTask) {
    	BackupTaskItem backupTaskItem=getBackupTaskItem();
    	if(backupTaskItem.getOptions()!=0){
    	CreateConsistencyPointTaskItem.fuseBackupTaskWithConsistencyPointTask(cpTask, backupTaskItem);
    }
   
    	// The task's extended options are replaced by Utils.andTwoBitSets of both items' bit sets.
    	// The explicit setExtendedOption calls come after it so that the bits for this object's
    	// fields override whatever the combined set held.
    	cpTask.setExtendedOptions(Utils.andTwoBitSets(cpTask.getBitSetOptions(),backupTaskItem.getBitSetOptions()));
        cpTask.setExtendedOption(43, isCreateRP());
        cpTask.setExtendedOption(44, isQuiesceApps());
        cpTask.setExtendedOption(45,isIncrementalSync());
        cpTask.setExtendedOption(46, isFullSync());
        // Bit 15 is always cleared, whatever the combined bit set contained.
        cpTask.setExtendedOption(15, false);
        cpTask.setExtendedOption(16, isBackupToTape());
       
    }

    /**
     * Reports only runImmediately, not the other settings.
     */
    @Override
    public String toString() {
        return "runImmediately=" + runImmediately;
    }

    public int getPairId() {
        return pairId;
    }

    /**
     * Private, so pairId is set only by initThisFromTask from the subclient id.
     */
    private void setPairId(int pairId) {
        this.pairId = pairId;
    }


	public boolean isIncrementalSync() {
		return incrementalSync;
	}

	public void setIncrementalSync(boolean incrementalSync) {
		this.incrementalSync = incrementalSync;
	}

	public boolean isFullSync() {
		return fullSync;
	}

	public void setFullSync(boolean fullSync) {
		this.fullSync = fullSync;
	}

	public boolean isBackupToTape() {
		return backupToTape;
	}

	public void setBackupToTape(boolean backupToTape) {
		this.backupToTape = backupToTape;
	}



	public boolean isDDR() {
		return DDR;
	}


	public void setDDR(boolean ddr) {
		DDR = ddr;
	}

	
	public synchronized boolean isCreateRPOptionEnabledAtRepset() {
		return isCreateRPOptionEnabledAtRepset;
	}

	public synchronized void setCreateRPOptionEnabledAtRepset(boolean isCreateRPOptionEnabledAtRepset) {
		this.isCreateRPOptionEnabledAtRepset = isCreateRPOptionEnabledAtRepset;
	}
	public boolean isNoSnapShotSelected() {
		return isNoSnapshotSelected;
	}

	public void  setNoSnapShotOption(boolean isNoSnapshotSelected) {
		this.isNoSnapshotSelected =isNoSnapshotSelected;
	}
	public IdNameItem getClientInfo() {
		return clientInfo;
	}

	public void setClientInfo(IdNameItem clientInfo) {
		this.clientInfo = clientInfo;
	}


	public BackupTaskItem getBackupTaskItem() {
		return backupTaskItem;
	}

	public void setBackupTaskItem(BackupTaskItem backupTaskItem) {
		this.backupTaskItem = backupTaskItem;
	}

	public int getStoragePolicyId() {
		return storagePolicyId;
	}


	public void setStoragePolicyId(int storagePolicyId) {
		this.storagePolicyId = storagePolicyId;
	}


	public IdNameItem getDestinationHost() {
		return destinationHost;
	}


	public void setDestinationHost(IdNameItem destinationHost) {
		this.destinationHost = destinationHost;
	}
}
