/*
 * Enumerates user group filter choices, each carrying a fixed integer code that getEnumValue
 * returns, running 0 through 8 in declaration order.
 */
package telnerex.msgs.web.App;

public enum UserGroupFilterFlag
{
	ALL(0),
	COMMCELL_GROUPS(1),
	AD_ORGANIZATION_GROUPS(2),
	ORGANIZATION_GROUPS(3),
	AD_GROUPS(4),
	COMMCELL_ORGANIZATION_GROUPS(5),
	OWNER_USER_GROUPS(6),
	COMMCELL_ORGANIZATION_GROUPS_RECURSE_PARENT(7),
	ASSOC_EXTGRP_DROPDOWN(8);
	
	int value;
	UserGroupFilterFlag(int enumVal)
	{
		this.value = enumVal;
	}

	public int getEnumValue()
	{
		return this.value;
	}
	
}
