/*
 * Copies the parts of a servlet request that export work needs into a plain object: host, scheme,
 * ports, context path, secure flag, locale and a small header map. Export code can then use these
 * values without holding the live request. Only the build factories populate an instance.
 */
package telnerex.web.export;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.jsp.jstl.core.Config;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class HttpReq {

	/**
	 * Stays English unless build is given a non-null locale.
	 */
	private Locale locale = Locale.ENGLISH;
	private String scheme;
	private String hostname;
	private int port;
	private int localPort;
	private boolean secure;
	private String contextPath;
	private Map<String, String> customHeaders;

	private HttpReq() {}

	public static HttpReq build(HttpServletRequest request) {
		return build(request, null);
	}

	public static HttpReq build(HttpServletRequest request, Locale locale) {
		HttpReq httpReq = new HttpReq();
		httpReq.setHostname(request.getServerName());
		httpReq.setScheme(request.getScheme());
		httpReq.setPort(request.getServerPort());
		httpReq.setLocalPort(request.getLocalPort());

		httpReq.setContextPath(request.getServletContext().getContextPath());
		httpReq.setSecure(request.isSecure());

		if (locale != null)
			httpReq.setLocale(locale);

		httpReq.setCustomHeaders(getHeaders(request));
		return httpReq;
	}

	/**
	 * Always sets Accept-Language, and adds timezone, scheduleId and operatorCompanyId only when
	 * present. getSession() creates a session if the request has none.
	 */
	private static Map<String, String> getHeaders(HttpServletRequest request) {
		Map<String, String> hMap = new HashMap<String, String>();
		String timezone = request.getHeader("timeZoneInfo");

		if (timezone != null) {
			// The incoming "timeZoneInfo" header is stored under the key "timezone".
			hMap.put("timezone", timezone);
		}

		/*
		 * Locale from the JSTL fmt configuration, en_US if none is set
		 */
		Locale prefLocale = (Locale) Config.get(request, "jakarta.servlet.jsp.jstl.fmt.locale");
		String finalLocale = "en_US";

		if (prefLocale != null) {
			finalLocale = prefLocale.toString();
		}

		hMap.put("Accept-Language", finalLocale);

		if (request.getSession().getAttribute("scheduleId") != null) {
			hMap.put("scheduleId", (String) request.getSession().getAttribute("scheduleId"));
		}

		if (request.getSession().getAttribute("operatorCompanyId") != null) {
			hMap.put("operatorCompanyId", (String) request.getSession().getAttribute("operatorCompanyId"));
		}

		return hMap;
	}

	public Locale getLocale() {
		return locale;
	}

	public void setLocale(Locale locale) {
		this.locale = locale;
	}

	public String getScheme() {
		return scheme;
	}

	public void setScheme(String scheme) {
		this.scheme = scheme;
	}

	public String getHostname() {
		return hostname;
	}

	public void setHostname(String hostname) {
		this.hostname = hostname;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public int getLocalPort() {
		return localPort;
	}

	public void setLocalPort(int localPort) {
		this.localPort = localPort;
	}

	public boolean isSecure() {
		return secure;
	}

	public void setSecure(boolean secure) {
		this.secure = secure;
	}

	public String getContextPath() {
		return contextPath;
	}

	public void setContextPath(String contextPath) {
		this.contextPath = contextPath;
	}

	public Map<String, String> getCustomHeaders() {
		return customHeaders;
	}

	public void setCustomHeaders(Map<String, String> customHeaders) {
		this.customHeaders = customHeaders;
	}
}
