/*
 * Carries the settings for one outbound service call. These are a config reference, a base URL and
 * user token that override the defaults, and a snapshot of the incoming HTTP request's headers and
 * client address. All state is fixed in the constructor, and the package-private getters let other
 * classes in this package read it.
 */
package telnerex.web.core.net;

import telnerex.web.core.config.CVCoreConfig;

import jakarta.servlet.http.HttpServletRequest;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

public class ServiceCallContext {
	private final CVCoreConfig cvConfig;
	private final String overriddenBaseUrl;
	private final String userToken;
	private final Map<String, String> requestHeaders;
	private final String remoteAddress;
	
	/**
	 * 
	 * @param cvConfig
	 * @param httpRequest - May be null; headers and remote address are then not captured.
	 * @param baseUrl - Overriding base URL
	 * @param token - Overriding user token
	 */
	public ServiceCallContext(CVCoreConfig cvConfig, HttpServletRequest httpRequest,
			String baseUrl, String token) {
		this.cvConfig = cvConfig;
		this.overriddenBaseUrl = baseUrl;
		this.userToken = token;
		// The headers are copied into a new map at construction, so later reads come from this
		// snapshot rather than the servlet request; the field is null when httpRequest is null.
		this.requestHeaders = setRequestHeadersFromHttpRequest(httpRequest);
		this.remoteAddress = (httpRequest != null) ? httpRequest.getRemoteAddr() : null;
	}

	CVCoreConfig getCvConfig() {
		return cvConfig;
	}

	String getOverriddenBaseUrl() {
		return overriddenBaseUrl;
	}

	String getUserToken() {
		return userToken;
	}
	private Map<String, String> setRequestHeadersFromHttpRequest(HttpServletRequest req) {
		if (req == null) {
			return null;
		}
		Enumeration<String> headerNames = req.getHeaderNames();
		Map<String, String> headers = new HashMap<>();
		while (headerNames.hasMoreElements()) {
			String name = headerNames.nextElement();
			// getHeader returns only the first value for a name, so a header sent several times
			// keeps just one entry here.
			headers.put(name, req.getHeader(name));
		}
		return headers;
	}
	/**
	 * Returns the stored map itself, not a copy, or null when no request was given, so callers
	 * must check for null.
	 */
	Map<String, String> getRequestHeaders() {
		return this.requestHeaders;
	}
	String getRemoteAddress() {
		return remoteAddress;
	}
}
