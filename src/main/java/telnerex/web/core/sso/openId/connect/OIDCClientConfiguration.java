package telnerex.web.core.sso.openId.connect;

/**
 * An OpenID Connect client (relying party) registered on the CommServe: its id, name, secret,
 * the provider's discovery endpoint, and the redirect URI of the request being built.
 */
public class OIDCClientConfiguration {

	private String clientId;
	private String clientName;
	private String clientSecret;
	private String discoveryEndpointUrl;
	private String redirectURI;

	public OIDCClientConfiguration() {
	}

	public OIDCClientConfiguration(OIDCClientConfiguration other) {
		clientId = other.clientId;
		clientName = other.clientName;
		clientSecret = other.clientSecret;
		discoveryEndpointUrl = other.discoveryEndpointUrl;
		redirectURI = other.redirectURI;
	}

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public String getClientName() {
		return clientName;
	}

	public void setClientName(String clientName) {
		this.clientName = clientName;
	}

	public String getClientSecret() {
		return clientSecret;
	}

	public void setClientSecret(String clientSecret) {
		this.clientSecret = clientSecret;
	}

	public String getDiscoveryEndpointUrl() {
		return discoveryEndpointUrl;
	}

	public void setDiscoveryEndpointUrl(String discoveryEndpointUrl) {
		this.discoveryEndpointUrl = discoveryEndpointUrl;
	}

	public String getRedirectURI() {
		return redirectURI;
	}

	public void setRedirectURI(String redirectURI) {
		this.redirectURI = redirectURI;
	}
}
