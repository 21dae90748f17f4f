/*
 * Subclient operations shared by the agents' pages: creating a subclient, updating a subclient's
 * properties.
 */
package telnerex.web.commonForAllAgents;

import telnerex.msgs.web.App.CreateSubClientRequest;
import telnerex.msgs.web.App.CreateSubClientResponse;
import telnerex.msgs.web.App.GenericEntityResponse;
import telnerex.msgs.web.App.SubClientInfo;
import telnerex.msgs.web.App.UpdateSubClientPropertiesRequest;
import telnerex.msgs.web.App.UpdateSubClientPropertiesResponse;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.PlanEntity;
import telnerex.msgs.web.CvEntities.SubClientEntity;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;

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

	/**
	 * As updateSubclient(subclient, properties), with the subclient's description, its plan and a
	 * new name where given.
	 */
	public Long updateSubclient(GenericEntity subclient, SubClientInfo subclientProperties, String description, Integer planId,
			String newSubclientName) {
		if (description != null) {
			subclientProperties.getCommonProperties().setDescription(description);
		}
		if (planId != null) {
			subclientProperties.setPlanEntity(new PlanEntity().setPlanId(planId));
		}
		if (newSubclientName != null && !newSubclientName.isEmpty()) {
			subclientProperties.getSubClientEntity().setSubclientName(newSubclientName);
		}
		return updateSubclient(subclient, subclientProperties);
	}

	/**
	 * Creates a subclient (POST /Subclient) with its properties, its description where one is given
	 * and its plan where the id is above 0; the new subclient's id. A non-zero code in the reply
	 * becomes a ServerException with the server's message.
	 */
	public int createSubclient(SubClientEntity subclient, SubClientInfo subclientProperties, String description, int planId) {
		subclientProperties.setSubClientEntity(subclient);
		if (description != null && !description.isEmpty()) {
			subclientProperties.getCommonProperties().setDescription(description);
		}
		if (planId > 0) {
			subclientProperties.setPlanEntity(new PlanEntity().setPlanId(planId));
		}
		CreateSubClientRequest req = new CreateSubClientRequest();
		req.setSubClientProperties(subclientProperties);
		CreateSubClientResponse resp = serverBroker.getResponse(RequestObject.post("/Subclient", req), CreateSubClientResponse.class);
		if (resp.getResponse().getErrorCode(true) != 0) {
			throw new ServerException(resp.getResponse().getErrorCode().intValue(), resp.getResponse().getErrorString(), true);
		}
		return resp.getResponse().getEntity().getSubclientId();
	}
}
