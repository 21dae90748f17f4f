/*
 * Builds the destination step of a virtual machine restore wizard. The user picks a virtualization
 * client to restore to and a proxy client to run the restore, and both choices are written back
 * into the restore task. initProperties must run before initUI: it creates the combo boxes and a
 * presentation model over the task's RestoreDestination, and initUI then lays out the panels,
 * preselects values and attaches the listeners. Selecting a virtual client runs
 * virtualClientItemAction, which refreshes the detail labels and rebuilds the proxy list, caching
 * one proxy list per virtual client. updateTaskDetails copies the final choices into the task, and
 * isTaskDetailsValid requires a proxy id and a credential check. Subclasses tune the page through
 * the overridable flags and empty hook methods.
 */
package telnerex.schedule.restore.vm.wizard;

import com.jgoodies.binding.PresentationModel;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.impl.Client;
import telnerex.client.ClientNode;
import telnerex.clientgroup.ClientGroupsNode;
import telnerex.clientgroup.GroupNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.RuntimeContext;
import telnerex.dialog.WizardDialog;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.idas.vmw.VSACommonUtils;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.CapabilityOperationType;
import telnerex.msgs.App.ClientInfo;
import telnerex.msgs.App.ExtendedClientFilter;
import telnerex.msgs.App.GetClientPropertiesRequest;
import telnerex.msgs.App.GetClientPropertiesResponse;
import telnerex.msgs.App.ListOptions;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.VMStatusInfo;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.IDAEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.CvEntities.PackageEntity;
import telnerex.msgs.TMMsg.GetClientsForPackage;
import telnerex.msgs.TMMsg.RestoreDestination;
import telnerex.net.CvEntity;
import telnerex.net.XMLServerObject;
import telnerex.schedule.VMBrowsePathNode;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

	/**
	 * 	Abstract base class for destination page.
	*/
	public abstract class VSARestoreDestinationPage extends VSARestoreBasePage implements ItemListener, 	PopupMenuListener {
		
		/**
		 * Holds ClientInstanceItem entries, plus a trailing placeholder item for adding a new
		 * server when isAddNewServerSupported is true; every user selection is handled by
		 * itemStateChanged.
		 */
		protected JComboBox cmbVirtualClient;
		/**
		 * Proxy choices for the selected virtual client; updateProxyList replaces its model with a
		 * SortedComboBoxModel on each call.
		 */
		protected JComboBox cmbProxyClient;
		
		/**
		 * Titled panel holding the virtual client row and, when enabled, a nested detail panel
		 * with host, user and domain rows.
		 */
		protected JPanel virtualizationClientPanel;
		private JSLabel lblVirtualizationHost;
		private JSLabel lblUserName;
		/**
		 * Caption of the user row; its text comes from restoreOption when a virtual client is
		 * selected, not at layout time.
		 */
		private JSLabel lblUserNameLabel;
		private JSLabel lblUserDomain;	
		
		/**
		 * Backing vector of the virtual client combo model, cleared and refilled by
		 * loadVirtualizationClients.
		 */
		private Vector<ClientInstanceItem> virtualClients = null;
		/**
		 * Client id to instance count; the cell renderer appends the instance name to an entry
		 * whose client has more than one instance.
		 */
		private HashMap<Integer, Integer> virtualClientInstanceCountMap = null;
		
		/**
		 * Computed proxy lists keyed by virtual client item, so selecting a client again reuses
		 * its list instead of querying the server; lookups depend on ClientInstanceItem equality
		 * and hashing.
		 */
		private HashMap<ClientInstanceItem, Vector<ClientNode>> proxyClientMap = null;
		
		/**
		 * With the defaults, getDestinationPanelSize yields 650 by 200; the wider width is
		 * protected so subclasses can return it instead.
		 */
		protected final int DEFAULT_PANEL_WIDTH = 750;
		protected final int DEFAULT_PANEL_HEIGHT = 200;
		protected final int DEFAULT_SMALL_PANEL_WIDTH = 650;
		
		/**
		 * Last virtual client the user actually accepted; restored when the add-new-server flow is
		 * cancelled so the combo does not stay on the placeholder.
		 */
		private ClientInstanceItem previousSelectedVirtualClient = null;
		/**
		 * Proxy list of the currently selected virtual client.
		 */
		private static Vector<ClientNode> clients;
		
		/**
		 * Wraps the task's RestoreDestination; the in-place checkbox is bound to its "inPlace"
		 * property.
		 */
		private PresentationModel<RestoreDestination> restoreDestinationModel = null;
		
		/**
		 * When selected, the virtual client combo is disabled, because an in-place restore goes
		 * back to the source.
		 */
		protected JCheckBox chkInplace;
		
		/**
		 * Proxy preselected after the proxy list is built or reused: in edit mode the task's saved
		 * proxy, otherwise the first pool member found in the filtered list.
		 */
		private ClientNode defaultProxyClient;
		
		/**
		 * Group members per client group id, so each group is fetched from the server at most once
		 * per page instance when the fetch succeeds.
		 */
		private HashMap<Integer,List<ClientNode>> clientGroupTOClientCache = new HashMap<Integer, List<ClientNode>>();
		
		/**
		 * Add new server instance. Holds all required operation for adding new esx server / vCenter server link
		 */
		private VSARestoreAddNewServer addNewServer = null;

		
		/**
		 * Makes sure the client list is not reloaded every time the popup opens.
		 */
		static boolean bvirtualClientListLoaded = false;
		
		/**
		 * Passed to every credential validation; replaced with a new instance after a validation
		 * failure has been shown.
		 */
		private VSACommonUtils.ValidateCredentials.ChangeEventTracker changeEventTracker = new VSACommonUtils.ValidateCredentials.ChangeEventTracker();
		
		/**
		 * Root panel of the page; initUI appends it to the base page's componentPanel as its last
		 * step.
		 */
		protected JPanel mainPanel = new JPanel(new GridBagLayout());		
		private static final long serialVersionUID = 1L;
		
		/**
		 * Only stores the dialog and restore info through the base page; no components exist until
		 * initProperties runs.
		 */
		public VSARestoreDestinationPage(WizardDialog dlg, VSARestoreInfo restoreInfo) {
			super(dlg, restoreInfo);
		}
		
		/**
		 * Recomputes whether the virtual client combo can be used each time the page is shown.
		 * When the destination has an explicit in-place value, the combo is locked for a
		 * replication task being edited if live sync edits are not allowed; otherwise it is
		 * enabled only while in-place is off. The cross client check that follows overrides both
		 * outcomes.
		 */
		public void activated() {
			
			// The branch is skipped when getInPlace(false) yields null, leaving the combo's
			// enabled state as it was.
			if(restoreDestinationModel != null && ((RestoreDestination)restoreDestinationModel.getBean()).getInPlace(false) != null){
				if(restoreOption.getTask() != null && 
						RestoreTaskUtil.isReplicationTask(restoreOption.getTask()) && 
						restoreOption.getTask().isEditing() && 
						!Utilities.isEditLivesyncConfigAllowed()){
					cmbVirtualClient.setEnabled(false);
				} else{
					cmbVirtualClient.setEnabled(!((RestoreDestination)restoreDestinationModel.getBean()).getInPlace());
				}
			}
			/**
			 * Virtual client selection is disabled when cross client restore is not supported
			 */
			if(!restoreOption.isCrossClientRestoreSupported()){
				cmbVirtualClient.setEnabled(false);
			}
		}
		
		@Override
		public boolean checkValid() {
			// Delegates to isTaskDetailsValid, which also runs the credential check, so this call
			// can send a server request.
			return isTaskDetailsValid();
		}
		
		@Override
		public void initProperties() {
			virtualClients = new Vector<ClientInstanceItem>();
			virtualClientInstanceCountMap = new HashMap<Integer, Integer>();
			proxyClientMap = new HashMap<ClientInstanceItem, Vector<ClientNode>>();
			
			lblVirtualizationHost = new JSLabel();
			lblUserName = new JSLabel();
			lblUserNameLabel = new JSLabel();
			lblUserDomain = new JSLabel();
			
			// The flag is static and shared across page instances, so resetting it here makes a
			// new page reload the client list on its first popup.
			bvirtualClientListLoaded = false;
			
			virtualizationClientPanel = new JPanel(new GridBagLayout());
			
			cmbVirtualClient = new JComboBox();
			cmbProxyClient = new JComboBox();
			
			// A blank destination is attached first so the presentation model below never wraps
			// null.
			if(restoreOption.getTask().getRestoreOptions().getDestination() == null){
				RestoreDestination restoreDestination = new RestoreDestination();
				restoreOption.getTask().getRestoreOptions().setDestination(restoreDestination);
			}
			
			restoreDestinationModel = new PresentationModel(restoreOption.getTask().getRestoreOptions().getDestination());
			// Receives cmbVirtualClient, so it must be created after the combo exists.
			addNewServer = new VSARestoreAddNewServer(restoreOption, null, cmbVirtualClient);
			// Returns at once unless a subclass makes isHypervisorProxyListRequired return true.
			initHypervisorProxyList();
		}

		/**
		 * Returns null when no ClientsUtil instance is available. virtualClientInstanceCountMap is
		 * passed along; it is the same map the cell renderer reads for instance counts.
		 */
		private List<InstanceEntity> getVirtualClients() {
			List<InstanceEntity> virtualClientsList = null;
			ClientsUtil clientUtil = ClientsUtil.getInstance(restoreOption.getContext());
			if(clientUtil != null){
				virtualClientsList = clientUtil.GetVSAConfiguredClients(restoreOption.getDestinationVendorInstanceID(), virtualClientInstanceCountMap);
			}
			return virtualClientsList;
		}

		@Override
		public void initUI() {
			
			// Bound to the "inPlace" property, so toggling the box writes straight to the
			// RestoreDestination bean.
			chkInplace = UIFactory.createCheckBox(restoreDestinationModel.getModel("inPlace"),IdasStringBank.VSA_Restore_In_Place.getI18n());
			/**
			 * In place option is shown only when supported and not for end user VM restore
			 */
			if (isInplaceSupported() && !restoreOption.isEndUSerVMRestore()) {
				LayoutUtils.addRow(mainPanel, null, chkInplace, 20, true, 0);					
			} else {
				((RestoreDestination) restoreDestinationModel.getBean()).setInPlace(false);
				// Both the bean and the box are cleared so that model and UI agree while the
				// option is hidden.
				chkInplace.setSelected(false);
			}

			virtualizationClientPanel.setBorder(BorderFactory.createTitledBorder(getRestoreAsLabel()));
			LayoutUtils.addRow(virtualizationClientPanel, new JComponent[] {new JSLabel(restoreOption.getVirtualizationClientLabel()), cmbVirtualClient}, false);
			cmbVirtualClient.setMinimumSize(new Dimension(250, 25));
			cmbVirtualClient.setPreferredSize(new Dimension(250, 25));
					
		
			// Each row has its own flag; with the defaults the host and user rows appear and the
			// domain row does not.
			if (isVirtualizationClientDetailDisplayed()) {				
				
				JPanel lblpnl = new JPanel(new GridBagLayout());
				
				lblpnl.setBorder(BorderFactory
						.createTitledBorder(restoreOption.getVirtualizationClientDetailLabel()));
				
				if (isHostLabelDisplayed()) {										
					LayoutUtils.addRow(lblpnl, new JSLabel(
							restoreOption.getVirtualizationHostLabel()),
							lblVirtualizationHost);
				}

				if (isUserLabelDisplayed()) {											
					LayoutUtils.addRow(lblpnl,lblUserNameLabel, lblUserName);					
				}

				if (isUserDomainDisplayed()) {								
					LayoutUtils.addRow(lblpnl, new JSLabel(
							getVirtualizationUserDomainLabel()),
							lblUserDomain);
				}
				
				LayoutUtils.fillRemaining(lblpnl);
				LayoutUtils.addRow(virtualizationClientPanel, lblpnl);				
			}
			
			LayoutUtils.addRow(mainPanel, null, virtualizationClientPanel, 20, true, 0);
			virtualizationClientPanel.setPreferredSize(getDestinationPanelSize());		
			
			LayoutUtils.addRow(mainPanel, new JComponent[] {new JSLabel(restoreOption.getProxyClientLabel()), cmbProxyClient }, false);
			cmbProxyClient.setMinimumSize(new Dimension(250, 25));
			cmbProxyClient.setPreferredSize(new Dimension(250, 25));
			

			// Runs before the listeners below are attached.
			setDefaultValues();
			
			
			cmbVirtualClient.addItemListener(this);
			cmbVirtualClient.setRenderer(new VirtualClientCellRenderer());
			cmbProxyClient.addItemListener(this);
			cmbVirtualClient.addPopupMenuListener(this);
			// Only when source and destination vendors match and the task is not a replication
			// task.
			if(isInplaceSupported()){

				chkInplace.addItemListener(this);
				boolean inPlaceEnabled = true;
				// When editing, in-place stays available only if the saved task had it set to
				// true; a null value counts as false and hides the checkbox.
				if(VSARestoreUtilities.isEditTask(restoreOption)){
					Boolean value = restoreOption.getTask().getRestoreOptions().getDestination().getInPlace(false);
					if(value == null){
						inPlaceEnabled = false;
					} else{
						inPlaceEnabled = value.booleanValue();
					}
					
				}
				
				if(inPlaceEnabled){
					// Captured once. A later change of the ESX server name enables the checkbox
					// only if the new name equals this value ignoring case: source "esx01" changed
					// to "ESX01" enables it, while "esx02" disables it.
					final String sourceServer = restoreOption.getTask().getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getEsxServerName();
					restoreOption.getTask().getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().addPropertyChangeListener("esxServerName", new PropertyChangeListener(){

						@Override
						public void propertyChange(PropertyChangeEvent arg0) {
							// Any server change unchecks in-place first, so switching servers
							// never leaves an in-place restore selected.
							if(chkInplace.isSelected() == true){
								chkInplace.setSelected(false);
							}							
							if(arg0.getNewValue() != null && arg0.getNewValue().toString().equalsIgnoreCase(sourceServer)){
								chkInplace.setEnabled(true);
							} else{
								chkInplace.setEnabled(false);
							}
						}						
					});					
				} else{
					chkInplace.setVisible(false);
				}				
			}
			// The proxy power management message applies to out-of-place restores, shown when
			// in-place is off or unavailable.
			if (!chkInplace.isSelected() || !chkInplace.isEnabled()) {
				VSARestoreUtilities.showProxyPowerManagementMessage(restoreOption.getTask(), restoreOption.getDestVendor(), cmbProxyClient.getSelectedItem());
			}
				
			// Runs after the listeners are attached. enableDisableDestinationVCenter can then
			// still disable the combo or hide the checkbox.
			initHypervisorComponents();
			enableDisableDestinationVCenter();
			/**
			 * Adding this piece of code for re-layout
			 */
			LayoutUtils.fillRemaining(mainPanel);			
			LayoutUtils.addRow(componentPanel, mainPanel);
		}
		
		/**
		 * For edits and ordinary restores, it keeps an already chosen virtual client or loads the
		 * list and takes its first entry. It then refreshes the dependent state and reselects the
		 * saved proxy by id. For a new VM conversion it loads the full list and fires a synthetic
		 * selection event instead.
		 */
		private void setDefaultValues() {
			// Default selection logic for destination page
			if (VSARestoreUtilities.isEditTask(restoreOption)
					|| !VSARestoreUtilities.isVMConversion(restoreOption)) {
				// Use selectedVirtualClient from the beginning in case of normal restore
				if (restoreOption.getSelectedVirtualClient() == null) {
					// The list is loaded only when the combo is still empty.
					if (cmbVirtualClient.getItemCount() == 0) {
						loadVirtualizationClients();
					}
					if (cmbVirtualClient.getItemCount() > 0
							&& cmbVirtualClient.getItemAt(0) instanceof ClientInstanceItem) {
						restoreOption.setSelectedVirtualClient((ClientInstanceItem) cmbVirtualClient.getItemAt(0));
					}
				} else {
					// Only the chosen item is put into the combo; the full list is loaded on the
					// first popup, because the loaded flag is still false.
					cmbVirtualClient.addItem(restoreOption
							.getSelectedVirtualClient());
					cmbVirtualClient.setSelectedIndex(0);
				}
				// Builds the proxy list, so the loop below searches a populated proxy combo.
				virtualClientItemAction();
				// destination proxy selection
				for (int iProxy = 0; iProxy < cmbProxyClient.getItemCount(); 
						iProxy++) {
					Object item = cmbProxyClient.getItemAt(iProxy);
					if (item instanceof ClientNode) {
						// If no proxy id matches, the selection made by updateProxyList stays.
						if (((ClientNode) item).getClient().getId() == restoreOption
								.getProxyClientId()) {
							cmbProxyClient.setSelectedIndex(iProxy);
							break;
						}
					}
				}
			} else if (VSARestoreUtilities.isVMConversion(restoreOption)) {
				loadVirtualizationClients();
				// The synthetic event runs itemStateChanged, which calls virtualClientItemAction
				// and checkValid; listeners are not attached yet, so the handling does not run
				// twice.
				itemStateChanged(new ItemEvent(cmbVirtualClient,
						ItemEvent.ITEM_STATE_CHANGED, cmbVirtualClient,
						ItemEvent.SELECTED));
			}
			// The return value is not used here; the call still runs the proxy id and credential
			// checks.
			checkValid();
		}

		public Dimension getDestinationPanelSize() {
			return new Dimension(DEFAULT_SMALL_PANEL_WIDTH, DEFAULT_PANEL_HEIGHT);
		}
		
		public String getRestoreAsLabel(){
			return IdasStringBank.VSA_Restore_Restore_To.getI18n();
		}
		
		public boolean isInplaceSupported(){	
			// For example, a same-vendor, non-replication restore allows in-place; any vendor
			// change or a replication task does not.
			return (restoreOption.getSourceVendor() == restoreOption.getDestVendor() && !restoreOption.isReplicationTask());
		}
		
		/*
		 * Labels for Virtual Client
		 */
		public boolean isVirtualizationClientDetailDisplayed(){
			return true;
		}
		
		public boolean isHostLabelDisplayed(){
			return true;
		}
		
		public boolean isUserLabelDisplayed(){
			return true;
		}

		public boolean isUserDomainDisplayed(){
			// When a subclass turns this on, getVirtualizationUserDomainLabel and
			// getUserDomainToDisplay supply the row's text; both return empty strings here.
			return false;
		}
		
		/**
		 * Rebuilds the combo model from the server list. A previous selection missing from the new
		 * list is kept, the add-new placeholder goes last, and the old selection is restored
		 * without firing the listener. If the list is null nothing changes and the loaded flag
		 * stays as it was.
		 */
		private void loadVirtualizationClients() {
			List<InstanceEntity> vCenterList = getVirtualClients();
			boolean vSelected = false;
			Object oldSelectedVirtualClient = cmbVirtualClient.getSelectedItem();
			if (vCenterList == null) {
				return;
			}
			virtualClients.clear();
			for (InstanceEntity virtualClient : vCenterList) {
				ClientInstanceItem item = new ClientInstanceItem(
						restoreOption.getContext());
				item.setDestinationInstance(virtualClient);
				item.setClientName(virtualClient.getClientName());
				item.setDisplayName(virtualClient.getDisplayName());
				item.getInstanceProperties();
				virtualClients.add(item);

				// Matching uses ClientInstanceItem.equals, so a reloaded equal item counts as the
				// old selection.
				if (oldSelectedVirtualClient instanceof ClientInstanceItem) {
					if (((ClientInstanceItem) oldSelectedVirtualClient)
							.equals(item)) {
						vSelected = true;
					}
				}
			}
			// Sorting happens before the appends below, so a carried-over selection and the
			// placeholder stay at the end.
			Collections.sort(virtualClients);
			// A previous choice absent from the new list is appended so it does not vanish from
			// the combo.
			if (!vSelected && oldSelectedVirtualClient != null) {
				virtualClients
						.add((ClientInstanceItem) oldSelectedVirtualClient);
			}
			
			// The placeholder must be the last item, because addNewServerToDropdown removes the
			// last item before re-adding it.
			if(isAddNewServerSupported()){
				virtualClients.add(getAddNewDummyItem());
			}

			cmbVirtualClient
					.setModel(new DefaultComboBoxModel<ClientInstanceItem>(
							virtualClients));
			if (oldSelectedVirtualClient instanceof ClientInstanceItem) {
				// The listener is detached so this programmatic selection does not rerun
				// virtualClientItemAction and reset restore options.
				cmbVirtualClient.removeItemListener(this);
				cmbVirtualClient
						.setSelectedItem((ClientInstanceItem) oldSelectedVirtualClient);
				cmbVirtualClient.addItemListener(this);
			}
			bvirtualClientListLoaded = true;
		}

		@Override
		public void itemStateChanged(final ItemEvent e) {
			if(e.getSource() == chkInplace){
				cmbVirtualClient.setEnabled(!chkInplace.isSelected());
				/**
				 * If crossClientRestore not supported, then disable cmbVirtualClient also. 
				 */
				if(!restoreOption.isCrossClientRestoreSupported()){
					cmbVirtualClient.setEnabled(false);
				}
			}

			// The deferred task rechecks the checkbox when it runs, so quickly toggling it back
			// suppresses the message.
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					if(e.getSource() == chkInplace && e.getStateChange() == ItemEvent.DESELECTED && !chkInplace.isSelected()){
						VSARestoreUtilities.showProxyPowerManagementMessage(restoreOption.getTask(), restoreOption.getDestVendor(), cmbProxyClient.getSelectedItem());
					}
				}
			});

			// A combo change fires DESELECTED for the old item and SELECTED for the new one;
			// stopping here keeps the actions from running twice.
			if (e.getStateChange() != ItemEvent.SELECTED) {
				return;
			}
			if (e.getSource() == cmbVirtualClient) {
				virtualClientItemAction();
			} else if (e.getSource() == cmbProxyClient) {
				proxyClientAction();
			}
			// Checkbox SELECTED events also reach this validity check.
			checkValid();
		}

		/**
		 * Applies the combo selection to restoreOption. The placeholder item opens the add-server
		 * flow, and a cancel returns to the previous client. It then refreshes the labels, the
		 * proxy list and the subclass hook, and clears dependent restore options when the
		 * destination host changed.
		 */
		protected void virtualClientItemAction() {
			boolean vSelected = false;
			// Holds the host of the selection before this change; AMAZON destinations compare
			// client names instead, matching the rule used below.
			String sHostName = "";
			Object newSelectedVc = cmbVirtualClient.getSelectedItem();
			if (!(newSelectedVc instanceof ClientInstanceItem)) {
				return;
			}
			ClientInstanceItem virtualClient = (ClientInstanceItem) newSelectedVc;
			if (restoreOption.getSelectedVirtualClient() != null) {
				sHostName = restoreOption.getSelectedVirtualClient()
						.getHostName();
				if (restoreOption.getDestVendor() == VSVendor.AMAZON) {
					sHostName = restoreOption.getSelectedVirtualClient()
							.getClientName();
				}
			}
			
			// The placeholder is recognised only by a client name equal to the add-new-server
			// label, ignoring case.
			if(isAddNewServerSupported() && restoreOption.getAddNewServerLabel().equalsIgnoreCase(virtualClient.getClientName())){
				cmbVirtualClient.hidePopup();
				// A cancel, a true result here or a missing new item all lead to reverting to the
				// previous client.
				vSelected = addNewServer.getNewServerCredentials();
				
				if(addNewServer.didUserClickedCancel() || vSelected || addNewServer.getNewServerInstanceItem() == null){
					/**
					 * User Clicked Cancel/Close/X
					 */
					vSelected = true;
				} else{
					// This selects the new item with the listener attached, so the item passes
					// through itemStateChanged and this method once before the lines below run.
					addNewServerToDropdown(addNewServer.getNewServerInstanceItem());
					cmbVirtualClient.setSelectedItem(addNewServer.getNewServerInstanceItem());
					restoreOption.setSelectedVirtualClient(addNewServer.getNewServerInstanceItem());
					previousSelectedVirtualClient = addNewServer.getNewServerInstanceItem();
					vSelected = false;
				}
			} else{
				restoreOption.setSelectedVirtualClient(virtualClient);
				previousSelectedVirtualClient = virtualClient;
			}
			
			// With no earlier choice, execution continues with restoreOption's selection
			// unchanged, because the placeholder was never stored there.
			if(vSelected && previousSelectedVirtualClient != null){
				restoreOption.setSelectedVirtualClient(previousSelectedVirtualClient);
				cmbVirtualClient.removeItemListener(this);
				cmbVirtualClient.setSelectedItem(previousSelectedVirtualClient);
				cmbVirtualClient.addItemListener(this);
				return;
			}
			
			// The labels read restoreOption rather than the combo, so after a revert they show the
			// restored client.
			if (isVirtualizationClientDetailDisplayed()) {
				ClientInstanceItem selectedVirtualClient = restoreOption
						.getSelectedVirtualClient();
				if (selectedVirtualClient != null) {
					if (isHostLabelDisplayed()) {
						lblVirtualizationHost
								.setText(getHostValueToDisplay(selectedVirtualClient));
					}
					if (isUserLabelDisplayed()) {
						lblUserName.setText(getUserValueToDisplay(selectedVirtualClient));
						lblUserNameLabel.setText(restoreOption.getVirtualizationUserLabel());
					}					
					if (isUserDomainDisplayed()) {
						lblUserDomain.setText(getUserDomainToDisplay(selectedVirtualClient));
					}
					
				}
			}

			// Uses restoreOption's selected client as the key for the proxy cache.
			updateProxyList();
			hypervisorVirtualClientItemAction();
			if (restoreOption.getSelectedVirtualClient() != null) {
				String sSelectedHost = restoreOption.getSelectedVirtualClient().
						getHostName();
				if (restoreOption.getDestVendor() == VSVendor.AMAZON ) {
					sSelectedHost = restoreOption.getSelectedVirtualClient().
							getClientName();
				}
				// Previous "hostA" and new "HOSTA" keep the options; "hostB" clears them. With no
				// earlier selection the previous value is "", so any non-empty new host clears
				// them.
				if (sHostName != null && !sHostName.equalsIgnoreCase(sSelectedHost)) {
					/**
					 * Destination host changed, reset the dependent restore options
					 */
					restoreOption.clearRestoreOptions();
				}
			}
		}
		
		/**
		 * Removes the last item, adds the new server, then adds a fresh placeholder so the
		 * placeholder stays last. This relies on the placeholder currently being the last item.
		 */
		private void addNewServerToDropdown(ClientInstanceItem newServerInstanceItem) {
			if(cmbVirtualClient != null && newServerInstanceItem != null){
				cmbVirtualClient.removeItemListener(this);
				cmbVirtualClient.removeItemAt(cmbVirtualClient.getItemCount() - 1);
				cmbVirtualClient.addItem(newServerInstanceItem);
				cmbVirtualClient.addItem(getAddNewDummyItem());
				cmbVirtualClient.addItemListener(this);
				cmbVirtualClient.setSelectedItem(newServerInstanceItem);
			}
		}
		
		/**
		 * Overridable; an empty string for a null item keeps the label blank.
		 */
		public String getHostValueToDisplay(ClientInstanceItem restoreInstance){
			if(restoreInstance == null){
				return "";
			}
			return restoreInstance.getHostName();			
		}
		
		/**
		 * Returns "" when the item has no credentials or no user name.
		 */
		public String getUserValueToDisplay(ClientInstanceItem restoreInstance){
			if(restoreInstance == null){
				return "";
			}
			UserPassword up = restoreInstance.getUserPassowrd();
			if(up != null && up.getUserName() != null){
				return restoreInstance.getUserPassowrd().getUserName();
			}
			return "";			
		}
		
		/**
		 * Returns "" in every case here; subclasses that show the domain row provide the value.
		 */
		public String getUserDomainToDisplay(ClientInstanceItem restoreInstance){
			if(restoreInstance == null){
				return "";
			}
			return "";
		}
		
		/**
		 * Fills the proxy combo for the selected virtual client. It shows an error and stops when
		 * there is no destination instance info or no selected client. A cached list is reused and
		 * its default is reselected by id; otherwise agents and pool members are gathered,
		 * filtered, given a default and cached.
		 */
		private void updateProxyList() {
			if (restoreOption.getDestInstanceInfo() == null
					|| restoreOption.getSelectedVirtualClient() == null) {
				telnerex.cte.component.Utilities
						.showErrorMessage(RestoreStringBank.No_physical_client_could_be_found_as_destination
								.getI18n());
				return;
			}
			// Cache hit; a cached null entry returns without touching the combo.
			if (proxyClientMap.containsKey(restoreOption
					.getSelectedVirtualClient())) {
				clients = (Vector<ClientNode>) (proxyClientMap.get(restoreOption
						.getSelectedVirtualClient()));
				if (clients == null) {
					return;
				}
				cmbProxyClient.setModel(new SortedComboBoxModel(clients));
				if (defaultProxyClient != null) {
					for (ClientNode node : clients) {
						// Matched by id, since nodes in the cached list need not be the same
						// objects as defaultProxyClient.
						if (node.getId() == defaultProxyClient.getId()) {
							cmbProxyClient.setSelectedItem(node);
							break;
						}
					}
				}
				return;
			}
			// Set only after the early returns above, and reset at the end of this method.
			Utilities.setBusyCursor(componentPanel);
			cmbVirtualClient.hidePopup();

			Vector<ClientNode> finalRestoreClients = new Vector<ClientNode>();

			Vector<ClientNode> allAgents = new Vector<ClientNode>();
			
			// The general agent list is skipped only when a subclass restricts proxies to
			// subclient and instance level and a destination instance exists; pool members are
			// fetched in every case.
			if (!useSubclientAndInstanceLevelProxyOnly() || restoreOption.getSelectedVirtualClient().getDestinationInstance() == null) {
				allAgents = getAllVSAgents();
			}

			List<ClientNode> poolMembers = getClientGroupsAndSubClientProxies();

			finalRestoreClients = getFinalRestoreClients(allAgents, poolMembers);

			// When editing, the default is the saved proxy; if it is not in the list,
			// defaultProxyClient keeps its earlier value.
			if (VSARestoreUtilities.isEditTask(restoreOption)) {
				for (ClientNode node : finalRestoreClients) {
					if (node.getClient().getId() == restoreOption
							.getProxyClientId()) {
						defaultProxyClient = node;
						break;
					}
				}
			} else if(restoreOption.isBlockReplication()){
				
			}else {
				// default proxy selection; fall back to the pool members when the filtered list is empty
				if (finalRestoreClients.isEmpty()) {
					// Unfiltered pool members are used when nothing passed the filter: an empty
					// result with pool [P1, P2] lists both, and P1 becomes the default.
					for (ClientNode node : poolMembers) {
						finalRestoreClients.add(node);
					}
				}
				boolean bSelected = false;
				// The first pool member, in pool order, found in the final list becomes the
				// default. For pool [P2, P5] and final [A1, P5], the default is P5.
				for (ClientNode clientNode : poolMembers) {
					for (ClientNode client : finalRestoreClients) {
						if (client != null
								&& client.getId() == clientNode.getId()) {
							defaultProxyClient = client;
							bSelected = true;
							break;
						}
					}
					if (bSelected) {
						break;
					}
				}
			}
			// The static clients field is updated together with the cache, so getProxyList returns
			// this list.
			if (restoreOption.getSelectedVirtualClient() != null
					&& !proxyClientMap.containsKey(restoreOption
							.getSelectedVirtualClient())) {
				proxyClientMap.put(restoreOption.getSelectedVirtualClient(),
						finalRestoreClients);
				clients = finalRestoreClients;
			}

			cmbProxyClient.setModel(new SortedComboBoxModel(
					finalRestoreClients));
			if (defaultProxyClient != null) {
				cmbProxyClient.setSelectedItem(defaultProxyClient);
			}

			Utilities.resetBusyCursor(componentPanel);
		}
		
		/**
		 * Hook; returning true skips the general agent list when the selected client has a
		 * destination instance.
		 */
		public boolean useSubclientAndInstanceLevelProxyOnly() {
			return false;
		}
		
		/**
		 * Starts from agents that are not pseudo VS clients and that pass the version check, then
		 * appends pool members whose id is not yet present. The result is passed through the
		 * server-side proxy filter, whose response order decides the final order.
		 */
		private Vector<ClientNode> getFinalRestoreClients(Vector<ClientNode> allAgents, List<ClientNode> poolMembers) {
			boolean bFound;
			List <ClientNode> finalRestoreClients = new ArrayList<ClientNode>();
			for (ClientNode clientNode : allAgents) {
				if (!clientNode.isPseudoVS()
						&& ClientsUtil.getInstance(restoreOption.getTask().getContext()).is10OrMoreRecentClient(clientNode.getId())) {
					finalRestoreClients.add(clientNode);
				}
			}
			for (ClientNode clientNode : poolMembers) {
				bFound = false;
				for (ClientNode client : finalRestoreClients) {
					// Compares the id of the node's Client with the pool member's node id.
					if (client.getClient().getId() == clientNode.getId()) {
						bFound = true;
						break;
					}
				}
				if (!bFound) {
					finalRestoreClients.add(clientNode);
				}
			}
			return filterProxiesForHypervisor(finalRestoreClients);
		}

		/**
		 * Takes the ESX host of the first drive node in the browse paths, trimmed and lowercased.
		 * It returns the first agent whose lowercased host name starts with it: " HV01 " becomes
		 * "hv01" and matches "hv01.corp". Returns null when there is no drive node or the host is
		 * empty.
		 */
		private ClientNode getHyperVRestoreClient(Vector<ClientNode> allAgents) {
			ClientNode defaultVMCreationHost = null;
			String sSourceHost = "";
			for (VMBrowsePathNode node :
			 restoreOption.getTask().getVmbrowsePaths()) {
			 if (!node.isDriveNode()) {
			 continue;
			 }
			 sSourceHost = node.getEsxHost();
			 break;
			 }
			if (sSourceHost == null || sSourceHost.equals("")) {
				return null;
			}	 
			sSourceHost = sSourceHost.trim();
			sSourceHost = sSourceHost.toLowerCase();
			for (ClientNode cNode : allAgents) {
				String sHostName = cNode.getClient().getHostName();
				if (sHostName == null || sHostName.equals("")) {
					continue;
				}
				sHostName = sHostName.toLowerCase();
				if (sHostName.startsWith(sSourceHost)) {
					defaultVMCreationHost = cNode;
					break;
				}
			}
			return defaultVMCreationHost;
		}	
		
		/*
		 * Sets the browse client to the first associated proxy that is found among the given VSA proxies.
		 */
		private boolean getDestinationVSAProxy(List<GenericEntity> associatedProxyList, Vector<ClientNode> allVSAProxy, HashMap<Integer, List<CommNetTreeNode>> chklst){
			boolean bfound = false;
			if(associatedProxyList == null){
				return false;
			}
			int proxyMatchType = -1;
			for (GenericEntity proxyEntity : associatedProxyList) {
				if (proxyEntity.get_type_() == EntityType.CLIENT_GROUP_ENTITY) {
					int clientGropuId = proxyEntity.getClientGroupId();
					if (clientGropuId <= 0) {
						continue;
					}
					CommNetTreeNode clientGropuNode = ClientGroupsNode.instance(restoreOption.getTask().getContext()).getChildOfId(clientGropuId);
					List<CommNetTreeNode> children = null;
					// Children come from the tree only when the node is a GroupNode.
					if((Object) clientGropuNode instanceof GroupNode){
						children = clientGropuNode.getChildrens();	
					} 
					// chklst is consulted only when the group id resolves to no tree node.
					if(clientGropuNode == null && chklst.get(clientGropuId) != null){
						children = chklst.get(clientGropuId);
					}
					if(children == null){
						continue;
					}
					for (CommNetTreeNode node : children) {
						for (Object objClientNode : allVSAProxy) {
							if (objClientNode instanceof ClientNode) {
								if (node.getId() == ((ClientNode) objClientNode).getId()) {
									restoreOption.getTask().getRestoreOptions().getBrowseOption().getBackupset().setClientId(node.getId());
									return true;
								}
							} 
						}
					}
				} else if(proxyEntity.get_type_() == EntityType.CLIENT_ENTITY){
					if (proxyEntity.getClientId() > 0) {
						for (Object objClientNode : allVSAProxy) {
							if (objClientNode instanceof ClientNode) {
								if (proxyEntity.getClientId() == ((ClientNode) objClientNode).getId()) {
									restoreOption.getTask().getRestoreOptions().getBrowseOption().getBackupset().setClientId(proxyEntity.getClientId());
									bfound = true;
									break;
								}
								
							}
						}
						if(bfound){
							break;
						}
					}
				}
			}
			return bfound;
		}

		/**
		 * Subclient proxies are included only when the task's subclient and instance ids are set
		 * and that instance is the selected destination instance. The destination instance's
		 * associated member servers are always appended. Both are resolved to nodes; with no
		 * destination instance info the result is empty.
		 */
		protected List<ClientNode> getClientGroupsAndSubClientProxies() {
			List<ClientNode> poolMembers = new ArrayList<ClientNode>();
			if(restoreOption.getDestInstanceInfo() == null){
				return poolMembers;
			}
			List<GenericEntity> vmProxyEntities = new ArrayList<GenericEntity>();
			if (restoreOption.getTask().getAppGroupContext().getEntity().getSubclientId() > 0
					&& restoreOption.getTask().getAppGroupContext().getEntity().getInstanceId() > 0 
					&& restoreOption.getSelectedVirtualClient() != null
					&& restoreOption.getSelectedVirtualClient().getDestinationInstance() != null
					&& restoreOption.getTask().getAppGroupContext().getEntity().getInstanceId() == restoreOption.getSelectedVirtualClient().getDestinationInstance().getInstanceId()) {
				CommNetTreeNode subClientNode = ClientsNode.instance(
						restoreOption.getTask().getContext()).getTreeNodeOfAppIdItem(
						restoreOption.getTask().getEntity());
				if ((Object) subClientNode instanceof SubClientNode) {
					SubClientNode vmSubclientNode = (SubClientNode) (Object) subClientNode;
					if (vmSubclientNode.getVirtualServerSubclientProp() != null) {
						vmProxyEntities.addAll(vmSubclientNode.getVirtualServerSubclientProp().getProxyServers());
					}
				}
			}
			// Subclient proxies come first, so updateProxyList's default selection prefers them
			// over instance-level members.
			vmProxyEntities.addAll(restoreOption.getDestInstanceInfo().getAssociatedMemberServer());
			poolMembers = getClientsForEntities(vmProxyEntities);
			return poolMembers;
		}

		/**
		 * Client entities become nodes directly, skipping ids already collected. Client group
		 * entities are expanded through one client properties request per group, and the result is
		 * cached by group id. Other entity types are ignored.
		 */
		protected List<ClientNode> getClientsForEntities(List<GenericEntity> entities) {
			List<ClientNode> poolMembers = new ArrayList<ClientNode>();
			for (GenericEntity entity : entities) {
				if (entity.get_type_() == EntityType.CLIENT_ENTITY) {
					// The anonymous subclass reports a fixed version id and a true
					// is100OrMoreRecentClient without asking the client.
					ClientNode cNode = new ClientNode(
							restoreOption.getContext(),
							entity.getClientName(), 
							entity.getClientId()) {
						@Override
						public int getVersionID() {
							return 15;
						}

						@Override
						public boolean is100OrMoreRecentClient() {
							return true;
						}
					};
					cNode.setHostName(entity.getHostName());
					cNode.setClientHostName(entity.getHostName());
					boolean bFound = false;
					for (Object clientNode : poolMembers) {
						if (clientNode instanceof ClientNode) {
							if (cNode.getId() == ((ClientNode) clientNode)
									.getId()) {
								bFound = true;
								break;
							}
						}
					}
					if (!bFound) {
						poolMembers.add(cNode);
					}
				} else if (entity.get_type_() == EntityType.CLIENT_GROUP_ENTITY) {
					// A cached group is added without a server request.
					if (clientGroupTOClientCache.containsKey(entity.getClientGroupId())) {
						poolMembers.addAll(clientGroupTOClientCache
								.get(entity.getClientGroupId()));
						continue;
					}
					List<ClientNode> clist = new ArrayList<ClientNode>();
					GetClientPropertiesRequest request = new GetClientPropertiesRequest();
					request.getProcessingInstructionInfo().setLocale(RuntimeContext.instance().getLoggedInLocaleInfo());
					ListOptions listOption = new ListOptions();
					listOption.setPropertyLevel(ListPropertyLevels.BasicProperties);
					if (entity != null) {
						Associations association = new Associations();
						List<GenericEntity> entities1 = new ArrayList<GenericEntity>();
						entities1.add(entity);
						association.setEntity(entities1);
						request.setAssociation(association);
						// The association carries only this group entity, and the all-entities
						// option is off.
						listOption.setAllEntities(false);
					}
					CapabilityOperationType e = EnumUtil.getEnum(CapabilityOperationType.class, 0);					
					listOption.setCapabilityFlags(e);
					request.setFilterOptions(listOption);
					ExtendedClientFilter vc = new ExtendedClientFilter();
					vc.setIncludeCommnetClients(false);
					vc.setHiddenclients(false);
					request.setExtendedFilter(vc);
					// A failed or unexpected reply skips the group without caching it, so a later
					// call asks again.
					Object res = XMLServerObject.sendRquestObject(restoreOption.getContext(), request,null, false);
					if(!(res instanceof GetClientPropertiesResponse)){
						continue;
					}
					GetClientPropertiesResponse clientPropertiesResponse = (GetClientPropertiesResponse) res;
					for (ClientInfo client : clientPropertiesResponse.getClientProperties()) {
						ClientNode cNode = new ClientNode(
								restoreOption.getContext(),
								client.getClient().getClientEntity().getClientName(),
								client.getClient().getClientEntity().getClientId()) {
							@Override
							public int getVersionID() {
								return 15;
							}

							@Override
							public boolean is100OrMoreRecentClient() {
								return true;
							}
						};
						cNode.setVersionID(15);
						cNode.setHostName(client.getClient().getClientEntity().getHostName());
						cNode.setClientHostName(client.getClient().getClientEntity().getHostName());
						boolean bFound = false;
						for (Object clientNode : clist) {
							if (clientNode instanceof ClientNode) {
								if (cNode.getId() == ((ClientNode) clientNode)
										.getId()) {
									bFound = true;
									break;
								}
							}
						}
						if (!bFound) {
							clist.add(cNode);
						}
					}
					// The cached list is the same object added to poolMembers below.
					clientGroupTOClientCache.put(entity.getClientGroupId(), clist);
					poolMembers.addAll(clist);
				}
			}
			return poolMembers;
		}

		/**
		 * Restore clients for the task's source application id and source client id, taken from
		 * the client tree.
		 */
		private Vector<ClientNode> getAllVSAgents() {
			int nAppTypeId = restoreOption.getTask().getSourceAppId().getApplicationId();
			return ClientsNode.instance(restoreOption.getContext()).getRestoreClients(nAppTypeId, restoreOption.getTask().getSourceAppId().getClientId() , 
			Integer.valueOf(128), null);
		}

		public int applyProxyOSFilter() {
			// 0 applies no OS filter
			return 0;
		}

		public VSVendor applyProxyVendorFilter() {
			// VSVendor.NONE applies no vendor filter
			return VSVendor.NONE;
		}

		/**
		 * Keeps the input nodes whose id appears in the server's reply, in reply order. A
		 * RemoteException is printed and yields an empty vector; for a new task, updateProxyList
		 * then falls back to the pool members.
		 */
		public Vector<ClientNode> filterProxiesForHypervisor(
				List<ClientNode> clients) {
			Vector<ClientNode> filteredClients = new Vector<ClientNode> ();
			
			GetClientsForPackage req = getProxyFilterReq();
			GetClientsForPackage res = null;
			try {
				res = (GetClientsForPackage) XMLServerObject.getInstance(restoreOption.getContext()).
						requestSPFromServer(req);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
			
			if (res != null) {
				for (ClientEntity oClient : res.getClients()) {
					for (ClientNode cNode : clients) {
						if (cNode.getId() == oClient.getClientId()) {
							filteredClients.add(cNode);
						}
					}
				}
			}
			return filteredClients;
		}

		/**
		 * The package id is set only for a non-zero OS filter and the vendor only when it is not
		 * NONE, so the base class sends neither. The filter methods are called twice, so overrides
		 * should return stable values.
		 */
		public GetClientsForPackage getProxyFilterReq() {
			GetClientsForPackage req = new GetClientsForPackage();
			IDAEntity appType = new IDAEntity();
			appType.setApplicationId(106);
			req.setAppType(appType);
			PackageEntity pkgInfo = new PackageEntity();
			if (applyProxyOSFilter() != 0) {
				pkgInfo.setPackageId(applyProxyOSFilter());
			}
			req.setPackageInfo(pkgInfo);
			if (applyProxyVendorFilter() != VSVendor.NONE) {
				req.setVendor(applyProxyVendorFilter());
			}
			return req;
		}

		/**
		 * Reached for SELECTED events from the proxy combo. The selection is cast to ClientNode
		 * and handed to proxyChangeHandler before its id is stored.
		 */
		protected void proxyClientAction() {
			Object item = cmbProxyClient.getSelectedItem();
			ClientNode selectedClientnode = (ClientNode) item;
			restoreOption.proxyChangeHandler(selectedClientnode.getClient().getId());

			// The power management message applies only to out-of-place restores.
			if (!chkInplace.isSelected()) {
				VSARestoreUtilities.showProxyPowerManagementMessage(
						restoreOption.getTask(), restoreOption.getDestVendor(),
						cmbProxyClient.getSelectedItem());
			}

			if (item instanceof ClientNode) {
				restoreOption.setProxyClientId(((ClientNode) item).getClient()
						.getId());
			}
		}

		@Override
		public void popupMenuCanceled(PopupMenuEvent e) {
		}

		@Override
		public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
		}

		/**
		 * Loads the full virtual client list on the first opening only, then fires a synthetic
		 * selection event to refresh labels and proxies.
		 */
		@Override
		public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
			if (e.getSource() == cmbVirtualClient) {
				if (!bvirtualClientListLoaded) {
					Utilities.setBusyCursor(componentPanel);
					loadVirtualizationClients();
					// The popup is closed because the model was replaced while it was opening.
					cmbVirtualClient.hidePopup();
					itemStateChanged(new ItemEvent(cmbVirtualClient,
							ItemEvent.ITEM_STATE_CHANGED, cmbVirtualClient,
							ItemEvent.SELECTED));
					Utilities.resetBusyCursor(componentPanel);
					bvirtualClientListLoaded = true;
				}
			}
		}

		@Override
		public String getTitle() {
			return IdasStringBank.VSA_Restore_Select_Destination.getI18n();
		}
		
		public boolean canSkip() {
			return false;
		}

		/*
		 * Shows the display name of a virtual client, or appends the instance name when the client has several instances.
		*/
		class VirtualClientCellRenderer extends DefaultListCellRenderer {

			@Override
			public Component getListCellRendererComponent(JList list,
					Object value, int index, boolean isSelected,
					boolean cellHasFocus) {
				JLabel cellcomponent = (JLabel) super
						.getListCellRendererComponent(list, value, index,
								isSelected, cellHasFocus);
				 if(value instanceof ClientInstanceItem){
					ClientInstanceItem item = (ClientInstanceItem) value;
					InstanceEntity instance = item.getDestinationInstance();
					if (instance != null) {
						int clientId = instance.getClientId();
						// For client id 7 with two instances, the default text gets "
						// (instanceName)" appended, and the display name replacement below is
						// skipped.
						if (virtualClientInstanceCountMap
								.containsKey(clientId)) {
							int instancesCount = virtualClientInstanceCountMap
									.get(clientId);
							if (instancesCount > 1) {
								cellcomponent
										.setText(cellcomponent.getText()
												+ " ("
												+ ((ClientInstanceItem) value)
														.getDestinationInstance()
														.getInstanceName()
												+ ")");
								cellcomponent.setToolTipText(cellcomponent
										.getText());
								return cellcomponent;
							}
						}
						// Otherwise a non-empty display name replaces the text. The placeholder
						// has no destination instance, so it keeps the default text.
						if ((value != null)
								&& (((ClientInstanceItem) value).getDisplayName() != null)
								&& (((ClientInstanceItem) value).getDisplayName()
										.length() != 0)) {

							cellcomponent.setText(((ClientInstanceItem) value)
									.getDisplayName());
							cellcomponent.setToolTipText(cellcomponent.getText());
						}
					}
				}
				return cellcomponent;
			}
		}
		
		/**
		 * When true, the placeholder is appended to the list and selecting it opens the add-server
		 * flow.
		 */
		public boolean isAddNewServerSupported(){ //this needs to be implemented for the iDA which requires new server credentials
			return false;
		}

		/**
		 * The placeholder carries only the add-new label as its client name, which is how
		 * virtualClientItemAction recognises it.
		 */
		private ClientInstanceItem getAddNewDummyItem(){
			String addNewServerLabel = restoreOption.getAddNewServerLabel();
			ClientInstanceItem clientInstanceItem = new ClientInstanceItem(restoreOption.getContext());
			clientInstanceItem.setClientName(addNewServerLabel);
			return clientInstanceItem;
		}
		
		@Override
		public boolean isTaskDetailsValid() {
			
			if (restoreOption.getProxyClientId() <= 0) {
				return false;
			}
			// Validate Credential
			if(!validateCred()){
				return false;
			}
			
			return true;
		}

		@Override
		public void updateTaskDetails() {
			/**
			 * Set Instance
			 */
			Object selectedInstance = cmbVirtualClient.getSelectedItem();
			if(selectedInstance instanceof ClientInstanceItem){
				restoreOption.setSelectedVirtualClient((ClientInstanceItem)selectedInstance);
				restoreOption.getTask().getRestoreOptions().getVirtualServerRstOption().getVCenterInstance().setClientName(((ClientInstanceItem) selectedInstance).getClientName());
				restoreOption.getTask().getRestoreOptions().getVirtualServerRstOption().getVCenterInstance().setDisplayName(((ClientInstanceItem) selectedInstance).getDisplayName());
			}
			/**
			 * Set proxy
			 */
			Object selectedClient = cmbProxyClient.getSelectedItem();
			if( selectedClient instanceof ClientNode){
				Client selectedProxy = ((ClientNode)selectedClient).getClient();
				// A node without a Client gives proxy id 0, which fails isTaskDetailsValid.
				int proxyClientId = selectedProxy == null ? 0 : selectedProxy.getId();
				restoreOption.setProxyClientId(proxyClientId);
				restoreOption.getTask().getRestoreOptions().getDestination().getDestClient().setClientName(((ClientNode)selectedClient).getClientName());
				restoreOption.getTask().getRestoreOptions().getDestination().getDestClient().setDisplayName(((ClientNode)selectedClient).getDisplayName());
				
			}

			// Edited tasks keep their existing browse settings.
			if (!VSARestoreUtilities.isEditTask(restoreOption) && restoreOption.getTask().getSourceAppId() != null) {
				CvEntity srcCvEntity = restoreOption.getTask().getSourceAppId();
				
				restoreOption.getTask().getRestoreOptions().getBrowseOption().getBackupset().setClientId(srcCvEntity.getClientId());
				restoreOption.getTask().getRestoreOptions().getBrowseOption().getBackupset().setApplicationId(srcCvEntity.getApplicationId());
				restoreOption.getTask().getRestoreOptions().getBrowseOption().getBackupset().setInstanceName(srcCvEntity.getInstanceName());
				// For a discovered VM client, browse through the VSA subclient that owns it
				ClientNode oSClient = ClientsNode.instance(restoreOption.getTask().getContext()).getClientForId(restoreOption.getTask().getSourceAppId().getClientId());
				if(oSClient != null && oSClient.getClient() != null){
					if(Utilities.isVirtualServerDiscoveredClient(oSClient.getClient().getContext(), oSClient.getClient().getId())
							&& !ClientsUtil.getInstance(restoreOption.getTask().getContext()).isIndexingV2VSA(oSClient.getClient().getId())) {
						VMStatusInfo vmStatusInfo = oSClient.getVMStatusInfo();					
						// Browsing is redirected to the owning VSA subclient only for a discovered
						// VM client not on indexing V2 whose subclient id matches.
						if(vmStatusInfo.getVsaSubClientEntity(false) != null && restoreOption.getTask().getSourceAppId().getSubclientId() == vmStatusInfo.getVsaSubClientEntity(false).getSubclientId()) { 
							restoreOption.getTask().getRestoreOptions().getBrowseOption().getBackupset().setClientId(vmStatusInfo.getVsaSubClientEntity(false).getClientId());
							restoreOption.getTask().getRestoreOptions().getBrowseOption().getBackupset().setApplicationId(vmStatusInfo.getVsaSubClientEntity(false).getApplicationId());
							restoreOption.getTask().getRestoreOptions().getBrowseOption().getBackupset().setInstanceName(vmStatusInfo.getVsaSubClientEntity(false).getInstanceName());
							restoreOption.getTask().getRestoreOptions().getBrowseOption().getBackupset().setBackupsetId(vmStatusInfo.getVsaSubClientEntity(false).getBackupsetId());
						}
					}
				}
			}
		}

		@Override
		public String getValidationError() {
			return "";
		}
		
		/**
		 * Child class can override this method and return proper string to be displayed in UI on Destination page
		 * 
		 */
		public String getVirtualizationUserDomainLabel(){
			return "";
		}
		
		public boolean isHypervisorProxyListRequired(){
			return false;
		}
		
		/**
		 * Builds the same request shape as getProxyFilterReq, but always sets the destination
		 * vendor. Each returned client is looked up in the tree and added to restoreOption's
		 * hypervisor proxies; a failed request adds none.
		 */
		public void initHypervisorProxyList(){
			if(!isHypervisorProxyListRequired()){
				return;
			}
			
			GetClientsForPackage req = new GetClientsForPackage();
			IDAEntity appType = new IDAEntity();
			appType.setApplicationId(106);
			req.setAppType(appType);
			PackageEntity pkgInfo = new PackageEntity();
			if (applyProxyOSFilter() != 0) {
				pkgInfo.setPackageId(applyProxyOSFilter());
			}
			req.setPackageInfo(pkgInfo);
			req.setVendor(restoreOption.getDestVendor());
			
			GetClientsForPackage res = null;
			try {
				res = (GetClientsForPackage) XMLServerObject.getInstance(restoreOption.getContext()).
						requestSPFromServer(req);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
			ClientsNode cnode = ClientsNode.instance(restoreOption.getContext());
			if (res != null) {
				for (ClientEntity oClient : res.getClients()) {
					restoreOption.addHypervisorSpecificProxy(cnode.getClientForId(oClient.getClientId()));					
				}
			}			
		}
		
		/**
		 * Hook called from initUI after the listeners are attached.
		 */
		public void initHypervisorComponents(){
			
		}
		
		/**
		 * Runs only when destination instance info exists, the destination client passes the
		 * version check, the vendor supports credential testing and the tracker is present;
		 * otherwise it returns true. The first executor marks success, and the second shows the
		 * error on the event thread and replaces the tracker.
		 */
		public boolean validateCred(){
			
			if(restoreOption.getDestInstanceInfo() != null && ClientsUtil.getInstance(restoreOption.getContext()).is11OrMoreRecentClient(restoreOption.getDestInstanceInfo().getAppId().getClientId()) && 
					VSACommonUtils.ValidateCredentials.isVSATestCredetialsSupported(restoreOption.getDestVendor()) && changeEventTracker != null){				
				boolean bvalInitiated = false; 
				// Read from the task's destination client, not from cmbProxyClient.
				int proxyClientID = restoreOption.getTask().getRestoreOptions().getDestination().getDestClient().getClientId();
				
				changeEventTracker.setWaitForSynchronousMessage(true);
				
				class EvnetExec implements VSACommonUtils.ValidateCredentials.EventExecutor{
					private boolean isValidated = false; 
					
					public void executeEvent(Object updateObj) {	
						isValidated = true;					
					}

					public boolean isValidated() {
						return isValidated;
					}
					
				};
				
				EvnetExec executor = new EvnetExec();
				
				bvalInitiated = VSACommonUtils.ValidateCredentials.validateCredentials(changeEventTracker, proxyClientID, restoreOption.getContext(), restoreOption.getDestVendor(), restoreOption.getTask().getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getEsxServerName(),
						restoreOption.getTask().getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getUserPassword(), executor, 
						new EvnetExec(){
							@Override
							public void executeEvent(final Object updateObj) {		
								SwingUtilities.invokeLater(new Runnable() {												
									@Override
									public void run() {
										Utilities.showErrorMessage(restoreOption.getContext(), VSARestoreDestinationPage.this, 
										telnerex.cte.component.Utilities.wrapStringInHtml(IdasStringBank.Credentials_Not_Validated_1.getI18n(), true), 
										StringBank.CONFIRM.getI18n(), 
										2, 1, 200, 450, ((Exception) updateObj).getMessage());
										changeEventTracker = new VSACommonUtils.ValidateCredentials.ChangeEventTracker();
									}
								});		
							}			
						}, this);

				// The result is whatever the success executor has recorded by the time
				// validateCredentials returns; an uninitiated check counts as valid.
				if(bvalInitiated){
					return executor.isValidated();
				}				
			}
			return true;
		}
		
		/**
		 * Hook called after updateProxyList when a virtual client is applied.
		 */
		public void hypervisorVirtualClientItemAction(){
			
		}
		
		/**
		 * Behind a console setting, it locks the virtual client combo and hides the in-place
		 * checkbox when the task's subclient, or else its backupset, does not allow out-of-place
		 * restores. It ends with the cross client check.
		 */
		private void enableDisableDestinationVCenter() {
			Boolean value = (Boolean)Utilities.getConsoleSettingKeyValue("bEnableOutOfPlaceRestoreCheckForVSA", false);
			if(value != null && value) {
				GenericEntity entity = restoreOption.getTask().getAppGroupContext().getEntity();
				if ( entity.getSubclientId(false) != null && entity.getSubclientId() > 0 ) {

					CommNetTreeNode subclient = ClientsNode.instance(restoreOption.getContext()).getTreeNodeOfAppIdItem(entity);				
					if ( (Object) subclient instanceof SubClientNode && !((SubClientNode) (Object) subclient).isOuttOfPlaceRestoreEnabledForVSA()) {
						if (cmbVirtualClient != null) {
							cmbVirtualClient.setEnabled(false);
						}
						chkInplace.setVisible(false);
					}
				}
				else
					if ( entity.getBackupsetId(false) != null && entity.getBackupsetId() > 0 ) {
						// The subclient id is zeroed so that the tree lookup below resolves the
						// backupset node.
						entity.setSubclientId(0);

						CommNetTreeNode backupset = ClientsNode.instance(restoreOption.getContext()).getTreeNodeOfAppIdItem(entity);
						if ( (Object) backupset instanceof BackupSetNode && !((BackupSetNode) (Object) backupset).isOuttOfPlaceRestoreEnabledForVSA()) {
							cmbVirtualClient.setEnabled(false);
							chkInplace.setVisible(false);
						}
					}

			}
			/**
			 * Virtual client selection is disabled when cross client restore is not supported
			 */
			if(!restoreOption.isCrossClientRestoreSupported()){
				cmbVirtualClient.setEnabled(false);
			}
		}

		/**
		 * Static access to the proxy list built for the most recently selected virtual client;
		 * null until a list is built.
		 */
		public static Vector<ClientNode> getProxyList(){
			return clients;
		}
		
	}
