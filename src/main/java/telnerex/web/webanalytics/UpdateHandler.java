package telnerex.web.webanalytics;

import telnerex.web.core.CacheManager;
import telnerex.web.core.Util;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What the web analytics filter records of a visit: the registered domains of a site (kept in
 * the system cache by the site's GUID, as the registration pages put them there), the domain a
 * request comes from, the visitor's address and location, and the requests that store the data.
 */
@ApplicationScoped
public class UpdateHandler {

	@Inject
	CacheManager cacheManager;

	@Inject
	ServerBroker serverBroker;

	/** The domains registered for a site, sorted; read from the CommServe when not cached. */
	@SuppressWarnings("unchecked")
	public ArrayList<String> getDomains(String guid) {
		ArrayList<String> domains = (ArrayList<String>) cacheManager.get(guid);
		if (domains == null) {
			String json = serverBroker.getStringResponseForReq(buildRequestObject("getWASiteDomains", "getDomains", guid, null));
			domains = new ArrayList<String>();
			if (json != null && !json.isEmpty()) {
				org.json.JSONArray array = new JSONObject(json).optJSONArray("_dns");
				for (int i = 0; array != null && i < array.length(); i++) {
					domains.add(array.getString(i));
				}
			}
			domains = sortDomain(domains);
			cacheManager.put(guid, domains);
		}
		return domains;
	}

	/** The scheme and host that the request's page came from (its Origin, else its Referer). */
	public String getFromDomain(HttpServletRequest request) {
		String from = request.getHeader("Origin");
		if (from == null || from.isEmpty()) {
			from = request.getHeader("Referer");
		}
		if (from == null || from.isEmpty()) {
			return "";
		}
		URI uri = URI.create(from);
		return uri.getScheme() + "://" + uri.getHost() + (uri.getPort() > 0 ? ":" + uri.getPort() : "");
	}

	/** The visitor's address: the first of X-Forwarded-For when a proxy set it, else the peer's. */
	public static String getClientIpAddr(HttpServletRequest request) {
		String forwarded = request.getHeader("X-Forwarded-For");
		if (forwarded != null && !forwarded.isEmpty()) {
			return forwarded.split(",")[0].trim();
		}
		return request.getRemoteAddr();
	}

	/** The location of an address as the CommServe's analytics service knows it (JSON), or an empty one. */
	public JSONObject getLocationFromIP(String ip) {
		try {
			String json = serverBroker.getStringResponseForReq(RequestObject.get(Util.getBaseUrl() + "getWALocation?ip="
					+ URLEncoder.encode(ip == null ? "" : ip, StandardCharsets.UTF_8)));
			return json == null || json.isEmpty() ? new JSONObject() : new JSONObject(json);
		} catch (RuntimeException e) {
			return new JSONObject();
		}
	}

	/** The visit's data with the location's country, region and city added. */
	public JSONObject updateLocationDetails(JSONObject reqObj, JSONObject location) throws JSONException {
		reqObj.put("_country", location.optString("country", ""));
		reqObj.put("_region", location.optString("region", ""));
		reqObj.put("_city", location.optString("city", ""));
		return reqObj;
	}

	/** A request to the analytics API (api?op=...&siteid=...) carrying the data, if any. */
	public RequestObject buildRequestObject(String api, String operation, String siteId, String data) {
		String url = Util.getBaseUrl() + api + "?op=" + operation + "&siteid="
				+ URLEncoder.encode(siteId == null ? "" : siteId, StandardCharsets.UTF_8);
		RequestObject req = data == null ? new RequestObject(url) : new RequestObject(url, data);
		req.setRequestMethod(data == null ? RequestMethod.GET : RequestMethod.POST);
		return req;
	}

	/** The domains sorted by name. */
	public static ArrayList<String> sortDomain(ArrayList<String> domains) {
		ArrayList<String> sorted = new ArrayList<String>(domains);
		Collections.sort(sorted);
		return sorted;
	}
}
