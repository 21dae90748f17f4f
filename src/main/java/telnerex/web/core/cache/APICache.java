/*
 * Defines the operations an API response cache offers, keyed by API name and request headers,
 * together with two shared helpers. getUser gates every user-scoped operation: it first asks
 * checkAndHandleExceptions whether the cache is usable, then reads the user name from the
 * LoginContext. mutatorToGetterApiMap loads the JSON mapping that implementations use to decide
 * which getter entries to drop after a write, which pages may be cached and which APIs are never
 * stored.
 */
package telnerex.web.core.cache;

import com.google.gson.Gson;

import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.CVUtil;
import telnerex.web.core.LoginContext;

import jakarta.servlet.ServletContext;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Contract for all caches to implement.
 * 
 */

public interface APICache {

	public static final Logger logger = LoggerFactory.getLogger(APICache.class);

	/**
	 * File name of the mapping, looked up as a class path resource relative to this interface's
	 * package when the web app copy under /res does not exist.
	 */
	public static final String MAP_FILE = "cvMutatorToGetterApiMap.json";

	/**
	 * @param api
	 * @param response
	 * @param entSec
	 * @param respHeaders
	 * @param allHeaders
	 */
	public void set(String api, String response, String entSec, Map<String, String> respHeaders, Map<String, String> allHeaders);

	/**
	 * @param api
	 * @param allHeaders
	 * @return
	 */
	public String get(String api, Map<String, String> allHeaders);

	/**
	 * @param api
	 * @param allHeaders
	 * @return
	 */
	public String getResponseHeaders(String api, Map<String, String> allHeaders);

	/**
	 * @param api
	 */
	public void del(String api);

	/**
	 * Clear all cached items for this user
	 */
	public void clearForUser();

	/**
	 * clear all? with care
	 */
	public void clearAll();

	/**
	 * a reload from a given page is requested
	 * @param page
	 * @param allHeaders
	 */
	public void pageRefreshRequested(String page, Map<String, String> allHeaders);

	/**
	 * @param api
	 * @param allHeaders
	 */
	public void refreshForApi(String api, Map<String, String> allHeaders);

	/**
	 * 
	 * @return is user cache enabled?
	 */
	public boolean isEnabled();

	/**
	 * 
	 * @return is the page from mdc supported for API caching
	 */
	public boolean isPageSupportedForCaching();

	/**
	 * 
	 * @return whether the cache is usable right now
	 */
	public boolean checkAndHandleExceptions();

	/**
	 * @return user name from login Context
	 */
	default public String getUser() {
		// Checked first so that an unusable cache yields null; callers treat null as no user and
		// skip their work. The check may also retry a connection.
		if (!checkAndHandleExceptions()) {
			return null;
		}
		LoginContext lCtx = CVCoreUtil.lookup(LoginContext.class);
		// Both the context and its user entity can be absent, for example when no one is logged
		// in, and that also yields null.
		if (lCtx != null && lCtx.getUserEntity() != null) {
			return lCtx.getUserEntity().getUserName();
		}
		return null;
	}

	/**
	 * @return the mutator to getter api map read from the web app resources,
	 *         falling back to the class path
	 */
	default public MutatorToGetterApiMap mutatorToGetterApiMap() {
		// Starts from empty collections so that callers get a usable map when no file is found or
		// parsing fails.
		MutatorToGetterApiMap map = new MutatorToGetterApiMap();
		// The web app copy takes precedence, and the class path copy is tried only when it does
		// not exist.
		File file = new File(CVCoreUtil.lookup(ServletContext.class).getRealPath("/res/cvMutatorToGetterApiMap.json"));
		if (!file.exists()) {
			URL mapFileUrl = APICache.class.getResource(MAP_FILE);
			if (mapFileUrl != null) {
				file = new File(mapFileUrl.getFile());
			}
		}
		if (file != null && file.exists()) {
			try {
				// The file is read and parsed again on every call, and nothing is kept between
				// calls. Gson builds the object through the no-argument constructor, so keys
				// missing from the JSON keep their empty collections.
				map = new Gson().fromJson(CVCoreUtil.lookup(CVUtil.class).getFileContentForLocalFile(file.getAbsolutePath()),
						MutatorToGetterApiMap.class);
			} catch (Exception e) {
				// Any read or parse failure falls back to the empty map. Callers then see no
				// mappings, no allowed pages and no exclusions.
				logger.warn("Could not read mutatorToGetterApiMap file", e);
			}
		}
		return map;
	}

	/**
	 * Helper class to represent mapping of mutator APIs to corresponding Getter
	 * APIs, getter represents API for
	 * Read call (HTTP GET) mutator represents APIs for all write calls (PUT,
	 * POST, DELETE) Most of the mutator APIs will be among write calls but they
	 * are not mutually exclusive
	 */
	public class MutatorToGetterApiMap {

		/**
		 * regex of mutator APIs mapped to the regex of getter APIs to refresh
		 */
		private Map<String, List<String>> apiToApiMap;

		/**
		 * map of pages to corresponding apis
		 */
		private Map<String, List<String>> pageToApiMap;

		/**
		 * allowed pages for api caching
		 */
		private List<String> pagesAllowedForCache;
		
		/**
		 * exclude regex apis cache
		 */
		private List<String> excludeGetAPIsForCache;

		MutatorToGetterApiMap() {
			apiToApiMap = new HashMap<>();
			pageToApiMap = new HashMap<>();
			pagesAllowedForCache = new ArrayList<>();
			excludeGetAPIsForCache = new ArrayList<>();
		}

		/**
		 * @return key is mutator and value is list of getters to be
		 *         reevaluated
		 */
		public Map<String, List<String>> getApiToApiMap() {
			return apiToApiMap;
		}

		/**
		 * @param apiToApiMap
		 */
		void setApiToApiMap(Map<String, List<String>> apiToApiMap) {
			this.apiToApiMap = apiToApiMap;
		}

		public Map<String, List<String>> getPageToApiMap() {
			return pageToApiMap;
		}

		void setPageToApiMap(Map<String, List<String>> pageToApiMap) {
			this.pageToApiMap = pageToApiMap;
		}

		public List<String> getPagesAllowedForCache() {
			return pagesAllowedForCache;
		}

		void setPagesAllowedForCache(List<String> pagesAllowedForCache) {
			this.pagesAllowedForCache = pagesAllowedForCache;
		}

		public List<String> getExcludeGetAPIsForCache() {
			return excludeGetAPIsForCache;
		}

		void setExcludeGetAPIsForCache(List<String> excludeGetAPIsForCache) {
			this.excludeGetAPIsForCache = excludeGetAPIsForCache;
		}

	}

}
