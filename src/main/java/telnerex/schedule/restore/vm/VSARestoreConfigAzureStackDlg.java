/*
 * Provides the dialog that configures how a backed-up VM is restored into an Azure Stack resource
 * group. Settings are read from the table row's TreeNode into the controls, and updateUserInput
 * writes them back. The resource group is picked in a JidePopup that embeds a browse dialog, and
 * setSrcPath then clears the storage account, NIC, security group and size choices that depend on
 * it. VM sizes and storage accounts are fetched lazily, the first time their drop-down opens. The
 * is11orHigherClient flag chooses between cached per-host sizes and a fixed size table, and also
 * decides whether network options are offered.
 */
package telnerex.schedule.restore.vm;

import com.jidesoft.grid.TreeTable;
import com.jidesoft.popup.JidePopup;

import telnerex.bizdata.ClientsUtil;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.VMBrowseReqType;
import telnerex.msgs.EVGui.VMDataStoreInfo;
import telnerex.msgs.EVGui.VMHostInfo;
import telnerex.msgs.EVGui.VMSizeInfo;
import telnerex.msgs.EVGui.VirtualMachineDestination;
import telnerex.msgs.TMMsg.VMSecurityGroupInfo;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptionsNic;
import telnerex.net.CvEntity;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.schedule.restore.vm.components.NetworkInventoryBox;
import telnerex.schedule.restore.vm.components.NetworkSecurityGroupInventoryBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

public class VSARestoreConfigAzureStackDlg  extends VSARestoreConfigBaseDlg {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Holds one box per NIC row, in display order. It stays null until getNetworkConfigPanel runs,
	 * which is why every use checks for null.
	 */
	private List<NetworkInventoryBox> nicInterfaces;
	/**
	 * Built only by getNetworkConfigPanel, and only the first security group is edited here.
	 */
	private NetworkSecurityGroupInventoryBox nsgBox = null;
	
	/**
	 * Holds VMSizeInfo items. Index 0 is always the auto-select entry with an empty id, so
	 * choosing it stores "" as the size.
	 */
	protected JComboBox vmSizeCombo = null;
	protected JComboBox vmGuestOsCombo = null;
	
	private VMWBrowseDestinationDlgAzure browseLookupDlg;
	private JCheckBox cbCreatePublicIP = new JCheckBox();
	
	private JCheckBox cbRestoreAsManagedVM = new JCheckBox();
	
	private IContext context;
	
	/**
	 * When true, sizes come from the VM info cache for the chosen host and network configuration
	 * is offered. When false, sizes come from azureVMSizeValues and network configuration is
	 * hidden.
	 */
	private boolean is11orHigherClient = false;


	/**
	 * Each row is a display name and then the id stored on the node. For example, the row for A2
	 * becomes a VMSizeInfo named "A2 (2 Cores, 3.5 GB)" with id "Medium", and a saved size of
	 * "medium" matches it because ids are compared ignoring case.
	 */
	String[][] azureVMSizeValues = {
		    {"A1 (1 Core, 1.75 GB)", "Small"},
		    {"A2 (2 Cores, 3.5 GB)", "Medium"},
		    {"A3 (3 Cores, 7 GB)", "Large"},
		    {"A4 (4 Cores, 14 GB)", "ExtraLarge"},
		    {"A5 (2 Cores, 14 GB)", "A5"},
		    {"A6 (4 Cores, 28 GB)", "A6"},
		    {"A7 (8 Cores, 56 GB)", "A7"},
		    {"A8 (8 Cores, 56 GB)", "A8"},
		    {"A9 (16 Cores, 112 GB)", "A9"}
	};

	public interface AzureConstants {
		/**
		 * Entry 0 is the auto-select text, which updateUserInput turns into an empty guest OS.
		 */
		String[] azureVMGuestOSValues = { IdasStringBank.AUTO_SELECT.getI18n(), "Windows", "Linux" };
	}
	
	public VSARestoreConfigAzureStackDlg(CvEntity cvEntity, IContext context, String title, Component parent,
			CVTask cvtask, int rowLast, int columnLast, JTable table, String src, String dest,
			VMInfoCacheHandler vmInfoCacheHandler, VSVendor srcVendor, boolean isVMConversion,
			TreeTable treeTable,  HashSet<TreeNode> selectedDirectDiskRows) {
		super(cvEntity, context, title, parent, cvtask, rowLast, columnLast, table, src, dest, vmInfoCacheHandler, srcVendor, isVMConversion, treeTable, selectedDirectDiskRows);
		// The client check runs before initUI, so any hook reached from initUI that reads
		// is11orHigherClient already sees the right value. It is false when there is no entity.
		this.context = context;
		this.is11orHigherClient = ((cvEntity != null) && ClientsUtil.getInstance(context).is11OrMoreRecentClient(cvEntity.getClientId()));
		initUI();
	}
	
	/**
	 * Builds a VMSizeInfo with only a name and an id. It is used for the auto-select entry, for
	 * the fixed size table, and for saved sizes that no list contains.
	 */
	private VMSizeInfo getDummyVMSizeForAuto(String name, String id) {
		VMSizeInfo info = new VMSizeInfo();
		info.setName(name);
		info.setId(id);
		return info;
	}

	/**
	 * Seeds the size combo before any lookup: the auto-select entry, plus the node's saved size
	 * when it has one. When that saved size cannot be resolved, an entry whose name and id both
	 * equal it is added, so the value survives a save unchanged. The combo then holds at most two
	 * items, which is the threshold the popup listener uses to decide whether a full load is still
	 * needed.
	 */
	private void clearVMSizesList() {
		vmSizeCombo.removeAllItems();
		vmSizeCombo.addItem(getDummyVMSizeForAuto(IdasStringBank.AUTO_SELECT.getI18n(), ""));
		vmSizeCombo.setSelectedIndex(0);
		
		if (treeNode.getVmSize() != null && !treeNode.getVmSize().isEmpty()) {
			VMSizeInfo sizeInfo = GetVMSizeInfoForSize(treeNode.getVmSize());
			if(sizeInfo == null) {
				sizeInfo = getDummyVMSizeForAuto(treeNode.getVmSize(), treeNode.getVmSize());
			}
			vmSizeCombo.addItem(sizeInfo);
			vmSizeCombo.setSelectedItem(sizeInfo);
		}
	}

	private List<VMSizeInfo> getStandardSeriesVMSizesList() {
		List<VMSizeInfo> vmSizesList = new ArrayList<VMSizeInfo>();
		for(String[] vmData: azureVMSizeValues) {
			vmSizesList.add(getDummyVMSizeForAuto(vmData[0], vmData[1]));
		}		
		return vmSizesList;
	} 
	
	/**
	 * Resolves a saved size id to a VMSizeInfo, or returns null when there is no cache handler or
	 * nothing matches. For newer clients it only reads what is already cached for the current
	 * resource group and never fills the cache, so before the first load it returns null.
	 */
	private VMSizeInfo GetVMSizeInfoForSize(String vmSize) {
		if (vmInfoCacheHandler == null) {
			return null;
		}
		
		VMHostInfo vmHostInfo = null;
		VirtualMachineDestination vmSizes = null;
		List<VMSizeInfo> vmSizesList = null;
		
		if (this.is11orHigherClient) {
			vmSizes = vmInfoCacheHandler.getVMSizesFromCache(esxServerTxt.getText());

			if (vmSizes != null && vmSizes.getHostInfo() != null) {
				@SuppressWarnings("unchecked")
				List<VMHostInfo> vmHostInfoList = vmSizes.getHostInfo();

				if (vmHostInfoList.size() > 0) {
					// Only the first host entry's sizes are consulted.
					vmHostInfo = (VMHostInfo) (vmHostInfoList.get(0));
					if (vmHostInfo != null) {
						vmSizesList = vmHostInfo.getVmSizes();
					}
				}
			}
		} else {
			vmSizesList = getStandardSeriesVMSizesList();
		}
		
		if(vmSizesList != null) {
			for (VMSizeInfo sizeInfo: vmSizesList) {
				if (sizeInfo.getId().equalsIgnoreCase(vmSize)) {
					return sizeInfo;
				}
			}
		}
		return null;
	}
	
	/**
	 * Fills the size combo with the auto-select entry followed by the sizes cached for the current
	 * resource group. The cache is populated first when empty, and then the saved size is selected
	 * again.
	 */
	private void loadVMSizes() {
		if (vmInfoCacheHandler == null || treeNode == null) {
			return;
		}
		
		String hostName = esxServerTxt.getText();
		VirtualMachineDestination vmSizes = vmInfoCacheHandler.getVMSizesFromCache(hostName);
		
		// The remote query runs only when this group has no cached entry, so reopening the
		// drop-down does not query again.
		if (vmSizes == null) {
			try {
				vmInfoCacheHandler.populateCache(
						task.getRestoreOptions().getDestination().getDestClient().getClientId(), cvEntity, hostName,
						VMBrowseReqType.AVAILABLE_VM_SIZE, false, hostName, null);
			} catch (RemoteException e) {
				// After a failed query the combo is still rebuilt; it just holds only the
				// auto-select entry.
				Utilities.showErrorMessage(e.getMessage());
				e.printStackTrace();
			}
		}
		
		@SuppressWarnings({ "rawtypes", "unchecked" })
		Vector<VMSizeInfo> vmSizeVector = new Vector();
		vmSizeVector.add(getDummyVMSizeForAuto(IdasStringBank.AUTO_SELECT.getI18n(), ""));
		
		// Reads the cache again because populateCache fills it rather than returning the result.
		vmSizes = vmInfoCacheHandler.getVMSizesFromCache(hostName);
		if (vmSizes != null && vmSizes.getHostInfo() != null) {
			@SuppressWarnings("unchecked")
			List<VMHostInfo> vmHostInfoList = vmSizes.getHostInfo();
			VMHostInfo vmHostInfo;

			if (vmHostInfoList.size() > 0) {
				vmHostInfo = (VMHostInfo) (vmHostInfoList.get(0));
				if (vmHostInfo != null && vmHostInfo.getVmSizes() != null) {
					@SuppressWarnings({ "rawtypes" , "unchecked" })
					Vector<VMSizeInfo> vVmInfo = new Vector(vmHostInfo.getVmSizes());
					vmSizeVector.addAll(vVmInfo);
				}
			}
		}

		// Replacing the model drops any entry clearVMSizesList added for an unresolved saved size.
		vmSizeCombo.setModel(new DefaultComboBoxModel(vmSizeVector));

		vmSizeCombo.setSelectedIndex(0);

		// If the saved size is not among the loaded sizes, the selection stays on auto-select.
		if (treeNode.getVmSize() != null) {			
			VMSizeInfo selectedVMSize = GetVMSizeInfoForSize(treeNode.getVmSize());
			if(selectedVMSize != null) {
				vmSizeCombo.setSelectedItem(selectedVMSize);
			}
		}
	}

	/**
	 * Handles a chosen destination path. Only a VMHostInfo without resources counts as a resource
	 * group choice. Whatever the path is, the busy cursor is reset and the popup is closed at the
	 * end.
	 */
	@Override
	public void setSrcPath(Object path) {
		if (path instanceof VMHostInfo) {
			VMHostInfo vmInfo = (VMHostInfo) path;
			if (vmInfo.getResources(false) == null) { // host selection
				// Dependent choices are cleared only when the group actually changes, compared
				// ignoring case. Picking the same group again keeps the NIC, security group and
				// size choices.
				if (vmInfo.getEsxServerName(false) != null
						&& (!vmInfo.getEsxServerName(false).equalsIgnoreCase(esxServerTxt.getText()))) {
					
					esxServerTxt.setText(vmInfo.getEsxServerName(false));
					setDatastore(vmInfo.getEsxServerName(false), null, true);
					if (nicInterfaces != null) {
						nicInterfaces.forEach(NetworkInventoryBox::clear);
						nicInterfaces.forEach(nicInterface -> nicInterface.setServer(vmInfo.getEsxServerName(false)));
						nicInterfaces.forEach(nicInterface -> nicInterface.setDisplayName(IdasStringBank.AUTO_SELECT.getI18n()));
					}
					if (nsgBox != null) {
						nsgBox.clear();
						nsgBox.setServer(vmInfo.getEsxServerName(false));
						// Conversions default the security group to "not selected", while other
						// restores default it to auto-select, the same rule getNetworkConfigPanel
						// applies.
						String defaultValue = isVMConversion ? IdasStringBank.NOT_SELECTED.getI18n() : IdasStringBank.AUTO_SELECT.getI18n();
						nsgBox.setDisplayName(defaultValue);
					}
					
					// Returns the size to auto-select, so that a size chosen under the previous
					// group is not carried over.
					if (vmSizeCombo.getItemCount() > 0) {
						vmSizeCombo.setSelectedIndex(0);
					}
				}
				// When the chosen entry carries storage accounts, the first one is preselected.
				if (vmInfo.getDataStore(false) != null && vmInfo.getDataStore(false).size() > 0
						&& vmInfo.getDataStore(false).get(0) != null) {
					setDatastore(vmInfo.getEsxServerName(false),
							((VMDataStoreInfo) (vmInfo.getDataStore(false).get(0))).getDataStoreName(false), true);
				}
			}
		}
		telnerex.components.Utilities.resetBusyCursor();
		popup.setVisible(false);
		popup.hidePopup();
	}
	
	/**
	 * Checks three things in order. The resource group must be non-blank. A storage account must
	 * be selected. Every NIC that has a network must use the same virtual network. A blank group
	 * reports its error but does not stop the checks, so a missing storage account can add a
	 * second message.
	 */
	@Override
	public boolean isValidUserInput() {
		boolean bInputsOK = true;
		
		// Validate Resource Group Name
		if ((esxServerTxt.getText().trim().length() == 0)) {
			Utilities.showErrorMessage(IdasStringBank.Please_enter_Azure_Resource_Group.getI18n());
			bInputsOK = false;
		}
		
		// Validate Storage Account Name
		if(dataStorebox.getSelectedItem() == null) {
			Utilities.showErrorMessage(IdasStringBank.Please_enter_Azure_storage_account.getI18n());
			bInputsOK = false;
			return bInputsOK;
		}
		
		// Validate All nic belong to same virtual network
		if (nicInterfaces != null) {
			String virtualNetwork = "";
			// The first NIC with a selection sets the reference network, and NICs without one are
			// skipped. For example, "vnetA" and "VNETA" pass, while "vnetA" and "vnetB" fail on
			// the second NIC.
			for (NetworkInventoryBox nicInterface : nicInterfaces) {
				VMWAdvancedRestoreOptionsNic selectedNIC = nicInterface.getSelectedNetwork();
				if(selectedNIC == null) {
					continue;
				}
				if(virtualNetwork.isEmpty()) {
					virtualNetwork = selectedNIC.getNetworkName();
				}
				else {
					if (!virtualNetwork.equalsIgnoreCase(selectedNIC.getNetworkName())) {
						Utilities.showErrorMessage(IdasStringBank.Azure_Network_Interfaces_To_Different_Virtual_Networks.getI18n());
						bInputsOK = false;
						return bInputsOK;
					}
				}
			}
		}
		return bInputsOK;
	}
	
	/**
	 * Writes the dialog's values back into the TreeNode shown in column 0 of the current row. It
	 * does nothing when the table or that cell is missing.
	 */
	@Override
	public void updateUserInput() {
		if (table == null || table.getModel().getValueAt(row, 0) == null) {
			return;
		}
		
		TreeNode treeNodeToUpdate = (TreeNode) table.getModel().getValueAt(row, 0);
		// Prefix and suffix are applied only to selected top-level rows that are editable. A blank
		// new name first falls back to the original name, so with prefix "dr-" and suffix "-01",
		// the name "web" becomes "dr-web-01".
		if(prefixSuffixPanel != null && selectedRows != null) {
			for (TreeNode selectedRow: selectedRows) {
				if (selectedRow == null || selectedRow.getLevela() != 0 || !selectedRow.isEditable()) {
					continue;
				}
				if(selectedRow.getNewName() == null || selectedRow.getNewName().trim().isEmpty()) {
					selectedRow.setNewName(selectedRow.getOrigNewName());
				}
				selectedRow.setNewName(prefixSuffixPanel.getPrefixText() + selectedRow.getNewName() + prefixSuffixPanel.getSuffixText());
			}
		}
		updateSelectedESXDatastore(treeNodeToUpdate);
		// Auto-select stores an empty size id.
		if (vmSizeCombo.getSelectedItem() instanceof VMSizeInfo) {
			VMSizeInfo selectedVMSize = (VMSizeInfo) vmSizeCombo.getSelectedItem();
			treeNodeToUpdate.setVmSize(selectedVMSize.getId());
		}
		if (vmGuestOsCombo != null && vmGuestOsCombo.getSelectedItem() instanceof String) {
			if(vmGuestOsCombo.getSelectedItem().equals(IdasStringBank.AUTO_SELECT.getI18n())) {
				treeNodeToUpdate.setVmGuestOS("");
			}
			else {
				treeNodeToUpdate.setVmGuestOS(vmGuestOsCombo.getSelectedItem().toString());
			}
		}
		
		List<VMWAdvancedRestoreOptionsNic> nicAdapters = new ArrayList<VMWAdvancedRestoreOptionsNic>();
		if (nicInterfaces != null) {
			// One entry is added per box, in box order, using whatever each box reports as its
			// selection.
			for (NetworkInventoryBox nicInterface : nicInterfaces) {
				nicAdapters.add(nicInterface.getSelectedNetwork());
			}
		}
		treeNodeToUpdate.setNicAdapters(nicAdapters);
		
		treeNodeToUpdate.setCreatePublicIP(cbCreatePublicIP.isSelected());
		treeNodeToUpdate.setIsManagedVM(cbRestoreAsManagedVM.isSelected());
		
		List<VMSecurityGroupInfo> securityGroups = new ArrayList<>();
		if (nsgBox != null) {
			VMSecurityGroupInfo selectedNetworkSecurityGroup = nsgBox.getSelectedNetworkSecurityGroup();
			// A blank group name means no group, and the node gets an empty list.
			if (selectedNetworkSecurityGroup != null && !selectedNetworkSecurityGroup.getGroupName().isEmpty()) {
				securityGroups.add(selectedNetworkSecurityGroup);
			}
		}
		treeNodeToUpdate.setSecurityGroups(securityGroups);
	}
	
	/**
	 * Loads combo contents lazily when a drop-down is about to open.
	 */
	class ConfigPopupMenuListener implements PopupMenuListener {
		@Override
		public void popupMenuCanceled(PopupMenuEvent e) {
		}

		@Override
		public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
		}

		@Override
		public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
			if (e.getSource() == vmSizeCombo) {
				// More than two items means the sizes are already loaded, since the seed list
				// holds at most the auto-select entry and a saved size.
				if (vmSizeCombo.getItemCount() > 2) {
					return;
				}
				loadVMSizes();
			} else if (e.getSource() == dataStorebox) {
				// A single item means only the seeded entry is present, so the storage accounts
				// are fetched for the current group and the current selection is kept by name.
				if (dataStorebox.getItemCount() > 1) {
					return;
				}
				String lastSelectedItem = "";
				if (dataStorebox.getSelectedItem() != null) {
					lastSelectedItem = ((DataStoreItem) dataStorebox.getSelectedItem()).toString();
				}
				setDatastore(esxServerTxt.getText(), lastSelectedItem, false);
			}
		}
	}


	@Override
	public String getNetworkConfigBorderLabel() {
		return (IdasStringBank.Azure_Virtual_Network_Options.getI18n());
	}
	
	/**
	 * Builds the network section from the node's saved NICs and security group. When either list
	 * is empty, one blank entry is used so that a row is always shown.
	 */
	@Override
	JPanel getNetworkConfigPanel() {
		JPanel newNetworkConfigPanel = new JPanel(new GridBagLayout());

		List<VMWAdvancedRestoreOptionsNic> nicAdapters = treeNode.getNicAdapters();
		nicInterfaces = new ArrayList<NetworkInventoryBox>();
		if(nicAdapters == null || nicAdapters.size() == 0) {
			nicAdapters = Arrays.asList(new VMWAdvancedRestoreOptionsNic[] { new VMWAdvancedRestoreOptionsNic() });
		}
		if (nicAdapters != null) {
			// The public IP checkbox is omitted entirely when a global setting disables it.
			if (!telnerex.components.Utilities.isPublicIPDisabledForAzure()) {
				cbCreatePublicIP.setText(IdasStringBank.Azure_Create_Public_IP.getI18n());
				cbCreatePublicIP.setSelected(treeNode.getCreatePublicIP());
				cbCreatePublicIP.setVisible(true);
				LayoutUtils.addRow(newNetworkConfigPanel, new JComponent[] {
						cbCreatePublicIP }, 7, true, 0);
			}
			
			int index = 0;
			StringBuffer labelString = new StringBuffer();

			for (VMWAdvancedRestoreOptionsNic nicConfig : nicAdapters) {
				labelString.append(IdasStringBank.Network_Interface.getI18n()).append(" ");
				// Numbers are added only for several NICs. Two NICs are labelled "Network
				// Interface 1" and "Network Interface 2", while a single NIC has no number.
				if (nicAdapters.size() > 1) {
					labelString.append(index + 1);
				}
				// The default display name is written into the node's own NIC object, not a copy
				// made here.
				if(nicConfig.getNetworkDisplayName().isEmpty()) {
					nicConfig.setNetworkDisplayName(IdasStringBank.AUTO_SELECT.getI18n());
				}
				JLabel ethernetLbl = new JLabel(labelString.toString());
				NetworkInventoryBox nicInterface = new NetworkInventoryBox(getContext(), cvEntity, task, nicConfig,
						esxServerTxt.getText(), destVendor, vmInfoCacheHandler);
				LayoutUtils.addRow(newNetworkConfigPanel, new JComponent[] {
						ethernetLbl, nicInterface }, 7, true, 0);
				nicInterfaces.add(nicInterface);
				labelString.setLength(0);
				index++;
			}
		}
		
		List<VMSecurityGroupInfo> securityGroups = treeNode.getSecurityGroups();
		if (securityGroups == null || securityGroups.size() == 0) {
			securityGroups = Arrays.asList(new VMSecurityGroupInfo[] { new VMSecurityGroupInfo() });
		}
		if (securityGroups != null) {
			// Only the first saved security group is edited; any further ones are not shown.
			VMSecurityGroupInfo nsgConfig = securityGroups.get(0);
			if(nsgConfig.getGroupName().isEmpty()) {
				String defaultValue = isVMConversion ? IdasStringBank.NOT_SELECTED.getI18n() : IdasStringBank.AUTO_SELECT.getI18n();
				nsgConfig.setGroupName(defaultValue);
			}
			JLabel lblNetworkSecurityGroup = new JLabel(IdasStringBank.Azure_Network_Security_Group.getI18n());
			nsgBox = new NetworkSecurityGroupInventoryBox(getContext(), cvEntity, task, nsgConfig,
					esxServerTxt.getText(), destVendor, vmInfoCacheHandler);
			LayoutUtils.addRow(newNetworkConfigPanel, new JComponent[] { lblNetworkSecurityGroup, nsgBox }, 7,
					true, 0);
		}
		return newNetworkConfigPanel;
	}

	private boolean isRestoreAsManagedVMApplicable() {
		// Managed VM restore only for Azure V2 / Azure Stack destinations, not for attach-disk or replication restores
		boolean isRestoreAsManagedVMApplicable = (telnerex.components.Utilities.isRestoreAsManagedVMEnabledForAzure())
				&& ((destVendor == VSVendor.AZURE_V2) || (destVendor == VSVendor.AZURE_STACK))
				&& (!RestoreTaskUtil.isAttachDiskRestore(task))
				&& !( RestoreTaskUtil.isReplicationTask(task) );
		return isRestoreAsManagedVMApplicable;
	}

	@Override
	public boolean isVMNameApplicable() {
		return true;
	}

	@Override
	public boolean isESXServerApplicable() {
		return true;
	}
	
	@Override
	public boolean isDatastoreApplicable() {
		return true;
	}


	@Override
	public boolean isNetworkConfigApplicable() {
		// Network options are offered only to clients reporting version 11 or newer.
		if (!this.is11orHigherClient)
			return false;

		return true;
	}

	@Override
	public boolean isIPAddressConfigApplicable() {
		return false;
	}

	/**
	 * Adapts the base layout to Azure. The base server and datastore fields are relabelled as
	 * resource group and storage account. Size, guest OS and managed VM rows are added, and the
	 * lazy-loading listener is attached to both combos.
	 */
	@Override
	void initHypervisorComponents() {		
		this.setTitle(IdasStringBank.AzureStack_Virtual_Machine_Configuration.getI18n());
		esxNameLbl.setText(IdasStringBank.Resource_Group.getI18n());
		dataStoreLbl.setText(IdasStringBank.Storage_Account.getI18n());
		
		vmSizeCombo = new JComboBox<VMSizeInfo>();
		vmSizeCombo.setRenderer(new DefaultListCellRenderer() {
			private static final long serialVersionUID = 1L;

			@Override
			public java.awt.Component getListCellRendererComponent(JList list, Object value, int index,
					boolean isSelected, boolean cellHasFocus) {
				// Shows the size's name rather than its toString value, and uses the name as the
				// tooltip too.
				JLabel c = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

				if (value instanceof VMSizeInfo) {
					c.setText(((VMSizeInfo) value).getName());
					c.setToolTipText(((VMSizeInfo) value).getName());
				}

				return c;
			}
		});
		
		LayoutUtils.addRow(mainPanel, new JComponent[] {
			new JSLabel(IdasStringBank.VM_Size.getI18n()), vmSizeCombo }, 20, true, 0);
		
		// The guest OS choice is shown only when the source and destination vendors differ.
		if (sourceVendor != destVendor) {
			vmGuestOsCombo = new JComboBox<String>();
			LayoutUtils.addRow(mainPanel, new JComponent[] {
							new JSLabel(IdasStringBank.Operating_System.getI18n()), vmGuestOsCombo }, 20, true, 0);
			vmGuestOsCombo.setModel(new DefaultComboBoxModel<String>(AzureConstants.azureVMGuestOSValues));
			vmGuestOsCombo.setSelectedItem(AzureConstants.azureVMGuestOSValues[0]);
			if(treeNode.getVmGuestOS() != null && !treeNode.getVmGuestOS().isEmpty()) {
				// A non-editable JComboBox ignores a value that is not in its model, so an unknown
				// saved OS leaves auto-select in place.
				vmGuestOsCombo.setSelectedItem(treeNode.getVmGuestOS());
			}
		}
		if (isRestoreAsManagedVMApplicable()) {
			cbRestoreAsManagedVM.setText(IdasStringBank.Azure_Restore_As_Managed_VM.getI18n());
			// Conversions start with the managed VM option checked even when the node says
			// otherwise.
			cbRestoreAsManagedVM.setSelected(treeNode.isManagedVM() || isVMConversion);
			cbRestoreAsManagedVM.setVisible(true);
			LayoutUtils.addRow(mainPanel, new JComponent[] {
					cbRestoreAsManagedVM }, 20, true, 0);
		}

		if (!isNetworkConfigApplicable()) {
			// Without the network section the dialog would be sized for missing rows, so a fixed
			// smaller size is used.
			mainPanel.setPreferredSize(new Dimension(400, 200));
		}
		
		clearVMSizesList();
		
		ConfigPopupMenuListener popupMenuListener = new ConfigPopupMenuListener();
		vmSizeCombo.addPopupMenuListener(popupMenuListener);
		dataStorebox.addPopupMenuListener(popupMenuListener);
	}

	@Override
	protected void disableComponents() {
		// When an existing replication task is being edited, resource group and storage account
		// stay enabled only if the node is editable.
		if(RestoreTaskUtil.isReplicationTask(task) && task.isEditing()) {
			//disable hypervisor components also if not editable
			esxSelectButton.setEnabled( treeNode.isEditable() );
			dataStorebox.setEnabled( treeNode.isEditable() );
		}
	}

	@Override
	public void actionPerformed(ActionEvent ev) {
		if (ev.getSource() == esxSelectButton) {
			// A new popup is created on each click. The button is disabled while the popup is
			// visible, so a second one cannot be opened.
			popup = new JidePopup();
			popup.addPopupMenuListener(new PopupMenuListener() {
				@Override
				public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
					esxSelectButton.setEnabled(false);
				}

				@Override
				public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
					esxSelectButton.setEnabled(true);
				}

				@Override
				public void popupMenuCanceled(PopupMenuEvent e) {
				}
			});
			popup.getContentPane().setLayout(new BorderLayout());
			// The browse content is embedded only when the row holds a TreeNode; otherwise an
			// empty popup is shown.
			if (table.getModel().getValueAt(row, 0) instanceof TreeNode) {
				browseLookupDlg = new VMWBrowseDestinationDlgAzure(cvEntity, getContext(), this,
						task.getRestoreOptions().getDestination().getDestClient().getClientId(),
						task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption(),
						VMBrowseReqType.DATASTORES_ON_HOST, false, this, vmInfoCacheHandler, destVendor, "");
				popup.setOwner(esxSelectButton);
				browseLookupDlg.getContentPane().setPreferredSize(new Dimension(300, 300));
				popup.getContentPane().add(browseLookupDlg.getContentPane());
			}
			popup.setResizable(true);
			popup.setMovable(false);
			// A transient popup closes when focus leaves it.
			popup.setTransient(true);
			popup.showPopup();

		} else if (ev.getSource() == okButton) {
			okButtonActionPerformed();
		} else if (ev.getSource() == cancelButton) {
			// Cancel discards the dialog without calling updateUserInput.
			setVisible(false);
			dispose();
		} else {
			super.actionPerformed(ev);
		}
	}

}
