/*
 * Supplies the datastore column's editor: it returns the DataStoreBox held in the model cell after
 * filling it with datastores for the row's host. The host key is built per vendor from the row
 * node or its parent, and datastores come from the parent panel's VMInfoCacheHandler, which is
 * filled on a cache miss. It records the table selection with the parent and, for OpenStack,
 * prunes that selection down to rows that share the edited row's availability zone and hypervisor.
 * A listener on the box pushes a chosen datastore to descendant nodes and, through the parent, to
 * the other selected rows. The OpenStack prune relies on the selection having been recorded first.
 */
package telnerex.schedule.restore.vm.components;

import com.jidesoft.grid.TreeTable;

import telnerex.cte.component.Utilities;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.VMDataStoreInfo;
import telnerex.net.CvEntity;
import telnerex.schedule.restore.vm.DataStoreBox;
import telnerex.schedule.restore.vm.DataStoreItem;
import telnerex.schedule.restore.vm.TreeNode;
import telnerex.schedule.restore.vm.VMInfoCacheHandler;
import telnerex.schedule.restore.vm.VSABrowseRestorePanelBase;
import telnerex.schedule.restore.vm.VSARestoreConfigOpenstackDlg;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractCellEditor;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

public class DataStoreCellEditor extends AbstractCellEditor
  implements TableCellEditor {

  private VSVendor vendor;
  private VSABrowseRestorePanelBase parent;

  public DataStoreCellEditor(VSVendor vendor, VSABrowseRestorePanelBase parent) {
    this.vendor = vendor;
    this.parent = parent;
  }

  public Component getTableCellEditorComponent(
      final JTable  treeTable,
      Object    value,
      boolean   isSelected,
      final int   rowIndex,
      final int   column
      ) {

    // A DataStoreBox cell continues below to be filled; any other Component in the cell is
    // returned as the editor unchanged.
    if ((treeTable.getModel().getValueAt(rowIndex,column)) instanceof DataStoreBox) {
      // Do nothing.
    } else if ((treeTable.getModel().getValueAt(rowIndex,column)) instanceof Component &&
               ! (treeTable.getModel().getValueAt(rowIndex,column) instanceof DataStoreBox)) {
      return (Component)treeTable.getModel().getValueAt(rowIndex,column);
    }

    final DataStoreBox dataStoreBox = (DataStoreBox)treeTable.getModel().getValueAt(rowIndex,column);
    // OpenStack conversions need the parent node's availability zone (kept as its ESX server
    // name); when it is null, blank or still the "Select" placeholder, an error is shown and the
    // box is returned without loading datastores.
    if (parent.isVMConversion() && vendor == VSVendor.OPENSTACK) {
      TreeNode vm = null;
      if ((treeTable.getModel().getValueAt(rowIndex, 0)) instanceof TreeNode) {
        vm = (TreeNode) treeTable.getModel().getValueAt(rowIndex, 0);
        if (vm != null && vm.getParent() != null &&
            (vm.getParent().getEsxServerName() == null ||
                vm.getParent().getEsxServerName().trim().length() == 0 ||
                vm.getParent().getEsxServerName().equals(IdasStringBank.Select.getI18n()))) {
          Utilities.showErrorMessage(IdasStringBank.Please_enter_Openstack_Availability_Zone.getI18n());
          return dataStoreBox;
        }
      }
    }

    // Records the current selection together with the edited row so later bulk updates know which
    // rows to touch.
    TreeTable vsaBrowseRestorePanelTable = parent.getTable();
    if (vsaBrowseRestorePanelTable != null) {
      parent.setSelectedRows (vsaBrowseRestorePanelTable.getSelectedRows (), rowIndex);
    }

    // For OpenStack, level-0 rows are always dropped from the selection, and a child row is
    // dropped when its parent differs from the edited row's parent and has a different datacenter
    // (zone) or cluster (hypervisor). Example: edited row under parent A with zone z1 and
    // hypervisor h1; a row under B (z1, h2) is removed, a row under C (z1, h1) stays.
    if (vendor == VSVendor.OPENSTACK && (treeTable.getModel().getValueAt(rowIndex, 0)) instanceof TreeNode) {
      TreeNode vmNode = (TreeNode) treeTable.getModel().getValueAt(rowIndex, 0);
      TreeNode parentOfRow = vmNode.getParent();
      String azone = null;
      String hypervisor = null;

      if (parentOfRow != null) {
        azone = parentOfRow.getDatacenter();
        hypervisor = parentOfRow.getCluster();
      }

      // Rows are collected first and removed after the loop, since removing from the HashSet while
      // iterating it would throw ConcurrentModificationException.
      List<TreeNode> disabledAZ = new ArrayList<>();
      HashSet<TreeNode> selectedRows = parent.getSelectedRows();
      if (selectedRows != null) {
        for (TreeNode selRow : selectedRows) {
          if (selRow.getLevela() == 0) {
            disabledAZ.add(selRow);
          } else if (selRow.getParent() != null &&
                  azone != null && hypervisor != null && parentOfRow != null) {
            if (!selRow.getParent().equals(parentOfRow)) {
              if (!selRow.getParent().getDatacenter().equals(azone) ||
                      !selRow.getParent().getCluster().equals(hypervisor)) {
                disabledAZ.add(selRow);
              }
            }
          }
        }
      }
      if (!disabledAZ.isEmpty()) {
        for (TreeNode remRow : disabledAZ) {
          selectedRows.remove(remRow);
        }
      }
    }

    if ((treeTable.getModel().getValueAt(rowIndex, 0)) instanceof TreeNode) {
      final TreeNode locNode = (TreeNode)treeTable.getModel().getValueAt(rowIndex,0);
      // Host lookups use the row itself for level-0 or parentless rows, otherwise its parent, so
      // disk rows use their VM's host.
      final TreeNode node = (locNode.getLevela() == 0 || locNode.getParent()==null) ? locNode : locNode.getParent();
      // For these vendors the top-level row gets an empty label instead of a datastore list.
      if ((vendor== VSVendor.REDHAT || vendor==VSVendor.NUTANIX || vendor == VSVendor.FUSIONCOMPUTE) && locNode.getLevela() == 0) {
        return new JLabel();
      }
      String esxName = "";
      VMInfoCacheHandler vms = parent.getVMInfoCacheHandler();
      // Without a cache handler the box is returned with whatever list it already has.
      if (vms == null)
          return dataStoreBox;
      esxName = node.getEsxServerName();
      
      // for FC, pass cluster name
      if ((vendor== VSVendor.FUSIONCOMPUTE) && esxName.isEmpty())
          esxName = node.getCluster();
      
      // For Azure vendors the key is the ESX server name, replaced by "|" followed by the
      // datacenter when a datacenter is set; with no key the box is returned as is.
      if (vendor == VSVendor.AZURE_V2 || vendor == VSVendor.AZURE_STACK) {
    	  esxName = node.getEsxServerName();
    	  if (node.getDatacenter() != null && !node.getDatacenter().isEmpty())
    		  esxName = "|" + node.getDatacenter();
    	  if(esxName == null || esxName.isEmpty())  
    		  return dataStoreBox;
      } else if (vendor == VSVendor.OPENSTACK) {
        // For OpenStack the host GUID is used; failing that, datacenter, cluster and ESX name are
        // joined with SPLITTER, skipping empty parts. Example: datacenter "dc", cluster "c1", no
        // ESX name gives "dc" + SPLITTER + "c1"; if all three are empty the box is returned
        // unchanged.
        esxName = node.getHostGuid();
        if (esxName == null || esxName.isEmpty()) {
          StringBuffer formHierachyKey = new StringBuffer();
          if (node.getDatacenter() != null && !node.getDatacenter().isEmpty()) {
            formHierachyKey.append(node.getDatacenter());
          }

          if (node.getCluster() != null && !node.getCluster().isEmpty()) {
            formHierachyKey.append(VSARestoreConfigOpenstackDlg.SPLITTER).append(node.getCluster());
          }

          if (node.getEsxServerName() != null && !node.getEsxServerName().isEmpty()) {
            formHierachyKey.append(VSARestoreConfigOpenstackDlg.SPLITTER).append(node.getEsxServerName());
          }
          esxName = formHierachyKey.toString();
          if (esxName.isEmpty()) {
            return dataStoreBox;
          }
        }
      }

      final TreeNode selectedNode = locNode;
      CvEntity cvEntity = parent.getSelectedVCenterEntity();
      // The entity is set on the handler before any cache fill so the fetch targets the selected
      // vCenter.
      if(cvEntity != null)
        vms.setCvEntity(cvEntity);
      // A cache miss triggers a blocking fill under a busy cursor; the second lookup below reads
      // the freshly filled cache and can still be null.
      if (vms.getDataStores(esxName, true) == null) {
        telnerex.components.Utilities.setBusyCursor();
        vms.populateDataStoreCache(esxName);
        telnerex.components.Utilities.resetBusyCursor();
      }
      Vector dataStores = vms.getDataStores(esxName, true); 

      // Outside VM restore (and not OpenStack) a leading "-- Do Not Attach --" entry is removed,
      // and the node's box is given the list without attaching a selection listener.
      if (!parent.isVMRestore() && vendor != VSVendor.OPENSTACK) {
        if ((dataStores != null && !dataStores.isEmpty()) &&
          ((DataStoreItem)dataStores.firstElement()).toString().equals("-- Do Not Attach --"))
        dataStores.remove(0);
         selectedNode.getDataStoreBox().setDataStoreList(dataStores, true);
      } else {
        // On a new selection the item is pushed to all descendant nodes and the row is expanded so
        // they are visible. The update is applied to other selected rows only when the box is not
        // updating its model itself, so programmatic list changes do not spread.
        dataStoreBox.addItemListener(new ItemListener() {
          public void itemStateChanged(ItemEvent event) {
            if (event.getStateChange() == ItemEvent.SELECTED) {
              selectedNode.updateDescendantDataStoreSelection(event.getItem());
              if(treeTable instanceof TreeTable){
                ((TreeTable) treeTable).expandRow(((TreeTable) treeTable).getRowAt(rowIndex), true);
              }

              // update selected nodes
              if (event.getSource() instanceof DataStoreBox && !((DataStoreBox)event.getSource()).isUpdatingModel() && event.getItem() instanceof DataStoreItem) {
                parent.updateDatastoreForSelectedRows((DataStoreItem)event.getItem(), column);
              }
            }
          };
        });

        // This will remove the "-- Do Not Attach --" entry from the combo box choice.
        if ((parent.isReplicationTask() ||
                vendor == VSVendor.AMAZON ||
                selectedNode.getLevela() == 0 || vendor == VSVendor.OPENSTACK ||
                ((vendor == VSVendor.AZURE || vendor == VSVendor.AZURE_V2 || vendor == VSVendor.AZURE_STACK) && selectedNode.isOSdisk())
                ) &&
          (dataStores != null && !dataStores.isEmpty()) &&
          ((DataStoreItem)dataStores.firstElement()).toString().equals("-- Do Not Attach --"))
          dataStores.remove(0);
        
        // for Azure, offer a placeholder entry when no datastores are known
        if ((vendor == VSVendor.AZURE ||vendor == VSVendor.AZURE_V2 || vendor == VSVendor.AZURE_STACK) && dataStores == null) {
        	dataStores = new Vector();
        	// The placeholder carries an empty VMDataStoreInfo as its data store object.
        	DataStoreItem dsitem = new DataStoreItem(IdasStringBank.Select.getI18n());
        	VMDataStoreInfo vmDSInfo = new VMDataStoreInfo();
        	dsitem.setDataStoreObj(vmDSInfo);
        	dataStores.add(dsitem);
        }
 
        // The two-argument setDataStoreList form is used only while the node has no datastore name
        // yet; Azure vendors also pass that form down to the children.
        if (selectedNode.getDataStoreName() == null || selectedNode.getDataStoreName().length() == 0) {
          selectedNode.getDataStoreBox().setDataStoreList(dataStores, true);
          if (vendor == VSVendor.AZURE || vendor == VSVendor.AZURE_V2 || vendor == VSVendor.AZURE_STACK)
            selectedNode.updateDataStoresOfChildren(dataStores, true);
        } else {
          selectedNode.getDataStoreBox().setDataStoreList(dataStores);
        }
        if (vendor != VSVendor.AZURE && vendor != VSVendor.AZURE_V2 || vendor != VSVendor.AZURE_STACK)
        	selectedNode.updateDataStoresOfChildren(dataStores);
      }
    }

    return dataStoreBox;
  }
  /**
   * Returns null because the chosen datastore is applied through the box's listener, not through
   * the table's edit value.
   */
  public Object getCellEditorValue() {
    return null;
  }

}
