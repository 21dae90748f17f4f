package telnerex.web.cloudConnector;

/**
 * The token an OAuth provider grants for an authorization code, named as the providers' token
 * replies name their fields (Google's JSON is read straight into it): the access token, the
 * refresh token, and the lifetime in seconds as text.
 */
public class AccessTokenInfo {
	private String access_token;
	private String refresh_token;
	private String expires_in;

	public String getAccess_token() {
		return access_token;
	}

	public void setAccess_token(String access_token) {
		this.access_token = access_token;
	}

	public String getRefresh_token() {
		return refresh_token;
	}

	public String getExpires_in() {
		return expires_in;
	}

	public void setExpires_in(String expires_in) {
		this.expires_in = expires_in;
	}
}
