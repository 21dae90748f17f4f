package telnerex.schedule.restore.sharepointV2Db;

import telnerex.snrconfig.TableColumnPair;

import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * Table of the SharePoint restore option panels: a subclass sets the column titles, the column
 * pairs (title and cell class) and the row list, whose rows are SharePointRestoreTaskUtil.ITableDataElement and
 * give, take and guard the cell values themselves. refresh() redraws the table after the rows were
 * reset (restore defaults).
 */
@SuppressWarnings({ "serial", "rawtypes" })
public abstract class TableModel extends AbstractTableModel
{
	protected String[] columnNames;
	protected TableColumnPair[] columns;
	protected List data;

	public int getColumnCount()
	{
		return columns == null ? 0 : columns.length;
	}

	public String getColumnName(int column)
	{
		return columnNames[column];
	}

	public Class getColumnClass(int column)
	{
		return columns[column].getType();
	}

	public int getRowCount()
	{
		return data == null ? 0 : data.size();
	}

	public Object getValueAt(int row, int column)
	{
		return ((SharePointRestoreTaskUtil.ITableDataElement) data.get(row)).getValue(column);
	}

	public void setValueAt(Object value, int row, int column)
	{
		((SharePointRestoreTaskUtil.ITableDataElement) data.get(row)).setValue(column, value);
		fireTableCellUpdated(row, column);
	}

	public boolean isCellEditable(int row, int column)
	{
		return ((SharePointRestoreTaskUtil.ITableDataElement) data.get(row)).isCellEditable(row, column);
	}

	public void refresh()
	{
		fireTableDataChanged();
	}
}
