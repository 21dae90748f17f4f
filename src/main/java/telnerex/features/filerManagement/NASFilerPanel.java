/*
 * Panel that lists NAS filers in a single-selection table with Add, Edit and Delete buttons and
 * sends each change to the server. The filer list from NASFilerMangement is wrapped in a
 * NasFilerInfoList that backs a NASFilersTableModel. Add and Edit open a NasFilerDialog bound to
 * this panel, and saving goes through addFilerElement, which sends an update request and then
 * reloads the whole list through parent.requestData. Delete asks for confirmation, sends a delete
 * request and removes the row locally only if that succeeds. The isAdding and modifiedFlg fields
 * carry the mode between these steps and pick the update operation.
 */
package telnerex.features.filerManagement;

import telnerex.bizdata.ClientsUtil;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.WRListSelectionListener;
import telnerex.cte.component.table.NTable;
import telnerex.ida.common.Utils;
import telnerex.msgs.App.GlobalFilerListItem;
import telnerex.msgs.App.GlobalFilerUpdateItem;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.net.XMLServerObject;
import telnerex.table.TableUtilities;
import telnerex.treenode.TreenodeStringBank;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumnModel;

public class NASFilerPanel extends JPanel implements ListSelectionListener, ActionListener, CommCellAware {

    private IContext context;

    @Override
    public IContext getContext() {
        return context;
    }
    private NASFilerMangement parent = null;
    private JScrollPane uiFilerTableScroll;
    private NTable uiFilerTable;
    private NASFilersTableModel filerTableMod;
    private ArrayList data = new ArrayList();
    public NasFilerInfoList filerInfoList = new NasFilerInfoList();
    JButton addBt = new Utilities.NonDefaultButton(StringBank.ADD.getI18n());
    JButton editBt = new Utilities.NonDefaultButton(StringBank.EDIT.getI18n());
    JButton deleteBt = new Utilities.NonDefaultButton(StringBank.DELETE.getI18n());
    JButton browseBt = new Utilities.NonDefaultButton(TreenodeStringBank.List_Snaps.getI18n());
    /**
     * Set by the edit and delete actions and by saves that are not adds; hasChanged reports it.
     */
    boolean modifiedFlg = false;  
    public List<NasFilerElement> filers = new ArrayList();

    boolean nasApptye = false;

    /**
     * Steps run in a fixed order: the model needs its data before the table is created, the table
     * must exist before a column is hidden, and listeners are attached last.
     */
    public NASFilerPanel(IContext context, NASFilerMangement parent, List<NasFilerElement> filers) {
        this.context = context;
        this.parent = parent;
        this.filers = filers;

        filerInfoList.setElements(this.filers);
        filerTableMod = new NASFilersTableModel();
        filerTableMod.setTableData(filerInfoList);        
        initComponents();
        removeColumns();
        layoutComponents();
        attachListeners();        
    }

    /**
     * Same as the three-argument constructor, plus the flag handed to every NasFilerDialog.
     */
    public NASFilerPanel(IContext context, NASFilerMangement parent, List<NasFilerElement> filers, boolean nasApptye) {
        this.context = context;
        this.parent = parent;
        this.filers = filers;
        this.nasApptye = nasApptye;
        filerInfoList.setElements(this.filers);
        filerTableMod = new NASFilersTableModel();
        filerTableMod.setTableData(filerInfoList);        
        initComponents();
        removeColumns();
        layoutComponents();
        attachListeners();        
    }
    public void initComponents() {
        uiFilerTable = new NTable(filerTableMod);
        uiFilerTableScroll = new JScrollPane(uiFilerTable);
        Dimension preferredSize = new Dimension(500, 120);
        uiFilerTableScroll.setMinimumSize(preferredSize);
        uiFilerTable.setPreferredSize(new Dimension(500, 120));
        setColumnWidths();
        uiFilerTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }

    /**
     * Every column gets a preferred width of 100; the array has 12 entries, enough for this
     * model's 7 columns.
     */
    private void setColumnWidths() {
        int[] colWidth = new int[]{100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100};
        TableColumnModel columnModel = uiFilerTable.getTable().getColumnModel();
        for (int i = 0; i < columnModel.getColumnCount(); i++) {
            columnModel.getColumn(i).setPreferredWidth(colWidth[i]);
        }
    }

    /**
     * Hides the filer ID column from the view by its header label. The model still supplies it, so
     * getValueAt indices stay the same.
     */
    private void removeColumns() {
        TableUtilities.getInstance().removeColumn(uiFilerTable.getTable(), FilerManagementStringBank.FilerID.getI18n());
    }

    public void attachListeners() {
        addBt.addActionListener(this);
        editBt.addActionListener(this);
        deleteBt.addActionListener(this);
        uiFilerTable.getTable().getSelectionModel().addListSelectionListener(new WRListSelectionListener(this));
    }

    private void layoutComponents() {
        this.setLayout(new GridBagLayout());
        JPanel dialogButtonPanel = new JPanel();
        dialogButtonPanel.setLayout(new GridBagLayout());
        Utils.addRow(this, uiFilerTable, new JComponent[]{addBt, editBt, deleteBt});        
        Utils.fillRemaining(this);
    }

    /**
     * Edit and Delete are enabled only while a row is selected.
     */
    public void valueChanged(ListSelectionEvent e) {
        deleteBt.setEnabled(uiFilerTable.getTable().getSelectedRowCount() != 0);
        editBt.setEnabled(uiFilerTable.getTable().getSelectedRowCount() != 0);
    }
    protected boolean isAdding = false;

    /**
     * isAdding stays true until editAction clears it, and that is how addFilerElement tells a new
     * filer from an edited one.
     */
    void addAction() {
        this.isAdding = true;
        NasFilerDialog dlg = new NasFilerDialog(this, nasApptye);
        dlg.setVisible(true);
        refreshTable();
    }

   /**
    * On add, the element is appended, its id is set to 0 and modifiedFlg is cleared, so only the
    * add operation is chosen; otherwise modifiedFlg is set. After sending, the server's list
    * replaces the local one and a fresh model is installed. It returns true even when the request
    * failed, since sendFilerInfo only shows errors.
    */
   public boolean addFilerElement(NasFilerElement element)
    {
        if(isAdding == true)
        {
            filerInfoList.addElements(element);
            element.setFilerID(0);
            modifiedFlg = false;
        }
        else
        {
            modifiedFlg = true;
        }
        sendFilerInfo(element);
        List<NasFilerElement> filers = parent.requestData();
        filerInfoList.setElements(filers);
        filerTableMod = new NASFilersTableModel();
        filerTableMod.setTableData(filerInfoList);
        // A new model may rebuild the table's columns, and refreshTable, run after the dialog
        // returns, hides the ID column again.
        uiFilerTable.setModel(filerTableMod);
        filerTableMod.fireTableDataChanged();
        return true;
   }

    public void sendFilerInfo(NasFilerElement element)
    {

            // Copies every field of the element into the request item; clients are rebuilt from
            // their id and name with an empty third value.
            GlobalFilerListItem filer = new GlobalFilerListItem();
            filer.setId(element.getFilerID());
            filer.setFilerName(element.getFilername());
            filer.setFilerType(element.getFilerType());
            filer.setNas_http_port(element.getNasHttpPort());
            filer.setPrimaryClient(ClientsUtil.getClientEntity(element.getPrimaryClient().getId(), element.getPrimaryClient().getName(), ""));
            filer.setSecondaryClient(ClientsUtil.getClientEntity(element.getSecondaryClient().getId(), element.getSecondaryClient().getName(), ""));
            filer.setDescription(element.getDescription());

            GlobalFilerUpdateItem request = new GlobalFilerUpdateItem();
            // Operation is 1 when adding and 2 when modified, and if both flags are true the later
            // assignment, 2, wins. With neither flag set, no operation is assigned.
            if(isAdding)
                request.setOperation(1);
            if(modifiedFlg)
                request.setOperation(2);
            request.setFiler(filer);

            Object obj;
            try {
                obj = XMLServerObject.getInstance(getContext()).requestServer(request);
            } catch (RemoteException ex) {
                Utilities.showErrorMessage(ex.getMessage());
                return;
            }
            // A non-zero error code shows a message but is not returned to the caller, and a reply
            // of another type is ignored.
            if (obj instanceof GenericResp) {
                if (((GenericResp) obj).getErrorCode() != 0) {
                        Utilities.showErrorMessage(FilerManagementStringBank.Error_Adding_Global_Filer_Info.getI18n() + " ");
                }
            }  
    }

    void editAction() {
        // Both flags are set before the selection check, so a click with nothing selected still
        // marks the panel changed.
        this.isAdding = false;
        modifiedFlg = true;
        // The unsorted index is used because it indexes filerInfoList directly, in the list's own
        // order.
        int sel = uiFilerTable.getUnsortedSelectedRow();
        if (sel < 0) {
            return;
        }
        NasFilerElement element = (NasFilerElement) filerInfoList.elementAt(sel);
        NasFilerDialog dialog = new NasFilerDialog(this, element, nasApptye);
        dialog.setVisible(true);
        refreshTable();
    }

    /**
     * Re-reads the model and resets the button states: with no rows all three buttons are
     * disabled, otherwise they follow the selection.
     */
    void refreshTable() {
        filerTableMod.fireTableDataChanged();
        if (filerInfoList.rowCount() == 0) {
            deleteBt.setEnabled(false);
            editBt.setEnabled(false);
            browseBt.setEnabled(false);

        } else {
            deleteBt.setEnabled(uiFilerTable.getTable().getSelectedRowCount() != 0);
            editBt.setEnabled(uiFilerTable.getTable().getSelectedRowCount() != 0);
            browseBt.setEnabled(uiFilerTable.getTable().getSelectedRowCount() != 0);
        }
        removeColumns();
    }

    void deleteAction() {
        // A response of 1 returns without deleting anything.
        int resp = Utilities.showYesNoMessage(FilerManagementStringBank.FILER_DELETE_CONFIRM.getI18n(), StringBank.DELETE.getI18n(), 3);
        if (resp == 1) {
            return;
        }
        modifiedFlg = true;        
        int row = uiFilerTable.getUnsortedSelectedRow();
        if (row < 0) {
            return;
        }
       // The server is asked first, and the local row is removed only when sendDeleteRequest
       // returns true.
       if(sendDeleteRequest(filerInfoList.getFilerElements().get(row).getFilerID()) == false)
            return;

        filerInfoList.remove(uiFilerTable.getUnsortedSelectedRow());
        refreshTable();
    }
    
    /**
     * Returns false on a remote error or a non-zero error code, each after showing a message. Any
     * other reply, including one of another type, counts as success.
     */
    public boolean sendDeleteRequest(long filerId)
    {
            GlobalFilerUpdateItem request = new GlobalFilerUpdateItem();
            request.setOperation(3);

            GlobalFilerListItem filer = new GlobalFilerListItem();
            filer.setId(filerId);
            request.setFiler(filer);
           

            Object obj;
            try {
                obj = XMLServerObject.getInstance(getContext()).requestServer(request);
            } catch (RemoteException ex) {
                Utilities.showErrorMessage(ex.getMessage());
                return false;
            }
            if (obj instanceof GenericResp) {
                if (((GenericResp) obj).getErrorCode() != 0) {
                        Utilities.showErrorMessage(FilerManagementStringBank.Error_Deleting_Array_Info.getI18n() + " ");
                        return false;
                }
            }
            return true;
    }

    public void actionPerformed(ActionEvent ev) {
        if (ev.getSource() == addBt) {
            addAction();
        } else if (ev.getSource() == editBt) {
            editAction();
        } else if (ev.getSource() == deleteBt) {
            deleteAction();
        }
    }

    public boolean hasChanged() {
        return modifiedFlg;
    }
}
