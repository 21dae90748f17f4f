/*
 * Shows a restore-options table with one row per SharePoint V2 content element, with three columns
 * showing the description, web application URL and name. It also has a Restore Defaults button and
 * a titled field for an index file location. Rows are copies of element values in
 * tableElementList; the model reads them, and Restore Defaults reloads them from the elements.
 * getPaths turns each row into a path string that ends with the index file location. That location
 * is taken from the text field only by isDataValid, so isDataValid or setIndexFileLoc must run
 * before getPaths for a typed value to appear.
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
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumnModel;

/**
 * This class is to provide a panel under restore setting for the search index server of a
 * SharePoint V2 MOSS Client.
 * 
 */
public class SPSearchIndexServerRestoreOptionsPanel extends SPV2AbstractRestoreOptionsPanel {
	private ArrayList elementList;
	/**
	 * One TableDataElement per source element, in list order; this list is the table model's rows.
	 */
	private ArrayList tableElementList;
	private int clientId;
	/**
	 * Set only by isDataValid or setIndexFileLoc, and null until one of them runs.
	 */
	private String indexFileLoc;
	private RstTableModel rstTableModel;
	private NTable rstTb;
	private JButton restoreDefaultsBt;
	private JTextField indexFileTf;
	
	public SPSearchIndexServerRestoreOptionsPanel(IContext context, ArrayList elementList, int clientId){
		super(context,new BorderLayout());
		this.elementList = elementList;
		this.clientId = clientId;
		initPanel();
	}
	
	
	private void initPanel() {
		// Rows must exist before the model is created, because getRowCount reads the list.
		createTableElementList();
		rstTableModel = new RstTableModel();
		rstTb = new NTable(rstTableModel);
		rstTb.setPreferredSize(new Dimension(400,150));
		// With auto-resize off, each of the 3 columns keeps 130 pixels, 390 in all, against the
		// 400 preferred table size.
		rstTb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		setTableColumnSizes();
		restoreDefaultsBt = new JButton(new RestoreDefaultsAction());
		
		JPanel vertCenterPanel = new JPanel(new GridBagLayout());
		
        JPanel tablePanel = new JPanel(new GridBagLayout());
        GridBagConstraints cons = new GridBagConstraints();
        // REMAINDER puts the button on the row below the table, anchored to the right and not
        // stretched.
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
		
		//for Index Server tab
		vertCenterPanel.setBorder(BorderFactory.createTitledBorder(IdaStringBank.Enter_Index_File_Location.getI18n()));
		JSLabel jl = new JSLabel(IdaStringBank.Index_File_Location.getI18n());
		indexFileTf = new JTextField(25);
		GridbagHelper.addLabelTextField(vertCenterPanel,jl,indexFileTf) ;
		GridbagHelper.addGapAtBottom(vertCenterPanel);
		add(vertCenterPanel,BorderLayout.CENTER);
	}
	
	private void setTableColumnSizes() {
		TableColumnModel model = rstTb.getTable().getColumnModel();
		int cnt = model.getColumnCount();
		for(int i=0; i<cnt; i++)
			model.getColumn(i).setPreferredWidth(130);
	}
	
	private void createTableElementList() {
		final Iterator it = elementList.iterator();
		tableElementList = new ArrayList();
		while(it.hasNext()) {
			final SharePointV2ContentElement element = (SharePointV2ContentElement) it.next();
			final TableDataElement tbe = new TableDataElement();
			// Each row is a snapshot of the element's virtual server, portal site and description;
			// edits change only the snapshot.
			tbe.element = element;
			tbe.name = element.getVirtualServer();
			tbe.webAppUrl = element.getPortalSite();
			tbe.desc = element.getDesc();
			tableElementList.add(tbe);
		}
	}
	
	/**
	 * Reloads every row from its element, which undoes any table edits.
	 */
	private void restoreTableElementList() {
		final Iterator it = tableElementList.iterator();
		while(it.hasNext()) {
			final TableDataElement tbe = (TableDataElement) it.next();
			tbe.name = tbe.element.getVirtualServer();
			tbe.webAppUrl = tbe.element.getPortalSite();
			tbe.desc = tbe.element.getDesc();
		}
	}
	
	/**
	 * Row holder: element is the source, and name, webAppUrl and desc are the snapshot values.
	 */
	private class TableDataElement {
		public  SharePointV2ContentElement element;
		public String name;
		public String webAppUrl;
		public String desc;
	}
	
	
	/**
	 * Each row becomes element\name|webAppUrl|indexFileLoc; for example, element X, name N, URL U
	 * and location L give X\N|U|L. If indexFileLoc is still null, StringBuffer appends the text
	 * null in its place.
	 */
	public ArrayList getPaths() {
	    if(ClientsUtil.getInstance(getContext()).is50Client(clientId))
	        return getPathsFor50Client();
        // Stopping an active editor first commits any value still held in the editor.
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
			buffer.append(tbe.name);
			buffer.append("|");
			buffer.append(tbe.webAppUrl);
			buffer.append("|");
			buffer.append(getIndexFileLoc());
			paths.add(buffer.toString());
		}
		return paths;
	}
	
	/**
	 * Builds element\name|webAppUrl|indexFileLoc for each row after stopping any active editor.
	 */
	private ArrayList getPathsFor50Client() {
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
            buffer.append(tbe.name);
            buffer.append("|");
            buffer.append(tbe.webAppUrl);
            buffer.append("|");
            buffer.append(getIndexFileLoc());
            paths.add(buffer.toString());
        }
        return paths;
	}
	
	public boolean isDataValid() {
	    // Copies the text field into indexFileLoc, which getPaths appends; the method returns true
	    // whether the text is empty or not.
	    indexFileLoc = indexFileTf.getText();
	    if(indexFileLoc.length() == 0){
            return true;
        }
		return true;
	}
	
	private class RstTableModel extends AbstractTableModel {
		/**
		 * The column order fixes the indexes used by getValueAt: 0 is description, 1 is web
		 * application URL, 2 is name.
		 */
		private String[] columnNames = {DESC, SERVER, NAME};
		private TableColumnPair[] columns = {
			new TableColumnPair(columnNames[0], String.class),
			new TableColumnPair(columnNames[1], String.class),
			new TableColumnPair(columnNames[2], String.class),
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
				case 0: return te.element.getDesc();
				case 1: return te.webAppUrl;
				case 2: return te.name;			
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
			// No column is reported editable, so the table offers no in-place editing.
			if((col == 0) || (col == 1)) 
				return false;
			else
				return false;
		}

		/**
		 * Writes column 0 into name and column 1 into webAppUrl, and ignores non-String values and
		 * all other columns.
		 */
		public void setValueAt(Object value, int row, int col) {
			if((row < 0) || (row >=getRowCount())) {
			    return;
			}
			TableDataElement te = (TableDataElement) tableElementList.get(row);
			switch(col) {
				case 0: 
					if(value instanceof String) {
						te.name = (String)value;
						this.fireTableCellUpdated(row, col);
					}
					break;
				case 1:	
					if(value instanceof String) {
						te.webAppUrl = (String)value;
						this.fireTableCellUpdated(row, col);
					}
					break;
			}
		}
		
		/**
		 * Fires a full data-change event so all rows repaint after Restore Defaults.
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
			// Stopping the editor before reloading keeps a pending edit from being written back
			// over the reset values.
			final TableCellEditor editor = rstTb.getTable().getCellEditor();
			if (editor != null)
				editor.stopCellEditing();

			restoreTableElementList();
			rstTableModel.refresh();
		}
	}
	
	public String getIndexFileLoc() {
		return indexFileLoc;
	}


	/**
	 * Lets a caller set the location directly; a later isDataValid call replaces it with the text
	 * field contents.
	 */
	public void setIndexFileLoc(String indexFileLoc) {
		this.indexFileLoc = indexFileLoc;
	}
}
