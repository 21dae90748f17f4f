/*
 * A developer tool that relays a request described by form parameters to an api path appended to
 * getBaseURL() and writes back the response text. Outside dev mode, handle answers 404 and stops.
 * Otherwise handleRequest runs the base handling, then builds a RequestObject from the api, req,
 * method, contentType, accept and headers parameters and sends it through serverBroker.
 */
package telnerex.web.cookbook;

import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;

import jakarta.inject.Inject;
import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Handler class that extends {@link DefaultHandler}.
 * Shows how to define methods to handle request/response using {@link RequestHandlerMethod} annotation.
 */

@MultiRequestHandler
public class ProtocolTest extends DefaultHandler {
	@Inject
	private RequestUtil reqUtil;

	@RequestHandlerMethod(url = "protocolTest", requestMethod = RequestMethod.POST)
	public void handle(){
		HttpServletRequest request = getRequest();
		HttpServletResponse response = getResponse();
		// Errors while sending the 404 are swallowed, and the method returns either way, so
		// nothing else runs outside dev mode.
		if (!cvConfig.isDevMode()){
			try{
				//dont allow this handler in production mode
				response.sendError(404);
			} catch(IOException ioe) {
				//ignored
			} catch (Throwable t){
				//ignored
			}
			return;
		}
		ServletContext servletContext = getServletContext();
		String url = reqUtil.getTarget();
		handleRequest(url,request, response, servletContext);
	}
	@Override
	public void handleRequest(String url, HttpServletRequest request, HttpServletResponse response, ServletContext servletContext) {

		super.handleRequest(url, request, response, servletContext);
		String contentType = request.getParameter("contentType");
		RequestObject postInfo = new RequestObject(getBaseURL() + request.getParameter("api"), request.getParameter("req"));
		String method = request.getParameter("method");
		// Anything other than get, put or delete, matched ignoring case, falls back to POST,
		// including a missing method.
		RequestMethod reqMeth = RequestMethod.POST;
		if ("get".equalsIgnoreCase(method))  {
			reqMeth = RequestMethod.GET;
		}else if ("put".equalsIgnoreCase(method))  {
			reqMeth = RequestMethod.PUT;
		} else if ("delete".equalsIgnoreCase(method)) {
			reqMeth = RequestMethod.DELETE;
		}
		postInfo.setRequestMethod(reqMeth);
		postInfo.setReqContentType(contentType);
		postInfo.setAcceptHeader(request.getParameter("accept"));
		String headers = request.getParameter("headers");
		// The headers parameter must be present and holds one name=value per line; "X-Id = 7" maps
		// X-Id to 7, lines without = are skipped, "a=b=c" keeps only b, and a repeated name keeps
		// its last value.
		String[] headerArr = headers.split("\n");
		Map<String, String> hMap = new HashMap<>();
		for (String headerItem : headerArr) {
			String[] item = headerItem.split("=");
			if (item != null && item.length > 1){
				hMap.put(item[0].trim(), item[1].trim());
			}
		}
		postInfo.setCustomHeaders(hMap);
		try {
			write(serverBroker.getStringResponseForReq(postInfo));
		} catch (Exception e) {
			write(e.getMessage());
		}
	}

}
