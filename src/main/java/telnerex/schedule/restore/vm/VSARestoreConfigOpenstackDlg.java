/*
 * Builds the OpenStack version of the restore-configuration dialog for one row of a restore tree
 * table, where the user picks an availability zone, flavour, security groups, key pair, a network
 * for each NIC and, when the feature is on, an admin password. The chosen zone is held in the
 * inherited treeNode as datacenter, cluster and server name. getSelectedRegionCluster turns that
 * zone into the key used for cache lookups and for the security-group and network widgets. Picking
 * a zone from the browse popup runs setSrcPath, which resets the choices that depend on the zone,
 * and flavours and key pairs are fetched from vmInfoCacheHandler only when their drop-downs open.
 * OK validates the input, prunes child rows whose zone no longer fits, copies the choices onto the
 * table's node and refreshes the table.
 */
package telnerex.schedule.restore.vm;

import com.jidesoft.grid.SortableTreeTableModel;
import com.jidesoft.grid.TreeTable;
import com.jidesoft.popup.JidePopup;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.KeyPairInfo;
import telnerex.msgs.EVGui.VMBrowseReqType;
import telnerex.msgs.EVGui.VMHostInfo;
import telnerex.msgs.EVGui.VMSizeInfo;
import telnerex.msgs.EVGui.VirtualMachineDestination;
import telnerex.msgs.TMMsg.VMKeyPairInfo;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptionsNic;
import telnerex.net.CvEntity;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.vm.components.NetworkInventoryBox;
import telnerex.schedule.restore.vm.components.SecurityGroupsCheckBoxList;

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
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTable;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

public class VSARestoreConfigOpenstackDlg extends VSARestoreConfigBaseDlg {

	private static final long serialVersionUID = 1L;
	/**
	 * One NetworkInventoryBox per NIC row, rebuilt by getNetworkConfigPanel; it stays null until
	 * that panel is built, which is why setSrcPath and updateUserInput check it before use.
	 */
	private List<NetworkInventoryBox> nicInterfaces;
	private IContext context;
	/**
	 * Separator put between datacenter, cluster and server name when getSelectedRegionCluster
	 * builds a key for a node without a host GUID.
	 */
	public static char SPLITTER = 0x12;
	/**
	 * Holds VMSizeInfo items with the Auto-select placeholder (empty id) at index 0;
	 * initVMFlavourCombobox replaces this instance, so listeners must be attached after that call.
	 */
	private JComboBox cmbflavors = new JComboBox();
	private SecurityGroupsCheckBoxList cmbSecurityGroups;
	/**
	 * Holds plain key-name strings, preceded by an Auto-select string only when the source vendor
	 * is OpenStack.
	 */
	private JComboBox cmbKeypairs = new JComboBox();
	private JPasswordField adminPassword = new JPasswordField();
	private JPasswordField confirmPassword = new JPasswordField();
	/**
	 * Recreated each time the zone browse popup opens with a TreeNode row.
	 */
	private VMWBrowseDestinationDialogBase vmwBrowseDestDialogBase = null;

	public VSARestoreConfigOpenstackDlg(CvEntity cvEntity, IContext context, String title, Component parentRestorePanel, CVTask task, int row,
			int column, JTable table, String esxServerName, String vmName, VMInfoCacheHandler vmInfoCacheHandler, VSVendor sourceVendor, boolean readOnly, TreeTable ttreetable, HashSet<TreeNode> selectedRows) {
		super(cvEntity, context, title, parentRestorePanel, task, row, column, table, esxServerName, vmName, vmInfoCacheHandler, sourceVendor, readOnly, ttreetable, selectedRows);
		this.context = context;
		// Starts from the stored datacenter/cluster/server path, set before initUI builds the
		// components.
		this.esxName = getInitialHostString();
		initUI();
		// Set after initUI so the inherited host label reads as an availability zone.
		this.esxNameLbl.setText(IdasStringBank.Availability_Zone.getI18n());
	}

	/**
	 * Joins the non-empty parts with slashes; a trailing slash stays when the server name is
	 * empty, e.g. datacenter "dc1", cluster "c1" and no server give "dc1/c1/".
	 */
	private String getInitialHostString() {
		StringBuffer buf = new StringBuffer();
		if (null != treeNode.getDatacenter() && !treeNode.getDatacenter().isEmpty()) {
			buf.append(treeNode.getDatacenter()).append("/");
		}
		if (null != treeNode.getCluster() && !treeNode.getCluster().isEmpty()) {
			buf.append(treeNode.getCluster()).append("/");
		}
		if (null != treeNode.getEsxServerName() && !treeNode.getEsxServerName().isEmpty()) {
			buf.append(treeNode.getEsxServerName());
		}
		return buf.toString();
	}

	@Override
	public void setSrcPath(Object node) {
		// Takes the node picked in the inventory browser; only a VMHostInfo without resources is
		// treated as a zone, and the busy cursor and popup are reset whatever was picked.
		if (node instanceof VMHostInfo) {
			VMHostInfo info = (VMHostInfo) node;
			if (null == info.getResources(false)) {// skipped when a VM is selected
				// Captured before treeNode is overwritten, so the key of the old zone can be
				// compared with the key of the new one.
				String currentSelectedCluster = getSelectedRegionCluster();
				treeNode.setEsxServerName(info.getEsxServerName());
				treeNode.setCluster(info.getDnsHostName());
				treeNode.setDatacenter(info.getDataCenterName());

				String selectedCluster = getSelectedRegionCluster();// generate the esx server id
				// Re-picking the same zone (compared ignoring case) keeps the user's choices. A
				// different zone shows datacenter/dnsHostName/server in the text field, points the
				// security-group list and each NIC box at the new key, and puts the NIC boxes back
				// on Auto-select.
				if (null != selectedCluster && !selectedCluster.equalsIgnoreCase(currentSelectedCluster) && info.getEsxServerName() != null) {
					// Reset all dropdowns if and only if Zone combo is changed
					StringBuffer buf = new StringBuffer();
					buf.append(info.getDataCenterName()).append("/");
					buf.append(info.getDnsHostName()).append("/");
					buf.append(info.getEsxServerName());

					esxServerTxt.setText(buf.toString());

					cmbSecurityGroups.setEsxServer(getSelectedRegionCluster());

					if (null != nicInterfaces) {
						nicInterfaces.forEach(NetworkInventoryBox::clear);
						nicInterfaces.forEach(box -> box.setServer(getSelectedRegionCluster()));
						nicInterfaces.forEach(box -> box.setDisplayName(IdasStringBank.AUTO_SELECT.getI18n()));
					}
					// false keeps the flavour and key pair on their placeholders instead of
					// re-adding the values stored for the old zone.
					clearComboboxes(false);
				}
			}
		}
		Utilities.resetBusyCursor();
		popup.setVisible(false);
		popup.hidePopup();
	}

	@Override
	public boolean isValidUserInput() {
		// A zone is always required, and each failed check shows its own message and stops at the
		// first failure.
		if (esxServerTxt.getText().trim().length() == 0) {
			Utilities.showErrorMessage(IdasStringBank.Please_enter_Openstack_Availability_Zone.getI18n());
			return false;
		}
		// For a non-OpenStack source, every NIC box must have a named network; an OpenStack source
		// may leave NICs on Auto-select.
		if (sourceVendor != VSVendor.OPENSTACK) {
			for (NetworkInventoryBox box : this.nicInterfaces) {
				VMWAdvancedRestoreOptionsNic nic = box.getSelectedNetwork();
				if (nic == null || nic.getNetworkName().isEmpty()) {
					Utilities.showErrorMessage(IdasStringBank.Openstack_Virtual_Network_is_mandatory.getI18n());
					return false;
				}
			}
		}

		if (Utilities.isOpenstackAdminPwdEnabled()) {
			// Two empty fields compare as equal, so a blank password passes this check.
			String adminPwd = adminPassword.getPassword() != null ? new String(adminPassword.getPassword()) : "";
			String confirmPwd = confirmPassword.getPassword() != null ? new String(confirmPassword.getPassword()) : "";
			if (!adminPwd.equals(confirmPwd)) {
				Utilities.showErrorMessage(IdasStringBank.Password_and_Confirm_password_does_not_match.getI18n());
				return false;
			}
		}
		return true;
	}

	@Override
	public void updateUserInput() {
		// Copies the zone held in treeNode and the current widget choices onto the node shown at
		// row; nothing happens when the row has no node.
		if (table == null || table.getModel().getValueAt(row, 0) == null) {
			return;
		}
		TreeNode node = (TreeNode) this.table.getModel().getValueAt(row, 0);
		List<VMWAdvancedRestoreOptionsNic> nicAdapters = new ArrayList<VMWAdvancedRestoreOptionsNic>();
		if (null != nicInterfaces) {
			for (NetworkInventoryBox box : nicInterfaces) {
				VMWAdvancedRestoreOptionsNic nic = box.getSelectedNetwork();
				// Boxes left on Auto-select or without a network name are dropped, so the stored
				// list can be shorter than the number of boxes.
				if (nic != null && !nic.getNetworkName().isEmpty()) {
					nicAdapters.add(nic);
				}
			}
		}

		String oldEsx = treeNode.getEsxServerName();
		node.setEsxServerName(treeNode.getEsxServerName());
		node.setDatacenter(treeNode.getDatacenter());
		node.setCluster(treeNode.getCluster());

		node.setNicAdapters(nicAdapters);
		// Stores the flavour id, which is empty when Auto-select or nothing is chosen.
		node.setVmSize(getSelectedFlavour());
		node.setSecurityGroups(cmbSecurityGroups.getSelectedSecurityGroups());
		node.setKeyPair(getSelectedKeyPair());

		if (Utilities.isOpenstackAdminPwdEnabled()) {
			// Written only when the feature is on, matching the fields added in
			// initHypervisorComponents.
			node.setAdminPassword(new String(adminPassword.getPassword()));
		}

		if (this.parentRestorePanel instanceof VSABrowseRestorePanelBase) {
			((VSABrowseRestorePanelBase) this.parentRestorePanel).fireChangeEvent(VSABrowseRestorePanelBase.ChangeEvent.ESX_CHANGE, oldEsx, node.getEsxServerName());
		}
	}

	/**
	 * The Auto-select placeholder has an empty id, so choosing it gives the same result as having
	 * no VMSizeInfo selected.
	 */
	private String getSelectedFlavour() {
		if (cmbflavors != null && (cmbflavors.getSelectedItem() instanceof VMSizeInfo)) {
			VMSizeInfo size = (VMSizeInfo) cmbflavors.getSelectedItem();
			return size.getId();
		}
		return "";
	}

	@Override
	public String getNetworkConfigBorderLabel() {
		return IdasStringBank.Openstack_Virtual_Network_Options.getI18n();
	}

	@Override
	JPanel getNetworkConfigPanel() {
		// Builds one labelled NetworkInventoryBox per stored NIC, or a single blank NIC when none
		// is stored, and rebuilds nicInterfaces from scratch. The Network_Interface label is
		// numbered only when there are several NICs, e.g. two NICs get suffixes 1 and 2, while one
		// NIC gets none.
		JPanel panl = new JPanel(new GridBagLayout());
		List<VMWAdvancedRestoreOptionsNic> nicAdapters = treeNode.getNicAdapters();
		nicInterfaces = new ArrayList<NetworkInventoryBox>();
		if (nicAdapters == null || nicAdapters.size() == 0) {
			nicAdapters = Arrays.asList(new VMWAdvancedRestoreOptionsNic());
		}
		if (nicAdapters != null) {
			int index = 0;
			StringBuffer buf = new StringBuffer();
			for (VMWAdvancedRestoreOptionsNic nic : nicAdapters) {
				buf.append(IdasStringBank.Network_Interface.getI18n()).append(" ");
				if (nicAdapters.size() > 1) {
					buf.append(index + 1);
				}
				// A NIC without a subnet id is shown as Auto-select.
				if (nic.getSubnetId().isEmpty()) {
					nic.setNetworkDisplayName(IdasStringBank.AUTO_SELECT.getI18n());
				}
				JLabel label = new JLabel(buf.toString());
				NetworkInventoryBox cmb = new NetworkInventoryBox(getContext(), cvEntity, task, nic, getSelectedRegionCluster(), destVendor, vmInfoCacheHandler);
				LayoutUtils.addRow(panl, new JComponent[] { label, cmb }, 7, true, 0);
				nicInterfaces.add(cmb);
				index++;
				// Clears the label text so the next NIC's label starts empty.
				buf.setLength(0);
			}
		}
		return panl;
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
	 * Builds the placeholder flavour entry; the empty id passed by callers is what
	 * getSelectedFlavour returns for it.
	 */
	private VMSizeInfo getDummyVMSizeForAuto(String name, String id) {
		VMSizeInfo info = new VMSizeInfo();
		info.setName(name);
		info.setId(id);
		return info;
	}

	/**
	 * Resets the flavour combo to the placeholder alone and the key pairs to Auto-select, or to an
	 * empty list for a non-OpenStack source. When reselect is true, the values stored in treeNode
	 * are then added back and selected.
	 */
	private void clearComboboxes(boolean reselect) {
		cmbflavors.removeAllItems();
		cmbflavors.addItem(getDummyVMSizeForAuto(IdasStringBank.AUTO_SELECT.getI18n(), ""));
		cmbflavors.setSelectedIndex(0);

		cmbKeypairs.removeAllItems();

		if (sourceVendor == VSVendor.OPENSTACK) {
			cmbKeypairs.addItem(IdasStringBank.AUTO_SELECT.getI18n());
			cmbKeypairs.setSelectedIndex(0);
		}
		if (reselect) {
			setDefaultFlavor();
			setDefaultKeyPair();
		}

	}

	/**
	 * Looks the stored flavour id up in the size cache, which may call the server. It selects a
	 * combo item with the same id, or appends the cache entry and selects it when no item matches.
	 */
	private void setDefaultFlavor() {
		if (null == treeNode) {
			return;
		}
		if (null != treeNode.getVmSize() && !treeNode.getVmSize().isEmpty()) {
			VMSizeInfo ginfo = GetVMSizeInfoForSize(treeNode.getVmSize());
			if (ginfo != null) {
				boolean found = false;

				for (int i = 0; i < cmbflavors.getItemCount(); i++) {
					Object item = cmbflavors.getItemAt(i);
					if ((item instanceof VMSizeInfo) && ((VMSizeInfo) item).getId().equals(ginfo.getId())) {
						cmbflavors.setSelectedIndex(i);
						found = true;
						break;
					}
				}
				if (!found) {
					cmbflavors.addItem(ginfo);
					cmbflavors.setSelectedItem(ginfo);
				}
			}
		}
	}

	/**
	 * The order matters: the flavour combo is recreated before its row is added, stored values are
	 * restored only after all rows exist, and the popup listener is attached last because
	 * initVMFlavourCombobox replaces cmbflavors.
	 */
	@Override
	void initHypervisorComponents() {
		this.setTitle(IdasStringBank.Openstack_Virtual_Machine_Configuration.getI18n());
		this.vmNameLbl.setText(IdasStringBank.Openstack_Instance_Display_Name.getI18n());

		initVMFlavourCombobox();
		LayoutUtils.addRow(mainPanel, new JComponent[] { new JSLabel(IdasStringBank.Openstack_Flavour.getI18n()), cmbflavors }, 20, true, 0);

		initSecurityGroupCombobox();
		LayoutUtils.addRow(mainPanel, new JComponent[] { new JLabel(IdasStringBank.Openstack_Security_Group.getI18n()), cmbSecurityGroups }, 20, true, 0);

		LayoutUtils.addRow(mainPanel, new JComponent[] { new JSLabel(IdasStringBank.Openstack_Key_Pair.getI18n()), cmbKeypairs }, 20, true, 0);

		// Openstack admin password
		if (Utilities.isOpenstackAdminPwdEnabled()) {
			LayoutUtils.addRow(mainPanel, new JComponent[] { new JSLabel(IdasStringBank.Admin_Password.getI18n()), adminPassword }, 20, true, 0);
			LayoutUtils.addRow(mainPanel, new JComponent[] { new JSLabel(StringBank.CONFIRM_PASSWORD.getI18n()), confirmPassword }, 20, true, 0);
		}

		clearComboboxes(true);

		// Both fields get the stored password, so the confirmation check passes if the user leaves
		// them unchanged.
		if (treeNode.getAdminPassword() != null) {
			adminPassword.setText(treeNode.getAdminPassword());
			confirmPassword.setText(treeNode.getAdminPassword());
		}

		// One listener serves both combos and loads their items lazily when a list first opens.
		ConfigPopupMenuListener popupListener = new ConfigPopupMenuListener();
		cmbflavors.addPopupMenuListener(popupListener);
		cmbKeypairs.addPopupMenuListener(popupListener);
	}

	/**
	 * The renderer shows a VMSizeInfo by its name and as a tooltip; other items, such as strings,
	 * keep the default rendering.
	 */
	private void initVMFlavourCombobox() {
		cmbflavors = new JComboBox();
		cmbflavors.setRenderer(new DefaultListCellRenderer() {
			private static final long serialVersionUID = 1L;

			public Component getListCellRendererComponent(javax.swing.JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
				JLabel retValue = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
				if (value instanceof VMSizeInfo) {
					VMSizeInfo vmSize = (VMSizeInfo) value;
					retValue.setText(vmSize.getName());
					retValue.setToolTipText(vmSize.getName());
				}
				return retValue;
			}
		});
	}

	private void initSecurityGroupCombobox() {
		CvEntity dest = null;
		if (this.sourceVendor != this.destVendor) {
			dest = getSelectedInstanceEntity();
		} else
			dest = cvEntity;
		// The stored security groups are passed as the initial selection, and the list is keyed by
		// the current zone key.
		List nsg = treeNode.getSecurityGroups();
		cmbSecurityGroups = new SecurityGroupsCheckBoxList(context, cvEntity, task, nsg, getSelectedRegionCluster(),
				treeNode.getrPoolVAppName(), destVendor, vmInfoCacheHandler);
	}

	@Override
	protected void disableComponents() {
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// OK and Cancel are handled here, the zone button opens the browse popup, and any other
		// source goes to the base dialog.
		if (e.getSource() == this.okButton) {
			okButtonActionPerformed();
		} else if (e.getSource() == this.cancelButton) {
			setVisible(false);
			dispose();
		} else if (e.getSource() == this.esxSelectButton) {
			// A new popup is built on each click; the zone button is disabled while it is visible
			// so it cannot be opened twice.
			popup = new JidePopup();
			popup.addPopupMenuListener(new PopupMenuListener() {
				public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
					VSARestoreConfigOpenstackDlg.this.esxSelectButton.setEnabled(false);
				}

				public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
					VSARestoreConfigOpenstackDlg.this.esxSelectButton.setEnabled(true);
				}

				public void popupMenuCanceled(PopupMenuEvent e) {
				}
			});
			popup.getContentPane().setLayout(new BorderLayout());

			// Browse content is added only when the row holds a TreeNode; otherwise an empty popup
			// is shown.
			if (this.table.getModel().getValueAt(this.row, 0) instanceof TreeNode) {
				vmwBrowseDestDialogBase = new VMWBrowseDestinationDialogExOpenstack(this.cvEntity, getContext(), StringBank.BROWSE.getI18n(), this, task.getRestoreOptions()
						.getDestination().getDestClient().getClientId(), false, task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption(),
						VMBrowseReqType.INVENTORY, false, 0, 0, null, true, this, vmInfoCacheHandler, destVendor);
				popup.setOwner(esxSelectButton);
				// Fixes the embedded browser at 300 by 300 pixels inside the resizable popup.
				vmwBrowseDestDialogBase.getContentPane().setPreferredSize(new Dimension(300, 300));
				popup.getContentPane().add(vmwBrowseDestDialogBase.getContentPane());
			}
			popup.setResizable(true);
			popup.setMovable(false);
			popup.setTransient(true);
			popup.showPopup();
		} else
			super.actionPerformed(e);
	}

	@Override
	protected void okButtonActionPerformed() {
		// Top-level rows (levela 0) whose cluster or datacenter differs from the new zone,
		// ignoring case, have their children queued; a null field on the row counts as matching. A
		// selected child is allowed only when its parent is also selected, and is then queued.
		if (!isValidUserInput()) {
			return;
		}
		TreeNode parent = null;
		String parentGuid = treeNode.getCluster();
		String parentResource = treeNode.getDatacenter();
		ArrayList<TreeNode> nodesForDeletion = new ArrayList<TreeNode>();
		for (TreeNode selected : this.selectedRows) {
			if (selected.getLevela() == 0) {
				if ((selected.getCluster() != null && !selected.getCluster().equalsIgnoreCase(parentGuid))
						|| (selected.getDatacenter() != null && !selected.getDatacenter().equalsIgnoreCase(parentResource))) {
					nodesForDeletion.addAll(selected.getChildren());
				}
			} else {
				parent = selected.getParent();
				if (!this.selectedRows.contains(parent)) {
					Utilities.showErrorMessage(IdasStringBank.Cannot_change_zones_of_disks_from_different_VMs_Openstack.getI18n());
					return;
				} else {
					nodesForDeletion.add(selected);
				}
			}
		}
		// With no multi-selection, the edited row itself is checked the same way.
		if (this.selectedRows.size() == 0) {
			TreeNode temp = (TreeNode) this.jxTable.getModel().getValueAt(row, 0);
			if ((temp.getCluster() != null && !temp.getCluster().equalsIgnoreCase(parentGuid)) || (temp.getDatacenter() != null && !temp.getDatacenter().equalsIgnoreCase(parentResource))) {
				nodesForDeletion.addAll(temp.getChildren());
			}
		}

		for (TreeNode deletedNode : nodesForDeletion) {
			selectedRows.remove(deletedNode);
			// Queued nodes are removed from selectedRows so the later update skips them. Only
			// those whose parent is in a different zone lose their zone fields, e.g. a child of a
			// VM already in the new zone keeps its values.
			if ((deletedNode.getParent().getCluster() != null && !deletedNode.getParent().getCluster().equalsIgnoreCase(parentGuid))
					|| (deletedNode.getParent().getDatacenter() != null && !deletedNode.getParent().getDatacenter().equalsIgnoreCase(parentResource))) {
				deletedNode.setEsxServerName("");
				deletedNode.setCluster("");
				deletedNode.setDatacenter("");
			}
		}
		// Runs after the pruning, so the edited node gets the new settings only once the stale
		// children are out.
		updateUserInput();

		if (this.parentRestorePanel instanceof VMWBrowseRestoreVMPanel) {
			if (this.table.getModel().getValueAt(this.row, 0) instanceof TreeNode) {
				TreeNode selectedNode = (TreeNode) table.getModel().getValueAt(row, 0);
				VMWBrowseRestoreVMPanel vmwRestoreVMPanel = (VMWBrowseRestoreVMPanel) this.parentRestorePanel;
				vmwRestoreVMPanel.updateConfigOptionsForSelectedRows(selectedNode, updateConfigOptionsToChildren(), column);
			}
		} else if (this.parentRestorePanel instanceof VSABrowseRestorePanelBase) {
			if (this.table.getModel().getValueAt(this.row, 0) instanceof TreeNode) {
				TreeNode selectedNode = (TreeNode) table.getModel().getValueAt(row, 0);
				VSABrowseRestorePanelBase vsaRestorePanel = (VSABrowseRestorePanelBase) this.parentRestorePanel;
				vsaRestorePanel.updateConfigOptionsForSelectedRows(selectedNode, updateConfigOptionsToChildren(), column);
			}
		}
		((SortableTreeTableModel) table.getModel()).fireTableDataChanged();
		// Repaints after the model change so the edited rows show their new values.
		this.jxTable.repaint();

		this.setVisible(false);
		this.dispose();
	}

	/**
	 * Prefers the node's host GUID as the key; without one it joins datacenter, cluster and server
	 * name, e.g. "dc1", "c1" and "s1" become dc1, SPLITTER, c1, SPLITTER, s1. It returns an empty
	 * string when there is no treeNode.
	 */
	private String getSelectedRegionCluster() {
		if (null == this.treeNode) {
			return "";
		}
		String hostGuid = treeNode.getHostGuid();
		if (null == hostGuid || hostGuid.isEmpty()) {
			StringBuffer buf = new StringBuffer(treeNode.getDatacenter());
			buf.append(SPLITTER).append(treeNode.getCluster());
			buf.append(SPLITTER).append(treeNode.getEsxServerName());
			return buf.toString();
		} else
			return hostGuid;
	}

	/**
	 * On a cache miss it asks the server to fill the cache for this zone and reads it again. It
	 * then matches the id, ignoring case, against the first host's sizes, and returns null when
	 * nothing matches or the request fails, after showing the error.
	 */
	private VMSizeInfo GetVMSizeInfoForSize(String size) {
		if (vmInfoCacheHandler == null)
			return null;
		VirtualMachineDestination vmuid = vmInfoCacheHandler.getVMSizesFromCache(getSelectedRegionCluster());
		if (vmuid == null) {
			String clusterName = getSelectedRegionCluster();
			VirtualMachineDestination vmUid = vmInfoCacheHandler.getVMSizesFromCache(clusterName);
			if (vmUid == null) {
				try {
					vmInfoCacheHandler.populateCache(task.getRestoreOptions().getDestination().getDestClient().getClientId(), cvEntity, clusterName,
							VMBrowseReqType.AVAILABLE_VM_SIZE, false, null, null);
				} catch (RemoteException e2) {
					Utilities.showErrorMessage(e2.getMessage());
					e2.printStackTrace();
				}
			}
			vmuid = vmInfoCacheHandler.getVMSizesFromCache(getSelectedRegionCluster());
		}

		if (null != vmuid && null != vmuid.getHostInfo()) {
			List<VMHostInfo> hostInfoList = vmuid.getHostInfo();
			if (hostInfoList.size() > 0) {
				VMHostInfo host = hostInfoList.get(0);
				if (null != host && null != host.getVmSizes()) {
					for (VMSizeInfo vsize : host.getVmSizes()) {
						if (vsize.getId().equalsIgnoreCase(size)) {
							return vsize;
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * Fills the combo with the placeholder followed by the first host's sizes, loading the cache
	 * first if needed, then selects the stored flavour when the cache knows it.
	 */
	private void loadVMFlavours() {
		if (vmInfoCacheHandler == null || treeNode == null) {
			return;
		}
		String clusterName = getSelectedRegionCluster();
		VirtualMachineDestination vmUid = vmInfoCacheHandler.getVMSizesFromCache(clusterName);
		if (vmUid == null) {
			try {
				vmInfoCacheHandler.populateCache(task.getRestoreOptions().getDestination().getDestClient().getClientId(), cvEntity, clusterName, VMBrowseReqType.AVAILABLE_VM_SIZE,
						false, null, null);
			} catch (RemoteException e2) {
				Utilities.showErrorMessage(e2.getMessage());
				e2.printStackTrace();
			}
		}

		Vector<Object> vNetworks = new Vector<Object>();
		vNetworks.add(getDummyVMSizeForAuto(IdasStringBank.AUTO_SELECT.getI18n(), ""));
		vmUid = vmInfoCacheHandler.getVMSizesFromCache(clusterName);
		if (null != vmUid && null != vmUid.getHostInfo()) {
			List<VMHostInfo> hostInfoList = vmUid.getHostInfo();
			if (hostInfoList.size() > 0) {
				VMHostInfo host = hostInfoList.get(0);
				if (null != host && null != host.getVmSizes()) {
					vNetworks.addAll(host.getVmSizes());
				}
			}
		}
		cmbflavors.setModel(new DefaultComboBoxModel(vNetworks));
		cmbflavors.setSelectedIndex(0);

		if (treeNode.getVmSize() != null) {
			VMSizeInfo sizeInfo = GetVMSizeInfoForSize(treeNode.getVmSize());
			if (sizeInfo != null)
				cmbflavors.setSelectedItem(sizeInfo);
		}
	}

	/**
	 * Fills the security-group model from the cache, loading it first on a miss, and selects the
	 * first entry.
	 */
	private void loadSecurityGroups() {
		if (vmInfoCacheHandler == null || treeNode == null) {
			return;
		}
		String clusterName = getSelectedRegionCluster();
		List list = vmInfoCacheHandler.getNetworkSecurityGroups(clusterName);
		if (list == null) {
			try {
				vmInfoCacheHandler.populateCache(task.getRestoreOptions().getDestination().getDestClient().getClientId(), cvEntity, clusterName,
						VMBrowseReqType.NETWORK_SECURITY_GROUPS_ON_HOST, false, null, null);
			} catch (RemoteException e2) {
				Utilities.showErrorMessage(e2.getMessage());
				e2.printStackTrace();
			}
		}
		Vector<Object> vNetworks = new Vector<Object>();
		list = vmInfoCacheHandler.getNetworkSecurityGroups(clusterName);
		if (list != null) {
			vNetworks.addAll(list);
		}
		cmbSecurityGroups.setModel(new DefaultComboBoxModel(vNetworks));
		cmbSecurityGroups.setSelectedIndex(0);
	}

	/**
	 * Lists key names from the cache, loading it first on a miss, with Auto-select in front only
	 * for an OpenStack source, then reselects the stored key pair.
	 */
	private void loadKeyPairs() {
		if (vmInfoCacheHandler == null || treeNode == null) {
			return;
		}
		String clusterName = getSelectedRegionCluster();
		List<KeyPairInfo> kplist = vmInfoCacheHandler.getKeyPais(clusterName);
		if (kplist == null) {
			try {
				vmInfoCacheHandler.populateCache(task.getRestoreOptions().getDestination().getDestClient().getClientId(), cvEntity, clusterName, VMBrowseReqType.KEYPAIRS_ON_HOST, false,
						null, null);
			} catch (RemoteException e2) {
				Utilities.showErrorMessage(e2.getMessage());
				e2.printStackTrace();
			}
		}

		Vector<Object> vNetworks = new Vector<Object>();
		if (sourceVendor == VSVendor.OPENSTACK) {
			vNetworks.add(IdasStringBank.AUTO_SELECT.getI18n());
		}
		kplist = vmInfoCacheHandler.getKeyPais(clusterName);
		List<String> keypairs = new ArrayList<String>();
		if (kplist != null) {
			for (KeyPairInfo vNic : kplist) {
				keypairs.add(vNic.getKeyName());
			}
		}
		if (keypairs != null) {
			vNetworks.addAll(keypairs);
		}
		cmbKeypairs.setModel(new DefaultComboBoxModel(vNetworks));
		setDefaultKeyPair();
	}

	/**
	 * Compares the first stored key id with each string item, ignoring case, e.g. stored "k1" and
	 * items Auto-select and "K1" select index 1. An unmatched non-empty id is appended and
	 * selected; with nothing stored, the selection is left as it is.
	 */
	private void setDefaultKeyPair() {
		if ((null == cmbKeypairs) || (cmbKeypairs.getItemCount() <= 0)) {
			return;
		}
		boolean found = false;
		int itemCount = cmbKeypairs.getItemCount();
		String diskType = "";

		if (null != treeNode.getKeyPair()) {
			List<VMKeyPairInfo> keypairs = treeNode.getKeyPair();
			if (keypairs.size() > 0 && (null != keypairs.get(0))) {
				VMKeyPairInfo keypair = keypairs.get(0);
				diskType = keypair.getKeyId();
			}
		}

		for (int index = 0; index < itemCount; index++) {
			Object item = cmbKeypairs.getItemAt(index);
			if (item instanceof String) {
				if (item.toString().equalsIgnoreCase(diskType)) {
					cmbKeypairs.setSelectedIndex(index);
					found = true;
					break;
				}
			}
		}
		if (!found && null != diskType && !diskType.isEmpty()) {
			cmbKeypairs.addItem(diskType);
			cmbKeypairs.setSelectedItem(diskType);
		}
	}

	/**
	 * Returns an empty list for Auto-select or a non-string item; otherwise it returns one entry
	 * whose id and name are both the shown key name.
	 */
	private List<VMKeyPairInfo> getSelectedKeyPair() {
		List<VMKeyPairInfo> keypairs = new ArrayList<VMKeyPairInfo>();
		if (cmbKeypairs == null || !(cmbKeypairs.getSelectedItem() instanceof String) || cmbKeypairs.getSelectedItem().equals(IdasStringBank.AUTO_SELECT.getI18n())) {
			return keypairs;
		}
		String id = cmbKeypairs.getSelectedItem().toString();
		VMKeyPairInfo keypair = new VMKeyPairInfo();
		keypair.setKeyId(id);
		keypair.setKeyName(id);
		keypairs.add(keypair);
		return keypairs;
	}

	class ConfigPopupMenuListener implements PopupMenuListener {

		@Override
		public void popupMenuCanceled(PopupMenuEvent e) {
		}

		@Override
		public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
		}

		@Override
		public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
			// More than two items means the real list is already loaded, because the placeholder
			// alone counts one and setDefaultFlavor may append one stored flavour, so a count of
			// up to two still triggers a load.
			if (e.getSource() == cmbflavors) {
				// if already loaded skip the load
				if (cmbflavors.getItemCount() > 2) {
					return;
				}
				loadVMFlavours();
			} else if (e.getSource() == cmbKeypairs) {
				// if already loaded skip the load
				if (cmbKeypairs.getItemCount() > 2) {
					return;
				}
				// The same threshold fits key pairs: Auto-select plus one appended stored key
				// makes two items before the first load.
				loadKeyPairs();
			}
		}

	}
}
