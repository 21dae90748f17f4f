/*
 * Builds a restore-options panel that lists one editable row per content element and turns those
 * rows into restore path strings. Each row holds a web application, description, URL, database
 * server, extend flag and database name. The constructor copies each element's values into
 * TableDataElement rows, and RstTableModel reads and edits those rows in place.
 * RestoreDefaultsAction copies the element values back and redraws the table. getPaths commits any
 * open edit, then joins web app, URL, database server and flag for each row, adding the
 * cross-machine data only when ClientsUtil does not report the client as a 50 client; for such
 * clients that panel is also kept off the layout.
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
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumnModel;

public class WinSpServiceRestoreOptionsPanel extends SPV2AbstractRestoreOptionsPanel
{
    /**
     * Source elements from the constructor; each entry must be a SharePointV2ContentElement or the
     * cast in createTableElementList fails. This class only reads it, and its getters supply every
     * row default.
     */
    private ArrayList elementList;
    /**
     * Editable rows in the same order as elementList, shared by the table model, the defaults
     * action and both path builders.
     */
    private ArrayList tableElementList;
    private int clientId;
    private RstTableModel rstTableModel;
    private NTable rstTb;
    private JButton restoreDefaultsBt;

    public WinSpServiceRestoreOptionsPanel(IContext context, ArrayList elementList, int clientId)
    {
        super(context, new BorderLayout());
        this.elementList = elementList;
        this.clientId = clientId;
        // Runs only after elementList and clientId are set, because it reads both.
        initPanel();
    }

    /**
     * component intialization here
     */
    private void initPanel()
    {
        // Rows must exist before the model is built, since getRowCount reads tableElementList
        // directly.
        createTableElementList();
        rstTableModel = new RstTableModel();
        rstTb = new NTable(rstTableModel);
        rstTb.setPreferredSize(new Dimension(400, 150));
        // Auto-resize is off, so the 130-pixel widths applied next are kept: six columns total 780
        // pixels against the 400 given as preferred size.
        rstTb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        setTableColumnSizes();
        restoreDefaultsBt = new JButton(new RestoreDefaultsAction());

        JPanel centerPanel = new JPanel(new GridBagLayout());
        JPanel northPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gb = new GridBagConstraints();

        // REMAINDER ends the row after each component, so the table and the button stack
        // vertically while reusing this constraints object.
        gb.gridwidth = GridBagConstraints.REMAINDER;
        gb.weightx = 1.0;
        gb.anchor = GridBagConstraints.WEST;
        gb.insets = new Insets(12, 15, 2, 20);
        gb.fill = GridBagConstraints.BOTH;
        northPanel.add(rstTb, gb);

        // Only fill, anchor and insets change, leaving the button at natural size and
        // right-aligned beneath the table.
        gb.fill = GridBagConstraints.NONE;
        gb.anchor = GridBagConstraints.EAST;
        gb.insets = new Insets(2, 10, 12, 20);
        northPanel.add(restoreDefaultsBt, gb);
        add(northPanel, BorderLayout.NORTH);

        gb = new GridBagConstraints();
        gb.gridwidth = GridBagConstraints.REMAINDER;
        gb.weightx = 1.0;
        gb.fill = GridBagConstraints.BOTH;
        gb.insets = new Insets(6, 15, 6, 20);
        // The superclass receives the cross-machine panel for every client, but it is laid out
        // only when the client is not a 50 client.
        setCrossMachineRestorePanel(new CrossMachineRestoreInformationPanel());
        if(!ClientsUtil.getInstance(getContext()).is50Client(clientId))
            centerPanel.add(getCrossMachineRestorePanel(), gb);
        add(centerPanel, BorderLayout.CENTER);
    }

    private void setTableColumnSizes()
    {
        TableColumnModel tcm = rstTb.getTable().getColumnModel();
        for(int idx = 0, size = tcm.getColumnCount(); idx < size; ++idx)
            tcm.getColumn(idx).setPreferredWidth(130);
    }

    private void createTableElementList()
    {
        // A null elementList throws here; an empty one yields no rows and an empty path list.
        Iterator i = elementList.iterator();
        tableElementList = new ArrayList();
        while(i.hasNext())
        {
            SharePointV2ContentElement se = (SharePointV2ContentElement)i.next();
            TableDataElement te = new TableDataElement();
            te.element = se;
            te.webApp = se.getVirtualServer();
            te.desc = se.getDesc();
            // The extend flag starts cleared and every other field starts from the element, which
            // is exactly the state restoreTableElementList returns to.
            te.extendWebApp = false;
            te.url = se.getPortalSite();
            te.databaseServer = se.getDbServer();
            te.dbName = se.getDbName();
            tableElementList.add(te);
        }
    }

    private void restoreTableElementList()
    {
        // Resets each existing row in place rather than rebuilding the list, so row indexes held
        // by the table remain valid.
        for(Iterator i = tableElementList.iterator(); i.hasNext();)
        {
            TableDataElement te = (TableDataElement)i.next();
            te.webApp = te.element.getVirtualServer();
            te.desc = te.element.getDesc();
            te.extendWebApp = false;
            te.url = te.element.getPortalSite();
            te.databaseServer = te.element.getDbServer();
            te.dbName = te.element.getDbName();
        }
    }

    public ArrayList getPaths()
    {
        if(ClientsUtil.getInstance(getContext()).is50Client(clientId))
            return getPathsFor50Client();
        // Stops an open cell editor so a half-typed value is stored through setValueAt before the
        // rows are read.
        TableCellEditor ed = rstTb.getTable().getCellEditor();
        if(ed != null)
        {
            ed.stopCellEditing();
        }
        Iterator i = tableElementList.iterator();
        ArrayList paths = new ArrayList();
        while(i.hasNext())
        {
            TableDataElement element = (TableDataElement)i.next();

            StringBuffer path = new StringBuffer();
            path.append(element.element.toString());
            path.append("\\");
            path.append(element.webApp);
            path.append("|");
            path.append(element.url);
            path.append("|");
            path.append(element.databaseServer);
            path.append("|");
            path.append(element.extendWebApp ? "1" : "0");
            path.append("|");
            path.append(getCrossMachineData());
            paths.add(path.toString());
        }
        return paths;
    }

    private ArrayList getPathsFor50Client()
    {
        TableCellEditor ed = rstTb.getTable().getCellEditor();
        if(ed != null)
        {
            ed.stopCellEditing();
        }
        Iterator i = tableElementList.iterator();
        ArrayList paths = new ArrayList();
        while(i.hasNext())
        {
            TableDataElement element = (TableDataElement)i.next();

            StringBuffer path = new StringBuffer();
            path.append(element.element.toString());
            path.append("\\");
            path.append(element.webApp);
            path.append("|");
            path.append(element.url);
            path.append("|");
            path.append(element.databaseServer);
            path.append("|");
            path.append(element.extendWebApp ? "1" : "0");
            paths.add(path.toString());
        }
        return paths;
    }

    /**
     * Uses the superclass cross-machine check for every client, including 50 clients where that
     * panel is not displayed.
     */
    public boolean isDataValid()
    {
        if(!isCrossMachineDataValid())
            return false;
        return true;
    }

    /**
     * Mutable per-row state; element keeps the source object so defaults, the description and the
     * database name can be read from it again.
     */
    private class TableDataElement
    {
        public SharePointV2ContentElement element;
        public String webApp;
        public String desc;
        public String databaseServer;
        public boolean extendWebApp;
        public String url;
        public String dbName;
    }

    private class RestoreDefaultsAction extends AbstractAction
    {
        public RestoreDefaultsAction()
        {
            super(RESTORE_DEFAULTS);
            putValue(Action.MNEMONIC_KEY, new Integer(114));
        }

        public void actionPerformed(ActionEvent e)
        {
            // Committing the open edit first stops an active editor from later writing its old
            // value over the reset row.
            TableCellEditor ed = rstTb.getTable().getCellEditor();
            if(ed != null)
            {
                ed.stopCellEditing();
            }
            restoreTableElementList();
            // The rows were changed outside setValueAt, so the table is told to reread all cells.
            rstTableModel.refresh();
        }
    }

    private class RstTableModel extends AbstractTableModel
    {
        private String[] columnNames =
                {
                        WEB_APP,
                        DESC,
                        URL,
                        DATABASE_SERVER,
                        EXTEND_URL,
                        DATABASE_NAME
                };
        /**
         * Titles and classes in display order. Only the extend flag is Boolean, which JTable draws
         * as a checkbox, and each index must match the switch cases in getValueAt and setValueAt.
         */
        private TableColumnPair columns[] =
                {
                        new TableColumnPair(columnNames[0], String.class),
                        new TableColumnPair(columnNames[1], String.class),
                        new TableColumnPair(columnNames[2], String.class),
                        new TableColumnPair(columnNames[3], String.class),
                        new TableColumnPair(columnNames[4], Boolean.class),
                        new TableColumnPair(columnNames[5], String.class)
                };

        public RstTableModel()
        {
            super();
        }

        public int getColumnCount()
        {
            return columns.length;
        }

        public int getRowCount()
        {
            return tableElementList.size();
        }

        public Object getValueAt(int row, int column)
        {
            // Requests outside the table return an empty string instead of throwing.
            if(row < 0 || row >= getRowCount() || column < 0 || column >= getColumnCount())
            {
                return "";
            }
            TableDataElement te = (TableDataElement)tableElementList.get(row);
            switch(column)
            {
                case 0:
                    return te.webApp;
                case 1:
                    // The description comes from the source element rather than the row copy,
                    // matching its read-only status.
                    return te.element.getDesc();
                case 2:
                    return te.url;
                case 3:
                    return te.databaseServer;
                case 4:
                    // The primitive flag is autoboxed to Boolean to match the column class.
                    return te.extendWebApp;
                case 5:
                    // The database name is also read from the element, so it stays at its original
                    // value whatever is edited.
                    return te.element.getDbName();
                default:
                    return "";
            }
        }

        public String getColumnName(int col)
        {
            if(col < 0 || col >= getColumnCount())
            {
                return "";
            }
            return columns[col].getTitle();
        }

        public Class getColumnClass(int col)
        {
            if(col < 0 || col >= getColumnCount())
            {
                return Object.class;
            }
            return columns[col].getType();
        }

        public boolean isCellEditable(int row, int col)
        {
            // The description and database-name columns are locked; the row index is not checked.
            return (col == 0 || col == 2 || col == 3 || col == 4);
        }

        public void setValueAt(Object value, int row, int col)
        {
            // Only the row is bounds-checked; a locked or unknown column, or a value of the wrong
            // type, matches no branch, so nothing changes and no event fires.
            if(row < 0 || row >= getRowCount())
            {
                return;
            }
            TableDataElement te = (TableDataElement)tableElementList.get(row);
            if(col == 0 && value instanceof String)
            {
                te.webApp = (String)value;
                fireTableCellUpdated(row, col);
            }
            if(col == 2 && value instanceof String)
            {
                te.url = (String)value;
                fireTableCellUpdated(row, col);
            }
            if(col == 3 && value instanceof String)
            {
                te.databaseServer = (String)value;
                fireTableCellUpdated(row, col);
            }
            if(col == 4 && value instanceof Boolean)
            {
                te.extendWebApp = ((Boolean)value).booleanValue();
                fireTableCellUpdated(row, col);
            }
        }

        public void refresh()
        {
            fireTableDataChanged();
        }
    }
}
