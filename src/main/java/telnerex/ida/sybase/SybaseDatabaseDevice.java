/*
 * Describes one device of a Sybase database, with copying, name-based comparison and a
 * colon-separated string form.
 */
package telnerex.ida.sybase;

import telnerex.net.IdNameItem;

public class SybaseDatabaseDevice {
	public IdNameItem m_databaseId = null;
	public String m_targetDatabase = " ";
	public IdNameItem m_deviceId = null;
	public String m_physicalName = null;
	public String m_oldDeviceName = null;
	public long m_size = 0;
	public boolean m_isSystemDatabase = false;

	public SybaseDatabaseDevice getCopy() {
		SybaseDatabaseDevice copy = new SybaseDatabaseDevice();
		copyTo(copy);
		return copy;
	}

	/**
	 * Id items go through copy while strings and numbers are assigned, so an existing instance can
	 * be filled as the target.
	 */
	public void copyTo(SybaseDatabaseDevice copy) {
		if (m_databaseId != null) {
			copy.m_databaseId = m_databaseId.copy();
		}
		if (m_deviceId != null) {
			copy.m_deviceId = m_deviceId.copy();
		}
		copy.m_targetDatabase = m_targetDatabase;
		copy.m_physicalName = m_physicalName;
		copy.m_oldDeviceName = m_oldDeviceName;
		copy.m_size = m_size;
		copy.m_isSystemDatabase = m_isSystemDatabase;
	}

	/**
	 * Devices are equal when their device names match.
	 */
	public boolean equals(SybaseDatabaseDevice otherDevice) {
		// Only device names are compared, so devices with different ids but the same name are
		// equal; both need m_deviceId set.
		if (otherDevice == null)
			return false;
		if (!otherDevice.m_deviceId.getName().equals(m_deviceId.getName()))
			return false;
		return true;
	}

	public String getStringFormat() {
		// Joins the fields with colons in a fixed order; database 4, device 7, old name a, name b,
		// physical name p, size 100 and target x give "4:7:a:b:p:100:x".
		return Integer.toString(m_databaseId.getId()) + ":"
				+ Integer.toString(m_deviceId.getId()) + ":" + m_oldDeviceName
				+ ":" + m_deviceId.getName() + ":" + m_physicalName
				+ ":" + Long.toString(m_size) + ":" + m_targetDatabase;
	}

	/**
	 * Clears only the two id items and the physical name.
	 */
	public void dispose() {
		m_databaseId = null;
		m_deviceId = null;
		m_physicalName = null;
	}
}
