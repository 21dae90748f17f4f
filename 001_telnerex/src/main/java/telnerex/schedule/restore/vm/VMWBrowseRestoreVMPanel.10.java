package telnerex.schedule.restore.vm;
import com.jidesoft.grid.SortableTreeTableModel;
import com.jidesoft.grid.TreeTable;
import com.jidesoft.popup.JidePopup;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.VMDataStoreInfo;
import telnerex.msgs.EVGui.VMHostInfo;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptionsNic;
import telnerex.net.CvEntity;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.vm.wizard.VSARestoreUtilities;
import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.AbstractCellEditor;
import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;

public class VMWBrowseRestoreVMPanel extends JPanel implements CommCellAware {

    private CVTask task = null;
    private TreeTable jxTable;
    private DestinationPathModel jXmodel;
    private boolean isVMRestore = false;
    private VMInfoCacheHandler vmInfoCacheHandler = null;
    private VSVendor vendor = VSVendor.VMW;
    private boolean isConvertVMToAzure = false;
    private boolean isConvertVMToAmazon;
    private boolean isConvertVMToAzureV2;
    private boolean isConvertVMToVMWare;
    private boolean isConvertVMToRedHat;
    private boolean isRestoreToAzure = false;
    private boolean isAttachToNewInstance = false;

    public enum ChangeEvent {
        ESX_CHANGE, DATASTORE_CHANGE;

    };

    public class ESXCellEditor extends AbstractCellEditor implements TableCellEditor, BrowsePath {

        private JLabel jLabel = new JLabel("ESX/Data Store");
        private int row = 0;
        private int col = 0;
        private JTable table = null;
        private JidePopup popup;
        private VMWBrowseDestinationDialogEx browseDestinationDialogEx;
        private VMWBrowseDestinationDialogBase browseDestinationDialog;

        @Override
        public void setSrcPath(Object obj) {

            if (obj != null) {
                TreeNode node = (TreeNode) table.getModel().getValueAt(row, 0);
                String oldValue = node.getEsxServerName();
                jLabel.setText(((VMHostInfo) obj).getEsxServerName());
                node.setHostInfo((VMHostInfo) obj);
                node.setEsxServerName(((VMHostInfo) obj).getEsxServerName());
                // A new host always invalidates the inventory path and resource pool picked under
                // the old one.
                node.setVmInventoryPath("");
                node.setRPoolVAppName("/");
                node.setResPoolInfo(null);
                boolean dataStoreChanged = false;
                // OpenStack takes cluster and datacenter straight from the host and skips all
                // datastore, network and template handling below.
                if (vendor == VSVendor.OPENSTACK) {
                    node.setEsxServerName(((VMHostInfo) obj).getEsxServerName());
                    node.setCluster(((VMHostInfo) obj).getDnsHostName());
                    node.setDatacenter(((VMHostInfo) obj).getDataCenterName());
                } else {
                    // For VMware targets the cluster comes from the DNS host name; with none the
                    // cluster is blanked and the label keeps the ESX name.
                    if ((vendor == VSVendor.VMW || isConvertVMToVMWare) &&
                            ((((VMHostInfo) obj).getDnsHostName() == null) || ((VMHostInfo) obj).getDnsHostName().isEmpty())) {
                        node.setCluster("");
                    } else if (vendor == VSVendor.VMW || isConvertVMToVMWare) {
                        jLabel.setText(((VMHostInfo) obj).getDnsHostName());
                        node.setCluster(((VMHostInfo) obj).getDnsHostName());
                    }

                    node.getDataStoreBox().setDataStoreList(vmInfoCacheHandler.getDataStores(node.getEsxServerName()));
                    // Listeners hear of the ESX change before any datastore prompt, so they see
                    // the new host with the old datastore still set.
                    fireChangeEvent(ChangeEvent.ESX_CHANGE, oldValue, node.getEsxServerName());

                    if (((VMHostInfo) obj).getDataStore() != null && ((VMHostInfo) obj).getDataStore().size() > 0
                            && ((VMHostInfo) obj).getDataStore().get(0) != null) {
                        VMDataStoreInfo dataStoreInfo = ((VMDataStoreInfo) ((VMHostInfo) obj).getDataStore().get(0));
                        String newDataStore = dataStoreInfo.getDataStoreName();
                        String message = IdasStringBank.Do_you_want_to_restore_all_Disks_to_selected_datastore.getI18n();
                        if (isConvertVMToAzure || isConvertVMToAzureV2 || isRestoreToAzure) {
                            message = IdasStringBank.Do_you_want_to_restore_all_Disks_to_selected_storage_account.getI18n();
                        }
                        // Index 0 is taken as the Yes answer; only then is the new datastore
                        // pushed down to every child row and their lists refreshed.
                        int msg = telnerex.cte.component.Utilities.showYesNoMessage(MessageFormat.format(message, newDataStore), StringBank.CONFIRM.getI18n());
                        if (msg == 0) {
                            dataStoreChanged = true;
                            node.setDataStoreName(newDataStore);
                            node.setDataStoreObj(dataStoreInfo);
                            for (TreeNode childNode : node.getChildren()) {
                                childNode.setDataStoreName(newDataStore);
                                childNode.setDataStoreObj(dataStoreInfo);
                            }
                            node.getDataStoreBox().setDataStoreList(vmInfoCacheHandler.getDataStores(node.getEsxServerName()));
                            node.updateDataStoresOfChildren(vmInfoCacheHandler.getDataStores(node.getEsxServerName()));

                        } else {
                            //Just set the cell rather than toggling row selection and updating rows.
                            node.setDataStoreName(newDataStore);
                            node.setDataStoreObj(dataStoreInfo);
                        }

                    } else if (!oldValue.equals(node.getEsxServerName())) {
                        node.setDataStoreName("");
                        node.setDataStoreObj(null);
                    }

                    // Compared ignoring case, unlike the checks around it, so a host name
                    // differing only in case does not reload the datastore lists.
                    if (!oldValue.equalsIgnoreCase(node.getEsxServerName())) {
                        node.getDataStoreBox().setDataStoreList(vmInfoCacheHandler.getDataStores(node.getEsxServerName()));
                        node.updateDataStoresOfChildren(vmInfoCacheHandler.getDataStores(node.getEsxServerName()));
                        // Templates are reloaded only when both hosts resolve to a datacenter and
                        // the two differ, since templates are shared within one datacenter.
                        if (isAttachToNewInstance && vmInfoCacheHandler.getDataCenter(oldValue) != null && vmInfoCacheHandler.getDataCenter(node.getEsxServerName()) != null
                                && !vmInfoCacheHandler.getDataCenter(oldValue).equalsIgnoreCase(vmInfoCacheHandler.getDataCenter(node.getEsxServerName())))
                            node.getAMISelectionBox().setAMIList(vmInfoCacheHandler.getTemplateCache(node.getEsxServerName()));
                    }
                    // RHEV children mirror whatever the parent combo now shows, or null when
                    // nothing is selected.
                    if (vendor == VSVendor.REDHAT) {
                        for (TreeNode child : node.getChildren()) {
                            child.setDataStoreName(node.getDataStoreBox().getSelectedItem() == null ? null : node.getDataStoreBox().getSelectedItem().toString());
                        }
                    }

                    if (!oldValue.equals(node.getEsxServerName())) {
                        node.setrPoolVAppName("/");
                        node.setVmInventoryPath("");
                        //Clear out Network and security group lists
                        if ((vendor == VSVendor.AMAZON || isConvertVMToAmazon) && !isConvertVMToVMWare) {
                            node.setrPoolVAppName("");
                            ArrayList l1 = new ArrayList();
                            ArrayList l2 = new ArrayList();

                            node.setNicAdapters(l1);
                            node.setSecurityGroups(l2);
                        }
                    }

                    // Azure NIC choices are tied to the old host, so network, subnet and display
                    // name are blanked every time a host is picked.
                    if(isRestoreToAzure){
                        ArrayList<VMWAdvancedRestoreOptionsNic> nicOptions = node.getNicAdapters();
                        if(nicOptions != null) {
                            for (VMWAdvancedRestoreOptionsNic nicOption : nicOptions) {
                                nicOption.setNetworkName("");
                                nicOption.setSubnetId("");
                                nicOption.setNetworkDisplayName("");
                            }
                        }
                    }
                }
                // Other selected rows get the same host; the table is then redrawn as a whole
                // because child rows changed too.
                updateESXServerForSelectedRows(node, dataStoreChanged, col);
                ((SortableTreeTableModel) table.getModel()).fireTableDataChanged();
            }

            // Runs even when obj is null, so cancelling the browse still closes the dialog and the
            // popup.
            if (browseDestinationDialog != null) {
                browseDestinationDialog.setVisible(false);
            } else {
                browseDestinationDialogEx.setVisible(false);
            }
            popup.getContentPane().setVisible(false);
            popup.setVisible(false);
            popup.hidePopup();

        }
    }

    public class DataStoreCellEditor extends AbstractCellEditor implements TableCellEditor {

        @Override
        public Object getCellEditorValue() {
            return null;
        }

        @Override
        public Component getTableCellEditorComponent(final JTable treeTable, Object obj,
                boolean bln, final int rowIndex, final int column) {
            // Cells holding some other component, such as a label, are shown as they are instead
            // of the datastore combo.
            if (!(treeTable.getModel().getValueAt(rowIndex, column) instanceof DataStoreBox)) {
                if (treeTable.getModel().getValueAt(rowIndex, column) instanceof Component) {
                    return (Component) treeTable.getModel().getValueAt(rowIndex, column);
                }
            }
            final DataStoreBox box = (DataStoreBox) treeTable.getModel().getValueAt(rowIndex, column);
            // Closes the combo's drop-down when focus moves away.
            box.addFocusListener(new FocusListener() {

                @Override
                public void focusGained(FocusEvent fe) {
                }

                @Override
                public void focusLost(FocusEvent fe) {
                    box.hidePopup();
                }
            });
            // add the rows that are selected
            setSelectedRows(jxTable.getSelectedRows(), rowIndex);
            if (!(treeTable.getModel().getValueAt(rowIndex, 0) instanceof TreeNode)) {
                return box;
            }

            final TreeNode selectedNode = (TreeNode) treeTable.getModel().getValueAt(rowIndex, 0);
            TreeNode node = selectedNode;
            // Child rows list the datastores of their parent's host, so the lookup moves up one
            // level.
            if (node.getLevela() != 0) {
                if (node.getParent() != null) {
                    node = node.getParent();
                }
            }
            VSVendor destinationVendor = task.getRestoreOptions().getVolumeRstOption(false).getDestinationVendor();

            String esxName = "";
            // For these targets datastores are chosen per disk, so the host row shows an empty
            // label.
            if ((destinationVendor == VSVendor.REDHAT || destinationVendor == VSVendor.NUTANIX || destinationVendor == VSVendor.FUSIONCOMPUTE) && selectedNode.getLevela() == 0) {
                return new JLabel();
            }
            // For Amazon conversion the host name comes from the conversion combo, and the cache
            // is filled from the restore options' ESX server name.
            if (isConvertVMToAmazon) {
                JComboBox boxx = node.getVmConversionCombo1();
                if (boxx != null && (boxx.getSelectedItem() != null)) {
                    esxName = boxx.getSelectedItem().toString();
                    //populate the data stores for the selected AMI
                    if (vmInfoCacheHandler.getDataStores(esxName, true) == null) {
                        telnerex.components.Utilities.setBusyCursor();
                        populateConversionInfo(task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getEsxServerName());
                        telnerex.components.Utilities.resetBusyCursor();
                    }
                }
            } else {
                esxName = node.getEsxServerName();
                // A FusionCompute name such as "site/host" is cut to "host"; names with more than
                // one slash are left whole.
                if (vendor == VSVendor.FUSIONCOMPUTE && esxName.contains("/")) {
                    if (esxName.split("/").length == 2) {
                        esxName = esxName.split("/")[1];
                    }
                }
                // These targets need a host before datastores can be listed; the plain combo is
                // returned without loading anything.
                if ((isConvertVMToAzure || isConvertVMToAzureV2 || isRestoreToAzure || isConvertVMToVMWare || isConvertVMToRedHat) && (esxName == null || esxName.isEmpty())) {
                    if (isConvertVMToVMWare) {
                        telnerex.cte.component.Utilities.showErrorMessage(IdasStringBank.Please_enter_VMWare_ESXServer.getI18n());
                    }
                    if (isConvertVMToRedHat) {
                        telnerex.cte.component.Utilities.showErrorMessage(IdasStringBank.Please_enter_RHEV_Cluster.getI18n());
                    }
                    return box;
                }
                // populate the data stores for the selected esx server name
                CvEntity vCenterEntity = getSelectedVCenterEntity();
                // Points the cache at the chosen vCenter before any lookup so datastores come from
                // that server.
                if (vCenterEntity != null) {
                    vmInfoCacheHandler.setCvEntity(vCenterEntity);
                }

                if (VSARestoreUtilities.isDiskAttachRestore(task) && esxName != null && esxName.isEmpty()) {
                    telnerex.cte.component.Utilities.showErrorMessage(IdasStringBank.Please_select_a_VM.getI18n());
                    return box;
                }
                // Only a cache miss goes to the server, under a busy cursor.
                if (vmInfoCacheHandler.getDataStores(esxName, true) == null) {
                    telnerex.components.Utilities.setBusyCursor();
                    vmInfoCacheHandler.populateDataStoreCache(esxName);
                    telnerex.components.Utilities.resetBusyCursor();
                }
            }

            Vector dsInfo = vmInfoCacheHandler.getDataStores(esxName, true);
            if (isVMRestore) {
                box.addItemListener(new ItemListener() {

                    @Override
                    public void itemStateChanged(ItemEvent ie) {
                        if (ie.getStateChange() == ItemEvent.SELECTED) {
                            selectedNode.updateDescendantDataStoreSelection(ie.getItem());
                            if (treeTable instanceof TreeTable) {
                                ((TreeTable) treeTable).expandRow(rowIndex, true);
                            }
                            if (ie.getSource() instanceof DataStoreBox) {
                                // Changes made while the box itself fills its model are ignored,
                                // so refilling the list does not spread a selection to other rows.
                                if (!((DataStoreBox) ie.getSource()).isUpdatingModel() && ie.getItem() instanceof DataStoreItem) {
                                    updateDatastoreForSelectedRows((DataStoreItem) ie.getItem(), column);
                                }
                            }
                        }
                    }
                });
                // Host rows, Amazon, replication and the Azure OS disk must keep a datastore, so
                // the leading "-- Do Not Attach --" entry is dropped.
                if (isReplicationTask() || isConvertVMToAmazon || vendor == VSVendor.AMAZON || selectedNode.getLevela() == 0 || (isRestoreToAzure && selectedNode.isOSdisk())) {
                    if (dsInfo != null && !dsInfo.isEmpty() && dsInfo.get(0).toString().equals("-- Do Not Attach --")) {
                        dsInfo.remove(0);
                    }
                }

                // With nothing cached for Azure, a single "Select" item with an empty datastore
                // object keeps the combo usable.
                if ((isConvertVMToAzure || isConvertVMToAzureV2) && (dsInfo == null)) {
                    dsInfo = new Vector();
                    DataStoreItem item = new DataStoreItem(IdasStringBank.Select.getI18n());
                    item.setDataStoreObj(new VMDataStoreInfo());
                    dsInfo.add(item);
                }
                // Rows with no datastore yet get the list with the extra flag set; rows that have
                // one keep their current pick.
                if ((selectedNode.getDataStoreName() == null) || selectedNode.getDataStoreName().length() == 0) {
                    selectedNode.getDataStoreBox().setDataStoreList(dsInfo, true);
                    if (isConvertVMToAzure || isConvertVMToAzureV2) {
                        selectedNode.updateDataStoresOfChildren(dsInfo, true);
                    }
                } else {
                    selectedNode.getDataStoreBox().setDataStoreList(dsInfo);
                }
                // Azure children were filled above only when the parent had no datastore; other
                // targets always refresh the children.
                if (!isConvertVMToAzure && !isConvertVMToAzureV2) {
                    selectedNode.updateDataStoresOfChildren(dsInfo);
                }
            } else {
                // Outside VM restore the "-- Do Not Attach --" entry is never offered.
                if (dsInfo != null && !dsInfo.isEmpty() && dsInfo.get(0).toString().equals("-- Do Not Attach --")) {
                    dsInfo.remove(0);
                }
                selectedNode.getDataStoreBox().setDataStoreList(dsInfo, true);
            }

            return box;
        }
    }

    public class RowSelectCellRenderer extends DefaultTableCellRenderer {

        @Override
        public Component getTableCellRendererComponent(JTable table, Object o, boolean selected,
                boolean focused, int rowIndex, int vColIndex) {
            Component component;
            TreeNode node;
            if (table.getModel().getValueAt(rowIndex, 0) instanceof TreeNode) {
                node = (TreeNode) table.getModel().getValueAt(rowIndex, 0);
                // Child check boxes are disabled because they follow the parent row's box, never
                // the user.
                if (node.getLevela() != 0) {    // not a root node (hypervisor)
                    if (node.getSelectCB() != null) {
                        node.getSelectCB().setEnabled(false);
                    }
                }
                component = node.getSelectCB();
                return component;
            }
            // Rows without a tree node render nothing.
            return null;
        }

    }

    /**
     * Editor for the row selection check box of a tree node.
     */
    public class RowSelectCellEditor extends AbstractCellEditor implements TableCellEditor {

        @Override
        public Object getCellEditorValue() {
            return null;
        }

        @Override
        public Component getTableCellEditorComponent(JTable table, Object o, boolean selected,
                int rowIndex, int vColIndex) {
            Component component;
            TreeNode node;
            if (table.getModel().getValueAt(rowIndex, 0) instanceof TreeNode) {
                node = (TreeNode) table.getModel().getValueAt(rowIndex, 0);
                JCheckBox selectBox = node.getSelectCB();
                if (selectBox != null) {
                    // Any RowSelectItemListener already on the box is removed and a new one bound
                    // to this row, so each box carries one such listener for its current node.
                    RowSelectItemListener rsIL = new RowSelectItemListener();
                    ItemListener[] listeners = selectBox.getItemListeners();
                    for (ItemListener l : listeners) {
                        if (l instanceof RowSelectItemListener) {
                            rsIL = (RowSelectItemListener) l;
                            break;
                        }
                    }
                    selectBox.removeItemListener(rsIL);
                    rsIL = new RowSelectItemListener();
                    rsIL.setSelectedNode(node);
                    selectBox.addItemListener(rsIL);
                }
                component = node.getSelectCB();
                return component;
            }
            return null;
        }

        //Custom ItemListener that keeps N x children boxes of the row selection check box in sync with itself.
        private class RowSelectItemListener implements ItemListener {

            /**
             * The row whose check box drives its children.
             */
            private TreeNode selectedNode; //parent

            public void setSelectedNode(TreeNode selectedNode) {
                this.selectedNode = selectedNode;
            }

            @Override
            public void itemStateChanged(ItemEvent ie) {
                if (selectedNode == null) {
                    return;
                }
                ArrayList children = selectedNode.getChildren();
                if (children == null) {
                    return;
                }
                for (Iterator it = children.iterator(); it.hasNext();) {
                    TreeNode child = (TreeNode) it.next();
                    // Each child box is enabled just long enough to set its state, then disabled
                    // again to stay read-only.
                    child.getSelectCB().setEnabled(true);
                    child.getSelectCB().setSelected(ie.getStateChange() == ItemEvent.SELECTED);
                    child.getSelectCB().setEnabled(false);
                }
                // Redraws so the children's new check state shows at once.
                if (jXmodel != null) {
                    jXmodel.fireTableDataChanged();
                }
            }

        }
    }


    public class RenameDiskCellEditor extends AbstractCellEditor implements TableCellEditor {

        private JTextField field = new JTextField();
        private TreeNode treeNode = null;
        private int rowNum = 0;

        public RenameDiskCellEditor() {
            // Drops the field's default key bindings so keys go to the table editing instead.
            field.resetKeyboardActions();
            // Writes the text back when focus leaves, so a name typed and left without pressing
            // Enter is still kept on the row's node.
            field.addFocusListener(new java.awt.event.FocusListener() {

                @Override
                public void focusGained(FocusEvent fe) {
                }

                @Override
                public void focusLost(FocusEvent fe) {
                    ((TreeNode) jXmodel.getValueAt(rowNum, 0)).setNewName(field.getText());
                }
            });
        }

        @Override
        public Component getTableCellEditorComponent(JTable table, Object value, boolean bln, int rowNumber, int col) {
            treeNode = (TreeNode) table.getModel().getValueAt(rowNumber, 0);
            rowNum = rowNumber;
            // Selects the edited row so the rename applies to the row being shown.
            table.setRowSelectionInterval(rowNumber, rowNumber);
            // A child disk with no new name starts empty rather than showing text from the last
            // edited row.
            if (treeNode.getLevela() != 0 && (treeNode.getNewName() == null || treeNode.getNewName().trim().length() == 0)) {
                field.setText("");
            }
            if (treeNode.getLevela() != 0)
                field.setBorder(BorderFactory.createEtchedBorder());
            // A non-blank cell value always wins over the cleared text.
            if (value != null && value.toString().trim().length() != 0) {
                field.setText(value.toString());
            }
            return field;
        }

        @Override
        public Object getCellEditorValue() {
            return field.getText();
        }
    }

}
