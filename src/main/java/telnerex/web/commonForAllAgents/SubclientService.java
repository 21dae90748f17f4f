/*
 * Subclient operations shared by the agents' pages: updating a subclient's properties.
 */
package telnerex.web.commonForAllAgents;

import telnerex.msgs.web.App.GenericEntityResponse;
import telnerex.msgs.web.App.SubClientInfo;
import telnerex.msgs.web.App.UpdateSubClientPropertiesRequest;
import telnerex.msgs.web.App.UpdateSubClientPropertiesResponse;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;

import jakarta.inject.Inject;

import java.io.Serializable;

public class SubclientService implements Serializable {
	private static final long serialVersionUID = 1L;

	@Inject
	private ServerBroker serverBroker;

	/**
	 * Sends the subclient's properties (POST /Subclient/{id}, the entity as the association) and
	 * returns the error code of the first entry that reports one, or 0.
	 */
	public Long updateSubclient(GenericEntity subclient, SubClientInfo subclientProperties) {
		UpdateSubClientPropertiesRequest req = new UpdateSubClientPropertiesRequest();
		req.getAssociation().getEntity().add(subclient);
		req.setSubClientProperties(subclientProperties);
		UpdateSubClientPropertiesResponse resp = serverBroker.getResponse(
				RequestObject.post("/Subclient/" + subclient.getSubclientId(), req), UpdateSubClientPropertiesResponse.class);
		for (GenericEntityResponse entityResp : resp.getResponse()) {
			if (entityResp.getErrorCode(true) != 0) {
				return entityResp.getErrorCode();
			}
		}
		return 0L;
	}

	/**
	 * As updateSubclient(subclient, properties) for the subclient of the id given; without an
	 * entity, one naming just that subclient is sent as the association.
	 */
	public Long updateSubclient(GenericEntity subclient, SubClientInfo subclientProperties, Integer subclientId) {
		if (subclient == null) {
			subclient = new GenericEntity();
		}
		subclient.setSubclientId(subclientId);
		return updateSubclient(subclient, subclientProperties);
	}
}
