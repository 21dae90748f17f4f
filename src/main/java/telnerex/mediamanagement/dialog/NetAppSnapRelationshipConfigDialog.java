/*
 * Shows the snap-to-snap relationships of a set of filers in a table. The user can attach a
 * storage policy copy to each row or clone a row, and the changed rows go back to the server on
 * OK. The constructor's operation value picks how data loads: 1 fetches the relation list and the
 * mirror and vault copy lists; 2 first asks the server to detect relations, shows any filer names
 * it returns, then fetches; any other value leaves the content pane empty. The fetched copy lists
 * feed two combo models, and the copy-column editor picks one of them by the row's type text. Each
 * choice writes a copy id and the update flag into the shared snapRelation list, which both the
 * table model and the OK handler read.
 */
package telnerex.mediamanagement.dialog;

import telnerex.TelnerexStringBank;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.PropertyDialog;
import telnerex.features.filerManagement.FilerElement;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.msgs.CvEntities.StoragePolicyCopyEntity;
import telnerex.msgs.EVGui.DetectSVSMRelationReq;
import telnerex.msgs.EVGui.DetectSVSMRelationResp;
import telnerex.msgs.EVGui.GetSVSMRelationListReq;
import telnerex.msgs.EVGui.GetSVSMRelationListResp;
import telnerex.msgs.EVGui.SMSnapToSnapRelation;
import telnerex.msgs.EVGui.SetSVSMRelationListReq;
import telnerex.msgs.EVGui.SetSVSMRelationListResp;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.table.TableColumnTitleClassPair;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultCellEditor;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;

public class NetAppSnapRelationshipConfigDialog extends PropertyDialog implements CommCellAware, ActionListener {

    private IContext context;
    private JPanel buttonPanel;
    /**
     * Backing list for the table model, which holds this same list object, so rows added or edited
     * here appear after a refresh.
     */
    private List<SMSnapToSnapRelation> snapRelation = new ArrayList<>();
    /**
     * Filled only when OK is pressed with pending changes; each entry carries just the copy, the
     * relation id and the flags.
     */
    List<SMSnapToSnapRelation> sendList = new ArrayList<>();
    private List<String> SrcCtrlHostNameList = new ArrayList<>();
    private List<StoragePolicyCopyEntity> spSnapVaultCopyList = new ArrayList<>();
    private List<StoragePolicyCopyEntity> spMirrorCopyList = new ArrayList<>();
    private SnapRelationTableModel SnapRelationTableModel;
    private NTable uiSnapRelationsNTb;
    public List<FilerElement> filerElement;
    /**
     * Replaced each time the copy-column editor is created, so actionPerformed compares the event
     * source against the most recently built editor combo.
     */
    private SComboBox spComboBox = new SComboBox(new SortedComboBoxModel(false));
    SortedComboBoxModel spMirrorCopyModel;
    SortedComboBoxModel spVaultCopyModel;
    /**
     * Load mode: 1 fetches, 2 detects then fetches; other values make initComponents return before
     * any component is built.
     */
    private int operation = 0;
    /**
     * Accumulates newline-separated filer names during detection for the info message.
     */
    String list = UTF8String.emptyString;
    /**
     * Copy choices made in the editor, keyed by unsorted row index; getValueAt shows these for
     * column 6 in preference to the relation's own copy.
     */
    private Map<Integer, IdNameItem> data = new HashMap<Integer, IdNameItem>();
    /**
     * Set once any copy is chosen in the editor; while it is false, OK sends nothing to the
     * server.
     */
    private boolean flag = false;
    protected final Utilities.DefaultCapableButton cloneButton = new Utilities.DefaultCapableButton(
            StringBank.CLONE.getI18n());

    /**
     * Bit flags OR-ed into a relation's flags; the State column reports Active only for flags 0 or
     * exactly CLONE_FLAG.
     */
    public static final int CLONE_FLAG = 2;
    public static final int UPDATE_FLAG = 4;

    @Override
    public IContext getContext() {
        return context;
    }

    /**
     * Leaves operation at 0, so initComponents returns after resetting the layout and no table or
     * buttons are added.
     */
    public NetAppSnapRelationshipConfigDialog(IContext context) {
        super(context);
        this.context = context;
        initComponents();
    }

    /**
     * filerElement must be non-null when operation is 1 or 2, because both load paths iterate over
     * it.
     */
    public NetAppSnapRelationshipConfigDialog(IContext context, List<FilerElement> filerElement, int operation) {
        super(context, telnerex.frame.BaseFrame.instance(),
                ControlpanelStringBank.NetApp_Snap_Config_Dialog.getI18n(), true);
        this.context = context;
        this.filerElement = filerElement;
        this.operation = operation;
        initComponents();
    }

    private void initComponents() {
        contentPane.removeAll();
        contentPane.setLayout(new GridBagLayout());
        // The backend load must run before buildComboModel and the table model are created, since
        // both read the lists it fills.
        switch (operation) {
        case 1:
            fetchRelationsFromBackend();
            break;
        case 2:
            detectRelationsFromBackend();
            break;
        default:
            return;
        }
        buildComboModel();
        SnapRelationTableModel = new SnapRelationTableModel(snapRelation);
        uiSnapRelationsNTb = new NTable(SnapRelationTableModel);
        uiSnapRelationsNTb.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // The column is found by its localized title, so this title must match the one the table
        // model gives column 6.
        uiSnapRelationsNTb.getTable().getColumnModel().getColumn(
                uiSnapRelationsNTb.getTable().getColumnModel()
                        .getColumnIndex(MediamanagementStringBank.Storage_Policy26Copy.getI18n()))
                .setCellEditor(new DefaultCellEditor(new SComboBox()) {
                    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected,
                            int row, int column) {
                        // The row's Type text picks the model: Snap Vault rows get vault copies
                        // and Snap Mirror rows get mirror copies; any other type leaves the model
                        // null.
                        if (column == uiSnapRelationsNTb.getTable().getColumnModel().getColumnIndex(
                                MediamanagementStringBank.Storage_Policy26Copy.getI18n())) {
                            SortedComboBoxModel model = null;
                            if (uiSnapRelationsNTb.getTable().getValueAt(row, uiSnapRelationsNTb.getTable()
                                    .getColumnModel().getColumnIndex(StringBank.TYPE.getI18n())).equals(
                                            StringBank.Snap_Vault.getI18n()))
                                model = spVaultCopyModel;
                            else if (uiSnapRelationsNTb.getTable().getValueAt(row, uiSnapRelationsNTb.getTable()
                                    .getColumnModel().getColumnIndex(StringBank.TYPE.getI18n())).equals(
                                            StringBank.Snap_Mirror.getI18n()))
                                model = spMirrorCopyModel;

                            // A new combo is built on each edit and stored in the field so
                            // actionPerformed can recognise its events; the dialog registers as
                            // its listener.
                            spComboBox = new SComboBox(model);
                            spComboBox.setSelectedItem(value);
                            spComboBox.addActionListener(NetAppSnapRelationshipConfigDialog.this);
                            return spComboBox;
                        }
                        return super.getTableCellEditorComponent(table, value, isSelected, row, column);
                    }
                });
        uiSnapRelationsNTb.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        uiSnapRelationsNTb.setMinimumSize(new Dimension(600, 200));
        uiSnapRelationsNTb.setPreferredSize(new Dimension(600, 250));
        // Registers only on the initial combo; each editor combo registers separately when it is
        // created.
        spComboBox.addActionListener(this);
        cloneButton.addActionListener(this);
        Utils.addRow(contentPane, null, uiSnapRelationsNTb, true);
        Utils.fillRemaining(this);
        buttonPanel = new JPanel(new FlowLayout());
        // Index 0 places Clone ahead of OK, Cancel and Help.
        buttonPanel.add(cloneButton, 0);
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        buttonPanel.add(helpButton);

        Utils.addRow(contentPane, null, buttonPanel, true);
        this.setSize(600, 300);
    }

    /**
     * Both models start with a blank id-0 entry, which the clone check treats as having no copy.
     * Labels join policy and copy names: policy SP1 with copy Vault becomes "SP1/Vault" under that
     * copy's id.
     */
    private void buildComboModel() {
        spMirrorCopyModel = new SortedComboBoxModel(false);
        spVaultCopyModel = new SortedComboBoxModel(false);
        spMirrorCopyModel.addElement(new IdNameItem(0, ""));
        spVaultCopyModel.addElement(new IdNameItem(0, ""));
        String label = "";

        for (int i = 0; i < spMirrorCopyList.size(); i++) {
            label = spMirrorCopyList.get(i).getStoragePolicyName() + "/" + spMirrorCopyList.get(i).getCopyName();
            spMirrorCopyModel.addElement(new IdNameItem(spMirrorCopyList.get(i).getCopyId(), label));
        }
        for (int i = 0; i < spSnapVaultCopyList.size(); i++) {
            label = spSnapVaultCopyList.get(i).getStoragePolicyName() + "/" + spSnapVaultCopyList.get(i).getCopyName();
            spVaultCopyModel.addElement(new IdNameItem(spSnapVaultCopyList.get(i).getCopyId(), label));
        }

    }

    /**
     * Sends a trimmed copy of every relation, not only the changed ones; the flags on each tell
     * the server which rows were updated or cloned.
     */
    public void okButtonActionPerformed(ActionEvent e) {
        if (flag) {
            for (int i = 0; i < snapRelation.size(); i++) {
                SMSnapToSnapRelation item = new SMSnapToSnapRelation();
                item.setSpCopy(snapRelation.get(i).getSpCopy());
                item.setSnapToSnapId(snapRelation.get(i).getSnapToSnapId());
                item.setFlags(snapRelation.get(i).getFlags());
                sendList.add(item);
            }
            sendRelationsFromBackend(sendList);
        }

        // The parent's OK handling runs whether or not anything was sent, including after a server
        // error message.
        super.okButtonActionPerformed(e);
    }

    public void cancelButtonActionPerformed(ActionEvent e) {
        super.cancelButtonActionPerformed(e);
    }

    public void helpButtonActionPerformed(ActionEvent e) {
        super.helpButtonActionPerformed(e);
    }

    public void actionPerformed(ActionEvent event) {
        if (event.getSource() == okButton)
            okButtonActionPerformed(event);
        else if (event.getSource() == cancelButton)
            cancelButtonActionPerformed(event);
        else if (event.getSource() == helpButton)
            helpButtonActionPerformed(event);
        else if (event.getSource() == spComboBox) {
            // The unsorted index maps the view row back to its snapRelation position, so a sorted
            // table still edits the right relation.
            final int unsortedSelectedRow = uiSnapRelationsNTb.getUnsortedSelectedRow();
            data.put(unsortedSelectedRow, (IdNameItem) spComboBox.getSelectedItem());
            // A fresh entity carrying only the chosen id replaces the relation's copy; the display
            // label is kept in the data map instead.
            StoragePolicyCopyEntity entity = new StoragePolicyCopyEntity();
            entity.setCopyId(((IdNameItem) spComboBox.getSelectedItem()).getId());
            snapRelation.get(unsortedSelectedRow).setSpCopy(entity);
            // OR keeps any clone bit already set, e.g. flags 2 become 6.
            snapRelation.get(unsortedSelectedRow)
                    .setFlags(snapRelation.get(unsortedSelectedRow).getFlags() | UPDATE_FLAG);
            flag = true;
        }

        else if (event.getSource() == cloneButton) {
            final int unsortedSelectedRow = uiSnapRelationsNTb.getUnsortedSelectedRow();
            int snapToSnapId = snapRelation.get(unsortedSelectedRow).getSnapToSnapId();
            // A selected row whose copy id is 0 (blank choice or none set) cannot be cloned, so an
            // error is shown and nothing is added.
            if (snapRelation.get(unsortedSelectedRow).getSpCopy().getCopyId() == 0) {
                Utilities.showErrorMessage(MediamanagementStringBank.Select_Reletionship_With_Copy.getI18n());
                return;
            }
            // Finds the first relation with the selected row's id, copies all its fields, gives
            // the copy an empty entity and adds clone and update bits (flags 0 become 6, shown as
            // Inactive), then inserts it at the table's current row count and refreshes. Clones
            // keep the source id, so the first match can be a row other than the selected one.
            for (int i = 0; i < snapRelation.size(); i++) {
                SMSnapToSnapRelation item = new SMSnapToSnapRelation();
                item.setSnapToSnapId(snapRelation.get(i).getSnapToSnapId());
                item.setSrcCtrlHostId(snapRelation.get(i).getSrcCtrlHostId());
                item.setSrcCtrlHostName(snapRelation.get(i).getSrcCtrlHostName());
                item.setSrcPath(snapRelation.get(i).getSrcPath());
                item.setTgtCtrlHostId(snapRelation.get(i).getTgtCtrlHostId());
                item.setTgtCtrlHostName(snapRelation.get(i).getTgtCtrlHostName());
                item.setTgtPath(snapRelation.get(i).getTgtPath());
                item.setRelationType(snapRelation.get(i).getRelationType());
                item.setFlags(snapRelation.get(i).getFlags());
                item.setSpCopy(snapRelation.get(i).getSpCopy());

                if (snapToSnapId == item.getSnapToSnapId()) {
                    item.setSpCopy(new StoragePolicyCopyEntity());
                    item.setFlags(item.getFlags() | CLONE_FLAG | UPDATE_FLAG);
                    snapRelation.add(uiSnapRelationsNTb.getTable().getRowCount(), item);
                    SnapRelationTableModel.refreshTable();
                    break;
                }
            }
        }
    }

    /**
     * Only a response of the expected type with a nonzero error code produces a message; other
     * results return silently.
     */
    private void sendRelationsFromBackend(List<SMSnapToSnapRelation> snaprelation) {
        SetSVSMRelationListReq req = new SetSVSMRelationListReq();
        req.setSmRelationList(snaprelation);
        Object o = XMLServerObject.getInstance(getContext())
                .sendRequestAndHandleError(req, BaseFrame.instance(), null);
        if (o instanceof SetSVSMRelationListResp) {
            SetSVSMRelationListResp resp = (SetSVSMRelationListResp) o;
            if (resp.getError().getErrorCode() != 0) {
                Utilities.showErrorMessage(resp.getError().getErrorString());
            }
        }
    }

    /**
     * Sends one array id per filer. A matching response replaces all three lists; any other result
     * clears only the relations and leaves the copy lists as they were.
     */
    private void fetchRelationsFromBackend() {
        GetSVSMRelationListReq req = new GetSVSMRelationListReq();
        List<String> arrayIds = new ArrayList<String>();
        for (int i = 0; i < filerElement.size(); i++)
            arrayIds.add(filerElement.get(i).getArrayId());
        req.setFilerList(arrayIds);
        Object o = XMLServerObject.getInstance(getContext())
                .sendRequestAndHandleError(req, BaseFrame.instance(), null);
        if (o instanceof GetSVSMRelationListResp) {
            GetSVSMRelationListResp resp = (GetSVSMRelationListResp) o;
            snapRelation.clear();
            spMirrorCopyList.clear();
            spSnapVaultCopyList.clear();
            snapRelation.addAll(resp.getSmRelationList());
            spMirrorCopyList.addAll(resp.getSpMirrorCopyList());
            spSnapVaultCopyList.addAll(resp.getSpSecSnapCopyList());
        } else {
            snapRelation.clear();
        }
    }

    /**
     * Sends the filers' array ids as the source host name list. Relations are fetched only when
     * the response has the expected type; otherwise the table stays empty.
     */
    private void detectRelationsFromBackend() {
        DetectSVSMRelationReq req = new DetectSVSMRelationReq();
        List<String> arrayIds = new ArrayList<String>();
        for (int i = 0; i < filerElement.size(); i++)
            arrayIds.add(filerElement.get(i).getArrayId());
        req.setSrcCtrlHostNameList(arrayIds);
        Object o = XMLServerObject.getInstance(getContext())
                .sendRequestAndHandleError(req, BaseFrame.instance(), null);
        if (o instanceof DetectSVSMRelationResp) {
            DetectSVSMRelationResp resp = (DetectSVSMRelationResp) o;
            SrcCtrlHostNameList.clear();
            // The field is replaced by the response's own list, so the clear above affects only
            // the previous list object.
            SrcCtrlHostNameList = resp.getSrcCtrlHostNameList();
            if(SrcCtrlHostNameList.size() > 0){
                for (int i = 0; i < SrcCtrlHostNameList.size(); i++)
                list+="\n"+SrcCtrlHostNameList.get(i);
                Utilities.showInfoMessage(list, MediamanagementStringBank.List_of_Filers.getI18n());
                }
                fetchRelationsFromBackend();
        }

    }

    /**
     * Reads rows directly from the dialog's relation list and takes column 6 values from the
     * dialog's data map.
     */
    public class SnapRelationTableModel extends AbstractTableModel {
        private List<SMSnapToSnapRelation> snapRelation;
        public String mountStatus = null;
        /**
         * Column order here must match the cases in getValueAt; the dialog looks up the Type and
         * Storage Policy Copy columns by these titles.
         */
        private TableColumnTitleClassPair[] columns = { new TableColumnTitleClassPair(
                StringBank.SNAPSHOT_ID.getI18n(), Integer.class),
                new TableColumnTitleClassPair(TelnerexStringBank.Source_File_Server.getI18n(),
                        String.class),
                new TableColumnTitleClassPair(TelnerexStringBank.Source_Path.getI18n(), String.class),
                new TableColumnTitleClassPair(TelnerexStringBank.Destination_File_Server.getI18n(), 
                        String.class),
                new TableColumnTitleClassPair(StringBank.DESTINATION_PATH_1.getI18n(), String.class),
                new TableColumnTitleClassPair(StringBank.TYPE.getI18n(), String.class),
                new TableColumnTitleClassPair(MediamanagementStringBank.Storage_Policy26Copy.getI18n(), SComboBox.class),
                new TableColumnTitleClassPair(StringBank.STATE_1.getI18n(), String.class) };

        public SnapRelationTableModel(List<SMSnapToSnapRelation> snapRelation) {
            this.snapRelation = snapRelation;
        }

        public int getColumnCount() {
            return columns.length;
        }

        public int getRowCount() {
            return snapRelation.size();
        }

        @Override
        public Class<?> getColumnClass(int col) {
            return columns[col].getClass();
        }

        public String getColumnName(int col) {
            return columns[col].getTitle();
        }

        public Object getValueAt(int row, int col) {
            SMSnapToSnapRelation item = snapRelation.get(row);
            String type = UTF8String.emptyString;
            switch (col) {
            case 0:
                return item.getSnapToSnapId();

            case 1:
                return item.getSrcCtrlHostName();

            case 2:
                return item.getSrcPath();

            case 3:
                return item.getTgtCtrlHostName();

            case 4:
                return item.getTgtPath();

            case 5:
                // Relation type 1 shows as Snap Vault and 2 as Snap Mirror; other types show an
                // empty string.
                if (item.getRelationType() == 1) {
                    type = StringBank.Snap_Vault.getI18n();
                } else if (item.getRelationType() == 2) {
                    type = StringBank.Snap_Mirror.getI18n();
                }
                return type;

            case 6:
                IdNameItem spComboItem;
                // A choice made in the editor for this row takes precedence over the stored copy.
                if(data.containsKey(row))
                    return data.get(row);
                // Stays a blank id-0 item unless the stored copy has a nonzero id, in which case
                // the label is "policy/copy".
                spComboItem = new IdNameItem(0, "");
                if (item.getRelationType() == 1) {
                    if (item.getSpCopy().getCopyId() != 0)
                        spComboItem = new IdNameItem(item.getSpCopy().getCopyId(), item.getSpCopy()
                                .getStoragePolicyName()
                                + "/" + item.getSpCopy().getCopyName());
                    return spComboItem;
                } else if (item.getRelationType() == 2) {
                    if (item.getSpCopy().getCopyId() != 0)
                        spComboItem = new IdNameItem(item.getSpCopy().getCopyId(), item.getSpCopy()
                                .getStoragePolicyName()
                                + "/" + item.getSpCopy().getCopyName());
                    return spComboItem;
                }
                // other relation types fall through and show the state text
            case 7:
                // Any UPDATE_FLAG bit makes a row Inactive, e.g. flags 4 or 6; 0 and 2 show
                // Active.
                if (item.getFlags() == 0 || item.getFlags() == CLONE_FLAG)
                    return StringBank.ACTIVE_1.getI18n();
                else
                    return StringBank.INACTIVE.getI18n();
            default:
                return "";
            }
        }

        /**
         * A full data-changed event lets the table pick up rows added by cloning.
         */
        public void refreshTable() {
            super.fireTableDataChanged();
        }

        /**
         * Every cell reports editable; only the copy column gets the combo editor in this dialog.
         */
        public boolean isCellEditable(int rowIndex, int columnIndex) {
            return true;
        }

    }
}
