/*
 * Lets the user pick new paths for Oracle data files in a restore, either one file or one
 * tablespace at a time, or one path for every tablespace. An OInstanceRootNode built from the
 * restore options holds the tablespace and data-file rows, and a two-column table model reads
 * every cell from it, with the shared rowCount field tracking how many rows are showing. Row
 * selection drives the text field and buttons through checkList, and Apply, Clear and find/replace
 * write newPath on ORedirectItem objects. In edit mode, changes are mirrored into the task's
 * tab-separated redirect value strings. The caller-supplied redirect-all checkbox, text field and
 * button are kept mutually exclusive with the per-item redirect toggle, and getRedirectItems and
 * isUserInputValid read the final state.
 */
package telnerex.schedule.restore.oracle;

import telnerex.client.clientbrowse.BrowseString;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.FindAndReplaceDialog;
import telnerex.dialog.FindAndReplaceListener;
import telnerex.frame.BaseFrame;
import telnerex.ida.oracle.OInstanceRootNode;
import telnerex.ida.oracle.ORedirectItem;
import telnerex.ida.oracle.OTableSpaceNode;
import telnerex.ida.oracle.OracleStringBank;
import telnerex.ida.oraclerac.OracleRACUtils;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.treenode.ClientsNode;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class ORedirectPanel extends TogglePanel
        implements ActionListener, ListSelectionListener, BrowseString, CommCellAware, FindAndReplaceListener {

    /**
     * Taken from the restore options data in the constructor and used by the non-RAC browse path
     * to reach ClientsNode.
     */
    private IContext context;

    /**
     * Returns the context.
     */
    public IContext getContext() {
        return context;
    }

    //icons to show for the table
    public static final Icon expandedIcon = (Icon) UIManager.get("Tree.expandedIcon");
    public static final Icon collapsedIcon = (Icon) UIManager.get("Tree.collapsedIcon");

    //returns the dynamic icon based on the expansion state of the tableSpace node.
    private Icon getTableIcon(boolean isExpanded) {
        if (isExpanded) {
            return expandedIcon;
        } else {
            return collapsedIcon;
        }
    }
    /**
     * Holds the tablespace rows and their loaded data-file rows; the table model answers every
     * cell and row lookup through this node.
     */
    private OInstanceRootNode root = null;
    /**
     * Static, so it is shared by every instance of this panel; seeded from root after populate and
     * changed only by refreshTable, and the table model reports it as its row count.
     */
    private static int rowCount = 0;
    private OracleRestoreOptionsData data;
    JTable table = null;
    DefaultTableModel tableModel = null;
    DefaultTableCellRenderer renderer = null;
    JCheckBox redirectCheckBox = null;
    JCheckBox redirectAllCheckBox = null;
    JTextField redirectAllTextField = null;
    JButton redirectAllButton = null;

    /**
     * A single tab character that separates the fields of each saved redirect value: tablespace,
     * data file, then new path.
     */
    String delimeter = new String(new char[]{'\t'});

    public ORedirectPanel(
        OracleRestoreOptionsData data,
        JCheckBox i_redirectAllCheckBox,
        JTextField i_redirectAllTextField,
        JButton i_redirectAllButton) {
        // The toggle button is a checkbox labelled Redirect that starts selected; it is fetched
        // back below as redirectCheckBox.
        super(new JCheckBox(RestoreStringBank.Redirect.getI18n(), true));
        
        context = data.getContext();
        context = data.getContext();
        
        this.redirectAllCheckBox = i_redirectAllCheckBox;
        this.redirectAllCheckBox.setText(RestoreStringBank.Redirect_All_Table_Spaces_to7.getI18n());

        this.redirectAllTextField = i_redirectAllTextField;
        this.redirectAllButton = i_redirectAllButton;

        // The redirect-all field and browse button stay disabled until redirect-all is selected,
        // either from the saved state further down or by the user.
        this.redirectAllTextField.setEnabled(false);
        this.redirectAllButton.setEnabled(false);

        this.redirectCheckBox = (JCheckBox) this.getToggleButton();
        this.redirectCheckBox.addActionListener(this);
        this.redirectAllCheckBox.addActionListener(this);
        this.redirectAllButton.addActionListener(this);

        this.data = data;

        // The tree is rooted at the source client, application type and instance of the restore,
        // so the rows list the source database's tablespaces.
        root = new OInstanceRootNode(
		                    data.getCVTask().getContext(),
                            data.getSourceAppIdItem().getClientIdNameItem(),
                            data.getSourceAppIdItem().getAppTypeIdNameItem(),
                            data.getSourceAppIdItem().getInstanceIdNameItem(),
                            null);
        int modifier = 0;

        // A non-zero restore-from value passes the restore time to the root and sets bit 1 of the
        // browse modifier before populate, so the listing is browsed with that point in time.
        if (data.getRestoreFrom() != 0) {
            root.setPointInTime(data.getRestoreTime());
            modifier |= 1;
            root.setBrowseOption(modifier);
        }
        root.populate();
        // Must run after populate and before the table is built, because the model's getRowCount
        // returns this field.
        rowCount = root.getRowCount();

        // Every accessor is overridden, so DefaultTableModel's own row storage goes unused; its
        // fire methods are only used to tell the table that root changed.
        tableModel = new DefaultTableModel() {

            @Override
            public Class getColumnClass(int column) {
                return Object.class;
            }

            @Override
            public int getColumnCount() {
                return 2;
            }

            @Override
            public String getColumnName(int column) {
                if (column == 0) {
                    return StringBank.OBJECT.getI18n();
                }
                return RestoreStringBank.New_Path.getI18n();
            }

            @Override
            public int getRowCount() {
                return rowCount;
            }

            @Override
            public Object getValueAt(int rowIndex, int columnIndex) {
                ORedirectItem redirectItem = root.getItemAt(rowIndex);

                // Column 0 returns the item itself so the renderer can choose the icon and label;
                // column 1 returns the item's newPath.
                if (columnIndex == 0) {
                    return redirectItem;
                }
                return redirectItem.newPath;
            }

            @Override
            public boolean isCellEditable(int row, int column) {
                // Column 0 is reported editable only so that clicks on it reach editCellAt below,
                // which toggles the row instead of opening an editor.
                if (column == 0) {
                    return true;
                }
                return false;
            }
        };

        table = new JTable(tableModel) {

            @Override
            public boolean editCellAt(int row, int column, java.util.EventObject e) {
                //for the first column
                if (column == 0) {
                    // toggle returns the change in visible rows (positive when expanding, negative
                    // when collapsing); the node is then populated, the table notified, and saved
                    // paths applied to the new rows.
                    int rowDeltaCount = root.toggle(row);
                    root.populateTableSpaceNode(row);
                    refreshTable(rowDeltaCount, row);
                    updateRedirectEditVal();

                }
                // Always false, so no cell editor ever opens and the table stays read-only.
                return false;
            }
        };

        renderer = new DefaultTableCellRenderer() {

            @Override
            public java.awt.Component getTableCellRendererComponent(JTable table,
                Object value,
                boolean isSelected,
                boolean hasFocus,
                int row,
                int column) {
                // One renderer serves both columns; only ORedirectItem values (column 0) get
                // custom text, and column 1 keeps the default string rendering.
                JLabel renderer = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                Icon icon = null;
                String colText = null;
                if (value instanceof ORedirectItem) {
                    // A null dataFile marks a tablespace row, which shows its name and an expand
                    // icon; data-file rows are indented by eight spaces and have no icon.
                    if (((ORedirectItem) value).dataFile == null) {
                        colText = ((ORedirectItem) value).tableSpace;
                        renderer.setIcon(getTableIcon(((ORedirectItem) value).isExpended));
                    } else {
                        renderer.setIcon(null);
                        colText = "        " + ((ORedirectItem) value).dataFile;
                    }
                    // Text from the first PrePostString.DELIMITER onward is hidden, so a value
                    // like "users01.dbf" followed by the delimiter and more text displays as
                    // "users01.dbf".
                    int index = colText.indexOf(telnerex.ida.common.subclient.PrePostString.DELIMITER);
                    if (index > -1) {
                        colText = colText.substring(0, index);
                    }
                    renderer.setText(colText);
                } else {
                    // The icon must be cleared here because the same label instance is reused for
                    // every cell and would otherwise keep a tablespace icon.
                    renderer.setIcon(null);
                }

                return renderer;

            }
        };

        table.setDefaultRenderer(Object.class, renderer);
        table.setShowGrid(true);

        setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        // The scroll pane spans the whole first row and takes all extra space; its 500x250 minimum
        // keeps the table usable when the panel shrinks.
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.anchor = GridBagConstraints.NORTH;
        JScrollPane sp = new JScrollPane(table);
        Dimension d = new Dimension(500, 250);
        sp.setPreferredSize(d);
        sp.setMinimumSize(d);
        add(sp, gbc);

        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.WEST;
        gbc.gridwidth = 1;
        gbc.insets = new Insets(7, 0, 7, 0);
        add(lable, gbc);

        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.WEST;
        gbc.gridwidth = 3;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(7, 7, 7, 0);
        add(textField, gbc);

        gbc = new GridBagConstraints();
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.insets = new Insets(7, 7, 7, 0);
        JComponent browseComponent = browseButton;

        // For a migration task an empty label takes the browse button's grid cell, so the layout
        // stays the same but no browse is offered.
        if (data.isMigrationTask()) {
            browseComponent = new JLabel();
        }

        add(browseComponent, gbc);

        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.WEST;
        gbc.gridwidth = 2;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // An empty stretching panel pushes Apply, Clear and Find/Replace to the right edge of
        // their row.
        add(new JPanel(), gbc);

        gbc = new GridBagConstraints();
        gbc.gridwidth = 1;

        gbc.anchor = GridBagConstraints.EAST;
        add(applyButton, gbc);
        gbc = new GridBagConstraints();
        gbc.insets =new Insets(0, 7, 0, 0);
        gbc.anchor = GridBagConstraints.EAST;
        add(clearButton, gbc);
        // Changing gbc after adding clearButton does not affect it, because GridBagLayout stores a
        // copy of the constraints when a component is added.
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.anchor = GridBagConstraints.EAST;
        add(findReplace, gbc);

        clearButton.setPreferredSize(telnerex.components.Utilities.STANDARD_BUTTON_DIMENSION);
        applyButton.setPreferredSize(telnerex.components.Utilities.STANDARD_BUTTON_DIMENSION);
        browseButton.setPreferredSize(telnerex.components.Utilities.STANDARD_BUTTON_DIMENSION);
        clearButton.setMinimumSize(telnerex.components.Utilities.STANDARD_BUTTON_DIMENSION);
        applyButton.setMinimumSize(telnerex.components.Utilities.STANDARD_BUTTON_DIMENSION);
        browseButton.setMinimumSize(telnerex.components.Utilities.STANDARD_BUTTON_DIMENSION);

        //set column width to make table wider

        table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

        TableColumnModel cm = table.getColumnModel();
        TableColumn column = null;

        // Both columns get the same preferred width of 230, and auto-resize then shares any extra
        // width between them.
        for (int i = 0; i < cm.getColumnCount(); i++) {
            column = cm.getColumn(i);
            column.setPreferredWidth(230);
        }

        findReplace.addActionListener(this);
        clearButton.addActionListener(this);
        applyButton.addActionListener(this);
        browseButton.addActionListener(this);

        // Any selection change goes through valueChanged to checkList, which keeps the text field
        // and buttons in step with the selected rows.
        table.getSelectionModel().addListSelectionListener(this);

        // With nothing selected yet, this disables the edit buttons and empties the path field.
        checkList();

        redirectAllCheckBox.setSelected(data.getRedirectAllItemsSelected());

        if (data.getRenamePathForAllTablespaces() != null && data.getRenamePathForAllTablespaces().trim().length() > 0) {
            redirectAllTextField.setText(data.getRenamePathForAllTablespaces());
        }

        // setSelected does not fire action events, so restoring a saved redirect-all path unticks
        // the per-item toggle and enables the redirect-all controls by hand, without running the
        // clearing logic in actionPerformed.
        if (data.getRedirectAllItemsSelected()
            && data.getRenamePathForAllTablespaces() != null
            && data.getRenamePathForAllTablespaces().trim().length() > 0) {
            redirectCheckBox.setSelected(false);
            redirectAllTextField.setEnabled(true);
            redirectAllButton.setEnabled(true);
        }
        updateRedirectEditVal();

        // Tablespaces named as the first field of any saved redirect value are expanded so their
        // saved file paths become visible.
        if (!data.getRedirectItemsValue().isEmpty()) {
            Set<String> tableSpaces = new HashSet<String>();
            String[] vals;
            List list = data.getRedirectItemsValue();
            String id;
            for (Object val : list) {
                vals = ((String) val).split(delimeter);
                if (vals != null && vals.length > 0) {
                    tableSpaces.add(vals[0]);
                }
            }
            // Walks from the last row up, so rows inserted by expanding a tablespace land below
            // rows not yet visited and row i still matches child i; for example, expanding row 1
            // first leaves row 0 in place, while expanding row 0 first would push the second
            // tablespace down.
            for (int i = root.getRowCount() - 1; i >= 0; i--) {
                id = root.getChildAt(i).toString();
                if (tableSpaces.contains(id)) {
                    table.editCellAt(i, 0, null);
                }
            }
        }
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        Object src = e.getSource();

        if (src == browseButton) {
            // When the source application id is 80, browsing goes through the RAC helper with the
            // destination instance id; otherwise the destination client is browsed. Either way the
            // choice returns through setSrcPath.
            if (data.getSourceAppIdItem().getApplicationId() == 80) {
                browseActionForRAC();
            } else {
                ClientsNode.instance(getContext()).clientBrowse(data.getDestinationClientItem().getClientId(), RestoreStringBank.Browse_for_Restore_Redirect_Path.getI18n(), this);
            }
        } else if (src == findReplace) {
            findAndReplaceAction();
        } else if (src == clearButton) {
            // Selected items and rows are fetched again on every pass and share the same index
            // order, so element i of each refers to the same table row.
            for (int i = 0; i < getSelectedItems().length; i++) {
                ORedirectItem redirectItem = getSelectedItems()[i];
                if (redirectItem != null) {
                    redirectItem.newPath = null;

                    tableModel.fireTableRowsUpdated(getSelectedRows()[i], getSelectedRows()[i]);
                    // In edit mode this writes the now-null path back into the matching saved
                    // value.
                    setRedirectEditVal(redirectItem);
                }
            }
            checkList();
        } else if (src == applyButton) {
            // A blank path field makes Apply do nothing, leaving the selection and existing paths
            // unchanged.
            if (textField.getText().trim().length() == 0) {
                return;
            }
            for (int i = 0; i < getSelectedItems().length; i++) {
                ORedirectItem redirectItem = getSelectedItems()[i];
                //if datafile name is not null then only set the value for that specific datafile otherwise if Tablespace name is not null then set the value for all the datafiles of that tableSpace only.
                if (redirectItem != null && redirectItem.dataFile != null) {

                    redirectItem.newPath = textField.getText().trim();

                    tableModel.fireTableRowsUpdated(getSelectedRows()[i], getSelectedRows()[i]);

                    // The saved value is updated only when the new path differs from the data
                    // file's own name.
                    if (redirectItem.dataFile != null) {
                        if (!redirectItem.dataFile.equals(redirectItem.newPath)) {
                            setRedirectEditVal(redirectItem);
                        }
                    }
                } else {

                    // A tablespace row sends the path to every data file in it. Each file keeps
                    // its name after the last separator: "/u02/data" applied to
                    // "/u01/oradata/users01.dbf" gives "/u02/data/users01.dbf".
                    OTableSpaceNode tsNode = root.getTablespaceNodeByName(redirectItem.tableSpace);
                    int count;
                    if (tsNode != null) {
                        tsNode.populate();
                        count = tsNode.getChildCount();

                        int index;
                        ORedirectItem rItem = null;
                        // Data-file items are numbered from 1, and the repaint index selectedRow +
                        // j assumes the files sit directly below their tablespace row.
                        for (int j = 1; j <= count; j++) {
                            rItem = tsNode.getORedirectItem(j);

                            if (rItem.dataFile != null) {
                                String fileSeperator = "\\";
                                // The separator is "/" only when the data file path starts with
                                // "/"; any other path is split on a backslash, and a name with no
                                // separator gets the bare path field text.
                                if (rItem.dataFile.indexOf("/") == 0) {
                                    fileSeperator = "/";
                                }
                                index = rItem.dataFile.lastIndexOf(fileSeperator);
                                if (index >= 0) {
                                    rItem.newPath = textField.getText().trim() + rItem.dataFile.substring(index);
                                } else {
                                    rItem.newPath = textField.getText().trim();
                                }

                                tableModel.fireTableRowsUpdated(getSelectedRows()[i] + j, getSelectedRows()[i] + j);

                                if (!rItem.dataFile.equals(rItem.newPath)) {
                                    setRedirectEditVal(rItem);
                                }

                            }
                        }
                        tableModel.fireTableRowsUpdated(getSelectedRows()[i], getSelectedRows()[i]);
                    }

                }
            }

            // Clearing the selection makes checkList disable the edit buttons and empty the field,
            // which marks the apply as done.
            table.getSelectionModel().clearSelection();
            checkList();

        } else if (src == redirectCheckBox) {
            if (redirectCheckBox.isSelected()) {
                checkList();
                // Turning on per-item redirect clicks redirect-all off; that click runs its own
                // branch and clears the saved data. The data is then cleared again, this time
                // marking redirect items as present, and the all-tablespaces path is blanked.
                if (redirectAllCheckBox.isSelected()) {
                    redirectAllCheckBox.doClick();
                    clearData(true);
                    data.getCVTask().getRestoreOptions().getOracleOpt().setRenamePathForAllTablespaces("");

                }
            } else {
                clearData(false);

            }
            // Records whether redirect-all is selected after any programmatic click above has
            // taken effect.
            data.setRedirectAllItemsSelected(redirectAllCheckBox.isSelected());

        } else if (src == redirectAllCheckBox) {

            // The redirect-all controls are disabled first and re-enabled only when the box ended
            // up selected, so both outcomes share one reset.
            redirectAllTextField.setEnabled(false);
            redirectAllButton.setEnabled(false);
            if (redirectAllCheckBox.isSelected()) {
                redirectAllTextField.setEnabled(true);
                redirectAllButton.setEnabled(true);

                if (redirectCheckBox.isSelected()) {
                    // doClick fires this same listener with the per-item toggle now unticked,
                    // which clears the saved data with the present flag false; the two modes
                    // cannot both stay selected.
                    redirectCheckBox.doClick();
                }

                data.setRedirectAllItemsSelected(redirectAllCheckBox.isSelected());
                clearData(false);


            } else {
                clearData(false);
                data.getCVTask().getRestoreOptions().getOracleOpt().setRenamePathForAllTablespaces("");

            }


        } else if (src == redirectAllButton) {
            if (data.getSourceAppIdItem().getApplicationId() == 80) {
                browseActionForRAC();
            } else {
                ClientsNode.instance(getContext()).clientBrowse(data.getDestinationClientItem().getClientId(), RestoreStringBank.Browse_for_Restore_Redirect_Path.getI18n(), this);
            }
        }
    }

    /**
     * Sets the redirect-items-present flag on the task's Oracle options and empties both its
     * redirect item list and its saved value list.
     */
    private void clearData(boolean trueOrFalse) {
        data.getCVTask().getRestoreOptions().getOracleOpt().setRedirectItemsPresent(trueOrFalse);
        data.getCVTask().getRestoreOptions().getOracleOpt().getRedirectItems().clear();
        data.getCVTask().getRestoreOptions().getOracleOpt().getRedirectItemsValue().clear();
    }

    /**
     * Invokes browse dialog for Oracle RAC.
     */
    private void browseActionForRAC() {
        // Browses the destination client through the RAC helper, passing the destination instance
        // id worked out from the restore options.
        OracleRACUtils.clientBrowse(data.getContext(), data.getDestinationClientItem().getClientId(), RestoreStringBank.Browse_for_Restore_Redirect_Path.getI18n(), this, OracleRestoreOptionsHelper.getDestinationInstanceID(data, data.getContext()));
    }

    @Override
    public void setSrcPath(Object result) {
        // The browse result goes to the redirect-all field while its browse button is enabled, and
        // otherwise to the per-item path field; a null result changes nothing.
        if (result != null) {
            if (redirectAllButton.isEnabled()) {
                redirectAllTextField.setText(result.toString());
            } else {
                textField.setText(result.toString());
            }
        }
    }

    @Override
    public void valueChanged(javax.swing.event.ListSelectionEvent e) {
        checkList();
    }

    private int[] getSelectedRows() {
        return table.getSelectedRows();
    }

    /**
     * Returns null, not an empty array, when nothing is selected; otherwise an array in the same
     * order as getSelectedRows.
     */
    private ORedirectItem[] getSelectedItems() {

        if (getSelectedRows().length == 0) {
            return null;
        }

        ORedirectItem[] items = new ORedirectItem[getSelectedRows().length];

        for (int i = 0; i < getSelectedRows().length; i++) {
            items[i] = (ORedirectItem) tableModel.getValueAt(getSelectedRows()[i], 0);
        }

        return items;
    }

    /**
     * Sets the controls from the selection. With no rows, every edit button is off and the field
     * is emptied. With one row, the field shows its newPath (Clear and Find/Replace enabled), else
     * its data file name cut at the delimiter, else blank for a tablespace. With several rows,
     * every button is on.
     */
    private void checkList() {
        int[] rows = getSelectedRows();
        if (rows.length == 0) {
            applyButton.setEnabled(false);

            textField.setText("");
            browseButton.setEnabled(false);
            clearButton.setEnabled(false);
            findReplace.setEnabled(false);

        } else if (rows.length == 1) {

            clearButton.setEnabled(false);
            ORedirectItem redirectItem = getSelectedItems()[0];
            if ( redirectItem.newPath != null) {
                clearButton.setEnabled(true);
                findReplace.setEnabled(true);
                textField.setText(redirectItem.newPath);
            } else if (redirectItem.dataFile != null) {

                String file = redirectItem.dataFile;

                int index = file.indexOf(telnerex.ida.common.subclient.PrePostString.DELIMITER);
                if (index > -1) {
                    file = file.substring(0, index);
                }
                textField.setText(file);

            }else {
                textField.setText("");
            }
            applyButton.setEnabled(true);
            browseButton.setEnabled(true);
        } else {
            applyButton.setEnabled(true);
            browseButton.setEnabled(true);
            clearButton.setEnabled(true);
            findReplace.setEnabled(true);
        }
    }

    /**
     * These field initializers run after the superclass constructor returns and before the
     * constructor body, so the components already exist when the constructor lays them out.
     */
    JSLabel lable = new JSLabel(RestoreStringBank.New_Path7.getI18n());
    JTextField textField = new JTextField();
    JButton clearButton = new JButton(StringBank.CLEAR.getI18n());
    JButton applyButton = new JButton(StringBank.APPLY_1.getI18n());
    JButton browseButton = new JButton(StringBank.BROWSE.getI18n());
    JButton findReplace = new JButton(StringBank.FIND_REPLACE.getI18n());

    /**
     * Notifies the table of the rows inserted or removed by expanding or collapsing a tablespace row.
     */
    private synchronized void refreshTable(int rowDeltaCount, int row) {
        // Example: expanding row 3 with four data files gives a delta of 4, so rows 4 to 7 are
        // inserted; collapsing it gives -4, so rows 4 to 7 are deleted. The selection is cleared
        // because row indexes below have shifted, and the toggled row is repainted to flip its
        // icon.
        if (rowDeltaCount != 0) {
            rowCount += rowDeltaCount;
            if (rowDeltaCount > 0) {
                tableModel.fireTableRowsInserted(row + 1, row + rowDeltaCount);
            } else {
                tableModel.fireTableRowsDeleted(row + 1, row - rowDeltaCount);
            }

            table.getSelectionModel().clearSelection();
            tableModel.fireTableRowsUpdated(row, row);
        }
        setRedirectEditVal();
    }

    private void setRedirectEditVal() {
        // Only in edit mode; every loaded data-file item of every tablespace is matched against
        // the saved values, whether or not its rows are visible.
        if (data.isEditing()) {
            Vector vector = new Vector();
            getRedirectItems(vector);
            ORedirectItem rItem = null;
            List valList = null;
            for (int i = 0; i < vector.size(); i++) {
                rItem = (ORedirectItem) vector.get(i);
                if (rItem != null) {
                    valList = data.getRedirectItemsValue();
                    if (valList != null && valList.size() > 0) {
                        char[] ch = {'\t'};

                        Iterator itt = valList.iterator();
                        while (itt.hasNext()) {
                            String val = (String) itt.next();
                            if (val == null || val.trim().length() == 0) {
                                continue;
                            }
                            // StringTokenizer skips empty tokens, so doubled tabs collapse and a
                            // value missing a middle field shifts the later fields left.
                            StringTokenizer st = new StringTokenizer(val, delimeter);

                            if (st.hasMoreElements()) {
                                String ts = "";
                                String tss = "";
                                String np = "";
                                if (st.hasMoreElements()) {
                                    ts = st.nextToken();
                                }
                                if (st.hasMoreElements()) {
                                    tss = st.nextToken();
                                }
                                if (st.hasMoreElements()) {
                                    np = st.nextToken();
                                }
                                // The first value with the same tablespace, same data file and a
                                // non-blank path wins; a path equal to the file name is matched
                                // but not applied.
                                if (ts != null && ts.equals(rItem.tableSpace) && tss != null && tss.equals(rItem.dataFile) && np != null && np.trim().length() > 0) {
                                    if (!tss.equals(np)) {
                                        rItem.newPath = np;
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }

            }

        }
    }
    /**
     * Items that updateRedirectEditVal has already filled from a saved value; each is filled at
     * most once, so later toggles do not write the saved path over user changes.
     */
    private java.util.Set<ORedirectItem> updated = new HashSet<ORedirectItem>();

    private void updateRedirectEditVal() {
        ORedirectItem rItem = null;
        List valList = null;
        // Only rows currently visible through root are checked, and unlike setRedirectEditVal()
        // this runs whether or not the task is being edited.
        for (int i = 0; i < root.getRowCount(); i++) {
            rItem = root.getItemAt(i);
            if (rItem != null) {
                valList = data.getRedirectItemsValue();
                if (valList != null && valList.size() > 0) {
                    Iterator itt = valList.iterator();
                    while (itt.hasNext()) {
                        String val = (String) itt.next();
                        if (val == null || val.trim().length() == 0) {
                            continue;
                        }
                        StringTokenizer st = new StringTokenizer(val, delimeter);
                        String ts = null;
                        String tss = null;
                        String np = null;
                        if (st.hasMoreElements()) {
                            ts = st.nextToken();
                        }
                        if (st.hasMoreElements()) {
                            tss = st.nextToken();
                        }
                        if (st.hasMoreElements()) {
                            np = st.nextToken();
                        }
                        if (ts != null && np != null && tss != null) {
                            // The literal string "null" in the file field matches a tablespace
                            // row, so "USERS\tnull\t/new" applies "/new" to the USERS tablespace
                            // row itself.
                            if (ts.equals(rItem.tableSpace) && ((tss.equals("null") && rItem.dataFile == null) || tss.equals(rItem.dataFile))
                                && np.trim().length() > 0
                                && !updated.contains(rItem)) {
                                rItem.newPath = np;
                                updated.add(rItem);
                                break;
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Rewrites the first saved value whose tablespace and data file match the item, giving it the
     * item's current newPath; if none matches, the list is left unchanged and nothing is appended.
     */
    private void setRedirectEditVal(ORedirectItem redirectItem) {
        if (data.isEditing()) {
            if (redirectItem == null) {
                return;
            }
            List valList = data.getRedirectItemsValue();
            char[] ch = {'\t'};

            if (valList != null && valList.size() > 0) {

                for (int i = 0; i < valList.size(); i++) {
                    String val = (String) valList.get(i);
                    if (val == null || val.trim().length() == 0) {
                        continue;
                    }
                    StringTokenizer st = new StringTokenizer(val, delimeter);

                    if (st.hasMoreElements()) {
                        String ts = "";
                        String tss = "";
                        if (st.hasMoreElements()) {
                            ts = st.nextToken();
                        }
                        if (st.hasMoreElements()) {
                            tss = st.nextToken();
                        }
                        if (ts != null && ts.equals(redirectItem.tableSpace) && tss != null && tss.equals(redirectItem.dataFile)) {
                            // String concatenation turns a null newPath into the text "null",
                            // which is how a cleared path is written back.
                            valList.set(i, ts + delimeter + tss + delimeter + redirectItem.newPath);
                            return;
                        }
                    }

                }

            }
        }
    }

    public void dispose() {
        // Releases the tree built in the constructor; callers invoke it when the panel is
        // discarded.
        root.dispose();
    }

    public Vector getRedirectItems() {
        Vector result = new Vector();

        // Redirect-all stores its trimmed path in the options and returns an empty vector; the
        // present flag is set only for a non-blank path.
        if (redirectAllCheckBox.isSelected()) {
            data.setRenamePathForAllTablespaces(redirectAllTextField.getText().trim());
            if (redirectAllTextField.getText() != null && redirectAllTextField.getText().trim().length() > 0) {
                data.setRedirectItemsPresent(true);
            }
            return result;
        } else if (!redirectCheckBox.isSelected()) {
            return result;
        }
        // Per-item redirect returns whatever root collects, and marks redirect items present only
        // when at least one is returned.
        root.getRedirectItems(result);
        data.setRedirectAllItemsSelected(redirectAllCheckBox.isSelected());

        if (result != null && result.size() > 0) {
            data.setRedirectItemsPresent(true);
        }
        return result;
    }

    /**
     * Fills the vector with each loaded data-file item, walking tablespaces in child order and
     * their files from index 1.
     */
    private void getRedirectItems(Vector result) {
        for (int i = 0; i < root.getChildCount(); i++) {
            OTableSpaceNode tsNode = (OTableSpaceNode) root.getChildAt(i);
            int count = tsNode.getChildCount();
            for (int j = 1; j <= count; j++) {
                result.addElement(tsNode.getORedirectItem(j));
            }
        }
    }

    private void findAndReplaceAction() {
        // The dialog calls back into find, replace and replaceAll below; database-name replacement
        // is turned off because rows here are file paths.
        FindAndReplaceDialog dialog = new FindAndReplaceDialog(BaseFrame.instance(), this);
        dialog.disableDBReplace(true);
        //got to set this so that findAndReplace starts from the selected row
        dialog.setOffSet(getSelectedRows()[0]);
        dialog.setVisible(true);
    }
    //#begin implement FindReplaceListener interface

    public int find(int offset, String findString, int options) {

        // Searches the visible rows from offset down. Only rows with a newPath are searched, and
        // only when bit 8 of options is set; the first hit is selected and its index returned.
        int count = root.getRowCount();
        int j;
        for (j = offset; j < count; j++) {
            int pos = -1;

            ORedirectItem rowItem = root.getItemAt(j);

            if (rowItem.newPath != null) {
                if ((options & 8) != 0) {
                    pos = new telnerex.components.StringEditor(rowItem.newPath).findNext(findString, options);
                }
                if (pos >= 0) {
                    table.setRowSelectionInterval(j, j);
                    break;
                }
            }
        }
        if (j < count) {
            return j;
        } else {
            // With no hit, a warning naming the search text is shown and -1 is returned to the
            // dialog.
            Utilities.showWarningMessage(
                DialogStringBank.Cannot_Find.getI18n() + "\"" + findString + "\"");
            return -1;
        }
    }

    public int find(telnerex.net.IdIdItem ii, String findString, int options) {
        // This panel answers the item-based search with 0 and the two database-name checks with
        // false, without examining their arguments.
        return 0;
    }

    public boolean isFullDatabaseName(String i_name, boolean ii) {
        return false;
    }

    public boolean isIllegalDatabaseName(String i_name) {
        return false;
    }

    public int replace(int pos, String findString, String replaceString, int options) {
        // Moves to the next matching row from pos, then replaces every occurrence in that row's
        // newPath and repaints the whole table.
        pos = find(pos, findString, options);
        if (pos >= 0) {
            ORedirectItem rowItem = root.getItemAt(pos);

            if (rowItem == null) {
                return -1;
            }
            if (rowItem.newPath != null) {
                telnerex.components.StringEditor tagText = new telnerex.components.StringEditor(rowItem.newPath);
                 tagText.replaceAll(findString, replaceString, options);
                rowItem.newPath = tagText.toString();

            }
            tableModel.fireTableDataChanged();
            return pos;
        }
        return -1;
    }

    public int replaceAll(int offset, String findString, String replaceString, int options) {
        Window activeWindow = Utilities.getActiveWindow();
        String message = MessageFormat.format(StringBank.REPLACE_QUESTION.getI18n(), findString, replaceString);
        if (Utilities.showConfirmMessage(
            message,
            StringBank.WARNING.getI18n(),
            JOptionPane.OK_CANCEL_OPTION,
            JOptionPane.YES_OPTION) == JOptionPane.YES_OPTION) {
            // Shows a busy cursor during the replacement when an active window exists.
            if (activeWindow != null) {
                Utilities.setBusyCursor(activeWindow);
            }
            int selectedRow = table.getSelectedRow();
            // Populate all nodes in the root
            for (int i = 0; i < root.getRowCount(); i++) {
                root.populateTableSpaceNode(i);
            }
            for (int i = 0; i < root.getChildCount(); i++) {
                OTableSpaceNode tsNode = (OTableSpaceNode) root.getChildAt(i);
                for (int j = 0; j < tsNode.getChildCount(); j++) {
                    ORedirectItem rowItem = tsNode.getORedirectItem(j + 1);
                    if (rowItem != null && rowItem.newPath != null) {
                        telnerex.components.StringEditor tagText = new telnerex.components.StringEditor(rowItem.newPath);
                         tagText.replaceAll(findString, replaceString, options);
                        rowItem.newPath = tagText.toString();
                    }
                }
            }
            tableModel.fireTableDataChanged();
            // Restores the row that was selected before the table was redrawn.
            table.setRowSelectionInterval(selectedRow, selectedRow);
            if (activeWindow != null) {
                Utilities.resetBusyCursor(activeWindow);
            }
        }
        // Returns 0 whether or not the user confirmed the replacement.
        return 0;
    }
    //# end implement FindAndReplaceListener interface

    /**
     * Checks for valid User input for this panel. Returns true if input is valid.
     * <br/>Otherwise, returns false and causes a dialog box to pop up with an error message.
     */
    public boolean isUserInputValid() {

        // The only check is that redirect-all, when selected, has a non-blank path; per-item paths
        // are not validated here.
        if (this.redirectAllCheckBox.isSelected() && this.redirectAllTextField.getText().trim().isEmpty()) {
            telnerex.components.Utilities.showErrorMessage(OracleStringBank.Redirect_ALL_Empty_Error.getI18n());
            return false;
        }
        return true;
    }
}
