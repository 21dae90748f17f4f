/*
 * Wizard page for choosing a MediaAgent for the primary copy and, when the policy is DFM-enabled,
 * a MediaAgent, drive pool and scratch pool for the snap copy. The constructor builds labelled
 * combo boxes, and getComponentsPanel stacks them in two sub-panels. populateList fills a
 * MediaAgent list from a failover-candidate request, waiting on the observer before reading the
 * result. A change of selection reaches actionPerformed, which refills the drive and scratch pools
 * through populateDPList. showMAForSnapCopy reads myLibNodeSnapCopy when the policy is
 * DFM-enabled, so populateList with isSnapCopy true must run first.
 */
package telnerex.wizard;

import telnerex.components.HelpUtility;
import telnerex.components.IdDisplayNameNameItem;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.net.IdIdNameItem;
import telnerex.mediamanagement.StoragepolicyAttributes;
import telnerex.mediamanagement.dialog.AGCDetailDialog;
import telnerex.net.IdNameItem;
import telnerex.net.StoreLibraryItem;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class AGCMAChooserWP extends WizardPage implements ActionListener {

public boolean isDFMEnabledPolicy() {
    return isDFMEnabledPolicy;
}

public void setDFMEnabledPolicy(boolean isDFMEnabledPolicy) {
    this.isDFMEnabledPolicy = isDFMEnabledPolicy;
}

public void setStoragePolicyTypeSnapCopy(int storagePolicyType) {
	this.storagePolicyTypeSnapCopy = storagePolicyType;
}
public AGCMAChooserWP(Wizard paramWizard, StoragepolicyAttributes 
	saAttributes) {
	super(paramWizard);
	this.saAttributes = saAttributes;
	// The header is only handed to helpUtil at the end, after every chooser exists.
	String strHeader = WizardStringBank.Please_select_a_MediaAgent.getI18n();


	mediaAgentChooserLabel = new JSLabel(StringBank.MEDIA_AGENT_1.getI18n());
	mediaAgentChooserLabel.setDisplayedMnemonic('L');
	mediaAgentChooser = new SComboBox();
	mediaAgentChooserLabel.setLabelFor(mediaAgentChooser);
	// Both MediaAgent choosers share this listener. actionPerformed always reads the snap-copy
	// chooser, so a change on either one refreshes the snap-copy pools.
	mediaAgentChooser.addActionListener(this);
	mediaAgentChooser.setPreferredSize(new Dimension(180,24));
	mediaAgentChooser.setMinimumSize(new Dimension(180,24));


	mediaAgentChooserLabelForSnapCopy = new JSLabel(
		StringBank.MEDIA_AGENT_1.getI18n());
	mediaAgentChooserLabelForSnapCopy.setDisplayedMnemonic('L');
	mediaAgentChooserForSnapCopy = new SComboBox();
	mediaAgentChooserLabelForSnapCopy.setLabelFor(mediaAgentChooserForSnapCopy);
	mediaAgentChooserForSnapCopy.addActionListener(this);
	mediaAgentChooserForSnapCopy.setPreferredSize(new Dimension(180,24));
	mediaAgentChooserForSnapCopy.setMinimumSize(new Dimension(180,24));

	drChooserLabelForSnapCopy = new JSLabel(StringBank.DRIVE_POOL_2.getI18n());
	drChooserLabelForSnapCopy.setDisplayedMnemonic('D');
	drChooserForSnapCopy = new SComboBox();
	drChooserLabelForSnapCopy.setLabelFor(drChooserForSnapCopy);
	drChooserForSnapCopy.setPreferredSize(new Dimension(250,24));
	drChooserForSnapCopy.setMinimumSize(new Dimension(250,24));

	spChooserLabelForSnapCopy = new JSLabel(
		StringBank.SCRATCH_POOL_2.getI18n());
	spChooserLabelForSnapCopy.setDisplayedMnemonic('S');
	spChooserForSnapCopy = new SComboBox();
	spChooserLabelForSnapCopy.setLabelFor(spChooserForSnapCopy);
	spChooserForSnapCopy.setPreferredSize(new Dimension(250,24));
	spChooserForSnapCopy.setMinimumSize(new Dimension(250,24));
	helpUtil = new HelpUtility();
	helpUtil.setHeaderText(strHeader);
	addComponents();
}

/**
 * A new outer panel is made on each call, but the two sub-panels are the long-lived fields that
 * showMAForSnapCopy later shows or hides.
 */
public JPanel getComponentsPanel() {
	JPanel componentsPanel = new JPanel(new GridBagLayout());
	componentsPanel.setBorder(
		BorderFactory.createEmptyBorder(24,24,24,24));
	primaryCopyCompPanel.setLayout(new GridBagLayout());

	// For a storage pool the primary sub-panel has no titled border, so only the snap-copy section
	// carries a title.
	if(!saAttributes.isStoragePool()){
		primaryCopyCompPanel.setBorder(
		BorderFactory.createTitledBorder(
		StringBank.For_Primary_Copy.getI18n()));	
	}

	snapCopyCompPanel.setLayout(new GridBagLayout());
	snapCopyCompPanel.setBorder(
		BorderFactory.createTitledBorder(
		StringBank.For_Snap_Copy.getI18n()));
	LayoutUtils.addRow(primaryCopyCompPanel, mediaAgentChooserLabel, 
		mediaAgentChooser, true);
	LayoutUtils.addRow(snapCopyCompPanel, mediaAgentChooserLabelForSnapCopy, 
		mediaAgentChooserForSnapCopy, true);
	LayoutUtils.addRow(snapCopyCompPanel, drChooserLabelForSnapCopy, 
		drChooserForSnapCopy, true);
	LayoutUtils.addRow(snapCopyCompPanel, spChooserLabelForSnapCopy, 
		spChooserForSnapCopy, true);
	LayoutUtils.addRow(componentsPanel, primaryCopyCompPanel, true);
	LayoutUtils.addRow(componentsPanel, snapCopyCompPanel, true);

	return componentsPanel;
}

public void showMAForSnapCopy(){
	mediaAgentChooserForSnapCopy.setVisible(isDFMEnabledPolicy);
	mediaAgentChooserLabelForSnapCopy.setVisible(isDFMEnabledPolicy);
	snapCopyCompPanel.setVisible(isDFMEnabledPolicy);
	// A snap library whose second id is 3 keeps the MediaAgent row but hides drive and scratch
	// pools. For example, DFM on with second id 3 shows only the MediaAgent row.
	boolean showDpAndScratch = 	isDFMEnabledPolicy
		&& this.myLibNodeSnapCopy.getSecondId() != 3;
	drChooserForSnapCopy.setVisible(showDpAndScratch);
	drChooserLabelForSnapCopy.setVisible(showDpAndScratch);
	spChooserLabelForSnapCopy.setVisible(showDpAndScratch);
	spChooserForSnapCopy.setVisible(showDpAndScratch);

	// Both ids at -1 mean no snap-copy library was chosen, so the whole snap section is hidden
	// even for a DFM policy.
	if(isDFMEnabledPolicy && this.myLibNodeSnapCopy.getFirstId()  == -1
		&& this.myLibNodeSnapCopy.getSecondId() == -1){
		snapCopyCompPanel.setVisible(false);
		mediaAgentChooserForSnapCopy.setVisible(false);
		mediaAgentChooserLabelForSnapCopy.setVisible(false);
		drChooserForSnapCopy.setVisible(false);
		drChooserLabelForSnapCopy.setVisible(false);
		spChooserLabelForSnapCopy.setVisible(false);
		spChooserForSnapCopy.setVisible(false);
	}
	// For a new library the primary section is hidden; populateList likewise skips querying the
	// primary list in that case.
	if(saAttributes.isNewLibrary()){
		primaryCopyCompPanel.setVisible(false);
		mediaAgentChooser.setVisible(false);
		mediaAgentChooserLabel.setVisible(false);
	}
}

public IdNameItem getMediaAgent() {
	return (IdNameItem)mediaAgentChooser.getSelectedItem();
}

public IdNameItem getMediaAgentForSnapCopy() {
	return (IdNameItem)mediaAgentChooserForSnapCopy.getSelectedItem();
}

/**
 * Only the scratch pool's first id and name are kept; the second id is dropped. Returns null when
 * nothing is selected.
 */
public IdNameItem getSMediaForSnapCopy() {
	IdIdNameItem id = null;
	if((spChooserForSnapCopy != null) &&
		(spChooserForSnapCopy.getSelectedItem() != null)){
		id = (IdIdNameItem)spChooserForSnapCopy.getSelectedItem();
		return new IdNameItem(id.getFirstId(),id.getName());
	}else{
		return null;	
	}
}

/**
 * Unlike the scratch pool, the drive pool is returned with both of its ids.
 */
public IdIdNameItem getDrivePoolForSnapCopy(){
	if(drChooserForSnapCopy == null)
		return null;
	return (IdIdNameItem)drChooserForSnapCopy.getSelectedItem();
}
	
	// Fills the MediaAgent list for the given library; for a snap copy the
	// drive pool and scratch pool lists are refreshed as well

public void populateList(StoreLibraryItem myLibNode,boolean isSnapCopy){

	if(myLibNode == null)
		return;
	// A metallic library with a negative first id gets no server query. The primary chooser
	// receives a one-entry model built from the storage info's MediaAgent, even when isSnapCopy is
	// true, and myLibNodeSnapCopy is not updated.
	if ((myLibNode.getFirstId() < 0) && 
	(myLibNode.isMetallicStorage())){ // metallic storage
		// If internal metallic storage is we hv to show only that media agent
		IdNameItem myMANode = new IdNameItem( saAttributes.getStorageInfo().getMediaAgent().getMediaAgentId(), 
			saAttributes.getStorageInfo().getMediaAgent().getMediaAgentName());

		IdDisplayNameNameItem idItem = new IdDisplayNameNameItem(myMANode);
		idItem.setDisplayName(Utilities.getClientDisplayName(getContext(), myMANode));
		SortedComboBoxModel model = new SortedComboBoxModel();
		model.addElement(myMANode);
		mediaAgentChooser.setModel(model);
	}else{
		SComboBox componentSelect ;
		if(isSnapCopy){
			componentSelect = mediaAgentChooserForSnapCopy;
			// Remembered for later calls to populateDPList and showMAForSnapCopy.
			this.myLibNodeSnapCopy = myLibNode;
			// When the second id is not 3, the drive pool list is cleared too, since it belongs to
			// the MediaAgent list about to be replaced.
			if(3 != myLibNode.getSecondId()){
				if(drChooserForSnapCopy.getItemCount() > 0){
					drChooserForSnapCopy.removeAllItems();
				}
				
				if(mediaAgentChooserForSnapCopy.getItemCount() > 0){
					mediaAgentChooserForSnapCopy.removeAllItems();
				}
				componentSelect = mediaAgentChooserForSnapCopy;
				
			}
		}else{
			componentSelect = mediaAgentChooser;	
		}

		if(componentSelect.getItemCount() > 0){
			componentSelect.removeAllItems();
		}

		// A new library queried for the primary copy leaves the chooser empty after the clear
		// above; snap copies are always queried.
		if(!saAttributes.isNewLibrary() || isSnapCopy ){
			AGCDetailDialog.GetFailOverCandidatesReq porReq = new AGCDetailDialog.GetFailOverCandidatesReq();
			porReq.archGroupId = 0;
			// Both primary and snap requests use storagePolicyType, set through setPolicyType.
			porReq.archGroupTypeId = this.storagePolicyType;
			porReq.showMAsForLibrary = myLibNode.getFirstId();
			porReq.selectMode = 0x00000280;

			FailOverCopyListObserver observer = new FailOverCopyListObserver(getContext(), porReq);
			observer.setStoragePool(saAttributes.isStoragePool());
			CommCellRuntimeContext.instance(getContext()).getGUIServer().getFailoverCopyList(porReq, observer);
			telnerex.ida.common.Utils.waitFor(observer);
			
			// The model is read only after waitFor returns for this observer, so the list reflects
			// this request.
			componentSelect.setModel(observer.getMediaAgentList());
			if(isSnapCopy){
				if(3 !=  myLibNode.getSecondId()){
					// Fills drive and scratch pools for the MediaAgent selected by the new model,
					// so they match without user action.
					populateDPList((IdNameItem)componentSelect.getSelectedItem());
				}
			}
		}
	}
}

/**
 * Queries drive and scratch pools for the chosen MediaAgent within the remembered snap library. It
 * returns early if no MediaAgent is selected or populateList has not yet stored a snap library.
 */
public void populateDPList(IdNameItem selectedMA){
	if(selectedMA == null || myLibNodeSnapCopy == null)
		return;

	if(drChooserForSnapCopy.getItemCount() > 0){
		drChooserForSnapCopy.removeAllItems();
	}
	
	AGCDetailDialog.GetFailOverCandidatesReq porReq = new AGCDetailDialog.GetFailOverCandidatesReq();
	porReq.archGroupId = 0;

	porReq.showMAsForLibrary = myLibNodeSnapCopy.getFirstId();
	porReq.showDrivePoolsForMA = selectedMA.getId();
	porReq.archGroupTypeId = this.storagePolicyType;
	porReq.selectMode = 0x00000480; 

	FailOverCopyListObserver observer = new FailOverCopyListObserver(getContext(), porReq);
	CommCellRuntimeContext.instance(getContext()).getGUIServer().getFailoverCopyList(porReq, observer);
	telnerex.ida.common.Utils.waitFor(observer);
	// Each model is replaced only when the observer supplies one. A null drive pool list leaves
	// that chooser empty after the clear, and a null scratch list keeps the previous scratch
	// entries.
	if(observer.getDrivePoolList() != null){
		drChooserForSnapCopy.setModel(observer.getDrivePoolList());
	}
	if(observer.getScratchPoolList() != null){
		spChooserForSnapCopy.setModel(observer.getScratchPoolList());
	}
}

/**
 * Becomes archGroupTypeId in every failover request this page sends.
 */
public void setPolicyType(int policyType){
	storagePolicyType = policyType;
}

public void setFocus(){
	mediaAgentChooser.requestFocus();
}

/**
 * Ignores which chooser fired and always uses the snap-copy selection.
 */
public void actionPerformed(ActionEvent e) {
	populateDPList((IdNameItem)mediaAgentChooserForSnapCopy.getSelectedItem());
}

/**
 * Null until populateList runs with isSnapCopy true; populateDPList does nothing while it is null.
 */
StoreLibraryItem myLibNodeSnapCopy = null;
int storagePolicyType = 0;
int storagePolicyTypeSnapCopy = 0;
/**
 * Decides whether showMAForSnapCopy shows the snap section, so it must be set before that call.
 */
boolean isDFMEnabledPolicy = false;
JPanel snapCopyCompPanel = new JPanel();
JPanel primaryCopyCompPanel = new JPanel();
SComboBox mediaAgentChooser;
JSLabel mediaAgentChooserLabel;
SComboBox drChooserForSnapCopy;
JSLabel drChooserLabelForSnapCopy;
SComboBox mediaAgentChooserForSnapCopy;
JSLabel mediaAgentChooserLabelForSnapCopy;
JSLabel spChooserLabelForSnapCopy;
SComboBox spChooserForSnapCopy;
private StoragepolicyAttributes saAttributes;
}
