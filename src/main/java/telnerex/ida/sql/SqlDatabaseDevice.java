package telnerex.ida.sql;

import telnerex.net.IdNameItem;

/**
 * One physical file (device) of a SQL database, together with its old name and database for
 * relocation.
 */
public class SqlDatabaseDevice
{
	public IdNameItem m_databaseId = null;
	public IdNameItem m_deviceId = null;
	public String m_physicalName = null;
	public String m_logicalName = null;
	public long m_size = 0;
	
	public String oldPhysicalName = null;
	public IdNameItem oldDatabaseId = null;
	
	/**
	 * The old physical name and old database id are not carried into the copy, and the id items
	 * are copied only when they are non-null.
	 */
	public SqlDatabaseDevice getCopy()
	{
		SqlDatabaseDevice dev = new SqlDatabaseDevice();
		if (m_databaseId != null)
		{
			dev.m_databaseId = m_databaseId.copy();
		}
		if (m_deviceId != null)
		{
			dev.m_deviceId = m_deviceId.copy();
		}
		dev.m_physicalName = m_physicalName;
		dev.m_logicalName = m_logicalName;
		dev.m_size = m_size;
		return dev;
	}
	
	/**
	 * The device id is left out of the comparison. Database names are compared without regard to
	 * case, but paths and logical names are case-sensitive. A null id or name throws
	 * NullPointerException.
	 */
	public boolean equals(Object obj)
	{
		if ((obj == null) || !(obj instanceof SqlDatabaseDevice))
			return false;
		
		SqlDatabaseDevice cmp = (SqlDatabaseDevice) obj;
						
		if (!m_databaseId.getName().equalsIgnoreCase(cmp.m_databaseId.getName()))
			return false;
		
		if (!m_physicalName.equals(cmp.m_physicalName))
			return false;
		
		if (!m_logicalName.equals(cmp.m_logicalName))
			return false;
		
		if (m_size != cmp.m_size)
			return false;

		return true;
	}
	
	public int hashCode()
	{
		// Built from the same fields as equals, but the database name keeps its case here, so two
		// names that differ only in case can be equal yet hash differently.
		return (m_databaseId.getName() + m_physicalName + m_logicalName + m_size).hashCode();
	}

	/**
	 * @return Returns the oldDatabaseId.
	 */
	public IdNameItem getOldDatabaseId()
	{
		return oldDatabaseId;
	}

	/**
	 * @param oldDatabaseId The oldDatabaseId to set.
	 */
	public void setOldDatabaseId(IdNameItem oldDatabaseId)
	{
		this.oldDatabaseId = oldDatabaseId;
	}

	/**
	 * @return Returns the oldPhysicalName.
	 */
	public String getOldPhysicalName()
	{
		return oldPhysicalName;
	}
	/**
	 * @param oldPhysicalName The oldPhysicalName to set.
	 */
	public void setOldPhysicalName(String oldPhysicalName)
	{
		this.oldPhysicalName = oldPhysicalName;
	}
	/**
	 * @return Returns the databaseId.
	 */
	public IdNameItem getDatabaseId()
	{
		return m_databaseId;
	}
	/**
	 * @param databaseId The databaseId to set.
	 */
	public void setDatabaseId(IdNameItem databaseId)
	{
		m_databaseId = databaseId;
	}
	/**
	 * @return Returns the deviceId.
	 */
	public IdNameItem getDeviceId()
	{
		return m_deviceId;
	}
	/**
	 * @param deviceId The deviceId to set.
	 */
	public void setDeviceId(IdNameItem deviceId)
	{
		m_deviceId = deviceId;
	}
	/**
	 * @return Returns the logicalName.
	 */
	public String getLogicalName()
	{
		return m_logicalName;
	}
	/**
	 * @param logicalName The logicalName to set.
	 */
	public void setLogicalName(String logicalName)
	{
		m_logicalName = logicalName;
	}
	/**
	 * @return Returns the physicalName.
	 */
	public String getPhysicalName()
	{
		return m_physicalName;
	}
	/**
	 * @param physicalName The physicalName to set.
	 */
	public void setPhysicalName(String physicalName)
	{
		m_physicalName = physicalName;
	}
	/**
	 * @return Returns the size.
	 */
	public long getSize()
	{
		return m_size;
	}
	/**
	 * @param size The size to set.
	 */
	public void setSize(long size)
	{
		m_size = size;
	}
}
