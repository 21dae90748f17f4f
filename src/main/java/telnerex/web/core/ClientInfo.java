/*
 * The line that tells which browser a console error report came from: its address (the first
 * x-forwarded-for entry behind a proxy), its user agent and the page it was on.
 */
package telnerex.web.core;

import jakarta.servlet.http.HttpServletRequest;

public class ClientInfo {
	private ClientInfo() {
	}

	public static String getClientInfo(HttpServletRequest request) {
		String address = request.getHeader("x-forwarded-for");
		address = address != null ? address.split(",")[0].trim() : request.getRemoteAddr();
		return "Client " + address + ", user agent " + request.getHeader("User-Agent") + ", page " + request.getHeader("Referer");
	}
}
