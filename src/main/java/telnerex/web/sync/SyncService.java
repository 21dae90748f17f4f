/*
 * Looks up the local sync user profile tied to a client by asking the server for that client's
 * user profiles. getUserProfileListForClient builds and sends the request, and
 * getAssociatedSyncProfile reads the first entry of the reply.
 */
package telnerex.web.sync;

import telnerex.msgs.web.App.GetClientUserProfileReq;
import telnerex.msgs.web.App.GetClientUserProfileResp;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.web.core.DefaultService;
import telnerex.web.core.Util;
import telnerex.web.core.net.RequestObject;

public class SyncService extends DefaultService {

	private static final String GET_CLIENT_USER_PROFILE_API_CV_SYNC = "GetClientUserProfile";
	
	public String getAssociatedSyncProfile(int clientId, String clientName){
		String associatedSyncProfile = null;
		GetClientUserProfileResp clientUserProfileResp = getUserProfileListForClient(clientId, clientName);
		// The result stays null when there is no response, the profile list is empty, or the first
		// entry has no profile map. Only the first entry is read and any later ones are ignored.
		if(clientUserProfileResp != null && !clientUserProfileResp.getClientUserProfiles().isEmpty() && clientUserProfileResp.getClientUserProfiles().get(0).getUserProfileMap() != null){
			associatedSyncProfile = clientUserProfileResp.getClientUserProfiles().get(0).getUserProfileMap().getLocalUserProfile();
		}
        return associatedSyncProfile;
	}

	public GetClientUserProfileResp getUserProfileListForClient(int clientId, String cvClientName) {
        GetClientUserProfileReq req = new GetClientUserProfileReq();
        ClientEntity info = new ClientEntity();
        // Both the id and the name are sent exactly as given, with no check on either.
        info.setClientId(clientId);
        info.setClientName(cvClientName);
        req.setClient(info);
        String baseUrl = Util.getBaseUrl();
        // The endpoint is the base URL with the operation name appended directly, so the base URL
        // must already end where the operation name should begin.
        RequestObject reqHolder = new RequestObject(baseUrl + GET_CLIENT_USER_PROFILE_API_CV_SYNC, req);
        // serverBroker is not declared in this class, and the reply is parsed into the response
        // type passed here.
        GetClientUserProfileResp clientUserProfileResp =  serverBroker.getResponse(reqHolder, GetClientUserProfileResp.class);
        return clientUserProfileResp;
    }
}
