/*
 * Serves a fake folder browser: the POST handler collects the servlet objects and the target from
 * the injected RequestUtil and passes them to handleRequest. That method runs the base handling
 * first, then builds a made-up listing for the folder parameter and forwards it to the browse
 * result page.
 */
package telnerex.web.cookbook;

import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;

import jakarta.inject.Inject;
import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Handler class that extends {@link DefaultHandler}.
 * Shows how to define methods to handle request/response using {@link RequestHandlerMethod} annotation.
 */

@MultiRequestHandler
public class DummyBrowseHandler extends DefaultHandler {

	@Inject private RequestUtil reqUtil;
	@RequestHandlerMethod(url = "dummyBrowse", requestMethod = RequestMethod.POST)
	public void handle(){
		HttpServletRequest request = getRequest();
		HttpServletResponse response = getResponse();
		ServletContext servletContext = getServletContext();
		String url = reqUtil.getTarget();
		handleRequest(url,request, response, servletContext);
	}
	@Override
	public void handleRequest(String url, HttpServletRequest request, HttpServletResponse response, ServletContext servletContext) {

		super.handleRequest(url, request, response, servletContext);
		String folder = request.getParameter("folder");
		request.setAttribute("BROWSE_DATA", buildDummyList(folder));
		forwardTo("/browse/browseResult.jsp");

	}

	private Object buildDummyList(String folder) {
		List<String> list = new ArrayList<String>();
		// With no folder, or an empty one, the top level is three drive names; otherwise five
		// children are invented, so folder docs gives docs_Child_0 through docs_Child_4.
		if (folder == null || "".equals(folder)){
			list.add("C:");
			list.add("D:");
			list.add("E:");
		} else {
			for (int count = 0 ; count < 5 ; count++){
				list.add(folder + "_Child_" + count);
			}
		}
		return list;
	}
}
