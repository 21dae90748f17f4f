/*
 * Swing panel for DB2 restore redirection: one option sends every table space to a single browsed
 * path, the other edits the container list of each table space one by one. Both settings come from
 * the restore options data passed to the constructor. Choosing a table space in the list first
 * writes the container table back into the table space shown before, then loads the new one's
 * containers, so the `data` field always points at the table space whose rows are on screen. Each
 * container is stored as one string of five fields split by the `APD` character. `StringToRow` and
 * `saveInfo` convert between that string and a table row. `updateUserInput` writes the checkbox
 * state, the path and the last shown table space back to the options data.
 */
package telnerex.schedule.restore.db2;

import telnerex.client.clientbrowse.BrowseString;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.StringEditor;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.ClientSelectionForBrowseDialog;
import telnerex.dialog.FindAndReplaceDialog;
import telnerex.dialog.FindAndReplaceListener;
import telnerex.dialog.PDialog;
import telnerex.ida.common.Utils;
import telnerex.ida.db2.restore.Db2RedirectContainerSpecDialog;
import telnerex.msgs.TMMsg.DB2RestoreType;
import telnerex.net.IdIdItem;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableModel;

public class DB2RedirectPanel extends JPanel implements ActionListener, ListSelectionListener, BrowseString, FindAndReplaceListener, CommCellAware {
    private IContext context;

    public IContext getContext() {
        return context;
    }

    /**
     * Draws each table space with its high watermark in brackets after its name. It is installed
     * only when `isShowWaterMark` finds a positive watermark. Opaque is set so that the selection
     * background colours actually paint.
     */
    private class HighWaterMarkRenderer extends JLabel implements ListCellRenderer<DB2RedirectData> {
        public HighWaterMarkRenderer() {
            super();
            setOpaque(true);
        }

        @Override
        public Component getListCellRendererComponent(JList<? extends DB2RedirectData> list,
            DB2RedirectData val,
            int index, boolean isSelected, boolean cellHasFocus) {

            // A null value leaves the reused label's text and colours as they were for the
            // previous cell.
            if (null != val) {
                setText("<html>" + val.toString() + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"
                    + "[ " + val.getHighwatermark() + " ]");
                if (isSelected) {
                    setBackground(list.getSelectionBackground());
                    setForeground(list.getSelectionForeground());
                } else {
                    setBackground(list.getBackground());
                    setForeground(list.getForeground());
                }
            }

            return this;
        }
    }

    private DB2RedirectDatas datas;
    /**
     * Table space whose containers are shown in `dataFileTbl`. `saveInfo` writes into its
     * children, so it must not change before the rows are saved. It stays null until the user
     * picks an entry.
     */
    private DB2RedirectData data;
    private JCheckBox redirectCb = new JCheckBox(RestoreStringBank.Redirect_Table_Space_Containers.getI18n());
    private JSLabel tableSpaceLb = new JSLabel(RestoreStringBank.Table_Space7.getI18n());
    private SortedListModel tableSpaceModel = new SortedListModel();
    private SList tableSpaceList = new SList(tableSpaceModel);
    private JSLabel dataFileLb = new JSLabel(RestoreStringBank.Container_Name7.getI18n());
    /**
     * The index of a label in this array is the container type number before `saveInfo` remaps it.
     * Labels at 3 and 4 are stored as 5 and 6.
     */
    private String contType[] = { StringBank.PATH_1.getI18n(), RestoreStringBank.Disk_Page.getI18n(),
                                  RestoreStringBank.File_Page.getI18n(), RestoreStringBank.Disk_Extent.getI18n(),
                                  RestoreStringBank.File_Extent.getI18n() };
    /**
     * Index 0, 1 or 2 of this array and of `ok` is the number stored in the fourth and fifth
     * container fields. Index 2, "-", is what newly added rows show.
     */
    private String underDBDir[] = { StringBank.NO.getI18n(),  StringBank.YES.getI18n(), "-" };
    private String ok[] = { StringBank.NO.getI18n(),  StringBank.YES.getI18n(), "-" };
    /**
     * Field separator inside the encoded container strings held in each table space's children.
     */
    private char APD = 21;
    DefaultTableModel dataFileTblModel = new DefaultTableModel( new String [] {
            RestoreStringBank.Container_Name.getI18n(),
            StringBank.TYPE.getI18n(),
            RestoreStringBank.Pages.getI18n(),
            "UnderDBDir",
            StringBank.OK.getI18n(),
    }, 0) {
        // No cell can be typed in, so every container change goes through the add/edit dialog, the
        // browse callback or find and replace.
        public boolean isCellEditable(int r, int c) {
            return false;
        }
    };

    JTable dataFileTbl = new JTable(dataFileTblModel);
    private JButton addBt = new JButton(StringBank.ADD.getI18n());
    private JButton editBt = new JButton(StringBank.EDIT.getI18n());
    private JButton deleteBt = new JButton(StringBank.DELETE.getI18n());
    private JCheckBox jc = new JCheckBox(RestoreStringBank.Redirect_All_Table_Spaces_to7.getI18n());
    private JTextField jt = new JTextField();
    private JButton bt = new JButton(StringBank.BROWSE.getI18n());
    private JButton findReplaceBt = new JButton(StringBank.FIND_REPLACE.getI18n());
    private Dialog parentDialog = null;
    private Db2RestoreOptionsData db2RestoreOptionsData;

    public DB2RedirectPanel(Db2RestoreOptionsData db2RestoreOptionsData) {
        this.context = db2RestoreOptionsData.getContext();
        this.context = db2RestoreOptionsData.getContext();
        this.db2RestoreOptionsData = db2RestoreOptionsData;
        this.datas = db2RestoreOptionsData.getDb2RedirectData();
        initPanel();
    }

    /**
     * `setListeners` must run before the `jc.doClick()` further down, so that the click reaches
     * `actionPerformed` and enables the path field and browse button.
     */
    private void initPanel() {
        setMnemonics();
        setListeners();

        bt.setEnabled(false);
        jt.setEnabled(false);

        JPanel Panel = new JPanel(new GridBagLayout());
        // "Redirect all" cannot be used for a partial-database restore.
        jc.setEnabled(db2RestoreOptionsData.getRestoreType() != DB2RestoreType.PARTIALDB);
        final TogglePanel redirectPathPanel = new TogglePanel(jc);
        redirectPathPanel.setLayout(new GridBagLayout());

        jt.setPreferredSize(new Dimension(170, 21));
        LayoutUtils.fillHorizontal(jt);

        LayoutUtils.addRow(redirectPathPanel, jt, bt);

        Utils.addRow(Panel, null, redirectPathPanel, true);

        final TogglePanel redirectTblspPanel = new TogglePanel(redirectCb);
        redirectTblspPanel.setLayout(new GridBagLayout());

        Utils.addRowNoFillLeftAligned(redirectTblspPanel, null, tableSpaceLb);
        JScrollPane tableSpaceScrollPane = new JScrollPane(tableSpaceList);
        tableSpaceScrollPane.setPreferredSize(new Dimension(300, 110));

        JScrollPane dataFileScrollPane = new JScrollPane(dataFileTbl);
        dataFileScrollPane.setPreferredSize(new Dimension(350, 90));

        dataFileTbl.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        dataFileTbl.getColumnModel().getColumn(0).setPreferredWidth(200);
        dataFileTbl.getColumnModel().getColumn(1).setPreferredWidth(30);
        dataFileTbl.getColumnModel().getColumn(2).setPreferredWidth(40);
        dataFileTbl.getColumnModel().getColumn(3).setPreferredWidth(30);
        dataFileTbl.getColumnModel().getColumn(4).setPreferredWidth(30);

        Utils.addRow(redirectTblspPanel, tableSpaceScrollPane, true);

        Utils.addRowNoFillLeftAligned(redirectTblspPanel, null, dataFileLb);

        Utils.addRow(redirectTblspPanel, dataFileScrollPane, true);
        Utils.addRow(redirectTblspPanel, new JComponent[] { addBt, editBt, deleteBt, findReplaceBt }, false);
        Utils.addRow(Panel, null, redirectTblspPanel, true);
        
        setLayout(new BorderLayout());
        add(Panel, BorderLayout.NORTH);

        tableSpaceLb.setLabelFor(tableSpaceList);
        dataFileLb.setLabelFor(dataFileTbl);

        redirectCb.setSelected(datas.isRedirect());
        updateTablespaceList();
        if (isShowWaterMark()) {
            tableSpaceLb.setText(RestoreStringBank.Tbl_High_Watermark7.getI18n());
            tableSpaceList.setCellRenderer(new HighWaterMarkRenderer());
        }

        // The selection is cleared before this panel is registered as listener, so no `saveInfo`
        // runs during setup and `data` stays null.
        tableSpaceList.clearSelection();
        tableSpaceList.addListSelectionListener(this);

        dataFileTbl.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                checkList();
            }
        });

        checkList();

        //DB2_REDIRECT_ALL_TABLESPACES

        jt.setText(datas.getPath());
        // `doClick` is used rather than `setSelected` so the action event fires and enables the
        // text field and browse button.
        if (datas.getPathCheckboxSelected() && !jc.isSelected()) {
            jc.doClick();
        }

        // When an existing job is edited with redirect-all on, that setting wins and
        // per-table-space redirection is switched off. An empty stored value falls back to
        // `getRedirectAllPaths`. A null value is kept as null.
        if (db2RestoreOptionsData.isEditing() && db2RestoreOptionsData.getRedirectAllTableSpacesSelected()) {
            jc.setSelected(db2RestoreOptionsData.getRedirectAllTableSpacesSelected());
            String redirectAllTableSpacesValue = db2RestoreOptionsData.getRedirectAllTableSpacesValue();
            if (null != redirectAllTableSpacesValue && 0 == redirectAllTableSpacesValue.length()) {
                redirectAllTableSpacesValue = db2RestoreOptionsData.getRedirectAllPaths();
            }
            jt.setText(redirectAllTableSpacesValue);
            redirectCb.setSelected(false);
        }
    }

    /**
     * Enables the buttons from the current selection state. With no table space selected, all four
     * are off. With a table space but no selected container, only Add is on. When the table holds
     * exactly one row, Delete is always off, so the last container cannot be removed.
     */
    private void checkList() {
        addBt.setEnabled(true);
        editBt.setEnabled(true);
        deleteBt.setEnabled(true);
        findReplaceBt.setEnabled(true);

        if (tableSpaceModel.getSize() == 0 || tableSpaceList.getSelectedValue() == null) {
            addBt.setEnabled(false);
            editBt.setEnabled(false);
            deleteBt.setEnabled(false);
            findReplaceBt.setEnabled(false);
        } else {
            if (dataFileTbl.getRowCount() == 0 || dataFileTbl.getSelectedRow() == -1) {
                editBt.setEnabled(false);
                deleteBt.setEnabled(false);
                findReplaceBt.setEnabled(false);
            }
        }
        if (dataFileTblModel.getRowCount() == 1) {
            deleteBt.setEnabled(false);
        }
    }

    private void setListeners() {
        addBt.addActionListener(this);
        editBt.addActionListener(this);
        deleteBt.addActionListener(this);
        findReplaceBt.addActionListener(this);
        jc.addActionListener(this);
        bt.addActionListener(this);
        redirectCb.addActionListener(this);
    }

    private void setMnemonics() {
        tableSpaceLb.setDisplayedMnemonic('T');
        dataFileLb.setDisplayedMnemonic('C');
        addBt.setMnemonic('A');
        editBt.setMnemonic('E');
        deleteBt.setMnemonic('D');
        findReplaceBt.setMnemonic('F');
    }

    /**
     * Rebuilds the table space list from `datas`. An entire-database restore lists every entry.
     * Other restore types list only entries whose name appears in the source paths. When auto
     * storage is on, only entries with storage type 1 are kept.
     */
    public void updateTablespaceList() {
        tableSpaceModel.clear();
        for (int index = 0; index < datas.size(); index++) {
            DB2RedirectData dt = (DB2RedirectData) datas.elementAt(index);
            if (db2RestoreOptionsData.getRestoreType() == DB2RestoreType.ENTIREDB ||
                db2RestoreOptionsData.getSrcPaths().contains(dt.name)) {
                if (db2RestoreOptionsData.getAutoStorageEnabled()) {
                    if (dt.getStorageType() == 1) {
                        tableSpaceModel.addElement(dt);
                    }
                } else {
                    tableSpaceModel.addElement(dt);
                }
            }
        }
    }

    /**
     * The two checkboxes exclude each other. Selecting one calls `doClick` on the other if it is
     * checked, and that click comes back through this method as a second event.
     */
    public void actionPerformed(ActionEvent ev) {
        Object source = ev.getSource();
        if (source == addBt) {
            addAction();
        } else if (source == editBt) {
            editAction();
        } else if (source == redirectCb) {
            if (redirectCb.isSelected()) {
                checkList();
                if (jc.isSelected()) {
                    jc.doClick();
                }
            }
        } else if (source == deleteBt) {
            deleteAction();
        } else if (source == findReplaceBt) {
            findAndReplaceAction();
        } else if (source == bt) {
            
            browseAction();          

        } else if (source == jc) {
            if (jc.isSelected() && redirectCb.isSelected()) {
                redirectCb.doClick();
            }
            jt.setEnabled(jc.isSelected());
            bt.setEnabled(jc.isSelected());
        }
    }

    /**
     * For application type 103 the user first chooses a client, and that client is browsed.
     * Otherwise the task's destination client is browsed. The chosen path comes back through
     * `setSrcPath`.
     */
    private void browseAction() {

        if (datas.getTask().getAppTypeId() == 103) {

            // `run()` is called directly, so this body runs at once on the calling thread and no
            // new thread is started.
            new Thread() {
                public void run() {
                    String title = RestoreStringBank.Browsing_for_1Target_Database_Path1666.getI18n();

                    ClientSelectionForBrowseDialog clientDlg = new ClientSelectionForBrowseDialog((PDialog) SwingUtilities.getWindowAncestor(DB2RedirectPanel.this),
                            103, datas.getTask().getInstanceIdItem().getId());
                    clientDlg.setVisible(true);
                    ClientsNode.instance(getContext()).clientBrowse(clientDlg.getSelectedClient(), title, DB2RedirectPanel.this);
                }
            }.run();

        } else {
            String title = RestoreStringBank.Browsing_for_1Target_Database_Path1666.getI18n();
            ClientsNode.instance(getContext()).clientBrowse(datas.getTask().getDestClient().getClientId(), title, this);
        }
    }

    /**
     * Opens the container dialog with a default row: empty name, type "0", pages "0" and "-" for
     * the last two columns. An empty or null name from the dialog means nothing is added.
     */
    private void addAction() {
        String title = MessageFormat.format(RestoreStringBank.Browsing_for_Container_Name_of_Table_Space_3100124.getI18n(), tableSpaceList.getSelectedValue().toString());
        Vector rowVector = new Vector();
        String name = "";
        String type = "0";
        String total = "0";
        String underDBDir = "-";
        String ok = "-";

        rowVector.addElement(name);
        rowVector.addElement(type);
        rowVector.addElement(total);
        rowVector.addElement(underDBDir);
        rowVector.addElement(ok);

        Db2RedirectContainerSpecDialog dpw = new Db2RedirectContainerSpecDialog(getContext(), rowVector, datas, title);
        dpw.setHelp(Utilities.UNIVERSALHELPMODULE, "english-en-us-universl-NO_TOCHEADINGS.txt-BrowseforContainerNameofTableSpace");
        dpw.setVisible(true);
        name = dpw.getName();

        if (name == null || name.equals("")) return;

        rowVector = new Vector();
        rowVector.addElement(name);
        rowVector.addElement(dpw.getContType());
        rowVector.addElement(dpw.getTotalPages());
        rowVector.addElement("-");
        rowVector.addElement("-");

        // The new row is appended at the end. The selection moves one row past the previous
        // selection, so with nothing selected (-1) row 0 becomes selected.
        dataFileTblModel.addRow(rowVector);
        int row = dataFileTbl.getSelectedRow();
        dataFileTbl.setRowSelectionInterval(row + 1, row + 1);
    }

    /**
     * Edits the selected container in place. `rowVector` is the model's own row storage, so
     * `setElementAt` changes the table data directly and no model event is fired. That is why the
     * table is repainted afterwards. Only the name, type and page columns are updated.
     */
    private void editAction() {
        String title = MessageFormat.format(RestoreStringBank.Editing_Container_Name_of_Table_Space_3100124.getI18n(),
                                            tableSpaceList.getSelectedValue().toString());
        Vector rowVector = (Vector) dataFileTblModel.getDataVector().elementAt(dataFileTbl.getSelectedRow());
        Db2RedirectContainerSpecDialog dpw = new Db2RedirectContainerSpecDialog(getContext(), rowVector, datas, title);
        dpw.setHelp(Utilities.UNIVERSALHELPMODULE, "english-en-us-universl-NO_TOCHEADINGS.txt-EditContainerNameofTableSpace");
        dpw.setVisible(true);
        String name = dpw.getName();

        if (name == null || name.equals("")) return;
        int row = dataFileTbl.getSelectedRow();

        if (!rowVector.elementAt(0).toString().equals(name)) rowVector.setElementAt(name, 0);
        if (!rowVector.elementAt(1).toString().equals(dpw.getContType()))
            rowVector.setElementAt(dpw.getContType(), 1);
        if (!rowVector.elementAt(2).toString().equals(dpw.getTotalPages()))
            rowVector.setElementAt(dpw.getTotalPages(), 2);

        dataFileTbl.setRowSelectionInterval(row, row);
        dataFileTbl.repaint();
    }

    /**
     * Does nothing when no row is selected. `checkList` then updates the buttons, for example
     * turning Delete off if one row is left.
     */
    private void deleteAction() {
        int row = dataFileTbl.getSelectedRow();
        if (row == -1) return;
        dataFileTblModel.removeRow(row);
        checkList();
    }

    /**
     * Order matters: `saveInfo` stores the rows into the table space shown before (`data` still
     * refers to it), and only then does `populateDataFile` replace `data` and the rows. In the
     * other order, the edits made for the old table space would be lost.
     */
    public void valueChanged(ListSelectionEvent e) {
        if (e.getSource() == tableSpaceList) {
            saveInfo();
            populateDataFile();
        }

        checkList();
    }

    /**
     * Replaces the children of `data` with one encoded string per table row. Each label is looked
     * up again as its array index; a label not found counts as 0. Example: a row "/db/c1",
     * `contType[3]`, "1000", `underDBDir[0]`, `ok[2]` becomes "/db/c1", 5, 1000, 0, 2 joined by
     * `APD`, because a type of 3 or more is stored with 2 added.
     */
    private void saveInfo() {
        if (data == null) return;

        Vector v = data.getChildren();
        v.clear();

        for (int i = 0; i < dataFileTblModel.getRowCount(); i++) {
            Vector tmx = dataFileTblModel.getDataVector();
            int type = 0;
            for (int j = 0; j < contType.length; j++) {
                if (((Vector) tmx.elementAt(i)).elementAt(1).toString().equals(contType[j])) {
                    type = j;
                    break;
                }
            }
            int underDB = 0;
            for (int j = 0; j < underDBDir.length; j++) {
                if (((Vector) tmx.elementAt(i)).elementAt(3).toString().equals(underDBDir[j])) {
                    underDB = j;
                    break;
                }
            }
            int k = 0;
            for (int j = 0; j < ok.length; j++) {
                if (((Vector) tmx.elementAt(i)).elementAt(4).toString().equals(ok[j])) {
                    k = j;
                    break;
                }
            }

            /*
             *          0 for path
             *          1 for dev
             *          2 for file
             */

            v.addElement(((Vector) tmx.elementAt(i)).elementAt(0).toString() + APD +
                         String.valueOf((type < 3) ? type : type + 2) + APD +
                         ((Vector) tmx.elementAt(i)).elementAt(2).toString() + APD +
                         String.valueOf(underDB) + APD + String.valueOf(k));
        }
        // Called after the children change so that `datas` can rebuild its redirect information
        // from them.
        datas.createRedirecInfo();
    }

    /**
     * Empties the table by removing row 0 as many times as there were rows. It then loads the
     * children of the newly selected table space, or leaves the table empty when the selection is
     * cleared.
     */
    private void populateDataFile() {
        int total = dataFileTblModel.getRowCount();
        for (int i = 0; i < total; i++)
            dataFileTblModel.removeRow(0);

        data = (DB2RedirectData) tableSpaceList.getSelectedValue();
        if (data != null) {
            Vector v = data.getChildren();
            for (int i = 0; i < v.size(); i++) {
                dataFileTblModel.addRow(StringToRow(v.elementAt(i).toString(), APD));
            }
        }
    }

    /**
     * Splits an encoded container into name, type, pages, under-directory flag and OK flag. It
     * needs all four delimiters and numeric type and flag fields: a string with no delimiter makes
     * `substring` throw, and a non-numeric field throws `NumberFormatException`. Example: type 5
     * becomes 5 - 2 = 3, which shows `contType[3]`. Types 0 to 2 map straight to their labels.
     */
    public String[] StringToRow(String s, char delimiter) {
        int firstOne = s.indexOf(delimiter);
        String name = s.substring(0, firstOne); // get the name;
        int secondOne = s.indexOf(delimiter, firstOne + 1);
        int thirdOne = s.indexOf(delimiter, secondOne + 1);
        int forthOne = s.indexOf(delimiter, thirdOne + 1);
        int type = Integer.parseInt(s.substring(firstOne + 1, secondOne));
        String total = s.substring(secondOne + 1, thirdOne);
        int underDB = Integer.parseInt(s.substring(thirdOne + 1, forthOne));
        int k = Integer.parseInt(s.substring(forthOne + 1));
        type = (type < 3) ? type : (type - 2);

        return new String[] { name,
                              contType[type],
                              total,
                              underDBDir[underDB],
                              ok[k] };
    }

    @Override
    public void setSrcPath(Object info) {

        if (info != null) {
            if (jc.isSelected()) {
                jt.setText(info.toString());
            } else {
                dataFileTblModel.addRow(StringToRow(info.toString() + APD + "0" + APD + "0" + APD + "2" + APD + "2", APD));
                checkList();
            }

        }
    }

    /**
     * Only one case is rejected: redirect-all is checked but its path is empty.
     */
    public boolean isUserInputValid() {
        if( jc.isSelected()
            && jt.getText().isEmpty()) {
            Utilities.showErrorMessage( RestoreStringBank.Empty_Redirect_Path_Error_Message.getI18n() );
            return false;
        }
        
        return true;
    }

    public void updateUserInput() {
        updateTask();
        setVisible(false);
    }

    /**
     * `saveInfo` comes last so that the rows still on screen are written into the table space
     * shown, since no selection change will save them now.
     */
    private void updateTask() {
        datas.setRedirect(redirectCb.isSelected(), jc.isSelected(), jt.getText());
        db2RestoreOptionsData.setRedirectAllTableSpacesSelected(jc.isSelected());
        db2RestoreOptionsData.setRedirectAllTableSpacesValue(jt.getText());

        saveInfo();
    }

    public void setDialog(Dialog dialog) {
        parentDialog = dialog;
    }

    // Opens the find and replace dialog with database name replacement disabled
    private void findAndReplaceAction() {
        // `parentDialog` is the owner of the find dialog. It stays null until `setDialog` is
        // called.
        FindAndReplaceDialog f = new FindAndReplaceDialog(parentDialog, this);
        f.disableDBReplace(true);
        f.setVisible(true);
    }

    /**
     * Searches only the container-name column, starting at `fromRow` and going to the end, then
     * wrapping from row 0 up to the row before `fromRow`. A row is compared only when bit 8 of
     * `options` is set; otherwise nothing matches. Example: five rows, `fromRow` 3 and a match
     * only in row 1 — rows 3 and 4 fail, the wrap checks rows 0 and 1, and 1 is returned and
     * selected. With no match a message is shown and -1 is returned.
     */
    public int find(int fromRow, String tofind, int options) {

        int total = dataFileTblModel.getRowCount();

        // Forward
        int index;
        for (index = fromRow; index < total; index++) {
            if ((options & 8) != 0) {
                Vector v = (Vector) dataFileTblModel.getDataVector().elementAt(index);
                StringEditor se = new StringEditor(v.elementAt(0).toString());
                if (se.findNext(tofind, options) >= 0) {
                    dataFileTbl.setRowSelectionInterval(index, index);
                    break;
                }
            }
        }
        if (index < total) return index;

        // Wrap around from the first row
        int wrapped;
        for (wrapped = 0; wrapped < fromRow; wrapped++) {
            if ((options & 8) != 0) {
                Vector v = (Vector) dataFileTblModel.getDataVector().elementAt(wrapped);
                StringEditor se = new StringEditor(v.elementAt(0).toString());
                if (se.findNext(tofind, options) >= 0) {
                    dataFileTbl.setRowSelectionInterval(wrapped, wrapped);
                    break;
                }
            }
        }
        if (wrapped < fromRow) return wrapped;

        Utilities.showInfoMessage(this, StringBank.PATTERN_NOT_FOUND_1.getI18n(), StringBank.NO_MATCH_1.getI18n());
        return -1;
    }

    /**
     * The item-based search is not used by this panel and always reports no match.
     */
    public int find(IdIdItem fromItem, String tofind, int options) {
        return -1;
    }

    /**
     * Replaces text only in the first row that `find` returns, and returns that row's index.
     */
    public int replace(int fromRow, String tofind, String toReplace, int options) {

        int index = find(fromRow, tofind, options);
        if (index < 0) return -1;

        if ((options & 8) != 0) {
            replaceFilePath(index, tofind, toReplace, options);
        }

        return index;
    }

    /**
     * If the user confirms (result 0), the replace runs across every table space. Each one is
     * selected in turn, so `valueChanged` saves the previous rows and loads that table space's
     * rows before the replace. The first selection is then restored, and that saves the last table
     * space. Otherwise only the current table space is changed. In both cases `fromRow` is
     * returned unchanged.
     */
    public int replaceAll(int fromRow, String tofind, String toReplace, int options) {

        int index = fromRow;

        if (Utilities.showConfirmMessage(MessageFormat.format(StringBank.REPLACE_QUESTION.getI18n(), tofind, toReplace), StringBank.WARNING.getI18n(),
                                         2, 0) == 0) {
            int selected = tableSpaceList.getSelectedIndex();
            boolean found = false;

            for (int i = 0; i < tableSpaceModel.getSize(); i++) {
                tableSpaceList.setSelectedIndex(i);
                String msg = MessageFormat.format(StringBank.REPLACE_WARNING.getI18n(), tofind, toReplace, tableSpaceList.getSelectedValue().toString());
                Logger.instance().println(new Object[] { msg });
                // Once a match is found, the rest of the table spaces are still processed; only
                // the flag stops being updated.
                if (!found) found = replaceAllFilePath(index, options, tofind, toReplace);
                else replaceAllFilePath(index, options, tofind, toReplace);
            }
            tableSpaceList.setSelectedIndex(selected);
            if (!found)
                Utilities.showInfoMessage(this, StringBank.PATTERN_NOT_FOUND_1.getI18n(), StringBank.NO_MATCH_1.getI18n());

        } else {
            String msg = MessageFormat.format(StringBank.REPLACE_WARNING.getI18n(), tofind, toReplace, tableSpaceList.getSelectedValue().toString());
            Utilities.showInfoMessage(this, msg, StringBank.INFORMATION.getI18n());
            if (!replaceAllFilePath(index, options, tofind, toReplace))
                Utilities.showInfoMessage(this, StringBank.PATTERN_NOT_FOUND_1.getI18n(), StringBank.NO_MATCH_1.getI18n());
        }

        return index;
    }

    /**
     * Checks every row from 0, whatever `fromRow` is, and replaces in each row whose name matches.
     * Without bit 8 in `options` it changes nothing and returns false.
     */
    private boolean replaceAllFilePath(int fromRow, int options, String tofind, String toReplace) {
        int index = fromRow;
        int total = 0;
        boolean found = false;
        if ((options & 8) != 0) {
            found = false;
            total = dataFileTblModel.getRowCount();
            for (int i = 0; i < total; i++) {
                Vector v = (Vector) dataFileTblModel.getDataVector().elementAt(i);
                StringEditor se = new StringEditor(v.elementAt(0).toString());
                if (se.findNext(tofind, options) >= 0) {
                    index = i;
                    found = true;
                    replaceFilePath(index, tofind, toReplace, options);
                }
            }
        }
        return found;
    }

    /**
     * Rewrites the name cell inside the model's row storage, then sends a row-change event
     * straight to the table so that it redraws that row.
     */
    protected void replaceFilePath(int row, String tofind, String toReplace, int common_options) {
        Vector v = (Vector) dataFileTblModel.getDataVector().elementAt(row);
        StringEditor se = new StringEditor((String) v.elementAt(0));
        se.replaceAll(tofind, toReplace, common_options);
        v.set(0, se.toString());
        dataFileTbl.tableChanged(new TableModelEvent(dataFileTblModel, row));
    }

    public boolean isIllegalDatabaseName(String name) {
        return false;
    }

    public boolean isFullDatabaseName(String name, boolean t) {
        return false;
    }

    /**
     * On disable, both checkboxes are cleared and the path is emptied. Clearing the list selection
     * triggers `valueChanged`, which saves the current rows and empties the table. `setSelected`
     * fires no action events, so the text field and browse button are enabled here by hand from
     * `jc`.
     */
    public void disbaleComponents(boolean isDisable) {

        if (isDisable) {
            redirectCb.setSelected(!isDisable);

            tableSpaceList.clearSelection();

            jc.setSelected(!isDisable);
            jt.setText("");
        }
        redirectCb.setEnabled(!isDisable);
        jc.setEnabled(db2RestoreOptionsData.getRestoreType() != DB2RestoreType.PARTIALDB && !isDisable);
        jt.setEnabled(jc.isSelected());
        bt.setEnabled(jc.isSelected());
    }

    /**
     * `&&` binds tighter than `||`. The result is true when the redirect-all flag differs from the
     * stored one, or when the per-table-space redirect flag differs from `datas`. Container rows
     * are not compared.
     */
    public boolean isRedirectPanelModified() {
        return (db2RestoreOptionsData != null &&
                db2RestoreOptionsData.getRedirectAllTableSpacesSelected() != jc.isSelected() ||
                (datas != null && datas.isRedirect() != redirectCb.isSelected()));
    }

    /**
     * True as soon as any table space has a positive high watermark. This switches the list label
     * and renderer in `initPanel`.
     */
    private boolean isShowWaterMark() {
        if (datas != null) {
            for (int index = 0; index < datas.size(); index++) {
                DB2RedirectData dt = (DB2RedirectData) datas.elementAt(index);
                if (0 < dt.getHighwatermark()) {
                    return true;
                }
            }
        }
        return false;
    }
}
