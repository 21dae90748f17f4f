/*
 * Swing table model that shows a CopybackPaths as four columns: include checkbox, source path,
 * destination path and copy-to path. Only the include and copy-to columns are editable, and edits
 * are written straight into the CopybackPaths object, so the object passed to setTableData is
 * shared with whoever supplied it. Until setTableData is called the model holds an empty
 * CopybackPaths and has zero rows.
 */
package telnerex.ida.filerepl.browse;

import telnerex.components.StringBank;
import telnerex.ida.filerepl.FilereplStringBank;
import telnerex.table.TableColumnTitleClassPair;

import javax.swing.table.AbstractTableModel;

public class CopybackPathsTableModel extends AbstractTableModel
{
	private CopybackPaths data = new CopybackPaths(0);

	/**
	 * Swaps the backing object without firing an event, so refresh must follow for the table to
	 * redraw.
	 */
	public void setTableData(CopybackPaths data)
	{
		this.data = data;
	}
	
	public int getRowCount()
	{
		return data.size();
	}
	
	public int getColumnCount()
	{
		return columns.length;
	}
	
	public String getColumnName(int columnIndex)
	{
		return columns[columnIndex].getTitle();
	}
	
	public Class getColumnClass(int columnIndex)
	{
		return columns[columnIndex].getType();
	}
	
	public boolean isCellEditable(int rowIndex, int columnIndex)
	{
		// Column 0 (include) and column 3 (copy-to path) are the editable ones, matching the two
		// cases handled in setValueAt.
		return ((columnIndex == 0)||(columnIndex == 3));
	}
	
	public Object getValueAt(int rowIndex, int columnIndex)
	{
		switch(columnIndex)
		{
			case 0:
				return data.isIncluded(rowIndex);
			case 1:
				return data.getSourcePath(rowIndex);
			case 2:
				return data.getDestPath(rowIndex);
			case 3:
				return data.getCopyToPath(rowIndex);
		}
		
		// Any column index outside 0-3 yields an empty string.
		return "";
	}

	public void setValueAt(Object value, int row, int col)
	{
		// Values of other types or other columns are ignored; each accepted edit fires a full
		// data-changed event rather than a single-cell update.
		if((col == 3) && value instanceof String) 
		{
			String newValue = (String)value;
			data.setCopyToPath(row, newValue);
			fireTableDataChanged();
		}

		if((col == 0) && value instanceof Boolean) 
		{
			Boolean newValue = (Boolean)value;
			data.setIncluded(row, newValue);
			fireTableDataChanged();
		}
	}
	
	public void refresh()
	{
		fireTableDataChanged();
	}

	private static final String INCLUDE = StringBank.INCLUDE_1.getI18n();
	private static final String SOURCE_PATH = StringBank.SOURCE_PATH_1.getI18n();
	private static final String DEST_PATH = StringBank.DESTINATION_PATH_1.getI18n();
	
	public static final String COPY_TO_PATH = FilereplStringBank.Recovery_Path.getI18n();
	
	/**
	 * Array order fixes the column indexes used by getValueAt, isCellEditable and setValueAt.
	 */
	private static final TableColumnTitleClassPair[] columns = new TableColumnTitleClassPair[] {
		new TableColumnTitleClassPair(INCLUDE, Boolean.class), // 0
		new TableColumnTitleClassPair(SOURCE_PATH, String.class), // 1
		new TableColumnTitleClassPair(DEST_PATH, String.class), // 2
		new TableColumnTitleClassPair(COPY_TO_PATH, String.class), // 3
	};

}
