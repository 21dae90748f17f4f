/*
 * Runs the Facebook side of an OAuth authorization-code flow for login or backup. The caller sets
 * the client id and redirect URI, loads the decrypted client secret from the cloud connector
 * server, and builds the dialog URL, which carries a comma-separated state. After the callback it
 * sets the returned code, trades that code at the Graph token endpoint for an access token, and
 * uses the token to fetch the user's id and email. Every step reads or writes this instance's
 * fields, so one object serves one flow and the calls must follow that order.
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
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class OAuthFacebook implements OAuthProvider {
	// Facebook Related Def
	private static final String OAUTH_TYPE_LOGIN = "login";
	/**
	 * State values begin with the provider and the flow type; addParamToState appends further
	 * comma-separated items to them.
	 */
	private static final String OAUTH_STATE_PARAM_LOGIN = "Facebook,login";
	private static final String OAUTH_STATE_PARAM_BACKUP = "Facebook,backup";
	private static final String OAUTH_SCOPE_USER_EMAIL = "email";

	private static String RESPONSE_TYPE = "code";
	private static String BASE_URL = "https://www.facebook.com/dialog/oauth";
	/**
	 * The same endpoint serves both the code exchange and the long-lived token exchange; only the
	 * query parameters differ.
	 */
	private static String TOKEN_URL = "https://graph.facebook.com/oauth/access_token";
	private static String USERINFO_URL = "https://graph.facebook.com/me";
	private static String GRAPH_API_GRANT_TYPE = "grant_type";
	private static String FB_EXCHANGE_TOKEN = "fb_exchange_token";
	private static String FB_CLIENT_ID = "client_id";
	private static String FB_CLIENT_SECRET = "client_secret";
	private static String ACCESS_TOKEN = "access_token";

	/**
	 * Client id, secret and redirect URI must be set before initStartURL and exchangeCodeForToken,
	 * which read them at call time.
	 */
	private String CLIENT_ID;
	private String CLIENT_SECRET;
	private String DATA_SCOPE;
	/**
	 * Empty until setAuthCode supplies the code from the provider callback.
	 */
	private String AUTH_CODE;
	private String REDIRECT_URI;
	private String ACCESS_TYPE;
	private String STATE;

	/**
	 * Application record returned by the server; only its web secret is used here.
	 */
	private OAuthApplication appInfo;
	private UrlString START_URL;
	/**
	 * Null until a token exchange succeeds; exchangeTokenForUserInfo dereferences it.
	 */
	private AccessTokenInfo accessTokenInfo;
	/**
	 * Raw response body from the user info endpoint, left unparsed for the caller.
	 */
	private String userInfo;
	
	/**
	 * Resolved once per instance, when the object is created.
	 */
	private ServerBroker serverBroker = CVCoreUtil.lookup(ServerBroker.class);

	public OAuthFacebook(String type) {
		AUTH_CODE = "";
		// compareTo returns zero only on an exact match with "login"; every other type, such as
		// "backup", takes the backup state. A null type throws NullPointerException.
		STATE = ((type.compareTo(OAUTH_TYPE_LOGIN) == 0) ? OAUTH_STATE_PARAM_LOGIN : OAUTH_STATE_PARAM_BACKUP);
	}

	@Override
	public void addParamToState(final String param) {
		// Null or empty params are ignored; for example, "abc" turns "Facebook,login" into
		// "Facebook,login,abc". Call this before initStartURL, which copies the state into the
		// URL.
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
			// Asks the cloud connector server for the application by id; a non-zero error code is
			// turned into an exception so the shared catch returns false.
			RequestObject getGoogleAppReq = new RequestObject(Util.getBaseUrl() + "/CloudConnector" + "/Application/Open", appInfoReq);
			CCGetApplicationInfoResp servResp = serverBroker.getResponse(getGoogleAppReq, CCGetApplicationInfoResp.class);
			if (servResp.getError().getErrorCode() == 0) {
				// Only the first application in the response is used.
				appInfo = (OAuthApplication) servResp.getOauthApplications().get(0);
			} else {
				throw new Exception("Failure in fetching OAuth Application details");
			}
			CryptoHelper helper = new CryptoHelper();
			// The stored web secret is encrypted; its decrypted value becomes the client secret
			// sent to the token endpoint.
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
		// Builds the dialog URL from the current field values; later changes to state or redirect
		// URI don't reach START_URL until this runs again.
		UrlString paramString = new UrlString(BASE_URL);
		paramString.add("client_id=" + CLIENT_ID);
		paramString.add("redirect_uri=" + REDIRECT_URI);
		paramString.add("response_type=" + RESPONSE_TYPE);
		paramString.add("scope=" + DATA_SCOPE);
		paramString.add("state=" + STATE);

		START_URL = paramString;
	}

	@Override
	public boolean exchangeCodeForToken() {
		boolean flag = true;
		ArrayList<NameValuePair> parameters = new ArrayList<NameValuePair>(5);
		// The redirect URI must be the same one sent in the dialog URL, because OAuth checks that
		// it matches at both steps.
		parameters.add(new BasicNameValuePair("code", AUTH_CODE));
		parameters.add(new BasicNameValuePair("redirect_uri", REDIRECT_URI));
		parameters.add(new BasicNameValuePair("client_id", CLIENT_ID));
		parameters.add(new BasicNameValuePair("client_secret", CLIENT_SECRET));

		HttpClient httpclient = HttpClientBuilder.create().build();
		try {	
			// Parameters are URL-encoded as UTF-8 and sent as a GET query string.
			String parameterStr = URLEncodedUtils.format(parameters, "UTF-8");
			HttpGet httpget = new HttpGet(TOKEN_URL +"?"+parameterStr);
			HttpResponse response = httpclient.execute(httpget);
			HttpEntity entity = response.getEntity();
			if (entity != null) {
				String responseFromFacebook = EntityUtils.toString(entity);
				System.out.println("Response received from facebook");
				this.accessTokenInfo = new AccessTokenInfo();
				// response is of the form access_token=...&expires=...
				int lastIndex = responseFromFacebook.indexOf("&");
				// The token lies between the first '=' and the first '&', and the expiry follows
				// the last '='. For example, "access_token=abc&expires=5183" has '=' at index 12
				// and '&' at 16, so substring(13,16) gives "abc" and the expiry is "5183".
				String fbAccessToken = responseFromFacebook.substring(responseFromFacebook.indexOf("=")+1, lastIndex);
				String expir_time = responseFromFacebook.substring(responseFromFacebook.lastIndexOf("=")+1);
				this.accessTokenInfo.setAccess_token(fbAccessToken);
				this.accessTokenInfo.setExpires_in(expir_time);
			} else {
				// No body means no token, so the call reports failure.
				flag = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}
	
	/**
	 * Trades a short-lived token for a long-lived one through the fb_exchange_token grant. It
	 * returns true only when a body arrives and parses as JSON with an access_token. The new
	 * AccessTokenInfo replaces the old one and carries only the token, with no expiry. The method
	 * is not part of OAuthProvider, so callers need the concrete type, and the client secret must
	 * already be set.
	 */
	public boolean exchangeShortTokenForLongToken(final String token) {
		boolean flag = false;
		ArrayList<NameValuePair> parameters = new ArrayList<NameValuePair>(5);
		parameters.add(new BasicNameValuePair(GRAPH_API_GRANT_TYPE, FB_EXCHANGE_TOKEN));
		parameters.add(new BasicNameValuePair(FB_CLIENT_ID, CLIENT_ID));
		parameters.add(new BasicNameValuePair(FB_CLIENT_SECRET,CLIENT_SECRET));
		parameters.add(new BasicNameValuePair(FB_EXCHANGE_TOKEN, token));

		HttpClient httpclient = HttpClientBuilder.create().build();
		try {	
			String parameterStr = URLEncodedUtils.format(parameters, "UTF-8");
			HttpGet httpget = new HttpGet(TOKEN_URL +"?"+parameterStr);
			HttpResponse response = httpclient.execute(httpget);
			HttpEntity entity = response.getEntity();
			if (entity != null) {
				String responseFromFacebook = EntityUtils.toString(entity);
				// Unlike the code exchange, this response is parsed as JSON; a missing
				// access_token makes getString throw, and the catch leaves the result false.
				JSONObject jsonResponse = new JSONObject(responseFromFacebook);
				String accessToken = jsonResponse.getString(ACCESS_TOKEN);
				this.accessTokenInfo = new AccessTokenInfo();
				this.accessTokenInfo.setAccess_token(accessToken);
				flag = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	@Override
	public boolean exchangeTokenForUserInfo() {
		boolean flag = true;
		// Needs a prior token exchange, since accessTokenInfo is dereferenced without a null
		// check; a null token returns false without sending a request.
		if (this.accessTokenInfo.getAccess_token() == null) {
			flag = false;
		} else {
			UrlString paramString = new UrlString(USERINFO_URL);
			paramString.add("access_token="+accessTokenInfo.getAccess_token());
			// Asks the Graph API for only the id and email fields.
			paramString.add("fields=id,email");
			HttpClient httpclient = HttpClientBuilder.create().build();
			HttpGet httpget = new HttpGet(paramString.toString());
			try {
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
	
	/**
	 * Not in OAuthProvider; it lets a caller supply the secret directly instead of through
	 * populateAppSecret.
	 */
	public void setClientSecret(final String appSecret) {
		this.CLIENT_SECRET = appSecret;
	}

	@Override
	public void setRedirectURL() {
		// Built from the current request's server name, port and context path with a fixed http
		// scheme, so an active request must be held in RequestContext. The same value goes into
		// both the dialog URL and the token exchange.
		REDIRECT_URI = "http://" + RequestContext.getRequest().getServerName()
				+ ":" + RequestContext.getRequest().getServerPort()
				+ RequestContext.getRequest().getContextPath()
				+ "/oAuthCallback.do";

	}
}
