/*
 * A Swing dialog that sets the restore options for Nutanix VMs: a new VM name, a protection domain
 * chosen from a browse popup, and a network mapping for each NIC. The constructor starts a
 * background query for the destination host's networks on a single-thread executor. That query
 * fills the shared vmInfoCacheHandler cache, which every NutanixNetworkSettingPanel reads when the
 * network panel is built. isValidUserInput checks each NIC's IP against its selected network's
 * subnet. updateUserInput then writes the name, protection domain and NIC options back into the
 * table's TreeNode entries.
 */
package telnerex.schedule.restore.vm;

import com.jidesoft.grid.TreeTable;
import com.jidesoft.popup.JidePopup;

import telnerex.components.Utilities;
import telnerex.cte.component.IPTextField;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.SubnetInfo;
import telnerex.msgs.EVGui.VMBrowseReqType;
import telnerex.msgs.EVGui.VMHostInfo;
import telnerex.msgs.EVGui.VMNetworkInfo;
import telnerex.msgs.EVGui.VirtualMachineDestination;
import telnerex.msgs.TMMsg.DiskLevelVMRestoreOption;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptionsNic;
import telnerex.net.CvEntity;
import telnerex.schedule.CVTask;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.stream.Collectors;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

public class VSARestoreConfigNutanixDlg extends VSARestoreConfigBaseDlg {
	private JLabel protectionDomainLbl = new JLabel(IdasStringBank.Nutanix_Protection_Domain.getI18n());
	private JTextField protectionDomainTxtFld = new JTextField();
	private JButton btnSelect = new JButton("...");
	private JidePopup protectionDomainPopup;
	private HashMap<VMWAdvancedRestoreOptionsNic, JComboBox<VMNetworkInfo>> nicAdapterComboboxMap;
	private IContext context;
	private List<VMWAdvancedRestoreOptionsNic> nicAdapters;
	private JLabel networksLabel;
	/**
	 * Placeholder network with id "0", shown as "Do Not Attach". It goes first in the fetched list
	 * and also into the fallback list built when the cache holds no networks.
	 */
	private VMNetworkInfo removNic = new VMNetworkInfo();
	/**
	 * Runs FetchNetworkInfoList once, off the calling thread; its Future is read in
	 * getNetworkConfigPanel.
	 */
	private ExecutorService executor = Executors.newSingleThreadExecutor();
	private Future<List<VMNetworkInfo>> futureNetworkList;
	/**
	 * Starts empty so the validation and read-back loops do nothing until getNetworkConfigPanel
	 * replaces this list with one panel per NIC.
	 */
	private List<NutanixNetworkSettingPanel> networkSettingPanelList = Collections.emptyList();

	public VSARestoreConfigNutanixDlg(CvEntity cvEntity, IContext context, String titleVMName, Component parent,
			CVTask cvTask, int row, int col, JTable jxTable, String hWID, String destinationPath,
			VMInfoCacheHandler handler, VSVendor vendor, boolean isMultipleVMsSelected, TreeTable table,
			HashSet<TreeNode> selectedNodes, JPanel dummyPanel) {
		super(cvEntity, context, titleVMName, parent, cvTask, row, col, jxTable, hWID, destinationPath, handler, vendor,
				isMultipleVMsSelected, table, selectedNodes);

		// The context field must be set before the submit below, because FetchNetworkInfoList
		// reads it on the worker thread.
		this.context = context;
		sourceVendor = VSVendor.NUTANIX;
		destVendor = VSVendor.NUTANIX;
		futureNetworkList = executor.submit(new FetchNetworkInfoList());
		setTitle(IdasStringBank.VSA_Nutanix_VMS_Options.getI18n());
		removNic.setNetworkName("-- Do Not Attach --");
		removNic.setNetworkId("0");
		initUI();
	}

	@Override
	public boolean isESXServerApplicable() {
		return false;
	}

	@Override
	public boolean isIPAddressConfigApplicable() {
		return false;
	}

	@Override
	public boolean isDatastoreApplicable() {
		return false;
	}

	@Override
	protected boolean isPrefixSuffixSupported() {
		// Prefix and suffix apply only to a multi-VM selection, while isNetworkConfigApplicable
		// allows network settings only for a single VM, so the two never show together.
		return isMulipleVMsselected();
	}

	@Override
	public void setSrcPath(Object selectedObject) {
		// Only a VMHostInfo selection changes the field, and its ESX server name is used as the
		// protection domain. Any other object just closes the popup, which browseProtectionDomain
		// must already have created.
		String selectedESXServer;
		if (selectedObject instanceof VMHostInfo) {
			VMHostInfo host = (VMHostInfo) selectedObject;
			selectedESXServer = host.getEsxServerName();
			protectionDomainTxtFld.setText(selectedESXServer);
		}
		protectionDomainPopup.hidePopup();
	}

	@Override
	JPanel getNetworkConfigPanel() {

		// If the VM has no NICs, one blank NIC option is added so that one network row set is
		// still shown.
		nicAdapters = treeNode.getNicAdapters();
		nicAdapterComboboxMap = new HashMap<VMWAdvancedRestoreOptionsNic, JComboBox<VMNetworkInfo>>();

		boolean viewOnly = false;
		if (nicAdapters.isEmpty()) {
			nicAdapters.add(new VMWAdvancedRestoreOptionsNic());
			viewOnly = true;
		}

		List<VMNetworkInfo> netList = vmInfoCacheHandler.getNetworkCards(
				task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getEsxServerName());

		// Wait briefly for the background fetch so the network cache is populated
		if (netList == null) {
			try {
				if (!futureNetworkList.isCancelled()) {
					// Blocks for at most 5 seconds. A timeout gives an empty list, while an
					// interrupt or a failed fetch leaves netList null. Either way the panels below
					// read the cache themselves, so a fetch that has not finished can leave them
					// with the fallback list.
					netList = (futureNetworkList.get(5, TimeUnit.SECONDS));
				}
			} catch (InterruptedException ier) {
				ier.printStackTrace();
			} catch (ExecutionException exc) {
				exc.printStackTrace();
			} catch (TimeoutException exc) {
				netList = new ArrayList<VMNetworkInfo>();
			}
		}

		JPanel networkPanel = new JPanel(new GridBagLayout());
		networksLabel = new JLabel(IdasStringBank.Network_Settings.getI18n());
		// Each panel adds its rows straight into networkPanel, so this list, in nicAdapters order,
		// is kept only for validation and read-back.
		networkSettingPanelList = nicAdapters.stream()
				.map(nA -> new NutanixNetworkSettingPanel(nA, networkPanel)).collect(Collectors.toList());
		return networkPanel;
	}

	/**
	 * Asks for NETWORKS_ON_HOST on the destination host with the stored credentials and stores the
	 * answer in the cache under the host name. It reads the list back and puts removNic at index
	 * 0. A RemoteException yields an empty list; any other exception reaches the Future and
	 * surfaces as ExecutionException.
	 */
	class FetchNetworkInfoList implements Callable<List<VMNetworkInfo>> {
		@Override
		public List<VMNetworkInfo> call() throws Exception {
			VirtualMachineDestination esxVMList;
			List<VMNetworkInfo> netList;
			try {
				DiskLevelVMRestoreOption desinationHost = task.getRestoreOptions().getVirtualServerRstOption()
						.getDiskLevelVMRestoreOption();
				esxVMList = VMWIDAContext.getVirtualMachineDestinations(cvEntity, context,
						task.getRestoreOptions().getDestination().getDestClient().getClientId(),
						desinationHost.getEsxServerName(), desinationHost.getUserPassword(),
						VMBrowseReqType.NETWORKS_ON_HOST, "", false);
				vmInfoCacheHandler.populateNetworkCard(desinationHost.getEsxServerName(), esxVMList);
				netList = vmInfoCacheHandler.getNetworkCards(desinationHost.getEsxServerName());
				netList.add(0, removNic);
			} catch (RemoteException rmtExc) {
				rmtExc.printStackTrace();
				netList = new ArrayList<VMNetworkInfo>();
			}
			return netList;
		}
	}

	@Override
	public boolean updateConfigOptionsToChildren() {
		return false;
	}

	private void browseProtectionDomain() {
		// A new popup is built on every click. The listener disables the button while the popup is
		// visible, so a second popup cannot be opened over it.
		protectionDomainPopup = new JidePopup();
		protectionDomainPopup.addPopupMenuListener(new PopupMenuListener() {

			@Override
			public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
				btnSelect.setEnabled(true);
			}

			@Override
			public void popupMenuCanceled(PopupMenuEvent e) {
			}

			@Override
			public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
				btnSelect.setEnabled(false);
			}
		});
		protectionDomainPopup.getContentPane().setLayout(new BorderLayout());
		// Only the browse dialog's content pane is placed in the popup. The dialog receives this
		// instance, and setSrcPath closes the popup once something is picked.
		VMWBrowseDestinationDlgNutanix browseDlg = new VMWBrowseDestinationDlgNutanix(cvEntity, getContext(), this,
				task.getRestoreOptions().getDestination().getDestClient().getClientId(),
				task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption(),
				VMBrowseReqType.INVENTORY, false, this, vmInfoCacheHandler, destVendor, "");
		browseDlg.getContentPane().setPreferredSize(new Dimension(300, 300));
		protectionDomainPopup.getContentPane().add(browseDlg.getContentPane());
		protectionDomainPopup.setOwner(btnSelect);
		protectionDomainPopup.setResizable(true);
		protectionDomainPopup.setMovable(false);
		protectionDomainPopup.setTransient(true);
		protectionDomainPopup.setFocusable(true);
		protectionDomainPopup.showPopup();
	}

	@Override
	String getNetworkConfigBorderLabel() {
		return IdasStringBank.Network_Settings.getI18n();
	}

	@Override
	public boolean isNetworkConfigApplicable() {
		return !isMulipleVMsselected();
	}

	@Override
	void initHypervisorComponents() {

		vmNameTxt.setEnabled(true);
		protectionDomainTxtFld.setPreferredSize(new Dimension(260, 20));
		
		// Pre-fills the protection domain only when the row holds a TreeNode. The field is
		// disabled afterwards, so it can change only through the browse button.
		if(jxTable.getModel().getValueAt(row, 0) instanceof TreeNode)
		{
			protectionDomainTxtFld.setText(((TreeNode) jxTable.getModel().getValueAt(row, 0)).getProtectionDomain());
		}
		
		protectionDomainTxtFld.setEnabled(false);
		btnSelect.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				browseProtectionDomain();
			}
		});
		LayoutUtils.addRow(mainPanel, new JComponent[] { protectionDomainLbl, protectionDomainTxtFld, btnSelect }, 20,
				true, 0);
	}

	@Override
	boolean isValidUserInput() {
		// NIC checks run first and show their own error message. An empty VM name is then rejected
		// without a message.
		for (NutanixNetworkSettingPanel panel : networkSettingPanelList) {
			if (!panel.isNicOptionValid()) {
				return false;
			}
		}
		if (!vmNameTxt.getText().isEmpty()) {
			return true;
		}
		return false;
	}

	@Override
	void updateUserInput() {

		TreeNode driveLevelVMRstOptions = (TreeNode) table.getModel().getValueAt(row, 0);
		// Multi-VM case: every selected editable top-level node gets the same protection domain
		// and a wrapped name, and NIC options are not touched. A blank name first falls back to
		// the original name. Example: prefix "new_", name "vm1", suffix "_b" gives "new_vm1_b".
		if (prefixSuffixPanel != null && selectedRows != null) {
			for (TreeNode treeNode : selectedRows) {
				if (treeNode != null && treeNode.getLevela() == 0 && treeNode.isEditable()) {

					if (treeNode.getNewName() == null || treeNode.getNewName().trim().isEmpty()) {
						treeNode.setNewName(treeNode.getOrigNewName());
					}
					treeNode.setNewName(prefixSuffixPanel.getPrefixText() + treeNode.getNewName()
							+ prefixSuffixPanel.getSuffixText());
					treeNode.setProtectionDomain(protectionDomainTxtFld.getText());
				}
			}
		} else {
			// Single-VM case: name, protection domain and the NIC list rebuilt from the panels go
			// to the row's node.
			driveLevelVMRstOptions.setNewName(vmNameTxt.getText());
			driveLevelVMRstOptions.setProtectionDomain(protectionDomainTxtFld.getText());
			nicAdapters = networkSettingPanelList.stream().map(panel -> {
				return panel.getUpdatedNicOption();
			}).collect(Collectors.toList());
			driveLevelVMRstOptions.setNicAdapters(nicAdapters);

		}
	}

	/**
	 * Edits one NIC. A combo box lists the host networks, and the network-address and IP rows
	 * appear only when the selected network has exactly one subnet.
	 */
	class NutanixNetworkSettingPanel extends JPanel implements ActionListener {

		private JLabel vlanLbl = new JLabel(IdasStringBank.Nutanix_Vlan_Id.getI18n());
		private JLabel networkAddressLbl = new JLabel(IdasStringBank.Nutanix_Network_Address.getI18n());
		private JLabel netAddrValueLbl = new JLabel();
		private JLabel destIPLbl = new JLabel(IdasStringBank.IP_Address.getI18n());
		private IPTextField destIPTxtFld = new IPTextField();
		private JComboBox<VMNetworkInfo> vlanComboBox;
		private VMWAdvancedRestoreOptionsNic nicOption;
		private List<VMNetworkInfo> networkList;
		private JPanel networkPanel = null;

		/**
		 * Octets of the selected network's first subnet, set by initManagedNetworkProperties; they
		 * stay all zero until a one-subnet network is selected.
		 */
		private int[] subnetMask = new int[4];
		private int[] networkAddress = new int[4];

		public NutanixNetworkSettingPanel(VMWAdvancedRestoreOptionsNic vmwAdvancedRestoreOptionsNic,
				JPanel networkPanel) {
			super(new GridBagLayout());
			this.nicOption = vmwAdvancedRestoreOptionsNic;
			this.networkPanel = networkPanel;
			initUI();
		}

		public boolean isNicOptionValid() {
			VMNetworkInfo selectedNetInfo = (VMNetworkInfo) vlanComboBox.getSelectedItem();
			if (selectedNetInfo.getSubnets().size() == 1) {
				int[] userSpecifiedAddr = destIPTxtFld.getValue();
				int[] userSpecifiedNetworkAddr = new int[4];
				for (int i = 0; i < 4; i++) {
					userSpecifiedNetworkAddr[i] = userSpecifiedAddr[i] & subnetMask[i];
				}
				if (!Arrays.equals(userSpecifiedNetworkAddr, networkAddress)) {
					Utilities.showErrorMessage(MessageFormat.format(
							IdasStringBank.Nutanix_User_specified_ip_error.getI18n(), destIPTxtFld.getText(),
							selectedNetInfo.getNetworkName()));
					return false;
				}
			}
			return true;
		}

		private boolean fetchCachedVMNetworkInfoList() {
			boolean hypervisorNoVLanAvailable = false;
			networkList = vmInfoCacheHandler.getNetworkCards(task.getRestoreOptions().getVirtualServerRstOption()
					.getDiskLevelVMRestoreOption().getEsxServerName());

			if (networkList == null) {
				networkList = new ArrayList<VMNetworkInfo>();
			}

			// With no cached networks, the list becomes removNic plus a blank entry.
			// setVMNetworkInfoListToComboBox names that entry after the NIC's current network and
			// selects it, so the existing mapping stays visible.
			if (networkList.isEmpty()) {
				hypervisorNoVLanAvailable = true;
				networkList.add(removNic);
				networkList.add(new VMNetworkInfo());
			}

			return hypervisorNoVLanAvailable;

		}

		private void initUI() {
			// Order matters: the list must exist before the combo box is built, and managed rows
			// are hidden before setDefaultSelection may show them again.
			boolean hypervisorNoVLanAvailable = fetchCachedVMNetworkInfoList();
			setVMNetworkInfoListToComboBox(hypervisorNoVLanAvailable);
			hideManagedNetworkSettings();
			setDefaultSelection();

			LayoutUtils.addRow(networkPanel, vlanLbl, vlanComboBox, true);
			LayoutUtils.addRow(networkPanel, networkAddressLbl, netAddrValueLbl, true);
			LayoutUtils.addRow(networkPanel, destIPLbl, destIPTxtFld, true);
		}

		private void setManagedNetworkSettingsVisibilty(boolean visible) {
			networkAddressLbl.setVisible(visible);
			netAddrValueLbl.setVisible(visible);
			destIPLbl.setVisible(visible);
			destIPTxtFld.setVisible(visible);
		}

		private void hideManagedNetworkSettings() {
			setManagedNetworkSettingsVisibilty(false);
		}

		private void showManagedNetworkSettings() {
			setManagedNetworkSettingsVisibilty(true);
		}

		private void setVMNetworkInfoListToComboBox(boolean hypervisorNoVLanAvailable) {
			vlanComboBox = new JComboBox<>(new Vector<>(networkList));
			vlanComboBox.setRenderer(new VMNetworkInfoListRenderer());
			vlanComboBox.setPreferredSize(new Dimension(150, 20));
			// Registered before any selection is made, because JComboBox fires an action event on
			// setSelectedItem and setSelectedIndex. That event makes actionPerformed load the
			// subnet mask and network address.
			vlanComboBox.addActionListener(this);
			if (hypervisorNoVLanAvailable) {
				vlanComboBox.getItemAt(1).setNetworkName(nicOption.getNetworkName().trim());
				vlanComboBox.setSelectedIndex(1);
			}
		}

		private void setDefaultSelection() {
			for (VMNetworkInfo netInfo : networkList) {
				// Matches on the trimmed display name or on the network id.
				// setNicOptionFromNetworkSettings stores the id in networkName, so a saved NIC
				// matches by id. The first match wins.
				if (nicOption.getNetworkName().equals(netInfo.getNetworkName().trim())
						|| nicOption.getNetworkName().equals(netInfo.getNetworkId())) {
					vlanComboBox.setSelectedItem(netInfo);
					if (netInfo.getSubnets().size() == 1) {
						showManagedNetworkSettings();
						destIPTxtFld.setText(nicOption.getDestinationNetwork());
					}
					break;
				}
			}
		}

		private void initManagedNetworkProperties(VMNetworkInfo netInfo) {
			// A network with no subnets leaves the mask, the address and the visibility of the
			// rows unchanged.
			if (!netInfo.getSubnets().isEmpty()) {
				SubnetInfo subInfo = netInfo.getSubnets().get(0);

				networkAddress = IPTextField.convertStringToIP(subInfo.getNetworkAddress());
				subnetMask = IPTextField.convertStringToIP(subInfo.getSubnetMask());

				String netPrefix = getNetworkPrefixFromSubnetMask();
				netAddrValueLbl.setText(subInfo.getNetworkAddress() + netPrefix);
				showManagedNetworkSettings();
			}
		}

		private String getNetworkPrefixFromSubnetMask() {
			String netPrefix = "/";
			int prefix = 0;
			for (int i = 0; i < 4; i++) {
				prefix += Integer.bitCount(subnetMask[i]);
			}
			netPrefix = prefix > 0 ? netPrefix + Integer.toString(prefix) : "";

			return netPrefix;
		}

		private void setNicOptionFromNetworkSettings() {
			VMNetworkInfo netInfo = (VMNetworkInfo) vlanComboBox.getSelectedItem();
			// networkName receives the network id and the display name goes to its own field. The
			// IP text is copied even when its row is hidden.
			nicOption.setNetworkName(netInfo.getNetworkId());
			nicOption.setNetworkDisplayName(netInfo.getNetworkName());
			nicOption.setDestinationNetwork(destIPTxtFld.getText());
		}

		public VMWAdvancedRestoreOptionsNic getUpdatedNicOption() {
			setNicOptionFromNetworkSettings();
			return this.nicOption;
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			if (e.getSource() == vlanComboBox && e.getActionCommand() == "comboBoxChanged") {
				VMNetworkInfo selectedNetInfo = (VMNetworkInfo) vlanComboBox.getSelectedItem();
				// Switching to a one-subnet network loads that subnet and shows the address rows.
				// Any other network hides them.
				if (selectedNetInfo.getSubnets().size() == 1) {
					initManagedNetworkProperties(selectedNetInfo);
				} else {
					hideManagedNetworkSettings();
				}
			}
		}
	}
}
