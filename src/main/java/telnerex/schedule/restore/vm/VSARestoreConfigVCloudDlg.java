/*
 * Builds the vCloud Director placement dialog for a VM restore, with a vApp owner picker and one
 * network picker for each NIC adapter of the selected tree node. The constructor starts two
 * single-thread background fetches before initUI lays out the form: one for the vApp's networks
 * and one for the organization's users, each reading the cache handler and populating it on a
 * miss. Opening a combo's popup blocks on the matching future for up to 60 seconds, then refills
 * that combo with the names sorted. Selections are written into the tree node and its NIC objects
 * as they change, and updateUserInput copies them to the table row's node.
 */
package telnerex.schedule.restore.vm;

import com.jidesoft.grid.TreeTable;

import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.VMBrowseReqType;
import telnerex.msgs.EVGui.VMInventoryInfo;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptionsNic;
import telnerex.net.CvEntity;
import telnerex.schedule.CVTask;
import telnerex.schedule.VMBrowsePathNode;

import java.awt.Component;
import java.awt.GridBagLayout;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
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

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

public class VSARestoreConfigVCloudDlg extends VSARestoreConfigBaseDlg {

	private static final long serialVersionUID = -2813000834548599795L;

	private JLabel vAppOwnerLbl = new JLabel(IdasStringBank.VApp_Owner.getI18n());
	private ExecutorService ownerGetter = Executors.newSingleThreadExecutor();
	private JComboBox<String> vAppOwnerCombo = new JComboBox<String>();
	/**
	 * Result of the owner fetch started in the constructor; it is read only when the owner popup
	 * opens.
	 */
	private Future<List<VMInventoryInfo>> futureOwnerList;

	private ExecutorService networkGetter = Executors.newSingleThreadExecutor();
	/**
	 * Starts empty and is replaced by getNetworkConfigPanel with one combo per NIC adapter.
	 */
	private List<JComboBox<String>> networkComboList = Collections.emptyList();
	/**
	 * The node's own NIC list; the combos edit its entries in place, and updateUserInput hands
	 * this same list back to the table model.
	 */
	List<VMWAdvancedRestoreOptionsNic> nicAdapters = null;
	private Future<List<VMInventoryInfo>> futureNetworkList;
	/**
	 * Label for the extra choice meaning no network; it is never stored as a NIC's network name.
	 */
	private final String noNet = IdasStringBank.Networl_Not_Connected.getI18n();

	public static final char VCLOUD_SPLITTER = (char) 18; // DC2 control character, device control 2.

	public VSARestoreConfigVCloudDlg(CvEntity entity, IContext context, String title, Component comp, CVTask task,
			int row, int col, JTable table, String selectedNodePath, String destClientName,
			VMInfoCacheHandler vmInfoCacheHandler, VSVendor appVendor, boolean showAllSubclientsInHypervisor,
			TreeTable tree, HashSet<TreeNode> treeNodeList, JPanel progressDisablePanel) {

		super(entity, context, title, comp, task, row, col, table, selectedNodePath, destClientName, vmInfoCacheHandler,
				appVendor, showAllSubclientsInHypervisor, tree, treeNodeList);

		// The fetch runs on the executor, so building the dialog does not wait on the remote
		// browse.
		futureNetworkList = networkGetter.submit(new Callable<List<VMInventoryInfo>>() {

			@Override
			public List<VMInventoryInfo> call() throws Exception {

				List<VMInventoryInfo> list = null;
				if (vmInfoCacheHandler.getVCloudNetworks(getVappKey()) != null) {
					list = new ArrayList<VMInventoryInfo>(vmInfoCacheHandler.getVCloudNetworks(getVappKey()));
				}
				if (list == null) {
					try {
						vmInfoCacheHandler.populateCache(getVappKey(), VMBrowseReqType.VCLOUD_NETWORK_IN_VAPP, false,
								null, new UserPassword());
					} catch (RemoteException e) {
						e.printStackTrace();
					}
					// Re-read after populating; it may still be null, in which case the combos
					// keep only their seeded entry.
					list = vmInfoCacheHandler.getVCloudNetworks(getVappKey());

					// The not-connected entry is appended only after a fresh populate, not when
					// the networks came straight from the cache.
					if (list != null) {
						VMInventoryInfo vmii = new VMInventoryInfo();
						vmii.setName(noNet);
						list.add(vmii);
					}
				}
				return list;
			}
		});

		// Owners are keyed by organization name alone, while networks use the full vApp key.
		futureOwnerList = ownerGetter.submit(new Callable<List<VMInventoryInfo>>() {

			@Override
			public List<VMInventoryInfo> call() throws Exception {
				List<VMInventoryInfo> list = vmInfoCacheHandler.getVCloudVAppOwners(treeNode.getVCloudOrgName());
				if (list == null) {
					try {
						vmInfoCacheHandler.populateCache(treeNode.getVCloudOrgName(),
								VMBrowseReqType.VCLOUD_USER_IN_ORG, false, null, new UserPassword());
					} catch (RemoteException e) {
						e.printStackTrace();
					}
					list = vmInfoCacheHandler.getVCloudVAppOwners(treeNode.getVCloudOrgName());

				}
				return list;
			}
		});

		initUI();
	}

	private void populateVAppOwnersList() {
		List<VMInventoryInfo> ownersList = null;
		try {
			// The busy cursor covers the blocking wait and is reset in finally, even on timeout or
			// failure.
			Utilities.setBusyCursor();
			if (!futureOwnerList.isCancelled())
				ownersList = futureOwnerList.get(60, TimeUnit.SECONDS);

		} catch (InterruptedException | ExecutionException | TimeoutException e) {
			e.printStackTrace();
		} finally {
			Utilities.resetBusyCursor();
		}
		// On cancel, timeout or error the list stays null, and populateComboBox then leaves the
		// combo unchanged.
		populateComboBox(vAppOwnerCombo, ownersList);
	}

	private void populateVAppNetworksList(Object jcombo) {
		List<VMInventoryInfo> networkList = null;
		try {
			Utilities.setBusyCursor();
			if (!futureNetworkList.isCancelled()) {
				networkList = futureNetworkList.get(60, TimeUnit.SECONDS);
			}
		} catch (InterruptedException | ExecutionException | TimeoutException e) {
			e.printStackTrace();
		} finally {
			Utilities.resetBusyCursor();
		}
		// The event source is the NIC combo whose popup opened, so only that combo is refilled.
		populateComboBox((JComboBox<String>) jcombo, networkList);
	}

	/**
	 * Replaces the model with the sorted non-null names and tries to keep the current selection;
	 * with no prior selection the first entry is chosen. A null list returns early.
	 */
	private void populateComboBox(JComboBox<String> combobox, List<VMInventoryInfo> vmInfoList) {
		if (vmInfoList == null)
			return;
		Vector<String> dataVector = new Vector<String>();
		for (VMInventoryInfo vmi : vmInfoList) {
			if (vmi != null && vmi.getName(false) != null) {
				dataVector.add(vmi.getName());
			}
		}
		Collections.sort(dataVector);
		String selectedItem = null;
		if (combobox.getSelectedItem() != null)
			selectedItem = combobox.getSelectedItem().toString();
		combobox.setModel(new DefaultComboBoxModel<String>(dataVector));
		if (selectedItem != null)
			combobox.setSelectedItem(selectedItem);
		else if (dataVector.size() > 0)
			combobox.setSelectedIndex(0);
	}

	@Override
	JPanel getNetworkConfigPanel() {

		JPanel panel = new JPanel(new GridBagLayout());
		// Numeric adapter names are rewritten first; see changeNicName.
		nicAdapters = treeNode.getVCloudNicAdapters();
		if (nicAdapters != null)
			nicAdapters.forEach(this::changeNicName);
		// With no adapters the panel comes back empty and networkComboList is left as it was.
		if (nicAdapters != null && !nicAdapters.isEmpty()) {
			JLabel networkNameLbl = new JLabel(IdasStringBank.Network_Settings.getI18n());
			networkComboList = nicAdapters.stream().map(this::buildNicComboBox).collect(Collectors.toList());
			networkComboList.forEach(combo -> LayoutUtils.addRow(panel,
					new JLabel(IdasStringBank.Network_Adapter.getI18n()), combo, true));
		}
		return panel;
	}

	private JComboBox<String> buildNicComboBox(final VMWAdvancedRestoreOptionsNic nic) {

		JComboBox<String> combo = new JComboBox<>();
		// The network list loads lazily, just before the popup shows, by blocking on the shared
		// future.
		combo.addPopupMenuListener(new PopupMenuListener() {

			@Override
			public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
				populateVAppNetworksList(e.getSource());
			}

			@Override
			public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {

			}

			@Override
			public void popupMenuCanceled(PopupMenuEvent e) {

			}
		});

		combo.addActionListener(actionEvent -> {
			// Picking the not-connected entry leaves the NIC's stored network name as it was.
			if (!combo.getSelectedItem().toString().equals(noNet))
				nic.setNetworkName((String) combo.getSelectedItem());
		});

		// Seeds the combo with the current network name, or with the not-connected label when none
		// is set, so a value shows before the list loads.
		String defaultNetworkName = (nic.getNetworkName() != null && !nic.getNetworkName().isEmpty()) ? nic.getNetworkName() : noNet;

		combo.addItem(defaultNetworkName);
		combo.setSelectedItem(defaultNetworkName);

		return combo;
	}

	private void changeNicName(final VMWAdvancedRestoreOptionsNic nic) {
		try {
			// Zero-based numeric names become one-based labels: the name "0" becomes the adapter
			// identifier followed by " 1". A non-numeric name throws here and is left alone.
			int networkNum = Integer.parseInt(nic.getName());
			String netName = VMBrowsePathNode.NETWORK_ADPATER_IDENTIFIER;
			nic.setName(new StringBuilder(netName).append(" ").append(networkNum + 1).toString());
		} catch (NumberFormatException e) {
			// name is not a number, keep it as it is
		}
	}

	@Override
	void initHypervisorComponents() {

		setTitle(IdasStringBank.VMware_VCloud_Director_Placement_Options.getI18n());

		vAppOwnerCombo.addPopupMenuListener(new PopupMenuListener() {

			@Override
			public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
				populateVAppOwnersList();
			}

			@Override
			public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {

			}

			@Override
			public void popupMenuCanceled(PopupMenuEvent e) {

			}
		});
		// The current owner is preloaded as the only item, so the combo shows it before the
		// fetched list arrives.
		if (treeNode.getVCloudOwner() != null && !treeNode.getVCloudOwner().isEmpty()) {
			vAppOwnerCombo.addItem(treeNode.getVCloudOwner());
			vAppOwnerCombo.setSelectedItem(treeNode.getVCloudOwner());
		}
		// Added after the preload, so seeding the current owner does not fire it.
		vAppOwnerCombo.addActionListener((actionEvent) -> {
			treeNode.setVCloudOwner((String) vAppOwnerCombo.getSelectedItem());
		});

		LayoutUtils.addRow(mainPanel, new JComponent[] { vAppOwnerLbl, vAppOwnerCombo }, 20, true, 0);
	}

	private String getVappKey() {
		// Joins the org, VDC and vApp names with the splitter character. For example, org A, VDC B
		// and vApp C give A, splitter, B, splitter, C as the network cache key.
		return treeNode.getVCloudOrgName() + VCLOUD_SPLITTER + treeNode.getVCloudOrgVdcName() + VCLOUD_SPLITTER
				+ treeNode.getVCloudVappName();
	}

	@Override
	String getNetworkConfigBorderLabel() {
		return IdasStringBank.Network_Settings.getI18n();
	}

	@Override
	void updateUserInput() {
		// The node in column 0 of this row of the table model receives the owner and NIC choices
		// held on this dialog's node.
		TreeNode modelderWala = (TreeNode) table.getModel().getValueAt(row, 0);
		modelderWala.setVCloudOwner(treeNode.getVCloudOwner());
		modelderWala.setVcloudNicAdapters(nicAdapters);
	}

	@Override
	boolean isValidUserInput() {
		// No checks are made; any selection is accepted.
		return true;
	}

	@Override
	public boolean isDatastoreApplicable() {
		// Tells the base dialog that datastore selection does not apply here.
		return false;
	}

	@Override
	public boolean isESXServerApplicable() {
		return false;
	}

	@Override
	public void setSrcPath(Object selectedPath) {
		
	}
}
