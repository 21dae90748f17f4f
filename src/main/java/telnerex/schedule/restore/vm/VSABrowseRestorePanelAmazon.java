/*
 * Amazon-specific restore panel that drives a table of source VMs and their disks for full VM
 * restore, conversion, replication and attaching volumes to a new or existing instance. getColumns
 * picks the column layout for the task mode, and the getValueAt, set-value and editable methods
 * map each column to TreeNode fields for top-level VM rows (level 0) and disk rows. The validators
 * walk the root rows before submission and leave a message in errorMessage on the first failure.
 * updateRestoreOptions and updateDiskRestoreOptions copy the edited node state into restore option
 * messages, and setVMNodeFromRestoreTask copies saved options back into a node.
 */
package telnerex.schedule.restore.vm;

import com.jidesoft.grid.RootExpandableRow;

import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.components.StringBank;
import telnerex.cte.common.SwingWorkerEx;
import telnerex.cte.component.Utilities;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.VMInventoryInfo;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptions;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptionsDisk;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptionsNic;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.schedule.CVTask;
import telnerex.schedule.VMBrowsePathNode;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.schedule.restore.vm.components.RenameDiskCellEditor;
import telnerex.schedule.restore.vm.components.RestoreAsCellEditor;
import telnerex.schedule.restore.vm.components.RowSelectCellEditor;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;

/**
 * Every mode switch below tests replication first, then VM restore or conversion, then
 * attach-to-new-VM, and treats everything else as attaching volumes to an existing instance.
 */
public class VSABrowseRestorePanelAmazon extends VSABrowseRestorePanelBase {
    /**
     * Four columns for restore and conversion: VM or disk, new instance name, availability zone,
     * and a configure button.
     */
    private String[] columnsPanelAmazonRestore = { IdasStringBank.VM_and_Disk_Amazon.getI18n(),
            IdasStringBank.Rename_Instance_as.getI18n(), IdasStringBank.Availability_Zone.getI18n(),
            IdasStringBank.Amazon_Options.getI18n() };

    /**
     * Same as the restore layout plus an untitled fifth column that holds the row selection
     * checkbox set up in initTableCellRendererForVMRestore.
     */
    private String[] columnsPanelAmazonLiveSync = { IdasStringBank.VM_and_Disk_Amazon.getI18n(),
            IdasStringBank.Rename_Instance_as.getI18n(), IdasStringBank.Availability_Zone.getI18n(),
            IdasStringBank.Amazon_Options.getI18n(), "" };

    /**
     * Attach-to-new-VM layout; it uses the same four headings as the restore layout, so column
     * indexes 1 to 3 mean the same in both.
     */
    private String[] attachDiskNewVMAmazonColumnPanel = { IdasStringBank.VM_and_Disk_Amazon.getI18n(),
            IdasStringBank.Rename_Instance_as.getI18n(), IdasStringBank.Availability_Zone.getI18n(),
            IdasStringBank.Amazon_Options.getI18n() };

    /**
     * Only three columns when attaching volumes to an existing instance, so column index 3 does
     * not exist in this layout.
     */
    private String[] attachDiskExistingVMAmazonColumnsPanel = { IdasStringBank.VM_and_Disk_Amazon.getI18n(),
            IdasStringBank.Restore_to_Existing_Instance.getI18n(),
            IdasStringBank.Attach_Volume_Rename_as.getI18n() };

    /**
     * Listeners keyed by event type; addChangeListener only ever stores lists under ESX_CHANGE.
     */
    private HashMap<ChangeEvent, List<PropertyChangeListener>> changeListeners = new HashMap<>();

    @Override
    public void addChangeListener(ChangeEvent changeName, PropertyChangeListener listener) {
        // Registrations for any event other than ESX_CHANGE, or with a null listener or name, are
        // dropped without notice; the list is created on the first registration.
        if (listener != null && changeName != null && changeName.equals(ChangeEvent.ESX_CHANGE)) {
            if (changeListeners.get(changeName) == null) {
                changeListeners.put(changeName, new ArrayList<PropertyChangeListener>());
            }
            changeListeners.get(changeName).add(listener);
        }
    }

    @Override
    public void fireChangeEvent(ChangeEvent changeName, Object oldValue, Object newValue) {
        if (changeListeners.get(changeName) == null) {
            return;
        }
        // Reference comparison, so two equal but distinct objects still notify, while passing the
        // same object twice, including null and null, sends nothing.
        if (oldValue == newValue) {
            return;
        }
        // Each listener receives a fresh event whose property name is the enum constant name, with
        // this panel as the source.
        for (PropertyChangeListener listener : changeListeners.get(changeName)) {
            listener.propertyChange(new PropertyChangeEvent(this, changeName.name(), oldValue, newValue));
        }
    }

    public VSABrowseRestorePanelAmazon(CVTask task, IGroupContext iGroupContext, boolean isVMSelectionNeeded,
            VMInfoCacheHandler vmInfocache, VSVendor destVendor, int noOfSrcVMsSelectedForConversion,
            boolean inplaceVMRestoreWizard) {
        super(task, iGroupContext, isVMSelectionNeeded, vmInfocache, destVendor, noOfSrcVMsSelectedForConversion,
                inplaceVMRestoreWizard);
        // selfRef is set before initUI so it is already available while the UI is built.
        this.selfRef = this;
        initUI();
    }

    public VSABrowseRestorePanelAmazon(CVTask task, IGroupContext iGroupContext, boolean isVMSelectionNeeded,
            VMInfoCacheHandler vmInfocache, VSVendor destVendor, int noOfSrcVMsSelectedForConversion,
            VirtaulServerInstanceInfo srcInfo, final JComponent panel, JPanel statuspanel,
            boolean inPlaceVMRestoreWizard) {
        super(task, iGroupContext, isVMSelectionNeeded, vmInfocache, destVendor, noOfSrcVMsSelectedForConversion,
                srcInfo, panel, statuspanel, inPlaceVMRestoreWizard);
        // Same set-up as the first constructor, with the source instance info and the host and
        // status panels passed through to the base class.
        this.selfRef = this;
        initUI();
    }

    /**
     * Replication is checked before VM restore, so a replication task gets the five-column layout
     * even if it also counts as a restore.
     */
    String[] getColumns() {
        if (isReplicationTask()) {
            return columnsPanelAmazonLiveSync;
        } else if (isVMConversion() || isVMRestore()) {
            return columnsPanelAmazonRestore;
        } else if (isAttachDiskToNewVM()) {
            return attachDiskNewVMAmazonColumnPanel;
        } else {
            return attachDiskExistingVMAmazonColumnsPanel;
        }
    }

    /**
     * Treats a row as a disk from its browse path; a null path is never a disk.
     */
    public boolean isDiskNode(VMBrowsePathNode node) {
        String nodePath = node.getBrowsePath();
        if (nodePath == null) {
            return false;
        }
        // Microsoft and VMware extension checks are case-sensitive; a Microsoft path without a
        // VHD-type extension falls through to the last branch.
        if (srcVendor == VSVendor.MICROSOFT && (nodePath.indexOf(".vhd") != -1
                || nodePath.indexOf(".vhdx") != -1 || nodePath.indexOf(".avhd") != -1)) {
            return true;
        } else if (srcVendor == VSVendor.VMW) {
            return nodePath.indexOf(".vmdk") != -1;
        } else {
            // For any other vendor, or an unmatched Microsoft path, everything counts as a disk
            // unless the path contains ".xml" in any letter case.
            return !(nodePath.toLowerCase().indexOf(".xml") != -1);
        }

    }

    /**
     * Stores an edited cell into the row's TreeNode (the object in model column 0); returns false
     * for columns this panel does not store itself.
     */
    public boolean SetValueAtColumn(Object paramObject, int rowIndex, int columnIndex) {
        if (isVMRestore()) {
            return SetValueAtColumnVMRestore(paramObject, rowIndex, columnIndex);
        }
        return SetValueAtColumnAttachDisk(paramObject, rowIndex, columnIndex);
    }

    private boolean SetValueAtColumnVMRestore(Object paramObject, int rowIndex, int columnIndex) {
        boolean paramBoolean = true;
        switch (columnIndex) {
        // In restore mode only the rename column is written, and it sets the new name on both VM
        // and disk rows.
        case 1:
            ((TreeNode) this.jXmodel.getValueAt(rowIndex, 0)).setNewName((String) paramObject);
            break;
        default:
            paramBoolean = false;
            break;
        }
        return paramBoolean;
    }

    private boolean SetValueAtColumnAttachDisk(Object paramObject, int rowIndex, int columnIndex) {
        boolean paramBoolean = true;
        switch (columnIndex) {
        // currently only supported for manual disks
        case 2:
            // When attaching to an existing instance, column 2 is the volume rename; in
            // attach-to-new-VM mode column 2 is the zone, which is not stored here.
            if (!isAttachDiskToNewVM()) {
                ((TreeNode) this.jXmodel.getValueAt(rowIndex, 0)).setNewName((String) paramObject);
            } else {
                paramBoolean = false;
            }
            break;
        default:
            paramBoolean = false;
            break;
        }
        return paramBoolean;
    }

    /**
     * Loads saved restore options into a browse node, mirroring updateRestoreOptions, so an edited
     * or resubmitted job shows its earlier choices.
     */
    void setVMNodeFromRestoreTask(VMBrowsePathNode node, VMWAdvancedRestoreOptions restoreOption) {
        node.setVmSize(restoreOption.getVmSize());
        node.setVmGuestOS(restoreOption.getOsName());

        // add security groups
        node.setSecurityGroups(restoreOption.getSecurityGroups());

        // add nic
        node.setNics(restoreOption.getNics());
        node.setamiName(restoreOption.getTemplateName());
        // The AMI object is rebuilt from only the stored template name and id, which is what
        // updateRestoreOptions later reads back as the template GUID.
        VMInventoryInfo template = new VMInventoryInfo();
        template.setName(restoreOption.getTemplateName());
        template.setStrGUID(restoreOption.getTemplateId());
        node.setamiObj(template);
        node.setDatacenter(restoreOption.getDatacenter());
        node.setResourcePoolPath(restoreOption.getResourcePoolPath());
        // The password is stored as bytes and turned back into text with the platform default
        // charset, the inverse of the getBytes call in updateRestoreOptions.
        if (restoreOption.getInstanceAdminPassword() != null) {
            node.setAdminPassword(new String(restoreOption.getInstanceAdminPassword()));
        }
        node.setDestComputerName(restoreOption.getDestComputerName());
        node.setDestComputerUserName(restoreOption.getDestComputerUserName());
        node.setRole(restoreOption.getRoleInfo());
        node.setKeyPair(restoreOption.getKeypairList());
        node.setTerminationProtected(restoreOption.getTerminationProtected());
        node.setOptimizationEnabled(restoreOption.getOptimizationEnabled());
        node.setSimGuestOSId(restoreOption.getGuestOperatingSystemId());
        // This reads the isAttachDiskToNewVM field directly; the saved GUID is kept for every mode
        // except attaching disks to a new VM.
        if (!isAttachDiskToNewVM)
            node.setNewVMGuid(restoreOption.getNewGuid());

    }

    /**
     * Amazon disks are not renamed through the generic disk rename path.
     */
    boolean isDiskRenameSupported() {
        return false;
    }

    /**
     * Supplies the display value for a cell, delegating by task mode; unhandled columns show the
     * node name passed in.
     */
    Object getValueAtColumn(TreeNode node, int modelIndex, Object nodeName) {
        if (isVMRestore()) {
            return getVMRestoreValueAt(node, modelIndex, nodeName);
        }
        return getAttachDiskValueAt(node, modelIndex, nodeName);
    }

    private Object getVMRestoreValueAt(TreeNode node, int modelIndex, Object nodeName) {
        switch (modelIndex) {
        case 1:
            // For a top-level VM row, a blank or missing new name is replaced by the source name,
            // so the rename column starts from the original name and the node keeps it.
            if (node.getLevela() == 0) {
                if (node.getNewName() == null || node.getNewName().trim().length() == 0) {
                    node.setNewName(node.getNodeName());
                }
                return node.getNewName();
            }
            return node.getNewName();
        // The zone is shown only on VM rows; disk rows and unset zones show an empty cell.
        case 2:
            if (node.getLevela() != 0)
                return "";
            if (node.getEsxServerName() != null)
                return node.getEsxServerName();
            return "";
        case 3:
            if (node.getConfigureOptionsButton() != null)
                return node.getConfigureOptionsButton();
            return "";
        // Outside replication this case falls through to default and returns the node name,
        // although that layout has no fifth column.
        case 4:
            if (isReplicationTask()) {
                if (node.getLevela() == 0 && node.getSelectCB() != null) {
                    return node.getSelectCB();
                } else {
                    return "";
                }
            }
        default:
            return nodeName;

        }
    }

    /**
     * In attach-to-new-VM mode columns 1 and 2 behave like restore (instance name, zone); for an
     * existing instance, column 1 holds the target instance on VM rows and column 2 the volume
     * rename on disk rows.
     */
    private Object getAttachDiskValueAt(TreeNode node, int modelIndex, Object nodeName) {
        switch (modelIndex) {
        case 1:
            if (isAttachDiskToNewVM()) {
                if (node.getLevela() == 0) {
                    if (node.getNewName() == null || node.getNewName().trim().length() == 0) {
                        node.setNewName(node.getNodeName());
                    }
                    return node.getNewName();
                }
                return node.getNewName();
            } else {
                // Existing-instance mode: the chosen instance name appears only on VM rows, and no
                // default name is filled in.
                if (node.getLevela() != 0)
                    return "";
                return node.getNewName();
            }
        case 2:
            if (isAttachDiskToNewVM()) {
                if (node.getLevela() != 0)
                    return "";
                if (node.getEsxServerName() != null)
                    return node.getEsxServerName();
                return "";
            } else {
                // Existing-instance mode: VM rows show an empty rename cell, disk rows show their
                // new volume name.
                if (node.getLevela() == 0)
                    return "";
                return node.getNewName();
            }
        // For the existing-instance layout column 3 does not exist, so only attach-to-new-VM does
        // anything here.
        case 3:
            if (isAttachDiskToNewVM()) {
                if (node.getConfigureOptionsButton() != null) {
                    return node.getConfigureOptionsButton();
                }

                // The Configure button and zone combo are created lazily on the first request for
                // a VM row, and this first call still returns "", so the button shows from the
                // next repaint on.
                if (node.getLevela() == 0) {
                    node.setConfigureOptionsButton(new JButton(IdasStringBank.Configure.getI18n()));
                    node.setVmConversionCombo1(new javax.swing.JComboBox<>());
                    // Seeds the new combo with the row's current zone, adding it only when not
                    // already listed, so selecting it cannot fail.
                    if (node.getEsxServerName() != null) {
                        // add the zone to the combobox if it is not listed yet
                        if (((DefaultComboBoxModel) node.getVmConversionCombo1().getModel())
                                .getIndexOf(node.getEsxServerName()) == -1) {
                            node.getVmConversionCombo1().addItem(node.getEsxServerName());
                        }
                        node.getVmConversionCombo1().setSelectedItem(node.getEsxServerName());
                    }
                }
            }
            return "";
        default:
            return nodeName;
        }
    }

    /**
     * Decides per row and column whether an editor may open; the column rules match the values
     * produced by getValueAtColumn.
     */
    @Override
    boolean isCellEditableForHypervisor(TreeNode node, int columnIndex) {
        if (isVMRestore()) {
            return isCellEditableForVMRestore(node, columnIndex);
        }
        return isCellEditableForAttachDisk(node, columnIndex);

    }

    private boolean isCellEditableForVMRestore(TreeNode node, int columnIndex) {

        // for edit vm schedule, apart from new vm available for edit, existing
        // vm can be edited only when is below check not set.
        if (isReplicationSchedule() && !isAllowEditLivesyncConfig && !node.isEditable()) {
            // Locked rows refuse every column, including the checkbox, so nothing on them can
            // change.
            return false;
        }

        switch (columnIndex) {
        // The rename column is editable on both VM rows and disk rows.
        case 1:
            return true;

        case 2:
        case 3:
            if (node.getLevela() != 0)
                return false;
            else
                return true;

        // Only replication has a checkbox column; otherwise this falls through to default and is
        // not editable.
        case 4:
            if (isReplicationTask()) {
                if (node.getLevela() != 0)
                    return false;
                else
                    return true;
            }

        default:
            return false;
        }
    }

    /**
     * Existing-instance mode: column 1 picks the instance on VM rows and column 2 renames volumes
     * on disk rows; column 3 exists only in attach-to-new-VM mode.
     */
    private boolean isCellEditableForAttachDisk(TreeNode node, int columnIndex) {
        switch (columnIndex) {
        case 1:
            if (isAttachDiskToNewVM()) {
                return true;
            }
            return node.getLevela() == 0;
        case 2:
            if (isAttachDiskToNewVM()) {
                return node.getLevela() == 0;
            } else {
                return node.getLevela() != 0;
            }

        case 3:
            if (isAttachDiskToNewVM()) {
                return node.getLevela() == 0;
            } else {
                return false;
            }

        default:
            return false;
        }
    }

    /**
     * Installs renderers and editors for the current layout; the column count must already match
     * getColumns, since columns are addressed by fixed index.
     */
    void initTableCellRenderer() {
        if (isVMRestore()) {
            initTableCellRendererForVMRestore();
        } else {
            initTableCellRendererForAttachDisk();
        }
    }

    /**
     * Column 2 gets the zone editor and a renderer tied to the Amazon full VM restore source.
     */
    private void initTableCellRendererForVMRestore() {
        this.jxTable.getColumnModel().getColumn(0).setCellRenderer(new VMNameCellRenderer());

        this.jxTable.getColumnModel().getColumn(1).setCellRenderer(new DefaultRenderer());
        this.jxTable.getColumnModel().getColumn(1).setCellEditor(new RestoreAsCellEditor(VSVendor.AMAZON, this));

        this.jxTable.getColumnModel().getColumn(2).setCellEditor(new ESXCellEditor());
        this.jxTable.getColumnModel().getColumn(2).setCellRenderer(getEsxCellRenderer(Source.AmazonFullVmRestore));

        this.jxTable.getColumnModel().getColumn(3).setCellRenderer(new DefaultRenderer());
        this.jxTable.getColumnModel().getColumn(3).setCellEditor(new ConfigCellEditor());

        // Column 4 exists only in the replication layout, so it is configured only then; it is
        // kept to a fixed narrow width of 25 pixels for the checkbox.
        if (isReplicationTask()) {
            this.jxTable.getColumnModel().getColumn(4).setCellEditor(new RowSelectCellEditor(this.jXmodel));
            this.jxTable.getColumnModel().getColumn(4).setCellRenderer(new RowSelectCellRenderer());
            this.jxTable.getColumnModel().getColumn(4).setPreferredWidth(25);
            this.jxTable.getColumnModel().getColumn(4).setMaxWidth(25);
        }
    }

    /**
     * Sets the existing-instance editors first, then overrides columns 1 and 2 for
     * attach-to-new-VM mode.
     */
    private void initTableCellRendererForAttachDisk() {
        this.jxTable.getColumnModel().getColumn(0).setCellRenderer(new VMNameCellRenderer());

        this.jxTable.getColumnModel().getColumn(1).setCellEditor(new VMCellEditor());
        this.jxTable.getColumnModel().getColumn(1).setCellRenderer(new DefaultRenderer());

        this.jxTable.getColumnModel().getColumn(2).setCellEditor(new RenameDiskCellEditor(this.jXmodel));
        this.jxTable.getColumnModel().getColumn(2).setCellRenderer(new DefaultRenderer());

        // Column 3 is touched only in attach-to-new-VM mode because the existing-instance layout
        // has three columns and index 3 would be out of range.
        if (isAttachDiskToNewVM()) {
            this.jxTable.getColumnModel().getColumn(1).setCellEditor(new RestoreAsCellEditor(VSVendor.AMAZON, this));

            this.jxTable.getColumnModel().getColumn(2).setCellEditor(new ESXCellEditor());

            this.jxTable.getColumnModel().getColumn(3).setCellEditor(new ConfigCellEditor());
            this.jxTable.getColumnModel().getColumn(3).setCellRenderer(new DefaultRenderer());
        }
    }

    /**
     * Network mapping for this panel is per-instance settings rather than rule based.
     */
    boolean isNetworkConfigRuleBased() {
        return false;
    }

    /**
     * Table editor for picking an AMI from a combo box that holds per-zone template lists; the
     * cell value itself must already be the AMISelectionBox.
     */
    private class AMISelectionCellEditor extends AbstractCellEditor implements TableCellEditor {
        private VMInventoryItem defaultAMISelection = null;

        public AMISelectionCellEditor() {
        }

        /**
         * Hands back the combo stored in the model and starts a background load of the AMI list
         * for the row's zone.
         */
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
                int column) {
            final AMISelectionBox amiSelection;
            // The model value decides the editor: an AMISelectionBox is used, any other component
            // is returned as is, and an empty string means no editor.
            if (table.getModel().getValueAt(row, column) instanceof AMISelectionBox) {
                amiSelection = (AMISelectionBox) table.getModel().getValueAt(row, column);
            } else if (table.getModel().getValueAt(row, column) instanceof Component) {
                return (Component) table.getModel().getValueAt(row, column);
            } else if (table.getModel().getValueAt(row, column).equals("")) {
                return null;
            } else {
                amiSelection = (AMISelectionBox) table.getModel().getValueAt(row, column);
            }
            // Typed text is picked up on focus loss and stored as a user-entered AMI, since
            // getCellEditorValue returns nothing useful.
            final JTextField userInputAMISelection = (JTextField) amiSelection.getEditor().getEditorComponent();
            userInputAMISelection.addFocusListener(new FocusListener() {
                public void focusGained(FocusEvent e) {

                }

                public void focusLost(FocusEvent e) {
                    amiSelection.setIsUserInputAMI(true);
                    amiSelection.setSelectedAMI(userInputAMISelection.getText());
                }
            });

            // Keeps the table's row selection in step with the row being edited.
            setSelectedRows(jxTable.getSelectedRows(), row);

            // Without a TreeNode in column 0 there is no zone to load from, so the combo is
            // returned without a list.
            if (!(table.getModel().getValueAt(row, 0) instanceof TreeNode)) {
                return amiSelection;
            }

            final TreeNode selectedNode = (TreeNode) table.getModel().getValueAt(row, 0);

            // Pre-selects the AMI already saved on the node, built from its name and inventory
            // object.
            defaultAMISelection = new VMInventoryItem(selectedNode.getAMIName());
            defaultAMISelection.setVMInventoryObj(selectedNode.getAMIObj());

            if ((defaultAMISelection != null)) {
                amiSelection.setSelectedItem(defaultAMISelection);
            } else {
                amiSelection.setAMIList(StringBank.LOADING_DOTS.getI18n());
            }

            amiSelection.setEditable(true);

            // Template lookup runs on a worker so the table stays responsive; the cache is filled
            // only on a miss, with a busy cursor over the combo meanwhile.
            new SwingWorkerEx() {

                protected Object doInBackground() throws Exception {
                    String datacenter = selectedNode.getEsxServerName();
                    // The currently selected entity is pushed into the cache handler before the
                    // lookup, and also supplies the client id for populateAMIinfo.
                    CvEntity listEntity = getSelectedVCenterEntity();
                    if (listEntity != null) {
                        vmInfoCacheHandler.setCvEntity(listEntity);
                    }
                    if (vmInfoCacheHandler.getTemplateCache(datacenter) == null) {
                        telnerex.components.Utilities.setBusyCursor(amiSelection);
                        vmInfoCacheHandler.populateAMIinfo(listEntity.getClientId(), listEntity, datacenter);
                        telnerex.components.Utilities.resetBusyCursor(amiSelection);
                    }

                    List<VMInventoryItem> amiList = vmInfoCacheHandler.getTemplateCache(datacenter);

                    // The extra true flag is passed only when the node has no AMI name yet,
                    // distinguishing a fresh choice from one keeping a saved AMI.
                    if (selectedNode.getAMIName() == null || selectedNode.getAMIName().length() == 0)
                        selectedNode.getAMISelectionBox().setAMIList(amiList, true);
                    else
                        selectedNode.getAMISelectionBox().setAMIList(amiList);

                    // Closes the popup opened during loading and repaints so the refreshed list
                    // shows.
                    amiSelection.hidePopup();
                    jxTable.repaint();
                    return new Object();

                }
            }.execute();

            return amiSelection;

        }

        /**
         * Always null; the choice is recorded on the combo and node by the focus listener and the
         * combo itself.
         */
        public Object getCellEditorValue() {
            return null;
        }
    }

    /**
     * When a VM node is added for conversion or non-failback replication, the host, datastore and
     * every NIC's network fields are cleared so values from the source do not carry over.
     */
    void updateAddedVMnode(VMBrowsePathNode nodeToBeUpdated) {
        // for conversion or replication (not failback), clear the esx host,
        // datastore and network names
        if ((isVMConversion || (RestoreTaskUtil.isReplicationTask(task) && !isFailbackTask))) {
            nodeToBeUpdated.setEsxHost("");
            nodeToBeUpdated.setDatastore("");
            if(nodeToBeUpdated.getNics() != null) {
            	for(VMWAdvancedRestoreOptionsNic nic : nodeToBeUpdated.getNics()) {
            		nic.setDestinationNetwork("");
            		nic.setNetworkName("");
            	}
            }
        }
    }

    /**
     * Validates the VM rows for restore, conversion or replication; with no model or root yet
     * there is nothing to check and it passes.
     */
    boolean isValidVMHypervisorRestoreInput(boolean isVMConversion) {
        if (jXmodel == null) {
            return true; // no AWS mapping yet
        }

        RootExpandableRow rootTable = ((RootExpandableRow) jXmodel.getRoot());
        if (rootTable == null) {
            return true;
        }

        List nodes = rootTable.getChildren();
        return isValidInputForRestore(nodes, isVMConversion);

    }

    /**
     * In-place restore only requires an OS volume on each top-level row; the first row lacking one
     * sets errorMessage and fails.
     */
    public boolean isValidInplaceVMRestoreInput() {
        // Validate that every VM has an OS volume selected
        if (jXmodel == null) {
            return true; // no AWS mapping yet
        }
        RootExpandableRow rootTable = ((RootExpandableRow) jXmodel.getRoot());
        if (rootTable == null) {
            return true;
        }

        // The raw children list is cast twice to a typed list; every child is expected to be a
        // TreeNode.
        List<TreeNode> nodes = (List<TreeNode>) (List) rootTable.getChildren();
        for (TreeNode node : nodes) {
            if (!DoesOSvolumeExist(node)) {
                errorMessage = node.getDisplayName() + " : " + IdasStringBank.OS_Volume_filtered_Amazon.getI18n();
                return false;
            }
        }

        return true;

    }

    /**
     * Validates attaching volumes; like the other validators, a missing model or root counts as
     * valid.
     */
    public boolean isValidAttachToDiskInput(boolean onlyVMSelectionValidation) {
        if (jXmodel == null) {
            return true; // no AWS mapping yet
        }
        RootExpandableRow rootTable = ((RootExpandableRow) jXmodel.getRoot());
        if (rootTable == null) {
            return true;
        }

        List nodes = rootTable.getChildren();
        return isValidInputForAttachDisk(nodes, onlyVMSelectionValidation);
    }

    /**
     * Checks each selected VM row in a fixed order and stops at the first failure, leaving
     * errorMessage prefixed with that VM's display name.
     */
    private boolean isValidInputForRestore(List nodes, boolean onlyVMSelectionValidation) {
        int selectedCount = 0;
        for (Iterator iterator = nodes.iterator(); iterator.hasNext();) {
            TreeNode currentVM = (TreeNode) iterator.next();

            // For replication, unticked rows are skipped entirely and ticked rows are counted
            // before the level check, so the count feeds the at-least-one rule at the end.
            if (isReplicationTask() && currentVM.getSelectCB() != null) {
                if (!currentVM.getSelectCB().isSelected()) {
                    continue;
                } else {
                    selectedCount += 1;
                }
            }

            // Only top-level VM rows are validated; disk rows are checked through their parent.
            if (currentVM.getLevela() != 0)
                continue;

            // A zone is required; an all-blank zone counts as missing.
            if (currentVM.getLevela() == 0 && (currentVM.getEsxServerName() == null || currentVM
                    .getEsxServerName().trim().length() == 0)) {
                errorMessage = currentVM.getDisplayName() + " : "
                        + IdasStringBank.Please_enter_Amazon_AvailabilityZone.getI18n();
                return false;
            }

            // The trimmed instance name may be at most 255 characters; a null name passes.
            if (currentVM.getNewName() != null && currentVM.getNewName().trim().length() > 255) {
                errorMessage = currentVM.getDisplayName() + " : " + IdasStringBank.VM_Name_Exceeds_limit_Amazon.getI18n();
                return false;
            }

            if (!DoesOSvolumeExist(currentVM)) {
                errorMessage = currentVM.getDisplayName() + " : " + IdasStringBank.OS_Volume_filtered_Amazon.getI18n();
                return false;
            }

            if (DoesVolumeNameLengthExceeds(currentVM)) {
                errorMessage = currentVM.getDisplayName() + " : "
                        + IdasStringBank.Volume_Name_Exceeds_limit_Amazon.getI18n();
                return false;

            }

            // The resource pool or vApp name carries the network settings; an empty one fails with
            // the network settings message.
            if (currentVM.getrPoolVAppName() == null || currentVM.getrPoolVAppName().length() == 0) {
                errorMessage = currentVM.getDisplayName() + " : "
                        + IdasStringBank.Please_select_valid_network_settings.getI18n();
                return false;
            }

            // Without a guest OS id the VM is assumed to be Windows, so the credential warning
            // below still applies.
            boolean isWindowVm = true;
            if (currentVM.getSimGuestOSId() != null) {
                isWindowVm = false;
                if (GUIMessage.isWindowsOS(currentVM.getSimGuestOSId()
                        .intValue())
                        || GUIMessage.isWindows2008OSOrAbove(currentVM
                                .getSimGuestOSId().intValue()))
                    isWindowVm = true;
            }

            // Conversion path: with a hypervisor proxy, missing guest credentials on a Windows VM
            // prompt the user; Yes switches from the same-zone check to the same-region check, No
            // fails validation.
            if (isVMConversion()) {
                boolean isCredWarningShown = false;
                if (getIsHypervisorProxy()) {
                    if (currentVM.getDestComputerName() == null
                            || currentVM.getDestComputerName().isEmpty()
                            || currentVM.getDestComputerUserName() == null
                            || currentVM.getDestComputerUserName().isEmpty()
                            || currentVM.getAdminPassword() == null
                            || currentVM.getAdminPassword().isEmpty()) {

                        // warn that no guest OS credentials were entered and
                        // ask whether to continue without them
                        if (isWindowVm) {
                            int option = Utilities
                                    .showYesNoMessage(
                                            currentVM.getDisplayName()
                                                    + " : "
                                                    + IdasStringBank.please_guest_credentials_import_warning
                                                            .getI18n(),
                                            IdasStringBank.Confirm.getI18n());
                            // Any answer other than Yes or No leaves the flag unset and goes on to
                            // the same-zone check.
                            if (option == JOptionPane.YES_OPTION)
                                isCredWarningShown = true;
                            else if (option == JOptionPane.NO_OPTION) {
                                errorMessage = currentVM.getDisplayName()
                                        + " : "
                                        + IdasStringBank.Please_enter_Amazon_Guest_credentials_VM
                                                .getI18n();
                                return false;
                            }
                        }
                    }

                    // Dest proxy client should be in same zone as
                    // dest instance, unless the user chose to continue
                    // without credentials
                    if (!isCredWarningShown && isDifferentZoneSelected(nodes)) {
                        // With a proxy and no accepted warning, every row must share one zone,
                        // compared case-insensitively.
                        errorMessage = currentVM.getDisplayName()
                                + " : "
                                + IdasStringBank.Amazon_Proxy_Destination_DifferentZone_Error
                                        .getI18n();
                        return false;
                    }
                } else {
                    // Without a proxy, conversion always goes on to the same-region check.
                    isCredWarningShown = true;
                }

                if (isCredWarningShown) {
                    // selected zones should be in the same region
                    if (isZoneFromDifferentRegionSelected(nodes, currentVM)) {
                        errorMessage = currentVM.getDisplayName() + " : "
                                + IdasStringBank.Please_Select_Zones_In_Same_Region_Amazon.getI18n();
                        return false;
                    }
                }
                // The differential disk prompt is asked once; answering Yes sets
                // skipDifferentialDisk so later rows and later validations do not ask again, while
                // No fails validation.
                if (!skipDifferentialDisk && this.isDifferentialDiskFound()) {
                    int option = Utilities
                            .showYesNoMessage(
                                    IdasStringBank.Amazon_DifferentialDsk_Not_Uploaded
                                            .getI18n(),
                                    IdasStringBank.Confirm.getI18n());
                    boolean flag = true;
                    if (option == JOptionPane.NO_OPTION) {
                        flag = false;
                    } else if (option == JOptionPane.YES_OPTION) {
                        skipDifferentialDisk = true;
                    }
                    if (!flag) {
                        return false;
                    }
                }
            } else if (getIsHypervisorProxy()) {
                // Non-conversion restores through a proxy need all instances in one zone.
                if (isDifferentZoneSelected(nodes)) {
                    errorMessage = currentVM.getDisplayName()
                            + " : "
                            + IdasStringBank.Amazon_Proxy_Destination_DifferentZone_Error
                                    .getI18n();
                    return false;
                }
            }

            else {
                // selected zones should be in the same region
                if (isZoneFromDifferentRegionSelected(nodes, currentVM)) {
                    // Without a proxy the zones may differ but must map to the same region.
                    errorMessage = currentVM.getDisplayName() + " : "
                            + IdasStringBank.Please_Select_Zones_In_Same_Region_Amazon.getI18n();
                    return false;
                }
            }

        }

        // Replication must leave at least one instance ticked; selectedCount only grows for rows
        // with a checkbox.
        if (isReplicationTask() && selectedCount == 0) {
            errorMessage = IdasStringBank.please_Select_Atleast_One_Instance.getI18n();
            return false;
        }
        return true;
    }

    /**
     * Checks each VM row for attaching volumes; the messages carry no VM name prefix, unlike
     * restore validation.
     */
    private boolean isValidInputForAttachDisk(List nodes, boolean onlyVMSelectionValidation) {

        for (Iterator iterator = nodes.iterator(); iterator.hasNext();) {
            TreeNode currentVM = (TreeNode) iterator.next();
            if (currentVM.getLevela() != 0)
                continue;

            if (isAttachDiskToNewVM()) {
                if (currentVM.getNewName() != null && currentVM.getNewName().trim().length() > 255) {
                    errorMessage = IdasStringBank.VM_Name_Exceeds_limit_Amazon.getI18n();
                    return false;
                }

                // An AMI is required; a missing object, empty name, or the Select or loading
                // placeholder all count as no choice.
                if (currentVM.getAMIObj() == null || "".equals(currentVM.getAMIName()) || currentVM.getAMIName()
                        .equalsIgnoreCase(IdasStringBank.Select.getI18n())
                        || currentVM.getAMIName().equalsIgnoreCase(StringBank.LOADING_DOTS.getI18n())) {
                    errorMessage = IdasStringBank.Please_select_AMI.getI18n();
                    return false;
                }

                if (DoesVolumeNameLengthExceeds(currentVM)) {
                    errorMessage = IdasStringBank.Volume_Name_Exceeds_limit_Amazon.getI18n();
                    return false;

                }

                if (currentVM.getrPoolVAppName() == null || currentVM.getrPoolVAppName().length() == 0) {
                    errorMessage = IdasStringBank.Please_select_valid_network_settings.getI18n();
                    return false;
                }
            } else {
                // For an existing instance a target instance name must be chosen; blank counts as
                // none.
                if (currentVM.getNewName() == null || currentVM.getNewName().trim().length() == 0) {
                    errorMessage = IdasStringBank.Please_select_instance.getI18n();
                    return false;
                }

                if (DoesVolumeNameLengthExceeds(currentVM)) {
                    errorMessage = IdasStringBank.Volume_Name_Exceeds_limit_Amazon.getI18n();
                    return false;

                }
            }

        }

        return true;
    }

    /**
     * Returns true without looking at disks for replication, conversion, resubmitted jobs and
     * edited jobs.
     */
    private boolean DoesOSvolumeExist(TreeNode parentNode) {
        if (isReplicationTask() || isVMConversion()) {
            return true;
        }
        if (task.isResubmitJob() || task.isEditing()) {
            return true;
        }
        // check if atleast one volume has OS volume
        for (int j = 0; j < parentNode.getChildrenCount(); j++) {
            // Otherwise at least one child disk must have a new name set and be marked as the OS
            // disk; a VM with no disks fails.
            TreeNode currNode = (TreeNode) parentNode.getChildAt(j);

            if (currNode != null && currNode.getNewName() != null && currNode.isOSdisk()) {
                return true;
            }
        }
        return false;
    }

    /**
     * True as soon as any child disk's new name is longer than 255 characters; names are not
     * trimmed here, unlike the instance name check.
     */
    private boolean DoesVolumeNameLengthExceeds(TreeNode parentNode) {
        boolean isVolumeNameLenghtExceeding = false;
        for (int j = 0; j < parentNode.getChildrenCount(); j++) {
            TreeNode currNode = (TreeNode) parentNode.getChildAt(j);

            if (currNode != null && currNode.getNewName() != null && currNode.getNewName().length() > 255) {
                isVolumeNameLenghtExceeding = true;
                break;
            }
        }
        if (isVolumeNameLenghtExceeding) {
            return true;
        }
        return false;
    }

    /**
     * Compares every row in the list, ticked or not and of any level, against the first non-empty
     * zone found.
     */
    private boolean isDifferentZoneSelected(List nodes) {
        String zone = "";

        for (Iterator iterator = nodes.iterator(); iterator.hasNext();) {
            TreeNode currentVM = (TreeNode) iterator.next();

            // The first row with a non-empty zone sets the reference; rows before it with an empty
            // zone are passed over.
            if (zone.length() == 0) {
                zone = currentVM.getEsxServerName();
            } else {
                // Zone names are compared ignoring case; for example us-east-1a and US-EAST-1A
                // count as the same zone.
                if (!zone.equalsIgnoreCase(currentVM.getEsxServerName())) {
                    return true;
                }
            }

        }
        return false;
    }

    /**
     * Looks up the region of each ticked row's zone through the cache handler and reports a
     * mismatch with currentVM's region.
     */
    private boolean isZoneFromDifferentRegionSelected(List nodes, TreeNode currentVM) {

        for (Iterator iterator = nodes.iterator(); iterator.hasNext();) {
            TreeNode otherVM = (TreeNode) iterator.next();
            // Rows whose checkbox is present but unticked are ignored; rows without a checkbox
            // always take part.
            if ((otherVM.getSelectCB() != null) && !otherVM.getSelectCB().isSelected())
                continue;

            // Rows are skipped when no cache handler exists or either zone has no known region, so
            // unknown zones never cause a mismatch.
            if (vmInfoCacheHandler == null
                    || vmInfoCacheHandler.getDataCenter(currentVM.getEsxServerName()) == null
                    || vmInfoCacheHandler.getDataCenter(otherVM.getEsxServerName()) == null)
                continue;
            if (otherVM == currentVM
                    || vmInfoCacheHandler.getDataCenter(currentVM.getEsxServerName()) == null
                    || vmInfoCacheHandler.getDataCenter(otherVM.getEsxServerName()) == null) {
                continue;
            }

            String region_1 = vmInfoCacheHandler.getDataCenter(currentVM.getEsxServerName());
            String region_2 = vmInfoCacheHandler.getDataCenter(otherVM.getEsxServerName());

            // Any other row in a different region, for example one zone mapped to us-east-1 and
            // another to eu-west-1, fails the check.
            if (!region_1.equals(region_2)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Copies a VM row's edited settings into the restore options message, the reverse of
     * setVMNodeFromRestoreTask.
     */
    void updateRestoreOptions(VMWAdvancedRestoreOptions vmwRestoreOption, TreeNode parentPathNode) {
        // The loading and Select placeholders are not real datastores, so they and null are sent
        // as an empty string.
        if (parentPathNode.getDataStoreName() != null && !parentPathNode.getDataStoreName()
                .equalsIgnoreCase(StringBank.LOADING_DATA_DOTS.getI18n())
                && !parentPathNode.getDataStoreName().equalsIgnoreCase(IdasStringBank.Select.getI18n()))
            vmwRestoreOption.setDatastore(parentPathNode.getDataStoreName());
        else
            vmwRestoreOption.setDatastore("");

        vmwRestoreOption.setSecurityGroups(parentPathNode.getSecurityGroups());

        // set network interface
        vmwRestoreOption.setNics(parentPathNode.getNicAdapters());
        // The template is written only when an AMI object with a GUID exists, so an earlier
        // template on the options is left untouched otherwise.
        if (parentPathNode.getAMIObj() != null && parentPathNode.getAMIObj().getStrGUID() != null) {
            vmwRestoreOption.setTemplateId(parentPathNode.getAMIObj().getStrGUID());
            vmwRestoreOption.setTemplateName(parentPathNode.getAMIName());
        }

        vmwRestoreOption.setVmSize(parentPathNode.getVmSize());

        vmwRestoreOption.setOsName(parentPathNode.getVmGuestOS());
        vmwRestoreOption.setTerminationProtected(parentPathNode.getTerminationProtected());
        vmwRestoreOption.setOptimizationEnabled(parentPathNode.getOptimizationEnabled());

        // set datacenter
        if (parentPathNode.getDatacenter() != null && parentPathNode.getDatacenter().length() > 0)
            vmwRestoreOption.setDatacenter(parentPathNode.getDatacenter());
        else if (parentPathNode.getEsxServerName() != null && !parentPathNode.getEsxServerName().isEmpty()) {
            // With no explicit datacenter, the region is derived from the zone by dropping its
            // final character.
            String zone = parentPathNode.getEsxServerName();
            // The isEmpty guard above keeps the length at least 1; for example zone us-east-1a
            // becomes us-east-1.
            zone = zone.substring(0, zone.length() - 1);
            vmwRestoreOption.setDatacenter(zone);
        } else
            vmwRestoreOption.setDatacenter("");

        // Guest credentials are sent only when source and destination vendors differ.
        if (srcVendor != destVendor) {
            if (parentPathNode.getAdminPassword() != null)
                vmwRestoreOption.setInstanceAdminPassword(parentPathNode.getAdminPassword().getBytes());
            vmwRestoreOption.setDestComputerName(parentPathNode.getDestComputerName());
            vmwRestoreOption.setDestComputerUserName(parentPathNode.getDestComputerUserName());
        }

        vmwRestoreOption.setRoleInfo(parentPathNode.getRole());
        vmwRestoreOption.setKeypairList(parentPathNode.getKeyPair());
        vmwRestoreOption.setGuestOperatingSystemId(parentPathNode.getSimGuestOSId());
    }

    /**
     * Builds one disk option per attached child disk, and for conversions filters differencing
     * disks out of the task's file options instead.
     */
    protected void updateDiskRestoreOptions(List<VMWAdvancedRestoreOptionsDisk> listDiskRestoreOption,
            TreeNode parentPathNode) {
        // This is the task's own filter list, so entries added below change the task's restore
        // options directly.
        List filters =
                task.getRestoreOptions().getFileOption().getFilterItem();

        for (int i = 0; i < parentPathNode.getChildrenCount(); i++) {
            TreeNode child = (TreeNode) parentPathNode.getChildAt(i);
            // Children marked "-- Do Not Attach --" produce neither a disk option nor a filter
            // entry; each child must carry a datastore name, since it is compared directly.
            if (!child.getDataStoreName().equalsIgnoreCase("-- Do Not Attach --")) {
                // differencing disks of a conversion are filtered out of the restore
                if (this.isVMConversion && child.getNodeName() != null
                        && (child.getNodeName().toLowerCase().endsWith(".avhd")
                                || child.getNodeName().toLowerCase().endsWith(".avhdx"))) {
                    // The filter entry has the form \<vmGuid>\<diskName>, matched
                    // case-insensitively on the .avhd or .avhdx extension.
                    filters.add('\\' + parentPathNode.getVmGuid() + '\\' + child.getNodeName());

                    // remove the avhd file from the source selection
                    if (!task.getRestoreOptions().getFileOption().getSourceItem().isEmpty()) {
                        // Removes only the first source item ending with the disk name.
                        for (String sourceItem : task.getRestoreOptions().getFileOption().getSourceItem()) {
                            if (sourceItem.endsWith(child.getNodeName())) {
                                task.getRestoreOptions().getFileOption().getSourceItem().remove(sourceItem);
                                // Leaving the loop right after removal stops the for-each from
                                // touching the list it just changed, which would otherwise throw a
                                // ConcurrentModificationException.
                                break;
                            }
                        }
                    }
                } else {
                    // Disks take the parent VM's datastore, with placeholders sent as empty, and
                    // the parent's zone.
                    VMWAdvancedRestoreOptionsDisk diskadv = new VMWAdvancedRestoreOptionsDisk();
                    if (parentPathNode.getDataStoreName() != null
                            && !parentPathNode.getDataStoreName().equalsIgnoreCase(StringBank.LOADING_DATA_DOTS.getI18n())
                            && !parentPathNode.getDataStoreName().equalsIgnoreCase(IdasStringBank.Select.getI18n()))
                        diskadv.setDatastore(parentPathNode.getDataStoreName());
                    else
                        diskadv.setDatastore("");

                    diskadv.setAvailabilityZone(parentPathNode.getEsxServerName());
                    diskadv.setName(child.getNodeName());
                    // A missing or empty new name is sent as "", keeping the field non-null.
                    diskadv.setNewName(
                            (child.getNewName() != null && !child.getNewName().isEmpty()) ? child.getNewName() : "");
                    listDiskRestoreOption.add(diskadv);
                }
            }
        }
    }

    /**
     * Puts the same datastore name on every row the table currently holds, VM and disk rows alike.
     */
    public void setDatastoreInNodes(String datastore) {
        if (this.jxTable != null) {
            for (int i = 0; i < jxTable.getRowCount(); i++) {
                TreeNode node = (TreeNode) this.jxTable.getRowAt(i);
                node.setDataStoreName(datastore);
            }
        }
    }

    /**
     * Returns the zone of the first table row, or "" when there is no table or no rows.
     */
    public String getFirstNodeEsx() {
        if (this.jxTable != null) {
            for (int i = 0; i < jxTable.getRowCount(); i++) {
                return ((TreeNode) this.jxTable.getRowAt(i)).getEsxServerName().toString();
            }
        }
        return "";
    }

}
