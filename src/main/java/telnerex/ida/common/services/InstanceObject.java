package telnerex.ida.common.services;

import telnerex.cte.util.UTF8String;
import telnerex.net.IdNameItem;

/**
 * Instance properties held on top of the shared entity fields. The install date starts empty and
 * the timestamp starts at 0.
 */
public class InstanceObject extends GalaxyEntityObject {
   	public IdNameItem m_version = null;	//instance version
   	public boolean m_markedForDelete = false;	//the entity is marked for deletion
   	public String m_installedDate = UTF8String.emptyString;	//install date string
   	public IdNameItem m_activityStatus = null;
   	public int m_timeStamp = 0;

   	public InstanceObject() {}

}
