package telnerex.web.core.util;

import jakarta.servlet.http.HttpServletRequest;

/**
 * Facts about the client of a request.
 */
public class NetworkUtil {

	private NetworkUtil() {
	}

	/**
	 * @return the first address of X-Forwarded-For when a proxy set it, else the peer's address
	 */
	public static String getClientIpAddr(HttpServletRequest request) {
		String ip = request.getHeader("X-Forwarded-For");
		if (ip != null && !ip.isBlank() && !"unknown".equalsIgnoreCase(ip)) {
			return ip.split(",")[0].trim();
		}
		return request.getRemoteAddr();
	}

	/**
	 * @return true for the HEAD request that Microsoft Office applications send before opening a link
	 */
	public static boolean isReqFromMSOfficeApp(HttpServletRequest request) {
		String agent = request.getHeader("User-Agent");
		return "HEAD".equalsIgnoreCase(request.getMethod()) && agent != null
				&& (agent.contains("ms-office") || agent.contains("Microsoft Office"));
	}
}
