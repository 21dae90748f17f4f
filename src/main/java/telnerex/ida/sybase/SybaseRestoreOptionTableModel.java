package telnerex.ida.sybase;

import telnerex.table.NTableModel;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Vector;

/**
 * Devices of a Sybase restore, one SybaseDatabaseDevice a row. With five columns they are source
 * database, target database, device name, physical path and size; with four the target database
 * column is left out. The target database can be edited while databases are renamed, the size
 * while devices are created; device name and physical path always. The first rename of a device
 * keeps its original name (m_oldDeviceName).
 */
@SuppressWarnings({ "serial", "rawtypes", "unchecked" })
public class SybaseRestoreOptionTableModel extends NTableModel
{
	private boolean renameFlag;
	private boolean createDeviceFlag;

	public SybaseRestoreOptionTableModel(Vector columnNames, Vector devices)
	{
		super(columnNames, devices);
	}

	public void setRenameFlag(boolean renameFlag)
	{
		this.renameFlag = renameFlag;
		fireTableDataChanged();
	}

	public void setSybaseCreateDeviceFlag(boolean createDeviceFlag)
	{
		this.createDeviceFlag = createDeviceFlag;
		fireTableDataChanged();
	}

	public void addRowNFresh(SybaseDatabaseDevice device)
	{
		data.addElement(device);
		fireTableRowsInserted(data.size() - 1, data.size() - 1);
	}

	public SybaseDatabaseDevice getSelectedRowAt(int row)
	{
		return (SybaseDatabaseDevice) data.elementAt(row);
	}

	/** The field a column shows: 0 database, 1 target database, 2 device, 3 path, 4 size. */
	private int fieldOf(int column)
	{
		if (getColumnCount() >= 5 || column == 0)
			return column;
		return column + 1;
	}

	public Object getValueAt(int row, int column)
	{
		SybaseDatabaseDevice device = getSelectedRowAt(row);
		switch (fieldOf(column))
		{
			case 0:
				return device.m_databaseId == null ? "" : device.m_databaseId.getName();
			case 1:
				return device.m_targetDatabase;
			case 2:
				return device.m_deviceId == null ? "" : device.m_deviceId.getName();
			case 3:
				return device.m_physicalName;
			case 4:
				return Long.toString(device.m_size);
		}
		return null;
	}

	public Class getColumnClass(int column)
	{
		return String.class;
	}

	public boolean isCellEditable(int row, int column)
	{
		switch (fieldOf(column))
		{
			case 1:
				return renameFlag;
			case 2:
			case 3:
				return true;
			case 4:
				return createDeviceFlag;
		}
		return false;
	}

	public void setValueAt(Object value, int row, int column)
	{
		SybaseDatabaseDevice device = getSelectedRowAt(row);
		String text = value == null ? "" : value.toString();
		switch (fieldOf(column))
		{
			case 1:
				device.m_targetDatabase = text;
				break;
			case 2:
				if (device.m_deviceId != null && !text.equals(device.m_deviceId.getName()))
				{
					if (device.m_oldDeviceName == null)
						device.m_oldDeviceName = device.m_deviceId.getName();
					device.m_deviceId.setName(text);
				}
				break;
			case 3:
				device.m_physicalName = text;
				break;
			case 4:
				try
				{
					device.m_size = NumberFormat.getInstance().parse(text.trim()).longValue();
				}
				catch (ParseException e)
				{
					// not a number: the size stays as it was
				}
				break;
		}
		fireTableRowsUpdated(row, row);
	}
}
