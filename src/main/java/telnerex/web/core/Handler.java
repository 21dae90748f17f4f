/*
 * Contract for request handlers: build a server request for an endpoint, process responses, handle
 * a URL directly, decide whether a response may be cached, and list handler methods by URL.
 * DefaultHandler implements it.
 */
package telnerex.web.core;

import telnerex.web.core.net.RequestObject;

import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.lang.reflect.Method;
import java.util.Map;

public interface Handler {
	RequestObject getRequestObject (String endPoint, HttpServletRequest httpRequest);
	void processResponse (HttpServletRequest request, HttpServletResponse servletResp, ServletContext context, String customResp);
	void handleRequest(String url, HttpServletRequest request,HttpServletResponse response, ServletContext servletContext);
	boolean isResponseValidForCaching (String serverResponse);
	Map<String, Method> getRequestHandlers ();
}
