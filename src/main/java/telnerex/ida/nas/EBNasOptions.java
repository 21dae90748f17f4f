/*
 * Wraps one int of NAS backup option bits and exposes each option as a getter and setter over the
 * IntOptions flag helpers. Most options are independent single bits. The snapshot mode is a
 * two-bit field, and readahead is a four-bit index at bits 9 to 12. The no-arg constructor turns
 * on quotas and snapshot Yes. disableUnsupportedDefaultOptions then clears those defaults when the
 * NDMPCapabilities object lacks the matching capability, so it is meant to run after construction
 * and before the options are read.
 */
package telnerex.ida.nas;

import telnerex.components.IntOptions;

/**
 * <code>EBNasOptions</code> class represents options related to NAS-Backup
 * operations. The options are:  Backup Quotas, Backup with exclusive access, 
 * Backup from snapshot. 
 * 
 *
 */
public class EBNasOptions extends IntOptions {

	///////////////////////////////////////////////////
	//               Private Constants               //
	///////////////////////////////////////////////////
	private static final int EB_NAS_BACKUPQUOTAS = 	4;
	private static final int EB_NAS_BACKUPEXCLUSIVE = 8;
	/**
	 * Two-bit snapshot field: 0x10 alone is Yes, 0x20 alone is Snap, and both together (0x30) is
	 * Sync. Every setter below writes both bits, so only one mode holds at a time.
	 */
	private static final int EB_NAS_BACKUPFROMSNAPSHOT = 0x0030;
	private static final int EB_NAS_BACKUPFROMSNAPSHOT_YES = 0x0010;
	private static final int EB_NAS_BACKUPFROMSNAPSHOT_SNAP = 0x0020;
	private static final int EB_NAS_BACKUPFROMSNAPSHOT_SYNC = 0x0030;
	
	private static final int EB_NAS_VOLUMEBASEDBACKUP = 0x0040;
	private static final int EB_NAS_BACKUPOFFLINEDATA = 0x0080;
	private static final int EB_NAS_BLOCKBACKUP = 0x0100;
	
	//BackupReadahead
	private static final int EB_NAS_BACKUPREADAHEAD = 0x1E00;
    /**
     * Readahead index sits in bits 9 to 12 (0x1E00 >> 9 = 15), so it holds 0 to 15, just below the
     * de-duplication bit 0x2000.
     */
    private static final int EB_NAS_BACKUPREADAHEAD_SHIFT = 9;
    
	private static final int EB_NAS_RUN_DE_DUPLICATION = 0x2000;
	
	///////////////////////////////////////////////////
	//                Construction                   //
	///////////////////////////////////////////////////
	public EBNasOptions() { 
		this(getDefaultOptions());
	}
	
	public EBNasOptions(int options) {
		super(options);
	}

	///////////////////////////////////////////////////
	//                 Instance Methods              //	
	///////////////////////////////////////////////////
	
	
	public boolean isBackupQuotas() {
		return this.isFlagSet(EB_NAS_BACKUPQUOTAS);
	}

	public void setBackupQuotas(boolean on) {
		setFlag(EB_NAS_BACKUPQUOTAS, on);
	}
	
	public boolean isBackupExclusive() {
		return this.isFlagSet(EB_NAS_BACKUPEXCLUSIVE);
	}

	public void setBackupExclusive(boolean on) {
		setFlag(EB_NAS_BACKUPEXCLUSIVE, on);
	}
	
	/**
	 * True for Yes, Snap and Sync alike, since each of them has at least one of the two bits set.
	 */
	public boolean isBackupFromSnapshot() {
		return isFlagSet(EB_NAS_BACKUPFROMSNAPSHOT_YES) || isFlagSet(EB_NAS_BACKUPFROMSNAPSHOT_SNAP);
	}
	
	public void disableBackupFromSnapshot() {
		setFlag(EB_NAS_BACKUPFROMSNAPSHOT_YES, false);
		setFlag(EB_NAS_BACKUPFROMSNAPSHOT_SNAP, false);
	}
	
	/**
	 * With both bits set the Snap test fails, so Yes, Snap and Sync read as mutually exclusive.
	 */
	public boolean isBackupFromSnapshotYes() {
		return isFlagSet(EB_NAS_BACKUPFROMSNAPSHOT_YES) && !isFlagSet(EB_NAS_BACKUPFROMSNAPSHOT_SNAP);
	}
	
	public void setBackupFromSnapshotYes(boolean on) {
		if(on) {
			setFlag(EB_NAS_BACKUPFROMSNAPSHOT_YES, true);
			setFlag(EB_NAS_BACKUPFROMSNAPSHOT_SNAP, false);
		} else {
			disableBackupFromSnapshot();
		}
	}
	
	public boolean isBackupFromSnapshotSnap() {
		return !isFlagSet(EB_NAS_BACKUPFROMSNAPSHOT_YES) && isFlagSet(EB_NAS_BACKUPFROMSNAPSHOT_SNAP);
	}
	
	public void setBackupFromSnapshotSnap(boolean on) {
		if(on) {
			setFlag(EB_NAS_BACKUPFROMSNAPSHOT_SNAP, true);
			setFlag(EB_NAS_BACKUPFROMSNAPSHOT_YES, false);
		} else {
			disableBackupFromSnapshot();
		}
	}
	
	public boolean isBackupFromSnapshotSync() {
		return isFlagSet(EB_NAS_BACKUPFROMSNAPSHOT_SYNC);
	}
	
	/**
	 * Sync is both snapshot bits, so turning it on makes the Yes and Snap getters return false.
	 * Turning it off clears every snapshot mode, not only Sync.
	 */
	public void setBackupFromSnapshotSync(boolean on) {
		if(on) {
			setFlag(EB_NAS_BACKUPFROMSNAPSHOT_SNAP, true);
			setFlag(EB_NAS_BACKUPFROMSNAPSHOT_YES, true);
		} else {
			disableBackupFromSnapshot();
		}
	}
	public boolean isVolumeBasedBackup() {
		return this.isFlagSet(EB_NAS_VOLUMEBASEDBACKUP);
	}

	public void setVolumeBasedBackup(boolean on) {
		setFlag(EB_NAS_VOLUMEBASEDBACKUP, on);
	}
	public boolean isBackupOfflineData() {
		return this.isFlagSet(EB_NAS_BACKUPOFFLINEDATA);
	}

	public void setBackupOfflineData(boolean on) {
		setFlag(EB_NAS_BACKUPOFFLINEDATA, on);
	}
	public boolean isBlockBackup() {
		return this.isFlagSet(EB_NAS_BLOCKBACKUP);
	}

	public void setBlockBackup(boolean on) {
		setFlag(EB_NAS_BLOCKBACKUP, on);
	}
	
    public boolean isRunDeDuplication() {
        return this.isFlagSet(EB_NAS_RUN_DE_DUPLICATION);
    }

    public void setRunDeDuplication(boolean on) {
        setFlag(EB_NAS_RUN_DE_DUPLICATION, on);
    } 
	
    /**
     * True for any nonzero index, so setBackupReadahead(true, 0) still reads as off.
     */
    public boolean isBackupReadahead() {
		return (this.getOptions() & EB_NAS_BACKUPREADAHEAD) != 0;
	}

    public void setBackupReadahead(boolean on, int i) {
        // Clearing first lets a new index replace the old one. OR-ing alone would merge bits: 5
        // written over 3 would give 7.
        disableBackupReadahead();
        if (on) {
            // Example: i = 3 gives 3 << 9 = 0x600, inside the 0x1E00 mask. i is expected in 0 to
            // 15, the range the mask holds.
            setOptions(getOptions() | (i << EB_NAS_BACKUPREADAHEAD_SHIFT));
        }
    }
    
    public void disableBackupReadahead() {
        // clears the readahead bits and the sign bit
        setOptions(getOptions() & (0x7FFFFFFF & ~EB_NAS_BACKUPREADAHEAD));
    }
    
    /**
     * Masks before shifting so other option bits stay out: options 0x0614 give 0x0600 >> 9 = 3.
     */
    public int getBackupReadaheadIndex() {
        int val = getOptions() & EB_NAS_BACKUPREADAHEAD;
        val >>= EB_NAS_BACKUPREADAHEAD_SHIFT;
        return val;
    }
	
	/**
	 * 0x14: quotas (4) plus snapshot Yes (0x10). Readahead and every other option start off.
	 */
	private static final int getDefaultOptions() {		
        return (EB_NAS_BACKUPQUOTAS | EB_NAS_BACKUPFROMSNAPSHOT_YES);
    }
	
	/**
	 * Only the two defaults are checked. Capability bits differ from option bits (quotas is
	 * capability 0x200 but option 4), so each one goes through a named query rather than a shared
	 * mask.
	 */
	public void disableUnsupportedDefaultOptions(NDMPCapabilities ndmpCapabilities) {
		if(!ndmpCapabilities.isBackupQuotasSupported()) {	   			
   			setBackupQuotas(false);
		}
		
		if(!ndmpCapabilities.isBackupFromSnapSupported()) {
   			disableBackupFromSnapshot();
		}
	}
}
