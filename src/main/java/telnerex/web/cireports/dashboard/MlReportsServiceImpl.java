/*
 * Handles the mlreports.do GET request by forwarding to the mlreports JSP, and meets the
 * ReportsService contract with sendRequest methods that always return null.
 */
package telnerex.web.cireports.dashboard;

import telnerex.web.core.DefaultHandler;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.reports.ReportsService;

@MultiRequestHandler
public class MlReportsServiceImpl extends DefaultHandler implements ReportsService {
	@RequestHandlerMethod(url="mlreports.do", requestMethod=RequestMethod.GET)
	public void mlReports()
	{
		forwardTo("/cireports/mlreports.jsp");	
	}

	/**
	 * Both sendRequest overloads ignore their arguments and return null.
	 */
	@Override
	public String sendRequest(Object request, String methodName, boolean cacheable, boolean refreshRequired) {
		return null;
	}

	@Override
	public String sendRequest(Object requestObject, String methodName, boolean cacheable, boolean refreshRequired,
			long cacheTimeout) {
		return null;
	}
	
	/**
	 * Public entry to DefaultHandler's getString, returning whatever the superclass resolves for
	 * key.
	 */
	public String getString(String key)
	{
		return super.getString(key);
	}
}
