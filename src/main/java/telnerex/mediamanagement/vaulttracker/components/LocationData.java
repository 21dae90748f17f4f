/*
 * Holds a location's id and name, its media count pair and a description in public fields, all
 * initially null.
 */
package telnerex.mediamanagement.vaulttracker.components;

import telnerex.net.IdIdNameItem;
import telnerex.net.IdIdItem;

public class LocationData {
  public LocationData() {}
  
  public IdIdNameItem m_locationId = null;
  public IdIdItem m_totalMediaCount = null;
  public String m_description = null;
}
