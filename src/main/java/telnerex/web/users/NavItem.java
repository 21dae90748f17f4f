/*
 * Holds one entry of a navigation tree: its titles, route state and URLs, template and controller
 * names, visibility and access flags, and nested children. Fields are plain bean properties. The
 * Gson annotations show that entries are read from JSON, where keys match field names except that
 * SerializedName maps cvBreadcrumbs and cvVisibility. Two items are equal when their state strings
 * are equal, so state acts as the identity of an entry in sets and maps.
 */
package telnerex.web.users;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NavItem {
	private String cvTitle;
	private String pageTitle;
	private String url;
	private String templateUrl;
	private String controller;
	private String cvClass;
	private String state;
	private List<String> cvSubStates;
	/**
	 * Gson builds the item through its implicit no-arg constructor, so a key missing from the JSON
	 * keeps this initial value; showNavItem stays false unless set.
	 */
	private boolean showNavItem = false;
	private String svg;
	/**
	 * Holds nested NavItem entries of the same type, so a tree of any depth can be described; it
	 * is null when the item has no child list.
	 */
	private List<NavItem> children;
	private boolean checkCapability = false;
	/**
	 * Gson reads fields directly, so the JSON key for this flag is isValidateAdmin itself, while
	 * the accessors drop the prefix (setValidateAdmin). The same holds for isAbstract,
	 * isMultiCommCellAware, isWebConsoleLink, isRootNode, isTabParent and isCometNav.
	 */
	private boolean isValidateAdmin = false;
	private boolean titleLocalized;
	private String template;
	private boolean ng2;
	private boolean isAbstract;
	private List<String> bundles;
	private boolean isMultiCommCellAware;
	/**
	 * Unlike the other flags, reloadOnSearch starts as true, so an item turns it off only by
	 * setting it explicitly to false.
	 */
	private boolean reloadOnSearch = true;
	private String routeStart;
	private boolean isWebConsoleLink = false;
	private boolean requireCollapsableChildren = false;
	private boolean isRootNode = false;
	private List<String> keywords;
	private List<String> preloadScripts;
	private String description;
	private boolean isTabParent = false;
	private boolean isCometNav = false;
	private boolean dynamic = false;
	/**
	 * Starts as an empty map, so getParams returns null only if setParams was given null.
	 * setParams stores the given map itself, so later changes the caller makes to it show through
	 * here.
	 */
	private Map<String,String> params = new HashMap<>();

	/**
	 * @return the params
	 */
	public Map<String,String> getParams() {
		return params;
	}

	/**
	 * @param params the params to set
	 */
	public void setParams(Map<String,String> params) {
		this.params = params;
	}

	// solutions which are supported by the current navItem
	private List<String> supportedSolutions;
	/**
	 * Defaults to 0 when never set; it is only stored and returned here.
	 */
	private int type;
	/**
	 * Kept as an untyped map of String to Object, so its entries have no fixed shape and are
	 * returned as stored.
	 */
	private Map<String,Object> hotkey;
	/**
	 * Stored as a String rather than a boolean, and null when absent from the input.
	 */
	private String requiresSetupComplete = null;
	
	public String getRequiresSetupComplete() {
		return requiresSetupComplete;
	}

	public void setRequiresSetupComplete(String requiresSetupComplete) {
		this.requiresSetupComplete = requiresSetupComplete;
	}



	/**
	 * roles and groups are bound as arrays under their own JSON names. The getters return the
	 * stored arrays directly, so callers share them with this item.
	 */
	@SerializedName("roles")
	private String[] roles;

	@SerializedName("groups")
	private String[] groups;
	
	/**
	 * The JSON key cvBreadcrumbs fills this field, whose accessors keep the spelling
	 * getBreadbrumbs and setBreadbrumbs.
	 */
	@SerializedName("cvBreadcrumbs")
	private List<BreadCrumbItem> breadbrumbs;

	/**
	 * The JSON key cvVisibility fills this field, which is read through getVisibility.
	 */
	@SerializedName("cvVisibility")
	private VisibilityCheck visibility;
	

	/**
	 * @return the breadbrumbs
	 */
	public List<BreadCrumbItem> getBreadbrumbs() {
		return breadbrumbs;
	}

	/**
	 * @param breadbrumbs the breadbrumbs to set
	 */
	public void setBreadbrumbs(List<BreadCrumbItem> breadbrumbs) {
		this.breadbrumbs = breadbrumbs;
	}

	/**
	 * @return the children
	 */
	public List<NavItem> getChildren() {
		return children;
	}

	/**
	 * @param children the children to set
	 */
	public void setChildren(List<NavItem> children) {
		this.children = children;
	}

	/**
	 * @return the cvTitle
	 */
	public String getCvTitle() {
		return cvTitle;
	}

	/**
	 * @param cvTitle the cvTitle to set
	 */
	public void setCvTitle(String cvTitle) {
		this.cvTitle = cvTitle;
	}

	/**
	 * @return the pageTitle
	 */
	public String getPageTitle() {
		return pageTitle;
	}

	/**
	 * @param pageTitle the pageTitle to set
	 */
	public void setPageTitle(String pageTitle) {
		this.pageTitle = pageTitle;
	}

	/**
	 * @return the url
	 */
	public String getUrl() {
		return url;
	}

	/**
	 * @param url the url to set
	 */
	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * @return the templateUrl
	 */
	public String getTemplateUrl() {
		return templateUrl;
	}

	/**
	 * @return the state
	 */
	public String getState() {
		return state;
	}

	/**
	 * @param state the state to set
	 */
	public void setState(String state) {
		this.state = state;
	}

	/**
	 * @param templateUrl the templateUrl to set
	 */
	public void setTemplateUrl(String templateUrl) {
		this.templateUrl = templateUrl;
	}

	/**
	 * @return the controller
	 */
	public String getController() {
		return controller;
	}

	/**
	 * @param controller the controller to set
	 */
	public void setController(String controller) {
		this.controller = controller;
	}

	/**
	 * @return the cvClass
	 */
	public String getCvClass() {
		return cvClass;
	}

	/**
	 * @param cvClass the cvClass to set
	 */
	public void setCvClass(String cvClass) {
		this.cvClass = cvClass;
	}



	/**
	 * Equality depends only on state: any two NavItems with the same state are equal, whatever
	 * their titles or children. The argument's state must be non-null, because its equals method
	 * is called on it.
	 */
	@Override
	public boolean equals(Object obj) {
		if(obj!=null && obj instanceof NavItem) {
			if( ((NavItem)obj).getState().equals(getState())) {
				return true;
			}else {
				return false;
			}
		}
		return false;
	}
	/**
	 * Matches equals by hashing state alone, so state must be set before an item goes into a
	 * hash-based set or map.
	 */
	@Override
	public int hashCode() {
		return state.hashCode();
	}

	/**
	 * @return the cvSubStates
	 */
	public List<String> getCvSubStates() {
		return cvSubStates;
	}

	/**
	 * @param cvSubStates the cvSubStates to set
	 */
	public void setCvSubStates(List<String> cvSubStates) {
		this.cvSubStates = cvSubStates;
	}

	public boolean isReloadOnSearch() {
		return reloadOnSearch;
	}

	public void setReloadOnSearch(boolean reloadOnSearch) {
		this.reloadOnSearch = reloadOnSearch;
	}

	/**
	 * @return the showNavItem
	 */
	public boolean isShowNavItem() {
		return showNavItem;
	}

	/**
	 * @param showNavItem the showNavItem to set
	 */
	public void setShowNavItem(boolean showNavItem) {
		this.showNavItem = showNavItem;
	}

	public VisibilityCheck getVisibility() {
		return visibility;
	}

	public void setVisibility(VisibilityCheck visibility) {
		this.visibility = visibility;
	}

	/**
	 * @return the svg
	 */
	public String getSvg() {
		return svg;
	}

	/**
	 * @param svg the svg to set
	 */
	public void setSvg(String svg) {
		this.svg = svg;
	}

	/**
	 * @return the roles
	 */
	public String[] getRoles() {
		return roles;
	}

	/**
	 * @param roles the roles to set
	 */
	public void setRoles(String[] roles) {
		this.roles = roles;
	}

	/**
	 * @return the groups
	 */
	public String[] getGroups() {
		return groups;
	}

	/**
	 * @param groups the groups to set
	 */
	public void setGroups(String[] groups) {
		this.groups = groups;
	}

	/**
	 * @return the checkCapability
	 */
	public boolean isCheckCapability() {
		return checkCapability;
	}

	/**
	 * @param checkCapability the checkCapability to set
	 */
	public void setCheckCapability(boolean checkCapability) {
		this.checkCapability = checkCapability;
	}

	/**
	 * @return the isValidateAdmin
	 */
	public boolean isValidateAdmin() {
		return isValidateAdmin;
	}

	/**
	 * @param isValidateAdmin the isValidateAdmin to set
	 */
	public void setValidateAdmin(boolean isValidateAdmin) {
		this.isValidateAdmin = isValidateAdmin;
	}

	public boolean isTitleLocalized() {
		return titleLocalized;
	}

	public void setTitleLocalized(boolean titleLocalized) {
		this.titleLocalized = titleLocalized;
	}

	/**
	 * Returns only cvTitle, which is null for an item with no title.
	 */
	@Override
	public String toString(){
		return cvTitle;		
	}
	/**
	 * @return the template
	 */
	public String getTemplate() {
		return template;
	}
	
	/**
	 * @param template the template to set
	 */
	public void setTemplate(String template) {
		this.template = template;
	}
	/**
	 * @return the ng2
	 */
	public boolean isNg2() {
		return ng2;
	}

	/**
	 * @param ng2 the ng2 to set
	 */
	public void setNg2(boolean ng2) {
		this.ng2 = ng2;
	}
	/**
	 * @return the isAbstract
	 */
	public boolean isAbstract() {
		return isAbstract;
	}

	/**
	 * @param isAbstract the isAbstract to set
	 */
	public void setAbstract(boolean isAbstract) {
		this.isAbstract = isAbstract;
	}
	
	/**
	 * bundles, keywords and preloadScripts are plain lists, stored as given and null until set.
	 */
	public List<String>  getBundles(){
		return bundles;
	}
	
	public void setBundles(List<String>  bundles) {
		this.bundles = bundles;
	}

	public boolean isMultiCommCellAware() {
		return isMultiCommCellAware;
	}

	public void setMultiCommCellAware(boolean isMultiCommCellAware) {
		this.isMultiCommCellAware = isMultiCommCellAware;
	}

	public String getRouteStart() {
		return routeStart;
	}

	public void setRouteStart(String routeStart) {
		this.routeStart = routeStart;
	}

	public List<String> getKeywords() {
		return keywords;
	}

	public void setKeywords(List<String> keywords) {
		this.keywords = keywords;
	}

	public boolean isWebConsoleLink() {
		return isWebConsoleLink;
	}

	public void setWebConsoleLink(boolean isWebConsoleLink) {
		this.isWebConsoleLink = isWebConsoleLink;
	}

	public boolean isRequireCollapsableChildren() {
		return requireCollapsableChildren;
	}

	public void setRequireCollapsableChildren(boolean requireCollapsableChildren) {
		this.requireCollapsableChildren = requireCollapsableChildren;
	}

	/**
	 * @return the isRootNode
	 */
	public boolean isRootNode() {
		return isRootNode;
	}

	/**
	 * @param isRootNode the isRootNode to set
	 */
	public void setRootNode(boolean isRootNode) {
		this.isRootNode = isRootNode;
	}

	/**
	 * @return the preloadScripts
	 */
	public List<String> getPreloadScripts() {
		return preloadScripts;
	}

	/**
	 * @param preloadScripts the preloadScripts to set
	 */
	public void setPreloadScripts(List<String> preloadScripts) {
		this.preloadScripts = preloadScripts;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return the isTabParent
	 */
	public boolean isTabParent() {
		return isTabParent;
	}

	/**
	 * @param isTabParent the isTabParent to set
	 */
	public void setTabParent(boolean isTabParent) {
		this.isTabParent = isTabParent;
	}

	/**
	 * @return the supportedSolutions
	 */
	public List<String> getSupportedSolutions() {
		return supportedSolutions;
	}

	/**
	 * @param supportedSolutions the supportedSolutions to set
	 */
	public void setSupportedSolutions(List<String> supportedSolutions) {
		this.supportedSolutions = supportedSolutions;
	}

	/**
	 * @return the isCometNav
	 */
	public boolean isCometNav() {
		return isCometNav;
	}

	/**
	 * @param isCometNav the isCometNav to set
	 */
	public void setCometNav(boolean isCometNav) {
		this.isCometNav = isCometNav;
	}

	/**
	 * @return the dynamic
	 */
	public boolean isDynamic() {
		return dynamic;
	}

	/**
	 * @param dynamic the dynamic to set
	 */
	public void setDynamic(boolean dynamic) {
		this.dynamic = dynamic;
	}

	/**
	 * @return the type
	 */
	public int getType() {
		return type;
	}

	/**
	 * @param type the type to set
	 */
	public void setType(int type) {
		this.type = type;
	}

	/**
	 * @return the hotkey
	 */
	public Map<String,Object> getHotkey() {
		return hotkey;
	}

	/**
	 * @param hotkey the hotkey to set
	 */
	public void setHotkey(Map<String,Object> hotkey) {
		this.hotkey = hotkey;
	}
}
