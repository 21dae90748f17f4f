/*
 * Edits the restore settings of one virtual machine headed for an Oracle Cloud destination: the
 * cloud user, the instance shape, security lists, SSH keys and NIC options. The user is picked
 * from a popup browse panel that calls setSrcPath back, which updates the shared esxName and
 * datacenterName fields and passes the new user to the security list and key list. Instance shapes
 * are fetched into the combo only when its drop-down opens, through the VM info cache. When the
 * user confirms, isValidUserInput checks the entries and updateUserInput writes them into the
 * TreeNode for the edited table row.
 */
package telnerex.schedule.restore.vm;

import com.jidesoft.grid.TreeTable;
import com.jidesoft.popup.JidePopup;

import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.SubnetInfo;
import telnerex.msgs.EVGui.VMBrowseReqType;
import telnerex.msgs.EVGui.VMHostInfo;
import telnerex.msgs.EVGui.VMNetworkInfo;
import telnerex.msgs.EVGui.VMSizeInfo;
import telnerex.msgs.EVGui.VirtualMachineDestination;
import telnerex.net.CvEntity;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.schedule.restore.vm.components.IPNetworkOptionsPanelOracleCloud;
import telnerex.schedule.restore.vm.components.SSHKeyInventoryList;
import telnerex.schedule.restore.vm.components.SecurityGroupsCheckBoxList;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

public class VSARestoreConfigOracleCloudDlg extends VSARestoreConfigBaseDlg {
	private IContext 								_iContext;
	private VMWBrowseDestinationDlgOracleCloud 		_browseDestinationDlg;
	private SecurityGroupsCheckBoxList 				securityGroups  = null;
	IPNetworkOptionsPanelOracleCloud 				ipNetworkSettingsPanel;
	private JComboBox								vmShapeCombo = null;
	private SSHKeyInventoryList 					keys = null;
	/**
	 * True when the source and destination vendors differ; it makes an empty shape default to the
	 * auto-select entry instead of the plain select prompt.
	 */
	private boolean isConversionJob = false;

	public VSARestoreConfigOracleCloudDlg(CvEntity cvEntity, IContext iContext, String title,
			Component parentComp, CVTask task, int row, int col, JTable table, String vmDisplayName, String vmName, VMInfoCacheHandler vMInfoCacheHandler, VSVendor destVendor, boolean isDiskLevel, TreeTable jtable, HashSet<TreeNode> allSelectedRows) {
		super(cvEntity, iContext, title, parentComp, task, row, col, table, vmDisplayName, vmName, vMInfoCacheHandler, destVendor, isDiskLevel, jtable, allSelectedRows);
		_iContext = iContext;
		// Set before initUI() so the flag already holds its value while the UI is built.
		isConversionJob = (sourceVendor != destVendor);
		initUI();
	}

	/**
	 * Called back by the browse panel. It acts only on a VMHostInfo whose name differs, ignoring
	 * case, from the text field. It then updates the text, esxName and datacenterName, and
	 * retargets the security list and key list. The popup is hidden whatever was selected, so it
	 * must already exist from actionPerformed.
	 */
	public void setSrcPath(Object selectedESXServer)
	{
		if (selectedESXServer instanceof VMHostInfo)
		{
			VMHostInfo esxHost = (VMHostInfo)selectedESXServer;
			if (esxHost.getEsxServerName() != null && 
					!esxHost.getEsxServerName().equalsIgnoreCase(esxServerTxt.getText())) {
				esxServerTxt.setText(esxHost.getEsxServerName());
				this.esxName = esxHost.getEsxServerName();
				this.datacenterName = esxHost.getDataCenterName();		
				securityGroups.setEsxServer(esxName);
				keys.setEsxServer(esxName);
			}
		}
		popup.setVisible(false);
		popup.hidePopup();

	}
	
	public void actionPerformed(ActionEvent ae) {
		if (ae.getSource() == esxSelectButton) {
			// A new popup is built on every click, and the button stays disabled while it is
			// visible, so only one can be open at a time.
			popup = new JidePopup();
			popup.addPopupMenuListener(new PopupMenuListener()
			{
				public void popupMenuWillBecomeVisible(PopupMenuEvent e)
				{
					esxSelectButton.setEnabled(false);
				}

				public void popupMenuWillBecomeInvisible(PopupMenuEvent e)
				{
					esxSelectButton.setEnabled(true);
				}

				public void popupMenuCanceled(PopupMenuEvent e)
				{
				}
			});
			popup.getContentPane().setLayout(new BorderLayout());
			// The browse panel is added only when the row's first column holds a TreeNode;
			// otherwise an empty popup is shown.
			if (table.getModel().getValueAt(row, 0) instanceof TreeNode) {
				_browseDestinationDlg = new VMWBrowseDestinationDlgOracleCloud(cvEntity, _iContext, this, task.getRestoreOptions().getDestination().getDestClient().getClientId(), 
						task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption(),
						VMBrowseReqType.INVENTORY, false,  this, vmInfoCacheHandler, destVendor, "");

				popup.setOwner(esxSelectButton);
				_browseDestinationDlg.getContentPane().setPreferredSize(new Dimension(300,300));
				// Only the browse dialog's content pane, fixed at 300x300, is moved into the
				// popup; the dialog itself is never shown.
				popup.getContentPane().add(_browseDestinationDlg.getContentPane());

			}

			popup.setResizable(true);
			popup.setMovable(false);
			popup.setTransient(true);

			popup.showPopup();

		}
		else if (ae.getSource() == okButton) {
			okButtonActionPerformed();
		}
		else if (ae.getSource() == cancelButton) {
			setVisible(false);
			dispose();
		}
		else
		{
			super.actionPerformed(ae);
		}

	}
	
	/**
	 * Builds three rows: security list, SSH keys and the NIC panel. Each is seeded from the values
	 * already saved on treeNode and from esxName as it stands now. Later user changes reach the
	 * first two only, through setSrcPath.
	 */
	JPanel getNetworkConfigPanel() {
		JPanel nicOptionsPanel = new JPanel(new GridBagLayout());
		// The Security Groups are placed inside Network Config
		securityGroups = new SecurityGroupsCheckBoxList(_iContext, cvEntity, task, treeNode.getSecurityGroups(), esxName, treeNode.getrPoolVAppName(), destVendor, vmInfoCacheHandler);
		JLabel securityGroupsLbl = new JLabel(IdasStringBank.Security_List.getI18n());
		LayoutUtils.addRow(nicOptionsPanel, new JComponent[] { securityGroupsLbl, securityGroups }, 10, true, 15);
		
		keys = new SSHKeyInventoryList(_iContext, cvEntity, task, treeNode.getKeyPair(), esxName, destVendor, vmInfoCacheHandler);
		JLabel keysLbl = new JLabel(IdasStringBank.SSH_Keys.getI18n());
		LayoutUtils.addRow(nicOptionsPanel, new JComponent[] { keysLbl, keys }, 10, true, 15);
	
		ipNetworkSettingsPanel = new IPNetworkOptionsPanelOracleCloud( _iContext,  cvEntity,  task,  esxName,  
        		 treeNode.getNicAdapters(), vmInfoCacheHandler);
		LayoutUtils.addRow(nicOptionsPanel, new JComponent[] { ipNetworkSettingsPanel }, 10, true, 15);
		
		return nicOptionsPanel;
	}
	
	String getNetworkConfigBorderLabel() {
		return RestoreStringBank.Oracle_Cloud_Shared_Network_Options.getI18n();
	}

	/**
	 * Fixed size for the scrolled NIC area.
	 */
	protected Dimension getScrollPaneNicsDimension() {
		return new Dimension(560, 300);
	}

	void initHypervisorComponents() {
		setTitle(IdasStringBank.Oracle_Cloud_Options.getI18n());
		esxNameLbl.setText(IdasStringBank.Oracle_cloud_user.getI18n());

		esxServerTxt.setBackground(Color.WHITE);
		// Replication tasks get a different label for the name field than ordinary restores.
		vmNameLbl = new JLabel(RestoreTaskUtil.isReplicationTask(task) ?IdasStringBank.Destination_VM_Name_Amazon.getI18n(): IdasStringBank.Instance_Display_Name.getI18n());

		vmShapeCombo = new JComboBox();
		vmShapeCombo.setRenderer(new DefaultListCellRenderer() {
			private static final long serialVersionUID = 1L;

			@Override
			public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
				JLabel comp = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
				if (value instanceof VMSizeInfo) {
					VMSizeInfo vmShapeInfo = (VMSizeInfo) value;
					String newVmShapeInfoName = new String();

					// Entries with both memory and CPUs at zero are the synthetic placeholders
					// from GetVMShapeInfoForShape, so only the name is shown.
					if ((vmShapeInfo.getMemoryInMB() == 0) && (vmShapeInfo.getNumOfCpu() == 0)) {
						newVmShapeInfoName = vmShapeInfo.getName();
					} else if (vmShapeInfo.getMemoryInMB() == 0) {
						newVmShapeInfoName = vmShapeInfo.getName() + "  ("+Integer.toString(vmShapeInfo.getNumOfCpu()) + " Core"+" )";
					}
					else {
						// Memory is shown in whole GB by integer division: a shape named S with 1
						// CPU and 15360 MB reads "S  (1 Core, 15 GB )", and 1536 MB would show as
						// 1 GB.
						newVmShapeInfoName = vmShapeInfo.getName() + "  ("+Integer.toString(vmShapeInfo.getNumOfCpu()) + " Core" + ", " + Integer.toString(vmShapeInfo.getMemoryInMB()/1024) + " GB" +" )";
					}

					comp.setText(newVmShapeInfoName);
					comp.setToolTipText(((VMSizeInfo) value).getName());
				}
				return comp;
			}
		});
		
		// With no saved shape, the combo starts with a placeholder: auto-select for a conversion,
		// the select prompt otherwise.
		if (treeNode.getVmSize() == null || treeNode.getVmSize().length() == 0) {
			String shapeName = new String();
			if (isConversionJob) {
				shapeName = IdasStringBank.AUTO_SELECT.getI18n();
			}
			else {
				shapeName = IdasStringBank.Select.getI18n();
			}
			VMSizeInfo vmSizeInfo = GetVMShapeInfoForShape(shapeName);
			// The lookup returns null only when there is no cache handler; the combo is then left
			// empty.
			if (vmSizeInfo != null) {
			vmShapeCombo.addItem(vmSizeInfo);
			vmShapeCombo.setSelectedItem(vmSizeInfo);
			}
		}
		else {
			String treeNodeVmSize =treeNode.getVmSize();
			// The saved value uses the fixed text "Auto Select", which is turned into the
			// localized label here; updateUserInput converts it back.
			if (treeNodeVmSize.equals("Auto Select"))
			{
				treeNodeVmSize =IdasStringBank.AUTO_SELECT.getI18n();
			}

			VMSizeInfo vmSizeInfo = GetVMShapeInfoForShape(treeNodeVmSize);
			if (vmSizeInfo != null) {
			vmShapeCombo.addItem(vmSizeInfo);
			vmShapeCombo.setSelectedItem(vmSizeInfo);
			}
		}

		JSLabel vmShapeLabel = new JSLabel(IdasStringBank.Instance_Shape.getI18n());

		LayoutUtils.addRow(mainPanel, new JComponent[] { vmShapeLabel, vmShapeCombo }, 20, true, 0);
		// The full shape list is loaded lazily, each time the drop-down is about to open.
		vmShapeCombo.addPopupMenuListener(new ConfigPopupMenuListener());

	}

	class ConfigPopupMenuListener implements PopupMenuListener {

		public void popupMenuCanceled(PopupMenuEvent e) {

		}

		public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {

		}

		public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
			Object source = e.getSource();
			if (source == vmShapeCombo) {

				loadVMShapes();
			}

		}
	}

	/**
	 * Keeps the current selection, fills the cache for the typed user on a miss, then rebuilds the
	 * model. The selection comes first, followed by the shapes of the first cached host. An empty
	 * user shows an error and leaves the combo unchanged.
	 */
	private void loadVMShapes() {
		if ((vmInfoCacheHandler == null) || ( vmShapeCombo == null))
			return;
		if (esxServerTxt.getText().equals("")) {
			Utilities.showErrorMessage(IdasStringBank.Please_enter_Oracle_Cloud_User_First.getI18n());

			return;
		}
		VMSizeInfo selectedItem = (VMSizeInfo) vmShapeCombo.getSelectedItem();

		VirtualMachineDestination vmSizeInfos = vmInfoCacheHandler.getVMSizesFromCache(esxServerTxt.getText());
		if (vmSizeInfos == null) {
			telnerex.components.Utilities.setBusyCursor(this);
			try {
				vmInfoCacheHandler.populateCache(task.getRestoreOptions().getDestination().getDestClient().getClientId(),
						cvEntity, esxServerTxt.getText(), VMBrowseReqType.AVAILABLE_VM_SIZE,
						false,
						task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getEsxServerName(), null);
			}
			catch (RemoteException re) {
				// A RemoteException is reported, but the method still goes on and builds the list
				// from whatever the cache holds.
				Utilities.showErrorMessage(re.getMessage());
				re.printStackTrace();
			}
			telnerex.components.Utilities.resetBusyCursor(this);
		}
		Vector vmSizes = new Vector();
		if (selectedItem != null)
			vmSizes.add(selectedItem);

		// The cache is read again because populateCache may have just filled it.
		vmSizeInfos = vmInfoCacheHandler.getVMSizesFromCache(esxServerTxt.getText());
		if ((vmSizeInfos != null) && (vmSizeInfos.getHostInfo() != null)) {
			List hostInfos = vmSizeInfos.getHostInfo();
			if (hostInfos.size() > 0) {
				VMHostInfo hostInfo = (VMHostInfo) hostInfos.get(0);
				if ((hostInfo != null) && (hostInfo.getVmSizes() != null)) {
					vmSizes.addAll(hostInfo.getVmSizes());
				}
			}
		}
		vmShapeCombo.setModel(new DefaultComboBoxModel(vmSizes));
		if (selectedItem != null)
			vmShapeCombo.setSelectedItem(selectedItem);

		return;
	}

	/**
	 * Looks up a shape by name, ignoring case, among the first host's sizes cached under esxName
	 * (not the text field). When nothing matches, it returns a synthetic entry whose id and name
	 * are the given text, with zero memory and CPUs.
	 */
	private VMSizeInfo GetVMShapeInfoForShape(String vmShape) {
		if (vmInfoCacheHandler == null)
			return null;

		VirtualMachineDestination vmSizeInfos = vmInfoCacheHandler.getVMSizesFromCache(esxName);
		if ((vmSizeInfos != null) && (vmSizeInfos.getHostInfo() != null)) {
			List hostInfos = vmSizeInfos.getHostInfo();
			if (hostInfos.size() > 0) {
				VMHostInfo hostInfo = (VMHostInfo) hostInfos.get(0);
				List<VMSizeInfo> vmSizeInfoList = (List<VMSizeInfo>) (List) hostInfo.getVmSizes();
				for (VMSizeInfo vmSizeInfo : vmSizeInfoList)
				{
					if (vmSizeInfo.getName().equalsIgnoreCase(vmShape))
						return vmSizeInfo;
				}
			}
		}

		VMSizeInfo vmSizeInfo = new VMSizeInfo();
		vmSizeInfo.setId(vmShape);
		vmSizeInfo.setMemoryInMB(0);
		vmSizeInfo.setNumOfCpu(0);
		vmSizeInfo.setName(vmShape);
		return vmSizeInfo;
	}	
	/**
	 * Requires a non-blank cloud user and a selected shape with a non-empty name. Each error
	 * message starts with the VM name.
	 */
	boolean isValidUserInput() {

		if (esxServerTxt.getText() == null || esxServerTxt.getText().trim().length() == 0) {
			String message = vmName + " : " + IdasStringBank.Please_enter_Oracle_Cloud_User.getI18n();
			Utilities.showErrorMessage(message);
			return false;
		}
		
		VMSizeInfo vmShapeInfo = (VMSizeInfo)vmShapeCombo.getSelectedItem();
		if (vmShapeInfo.getName().isEmpty()) {
			String message = vmName + " : " + IdasStringBank.Please_enter_Oracle_VM_Shape.getI18n();
			Utilities.showErrorMessage(message);
			return false;			
		}
			
		return true;
	}

	/**
	 * Compares every ordered pair of distinct entries, by identity, so both members of each
	 * overlapping pair are collected; the set removes duplicates.
	 */
	private Set<VMNetworkInfo> findConflictingIpNetworks(List<VMNetworkInfo> ipNetworks) {
		Set<VMNetworkInfo> conflictingSubnets = new HashSet<>();
		for (VMNetworkInfo ipNet1 : ipNetworks) {
			for (VMNetworkInfo ipNet2 : ipNetworks) {
				if (ipNet1 != ipNet2 && isConflictingSubnet(ipNet1, ipNet2)) {
					conflictingSubnets.add(ipNet1);
					conflictingSubnets.add(ipNet2);
				}
			}
		}
		return conflictingSubnets;
	}
	
    private int getIntegerIP(String addr) {
    	try {
    	byte[] ipAddr = InetAddress.getByName(addr).getAddress();
    	int intIpAddress = ((ipAddr[0] & 0xFF) << 24) |
    			((ipAddr[1] & 0xFF) << 16) |
    			((ipAddr[2] & 0xFF) << 8) |
    			((ipAddr[3] & 0xFF) << 0);
    	return intIpAddress;
    	} catch (UnknownHostException e) {
    		e.printStackTrace();
    		return 0;
    	}
    }
	
	private boolean isConflictingSubnet(VMNetworkInfo net1, VMNetworkInfo net2) {
		if (net1.getSubnets().isEmpty() || net2.getSubnets().isEmpty()) {
			return false;
		}
		SubnetInfo subnet1 = (SubnetInfo) net1.getSubnets().get(0);
		SubnetInfo subnet2 = (SubnetInfo) net2.getSubnets().get(0);
		int subnetStart1 = getIntegerIP(subnet1.getNetworkAddress());
		int subnetStart2 = getIntegerIP(subnet2.getNetworkAddress());
		int cidr = Math.min(Integer.parseInt(subnet1.getSubnetMask()),
				Integer.parseInt(subnet2.getSubnetMask()));
		
		// For cidr 24: 1 << 8 is 256, minus 1 is 0xFF, and the complement is 0xFFFFFF00.
		int subnetMask = ~((1 << (32 - cidr)) - 1);
		
		if ((subnetStart1 & subnetMask) == (subnetStart2 & subnetMask)) {
			return true;
		}
		return false;
	}

	/**
	 * Writes the dialog state back to the edited row's TreeNode. Prefix and suffix are first
	 * applied to each selected top-level editable row, and a blank new name is reset to the
	 * original before wrapping.
	 */
	@Override
	void updateUserInput() {

		TreeNode node = (TreeNode) table.getModel().getValueAt(row, 0);
		if (prefixSuffixPanel != null  && selectedRows != null) {
			Iterator<TreeNode> keyIterator = selectedRows.iterator();
			while (keyIterator.hasNext()) {
				TreeNode node1 = keyIterator.next();
				if (node1 != null) {
					if (node1.getLevela() == 0 &&
							node1.isEditable() == true) {

						if (node1.getNewName() == null ||
								node1.getNewName().trim().isEmpty()) {
							node1.setNewName(node1.getOrigNewName());
						}
						// The prefix and suffix are added around the current new name, so a name
						// that already carries them gets them again.
						node1.setNewName(prefixSuffixPanel.getPrefixText()
						+ node1.getNewName() + prefixSuffixPanel.getSuffixText());
					}
				}
			}
		}
		if (esxServerTxt != null && esxServerTxt.getText().length() > 0) {
			// The old name is kept so the parent panel can be told of the change from the old to
			// the new server.
			String orignalESXName = node.getEsxServerName();
			node.setEsxServerName(esxServerTxt.getText());
			if (parentRestorePanel instanceof VMWBrowseRestoreVMPanel ) {
				VMWBrowseRestoreVMPanel parentPanel = (VMWBrowseRestoreVMPanel)parentRestorePanel;
				parentPanel.fireChangeEvent(VMWBrowseRestoreVMPanel.ChangeEvent.ESX_CHANGE,orignalESXName, node.getEsxServerName());

			}
		}
		if (datacenterName != null && datacenterName.length() > 0) {
			node.setDatacenter(this.datacenterName);
		}
		if (vmShapeCombo.getSelectedItem() instanceof VMSizeInfo) {
			VMSizeInfo vmShapeInfo = (VMSizeInfo)vmShapeCombo.getSelectedItem();

			// The localized auto-select label is stored as the fixed text "Auto Select", the form
			// initHypervisorComponents expects when reading it back.
			if (vmShapeInfo.getName().equals(IdasStringBank.AUTO_SELECT.getI18n()))
			{
				node.setVmSize("Auto Select");
			}
			else {
			node.setVmSize(vmShapeInfo.getName());
		}
		}
		// Security lists, NIC options and keys are copied unconditionally, so
		// getNetworkConfigPanel must have created these components before this runs.
		node.setSecurityGroups(securityGroups.getSelectedSecurityGroups());
		node.setNicAdapters(ipNetworkSettingsPanel.getNicOptions());
		node.setKeyPair(keys.getSelectedKeys());

	}

	@Override
	public boolean isVMNameApplicable() {
		return true;
	}

	@Override
	public boolean isESXServerApplicable() {
		return true;
	}

	/**
	 * Oracle Cloud restores have no datastore choice and no separate IP address section; the name,
	 * user and network options apply.
	 */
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
		return false;
	}

	/**
	 * Browse requests from this dialog always ask for the inventory view.
	 */
	public VMBrowseReqType getBrowseRequestType() {
		return VMBrowseReqType.INVENTORY;
	}

}
