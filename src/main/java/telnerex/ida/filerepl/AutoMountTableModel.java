package telnerex.ida.filerepl;

import telnerex.components.StringBank;
import telnerex.components.Utilities;

import javax.swing.JDialog;
import javax.swing.table.AbstractTableModel;

/** 
 * This is the Table Model for the display of the auto mount point. The model contains 
 * destination paths grouped by identical destination GUID. Each row has one auto mount 
 * point which will apply to all destination paths listed in the row. 
 * 
 */
public class AutoMountTableModel extends AbstractTableModel {
	private static final String INVALID_PATH = FilereplStringBank.Invalid_path7.getI18n();
	/**
	 * Placeholder so row count is 0 before setTableData; it uses Windows path rules.
	 */
	private AutoMountGUIIDInfoContainer data = new AutoMountGUIIDInfoContainer(false);
	private JDialog ownerDialog				 = null;
	
	public AutoMountTableModel(JDialog ownerDialog) {
		this.ownerDialog = ownerDialog;
	}
	
	public void setTableData(AutoMountGUIIDInfoContainer data) {
		this.data = data;
	}
	
	public Class getColumnClass(int iCol) {
		return columnClasses[iCol];
	}

	public String getColumnName(int iCol) {
		return columns[iCol];
	}

	/**
	 * Column 0 is editable too, but only to open the combo box; setValueAt drops anything that is
	 * not a column 1 String.
	 */
	public boolean isCellEditable(int iRow, int iCol) {
		return true;
	}

	public void setValueAt(Object value, int iRow, int iCol) {
		if(iCol != 1 || !(value instanceof String)) 
			return;
				
		String mountPoint = (String)value;		
		// On rejection the old value stays, and the row is still refreshed so the cell shows it
		// again.
		if(data.setMountPointAt(iRow, mountPoint) == false) {	
			Utilities.showErrorMessage(ownerDialog, INVALID_PATH + " " + mountPoint);
		}
		fireTableRowsUpdated(iRow, iRow);	
	}

	public int getColumnCount() {
		return columns.length;
	}

	public int getRowCount() {
		return data.size();
	}

	public Object getValueAt(int iRow, int iCol) {
		Object elem = "";
		
		switch(iCol) {
				        		        		        
			case 0:
				elem = data.getDestPathsAt(iRow);
				break;
			
			case 1:
				elem = data.getMountPointAt(iRow);
				break;
		}
		return elem;
	}

	private static final String DESTINATION_PATHS = FilereplStringBank.Destination_Paths.getI18n();
	private static final String MOUNT_POINT = StringBank.MOUNT_POINT.getI18n();
	private static final String columns[] =
	{
		DESTINATION_PATHS,
		MOUNT_POINT		        
	};
	
	/**
	 * The order must match columns; String[] for column 0 selects the dialog's custom renderer and
	 * editor.
	 */
	private static final Class columnClasses[] =
	{
		String[].class,
		String.class,
	};
}
