/*
 * Fetches the user's analytics app permissions from the server once per session and caches the
 * response in the ANALYTICS_APPLICATIONS session attribute, which both the filter and the handler
 * read. The method is synchronized on the class, so concurrent first calls for a session make a
 * single request, at the cost of serializing every caller.
 */
package telnerex.web.analytics;

import telnerex.msgs.web.DM2ContentIndexing.AnalyticsApplicationsResponse;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.Util;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;

import jakarta.servlet.http.HttpSession;

public class AnalyticsUtil {
	private static final String GET_ANALYTICS_APPS = "getAnalyticsApplication";
	
	public static synchronized AnalyticsApplicationsResponse getAnalyticsPermissionsAtCommCell(HttpSession httpSession) {
		if(httpSession.getAttribute("ANALYTICS_APPLICATIONS")==null) {
			RequestObject ro=new RequestObject(Util.getBaseUrl() + GET_ANALYTICS_APPS);
			ro.setRequestMethod(RequestMethod.GET);
			httpSession.setAttribute("ANALYTICS_APPLICATIONS", ((ServerBroker) CVCoreUtil.lookup(ServerBroker.class)).getResponse(ro, AnalyticsApplicationsResponse.class));
		}
		AnalyticsApplicationsResponse analyticsAps=(AnalyticsApplicationsResponse) httpSession.getAttribute("ANALYTICS_APPLICATIONS");
		return analyticsAps;
	}
}
