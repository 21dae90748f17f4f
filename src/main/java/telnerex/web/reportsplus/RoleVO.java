/*
 * Pairs a security Role with a flag marking whether it covers all categories, exposed through
 * plain getters and setters.
 */
package telnerex.web.reportsplus;

import telnerex.msgs.web.Security.Role;

public class RoleVO {
	Role role;
	boolean isAllCategories;

	public Role getRole() {
		return role;
	}

	public void setRole(Role role) {
		this.role = role;
	}

	public boolean isAllCategories() {
		return isAllCategories;
	}

	public void setAllCategories(boolean isAllCategories) {
		this.isAllCategories = isAllCategories;
	}
}
