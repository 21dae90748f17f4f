package telnerex.features.filerManagement;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.WRListSelectionListener;
import telnerex.cte.component.table.NTable;
import telnerex.ida.common.Utils;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Panel of FilerUserNameMangement: lists the arrays with add, edit and delete buttons. An
 * added or edited array is sent to the server from here (ArrayService), then the list is
 * reloaded through the parent dialog.
 */
public class filerUserNamePanel extends JPanel implements ListSelectionListener, ActionListener, CommCellAware {

    private static final long serialVersionUID = 1L;

    private IContext context;
    private FilerUserNameMangement parent = null;
    private NTable uiFilerTable;
    private FilersTableModel filerTableMod;
    public FilerInfoList filerInfoList;
    JButton addBt = new Utilities.NonDefaultButton(StringBank.ADD.getI18n());
    JButton editBt = new Utilities.NonDefaultButton(StringBank.EDIT.getI18n());
    JButton deleteBt = new Utilities.NonDefaultButton(StringBank.DELETE.getI18n());
    public List<FilerElement> filers;
    boolean nasApptype = false;

    public filerUserNamePanel(IContext context, FilerUserNameMangement parent, List<FilerElement> filers, boolean nasApptype) {
        this.context = context;
        this.parent = parent;
        this.filers = filers;
        this.nasApptype = nasApptype;
        filerInfoList = new FilerInfoList(context);
        filerInfoList.setElements(this.filers);
        filerTableMod = new FilersTableModel();
        filerTableMod.setTableData(filerInfoList);
        initComponents();
        layoutComponents();
        attachListeners();
        refreshTable();
    }

    @Override
    public IContext getContext() {
        return context;
    }

    public List<FilerElement> getFilers() {
        return filers;
    }

    private void initComponents() {
        uiFilerTable = new NTable(filerTableMod);
        JScrollPane uiFilerTableScroll = new JScrollPane(uiFilerTable);
        uiFilerTableScroll.setMinimumSize(new Dimension(500, 120));
        uiFilerTable.setPreferredSize(new Dimension(500, 120));
        uiFilerTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }

    private void attachListeners() {
        addBt.addActionListener(this);
        editBt.addActionListener(this);
        deleteBt.addActionListener(this);
        uiFilerTable.getTable().getSelectionModel().addListSelectionListener(new WRListSelectionListener(this));
    }

    private void layoutComponents() {
        this.setLayout(new GridBagLayout());
        Utils.addRow(this, uiFilerTable, new JComponent[]{addBt, editBt, deleteBt});
        Utils.fillRemaining(this);
    }

    public void valueChanged(ListSelectionEvent e) {
        deleteBt.setEnabled(uiFilerTable.getTable().getSelectedRowCount() != 0);
        editBt.setEnabled(uiFilerTable.getTable().getSelectedRowCount() != 0);
    }

    void addAction() {
        FilerManagementChildDialog dlg = new FilerManagementChildDialog(this, nasApptype);
        dlg.setVisible(true);
        refreshTable();
    }

    void editAction() {
        int sel = uiFilerTable.getUnsortedSelectedRow();
        if (sel < 0) {
            return;
        }
        FilerElement element = filerInfoList.elementAt(sel);
        FilerManagementChildDialog dlg = new FilerManagementChildDialog(this, element, nasApptype);
        dlg.setVisible(true);
        refreshTable();
    }

    /**
     * Called back by the array dialog: sends the array to the server, then reloads the list from
     * the server.
     */
    public boolean addFilerElement(FilerElement element) {
        new ArrayService(getContext(), true).sendFilerInfo(element);
        filerInfoList.setElements(parent.requestData());
        filerTableMod.fireTableDataChanged();
        return true;
    }

    void deleteAction() {
        // Answer 1 cancels; any other answer goes on with the delete.
        int resp = Utilities.showYesNoMessage(FilerManagementStringBank.FILER_DELETE_CONFIRM.getI18n(), StringBank.DELETE.getI18n(), 3);
        if (resp == 1) {
            return;
        }
        int row = uiFilerTable.getUnsortedSelectedRow();
        if (row < 0) {
            return;
        }
        // The row is removed only after the server accepts the delete.
        if (!new ArrayService(getContext(), true).sendDeleteRequest(filerInfoList.elementAt(row).getControlId())) {
            return;
        }
        filerInfoList.remove(row);
        refreshTable();
    }

    void refreshTable() {
        filerTableMod.fireTableDataChanged();
        boolean selected = filerInfoList.rowCount() != 0 && uiFilerTable.getTable().getSelectedRowCount() != 0;
        deleteBt.setEnabled(selected);
        editBt.setEnabled(selected);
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
}
