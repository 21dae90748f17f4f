/*
 * Builds a restore-options panel that shows one editable row per content element and turns those
 * rows into restore path strings. Each row holds a virtual server, an extend-URL flag, a database
 * server and a read-only database name. The constructor copies each element's values into
 * TableDataElement rows, and RstTableModel reads and writes those rows in place.
 * RestoreDefaultsAction copies the element values back over the rows and redraws the table.
 * getPaths first commits any open cell edit, then joins each row's fields with separators; it adds
 * the cross-machine data only when ClientsUtil does not report the client as a 50 client, and for
 * such clients that panel is also left out of the layout.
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

public class TeamSiteDbRestoreOptionsPanel extends SPV2AbstractRestoreOptionsPanel
{
    /**
     * Source elements as given to the constructor; every entry must be a
     * SharePointV2ContentElement or the cast in createTableElementList fails. This class only
     * reads it, and row defaults come from each element's getters.
     */
    private ArrayList elementList;
    /**
     * Editable rows, one TableDataElement per source element in the same order, shared by the
     * table model, the defaults action and both path builders.
     */
    private ArrayList tableElementList;
    private int clientId;
    private RstTableModel rstTableModel;
    private NTable rstTb;
    private JButton restoreDefaultsBt;

    public TeamSiteDbRestoreOptionsPanel(IContext context, ArrayList elementList, int clientId)
    {
        super(context, new BorderLayout());
        this.elementList = elementList;
        this.clientId = clientId;
        // Must run after both fields are assigned, because it builds rows from elementList and
        // tests clientId.
        initPanel();
    }

    /**
     * component intialization here
     */
    private void initPanel()
    {
        // Rows have to exist before the model is built, since getRowCount reads tableElementList
        // directly.
        createTableElementList();
        rstTableModel = new RstTableModel();
        rstTb = new NTable(rstTableModel);
        rstTb.setPreferredSize(new Dimension(400, 150));
        // With auto-resize off, the 130-pixel widths set next are kept rather than squeezed: four
        // columns total 520 pixels against the 400 set as preferred size.
        rstTb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        setTableColumnSizes();
        restoreDefaultsBt = new JButton(new RestoreDefaultsAction());

        JPanel centerPanel = new JPanel(new GridBagLayout());
        JPanel northPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gb = new GridBagConstraints();

        // REMAINDER ends the row after each component, so the table and the button stack
        // vertically while sharing this constraints object.
        gb.gridwidth = GridBagConstraints.REMAINDER;
        gb.weightx = 1.0;
        gb.anchor = GridBagConstraints.WEST;
        gb.insets = new Insets(12, 15, 2, 20);
        gb.fill = GridBagConstraints.BOTH;
        northPanel.add(rstTb, gb);

        // Only fill, anchor and insets change, so the button keeps its natural size and sits
        // right-aligned under the table.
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
        // The cross-machine panel is handed to the superclass for every client, but is added to
        // the layout only when the client is not a 50 client.
        setCrossMachineRestorePanel(new CrossMachineRestoreInformationPanel());
        if(!ClientsUtil.getInstance(context).is50Client(clientId))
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
        // A null elementList throws here; an empty one gives an empty table and later an empty
        // path list.
        Iterator i = elementList.iterator();
        tableElementList = new ArrayList();
        while(i.hasNext())
        {
            SharePointV2ContentElement se = (SharePointV2ContentElement)i.next();
            TableDataElement te = new TableDataElement();
            te.element = se;
            te.virtualServer = se.getVirtualServer();
            te.databaseServer = se.getDbServer();
            // Rows start from the element's own servers with the extend flag cleared, which are
            // the same values restoreTableElementList resets to.
            te.extendUrl = false;
            tableElementList.add(te);
        }
    }

    private void restoreTableElementList()
    {
        // Resets each existing row in place instead of rebuilding the list, so row indexes already
        // known to the table stay valid.
        for(Iterator i = tableElementList.iterator(); i.hasNext();)
        {
            TableDataElement te = (TableDataElement)i.next();
            te.virtualServer = te.element.getVirtualServer();
            te.databaseServer = te.element.getDbServer();
            te.extendUrl = false;
        }
    }

    public ArrayList getPaths()
    {
        if(ClientsUtil.getInstance(context).is50Client(clientId))
            return getPathsFor50Client();
        // Stops any open edit so a value still being typed reaches setValueAt before the rows are
        // read.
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

            // Format is element\databaseServer|virtualServer|flag|crossMachineData. For example,
            // an element printing as site, with SQL1, VS1 and the box ticked, gives
            // site\SQL1|VS1|1| followed by getCrossMachineData().
            StringBuffer path = new StringBuffer();
            path.append(element.element.toString());
            path.append("\\");
            path.append(element.databaseServer);
            path.append("|");
            path.append(element.virtualServer);
            path.append("|");
            path.append(element.extendUrl ? "1" : "0");
            path.append("|");
            path.append(getCrossMachineData());
            paths.add(path.toString());
        }
        return paths;
    }

    /**
     * Same steps as getPaths, but each path ends at the flag with no cross-machine field, so the
     * example row gives site\SQL1|VS1|1.
     */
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
            path.append(element.databaseServer);
            path.append("|");
            path.append(element.virtualServer);
            path.append("|");
            path.append(element.extendUrl ? "1" : "0");
            paths.add(path.toString());
        }
        return paths;
    }

    /**
     * Delegates to the superclass cross-machine check for every client, including 50 clients whose
     * panel is not shown.
     */
    public boolean isDataValid()
    {
        if(!isCrossMachineDataValid())
            return false;
        return true;
    }

    /**
     * Mutable per-row state; element keeps the source object so defaults and the database name can
     * be read from it again.
     */
    private class TableDataElement
    {
        public SharePointV2ContentElement element;
        public String virtualServer;
        public String databaseServer;
        public boolean extendUrl;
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
            // Rows were changed outside setValueAt, so the whole table is told to reread every
            // cell.
            rstTableModel.refresh();
        }
    }

    private class RstTableModel extends AbstractTableModel
    {
        private String[] columnNames =
                {
                        VIRTUAL_SERVER,
                        EXTEND_URL,
                        DATABASE_SERVER,
                        DATABASE_NAME
                };
        /**
         * Titles and classes in display order. The Boolean class lets JTable draw the extend flag
         * as a checkbox, and each index must match the switch cases in getValueAt and setValueAt.
         */
        private TableColumnPair columns[] =
                {
                        new TableColumnPair(columnNames[0], String.class),
                        new TableColumnPair(columnNames[1], Boolean.class),
                        new TableColumnPair(columnNames[2], String.class),
                        new TableColumnPair(columnNames[3], String.class)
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
            // Out-of-range requests return an empty string instead of throwing.
            if(row < 0 || row >= getRowCount() || column < 0 || column >= getColumnCount())
            {
                return "";
            }
            TableDataElement te = (TableDataElement)tableElementList.get(row);
            switch(column)
            {
                case 0:
                    return te.virtualServer;
                case 1:
                    // The primitive flag is autoboxed to Boolean, matching the column class.
                    return te.extendUrl;
                case 2:
                    return te.databaseServer;
                case 3:
                    // Read from the source element rather than the row, so it is never edited and
                    // Restore Defaults has nothing to reset.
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
            // Only the database-name column is locked; the row index is not checked.
            return (col == 0 || col == 1 || col == 2);
        }

        public void setValueAt(Object value, int row, int col)
        {
            // Only the row is bounds-checked; an unknown column or a value of the wrong type
            // matches no branch, so nothing changes and no event fires.
            if(row < 0 || row >= getRowCount())
            {
                return;
            }
            TableDataElement te = (TableDataElement)tableElementList.get(row);
            if(col == 0 && value instanceof String)
            {
                te.virtualServer = (String)value;
                fireTableCellUpdated(row, col);
            }
            if(col == 1 && value instanceof Boolean)
            {
                te.extendUrl = ((Boolean)value).booleanValue();
                fireTableCellUpdated(row, col);
            }
            if(col == 2 && value instanceof String)
            {
                te.databaseServer = (String)value;
                fireTableCellUpdated(row, col);
            }
        }

        public void refresh()
        {
            fireTableDataChanged();
        }
    }
}
