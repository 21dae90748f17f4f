/*
 * Adapts an AutoMountData object to a two-column Swing table of drive and mount point, where only
 * the mount point can be edited. Edits are written back into the data object through
 * setMountPointAt.
 */
package telnerex.ida.filerepl.fanin;

import telnerex.components.StringBank;

import javax.swing.table.AbstractTableModel;

public class AutoMountTableModel extends AbstractTableModel 
{
	private static final String MOUNT_POINT =
	    StringBank.MOUNT_POINT.getI18n();
	
	private static final String DRIVE =
	    StringBank.DRIVE.getI18n();
		
	public final static String[] columnNames = { DRIVE, MOUNT_POINT };
	public final static Class[] columnClasses = { String.class, String.class };
	
	/**
	 * Must be set with setTableData before the table asks for its row count, otherwise getRowCount
	 * dereferences null.
	 */
	private AutoMountData tableData;
	
	
	@Override
	public int getColumnCount() {
		return columnNames.length;
	}

	@Override
	public int getRowCount() {
		return tableData.getRowCount();
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		switch(columnIndex) {
		case 0: return tableData.getDriveAt(rowIndex);
		case 1: return tableData.getMountPointAt(rowIndex);
		default: return "";
		}
	}

	@Override
	public Class<?> getColumnClass(int columnIndex) {
		return columnClasses[columnIndex];
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		/* Only mount point is editable */
		return (columnIndex == 1);
	}
	
	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) 
	{
		// Values that are not Strings, or edits to the drive column, are ignored, but the change
		// event still fires.
		if (columnIndex == 1 && aValue instanceof String)
			tableData.setMountPointAt(rowIndex, (String)aValue);
		
		super.fireTableDataChanged();
	}

	public String getColumnName(int columnIndex) {
		return columnNames[columnIndex];
	}
	
	public void setTableData(AutoMountData data) {
		this.tableData = data;
	}

    public void refresh() {
         super.fireTableDataChanged();
    }
}
