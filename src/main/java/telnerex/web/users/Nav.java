/*
 * A navigation menu as the navigation JSON files hold it and the pages receive it: its items, the
 * route shown first, the app type, and whether it was built for an administrator.
 */
package telnerex.web.users;

import java.util.List;

public class Nav {
	private String appType;
	private String defaultRoute;
	private boolean admin;
	private List<NavItem> navItems;

	public String getAppType() {
		return appType;
	}

	public void setAppType(String appType) {
		this.appType = appType;
	}

	public String getDefaultRoute() {
		return defaultRoute;
	}

	public void setDefaultRoute(String defaultRoute) {
		this.defaultRoute = defaultRoute;
	}

	public boolean isAdmin() {
		return admin;
	}

	public void setAdmin(boolean admin) {
		this.admin = admin;
	}

	public List<NavItem> getNavItems() {
		return navItems;
	}

	public void setNavItems(List<NavItem> navItems) {
		this.navItems = navItems;
	}
}
