/*
 * Instance operations shared by the agents' pages: updating an instance's properties.
 */
package telnerex.web.commonForAllAgents;

import telnerex.msgs.web.App.GenericEntityResponse;
import telnerex.msgs.web.App.InstanceInformation;
import telnerex.msgs.web.App.UpdateInstancePropertiesRequest;
import telnerex.msgs.web.App.UpdateInstancePropertiesResponse;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;

import jakarta.inject.Inject;

import java.io.Serializable;

public class InstanceService implements Serializable {
	private static final long serialVersionUID = 1L;

	@Inject
	private ServerBroker serverBroker;

	/**
	 * Sends the instance's properties (POST /Instance/{id}, the entity as the association) and
	 * returns the first entry of the reply (its error code and string), or an entry with code 0
	 * where the reply lists none. The database and OS user passwords are not carried by this
	 * update: a caller that changes them passes them in the instance properties of its agent.
	 */
	public GenericEntityResponse updateInstance(GenericEntity instance, InstanceInformation instanceProperties, String password,
			String osUserPassword) {
		if (password != null || osUserPassword != null) {
			throw new IllegalArgumentException("Passwords are set in the instance properties of the agent");
		}
		UpdateInstancePropertiesRequest req = new UpdateInstancePropertiesRequest();
		req.getAssociation().getEntity().add(instance);
		req.setInstanceProperties(instanceProperties);
		UpdateInstancePropertiesResponse resp = serverBroker.getResponse(
				RequestObject.post("/Instance/" + instance.getInstanceId(), req), UpdateInstancePropertiesResponse.class);
		if (resp.getResponse().isEmpty()) {
			return new GenericEntityResponse().setErrorCode(0L);
		}
		return resp.getResponse().get(0);
	}
}
