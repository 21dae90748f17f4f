/*
 * Narrows the cloud-app clients from the entity service down to the two Google instance types. It
 * also fetches instance properties and discovery content by sending GET paths through the server
 * broker. The broker call builds the request and converts the reply to the message class it is
 * given. The methods share no state beyond the injected broker and entity service.
 */
package telnerex.web.gsuite;

import telnerex.msgs.web.App.CloudAppsClientInfo;
import telnerex.msgs.web.App.CloudAppsInstanceType;
import telnerex.msgs.web.App.DiscoveryContent;
import telnerex.msgs.web.App.GetInstancePropertiesResponse;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.entity.EntityService;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GSuiteService {

	private static Logger logger = LoggerFactory.getLogger(GSuiteService.class);

	@Inject
	ServerBroker serverBroker;

	@Inject
	private EntityService entityService;

	public List<CloudAppsClientInfo> getGSuiteClients() {
		List<CloudAppsClientInfo> cappsClientList = new ArrayList<>();
		List<CloudAppsClientInfo> gsuiteClientList = new ArrayList<>();
		// This replaces the empty list made above. A null or empty result takes the else branch
		// and returns a fresh empty list, so callers never receive null from this method.
		cappsClientList = entityService.getCAppsClients();
		if (cappsClientList != null && cappsClientList.size() > 0) {
			for (CloudAppsClientInfo client : cappsClientList) {
				// A client is kept only if its type is GOOGLE_DRIVE or GOOGLE_MAIL, and the kept
				// clients stay in their original order. For example, clients typed GOOGLE_DRIVE,
				// some other type and GOOGLE_MAIL yield a list of two.
				if ((client.getCloudAppsInstanceType().equals(CloudAppsInstanceType.GOOGLE_DRIVE))
						|| (client.getCloudAppsInstanceType().equals(CloudAppsInstanceType.GOOGLE_MAIL)))
					gsuiteClientList.add(client);
				logger.debug("G Suite pseudo clients received. Number of clients received is: {}",
						gsuiteClientList.size());
			}
			return gsuiteClientList;
		} else {
			logger.warn("No G Suite pseudo clients fetched");
			return new ArrayList<CloudAppsClientInfo>();
		}
	}

	public GetInstancePropertiesResponse getGSuiteInstanceDetails(Integer instanceId) {
		// An instanceId of 12 gives the path /instance/12, and a null id gives /instance/null.
		String api = "/instance/" + instanceId;
		GetInstancePropertiesResponse resp = serverBroker.getResponse(RequestObject.get(api),
				GetInstancePropertiesResponse.class);
		return resp;
	}

	/**
	 * Method used to fetch discovered users, groups, folders from GSuite
	 */
	public DiscoveryContent getGSuiteUsersGroups(Integer instanceId, Integer clientId, Integer eDiscoverType,
			Integer refreshCache) {
		// mode is always 0 and is sent as the version query parameter.
		int mode;
		mode = 0;
		logger.debug("Request to fetch discovered users/groups/folders for GSuite");
		DiscoveryContent gsuiteDiscoverInfoResp = serverBroker
				.getResponse(RequestObject.get(String.format(
						"/Instance/%s/CloudDiscovery?clientId=%s&eDiscoverType=%s&version=%s&refreshCache=%s",
						instanceId, clientId, eDiscoverType, mode, refreshCache)), DiscoveryContent.class);
		// A null reply is logged as an error and then returned as is, so the controller receives
		// null.
		if (gsuiteDiscoverInfoResp != null) {
			return (gsuiteDiscoverInfoResp);
		} else {
			logger.error("Discovery info empty for instance {}", instanceId);
			return gsuiteDiscoverInfoResp;
		}
	}

}
