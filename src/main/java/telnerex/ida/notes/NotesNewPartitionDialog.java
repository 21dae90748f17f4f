/*
 * Shows a table of candidate partitions passed in as strings; the user ticks rows, may rename them
 * and picks a storage policy for each. On OK the dialog validates the ticked rows and builds a new
 * instance node for each one, with a default backup set and subclients. It then sends each node
 * through its own protocol handler on its own thread. The handlers still running are kept in
 * `vecOfMsg`; when the last one finishes, the busy cursor is cleared and the application node
 * reloads its children.
 */
package telnerex.ida.notes;

import telnerex.components.NotesDBDatabaseObject;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.PropertyDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.notes.db.NotesDBApplicationNode;
import telnerex.ida.notes.db.NotesDBBackupSetNode;
import telnerex.ida.notes.db.NotesDBBackupSetProtocolHandler;
import telnerex.ida.notes.db.NotesDBInstanceNode;
import telnerex.ida.notes.db.NotesDBSubClientNode;
import telnerex.ida.notes.doc.NotesDocBackupSetNode;
import telnerex.ida.notes.doc.NotesDocInstanceNode;
import telnerex.ida.notes.doc.NotesDocSubClientNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.table.MyAbstractTableModel;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.DefaultInstanceNode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * The dialog is also the renderer for the Boolean check column, so every check cell is drawn with
 * the same shared checkbox panel.
 */
public class NotesNewPartitionDialog extends PropertyDialog implements
        TableCellRenderer {

    NTable instanceTable;

    /**
     * Holds four columns per row: check flag (Boolean), partition name (String), data path
     * (String) and storage policy (IdNameItem).
     */
    MyAbstractTableModel instanceModel;

    NotesDBApplicationNode appNode;

    /**
     * Editor for every Object-typed cell; in practice that is only the name column, because the
     * path column is not editable. It is stopped at the start of OK so a half-typed name reaches
     * the model before validation.
     */
    DefaultCellEditor nameCellEditor = null;

    /**
     * The same text field also validates names through `isValidText` in `checkForNameValidity`, so
     * table edits and validation share one rule set.
     */
    NameTextField nameEditor = new NameTextField(32.0, "");

    /**
     * Handlers whose send has not finished yet; each worker thread removes its own handler, and an
     * empty vector ends the busy state.
     */
    private Vector vecOfMsg = null;

    JCheckBox rendererBox = new JCheckBox();

    /**
     * Null layout, so the checkbox is placed only by its explicit bounds set in the constructor.
     */
    JPanel rendererPanel = new JPanel(null);

    /**
     * With no list, `populate(null)` clears the model and returns, so the table starts empty.
     */
    public NotesNewPartitionDialog(NotesDBApplicationNode node) {
        this(node, null);
    }

    /**
     * The order matters: devices are populated and the policy combo is filled before `populate`
     * picks each row's default policy from the same DevicesNode.
     */
    public NotesNewPartitionDialog(NotesDBApplicationNode node, ArrayList arlist) {

        super(node);
        this.appNode = node;

        setTitle(StringBank.ADD_NEW_PARTITION_1.getI18n());
        Insets topInsets = new Insets(20, 20, 10, 5);
        Insets topRightInsets = new Insets(5, 20, 10, 5);
        Insets rightInsets = new Insets(0, 20, 10, 5);
        Insets gBagLabelInsets = new Insets(0, 5, 10, 5);
        Insets rightBottomInsets = new Insets(0, 5, 5, 5);
        this.getContentPane().setLayout(new GridBagLayout());

        GridBagConstraints gBagCons = new GridBagConstraints();

        this.getContentPane().add(
                new JSLabel(NotesStringBank.Please_select_the_partitions_you_want_to_add6
                        .getI18n()),
                Utilities.getConstraints(gBagCons, GridBagConstraints.RELATIVE,
                        GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER,
                        1, 1.0, 0, GridBagConstraints.WEST, 0, topInsets));

        this.getContentPane().add(
                new JSLabel(StringBank.CLIENT_COMPUTER2.getI18n()),
                Utilities.getConstraints(gBagCons, GridBagConstraints.RELATIVE,
                        GridBagConstraints.RELATIVE, 1, 1, 0, 0,
                        GridBagConstraints.WEST, 0, topRightInsets));
        this.getContentPane().add(
                new JSLabel(this.appNode.getClientComputerName()),
                Utilities.getConstraints(gBagCons, GridBagConstraints.RELATIVE,
                        GridBagConstraints.RELATIVE,
                        GridBagConstraints.REMAINDER, 1, 1.0, 0,
                        GridBagConstraints.WEST, 0, new Insets(5, 5, 10, 5)));
        this.getContentPane().add(
                new JSLabel(StringBank.IDATAAGENT2.getI18n()),
                Utilities.getConstraints(gBagCons, GridBagConstraints.RELATIVE,
                        GridBagConstraints.RELATIVE, 1, 1, 0, 0,
                        GridBagConstraints.WEST, 0, rightInsets));
        this.getContentPane().add(
                new JSLabel(this.appNode.toString()),
                Utilities.getConstraints(gBagCons, GridBagConstraints.RELATIVE,
                        GridBagConstraints.RELATIVE,
                        GridBagConstraints.REMAINDER, 1, 1.0, 0,
                        GridBagConstraints.WEST, 0, gBagLabelInsets));

        String columns[] = {
                " ",
                StringBank.PARTITION.getI18n(),
                NotesStringBank.Data_Path.getI18n(),
                StringBank.STORAGE_POLICY.getI18n() };

        instanceModel = new MyAbstractTableModel(columns, 0);
        // Column 2 (data path) stays read-only; only the check, name and policy cells can be
        // edited.
        int editableColumns[] = { 0, 1, 3 };
        instanceModel.setEditableColumns(editableColumns);

        // The column classes select the table's defaults: Boolean uses this dialog as renderer,
        // Object uses the name editor, and IdNameItem uses the policy combo.
        Class colClass[] = { Boolean.class, Object.class, Object.class,
                IdNameItem.class };
        instanceModel.setColumnClassArray(colClass);

        // Loads the storage-policy children that both the combo below and
        // `getFirstAvailablePolicy` read.
        DevicesNode dnode = DevicesNode.instance(getContext());
        dnode.populate();

        instanceTable = new NTable(instanceModel);
        instanceTable.setPreferredSize(new Dimension(400, 150));

        instanceTable.getTable().setShowGrid(true);
        instanceTable.getTable().getSelectionModel().setSelectionMode(
                ListSelectionModel.SINGLE_SELECTION);
        SComboBox spCombo = new SComboBox();
        // The prototype value fixes the combo's width, whatever the length of the policy names.
        spCombo.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR");

        dnode = DevicesNode.instance(getContext());
        // Each logical child of the devices node becomes one combo item holding its id and display
        // text.
        for (int i = 0; i < dnode.getChildCount(); i++) {
            CommNetTreeNode tNode = dnode.getLogicalChildAt(i);
            spCombo.addItem(new IdNameItem(tNode.getId(), tNode.toString()));
        }

        instanceTable.getTable().setDefaultEditor(IdNameItem.class,
                new DefaultCellEditor(spCombo));
        JPanel tempPanel = new JPanel(new GridBagLayout());
        tempPanel.add(instanceTable, Utilities.getConstraints(gBagCons, 0, 0, 1,
                0, 1.0, 1.0, GridBagConstraints.WEST, 1, new Insets(0, 0, 0,
                        10)));
        this.getContentPane().add(tempPanel, Utilities.getConstraints(gBagCons,
                -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER, 1,
                rightInsets));

        JPanel bPan = new JPanel(new FlowLayout());
        bPan.add(m_gridBtPanel); // within the button panel is grid
        m_gridBtPanel.add(okButton);
        m_gridBtPanel.add(cancelButton);
        m_gridBtPanel.add(helpButton);

        // add the button panel to the main panel

        this.getContentPane().add(
                bPan,
                Utilities.getConstraints(gBagCons, 0, 6, 0, 0, 1.0, 0,
                        GridBagConstraints.CENTER, 1, rightBottomInsets));
        okButton.setDefaultOn(true);

        rendererPanel.add(rendererBox);

        rendererBox.setBounds(3, 1, 13, 13);

        JTable table = instanceTable.getTable();

        // Boolean cells are drawn by `getTableCellRendererComponent` below.
        table.setDefaultRenderer(Boolean.class, this);

        // fixed width for the check column
        TableColumn tColumn = table.getColumnModel().getColumn(0);
        // Pins the check column to 20 pixels so that resizing never widens it.
        tColumn.setMaxWidth(20);
        tColumn.setMinWidth(20);
        instanceTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);

        nameCellEditor = new DefaultCellEditor(nameEditor);
        table.setDefaultEditor(Object.class, nameCellEditor);
        // A single click starts editing a name instead of the default double click.
        nameCellEditor.setClickCountToStart(1);
        // Populated here, before any validation calls `getChildOfName` on this node.
        this.appNode.populate();
        int appId = this.appNode.getId();

        // The help topic id is derived from the application id: module extension plus a fixed
        // suffix for this dialog.
        String modName = Utilities.getHelpModuleExtension(appId);
        createHelpBroker(Utilities.getHelpModuleTitle(appId));
        setCurrentID("english-en-us-" + modName + "-NO_TOCHEADINGS.txt"
                                + "-AddNewPartition");

        // Rows are added last, after the editors, renderer and policy list exist.
        populate(arlist);

        pack();
    }

    /**
     * Replaces all rows. Each string is split at the first `DB_SEPARATOR`: the text before it
     * becomes the name and the text after it becomes the path. For example, "P1" + separator +
     * "data" gives name "P1" and path "data". With no separator, both columns hold the whole
     * string. Every row starts unticked, with the first available policy.
     */
    public void populate(ArrayList list) {
        instanceModel.removeAllRows();

        if (list == null) return;

        IdNameItem firstPolicy = getFirstAvailablePolicy();

        // One Boolean instance is shared by all rows; ticking a cell replaces that cell's value
        // and does not change the shared instance.
        Boolean checked = new Boolean(false);

        for (int i = 0; i < list.size(); i++) {
            String str = (String) list.get(i), full = str;

            int index = full.indexOf(NotesDBDatabaseObject.DB_SEPARATOR);
            if (index != -1) {
                full = full.substring(index + 1);
                str = str.substring(0, index);
            }
            Vector rowVect = new Vector();
            rowVect.addElement(checked);
            rowVect.addElement(str);
            rowVect.addElement(full);
            rowVect.addElement(firstPolicy);
            instanceModel.addRow(rowVect);
        }
    }

    /**
     * Returns the first child of the devices node as the default policy. When there are no
     * children it returns id -1 with an empty name, and that id later fails the id-below-1 check
     * in OK.
     */
    private IdNameItem getFirstAvailablePolicy() {
        CommNetTreeNode node = null;
        if (DevicesNode.instance(getContext()).getChildCount() > 0) {
            node = (CommNetTreeNode) DevicesNode.instance(getContext())
                    .getChildAt(0);
        }

        if (node == null) {
            return new IdNameItem(-1, UTF8String.emptyString);
        }

        return new IdNameItem(node.getId(), node.toString());
    }

    /**
     * Checks only the ticked rows, from the last row to the first, and stops at the first failure
     * after showing its message. The order of checks is name syntax, then a clash with an existing
     * partition, then a clash with an already visited ticked row. For example, ticked rows "Alpha"
     * and "ALPHA": "ALPHA" is visited first and reserved, then "Alpha" matches it
     * case-insensitively and fails.
     */
    protected boolean checkForNameValidity() {
        ArrayList reservedNames = new ArrayList(instanceModel.getRowCount());
        for (int i = instanceModel.getRowCount(); --i >= 0;) {
            if (((Boolean) instanceModel.getValueAt(i, 0)).booleanValue()) {
                String name = (String) instanceModel.getValueAt(i, 1);

                if (!nameEditor.isValidText(name)) {
                    Utilities.showErrorMessage(nameEditor.getLastErrorMessage());
                    return false;
                }

                if (appNode.getChildOfName(name) != null) {
                    Utilities
                            .showErrorMessage(NotesStringBank.A_partition_with_this_name_already_exists6
                                    .getI18n());
                    return false;
                }
                // To prevent two selected partitions with the same name
                if (isNameExists(name, reservedNames.iterator())) {
                    Utilities
                            .showErrorMessage(NotesStringBank.Please_select_a_unique_name_for_each_partition6
                                    .getI18n());
                    return false;
                }
                reservedNames.add(name);
            }
        }
        return true;
    }

    /**
     * Runs a linear, case-insensitive comparison against each remaining element's `toString()`.
     */
    private boolean isNameExists(String mName, Iterator iter) {
        while (iter.hasNext()) {
            if (iter.next().toString().equalsIgnoreCase(mName)) { return true; }
        }
        return false;
    }

    public void okButtonActionPerformed(ActionEvent e) {
        // Commits any cell still being edited so the model holds the typed name.
        if (nameCellEditor != null) nameCellEditor.stopCellEditing();

        if (!checkForNameValidity()) return;

        ArrayList arList = new ArrayList(instanceModel.getRowCount());

        // The policy check runs on every row, ticked or not, so a row still carrying the -1
        // placeholder blocks OK. Rows are visited bottom-up, so `arList` ends up in reverse table
        // order.
        for (int i = instanceModel.getRowCount(); --i >= 0;) {
            IdNameItem policy = (IdNameItem) instanceModel.getValueAt(i, 3);
            if (policy.getId() < 1) {
                Utilities
                        .showErrorMessage(this,
                                NotesStringBank.All_partitions_must_have_a_Storage_Policy6
                                        .getI18n());
                return;
            }

            if (((Boolean) instanceModel.getValueAt(i, 0)).booleanValue()) {
                // Rejoins name and data path with `DB_SEPARATOR`, reversing the split in
                // `populate`.
                arList.add(createNewPartition((String) instanceModel.getValueAt(
                        i, 1)
                        + NotesDBDatabaseObject.DB_SEPARATOR
                        + (String) instanceModel.getValueAt(i, 2), policy));
            }
        }

        // At least one partition must have been selected
        if (arList.size() == 0) {
            Utilities
                    .showErrorMessage(this,
                            NotesStringBank.Please_select_at_least_one_partition6
                                    .getI18n());
            return;
        }

        // The dialog is hidden before any send starts, and the full busy cursor covers the frame
        // until `checkForMoreMessages` clears it.
        this.setVisible(false);

        // window is put in full busy mode until all partitions are sent
        BaseFrame.instance().setFullBusyCursor();

        vecOfMsg = new Vector(arList.size());

        // send each new partition on its own thread

        for (int i = 0; i < arList.size(); i++) {
            DefaultInstanceNode instanceNode = (DefaultInstanceNode) arList
                    .get(i);
            final NotesDBBackupSetProtocolHandler handler = new NotesDBBackupSetProtocolHandler(
                    instanceNode);
            // Refresh after wait is turned off; the children are reloaded once, in
            // `checkForMoreMessages`.
            handler.setRefreshAfterWait(false);
            handler.setNewPartitionWarning(true);
            vecOfMsg.add(handler);
            try {

                // Each thread sends its handler, removes it from `vecOfMsg`, then asks whether any
                // handlers are left.
                new Thread(new Runnable() {
                    public void run() {
                        handler.send();
                        vecOfMsg.remove(handler);
                        checkForMoreMessages();
                    }
                }).start();

            } catch (Exception exp) {
                exp.printStackTrace();
            }
        }
        // The superclass OK handling runs straight away and does not wait for the sends.
        super.okButtonActionPerformed(e);
    }

    /**
     * Synchronized on the dialog, so two threads finishing together run this check one at a time.
     * Only the call that sees an empty vector resets the cursor and reloads `appNode`'s children.
     */
    private synchronized void checkForMoreMessages() {
        if (vecOfMsg.size() != 0) return;

        BaseFrame.instance().resetFullBusyCursor();

        appNode.reloadChildren();
    }

    /**
     * Builds an unsaved node tree whose type depends on the application id. For a Notes database
     * it makes an instance with its default backup set and two subclients, "default" (default flag
     * 1) and "transaction logs", both using the chosen policy, and then calls `synchronizeData`.
     * Otherwise it makes a document instance with a new "defaultBackupSet" holding one default
     * subclient. All new nodes are created with id 0.
     */
    protected DefaultInstanceNode createNewPartition(String name,
            IdNameItem archiveGroup) {
        DefaultInstanceNode node = null;

        if (GUIMessage.isNotesDb(appNode.getId())) {
            NotesDBInstanceNode instanceNode = new NotesDBInstanceNode(
                    getContext(), 0, name);
            instanceNode.setParent(appNode);
            instanceNode.setDefaultBackupSetId(0);

            // The backup set comes from the instance itself and is linked back as its parent.
            NotesDBBackupSetNode bSetNode = instanceNode.getDefaultBackupSet();
            bSetNode.setParent(instanceNode);
            bSetNode.setUserObject("defaultBackupSet");

            NotesDBSubClientNode nSub = new NotesDBSubClientNode(getContext(),
                    0, StringBank.DEFAULT.getI18n());
            // The default subclient takes the backup set's timestamp; the transaction-log
            // subclient below does not set one.
            nSub.setTimeStamp(bSetNode.getTimeStamp());
            nSub.setParent(bSetNode);
            bSetNode.addLogicalChild(nSub);
            nSub.setArchiveGroup(archiveGroup);
            nSub.setDefaultFlag(1);

            // add transactionLogSubclient as well
            nSub = new NotesDBSubClientNode(getContext(), 0, "transaction logs");
            nSub.setParent(bSetNode);
            bSetNode.addLogicalChild(nSub);
            nSub.setArchiveGroup(archiveGroup);

            // Locks on both the instance and the backup set are released before the node is used.
            instanceNode.releaseLock();
            bSetNode.releaseLock();

            // Only the database branch calls `synchronizeData`.
            instanceNode.synchronizeData();
            node = instanceNode;
        } else {

        NotesDocInstanceNode instanceNode = new NotesDocInstanceNode(
                getContext(), 0, name);
        instanceNode.setParent(appNode);
        NotesDocBackupSetNode bSetNode = new NotesDocBackupSetNode(
                getContext(), 0, "defaultBackupSet");

        NotesDocSubClientNode nSub = new NotesDocSubClientNode(getContext(), 0,
                StringBank.DEFAULT.getI18n());
            nSub.setTimeStamp(bSetNode.getTimeStamp());
            nSub.setParent(bSetNode);
        nSub.setDefaultFlag(1);

        bSetNode.addLogicalChild(nSub);
        nSub.setArchiveGroup(archiveGroup);
        // Here the backup set is attached as a child of the instance, whereas the database branch
        // takes it from the instance.
        instanceNode.add(bSetNode);

        instanceNode.releaseLock();
        bSetNode.releaseLock();
        node = instanceNode;
        }
        return node;
    }

    /**
     * Returns false when the component is this dialog's table; for any other component it defers
     * to the superclass.
     */
    public boolean acceptChanges(Component currComp) {
        if (instanceTable.getTable() == currComp) return false;

        return super.acceptChanges(currComp);
    }

    /**
     * Returns the same shared panel for every Boolean cell, ticked to match the value. The value
     * must be a non-null Boolean, or the cast and unboxing fail.
     */
    public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int column) {
        rendererBox.setSelected(((Boolean) value).booleanValue());
        return rendererPanel;
    }

    /**
     * Every context lookup goes through `appNode`, including DevicesNode access and the
     * constructors of new nodes.
     */
    public IContext getContext() {
        return appNode.getContext();
    }
}
