/*
 * Connects an EBNasOptions object to a NasAdvancedBackupOptionsPanel, using NDMPCapabilities to
 * decide which controls appear. The constructor does all setup: it sets visibility from the
 * capabilities, copies current option values into the controls, then counts how many controls the
 * capabilities allow. Nothing is written back until the caller invokes updateOptions, which
 * changes that same options object in place; getOptions returns it. isViewEmpty lets a caller tell
 * whether any control is visible at all.
 */
package telnerex.ida.nas;

import telnerex.components.StringBank;

import javax.swing.JComponent;

public class NasAdvancedBackupOptionsPresenter {

	private static final String SYNC = NasStringBank.Sync.getI18n();
	private static final String SNAP = NasStringBank.Snap.getI18n();
	
	private NasAdvancedBackupOptionsPanel view;
	private EBNasOptions              options;
	private NDMPCapabilities          ndmpCapabilities;
	
	/**
	 * Counts the supported option groups and is set once, by calculateVisibleComponents; the
	 * snapshot checkbox and the snapshot combo count as one group.
	 */
	private int numVisibleComponents;
	
	/**
	 * Order matters: caluculateBackupFromSnapshotIndex and
	 * setBackupFromSnapshotOptionBasedOnSelectedIndex treat positions 0 to 3 as yes, no, snap and
	 * sync.
	 */
	private static final String[] BACKUP_FROM_SNAPSHOT_OPTIONS = {
		StringBank.YES.getI18n(),
		StringBank.NO.getI18n(),
		SNAP,
		SYNC
	};
	/**
	 * Index 0 is a blank entry, so combo index i shows the number i - 1; for example, choosing "3"
	 * selects index 4.
	 */
	private static final String[] BACKUP_READAHEAD_OPTIONS = {
		" ",
		"0",
		"1",
		"2",
		"3",
		"4",
		"5",
		"6",
		"7",
		"8",
		"9",
		"10"
	};

	private static final String[] BACKUP_EXTERNALLINKS_OPTIONS = {
		NasStringBank.BEL_NotSet.getI18n(),
		NasStringBank.BEL_Ignore.getI18n(),
		NasStringBank.BEL_Recreate.getI18n(),
		NasStringBank.BEL_Remigrate.getI18n()
	};
	
	public NasAdvancedBackupOptionsPresenter(NasAdvancedBackupOptionsPanel view, EBNasOptions options, NDMPCapabilities ndmpCapabilities){
		this.view = view;
		this.options = options;
		this.ndmpCapabilities = ndmpCapabilities;
		// view, options and capabilities must all be non-null, because setupView calls into all
		// three straight away.
		setupView();
	}
	
	
	private void setupView(){
		setComponentVisibility();
		loadViewFromModel();
		calculateVisibleComponents();
	}
	
	/**
	 * Example: capabilities that support only quotas and block backup give 2, and capabilities
	 * that support nothing give 0, which makes isViewEmpty true.
	 */
	private void calculateVisibleComponents(){
		this.numVisibleComponents = 0;
		if(ndmpCapabilities.isBackupQuotasSupported()){
			++this.numVisibleComponents;
		}
		
		// Either snapshot capability adds just one, matching setComponentVisibility, which shows
		// at most one of the snapshot checkbox and combo.
		if(ndmpCapabilities.isBackupFromSnapSupported() || ndmpCapabilities.isBackupFromSnapExSupported()){
			++this.numVisibleComponents;
		}
		
		if(ndmpCapabilities.isBackupExclusiveSupported()){
			++this.numVisibleComponents;
		}
		
		if(ndmpCapabilities.isVolumeBasedBackupSupported()){
			++this.numVisibleComponents;
		}
		
		if(ndmpCapabilities.isBackupOfflineDataSupported()){
			++this.numVisibleComponents;
		}
		
		if(ndmpCapabilities.isBlockBackupSupported()){
			++this.numVisibleComponents;
		}

		if(ndmpCapabilities.isBackupReadheadSupported()){
			++this.numVisibleComponents;
		}
		
		if(ndmpCapabilities.isNasExternalLinksSupported()){
			++this.numVisibleComponents;
		}
	}
	
	private void loadViewFromModel(){
		view.selectBackupQuotas(options.isBackupQuotas());
		
		// The checkbox reflects only the yes state; snap and sync are shown only through the
		// combo.
		view.selectBackupFromSnapshotCheckbox(options.isBackupFromSnapshotYes());
		view.setBackupFromSnapshotComboData(BACKUP_FROM_SNAPSHOT_OPTIONS);
		// The items must be installed before an index is selected, because each data call replaces
		// the combo's model.
		view.setSelectedIndexForBackupFromSnapshotCombo(caluculateBackupFromSnapshotIndex());
		
		
		view.selectExclusiveBackup(options.isBackupExclusive());
		view.selectVolumeBasedBackup(options.isVolumeBasedBackup());
		view.selectBackupOfflineData(options.isBackupOfflineData());
		view.selectBlockBackup(options.isBlockBackup());
		
		view.setBackupReadaheadComboData(BACKUP_READAHEAD_OPTIONS);
		view.setSelectedIndexForBackupReadheadCombo(caluculateBackupReadaheadIndex());
		
		view.setNasExternalLinksComboData(BACKUP_EXTERNALLINKS_OPTIONS);

	}
	
	private void setComponentVisibility(){
		view.showBackupQuotas(ndmpCapabilities.isBackupQuotasSupported());
		
		// The combo takes over whenever the extended capability is present, so the checkbox
		// appears only with basic snapshot support and no extended support.
		view.showBackupFromSnapshotCheckbox(ndmpCapabilities.isBackupFromSnapSupported() && !ndmpCapabilities.isBackupFromSnapExSupported());
		view.showBackupFromSnapshotCombo(ndmpCapabilities.isBackupFromSnapExSupported());
		
		view.showExclusiveBackup(ndmpCapabilities.isBackupExclusiveSupported());
		view.showVolumeBasedBackup(ndmpCapabilities.isVolumeBasedBackupSupported());
		view.showBackupOfflineData(ndmpCapabilities.isBackupOfflineDataSupported());
		view.showBlockBackup(ndmpCapabilities.isBlockBackupSupported());
		
		view.showBackupReadaheadCombo(ndmpCapabilities.isBackupReadheadSupported());
		
		view.showNasExternalLinksCombo(ndmpCapabilities.isNasExternalLinksSupported());

	}

	/**
	 * Call this after the user has edited the view; it copies the control states into the options
	 * object.
	 */
	public void updateOptions(){
		updateModelFromView();
	}
	
	public boolean isViewEmpty(){
		return this.numVisibleComponents == 0;
	}
	
	private void updateModelFromView(){
		
		options.setBackupQuotas(view.isBackupQuotasSelected());
		
		// Writes the snapshot setting from whichever control was shown. With neither capability,
		// the option is left unchanged.
		if(ndmpCapabilities.isBackupFromSnapSupported() && !ndmpCapabilities.isBackupFromSnapExSupported())
			options.setBackupFromSnapshotYes(view.isBackupFromSnapshotCheckboxSelected());
		else if(ndmpCapabilities.isBackupFromSnapExSupported())
			setBackupFromSnapshotOptionBasedOnSelectedIndex(view.getSelectedIndexForBackupFromSnapshotCombo());
			
		
		// These four are written even when hidden. A hidden checkbox still holds the value loaded
		// in loadViewFromModel, so unless it is changed it writes back what was read.
		options.setBackupExclusive(view.isExclusiveBackupSelected());
		options.setVolumeBasedBackup(view.isVolumeBasedBackupSelected());
		options.setBackupOfflineData(view.isBackupOfflineDataSelected());
		options.setBlockBackup(view.isBlockBackupSelected());

		if(ndmpCapabilities.isBackupReadheadSupported())
			setBackupReadaheadOptionBasedOnSelectedIndex(view.getSelectedIndexForBackupReadaheadCombo());

	}

	
	private int caluculateBackupFromSnapshotIndex(){
		// Checks run in the order yes, snap, sync, and the first flag that is set wins; if none is
		// set the index is 1, the NO entry.
		if( options.isBackupFromSnapshotYes() )
			return 0;
		if( options.isBackupFromSnapshotSnap() )
			return 2;
		if( options.isBackupFromSnapshotSync() )
			return 3;
		else
			return 1; //BackupFromSnapshot = NO
		
	}
	
	private void setBackupFromSnapshotOptionBasedOnSelectedIndex(int index){
		
		// An index outside 0 to 3, such as -1 when nothing is selected, matches no case and leaves
		// the options as they were.
		switch(index){
			case 0: options.setBackupFromSnapshotYes(true); break;
			case 1: options.disableBackupFromSnapshot(); break;
			case 2: options.setBackupFromSnapshotSnap(true); break;
			case 3: options.setBackupFromSnapshotSync(true); break;
		}

	}
	
	private int caluculateBackupReadaheadIndex(){
		return options.getBackupReadaheadIndex();
	}
	
	private void setBackupReadaheadOptionBasedOnSelectedIndex(int index){
		// The raw combo index is passed on, so the blank entry goes as 0 and the entry "0" goes as
		// 1.
		options.setBackupReadahead(true, index);
	}

	
	public JComponent getView(){
		return view;
	}
	
	public EBNasOptions getOptions(){
		return options;
	}

}
