/*
 * Renders a report of the request's parameters. The base handleRequest runs first for the target
 * from RequestUtil. Each parameter then becomes a "name = value" entry, the entries are stored
 * under REPORT_DATA, and the request is forwarded to the report JSP.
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

import java.util.Enumeration;

@MultiRequestHandler
public class SampleReportHandler extends DefaultHandler {

	@Inject private RequestUtil reqUtil;
	@RequestHandlerMethod(url = "samplereport", requestMethod = RequestMethod.POST)
	public void handleRequest() {

		HttpServletRequest request = getRequest();
		HttpServletResponse response = getResponse();
		ServletContext servletContext = getServletContext();
		String url = reqUtil.getTarget();
		super.handleRequest(url,request, response, servletContext);
		//we can get parsed parameter using request object
		StringBuilder sb = new StringBuilder();
		Enumeration<String> paramNames = request.getParameterNames();
		while (paramNames.hasMoreElements()){
			// getParameter gives only the first value of a repeated name, and each entry ends with
			// <hr/>, so a=1 yields "a = 1<hr/>".
			String paramName = String.valueOf(paramNames.nextElement());
			sb.append(paramName).append(" = ").append(request.getParameter(paramName)).append("<hr/>");
		}
		request.setAttribute("REPORT_DATA", sb.toString());
		forwardTo("/report-sample/reportData.jsp");
	}
	
}
