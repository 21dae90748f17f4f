/*
 * Pairs one HTTP servlet request with its response so that both can be passed around as a single
 * value.
 */
package telnerex.web.core.model;

import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

public class HttpReqResp {
	private final HttpServletRequest req;
	private final HttpServletResponse resp;

	public HttpReqResp(HttpServletRequest req, HttpServletResponse resp) {
		this.req = req;
		this.resp = resp;
	}

	/**
	 * Accepts the generic servlet types and casts them, so non-HTTP objects fail here with a
	 * ClassCastException.
	 */
	public HttpReqResp(ServletRequest sReq, ServletResponse sResp) {
		this.req = (HttpServletRequest) sReq;
		this.resp = (HttpServletResponse) sResp;
	}

	public HttpServletRequest getReq() {
		return req;
	}

	public HttpServletResponse getResp() {
		return resp;
	}
}
