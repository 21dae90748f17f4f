package telnerex.ida.idas.vmw;

import telnerex.components.StringBank;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TitledComponent;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.table.CVColumn;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.ida.common.subclient.GetDoNotBackupSubclient;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.ManualDiscoverRequest;
import telnerex.msgs.EVGui.ManualDiscoverResp;
import telnerex.msgs.EVGui.VMEntitySubclientAssociation;
import telnerex.net.AbstractXmlResponseReceiver;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;

import java.awt.Cursor;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumn;

/**
 * This panel is used to display the manual configured VMw hosts discovered using
 * the ESX/vcenter(s) added.
 */
public class ManualConfigurationPanel extends JPanel implements ActionListener {

    /**
     * Identifies the client whose subclients and VMs this panel edits; it also supplies the
     * context for server requests and the subclient id used to decide which vanished VMs get a
     * DELETE.
     */
    CvEntity appId;
    private CVTableModel<VMEntitySubclientAssociation> tableModel;
    private JComboBox combo = new JComboBox();
    private NTable table;
    /**
     * The id 0 is the marker that setSubClient treats as "no subclient", which yields either NONE
     * or DELETE depending on whether an earlier association existed.
     */
    private final IdNameItem REMOVE_SUBCLIENT = new IdNameItem(0, ""); //represents no subclient selected from combo.

    public ManualConfigurationPanel(final VSVendor vendor, final CvEntity appId,
                                    final List<VMEntitySubclientAssociation> vmEntities,
                                    final List<IdNameItem> subclients) {
        super(new GridBagLayout());
        this.appId = appId;

        // This mutates the caller's list, so both the marker entry and the do-not-backup entry
        // appear in the caller's list after construction, and both combos are built from it below.
        subclients.add(REMOVE_SUBCLIENT);
        subclients.add(new GetDoNotBackupSubclient(appId).getDoNotBackupSubClient()); //adding doNOtBackupSubclient
        List<String> columnNames = new ArrayList<String>();
        // The server column is shown only for these two vendors; the Microsoft branch below
        // renames its header, so that branch relies on this column being present.
        if (vendor == VSVendor.VMW || vendor == VSVendor.MICROSOFT)
            columnNames.add("esxServer");

        columnNames.add("name");
        columnNames.add("subclientName");
        // The table edits the caller's vmEntities list in place, so a discovery that clears and
        // refills getDatas() changes that same list.
        tableModel = new CVTableModel<VMEntitySubclientAssociation>(VMEntitySubclientAssociation.class, columnNames, vmEntities) {
            @Override
            public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
                // If setting any value in a row in Subclient column, use the aValue to modify all the columns associated with the
                // Row.
                if (((CVColumn) columns.get(columnIndex)).getId().equals("subclientName")) {
                    // A subclient edit goes through setSubClient instead of a plain set, so the
                    // operation type (ADD, MODIFY, NONE or DELETE) stays in step with the new
                    // subclient.
                    setSubclientOnTable(rowIndex, (IdNameItem) aValue);
                } else
                    super.setValueAt(aValue, rowIndex, columnIndex);
            }
        };

        table = new NTable(tableModel);

        LayoutUtils.fillRemainingRows(this, table);
        if (vendor == VSVendor.MICROSOFT)
            table.getTable().getColumn("esxServer").setHeaderValue(IdasStringBank.HyperV_Server.getI18n());
        table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);


        //Adding the buttons below the table.
        LayoutUtils.addRow(this, null, new JButton(new CTEAction(StringBank.DISCOVER_1.getI18n(), this)), 13);
        LayoutUtils.addRow(this, new TitledComponent(IdasStringBank.Change_all_selected_guest_host_to.getI18n(), combo),
                1, new JComponent[]{new TitledComponent("   ", new JButton(new CTEAction(StringBank.APPLY_1.getI18n(), this)))}, true);
        combo.setModel(new SortedComboBoxModel(subclients.toArray()));

        //Alterning table to have combo for Subclient name column
        TableColumn subclientColumn = table.getTable().getColumn("subclientName");
        // Without this entry the subclient column is not editable, and the combo editor set on the
        // next line would never open.
        tableModel.getEditingColumns().add("subclientName");
        subclientColumn.setCellEditor(new DefaultCellEditor(new JComboBox(new SortedComboBoxModel(subclients.toArray()))));
    }

    @Override
    public void actionPerformed(ActionEvent e) {
       // The two buttons are told apart only by their label text; any action other than Apply
       // starts a discovery.
       if (e.getActionCommand().equals(StringBank.APPLY_1.getI18n())) {
            // These are model indexes, not view indexes, so they stay valid when the table is
            // sorted before setSubclientOnTable reads getDatas() by index.
            int[] selectedRows = table.getUnsortedSelectedRows();
            for (int selectedRow : selectedRows) {
                setSubclientOnTable(selectedRow, (IdNameItem) combo.getSelectedItem());
            }
            // One event covers the range from the first to the last selected row, for example rows
            // 2 to 9 when 2, 5 and 9 are selected; rows in between are repainted as well.
            if (selectedRows.length > 0)
                tableModel.fireTableRowsUpdated(selectedRows[0], selectedRows[selectedRows.length - 1]);

        } else {
            try {
                // The wait cursor is reset only in responseComplete, so if the request throws
                // here, the cursor stays as a wait cursor.
                setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                requestManualDiscover();
            } catch (Exception e1) {
                JOptionPane.showMessageDialog(this, e1.getMessage());
            }
        }
    }

    public List<VMEntitySubclientAssociation> getGuestHosts() {
        try {
            // Stopping the edit commits a value still open in the combo editor; without it, the
            // last change would be missing from the returned list.
            table.getTable().getColumn("subclientName").getCellEditor().stopCellEditing();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tableModel.getDatas();
    }

    private void requestManualDiscover() throws RemoteException {
        table.getScrollPane().setNoItemDisplay(true);
        table.getScrollPane().setDisplayString(IdasStringBank.Discovering666.getI18n());
        ManualDiscoverRequest manDisReq = new ManualDiscoverRequest();
        manDisReq.setAppId(this.appId.createAppId());
        XMLServerObject.getInstance(getContext()).requestServer(manDisReq, new AbstractXmlResponseReceiver() {
            @Override
            public void processResponse(Object message) {
                table.getScrollPane().setNoItemDisplay(false);
                if (message instanceof GenericResp) {
                    // The scroll pane is turned off first so an error response replaces the table
                    // with a message; if the error text is empty, the earlier "discovering" text
                    // stays visible.
                    table.getScrollPane().setNoItemDisplay(true);  //Disable the table area when an error is displayed.
                    GenericResp resp = (GenericResp) message;
                    if (resp.getErrorMessage().length() > 0)
                        table.getScrollPane().setDisplayString(resp.getErrorMessage());
                    return;
                }
                ManualDiscoverResp discoverResp = ((ManualDiscoverResp) message);
                // The copy keeps the old rows reachable after the live list is cleared, and
                // matched entries are removed from it so that only undiscovered VMs remain
                // afterwards.
                ArrayList<VMEntitySubclientAssociation> existingSubclientAssociations = new ArrayList(tableModel.getDatas()); //copy of original list
                ArrayList<VMEntitySubclientAssociation> newSubclientAssociations = new ArrayList<VMEntitySubclientAssociation>();
                tableModel.getDatas().clear();
                // The resulting order is: matched old rows in response order, then old rows that
                // were not rediscovered, then new VMs.
                for (VMEntitySubclientAssociation vmInfo : (List<VMEntitySubclientAssociation>) (List) discoverResp.getGuestHosts2()) {
                    boolean newEntry = true;
                    for (VMEntitySubclientAssociation existingInfo : existingSubclientAssociations) {
                        //existing entry.
                        if (existingInfo.getGuid().equals(vmInfo.getGuid())) { //the guid acts as unique key,
                            if (existingInfo.getName(false) != null && vmInfo.getName(false) != null) { // subclient setting might have non-null value but name might be uninitialized.
                                if (!existingInfo.getName().equalsIgnoreCase(vmInfo.getName())) { // Name(Renaming) might have been changed for VM. We need to update the name.
                                    existingInfo.setName(vmInfo.getName());
                                    existingInfo.setOpType(OperationType.MODIFY);
                                }
                            }
                            tableModel.getDatas().add(existingInfo);
                            // Removing the entry while iterating is allowed here only because of
                            // the break right after it.
                            existingSubclientAssociations.remove(existingInfo);
                            newEntry = false;
                            break;
                        }
                    }
                    //if the response was a new entry, then we deal with it at the end. This is to maintain the order of old information.
                    if (newEntry) {
                        vmInfo.setOpType(OperationType.NONE);
                        newSubclientAssociations.add(vmInfo);
                    }
                }
                //deleting the vm's from the scrollPane that are no longer discovered but still exists in the list in memory.
                for (VMEntitySubclientAssociation vm : existingSubclientAssociations) {
                    // The suffix is appended every time a discovery runs, so a VM missing across
                    // several runs collects repeated suffixes.
                    vm.setName(vm.getName() + IdasStringBank.VM_Marked_for_Deletion.getI18n());
                    // A subclient id of 0 means the whole client is being edited, so every VM that
                    // disappeared is deleted; otherwise only VMs in this subclient are deleted.
                    if (appId.getSubclientId() == 0 ||  vm.getSubclient() == appId.getSubclientId() ){
                        vm.setOpType(OperationType.DELETE);   // This for existing VM's , we need to change the opType to DELETE from the CVGUI.
                        // This runs after the DELETE above and overrides it: it becomes NONE if no
                        // earlier subclient existed, or DELETE if one did.
                        setSubClient(vm, REMOVE_SUBCLIENT); // this will delete the association.

                    }
                    tableModel.getDatas().add(vm);  //removed entries are added to the end.
                }
                tableModel.getDatas().addAll(newSubclientAssociations); //All the new associations are added to the end of the scrollPane.
            }

            @Override
            public void responseComplete() {
                // The table is refreshed only when the response completes, including after an
                // error, so the rebuilt list is not painted halfway through.
                tableModel.fireTableDataChanged();
                setCursor(Cursor.getDefaultCursor());
            }
        });
    }

    private IContext getContext() {
        return this.appId.getContext();
    }

    private void setSubclientOnTable(int row, IdNameItem item) {
        VMEntitySubclientAssociation vmEntityInfo = (VMEntitySubclientAssociation) tableModel.getDatas().get(row);
        setSubClient(vmEntityInfo, item);
    }

    private void setSubClient(VMEntitySubclientAssociation assoc, IdNameItem item) {
        if (item.getId() != 0) {
            assoc.setSubclient(item.getId());
            assoc.setSubclientName(item.getName());
            // A null or 0 earlier subclient means nothing was ever saved for this VM, so choosing
            // a subclient creates an association (ADD) instead of changing one (MODIFY).
            if (assoc.getOldSubclient(false) == null || assoc.getOldSubclient() == 0)
                assoc.setOpType(OperationType.ADD);
            else
                assoc.setOpType(OperationType.MODIFY);
        } else {
            // no subclient is selected.
            assoc.setSubclientName(item.getName());
            // The subclient id is left as it was, so the old value is still there for the DELETE.
            if (assoc.getOldSubclient(false) == null || assoc.getOldSubclient() == 0) // case, a new association was never created for this pair.
                assoc.setOpType(OperationType.NONE);
            else
                assoc.setOpType(OperationType.DELETE); // case, a previous association selection is being reset;
        }
    }
}
