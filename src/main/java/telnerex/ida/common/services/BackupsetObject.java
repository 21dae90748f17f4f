/*
 * A plain data holder extending GalaxyEntityObject, with public fields for activity status, delete
 * mark, default flag and backupset properties.
 */
package telnerex.ida.common.services;

import telnerex.net.IdNameItem;

public class BackupsetObject extends GalaxyEntityObject{

	
	public IdNameItem m_activityStatus;
	public boolean m_markedForDelete;
	public int m_defaultFlag = 0;
	public int m_backupsetProperties = 0;
}
