/*
 * Saves a virtualization instance's settings as pseudo-client properties: an optional plain-text
 * cloud password is first copied into the credential field that matches the instance type, then
 * the instance info is posted to the client's properties. Only the first entry of the response
 * list is checked, and a non-zero error code there becomes a ServerException.
 */
package telnerex.web.commonForAllAgents;

import telnerex.msgs.web.App.GenericEntityResponse;
import telnerex.msgs.web.App.SetClientPropertiesRequest;
import telnerex.msgs.web.App.SetClientPropertiesResponse;
import telnerex.msgs.web.App.VirtualServerInstance;
import telnerex.msgs.web.Common.UserPassword;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;

import io.netty.util.internal.StringUtil;

import jakarta.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CloudDetailsService {

	private static Logger logger = LoggerFactory.getLogger(CloudDetailsService.class);

	@Inject
	ServerBroker serverBroker;

	public void setPseudoClientCloudDetails(String vsInstanceType, Integer clientId, String cloudPassword,
											VirtualServerInstance virtualServerInfo) {
		
		
		// Both the password and the type must be non-empty; otherwise the instance info is sent
		// exactly as received.
		if (!StringUtil.isNullOrEmpty(cloudPassword) && !StringUtil.isNullOrEmpty(vsInstanceType)) {
			// Types are matched case-insensitively by independent checks, so "amazon" sets the
			// Amazon secret key, and an unmatched type such as "VMWARE" leaves all credentials
			// unchanged.
			if (vsInstanceType.equalsIgnoreCase("AMAZON"))
				virtualServerInfo.getAmazonInstanceInfo().setSecretkey(cloudPassword.getBytes());
			if (vsInstanceType.equalsIgnoreCase("AZURE")) {
				UserPassword credentail = virtualServerInfo.getAzure().getCredentials();
				credentail.setPassword(cloudPassword.getBytes());
				virtualServerInfo.getAzure().setCredentials(credentail);
			}
			// For AZURE_V2 the password is applied only when a non-empty tenant id is present;
			// otherwise it is dropped.
			if (vsInstanceType.equalsIgnoreCase("AZURE_V2") && virtualServerInfo.getAzureResourceManager().getTenantId().length() > 0) {
				UserPassword credentail = virtualServerInfo.getAzureResourceManager().getCredentials();
				credentail.setPassword(cloudPassword.getBytes());
				virtualServerInfo.getAzureResourceManager().setCredentials(credentail);
			}
		}
		// The instance info sits under clientProperties, pseudoClientInfo and
		// virtualServerClientProperties in the request.
		SetClientPropertiesRequest clientReq = new SetClientPropertiesRequest();
		clientReq.getClientProperties().getPseudoClientInfo()
				.getVirtualServerClientProperties().setVirtualServerInstanceInfo(virtualServerInfo);

		RequestObject reqHolder = RequestObject.post("/Client/" + clientId, clientReq);
		SetClientPropertiesResponse clientPropertiesResponse = serverBroker.getResponse(reqHolder, SetClientPropertiesResponse.class);
		GenericEntityResponse clientEntityResponse = clientPropertiesResponse.getResponse().get(0);

		// A null first entry counts as success; a non-zero error code throws with the server's
		// error string.
		if (clientEntityResponse != null && clientEntityResponse.getErrorCode() != 0) {
			throw new ServerException(clientEntityResponse.getErrorString(), true);

		}

	}
}
