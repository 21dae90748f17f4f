/*
 * Adapts a LogReplayPairsCollection to a four-column Swing table: an editable include checkbox
 * followed by read-only source path, destination path and state text. Edits to the checkbox are
 * written straight into the collection, and setTableData only swaps the collection, so the owner
 * must call refresh to make the table redraw.
 */
package telnerex.ida.filerepl;

import telnerex.components.StringBank;
import telnerex.table.TableColumnTitleClassPair;

import javax.swing.table.AbstractTableModel;

///////////////////////////////////////////////////////////////////////////////////
// class LogReplayPairsTableModel
///////////////////////////////////////////////////////////////////////////////////
public class LogReplayPairsTableModel
	extends AbstractTableModel
{
	/**
	 * Starts as an empty collection, so the table can be built and queried before any data is set.
	 */
	private LogReplayPairsCollection data = new LogReplayPairsCollection();
	
	public void setTableData(LogReplayPairsCollection pairs)
	{
		this.data = pairs;
	}
	
	private final static String INCLUDE = StringBank.INCLUDE_1.getI18n();
	private final static String SOURCE_PATH = StringBank.SOURCE_PATH_1.getI18n();
	private final static String DEST_PATH = StringBank.DESTINATION_PATH_1.getI18n();
	private final static String STATE = StringBank.STATE_1.getI18n();

	/**
	 * The order here must match the column indexes used in getValueAt and setValueAt; the Boolean
	 * type makes the table draw column 0 as a checkbox.
	 */
	private static final TableColumnTitleClassPair columns[] =
	{
		new TableColumnTitleClassPair(INCLUDE, Boolean.class),
		new TableColumnTitleClassPair(SOURCE_PATH, String.class),
		new TableColumnTitleClassPair(DEST_PATH, String.class),
		new TableColumnTitleClassPair(STATE, String.class)
	};

	public int getRowCount()
	{
		return data.size();
	}

	public int getColumnCount()
	{
		return columns.length;
	}
	
	public String getColumnName(int col)
	{
		return columns[col].getTitle();
	}

	public Class getColumnClass(int col)
	{
		return columns[col].getType();
	}
	
	public boolean isCellEditable(int row, int col)
	{
	   // Only the include column is editable; paths and state are read-only.
	   return (col == 0);
	}	
	
	public Object getValueAt(int row, int col)
	{
		switch(col)
		{
		case 0:
			return data.isIncluded(row);
		case 1:
			return data.getSourcePath(row);
		case 2:
			return data.getDestPath(row);
		case 3:
			return data.getStateDesc(row);
		default:
			// Not reached for the four defined columns; any other index yields an empty string.
			return "";
		}
	}
	
	public void setValueAt(Object value, int row, int col)
	{
		// Other columns and non-Boolean values are ignored, so only checkbox edits reach the
		// collection.
		if (col == 0 && value instanceof Boolean)
			data.setIncluded(row, ((Boolean)value).booleanValue());
	}
	
	public void refresh()
	{
		// Signals a full data change, so the table reloads row count and every cell from the
		// current collection.
		fireTableDataChanged();
	}
}
