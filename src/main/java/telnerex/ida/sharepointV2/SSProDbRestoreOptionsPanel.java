package telnerex.ida.sharepointV2;

import telnerex.bizdata.ClientsUtil;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.ida.IdaStringBank;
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

/**
 * Shared Service Provider database restore options for the old scheduler: one editable row per
 * content element (SSP name, web application URL, WSS name and database server can be edited;
 * description and database name come from the element), a defaults button and, for clients that
 * are not is50Client, the cross-machine restore panel. getPaths turns each row into one
 * pipe-separated path string.
 */
public class SSProDbRestoreOptionsPanel extends SPV2AbstractRestoreOptionsPanel
{
    private ArrayList elementList;
    private ArrayList tableElementList;
    private int clientId;
    private RstTableModel rstTableModel;
    private NTable rstTb;
    private JButton restoreDefaultsBt;

    public SSProDbRestoreOptionsPanel(IContext context, ArrayList elementList, int clientId)
    {
        super(context, new BorderLayout());
        this.elementList = elementList;
        this.clientId = clientId;
        initPanel();
    }

    private void initPanel()
    {
        // The rows must exist before the model reads them.
        createTableElementList();
        rstTableModel = new RstTableModel();
        rstTb = new NTable(rstTableModel);
        rstTb.setPreferredSize(new Dimension(400, 160));
        rstTb.setMinimumSize(new Dimension(400, 160));
        rstTb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        setTableColumnSizes();
        restoreDefaultsBt = new JButton(new RestoreDefaultsAction());

        JPanel spPanel = new JPanel(new GridBagLayout());
        JPanel tbPanel = new JPanel(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(12, 15, 2, 20);
        gbc.fill = GridBagConstraints.BOTH;
        tbPanel.add(rstTb, gbc);

        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.weighty = 0.0;
        gbc.insets = new Insets(2, 10, 12, 20);
        tbPanel.add(restoreDefaultsBt, gbc);
        add(tbPanel, BorderLayout.CENTER);

        GridBagConstraints xmRestoreGBC = new GridBagConstraints();
        xmRestoreGBC.gridwidth = GridBagConstraints.REMAINDER;
        xmRestoreGBC.weightx = 1.0;
        xmRestoreGBC.fill = GridBagConstraints.BOTH;
        xmRestoreGBC.insets = new Insets(6, 15, 6, 20);
        // The cross-machine panel always exists but is placed on screen only for clients that are
        // not is50Client.
        setCrossMachineRestorePanel(new CrossMachineRestoreInformationPanel());
        if (!ClientsUtil.getInstance(context).is50Client(clientId))
            spPanel.add(getCrossMachineRestorePanel(), xmRestoreGBC);
        add(spPanel, BorderLayout.SOUTH);
    }

    private void setTableColumnSizes()
    {
        TableColumnModel colModel = rstTb.getTable().getColumnModel();
        int colCount = colModel.getColumnCount();
        for (int i = 0; i < colCount; i++)
            colModel.getColumn(i).setPreferredWidth(130);
    }

    private void createTableElementList()
    {
        Iterator it = elementList.iterator();
        tableElementList = new ArrayList();
        while (it.hasNext())
        {
            TableDataElement tde = new TableDataElement();
            tde.element = (SharePointV2ContentElement) it.next();
            tableElementList.add(tde);
        }
        restoreTableElementList();
    }

    /**
     * Copies each element's values back over its row; an index-server row shows the element's
     * portal site as its database server.
     */
    private void restoreTableElementList()
    {
        Iterator it = tableElementList.iterator();
        while (it.hasNext())
        {
            TableDataElement tde = (TableDataElement) it.next();
            tde.virtualServer = tde.element.getVirtualServer();
            tde.portalSite = tde.element.getPortalSite();
            if (IdaStringBank.Search15Index_Server.getI18n().equals(tde.element.getDesc()))
                tde.databaseServer = tde.element.getPortalSite();
            else
                tde.databaseServer = tde.element.getDbServer();
            // The element carries no WSS name, so that column starts empty for the user to fill.
            tde.wssName = "";
        }
    }

    private class TableDataElement
    {
        public SharePointV2ContentElement element;
        public String virtualServer;
        public String portalSite;
        public String databaseServer;
        public String wssName;
    }

    /**
     * @see SPV2AbstractRestoreOptionsPanel#getPaths()
     */
    public ArrayList getPaths()
    {
        boolean is50Client = ClientsUtil.getInstance(context).is50Client(clientId);
        TableCellEditor cellEditor = rstTb.getTable().getCellEditor();
        if (cellEditor != null)
            cellEditor.stopCellEditing();

        ArrayList pathList = new ArrayList();
        Iterator it = tableElementList.iterator();
        while (it.hasNext())
        {
            TableDataElement tde = (TableDataElement) it.next();
            StringBuffer sb = new StringBuffer();
            // Example: element E, SSP name vs1, URL p1, database server db1 and WSS name w1 give
            // E\vs1|p1|db1|w1| followed by getCrossMachineData(); an is50Client client gets
            // E\vs1|p1|db1|w1.
            sb.append(tde.element.toString());
            sb.append("\\").append(tde.virtualServer).append("|");
            sb.append(tde.portalSite).append("|");
            sb.append(tde.databaseServer).append("|");
            sb.append(tde.wssName);
            if (!is50Client)
                sb.append("|").append(getCrossMachineData());
            pathList.add(sb.toString());
        }
        return pathList;
    }

    /**
     * @see SPV2AbstractRestoreOptionsPanel#isDataValid()
     */
    public boolean isDataValid()
    {
        // This panel has no account fields, so only the cross-machine check decides validity.
        return isCrossMachineDataValid();
    }

    private class RstTableModel extends AbstractTableModel
    {
        private String[] columnNames = {SSP_NAME, WEB_APP_URL, WSS_NAME, DESC, DATABASE_SERVER, DATABASE_NAME};

        private TableColumnPair[] columns =
        {
            new TableColumnPair(columnNames[0], String.class),
            new TableColumnPair(columnNames[1], String.class),
            new TableColumnPair(columnNames[2], String.class),
            new TableColumnPair(columnNames[3], String.class),
            new TableColumnPair(columnNames[4], String.class),
            new TableColumnPair(columnNames[5], String.class),
        };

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
            if ((row < 0) || (row >= getRowCount()))
                return "";
            TableDataElement tde = (TableDataElement) tableElementList.get(row);
            switch (column)
            {
                case 0: return tde.virtualServer;
                case 1: return tde.portalSite;
                case 2: return tde.wssName;
                case 3: return tde.element.getDesc();
                case 4: return tde.databaseServer;
                case 5: return tde.element.getDbName();
                default: return "";
            }
        }

        public String getColumnName(int column)
        {
            if ((column < 0) || (column >= getColumnCount()))
                return "";
            return columns[column].getTitle();
        }

        public Class getColumnClass(int column)
        {
            if ((column < 0) || (column >= getColumnCount()))
                return Object.class;
            return columns[column].getType();
        }

        /** Description and database name come from the element and cannot be edited. */
        public boolean isCellEditable(int row, int column)
        {
            return column == 0 || column == 1 || column == 2 || column == 4;
        }

        public void setValueAt(Object obj, int row, int column)
        {
            if ((row < 0) || (row >= getRowCount()))
                return;
            TableDataElement tde = (TableDataElement) tableElementList.get(row);
            String value = obj == null ? "" : obj.toString();
            switch (column)
            {
                case 0: tde.virtualServer = value; break;
                case 1: tde.portalSite = value; break;
                case 2: tde.wssName = value; break;
                case 4: tde.databaseServer = value; break;
                default: return;
            }
            fireTableCellUpdated(row, column);
        }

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
            putValue(Action.MNEMONIC_KEY, Integer.valueOf(114));
        }

        public void actionPerformed(ActionEvent e)
        {
            // An open editor is committed first so it does not write its value back after the reset.
            TableCellEditor cellEditor = rstTb.getTable().getCellEditor();
            if (cellEditor != null)
                cellEditor.stopCellEditing();
            restoreTableElementList();
            rstTableModel.refresh();
        }
    }
}
