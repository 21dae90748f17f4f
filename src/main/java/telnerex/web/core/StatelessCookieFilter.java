package telnerex.web.core;

import jakarta.servlet.http.Cookie;
import jakarta.servlet.http.HttpServletRequest;

/**
 * Reads the session cookie that the browser sent, which may differ from the id of the session
 * the server holds for the request (a renewed or expired session).
 */
public class StatelessCookieFilter {

	public static final String JSESSIONID = "JSESSIONID";

	/**
	 * @return the JSESSIONID cookie of the request, or null when it has none
	 */
	public static String getJSessionId(HttpServletRequest request) {
		Cookie[] cookies = request == null ? null : request.getCookies();
		if (cookies != null) {
			for (Cookie cookie : cookies) {
				if (JSESSIONID.equalsIgnoreCase(cookie.getName())) {
					return cookie.getValue();
				}
			}
		}
		return null;
	}
}
