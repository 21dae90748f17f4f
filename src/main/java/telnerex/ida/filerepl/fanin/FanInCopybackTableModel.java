/*
 * Presents a list of fan-in copyback paths as a five-column Swing table, reading each row from the
 * held FanInCopybackData and writing edits of the include flag and the copy-to path back into the
 * matching path object. setTableData swaps the data without notifying listeners, so a caller must
 * follow it with refresh for the table to redraw.
 */
package telnerex.ida.filerepl.fanin;

import telnerex.components.StringBank;
import telnerex.ida.filerepl.FilereplStringBank;

import javax.swing.table.AbstractTableModel;

public class FanInCopybackTableModel extends AbstractTableModel {


	/**
	 * Default data gives getRowCount an object to ask before setTableData is called.
	 */
	private FanInCopybackData data = new FanInCopybackData(null, 0L,null, 0);
	public void setTableData(FanInCopybackData data){
		this.data = data;
	}
	
	
	private static String[] columnNames = {StringBank.INCLUDE_1.getI18n(),StringBank.SOURCE_PATH_1.getI18n(), StringBank.SOURCE_CLIENT_1.getI18n(), StringBank.DESTINATION_PATH_1.getI18n(), 
		FilereplStringBank.Recovery_Path.getI18n() };
	/**
	 * Boolean for column 0 makes a JTable draw the include flag as a check box; this order must
	 * match columnNames.
	 */
	private static Class[] columnClasses = { Boolean.class, String.class, String.class, String.class, String.class  };
	
	public FanInCopybackTableModel(){
	}
	
	public int getColumnCount() {
		return columnNames.length;
	}

	public int getRowCount() {
		return data.getNumPaths();
	}

	
	public Object getValueAt(int rowIndex, int columnIndex) {
		// A row outside 0 to rowCount-1 yields an empty string instead of an exception.
		if(rowIndex < 0 || rowIndex > this.getRowCount() - 1)
			return "";
				
		FanInCopybackPath path  = data.getPathAt(rowIndex);
		
		switch(columnIndex) {
			case 0: return path.isIncluded();	
			case 1: return path.getSourcePath();
			case 2: return path.getSourceClient();
			case 3: return path.getDestinationPath();
			case 4: return path.getCopyToPath();			
		
		}
			
		return "";
	}

	public Class<?> getColumnClass(int columnIndex) {			
		return columnClasses[columnIndex];
	}
	
	public String getColumnName(int columnIndex) {
		return columnNames[columnIndex];
	}
	
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		if(columnIndex == 0 || columnIndex == 4)
			return true;
		else return false;
	}
	
	public void setValueAt(Object value, int rowIndex, int columnIndex){
		FanInCopybackPath path  = data.getPathAt(rowIndex);
		
		switch(columnIndex) {
		case 0: path.setIncluded((Boolean)value);
				break;
		case 4: path.setCopyToPath((String)value);
				break;
		}
		// Tells listeners the whole table changed, not just the edited cell.
		fireTableDataChanged();
	}
	
	public void refresh(){
		fireTableDataChanged();
	}

}
