/*
 * Base data holder for an agent entity: a public app id item and department, plus two flags about
 * loading properties from the server. updateFields writes only the non-null fields into the target
 * and leaves the flags unchanged.
 */
package telnerex.ida.common.services;

import telnerex.net.IdIdNameItem;
import telnerex.net.SelfAppIdItem;

/**
 * This class represents base iDataAgent object
 */
public class GalaxyEntityObject
{
	// the application ID item
	public SelfAppIdItem m_appIdItem = null;

	public IdIdNameItem m_department = null;

	public boolean alwaysLoadProperyFromServer = false;
	public boolean propertyLoadedFromServer = false;

	public GalaxyEntityObject()
	{
	}

	public SelfAppIdItem getAppIdItem()
	{
		return m_appIdItem;
	}

	@Override
	public String toString()
	{
		// Empty string when no app id is set.
		if (m_appIdItem != null)
			return m_appIdItem.toString();
		else
			return "";
	}

	protected void updateFields(GalaxyEntityObject copy)
	{
		if (this.m_appIdItem != null)
			copy.m_appIdItem = (SelfAppIdItem)this.m_appIdItem.getCopy();
		if (this.m_department != null) {
			copy.m_department = this.m_department.copy();
		}
	}
}
