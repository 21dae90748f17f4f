package telnerex.ida.mySql;

import telnerex.ida.sybase.SybaseDatabaseDevice;
import telnerex.table.NTableModel;

import java.util.Vector;

/**
 * Devices of a MySQL restore, one SybaseDatabaseDevice a row (the MySQL databases keep their
 * devices in that form): database, device name, physical path and size. The panels read nothing
 * back from the table, so no cell can be edited.
 */
@SuppressWarnings({ "serial", "rawtypes", "unchecked" })
public class MySqlRestoreOptionTableModel extends NTableModel
{
	public MySqlRestoreOptionTableModel(Vector columnNames, Vector devices)
	{
		super(columnNames, devices);
	}

	public void addRowNFresh(SybaseDatabaseDevice device)
	{
		data.addElement(device);
		fireTableRowsInserted(data.size() - 1, data.size() - 1);
	}

	public Object getValueAt(int row, int column)
	{
		SybaseDatabaseDevice device = (SybaseDatabaseDevice) data.elementAt(row);
		switch (column)
		{
			case 0:
				return device.m_databaseId == null ? "" : device.m_databaseId.getName();
			case 1:
				return device.m_deviceId == null ? "" : device.m_deviceId.getName();
			case 2:
				return device.m_physicalName;
			case 3:
				return Long.valueOf(device.m_size);
		}
		return null;
	}

	public Class getColumnClass(int column)
	{
		return column == 3 ? Long.class : String.class;
	}
}
