/*
 * Read-only table of DriveCleanUpItem rows in which each column shows the item field picked by a
 * type code registered through addColumnType, in column order. Items are kept in a separate vector
 * rather than in the superclass's row data. getValueAt, setValueAt, getRowCount and getDataVector
 * all read that vector and ask each item for the value of the column's type.
 */
package telnerex.table;

import telnerex.net.DriveCleanUpItem;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;

public class DriveCleanupTableModel extends DefaultTableModel

{
	Vector vec = new Vector();
	Vector columns = new Vector();

	public DriveCleanupTableModel()
	{
		super();
	}

	public DriveCleanupTableModel(Vector columnNames, Vector vec)
	{
		super(columnNames, 0);
		addRows(vec);
	}

	public void removeColumnType(int type)
	{
		columns.removeElement(new Integer(type));
	}

	public int getColumnType(int column)
	{
		// A column with no registered type falls back to type 0.
		if (column >= columns.size())
		{
			return 0;
		}
		return ((Integer) columns.elementAt(column)).intValue();
	}

	public void addColumnType(int type)
	{
		columns.addElement(new Integer(type));
	}

	public boolean isCellEditable(int row, int column)
	{

		return false;
	}

	public void addRows(Vector vec)
	{
		Object obj;
		DriveCleanUpItem item;
		for (int i = 0; i < vec.size(); i++)
		{
			obj = vec.elementAt(i);
			// Elements that are not DriveCleanUpItem are skipped silently.
			if (obj instanceof DriveCleanUpItem)
			{
				item = (DriveCleanUpItem) obj;
				addRow(item);
			}
		}
	}

	public void addRow(DriveCleanUpItem element)
	{
		DriveCleanUpItem item = element;
		vec.addElement(item);
		// Each item is appended at the end, so the insert event covers only the last index.
		fireTableRowsInserted(vec.size() - 1, vec.size() - 1);
	}

	public void removeRows(Vector vec)
	{
		Object obj;
		DriveCleanUpItem item;
		for (int i = 0; i < vec.size(); i++)
		{
			obj = vec.elementAt(i);
			if (obj instanceof DriveCleanUpItem)
			{
				item = (DriveCleanUpItem) obj;
				removeRow(item);
			}
		}
	}

	public void removeRow(DriveCleanUpItem element)
	{
		DriveCleanUpItem item = element;
		vec.removeElement(item);
	}

	public DriveCleanUpItem getRow(int row)
	{
		return (DriveCleanUpItem) vec.elementAt(row);
	}

	public Object getValueAt(int row, int column)
	{
		DriveCleanUpItem item = (DriveCleanUpItem) vec.elementAt(row);
		if (item == null)
		{
			return "";
		}
		return item.getValueAsObject(this.getColumnType(column));
	}

	public int getRowCount()
	{
		// vec is assigned only after the superclass constructor returns, so a call made from that
		// constructor finds it null.
		if (vec == null)
		{
			return 0;
		}
		return vec.size();
	}

	private int getIntValue(Object value)
	{
		// Non-numeric strings and other types yield 0: for example "12" gives 12, but "abc" or a
		// Double gives 0.
		int totalValue = 0;
		if (value instanceof String)
		{
			try
			{
				totalValue = Integer.parseInt((String) value);
			}
			catch (Exception e)
			{
			}
		}
		else if (value instanceof Integer)
		{
			totalValue = ((Integer) value).intValue();
		}
		return totalValue;
	}

	public void setValueAt(Object value, int row, int column)
	{
		DriveCleanUpItem item = (DriveCleanUpItem) vec.elementAt(row);
		if (item == null)
		{
			return;
		}
		item.setValue(getIntValue(value), this.getColumnType(column));
		super.fireTableDataChanged();
	}

	public Vector getDataVector()
	{
		return vec;
	}

}
