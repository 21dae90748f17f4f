/*
 * Gathers what a browse page needs: feature flags, escaped control and breadcrumb JSON, titles and
 * header choices. It publishes itself on the current request under the name in SCOPE_VARNAME.
 * Handlers fill it through setters and call setInRequestScope. The request holds this same object,
 * so setter calls made after publishing are still visible to whatever reads the attribute.
 */
package telnerex.web.model;

import telnerex.web.core.RequestContext;

import org.apache.commons.lang3.StringEscapeUtils;

public class BrowseHandlerData {
	
	public static String SCOPE_VARNAME = "browse";
	
	BrowseFeatures features;
	String controlsJson;
	String fixedBreadcrumbJson;
	String headerTitleLocalized;
	String pageTitleLocalized;
	boolean includeSecHeader;
	boolean includeCustomSecHeader;
	String customHeaderUrl;

	/**
	 * Replaces any attribute already stored under SCOPE_VARNAME on the request that
	 * RequestContext.getRequest() returns.
	 */
	public void setInRequestScope() {
		RequestContext.getRequest().setAttribute(SCOPE_VARNAME, this);
	}
	public BrowseFeatures getFeatures() {
		return features;
	}
	public void setFeatures(BrowseFeatures features) {
		this.features = features;
	}
	public String getControlsJson() {
		return controlsJson;
	}
	/**
	 * Stores the string exactly as given; use the list overload to get ECMAScript escaping.
	 */
	public void setControlsJson(String controlsJson) {
		this.controlsJson = controlsJson;
	}
	/**
	 * Escapes the list's JSON with escapeEcmaScript so it can sit inside a quoted JavaScript
	 * string in the page; the list overload of setFixedBreadcrumbJson does the same.
	 */
	public void setControlsJson(BrowseControlDefList tbc) {
		setControlsJson(StringEscapeUtils.escapeEcmaScript(tbc.toJson()));
	}
	public String getFixedBreadcrumbJson() {
		return fixedBreadcrumbJson;
	}
	/**
	 * Stores the string as given, with no escaping.
	 */
	public void setFixedBreadcrumbJson(String fixedBreadcrumbJson) {
		this.fixedBreadcrumbJson = fixedBreadcrumbJson;
	}
	public void setFixedBreadcrumbJson(BrowseFixedBreadcrumbDefList fbl) {
		setFixedBreadcrumbJson(StringEscapeUtils.escapeEcmaScript(fbl.toJson()));
	}
	public String getHeaderTitleLocalized() {
		return headerTitleLocalized;
	}
	public void setHeaderTitleLocalized(String headerTitleLocalized) {
		this.headerTitleLocalized = headerTitleLocalized;
	}
	public String getPageTitleLocalized() {
		return pageTitleLocalized;
	}
	public void setPageTitleLocalized(String pageTitleLocalized) {
		this.pageTitleLocalized = pageTitleLocalized;
	}
	public boolean isIncludeSecHeader() {
		return includeSecHeader;
	}
	public void setIncludeSecHeader(boolean includeSecHeader) {
		this.includeSecHeader = includeSecHeader;
	}
	public boolean isIncludeCustomSecHeader() {
		return includeCustomSecHeader;
	}
	public void setIncludeCustomSecHeader(boolean includeCustomSecHeader) {
		this.includeCustomSecHeader = includeCustomSecHeader;
	}
	public String getCustomHeaderUrl() {
		return customHeaderUrl;
	}
	public void setCustomHeaderUrl(String customHeaderURL) {
		this.customHeaderUrl = customHeaderURL;
	}
}
