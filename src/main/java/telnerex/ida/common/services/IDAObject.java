/*
 * Adds version, install date, time zone, activity status, priority, deletion mark and separator
 * fields to the base entity; description starts empty, not null.
 */
package telnerex.ida.common.services;

import telnerex.net.IdIdNameItem;
import telnerex.net.IdNameItem;

public class IDAObject extends GalaxyEntityObject
{
	public IdNameItem m_version;
	public IdNameItem m_installedDate;
	public IdIdNameItem m_timezone;
	public IdNameItem m_activityStatus;
	public boolean  m_markedForDelete;

	public String m_separator; 
	public IdNameItem m_priority;
	
	public String description = "";

}
