/*
 * Builds the browser redirect URL that starts an OpenID Connect login for one configured client.
 * The constructor stores the client configuration and loads the provider's metadata from its
 * discovery endpoint once. Each createAuthenticationRequest call sets the callback URI from the
 * current request and checks the required settings. It then builds the request with a fresh state
 * and nonce, records the state against the client id, and returns the URL, or null on any failure.
 */
package telnerex.web.core.sso.openId.connect;

import com.nimbusds.oauth2.sdk.ResponseMode;
import com.nimbusds.oauth2.sdk.ResponseType;
import com.nimbusds.oauth2.sdk.Scope;
import com.nimbusds.oauth2.sdk.id.ClientID;
import com.nimbusds.oauth2.sdk.id.State;
import com.nimbusds.openid.connect.sdk.AuthenticationRequest;
import com.nimbusds.openid.connect.sdk.Nonce;
import com.nimbusds.openid.connect.sdk.OIDCScopeValue;
import com.nimbusds.openid.connect.sdk.op.OIDCProviderMetadata;

import jakarta.servlet.http.HttpServletRequest;

import java.net.URI;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OidcAuthRequestGenerator {
	private static Logger logger = LoggerFactory.getLogger(OidcAuthRequestGenerator.class);
	private OIDCClientConfiguration clientObj;
	private OIDCProviderMetadata providerMetadata;

	public OidcAuthRequestGenerator(OIDCClientConfiguration clientInfo) {
		// The redirect URI set for each request goes onto this object, not onto clientInfo.
		clientObj = new OIDCClientConfiguration(clientInfo);
		populateProviderMetadata();
	}
	
	private void populateProviderMetadata() {
		// Fetched once at construction and reused for every request this generator builds.
		providerMetadata = OpenIdConnectUtil.getProviderMetadataFromDiscoveryEndpoint(clientObj.getDiscoveryEndpointUrl());
	}
	
	/**
	 * All three values must be non-empty. The redirect URI is always set just before this check,
	 * so in practice it guards the client id and the discovery URL.
	 */
	private boolean areAllParamsGood() {
		if ( (clientObj.getClientId().length() > 0) &&
			 (clientObj.getRedirectURI().length() > 0) &&
			 (clientObj.getDiscoveryEndpointUrl().length() > 0) )
			return true;
		return false;
	}
	
	public String createAuthenticationRequest(HttpServletRequest request) {
		
		String redirectURI = request.getScheme() + "://" + request.getServerName() + ":" + 
				request.getServerPort() + request.getContextPath();
		clientObj.setRedirectURI(redirectURI + "/openIdConnectCallback.do");
		
		if (!areAllParamsGood()) {
			logger.error("[Error] : Some parameters for OIDC might be invalid/missing. Aborting flow");
			return null;
		}
		
		try {
			
			// The library generates random state and nonce values for each request. The state is
			// matched later on the callback to find the client id.
			State state = new State();

			Nonce nonce = new Nonce();

			Scope scope = new Scope();
			scope.add(OIDCScopeValue.OPENID);
			scope.add(OIDCScopeValue.EMAIL);
			scope.add(OIDCScopeValue.PROFILE);
			
			// The plain authorization code flow is preferred. If the provider's advertised
			// response types do not include exactly "code", the request asks for "code id_token"
			// instead.
			ResponseType responseType = new ResponseType(new ResponseType.Value("code"));
			if(!providerMetadata.getResponseTypes().contains(responseType)) {
				logger.debug("OIDC provider for client [" + clientObj.getClientName() + "] doesn't support response type [code]." + " Using [code id_token]");
				responseType.add(new ResponseType.Value("id_token"));
			}
			
			// Asks the provider to post its response as a form to the callback. login_hint carries
			// the OIDC_username request attribute when present, and an empty string otherwise.
			AuthenticationRequest authenticationRequest = new AuthenticationRequest.Builder(responseType, scope, new ClientID(clientObj.getClientId()),
					new URI(clientObj.getRedirectURI())).
					responseMode(ResponseMode.FORM_POST).
					nonce(nonce).
					state(state).
					loginHint((request.getAttribute("OIDC_username") != null) ? 
							request.getAttribute("OIDC_username").toString(): "").
					endpointURI(providerMetadata.getAuthorizationEndpointURI()).
					build();
			
			// Recorded against this client id before returning, so the callback handler can map
			// the returned state back to this client's configuration.
			OpenIdConnectUtil.placeStateInTomcatContext(request, state, clientObj.getClientId());
			logger.debug("Created OpenId Connect Authentication request URL. Redirecting to Browser.");
			logger.debug("Redirect URL : " +  authenticationRequest.toURI().toString());
			return authenticationRequest.toURI().toString();
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

}
