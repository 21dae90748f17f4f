/*
 * Runs the Google side of an OAuth authorization-code flow for login or backup. The caller sets
 * the client id and redirect URI, loads the decrypted secret, and builds the authorization URL;
 * after the callback it trades the code for a token and the token for user info. The constructor
 * fixes the state, access type and scope according to the flow type. The token exchange posts a
 * form and maps the JSON reply onto AccessTokenInfo, while the user info call keeps the raw body.
 * All steps share this instance's fields, so the calls must follow that order.
 */
package telnerex.web.cloudConnector;

import telnerex.msgs.web.App.CCGetApplicationInfoReq;
import telnerex.msgs.web.App.CCGetApplicationInfoResp;
import telnerex.msgs.web.App.OAuthApplication;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.util.CryptoHelper;
import telnerex.web.util.UrlString;

import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class OAuthGoogle implements OAuthProvider {
	// Google Related Def
	private static final String OAUTH_TYPE_LOGIN = "login";
	private static final String OAUTH_STATE_PARAM_LOGIN = "Google,login";
	private static final String OAUTH_STATE_PARAM_BACKUP = "Google,backup";
	/**
	 * Backup asks for offline access, which in Google's OAuth lets it return a refresh token;
	 * login asks for online access.
	 */
	private static final String OAUTH_ACCESS_PARAM_BACKUP = "offline";
	private static final String OAUTH_ACCESS_PARAM_LOGIN = "online";
	private static final String OAUTH_SCOPE_USER_EMAIL = "https://www.googleapis.com/auth/userinfo.email";
	private static final String OAUTH_SCOPE_USER_PROFILE = "https://www.googleapis.com/auth/userinfo.profile";
	private static final String OAUTH_SCOPE_USER_MAIL = "https://mail.google.com/mail/feed/atom";

	private static String GRANT_TYPE = "authorization_code";
	private static String RESPONSE_TYPE = "code";
	private static String APPROVAL_PROMPT = "auto";
	private static String BASE_URL = "https://accounts.google.com/o/oauth2/auth";
	private static String TOKEN_URL = "https://accounts.google.com/o/oauth2/token";
	private static String USERINFO_URL = "https://www.googleapis.com/oauth2/v1/userinfo";

	/**
	 * Set by setClientId, populateAppSecret and setRedirectURL before initStartURL and
	 * exchangeCodeForToken read them.
	 */
	private String CLIENT_ID;
	private String CLIENT_SECRET;
	private String DATA_SCOPE;
	private String AUTH_CODE;
	private String REDIRECT_URI;
	private String ACCESS_TYPE;
	private String STATE;

	private OAuthApplication appInfo;
	private UrlString START_URL;
	/**
	 * Null until exchangeCodeForToken receives a body.
	 */
	private AccessTokenInfo accessTokenInfo;
	private String userInfo;
	
	private ServerBroker serverBroker = CVCoreUtil.lookup(ServerBroker.class);

	public OAuthGoogle(String type) {
		AUTH_CODE = "";
		String dataScopeType = "";
		// Only an exact "login" selects the email scope and online access; any other type gets the
		// backup state, offline access, and the email, profile and mail scopes.
		if (type.compareTo(OAUTH_TYPE_LOGIN) == 0) {
			this.STATE = OAUTH_STATE_PARAM_LOGIN;
			this.ACCESS_TYPE = OAUTH_ACCESS_PARAM_LOGIN;
			dataScopeType = OAUTH_SCOPE_USER_EMAIL;
		} else {
			this.STATE = OAUTH_STATE_PARAM_BACKUP;
			this.ACCESS_TYPE = OAUTH_ACCESS_PARAM_BACKUP;
			dataScopeType = OAUTH_SCOPE_USER_EMAIL+OAUTH_SCOPE_USER_PROFILE
					+OAUTH_SCOPE_USER_MAIL;
		}

		DATA_SCOPE = dataScopeType;
	}

	@Override
	public void addParamToState(final String param) {
		// Null or empty params are ignored; for example, "abc" turns "Google,login" into
		// "Google,login,abc". This must run before initStartURL.
		if (param != null && param.length() > 0) {
			System.out.println("Adding Param to State : " + param);
			STATE += "," + param;
		}
	}
	
	@Override
	public boolean populateAppSecret(final String appId) {
		if (appId == null || appId.length() <= 0) {
			System.out.println("No AppId found in request");
			return false;
		}
		try {
			CCGetApplicationInfoReq appInfoReq = new CCGetApplicationInfoReq();
			appInfoReq.getAppIds(true).add(appId);
			// A non-zero error code becomes an exception so the catch returns false; only the
			// first returned application is used.
			RequestObject getGoogleAppReq = new RequestObject(Util.getBaseUrl() + "/CloudConnector" + "/Application/Open", appInfoReq);
			CCGetApplicationInfoResp servResp = serverBroker.getResponse(getGoogleAppReq, CCGetApplicationInfoResp.class);
			if (servResp.getError().getErrorCode() == 0) {
				appInfo = (OAuthApplication) servResp.getOauthApplications().get(0);
			} else {
				throw new Exception("Failure in fetching OAuth Application details");
			}
			CryptoHelper helper = new CryptoHelper();
			// Decrypts the stored web secret into the client secret used at the token endpoint.
			CLIENT_SECRET = helper.decrypt(appInfo.getAppSecretForWeb(), null, null);
			System.out.println("App secret populated");
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	@Override
	public void initStartURL() {
		// Copies the current scope, access type, redirect URI, client id and state into START_URL;
		// later field changes need another call to take effect.
		UrlString paramString = new UrlString(BASE_URL);
		paramString.add("scope=" + DATA_SCOPE);
		paramString.add("response_type=" + RESPONSE_TYPE);
		paramString.add("access_type=" + ACCESS_TYPE);
		paramString.add("redirect_uri=" + REDIRECT_URI);
		paramString.add("client_id=" + CLIENT_ID);
		paramString.add("approval_prompt=" + APPROVAL_PROMPT);
		paramString.add("state=" + STATE);

		START_URL = paramString;
	}

	@Override
	public boolean exchangeCodeForToken() {
		boolean flag = true;
		ArrayList<NameValuePair> parameters = new ArrayList<NameValuePair>(5);
		// Google's token endpoint takes these as a UTF-8 form body in a POST with grant_type
		// authorization_code; the redirect URI must equal the one in the authorization URL.
		parameters.add(new BasicNameValuePair("code", AUTH_CODE));
		parameters.add(new BasicNameValuePair("client_id", CLIENT_ID));
		parameters.add(new BasicNameValuePair("client_secret", CLIENT_SECRET));
		parameters.add(new BasicNameValuePair("redirect_uri", REDIRECT_URI));
		parameters.add(new BasicNameValuePair("grant_type", GRANT_TYPE));

		HttpPost httppost = new HttpPost(TOKEN_URL);

		try {
			httppost.setEntity(new UrlEncodedFormEntity(parameters, "UTF-8"));

			HttpClient httpclient = HttpClientBuilder.create().build();
			HttpResponse response = httpclient.execute(httppost);
			HttpEntity entity = response.getEntity();
			if (entity != null) {
				String responseFromGoogle = EntityUtils.toString(entity);
				System.out.println("Response received from Google");
				// The JSON reply is mapped onto AccessTokenInfo through CVCoreUtil; a missing body
				// means failure.
				this.accessTokenInfo = (AccessTokenInfo) CVCoreUtil.getRespObjectFromJson(
						AccessTokenInfo.class, responseFromGoogle);
			} else {
				flag = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	@Override
	public boolean exchangeTokenForUserInfo() {
		boolean flag = true;
		// Needs a successful token exchange first, since accessTokenInfo is dereferenced directly;
		// a null token returns false without sending a request.
		if (this.accessTokenInfo.getAccess_token() == null) {
			flag = false;
		} else {
			UrlString paramString = new UrlString(USERINFO_URL);
			// The token travels as a query parameter, and the reply body is stored unparsed in
			// userInfo.
			paramString.add("access_token="+accessTokenInfo.getAccess_token());

			HttpGet httpget = new HttpGet(paramString.toString());
			try {
				HttpClient httpclient = HttpClientBuilder.create().build();
				HttpResponse response = httpclient.execute(httpget);

				HttpEntity entity = response.getEntity();
				if (entity != null) {
					userInfo = EntityUtils.toString(entity);
				} else {
					flag = false;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return flag;
	}

	@Override
	public void setAuthCode(String authCode) {
		AUTH_CODE = authCode;
	}

	@Override
	public UrlString getStartURL() {
		return START_URL;
	}

	@Override
	public String getUserInfo() {
		return userInfo;
	}

	@Override
	public AccessTokenInfo getAccessTokenInfo() {
		return this.accessTokenInfo;
	}

	@Override
	public void setClientId(final String appId) {
		this.CLIENT_ID = appId;
	}

	@Override
	public void setRedirectURL() {
		// Uses the current request's server name, port and context path with a fixed http scheme,
		// so it must run while RequestContext holds a request.
		REDIRECT_URI = "http://" + RequestContext.getRequest().getServerName()
				+ ":" + RequestContext.getRequest().getServerPort()
				+ RequestContext.getRequest().getContextPath()
				+ "/oAuthCallback.do";

	}
}
