/*
 * Handles the server side of an OpenID Connect login after the provider redirects back, with one
 * processor instance holding the state of a single login. processCodeFlowResponse parses the
 * callback, maps its state to a registered client, loads provider metadata and stores the code;
 * exchangeCodeForIdToken then trades the code for access and ID tokens. processToken verifies the
 * ID token into claims, verifyResponseClaims checks those claims, and fetchUserInfoFromProvider
 * calls the UserInfo endpoint with the access token. initializeWithIdToken is an alternative entry
 * that starts from an ID token already in hand. Each step relies on fields set by the steps before
 * it.
 */
package telnerex.web.core.sso.openId.connect;

import com.nimbusds.jwt.JWT;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.oauth2.sdk.AuthorizationCode;
import com.nimbusds.oauth2.sdk.AuthorizationCodeGrant;
import com.nimbusds.oauth2.sdk.ErrorObject;
import com.nimbusds.oauth2.sdk.ParseException;
import com.nimbusds.oauth2.sdk.TokenErrorResponse;
import com.nimbusds.oauth2.sdk.TokenRequest;
import com.nimbusds.oauth2.sdk.TokenResponse;
import com.nimbusds.oauth2.sdk.auth.ClientSecretBasic;
import com.nimbusds.oauth2.sdk.auth.Secret;
import com.nimbusds.oauth2.sdk.http.HTTPResponse;
import com.nimbusds.oauth2.sdk.id.ClientID;
import com.nimbusds.oauth2.sdk.token.AccessToken;
import com.nimbusds.oauth2.sdk.token.BearerAccessToken;
import com.nimbusds.openid.connect.sdk.AuthenticationErrorResponse;
import com.nimbusds.openid.connect.sdk.AuthenticationResponse;
import com.nimbusds.openid.connect.sdk.AuthenticationResponseParser;
import com.nimbusds.openid.connect.sdk.AuthenticationSuccessResponse;
import com.nimbusds.openid.connect.sdk.OIDCTokenResponse;
import com.nimbusds.openid.connect.sdk.OIDCTokenResponseParser;
import com.nimbusds.openid.connect.sdk.UserInfoErrorResponse;
import com.nimbusds.openid.connect.sdk.UserInfoRequest;
import com.nimbusds.openid.connect.sdk.UserInfoResponse;
import com.nimbusds.openid.connect.sdk.claims.UserInfo;
import com.nimbusds.openid.connect.sdk.op.OIDCProviderMetadata;

import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OpenIdConnectProcessor {

	private static Logger logger = LoggerFactory.getLogger(OpenIdConnectProcessor.class);
	/**
	 * Empty until a callback carrying a non-empty code has been processed.
	 */
	private String authCode;
	private OIDCClientConfiguration clientObj;
	/**
	 * Set only by processToken and read by verifyResponseClaims, so processToken must run first.
	 */
	private JWTClaimsSet claimsSet;
	private OIDCProviderMetadata providerMetadata;
	private AccessToken access_token;
	private JWT id_token;
	private UserInfo userInfo;
	
	/**
	 * Starts with an empty code and a blank configuration, which populateClientInfo later fills
	 * from the registered clients.
	 */
	public OpenIdConnectProcessor() {
		setAuthCode("");
		clientObj = new OIDCClientConfiguration();
	}
	
	/**
	 * Looks up the client id in the servlet context attribute "openIdConnnectClients" and copies
	 * its id, name, secret and discovery URL; the redirect URI is set separately. If the attribute
	 * is absent or the id is unknown, a null is dereferenced and a NullPointerException is thrown.
	 */
	private void populateClientInfo(String clientId, ServletContext servContext) {
		
		ConcurrentHashMap<String, OIDCClientConfiguration> clientNInfoMap = new ConcurrentHashMap<>();
		clientNInfoMap = (ConcurrentHashMap<String, OIDCClientConfiguration>) servContext.getAttribute("openIdConnnectClients");
		OIDCClientConfiguration clientConfig = clientNInfoMap.get(clientId);
		clientObj.setClientId(clientConfig.getClientId());
		clientObj.setClientName(clientConfig.getClientName());
		clientObj.setClientSecret(clientConfig.getClientSecret());
		clientObj.setDiscoveryEndpointUrl(clientConfig.getDiscoveryEndpointUrl());
	}
	
	private void setRedirectUrl(String redirectUrl) {
		clientObj.setRedirectURI(redirectUrl);
	}
	
	/**
	 * Client id, secret and redirect URI must all be non-empty. The secret is needed because the
	 * token request authenticates with HTTP Basic client credentials.
	 */
	private boolean areAllParamsGood() {
		if ( (clientObj.getClientId().length() == 0) ||
		     (clientObj.getClientSecret().length() == 0) ||
		     (clientObj.getRedirectURI().length() == 0) )
			return false;
		return true;
	}
	
	/**
	 * Loads the client and provider metadata around an existing ID token, so processToken and
	 * verifyResponseClaims can run without a code exchange.
	 */
	public boolean initializeWithIdToken(JWT idToken, String clientId, HttpServletRequest request) {
		populateClientInfo(clientId, request.getServletContext());
		setIdToken(idToken);
		if(!getInfoFromDiscoveryEndpoint()) {
			logger.error("[Error] : Failed to get Provider information from Discovery document");
			return false;
		}
		
		return true;
	}
	
	/**
	 * Overload for responses posted as a form: the parameters come from paramMap, and the request
	 * URL supplies only the base URI.
	 */
	public boolean processCodeFlowResponse(HttpServletRequest request, Map<String, List<String>> paramMap) {
		
		AuthenticationResponse authResp = null;
		try {
			logger.debug("Parsing Authentication response from OIDC Provider");
			authResp = AuthenticationResponseParser.parse(new URI(request.getRequestURL().toString()), 
					paramMap);
		} catch (ParseException | URISyntaxException e) {
			logger.error("[Error] : Unable to process Authentication response. Aborting flow");
			return false;
		} 
		
		return processAuthCodeResponse(authResp, request);
	}
	
	/**
	 * Overload for a redirect whose parameters are in the query string of requestURL itself.
	 */
	public boolean processCodeFlowResponse(String requestURL, HttpServletRequest request) {
		
		AuthenticationResponse authResp = null;
		try {
			logger.debug("Parsing Authentication response from OIDC Provider");
			authResp = AuthenticationResponseParser.parse(new URI(requestURL)); 
		} catch (ParseException | URISyntaxException e) {
			logger.error("[Error] : Unable to process Authentication response. Aborting flow");
			return false;
		} 
		
		return processAuthCodeResponse(authResp, request);
	}
	
	/**
	 * Any response that is not an error response is treated as a success. Its state must map back
	 * to a client id recorded when the request was built; otherwise the flow stops before any
	 * client data is loaded.
	 */
	private boolean processAuthCodeResponse(AuthenticationResponse authResp, HttpServletRequest request) {
		if(authResp instanceof AuthenticationErrorResponse) {
			ErrorObject error = ((AuthenticationErrorResponse) authResp).getErrorObject();
			logger.error("[Error] : Failed to obtain User Authorization." +
					" Failed with ErrorCode : " + error.getCode());
			return false;
		}
		
		AuthenticationSuccessResponse successResponse = (AuthenticationSuccessResponse) authResp;
		
		String clientId = OpenIdConnectUtil.getClientIdForState(request, successResponse.getState());
		if(clientId == null) {
			logger.error("[Error] : Failed to validate State. Aborting flow");
			return false;
		}
		
		populateClientInfo(clientId, request.getServletContext());
		// Rebuilds the same redirect URI used in the authentication request, because the token
		// request sends it again and OAuth requires the two to match.
		String redirectURI = request.getScheme() + "://" + request.getServerName() + ":" + 
				request.getServerPort() + request.getContextPath();
		setRedirectUrl(redirectURI + "/openIdConnectCallback.do");
		
		AuthorizationCode authCode = successResponse.getAuthorizationCode();
		// Discovery is fetched only once a non-empty code is present. The code is stored only
		// after the metadata loads, so a true result means both are in place.
		if(authCode != null && authCode.getValue().length() > 0) {
			if(!getInfoFromDiscoveryEndpoint()) {
				logger.error("[Error] : Failed to get Provider information from Discovery document");
				return false;
			}
			setAuthCode(authCode.getValue());
			logger.debug("OIDC Auth Code received");
			return true;
		}
		logger.error("[Error] : Invalid value for Auth code. Aborting flow");
		return false;
	}
	
	/**
	 * Requires an earlier processCodeFlowResponse that returned true, so that configuration,
	 * metadata and code are all set.
	 */
	public boolean exchangeCodeForIdToken() {
		
		if(!areAllParamsGood()) {
			logger.error("[Error] : Some parameters for OIDC might be invalid/missing. Aborting flow");
			return false;
		}
		
		if(getAuthCode().length() <= 0) {
			logger.error("[Error] : Could not find Auth code. Aborting flow");
			return false;
		}
		ClientID clientID = new ClientID(clientObj.getClientId());
        Secret clientSecret = new Secret(clientObj.getClientSecret());
        TokenResponse tokenResponse;
        HTTPResponse tokenHTTPResp=null;
    	AuthorizationCode code = new AuthorizationCode(getAuthCode()); 
        try {
        	
        	logger.debug("Preparing to fire request to Token Exchange Endpoint.");
        	// Posts the code and redirect URI to the provider's token endpoint, with the client id
        	// and secret in an HTTP Basic header.
        	TokenRequest tokenReq = new TokenRequest(providerMetadata.getTokenEndpointURI(), 
        	                                         new ClientSecretBasic(clientID, clientSecret), 
        	                                         new AuthorizationCodeGrant(code, 
        	                                        		                    new URI(clientObj.getRedirectURI())));
        	
    		tokenHTTPResp = tokenReq.toHTTPRequest().send();
    		
    		tokenResponse = null;
        } catch(Exception e) {
        	e.printStackTrace();
        	logger.error("[Error] : Failed to get Token from OIDC provider. Aborting flow.");
        	return false;
        }
        
        try {
        	logger.debug("Parsing Token response from OIDC Server");
			// The parser returns either an OIDC success response carrying tokens or an error
			// response; the error case is handled next.
			tokenResponse = OIDCTokenResponseParser.parse(tokenHTTPResp);
		} catch (ParseException e) {
			logger.error("[Error] : Failed to parse Token Information from response."+
					" Aborting flow");
			return false;
		}
        
        if(tokenResponse instanceof TokenErrorResponse) {
            ErrorObject error = ((TokenErrorResponse)tokenResponse).getErrorObject();
            logger.error("Proivder rejected Token Request. Failing with Error Code : " + 
            error.getCode());
            return false;
        }
        
        // The tokens are stored and the ID token is passed to verifyAndMarkTokenUsed before the
        // token type is checked. A non-Bearer response therefore still leaves both tokens set
        // while the method returns false.
        OIDCTokenResponse accessTokenResponse = (OIDCTokenResponse)tokenResponse;
        setAccessToken(accessTokenResponse.getOIDCTokens().getAccessToken());
        setIdToken(accessTokenResponse.getOIDCTokens().getIDToken());
        OpenIdConnectUtil.verifyAndMarkTokenUsed(getIdToken());
        logger.debug("Id Token received");
        logger.debug("Access Token received");
        // The token type is compared with "Bearer" ignoring case; any other type aborts the flow.
        if (accessTokenResponse.getOIDCTokens().getAccessToken().getType().getValue().compareToIgnoreCase("Bearer") != 0) {
        	logger.error("[Error] : Invalid Token_Type returned. Aborting flow");
        	return false;
        }
        return true;
	}
	
	/**
	 * Returns the verified claims and keeps them for verifyResponseClaims. The result is null when
	 * no ID token or metadata is loaded, and otherwise whatever verifyIdToken returns.
	 */
	public JWTClaimsSet processToken() {
		if(getIdToken() == null || getProviderMetadata() == null) {
			logger.error("[Error] : Could not find IdToken/Provider Information.");
			return null;
		}
		claimsSet = OpenIdConnectUtil.verifyIdToken(getIdToken(), providerMetadata);
		return claimsSet;
	}
	
	/**
	 * Must follow a successful exchangeCodeForIdToken, which sets the access token and metadata
	 * read here. The token value is wrapped again as a Bearer token for the UserInfo request.
	 */
	public boolean fetchUserInfoFromProvider() {
		URI userInfoEndpoint = providerMetadata.getUserInfoEndpointURI();
		
		BearerAccessToken accessToken = new BearerAccessToken(getAccessToken().getValue());
		HTTPResponse userinfoHTTPResp = null;
		UserInfoResponse userInfoResponse = null;
		try {
			logger.debug("Preparing to fire request to UserInfo endpoint");
			UserInfoRequest userInfoReq = new UserInfoRequest(userInfoEndpoint, accessToken);
			userinfoHTTPResp = userInfoReq.toHTTPRequest().send();
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("[Error]: Failed to get UserInfo from OIDC provider");
			return false;
		}
		try {
			logger.debug("Parsing UserInfo response from OIDC provider");
			userInfoResponse = UserInfoResponse.parse(userinfoHTTPResp);
		} catch (Exception e) {
			logger.error("[Error]: Failed to parse user info from OIDC response");
			return false;
		}
		
		if (userInfoResponse instanceof UserInfoErrorResponse) {
	        ErrorObject error = ((UserInfoErrorResponse)userInfoResponse).getErrorObject();
	        logger.error("OIDC Provider rejected UserInfo request. Failing with error code: "+ error.getCode());
	        return false;
	    }
		
		logger.debug("UserInfo retrieved from OIDC provider");
		// A non-error response is converted to its success form, and its claims are stored for
		// getUserInfo.
		UserInfo userInfo = userInfoResponse.toSuccessResponse().getUserInfo();
		setUserInfo(userInfo);
		return true;
	}
	
	/**
	 * Reloads the metadata from the configured discovery URL. On a null result the previous
	 * metadata is left unchanged and false is returned.
	 */
	public boolean getInfoFromDiscoveryEndpoint() {
		
		OIDCProviderMetadata metaData = OpenIdConnectUtil.getProviderMetadataFromDiscoveryEndpoint(clientObj.getDiscoveryEndpointUrl());
		if(metaData == null) {
			return false;
		}
		setProviderMetadata(metaData);
		return true;		
	}
	
	/**
	 * Passes the current configuration, the claims from processToken and the provider metadata to
	 * verifyClaims.
	 */
	public boolean verifyResponseClaims() {
		
		if (OpenIdConnectUtil.verifyClaims(clientObj, claimsSet, getProviderMetadata())) {
			logger.debug("Claims successfully verified.");
			return true;
		} 
		
		return false;
	}
	
	
	public void setAuthCode(String authCode) {
		this.authCode = authCode;
	}

	/**
	 * Never returns null, so callers can test the length directly.
	 */
	public String getAuthCode() {
		return (authCode == null)?"":authCode;
	}

	public AccessToken getAccessToken() {
		return access_token;
	}

	public JWT getIdToken() {
		return id_token;
	}

	public OIDCProviderMetadata getProviderMetadata() {
		return providerMetadata;
	}
	
	public UserInfo getUserInfo() {
		return userInfo;
	}

	private void setAccessToken(AccessToken access_token) {
		this.access_token = access_token;
	}

	private void setIdToken(JWT id_token) {
		this.id_token = id_token;
	}

	private void setProviderMetadata(OIDCProviderMetadata providerMetadata) {
		this.providerMetadata = providerMetadata;
	}

	private void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}
}
