/*
 * Shows a restore-options table with one row per SharePoint V2 content element, with columns for
 * farm name, description, database server and database name. Below it are a Restore Defaults
 * button and, for clients that are not 5.0 clients, a cross-machine restore panel. Rows are
 * editable copies of element values held in tableElementList; the table model reads and writes
 * those copies, and Restore Defaults reloads them from the elements. getPaths turns each row into
 * one restore path string, with or without the cross-machine data depending on the client version.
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
import javax.swing.table.TableColumnModel;

/**
 * This class is to provide a panel under restore setting for Configuration database restore options for 
 * SharePoint V2 MOSS Client.
 * 
 */
public class ConfigDBRestoreOptionsPanel extends SPV2AbstractRestoreOptionsPanel {
	/**
	 * Source elements; createTableElementList casts each one to SharePointV2ContentElement, so any
	 * other type fails there.
	 */
	private ArrayList elementList;
	/**
	 * One TableDataElement per source element, in the same order; this list is the table model's
	 * rows.
	 */
	private ArrayList tableElementList;
	private int clientId;
	private RstTableModel rstTableModel;
	private NTable rstTb;
	private JButton restoreDefaultsBt;
	
	public ConfigDBRestoreOptionsPanel(final ArrayList elementList, 
            							final int clientId, IContext context) {
		super(context,new BorderLayout());
		this.elementList = elementList;
		this.clientId = clientId;
		initPanel();
	}
	
	
	private void initPanel() {
		// The row list has to exist before the model is created, because the model's row count
		// reads it.
		createTableElementList();
		rstTableModel = new RstTableModel();
		rstTb = new NTable(rstTableModel);
		rstTb.setPreferredSize(new Dimension(400,150));
		// With auto-resize off, the columns keep the widths set in setTableColumnSizes: 4 columns
		// at 135 pixels make 540, wider than the 400 preferred size.
		rstTb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		setTableColumnSizes();
		restoreDefaultsBt = new JButton(new RestoreDefaultsAction());
		
		JPanel vertCenterPanel = new JPanel(new GridBagLayout());
	        JPanel tablePanel = new JPanel(new GridBagLayout());
	        GridBagConstraints cons = new GridBagConstraints();
	        // REMAINDER puts each component on its own row, so the button sits below the table.
	        // The same constraints object is reused, and weightx stays 1 for the button.
	        cons.gridwidth=GridBagConstraints.REMAINDER;
	        cons.weightx = 1;
	        cons.anchor = GridBagConstraints.WEST;
	        cons.insets = new Insets(12, 15, 2, 20);
	        cons.fill = GridBagConstraints.BOTH;
	        tablePanel.add(rstTb,cons);
	        
            cons.fill=GridBagConstraints.NONE;
	        cons.anchor = GridBagConstraints.EAST;
	        cons.insets = new Insets(2, 10, 12, 20);
	        tablePanel.add(restoreDefaultsBt,cons);
	        add(tablePanel,BorderLayout.NORTH);
		
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new Insets(6, 15, 6, 20);
		// The cross-machine panel is created for every client but added to the layout only when
		// the client is not a 5.0 client.
		setCrossMachineRestorePanel(new CrossMachineRestoreInformationPanel());
		// 5.0 clients get no cross-machine restore panel
		if(!ClientsUtil.getInstance(context).is50Client(clientId))
			vertCenterPanel.add(getCrossMachineRestorePanel(), gridBagConstraints);
		add(vertCenterPanel,BorderLayout.CENTER);
	}
	
	private void setTableColumnSizes() {
		TableColumnModel model = rstTb.getTable().getColumnModel();
		int cnt = model.getColumnCount();
		for(int i=0; i<cnt; i++)
			model.getColumn(i).setPreferredWidth(135);
	}
	
	private void createTableElementList() {
		final Iterator it = elementList.iterator();
		tableElementList = new ArrayList();
		while(it.hasNext()) {
			final SharePointV2ContentElement element = (SharePointV2ContentElement) it.next();
			// Each row starts as a snapshot of the element's values; later table edits change only
			// the snapshot, never the element.
			final TableDataElement tbe = new TableDataElement();
			tbe.element = element;
			tbe.farmName = element.getVirtualServer();
			tbe.desc = element.getDesc();
			tbe.dbServer = element.getDbServer();
			tbe.dbName = element.getDbName();
			tableElementList.add(tbe);
		}
	}
	
	/**
	 * Overwrites all four values of every row with the element's current values, which undoes any
	 * table edits.
	 */
	private void restoreTableElementList() {
		final Iterator it = tableElementList.iterator();
		while(it.hasNext()) {
			final TableDataElement tbe = (TableDataElement) it.next();
			tbe.farmName = tbe.element.getVirtualServer();
			tbe.desc = tbe.element.getDesc();
			tbe.dbServer = tbe.element.getDbServer();
			tbe.dbName = tbe.element.getDbName();

		}
	}
	
	/**
	 * Row holder: element is the source, and the four strings are what the table shows and edits.
	 */
	private class TableDataElement {
		public  SharePointV2ContentElement element;
		public String farmName;
		public String desc;
		public String dbServer;
		public String dbName;
	}
	
	
	/**
	 * For clients that are not 5.0 clients, each row becomes
	 * element\farm|dbServer|crossMachineData. For example, element X, farm F, server S and
	 * cross-machine data C give X\F|S|C.
	 */
	public ArrayList getPaths() {
	    if(ClientsUtil.getInstance(context).is50Client(clientId))
	        return getPathsFor50Client();
        // Stopping an active cell editor first commits a value still being typed, so that value
        // appears in the path.
        final TableCellEditor editor = rstTb.getTable().getCellEditor();
        if (editor != null)
        	editor.stopCellEditing();
		final Iterator it = tableElementList.iterator();
		final ArrayList paths = new ArrayList();

		while(it.hasNext()) {
			final TableDataElement tbe = (TableDataElement)it.next();
			final StringBuffer buffer = new StringBuffer();
			buffer.append(tbe.element.toString());
			buffer.append("\\");
			buffer.append(tbe.farmName);
			buffer.append("|");
			buffer.append(tbe.dbServer);
			buffer.append("|");
			// The same cross-machine data is appended to every row's path.
			buffer.append(getCrossMachineData());
			paths.add(buffer.toString());
		}
		return paths;
	}
	
    // Paths for 5.0 clients carry no cross-machine data
    private ArrayList getPathsFor50Client() {
        // The 5.0 form stops after the server, so the same example gives X\F|S.
        final TableCellEditor editor = rstTb.getTable().getCellEditor();
        if (editor != null)
            editor.stopCellEditing();
        final Iterator it = tableElementList.iterator();
        final ArrayList paths = new ArrayList();

        while(it.hasNext()) {
            final TableDataElement tbe = (TableDataElement)it.next();
            final StringBuffer buffer = new StringBuffer();
            buffer.append(tbe.element.toString());
            buffer.append("\\");
            buffer.append(tbe.farmName);
            buffer.append("|");
            buffer.append(tbe.dbServer);
            paths.add(buffer.toString());
        }
        return paths;
    }
	
	public boolean isDataValid() {
		return true;
	}
	
	private class RstTableModel extends AbstractTableModel {
		/**
		 * Column titles come from inherited constants; their order fixes the column indexes used
		 * by getValueAt and setValueAt.
		 */
		private String[] columnNames = {FARM_NAME,DESC, SERVER, NAME};
		private TableColumnPair[] columns = {
			new TableColumnPair(columnNames[0], String.class),
			new TableColumnPair(columnNames[1], String.class),
			new TableColumnPair(columnNames[2], String.class),
			new TableColumnPair(columnNames[3], String.class),
		};
		
		public int getColumnCount() {
			return columns.length;
		}

		public int getRowCount() {
			return tableElementList.size();
		}
		
		public Object getValueAt(int row, int col) {
			// Out-of-range cells return an empty string instead of throwing.
			if((row < 0) || (row >=getRowCount()) || (col < 0) || (col >= getColumnCount()))
				return "";
			TableDataElement te = (TableDataElement) tableElementList.get(row);
			switch(col) {
			case 0: return te.farmName;
			case 1: return te.desc;
			case 2: return te.dbServer;
			case 3: return te.dbName;
			
			default: return "";
			}
		}
		
		public String getColumnName(int col) {
			if((col < 0) || (col >= getColumnCount()))
				return "";
			return columns[col].getTitle();
		}
		
		public Class getColumnClass(int col) {
			if((col < 0) || (col >= getColumnCount()))
				return Object.class;
			return columns[col].getType();
		}

		public boolean isCellEditable(int row, int col) {
			// Only farm name (column 0) and database server (column 2) are editable, matching the
			// two fields setValueAt writes.
			if((col == 0) || (col == 2))
				return true;
			else
				return false;
		}

		public void setValueAt(Object value, int row, int col) {
			if((row < 0) || (row >=getRowCount())) {
			    return;
			}
			TableDataElement te = (TableDataElement) tableElementList.get(row);
			switch(col) {
				case 0: 
					// Non-String values are ignored and fire no update event.
					if(value instanceof String) {
						te.farmName = (String)value;
						this.fireTableCellUpdated(row, col);
					}
					break;
				case 2:	
					if(value instanceof String) {
						te.dbServer = (String)value;
						this.fireTableCellUpdated(row, col);
					}
					break;
			}
		}
		
		/**
		 * Fires a full data-change event so every row repaints after Restore Defaults.
		 */
		public void refresh() {
			this.fireTableDataChanged();
		}
	}
	
	
	private class RestoreDefaultsAction extends AbstractAction {
		public RestoreDefaultsAction() {
			super(RESTORE_DEFAULTS);
			this.putValue(AbstractAction.MNEMONIC_KEY, new Integer('r'));
		}
		
		public void actionPerformed(ActionEvent e) {
			// The open editor is stopped first so its pending value is committed and then
			// overwritten by the reset, instead of being written back afterwards.
			final TableCellEditor editor = rstTb.getTable().getCellEditor();
			if (editor != null)
				editor.stopCellEditing();

			restoreTableElementList();
			rstTableModel.refresh();
		}
	}
}
