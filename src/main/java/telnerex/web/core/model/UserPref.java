/*
 * Holds one user's preferences as two maps: flat string settings, and per-area nested settings.
 * Structured values such as page tours and completed setups are stored as JSON strings inside the
 * flat map. Each accessor parses that JSON on every read, and each writer rewrites the whole
 * entry. The UI mode is derived from the nested map's "AdminConsole" section and cached in a
 * field.
 */
package telnerex.web.core.model;

import com.google.common.collect.Sets;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * This bean will store user preferences
 */

public class UserPref {

	private  static  final String UI_MODE_ADDITIONAL_SETTING="UIMode";

	/**
	 * Flat key/value settings; booleans written through setUserProp are stored as "1" or "0".
	 */
	private Map<String, String> userSettingsMap = new HashMap<String, String>();

	/**
	 * Nested settings keyed by area; getUiMode reads only the "AdminConsole" entry.
	 */
	private Map<String,Map<String,Object>> additionalSettingsMap= new HashMap<String,Map<String,Object>>();

	/**
	 * To store the old version default landing page
	 *
	 */
	private static final String DEFAULT_LANDING_PAGE = "defaultLandingPage";
	/**
	 * To store the new version default landing page
	 *
	 */
	private static final String DEFAULT_LANDING_PAGE_V2 = "defaultLandingPageV2";
	private static final String PAGE_TOURS = "pageTours";
	/**
	 * The tours that must all be marked true before isPageToursDone reports completion.
	 */
	private final static Set<String> pagesForPageTour = Sets.newHashSet("servers", "serverDetails");

	private static final String MARKED_AS_COMPLETE_SETUPS = "markedAsCompleteSetups";

	private static final String ASK_ABOUT_MSP_LATER = "askAboutMspLater";

	/**
	 * Cached mode; getUiMode overwrites it whenever an "AdminConsole" section exists.
	 */
	private UIMode uiMode = UIMode.BASIC;

	@Deprecated
	public String getDefaultLandingPage() {
		return userSettingsMap.get(DEFAULT_LANDING_PAGE);
	}

	public String getDefaultLandingPageV2() {
		return userSettingsMap.get(DEFAULT_LANDING_PAGE_V2);
	}

	public void setDefaultLandingPageV2(String path) {
		userSettingsMap.put(DEFAULT_LANDING_PAGE_V2, path);
	}

	/**
	 * Decodes the stored JSON on each call, so changes to the returned map are not saved unless
	 * they are written back through setPageTours. A blank or absent entry yields a new empty map.
	 */
	public Map<String, Boolean> getPageTours() {
		String pageTourJson = userSettingsMap.get(PAGE_TOURS);
		if (StringUtils.isNotBlank(pageTourJson)) {
			Gson gson = new Gson();
			@SuppressWarnings("rawtypes")
			Map pageTours = gson.fromJson(pageTourJson, Map.class);
			return pageTours;
		}
		return new HashMap<String, Boolean>();
	}

	public Map<String, Boolean> getMarkedAsCompleteSetups() {
		String markedAsCompleteJson = userSettingsMap.get(MARKED_AS_COMPLETE_SETUPS);
		if (StringUtils.isNotBlank(markedAsCompleteJson)) {
			Gson gson = new Gson();
			// JSON true and false values decode to Boolean, which isSetupMarkedAsComplete relies
			// on.
			Map<String, Boolean> markedAsComplete = gson.fromJson(markedAsCompleteJson, Map.class);
			return markedAsComplete;
		}
		return new HashMap<String, Boolean>();
	}

	public void clearMarkedAsCompleteSetups() {
		userSettingsMap.remove(MARKED_AS_COMPLETE_SETUPS);
	}

	/**
	 * Returns true only when both "servers" and "serverDetails" are present and true. For example,
	 * {"servers":true} alone gives false.
	 */
	public boolean isPageToursDone() {
		Map<String, Boolean> pageTours = getPageTours();
		if (pageTours.isEmpty()) {
			return false;
		}
		for (String s : pagesForPageTour) {
			if (pageTours.get(s) == null || !pageTours.get(s)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Performs a read-modify-write of the whole JSON entry, so the tours already recorded are
	 * kept.
	 */
	public void setPageTourAsDone(String pageName) {
		Map<String, Boolean> pageTours = getPageTours();
		pageTours.put(pageName, true);
		Gson gson = new Gson();
		String json = gson.toJson(pageTours);
		userSettingsMap.put(PAGE_TOURS, json);
	}

	public void setPageTours(Map<String, Boolean> pageTours) {
		Gson gson = new Gson();
		String json = gson.toJson(pageTours);
		userSettingsMap.put(PAGE_TOURS, json);
	}

	/**
	 * Returns the live settings map itself, not a copy.
	 */
	public Map<String, String> setUserProp(String key, boolean value) {
		userSettingsMap.put(key, value ? "1" : "0");
		return userSettingsMap;
	}

	public Map<String, String> setUserProp(String key, String value) {
		userSettingsMap.put(key, value);
		return userSettingsMap;
	}

	public Map<String, String> removeUserProp(String key) {
		userSettingsMap.remove(key);
		return userSettingsMap;
	}

	public Map<String, String> getUserSettingsMap() {
		return userSettingsMap;
	}

	public void setUserSettingsMap(Map<String, String> userSettingsMap) {
		this.userSettingsMap = userSettingsMap;
	}

	public String getUserSettingsAsJson() {
		Gson gson = new Gson();
		return gson.toJson(userSettingsMap);
	}

	public String getAdditionalSettingsAsJson() {
		Gson gson = new Gson();
		return gson.toJson(additionalSettingsMap);
	}

	public Map<String, String> setAskAboutMspLater(boolean value) {
		return setUserProp(ASK_ABOUT_MSP_LATER, value);
	}

	public boolean askAboutMspLater() {
		String value = userSettingsMap.get(ASK_ABOUT_MSP_LATER);
		// Only the exact value "1" counts as true; a missing key or any other value gives false.
		return value == null ? false : "1".equals(value);
	}

	public boolean isSetupMarkedAsComplete(String app) {
		Boolean markedAsComplete = getMarkedAsCompleteSetups().get(app);
		if (markedAsComplete != null) {
			return markedAsComplete;
		}
		return false;
	}

	public Map<String, Map<String, Object>> getAdditionalSettingsMap() {
		return additionalSettingsMap;
	}

	public void setAdditionalSettingsMap(Map<String, Map<String, Object>> additionalSettingsMap) {
		this.additionalSettingsMap = additionalSettingsMap;
	}

	/**
	 * An "AdminConsole" entry whose UIMode is absent resets the mode to BASIC. Without that
	 * section, the last cached or set value is returned. A stored name that matches no constant
	 * makes UIMode.valueOf throw IllegalArgumentException.
	 */
	public synchronized UIMode getUiMode() {
		if (additionalSettingsMap != null && !additionalSettingsMap.isEmpty() && additionalSettingsMap.containsKey("AdminConsole")) {
			Map<String,Object> acAs=additionalSettingsMap.get("AdminConsole");
			if (acAs.get(UI_MODE_ADDITIONAL_SETTING) != null) {
				// String.valueOf lets a non-string stored value be matched by its text form.
				String uiAs = (String) String.valueOf(acAs.get(UI_MODE_ADDITIONAL_SETTING));
				UIMode uiModeAs = UIMode.valueOf(uiAs);
				uiMode = (uiModeAs != null) ? uiModeAs : UIMode.BASIC;
			} else {
				uiMode = UIMode.BASIC;
			}
		}

		return uiMode;
	}

	public void setUiMode(UIMode uiMode) {
		this.uiMode=uiMode;
	}

}
