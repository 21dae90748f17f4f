/*
 * Runs two OAuth 2.0 authorization-code logins to Salesforce for users already logged into this
 * application: one for users whose email ends in a fixed domain suffix (the employee flow) and one
 * for everyone else (the partner flow). getCSDTOAuthLoginUrl gives the browser the authorize URL.
 * Salesforce then calls back with a code, which the callback handlers exchange for tokens before
 * fetching the user's profile and redirecting to a result page. The tokens, instance endpoint and
 * profile are kept in the HTTP session, and the two JSON data handlers return nothing until a
 * callback has succeeded in that session.
 */
package telnerex.web.cloudservices.edc;

import com.nimbusds.oauth2.sdk.AuthorizationCode;
import com.nimbusds.oauth2.sdk.AuthorizationCodeGrant;
import com.nimbusds.oauth2.sdk.ErrorObject;
import com.nimbusds.oauth2.sdk.ParseException;
import com.nimbusds.oauth2.sdk.RefreshTokenGrant;
import com.nimbusds.oauth2.sdk.TokenErrorResponse;
import com.nimbusds.oauth2.sdk.TokenRequest;
import com.nimbusds.oauth2.sdk.TokenResponse;
import com.nimbusds.oauth2.sdk.auth.ClientSecretBasic;
import com.nimbusds.oauth2.sdk.auth.Secret;
import com.nimbusds.oauth2.sdk.http.HTTPResponse;
import com.nimbusds.oauth2.sdk.id.ClientID;
import com.nimbusds.oauth2.sdk.token.BearerAccessToken;
import com.nimbusds.oauth2.sdk.token.RefreshToken;
import com.nimbusds.openid.connect.sdk.OIDCTokenResponse;
import com.nimbusds.openid.connect.sdk.OIDCTokenResponseParser;
import com.nimbusds.openid.connect.sdk.UserInfoErrorResponse;
import com.nimbusds.openid.connect.sdk.UserInfoRequest;
import com.nimbusds.openid.connect.sdk.UserInfoResponse;
import com.nimbusds.openid.connect.sdk.claims.UserInfo;

import telnerex.msgs.web.App.SalesforceAccount;
import telnerex.web.cloudservices.edc.entity.SDTPartnerDealRegistrations;
import telnerex.web.cloudservices.edc.entity.SDTSalesForceAccount;
import telnerex.web.cloudservices.edc.entity.SDTSalesForceAccountOpps;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LoginContext;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Per-user OAuth state lives in the HTTP session under the two attribute keys below, not in
 * fields. Each handler decides between employee and partner configuration by calling isCVEmployee
 * on every request.
 */
@MultiRequestHandler
public class SDTSalesForceOAuthHandler extends DefaultHandler {
    @Inject
    private static CVConfig cvConfig = CVCoreUtil.lookup(CVConfig.class);

    /**
     * Session attribute name for the SalesforceAccount holding the access token, refresh token and
     * instance endpoint. The data handlers read it, and a failed refresh removes it.
     */
    private String CSDT_SALES_FORCE_ACC = "CSDT_SALES_FORCE_ACC";
    /**
     * Session attribute name for the UserInfo from the last successful profile lookup. It is
     * removed together with the account.
     */
    private String CSDT_SALES_FORCE_LOGGEDIN_USER = "CSDT_SALES_FORCE_LOGGEDIN_USER";

    @Inject
    LoginContext loginContext;
    private static Logger logger = LoggerFactory.getLogger(SDTSalesForceOAuthHandler.class);

    @RequestHandlerMethod(url = "sdtSFOAuthCallBack.do", requestMethod = RequestMethod.GET)
    public void salesForceOAuthHandler(@ReqParam String code) throws IOException{

        // Computed once so that the access check and the later token and userinfo calls all use
        // the same flow.
        boolean isCVEmployee = isCVEmployee();

        // Only a logged-in employee may use this callback. Anyone else is redirected to the error
        // page before the code is used.
        if(!isCVEmployee || !loginContext.isLoggedIn()){
            
            redirectToError("User not authorized to do this operation");

            return;
        }

        logger.info("CSDT:: Code received from salesforce");
        SalesforceAccount sfAccount = new SalesforceAccount();
        sfAccount.setAuthCode(code);
        // The token endpoint requires the redirect_uri in the code exchange to equal the one in
        // the authorize request. Both come from GetRedirectURI, so changing one means changing the
        // other.
        sfAccount.setRedirectUrl(GetRedirectURI());
        sfAccount.setConsumerId(GetSFOAuthClientId()); //get from config
        // The secret is kept as bytes and turned back into a String in
        // GetAccessTokenFromSalesForce using the same default charset.
        sfAccount.setConsumerSecret(GetSFOAuthClientSecret().getBytes()); //get from config

        // The token exchange must run first: it stores the account in session and sets the token
        // that GetUserInformation sends as its bearer credential.
        if(GetAccessTokenFromSalesForce(sfAccount, isCVEmployee))
        {
            // Only reached with a fresh token. A false result here means the profile request
            // failed or was rejected, and the tokens already stored in session stay there.
            if(GetUserInformation(sfAccount, isCVEmployee))
            {
                redirectToSuccess();
            }
            else
            {
                redirectToError("Login falied");
            }
        }
        else
        {
            logger.error("CSDT salesforce oauth error: Unable to get access token to get user info");
            redirectToError("Unable to get access token to get user info");
        }
    }

    @RequestHandlerMethod(url = "sdtPartnerOAuthCallBack.do", requestMethod = RequestMethod.GET)
    public void PartnerPortalOAuthHandler(@ReqParam String code) throws IOException{

        boolean isCVEmployee = isCVEmployee();

        // This is the inverse of the employee check, so this callback accepts only logged-in users
        // outside the employee domain.
        if(isCVEmployee || !loginContext.isLoggedIn()){
            
            redirectToError("User not authorized to do this operation");

            return;
        }

        logger.info("CSDT:: Code received from salesforce");
        SalesforceAccount sfAccount = new SalesforceAccount();
        sfAccount.setAuthCode(code);
        // Partner flow values: a redirect URI, client id and secret different from the employee
        // callback, matching what GetPartnerOAuthRedirectLoginURL sent.
        sfAccount.setRedirectUrl(GetPartnerPortalRedirectURI());
        sfAccount.setConsumerId(GetPartnerOAuthClientId()); //get from config
        sfAccount.setConsumerSecret(GetPartnerOAuthClientSecret().getBytes()); //get from config

        // Passing false makes the token and userinfo requests go to the partner portal URLs.
        if(GetAccessTokenFromSalesForce(sfAccount, isCVEmployee))
        {
            if(GetUserInformation(sfAccount, isCVEmployee))
            {
                redirectToSuccess();
            }
            else
            {
                redirectToError("Login falied");
            }
        }
        else
        {
            logger.error("CSDT salesforce oauth error: Unable to get access token to get user info");
            redirectToError("Unable to get access token to get user info");
        }
    }

    @RequestHandlerMethod(
        url = "sdtGetOppFromSalesForce.do",
        requestMethod = RequestMethod.GET
    )
    @RespBody(contentType = RespBody.ContentType.JSON)
    public ClientResp GetSalesForceOpportunities(@ReqParam(required = false)String accountId){

        // Starts as success. A caller with no session account, or with no opportunities found,
        // still gets a success response, just without the opportunities key.
        ClientResp response = new ClientResp();
        response.setSuccessResponse();

        if(!isCVEmployee() || !loginContext.isLoggedIn()){
            
            response.setErrorResponse("User not authorized to perform this operation");

            return response;
        }

        // Null until a callback in this session has exchanged a code. In that case the success
        // response goes back empty.
        SalesforceAccount sfAcc = getSalesForceAccountFromSession();

        if(sfAcc != null)
        {
            // accountId is optional. When given, it is URL-encoded and appended to the configured
            // opportunity path.
            SDTSalesForceAccountOpps sfaccounts = GetOpportunitiesFromSalesForce(sfAcc, accountId);
            
            if(sfaccounts != null && sfaccounts.getAccountresults() != null && sfaccounts.getAccountresults().size() > 0)
            {
                // Only the first account result is used. Opportunities from any further results
                // are ignored.
                SDTSalesForceAccount sdtsfacc = sfaccounts.getAccountresults().get(0);

                if(sdtsfacc != null && sdtsfacc.getOpportunities() != null && sdtsfacc.getOpportunities().size() > 0)
                {
                    response.addData("opportunities", sdtsfacc.getOpportunities());
                }
            }
        }

        return response;
    }

    @RequestHandlerMethod(
        url = "sdtGetDealRegistrations.do",
        requestMethod = RequestMethod.GET
    )
    @RespBody(contentType = RespBody.ContentType.JSON)
    public ClientResp GetPartnerDealRegistrations(){

        ClientResp response = new ClientResp();
        response.setSuccessResponse();

        // Partner-only endpoint: employees and anonymous users get an error response.
        if(isCVEmployee() || !loginContext.isLoggedIn()){
            response.setErrorResponse("User not authorized to perform this operation");

            return response;
        }

        SalesforceAccount sfAcc = getSalesForceAccountFromSession();

        if(sfAcc != null)
        {
            // Returns null when the remote call fails, which leaves the response as an empty
            // success.
            SDTPartnerDealRegistrations dealRegistrations = GetDealRegistrations(sfAcc);
            
            if(dealRegistrations != null && dealRegistrations.getDealRegistrations() != null && dealRegistrations.getDealRegistrations().size() > 0)
            {
                response.addData("dealRegistrations", dealRegistrations.getDealRegistrations());
                
            }
        }

        return response;
    }


    @RequestHandlerMethod(url="getCSDTOAuthLoginConfig.do", requestMethod=RequestMethod.GET)
    @RespBody(contentType=RespBody.ContentType.JSON)
    public ClientResp getCSDTOAuthLoginUrl() {
        ClientResp response = new ClientResp();

        // Stays false unless a stored token still passes a live userinfo call.
        boolean isLoggedin = false;

        boolean isCVEmployee = isCVEmployee();

        try {
            

            if(isCVEmployee){

                SalesforceAccount sfAcc = getSalesForceAccountFromSession();

                // A stored non-empty token is checked by calling the userinfo endpoint. An expired
                // or revoked token makes that call fail and reports false, while a successful call
                // also replaces the UserInfo in session.
                if(sfAcc != null && sfAcc.getToken().length > 0){
                    
                    if(GetUserInformation(sfAcc, isCVEmployee)){
                        isLoggedin = true;
                    }
                }

                response.addData("userAlreadyLoggedIn", isLoggedin);
                // The authorize URL is always returned, whether or not the user is already logged
                // in, so the client can start a fresh login.
                response.addData("oauthUrl", GetSalesforceOAuthRedirectLoginURL());

            }else{

                SalesforceAccount sfAcc = getSalesForceAccountFromSession();

                // Same check as the employee branch, but the flag passed makes GetUserInformation
                // use the partner userinfo URL.
                if(sfAcc != null && sfAcc.getToken().length > 0){
                    
                    if(GetUserInformation(sfAcc, isCVEmployee)){
                        isLoggedin = true;
                    }
                }

                response.addData("userAlreadyLoggedIn", isLoggedin);
                // Points the browser at the partner portal authorize endpoint with the partner
                // client id and callback.
                response.addData("oauthUrl", GetPartnerOAuthRedirectLoginURL());

            }
            
        } catch (Exception e) {
            // Any exception from either branch ends with an error response; data added before the
            // exception is not cleared.
            logger.error("Exception while getting links: ", e);
            response.setErrorResponse("Unable to get login url, please talk to admin.");
            return response;
        }
       
        return response;
    }


    private void redirectToSuccess() throws IOException
    {
        // The relative target is resolved by the browser against the current request path, so the
        // page is expected next to the callback URL.
        getResponse().sendRedirect("CSDTOAuthCallBackp.jsp?oauthSuccess=true");
    }

    private void redirectToError(String error) throws IOException
    {
        // The error text is appended to the query string exactly as given.
        getResponse().sendRedirect("CSDTOAuthCallBackp.jsp?oauthSuccess=false&error=" + error);
    }

    /**
     * Exchanges the authorization code held in sfAcc for tokens and stores the updated account in
     * session. It returns true only when a Bearer token was received, or when the invalid_grant
     * fallback to the refresh token succeeds.
     */
    private boolean GetAccessTokenFromSalesForce(SalesforceAccount sfAcc, boolean isCVEmployee)
    {
        HTTPResponse tokenHTTPResp = null;
        try {
            // Make the token request
            URI tokenUrl = null;

            // Picks the token endpoint by flow: the employee login base or the partner portal
            // base, each followed by services/oauth2/token.
            if(isCVEmployee)
            {
                tokenUrl = URI.create(GetSalesForceTokenURL());
            }
            else
            {
                tokenUrl = URI.create(GetPartnerPortalTokenURL());
            }
            

            AuthorizationCode code = new AuthorizationCode(sfAcc.getAuthCode());
            ClientID clientId = new ClientID(sfAcc.getConsumerId());
            Secret clientSecret = new Secret(new String(sfAcc.getConsumerSecret()));
            URI redirectURI  = new URI(sfAcc.getRedirectUrl());
            
            // ClientSecretBasic sends the client id and secret in an HTTP Basic Authorization
            // header. The grant carries the code and the redirect URI that must match the
            // authorize request.
            TokenRequest tokenReq = new TokenRequest(tokenUrl,
                new ClientSecretBasic(clientId, clientSecret),
                new AuthorizationCodeGrant(code, redirectURI));
            // A bad URI or a network failure ends up in the catch below, and the method returns
            // false without touching the session.
            tokenHTTPResp = tokenReq.toHTTPRequest().send();
        } catch(Exception e)
        {
            logger.error("Exception while getting access token for SDT SFDC OAuth authentication." , e);
            return false;
        }
        try {
            // Parse the response
            OIDCTokenResponse accessTokenResponse = null;
            TokenResponse tokenResponse = null;
            logger.debug("Parsing Token response from OIDC Server");

            // The parser yields either a TokenErrorResponse or an OIDCTokenResponse. The cast
            // after the error branch relies on that.
            tokenResponse = OIDCTokenResponseParser.parse(tokenHTTPResp);
            if (tokenResponse instanceof TokenErrorResponse) {
                ErrorObject error = ((TokenErrorResponse) tokenResponse)
                .getErrorObject();

                // invalid_grant means the code was refused. The method then tries the refresh
                // token already held in sfAcc and returns that result directly, so a failing
                // refresh also clears the session.
                if(error.getCode().equalsIgnoreCase("invalid_grant")){

                    //try to get access token from refresh token
                    return GetAccessTokenFromSalesForceByRefreshToken(sfAcc);
                }
                logger.error("SFDC OAuth rejected the code : "
                + error.getCode());
                return false;
            }

            accessTokenResponse = (OIDCTokenResponse)tokenResponse;

            // Only a Bearer token is accepted, because the userinfo and data calls all send it as
            // Bearer.
            if(accessTokenResponse.getOIDCTokens().getAccessToken().getType().getValue().compareToIgnoreCase("Bearer") != 0){
                logger.error("Sales force OAuth: invalid Token_Type returned.");
                return false;
            }

            sfAcc.setToken(accessTokenResponse.getOIDCTokens().getAccessToken().getValue().getBytes());

            // When the response carries no new refresh token, the one already on sfAcc is kept.
            if (accessTokenResponse.getOIDCTokens().getRefreshToken() != null){

                sfAcc.setRefreshToken(accessTokenResponse.getOIDCTokens().getRefreshToken().getValue().getBytes());
            }

            // The instance_url parameter becomes the base for the opportunity and deal
            // registration APIs. It is null when absent.
            sfAcc.setEndpoint(getInstanceURLFromAccessTokenResponseParams(accessTokenResponse));
            // The session is updated only after every check above has passed.
            setSalesForceAccountInSession(sfAcc);

        } catch (ParseException e) {
            logger.error("Falied to parse SFDC OAuth response", e);
            return false;
        }
        return true;

    }

    /**
     * Gets a new access token from the refresh token held by sfAcc using the refresh_token grant.
     * A refused refresh clears all OAuth session state.
     */
    private boolean GetAccessTokenFromSalesForceByRefreshToken(SalesforceAccount sfAcc)
    {
        // Without a non-empty refresh token there is nothing to send, so the method returns false
        // without any network call or session change.
        if(sfAcc == null || sfAcc.getRefreshToken() ==null || sfAcc.getRefreshToken().length <= 0){
            logger.error("CSDT Salesforce OAuth:: There are not refresh token to get access token");
            return false;
        }

        HTTPResponse tokenHTTPResp = null;
        try {
            // Make the token request
            URI tokenUrl = URI.create(GetSalesForceTokenURL());

            ClientID clientId = new ClientID(sfAcc.getConsumerId());
            Secret clientSecret = new Secret(new String(sfAcc.getConsumerSecret()));
            RefreshToken rfToken = new RefreshToken(new String(sfAcc.getRefreshToken()));
            
            TokenRequest tokenReq = new TokenRequest(tokenUrl,
                new ClientSecretBasic(clientId, clientSecret),
                new RefreshTokenGrant(rfToken));
            tokenHTTPResp = tokenReq.toHTTPRequest().send();
        } catch(Exception e)
        {
            logger.error("Exception while getting access token for SDT SFDC OAuth authentication." , e);
            return false;
        }
        try {
            // Parse the response
            OIDCTokenResponse accessTokenResponse = null;
            TokenResponse tokenResponse = null;
            logger.debug("Parsing Token response from OIDC Server");

            tokenResponse = OIDCTokenResponseParser.parse(tokenHTTPResp);
            if (tokenResponse instanceof TokenErrorResponse) {
                ErrorObject error = ((TokenErrorResponse) tokenResponse).getErrorObject();

                // Removing both session entries makes later status checks report not logged in and
                // makes the data handlers return no data.
                removeSalesForceInformationFromSession();
                logger.error("SFDC OAuth rejected the code : " + error.getCode());
                return false;
            }

            accessTokenResponse = (OIDCTokenResponse)tokenResponse;

            if(accessTokenResponse.getOIDCTokens().getAccessToken().getType().getValue().compareToIgnoreCase("Bearer") != 0){
                logger.error("Sales force OAuth: invalid Token_Type returned.");
                return false;
            }

            sfAcc.setToken(accessTokenResponse.getOIDCTokens().getAccessToken().getValue().getBytes());

            // As in the code exchange, the old refresh token stays when the server issues no new
            // one.
            if (accessTokenResponse.getOIDCTokens().getRefreshToken() != null)
                sfAcc.setRefreshToken(accessTokenResponse.getOIDCTokens().getRefreshToken().getValue().getBytes());

            sfAcc.setEndpoint(getInstanceURLFromAccessTokenResponseParams(accessTokenResponse));
            // The same account object goes back into session with the new token and endpoint.
            setSalesForceAccountInSession(sfAcc);

        } catch (ParseException e) {
            logger.error("Falied to parse SFDC OAuth response", e);
            return false;
        }
        return true;

        
    }

    private void removeSalesForceInformationFromSession(){
        // getSession() creates a session if none exists, so this and the other helpers never see a
        // null session.
        getRequest().getSession().removeAttribute(CSDT_SALES_FORCE_ACC);
        getRequest().getSession().removeAttribute(CSDT_SALES_FORCE_LOGGEDIN_USER);
    }

    private void setSalesForceAccountInSession(SalesforceAccount sfAcc){
        getRequest().getSession().setAttribute(CSDT_SALES_FORCE_ACC, sfAcc);
    }

    private SalesforceAccount getSalesForceAccountFromSession(){
        // Returns null when nothing is stored. The cast expects only setSalesForceAccountInSession
        // to write this key.
        return (SalesforceAccount)getRequest().getSession().getAttribute(CSDT_SALES_FORCE_ACC);
    }

    private void setSalesForceUserInfoInSession(UserInfo usrInfo){
        getRequest().getSession().setAttribute(CSDT_SALES_FORCE_LOGGEDIN_USER, usrInfo);
    }

    private UserInfo getSalesForceUserInfoFromSession(){
        return (UserInfo)getRequest().getSession().getAttribute(CSDT_SALES_FORCE_LOGGEDIN_USER);
    }

    /**
     * Reads the non-standard instance_url value that the token response carries among its custom
     * parameters. It returns null if the map or the entry is missing.
     */
    private String getInstanceURLFromAccessTokenResponseParams(OIDCTokenResponse accessTokenResponse)
    {
        Map<String, Object> allParams = accessTokenResponse.getCustomParameters();

        if(allParams != null){

            return (String)allParams.get("instance_url");
        }

        return null;
    }

    /**
     * Calls the OpenID Connect userinfo endpoint of the chosen flow with the account's access
     * token, and stores the returned UserInfo in session. It returns false on a network failure,
     * an unparsable reply or an error response.
     */
    private boolean GetUserInformation(SalesforceAccount sfAcc, boolean isCVEmployee)
    {
        // The UserInfo endpoint
        URI url = null;

        if(isCVEmployee){
            url = URI.create(GetSalesForceUserInfoURL());
        }else{
            url = URI.create(GetPartnerUserInfoURL());
        }
        

        // The token
        BearerAccessToken accessToken = new BearerAccessToken(new String(sfAcc.getToken()));

        // Make the request
        HTTPResponse userinfoHTTPResp = null;
        
        try {
            UserInfoRequest userInfoReq = new UserInfoRequest(url, accessToken);
            userinfoHTTPResp = userInfoReq.toHTTPRequest().send();
        } catch(Exception e)
        {
            logger.error("Exception while getting userinfo from salesforce using oauth: " , e);
            return false;
        }
        
        // Parse the response
        try{
            
            // Logs the raw JSON reply before parsing. A failure here is only logged, and the real
            // parse below still decides the result.
            logger.info("User Infor Response JSON string: " + userinfoHTTPResp.getContentAsJSONObject().toJSONString());
        }catch (ParseException e) {
            logger.error("User info request parsing exception", e);
        }
        UserInfoResponse userInfoResponse = null;

        try {
            // Any parse failure counts as a failed lookup and leaves the session untouched.
            userInfoResponse = UserInfoResponse.parse(userinfoHTTPResp);
        }
        catch (Exception e) {
            logger.error("Exception while parsing userinfo from salesforce response");
            return false;
        }

        if (userInfoResponse instanceof UserInfoErrorResponse) {
            ErrorObject error = ((UserInfoErrorResponse) userInfoResponse).getErrorObject();

            logger.error("Salesforce rejected userinfo request. Error code: " + error.getCode());

            return false;
        }
        logger.debug("UserInfo retrieved from salesforce");
        
        // Every response that is not a UserInfoErrorResponse is treated as a success response
        // here.
        UserInfo userInfo = userInfoResponse.toSuccessResponse().getUserInfo();

        // Replaces any UserInfo stored by an earlier lookup.
        setSalesForceUserInfoInSession(userInfo);

        return true;
    }


    private SDTSalesForceAccountOpps GetOpportunitiesFromSalesForce(SalesforceAccount sfAcc, String accountId)
    {
        // The base is the instance endpoint followed by the configured opportunity path.
        String api = GetSalesForceOpportunityApi(sfAcc);
        if(accountId != null && !accountId.isBlank()){
            // Spaces become %20 instead of "+": for example, "A B+C" encodes to "A+B%2BC", and the
            // replace turns it into "A%20B%2BC". The literal plus is already %2B, so it is not
            // affected.
            api = api.concat(URLEncoder.encode(accountId, StandardCharsets.UTF_8).replace("+", "%20"));
        }
        RequestObject reqObj = new RequestObject(api);
        reqObj.setRequestMethod(RequestMethod.GET);
        reqObj.setAcceptHeader("application/json");
        Map<String, String> headerMap = new HashMap<String, String>();
        // The raw access token is sent in the Authorization header. The OAuth library is not
        // involved in these data calls.
        headerMap.put("Authorization", "Bearer " + new String(sfAcc.getToken()));
        reqObj.setCustomHeaders(headerMap);
        SDTSalesForceAccountOpps resp = null;
        try {
            // Exceptions are logged and swallowed, so the method returns null. The handler treats
            // null as no data.
            resp = serverBroker.getResponse(reqObj, SDTSalesForceAccountOpps.class);
        } catch (Exception e) {
            logger.error("Salesforce opportunities exception: ", e);
        }
        logger.info("Oppotunities response from salesforce oauth:" + resp);

        return resp;
    }

    private SDTPartnerDealRegistrations GetDealRegistrations(SalesforceAccount sfAcc)
    {
        // The instance endpoint followed by the configured deal registration path. No query part
        // is added.
        String api = GetDealRegisrationsApi(sfAcc);
        
        RequestObject reqObj = new RequestObject(api);
        reqObj.setRequestMethod(RequestMethod.GET);
        reqObj.setAcceptHeader("application/json");
        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("Authorization", "Bearer " + new String(sfAcc.getToken()));
        reqObj.setCustomHeaders(headerMap);
        SDTPartnerDealRegistrations resp = null;
        try {
            // As with opportunities, a failure yields null rather than an exception.
            resp = serverBroker.getResponse(reqObj, SDTPartnerDealRegistrations.class);
        } catch (Exception e) {
            logger.error("Salesforce opportunities exception: ", e);
        }
        logger.info("Oppotunities response from salesforce oauth:" + resp);

        return resp;
    }


    /**
     * Builds the employee authorize URL. prompt=login makes Salesforce ask for credentials even if
     * a Salesforce session exists. For a base "B/" the result is
     * "B/services/oauth2/authorize?response_type=code&display=page&prompt=login&client_id=<id>&redirect_uri=<callback>".
     */
    private String GetSalesforceOAuthRedirectLoginURL()
    {
        String sfLoginUrl = GetSalesforceLoginURL();

        StringBuilder sb = new StringBuilder(sfLoginUrl);
        sb.append("services/oauth2/authorize?response_type=code&display=page&prompt=login&client_id=");
        sb.append(GetSFOAuthClientId());
        // The callback URI is appended exactly as GetRedirectURI builds it, so the token exchange
        // can send the same value.
        sb.append("&redirect_uri=").append(GetRedirectURI());

        return sb.toString();

    }

    /**
     * Partner counterpart of the employee authorize URL, using the partner portal base, partner
     * client id and partner callback.
     */
    private String GetPartnerOAuthRedirectLoginURL()
    {
        String sfLoginUrl = GetPartnerPortalLoginURL();

        StringBuilder sb = new StringBuilder(sfLoginUrl);
        sb.append("services/oauth2/authorize?response_type=code&display=page&prompt=login&client_id=");
        sb.append(GetPartnerOAuthClientId());
        sb.append("&redirect_uri=").append(GetPartnerPortalRedirectURI());

        return sb.toString();

    }

    private String GetSalesForceOpportunityApi(SalesforceAccount acc)
    {
        // A null or blank configured path leaves just the instance endpoint. Otherwise the path is
        // appended directly, so it must supply its own leading slash if one is needed.
        StringBuilder sb = new StringBuilder(acc.getEndpoint());
        String oppUrl = cvConfig.getCsdtSFOpportunityURL();
        if(oppUrl == null || oppUrl.isBlank()){
            oppUrl = "";
        }
        sb.append(oppUrl);

        return sb.toString();

    }

    private String GetDealRegisrationsApi(SalesforceAccount acc)
    {
        StringBuilder sb = new StringBuilder(acc.getEndpoint());
        // Same rules as the opportunity path: blank configuration means the bare instance
        // endpoint.
        String oppUrl = cvConfig.getCsdtDealRegistrationURL();
        if(oppUrl == null || oppUrl.isBlank()){
            oppUrl = "";
        }
        sb.append(oppUrl);

        return sb.toString();

    }

    private String GetSalesforceLoginURL()
    {   
        String sfLoginUrl = cvConfig.getCsdtSfOAuthLoginURL();
        // A null or blank configured value falls back to the public Salesforce login host. The
        // value ends with "/" because the URL builders append paths without one.
        if(sfLoginUrl == null || sfLoginUrl.isBlank()){
            sfLoginUrl = "https://login.salesforce.com/";
            
        }

        return sfLoginUrl;
    }

    private String GetPartnerPortalLoginURL()
    {   
        // Returned as configured, without the fallback that GetSalesforceLoginURL applies. The
        // token, userinfo and authorize builders append directly to it, so it is expected to end
        // with "/".
        String sfLoginUrl = cvConfig.getCsdtPartnerOAuthLoginURL();

        return sfLoginUrl;
    }

    private String GetSalesForceTokenURL()
    {
        String sfUrl = GetSalesforceLoginURL();

        // For a base "B/" this gives "B/services/oauth2/token". The employee code exchange and
        // every refresh request use this endpoint.
        sfUrl = sfUrl+"services/oauth2/token";

        return sfUrl;
    }

    private String GetPartnerPortalTokenURL()
    {
        String sfUrl = GetPartnerPortalLoginURL();

        // Partner token endpoint, used only for the partner code exchange.
        sfUrl = sfUrl+"services/oauth2/token";

        return sfUrl;
    }

    private String GetSalesForceUserInfoURL()
    {
        String sfUrl = GetSalesforceLoginURL();

        // The userinfo endpoint used both after an employee callback and when checking an existing
        // employee session.
        sfUrl = sfUrl+"services/oauth2/userinfo";

        return sfUrl;
    }

    private String GetPartnerUserInfoURL()
    {
        String pUrl = GetPartnerPortalLoginURL();

        pUrl = pUrl+"services/oauth2/userinfo";

        return pUrl;
    }

    public String GetRedirectURI()
    {
        HttpServletRequest request = getRequest();
        String redirectURI = request.getScheme()+"://"+request.getServerName()+":"+request.getServerPort()+request.getContextPath();

        // This path is where Salesforce sends the code, and it must also be registered for the
        // employee client id.
        redirectURI = redirectURI +"/cloud/pse/sdtSFOAuthCallBack.do";

        return redirectURI; 
    }

    public String GetPartnerPortalRedirectURI()
    {
        HttpServletRequest request = getRequest();
        String redirectURI = request.getScheme()+"://"+request.getServerName()+":"+request.getServerPort()+request.getContextPath();

        // The partner callback path, which must be registered for the partner client id.
        redirectURI = redirectURI +"/cloud/pse/sdtPartnerOAuthCallBack.do";

        return redirectURI; 
    }

    private String GetSFOAuthClientId()
    {
        // Used both in the authorize URL and in the Basic credentials of the code exchange, so
        // both requests name the same client.
        String clientID = cvConfig.getCsdtSfOAuthClientId();
        return clientID;       
    }

    private String GetPartnerOAuthClientId()
    {
        String clientID = cvConfig.getCsdtPartnerOAuthClientId();
        return clientID;       
    }

    private String GetSFOAuthClientSecret()
    {
        // Read on every callback. It is sent only in the server-side token request, never in the
        // authorize URL.
        String clientSecret = cvConfig.getCsdtSfOAuthClientSecret();

        return clientSecret;       
    }

    private String GetPartnerOAuthClientSecret()
    {
        String clientSecret = cvConfig.getCsdtPartnerOAuthClientSecret();

        return clientSecret;       
    }

    public String getUserEmail(){
		// Expects the login context to hold user info. A null user info would throw here, before
		// any access check completes.
		return loginContext.getUserInfo().getSmtpAddress();
	}

    private boolean isCVEmployee(){
      
        String email = getUserEmail();

        // Matches the domain suffix without regard to case by lowercasing the address. A null or
        // empty email counts as a non-employee, which routes the user to the partner flow.
        if(email != null && !email.isEmpty() && email.toLowerCase().endsWith("@vendor.example")){

            return true;

        }

        return false;
    }

}
