/*
 * Stores API responses in Redis per user and per combination of request headers, sending writes
 * asynchronously and making reads synchronously over one connection. Every key starts with a
 * prefix built from selected headers, csGuid and the user name. Responses and their headers live
 * in one hash under that prefix, beside a set of pages and one set of APIs per page. init connects
 * at startup. When that connect or a later probe fails, enabled is false, and
 * checkAndHandleExceptions, reached through getUser before each user operation, retries init once
 * pollTimeoutMs has passed.
 */
package telnerex.web.core.cache;

import com.google.gson.Gson;

import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.config.CVCoreConfig;
import telnerex.web.core.util.mdc.MDC;

import io.lettuce.core.RedisClient;
import io.lettuce.core.api.StatefulRedisConnection;
import io.lettuce.core.api.async.RedisAsyncCommands;
import io.lettuce.core.api.sync.RedisCommands;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * 
 * Data approach is a flattened structure. 
 * 
 * A page is a list of apis. The API response and Security headers are stored
 * against the API id.
 * 
 * There are three data structures per user: a hash of the api responses and
 * headers, a set of pages and a set of apis per page.
 * 
 * 
 * This provides an easy way to wipe out a set of actions related to a page.
 * 
 */
@ApplicationScoped
@Named("redisAPICache")
public class RedisCache implements APICache {

	/**
	 * Lifetime of each hash and set, renewed on every set call: 60 * 30 gives 1800 seconds, which
	 * is 30 minutes.
	 */
	private static final long DEF_TIMEOUT_IN_SECS = 60 * 30;

	/**
	 * Becomes true only after init connects, and is reset by checkAndHandleExceptions when the
	 * probe fails.
	 */
	private boolean enabled;

	/**
	 * Redis connection url from the config, caching stays off when null or empty
	 */
	private String connectionUrl;

	@Inject
	private CVCoreConfig cvConfig;

	/**
	 * Async commands return without waiting, so callers of set are not told when a write fails.
	 */
	private RedisAsyncCommands<String, String> writer;

	private RedisCommands<String, String> reader;

	private Logger logger = LoggerFactory.getLogger(RedisCache.class);

	private String csGuid;

	/**
	 * time of the last connection attempt or failure
	 */
	private long lastCheck = 0;

	/**
	 * Wait between reconnect attempts: 600000 ms is ten minutes.
	 */
	private int pollTimeoutMs = 600000;

	private static final long DEF_COMMAND_TIMEOUT_IN_MS = 5000;

	@PostConstruct
	private void init() {
		connectionUrl = cvConfig.getApiCacheConnectionUrl();
		if (connectionUrl == null || connectionUrl.isEmpty()) {
			return;
		}
		csGuid = cvConfig.getCsGuid();
		// Recorded before connecting so that a failed connect still delays the next attempt by
		// pollTimeoutMs.
		lastCheck = System.currentTimeMillis();
		try {
			RedisClient client = RedisClient.create(connectionUrl);
			StatefulRedisConnection<String, String> connection = client.connect();
			reader = connection.sync();
			writer = connection.async();
			// Limits every synchronous read, including the info probe, to five seconds.
			reader.setTimeout(Duration.ofMillis(DEF_COMMAND_TIMEOUT_IN_MS));
		} catch (Exception e) {
			logger.warn("Redis Cache will be disabled. Error connecting to configured URL.", e);
			return;
		}
		enabled = true;
	}

	@Override
	public void set(String api, String response, String entSec, Map<String, String> responseHeaders,
			Map<String, String> allheaders) {
		if (response == null || response.isEmpty()) {
			return;
		} else if (api == null || api.isEmpty()) {
			return;
		}
		String user = getUser();
		if (user == null) {
			return;
		}

		// APIs are lowercased here and in every lookup, so stored fields match no matter what case
		// the caller uses. The hash key is the header prefix followed by csGuid, an underscore and
		// the user name.
		api = api.toLowerCase();
		user = getHeadersString(allheaders) + csGuid + "_" + user;

		// APIs excluded from caching are not stored, they only trigger a
		// refresh of the getter APIs mapped to them
		String page = (String) MDC.get("ref-page");

		MutatorToGetterApiMap map = mutatorToGetterApiMap();
		List<String> excludeGetAPIsForCache = map.getExcludeGetAPIsForCache();
		// String.matches needs the whole lowercased API to match the lowercased pattern. A
		// matching API is not stored, but it still drops the getter entries mapped to it, even
		// when no page is known.
		for(String pattern: excludeGetAPIsForCache){
			if(api.matches(pattern.toLowerCase())){
				refreshForApi(api, allheaders);
				return;
			}
		}
		// check if the page is enabled for caching or not?
		List<String> pagesAllowedForCache = map.getPagesAllowedForCache();
		if (page == null || page.isEmpty()) {
			logger.debug("page is not available");
			return;
		}
		// The page is expected to start with a slash: /reports/list splits into an empty string,
		// reports and list, so reports is the value that must appear in pagesAllowedForCache.
		String[] pageArr = page.split("/");
		if (pageArr == null || pageArr.length < 2 || !pagesAllowedForCache.contains(pageArr[1])) {
			logger.debug("{} page not allowed for api caching", page);
			return;
		}
		String apisKey = null;
		String pagesKey = null;
		if (page != null && !page.isEmpty()) {
			pagesKey = String.format("%s_pages", user);
			// The pages set and the per-page API sets let pageRefreshRequested find which hash
			// fields to delete.
			writer.sadd(pagesKey, page);
			apisKey = String.format("%s_%s_apis", user, page);
			writer.sadd(apisKey, api);
		}

		// Each API gets three fields: the body under the API name itself, the entSec value, and
		// the JSON of the response headers. The TTL applies to the whole hash, so each store
		// renews it for all of the user's entries.
		writer.hset(user, api, response);
		writer.hset(user, api + "_SEC_HEADER", entSec);
		writer.hset(user, api + "_ALL_HEADERS", new Gson().toJson(responseHeaders));
		writer.expire(user, DEF_TIMEOUT_IN_SECS);

		if (apisKey != null) {
			writer.expire(apisKey, DEF_TIMEOUT_IN_SECS);
		}

		if (pagesKey != null) {
			writer.expire(pagesKey, DEF_TIMEOUT_IN_SECS);
		}

	}

	/**
	 * Combine the company and language related headers into a key prefix, as
	 * the responses differ by them.
	 * 
	 * @param allHeaders
	 * @return
	 */
	private String getHeadersString(Map<String, String> allHeaders) {
		// Header names are looked up in lowercase, so the map must carry lowercase keys. A null
		// map throws.
		String operatorCompanyId = allHeaders.get("operatorcompanyid");
		String onlyGetCompanyOwnedEntities = allHeaders.get("onlygetcompanyownedentities");
		String companyId = allHeaders.get("companyid");
		String cnHeader = allHeaders.get("_cn");

		String _allHeaders = "";
		if (!CVCoreUtil.isNullOrEmpty(operatorCompanyId)) {
			_allHeaders += "OC_" + operatorCompanyId + "_";
		}

		if (!CVCoreUtil.isNullOrEmpty(onlyGetCompanyOwnedEntities)) {
			_allHeaders += "OCOE_" + onlyGetCompanyOwnedEntities + "_";
		}

		if (!CVCoreUtil.isNullOrEmpty(companyId)) {
			_allHeaders += "CID_" + companyId + "_";
		}

		if (!CVCoreUtil.isNullOrEmpty(cnHeader)) {
			_allHeaders += "CN_" + cnHeader;
		}

		String accept = allHeaders.get("Accept".toLowerCase());
		String acceptLang = allHeaders.get("Accept-Language".toLowerCase());
		// Missing values are formatted as null. Take operatorcompanyid 5, companyid 7, Accept
		// application/json and no Accept-Language: the result is
		// OC_5_CID_7__accept_lang=application/json+null.
		return _allHeaders + String.format("_accept_lang=%s+%s", accept, acceptLang);
	}

	@Override
	public String get(String api, Map<String, String> allHeaders) {
		if (api == null || api.isEmpty()) {
			return null;
		}
		String user = getUser();
		if (user == null) {
			return null;
		}
		api = api.toLowerCase();
		user = getHeadersString(allHeaders) + csGuid + "_" + user;
		// Returns null when the field is absent, which callers treat as a cache miss.
		return reader.hget(user, api);
	}

	@Override
	public void del(String api) {
		if (api == null || api.isEmpty()) {
			return;
		}
		String user = getUser();
		if (user != null) {
			user = csGuid + "_" + user;
			writer.hdel(user, api);
		}
	}

	@Override
	public void clearForUser() {
		String user = getUser();
		if (user != null) {
			user = csGuid + "_" + user;
			writer.hdel(user);
			// KEYS returns every key whose name begins with csGuid, an underscore, the user name
			// and another underscore. Each such key is then deleted on its own.
			List<String> userKeys = reader.keys(String.format("%s_*", user));
			if (!userKeys.isEmpty()) {
				for (String uk : userKeys) {
					writer.del(uk);
				}
			}
		}
	}

	@Override
	public void clearAll() {
		// FLUSHALL removes every key on the Redis server, not only the keys written by this class.
		writer.flushall();
	}

	@Override
	public void pageRefreshRequested(String page, Map<String, String> allHeaders) {
		String user = getUser();
		if (user == null) {
			return;
		}
		user = getHeadersString(allHeaders) + csGuid + "_" + user;
		// Visits each page recorded under this header prefix and user, and removes the response
		// fields listed in that page's API set. The _SEC_HEADER and _ALL_HEADERS fields and the
		// sets themselves stay until they expire.
		Set<String> pages = reader.smembers(String.format("%s_pages", user));
		if (!pages.isEmpty()) {
			for (String pageToClear : pages) {
				// Get all apis associated with the page and
				// then clean the cache
				Set<String> apis = reader.smembers(String.format("%s_%s_apis", user, pageToClear));
				if (!apis.isEmpty()) {
					writer.hdel(user, apis.toArray(new String[apis.size()]));
				}
			}
		}
	}

	@Override
	public void refreshForApi(String api, Map<String, String> allHeaders) {
		logger.debug("refresh requested for api: {}", api);
		MutatorToGetterApiMap map = mutatorToGetterApiMap();
		Map<String, List<String>> apiMap = map.getApiToApiMap();
		List<String> toClean = null;
		api = api.toLowerCase();
		// The first pattern that matches the whole lowercased API wins. HashMap order is
		// unspecified, so when several patterns match, which getter list is used is not fixed.
		for (String key : apiMap.keySet()) {
			if (api.matches(key.toLowerCase())) {
				toClean = apiMap.get(key);
				break;
			}
		}

		// the invoked api does not map to any reg ex api in the map, nothing to
		// do
		if (toClean == null || toClean.isEmpty()) {
			return;
		} else {
			cleanCacheForApis(toClean, allHeaders);
		}
	}

	/**
	 * Clean the cached APIs of the user that match the given patterns
	 * 
	 * @param toClean
	 */
	private void cleanCacheForApis(List<String> toClean, Map<String, String> allHeaders) {
		String user = getUser();
		if (user == null) {
			return;
		}

		user = getHeadersString(allHeaders) + csGuid + "_" + user;

		// Field names are read once. Each getter pattern then removes its matches, which are also
		// dropped from the list so later patterns do not test them again. Field names include the
		// _SEC_HEADER and _ALL_HEADERS suffixes, so a pattern removes those fields only if it
		// matches them too.
		List<String> cachedApiKeys = reader.hkeys(user);
		for (String pattern : toClean) {
			List<String> toClear = new ArrayList<>();
			for (String apiKey : cachedApiKeys) {
				if (apiKey.matches(pattern.toLowerCase())) {
					toClear.add(apiKey);
					logger.debug("Clearing api:{} for user:{}", apiKey, user);
					// This delete goes through the synchronous reader, so it completes before the
					// method returns.
					reader.hdel(user, apiKey);
				}
			}

			// refresh cachedApiKeys for loop
			if (!toClear.isEmpty()) {
				cachedApiKeys.removeAll(toClear);
			}
		}

	}

	@Override
	public String getResponseHeaders(String api, Map<String, String> allHeaders) {
		if (api == null || api.isEmpty()) {
			return null;
		}
		api = api.toLowerCase();
		String user = getUser();
		if (user == null) {
			return null;
		}

		user = getHeadersString(allHeaders) + csGuid + "_" + user;
		// Returns the JSON of the response header map stored by set, or null when that field is
		// absent.
		return reader.hget(user, api + "_ALL_HEADERS");
	}

	@Override
	public boolean isEnabled() {
		return enabled;
	}

	@Override
	public boolean isPageSupportedForCaching() {
		String page = (String) MDC.get("ref-page");
		MutatorToGetterApiMap map = mutatorToGetterApiMap();
		List<String> pagesAllowedForCache = map.getPagesAllowedForCache();
		// check if the page is enabled for caching or not?
		if (page != null) {
			// Same rule as in set: for /reports/list the second segment, reports, must be an
			// allowed page. A null page or one with a single segment is refused.
			String[] pageArr = page.split("/");
			if (pageArr.length >= 2 && pagesAllowedForCache.contains(pageArr[1])) {
				return true;
			}
		}
		logger.info("{} page not allowed for api caching", page);
		return false;
	}

	@Override
	public boolean checkAndHandleExceptions() {
		// if the cache is not enabled attempt a reconnect at intervals
		if (!isEnabled()) {
			// While disabled, reconnecting waits until pollTimeoutMs has passed since lastCheck.
			// Within that window the cache reports itself unusable without contacting Redis.
			if ((System.currentTimeMillis() - lastCheck) <= pollTimeoutMs) {
				return false;
			} else {
				init();
			}
		}

		if (connectionUrl == null || connectionUrl.isEmpty()) {
			return false;
		}

		try {
			// INFO is a round trip that shows whether the connection works. Any exception,
			// including a timeout, disables the cache until the next poll window.
			reader.info();
		} catch (Exception e) {
			logger.warn("Something went wrong. Disabling redis cache.", e);
			enabled = false;
			lastCheck = System.currentTimeMillis();
			return false;
		}

		return true;
	}

}
