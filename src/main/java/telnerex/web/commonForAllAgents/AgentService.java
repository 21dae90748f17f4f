package telnerex.web.commonForAllAgents;

import telnerex.msgs.web.App.Associations;
import telnerex.msgs.web.App.GenericEntityResponse;
import telnerex.msgs.web.App.SetAgentPropertiesRequest;
import telnerex.msgs.web.App.SetAgentPropertiesResponse;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import jakarta.inject.Inject;

import java.io.Serializable;

public class AgentService implements Serializable {

	private static final long serialVersionUID = 1L;

	private static Logger logger = LoggerFactory.getLogger(AgentService.class);

	@Inject
	private ServerBroker serverBroker;

	/**
	 * Sends the agent properties of the request for the agent (application) appId of the client:
	 * POST /Agent, associated with that client and agent as the SQL cloud settings send it. The
	 * first reply entry's non-zero code becomes a ServerException with the server's message;
	 * fieldName and value only name the change in the log.
	 */
	public void updateAgentProperties(SetAgentPropertiesRequest req, int clientId, int appId, String fieldName, String value) {
		logger.debug("Updating {} {} of agent {} on client {}", fieldName, value, appId, clientId);
		GenericEntity idaEntity = new GenericEntity();
		idaEntity.set_type_(EntityType.APPTYPE_ENTITY);
		idaEntity.setClientId(clientId);
		idaEntity.setApplicationId(appId);
		Associations associations = new Associations();
		associations.getEntity().add(idaEntity);
		req.setAssociation(associations);
		SetAgentPropertiesResponse resp = serverBroker.getResponse(RequestObject.post("/Agent", req),
				SetAgentPropertiesResponse.class);
		if (resp != null && !resp.getResponse().isEmpty()) {
			GenericEntityResponse first = resp.getResponse().get(0);
			if (first != null && first.getErrorCode() != null && first.getErrorCode() != 0) {
				logger.error("Update of {} for agent {} on client {} failed: {}", fieldName, appId, clientId, first.getErrorString());
				throw new ServerException(first.getErrorString(), true);
			}
		}
	}
}
