/*
 * Holder for one device controller of a mount path. It keeps the controller and device as id/name
 * items, an enabled flag, a list of mount path strings, a drive pool and max writers pair, a max
 * writers string, a read/write access pair and an accessible code. The mount path vector starts
 * empty, and addMountPath skips values already present. setDeviceControllerMountPaths replaces the
 * vector reference, so later addMountPath calls change the caller's vector.
 */
package telnerex.mediamanagement;

import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;

import java.util.Vector;

public class MountPathDeviceControllerData
{
    IdNameItem m_controllerName;
    boolean m_controllerEnabled = false;
    private IdNameItem  m_deviceControllerDevice;
    /**
     * Created with the object, so the getter returns a non-null vector until a setter replaces it.
     */
    Vector m_deviceControllerMountPaths = new Vector();
    IdIdItem deviceControllerDrivePoolAndMaxWritersItem;
    String maxWriterItem;
    IdIdItem readWriteAccessItem = null;
    
    /**
     * Defaults to 0; the value is stored and returned without interpretation.
     */
    int deviceAccessible = 0;    
    
    
    public int getDeviceAccessible() {
        return deviceAccessible;
    }

    public void setDeviceAccessible(int deviceAccessible) {
        this.deviceAccessible = deviceAccessible;
    }

    public void  setMountPathDeviceControllerDevice(IdNameItem item)
    {
        m_deviceControllerDevice=item;
    }
    public IdNameItem getMountPathDeviceControllerDevice()
    {
        return m_deviceControllerDevice;
    }


    /**
     * Stores the given vector itself, not a copy.
     */
    public void  setDeviceControllerMountPaths(Vector item)
    {
        m_deviceControllerMountPaths=item;
    }
    public Vector getDeviceControllerMountPaths()
    {
        return m_deviceControllerMountPaths;
    }

    public void setControllerName(IdNameItem item)
    {
        m_controllerName=item;
    }
    public IdNameItem getControllerName()
    {
        return m_controllerName;
    }

    public void setControllerEnabled(boolean en)
    {
        m_controllerEnabled=en;
    }
    public boolean getControllerEnabled()
    {
        return m_controllerEnabled;
    }


    public void addMountPath(String mp)
    {
        // contains uses equals, so a String with the same text is treated as a duplicate and not
        // added again.
        if(m_deviceControllerMountPaths.contains(mp)) return;
        m_deviceControllerMountPaths.addElement(mp);
    }

    public void setDeviceControllerDrivePoolAndMaxWritersItem(IdIdItem item)
    {
        deviceControllerDrivePoolAndMaxWritersItem=item;
    }
    public IdIdItem getDeviceControllerDrivePoolAndMaxWritersItem()
    {
        return deviceControllerDrivePoolAndMaxWritersItem;
    }

    public void setMaxWriterItem(String item)
    {
        maxWriterItem=item;
    }
    public String getMaxWriterItem()
    {
        return maxWriterItem;
    }


    public void setReadWriteAccessItem(IdIdItem item)
    {
        readWriteAccessItem=item;
    }
    public IdIdItem getReadWriteAccessItem()
    {
        return readWriteAccessItem;
    }

}
