/*
 * Builds a Swing panel for a virtual-server subclient's filters: a checkbox for backup-set level
 * filters, one VM filters panel (the rules-based content panel or the plain VM filters panel,
 * picked by a feature switch), and a disk filters panel that is shown only for some vendors. The
 * constructor runs init, which creates the child panels before it builds the checkbox, because the
 * checkbox's starting selection can load backup-set filters into those panels at once. Toggling
 * the checkbox later loads those filters again or removes disabled rows. The public getters and
 * addToVMFilters forward to whichever VM filters panel init created.
 */
package telnerex.ida.idas.vmw;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.ida.common.subclient.GetDoNotBackupSubclient;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.App.VirtualServerSubclientProp;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.VMSubclientDiskFilterList;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.VirtualServer.VMSubClientEntity;
import telnerex.treenode.SubClientNode;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class VMWSubclientFiltersPanel extends JPanel {
	
	private static final long serialVersionUID = 1L;
	
	private final IContext context;
	private final PDialog parent;
	private final SubClientNode node;
	private final boolean isSnapSubclient;
	VMSubClientEntity contentEntity = null;
	private final VirtaulServerInstanceInfo vsInstanceInfo;
	
	/**
	 * After init, exactly one of vmFiltersPanel and vmFiltersPanelEnhanced is non-null, and each
	 * method that uses them checks the enhanced one first or falls back to the other.
	 */
	private VMWSubclientVMFiltersPanel vmFiltersPanel = null;
	private VMWSubclientContentBasicPanel vmFiltersPanelEnhanced = null;
	private VMWSubclientVMDisksFiltersPanel vmDisksFiltersPanel = null;
	
	

	
	
	public VMWSubclientFiltersPanel(IContext iContext, SubClientNode node,
			VirtaulServerInstanceInfo vsInstanceInfo_, boolean isSnapSubclient,
			PDialog parent) {
		this.context = iContext;
		this.node = node;
		this.vsInstanceInfo = vsInstanceInfo_;
		this.parent = parent;
		this.isSnapSubclient = isSnapSubclient;
		this.init();
	}

	
	/**
	 * The child panels must exist before getBackupSetFiltersCB runs, since a selected checkbox
	 * calls loadBackupSetFilters straight away and that method does nothing while the panels are
	 * null.
	 */
	public void init(){
		this.setLayout(new  GridBagLayout());
		
		JPanel panel = new JPanel(new GridBagLayout());
		
		if (Utilities.isVSAVMFiltersRulesEnabled()) {
			vmFiltersPanelEnhanced = new VMWSubclientContentBasicPanel(context, node, vsInstanceInfo, parent, true);
		} else {
			vmFiltersPanel = new VMWSubclientVMFiltersPanel(context, node, vsInstanceInfo, parent);
		}
		vmDisksFiltersPanel = new VMWSubclientVMDisksFiltersPanel(context, node, vsInstanceInfo, isSnapSubclient, parent);
		
		// Without instance info the vendor defaults to VMW, so the disk filters panel is shown
		// unless the subclient is turbo.
		VSVendor vendor = VSVendor.VMW;
		if (vsInstanceInfo != null) {
			vendor = vsInstanceInfo.getVendor();
		}
		
		LayoutUtils.addRow(panel, null, getBackupSetFiltersCB(), true);
		LayoutUtils.addRow(this, panel, true);
		
		if (vmFiltersPanelEnhanced != null) {
			LayoutUtils.addRow(this, vmFiltersPanelEnhanced);
		} else {
			LayoutUtils.addRow(this, vmFiltersPanel);
		}
		
		// Disk filters are shown only for vendors that support them and never for turbo subclients
		if ((vendor == VSVendor.VMW || vendor == VSVendor.OPENSTACK || vendor == VSVendor.AMAZON ||
				vendor == VSVendor.NUTANIX || vendor == VSVendor.FUSIONCOMPUTE || vendor == VSVendor.ORACLE_VM ||
				(Utilities.isDiskFiltersEnabledForAzure() && (vendor == VSVendor.AZURE || vendor == VSVendor.AZURE_V2|| vendor == VSVendor.AZURE_STACK)) || vendor == VSVendor.XEN_SERVER
				|| (node != null && vendor == VSVendor.MICROSOFT && ClientsUtil.getInstance(context).is10OrMoreRecentClient(node.getClientId())))
				&& (node == null || !node.isTurboSubClient())) {
			LayoutUtils.addRow(this, vmDisksFiltersPanel);
		} else {
			// When the disk filters panel is not added, the VM filters panel is given a 400 by 500
			// preferred size instead.
			if (vmFiltersPanelEnhanced != null) {
				vmFiltersPanelEnhanced.setPreferredSize(new Dimension(400,500));	
			} else {
				vmFiltersPanel.setPreferredSize(new Dimension(400,500));
			}
		}		
		
		LayoutUtils.fillRemaining(this);
	}
	
	/**
	 * Reads the do-not-backup subclient for this node's entity and expects a vector of exactly two
	 * items: one content entity and one disk filter list, in either order. The type of the first
	 * item decides which is which. Any other size leaves both null, so nothing is loaded. Each
	 * part is passed to its panel only when it has children or filters.
	 */
	private void loadBackupSetFilters() {
		VMSubClientEntity onlyContentEntity_ = null;
		VMSubclientDiskFilterList onlyDiskEntity_ = null;
		if (node != null && (vmFiltersPanel != null || vmFiltersPanelEnhanced != null) && vmDisksFiltersPanel != null) {
			if (onlyContentEntity_ == null
					&& onlyDiskEntity_ == null) {
				GetDoNotBackupSubclient gdns = new GetDoNotBackupSubclient(
						node.getEntity());
				Vector<Object> vmContent_ = gdns.getDoNotBackupContents();
				if (vmContent_ != null && vmContent_.size() == 2) {
					if (vmContent_.get(0) instanceof VMSubClientEntity) {
						onlyContentEntity_ = (VMSubClientEntity) vmContent_
								.get(0);
						onlyDiskEntity_ = (VMSubclientDiskFilterList) vmContent_
								.get(1);
					} else {
						onlyDiskEntity_ = (VMSubclientDiskFilterList) vmContent_
								.get(0);
						onlyContentEntity_ = (VMSubClientEntity) vmContent_
								.get(1);
					}
				}
			}
			if (onlyContentEntity_ != null
					&& !onlyContentEntity_.getChildren().isEmpty()) {
				if (vmFiltersPanelEnhanced != null) {
					vmFiltersPanelEnhanced.loadFiltersAtStart(onlyContentEntity_, true);
				} else {
					vmFiltersPanel.loadFiltersAtStart(onlyContentEntity_, true);
				}
			}
			if (onlyDiskEntity_ != null
					&& !onlyDiskEntity_.getFilters().isEmpty()) {
				vmDisksFiltersPanel.loadFiltersAtStart(onlyDiskEntity_);
			}
		}
	}


	/**
	 * Undoes a load by removing disabled rows from the active VM filters panel and from the disk
	 * filters panel. Any exception is printed and not rethrown, so the checkbox listener still
	 * resets the cursor normally.
	 */
	private void unloadBackupSetFilters() {
		try {
			if (vmFiltersPanel != null) {
				vmFiltersPanel.removeDisabledRows();
			} else if (vmFiltersPanelEnhanced != null) {
				vmFiltersPanelEnhanced.removeDisabledRows();
			}
			if (vmDisksFiltersPanel != null) {
				vmDisksFiltersPanel.removeDisabledRows();
			}
		}catch (Exception ex) {
			ex.printStackTrace();
		}
		
	}


	private JCheckBox getBackupSetFiltersCB() {
		JCheckBox backupSetFilterCb = new JCheckBox(IdasStringBank.Show_Backupset_Level_Filters.getI18n());
		// A new subclient (null node or id of zero or less), or one without virtual-server
		// properties, starts with the checkbox selected. Otherwise the stored
		// useBackupSetDiskFilters value is used.
		if (node != null && node.getId() > 0) {
			VirtualServerSubclientProp vsProp = node.getVirtualServerSubclientProp();
			if (vsProp!= null) {
				backupSetFilterCb.setSelected(vsProp.getUseBackupSetDiskFilters());
			} else {
				backupSetFilterCb.setSelected(true);
			}
			
		} else {
			backupSetFilterCb.setSelected(true);
		}
		
		if (backupSetFilterCb.isSelected()) {
			loadBackupSetFilters();
		} 
		
		// The busy cursor is reset in finally, so it is cleared even when loading or unloading
		// throws.
		backupSetFilterCb.addItemListener(new ItemListener() {
			
			@Override
			public void itemStateChanged(ItemEvent e) {
				try {
					Utilities.setBusyCursor(VMWSubclientFiltersPanel.this);
					if (e.getStateChange() == ItemEvent.SELECTED) {
						loadBackupSetFilters();
					} else
						unloadBackupSetFilters();
				} finally {
					Utilities.resetBusyCursor(VMWSubclientFiltersPanel.this);
				}
			}
		});
		
		return backupSetFilterCb;
	}
	
	
	/**
	 * Returns the content from the enhanced panel, or the filter list from the plain panel,
	 * whichever init created.
	 */
	public VMSubClientEntity getVMFilters() {
		if (vmFiltersPanelEnhanced != null) {
			return vmFiltersPanelEnhanced.getContent();
		} else {
			return vmFiltersPanel.getFiltersList();
		}
	}
	
	public VMSubclientDiskFilterList getVMDiskFilters() {
		return vmDisksFiltersPanel.getFiltersList();
	}
	
	/**
	 * Forwards to the disk filters panel. That panel is always created in init, even when it is
	 * not added to the layout.
	 */
	public boolean isUseBackupSetDiskFilterSetEnabled() {
		return vmDisksFiltersPanel.isUseBackupSetDiskFilterSetEnabled();
	}
	
	public void addToVMFilters(List<VMSubClientEntity> ents) {
		if (vmFiltersPanelEnhanced != null) {
			vmFiltersPanelEnhanced.addToModel(ents);
		} else {
			vmFiltersPanel.addToFiltersTable(ents);
		}
	}


	/**
	 * disableComponent takes a "disable" flag, so the argument is negated: passing true enables
	 * the disk filters panel.
	 */
	public void enableVMDiskFilter(boolean enableDiskFilter) {
		if (vmDisksFiltersPanel != null) {
			telnerex.cte.component.Utilities.disableComponent(vmDisksFiltersPanel, !enableDiskFilter);
		}
	}
}
