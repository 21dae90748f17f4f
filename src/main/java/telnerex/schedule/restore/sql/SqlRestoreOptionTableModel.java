package telnerex.schedule.restore.sql;

import telnerex.schedule.CVTask;
import telnerex.schedule.backup.BackupTaskUtil;
import telnerex.table.NTableModel;

import java.util.Vector;

/**
 * Database files of a SQL restore, one SqlDatabaseDevice a row. Columns 0 to 3 are database name,
 * logical file name, physical path and size. Outside view mode the database name and the physical
 * path can be edited; the first edit of each keeps the original in the device (oldDatabaseId,
 * oldPhysicalName), as the find and replace of the redirect panel does. The physical path of a SQL
 * Azure source stays as it is.
 */
@SuppressWarnings({ "serial", "rawtypes", "unchecked" })
public class SqlRestoreOptionTableModel extends NTableModel
{
	private boolean isViewMode;
	private boolean isPathEditable;

	public SqlRestoreOptionTableModel(Vector columnNames, Vector devices, CVTask task, boolean isViewMode)
	{
		super(columnNames, devices);
		this.isViewMode = isViewMode;
		this.isPathEditable = !BackupTaskUtil.isSqlAzureInstance(task);
	}

	public Object getDataAt(int row)
	{
		return data.elementAt(row);
	}

	public void addRowNFresh(SqlDatabaseDevice device)
	{
		data.addElement(device);
		fireTableRowsInserted(data.size() - 1, data.size() - 1);
	}

	public Object getValueAt(int row, int column)
	{
		SqlDatabaseDevice device = (SqlDatabaseDevice) data.elementAt(row);
		switch (column)
		{
			case 0:
				return device.getDatabaseId() == null ? "" : device.getDatabaseId().getName();
			case 1:
				return device.getLogicalName();
			case 2:
				return device.getPhysicalName();
			case 3:
				return Long.valueOf(device.m_size);
		}
		return null;
	}

	public Class getColumnClass(int column)
	{
		return column == 3 ? Long.class : String.class;
	}

	public boolean isCellEditable(int row, int column)
	{
		return !isViewMode && (column == 0 || (column == 2 && isPathEditable));
	}

	public void setValueAt(Object value, int row, int column)
	{
		SqlDatabaseDevice device = (SqlDatabaseDevice) data.elementAt(row);
		String text = value == null ? "" : value.toString();
		if (column == 0 && device.getDatabaseId() != null && !text.equals(device.getDatabaseId().getName()))
		{
			if (device.getOldDatabaseId() == null)
				device.setOldDatabaseId(device.getDatabaseId().copy());
			device.getDatabaseId().setName(text);
		}
		else if (column == 2 && !text.equals(device.getPhysicalName()))
		{
			if (device.getOldPhysicalName() == null)
				device.setOldPhysicalName(device.getPhysicalName());
			device.setPhysicalName(text);
		}
		fireTableRowsUpdated(row, row);
	}
}
