/*
 * Shows a six-column table with one row per service application content element, then turns the
 * rows into restore path strings. In the table the user can rename each application, open a
 * configuration dialog for its database, and set location and overwrite options. The constructor
 * stores its inputs and calls initPanel, which must build tableElementList before RstTableModel is
 * created, because the model uses that same list as its data. Cell edits reach the rows through
 * TableMappedDataElement.setValue, and getPaths stops any open editor first so the last typed
 * value is included. The Browse button column, drawn by ButtonRenderer and edited by ButtonEditor,
 * is installed only when applicationType is not 19.
 */
package telnerex.schedule.restore.sharepointV2Db;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.frame.BaseFrame;
import telnerex.schedule.CVTask;
import telnerex.snrconfig.TableColumnPair;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

/**
 * Restore options panel for Service Application
 */
public class ServiceApplicationAppRestoreOptionsPanel extends SPV2AbstractRestoreOptionsPanel {

    /**
     * Source elements, kept in the same order as tableElementList; setValue looks up a row's
     * original name here by index.
     */
    private ArrayList elementList;

    /**
     * Holds one TableMappedDataElement per source element and is shared by reference with
     * RstTableModel as its data, so both see the same rows.
     */
    private ArrayList tableElementList;

    private int clientId;

    /**
     * Supplies the editing flag, which decides the leading backslash in getPaths, and the context
     * returned by getContext.
     */
    private CVTask task;

    JButton button = new JButton(StringBank.BROWSE.getI18n());

    /**
     * Compared with 19 to turn off the new configuration column and its button renderer and
     * editor.
     */
    private int applicationType;


    private RstTableModel rstTableModel;

    private NTable rstTb;

    private JButton restoreDefaultsBt;

    /**
     * Constructor
     *
     * @param task            - task
     * @param elementList     - element's list
     * @param clientId        - client id
     * @param applicationType - application type
     */
    public ServiceApplicationAppRestoreOptionsPanel(CVTask task, ArrayList elementList, int clientId,
                                                    int applicationType) {
        super(new BorderLayout());
        this.elementList = elementList;
        this.clientId = clientId;
        this.task = task;
        this.applicationType = applicationType;
        initPanel();

    }

    /**
     * Init panel
     */
    private void initPanel() {
        createTableElementList();
        rstTableModel = new RstTableModel();

        // the "new configuration" column is not editable for application type 19
        boolean[] editableColumns = {true, applicationType != 19, false, false, false, true};
        // The flags follow the six model columns in order (name, new configuration, database
        // server, database name, location, overwrite); the server, database and location columns
        // are passed as not editable.
        rstTb = new NTable(rstTableModel, 1, editableColumns);

        rstTb.setPreferredSize(new Dimension(400, 160));
        rstTb.setMinimumSize(new Dimension(400, 160));
        rstTb.setOpaque(true);
        rstTb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Each column gets a preferred width of 130, and with auto resize off the table does not
        // stretch the columns to fit.
        setTableColumnSizes();

        restoreDefaultsBt = new JButton(new RestoreDefaultsAction(this, rstTableModel));

        button.setOpaque(true);

        JPanel topPanel = new JPanel(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.gridwidth = GridBagConstraints.REMAINDER;

        //Fill below the component occupy  
        c.weightx = 1.0;
        c.weighty = 1.0;
        c.anchor = GridBagConstraints.WEST;
        c.insets = new Insets(12, 15, 2, 20);
        c.fill = GridBagConstraints.BOTH;

        // The table takes all spare space; the constraints are then changed so the restore
        // defaults button sits at the right below it without stretching.
        topPanel.add(rstTb, c);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.EAST;
        c.weighty = 0;
        c.insets = new Insets(2, 10, 12, 20);
        topPanel.add(restoreDefaultsBt, c);

        add(topPanel, BorderLayout.CENTER);
        // The tooltip is looked up by view row in tableElementList, so it matches only while table
        // rows keep list order; it shows the full description, while the cell shows only its last
        // segment.
        rstTb.getTable().getColumn(NAME).setCellRenderer(new TableCellRenderer() {

            DefaultTableCellRenderer tableRenderer = new DefaultTableCellRenderer();

            @Override
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                tableRenderer = (DefaultTableCellRenderer) tableRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

                if (row > -1 && column == 0) {
                    tableRenderer.setToolTipText(((SharePointRestoreTaskUtilOld.TableDataElement) tableElementList.get(row)).desc);
                }
                return tableRenderer;
            }
        });

        if (this.applicationType != 19) {
            rstTb.getTable().getColumn(NEW_CONFIGURATION).setCellRenderer(new ButtonRenderer());
            rstTb.getTable().getColumn(NEW_CONFIGURATION).setCellEditor(new ButtonEditor(new JCheckBox()));
        }
        setEditing(task.isEditing());
    }

    /**
     * Set table column sizes
     */
    private void setTableColumnSizes() {
        TableColumnModel columnModel = rstTb.getTable().getColumnModel();
        int columnCount = columnModel.getColumnCount();
        for (int i = 0; i < columnCount; i++) {
            columnModel.getColumn(i).setPreferredWidth(130);
        }
    }

    /**
     * Create table element list
     */
    private void createTableElementList() {
        // Only the description, database server and database name are copied from each element;
        // location and the overwrite flag are not set here, and restoreTableElementList takes the
        // flag from the element's selection state.
        Iterator iterator = elementList.iterator();
        tableElementList = new ArrayList();
        while (iterator.hasNext()) {
            SharePointV2ContentElement element = (SharePointV2ContentElement) iterator.next();
            SharePointRestoreTaskUtilOld.TableDataElement tableElement = new TableMappedDataElement();
            tableElement.element = element;
            tableElement.desc = element.getDesc();
            tableElement.databaseServer = element.getDbServer();
            tableElement.dbName = element.getDbName();
            tableElementList.add(tableElement);
        }
    }

    public List getPathListForEditing() {
        // Passes the active cell editor and the rows to the shared implementation in the
        // superclass.
        return super.getPathListForEditing(rstTb.getTable().getCellEditor(), tableElementList);
    }

    /**
     * @see telnerex.schedule.restore.sharepointV2Db.SPV2AbstractRestoreOptionsPanel#restoreTableElementList()
     */
    public void restoreTableElementList() {
        // Resets the editable fields of every row from its source element, taking the overwrite
        // flag from whether the element is selected; isModified and location are left as they are.
        for (SharePointRestoreTaskUtilOld.TableDataElement element : (ArrayList<SharePointRestoreTaskUtilOld.TableDataElement>) tableElementList) {
            element.desc = element.element.getDesc();
            element.databaseServer = element.element.getDbServer();
            element.dbName = element.element.getDbName();
            element.overwritePWAInstance = element.element.isSelected();
        }
    }

    /**
     * Builds the restore paths of the table rows
     */
    @Override
    public ArrayList getPaths() {
        // stop the edit of table
        TableCellEditor editor = rstTb.getTable().getCellEditor();
        // Committing an open edit pushes the typed value through setValue before the rows are
        // read.
        if (editor != null) {
            editor.stopCellEditing();
        }

        Iterator iterator = tableElementList.iterator();
        ArrayList paths = new ArrayList();
        while (iterator.hasNext()) {
            SharePointRestoreTaskUtilOld.TableDataElement element = (SharePointRestoreTaskUtilOld.TableDataElement) iterator.next();
            StringBuffer buf = new StringBuffer();
            // A leading backslash is added only for a new task, not when an existing task is being
            // edited.
            if (!task.isEditing()) {
                buf.append("\\");
            }

            buf.append(element.element.toString());
            // Unmodified rows yield just the element string. Modified rows add the description,
            // then server, database, location and overwrite flag joined by "|". For element string
            // "E" on a new task, description "farm/App", server "S", database "D", location "L"
            // and overwrite true give "\E\farm/App\S|D|L|1". Within this class isModified is set
            // only by a name change.
            if (element.isModified) {
                buf.append("\\");
                buf.append(element.desc);
                buf.append("\\");
                buf.append(element.databaseServer);
                buf.append("|");
                buf.append(element.dbName);
                buf.append("|");
                buf.append(element.location);
                buf.append("|");
                buf.append(element.overwritePWAInstance ? 1 : 0);
            }
            paths.add(buf.toString());
        }
        return paths;
    }

    private IContext getContext() {
        return task.getContext();
    }

    /**
     * Validation data
     */
    public boolean isDataValid() {
        // No check is made; the panel always reports its data as valid.
        return true;
    }

    /**
     * This class represent rows of table model
     */
    private class RstTableModel extends TableModelOld implements IRefreshTableData {

        public RstTableModel() {
            // The column order here must match the indexes in TableMappedDataElement and the
            // editable flags in initPanel.
            columnNames = new String[]{NAME,
                    NEW_CONFIGURATION,
                    DATABASE_SERVER,
                    DATABASE_NAME,
                    LOCATION,
                    OVERWRITE};
            columns = new TableColumnPair[columnNames.length];

            columns[0] = new TableColumnPair(columnNames[0], String.class);
            // The Object type lets the button renderer and editor handle this column instead of a
            // text editor.
            columns[1] = new TableColumnPair(columnNames[1], Object.class);
            columns[2] = new TableColumnPair(columnNames[2], String.class);
            columns[3] = new TableColumnPair(columnNames[3], String.class);
            columns[4] = new TableColumnPair(columnNames[4], String.class);
            columns[5] = new TableColumnPair(columnNames[5], Boolean.class);

            // The model works on the panel's own row list, not a copy, so row edits are visible to
            // getPaths.
            data = tableElementList;
        }

        public NTable getTable() {
            return rstTb;
        }
    }

    /**
     * This class represent data element of table
     */
    private class TableMappedDataElement extends SharePointRestoreTaskUtilOld.TableDataElement {

        /**
         * Get value of table row by column position
         *
         * @param column
         * @return value
         */
        @SuppressWarnings("cast")
        public Object getValue(int column) {
            switch (column) {
                case 0:
                    // Shows only the text after the last "/", so "farm/HR" gives "HR"; with no
                    // "/", lastIndexOf gives -1 and the whole description is shown.
                    return desc.substring(desc.lastIndexOf("/") + 1);
                case 1:
                    // An empty server yields an empty label, so ButtonRenderer shows a blank cell;
                    // a null server still shows the Browse label.
                    if (databaseServer != null && databaseServer.length() == 0) {
                        return "";
                    }
                    return StringBank.BROWSE.getI18n();
                case 2:
                    return databaseServer;
                case 3:
                    return dbName;
                case 4:
                    return location;
                case 5:
                    return overwritePWAInstance;
                default:
                    return null;
            }

        }

        /**
         * Set value of table row by column position
         *
         * @param column
         * @param value
         */
        @SuppressWarnings("cast")
        public void setValue(int column, Object value) {
            // Null is stored as an empty string so the toString calls below do not fail.
            if (value == null) {
                value = "";
            }
            switch (column) {
                case 0:
                    // The original name comes from elementList at the table's selected row,
                    // relying on elementList and tableElementList having the same order.
                    String desc = ((SharePointV2ContentElement) elementList.get(rstTb.getSelectedRow())).getDesc();
                    desc = desc.substring(desc.lastIndexOf("/") + 1);
                    // Any change from the original last segment marks the row modified; setting
                    // the name back does not clear the flag.
                    if (!value.equals(desc)) {
                        this.isModified = true;
                    }
                    // Keeps everything up to and including the last "/" and replaces the rest, so
                    // "farm/Old" with value "New" becomes "farm/New".
                    this.desc = this.desc.substring(0, this.desc.lastIndexOf("/") + 1) + value.toString();
                    break;

                case 2:
                    databaseServer = value.toString();
                    break;
                case 3:
                    dbName = value.toString();
                    break;

                case 4:
                    this.location = value.toString();
                    break;
                case 5:
                    // Values that are not Boolean are ignored, so a null turned into an empty
                    // string leaves the flag unchanged.
                    if (value instanceof Boolean) {
                        overwritePWAInstance = (Boolean) value;
                    }
                    break;
            }
        }

        public boolean isCellEditable(int row, int column) {
            // The button column can be edited only for rows with a non-blank database server;
            // every other column reports editable here.
            if (column == 1) {
                return isDatabaseServerExists(row);
            } else {
                return true;
            }
        }
    }

    /**
     * Checks if database server present for the chosen service application
     */
    private boolean isDatabaseServerExists(int row) {
        SharePointRestoreTaskUtilOld.TableDataElement tableElement = (SharePointRestoreTaskUtilOld.TableDataElement) tableElementList.get(row);
        // True only for a non-null row whose database server has text other than whitespace.
        if (tableElement != null && tableElement.databaseServer.trim().length() != 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Draws the new configuration cell as a button when the row has a database server, and
     * otherwise as plain text, which getValue leaves empty for an empty server.
     */
    public class ButtonRenderer extends JButton implements TableCellRenderer {

        DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();

        public ButtonRenderer() {
        }

        public Component getTableCellRendererComponent(JTable table, Object value,
                                                       boolean isSelected, boolean hasFocus, int row, int column) {
            if (!isDatabaseServerExists(row)) {
                return renderer.getTableCellRendererComponent(table, value,
                        isSelected, hasFocus, row, column);
            } else {
                setForeground(Color.black);
                setBackground(UIManager.getColor("Button.background"));
                setText((value == null) ? "" : value.toString());
                return this;
            }
        }
    }

    /**
     * The editor class to support the editing of the button in table
     */
    public class ButtonEditor extends DefaultCellEditor {
        protected JButton button;
        /**
         * Row that last opened this editor; the click handler uses it to find the table row.
         */
        private int selectedRow = -1;
        private String label;

        /**
         * DefaultCellEditor needs a component to be constructed; the checkbox is never shown,
         * because getTableCellEditorComponent returns the Browse button.
         */
        public ButtonEditor(JCheckBox checkBox) {
            super(checkBox);
            init();
        }

        private void init() {
            button = new JButton(StringBank.BROWSE.getI18n());
            button.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    try {
                        // Rows without a database server open no dialog; otherwise the dialog
                        // receives the row object itself.
                        SharePointRestoreTaskUtilOld.TableDataElement tableElement = (SharePointRestoreTaskUtilOld.TableDataElement) tableElementList.get(selectedRow);
                        if (tableElement == null || tableElement.databaseServer.trim().length() == 0) {
                            return;
                        }
                        ModifyServiceAppConfigurationPanel serviceAppConfig = new ModifyServiceAppConfigurationPanel(tableElement);
                        serviceAppConfig.showInDialog(BaseFrame.instance());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    fireEditingStopped();
                }

            });


        }

        public Component getTableCellEditorComponent(JTable table, Object value,
                                                     boolean isSelected, int row, int column) {
            selectedRow = row;
            return button;
        }

        public boolean stopCellEditing() {
            return super.stopCellEditing();
        }

        protected void fireEditingStopped() {
            super.fireEditingStopped();
        }
    }

}
