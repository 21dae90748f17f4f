/*
 * Contract for each OAuth provider: load the secret, build the authorization URL with its state,
 * then trade the callback code for a token and the token for user info.
 */
package telnerex.web.cloudConnector;

import telnerex.web.util.UrlString;

public interface OAuthProvider {
	public boolean populateAppSecret(final String appId);
	public void addParamToState(final String param);
	public void initStartURL();
	public boolean exchangeCodeForToken();
	public boolean exchangeTokenForUserInfo();
	public UrlString getStartURL();
	public String getUserInfo();
	public AccessTokenInfo getAccessTokenInfo();
	
	public void setAuthCode(String authCode);
	public void setClientId(final String appId);
	public void setRedirectURL();
	
}
