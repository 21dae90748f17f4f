/*
 * Presents the property dialog for a replication set and keeps it in step with a
 * ReplicationSetData model, using the helper to load and query server-side lists. The constructor
 * runs the whole setup: the helper loads host, set, policy, GUID and (for existing sets) pair
 * data, the model is copied into the dialog, listeners are wired, controls are hidden or enabled
 * per agent type, and the dialog is shown. User changes come back through the listeners, which
 * adjust dependent controls. On OK the input is validated and confirmed, the view is copied back
 * into the model, and the dialog closes. A set counts as new while its id is below 1, and many
 * steps branch on that.
 */
package telnerex.ida.filerepl;

import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.PathValidator;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.ItemListenerInNewThread;
import telnerex.cte.util.Logger;
import telnerex.ida.filerepl.ReplicationSetData.ReplicationMode;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;

public class ReplicationSetPropertyPresenter  implements CommCellAware{
	
/**
 * Taken from the view in the constructor and passed to any AutoMountDialog opened from this
 * presenter.
 */
private  IContext context;
	
	public IContext getContext() {
		return context;
	}
	
	 /**
	  * Error text shown by isUserInputValid when an existing set has auto-mount snapshots turned
	  * on but no mount points entered.
	  */
	 private static final String PLEASE_SPECIFY_MOUNTPOINTS = FilereplStringBank.Please_specify_mountpoints6.getI18n();
	// model
	private ReplicationSetData data;
	
	// view
	private ReplicationSetPropertyDialog view;
	// helper
	private ReplicationSetPropertyHelperImpl helper;

	// presenters
	private FiltersPresenter filtersPresenter;
	
	// Auto mount points
	private AutoMountPairInfoContainer autoMountPairInfoContainer;
	
	/**
	 * When false, actionOkClicked returns at once without saving, and loadViewFromModel passes the
	 * same flag to the view.
	 */
	private boolean isAllowEdit;
	
	// listener
	private AllowRecoveryPointsSelectionListener allowRecoveryPointsSelectionListener;
	
	/**
	 * Question asked on OK when the common base path was changed while delete orphans is on; any
	 * answer other than 0 cancels the save.
	 */
	public final static String Dest_Path_Confirmation_Message= FilereplStringBank.DestinationPathWarningMessage.getI18n();
	/**
	 * Sets up the view from the data and shows it.
	 * 
	 * @param data
	 *            - Replication Set data (part of model)
	 * @param view
	 *            - Replication Set Property dialog (view reference without proxy)
	 */
	public ReplicationSetPropertyPresenter(ReplicationSetData data,
		ReplicationSetPropertyDialog view, ReplicationSetPropertyHelperImpl helper,FiltersPresenter filtersPresenter,boolean isAllowEdit) {
		// Every field is assigned before setupView runs, because setup reads the model, the helper
		// and the filters presenter; the dialog is shown only after it is fully populated.
		this.context = view.getContext();
		this.data = data;
		this.view = view;
		this.helper = helper;
		this.filtersPresenter=filtersPresenter;
		this.isAllowEdit =isAllowEdit;
		setupView();
		packAndShow();
	}

	/**
	 * tries to pack the view and shows it
	 */
	private void packAndShow() {
		view.packAndShow();
	}

	/**
	 * Order matters: the helper lists must be loaded before loadViewFromModel fills combos from
	 * them, and listeners are added only after the view holds the model values. addListeners also
	 * runs the destination-host handler once, which needs the hosts loaded. Read-only sets make
	 * the whole view non-editable after the agent-specific hiding.
	 */
	private void setupView() {
		initHelper();
		initAutoMountPairInfoContainer();
		loadViewFromModel();
		addListeners();
		enableControlsBasedOnONTAPSelection();
		hideControlsForCDRAgent();
		hideControlsForWorkstationAgent();
		hideControlsForWorkstationPolicy();
		view.setEditable(!data.isRepSetReadOnly());
		showControlsForDDRWBARepMode();
	}
	private void showControlsForDDRWBARepMode() {
	}

	private void hideControlsForCDRAgent() {
		if (helper.isCDRIda() )	{
			view.hideControlsForCDRAgent();
		}
	}

	/**
	 * On a workstation agent backing up system state, the filters presenter gets a wildcard
	 * pattern that matches any text enclosed in curly braces.
	 */
	private void hideControlsForWorkstationAgent() {
		if (helper.isWorkstationIda()) {
			view.hideControlsForWorkstationIda();
			if( data.isBackupSystemState()) {
				this.filtersPresenter.setWildCardPattern("\\{.*\\}");
			}
		}
	}

	/**
	 * A workstation backup policy always loses the storage policy tab; the further controls are
	 * hidden only if the dialog's current mode is WORKSTATION.
	 */
	private void hideControlsForWorkstationPolicy() {
	    if(data.isWorkstationBackupPolicy()) {
            view.removeStoragePolicyTab();
            if (view.getReplicationMode() == ReplicationMode.WORKSTATION) {
                view.hideControlsForWorkstationPolicy();
            }
        }
    }

	/**
	 * Only existing sets get a mount-point container, built from the stored base mount path and
	 * the loaded pairs. For new sets the field stays null, which is why every use of it is guarded
	 * by the new-set check or a null check.
	 */
	private void initAutoMountPairInfoContainer() {
		if (!isNewReplicationSet()) {
			autoMountPairInfoContainer = new AutoMountPairInfoContainer(helper.isUnixClient());
			autoMountPairInfoContainer.init(data.getBaseMountPath(), helper
					.getReplicationPairs());
		}
	}

	private void addListeners() {
		view.setOrphanHandlingSelectionListener(new ItemListener() {
			public void itemStateChanged(ItemEvent event) {
				ReplicationSetPropertyPresenter.this
						.actionOrphanHandlingSelectionChanged();
			}
		});

		view.setOkListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				ReplicationSetPropertyPresenter.this.actionOkClicked();
			}
		});

		// Runs in a separate thread because the handler loads client contents and options through
		// the helper; the view is passed as the parent for any messages.
		view.setDestinationHostChangeListener(new ItemListenerInNewThread() {
			public void itemStateChangedInNewThread(ItemEvent event) {
				ReplicationSetPropertyPresenter.this
						.actionDestinationHostChanged(ReplicationSetPropertyPresenter.this.view);
			}
		});

		// Combo changes fire a DESELECTED event for the old item and a SELECTED event for the new
		// one; only the SELECTED one is handled so the warning is not shown twice.
		view.setStoragePolicyChangeListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (e != null
						&& e.getStateChange() == ItemEvent.SELECTED) {
					ReplicationSetPropertyPresenter.this
							.actionStoragePolicyChanged();
				}
			}
		});

		// Kept in a field so validateAllowRPFlagAfterHostChange can replay it with a null event
		// after the destination host changes.
		allowRecoveryPointsSelectionListener = new AllowRecoveryPointsSelectionListener();
		view.setAllowRecoveryPointsSelectionListener(allowRecoveryPointsSelectionListener);

		view.setBackupToTapeSelectionListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				// Deferred with invokeLater so the warning is shown after the current event has
				// finished dispatching.
				EventQueue.invokeLater(new Runnable() {
					public void run() {
						ReplicationSetPropertyPresenter.this
								.actionBackupToTapeSelectionChanged();
					}
				});
			}
		});

		view.setDeleteOrphansSelectionListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				actionDeleteOrphansSelectionChanged();
			}
		});

		view.setAutoMountSelectionListener( new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				ReplicationSetPropertyPresenter.this
						.actionAutoMountSelectionChanged();
			}
		});

		view.setEnterMountPointsActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ReplicationSetPropertyPresenter.this.actionEnterMountPointsClicked();
			}
		});

		view.setSnapshotSelectionListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				ReplicationSetPropertyPresenter.this.enableControlsBasedOnONTAPSelection();
			}
		});

		// One direct call, on the current thread and with the owner window as parent, so the
		// preselected destination's data is loaded before the dialog is shown.
		actionDestinationHostChanged(view.getOwnerWindow());

		view.setReplicationModeSetlectionListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				ReplicationSetPropertyPresenter.this
						.actionReplicationModeSelectionChanged(e);
			}
		});
	}

	private void actionSDROptionSelectionChanged(ItemEvent e) {
		view.enableDisableDDROptions();
	}
	
	/**
	 * A null event means a programmatic call from loadViewFromModel and is handled like a
	 * selection. For example, switching to WORKSTATION passes false to hideAllowRecoveryPoints and
	 * the two enable methods, and swaps in the Windows client list as destination hosts. The
	 * selected host is read before the list is replaced and reselected afterwards, or the
	 * selection is cleared with -1.
	 */
	private void actionReplicationModeSelectionChanged(ItemEvent e) {
		view.showOrphanFileWarning(e);
		if (e == null
				|| e.getStateChange() == ItemEvent.SELECTED) {
			ReplicationMode replicationMode = view.getReplicationMode();
			enableDisableSnapEngines();

            view.hideAllowRecoveryPoints(replicationMode != ReplicationMode.WORKSTATION);
            view.hideAutoMountSnapshots(replicationMode == ReplicationMode.CDR || replicationMode == ReplicationMode.DDR);
			view.enableExchangeDBShutdownOption(replicationMode != ReplicationMode.WORKSTATION );
			view.enableMiningForActiveDirOption(replicationMode != ReplicationMode.WORKSTATION);
			view.renamePrePostCommands();
			IdNameItem selectedDestHost = view.getSelectedDestinationHost();
			setDestinationHostList(replicationMode);
            if(selectedDestHost != null) {
                view.selectDestinationHost(selectedDestHost);
            }else {
                view.selectDestinationHost(-1);
            }
            
			// During the initial load of an existing set (null event) the orphan tab keeps the
			// loaded state; it is reset for new sets and for every user-triggered mode change.
			if(isNewReplicationSet() ||  (e != null) ) {
				view.setOrphanFilesTabProperties(replicationMode != ReplicationMode.WORKSTATION || view.isSDRMode());
			}
		}
	}

    /**
     * Enables auto-mount snapshots unconditionally; the snapshot listener calls this on every
     * snapshot selection change.
     */
    private void enableControlsBasedOnONTAPSelection() {
         view.enableAutoMountSnapshots(true);
    }

    /**
     * Re-entry guard: the handler can call setAllowConsistencyPoints(false), which fires this same
     * listener again, and the flag makes that nested call return at once.
     */
    private class AllowRecoveryPointsSelectionListener implements ItemListener {

		private boolean isListening = false;

		public void itemStateChanged(ItemEvent e) {
			if (isListening) {
				return;
			}

			isListening = true;
			actionAllowRecoveryPointSelectionChanged(e);
			isListening = false;
		}

		/**
		 * Traced: if the box is checked but isRecoveryPointSelectionAllowed is false, it is
		 * unchecked and, when the dialog is on screen, a deferred error is shown. Otherwise the
		 * max-count field follows the box; a user check with a max of 1 raises it to 4, and a user
		 * uncheck on an existing non-workstation set queues a warning.
		 */
		private void actionAllowRecoveryPointSelectionChanged(final ItemEvent e) {
			boolean recoveryPointsSelected = false;
			if (view.isAllowConsistencyPoints()
					&& !isRecoveryPointSelectionAllowed()) {
				if(view.isShowing () ){
					EventQueue.invokeLater(new Runnable() {
						public void run() {
							final String message = FilereplStringBank.ida_filerepl_ReplicationSetPropertyPresenter_key3
									.getI18n();
							Utilities.showErrorMessage(view,
									Utilities.wrapStringInHtml(message));
						}
					});
				}
				view.setAllowConsistencyPoints(false);
				recoveryPointsSelected = true;
				return;
			}

			boolean allowConsistencyPoints = view.isAllowConsistencyPoints();
			view.setStateOfMaxNumOfRecoveryPoints(allowConsistencyPoints);
			if (isListenerInvokedByUsersAction(e) && allowConsistencyPoints
					&& view.getMaxNumOfConsistencyPoints() == 1) {
				view.setMaxNumOfConsistencyPoints(4);
			}
			if (!allowConsistencyPoints
                    && !recoveryPointsSelected
                    && !isNewReplicationSet()
                    && view.getReplicationMode() != ReplicationMode.WORKSTATION
                    && isListenerInvokedByUsersAction(e)) {
				EventQueue.invokeLater(new Runnable() {
					public void run() {
						view.showAllowRecoveryPointsDeselectedWarning();
					}
				});
			}
		}

		/**
		 * Only validateAllowRPFlagAfterHostChange passes null, so a non-null event is treated as
		 * coming from the user.
		 */
		private boolean isListenerInvokedByUsersAction(final ItemEvent e) {
			// triggered by user
			return e != null;
		}
	}

	/**
	 * Does nothing for new sets, whose container is null, or when the view is not a JDialog. The
	 * AutoMountPresenter is created for its side effects on the shared container; no reference to
	 * it is kept.
	 */
	protected void actionEnterMountPointsClicked() {
		if (autoMountPairInfoContainer == null) {
			return;
		}
		AutoMountDialog amd = null;
		if (view instanceof JDialog) {
			amd = new AutoMountDialog(getContext(), view);
			new AutoMountPresenter(autoMountPairInfoContainer, amd);
		} 
	}

	protected void actionAutoMountSelectionChanged() {
		view.setEnabledEnterMountPointsButton( view.isAutoMountSnapshots());
	}

	/**
	 * Deleting orphans forces logging of orphan names on and locks that box; unchecking delete
	 * only unlocks it and leaves the logging value as it was.
	 */
	private void actionDeleteOrphansSelectionChanged() {
		if (view.isDeleteOrphans()) {
			view.setLogOrphanFilenames(true);
			view.setEnabledLogOrphanFilenames(false);
		} else {
			view.setEnabledLogOrphanFilenames(true);
		}
	}

	/**
	 * Returns true for Unix source clients and when no destination is selected. Otherwise it
	 * returns the negation of the helper's allow-recovery-points flag for the selected destination
	 * client.
	 */
	private boolean isRecoveryPointSelectionAllowed() {
		if (helper.isUnixClient()) {
			return true;
		}
		boolean isAllowRecoveryPointsOptionSet = false;
		
		if( view.getIndexOfDestinationHost() > -1 ) {
			int indexOfDestinationClient = getSelectedDestinationClientIndex( view.getSelectedDestinationHost() );
			// Treats the destination host list and the client node array as parallel, so position
			// i in one names the same client as position i in the other.
			ClientNode selectedNode = helper.getListOfDestinationClientNodes()[indexOfDestinationClient]; 
			isAllowRecoveryPointsOptionSet = helper.isAllowRecoveryPointsOptionSetForClient( view , selectedNode.getId() );
		}

		return !isAllowRecoveryPointsOptionSet;	
	}

	/**
	 * The warning is shown only for existing sets, and only when tape backup of consistency points
	 * has just been turned off.
	 */
	private void actionBackupToTapeSelectionChanged() {
		if (!view.isBackupConsistencyPoints() && !isNewReplicationSet()) {			
			view.showBackupToTapeDeselectedWarning();
		}
	}

	/**
	 * Returns early when the popup is enabled and convert-to-full was already chosen, when the
	 * stored policy id is 0, or when the selection equals the stored id. Otherwise, if the popup
	 * is enabled, the user's answer is stored in the model as convert-to-full. The selected id
	 * reads 0 whenever tape backup is off.
	 */
	protected void actionStoragePolicyChanged() {
		if (Utilities.isPopUpMessageDuringStoragePolicyChange()
				&& data.isConvertToFull() == true) {
			return;
		}

		if (data.getStoragePolicyId() == 0) {
			return;
		}
		if (data.getStoragePolicyId() == getSelectedStoragePolicyId()) {
			return;
		}
		if (Utilities.isPopUpMessageDuringStoragePolicyChange()) {
			boolean converToFull = view.showStoragePolicyChangeWarningMessage();
			data.setConvertToFull(converToFull);
		}	
	}	

	/**
	 * Does nothing when no host is selected. The client's contents and its allow-recovery-points
	 * flag are fetched before the recovery-point listener is replayed, so the checkbox is checked
	 * against the new client. VSS and Unix-only options then follow the client's OS type.
	 */
	protected void actionDestinationHostChanged(Component parent) {
		ClientNode selectedNode = null;
		if( view.getIndexOfDestinationHost() > -1 ) {
			int indexOfDestinationClient = getSelectedDestinationClientIndex( view.getSelectedDestinationHost() );
			selectedNode = helper.getListOfDestinationClientNodes()[indexOfDestinationClient]; 
			helper.loadContentsOfClient( parent , selectedNode );
			helper.fetchAllowRecoveryPointsOptionForClient( parent , selectedNode.getId() );
			validateAllowRPFlagAfterHostChange();			
			view.enableVSSOption(FileReplicationApplicationNode.isVSSEnabledForOS(selectedNode.getOSType()));
			
			initStateOfAllowConsistencyPointsOption();
			
			view.enableDisableOptionsForUnixOs(GUIMessage.isUnixOS( selectedNode.getOSType() ));
		}
	}

	/**
	 * The null event marks the call as programmatic, so the listener neither raises the max count
	 * to 4 nor shows the deselect warning.
	 */
	private void validateAllowRPFlagAfterHostChange() {
		allowRecoveryPointsSelectionListener.itemStateChanged(null);
	}

	protected void actionOrphanHandlingSelectionChanged() {
		view.setLogOrphanFilenames(view.isOrphanHandlingEnabled());
	}

	/**
	 * Steps run in order, and any early return keeps the dialog open with the model unchanged. The
	 * abort warnings are informational and never cancel. The path question is asked only if a
	 * common base folder exists, its path differs from the stored one ignoring case, and delete
	 * orphans is on. The security panel is saved only for existing sets, which are the only ones
	 * given one.
	 */
	protected void actionOkClicked() {
		if(!this.isAllowEdit) {
			return;
		}
		if (!isUserInputValid()) {
			return;
		}
		if (!isNewReplicationSet()) {
			showWarningForChangesThatRequireAbortingPairs();
		}
		if ((view.isCommonBaseFolderExists() && !data.getCommonBaseFolder().equalsIgnoreCase(view.getCommonBasePath())) && (view.isDeleteOrphans())) {
			if(0 != Utilities.showYesNoMessage(Dest_Path_Confirmation_Message, StringBank.CONFIRM.getI18n())){
				return;
			}
		}
		updateModelFromView();
		
		//for existing replication set save the security panel data
		if (!isNewReplicationSet()) {
			view.saveSecurityPanel();
		}

		closeView();
	}

	/**
	 * Only the three orphan settings are compared with the model here. Their warning needs at
	 * least one pair in the replicating state, and the filter-change warning is checked separately
	 * under the same condition.
	 */
	private void showWarningForChangesThatRequireAbortingPairs() {
		List<Integer> changedFields = new ArrayList<Integer>();

		if (((data.isOrphanHandlingEnabled() != view.isOrphanHandlingEnabled())
				|| (data.isLogOrphanFilenames() != view
						.isLogOrphanFilenames()) || (data.isDeleteOrphans() != view
				.isDeleteOrphans()))) {			
			changedFields.add(ReplicationSetPropertyDialog.FIELD_ORPHAN_HANDLING);
		}

		if (changedFields.size() > 0 && helper.isExistsPairInReplicatingState()) {
			view.showWarningForChangesThatRequireAbortingPairs(changedFields);
		}

		
		// check if filter data has changed
		if (filtersPresenter != null && filtersPresenter.isFiltersDataChanged() && helper
				.isExistsPairInReplicatingState()) {
			view.showFiltersDataChangedWarning();
		}
	}

	/**
	 * Marks the dialog as confirmed before closing it.
	 */
	private void closeView() {
		view.setOkClicked(true);
		view.closeWindow();
	}

	/**
	 * Returns 0 when no policy is selected or tape backup of consistency points is off. Otherwise
	 * it returns the id at the selected index of the helper's policy list, which is the list given
	 * to the view.
	 */
	private int getSelectedStoragePolicyId() {
		int indexOfSelectedStoragePolicy = view.getSelectedStoragePolicyIndex();
		IdNameItem selectedStoragePolicy = new IdNameItem(0, "");
		if (indexOfSelectedStoragePolicy > -1 && view.isBackupConsistencyPoints()  ) {
			selectedStoragePolicy = helper.getListOfStoragePolicies()[indexOfSelectedStoragePolicy];
		}
		return selectedStoragePolicy.getId();
	}
	/*
	 * this applies changes from the view to the model
	 */
	private void updateModelFromView() {
		data.setName(view.getReplicationSetName());
		data.setCommonBaseFolder(view.getCommonBasePath());
		data.setDestinationHost(view.getSelectedDestinationHost());
		data.setUserName( view.getUserNameItem() );
		data.setPassword(view.getPassword());
		data.setBackupConsistencyPoints(view.isBackupConsistencyPoints());
		data.setStoragePolicyId(getSelectedStoragePolicyId());
		data.setPreBackupCommand(view.getPreBackupCommand());
		data.setPostBackupCommand(view.getPostBackupCommand());
		data.setPrePostUserName( view.getPrePostUserNameItem() );
		data.setPrePostPassword(view.getPrePostPassword());
		data.setSmartInitialFileTransfer(view.isSmartInitialFileTransfer());
		data.setReplicateDataInRemoteStorage(view.isReplicateDataInRemoteStorage());		
		data.setCompressionOn(view.isCompressionOn());
		data.setExchangeDBShutDownMode(view.isExchangeDBShutDownMode());
		data.setEngageActiveDirVSSWriter(view.isEngageActiveDirVSSWriter());
		data.setEncryptionOn(view.isEncryptionOn());
		data.setCRCEnabled(view.isCRCEnabled());
		data.setFollowMountPoints(view.isFollowMountPoints());
		data.setIncludeAcls(view.isIncludeAcls());
		data.setAllowConsistencyPoints(view.isAllowConsistencyPoints());
		data.setUseQsnap(view.isUseQsnap());
		data.setUseONTAP(view.isUseONTAP());
		data.setUseLVM(view.isUseLVM());
		data.setUseVSS(view.isUseVSS());
		data.setMaxNumOfConsistencyPoints(view.getMaxNumOfConsistencyPoints());
		data.setOrphanHandlingEnabled(view.isOrphanHandlingEnabled());
		data.setLogOrphanFilenames(view.isLogOrphanFilenames());
		data.setDeleteOrphans(view.isDeleteOrphans());
		data.setAutoMountSnapshots(view.isAutoMountSnapshots());
		if (!isNewReplicationSet()) {
			data.setBaseMountPath(autoMountPairInfoContainer.formatMountPointString());
		}
		data.setMinimumFileSizeForHashComparisons(view.getMinimumFileSizeForHashComparisons());
		data.setBlockSizeForHashing(view.getBlockSizeForHashing());
		data.setReplicationMode( view.getReplicationMode() );
		data.setSDRMode( view.isSDRMode() );
		data.setRepsetPropertiesFlags(view.getRepsetPropertiesFlags());
		data.setCreateSnapShotSelected(view.getCreateSnapShotOption());
		data.setUseJournal(view.getUseJournalling());
		
		data.setDescription(view.getDescription());
		data.setReplicationOptionsFlag(view.getRepsetOptionsFlag());
	}

	/**
	 * Checks run in a fixed order, and the first failure shows its message and returns false. Two
	 * checks only inform without failing: a modified base folder on a workstation policy, and a
	 * destination without a file system.
	 */
	private boolean isUserInputValid() {
		String replicationSetName = view.getReplicationSetName().trim();
		if (!view.isValidReplicationsetName()) {
			view.showMissingNameError();
			return false;
		}
		if( view.getIndexOfDestinationHost() < 0 ) { // index of -1 means nothing was selected
			view.showMissingDestinationHostError();
			return false;
		}
		// A destination host is known to be selected by now, so the client lookup below has an
		// index to use.
		String commonBasePath = view.getCommonBasePath().trim();
		int indexOfDestinationClient = getSelectedDestinationClientIndex( view.getSelectedDestinationHost() );
		ClientNode selectedNode = helper.getListOfDestinationClientNodes()[indexOfDestinationClient]; 
		// Workstation policies need a valid base path for the destination's OS, with UNC paths
		// accepted.
		if(data.isWorkstationBackupPolicy()) {
			PathValidator validator = selectedNode.isUnixOS() ? 
					PathValidator.getUnixInstance () : PathValidator.getWindowsInstance();
			validator.setAllowUncPaths(true);
			if(!validator.isPathValid(commonBasePath)) {
				view.showMissingCBFPathForRepsetPolicy();
				return false;
			}
			if(data.getCommonBaseFolder().length() >0 
					&& !commonBasePath.equals(data.getCommonBaseFolder())) {
				view.showInformationMessage(FilereplStringBank.CBF_Modified_Information_Msg.getI18n());
			}
		}
		// Names are compared ignoring case, and the set's own id is excluded; for example "Docs"
		// clashes with an existing "docs" only if that set has a different id.
		ReplicationSetData[] allReplicationSets = helper.getReplicationSets();
		for (int i = 0; i < allReplicationSets.length; i++) {
			if (allReplicationSets[i].getName().equalsIgnoreCase(
					replicationSetName)
					&& allReplicationSets[i].getId() != data.getId()) {
				view.showDuplicateReplicationSetNameError();
				return false;
			}
		}
		
		String preBackupCommand = view.getPreBackupCommand().trim();
		String postBackupCommand = view.getPostBackupCommand().trim();
		// A pre/post user item with id 0 means no account was chosen.
		boolean missingUserId = view.getPrePostUserNameItem().getId() == 0;
		
        // On non-Unix clients, any non-blank pre- or post-backup command requires a user account.
        if (!helper.isUnixClient() && (preBackupCommand.length() > 0 || postBackupCommand.length() > 0) && missingUserId) {
            view.showMissingUserAccountError();
            return false;
        }
		
		if (view.isBackupConsistencyPoints()
				&& view.getSelectedStoragePolicyIndex() == -1) {
			view.showMissingStoragePolicyError();
			return false;
		}
		
		if (view.isBackupConsistencyPoints() && !helper.isFileSystemInstalled( selectedNode )) {
			view.showDestinationClientHasNoFileSystemWarning(selectedNode);
		}		
		
		// With recovery points allowed, a maximum of 0 is rejected.
		if (view.isAllowConsistencyPoints() && view.getMaxNumOfConsistencyPoints() == 0) {
			view.showMustSpecifyMaxNumOfConsistencyPointsError();;
			return false;
		}
		
		
		// For existing non-workstation sets whose mode or SDR flag changed, the contract of
		// isReplicationModeChanged decides. Null shows an error and fails, an empty string passes
		// silently, and any other text is shown as OK/Cancel, where any result other than 0 fails.
		if (!data.isWorkstationBackupPolicy()    // Not for Workstation IDA
		        && !isNewReplicationSet() && 
				(data.getReplicationMode() != view.getReplicationMode() || data.isSDRMode() != view.isSDRMode()	)) {
			String message = isReplicationModeChanged();
			if(message == null) {
				Utilities.showErrorMessage(view, FilereplStringBank.ida_filerepl_ReplicationSetPropertyPresenter_key4.getI18n());
				return false;
			}
			if (message.length() > 0) {
				if(Utilities.showOKCancelMessage(view,
						message, StringBank.INFORMATION.getI18n(), 1) != 0) {
					return false;
				}
			} 	
		}
		
		// The new-set check comes first so the null container of a new set is never dereferenced.
		if (!isNewReplicationSet() && view.isAutoMountSnapshots() && !autoMountPairInfoContainer.isMountPointsSet()){
			Utilities.showErrorMessage(view,PLEASE_SPECIFY_MOUNTPOINTS);
			return false;
		}
		return true;
	}
	
	
	/**
	 * Each load uses the owner window as the parent for progress or error messages; pairs are
	 * loaded only for existing sets, which are the only ones with an id.
	 */
	private void initHelper() {
		helper.loadListOfDestinationHosts(view.getOwnerWindow());
		helper.loadReplicationSets(view.getOwnerWindow());
		helper.loadStoragePolicies();
		helper.loadConflictingGUIDsData( view.getOwnerWindow() );
		if (!isNewReplicationSet()) {
			helper.loadReplicationPairs(view.getOwnerWindow(), data.getId());
		}
	}

	/**
	 * Populates every control from the model. The title has four cases: new or editing, each as a
	 * policy or as a set. The mode is set only when not in SDR mode, with the SDR flag applied
	 * after it. The host combo is filled for the stored mode and is enabled only for new sets, so
	 * an existing set's destination cannot be changed.
	 */
	private void loadViewFromModel() {

		view.setReplicationSetName(data.getName());
		
		if (isNewReplicationSet() && data.isWorkstationBackupPolicy()) {
			view.setTitleForNewReplicationPolicy();
		} else if (isNewReplicationSet() && !data.isWorkstationBackupPolicy()) {
			view.setTitleForNewReplicationSet();
		} else if (data.getName() != null && data.isWorkstationBackupPolicy()) {
			view.setTitleForEditingReplicationPolicy(data.getName());
		} else {
			view.setTitleForEditingReplicationSet(data.getName());
		}
		if(!data.isSDRMode()){
			view.setReplicationMode( data.getReplicationMode() );
		}
		view.setSDRMode( data.isSDRMode() );
		setDestinationHostList(data.getReplicationMode());
		view.selectDestinationHost(data.getDestinationHost());
		view.enableDestinationHostsCombo( isNewReplicationSet() );
		view.setUserNameItem( data.getUserName() );
		view.setListOfStoragePolicies(helper.getListOfStoragePolicies());
		view.setBackupConsistencyPoints(data.isBackupConsistencyPoints());
		view.setSelectedStoragePolicyIndex(getIndexOfStoragepolicy(data
				.getStoragePolicyId()));
		view.setConsistencyPointsBackupSet(data
				.getConsistencyPointsBackupSet().getName());
		view.setPreBackupCommand(data.getPreBackupCommand());
		view.setPostBackupCommand(data.getPostBackupCommand());
		view.setPrePostUserNameItem( data.getPrePostUserName() );
		view.setSmartInitialFileTransfer(data.isSmartInitialFileTransfer());
		view.setReplicateDataInRemoteStorage(data.isReplicateDataInRemoteStorage());		
		view.setCompressionOn(data.isCompressionOn());
		view.setExchangeDBShutDownMode(data.isExchangeDBShutDownMode());
		view.setEngageActiveDirVSSWriter(data.isEngageActiveDirVSSWriter());
		view.setEncryptionOn(data.isEncryptionOn()); 
		view.setCRCEnabled(data.isCRCEnabled());
		view.setEncryptionEnabled( helper.isEncryptionEnabledAtClientLevel() || data.isWorkstationBackupPolicy() );	
		view.setFollowMountPoints(data.isFollowMountPoints());
		view.setIncludeAcls(data.isIncludeAcls());
		view.setAllowConsistencyPoints(data.isAllowConsistencyPoints());
		// If none of Qsnap, VSS or ONTAP is stored, Qsnap is preselected as the default snapshot
		// engine.
		if (data.isUseQsnap() || data.isUseVSS() || data.isUseONTAP() ) {
		    view.setUseQsnap(data.isUseQsnap());
		    view.setUseVSS(data.isUseVSS());
		    view.setUseONTAP(data.isUseONTAP());
		} else {
			view.setUseQsnap(true);
		}
		// && binds tighter than ||, so LVM is on when stored, or for a new set on a Unix client.
		view.setUseLVM(data.isUseLVM() || isNewReplicationSet() && helper.isUnixClient() );
		view.setOrphanHandlingEnabled(data.isOrphanHandlingEnabled());
		view.setLogOrphanFilenames(data.isLogOrphanFilenames());
		// Mirrors actionDeleteOrphansSelectionChanged: the log box is locked whenever delete
		// orphans is on.
		view.setEnabledLogOrphanFilenames(!data.isDeleteOrphans());
		view.setDeleteOrphans(data.isDeleteOrphans());
		if (!data.isFsIdaExists()) {
			view.disableBackupConsistencyPointRelatedCompoments();
		}
		view.setMaxNumOfConsistencyPoints(data.getMaxNumOfConsistencyPoints());
		initStateOfAllowConsistencyPointsOption();
		// New sets start with the max-count field disabled and set to 1, the value the
		// recovery-point listener raises to 4 when the user checks the option.
		if (isNewReplicationSet()) {
			view.setStateOfMaxNumOfRecoveryPoints(false);
			view.setShowEnterMountPointsButton(false);
			// a new replication set starts with one recovery point
			view.setMaxNumOfConsistencyPoints(1);
		}
		
		// An existing set with a pair in the replicating state cannot change its user name.
		if (!isNewReplicationSet() && helper.isExistsPairInReplicatingState()) {
			view.setAllowUserNameChange(false);
		} else {
			view.setAllowUserNameChange(true);
		}
	
		//for existing replication sets add security screen to the replication set properties dialog
		if (!isNewReplicationSet()) {
			if(helper.getReplicationSetNode() != null ) {
				view.createSecurityPanel(helper.getReplicationSetNode());
			}
		}
				
		view.setAllowEdit(this.isAllowEdit);
		
		view.setEnabledEnterMountPointsButton( data.isAutoMountSnapshots() );
		view.setAutoMountSnapshots( data.isAutoMountSnapshots() );
		
		// A Unix client without ONTAP hides the user account and disables snap engines; in every
		// other case the LVM option is hidden.
		if(helper.isUnixClient() && !data.isUseONTAP()){
			view.hideUserAccount();
			view.enableSnapEngines( false ) ;
		}
		else{ view.hideLVM();
		}
		// advanced tab settings 
		view.setMinimumFileSizeForHashComparisons(data 
				.getMinimumFileSizeForHashComparisons());
		view.setBlockSizeForHashing(data.getBlockSizeForHashing());
		view.setCreateSnapShotOption(data.isCreateSnapShotSelected());
		view.setUseJournalling(data.isUseJournal());
		view.setRepsetPropertiesFlags(data.getRepsetPropertiesFlags());
		view.setDescription(data.getDescription());
		
		view.setCommonBasePath(data
				.getCommonBaseFolder());
		if(!helper.isVSSSupportedOnSourceClient()){
			view.disableDDROption();
		}
		
		// updates snapshot selection state
		actionReplicationModeSelectionChanged(null);
		if (data.isSDRMode()) {
			view.disableOptionsForSDR();
		}
		view.renamePrePostCommands();
		view.setRepsetOptionsFlag(data.getReplicationOptionsFlag());
	}

	/**
	 * Conflicting GUIDs disable the allow-recovery-points option, and a disabled option is also
	 * unchecked so it cannot be saved as on.
	 */
	private void initStateOfAllowConsistencyPointsOption() {
		ClientNode selectedNode = null;
		if( view.getIndexOfDestinationHost() > -1 ) {
			int indexOfDestinationClient = getSelectedDestinationClientIndex( view.getSelectedDestinationHost() );
			selectedNode = helper.getListOfDestinationClientNodes()[indexOfDestinationClient]; 
		}
		
		boolean conflictingGUIDSExist = helper.isConflictingGUIDs();
		view.setEnabledAllowConsistencyPointsOption( ! conflictingGUIDSExist);
		if( ! view.isEnabledConsistencyPointsOption() ) {
			view.setAllowConsistencyPoints(false);
		}
	}

	/**
	 * Snap engines are enabled only for a non-Unix client outside WORKSTATION mode and outside SDR
	 * mode.
	 */
	private void enableDisableSnapEngines() {
		boolean enable =! helper.isUnixClient() && view.getReplicationMode() != ReplicationMode.WORKSTATION && !view.isSDRMode();
		view.enableSnapEngines( enable );
	}

	/**
	 * Matches by id rather than by object and returns the first matching position, or -1 when the
	 * item is null or not in the helper's host list.
	 */
	private int getSelectedDestinationClientIndex(IdNameItem selectedDestinationHost) {
		if(selectedDestinationHost == null) {
			return -1;
		}
		IdNameItem[] listOfDestinationHosts = helper.getListOfDestinationHosts();
		for( int i = 0 ; i < listOfDestinationHosts.length ; i++ ) {
			IdNameItem currentHost = listOfDestinationHosts[i];
			if(currentHost.getId() == selectedDestinationHost.getId() ) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * helper function to get the index of a particular storage policy
	 * 
	 * @param storagePolicyId
	 * @return index of the storage policy or -1 if not present in the list
	 */
	private int getIndexOfStoragepolicy(int storagePolicyId) {
		int indexOfSelectedStoragePolicy = -1;
		for (int i = 0; i < helper.getListOfStoragePolicies().length; i++) {
			if (storagePolicyId == helper.getListOfStoragePolicies()[i].getId()) {
				indexOfSelectedStoragePolicy = i;
				break;
			}
		}
		return indexOfSelectedStoragePolicy;
	}

	/**
	 * @param destinationHost
	 * @return index of the destination host in the list of destination hosts
	 *         or -1 if the selected host was not found
	 */
	private int getIndexOfDestinationHost(IdNameItem destinationHost) {
		if(destinationHost == null) {
			return -1;
		}
		int indexOfDestinationHost = -1;
		for (int i = 0; i < helper.getListOfDestinationHosts().length; i++) {
			if (destinationHost.getId() == helper.getListOfDestinationHosts()[i]
					.getId()) {
				indexOfDestinationHost = i;
			}
		}
		if (indexOfDestinationHost < 0) {
			Logger
					.instance()
					.println(
							new Object[] { "ERROR: Destination host not found in the list ="
									+ destinationHost });
			indexOfDestinationHost = -1;
		}
		return indexOfDestinationHost;
	}

	/**
	 * Computes if this is NEW replication set, or is an EXISTING one.
	 * 
	 * @return true if this is NEW replication set, false otherwise
	 */
	private boolean isNewReplicationSet() {
		// Ids of 0 or below mark a set not yet saved on the server.
		return data.getId() < 1;
	}
	
	/**
	 * Loads the log-replay pairs for this set from the replication set node's cache, passing empty
	 * lists. It returns an empty string when there are no pairs and null as soon as any pair is
	 * not stopped. Otherwise it returns a message chosen by whether the dialog's mode is DDR;
	 * isUserInputValid acts on each of these three results.
	 */
	public String isReplicationModeChanged() {
		LogReplayPairsGetter lrp = new LogReplayPairsGetterImpl(data.getId(),
				helper.getReplicationSetNode().getCache(), false);
		lrp.loadLogReplayPairs(new ArrayList<IdNameItem>(),
				new ArrayList<IdNameItem>());
		List<LogReplayPairData> pairs = lrp.getLogReplayPairs().getPairs();
		if (pairs.size() == 0) {
			return "";
		}
		for (final LogReplayPairData lrpd : pairs) {
			if (!FLRStates.isStoppedState(lrpd.state)) {
				return null;
			}
		}
		if (view.getReplicationMode() == ReplicationMode.DDR) {
			return FilereplStringBank.Next_backup_will_be_full6Do_you_want_to_continue9.getI18n();
		}
		return FilereplStringBank.Please_run_2Full_Sync2_on_the_pairs.getI18n();
	}
	
	/**
	 * WORKSTATION mode offers the helper's Windows client list; every other mode gets the full
	 * destination host list.
	 */
	private void setDestinationHostList(ReplicationMode replicationMode) {
		if(replicationMode== ReplicationMode.WORKSTATION) {
			view.setListOfDestinationHosts(helper.getwindowsClientList());
		} else{
			view.setListOfDestinationHosts(helper.getListOfDestinationHosts());
		} 
	}
}
