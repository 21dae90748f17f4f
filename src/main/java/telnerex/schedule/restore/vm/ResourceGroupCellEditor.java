/*
 * A table cell editor that offers a combo box of resource group names for the TreeNode in the
 * edited row. The names are browsed from the "\Resource Groups" inventory path of the parent's
 * selected entity, then cached for later edits. When the user picks an entry, the choice is stored
 * as the node's server name and handed to the parent, and editing stops. getCellEditorValue
 * returns null, so the node is changed directly rather than through the editor value.
 */
package telnerex.schedule.restore.vm;

import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.EVGui.BrowseInventory;
import telnerex.msgs.EVGui.VMInventoryInfo;
import telnerex.msgs.TMMsg.DiskLevelVMRestoreOption;
import telnerex.net.CvEntity;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * 
 * @description this class is used for showing the esx server list when 
 * multiple resource groups are available for some of the virtual machines
 * 
 *
 */
class ResourceGroupCellEditor extends AbstractCellEditor implements TableCellEditor, ActionListener {
	private VSABrowseRestorePanelBase parent = null;
	/**
	 * The row of the current edit, saved so that actionPerformed can find its node.
	 */
	private int row;
	private int column;
	private ArrayList<String> resourceGroupsCache = null;
	/**
	 * default constructor
	 * @param parent
	 */
	public ResourceGroupCellEditor(VSABrowseRestorePanelBase parent) {
		this.parent = parent;
	}

	/* (non-Javadoc)
	 * @see javax.swing.CellEditor#getCellEditorValue()
	 */
	public Object getCellEditorValue() {
		return null;
	}
	
	public ArrayList<String> getResourceGroupsCache() {
		// The cache is built only when the browse returns a non-null list. Otherwise it stays null
		// and each later call browses again, returning an empty list in the meantime.
		if (resourceGroupsCache == null ) {
			BrowseInventory browseInv = getResourceGroups();
			if (browseInv != null && browseInv.getInventoryInfo(false) != null) { // - $nls
				List<VMInventoryInfo> list = browseInv.getInventoryInfo(false);
				if (list != null) {
					resourceGroupsCache = new ArrayList<String>();
					for (VMInventoryInfo vminventory : list) {
						resourceGroupsCache.add(vminventory.getName());
					}
				}
			}
		}
		return (resourceGroupsCache == null) ? new ArrayList<String>() : resourceGroupsCache;
	}
	
	private BrowseInventory getResourceGroups() {
		// The browse uses the destination client, the disk-level server name and credentials, and
		// an instance entity built from the selected entity's instance and client ids.
		CvEntity cventity = this.parent.getSelectedVCenterEntity();
		Integer clientId = this.parent.task.getRestoreOptions().getDestination().getDestClient().getClientId();
		String inventoryPath = "\\Resource Groups";
		DiskLevelVMRestoreOption option = this.parent.task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption();
		InstanceEntity entity = new InstanceEntity();
		entity.setInstanceId(cventity.getInstanceId());
		entity.setClientId(cventity.getClientId());

		try {
			return VMWIDAContext.getBrowseInventory(cventity,
					clientId, inventoryPath,
					null, option.getEsxServerName(),
					option.getUserPassword(), entity);
		} catch (Exception e6) {
			e6.printStackTrace();
			// A failure is printed and gives an empty inventory instead of propagating.
			return new BrowseInventory();
		}
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.TableCellEditor#getTableCellEditorComponent(javax.swing.JTable, java.lang.Object, boolean, int, int)
	 */
	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column) {
		this.row = row;
		this.column = column;
		// Records the table's current selection and the edited row with the parent before the
		// combo box is built.
		this.parent.setSelectedRows(table.getSelectedRows(), row);
		
		if (this.resourceGroupsCache == null) {
			try {
				getResourceGroupsCache();
			} catch (Exception e)  {
				e.printStackTrace();
				return new JComboBox();
			}
		}
		// A failed browse leaves the cache null and gives an empty combo box.
		if (this.resourceGroupsCache == null) {
			return new JComboBox();
		} else  {
			// A new combo box is built for each edit; column 0 of the model holds the row's
			// TreeNode.
			JComboBox lists = new JComboBox(this.resourceGroupsCache.toArray());
			TreeNode node = (TreeNode) table.getModel().getValueAt(row, 0);
			if (node.getEsxServerName() != null)
			{
				// Preselects the node's current value only when it is one of the cached names;
				// otherwise the combo box keeps its default first entry.
				int index = ((DefaultComboBoxModel)lists.getModel()).getIndexOf(node.getEsxServerName());
				if (index != -1) {
					lists.setSelectedIndex(index);
				}
			}
			// The listener is added after the preselection, so setting the initial index does not
			// trigger actionPerformed.
			lists.addActionListener(this);
			return lists;
		}
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent evt) {
		TreeNode node = (TreeNode) this.parent.jxTable.getModel().getValueAt(row, 0);
		node.setEsxServerName((String)((JComboBox)evt.getSource()).getSelectedItem());
		// Hands the updated node to the parent, and then ends editing so the table leaves edit
		// mode.
		this.parent.updateESXServerForSelectedRows(node, false, 3);
		this.parent.jxTable.getCellEditor().stopCellEditing();
	}
}
