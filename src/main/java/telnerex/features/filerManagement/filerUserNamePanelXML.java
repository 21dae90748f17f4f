package telnerex.features.filerManagement;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.WRListSelectionListener;
import telnerex.cte.component.table.NTable;
import telnerex.ida.common.Utils;
import telnerex.msgs.EVGui.MMSMAssocType;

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
 * Panel of FilerUserNameMangementXML: lists the arrays of the dialog's association with add,
 * edit and delete buttons. The array dialog sends an added or edited array to the server
 * itself; the list is then reloaded through the parent dialog.
 */
public class filerUserNamePanelXML extends JPanel implements ListSelectionListener, ActionListener, CommCellAware {

    private static final long serialVersionUID = 1L;

    private IContext context;
    private FilerUserNameMangementXML parent = null;
    private NTable uiFilerTable;
    private FilersTableModelXML filerTableMod;
    public FilerInfoList filerInfoList;
    JButton addBt = new Utilities.NonDefaultButton(StringBank.ADD.getI18n());
    JButton editBt = new Utilities.NonDefaultButton(StringBank.EDIT.getI18n());
    JButton deleteBt = new Utilities.NonDefaultButton(StringBank.DELETE.getI18n());
    public List<FilerElement> filers;
    boolean nasApptype = false;

    public filerUserNamePanelXML(IContext context, FilerUserNameMangementXML parent, List<FilerElement> filers, boolean nasApptype) {
        this.context = context;
        this.parent = parent;
        this.filers = filers;
        this.nasApptype = nasApptype;
        filerInfoList = new FilerInfoList(context);
        filerInfoList.setElements(this.filers);
        filerTableMod = new FilersTableModelXML();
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

    public MMSMAssocType getMmsmAssocType() {
        return parent.getMmsmAssocType();
    }

    public int getId() {
        return parent.getId();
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
        FilerManagementChildDialogXML dlg = new FilerManagementChildDialogXML(this, nasApptype);
        dlg.setVisible(true);
        refreshTable();
    }

    void editAction() {
        int sel = uiFilerTable.getUnsortedSelectedRow();
        if (sel < 0) {
            return;
        }
        FilerElement element = filerInfoList.elementAt(sel);
        FilerManagementChildDialogXML dlg = new FilerManagementChildDialogXML(this, element, nasApptype);
        dlg.setVisible(true);
        refreshTable();
    }

    /**
     * Called back by the array dialog once the server has taken the array: the list is reloaded
     * from the server for the dialog's association.
     */
    public boolean addFilerElement(FilerElement element) {
        filerInfoList.setElements(parent.requestData(parent.getId(), parent.getMmsmAssocType()));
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
        if (!new ArrayServiceXML(getContext(), true).sendDeleteRequest(filerInfoList.elementAt(row).getControlId())) {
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

    /**
     * The selected array, or null when no row is selected.
     */
    public FilerElement getSelectedFilterElement() {
        int row = uiFilerTable.getUnsortedSelectedRow();
        return row < 0 ? null : filerInfoList.elementAt(row);
    }

    /**
     * The selected array when it is associated with the dialog's entity, else null.
     */
    public FilerElement getSelectedAssociatedFilerElement() {
        FilerElement element = getSelectedFilterElement();
        return element != null && element.isAssociated() ? element : null;
    }

    /**
     * The first listed array that is associated with the dialog's entity, or null.
     */
    public FilerElement getAssociatedFiler() {
        for (FilerElement element : filerInfoList.getFilerElements()) {
            if (element.isAssociated()) {
                return element;
            }
        }
        return null;
    }
}
