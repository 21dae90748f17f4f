/*
 * Exposes read-only G Suite endpoints as GET handlers. Each handler passes its request parameters
 * to the injected service and returns that result as the response body. Beyond the service and the
 * logger, no state is kept between calls.
 */
package telnerex.web.gsuite;

import telnerex.msgs.web.App.CloudAppsClientInfo;
import telnerex.msgs.web.App.DiscoveryContent;
import telnerex.msgs.web.App.GetInstancePropertiesResponse;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;

import jakarta.inject.Inject;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class GSuiteController {

	private static Logger logger = LoggerFactory.getLogger(GSuiteController.class);

	@Inject
	private GSuiteService GSuiteService;

	@RequestHandlerMethod(url = "gsuiteApps.do", requestMethod = RequestMethod.GET)
	@RespBody
	public List<CloudAppsClientInfo> getCappsClients() {
		logger.debug("Fetching GSuite Apps");
		return GSuiteService.getGSuiteClients();
	}

	@RequestHandlerMethod(url = "gsuiteInstanceDetails.do", requestMethod = RequestMethod.GET)
	@RespBody
	public GetInstancePropertiesResponse getGSuiteInstanceDetails(@ReqParam(required = true) Integer instanceId) {
		return GSuiteService.getGSuiteInstanceDetails(instanceId);
	}

	@RequestHandlerMethod(url = "gsuiteRefreshEntity.do", requestMethod = RequestMethod.GET)
	@RespBody
	public boolean refreshEntity(@ReqParam(required = true) Integer entityId,
			@ReqParam(required = true) Integer appType) {
		// Returns true for any entityId and appType, without calling the service.
		return true;

	}

	@RequestHandlerMethod(url = "gsuiteDiscovery.do", requestMethod = RequestMethod.GET)
	@RespBody
	public DiscoveryContent getGSuiteUsersGroups(@ReqParam Integer instanceId, @ReqParam Integer clientId,
			@ReqParam Integer eDiscoverType, @ReqParam Integer refreshCache) {

		return GSuiteService.getGSuiteUsersGroups(instanceId, clientId, eDiscoverType, refreshCache);

	}
}
