/*
 * Carries the completed-setups result as a map of string keys to Boolean flags plus a redirect
 * URL.
 */
package telnerex.web.cloudServices;

import java.util.HashMap;
import java.util.Map;

public class CompletedSetupsInfo {
	/**
	 * Starts empty rather than null, but the setter can replace it with any map, including null.
	 */
	private Map<String, Boolean> completedSetupsMap = new HashMap<String, Boolean>();
	private String redirectUrl;
	public Map<String, Boolean> getCompletedSetupsMap() {
		return completedSetupsMap;
	}
	public void setCompletedSetupsMap(
			Map<String, Boolean> completedSetupsMap) {
		this.completedSetupsMap = completedSetupsMap;
	}
	public String getRedirectUrl() {
		return redirectUrl;
	}
	public void setRedirectUrl(String redirectUrl) {
		this.redirectUrl = redirectUrl;
	}
}
