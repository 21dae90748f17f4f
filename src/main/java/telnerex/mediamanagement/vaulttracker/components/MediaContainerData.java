/*
 * Holds the state of one media container for the vault tracker: name, type and flag items,
 * description, tracking id, capacity, offsite state, location and a list of contents. Callers fill
 * it through setters, and the count getters unpack a single item that carries two ids. getCopy
 * gives a separate snapshot to edit. Contents are kept in a Vector of untyped elements and changed
 * only through add, empty and replace calls.
 */
package telnerex.mediamanagement.vaulttracker.components;

import telnerex.net.IdIdNameItem;
import telnerex.cte.util.UTF8String;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;

import java.util.Vector;

/**
 * This object holds information of container list
 */
public class MediaContainerData {
  /**
   * toString reads this item's name, so while it is null the object prints as an empty string.
   */
  IdNameItem m_idContainerName = null;
  IdNameItem m_idFlag = null;
  IdNameItem m_idContainerType = null;

  /**
   * One item carries two counts: the first id is the number of media and the second is the used
   * capacity, as the two getters below read them.
   */
  IdIdItem m_idTotalMedia = null; 

  String m_strContainerDescription = UTF8String.emptyString;
  String m_containerTrackingId = UTF8String.emptyString;
  /**
   * Capacity defaults to 50 until setContainerSize changes it; nothing in this class checks it
   * against the used capacity.
   */
  int m_iContainerSize = 50;

  LocationData locationData;

  boolean m_bOffsite = false;

  /**
   * Each method that changes the contents checks this list for null first and does nothing if it
   * is null.
   */
  Vector m_containerContents = new Vector();

  public MediaContainerData() {
	// A location whose id item is (0, 0, "") is made here, so getLocationData returns non-null
	// until setLocationData replaces it.
	locationData = new LocationData();
    locationData.m_locationId= new IdIdNameItem(0, 0, "");
  }

  /**
   * Makes a new object and fills each non-null item through that item's copy(); strings, size and
   * the offsite flag are assigned directly. Cloning the Vector gives a new list that holds the
   * same element objects, so adding or removing in the copy leaves this list as it was.
   */
  public MediaContainerData getCopy() {
    MediaContainerData mData = new MediaContainerData();

    if (m_idContainerName != null) {
      mData.m_idContainerName = m_idContainerName.copy();
    }
    if (m_idFlag != null) {
      mData.m_idFlag = m_idFlag.copy();
    }
    if (m_idContainerType != null) {
      mData.m_idContainerType = m_idContainerType.copy();
    }
    if (m_idTotalMedia != null) {
      mData.m_idTotalMedia = m_idTotalMedia.copy();
    }

    mData.m_strContainerDescription = m_strContainerDescription;
    mData.m_containerTrackingId = m_containerTrackingId;
    mData.m_iContainerSize = m_iContainerSize;

    if (m_containerContents != null) {
      mData.m_containerContents = (Vector) m_containerContents.clone();
    }
    mData.m_bOffsite = m_bOffsite;
    return mData;
  }

  public void setContainerName(IdNameItem modContainerName) {
    m_idContainerName = modContainerName;
  }

  public IdNameItem getContainerName() {
    return m_idContainerName;
  }

  public void setContainerType(IdNameItem modContainerType) {
    m_idContainerType = modContainerType;
  }

  public IdNameItem getContainerType() {
    return m_idContainerType;
  }

  public void setContainerDescription(String modContainerDesc) {
    m_strContainerDescription = modContainerDesc;
  }

  public String getContainerDescription() {
    return m_strContainerDescription;
  }

  public void setContainerSize(int iContainerSize) {
    m_iContainerSize = iContainerSize;
  }

  public int getContainerSize() {
    return m_iContainerSize;
  }

  public void setTotalMediaAndSize(IdIdItem idTotalMedia) {
    m_idTotalMedia = idTotalMedia;
  }

  /**
   * Returns the total media count and used capacity of the container
   */
  public IdIdItem getTotalMediaAndSize() {
    return m_idTotalMedia;
  }

  public void setContainerFlag(IdNameItem idFlag) {
    m_idFlag = idFlag;
  }

  public IdNameItem getContainerFlag() {
    return m_idFlag;
  }

  /**
   * Appends one element of any type; no duplicate or capacity check is made.
   */
  public void addMediaToContainer(Object container) {
    if (m_containerContents != null) {
      m_containerContents.addElement(container);
    }
  }
  
  /**
   * Returns the total media count of the container
   */
  public int getTotalMediaInContainer() {
    // Example: with a total media item of (12, 30) this returns 12; with no item set it returns 0.
    int totalMedia = 0;

    if (m_idTotalMedia != null) {
      totalMedia = m_idTotalMedia.getFirstId();
    }

    return totalMedia;
  }

  /**
   * Returns the used capacity of the container
   */
  public int getUsedCapacity() {
    // Reads the same item as above: (12, 30) gives 30, and a null item gives 0.
    int usedCapacity = 0;

    if (m_idTotalMedia != null) {
      usedCapacity = m_idTotalMedia.getSecondId();
    }

    return usedCapacity;
  }

  public void emptyContainer() {
    if (m_containerContents != null) {
      m_containerContents.removeAllElements();
    }
  }

  public void replaceContainerData(Vector newContainerContents) {
    // A null argument leaves the current contents as they are. Otherwise the old elements are
    // removed first, so the list then holds only the new ones, in their order.
    if (newContainerContents != null && m_containerContents != null) {
      m_containerContents.removeAllElements();
      m_containerContents.addAll(newContainerContents);
    }
  }

  public String toString() {
    // Falls back to the empty string when no name item is set.
    String containerName = UTF8String.emptyString;
    if (m_idContainerName != null) {
      containerName = m_idContainerName.getName();
    }
    return containerName;
  }

   /**
   * @return Returns the locationData.
   */
  public LocationData getLocationData() {
    return locationData;
  }

  /**
   * @param locationData
   *            The locationData to set.
   */
  public void setLocationData(LocationData locationData) {
    this.locationData = locationData;
  }

   public void setContainerTrackingId(String containerTrackingId) {
    m_containerTrackingId = containerTrackingId;
  }

  public String getContainerTrackingId() {
    return m_containerTrackingId;
  }

  public void setContainerOffsite(boolean offsite) {
    m_bOffsite = offsite;
  }

 public boolean isContainerOffsite() {
    return m_bOffsite;
  }


  

}
