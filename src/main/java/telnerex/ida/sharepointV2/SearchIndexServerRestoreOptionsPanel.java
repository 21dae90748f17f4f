/*
 * Builds a restore-options panel that shows one editable table row per SharePointV2ContentElement
 * passed in, plus a text field for an index file location, and turns the rows back into delimited
 * path strings. The constructor copies each element's virtual server and portal site into a
 * private TableDataElement list, which RstTableModel reads and writes. The Restore Defaults button
 * re-copies those values from the untouched elements. isDataValid moves the text field into
 * indexFileLoc, and getPaths appends that value to every path, so isDataValid or setIndexFileLoc
 * must run before getPaths.
 */
package telnerex.ida.sharepointV2;

import telnerex.bizdata.ClientsUtil;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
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
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumnModel;

public class SearchIndexServerRestoreOptionsPanel extends SPV2AbstractRestoreOptionsPanel
{
    /**
     * The caller's SharePointV2ContentElement list; it is only read, which keeps it usable as the
     * source for Restore Defaults.
     */
    private ArrayList elementList = null;
    /**
     * One TableDataElement per entry of elementList, in the same order, so table row i corresponds
     * to entry i.
     */
    private ArrayList tableElementList = null;
    private int clientId = 0;
    /**
     * Set only by isDataValid, from the text field, or by setIndexFileLoc; it is null until one of
     * them runs.
     */
    private String indexFileLoc;
   
    
    private RstTableModel rstTableModel = null;
    private NTable rstTb = null;
    private JButton restoreDefaultsBt = null;
    private JTextField indexFileTf = null;
    
    public SearchIndexServerRestoreOptionsPanel(IContext ctx, ArrayList paths, int client)
    {
        super(ctx, new BorderLayout());
        elementList = paths;
        this.clientId = client;
        // initPanel needs elementList assigned first, because createTableElementList iterates it.
        initPanel();
    }
    
    private void initPanel()
    {
        // The row list must exist before the model is built, since getRowCount reads its size.
        createTableElementList();
        rstTableModel = new RstTableModel();
        rstTb = new NTable(rstTableModel);
        rstTb.setPreferredSize(new Dimension(400, 150));
        // With auto-resize off, each column keeps the 130-pixel preferred width set below, so the
        // three columns take 390 of the 400-pixel preferred table width.
        rstTb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        this.setTableColumnSizes();
        restoreDefaultsBt = new JButton(new RestoreDefaultsAction());
        
        
        JPanel centerPanel = new JPanel (new GridBagLayout());
        JPanel tablePanel = new JPanel(new GridBagLayout());

        GridBagConstraints gridConstraints = new GridBagConstraints();

        // gridwidth REMAINDER ends the row after each component, so the table and the button sit
        // on separate rows of tablePanel.
        gridConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridConstraints.weightx = 1.0;
        gridConstraints.anchor = GridBagConstraints.WEST;
        gridConstraints.insets = new Insets(12,15,2,20);
        gridConstraints.fill = GridBagConstraints.BOTH;
        
       
        
        tablePanel.add(rstTb,gridConstraints);
        
        
        // The same constraints object is reused, so the button differs from the table only in
        // these fields: it keeps its natural size and sits at the right edge.
        gridConstraints.fill = GridBagConstraints.NONE;
        gridConstraints.anchor = GridBagConstraints.EAST;
        gridConstraints.insets = new Insets(2,10,12,20);
        
        tablePanel.add(restoreDefaultsBt,gridConstraints);
        
        this.add(tablePanel, BorderLayout.NORTH);
        
        centerPanel.setBorder(BorderFactory.createTitledBorder(IdaStringBank.Enter_Index_File_Location.getI18n()));
        JSLabel indexFileLabel = new JSLabel(IdaStringBank.Index_File_Location.getI18n());
        
        indexFileTf = new JTextField(25);
        
        // The field added here is read only by isDataValid, which copies its text into
        // indexFileLoc.
        GridbagHelper.addLabelTextField(centerPanel,indexFileLabel,indexFileTf);
        GridbagHelper.addGapAtBottom(centerPanel);
        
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
     * Adapts tableElementList to the table. Edits to columns 0 and 1 are written straight into the
     * row's TableDataElement, while column 2 always shows the element's own description.
     */
    private class RstTableModel extends AbstractTableModel
    {
        private String[] columnNames = {SSP_NAME,SEARCH_INDEX_SERVER,DESC};

        private TableColumnPair[] columns =
        {
            new TableColumnPair (columnNames[0], String.class),
            new TableColumnPair (columnNames[1], String.class),
            new TableColumnPair (columnNames[2], String.class),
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
                  // Reads the description live from the element rather than from the desc copy.
                  return tde.element.getDesc();
                  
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
            // Only the name and web app URL cells accept edits, and the description stays
            // read-only.
            if(column == 0 || column ==1)
            	return true;
            else
            	return false;
        }
        
        /**
         * Non-String values and columns other than 0 and 1 are ignored silently, and each accepted
         * edit fires a single-cell update.
         */
        public void setValueAt(Object obj, int row, int column)
        {
            if ((row < 0) || (row >= getRowCount())) return;

            TableDataElement tde =         (TableDataElement)tableElementList.get(row);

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

        }

        public void refresh()
        {
            fireTableDataChanged();
        }
    }
    
    /**
     * Rebuilds tableElementList from scratch, copying the virtual server into name and the portal
     * site into webAppUrl. The user edits these copies, so the elements keep their original values
     * for Restore Defaults.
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
            tableElementList.add(tde);
        }
    }

    
    /**
     * Resets each existing row to its element's values in place, keeping row count and order, so a
     * plain data-changed event is enough to redraw the table.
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
            
        }
    }
    
    private class TableDataElement
    {
        public SharePointV2ContentElement element;
        public String name;
        public String webAppUrl;
        public String desc;
        
    }
    
    /**
     * Builds one string per row: element text, a backslash, name, a bar, web app URL, a bar, then
     * indexFileLoc. For example, an element printing as E with name ssp1, URL app1 and location
     * idx gives E\ssp1|app1|idx. For a client that ClientsUtil reports as 5.0, getPathsFor50Client
     * produces the same format.
     */
    public ArrayList getPaths()
    {
   
    	if(ClientsUtil.getInstance(this.getContext()).is50Client(clientId))
    		return getPathsFor50Client();
    	
    	// Stopping the editor first commits any value still being typed, which reaches the row
    	// through setValueAt; without it the last edit would be missing from the paths.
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
            // If neither isDataValid nor setIndexFileLoc has run, indexFileLoc is null and
            // StringBuffer appends the four characters null.
            buf.append(this.getIndexFileLoc());

            paths.add(buf.toString());
        }
        
        return paths;
    }
    
    
    /**
     * Commits any open edit, then builds the same backslash-and-bar string per row as getPaths.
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
            buf.append(this.getIndexFileLoc());

            paths.add(buf.toString());
        }
        
        return paths;
    }
    
    public boolean isDataValid()
    {
    	// This is the step that carries the user's entry into indexFileLoc, where getPaths later
    	// reads it.
    	indexFileLoc = indexFileTf.getText();
    	
    	if(indexFileLoc.length() == 0 || indexFileLoc.length() == 0)
    	{
    		return true;
    	}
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
            // An open editor is stopped before the reset; otherwise it could write its typed value
            // back over the restored row afterwards.
            TableCellEditor cellEditor = rstTb.getTable().getCellEditor();

            if (cellEditor != null)
            {
                cellEditor.stopCellEditing();
            }
            restoreTableElementList();
            // Rows are changed in place without model events, so this refresh is what makes the
            // table show the restored values.
            rstTableModel.refresh();
        }
    }
    
    public String getIndexFileLoc() {
		return indexFileLoc;
	}

	public void setIndexFileLoc(String indexFileLoc) {
		this.indexFileLoc = indexFileLoc;
	}
    }
