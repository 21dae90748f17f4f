/*
 * Holds one SQL database device entry: the database and device ID items, the physical and logical
 * file names, the size, and an earlier physical name and database ID. The fields are public, so
 * they can be reached directly as well as through the getters and setters. getCopy, equals and
 * hashCode use only some of these fields.
 */
package telnerex.schedule.restore.sql;

import telnerex.net.IdNameItem;

public class SqlDatabaseDevice {
    
    
    public IdNameItem m_databaseId = null;
    public IdNameItem m_deviceId = null;

    public String m_physicalName = null;
    public String m_logicalName = null;

    public long m_size = 0;
    
    
    /**
     * Neither getCopy nor equals uses these earlier values.
     */
    public String oldPhysicalName = null;
    public IdNameItem  oldDatabaseId = null;
   
    public IdNameItem getOldDatabaseId() {
        return oldDatabaseId;
    }

    public void setOldDatabaseId(IdNameItem oldName) {
        this.oldDatabaseId = oldName;
    }

    public String getOldPhysicalName() {
        return oldPhysicalName;
    }

    public void setOldPhysicalName(String oldPhysicalName) {
        this.oldPhysicalName = oldPhysicalName;
    }



    public SqlDatabaseDevice() {
    }
    
    /**
     * The ID items are copied through copy() and a null one stays null. The name strings and the
     * size are assigned directly. The device ID is copied, but the earlier values are not.
     */
    public SqlDatabaseDevice getCopy() {
        SqlDatabaseDevice dbD = new SqlDatabaseDevice();
        
        if (m_databaseId != null)
            dbD.m_databaseId = m_databaseId.copy();
        
        if (m_deviceId != null)
            dbD.m_deviceId = m_deviceId.copy();
        
        dbD.m_physicalName = m_physicalName;
        dbD.m_logicalName = m_logicalName;
        dbD.m_size = m_size;
        
        return dbD;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;

        if (!(obj instanceof SqlDatabaseDevice))
            return false;

        SqlDatabaseDevice dbDev = (SqlDatabaseDevice) obj;
        
        // Database names are compared ignoring case, and file names must match exactly. The device
        // ID is not compared. This object's and the other object's database ID, and this object's
        // two names, must not be null.
        if (!this.m_databaseId.getName().equalsIgnoreCase(dbDev.m_databaseId.getName()))
            return false;
        
        if (!this.m_physicalName.equals(dbDev.m_physicalName))
            return false;
        
        if (!this.m_logicalName.equals(dbDev.m_logicalName))
            return false;
        
        if (this.m_size != dbDev.m_size)
            return false;
        
        return true;
    }
    
    @Override
    public int hashCode() {

        // Hashes the values joined into one string. Name "A", physical "p", logical "l" and size 5
        // give "Apl5".
        String str = m_databaseId.getName() + m_physicalName + m_logicalName + m_size;

        return str.hashCode();
    }



    public IdNameItem getDatabaseId() {
        return m_databaseId;
    }



    public void setDatabaseId(IdNameItem dbName) {
        this.m_databaseId = dbName;
    }


    public IdNameItem getDeviceId() {
        return m_deviceId;
    }



    public void setDeviceId(IdNameItem phyName) {
        this.m_deviceId = phyName;
    }

    public String getLogicalName() {
        return m_logicalName;
    }

    public void setLogicalName(String logicalName) {
        this.m_logicalName = logicalName;
    }



    public String getPhysicalName() {
        return m_physicalName;
    }



    public void setPhysicalName(String phyName) {
        this.m_physicalName = phyName;
    }



    public long getSize() {
        return m_size;
    }



    public void setSize(long size) {
        this.m_size = size;
    }
    
    
}
