/*
 * Read-only Swing table model over a CpPaths, with source path, application description and
 * destination path columns in that order. No cell is editable, because isCellEditable is inherited
 * from AbstractTableModel, which returns false. It starts with an empty CpPaths and so has zero
 * rows, and setTableData replaces the data without notice, so callers follow it with refresh.
 */
package telnerex.ida.filerepl.browse;

import telnerex.components.StringBank;
import telnerex.ida.filerepl.FilereplStringBank;
import telnerex.table.TableColumnTitleClassPair;

import javax.swing.table.AbstractTableModel;

public class CpPathsTableModel extends AbstractTableModel
{
	private CpPaths data = new CpPaths();

	public void setTableData(CpPaths data)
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

	public Object getValueAt(int rowIndex, int columnIndex)
	{
		switch(columnIndex)
		{
		case 0 :
			return data.getSourcePath(rowIndex);
		case 1 :
			return data.getAppDesc(rowIndex);
		case 2 :
			return data.getDestPath(rowIndex);
		}
		
		// Column indexes outside 0-2 yield an empty string.
		return "";
	}

	private static final String SOURCE_PATH = StringBank.SOURCE_PATH_1.getI18n();
	private static final String APPS = FilereplStringBank.Apps.getI18n();
	private static final String DEST_PATH = StringBank.DESTINATION_PATH_1.getI18n();
	
	private static final TableColumnTitleClassPair[] columns = new TableColumnTitleClassPair[] {
		new TableColumnTitleClassPair(SOURCE_PATH, String.class), // 0
		new TableColumnTitleClassPair(APPS, String.class), // 1
		new TableColumnTitleClassPair(DEST_PATH, String.class), // 2
	};

	public void refresh()
	{
		fireTableDataChanged();
	}

}
