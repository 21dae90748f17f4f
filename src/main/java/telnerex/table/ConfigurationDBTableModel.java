/*
 * Table model over MMConfigurationItem rows kept in its own vector instead of DefaultTableModel's
 * row storage. Each column maps to an integer type code, which picks the item value that
 * getValueAt reads and setValueAt writes.
 */
package telnerex.table;

import telnerex.net.MMConfigurationItem;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;

public class ConfigurationDBTableModel extends DefaultTableModel
{

	/**
	 * Row storage; getDataVector returns this vector, so callers of the superclass API see items
	 * rather than row vectors.
	 */
	Vector vec = new Vector();
	/**
	 * Type codes indexed by column, filled by addColumnType in column order.
	 */
	Vector columns = new Vector();

	public ConfigurationDBTableModel()
	{
	}

	public ConfigurationDBTableModel(Vector columnNames, Vector rows)
	{
		super(columnNames, 0);
		addRows(rows);
	}

	/**
	 * Removes the first matching code, so later columns shift down one index.
	 */
	public void removeColumnType(int type)
	{
		columns.removeElement(new Integer(type));
	}

	public int getColumnType(int column)
	{
		// Columns without a registered code read and write type 0.
		if (column >= columns.size())
			return 0;
		return ((Integer) columns.elementAt(column)).intValue();
	}

	public void addColumnType(int type)
	{
		columns.addElement(new Integer(type));
	}

	public boolean isCellEditable(int row, int column)
	{
		// The first column is read-only; all others are editable.
		if (column == 0)
			return false;
		return true;
	}

	public void addRows(Vector vector)
	{
		for (int i = 0; i < vector.size(); i++)
		{
			Object obj = vector.elementAt(i);
			// Elements that are not MMConfigurationItem are skipped.
			if ((obj instanceof MMConfigurationItem))
				addRow((MMConfigurationItem) obj);
		}

	}

	public void addRow(MMConfigurationItem item)
	{
		vec.addElement(item);
		fireTableRowsInserted(vec.size() - 1, vec.size() - 1);
	}

	public void removeRows(Vector vector)
	{
		for (int i = 0; i < vector.size(); i++)
		{
			Object obj = vector.elementAt(i);
			if ((obj instanceof MMConfigurationItem))
				removeRow((MMConfigurationItem) obj);
		}

	}

	public void removeRow(MMConfigurationItem item)
	{
		vec.removeElement(item);
	}

	public MMConfigurationItem getRow(int row)
	{
		return (MMConfigurationItem) vec.elementAt(row);
	}

	public Class<?> getColumnClass(int column)
	{
		return getValueAt(0, column).getClass();
	}

	public Object getValueAt(int row, int column)
	{
		MMConfigurationItem item = (MMConfigurationItem) vec
				.elementAt(row);
		if (item == null)
			return "";
		else
			return item.getValueAsObject(getColumnType(column));
	}

	public int getRowCount()
	{
		if (vec == null)
			return 0;
		return vec.size();
	}

	private int getIntValue(Object obj)
	{
		// Converts to int, e.g. "12" gives 12, while "abc" or a value of any other type gives 0.
		int i = 0;
		if ((obj instanceof String))
		{
			try
			{
				i = Integer.parseInt((String) obj);
			}
			catch (Exception e)
			{
			}
		}
		else if ((obj instanceof Integer))
			i = ((Integer) obj).intValue();
		return i;
	}

	public void setValueAt(Object obj, int row, int column)
	{
		MMConfigurationItem item = (MMConfigurationItem) vec
				.elementAt(row);
		if (item == null)
			return;
		else
		{
			// The value is always stored as an int under the column's type code.
			item.setValue(getIntValue(obj), getColumnType(column));
			super.fireTableDataChanged();
			return;
		}
	}

	public Vector getDataVector()
	{
		return vec;
	}
}
