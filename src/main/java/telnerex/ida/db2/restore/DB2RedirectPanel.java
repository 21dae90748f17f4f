/*
 * Lets the user choose how a DB2 restore redirects storage: either one path for all table spaces,
 * or a container list per table space. The table-space list is filled from the restore argument's
 * redirect data. Selecting a table space first writes the shown container table back into the
 * previously selected entry as separator-joined strings (saveInfo), then loads the new entry's
 * strings into the table (populateDataFile, StringToRow). The field data names the entry currently
 * shown and is the state these two steps share. Dialogs add and edit container rows, find/replace
 * callbacks rewrite container names, and updateUserInput stores the checkbox and path values and
 * flushes the shown table.
 */
package telnerex.ida.db2.restore;

import telnerex.client.clientbrowse.BrowseString;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.StringEditor;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.FindAndReplaceDialog;
import telnerex.dialog.FindAndReplaceListener;
import telnerex.ida.common.Utils;
import telnerex.ida.db2.DB2RedirectData;
import telnerex.ida.db2.DB2RedirectDatas;
import telnerex.ida.db2.Db2StringBank;
import telnerex.net.GUIMessage;
import telnerex.net.IdIdItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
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
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableModel;

/**
 * Implements the browse and find/replace callback interfaces itself, so the client browser and
 * FindAndReplaceDialog it opens call back into setSrcPath, find, replace and replaceAll here.
 */
public class DB2RedirectPanel extends JPanel implements ActionListener,
        ListSelectionListener, BrowseString, FindAndReplaceListener,
        CommCellAware {

    private IContext context;

    /**
     * @return the context
     */
    public IContext getContext() {
        return context;
    }

    /**
     * Supplies the redirect data and the app type id, which decides the path row layout and the
     * file-selection flag passed to the container dialog.
     */
    private RestoreOptionsArgument arg;
    /**
     * Holds every table space shown in the list plus the redirect flag, path checkbox state and
     * path text.
     */
    private DB2RedirectDatas datas;
    /**
     * Table space whose containers fill the table right now; null until the first list selection,
     * and saveInfo writes the table rows back into it.
     */
    private DB2RedirectData data;

    /**
     * Per-container redirection; checking it unchecks jc through actionPerformed, so the two modes
     * exclude each other.
     */
    private JCheckBox redirectCb = new JCheckBox(
            Db2StringBank.Redirect_Table_Space_Containers.getI18n());
    private JSLabel tableSpaceLb = new JSLabel(
            Db2StringBank.Table_Space7.getI18n());
    private SortedListModel tableSpaceModel = new SortedListModel();
    private SList tableSpaceList = new SList(tableSpaceModel);
    private JSLabel dataFileLb = new JSLabel(
            Db2StringBank.Container_Name7.getI18n());
    /**
     * Order matters: saveInfo stores indexes 0 to 2 as they are and 3, 4 as codes 5, 6, and
     * StringToRow reverses that mapping.
     */
    private String[] contType = new String[] {
            StringBank.PATH_1.getI18n(),
            Db2StringBank.Disk_Page.getI18n(),
            Db2StringBank.File_Page.getI18n(),
            Db2StringBank.Disk_Extent.getI18n(),
            Db2StringBank.File_Extent.getI18n() };
    /**
     * Stored code for the under-DB-dir column is the index here: 0 for no, 1 for yes, 2 for "-".
     */
    private String[] underDBDir = { StringBank.NO.getI18n(),
            StringBank.YES.getI18n(), "-" };
    /**
     * Same index coding as underDBDir, used for the ok column.
     */
    private String[] ok = { StringBank.NO.getI18n(),
            StringBank.YES.getI18n(), "-" };

    // Separator to parse string into a row in DB2RedirectDatas data
    private char APD = 0x15;

    /**
     * Each row is a Vector of five strings: name, type text, pages, under-DB-dir text, ok text. No
     * cell is editable, so rows change only through the add, edit and delete buttons, browsing and
     * find/replace.
     */
    DefaultTableModel dataFileTblModel = new DefaultTableModel(new String[] {
            Db2StringBank.Container_Name.getI18n(),
            StringBank.TYPE.getI18n(),
            Db2StringBank.Pages.getI18n(),
            "UnderDBDir",
            StringBank.OK.getI18n() }, 0) {

        @Override
        public boolean isCellEditable(int row, int column) {
            return false;

        };

    };

    JTable dataFileTbl = new JTable(dataFileTblModel);
    private JButton addBt = new JButton(StringBank.ADD.getI18n());
    private JButton editBt = new JButton(StringBank.EDIT.getI18n());
    private JButton deleteBt = new JButton(StringBank.DELETE.getI18n());
    // Path
    private JCheckBox jc = new JCheckBox(
            Db2StringBank.Redirect_All_Table_Spaces_to7.getI18n());
    /**
     * Path for redirecting all table spaces; enabled only while jc is checked.
     */
    private JTextField jt = new JTextField();
    private JButton bt = new JButton(StringBank.BROWSE.getI18n());

    private JButton findReplaceBt = new JButton(
            StringBank.FIND_REPLACE.getI18n());

    /* private fields for find/replace */
    /** parent of the find and replace dialog */
    private Dialog parentDialog = null;

    /**
     *Constructor: initialize panel UI
     */
    public DB2RedirectPanel(IContext context, RestoreOptionsArgument arg) {

        this.context = context;
        this.arg = arg;

        // Must be non-null, because initPanel reads it at once to fill the list and the checkbox
        // states.
        datas = this.arg.getDb2RedirectData();

        initPanel();
    }

    private void initPanel() {
        // mnemonics
        setMnemonics();
        // register listeners
        setListeners();
        // set components' initial state
        bt.setEnabled(false);
        // Path field and browse button start disabled; the jc.doClick at the end of initPanel
        // enables them when the saved state has the path checkbox selected.
        jt.setEnabled(false);

        JPanel topPanel = new JPanel(new GridBagLayout());
        // top panel
        TogglePanel togglePanel1 = new TogglePanel(jc);
        togglePanel1.setLayout(new GridBagLayout());
        jt.setPreferredSize(new Dimension(170, 21));

        // When the app type id is 103, an empty label takes the browse button's place, so the path
        // can only be typed.
        if (arg.getAppTypeId() != 103) {
            Utils.addRowNoFillLeftAligned(togglePanel1, jt, bt); // browse path
        } else {
            Utils.addRowNoFillLeftAligned(togglePanel1, jt, new JSLabel(""));
        }
        Utils.addRow(topPanel, null, togglePanel1, true);

        // bottom panel
        TogglePanel togglePanel2 = new TogglePanel(redirectCb);
        togglePanel2.setLayout(new GridBagLayout());

        Utils.addRowNoFillLeftAligned(togglePanel2, null, tableSpaceLb);

        JScrollPane sp1 = new JScrollPane(tableSpaceList);
        sp1.setPreferredSize(new Dimension(300, 110));

        JScrollPane sp2 = new JScrollPane(dataFileTbl);
        sp2.setPreferredSize(new Dimension(350, 90));
        // Single selection, because edit, delete and find all act on getSelectedRow.
        dataFileTbl.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        dataFileTbl.getColumnModel().getColumn(0).setPreferredWidth(200);
        dataFileTbl.getColumnModel().getColumn(1).setPreferredWidth(30);
        dataFileTbl.getColumnModel().getColumn(2).setPreferredWidth(40);
        dataFileTbl.getColumnModel().getColumn(3).setPreferredWidth(30);
        dataFileTbl.getColumnModel().getColumn(4).setPreferredWidth(30);

        Utils.addRowNoFillLeftAligned(togglePanel2, null, sp1);
        Utils.addRowNoFillLeftAligned(togglePanel2, null, dataFileLb);
        Utils.addRowNoFillLeftAligned(togglePanel2, null, sp2);
        Utils.addRow(togglePanel2, new JComponent[] { addBt, editBt,
                deleteBt, findReplaceBt }, false);

        Utils.addRow(topPanel, null, togglePanel2, true);
        // layout UI
        setLayout(new BorderLayout());
        add(topPanel, BorderLayout.NORTH);

        tableSpaceLb.setLabelFor(tableSpaceList);
        dataFileLb.setLabelFor(dataFileTbl);

        // initialize from data
        redirectCb.setSelected(datas.isRedirect());
        // Each element is a DB2RedirectData; populateDataFile later casts the selected value back
        // to that type.
        for (int i = 0; i < datas.size(); i++) {
            tableSpaceModel.addElement(datas.elementAt(i));
        }

        tableSpaceList.clearSelection();

        // The listener is added only after the list is filled and cleared, so startup runs neither
        // saveInfo nor populateDataFile and the table stays empty until the user picks a table
        // space.
        tableSpaceList.addListSelectionListener(this);

        // Row selection changes only refresh the button states; they do not touch the stored data.
        dataFileTbl.getSelectionModel().addListSelectionListener(
                new ListSelectionListener() {

                    public void valueChanged(ListSelectionEvent event) {

                        checkList();
                    }

                });
        // Nothing is selected yet, so all four buttons start disabled.
        checkList();

        jt.setText(datas.getPath());
        // doClick rather than setSelected, so actionPerformed runs: it enables jt and bt and
        // unchecks redirectCb if it was also saved as selected, so path mode wins.
        if (datas.getPathCheckboxSelected() && !jc.isSelected())
            jc.doClick();
    }

    /**
     * Three states: no table space selected turns all four buttons off; a table space selected
     * with no table row selected leaves only Add on; otherwise all are on. Edit, delete and find
     * rely on this to have a selected row.
     */
    private void checkList() {

        addBt.setEnabled(true);
        editBt.setEnabled(true);
        deleteBt.setEnabled(true);
        findReplaceBt.setEnabled(true);

        if (tableSpaceModel.getSize() == 0
                || tableSpaceList.getSelectedValue() == null) {
            addBt.setEnabled(false);
            editBt.setEnabled(false);
            deleteBt.setEnabled(false);
            findReplaceBt.setEnabled(false);

        } else if (dataFileTbl.getRowCount() == 0
                || dataFileTbl.getSelectedRow() == -1) {

            editBt.setEnabled(false);
            deleteBt.setEnabled(false);
            findReplaceBt.setEnabled(false);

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
     *@see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent ae) {
        Object o = ae.getSource();
        // The checkboxes exclude each other by clicking: checking redirectCb clicks jc off, and
        // that nested click runs the jc branch, which disables jt and bt; checking jc clicks
        // redirectCb off, and the nested branch does nothing because the box is now unchecked.
        if (o == addBt) {
            addAction();
        } else if (o == editBt) {
            editAction();
        } else if (o == redirectCb) {
            // Unchecking redirectCb changes nothing else; the table and buttons keep their current
            // state.
            if (redirectCb.isSelected()) {
                checkList();
                if (jc.isSelected())
                    jc.doClick();
            }
        } else if (o == deleteBt) {
            deleteAction();
        } else if (o == findReplaceBt) {
            findAndReplaceAction();
        } else if (o == bt) {
            browseAction();
        } else if (o == jc) {
            if (jc.isSelected() && redirectCb.isSelected())
                redirectCb.doClick();
            jt.setEnabled(jc.isSelected());
            bt.setEnabled(jc.isSelected());
        }
    }

    private void browseAction() {
        String browserTitle = Db2StringBank.Browse_for_Restore_Redirect_Path
                .getI18n();
        // Browses the task's destination client; the chosen path comes back through setSrcPath.
        ClientsNode.instance(getContext()).clientBrowse(
                datas.getTask().getDestClient().getId(), browserTitle,
                this);
    }

    private void addAction() {
        // Runs only while a table space is selected, because checkList disables Add otherwise.
        String diagTitle = MessageFormat.format(Db2StringBank.Browsing_for_Container_Name_of_Table_Space_3100124.getI18n(),
                new Object[] { tableSpaceList.getSelectedValue().toString() });
        // Default values handed to the dialog: empty name, type "0", pages "0", and "-" for the
        // last two columns.
        Vector v = new Vector();
        String con = "";
        String iContType = "0";
        String iTotalPages = "0";
        String iUnderDBDir = "-";
        String iOK = "-";
        v.addElement(con);
        v.addElement(iContType);
        v.addElement(iTotalPages);
        v.addElement(iUnderDBDir);
        v.addElement(iOK);
        boolean selectFile = false;
        // The flag passed to the dialog is true only for app types that GUIMessage reports as DB2
        // DPF.
        if (GUIMessage.isDB2DPFAppType(arg
                .getAppTypeId()))
            selectFile = true;
        // The constructor invoked for ADD button.
        Db2RedirectContainerSpecDialog dialog = new Db2RedirectContainerSpecDialog(
                getContext(), v, datas.getTask().getDestClient()
                        .getId(), diagTitle, selectFile);
        dialog.setHelp(
                Utilities.UNIVERSALHELPMODULE,
                "english-en-us-universl-NO_TOCHEADINGS.txt-BrowseforContainerNameofTableSpace");
        dialog.setVisible(true);
        String contName = dialog.getName();
        // A null or empty name adds nothing; a new row always gets "-" for under-DB-dir and ok,
        // which saveInfo stores as code 2.
        if (contName != null && !contName.equals("")) {
            String[] s = new String[] { contName, dialog.getContType(),
                    dialog.getTotalPages(), "-", "-" };
            dataFileTblModel.addRow(s);
            // Moves the selection one row past the previous selection; with no selection (-1) this
            // selects row 0.
            int rowIdx = dataFileTbl.getSelectedRow();
            dataFileTbl
                    .setRowSelectionInterval(rowIdx + 1, rowIdx + 1);
        }
    }

    private void editAction() {
        String diagTitle = MessageFormat.format(Db2StringBank.Editing_Container_Name_of_Table_Space_3100124.getI18n(),
                new Object[] { tableSpaceList.getSelectedValue().toString() });
        boolean selectFile = false;
        if (GUIMessage.isDB2DPFAppType(arg
                .getAppTypeId()))
            selectFile = true;
        // This is the model's own row vector, so the dialog sees the current values, and the
        // setElementAt calls below change the table data without any model event, which is why
        // repaint follows.
        Vector v = (Vector) dataFileTblModel.getDataVector().elementAt(
                dataFileTbl.getSelectedRow());
        Db2RedirectContainerSpecDialog dialog = new Db2RedirectContainerSpecDialog(
                getContext(), v, datas.getTask().getDestClient()
                        .getId(), diagTitle, selectFile);
        dialog.setHelp(
                Utilities.UNIVERSALHELPMODULE,
                "english-en-us-universl-NO_TOCHEADINGS.txt-EditContainerNameofTableSpace");
        dialog.setVisible(true);
        String contName = dialog.getName();
        if (contName != null && !contName.equals("")) {
            int rowIdx = dataFileTbl.getSelectedRow();
            String[] s = new String[] { contName, dialog.getContType(),
                    dialog.getTotalPages() };
            // Only name, type and pages can change here; the under-DB-dir and ok values stay as
            // they were.
            if (!((String) v.elementAt(0)).equals(s[0])) {
                v.setElementAt(s[0], 0);
            }
            if (!((String) v.elementAt(1)).equals(s[1])) {
                v.setElementAt(s[1], 1);
            }
            if (!((String) v.elementAt(2)).equals(s[2])) {
                v.setElementAt(s[2], 2);
            }

            dataFileTbl.setRowSelectionInterval(rowIdx, rowIdx);
            dataFileTbl.repaint();
        }
    }

    private void deleteAction() {
        // remove the row by delete button
        int rowIdx = dataFileTbl.getSelectedRow();
        if (rowIdx == -1)
            return;
        // Removing the last row, or the selected one, clears the selection, so checkList then
        // turns off Edit, Delete and Find.
        dataFileTblModel.removeRow(rowIdx);
        checkList();
    }

    /**
     * Changing display for selected table space
     */
    public void valueChanged(ListSelectionEvent lse) {
        // Save must come before populate: populateDataFile replaces the data field and clears the
        // table, so saving afterwards would write the new table space's rows into itself.
        if (lse.getSource() == tableSpaceList) {
            saveInfo();
            populateDataFile();
        }
        checkList();
    }

    /**
     * Encodes each row into one string of five fields joined by APD. For example, a row with name
     * /db2/c1, the fifth type entry (index 4), pages 500, yes and "-" becomes /db2/c1, 6, 500, 1,
     * 2. Column text that matches no array entry keeps index 0.
     */
    private void saveInfo() {
        // Save info in the old data before switching
        if (data == null)
            return;

        Vector childAttributes = data.getChildren();

        // Cleared first so rows deleted from the table disappear and repeated saves, on each
        // switch and in updateTask, do not duplicate rows.
        childAttributes.clear();
        // save info to the old data before switching data
        for (int i = 0; i < dataFileTblModel.getRowCount(); i++) {

            // find the type, underDBDir, and ok values from the selected row
            Vector dataVector = dataFileTblModel.getDataVector();
            int typeIdx = 0, underDBDirIdx = 0, okIdx = 0;
            for (int j = 0; j < contType.length; j++) {
                if (((Vector) dataVector.elementAt(i)).elementAt(1).toString()
                        .equals(contType[j])) {
                    typeIdx = j;
                    break;
                }
            }
            for (int j = 0; j < underDBDir.length; j++) {
                if (((Vector) dataVector.elementAt(i)).elementAt(3).toString()
                        .equals(underDBDir[j])) {
                    underDBDirIdx = j;
                    break;
                }
            }
            for (int j = 0; j < ok.length; j++) {
                if (((Vector) dataVector.elementAt(i)).elementAt(4).toString()
                        .equals(ok[j])) {
                    okIdx = j;
                    break;
                }
            }
            // Type indexes 3 and 4 are written as codes 5 and 6; StringToRow subtracts 2 from any
            // code of 3 or more.
            childAttributes.addElement(((Vector) dataVector.elementAt(i))
                    .elementAt(0).toString()
                    + APD
                    + String.valueOf((typeIdx < 3 ? typeIdx : typeIdx + 2))
                    + APD
                    + ((Vector) dataVector.elementAt(i)).elementAt(2).toString()
                    + APD
                    + String.valueOf(underDBDirIdx)
                    + APD
                    + String.valueOf(okIdx));

        }
    }

    private void populateDataFile() {
        // Removes row 0 once per original row, because every removal shifts the remaining rows up.
        int rowI = dataFileTblModel.getRowCount();
        for (int i = 0; i < rowI; i++) {
            dataFileTblModel.removeRow(0);
        }
        // From here on saveInfo writes into this newly selected table space.
        data = (DB2RedirectData) tableSpaceList.getSelectedValue();
        Vector childAttributes = data.getChildren();
        for (int i = 0; i < childAttributes.size(); i++) {

            dataFileTblModel.addRow(StringToRow(childAttributes.elementAt(i)
                    .toString(), APD));
        }

    }

    /**
     * Splits on the first four separators: name, type code, pages, under-DB-dir code, ok code, and
     * maps the codes to display text. With fewer than four separators a substring call throws, and
     * non-numeric codes make parseInt throw.
     */
    public String[] StringToRow(String s, char c) {
        // Users could use any char to separate the strings
        int index1 = s.indexOf(c), index2 = s.indexOf(c, index1 + 1), index3 = s
                .indexOf(c, index2 + 1), index4 = s.indexOf(c, index3 + 1);

        // Codes 0 to 2 index contType directly, and 5, 6 become 3, 4; a code 3 or 4 would show as
        // entry 1 or 2.
        int contIdx = Integer.parseInt(s.substring(index1 + 1, index2));
        return new String[] { s.substring(0, index1),
                contType[contIdx < 3 ? contIdx : contIdx - 2],
                s.substring(index2 + 1, index3),
                underDBDir[Integer.parseInt(s.substring(index3 + 1, index4))],
                ok[Integer.parseInt(s.substring(index4 + 1))] };
    }

    /**
     * Called back by the client browser that browseAction opens; a null result changes nothing.
     */
    public void setSrcPath(Object object) {
        // set path from browse dialog
        if (object != null) {
            if (jc.isSelected())
                jt.setText(object.toString());
            else {
                // Add the browsed path as a new container row

                dataFileTblModel.addRow(StringToRow(object.toString() + APD + "0"
                        + APD + "0" + APD + "2" + APD + "2", APD));
                checkList();
            }
        }
    }

    /**
     * This panel always reports its input as valid.
     */
    public boolean isUserInputValid() {
        return true;
    }

    public void updateUserInput() {
        updateTask();
        setVisible(false);
    }

    /**
     * If no table space was ever selected, data is null and saveInfo returns at once, so only the
     * flags and path are stored.
     */
    private void updateTask() {
        datas.setRedirect(redirectCb.isSelected(), jc.isSelected(), jt
                .getText());
        saveInfo();
    }

    /**
     * Stored as the owner for the find and replace dialog; if this is never called, null is passed
     * to that dialog.
     */
    public void setDialog(Dialog dialog) {
        parentDialog = dialog;
    }

    private void findAndReplaceAction() {

        FindAndReplaceDialog dialog = new FindAndReplaceDialog(parentDialog,
                this);
        dialog.enableDatabaseRename(true);
        dialog.setVisible(true);
    }

    /**
     * Looks for searchText in the container names, from startFrom to the last row, then wrapping
     * from row 0 up to startFrom. For example, with 5 rows and startFrom 3 it checks rows 3, 4,
     * then 0, 1, 2. A hit is selected and its index returned; otherwise a not-found message shows
     * and -1 is returned.
     */
    public int find(int startFrom, String searchText, int matchCase) {
        int retval = -1;
        int rowCount = 0;

        rowCount = dataFileTblModel.getRowCount();
        int rowIdx = startFrom;
        while (rowIdx < rowCount) {
            // Rows are examined only when bit 8 of matchCase is set; without it no row matches and
            // the search ends with the not-found message.
            if ((matchCase & 8) != 0) {
                Vector v = (Vector) dataFileTblModel.getDataVector()
                        .elementAt(rowIdx);
                StringEditor editor = new StringEditor(v.elementAt(0)
                        .toString());
                int matchPosition = editor.findNext(searchText, matchCase);
                // A row counts as a hit only when findNext returns a value above zero.
                if (matchPosition > 0) {
                    dataFileTbl.setRowSelectionInterval(rowIdx, rowIdx);
                    break;
                }
            }
            rowIdx++;
        }

        // The loop ends before rowCount only through the break, so this means the forward pass
        // found a row.
        if (rowIdx < rowCount)
            return rowIdx;

        rowIdx = 0;
        while (rowIdx < startFrom) {
            if ((matchCase & 8) != 0) {
                Vector v = (Vector) dataFileTblModel.getDataVector()
                        .elementAt(rowIdx);
                StringEditor editor = new StringEditor(v.elementAt(0)
                        .toString());
                int matchPosition = editor.findNext(searchText, matchCase);
                if (matchPosition > 0) {
                    dataFileTbl.setRowSelectionInterval(rowIdx, rowIdx);
                    break;
                }
            }
            rowIdx++;
        }

        if (rowIdx < startFrom)
            return rowIdx;

        // not found
        Utilities.showInfoMessage(this,
                StringBank.PATTERN_NOT_FOUND_1.getI18n(),
                StringBank.NO_MATCH_1.getI18n());
        return retval;
    }

    /**
     * Database-name search does not apply to this panel, so it always returns -1.
     */
    public int find(IdIdItem selectedObject, String transDBName, int matchCase) {
        return -1;
    }

    public int replace(int startFrom, String searchText, String newText,
            int matchCase) {
        // find has already selected the row, or shown the not-found message when it returns -1.
        int rowIdx = find(startFrom, searchText, matchCase);
        if (rowIdx < 0) {
            return -1;
        }

        int returnRow = rowIdx;

        // Every occurrence in that row's name is replaced, not just the first.
        if (((matchCase & 8) != 0))
            replaceFilePath(rowIdx, searchText, newText, matchCase);

        return returnRow;
    }

    public int replaceAll(int startFrom, String searchText, String newText,
            int matchCase) {
        int retval = -1;

        String message = StringBank.REPLACE_QUESTION.getI18n();
        message = MessageFormat.format(message, new Object[] { searchText,
                newText });
        // An answer of 0 replaces in every table space; any other answer handles only the one
        // shown now.
        int answer = Utilities.showConfirmMessage(message,
                StringBank.WARNING.getI18n(), 2, 0);
        boolean doReplace = false;
        if (answer == 0)
            doReplace = true;
        if (doReplace) {
            // Each setSelectedIndex fires valueChanged, which saves the previous table space's
            // rows, including their replacements, and loads the next one. Restoring the original
            // selection afterwards saves the last table space's replacements the same way.
            int tableRowIdx = tableSpaceList.getSelectedIndex();
            for (int i = 0; i < tableSpaceModel.getSize(); i++) {
                tableSpaceList.setSelectedIndex(i);
                message = StringBank.REPLACE_WARNING.getI18n();
                message = MessageFormat
                        .format(message, new Object[] {
                                searchText,
                                newText,
                                tableSpaceList.getSelectedValue().toString() });
                Logger.instance().println(new Object[] { message });
                replaceAllFilePath(startFrom, matchCase, searchText, newText);
            }
            tableSpaceList.setSelectedIndex(tableRowIdx);
            retval = startFrom;
        } else {
            message = StringBank.REPLACE_WARNING.getI18n();
            message = MessageFormat.format(message, new Object[] {
                    searchText,
                    newText,
                    tableSpaceList.getSelectedValue().toString() });
            Utilities.showInfoMessage(this, message, StringBank.INFORMATION
                    .getI18n());
            if (!replaceAllFilePath(startFrom, matchCase, searchText, newText)) {
                Utilities.showInfoMessage(this, StringBank.PATTERN_NOT_FOUND_1
                        .getI18n(), StringBank.NO_MATCH_1.getI18n());
            }
            retval = startFrom;
        }
        return retval;
    }

    /**
     * Returns true when any row of the shown table matched; here a match at position 0 also
     * counts, since the test is >= 0.
     */
    private boolean replaceAllFilePath(int startFrom, int matchCase,
            String searchText, String newText) {

        boolean found = false;

        // work with the currently selected table space
        if ((matchCase & 8) != 0) {
            found = false;
            int rowIdx = 0, rowCount = 0;
            rowCount = dataFileTblModel.getRowCount();
            while (rowIdx < rowCount) {
                // Get paths
                String dbName = ((Vector) dataFileTblModel.getDataVector()
                        .elementAt(rowIdx)).elementAt(0).toString();
                StringEditor editor = new StringEditor(dbName);
                int matchPosition = editor.findNext(searchText, matchCase);
                if (matchPosition >= 0) {
                    found = true;
                    replaceFilePath(rowIdx, searchText, newText, matchCase);
                }
                rowIdx++;
            }
        }
        return found;
    }

    protected void replaceFilePath(int rowIdx, String searchText,
            String newText, int matchCase) {
        // Edits the model's row vector in place, then hands a TableModelEvent for that row
        // straight to the JTable so it redraws; no other model listener is told.
        Vector v = (Vector) dataFileTblModel.getDataVector().elementAt(rowIdx);
        String dbName = (String) v.elementAt(0);
        StringEditor editor = new StringEditor(dbName);
        editor.replaceAll(searchText, newText, matchCase);
        v.set(0, editor.toString());
        dataFileTbl.tableChanged(new TableModelEvent(dataFileTblModel, rowIdx));
    }

    /**
     * Method to check if the name is an illegal db name. Always false here.
     *
     * @param newDBName
     *            java.lang.String
     */
    public boolean isIllegalDatabaseName(String newDBName) {
        return false;
    }

    /**
     * Always false, like isIllegalDatabaseName.
     */
    public boolean isFullDatabaseName(String dbName, boolean fullName) {
        return false;
    }

}
