/*
 * Holds navigation preferences for a user role: the role value, strings of denied and included
 * navigation items, a default landing page, and a name/value list. The plain getters default the
 * strings to empty, the role has no default, and the setters chain by returning this.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NavigationPrefs implements Serializable
{
	/**
	 * Has no default in either getter, so null means no role has been set.
	 */
	protected PlanUserRole userRole = null;
	protected String deniedNavItems = null;
	protected String includeNavItems = null;
	protected String defaultLandingPage = null;
	protected List<NameValue> metaInfo;

	public NavigationPrefs() {
	}

	/**
	 * A null source gives an empty object. userRole is assigned by reference, and each of the
	 * three strings that is set is duplicated into a new String. metaInfo is not copied.
	 */
	public NavigationPrefs (NavigationPrefs obj) {
		if (obj == null) {
			return;
		}

		this.userRole = obj.userRole;

		if (obj.deniedNavItems != null)
			this.deniedNavItems = new String(obj.deniedNavItems);

		if (obj.includeNavItems != null)
			this.includeNavItems = new String(obj.includeNavItems);

		if (obj.defaultLandingPage != null)
			this.defaultLandingPage = new String(obj.defaultLandingPage);
	}

	public PlanUserRole getUserRole(boolean init) {
		if (init) {
			return getUserRole();
		}
		return userRole;
	}

	public PlanUserRole getUserRole() {
		return userRole;
	}

	public NavigationPrefs setUserRole(PlanUserRole userRole) {
		this.userRole = userRole;
		return this;
	}

	/**
	 * init false shows whether the value was ever set. init true first stores an empty string into
	 * an unset field.
	 */
	public String getDeniedNavItems(boolean init) {
		if (init) {
			return getDeniedNavItems();
		}
		return deniedNavItems;
	}

	/**
	 * Returns the stored string as is. No splitting or parsing of the item list happens here.
	 */
	public String getDeniedNavItems() {
		if (deniedNavItems == null)
			deniedNavItems = "";
		return deniedNavItems;
	}

	public NavigationPrefs setDeniedNavItems(String deniedNavItems) {
		this.deniedNavItems = deniedNavItems;
		return this;
	}

	public String getIncludeNavItems(boolean init) {
		if (init) {
			return getIncludeNavItems();
		}
		return includeNavItems;
	}

	public String getIncludeNavItems() {
		if (includeNavItems == null)
			includeNavItems = "";
		return includeNavItems;
	}

	public NavigationPrefs setIncludeNavItems(String includeNavItems) {
		this.includeNavItems = includeNavItems;
		return this;
	}

	public String getDefaultLandingPage(boolean init) {
		if (init) {
			return getDefaultLandingPage();
		}
		return defaultLandingPage;
	}

	public String getDefaultLandingPage() {
		if (defaultLandingPage == null)
			defaultLandingPage = "";
		return defaultLandingPage;
	}

	public NavigationPrefs setDefaultLandingPage(String defaultLandingPage) {
		this.defaultLandingPage = defaultLandingPage;
		return this;
	}

	/**
	 * Creates the list on first use and returns the live reference that addMetaInfo also appends
	 * to.
	 */
	public List<NameValue> getMetaInfo() {
		if (metaInfo == null)
			metaInfo = new ArrayList<NameValue> ();
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		}
		return metaInfo;
	}

	public NavigationPrefs setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public NavigationPrefs addMetaInfo(NameValue v) {
		getMetaInfo().add(v);
		return this;
	}

	public NavigationPrefs addMetaInfo(String varName, String value) {
		return this.addMetaInfo(new NameValue().setName(varName).setValue(value));
	}

	public interface Fields { 
		public static final String USER_ROLE = "userRole";
		public static final String DENIED_NAV_ITEMS = "deniedNavItems";
		public static final String INCLUDE_NAV_ITEMS = "includeNavItems";
		public static final String DEFAULT_LANDING_PAGE = "defaultLandingPage";
	}

	/**
	 * Returns a new list of the four property names on each call; metaInfo is left out.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.USER_ROLE);
		list.add(Fields.DENIED_NAV_ITEMS);
		list.add(Fields.INCLUDE_NAV_ITEMS);
		list.add(Fields.DEFAULT_LANDING_PAGE);
		return list;
	}
}
