/*
 * Serves the POST endpoint "DataMonitoringAction" by reading the action parameter, passing it to
 * DataMonitoringAction.handleRequest and writing the result's string form back as JSON.
 */
package telnerex.web.dataMonitoring;

import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.dataMonitoring.server.Constants;
import telnerex.web.dataMonitoring.server.DataMonitoringAction;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class DataMonitoringHandler extends DefaultHandler {

	private static Logger logger = LoggerFactory.getLogger(DataMonitoringHandler.class);

	@Inject
	private RequestUtil reqUtil;

	@RequestHandlerMethod(url = "DataMonitoringAction", requestMethod = RequestMethod.POST)
	public void handleEventActions() throws Exception {
		HttpServletResponse response = RequestContext.getResponse();
		String action = reqUtil.getParameter(Constants.ACTION);

		// The result is a JSON string, a ClientResp or a JSON tree depending on the action, so
		// only its toString form is written.
		Object jsonResponse = DataMonitoringAction.handleRequest(action);

		response.setContentType("application/json");
		write(jsonResponse.toString());

	}


}
