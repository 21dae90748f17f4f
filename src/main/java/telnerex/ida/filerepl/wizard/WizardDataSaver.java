/*
 * Runs when the wizard finishes and persists its data. A FileReplicationCache bound to the source
 * client first adds the replication set, then re-reads the sets to find the new one by name and
 * get its id. It then adds the pairs under that id and shows any errors and conflicts. The same
 * pairs are handed to the device configuration step, and finally the source client's tree node is
 * refreshed. The private steps share the cache, createdRepSet and pairsToAdd fields, so they only
 * work in the order actualSave calls them.
 */
package telnerex.ida.filerepl.wizard;

import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.ida.filerepl.ConfigureCxbfDeviceContent;
import telnerex.ida.filerepl.ConflictsDialog;
import telnerex.ida.filerepl.FileReplicationApplicationNode;
import telnerex.ida.filerepl.FileReplicationCache;
import telnerex.ida.filerepl.FilereplStringBank;
import telnerex.ida.filerepl.ManagePairsPanel;
import telnerex.ida.filerepl.ReplicationPairData;
import telnerex.ida.filerepl.ReplicationSetData;
import telnerex.ida.filerepl.UpdatedPairsData;
import telnerex.net.GUIMessage;
import telnerex.wizard.Wizard;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * WizardDataSaver is responsible for saving the replication set and pairs, after the user clicks finish.
 */

/**
 * ***** WizardDataSaver *****
 * 1) Save repSet 
 * 2) Save pairs
 */
public class WizardDataSaver implements CommCellAware {
	private IContext context;
	
	
	public IContext getContext() {
		return context;
	}
	private static final String REP_SET_CREATION_ERROR = FilereplStringBank.ida_filerepl_wizard_WizardDataSaver_key1.getI18n();
	private WizardData data;
	private Wizard wizard;
	private ReplicationSetData createdRepSet;
	private IWizardHelper helper;
	private FileReplicationCache cache;
	/**
	 * Filled by savePairs and reused by the configuration step, so configuration sends exactly the
	 * pairs that were just saved.
	 */
	UpdatedPairsData pairsToAdd = new UpdatedPairsData();
	
	public WizardDataSaver(WizardData data, Wizard wizard, IWizardHelper helper) {
		super();
		this.context = wizard.getContext(); 
		this.data = data;
		this.wizard = wizard;
		this.helper = helper; 
	}

	public void save(){
		// The early returns inside actualSave come back here, so the cursor is reset on those
		// paths too.
		Utilities.setBusyCursor(wizard);
		actualSave();
		Utilities.resetBusyCursor(wizard);
	}
	
	private void actualSave() {
		// A fresh cache per save, keyed by source client id and app type; every later step reuses
		// this instance.
		cache = new FileReplicationCache(getContext(), data.getSourceClient().getId(), false , helper.isUnix(), data.getApptypeId()); 
		saveRepSet();
		// The new set's id is not taken from the add call. It is found by reading the sets back,
		// so a failed add shows up here as a null result.
		initCreatedRepSet();
		if(createdRepSet == null){
			Utilities.showErrorMessage(wizard, REP_SET_CREATION_ERROR) ;
			return;
		}
		savePairs();
		// When configuration reports false, the tree refresh is skipped. The set and pairs have
		// already been saved at that point.
		if(isOKToProceedAfterCXBFConfiguration()==false){
			return;
		}
		refreshFLRNode();
	}

	
	private void refreshFLRNode(){
		// Uses the helper's loaded client array, so loadFLRClients must have run earlier in the
		// wizard.
		int flrClientIndex = helper.getFLRClientIndex(data.getSourceClient().getId());
		ClientNode clientNode = helper.getFLRClients()[flrClientIndex];
		// Repopulates the client before looking up its child, so the lookup sees the newly added
		// set.
		clientNode.populate();
		FileReplicationApplicationNode appNode = (FileReplicationApplicationNode) clientNode.getChildOfId(cache.getAppTypeId());
		appNode.refresh(null);
	}
	
	private void savePairs() {
		// Pairs are tied to the set only through this id, which initCreatedRepSet supplies.
		pairsToAdd.setReplicationSetId(createdRepSet.getId());
		populatePairsData(pairsToAdd);
		ArrayList conflicts = new ArrayList();
		ArrayList errors = new ArrayList(); 
		// The cache fills the two lists. Errors are shown before the conflicts dialog opens.
		cache.saveUpdatedPairs(pairsToAdd, conflicts, errors);
		ManagePairsPanel.showErrorOrWarningMessage(wizard, errors);
		showConflictsDialog(conflicts);
	}

	private void initCreatedRepSet() {
		ArrayList errorList = new ArrayList();
		List repSets = cache.getReplicationSets(errorList);
		Iterator repSetsIter = repSets.iterator();
		while(repSetsIter.hasNext()){
			ReplicationSetData currentRepSetData = (ReplicationSetData) repSetsIter.next();
			// Exact, case-sensitive name match; the first set with the wizard's name is taken.
			if(currentRepSetData.getName().equals(data.getReplicationSetName())){
				createdRepSet = currentRepSetData;
				break;
			}
		}
	}

	private void saveRepSet() {
		ArrayList errors = new ArrayList();
		ReplicationSetData repSetData = createRepSetData();
		cache.addReplicationSet(repSetData, errors);
		// Errors are reported, but saving continues; whether the set exists is decided by the
		// lookup that follows.
		Utilities.showErrorMessage(wizard, errors);
	}

	private void populatePairsData(UpdatedPairsData pairsToAdd) {
		ReplicationPairData[] pairs = data.getPairInfoContainer().getPairsAsReplicationPairData();
		for(int i=0; i<pairs.length; i++){
			pairsToAdd.addToNewlyAdded(pairs[i]);
		}
	}

	private ReplicationSetData createRepSetData() {
		ReplicationSetData repSetData = new ReplicationSetData();
		repSetData.setName(data.getReplicationSetName());
		repSetData.setUseCommonBaseFolder(data.isUseCommonBaseFolder()); 
		repSetData.setCommonBaseFolder(data.getCommonBaseFolder());
		repSetData.setDestinationHost(data.getDestinationClient()); 
		// For workstation-agent app types, the mode is set to workstation and orphan deletion and
		// orphan filename logging are turned off. Other app types keep ReplicationSetData's
		// defaults.
		if(GUIMessage.isWorkstationAgent(data.getApptypeId())){
			repSetData.setReplicationMode(ReplicationSetData.ReplicationMode.WORKSTATION); 
			repSetData.setDeleteOrphans(false);
			repSetData.setLogOrphanFilenames(false); 
		}
		return repSetData;
	}
	
	private void showConflictsDialog(List conflicts) {
		// No dialog when saving produced no conflicts.
		if(conflicts.size()==0){
			return;
		}
		ConflictsDialog dialog = new ConflictsDialog(getContext(), wizard, data.getSourceClient().getName(), createdRepSet.getName(), conflicts);
		dialog.setVisible(true);
	}

	/**
	 * Since the pairs were just created, we want to configure cxbf even if there are no changes. ie, just send all the pairs.
	 */
	private boolean isOKToProceedAfterCXBFConfiguration() {
		// The parent is the main frame rather than the wizard. The same pairsToAdd filled by
		// savePairs is passed, so savePairs must run first.
		ConfigureCxbfDeviceContent cxbfContent = new ConfigureCxbfDeviceContent(getContext(), BaseFrame.instance(), data.getSourceClient().getId(), data.getDestinationClient().getId(), cache.getAppTypeId(), pairsToAdd);
		return cxbfContent.configure(); 
	}
}
