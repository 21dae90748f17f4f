/*
 * Presents two parallel lists as a three-column Swing table of client name, partition and stream,
 * where row i combines the i-th element of each list. Only the stream column is editable, and an
 * edit there is copied to every row rather than only to the edited one. moveRow swaps the same
 * positions in both lists so they stay aligned, then moves the table selection to follow the moved
 * row.
 */
package telnerex.ida.db2;

import telnerex.components.PartionStreamElement;
import telnerex.components.StringBank;
import telnerex.net.IdNameItem;

import java.util.Collections;
import java.util.List;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

public class Db2PartitionStreamTableModel extends AbstractTableModel
{
	private List		partitionStreams	;
	private List		clientNames		;
	protected Vector	newFound		= null;

	public static final String	PARTITION	= StringBank.PARTITION.getI18n();
	public static final String	STREAM		= StringBank.STREAM.getI18n();
	public static final String	CLIENT		= StringBank.CLIENT.getI18n();

	private static final String[]	COLUMN_NAMES	= { Db2PartitionStreamTableModel.CLIENT, Db2PartitionStreamTableModel.PARTITION
					, Db2PartitionStreamTableModel.STREAM						};

	private static final Class[]	COLUMN_CLASSES	= { String.class, IdNameItem.class, Integer.class			};

	/**
	 * Both lists are kept by reference, so changes the caller makes to them show after refresh.
	 * clientNames must hold at least as many entries as partitionStreams, or getValueAt fails for
	 * the extra rows.
	 */
	public Db2PartitionStreamTableModel(final List partitionStreams, final List clientNames)
	{
		super();
		this.partitionStreams = partitionStreams;
		this.clientNames = clientNames;
	}

	/**
	 * @see javax.swing.table.TableModel#getRowCount()
	 */
	public int getRowCount()
	{
		return partitionStreams.size();
	}

	/**
	 * @see javax.swing.table.TableModel#getColumnCount()
	 */
	public int getColumnCount()
	{
		return COLUMN_NAMES.length;
	}

	/**
	 * @see javax.swing.table.TableModel#getValueAt(int, int)
	 */
	public Object getValueAt(final int rowIndex, final int columnIndex)
	{
		// Both lookups use the same row index, which is why the two lists must stay in step.
		final PartionStreamElement elem = (PartionStreamElement) partitionStreams.get(rowIndex);
		final String clientName = (String) clientNames.get(rowIndex);
		switch (columnIndex)
		{
			case 0:
				return clientName;
			case 1:
				return elem.partitionIdName;
			case 2:
				return elem.stream;
		}
		// Columns past 2 yield an empty string instead of failing.
		return "";
	}

	/**
	 * @see javax.swing.table.TableModel#isCellEditable(int, int)
	 */
	public boolean isCellEditable(final int rowIndex, final int columnIndex)
	{
		if (columnIndex == 2) return true;
		return false;
	}

	/**
	 * @see javax.swing.table.TableModel#setValueAt(java.lang.Object, int, int)
	 */
	public void setValueAt(final Object value, final int rowIndex, final int columnIndex)
	{
		// Values that are not Integer are ignored. For example, setting 4 on row 1 of a three-row
		// table writes 4 into the stream of rows 0, 1 and 2 and fires a cell update for each row.
		if (columnIndex == 2 && value instanceof Integer)
		{
			final Integer intVal = (Integer) value;
			for (int i = 0; i < getRowCount(); i++)
			{
				((PartionStreamElement) partitionStreams.get(i)).stream = intVal;
				fireTableCellUpdated(i, columnIndex);
			}
		}
	}

	public String getColumnName(final int column)
	{
		return COLUMN_NAMES[column];
	}

	public Class getColumnClass(final int column)
	{
		if (column < 0) return Object.class;
		return COLUMN_CLASSES[column];
	}

	/**
	 * Matches the localized header text case-insensitively. Known names give the same classes as
	 * the index-based overload, and any other name gives Object.
	 */
	public Class getColumnClass(final String columnName)
	{
		if (columnName.equalsIgnoreCase(STREAM)) return Integer.class;
		if (columnName.equalsIgnoreCase(PARTITION)) return IdNameItem.class;
		if (columnName.equalsIgnoreCase(CLIENT)) return String.class;
		return Object.class;
	}

	public void refresh()
	{
		fireTableDataChanged();
	}

	public void moveRow(final int row, final int direction, final JTable table)
	{
		// Any direction other than 1 is treated as down. For example, moving row 3 up swaps rows 3
		// and 2 in both lists and selects row 2. The first row moved up, or the last row moved
		// down, stays where it is.
		if (direction == 1)
		{// move up
			if (row <= 0) { return; }
			Collections.swap(partitionStreams, row, row - 1);
			Collections.swap(clientNames, row, row - 1);
			fireTableRowsUpdated(row - 1, row);
			table.getSelectionModel().setSelectionInterval(row - 1, row - 1);
		}
		else
		{// move down
			if (row == getRowCount() - 1) { return; }
			Collections.swap(partitionStreams, row, row + 1);
			Collections.swap(clientNames, row, row + 1);
			fireTableRowsUpdated(row, row + 1);
			table.getSelectionModel().setSelectionInterval(row + 1, row + 1);
		}
	}
}
