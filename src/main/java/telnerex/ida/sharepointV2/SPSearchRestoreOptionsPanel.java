/*
 * Builds a restore-options panel that shows one read-only table row per SharePointV2ContentElement
 * (description, database server, database name) and turns those rows into restore path strings.
 * The constructor copies each element's values into TableDataElement rows, RstTableModel reads
 * those rows, and the restore-defaults button copies the values from the elements again and
 * refreshes the table. getPaths first stops any open cell edit, then joins each element's toString
 * with its database server; unless the client is an is50Client one, it also appends the
 * cross-machine database and log file locations. The cross-machine panel is always created but is
 * only added to the layout for clients that are not is50Client.
 */
package telnerex.ida.sharepointV2;

import telnerex.bizdata.ClientsUtil;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.snrconfig.TableColumnPair;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class SPSearchRestoreOptionsPanel extends SPV2AbstractRestoreOptionsPanel
{

    //used to reset table data after multiple editings
    private ArrayList elementList = null;
    //list of table data element
    private ArrayList tableElementList;
    /**
     * Passed to ClientsUtil.is50Client to choose both the layout and the format of the returned
     * paths.
     */
    private int clientId;

    //table 
    private RstTableModel rstTableModel;
    private NTable rstTb;

    private JButton restoreDefaultsBt;
    
    public SPSearchRestoreOptionsPanel(IContext ctx, ArrayList elementList, int clientId)
    {
        // The superclass constructor stores the context before initPanel runs, so the is50Client
        // check in initPanel can use it.
        super(ctx, new BorderLayout());
        this.elementList = elementList;
        this.clientId = clientId;
        initPanel();
    }

    private void initPanel()
    {
        // The rows must exist before the model and NTable are built, because getRowCount reads
        // tableElementList directly.
        createTableElementList();
        rstTableModel = new RstTableModel();
        rstTb = new NTable(rstTableModel);
        rstTb.setPreferredSize(new Dimension(400, 150));
        // With auto-resize off, the fixed 135-pixel widths from setTableColumnSizes are kept;
        // three columns at 135 pixels come to 405 pixels, slightly more than the 400-pixel
        // preferred width.
        rstTb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        setTableColumnSizes();
        restoreDefaultsBt = new JButton(new RestoreDefaultsAction());

        JPanel advancedPanel = new JPanel(new GridBagLayout());
        JPanel tbPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        // REMAINDER puts the table and the button on separate rows; the button reuses the same
        // constraints with fill and anchor changed, so it sits at the right edge without
        // stretching.
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(12, 15, 2, 20);
        gbc.fill = GridBagConstraints.BOTH;
        tbPanel.add(rstTb, gbc);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.insets = new Insets(2, 10, 12, 20);
        tbPanel.add(restoreDefaultsBt, gbc);

        add(tbPanel, BorderLayout.NORTH);
        gbc = new GridBagConstraints();
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(6, 15, 6, 20);
        // Created for every client, so the superclass accessors always have a panel to work with;
        // only clients that are not is50Client see it in the layout.
        setCrossMachineRestorePanel(new CrossMachineRestoreInformationPanel());
        if (!ClientsUtil.getInstance(context).is50Client(clientId))
            advancedPanel.add(getCrossMachineRestorePanel(), gbc);

        add(advancedPanel, BorderLayout.CENTER);

    }

    /**
     * Gives each column the same preferred width of 135 pixels, whatever the column count.
     */
    private void setTableColumnSizes()
    {
        TableColumnModel tcm = rstTb.getTable().getColumnModel();
        int totalCn = tcm.getColumnCount();
        for (int i = 0; i < totalCn; i++)
        {
            TableColumn column = tcm.getColumn(i);
            column.setPreferredWidth(135);
        }
    }

    /**
     * Copies desc, dbServer and dbName from each element into a new row, so a change to a row
     * leaves the element untouched and can be reverted from it.
     */
    private void createTableElementList()
    {
        Iterator it = elementList.iterator();
        tableElementList = new ArrayList();
        while (it.hasNext())
        {
            SharePointV2ContentElement ce = (SharePointV2ContentElement) it.next();
            TableDataElement e = new TableDataElement();
            e.element = ce;
            e.desc = ce.getDesc();
            e.dbServer = ce.getDbServer();
            e.dbName = ce.getDbName();
            
            tableElementList.add(e);
        }
    }

    /**
     * Resets each row to its element's current values while keeping the same row objects, so row
     * indexes held by the table model stay valid.
     */
    private void restoreTableElementList()
    {
        Iterator it = tableElementList.iterator();
        while (it.hasNext())
        {
            TableDataElement e = (TableDataElement) it.next();
            e.desc = e.element.getDesc();
            e.dbServer = e.element.getDbServer();
            e.dbName = e.element.getDbName();
        }
    }

    /**
     * Display copy of one element's fields; element is the source for both the reset and the path
     * prefix.
     */
    private class TableDataElement
    {

        public SharePointV2ContentElement element;
        public String desc;
        public String dbServer;
        public String dbName;
    }

    /**
     * Example for a client that is not is50Client, with a row whose element prints as E, server S,
     * database file D and log file L: the result is E\S|D|L, since SEPARATOR1 is a backslash and
     * getCrossMachineData joins the two locations with SEPARATOR2.
     */
    public ArrayList getPaths()
    {
           if(ClientsUtil.getInstance(context).is50Client(clientId)){
                return getPathsFor50Client();
            }
        // Committing an open edit first makes sure a value still in the editor reaches the row
        // before the row is read.
        TableCellEditor currentEditor = rstTb.getTable().getCellEditor();
        if (currentEditor != null)
        {
            currentEditor.stopCellEditing();
        }
        Iterator it = tableElementList.iterator();
        ArrayList returnList = new ArrayList();
        while (it.hasNext())
        {
            TableDataElement e = (TableDataElement) it.next();
            StringBuffer sb = new StringBuffer();
            sb.append(e.element.toString());
            sb.append(SEPARATOR1);
            sb.append(e.dbServer);
            sb.append(SEPARATOR2);
            sb.append(getCrossMachineData());
            returnList.add(sb.toString());
        }
        return returnList;
    }

    /**
     * Same loop as getPaths but without the cross-machine part, so the same row yields E\S.
     */
    private ArrayList getPathsFor50Client(){
        TableCellEditor currentEditor = rstTb.getTable().getCellEditor();
        if (currentEditor != null)
        {
            currentEditor.stopCellEditing();
        }
        Iterator it = tableElementList.iterator();
        ArrayList returnList = new ArrayList();
        while (it.hasNext())
        {
            TableDataElement e = (TableDataElement) it.next();
            StringBuffer sb = new StringBuffer();
            sb.append(e.element.toString());
            sb.append(SEPARATOR1);
            sb.append(e.dbServer);
            returnList.add(sb.toString());
        }
        return returnList;
    }
    /**
     * Always returns true, so callers go ahead with whatever the rows and cross-machine fields
     * hold.
     */
    public boolean isDataValid()
    {
        return true;
    }

    /**
     * Three String columns mapped to desc, dbServer and dbName of the tableElementList rows;
     * out-of-range indexes give an empty string or Object.class instead of throwing.
     */
    private class RstTableModel extends AbstractTableModel
    {

        private String[] columnNames =
        {
            DESC, SERVER, NAME
        };
        private TableColumnPair[] columns =
        {
            new TableColumnPair(columnNames[0], String.class),
            new TableColumnPair(columnNames[1], String.class),
            new TableColumnPair(columnNames[2], String.class)
        };

        public int getColumnCount()
        {
            return columns.length;
        }

        public int getRowCount()
        {
            return tableElementList.size();
        }

        public Object getValueAt(int row, int col)
        {
            if (row < 0 || row >= getRowCount() || col < 0 || col >= getColumnCount())
            {
                return "";
            }
            TableDataElement e = (TableDataElement) tableElementList.get(row);
            switch (col)
            {
                case 0:
                    return e.desc;
                case 1:
                    return e.dbServer;
                case 2:
                    return e.dbName;
            }
            return "";
        }

        public String getColumnName(int column)
        {
            if (column < 0 || column >= getColumnCount())
            {
                return "";
            }
            return columns[column].getTitle();
        }

        public Class getColumnClass(int col)
        {
            if (col < 0 || col >= getColumnCount())
            {
                return Object.class;
            }
            return columns[col].getType();
        }

        /**
         * Both branches return false, so no cell can be edited through the table.
         */
        public boolean isCellEditable(int row, int col)
        {
            if (col == 1)
            {
                return false;
            }
            return false;
        }

        /**
         * Only a String value in column 1 is stored, into dbServer; other columns and out-of-range
         * rows are ignored silently.
         */
        public void setValueAt(Object value, int row, int col)
        {
            if (row < 0 || row >= getRowCount())
            {
                return;
            }
            TableDataElement e = (TableDataElement) tableElementList.get(row);
            if (col == 1 && value instanceof String)
            {
                e.dbServer = (String) value;
                fireTableCellUpdated(row, col);
            }
        }

        /**
         * Fires a full data change so the table reads every row again after
         * restoreTableElementList.
         */
        public void refresh()
        {
            fireTableDataChanged();
        }
    }

    private class RestoreDefaultsAction extends AbstractAction
    {

        public RestoreDefaultsAction()
        {
            super(RESTORE_DEFAULTS);
            putValue(MNEMONIC_KEY, new Integer('r'));
        }

        /**
         * The editor is stopped before the reset so that a still-open edit cannot be committed
         * over the restored value afterwards.
         */
        public void actionPerformed(ActionEvent event)
        {
            TableCellEditor currentEditor = rstTb.getTable().getCellEditor();
            if (currentEditor != null)
            {
                currentEditor.stopCellEditing();
            }
            restoreTableElementList();
            rstTableModel.refresh();

        }
    }
}
