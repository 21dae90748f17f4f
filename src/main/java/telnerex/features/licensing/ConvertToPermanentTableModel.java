/*
 * Table model over a ConvertToPermanentTableInterface with license type, client, Convert check box
 * and Available columns. Every value is read from the interface on demand, so the model keeps no
 * copy of the rows. Only the Convert column is editable, and an edit is passed on to the
 * interface, which may refuse it.
 */
package telnerex.features.licensing;

import telnerex.components.StringBank;

import javax.swing.table.AbstractTableModel;

public class ConvertToPermanentTableModel extends AbstractTableModel 
{
	public static final String AVAILABLE = StringBank.AVAILABLE_1.getI18n();
	private static final String CONVERT = StringBank.CONVERT_1.getI18n();
	private static final String CLIENT = StringBank.CLIENT.getI18n();
	private static final String LICENSE_TYPE = StringBank.LICENSE_TYPE_1.getI18n();
	/**
	 * The names and classes arrays are parallel and share the column order used by getValueAt,
	 * isCellEditable and setValueAt.
	 */
	private static final String[] columnNames = {LICENSE_TYPE, CLIENT, CONVERT, AVAILABLE};
	private static final Class[] columnClasses = {String.class, String.class, Boolean.class, Integer.class};
	
	private ConvertToPermanentTableInterface details;
	
	public ConvertToPermanentTableModel(ConvertToPermanentTableInterface details) 
	{
		this.details = details;
	}
	
	public int getRowCount() 
	{
		return this.details.getNumRows();
	}
	
	public int getColumnCount() 
	{
		return columnNames.length;
	}
	
	public Object getValueAt(int row, int col) 
	{	
		switch (col)
		{
		case 0:
			return this.details.getLicenseType(row);
			
		case 1:
			return this.details.getClient(row);
			
		case 2:
			return new Boolean(this.details.isConverted(row));
			
		case 3:
			return new Integer(this.details.getAvailable(row));
		}

        // Reached only for a column index beyond the four defined ones.
        return "";
	}
	
	public String getColumnName(int column) 
	{
		return columnNames[column];
	}
		
	public Class getColumnClass(int column) 
	{
		return columnClasses[column];
	}

	public boolean isCellEditable(int row, int column) 
	{
		if (column == 2)
			return true;
			
		return false;
	}

	/**
	 * The whole table is refreshed, not just this cell, because the Available value is shared by
	 * every row of the same license type and changes for all of them; it also makes a refused
	 * conversion show its check box unticked again.
	 */
	public void setValueAt(Object aValue, int row, int column) 
	{
		if (column == 2 && aValue instanceof Boolean)
		{
			boolean converted = ((Boolean)aValue).booleanValue();
			this.details.setConvertedState(row, converted);
			fireTableDataChanged();
        }	
	}	
	
	
}
