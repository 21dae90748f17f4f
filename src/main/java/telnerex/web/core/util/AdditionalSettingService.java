/*
 * Sends a user's property update to the server: the request is posted to the base URL plus "User/"
 * and the id, and ServerBroker turns the reply into an UpdateUserPropertiesResponse that is
 * returned unchanged.
 */
package telnerex.web.core.util;

import telnerex.msgs.web.App.UpdateUserPropertiesRequest;
import telnerex.msgs.web.App.UpdateUserPropertiesResponse;
import telnerex.web.core.Util;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;

import jakarta.inject.Inject;

public class AdditionalSettingService {

    /**
     * Filled in by the container; an instance made with the plain constructor outside injection
     * has no broker.
     */
    @Inject
    private ServerBroker serverBroker;

    public AdditionalSettingService() {
    }

    public UpdateUserPropertiesResponse setAdditionalSettings(UpdateUserPropertiesRequest updateUserPropertiesRequest, Integer userId) {
        RequestObject reqObj = RequestObject.post(Util.getBaseUrl() + "User/" + userId, updateUserPropertiesRequest);
        UpdateUserPropertiesResponse resp =
                serverBroker.getResponse(reqObj, UpdateUserPropertiesResponse.class);
        return resp;
    }

}
