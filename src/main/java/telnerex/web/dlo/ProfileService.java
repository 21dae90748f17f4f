/*
 * Plans (profiles) as the pages read them.
 */
package telnerex.web.dlo;

import telnerex.msgs.web.App.ListPropertyLevels;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;

import jakarta.inject.Inject;

import java.io.Serializable;

public class ProfileService implements Serializable {
	private static final long serialVersionUID = 1L;

	@Inject
	private ServerBroker serverBroker;

	/** The plan's details (GET /v2/Plan/{id}) at the property level given. */
	public ProfileDetailResponse getProfileDetails(Integer planId, ListPropertyLevels propertyLevel) {
		RequestObject req = RequestObject.get("/v2/Plan/" + planId + "?propertyLevel=" + propertyLevel.getEnumValue());
		return serverBroker.getResponse(req, ProfileDetailResponse.class);
	}
}
