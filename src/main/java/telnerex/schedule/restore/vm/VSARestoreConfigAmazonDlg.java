/*
 * Builds and runs the restore-options dialog that places a restored machine in the Amazon cloud.
 * It covers availability zone, AMI, instance type, guest OS, guest credentials, role, key pair,
 * two network cards with private IPs, security groups and termination protection. Most combo boxes
 * start with one placeholder or saved entry and fill their full lists from vmInfoCacheHandler when
 * their popup opens, making a remote populateCache call on a cache miss. The instance-type and
 * guest-OS combos filter each other through two item listeners, each detaching the other while it
 * rebuilds. isValidUserInput checks the entries, and updateUserInput then writes them onto the
 * table row's TreeNode.
 */
package telnerex.schedule.restore.vm;

import com.jidesoft.grid.TreeTable;
import com.jidesoft.popup.JidePopup;

import telnerex.cte.component.IPTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.KeyPairInfo;
import telnerex.msgs.EVGui.RoleInfo;
import telnerex.msgs.EVGui.SubnetInfo;
import telnerex.msgs.EVGui.VMBrowseReqType;
import telnerex.msgs.EVGui.VMHostInfo;
import telnerex.msgs.EVGui.VMNetworkInfo;
import telnerex.msgs.EVGui.VMSizeInfo;
import telnerex.msgs.EVGui.VirtualGuestHost;
import telnerex.msgs.EVGui.VirtualMachineDestination;
import telnerex.msgs.TMMsg.VMKeyPairInfo;
import telnerex.msgs.TMMsg.VMRoleInfo;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptionsNic;
import telnerex.msgs.TMMsg.VolumeLevelRestoreType;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.vm.components.NetworkInventoryBox;
import telnerex.schedule.restore.vm.components.SecurityGroupsCheckBoxList;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * The dialog reads the selected row's TreeNode through table, row and treeNode, and writes results
 * back to that same node; popup and browseLookupDlg are replaced each time a browse button is
 * pressed.
 */
public class VSARestoreConfigAmazonDlg extends VSARestoreConfigBaseDlg {

	/**
	 * Holds one NetworkInventoryBox per network card, in the same order as networksLabel,
	 * IPaddressLabel and IPaddressTextField, so position i in this list always pairs with index i
	 * in those arrays; getNetworkConfigPanel rebuilds it.
	 */
	private List<NetworkInventoryBox> networks;
	/**
	 * getNetworkConfigPanel allocates this and the two IP arrays with two slots each, one per
	 * network card row.
	 */
	private JLabel networksLabel[];
	/**
	 * Created in getNetworkConfigPanel; its enabled state follows ShowHideSecurityGroups and its
	 * network follows HandleNetworkChange.
	 */
	private SecurityGroupsCheckBoxList securityGroups;
	protected IPTextField IPaddressTextField[];
	protected JLabel IPaddressLabel[];

	/**
	 * Items are VMSizeInfo objects; the first may be a placeholder from getVMSizeForLabel with an
	 * empty id, so saving it stores an empty size.
	 */
	protected JComboBox vmSizeCombo = null;
	/**
	 * Created only when source and destination vendors differ; it stays null otherwise, which is
	 * why both listeners and the save code test for that case.
	 */
	protected JComboBox vmGuestOsCombo = null;

	private VMWBrowseDestinationDlgAmazon browseLookupDlg;
	/**
	 * Both listeners are kept in fields so each can remove the other while it changes the other
	 * combo, which keeps one user selection from bouncing between the two combos.
	 */
	private VMSizeItemListener vmSizeItemListener = null;
	private VMGuestOsListener vmGuestOsItemListener = null;

	private JLabel domainComputerNameLabel = null;
	private JLabel userNameLabel = null;
	private JLabel passwordLabel = null;
	private JTextField domainComputerNameText = null;
	private JTextField userNameText = null;
	private JPasswordField passwordText = null;
	private JCheckBox terminationProtected = null;
	private JComboBox<RoleInfo> roleCombo = null;
	private JComboBox<KeyPairInfo> keyPairCombo = null;
	private JLabel roleLabel = null;
	/**
	 * Set only when GetGuestInfoPanel actually builds the credential fields; updateUserInput
	 * copies credentials onto the node only while it is true.
	 */
	private boolean hotAddModeEnabled = false;

	// values for AWS
	private static final String ec2Classic = "EC2";
	/**
	 * A NIC whose network name equals this text is a new interface: only such cards get an
	 * editable private IP, the subnet-range check and an enabled security-group list.
	 */
	private static final String amazonNewNetworkInterface = "New Network Interface";
	/**
	 * Treated as no address entered: isNicOptionValid accepts it and updateUserInput saves an
	 * empty private IP in its place.
	 */
	private static final String emptyIP = "0.0.0.0";

	private IContext context;
	/**
	 * GetGuestInfoPanel builds the guest-credential fields only when this is true.
	 */
	private boolean isAmazonProxy = false;
	private JLabel amiSelectionLbl = new JLabel(IdasStringBank.Amazon_AMI_Selection.getI18n());
	/**
	 * Holds the AMI text field with the browse button to its east; initHypervisorComponents adds
	 * both only for VM or disk-attach restores.
	 */
	JPanel amiSelectionLblServerPanel = new JPanel(new BorderLayout(0, 5));
	/**
	 * Holds the AMI name typed by the user or set by setSrcPath; updateUserInput looks this text
	 * up in the template cache for the zone.
	 */
	protected JTextField amiSelectionLblTxt = new JTextField("");
	protected JButton amiSelectionButton = null;

	/**
	 * The base constructor receives every argument; context and isAmazonProxy are stored before
	 * initUI is called, and getNetworkConfigPanel and GetGuestInfoPanel read those two fields.
	 */
	public VSARestoreConfigAmazonDlg(CvEntity pEntity, IContext p_context, String strTitle, Component pComponent, CVTask pTask,
			int pRow, int pCol, JTable pParentTable, String sDestMachine, String sDestDataStore, String sVMName, VMInfoCacheHandler vmInfoCacheHandler,
			VSVendor destVendor, boolean showDatastore, TreeTable treeTable, HashSet<TreeNode> selectedRows, boolean isAmazonProxy) {
		super(pEntity, p_context, strTitle, pComponent, pTask, pRow, pCol, pParentTable, sDestMachine, sDestDataStore, sVMName, vmInfoCacheHandler, destVendor,
				showDatastore, treeTable, selectedRows);
		this.context = p_context;
		this.isAmazonProxy = isAmazonProxy;
		initUI();
	}

	/**
	 * Groups the guest-OS choices with the rule for which instance types can take a 32-bit OS;
	 * both listeners and the save code depend on it.
	 */
	public interface AmazonConstants {
		/**
		 * value is the text saved on the node through setVmGuestOS and matched when the dialog
		 * reopens; displayValue is what the combo shows. SELECT carries the localized auto-select
		 * text in both slots, and updateUserInput saves it as an empty string.
		 */
		public enum AmazonGuestOSValues {
			SELECT (IdasStringBank.AUTO_SELECT.getI18n(), IdasStringBank.AUTO_SELECT.getI18n()),
			WINDOWS_X64("Windows_x64", "Windows 64 – bit"), WINDOWS_x86("Windows_x86", "Windows 32 – bit"), LINUX_x64("Linux_x64", "Linux 64 – bit");

			String value = "";
			String displayValue = "";

			AmazonGuestOSValues(String value, String displayValue) {
				this.value = value;
				this.displayValue = displayValue;
			}

			/**
			 * The combo uses the default renderer, so this text is what appears in the list;
			 * updateUserInput also compares it with the auto-select text to detect SELECT.
			 */
			@Override
			public String toString() {
				return displayValue;
			}

			public String getValue() {
				return value;
			}
		}

		/**
		 * Returns true only for the listed instance names, for example "t2.micro" gives true and
		 * "m5.large" gives false. The argument must not be null, because a switch on a null String
		 * throws NullPointerException.
		 */
		static public boolean is32BitOSSupported(String instanceType) {
			switch (instanceType) {
				case "t2.nano":
				case "t2.micro":
				case "t2.small":
				case "t2.medium":
				case "c3.large":
				case "t1.micro":
				case "m1.small":
				case "m1.medium":
				case "c1.medium":
					return true;
				default:
					return false;
			}
		}
	}
	
	/**
	 * Builds a list entry that is not a real size: zero CPUs, disks and memory, so the size
	 * renderer shows just its name. An empty id makes updateUserInput save an empty size.
	 */
	private VMSizeInfo getVMSizeForLabel(String name, String id) {
		VMSizeInfo vmSizeInfo = new VMSizeInfo();
		vmSizeInfo.setName(name);
		vmSizeInfo.setId(id);
		vmSizeInfo.setNumOfCpu(0);
		vmSizeInfo.setNumOfDisks(0);
		vmSizeInfo.setMemoryInMB(0);
		return vmSizeInfo;		
	}
	
	/**
	 * Resets the size combo to a single placeholder, auto-select across vendors and select
	 * otherwise. Leaving exactly one item makes ConfigPopupMenuListener reload the full list the
	 * next time the popup opens.
	 */
	private void clearVMSizesList() {
		vmSizeCombo.removeAllItems();
		if (sourceVendor != destVendor) {
			vmSizeCombo.addItem(getVMSizeForLabel(IdasStringBank.AUTO_SELECT.getI18n(), ""));
		}
		else {
			vmSizeCombo.addItem(getVMSizeForLabel(IdasStringBank.Select.getI18n(), ""));
		}
		// Selecting the placeholder fires VMSizeItemListener when it is attached, which brings
		// back the 32-bit Windows choice because the placeholder counts as auto-select only across
		// vendors.
		vmSizeCombo.setSelectedIndex(0);
	}
	
	/**
	 * Resolves a stored size string to an entry, comparing ids ignoring case against the first
	 * host's cached sizes, so "T2.MICRO" finds the cached "t2.micro". It returns null when there
	 * is no cache handler or the string is null or empty, and a placeholder for the auto-select
	 * text.
	 */
	private VMSizeInfo GetVMSizeInfoForSize(String size) {
		if (vmInfoCacheHandler == null || size == null || size.isEmpty()) {
			return null;
		}
		
		if (size.equals(IdasStringBank.AUTO_SELECT.getI18n())) {
			return getVMSizeForLabel(IdasStringBank.AUTO_SELECT.getI18n(), "");
		}
		
		VirtualMachineDestination vmSizes = vmInfoCacheHandler.getVMSizesFromCache(this.datacenterName);
		if (vmSizes != null && vmSizes.getHostInfo() != null) {
			List<VMHostInfo> hostInfos = vmSizes.getHostInfo();
			if (hostInfos.size() > 0) {
				VMHostInfo hostinfo = hostInfos.get(0);
				List<VMSizeInfo> vmSizesList = hostinfo.getVmSizes();
				for (VMSizeInfo vmSizeInfo : vmSizesList) {
					if (vmSizeInfo.getId().equalsIgnoreCase(size)) {
						return vmSizeInfo;
					}
				}
			}
		}
		// No cached entry matched, so a stand-alone entry with the given string as both name and
		// id is returned and zero specifications, which the renderer shows as the bare name.
		return getVMSizeForLabel(size, size);
	}
	
	/**
	 * Fills the instance-type combo for datacenterName. Both the zone text and datacenterName must
	 * be set, since each is filled by setSrcPath; if either is empty an error is shown and the
	 * combo is left unchanged.
	 */
	private void loadVMSizes() {
		if (vmInfoCacheHandler == null || treeNode == null) {
			return;
		}

		if (esxServerTxt.getText().equals("")) {
			Utilities.showErrorMessage(IdasStringBank.Please_enter_Amazon_AvailabilityZone.getI18n());
			return;
		}

		if (datacenterName == null || datacenterName.length() == 0) {
			Utilities.showErrorMessage(IdasStringBank.Please_enter_Amazon_AvailabilityZone.getI18n());
			return;
		}

		// On a cache miss, AVAILABLE_VM_SIZE data is fetched for the destination client and zone
		// under a busy cursor; a RemoteException is reported and the list is then built from
		// whatever the cache holds.
		VirtualMachineDestination destCache = vmInfoCacheHandler.getVMSizesFromCache(this.datacenterName);
		if (destCache == null) {
			telnerex.components.Utilities.setBusyCursor(this);
			try {
				vmInfoCacheHandler.populateCache(
						this.task.getRestoreOptions().getDestination().getDestClient().getClientId(), 
						cvEntity,
						datacenterName, VMBrowseReqType.AVAILABLE_VM_SIZE, false, esxServerTxt.getText(), null);
			} catch (RemoteException e) {
				Utilities.showErrorMessage(e.getMessage());
				e.printStackTrace();
			}
			telnerex.components.Utilities.resetBusyCursor(this);
		}
		Vector<VMSizeInfo> sizes = new Vector<VMSizeInfo>();
		if (sourceVendor != destVendor) {
			sizes.add(getVMSizeForLabel(IdasStringBank.AUTO_SELECT.getI18n(), ""));
		}
		
		// The cache is read again because populateCache stores its result there rather than
		// returning it.
		VirtualMachineDestination vmSizes = vmInfoCacheHandler.getVMSizesFromCache(this.datacenterName);
		
		if (vmSizes != null && vmSizes.getHostInfo() != null) {
			List<VMHostInfo> infos = vmSizes.getHostInfo();
			if (infos.size() > 0) { /// only the first host entry is used
				VMHostInfo hostInfo = infos.get(0);
				if (hostInfo != null && hostInfo.getVmSizes() != null) {
					sizes.addAll(hostInfo.getVmSizes());
				}
			}
		}
		// A DefaultComboBoxModel built from a non-empty Vector selects its first element, so after
		// a reload the placeholder, or the first cached size, becomes selected.
		vmSizeCombo.setModel(new DefaultComboBoxModel<VMSizeInfo>(sizes));
	}
	
	/**
	 * Shows the node's saved size as the only entry, or the placeholder when there is no saved
	 * size or it cannot be resolved. Because one item remains, opening the popup later loads the
	 * full list.
	 */
	private void setDefaultVMSizeValue(TreeNode node) {
		if (vmSizeCombo == null) {
			return;
		}
		clearVMSizesList();
		if (node.getVmSize() != null) {			
			VMSizeInfo vmSize = GetVMSizeInfoForSize(node.getVmSize());
			if (vmSize != null) {
				vmSizeCombo.removeAllItems();
				if (((DefaultComboBoxModel<VMSizeInfo>) vmSizeCombo.getModel()).getIndexOf(vmSize) == -1) {
					vmSizeCombo.addItem(vmSize);
				}
				vmSizeCombo.setSelectedItem(vmSize);
			}
		}
	}
	
	/**
	 * Loads sizes on popup open only while the combo has at most one entry, the placeholder or the
	 * saved size; once the list has been loaded, later openings keep it.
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
				if (vmSizeCombo.getItemCount() > 1) {
					return;
				}
				loadVMSizes();
			}
		}
	}

	/**
	 * Keeps the 32-bit Windows choice in the guest-OS combo matched to the chosen size: it is
	 * offered for auto-select and for sizes that is32BitOSSupported accepts, and removed for any
	 * other size.
	 */
	class VMSizeItemListener implements ItemListener
	{
		@Override
		public void itemStateChanged(ItemEvent e) {
			// Each selection change fires a DESELECTED event for the old item and a SELECTED event
			// for the new one; only the second matters here.
			if (e.getStateChange() != ItemEvent.SELECTED) {
				return;
			}
			if (vmGuestOsCombo == null) {
				return;
			}

			Object instanceType = e.getItem();
			if (instanceType instanceof VMSizeInfo) {
				VMSizeInfo vmSizeInfoSelected = (VMSizeInfo)instanceType;
				if (vmSizeInfoSelected == null || vmSizeInfoSelected.getName() == null || vmSizeInfoSelected.getName().isEmpty()) {
					return;
				}
				// Detaching the guest-OS listener stops the add, remove and select calls below
				// from making that listener rebuild this size list.
				vmGuestOsCombo.removeItemListener(vmGuestOsItemListener);
				if (vmSizeInfoSelected.getName().equals(IdasStringBank.AUTO_SELECT.getI18n()) || AmazonConstants.is32BitOSSupported(vmSizeInfoSelected.getName())) {
					Object selecteditem = vmGuestOsCombo.getSelectedItem();
					int arraySize = vmGuestOsCombo.getItemCount();
					for (int index = 0; index < arraySize; index++) {
						// Enum constants are singletons, so identity comparison finds the 32-bit
						// entry.
						if (vmGuestOsCombo.getItemAt(index) == AmazonConstants.AmazonGuestOSValues.WINDOWS_x86) {
							// 32-bit option already present; restore the listener removed above
							vmGuestOsCombo.addItemListener(vmGuestOsItemListener);
							return;
						}
					}
					// The 32-bit choice is appended at the end of the list, and the earlier
					// guest-OS selection is put back after the change.
					vmGuestOsCombo.addItem(AmazonConstants.AmazonGuestOSValues.WINDOWS_x86);
					vmGuestOsCombo.setSelectedItem(selecteditem);
				} else {
					Object selectedItem = vmGuestOsCombo.getSelectedItem();
					// Removing the selected entry makes Swing select a neighbour, so when 32-bit
					// Windows was the choice the first entry, SELECT, is chosen on purpose
					// instead.
					vmGuestOsCombo.removeItem(AmazonConstants.AmazonGuestOSValues.WINDOWS_x86);	
					if (selectedItem == AmazonConstants.AmazonGuestOSValues.WINDOWS_x86) {
						vmGuestOsCombo.setSelectedItem(vmGuestOsCombo.getItemAt(0));
					}
				}
				vmGuestOsCombo.addItemListener(vmGuestOsItemListener);
			}
		}
	}

	@SuppressWarnings("synthetic-access")
	class VMGuestOsListener implements ItemListener
	{
		@Override
		public void itemStateChanged(ItemEvent e) {
			if (e.getStateChange() != ItemEvent.SELECTED) {
				return;
			}

			if (vmSizeCombo == null) {
				return;
			}

			// Current selection
			VMSizeInfo instanceSelected = (VMSizeInfo) vmSizeCombo.getSelectedItem();
			// When the size is auto-select no filtering is done, so any guest OS may be chosen
			// together with it.
			if (instanceSelected == null || instanceSelected.getName().equals(IdasStringBank.AUTO_SELECT.getI18n())) {
				return;
			}

			Object guestItem = e.getItem();
			if (guestItem instanceof AmazonConstants.AmazonGuestOSValues){
				AmazonConstants.AmazonGuestOSValues vmGuestOs = (AmazonConstants.AmazonGuestOSValues)guestItem;
				if (vmGuestOs == null) {
					return;
				}

				// With 32-bit Windows chosen, a cached "t2.micro" is kept while "m5.large" is
				// dropped; any other OS keeps every cached size.
				boolean shouldFilterSize = (vmGuestOs == AmazonConstants.AmazonGuestOSValues.WINDOWS_x86);
				// The size listener is removed so that changing the model and selection here does
				// not make VMSizeItemListener edit the guest-OS list in turn.
				vmSizeCombo.removeItemListener(vmSizeItemListener);

				// Save the current instance type selected
				Object obj = vmSizeCombo.getSelectedItem();
				Vector<VMSizeInfo> sizes = new Vector<VMSizeInfo>();
				if (sourceVendor != destVendor) {
					sizes.add(getVMSizeForLabel(IdasStringBank.AUTO_SELECT.getI18n(), ""));
				}
				// Only the cache is read here with no remote call; if it has no sizes the list
				// holds at most the placeholder.
				VirtualMachineDestination vmSizes = vmInfoCacheHandler.getVMSizesFromCache(datacenterName);
				
				if (vmSizes != null && vmSizes.getHostInfo() != null) {
					List<VMHostInfo> infos = vmSizes.getHostInfo();
					if (infos.size() > 0) { /// only the first host entry is used
						VMHostInfo hostInfo = infos.get(0);
						for (VMSizeInfo instance : hostInfo.getVmSizes()) {
							if (shouldFilterSize) {
								if (AmazonConstants.is32BitOSSupported(instance.getName())) {
									sizes.add(instance);
								}	
							} else {
								sizes.add(instance);
							}
						}
					}
				}

				// Update the size accordingly
				vmSizeCombo.setModel(new DefaultComboBoxModel<>(sizes));

				// Explicitly select the size instance selected previously
				if (obj != null && obj instanceof VMSizeInfo) {
					VMSizeInfo vmSizeInfo = (VMSizeInfo)obj;
					// The previous selection is resolved again by name through
					// GetVMSizeInfoForSize; the combo keeps it only if it can match that entry to
					// one in the new model.
					vmSizeInfo = GetVMSizeInfoForSize(vmSizeInfo.getName());
					if (vmSizeInfo != null) {
						vmSizeCombo.setSelectedItem(vmSizeInfo);
					}					
				}
			}

			vmSizeCombo.addItemListener(vmSizeItemListener);
		}	
	}	

	/**
	 * These answers tell the base dialog which sections to build: VM name and availability zone
	 * apply, datastore does not, network configuration comes from getNetworkConfigPanel, and the
	 * separate IP-address section is off.
	 */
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
		return false;
	}

	@Override
	public boolean isNetworkConfigApplicable() {
		return true;
	}

	@Override
	public boolean isIPAddressConfigApplicable() {
		/// IP addresses are configured in the network config panel for AWS
		return false;
	}

	@Override
	public VMBrowseReqType getBrowseRequestType() {
		// The availability-zone browse button asks for INVENTORY data, matching the request used
		// for the zone popup in actionPerformed.
		return VMBrowseReqType.INVENTORY;
	}

	/**
	 * Callback from the browse popups. When a host entry carries VMs it is an AMI pick and the
	 * first VM's name goes into the AMI field; otherwise it is a zone pick that resets everything
	 * that depends on the zone. The popup is hidden in every case.
	 */
	@Override
	public void setSrcPath(Object obj) {
		if (obj instanceof VMHostInfo) {
			VMHostInfo hostinfo = (VMHostInfo) obj;
			// Picking the zone already shown, ignoring case, changes nothing.
			if ((hostinfo.getEsxServerName() != null) && !(hostinfo.getEsxServerName().equalsIgnoreCase(esxServerTxt.getText()))) {
				if (((VMHostInfo)obj).getVms() != null && ((VMHostInfo)obj).getVms().size() > 0) {
					amiSelectionLblTxt.setText(((VirtualGuestHost)(((VMHostInfo)obj).getVms().get(0))).getName());
				}
				else {
					esxServerTxt.setText(hostinfo.getEsxServerName());
					// The previous datacenter name is kept so that the key-pair list is only reset
					// when the datacenter actually changes or one side is empty.
					String tmpDataCenterName = datacenterName;
					datacenterName = hostinfo.getDataCenterName();
					// The size and key-pair resets run only once the network panel has been built
					// and networks is set.
					if (networks != null) {
						for (NetworkInventoryBox networkInventory : networks) {
							// Each network box is cleared and pointed at the new zone, because
							// subnets and interfaces belong to a zone.
							networkInventory.clear();
							networkInventory.setServer(hostinfo.getEsxServerName());							
						}
						// Resetting to one placeholder makes the next popup open load sizes for
						// the new datacenter.
						clearVMSizesList();
						if (hostinfo.getDataCenterName().isEmpty()
							|| tmpDataCenterName.isEmpty()
							|| !hostinfo.getDataCenterName().equalsIgnoreCase(tmpDataCenterName)) {
							clearKeyPairList();
						}
					}
					// A zone change clears the AMI choice: auto-select when not attaching to a new
					// VM, empty otherwise, so isValidUserInput then requires a new AMI.
					if (task.getRestoreOptions().getVirtualServerRstOption().getIsAttachToNewVM() == false) {
						amiSelectionLblTxt.setText(IdasStringBank.AUTO_SELECT.getI18n());
					} else {
						amiSelectionLblTxt.setText("");
					}
					securityGroups.setEsxServer(hostinfo.getEsxServerName());
				}
			}
		}
		// Hiding the popup here ends every browse, whichever branch ran.
		popup.setVisible(false);
		popup.hidePopup();
	}

	@Override
	JPanel getNetworkConfigPanel() {
		// Builds two network-card rows, each with a network box and a private-IP field, followed
		// by a security-group row with a copy button. An empty or missing NIC list becomes two
		// blank NICs, and a single NIC gets a blank second one appended, so both rows always
		// exist.
		List<VMWAdvancedRestoreOptionsNic> machineNics = treeNode.getNicAdapters();
		networks = new ArrayList<>();
		JPanel networkPanel = new JPanel(new GridBagLayout());
		if ((machineNics == null) || (machineNics.size() == 0)) {
			machineNics = Arrays.asList(new VMWAdvancedRestoreOptionsNic(), new VMWAdvancedRestoreOptionsNic());
		}
		else {
			if (machineNics.size() == 1) {
				// This appends to the list returned by getNicAdapters, not to a new list.
				machineNics.add(new VMWAdvancedRestoreOptionsNic());
			}
		}
		
		// at most two network cards are shown
		this.networksLabel	= new JLabel[2];
		this.IPaddressLabel	= new JLabel[2];
		this.IPaddressTextField	= new IPTextField[2];	

		if (machineNics != null) {
			int index = 0;
			StringBuffer sb = new StringBuffer();

			for (VMWAdvancedRestoreOptionsNic nic : machineNics) {

				JPanel networkCardPanel = new JPanel(new GridBagLayout());
				
				// A display name is built only when the NIC has an empty, non-null one. For an EC2
				// network it is "EC2"; otherwise parts are joined with backslashes, for example
				// resource pool "vpc-1", subnet "s-2" and network "eni-3" give "vpc-1\s-2\eni-3",
				// while a network name alone gives "\eni-3".
				if ((nic.getNetworkDisplayName() != null) && (nic.getNetworkDisplayName().length() == 0)) {
					String displayName = "";

					if (treeNode.getrPoolVAppName() != null
							&& treeNode.getrPoolVAppName().length() != 0 && treeNode.getrPoolVAppName().equals(ec2Classic)) {
						displayName = treeNode.getrPoolVAppName();
						nic.setName(treeNode.getrPoolVAppName());
					}
					else {
						if (nic.getSubnetId() != null && nic.getSubnetId().length() != 0) {
							if (treeNode.getrPoolVAppName() != null
									&& treeNode.getrPoolVAppName().length() != 0) {
								displayName = treeNode.getrPoolVAppName();
								nic.setName(treeNode.getrPoolVAppName());
							}
							displayName = displayName + "\\" + nic.getSubnetId();
						}
						if (nic.getNetworkName() != null && nic.getNetworkName().length() != 0) {
							displayName = displayName + "\\" + nic.getNetworkName();
						}
					}
					nic.setNetworkDisplayName(displayName);
				}
				
				// sb holds just the network label text; it is cleared at the end of each pass, so
				// every card gets the same label.
				sb.append(IdasStringBank.Network.getI18n());

				networksLabel[index] = new JLabel(sb.toString());
				IPaddressLabel[index] = new JLabel("Private IP");
				IPaddressTextField[index] = new IPTextField(nic.getPrivateIPaddress());
				// Each box starts with the zone text current when the panel is built; setSrcPath
				// and ShowHideNetworkInventory later move it to a new zone.
				NetworkInventoryBox networkBox = new NetworkInventoryBox(context, cvEntity, task, nic, esxServerTxt.getText(), destVendor, vmInfoCacheHandler);

				LayoutUtils.addRow(networkCardPanel, new JComponent[] { networksLabel[index], networkBox }, 5, true, 0);
				LayoutUtils.addRow(networkCardPanel, new JComponent[] { IPaddressLabel[index], IPaddressTextField[index] }, 5, false, 0);

				
				/// fetch subnet address and subnet mask from cache if absent
				if (!nic.getName().equals(ec2Classic) && (networkBox.getSubnetAddress() == null || networkBox.getSubnetMask() == null)) {
					// For non-EC2 NICs whose box lacks subnet data, the address and mask are taken
					// from the cached network cards of the node's zone, matching the network id to
					// the NIC name and then the subnet id. isValidUserInput needs both values to
					// check a typed private IP.
					if (vmInfoCacheHandler != null && vmInfoCacheHandler.getNetworkCards(treeNode.getEsxServerName()) != null) {
						List<VMNetworkInfo> cachedNicAdapters = vmInfoCacheHandler.getNetworkCards(treeNode.getEsxServerName());
						for (VMNetworkInfo networkInfo : cachedNicAdapters) {
							if (networkInfo.getNetworkId().equals(nic.getName()) && networkInfo.getSubnets().size() > 0) {
								for (SubnetInfo info : networkInfo.getSubnets()) {
									if (info.getSubnetId().equals(nic.getSubnetId())) {
										/// setting subnet address and subnet mask
										networkBox.setSubnetAddress(info.getNetworkAddress());
										networkBox.setSubnetMask(info.getSubnetMask());
										break;
									}
								}
							}
						}
					}
				}				
				
				// The box fires "nicInfo" when its selected network changes, which refreshes
				// visibility, security groups and IP fields through HandleNetworkChange.
				networkBox.addPropertyChangeListener("nicInfo", new PropertyChangeListener() {
					@Override
					public void propertyChange(PropertyChangeEvent evt) {
						HandleNetworkChange(evt.getOldValue(), evt.getNewValue());
					}
				});

				networks.add(networkBox);
				index++;
				sb.setLength(0);
				LayoutUtils.addRow(networkPanel, new JComponent[] {networkCardPanel}, 5, true, 0);
			}
		}

		CvEntity machine;
		// Across vendors the security groups are listed for getSelectedInstanceEntity; for a
		// native restore the dialog's own entity is used.
		if (sourceVendor != destVendor) {
			machine = getSelectedInstanceEntity();
		}
		else {
			machine = cvEntity;
		}
		final List securityGroupList = treeNode.getSecurityGroups();

		JButton copyButton = new JButton(IdasStringBank.VSA_Copy_Security_Groups.getI18n());

		securityGroups = new SecurityGroupsCheckBoxList(context, 
				machine, task, 
				securityGroupList, esxServerTxt.getText(),
				treeNode.getrPoolVAppName(), destVendor, vmInfoCacheHandler);
		JLabel lbl = new JLabel(IdasStringBank.Security_Groups.getI18n());
		LayoutUtils.addRow(networkPanel, new JComponent[] {lbl, securityGroups, copyButton}, 10, true, 15);

		// Only a mouse click runs the copy; activating the button from the keyboard does not,
		// because this is a mouse listener and not an action listener.
		copyButton.addMouseListener(new MouseListener() {

			@Override
			public void mouseReleased(MouseEvent e) {
			}

			@Override
			public void mousePressed(MouseEvent e) {
			}

			@Override
			public void mouseExited(MouseEvent e) {
			}

			@Override
			public void mouseEntered(MouseEvent e) {
			}

			@Override
			public void mouseClicked(MouseEvent e) {
				// Each selected group's text is written on its own line; with nothing selected an
				// empty string is copied and the message is still shown.
				StringBuffer buffer = new StringBuffer();
				if (securityGroups != null && securityGroups.getSelectedObjects() != null) {
					for (Object item : securityGroups.getSelectedObjects()) {
						if (item instanceof SecurityGroupsCheckBoxList.SecurityGroupItem) {
							SecurityGroupsCheckBoxList.SecurityGroupItem grpItem = (SecurityGroupsCheckBoxList.SecurityGroupItem) item;
							buffer.append(grpItem.toString() + "\n");
						}
					}
				}
				StringSelection stringSelection = new StringSelection(buffer.toString());
				java.awt.datatransfer.Clipboard clpbrd = Toolkit.getDefaultToolkit().getSystemClipboard();
				clpbrd.setContents(stringSelection, stringSelection);
				Utilities.showInfoMessage(IdasStringBank.VSA_Amazon_Groups_Copied_Clipboard_Message.getI18n(), "");
			}
		});

		// Visibility is set first because the security-group and IP-field updates skip hidden
		// cards.
		ShowHideNetworkInventory(treeNode.getrPoolVAppName());
		ShowHideSecurityGroups();
		ShowHideIPaddressfield();
		
		return networkPanel;
	}

	@Override
	String getNetworkConfigBorderLabel() {
		return IdasStringBank.Network_Settings.getI18n() ;
	}

	@Override
	void initHypervisorComponents() {
		final TreeNode node = (TreeNode) table.getModel().getValueAt(row, 0);
		if (task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType()
			== VolumeLevelRestoreType.VIRTUAL_MACHINE
			|| task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType()
			== VolumeLevelRestoreType.DISK_ATTACH) {
			// The AMI field shows the node's saved AMI name if it has one; otherwise auto-select
			// when not attaching to a new VM, and empty when attaching, which isValidUserInput
			// then rejects.
			String newAMIselectionText = "";
			if (task.getRestoreOptions().getVirtualServerRstOption().getIsAttachToNewVM() == false) {
				newAMIselectionText = IdasStringBank.AUTO_SELECT.getI18n();
			}
			if (node.getAMIName() != null && node.getAMIName().isEmpty() == false) {
				newAMIselectionText = node.getAMIName();
			}

			amiSelectionLblTxt.setText(newAMIselectionText);
			amiSelectionLblTxt.setEnabled(true);
			amiSelectionLblTxt.setToolTipText(IdasStringBank.Select_AMI_Amazon.getI18n());
			amiSelectionLblServerPanel.add(amiSelectionLblTxt);
			amiSelectionButton = new JButton("...");
			amiSelectionLblServerPanel.add(amiSelectionButton, BorderLayout.EAST);
			// The dialog handles the AMI button itself; actionPerformed opens the template browse
			// popup for it.
			amiSelectionButton.addActionListener(this);
			LayoutUtils.addRow(mainPanel, new JComponent[] { amiSelectionLbl, amiSelectionLblServerPanel },
					20, true, 0);
		}

		this.setTitle(IdasStringBank.Amazon_Cloud_Options.getI18n());
		esxNameLbl.setText(IdasStringBank.Availability_Zone.getI18n());
		vmSizeCombo = new JComboBox<>();
		vmSizeCombo.setRenderer(new DefaultListCellRenderer() {
			private static final long serialVersionUID = 1L;

			@Override
			public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
					boolean cellHasFocus) {

				JLabel lab = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
				if (value instanceof VMSizeInfo)
				{
					VMSizeInfo size = (VMSizeInfo) value;
					String configuration = "";
					// Entries with zero memory and CPUs are placeholders and show only their name.
					// A size with 4 CPUs and no memory shows "name  (4 Core )"; 2 CPUs and 8192 MB
					// show "name  (2 Core, 8 GB )". Integer division truncates, so 1536 MB shows
					// as 1 GB.
					if (size.getMemoryInMB() == 0 && size.getNumOfCpu() == 0) {
						configuration = size.getName();
					} else if (size.getMemoryInMB() == 0) {
						configuration = size.getName() + "  (" + Integer.toString(size.getNumOfCpu()) + " Core )";
					} else {
						configuration = size.getName() + "  (" + Integer.toString(size.getNumOfCpu()) + " Core, " + Integer.toString(size.getMemoryInMB()/1024) + " GB )";
					}
					lab.setText(configuration);
					lab.setToolTipText(((VMSizeInfo) value).getName());
				}
				return lab;
			}
		});
		LayoutUtils.addRow(mainPanel, new JComponent[] { new JSLabel(IdasStringBank.Instance_Type.getI18n()), vmSizeCombo }, 20, true, 0);
		// The saved size is set before the listeners are attached, so this first selection changes
		// nothing in the guest-OS combo, which does not exist yet either.
		setDefaultVMSizeValue(treeNode);
		vmSizeCombo.addPopupMenuListener(new ConfigPopupMenuListener());
		vmSizeItemListener = new VMSizeItemListener();
		vmSizeCombo.addItemListener(vmSizeItemListener);

		if (sourceVendor != destVendor) {
			vmGuestOsCombo = new JComboBox<AmazonConstants.AmazonGuestOSValues>();
			LayoutUtils.addRow(mainPanel, new JComponent[] { new JSLabel(IdasStringBank.Operating_System.getI18n()), vmGuestOsCombo }, 20, true, 0);
			// The combo starts with every enum value, 32-bit Windows included; VMSizeItemListener
			// adds or removes that entry only when the size selection changes later.
			AmazonConstants.AmazonGuestOSValues[] items = AmazonConstants.AmazonGuestOSValues.values();
			vmGuestOsCombo.setModel(new DefaultComboBoxModel<AmazonConstants.AmazonGuestOSValues>(items));
			// The saved OS is matched by stored value; if nothing matches, the model's first
			// entry, SELECT, stays selected. getVmGuestOS must not return null here.
			if (!treeNode.getVmGuestOS().isEmpty()) {
				String selectedOS = treeNode.getVmGuestOS();
				for (AmazonConstants.AmazonGuestOSValues values : items) {
					if (selectedOS.equals(values.getValue())) {
						vmGuestOsCombo.setSelectedItem(values);
						break;
					}
				}
			} else {
				vmGuestOsCombo.setSelectedIndex(0);
			}

			// The listener is attached only after the initial selection, so loading the saved OS
			// does not rebuild the size list.
			vmGuestOsItemListener = new VMGuestOsListener();
			vmGuestOsCombo.addItemListener(vmGuestOsItemListener);
			JPanel guestCredentialsPanel = GetGuestInfoPanel();
			if (guestCredentialsPanel != null) {
				LayoutUtils.addRow(mainPanel, new JComponent[]{guestCredentialsPanel}, 15, true, 0);
			}
		}

		JPanel instanceSettingsPanel = new JPanel(new GridBagLayout());
		instanceSettingsPanel.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Instance_Settings.getI18n()));
		// GetRolePanel and GetTerminationProtectedPanel always return a panel, while
		// GetKeyPairPanel may return null, which leaves keyPairCombo unset.
		JPanel rolePanel = GetRolePanel();
		JPanel terminationProtectionPanel = GetTerminationProtectedPanel();
		JPanel keyPairPanel = GetKeyPairPanel();
		if (rolePanel != null) { LayoutUtils.addRow(instanceSettingsPanel, new JComponent[]{rolePanel}, 5, true, 0); }
		if (keyPairPanel != null) { LayoutUtils.addRow(instanceSettingsPanel, new JComponent[]{keyPairPanel}, 5, true, 0); }
		if (terminationProtectionPanel != null) { LayoutUtils.addRow(instanceSettingsPanel, new JComponent[]{terminationProtectionPanel}, 5, true, 0); }
		LayoutUtils.addRow(mainPanel, new JComponent[]{instanceSettingsPanel}, 15, true, 0);
	}

	/**
	 * Builds the termination-protection checkbox from the node's saved flag; updateUserInput reads
	 * terminationProtected without a null check, so this panel must have been built first.
	 */
	private JPanel GetTerminationProtectedPanel() {
		JPanel terminationProtectionPanel = new JPanel(new GridBagLayout());
		terminationProtected = new JCheckBox();
		terminationProtected.setText(IdasStringBank.enable_termination_protection.getI18n());
		terminationProtected.setSelected(treeNode.getTerminationProtected());
		terminationProtected.setVisible(true);
		LayoutUtils.addRow(terminationProtectionPanel, new JComponent[] { terminationProtected }, 5, true, 0);
		return terminationProtectionPanel;
	}

	private JPanel GetGuestInfoPanel() {
		// Credentials are asked for only on the proxy path across vendors, and only when the
		// node's guest OS id is unknown or Windows; a null OS id still shows the panel.
		if(isAmazonProxy == false) // do not initialize GUI
			return null;

		// guest credentials are prompted only when destination OS is Windows 
		if (sourceVendor == destVendor)
			return null;

		final TreeNode node = (TreeNode) table.getModel().getValueAt(row, 0);
		if (node.getSimGuestOSId() != null && !isWindows(node.getSimGuestOSId()))
			return null;

		JPanel guestCredentialsPanel = new JPanel(new GridBagLayout());
		domainComputerNameLabel = new JLabel(IdasStringBank.Domain_Computer_Name.getI18n());
		userNameLabel = new JLabel(IdasStringBank.user_Name.getI18n());
		passwordLabel = new JLabel(IdasStringBank.password.getI18n());			
		domainComputerNameText = new JTextField("");
		userNameText = new JTextField("");
		passwordText = new JPasswordField("");

		if (treeNode.getDestComputerName() != null) {
			domainComputerNameText.setText(treeNode.getDestComputerName());
		}
		if (treeNode.getDestComputerUserName() != null) {
			userNameText.setText(treeNode.getDestComputerUserName());
		}
		if (treeNode.getAdminPassword() != null) {
			passwordText.setText(treeNode.getAdminPassword());
		}

		// The titled border is drawn around mainPanel's own border so this group matches the
		// dialog frame.
		guestCredentialsPanel.setBorder(BorderFactory.createTitledBorder(mainPanel.getBorder(), IdasStringBank.guest_credentials.getI18n(), TitledBorder.LEFT, TitledBorder.TOP));
		LayoutUtils.addRow(guestCredentialsPanel, new JComponent[] { domainComputerNameLabel, domainComputerNameText }, 10, true, 15);
		LayoutUtils.addRow(guestCredentialsPanel, new JComponent[] { userNameLabel, userNameText }, 10, true, 15);
		LayoutUtils.addRow(guestCredentialsPanel, new JComponent[] { passwordLabel, passwordText }, 10, true, 15);
		// Marks that the credential fields exist, so updateUserInput may copy them to the node.
		hotAddModeEnabled = true;
		return guestCredentialsPanel;
	}

	/**
	 * The role combo starts with one entry: the node's saved role, using its name as both id and
	 * name, or a select placeholder. LoadRole fills the full list each time the popup opens.
	 */
	private JPanel GetRolePanel() {
		JPanel rolePanel = new JPanel(new GridBagLayout());
		RoleInfo role = new RoleInfo();
		if (treeNode.getRole() != null && (treeNode.getRole().getName() != null) && !treeNode.getRole().getName().isEmpty()) {
			role.setId(treeNode.getRole().getName());
			role.setName(treeNode.getRole().getName());
		}
		else {
			role.setId(IdasStringBank.Select.getI18n());
			role.setName(IdasStringBank.Select.getI18n());
		}
		roleLabel = new JLabel(IdasStringBank.Amazon_Role.getI18n());
		roleCombo = new JComboBox<RoleInfo>();
		roleCombo.addItem(role);
		roleCombo.addPopupMenuListener(new AmazonConfigPopupMenuListener());
		roleCombo.setRenderer(new DefaultListCellRenderer() {

			@Override
			public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected,
					boolean cellHasFocus) {

				JLabel lab = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
				if (value instanceof RoleInfo)
				{
					RoleInfo currentRole = (RoleInfo) value;
					String configuration = "";
					lab.setText(currentRole.getName());
					lab.setToolTipText(((RoleInfo) value).getName());
				}
				return lab;
			}
		});
		LayoutUtils.addRow(rolePanel, new JComponent[] { roleLabel, roleCombo }, 10, true, 0);
		return rolePanel;
	}

	private JPanel GetKeyPairPanel() {
		// Key pairs are offered only for full VM restore or attach to a new VM, and not for a
		// guest known to be Windows; in those cases null is returned and keyPairCombo stays unset.
		if(!isVMRestore && !isAttachDiskToNewVM)
			return null;	///< not showing for browse restore

		final TreeNode node = (TreeNode) table.getModel().getValueAt(row, 0);
		if (node.getSimGuestOSId() != null && isWindows(node.getSimGuestOSId()))
			return null;

		JPanel keyPairPanel = new JPanel(new GridBagLayout());
		KeyPairInfo keyPair = new KeyPairInfo();
		// The first saved key pair is shown if it has a non-empty key id; otherwise a select
		// placeholder whose id and name are the localized select text.
		if (treeNode.getKeyPair() != null && !treeNode.getKeyPair().isEmpty() && 
			treeNode.getKeyPair().get(0) != null && treeNode.getKeyPair().get(0).getKeyId() != null && !treeNode.getKeyPair().get(0).getKeyId().isEmpty()) {
			keyPair.setKeyId(treeNode.getKeyPair().get(0).getKeyId());
			keyPair.setKeyName(treeNode.getKeyPair().get(0).getKeyName());
		}
		else {
			keyPair.setKeyId(IdasStringBank.Select.getI18n());
			keyPair.setKeyName(IdasStringBank.Select.getI18n());
		}
		JLabel keyPairLabel = new JLabel(IdasStringBank.Amazon_KeyPair.getI18n());
		keyPairCombo = new JComboBox<KeyPairInfo>();

		keyPairCombo.addItem(keyPair);
		keyPairCombo.addPopupMenuListener(new AmazonConfigPopupMenuListener());
		keyPairCombo.setRenderer(new DefaultListCellRenderer() {

			@Override
			public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected,
					boolean cellHasFocus) {

				JLabel lab = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
				if (value instanceof KeyPairInfo)
				{
					KeyPairInfo currentkeyPair = (KeyPairInfo) value;
					String configuration = "";
					// The list shows the key id, and the tooltip shows the key name.
					lab.setText(currentkeyPair.getKeyId());
					lab.setToolTipText(((KeyPairInfo) value).getKeyName());
				}
				return lab;
			}
		});
		LayoutUtils.addRow(keyPairPanel, new JComponent[] { keyPairLabel, keyPairCombo }, 10, true, 0);
		return keyPairPanel;
	}

	/**
	 * Resets the key-pair combo to only the select placeholder, as setSrcPath does when the
	 * datacenter changes; the next popup open then reloads.
	 */
	private void clearKeyPairList() {
		keyPairCombo.removeAllItems();
		KeyPairInfo keyPair = new KeyPairInfo();
		keyPair.setKeyId(IdasStringBank.Select.getI18n());
		keyPair.setKeyName(IdasStringBank.Select.getI18n());
		keyPairCombo.addItem(keyPair);
		keyPairCombo.setSelectedItem(0);
	}

	/**
	 * Runs on every opening of the role popup. It remembers the current choice, requires a zone
	 * and datacenterName, fetches ROLES_ON_HOST into the cache for datacenterName on a miss, and
	 * rebuilds the list with a select placeholder first. It then reselects the previous choice if
	 * the combo can match it.
	 */
	private void LoadRole() {
		RoleInfo selectedRole = null;
		if(roleCombo.getSelectedItem() instanceof RoleInfo) {
			selectedRole = (RoleInfo) roleCombo.getSelectedItem();
		}
		if (vmInfoCacheHandler == null || treeNode == null) {
			return;
		}

		if (esxServerTxt.getText().equals("")) {
			Utilities.showErrorMessage(IdasStringBank.Please_enter_Amazon_AvailabilityZone.getI18n());
			return;
		}

		if (datacenterName == null || datacenterName.length() == 0) {
			Utilities.showErrorMessage(IdasStringBank.Please_enter_Amazon_AvailabilityZone.getI18n());
			return;
		}

		List<RoleInfo> roles = vmInfoCacheHandler.getRoleList(this.datacenterName);
		if (roles == null) {
			telnerex.components.Utilities.setBusyCursor(this);
			try {
				vmInfoCacheHandler.populateCache(
						this.task.getRestoreOptions().getDestination().getDestClient().getClientId(), 
						cvEntity,
						datacenterName, VMBrowseReqType.ROLES_ON_HOST, false, esxServerTxt.getText(), null);
			} catch (RemoteException e) {
				Utilities.showErrorMessage(e.getMessage());
				e.printStackTrace();
			}
			telnerex.components.Utilities.resetBusyCursor(this);
		}

		roles = vmInfoCacheHandler.getRoleList(this.datacenterName);
		Vector<RoleInfo> roleList = new Vector<RoleInfo>();
		RoleInfo select = new RoleInfo();
		select.setId(IdasStringBank.Select.getI18n());
		select.setName(IdasStringBank.Select.getI18n());
		roleList.add(select);
		roleList.addAll(roles);
		roleCombo.setModel(new DefaultComboBoxModel<RoleInfo>(roleList));
		if(selectedRole != null) {
			roleCombo.setSelectedItem(selectedRole);
		}
	}

	/**
	 * Works like LoadRole for key pairs, except that the cache is keyed by the zone text, not
	 * datacenterName, and the KEYPAIRS_ON_HOST request passes the zone text in both places.
	 */
	private void LoadKeyPair() {
		KeyPairInfo selectedKey = null;
		if(keyPairCombo.getSelectedItem() instanceof KeyPairInfo) {
			selectedKey = (KeyPairInfo) keyPairCombo.getSelectedItem();
		}
		if (vmInfoCacheHandler == null || treeNode == null) {
			return;
		}

		if (esxServerTxt.getText().equals("")) {
			Utilities.showErrorMessage(IdasStringBank.Please_enter_Amazon_AvailabilityZone.getI18n());
			return;
		}

		if (datacenterName == null || datacenterName.length() == 0) {
			Utilities.showErrorMessage(IdasStringBank.Please_enter_Amazon_AvailabilityZone.getI18n());
			return;
		}

		List<KeyPairInfo> keys = vmInfoCacheHandler.getKeyPais(this.esxServerTxt.getText());
		if (keys == null) {
			telnerex.components.Utilities.setBusyCursor(this);
			try {
				vmInfoCacheHandler.populateCache(
						this.task.getRestoreOptions().getDestination().getDestClient().getClientId(), 
						cvEntity,
						esxServerTxt.getText(), VMBrowseReqType.KEYPAIRS_ON_HOST, false, esxServerTxt.getText(), null);
			} catch (RemoteException e) {
				Utilities.showErrorMessage(e.getMessage());
				e.printStackTrace();
			}
			telnerex.components.Utilities.resetBusyCursor(this);
		}
		keys = vmInfoCacheHandler.getKeyPais(this.esxServerTxt.getText());
		Vector<KeyPairInfo> keyPairList = new Vector<KeyPairInfo>();
		KeyPairInfo select = new KeyPairInfo();
		select.setKeyId(IdasStringBank.Select.getI18n());
		select.setKeyName(IdasStringBank.Select.getI18n());
		keyPairList.add(select);
		keyPairList.addAll(keys);
		keyPairCombo.setModel(new DefaultComboBoxModel<KeyPairInfo>(keyPairList));
		if(selectedKey != null) {
			keyPairCombo.setSelectedItem(selectedKey);
		}
	}

	/**
	 * Shared by the role and key-pair combos and dispatched by event source; unlike the size
	 * combo, both reload on every opening, and a cache hit avoids the remote call.
	 */
	class AmazonConfigPopupMenuListener implements PopupMenuListener {

		@Override
		public void popupMenuCanceled(PopupMenuEvent e) {
		}

		@Override
		public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
		}

		@Override
		public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
			if (e.getSource() == roleCombo) {
				LoadRole();
			} else if (e.getSource() == keyPairCombo) {
				LoadKeyPair();
			}
		}
	}

	private String getNetworkPrefixFromSubnetMask(String mask) { ///< returned as e.g. /14
		int[] subnetMask = IPTextField.convertStringToIP(mask);
		String netPrefix = "/";
		int numNetworkBits =0;
		for(int bitMaskIndex=0; bitMaskIndex<4; bitMaskIndex++) {
			int bitCount = Integer.bitCount(subnetMask[bitMaskIndex]);
			numNetworkBits = numNetworkBits + bitCount;
		}
		if(numNetworkBits > 0) {
			netPrefix += Integer.toString(numNetworkBits);
		} else {
			netPrefix = "";
		}
		return netPrefix;
	}

	public boolean isNicOptionValid(String ip, String subnetAddress, String subnetMask) {
		if(ip == null || subnetAddress == null || subnetMask == null) {
			return true;
		}
		if(ip.equals(emptyIP)) {
			return true;
		}
		int[] arraySubnetAdderss =  IPTextField.convertStringToIP(subnetAddress);
		int[] arraySubnetMask =  IPTextField.convertStringToIP(subnetMask);
		int[] enteredAddress =  IPTextField.convertStringToIP(ip);
		int[] networkAddress = new int[4];
		for(int ipIndex=0; ipIndex < 4; ipIndex++) {
			networkAddress[ipIndex] = (enteredAddress[ipIndex] & arraySubnetMask[ipIndex]);
		}

		if (!Arrays.equals(networkAddress, arraySubnetAdderss)) {
			return false;
		}
		return true;
	}

	/**
	 * Checks in this order and stops at the first failure, showing one error prefixed with the VM
	 * name: zone, AMI when attaching to a new VM, instance type, guest OS across vendors, then the
	 * network cards.
	 */
	@Override
	boolean isValidUserInput()
	{
		if (esxServerTxt.getText() == null || esxServerTxt.getText().trim().length() == 0) {
			Utilities.showErrorMessage(vmName + " : " + IdasStringBank.Please_enter_Amazon_AvailabilityZone.getI18n());
			return false;
		}

		boolean isRestoreNew = task.getRestoreOptions().getVirtualServerRstOption().getIsAttachToNewVM();
		if (isRestoreNew && (amiSelectionLblTxt.getText() == null || amiSelectionLblTxt.getText().trim().length() == 0)) {
			Utilities.showErrorMessage(vmName + " : " + IdasStringBank.Please_select_AMI.getI18n());
			return false;
		}

		VMSizeInfo selectedSize = (VMSizeInfo) vmSizeCombo.getSelectedItem();
		// The select placeholder and a nameless entry are rejected, but the auto-select
		// placeholder passes.
		if (selectedSize.getName().isEmpty() || (selectedSize.getName().equals(IdasStringBank.Select.getI18n()))) {
			Utilities.showErrorMessage(vmName + " : " + IdasStringBank.Please_enter_Amazon_VM_Size.getI18n());
			return false;
		}

		if (this.table != null && this.table.getModel().getValueAt(row, 0) != null) {
			final TreeNode node = (TreeNode) this.table.getModel().getValueAt(row, 0);
			if (sourceVendor != destVendor) { 
				if ((vmGuestOsCombo.getSelectedItem()).equals(IdasStringBank.Select.getI18n())) {
					Utilities.showErrorMessage(vmName + " : " + IdasStringBank.Please_enter_Amazon_Guest_OS.getI18n());
					return false;
				}
			}
		}

		List<VMWAdvancedRestoreOptionsNic> nics = new ArrayList<>();
		Set<String> selectedNetworks = new HashSet<String>();
		List<String> networkNames = new ArrayList<String>();
		boolean isOnlyHaveEc2 = true;
		boolean hasDuplicateInterface = false;
		int networkIndex = 0;
		// networkIndex advances for hidden cards too, so it stays aligned with IPaddressTextField.
		// Cards without a network name are skipped, so one filled card and one blank card pass.
		for (NetworkInventoryBox tempNetwork : networks) {
			if (!tempNetwork.isVisible()) {
				networkIndex++;
				continue;
			}
			VMWAdvancedRestoreOptionsNic currentNic = tempNetwork.getSelectedNetwork();
			if ((currentNic.getName() != null) && !currentNic.getName().isEmpty()) {
				selectedNetworks.add(currentNic.getName());
				if (!currentNic.getName().equalsIgnoreCase(ec2Classic)) {
					isOnlyHaveEc2 = false;
					if (currentNic.getNetworkName().equalsIgnoreCase(amazonNewNetworkInterface)) {
						if (!isNicOptionValid(IPaddressTextField[networkIndex].getText(), tempNetwork.getSubnetAddress(), tempNetwork.getSubnetMask())) {
							String networkPrefix = getNetworkPrefixFromSubnetMask(tempNetwork.getSubnetMask());
							Utilities.showErrorMessage(IdasStringBank.Please_select_value_in_subnet_address_range.getI18n() + ": " + tempNetwork.getSubnetAddress() + networkPrefix);
							return false;
						}
					}
					else if (networkNames.contains(currentNic.getNetworkName())) {
						// Two cards that pick the same existing interface are recorded as a
						// duplicate; new interfaces never count as duplicates.
						hasDuplicateInterface = true;
					}
					else {
						networkNames.add(currentNic.getNetworkName());
					}
				}
			}
			networkIndex++;
		}

		// Every visible card must sit in one network: cards on "vpc-a" and "vpc-b" give two
		// distinct names and fail, and no named card at all also fails.
		if (selectedNetworks.size() == 0) {
			Utilities.showErrorMessage(vmName + " : " + IdasStringBank.Please_select_valid_network_settings.getI18n());
			return false;
		}
		if (selectedNetworks.size() > 1) {
			Utilities.showErrorMessage(vmName + " : " + IdasStringBank.please_select_same_network.getI18n());
			return false;
		}
		// Duplicate interfaces are rejected only when some card is not EC2.
		if (!isOnlyHaveEc2 && hasDuplicateInterface) {
			Utilities.showErrorMessage(vmName + " : " + IdasStringBank.Please_select_different_network_interface.getI18n());
			return false;
		}
		return true;
	}

	@Override
	void updateUserInput()
	{
		if (this.table == null || this.table.getModel().getValueAt(row, 0) == null) {
			return;
		}
		final TreeNode node = (TreeNode) this.table.getModel().getValueAt(row, 0);

		if (prefixSuffixPanel != null && selectedRows != null) {
			for (TreeNode selectedRow : selectedRows) {
				// Only editable top-level selected rows are renamed; a blank name is first reset
				// to its original one, so prefix "new-", name "web" and suffix "-1" give
				// "new-web-1".
				if (selectedRow != null && selectedRow.getLevela() == 0
						&& selectedRow.isEditable()) {
					if (selectedRow.getNewName() == null || selectedRow.getNewName().trim().isEmpty()) {
						selectedRow.setNewName(selectedRow.getOrigNewName());
					}

					selectedRow.setNewName(prefixSuffixPanel.getPrefixText() + selectedRow.getNewName() + prefixSuffixPanel.getSuffixText());

				}
			}
		}

		// A placeholder role is saved as an empty id and name; the placeholder object in the combo
		// is itself changed to empty.
		if (roleCombo != null && roleCombo.getSelectedItem() != null && roleCombo.getSelectedItem() instanceof RoleInfo) {
			RoleInfo selectedRole = (RoleInfo) roleCombo.getSelectedItem();
			if (selectedRole.getId().equals(IdasStringBank.Select.getI18n())) {
				selectedRole.setId("");
				selectedRole.setName("");
			}
			VMRoleInfo role = new VMRoleInfo();
			role.setId(selectedRole.getId());
			role.setName(selectedRole.getName());
			node.setRole(role);
		}

		// The chosen key pair is saved as a one-element list; when the combo is missing or has no
		// selection, any saved key pairs are replaced by an empty list.
		if (keyPairCombo != null && keyPairCombo.getSelectedItem() != null) {
			if (keyPairCombo.getSelectedItem() instanceof KeyPairInfo) {
				KeyPairInfo selectedKeyPair = (KeyPairInfo) keyPairCombo.getSelectedItem();
				if (selectedKeyPair.getKeyId().equals(IdasStringBank.Select.getI18n())) {
					selectedKeyPair.setKeyId("");
					selectedKeyPair.setKeyName("");
				}
				VMKeyPairInfo keyPair = new VMKeyPairInfo();
				keyPair.setKeyId(selectedKeyPair.getKeyId());
				keyPair.setKeyName(selectedKeyPair.getKeyName());
				List<VMKeyPairInfo> keyPairs = new ArrayList<VMKeyPairInfo>();
				keyPairs.add(keyPair);
				node.setKeyPair(keyPairs);
			}
		}
		else {
			if (node.getKeyPair() != null && !node.getKeyPair().isEmpty()) {
				node.setKeyPair(new ArrayList<VMKeyPairInfo>());
			}
		}

		// The parent panel receives the old and new zone names, whichever of the two panel types
		// it is.
		if (esxServerTxt != null && esxServerTxt.getText().length() > 0) {
			String previousHostName = node.getEsxServerName();
			node.setEsxServerName(esxServerTxt.getText()); ///< the ESX server field holds the availability zone
			if (this.parentRestorePanel instanceof VSABrowseRestorePanelAmazon) {
				((VSABrowseRestorePanelAmazon)(this.parentRestorePanel)).fireChangeEvent(VSABrowseRestorePanelBase.ChangeEvent.ESX_CHANGE, previousHostName, node.getEsxServerName());
			}
			if (this.parentRestorePanel instanceof VMWBrowseRestoreVMPanel) {
				((VMWBrowseRestoreVMPanel)(this.parentRestorePanel)).fireChangeEvent(VMWBrowseRestoreVMPanel.ChangeEvent.ESX_CHANGE, previousHostName, node.getEsxServerName());
			}
		}

		if (datacenterName != null && datacenterName.length() > 0) {
			node.setDatacenter(datacenterName);
		}

		// The AMI text is looked up in the zone's template cache, ignoring case; on a match the
		// cached item's object is saved with the name.
		boolean expandedTemplateFound = false;
		String key = node.getEsxServerName();
		List<VMInventoryItem> templateList = vmInfoCacheHandler.getTemplateCache(key);
		if(null != templateList){
			for (int cacheIndex = 0; cacheIndex < templateList.size(); cacheIndex++) {
				VMInventoryItem item = templateList.get(cacheIndex);
				if (item.toString().equalsIgnoreCase(amiSelectionLblTxt.getText())) {
					expandedTemplateFound = true;
					node.setAMIName(amiSelectionLblTxt.getText());
					node.setamiObj(item.getVMInventoryObj());
					break;
				}
			}
		}
		// For an AMI that is not in the cache, auto-select becomes an empty name, and a new
		// inventory item carrying the typed name as its GUID is saved.
		if (!expandedTemplateFound) {
			//user has entered new ami name which was not expanded
			if (amiSelectionLblTxt.getText() != null && amiSelectionLblTxt.getText().equals(IdasStringBank.AUTO_SELECT.getI18n())) {
				amiSelectionLblTxt.setText("");
			}
			// wrap the entered AMI name in a new inventory item, using the name as its GUID
			VMInventoryItem item = new VMInventoryItem(amiSelectionLblTxt.getText());
			item.getVMInventoryObj().setStrGUID(amiSelectionLblTxt.getText());
			node.setAMIName(amiSelectionLblTxt.getText());
			node.setamiObj(item.getVMInventoryObj());
		}

		// The size's id is saved, so both placeholders store an empty size.
		if (vmSizeCombo.getSelectedItem() instanceof VMSizeInfo) {
			node.setVmSize(((VMSizeInfo) vmSizeCombo.getSelectedItem()).getId());
		}

		if (sourceVendor != destVendor) {
			if (vmGuestOsCombo.getSelectedItem() != null && vmGuestOsCombo.getSelectedItem() instanceof AmazonConstants.AmazonGuestOSValues) {
				if (vmGuestOsCombo.getSelectedItem().toString().equals(IdasStringBank.AUTO_SELECT.getI18n())) {
					node.setVmGuestOS("");
				} else {
					node.setVmGuestOS(((AmazonConstants.AmazonGuestOSValues) vmGuestOsCombo.getSelectedItem()).getValue());
				}
			}
			// Computer and user names are reset before copying so that emptied fields clear the
			// saved values; the password is written only when non-empty, so an empty field keeps
			// the password already saved.
			if (hotAddModeEnabled) {
				node.setDestComputerName("");
				node.setDestComputerUserName("");
				if (domainComputerNameText != null && domainComputerNameText.getText() != null) {
					node.setDestComputerName(domainComputerNameText.getText());
				}
				if (userNameText != null && userNameText.getText() != null) {
					node.setDestComputerUserName(userNameText.getText());
				}
				if (passwordText != null && passwordText.getPassword() != null) {
					String tempPwd = new String(passwordText.getPassword());
					if (tempPwd != null && !tempPwd.isEmpty()){
						node.setAdminPassword(tempPwd);
					}
				}
			}
		}
		
		// Only visible cards with a network name are saved; here networkIndex counts saved NICs,
		// not all boxes. The first saved NIC's network name becomes the node's resource-pool name,
		// and emptyIP or null text is saved as an empty private IP.
		List<VMWAdvancedRestoreOptionsNic> nics = new ArrayList<>();
		int networkIndex = 0;
		for (NetworkInventoryBox tempNetwork:networks) {
			if (!tempNetwork.isVisible()) {
				continue;
			}
			VMWAdvancedRestoreOptionsNic currentNic = tempNetwork.getSelectedNetwork();
			if ((currentNic != null) && (currentNic.getName() != null) && (currentNic.getName().length() != 0)) {
				if (networkIndex == 0) {
					node.setrPoolVAppName(currentNic.getName()); ///< first network is kept as the resource pool name
				}
				if((IPaddressTextField[networkIndex].getText() != null) && !(IPaddressTextField[networkIndex].getText().equals(emptyIP)) ) {
					currentNic.setPrivateIPaddress(IPaddressTextField[networkIndex].getText());
				}
				else {
					currentNic.setPrivateIPaddress("");
				}
				nics.add(currentNic);
				networkIndex++;
			}
		}
		node.setNicAdapters(nics);
		node.setSecurityGroups(securityGroups.getSelectedSecurityGroups());
		node.setTerminationProtected(terminationProtected.isSelected());
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == amiSelectionButton) {
			popup = new JidePopup();
			// The AMI button is disabled while its popup shows, so it cannot open a second one.
			popup.addPopupMenuListener(new PopupMenuListener() {
				@Override
				public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
					amiSelectionButton.setEnabled(false);
				}

				@Override
				public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
					amiSelectionButton.setEnabled(true);
				}

				@Override
				public void popupMenuCanceled(PopupMenuEvent e) {
				}
			});
			// Without a zone there is nothing to browse, so an error is shown and the popup,
			// though created, is never shown.
			if (esxServerTxt == null || esxServerTxt.getText() == null || esxServerTxt.getText().isEmpty()) {
				Utilities.showErrorMessage(IdasStringBank.Please_enter_Amazon_AvailabilityZone.getI18n());
				return;
			}	
			popup.getContentPane().setLayout(new BorderLayout());
			final TreeNode node = (TreeNode) this.table.getModel().getValueAt(row, 0);
			final TreeNode treeNode = node;
			// The template browse gets the row's node, the security-group list and datacenterName,
			// and passes this dialog as its callback.
			browseLookupDlg = new VMWBrowseDestinationDlgAmazon(cvEntity, context, this,
					this.task.getRestoreOptions().getDestination().getDestClient().getClientId(),
					this.task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption(),
					VMBrowseReqType.TEMPLATE_VM_ON_HOST, false, this, vmInfoCacheHandler, destVendor, "", treeNode, task, securityGroups, datacenterName);

			popup.setOwner(amiSelectionButton);
			// Only the browse dialog's content pane, sized 300 by 300, is put into the popup.
			browseLookupDlg.getContentPane().setPreferredSize(new Dimension(300, 300));
			popup.getContentPane().add(browseLookupDlg.getContentPane());

			popup.setResizable(true);
			popup.setMovable(false);
			popup.setTransient(true);

			popup.showPopup();
		} else if (e.getSource() == esxSelectButton) {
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
			// The zone browse content is built only when the row holds a TreeNode; otherwise an
			// empty popup is shown.
			if (table.getModel().getValueAt(row, 0) instanceof TreeNode) {
				browseLookupDlg = new VMWBrowseDestinationDlgAmazon(cvEntity, context,  this, this.task.getRestoreOptions().getDestination().
						getDestClient().getClientId(), this.task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption(), VMBrowseReqType.INVENTORY,
						false, this, vmInfoCacheHandler, destVendor, "");
				popup.setOwner(esxSelectButton);
				browseLookupDlg.getContentPane().setPreferredSize(new Dimension(300, 300));
				popup.getContentPane().add(browseLookupDlg.getContentPane());
			}

			popup.setResizable(true);
			popup.setMovable(false);
			popup.setTransient(true);

			popup.showPopup();

		} else if (e.getSource() == okButton) {
			okButtonActionPerformed();
		} else if (e.getSource() == cancelButton) {
			setVisible(false);
			dispose();
		} else {
			super.actionPerformed(e);
		}
	}

	/**
	 * Runs when a network box changes its selected NIC; a null or non-NIC new value is ignored.
	 * Visibility is updated before the security-group and IP states, since those skip hidden
	 * cards.
	 */
	private void HandleNetworkChange(Object oldNic, Object newNic)
	{
		if(newNic == null || newNic instanceof VMWAdvancedRestoreOptionsNic == false)
		{
			return;
		}
		VMWAdvancedRestoreOptionsNic newNttNic		= (VMWAdvancedRestoreOptionsNic)newNic;
		VMWAdvancedRestoreOptionsNic oldNttNic		= (VMWAdvancedRestoreOptionsNic)oldNic;
		ShowHideNetworkInventory(newNttNic.getName());
		// The security-group list is pointed at the new network name, with null passed as an empty
		// string.
		securityGroups.setNetwork(newNttNic.getName() == null ? "" : newNttNic.getName(), true);
		ShowHideSecurityGroups();
		ShowHideIPaddressfield();
	}

	/**
	 * With EC2 chosen, only the first card whose selected NIC is EC2 stays visible, without its IP
	 * field; every other card is cleared and hidden. If no card selects EC2, index 0 stays as the
	 * kept card. Any other name shows all cards again and moves them to the current zone; null
	 * does nothing.
	 */
	private void ShowHideNetworkInventory(String selectedNetworkName)
	{
		if(selectedNetworkName == null)
		{
			return;
		}
		int i=0;
		int selectedNetworkIndex=0;
		if(selectedNetworkName.equalsIgnoreCase(ec2Classic))
		{
			// with EC2 selected, only the EC2 network is displayed
			if (networks != null) {
				for (NetworkInventoryBox tempNetwork:networks) {
					if(tempNetwork.getSelectedNetwork() != null) {
						if(tempNetwork.getSelectedNetwork().getName() != null) {
							if(tempNetwork.getSelectedNetwork().getName().equalsIgnoreCase(ec2Classic)) {
								selectedNetworkIndex=i;
								IPaddressTextField[i].setVisible(false);
								IPaddressLabel[i].setVisible(false);
						        break;
							}
						}
					}
					i++;
				}
				for(i=0; i<networks.size(); i++) {
					if(i != selectedNetworkIndex) {
						NetworkInventoryBox tempNetwork = networks.get(i);
						tempNetwork.clear();
						tempNetwork.setVisible(false);
						networksLabel[i].setVisible(false);
						IPaddressTextField[i].setVisible(false);
						IPaddressLabel[i].setVisible(false);
					}
				}
			}
		}
		else if (networks != null) {
			for (NetworkInventoryBox tempNetwork:networks) {
				tempNetwork.setServer(this.esxServerTxt.getText());
				tempNetwork.setVisible(true);
				networksLabel[i].setVisible(true);
				IPaddressTextField[i].setVisible(true);
				IPaddressLabel[i].setVisible(true);
				i++;
			}
		}
	}
	
	/**
	 * Only a visible card on a new interface gets an editable IP; other visible cards have their
	 * IP field disabled and emptied. The index also advances for hidden cards to keep it aligned
	 * with the arrays.
	 */
	private void ShowHideIPaddressfield() {
		int i=0;
		if ((networks != null)){
			for(NetworkInventoryBox tempNetwork:networks) {
				if (!tempNetwork.isVisible()) {
					i++;
					continue;
				}
				VMWAdvancedRestoreOptionsNic currentNic = tempNetwork.getSelectedNetwork();
				// Enable ip address field only for new network interface
				if ((currentNic != null) && (currentNic.getNetworkName() != null) && (currentNic.getNetworkName().equalsIgnoreCase(amazonNewNetworkInterface))) {
					IPaddressTextField[i].setEnabled(true);
				} else {
					IPaddressTextField[i].setEnabled(false);
					IPaddressTextField[i].setText("");
				}
				i++;
			}
		}
	}
	
	/**
	 * The security-group list is enabled as soon as one visible card is EC2 or a new interface,
	 * and disabled otherwise, including when no cards exist.
	 */
	private void ShowHideSecurityGroups() {
		if (networks != null) {
			for(NetworkInventoryBox tempNetwork:networks) {
				if (!tempNetwork.isVisible()) {
					continue;
				}
				VMWAdvancedRestoreOptionsNic currentNic = tempNetwork.getSelectedNetwork();
				if ((currentNic != null) && (currentNic.getName() != null) && (currentNic.getName().equalsIgnoreCase("EC2")) && securityGroups != null) {
					securityGroups.setEnabled(true);
					return;
				}
				else if ((currentNic != null)  && (currentNic.getNetworkName() != null) && currentNic.getNetworkName().equalsIgnoreCase(amazonNewNetworkInterface) && securityGroups != null) {
					securityGroups.setEnabled(true);
					return;
				}
			}
		}
		if(securityGroups != null)
		{
			securityGroups.setEnabled(false);
		}
	}

	/**
	 * Removes listed instance types from the given vector in place, sparing the node's original
	 * size. For a native restore whose original size is listed, nothing is removed; across vendors
	 * listed types are always removed. For example, with original "t2.micro" on the same vendor,
	 * "c5.large" is removed, while original "c5.large" keeps the whole vector.
	 */
	public void RemoveKVMInstanceTypes(Vector<VMSizeInfo> instance, TreeNode treeNode)
	{
		Vector<String> supportedKVMinstances = new Vector<String>();
		supportedKVMinstances.add("c5.large");
        supportedKVMinstances.add("c5.xlarge");
        supportedKVMinstances.add("c5.2xlarge");
        supportedKVMinstances.add("c5.4xlarge");
        supportedKVMinstances.add("c5.9xlarge");
        supportedKVMinstances.add("c5.18xlarge");
        supportedKVMinstances.add("m5.large");
        supportedKVMinstances.add("m5.xlarge");
        supportedKVMinstances.add("m5.2xlarge");
        supportedKVMinstances.add("m5.4xlarge");
        supportedKVMinstances.add("m5.12xlarge");
        supportedKVMinstances.add("m5.24xlarge");		
		
		String origInstanceType = treeNode.getOrigVMSize() == null ? "" : treeNode.getOrigVMSize();
		boolean removeIfNotNativeToNative = true;
		if(sourceVendor == destVendor)
		{
			//native to native
			removeIfNotNativeToNative = supportedKVMinstances.contains(origInstanceType) == false;
		}
		
		if(removeIfNotNativeToNative)
		{
			// The index advances only when nothing is removed, because a removal shifts the next
			// element into slot i.
			for(int i = 0; i < instance.size();)
			{
				VMSizeInfo size = instance.get(i);
				if(size != null && size.getId().isEmpty() == false && 
						size.getId().equals(origInstanceType) == false && 
						supportedKVMinstances.contains(size.getId()) == true)
				{
					instance.remove(i);
				}
				else
				{
					i++;
				}
			}
		}
	}
	
	/**
	 * Counts an OS id as Windows when either check accepts it; callers pass the node's guest OS id
	 * only after testing it for null.
	 */
	private Boolean isWindows(int simGuestOSId) {
		return GUIMessage.isWindowsOS(simGuestOSId) || GUIMessage.isWindows2008OSOrAbove(simGuestOSId);
	}
}
