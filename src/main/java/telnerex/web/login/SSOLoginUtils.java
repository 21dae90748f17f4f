/*
 * Tracks which remote servers share single sign-on with this web session and drives single logout
 * (SLO) across them. At login, the bookkeeping methods store a map of remote session id to logout
 * URL in the "sidAndUrlPairs" session attribute. The login type and a session-id validation flag
 * are written into each URL's query string, and logout reads them back to decide how to contact
 * that server. Each outgoing logout pass takes the first saved entry, forwards to a JSP that
 * issues a GET or a POST, and prunes every entry sharing that entry's context URL. A random
 * cvRelay value kept in the session lets the callback be matched. Inbound logout requests from
 * remote servers are accepted only when their callback URL matches this request's origin or a
 * cached permitted-redirect list; other helpers build landing URLs, decrypt SSO tokens and
 * maintain the CSP host list used for cross-host POSTs.
 */
package telnerex.web.login;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import telnerex.msgs.web.App.CommcellUrlpair;
import telnerex.msgs.web.App.IsSLOApplicableResponse;
import telnerex.msgs.web.App.PermittedRedirects;
import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialResp;
import telnerex.web.config.CVConfig;
import telnerex.web.config.ServerUtil;
import telnerex.web.core.CVContextFilter;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.net.CVGson;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.util.UriUtil;
import telnerex.web.cvAccounts.CvAccountsUtil;
import telnerex.web.login.LoginConstants.SSOConstants.REDIRECT_AFTER_LOGIN_TYPE;
import telnerex.web.saml.SAMLUtil;
import telnerex.web.util.CryptoHelper;
import telnerex.web.util.UrlString;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility methods for SSO login and single logout handling.
 */
public class SSOLoginUtils {

    private static Logger  logger     = LoggerFactory.getLogger(SSOLoginUtils.class);
    @Inject LoginService loginService;
    /**
     * Determines if this current Session ID is matching with incoming Session ID.
     * 
     * @param sessionToBeCompared incoming session to be compared with the current session
     * @param session current http session
     * @return true if it is matching, false otherwise
     */
    public static boolean matchCurrentSessionId(String sessionToBeCompared, HttpSession session) {
        String currentSessionId =  session.getId();
        // The session must not be null, because its id is read first. Case is ignored, and a null
        // incoming id simply compares unequal and yields false.
        boolean isMatching = currentSessionId.equalsIgnoreCase(sessionToBeCompared);
        logger.debug("Current Session ID " + (isMatching ? "is matching" : "is not matching")
                + " with received one");
        return isMatching;
    }

    /**
     * Book-keep SessionIds/ CallBackURL so it'll be used during logout scenario.
     * 
     * @param callBackUrl callBack URL of the server for callback
     * @param sessionId sessionId sent by the server for this request session
     * @param loginType one of the SSO login type to identify the callback handler to redirect the
     *        login request.
     */
    public static void bookkeepSIDAndUrlForLogout(final String callBackUrl, final String sessionId,
            final REDIRECT_AFTER_LOGIN_TYPE loginType, HttpSession session) {
        // Delegates with validation required, so the saved logout URL carries
        // isSessionIdValidationRequired=true. performExternalLogout then sends this server's
        // encrypted session id instead of the remote id.
        bookkeepSIDAndUrlForLogout(callBackUrl, sessionId, loginType,session, true);
    }
    
    /**
     * @param callBackUrl callBack URL of the server for callback
     * @param sessionId sessionId sent by the server for this request session
     * @param loginType one of the SSO login type to identify the callback handler to redirect the
     *        login request.
     * @param isSessionIdValidationRequired parameter to validate the sessionId received from
     *        requesting server with local sessionId. This impacts the logout flow of
     *        current/receiving server.
     */
    public static void bookkeepSIDAndUrlForLogout(final String callBackUrl, final String sessionId,
            final REDIRECT_AFTER_LOGIN_TYPE loginType, HttpSession session,
            boolean isSessionIdValidationRequired) {
        // For IDP-CvAccounts, callback url contains the login callback handler appended to
        // the server url. So we are now converting callback url of the server to server url
        // and appending 'slo.do' handler to it, to save the logout url instead of callback url.
        switch (loginType) {
            // Both SSO types share one path. An entry is stored only when the session id and
            // callback are non-blank and the callback passes CVCoreUtil.isValidUrl; otherwise
            // nothing is recorded and the call returns quietly.
            case CVACCOUNTS_SSO :
            case IDP_SSO :
                if (StringUtils.isNotBlank(sessionId) && (StringUtils.isNotBlank(callBackUrl))
                        && CVCoreUtil.isValidUrl(callBackUrl)) {
                    String serverUrlExtract = extractServerUrlFromCallBackUrlBasedOnLoginType(
                            callBackUrl, loginType);
                    if (loginType == REDIRECT_AFTER_LOGIN_TYPE.IDP_SSO) {
                        serverUrlExtract = switchHttpToHttps(serverUrlExtract);
                    }
                    // The extract is empty when the callback begins with the handler name itself,
                    // leaving no base to build a logout URL on. The switch is left without storing
                    // anything.
                    if (StringUtils.isEmpty(serverUrlExtract)) {
                        if (logger.isDebugEnabled()) {
                            logger.error("Couldn't book keep server url for logout." +
                                    " loginType: {0} , callBackUrl : {1} " + loginType.ordinal(),
                                    callBackUrl);
                        }
                        break;
                    }

                    UrlString serverUrl = new UrlString(serverUrlExtract + "slo.do");
                    serverUrl.add("redirectAfterLoginType", loginType.ordinal());
                    serverUrl.add("isSessionIdValidationRequired" ,
                            isSessionIdValidationRequired ? "true" : "false");
                    // The map is keyed by the remote session id, so bookkeeping the same id again
                    // replaces its URL rather than adding a second entry.
                    updateSIDAndUrlPairsInSession(sessionId, serverUrl.toString(), session);
                }
                break;
            // The IdP's own logout URL is stored as-is, with the login type appended after a
            // literal "?". The value is only checked for blankness, not by isValidUrl.
            case SAML :
                //For SAML, we receive the Single Logout URL as callBackUrl from IDP, which'll be used for logout request 
                String logoutUrl = callBackUrl, sessionIndex = sessionId;
                if (StringUtils.isNotBlank(logoutUrl)) {
                    logoutUrl += "?redirectAfterLoginType=" + loginType.ordinal();
                    updateSIDAndUrlPairsInSession(sessionId, logoutUrl, session);
                }
                break;
            // Other login types record nothing for logout.
            default :
                break;
        } // switch
    }

    /**
     * Switch from HTTP to HTTPS protocol if the port of the current URL is 80 or not given.
     * 
     * @param urlToInspect input url which needs to be verified for converting protocol
     * @return http->https converted url if port is 80, otherwise same received string
     */
    private static String switchHttpToHttps(String urlToInspect) {
        String finalURL = urlToInspect;
        try {
            URL urlUnderInspection = new URL(urlToInspect);
            // Only plain http on the default port (reported as -1) or explicit port 80 is
            // rewritten. http on 8080 and any https URL come back unchanged.
            if (StringUtils.equalsIgnoreCase(urlUnderInspection.getProtocol(), "http")
                    && (urlUnderInspection.getPort() == -1 || urlUnderInspection.getPort() == 80)) {

                StringBuilder returnUrl = new StringBuilder("https://");
                returnUrl.append(urlUnderInspection.getHost()).append(":443")
                        .append(urlUnderInspection.getFile());
                logger.debug("coverted Url from [" + finalURL + "] to ["+ returnUrl.toString()+ "]");
                finalURL = returnUrl.toString();
            }
        } catch (MalformedURLException e) {
            logger.error("malformed url received.[" + urlToInspect + "]");
        }
        return finalURL;
    }

    /**
     * Changes the received call back url based on login type
     * 
     * @return modified Callback url for saving in the map in session
     */
    private static String extractServerUrlFromCallBackUrlBasedOnLoginType(String callBackUrl,
            REDIRECT_AFTER_LOGIN_TYPE loginType) {
        // Stays empty for any login type other than the two handled below, which the caller treats
        // as a failed extraction.
        String serverUrlExtractedFromCallBackUrl = "";
        switch (loginType) {
            case CVACCOUNTS_SSO :
                // Keeps everything before the handler name, leaving the server base ending in its
                // slash. The presence test ignores case.
                if (StringUtils.containsIgnoreCase(callBackUrl, "cvAccountsLoginCallBack.do")) {
                    serverUrlExtractedFromCallBackUrl = callBackUrl.substring(0,
                            callBackUrl.indexOf("cvAccountsLoginCallBack.do"));
                } else {
                    // url extraction has been performed on web url passed from CVAccounts.
                    // this extraction is not valid in this case. so we are setting this to callBackUrl itself.
                    serverUrlExtractedFromCallBackUrl = callBackUrl;
                }
                break;
            case IDP_SSO :
                // Unlike the CVACCOUNTS_SSO branch, this presence test is case-sensitive.
                if (callBackUrl.contains("idpSSOLoginCallBackHandler.do")) {
                    serverUrlExtractedFromCallBackUrl = callBackUrl.substring(0,
                            callBackUrl.indexOf("idpSSOLoginCallBackHandler.do"));
                } else {
                    // since callBackUrl is not having the callback handler, keep the same as it
                    // is.
                    serverUrlExtractedFromCallBackUrl = callBackUrl;
                }
                break;
            default :
                break;
        } // switch
        return serverUrlExtractedFromCallBackUrl;
    }

    /**
     * At first time to book keep, we create SIDAndUrlPairs object and store the incoming sessionId
     * and URL in to that object and save that object in Session. For the subsequent requests for
     * book keeping, we get the {@link SIDAndUrlPairs} object from Session and update the map with
     * incoming URL/SessionId and save the object back to Session
     * 
     * @param sessionId sessionId sent by the server for this request session
     * @param serverUrl URL of the server to be used for logout
     */
    private static void updateSIDAndUrlPairsInSession(String sessionId, String serverUrl, HttpSession session) {
        // A saved object with an empty map also comes back as null, so in that case a fresh object
        // is created rather than reused.
        SIDAndUrlPairs sidAndUrlPairs = getSavedSIDAndUrlPairs(session);
        if (sidAndUrlPairs == null) {
            sidAndUrlPairs = new SIDAndUrlPairs(sessionId, serverUrl);
        } else {
            sidAndUrlPairs.getSIDAndUrlPairs().put(sessionId, serverUrl);
        }

        // Stored again on both paths, so the first entry gets attached to the session and later
        // puts leave the attribute pointing at the same updated object.
        saveSIDAndUrlPairsInSession(sidAndUrlPairs,session);
    }

    /**
     * Fetches the list of available sp urls & session ids from the current HttpSession.
     * 
     * @return requested {@link SIDAndUrlPairs} object, or null if none are saved
     */
    private static SIDAndUrlPairs getSavedSIDAndUrlPairs(HttpSession session) {
        // Returns null both when nothing is stored and when the stored map is null or empty.
        // Callers therefore treat "no attribute" and "all entries removed" the same way. A
        // non-SIDAndUrlPairs value under this name would fail the cast.
        Object obj = session.getAttribute("sidAndUrlPairs");
        if (obj != null) {
            SIDAndUrlPairs sidAndUrlPairs =  (SIDAndUrlPairs) obj;
            if(sidAndUrlPairs.getSIDAndUrlPairs() != null && sidAndUrlPairs.getSIDAndUrlPairs().size() > 0){
                return sidAndUrlPairs;
            }
        }
        return null;
    }
    
    public static boolean  externalSiteLogoutEnabled(HttpSession session){
        // Turns false as soon as the last pair is sliced out, even though the attribute itself
        // remains in the session.
        return getSavedSIDAndUrlPairs(session) != null;
    }

    /**
     * Save the SIDAndUrlPairs Object into the current Session
     * 
     * @param spsidAndUrlPairs the {@link SIDAndUrlPairs} object to be saved
     * @param session current http servlet session
     */
    private static void saveSIDAndUrlPairsInSession(SIDAndUrlPairs spsidAndUrlPairs, HttpSession session) {
        session.setAttribute("sidAndUrlPairs", spsidAndUrlPairs);
    }

    /**
     * at first entry, to initiate SP,IDP logout all the SPs,IDPs are logged out And once that is
     * completed, Commcell will logout.
     * 
     */
    public static void performExternalLogout(final HttpServletRequest request, final HttpServletResponse response,String landingUrl)
            throws IOException {
        // Get the saved slo call back URLs
        SIDAndUrlPairs savedSIdAndUrlPairs = getSavedSIDAndUrlPairs(request.getSession(false));
        // Needs an existing session, since getSession(false) is passed straight through. With
        // nothing saved, only the local logout runs.
        if (savedSIdAndUrlPairs != null) {
            //If last landing url is available, then set it in session for use in future
            if(StringUtils.isNotBlank(landingUrl)){
                // Kept for getLogoutInitiatingPartyUrlDetails, which uses it when no valid
                // initiating-party URL is stored.
                request.getSession(false).setAttribute("specialLogoutLandingURL", landingUrl);
            }
            // Only the first entry the map's iterator yields is handled in this call. The
            // remaining servers stay in the map for a later pass.
            Entry<String, String> sessionIdURLPair = savedSIdAndUrlPairs.getSIDAndUrlPairs()
                    .entrySet().iterator().next();
            String logoutServerUrl = sessionIdURLPair.getValue();
            // The type is the redirectAfterLoginType parameter written during bookkeeping. SAML
            // entries and other types fall to the default branch and only log out locally.
            REDIRECT_AFTER_LOGIN_TYPE featureType = getLoginTypeFromServerUrl(logoutServerUrl);
            switch (featureType) {
                case CVACCOUNTS_SSO:
                case IDP_SSO:
                    UrlString completeLogoutRequestUrl = new UrlString(logoutServerUrl);
                    String sessionToTerminate = sessionIdURLPair.getKey();
                    // Building the callback also stores a fresh cvRelay value in the session.
                    // matchSavedAndReceivedRelayParams compares it when the remote server calls
                    // back.
                    String callbackUrl = prepareCallBackUrl(request);
                    String sessionId = "";
                    completeLogoutRequestUrl.add("sessionIdToTerminate", sessionToTerminate);
                    completeLogoutRequestUrl.add("callBackUrl", callbackUrl);
                    // The flag defaults to true when absent. True sends this server's encrypted
                    // session id; false sends the remote session id itself, as for entries stored
                    // through validateAndLogoutAsRequestedByRemoteServer.
                    if(isSessionIdValidationRequired(logoutServerUrl)){
                        sessionId = getLocalEncryptedSessionId(request.getSession(false));
                        completeLogoutRequestUrl.add("sessionId", sessionId);
                    }else{
                        //sessionId will not be validated for this logout request
                        // we are adding the sessionToTerminate as sessionId to complete request flow.
                        // while slo handling ,of the this user session , we'll be skipping the local sessionId validation
                        sessionId = sessionIdURLPair.getKey();
                        completeLogoutRequestUrl.add("sessionId", sessionId);
                    }
                    // By default (flag unset) the request is a POST. The logout host is first
                    // added to the session's CSP host list and the header is rebuilt, so the
                    // forwarded page may submit to that host. The CSP step must come before the
                    // forward, which hands the response to the JSP.
                    if(!isExternalSLOApplicable(request.getSession(false))){
                        Map<String, String> paramMap = new HashMap<String,String>();
                        paramMap.put("sessionIdToTerminate", sessionToTerminate);
                        paramMap.put("callBackUrl", callbackUrl);
                        paramMap.put("sessionId", sessionId);
                        performCSPUpdationForSLO(request, response, logoutServerUrl);
                        performSLOPOST(request, response, logoutServerUrl, paramMap);
                    }else{
                        // With external SLO flagged, the three values travel in the query string
                        // of a GET instead of form fields.
                        performSLOGET(request, response, completeLogoutRequestUrl.toString());
                    }
                    ArrayList<String> sessionIdsToTerminate =  findAllOccurencesOfSameLogoutURLAndSlice(sessionIdURLPair.getValue(), savedSIdAndUrlPairs);
                    sliceAndUpdateSavedSIDAndUrlPairs(sessionIdsToTerminate, request.getSession(false), true);
                    break;
                default:
                    doClientLogoutAndRedirectToLogoutPage(request, response);
                    break;
            }
        } else {
            doClientLogoutAndRedirectToLogoutPage(request, response);
        }
    }
    
    /**
     * Minimal query parser that splits on '?', '&' and '=' and returns the raw, undecoded value of
     * the first matching name. For
     * ...slo.do?redirectAfterLoginType=1&isSessionIdValidationRequired=false with name
     * "isSessionIdValidationRequired" it returns "false". It returns null when there is no query
     * or no match. A matching name with no '=' throws an index error, which is swallowed, and also
     * yields null.
     */
    private static String getParamVal(String url, String paramName){
        String[] queryParams = url.split("\\?");        
        if(queryParams.length>1){
            try{
                String[] params = queryParams[1].split("&");
                for (String param : params) {
                    String name = param.split("=")[0];
                    if(paramName.equals(name)){
                        return param.split("=")[1];
                    }
                }
                return null;
            }catch(Exception e){
                
            }
        }
        return null;
    }
    
    private static Boolean isSessionIdValidationRequired(String logoutServerName){
        // Defaults to true when the parameter is missing. Boolean.parseBoolean turns any value
        // other than a case-insensitive "true" into false.
        boolean isSessionIdValidationRequired = true;
        String val = getParamVal(logoutServerName, "isSessionIdValidationRequired");
        try{
            if(val!=null){
                isSessionIdValidationRequired = Boolean.parseBoolean(val);
            }
        }catch(Exception e){
            
        }
        return isSessionIdValidationRequired;
    }
    
    private static REDIRECT_AFTER_LOGIN_TYPE getLoginTypeFromServerUrl(String logoutServerName){
        // Converts the stored ordinal string through getEnumTypeFromString. Null is returned when
        // the parameter is missing or the conversion throws, and the error is logged.
        String val = getParamVal(logoutServerName, "redirectAfterLoginType");
        if(val!=null){
            try{
                return REDIRECT_AFTER_LOGIN_TYPE.getEnumTypeFromString(val);
            }catch(Exception e){
                logger.error(e.getMessage());
                logger.error("Invalid url to initiate logout request."+logoutServerName);
                return null;
            }
        }
        return null;
    }
    
   
    /**
     * 
     * @param session
     * @return encrypted sessionId corresponding to session passed as input
     */
    public static String getLocalEncryptedSessionId(HttpSession session) {
        // Encrypts the local session id and Base64-encodes it through encryptUsingCryptoHelper.
        // The result is null if encryption fails, and that null is then passed on as the sessionId
        // value.
        return encryptUsingCryptoHelper(session.getId());
    }

    /**
     * Logs out the client session and redirects to the logout page.
     * 
     * @throws IOException
     */
    public static void doClientLogoutAndRedirectToLogoutPage(HttpServletRequest request,
            HttpServletResponse response) throws IOException {
        
        // The nonce is read before doClientLogout runs and handed to the redirect explicitly,
        // rather than being read from the session after the login service's logout.
        String cspNonce = SSOLoginUtils.getCSPNonceString(request.getSession(false));
        SSOLoginUtils.doClientLogout(request, response);
        SSOLoginUtils.redirectToLogoutPage(request, response,cspNonce);

    }

    /**
     * Redirects to the Logout page
     * 
     * @param request to extract the context path
     * @param response object to send the redirect
     * @param cspNonce csp nonce to be used on the logout page
     * @throws IOException if error encountered during send redirect
     */
    private static void redirectToLogoutPage(HttpServletRequest request, HttpServletResponse response, String cspNonce)
            throws IOException {
        // The method is static, so LoginService is looked up through CVCoreUtil on each call
        // instead of using the injected field.
        LoginService loginService = CVCoreUtil.lookup(LoginService.class);
        loginService.redirectToLogoutPage(response, request,cspNonce);
    }

    /**
     * encrypts the incoming string using CryptoHelper.
     * 
     * @param blobToEncrypt the string to be encrypted
     * @return base64 encrypted string.
     */
    private static String encryptUsingCryptoHelper(String blobToEncrypt) {
        CryptoHelper helper = new CryptoHelper();
        try {
            String encryptedBlob = helper.encrypt(blobToEncrypt,null,null); 
            // The encrypted string's bytes, in the platform default charset, are Base64-encoded.
            // decryptUsingCryptoHelper reverses exactly these two steps. Any failure is logged and
            // gives null instead of an exception.
            return Base64.getEncoder().encodeToString(encryptedBlob.getBytes());
        } catch (Exception e) {
            logger.error("Couldn't Encrypt",e);
            return null;
        }
    }

    /**
     * decrypts the incoming string using CryptoHelper.
     * 
     * @param blobToDecrypt the string to be decrypted
     * @return decrypted form of the sent string.
     */
    
    private static String decryptUsingCryptoHelper(String blobToDecrypt) {
        CryptoHelper helper = new CryptoHelper();
        
        try {
            // Base64-decodes first, so invalid Base64 input is caught with decryption failures and
            // returns null.
            String toDecrypt= new String(Base64.getDecoder().decode(blobToDecrypt));
            return helper.decrypt(toDecrypt, null,null);
        } catch (Exception e) {
            logger.error("Couldn't Decrypt",e);
            return null;
        }
    }


    public static void doClientLogout(HttpServletRequest request,HttpServletResponse response){
        LoginService loginService = CVCoreUtil.lookup(LoginService.class);
        // Clears this server's session and cookie through LoginService. It does not contact any
        // remote server.
        loginService.invalidateSessionAndremoveCookieOnLogout(response, request);
    }

    /**
     * slice and updates the map with pruned SIDAndUrlPairs String.
     * 
     * @param sId SessionID/ServerName to be pruned.
     */
    public static void sliceAndUpdateSavedSIDAndUrlPairs(String sId, HttpSession session) {
        // A null URL means the SAML match-by-URL branch is never taken, so removal is always by
        // key.
        sliceSavedSIDAndUrlPairs(sId, null,session);
    }

    /**
     * Slices the SIDAndUrlPairs HashMap String based on the incoming String.
     * 
     * @param sID Key to prune
     * @param idpLogoutUrl Key URL to prune, not applicable for other types
     * @param session Servlet session
     */
    public static void sliceSavedSIDAndUrlPairs(String sID, String idpLogoutUrl, HttpSession session) {
        SIDAndUrlPairs sidAndUrlPairs = getSavedSIDAndUrlPairs(session);
        // No-op when nothing is saved or the key is null.
        if (sidAndUrlPairs != null && sID != null) {
            // When the key is literally "SAML" and a URL is given, the first entry whose value
            // contains that URL, ignoring case, is removed. Only one entry goes even if several
            // match, and the Iterator's remove avoids modifying the map during the loop.
            if (StringUtils.equalsIgnoreCase(sID, "SAML")
                    && StringUtils.isNotBlank(idpLogoutUrl)) {
                Map<String, String> sIDAndUrlPairs = sidAndUrlPairs.getSIDAndUrlPairs();
                for (Iterator<Entry<String, String>> iterator = sIDAndUrlPairs.entrySet()
                        .iterator(); iterator.hasNext();) {
                    Entry<String, String> entry = iterator.next();
                    if (StringUtils.containsIgnoreCase(entry.getValue(), idpLogoutUrl)) {
                        iterator.remove();
                        break;
                    }
                }
            } else {
                // Removal by key. An unknown key leaves the map unchanged.
                sidAndUrlPairs.getSIDAndUrlPairs().remove(sID);
            }
            // Re-saved even when the map is now empty. getSavedSIDAndUrlPairs then reports null,
            // which makes externalSiteLogoutEnabled false.
            saveSIDAndUrlPairsInSession(sidAndUrlPairs, session);
        }
    }

    /**
     * Creates the call back url by appending cvRelay state parameter
     * 
     * @param request current http request
     * @return call back url of the server
     */
    private static String prepareCallBackUrl(HttpServletRequest request) {
        // Sent to the remote server as its callBackUrl. It points at this server's sloCallBack.do
        // and carries a newly stored cvRelay value.
        UrlString callBackUrl = new UrlString(CVCoreUtil.getWindowAddress(request)
                + "sloCallBack.do");
        callBackUrl.add("cvRelay",
                createCvRelayStateString(request.getSession(false)));
        return callBackUrl.toString();
    }

    /**
     * Builds the relay state parameter using a random id and saves it in the session
     * 
     * @return relay state parameter in base64 encoded format
     */
    public static String createCvRelayStateString(HttpSession session) {
        // Each call stores a new random value over the previous one, so only the most recently
        // issued relay value will match on callback.
        String relayParam = Base64.getEncoder().encodeToString(SAMLUtil.getRandomID().getBytes());
        saveCvRelayStateParam(session,relayParam);
        return relayParam;
    }

    /**
     * save the cvRelay state parameter into the session to compare during logout requests
     * 
     * @param relayParam relay state  parameter to be saved in to session
     */
    private static void saveCvRelayStateParam(HttpSession session, String relayParam) {
        session.setAttribute("cvRelay", relayParam);
    }

    /**
     * 
     * @param session Http session
     * @return relay state saved in to session
     */
    private static String getSavedCvRelayStateParam(HttpSession session) {
        // Null when no relay value has been issued in this session. A non-String value would fail
        // the cast.
        Object oRelayState = session.getAttribute("cvRelay");
        if (oRelayState != null) {
            return (String) oRelayState;
        }
        return null;
    }

    /**
     * Compares saved and received relay state value from request param
     * 
     * @param session to extract the cvRelayState from.
     * @param receivedRelayState cvRelay value from received request param
     * @return true for consecutive request and false otherwise
     */
    
    public static boolean matchSavedAndReceivedRelayParams(HttpSession session,
            String receivedRelayState) {
        String savedRelayState = getSavedCvRelayStateParam(session);
        // Two missing values are treated as a mismatch, so a request without cvRelay never matches
        // a session that never issued one. The comparison ignores case, and one null side also
        // yields false.
        if(savedRelayState==null && receivedRelayState==null){
            return false;
        }
        return StringUtils.equalsIgnoreCase(savedRelayState, receivedRelayState);
    }

    /**
     * Perform send redirect to SLOCallBackHandler (CallBack URL) with type of request ( GET/POST )
     * 
     * @param request current http servlet request to identify the relay state param
     * @param response servlet response on which sendRedirect will be done.
     * @param logoutSuccessStatus status to be sent to present the success status post logout
     * @throws IOException if sendRedirect encounters problems
     */
    public static void redirectToSLOHandler(HttpServletRequest request,
            HttpServletResponse response,int logoutSuccessStatus) throws IOException {
        
        // A new relay value replaces any stored one. The request to sloCallBack.do then matches
        // the session.
        String relayState = createCvRelayStateString(request.getSession(false));
        UrlString sloUrl = new UrlString(request.getContextPath()
                + "/sloCallBack.do");
        sloUrl.add("cvRelay", relayState);
        sloUrl.add("LogoutErrorCode", logoutSuccessStatus);
        // By default the relay value and status are POSTed as form fields to the context-relative
        // sloCallBack.do. With external SLO flagged they go in the query string of a GET.
        // performExternalLogoutAsRequestedByRemoteServer passes 0 here for a successful logout.
        if(!isExternalSLOApplicable(request.getSession(false))){
            Map<String, String> paramMap = new HashMap<String,String>();
            paramMap.put("cvRelay", relayState);
            paramMap.put("LogoutErrorCode", "" + logoutSuccessStatus);
            performSLOPOST(request, response,
                    request.getContextPath() + "/sloCallBack.do", paramMap);
        }else{
            performSLOGET(request, response, sloUrl.toString());
        }
    }

    /**
     * log out the client session from the server.
     * 
     * @param logoutSuccessStatus true - service contents of logout.jsp, service landing url if available otherwise, false - service contents of error page
     * @throws IOException
     */
    public static void doClientLogoutAndRedirectToIntendedPage(final HttpServletRequest request,
            final HttpServletResponse response, boolean logoutSuccessStatus) throws IOException {
        // The callback marker, landing page, nonce and SLO flag are all read before doClientLogout
        // runs, and only these local values are used after it.
        Object sloCallBackAvailable = request.getSession(false)
                .getAttribute("externalLogoutInitiatedPartyUrl");
        
        String logoutLandingPage = getLogoutInitiatingPartyUrlDetails(request,
                logoutSuccessStatus);
        HttpSession session = request.getSession(false);
        String cspNonce = getCSPNonceString(session);       
        boolean isExternalSLOApplicable = isExternalSLOApplicable(session);
        doClientLogout(request, response);
        if(!isExternalSLOApplicable){
            // A POST is used only when an initiating-party URL was saved and the chosen landing
            // page is an sloCallBack.do URL. Every other case, including any case where external
            // SLO is flagged, uses GET.
            if (sloCallBackAvailable != null && logoutLandingPage.contains("sloCallBack.do")) {
                performSLORequest(request, response, logoutLandingPage, null, "POST", cspNonce);
            } else {
                performSLORequest(request, response, logoutLandingPage, null, "GET", cspNonce);
            }
        }else{
            performSLORequest(request, response, logoutLandingPage, null, "GET", cspNonce);
        }
    }

    /**
     * this function needs to be invoked if you want to track where the user need to landed once
     * logout is successful.
     * 
     * @param session current http session to be used for saving the URL
     * @param url to landing page
     */
    public static void saveLogoutInitiatingPartyUrlDetailsInSession(HttpSession session, String url) {
        if (logger.isTraceEnabled()) {
            logger.trace("Saving logout url to redirect after logging out all other session. " +
                    "url is : {0}", url);
        }
        // Read by getLogoutInitiatingPartyUrlDetails to choose the landing page, and by
        // doClientLogoutAndRedirectToIntendedPage to decide on POST.
        session.setAttribute("externalLogoutInitiatedPartyUrl", url);
    }

    public static String getLogoutInitiatingPartyUrlDetails(HttpServletRequest request,
            boolean logoutSuccessStatus) {
        // The landing page is chosen in this order. First, a saved initiating-party URL that
        // passes isValidUrl, with LogoutErrorCode 0 on success or 1 on failure. Next,
        // specialLogoutLandingURL as stored, without a code. Then a valid foreignCallbackUrl
        // request parameter wrapped in the logout page. Otherwise, the context path's
        // /login/logout.jsp.
        UrlString landingUrl = new UrlString(request.getContextPath() + "/login/logout.jsp");
        Object finalLandingUrlObject = request.getSession(false).getAttribute(
                "externalLogoutInitiatedPartyUrl");
        if (finalLandingUrlObject != null
                && CVCoreUtil.isValidUrl((String) finalLandingUrlObject)) {
            landingUrl = new UrlString((String) finalLandingUrlObject);
            landingUrl.add("LogoutErrorCode",
                    logoutSuccessStatus ? 0 : 1);
            return landingUrl.toString();
        }else{
            //Checking for special landing url if set
            finalLandingUrlObject  = request.getSession(false).getAttribute("specialLogoutLandingURL");
            if(finalLandingUrlObject != null){
                landingUrl = new UrlString((String) finalLandingUrlObject);
                return landingUrl.toString();
            }else{
                String foreignCallbackUrlFromQueryParam = request
                        .getParameter("foreignCallbackUrl");
                if (CVCoreUtil.isValidUrl(foreignCallbackUrlFromQueryParam)) {
                    // This path is fixed at /webconsole rather than taken from the request's
                    // context path. It carries redirectAfterLoginType=0, foreignCallback=1 and the
                    // callback URL as parameters.
                    landingUrl = new UrlString("/webconsole/login/logout.jsp");
                    landingUrl.add("redirectAfterLoginType", 0)
                            .add("foreignCallback", 1)
                            .add("foreignCallbackUrl",
                                    foreignCallbackUrlFromQueryParam);
                    return landingUrl.toString();
                }

                return landingUrl.toString();
            }
        }
    }

    /**
     * Logs out this session as requested by a remote server and redirects back to the
     * callback URL it passed.
     * 
     * @param request
     * @param response
     * @throws IOException
     */
    public static void performExternalLogoutAsRequestedByRemoteServer(
            final HttpServletRequest request, final HttpServletResponse response)
            throws IOException {
        HttpSession session = request.getSession(false);
        SIDAndUrlPairs savedSessionIdAndUrlPairs = getSavedSIDAndUrlPairs(session);
        String callBackUrl = request.getParameter("callBackUrl");
        
        // The caller's callback must share this request's origin or be in the permitted-redirect
        // list. Otherwise the browser goes to the login page and no session state is changed.
        if(!isPermittedUrlForUser(request,callBackUrl)){
            logger.error("CallBack url ["+ callBackUrl + "] is missing or invalid. Redirecting to Login page.");
            callBackUrl = request.getContextPath() + "/login";
            response.sendRedirect(callBackUrl);
            return;
        }
        
        // Identify the list of session ids in savedSessionIdAndUrlPairs which need to be
        // destroyed for this callback url.
        logger.debug("CallBack url ["+ callBackUrl + "]");
        // Unless external SLO is flagged, the callback host is added to the CSP list before any
        // POST back to it.
        boolean isExternalSLOApplicable = isExternalSLOApplicable(request.getSession(false));
        if(!isExternalSLOApplicable){
            performCSPUpdationForSLO(request, response, callBackUrl);
        }
        // For a logged-in session, the steps run in order: prune this caller's entries, remember
        // the callback as the initiating party, log out server-side for IDP_SSO, then go through
        // sloCallBack.do with status 0. The saved callback is what the later landing-page lookup
        // returns to.
        if (isSessionLoggedIn()) {

            ArrayList<String> sessionMapKeysToBePruned = getSessionIdsFromSpSIDMapForCallBackUrl(
                    callBackUrl, savedSessionIdAndUrlPairs);
            sliceAndUpdateSavedSIDAndUrlPairs(sessionMapKeysToBePruned, session, false);
            saveLogoutCallBackUrlInSession(request);
            doServerLogoutForIDPSSOLoginType(request, response);
            redirectToSLOHandler(request, response, 0);
        } else {
            // Without a login, the caller gets LogoutErrorCode=1 appended to its callback. The
            // POST variant sends the code both in the URL and as a form field.
            callBackUrl = new UrlString(callBackUrl).add(
                    "LogoutErrorCode", 1).toString();
            logger.error("Failed to do remote logout. Redirecting to the caller. " + "CallBack url is " + callBackUrl);
            if (!isExternalSLOApplicable) {
                Map<String, String> paramMap = new HashMap<String, String>();
                paramMap.put("LogoutErrorCode", "1");
                performSLOPOST(request, response, callBackUrl.toString(), paramMap);
            }else{
                performSLOGET(request, response, callBackUrl.toString());
            }
        }

    }

    /**
     * Returns the session id list from the current sessionIdPair map in the session for given
     * callback URL
     * 
     * @param callBackUrl callbackurl received from request
     * @param savedSessionIdAndUrlPairs SessionID/URLpairs from session
     * @return arraylist containing sessionIds from the map based on the received server requesting
     *         the logout
     */
    private static ArrayList<String> getSessionIdsFromSpSIDMapForCallBackUrl(
            String callBackUrl, SIDAndUrlPairs savedSessionIdAndUrlPairs) {
        // Returns null, not an empty list, when nothing is saved or the callback cannot be parsed.
        // sliceAndUpdateSavedSIDAndUrlPairs treats both null and empty as nothing to prune.
        ArrayList<String> sessionIdsToTerminate = new ArrayList<String>();
        if (savedSessionIdAndUrlPairs == null) {
            return null;
        }
        
        String contextUrlOfCallbackUrl = extractContextURL(callBackUrl);
        if(contextUrlOfCallbackUrl == null){
            return null;
        }
        logger.debug("context url extracted : "+ contextUrlOfCallbackUrl);
        for (Entry<String, String> entry : savedSessionIdAndUrlPairs.getSIDAndUrlPairs()
                .entrySet()) {
            logger.debug(" map entry key : "+entry.getKey() +" value : "+entry.getValue());
            
            // Stored URLs that cannot be parsed are skipped rather than ending the search.
            String contextUrlOfCurrentServerUrl =  extractContextURL(entry.getValue());
            if(contextUrlOfCurrentServerUrl == null){
                continue;
            }
            logger.debug("context url of server in the map : "+contextUrlOfCurrentServerUrl);
            if(StringUtils.equalsIgnoreCase(contextUrlOfCallbackUrl, contextUrlOfCurrentServerUrl)){
                sessionIdsToTerminate.add(entry.getKey());
            }
            
        }
        return sessionIdsToTerminate;

    }
    
    private static String extractContextURL(final String fullUrl){
        try {
            URL urlToExtract = new URL(fullUrl);
            return new StringBuilder()
                          .append(urlToExtract.getProtocol())
                          .append("://")
                          .append(urlToExtract.getHost())
                          .append(urlToExtract.getPort() != -1 ? ":" + urlToExtract.getPort() : ":"+ urlToExtract.getDefaultPort())
                          .append(urlToExtract.getPath().substring(0,StringUtils.ordinalIndexOf(urlToExtract.getPath(), "/", 2) + 1))
                          .toString();
        } catch (Exception ex) {
            logger.error("Exception in extractContextURL. Given url is invalid/malformed ["+fullUrl+"]");
        }
        return null;
    }

    private static boolean isSessionLoggedIn() {
        // Login state comes from the LoginContext looked up through CVCoreUtil, not from the
        // HttpSession passed elsewhere.
        return CVCoreUtil.lookup(LoginContext.class).isLoggedIn();
    }

    /**
     * Retrieves the session id received from the requesting server for this callback request
     * 
     * @param request
     * @return session id string
     */
    private static String getReceivedSessionIdFromRequestParam(HttpServletRequest request) {
        return request.getParameter("sessionId");
    }

    private static String getReceivedSessionIdToTerminateFromRequestParam(
            HttpServletRequest request) {
        return request.getParameter("sessionIdToTerminate");
    }
    
    private static Boolean getIsSessionIdValidationRequiredParam(HttpServletRequest request){
        // Like isSessionIdValidationRequired, this defaults to true when the parameter is blank,
        // and any value other than a case-insensitive "true" gives false.
        Boolean isSessionIdValidationrequired = true;
        String val = request.getParameter("isSessionIdValidationRequired");
        try{
            if(StringUtils.isNotBlank(val)){
                isSessionIdValidationrequired = Boolean.parseBoolean(val);
            }
        }catch(Exception e){
            
        }
        return isSessionIdValidationrequired;
    }

    /**
     * save the callback url received from requesting server in the session. Usually during IDP SLO
     * request Note that this is primarily used for redirecting to initiating party after logging
     * out all other servers.
     * 
     * @param request
     */
    private static void saveLogoutCallBackUrlInSession(HttpServletRequest request) {
        String callBackUrl = request.getParameter("callBackUrl");
        // A blank callback leaves any previously saved initiating-party URL in place.
        if (StringUtils.isNotBlank(callBackUrl)) {
            SSOLoginUtils.saveLogoutInitiatingPartyUrlDetailsInSession(request.getSession(false),
                    callBackUrl);
        } else if (logger.isDebugEnabled()) {
            logger.error("Call back url of IDP is missing. Can't redirect to logout initiator. " +
                    "CallBack url received is: {0}", callBackUrl);
        }
    }

    private static void doServerLogoutForIDPSSOLoginType(HttpServletRequest request, HttpServletResponse response) {
        // Only a redirectAfterLoginType parameter that maps to IDP_SSO also logs this server out
        // through LoginService. Other types end with the local session work done by the caller.
        REDIRECT_AFTER_LOGIN_TYPE loginType = REDIRECT_AFTER_LOGIN_TYPE
                .getEnumTypeFromString(request
                        .getParameter("redirectAfterLoginType"));
        if (loginType == REDIRECT_AFTER_LOGIN_TYPE.IDP_SSO) {
            LoginService loginService = CVCoreUtil.lookup(LoginService.class);
            loginService.logoutFromServer();
        }
    }

    /**
     * 
     * @param qsdkSSOToken encrypted string for redirect
     * @return credential response decrypted from qsdkSSOToken
     */
    static CheckCredentialResp getCheckCredentialRespFromSSOToken(String qsdkSSOToken,
            String decryptionKey) {
        // The token must contain "QSDKForSSO "; the text after its first occurrence is used.
        // Without that prefix the index error is thrown here, before the try, and reaches the
        // caller.
        qsdkSSOToken = qsdkSSOToken.split("QSDKForSSO ")[1];
        CryptoHelper helper = new CryptoHelper();
        CheckCredentialResp resp = new CheckCredentialResp();
        try {
            // The payload is URI-decoded, decrypted with the caller's key, then parsed by
            // getRespObjectFromJson. Any failure in these steps is logged and yields null.
            String toDecrypt = new String(UriUtil.decodeURIComponent(qsdkSSOToken));
            String xmlString = helper.decryptUsingKey(toDecrypt, decryptionKey);
            resp = (CheckCredentialResp) CVCoreUtil.getRespObjectFromJson(CheckCredentialResp.class,
                    xmlString);
        } catch (Exception e) {
            logger.error("Couldn't Decrypt",e);
            resp = null;
        }
        return resp;
    }

    /**
     * Generates the landing page URL: the web console SSO handler if it is enabled, the login page
     * otherwise, or the product registration page when registration is pending.
     * @param request
     * @return landing page url
     */
    static String getLandingUrl(HttpServletRequest request){
        
        // Every result is relative to the context path and starts with its trailing slash.
        String landingPage = request.getContextPath() + "/";
        CVConfig cvConfig = CVCoreUtil.lookup(CVConfig.class);
        // The login side is taken in review-app mode before the server is initialised, or whenever
        // registration is not supported. Every other case goes to the registration page.
        if ((cvConfig.isReviewAppMode() && !ServerUtil.isServerInitialized(request.getServletContext()))|| !CvAccountsUtil.isRegistrationSupported(request.getServletContext())) {

            if (isWebConsoleSSOEnabled()) {
                logger.trace("webconsole is installed in the same client.");
                landingPage += "wcSSO.do";
                // Only the parameters filtered by getQueryParamsForLandingPage are forwarded to
                // wcSSO.do. The "?" is added only when at least one survives.
                String queryParams = getQueryParamsForLandingPage(request);
                if (StringUtils.isNotBlank(queryParams)) {
                    landingPage += "?" + queryParams;
                }
            } else {
                landingPage += "login/login.jsp";
            }

            return landingPage;
        } else {
            landingPage += "login/registerProduct.jsp";
            return landingPage;
        }
    }

    /**
     * retrieves the query params from incoming request for request to Login Handler.
     * @param request incoming http request
     * @return only params supported by login handler.
     */
    private static String getQueryParamsForLandingPage(HttpServletRequest request){
        // Forwards only three parameters, joined with '&'. skipSSO is forwarded when it equals
        // "true" ignoring case, and is always written lowercase. username is URI-encoded through
        // UriUtil. mode is copied unencoded. For example, skipSSO=TRUE and mode=x give
        // "skipSSO=true&mode=x".
        StringBuilder qpList = new StringBuilder();
        if(StringUtils.equalsIgnoreCase(request.getParameter("skipSSO"),"true")){
            qpList.append("skipSSO=true");
        }
        if(StringUtils.isNotBlank(request.getParameter("username"))){
            if (qpList.length() > 0) {
                qpList.append("&");
            }
            qpList.append("username="+UriUtil.encodeURIComponent(request.getParameter("username")));
        }
        if(StringUtils.isNotBlank(request.getParameter("mode"))){
            if (qpList.length() > 0) {
                qpList.append("&");
            }
            qpList.append("mode="+request.getParameter("mode"));
        }
        return qpList.toString();
    }

    public static List<String> processPermittedRedirects(PermittedRedirects permittedRedirects, HttpSession session) {
        // Blank redirect URLs are dropped. The list is cached under PERMITTED_URLS even when
        // empty, replacing any earlier cache.
        List<String> urls = new ArrayList<String>();
        if (permittedRedirects != null && permittedRedirects.getAvailableRedirects() != null && !permittedRedirects.getAvailableRedirects().isEmpty()) {
            List<CommcellUrlpair> permittedURLs = permittedRedirects
                    .getAvailableRedirects();
            String redirectUrl = null;
            for (CommcellUrlpair commcellUrlpair : permittedURLs) {
                redirectUrl = commcellUrlpair.getRedirectUrl();
                if(StringUtils.isNotBlank(redirectUrl)){
                    urls.add(commcellUrlpair.getRedirectUrl());
                }
            }
        }
        logger.debug("Permitted URLs : "+urls);
        session.setAttribute("PERMITTED_URLS", urls);
        return urls;
    }
    
    /**
     * Fetches the permitted redirects from the server and caches them in the session.
     * 
     * @param session
     */
    public static List<String> initPermittedRedirects(HttpSession session) {
        logger.debug("Fetching permitted redirects");
        List<String> urls = new ArrayList<String>();
        try{
        // The list is fetched only for a logged-in session. If not logged in, or if the request
        // fails, an empty list is returned and the session cache is left untouched.
        if(isSessionLoggedIn()){
            logger.debug("Fetching permitted urls");
            CVConfig cvConfig = CVCoreUtil.lookup(CVConfig.class);
            // GET on the configured base URL plus /PermittedRedirects, decoded into
            // PermittedRedirects by the ServerBroker.
            RequestObject req = RequestObject.get(cvConfig.getBaseUrl() + "/PermittedRedirects");
            ServerBroker serverBroker = CVCoreUtil.lookup(ServerBroker.class);
            PermittedRedirects permittedRedirects = serverBroker.getResponse(req, PermittedRedirects.class);
            urls = processPermittedRedirects(permittedRedirects, session);
            
        }
        }catch(Exception e){
            logger.error("Failed to fetch permitted redirects", e);
        }
        
        return urls;
    }
    
    private static boolean checkWhetherURLExistsInPermittedList(String urlToCheckStr, List<String> permittedUrls){
        logger.debug("List of permitted urls is "+permittedUrls);
        boolean isHostPresentInPermittedRedirects = false;
        for (String permittedRedirect : permittedUrls) {
            if(permittedRedirect != null && permittedRedirect.trim().equalsIgnoreCase(urlToCheckStr)){
                isHostPresentInPermittedRedirects = true;
                break;
            }
        }
       return isHostPresentInPermittedRedirects;
    }
    
    public static boolean isPermittedUrlForUser(HttpServletRequest request, String urlToInspect) {
        if (CVCoreUtil.isValidUrl(urlToInspect)) {
            try {
                // Unlike the logout methods, getSession() here creates a session if none exists,
                // so the permitted list can be cached.
                HttpSession session = request.getSession();
                
                //Get protocol, hostname , port of url to validate
                URL urlToCheck = new URL(urlToInspect);
                String urlToCheckStr = urlToCheck.getProtocol() + "://"+urlToCheck.getHost()+ (urlToCheck.getPort() != -1 ? ":" + urlToCheck.getPort() : ":"+ urlToCheck.getDefaultPort());
                logger.debug("urlToCheckStr is "+urlToCheckStr);
                //Get protocol, hostname , port of current url, to eliminate redundancy of comparing with permitted urls
                URL currentUrl = new URL(String.valueOf(request.getRequestURL()));
                String currentUrlStr = currentUrl.getProtocol() + "://"+currentUrl.getHost()+ (currentUrl.getPort() != -1 ? ":" + currentUrl.getPort() : ":"+ currentUrl.getDefaultPort());
                logger.debug("currentUrlStr is "+currentUrlStr);
                if(urlToCheckStr.equalsIgnoreCase(currentUrlStr)){
                    return true;
                }
                
                List<String> permittedUrls = (List<String>) session.getAttribute("PERMITTED_URLS");
                // The first check in a session fetches the list from the server and caches it.
                if (permittedUrls == null) {
                    permittedUrls = initPermittedRedirects(session);
                    
                }
                logger.debug("List of permitted urls is "+permittedUrls);
                //Check the url in the list of permitted urls, if not present , fetch list of permitted urls and cache it, then check again.
                //This handles the case, if permitted redirects list has changed in new session(new login) done after caching
                boolean isHostPresentInPermittedRedirects = checkWhetherURLExistsInPermittedList(urlToCheckStr,permittedUrls);
                
                // On a miss, the list is fetched again and checked once more, so redirects added
                // after caching are seen. Each rejected URL therefore costs one extra server call.
                if(!isHostPresentInPermittedRedirects){
                    permittedUrls = initPermittedRedirects(session);
                    isHostPresentInPermittedRedirects = checkWhetherURLExistsInPermittedList(urlToCheckStr,permittedUrls);
                }
                return isHostPresentInPermittedRedirects;
            } catch (MalformedURLException e) {
                logger.error("Url is Invalid:" + urlToInspect + ". exception is: " + e.getMessage());
            }
        }
        // Anything failing isValidUrl or URL parsing ends up here and is refused.
        if (logger.isDebugEnabled()) {
            logger.error("Url is Invalid:" + urlToInspect);
        }
        
        return false;
        
    }
    
    public static boolean isWebConsoleSSOEnabled(){
        // Both conditions are checked on every call through CvAccountsUtil, with nothing cached
        // here.
        return CvAccountsUtil.isWebconsoleInstalledOnTheSameClient() && !CvAccountsUtil.disableConsoleSSO();
    }

    /**
     * Find all occurrences of server url from the saved session Ids.
     * @param callbackUrl url of the server send slo request
     * @return the session ids saved for that server
     */
    public static ArrayList<String> findAllOccurencesOfSameLogoutURLAndSlice(String callbackUrl, SIDAndUrlPairs savedSessionIdAndUrlPairs) {
       // Only collects the matching session ids; the caller passes them to
       // sliceAndUpdateSavedSIDAndUrlPairs to remove them.
       ArrayList<String> desiredSessionIds = getSessionIdsFromSpSIDMapForCallBackUrl(callbackUrl, savedSessionIdAndUrlPairs);
       return desiredSessionIds;
    }

    public static void sliceAndUpdateSavedSIDAndUrlPairs(
            ArrayList<String> sessionMapKeysToBePruned, HttpSession session, boolean isSLOCallBack) {
        // A null or empty list is a no-op. Each key goes through sliceSavedSIDAndUrlPairs, which
        // reloads and re-saves the map per key. The boolean only changes the log text.
        if(sessionMapKeysToBePruned!=null && !sessionMapKeysToBePruned.isEmpty()){
            for(String sId: sessionMapKeysToBePruned){
                if(isSLOCallBack){
                    logger.debug("Removing slo key " +sId);
                }else{
                    logger.debug("Removing sloCallback key " +sId);
                }
                sliceSavedSIDAndUrlPairs(sId, null, session);
            }
        }
        
    }

    public static String getSLOHostEntriesString(HttpServletRequest request) {
        String hostEntries = "";
        // getSession() here creates a session if needed. The hosts come back joined by single
        // spaces, or as an empty string when none are recorded.
        Object sloHostEntriesObj = request.getSession().getAttribute("sloHostEntriesToIncludeInCSP");
        
        if(sloHostEntriesObj!=null && !((ArrayList<String>)sloHostEntriesObj).isEmpty()){
            ArrayList<String> sloHostEntries = (ArrayList<String>) sloHostEntriesObj;
            hostEntries = String.join(" ", sloHostEntries);
            logger.debug("SLO Host entries to be added in csp : "+hostEntries);
        }
        return hostEntries;
    }
    
    public static void updateSLOHostEntries(HttpServletRequest request, String sloURL){
        logger.debug("SLO url to be added is "+sloURL);
        // Needs an existing session. An empty stored list is replaced by a new one, and the list
        // is stored back either way.
        HttpSession session = request.getSession(false);
        Object sloHostEntriesObj = session.getAttribute("sloHostEntriesToIncludeInCSP");
        ArrayList<String> sloHostEntries = new ArrayList<String>();
        if (sloHostEntriesObj != null && ! ((ArrayList<String>)sloHostEntriesObj).isEmpty()){
            sloHostEntries = (ArrayList<String>) sloHostEntriesObj;
        }
        
        try {
            URI redirectURI = new URI(sloURL);
            String host = redirectURI.getHost();
            logger.info("SLO host to be added "+host);
            logger.info("current url is "+request.getRequestURL());
            
            new URL(String.valueOf(request.getRequestURL()));
            
            // The list works as a set of host names, so a host is added once however many times
            // its logout URL is used. A URI parse failure is logged and leaves the list unchanged.
            if(!sloHostEntries.contains(host)){
                sloHostEntries.add(host);
            }
            session.setAttribute("sloHostEntriesToIncludeInCSP", sloHostEntries);
            
        } catch (Exception e) {
            logger.error("Unable to add slo url in csp exclusion", e);
        }
    }

    public static String getCSPNonceString(HttpSession session) {
        // Returns an empty string when no nonce is stored, and the forwarded SLO page receives
        // that empty value.
        if (session.getAttribute("cspNonce") != null) {
            return (String) session.getAttribute("cspNonce");
        }

        return "";
    }
    
    public static boolean isExternalSLOApplicable(HttpSession session){
        // True only when the attribute holds Boolean.TRUE. When it is absent, callers take the
        // POST path with the CSP update.
        return (session.getAttribute("isExternalSLOApplicable") != null && (Boolean) session.getAttribute("isExternalSLOApplicable"));
    }
    
    public static void addExternalSLOApplicableResponse(String baseURL, HttpSession session, ServerBroker serverBroker){
        // No separator is added, so baseURL must already end with '/'.
        RequestObject isSLOApplicableReq = RequestObject.get(baseURL + "Multicommcell/SLO/IsApplicable");
        try {
          IsSLOApplicableResponse isSLOApplicableRespsonse = serverBroker.getResponse(isSLOApplicableReq,IsSLOApplicableResponse.class);
          // A null response stores false. If the call throws, the attribute is left as it was, so
          // an earlier value or the absent default stays in effect.
          Boolean isExternalSLORequired = isSLOApplicableRespsonse != null ?  isSLOApplicableRespsonse.getIsSLOApplicable() : false;
          session.setAttribute("isExternalSLOApplicable", isExternalSLORequired);
          logger.debug("External SLO required : " + isExternalSLORequired );
        } catch (Exception e) {
            logger.error("Error in getting slo applicable response", e);
        }
    }
    
    private static void performSLOGET(HttpServletRequest request, HttpServletResponse response, String destination) {
        performSLORequest(request, response, destination, null, "GET");
    }

    public static void performSLOPOST(HttpServletRequest request, HttpServletResponse response, String destination, Map<String, String> params) {
        performSLORequest(request, response, destination, params, "POST");
    }

    private static void performSLORequest(HttpServletRequest request, HttpServletResponse response, String destination, Map<String, String> params, String method) {
        // Uses the nonce currently in the session. doClientLogoutAndRedirectToIntendedPage passes
        // one captured before logout instead.
        performSLORequest(request, response, destination, params, method, getCSPNonceString(request.getSession(false)));
    }

    public static void performSLORequest(HttpServletRequest request, HttpServletResponse response, String destination, Map<String, String> params, String method,String cspNonce) {
        // performSLOPost.jsp receives everything as request attributes: method, destinationUrl,
        // cspNonce, and params as a JSON string only when a map is given. Forward errors are
        // logged and not rethrown, so callers carry on as if the request had been sent.
        request.setAttribute("method", method);
        request.setAttribute("destinationUrl", destination);
        logger.debug("Sending slo request [ " + method + " ] " + destination);
        if (params != null) {
            request.setAttribute("params", CVGson.buildGson().toJson(params));
        }
        request.setAttribute("cspNonce", cspNonce);
        try {
            request.getRequestDispatcher("/login/performSLOPost.jsp").forward(request, response);
        } catch (Exception e) {
            logger.error("Error in performinng slo request [ " + method + " ]", e);
        }
    }

    private static void performCSPUpdationForSLO(HttpServletRequest request, HttpServletResponse response,
            String logoutServerUrl) {
        // The host is recorded in the session even when CSP is disabled. Only the header rewrite
        // is skipped.
        updateSLOHostEntries(request, logoutServerUrl);
        CVContextFilter cvContext = CVCoreUtil.lookup(CVContextFilter.class);
        CVConfig cvConfig = CVCoreUtil.lookup(CVConfig.class);
        if (!cvConfig.isDisableContentSecurityPolicy()) {
            response.setHeader("Content-Security-Policy",
                    cvContext.updateCSPStringWithUpdatedSLOEntries(request));
        }
    }

    /**
     * Book-keeps the session index of the cloud service for logout, once per host.
     * 
     * @param session current http session.
     */
    public static String validateAndLogoutAsRequestedByRemoteServer(final HttpSession session, final String cloudServiceUrl, final String sessionIndex) {
        // The "false" status makes the call return the session index unchanged rather than JSON.
        return validateAndLogoutAsRequestedByRemoteServer(session, cloudServiceUrl, sessionIndex, "false");
    }
    
    public static String validateAndLogoutAsRequestedByRemoteServer(final HttpSession session, final String cloudServiceUrl, final String sessionIndex, final String sendStatus) {
        // Bookkeeping happens once per cloud service host. A session flag named host +
        // "_sessionIndexAlreadyStored" blocks later indexes from the same host. Entries are stored
        // as IDP_SSO with validation off, so logout sends the remote index as sessionId. A
        // malformed URL throws, the exception is swallowed, and nothing is stored.
        boolean sessionIndexAlreadyStored = false;
        try{
            URL cloudUrl = new URL(cloudServiceUrl);
            String cloudServiceHost = cloudUrl.getHost();
            if(session.getAttribute(cloudServiceHost + "_sessionIndexAlreadyStored")!=null){
                sessionIndexAlreadyStored = (Boolean) session.getAttribute(cloudServiceHost + "_sessionIndexAlreadyStored");
            }
            if(!sessionIndexAlreadyStored){
                bookkeepSIDAndUrlForLogout(cloudServiceUrl, sessionIndex,
                        REDIRECT_AFTER_LOGIN_TYPE.IDP_SSO,session,false);
                session.setAttribute(cloudServiceHost + "_sessionIndexAlreadyStored", true);
            }
        }catch(Exception e){
        }
        // Only the exact string "true" selects JSON output. "alreadyStored" reflects the state
        // before this call, so the first call for a host reports false.
        if (sendStatus.equals("true")) {
            
            
            //returns json
            Gson gson = CVGson.buildGson();
            JsonObject response = new JsonObject();
            response.add("alreadyStored",
                    new JsonPrimitive(sessionIndexAlreadyStored));
             response.add("sessionIndex", new JsonPrimitive(sessionIndex));
            return gson.toJson(response);

        } else {
            return sessionIndex;
        }
    }

    public static boolean isCommonSessionIndexRequest(HttpServletRequest request) {
        String logoutSessionIndex = request.getParameter("logoutSessionIndex");
        String logoutSessionCallbackUrl = request.getParameter("logoutSessionCallbackUrl");
        // True only when both the session index and its callback URL parameters are present and
        // non-blank.
        if(StringUtils.isNotBlank(logoutSessionIndex) && StringUtils.isNotBlank(logoutSessionCallbackUrl)){
            return true;
        }else{
            return false;
        }
    }

}
