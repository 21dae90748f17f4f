/*
 * Builds a restore-options panel with one editable table row per SharePointV2ContentElement passed
 * in, and turns the rows back into bar-delimited path strings. The constructor copies each
 * element's values into a private TableDataElement list that RstTableModel reads and writes, and
 * the Restore Defaults button re-copies them from the elements. For clients that ClientsUtil does
 * not report as 5.0, a CrossMachineRestoreInformationPanel is shown and its data is appended to
 * each path. For 5.0 clients the panel is created but not added, and paths stop after the WSS
 * name. An open cell edit is committed before paths are built or defaults restored.
 */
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

public class SearchShDbRestoreOptionsPanel extends SPV2AbstractRestoreOptionsPanel
{
    /**
     * The caller's element list; it is only read, so it remains the source for Restore Defaults.
     */
    private ArrayList elementList = null;
    /**
     * One TableDataElement per entry of elementList, in the same order, so table row i corresponds
     * to entry i.
     */
    private ArrayList tableElementList = null;
    private int clientId = 0;
   
    
    private RstTableModel rstTableModel = null;
    private NTable rstTb = null;
    private JButton restoreDefaultsBt = null;
    
    
    
    public SearchShDbRestoreOptionsPanel(IContext ctx, ArrayList paths, int client)
    {
        super(ctx, new BorderLayout());
        elementList = paths;
        this.clientId = client;
        initPanel();
    }
    
    private void initPanel()
    {
        // The row list must exist before the model is built, since getRowCount reads its size.
        createTableElementList();
        rstTableModel = new RstTableModel();
        rstTb = new NTable(rstTableModel);
        rstTb.setPreferredSize(new Dimension(400, 150));
        // With auto-resize off, the six columns keep 130 pixels each, 780 in total, which is wider
        // than the 400-pixel preferred size.
        rstTb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        this.setTableColumnSizes();
        restoreDefaultsBt = new JButton(new RestoreDefaultsAction());
        
        
        JPanel centerPanel = new JPanel (new GridBagLayout());
        JPanel tablePanel = new JPanel(new GridBagLayout());

        GridBagConstraints gridConstraints = new GridBagConstraints();

        gridConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridConstraints.weightx = 1.0;
        gridConstraints.anchor = GridBagConstraints.WEST;
        gridConstraints.insets = new Insets(12,15,2,20);
        gridConstraints.fill = GridBagConstraints.BOTH;
        
       
        
        tablePanel.add(rstTb,gridConstraints);
        
        
        // The constraints object is reused, so the button differs from the table only in these
        // fields: it keeps its natural size and sits at the right edge.
        gridConstraints.fill = GridBagConstraints.NONE;
        gridConstraints.anchor = GridBagConstraints.EAST;
        gridConstraints.insets = new Insets(2,10,12,20);
        
        tablePanel.add(restoreDefaultsBt,gridConstraints);
        
        this.add(tablePanel, BorderLayout.NORTH);
        
        GridBagConstraints crossMachineMgcs = new GridBagConstraints();
		crossMachineMgcs.gridwidth = GridBagConstraints.REMAINDER;
		crossMachineMgcs.weightx = 1.0;
		crossMachineMgcs.fill = GridBagConstraints.BOTH;
		crossMachineMgcs.insets = new Insets(6,15,6,20);
		// The panel is always created and passed to setCrossMachineRestorePanel, but it is added
		// to centerPanel only for clients that are not 5.0.
		this.setCrossMachineRestorePanel(new CrossMachineRestoreInformationPanel());
		
		if(!ClientsUtil.getInstance(this.getContext()).is50Client(clientId))
		{
			centerPanel.add(this.getCrossMachineRestorePanel(), crossMachineMgcs);
		}
		
	    this.add(centerPanel, BorderLayout.CENTER);
	    
    }
        
    
    /**
     * Gives every column the same preferred width; it must run after rstTb is created because it
     * reads that table's column model.
     */
    private void setTableColumnSizes ()
    {
        TableColumnModel	tcm = rstTb.getTable().getColumnModel();
        int	count = tcm.getColumnCount();
        
        for (int	i=0; i<count; i++)
        {
            tcm.getColumn(i).setPreferredWidth(130);
        }
    }
    
    /**
     * Adapts tableElementList to a six-column table. Columns 0, 1, 2 and 4 write into the row's
     * TableDataElement, while columns 3 and 5 read the element directly and cannot be edited.
     */
    private class RstTableModel extends AbstractTableModel
    {
        private String[] columnNames = {SSP_NAME,WEB_APP_URL,WSS_NAME,DESC,DATABASE_SERVER,DATABASE_NAME};

        private TableColumnPair[] columns =
        {
            new TableColumnPair (columnNames[0], String.class),
            new TableColumnPair (columnNames[1], String.class),
            new TableColumnPair (columnNames[2], String.class),
            new TableColumnPair (columnNames[3], String.class),
            new TableColumnPair (columnNames[4], String.class),
            new TableColumnPair (columnNames[5], String.class),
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
            // Out-of-range rows or columns yield an empty string instead of throwing.
            if ((row < 0) || (row >= getRowCount())) return "";
            if ((column < 0)|| (column >= getColumnCount())) return "";

            TableDataElement tde = (TableDataElement)tableElementList.get(row);

            switch (column)
            {
                case 0:
                  return tde.name;
                case 1:
                  return tde.webAppUrl;
                case 2:
                	return tde.wssName;
                case 3:
                  return tde.element.getDesc();
                // databaseServer holds either the portal site or the element's database server, as
                // chosen in createTableElementList.
                case 4: return tde.databaseServer;
                // Reads the database name from the element, not from the dbName copy, so this
                // column always shows the element's value.
                case 5: return tde.element.getDbName();
                default:
                  return "";
            }
        }

        public String getColumnName(int column)
        {
            if ((column < 0) || (column >= getColumnCount())) return "";
            TableColumnPair	tcp = (TableColumnPair)columns[column];
            return tcp.getTitle();
        }

        public Class getColumnClass(int column)
        {
            if ((column < 0) || (column >= getColumnCount())) return Object.class;
            TableColumnPair	tcp = (TableColumnPair)columns[column];
            return tcp.getType();
        }

        public boolean isCellEditable(int row, int column)
        {
            // Description and database name are read-only, and the other four columns can be
            // edited.
            if(column == 0 || column ==1 || column ==2 || column ==4)
            	return true;
            else
            	return false;
        }
        
        /**
         * Non-String values and columns 3 and 5 are ignored silently, and each accepted edit fires
         * a single-cell update.
         */
        public void setValueAt(Object obj, int row, int column)
        {
            if ((row < 0) || (row >= getRowCount())) return;

            TableDataElement tde = (TableDataElement)tableElementList.get(row);

            if ((column == 0) && (obj instanceof String))
            {
                tde.name = (String)obj;
                fireTableCellUpdated(row, column);
            }
            
            if ((column == 1) && (obj instanceof String))
            {
                tde.webAppUrl = (String)obj;
                fireTableCellUpdated(row, column);
            }
            if ((column == 2) && (obj instanceof String))
            {
                tde.wssName= (String)obj;
                fireTableCellUpdated(row, column);
            }
            
            if ((column == 4) && (obj instanceof String))
            {
                tde.databaseServer = (String)obj;
                fireTableCellUpdated(row, column);
            }

        }

        public void refresh()
        {
            fireTableDataChanged();
        }
    }
    
    /**
     * Rebuilds tableElementList from the elements. databaseServer comes from the portal site when
     * the description equals the localized Search15Index_Server text, and from getDbServer
     * otherwise.
     */
    private void createTableElementList()
    {
        Iterator itr = elementList.iterator();
        tableElementList = new ArrayList();
        
        while (itr.hasNext())
        {
            SharePointV2ContentElement element = (SharePointV2ContentElement)itr.next();
            TableDataElement   tde = new TableDataElement();
            tde.element = element;
            tde.name = element.getVirtualServer();
            tde.webAppUrl = element.getPortalSite();
            tde.desc = element.getDesc();
            // Search 15 index servers keep their server in the portal site
            if(element.getDesc().equals(IdaStringBank.Search15Index_Server.getI18n()))
                tde.databaseServer = element.getPortalSite();
            else
            	tde.databaseServer = element.getDbServer();
            // Copied for completeness; the table itself reads the database name from the element.
            tde.dbName = element.getDbName();
            // WSS name has no source on the element, so every row starts empty, and Restore
            // Defaults also clears it back to empty.
            tde.wssName = "";
        
            tableElementList.add(tde);
        }
    }

    
    /**
     * Resets each existing row in place with the same rules as createTableElementList, so the
     * count and order of rows stay fixed.
     */
    private void restoreTableElementList()
    {
        Iterator itr = tableElementList.iterator();

        while (itr.hasNext())
        {
        	TableDataElement   tde = (TableDataElement)itr.next();
        	tde.name = tde.element.getVirtualServer();
            tde.webAppUrl = tde.element.getPortalSite();
            tde.desc = tde.element.getDesc();
            // This test must match the one in createTableElementList, or Restore Defaults would
            // show a different database server than the initial load.
            if(tde.element.getDesc().equals(IdaStringBank.Search15Index_Server.getI18n()))
                tde.databaseServer = tde.element.getPortalSite();
            else
                tde.databaseServer = tde.element.getDbServer();
            tde.dbName = tde.element.getDbName();
            tde.wssName = "";
            
        }
    }
    
    private class TableDataElement
    {
        public SharePointV2ContentElement element;
        public String name;
        public String webAppUrl;
        public String desc;
        public String databaseServer;
        public String dbName;
        public String wssName;

        
    }
    
    /**
     * Builds element\name|url|server|wss|cross-machine data per row. For example, E with name
     * ssp1, URL app1, server db1, empty WSS name and cross-machine data X gives
     * E\ssp1|app1|db1||X. 5.0 clients are delegated to getPathsFor50Client.
     */
    public ArrayList getPaths()
    {
        	
    	if(ClientsUtil.getInstance(this.getContext()).is50Client(clientId))
    		return getPathsFor50Client();
    	
    	// Stopping the editor first commits a value still being typed; without it the last edit
    	// would be missing from the paths.
    	TableCellEditor cellEditor = rstTb.getTable().getCellEditor();

        if (cellEditor != null)
        {
            cellEditor.stopCellEditing();
        }

        Iterator      itr = tableElementList.iterator();
        ArrayList     paths = new ArrayList();

        while (itr.hasNext())
        {
            TableDataElement   tde = (TableDataElement)itr.next();

            StringBuffer     buf = new StringBuffer();
            buf.append(tde.element.toString());
            buf.append("\\");
            buf.append(tde.name);
            buf.append("|");
            buf.append(tde.webAppUrl);
            buf.append("|");
            buf.append(tde.databaseServer);
            buf.append("|");
            buf.append(tde.wssName);
            buf.append("|");
            // Cross-machine data is appended only on this branch, matching the panel being shown
            // only for clients that are not 5.0.
            buf.append(this.getCrossMachineData());

            paths.add(buf.toString());
        }
        
        return paths;
    }
    
    
    /**
     * Same format as getPaths but ends after the WSS name, with no trailing bar, so the earlier
     * example becomes E\ssp1|app1|db1|.
     */
    private ArrayList getPathsFor50Client()
    {
        TableCellEditor cellEditor = rstTb.getTable().getCellEditor();

        if (cellEditor != null)
        {
            cellEditor.stopCellEditing();
        }

        Iterator      itr = tableElementList.iterator();
        ArrayList     paths = new ArrayList();

        while (itr.hasNext())
        {
            TableDataElement   tde = (TableDataElement)itr.next();

            StringBuffer     buf = new StringBuffer();
            buf.append(tde.element.toString());
            buf.append("\\");
            buf.append(tde.name);
            buf.append("|");
            buf.append(tde.webAppUrl);
            buf.append("|");
            buf.append(tde.databaseServer);
            buf.append("|");
            buf.append(tde.wssName);

            paths.add(buf.toString());
        }
        
        return paths;
    }

    
    public boolean isDataValid()
    {
    	// Validity depends only on the cross-machine check, and this check is made for every
    	// client type; table cells are not validated here.
    	if(!this.isCrossMachineDataValid())
			return false;
        return true;
    }
    
    
    
    /**
     * Discards the user's edits by reloading every row from its element.
     */
    private class RestoreDefaultsAction extends AbstractAction
    {
        public RestoreDefaultsAction()
        {
            super(RESTORE_DEFAULTS);
            putValue(Action.MNEMONIC_KEY , new Integer(114));
        }
        
        public void actionPerformed(ActionEvent e)
        {
            // An open editor is stopped first; otherwise it could write its typed value back over
            // the restored row afterwards.
            TableCellEditor cellEditor = rstTb.getTable().getCellEditor();

            if (cellEditor != null)
            {
                cellEditor.stopCellEditing();
            }
            restoreTableElementList();
            // Rows are changed in place without model events, so this refresh is what redraws the
            // restored values.
            rstTableModel.refresh();
        }
    }
}
