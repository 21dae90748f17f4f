/*
 * Holds the state of one shared mount path device, such as alias, active controller, capacity,
 * LUN, file system, unique id, status and offline reason, through plain getters and setters with
 * no checks. It also keeps a map of per-controller details keyed by controller id as an Integer.
 * getControllerData creates an empty MountPathDeviceControllerData on the first lookup of each id,
 * and getControllersCount reports how many entries the map holds.
 */
package telnerex.mediamanagement;

import telnerex.net.IdNameItem;

import java.util.HashMap;

public class SharedMountPathData {

  private IdNameItem m_deviceAliasName;
  private IdNameItem m_activeControllerName;
  private int m_deviceEnabledFlag;
  private long m_deviceTotalCapacity;
  private long m_deviceFreeSpaceCapacity;
  private int m_deviceLun;
  private String m_deviceFsType;
  private String m_deviceUniqueId;
  private String m_deviceUniqueIdType;
  private IdNameItem m_deviceStatus;
  private String m_deviceOfflineReason;
  private long m_deviceAttributes;
  /**
   * Keys are Integer controller ids and values are MountPathDeviceControllerData, as
   * getControllerData casts them; the raw type does not enforce this.
   */
  private HashMap m_controllerData;

  public SharedMountPathData() {
    // Starts empty so getControllerData can be used without first calling setDeviceControllerHash.
    m_controllerData = new HashMap();
  }

  public void dumpSharedMountPathData() {
  }

  public void setDeviceAliasName(IdNameItem name) {
    m_deviceAliasName = name;
  }
  public IdNameItem getDeviceAliasName() {
    return m_deviceAliasName;
  }

  public void setActiveDeviceControllerName(IdNameItem name) {
    m_activeControllerName = name;
  }
  public IdNameItem getActiveDeviceControllerName() {
    return m_activeControllerName;
  }

  public void setDeviceEnabledFlag(int enabled) {
    m_deviceEnabledFlag = enabled;
  }
  public int getDeviceEnabledFlag() {
    return m_deviceEnabledFlag;
  }

  public void setDeviceTotalCapacity(long capacity) {
    m_deviceTotalCapacity = capacity;
  }
  public long getDeviceTotalCapacity() {
    return m_deviceTotalCapacity;
  }

  public void setDeviceAttributes( long value ) {
    m_deviceAttributes = value;
  }
  public long getDeviceAttributes() {
    return m_deviceAttributes;
  }


  public void setDeviceFreeSpaceCapacity(long capacity) {
    m_deviceFreeSpaceCapacity = capacity;
  }
  public long getDeviceFreeSpaceCapacity() {
    return m_deviceFreeSpaceCapacity;
  }

  public void setDeviceLun(int lun) {
    m_deviceLun = lun;
  }
  public int getDeviceLun() {
    return m_deviceLun;
  }

  public void setDeviceFsType(String fsType) {
    m_deviceFsType = fsType;
  }
  public String getDeviceFsType() {
    return m_deviceFsType;
  }

  public void setDeviceUniqueId(String name) {
    m_deviceUniqueId = name;
  }
  public String getDeviceUniqueId() {
    return m_deviceUniqueId;
  }

  public void setDeviceUniqueIdType(String name) {
    m_deviceUniqueIdType = name;
  }
  public String getDeviceUniqueIdType() {
    return m_deviceUniqueIdType;
  }

  public void setDeviceStatus(IdNameItem name) {
    m_deviceStatus = name;
  }
  public IdNameItem getDeviceStatus() {
    return m_deviceStatus;
  }

  public void setDeviceOfflineReason(String name) {
    m_deviceOfflineReason = name;
  }
  public String getDeviceOfflineReason() {
    return m_deviceOfflineReason;
  }

  /**
   * Replaces the map by reference; later lookups and insertions by getControllerData go into the
   * caller's map.
   */
  public void setDeviceControllerHash(HashMap hash) {
    m_controllerData = hash;
  }
  /**
   * Returns the live map, so changes made through it show up in getControllerData and
   * getControllersCount.
   */
  public HashMap getDeviceControllerHash() {
    return m_controllerData;
  }

  /**
   * Never returns null: for controller id 7, the first call stores and returns a new empty entry,
   * and later calls return that same object for the caller to fill in.
   */
  public MountPathDeviceControllerData getControllerData( IdNameItem aIdNameItem ) {
    MountPathDeviceControllerData aControllerData = null;
    Integer aControllerIdInt = new Integer(aIdNameItem.getId());

    aControllerData = (MountPathDeviceControllerData)m_controllerData.get(aControllerIdInt);
    if (aControllerData==null) {
      aControllerData = new MountPathDeviceControllerData();
      m_controllerData.put(aControllerIdInt, aControllerData);
    }

    return aControllerData;
  }

  // Return the size of the Controller Hash Map.

  public int getControllersCount() {
    // Includes entries that getControllerData created only because of a lookup.
    return m_controllerData.size();
  }
}
