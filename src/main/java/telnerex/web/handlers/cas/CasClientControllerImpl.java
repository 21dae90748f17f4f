/*
 * Validates a CAS service ticket and turns the result into a CasUser. The server URL, user-info
 * API and service URL live in static fields shared by every instance. fetchConfigDetails fills any
 * empty one from the third-party app record found by the decoded app key, so setAppKey must run
 * before it. validateServiceTicket points the JVM trust and key stores at a cacerts file, asks the
 * CAS server to validate the ticket and reads the userId and token attributes; getUserDetails then
 * calls the user-info API with that token. setUserProperties maps the returned JSON into casUser,
 * which getCasUser exposes.
 */
package telnerex.web.handlers.cas;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import telnerex.cte.registry.CvRegistry;
import telnerex.msgs.web.App.GetClientThirdPartyAppPropResp;
import telnerex.msgs.web.App.NameValueMap;
import telnerex.msgs.web.App.ThirdPartyAppType;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.Util;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;

import jakarta.inject.Inject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;


import org.apache.commons.codec.binary.Base64;
import org.jasig.cas.client.authentication.AttributePrincipal;
import org.jasig.cas.client.proxy.ProxyGrantingTicketStorageImpl;
import org.jasig.cas.client.proxy.ProxyRetriever;

import org.jasig.cas.client.ssl.HttpsURLConnectionFactory;
import org.jasig.cas.client.validation.Assertion;
import org.jasig.cas.client.validation.Cas20ServiceTicketValidator;
import org.jasig.cas.client.validation.TicketValidationException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CasClientControllerImpl implements  CasClientController{

    private static Logger logger = LoggerFactory.getLogger(CasClientControllerImpl.class);

    /**
     * Static, so each value is shared by every instance and thread even though the setters write
     * through this. The empty-string default is what fetchConfigDetails tests to decide whether to
     * query.
     */
    private static String serverUrl ="";
    private static String userInfoApi ="";
    private static String serviceUrl ="";

    /**
     * Ticket checked by validateServiceTicket; it must be set before that call.
     */
    private String serviceTicket;
    /**
     * appKey holds the Base64-decoded form of iAppKey, and only the decoded form is sent when
     * fetching config.
     */
    private String appKey;
    private String iAppKey;
    /**
     * Stays null until setUserProperties finds a user object.
     */
    private CasUser casUser = null;
    /**
     * Registry value names that readRegValues reads under the WebConsole key.
     */
    private String JAVA_HOME = "JAVA_HOME";
    private String JAVA_TRUST_PASSWORD = "JAVA_TRUST_PASSWORD";
    private String JAVA_PATH_REG = "JAVA_CERT_PATH";

    /**
     * Supplies the instance name used to open the registry in readRegValues.
     */
    @Inject
    protected CVConfig cvConfig;


    public void setServerUrl(String serverUrl){
        this.serverUrl =  serverUrl;
    }
    public void setUserInfoApi(String userApi){
        this.userInfoApi = userApi;
    }
    public void setServiceUrl(String serviceUrl){
        try {
            this.serviceUrl = URLDecoder.decode(serviceUrl, "UTF-8");
        }
        catch (UnsupportedEncodingException e){
            logger.error("Failed to decode service url " + e.getMessage());
        }
    }
    public String getServerUrl(){
        return serverUrl;
    }
    public String getUserInfoApi(){
        return userInfoApi;
    }
    public String getServiceUrl(){
        return serviceUrl;
    }

    public String getServiceTicket(){
        return  serviceTicket;
    }
    public CasUser getCasUser(){
        return casUser;
    }

    public void setServiceTicket(String serviceTicket){
        this.serviceTicket = serviceTicket;
    }

    /**
     * Keeps the raw key and its Base64 decoding, made with the platform charset; e.g. dGVzdA==
     * becomes test. Any failure is rethrown with a fixed message, dropping the cause.
     */
    public void setAppKey(String iAppKey) throws Exception {
        try {
            this.iAppKey = iAppKey;
            byte [] keyByte = Base64.decodeBase64(iAppKey);
            this.appKey = new String(keyByte);
        }
        catch (Exception ex){
            throw new Exception("Invalid appkey or failed to decode appkey");
        }
    }

    /**
     * Only builds an exception and prints its stack trace. It returns normally, so callers carry
     * on after calling it.
     */
    public void throwException(String message){
        Exception ex = new Exception(message);
        ex.printStackTrace();
    }

    /**
     * Requests the CAS app record for a key from the server's base URL; e.g. key abc gives the
     * base URL followed by ThirdParty/CAS/App?appKey=abc, with the key appended as is. Any failure
     * surfaces as a ServerException carrying the original message.
     */
    public GetClientThirdPartyAppPropResp fetchConfigDetailsUtil(String appKey){
        ThirdPartyAppType app = ThirdPartyAppType.CAS;
        String API = "ThirdParty/CAS/App?appKey=" + appKey;
        GetClientThirdPartyAppPropResp resp = null;
        RequestObject reqObj = null;

        // fetch CAS server details
        reqObj = RequestObject.get(Util.getBaseUrl() +  API);

        try {
            resp = new GetClientThirdPartyAppPropResp();
            ServerBroker serverBrokerObj = CVCoreUtil.lookup(ServerBroker.class);
            resp = serverBrokerObj.getResponse(reqObj,GetClientThirdPartyAppPropResp.class);
        }
        catch(Exception e){
            throw new ServerException(e.getMessage());
        }

        return resp;

    }
    public void fetchConfigDetails() throws Exception{

        String errorMessage = "Failed to fetch cas app details";
        try{
            // Queries only when at least one URL is empty. Once all three are set, by any
            // instance, later calls do nothing.
            if( serverUrl.isEmpty() || userInfoApi.isEmpty() || serviceUrl.isEmpty() ){
                GetClientThirdPartyAppPropResp appKeyDetails = fetchConfigDetailsUtil(appKey);

                // Accepts the reply only if it has an error object with code 0, at least one app
                // and non-null props; only the first app is used.
                if( appKeyDetails == null || appKeyDetails.getError() == null || appKeyDetails.getError().getErrorCode() != 0 || appKeyDetails.getClientThirdPartyApps() == null || appKeyDetails.getClientThirdPartyApps().size() == 0 ||
                appKeyDetails.getClientThirdPartyApps().get(0).getProps() == null  ) {
                    errorMessage = "No app with given appkey";
                    throw new Exception(errorMessage);
                }

                // Maps known property names onto the setters and ignores the rest. A later
                // duplicate name overwrites an earlier one, and the service URL is URL-decoded by
                // its setter.
                for( NameValueMap curProp : appKeyDetails.getClientThirdPartyApps().get(0).getProps().getNameValues() ){
                    if ( curProp.getName().equals(CAS_SERVER_URL) ) {
                        setServerUrl(curProp.getValue());
                    }
                    else if ( curProp.getName().equals(MANAGE_ONE_URL) ){
                        setUserInfoApi(curProp.getValue());
                    }
                    else if ( curProp.getName().equals(SERViCE_URL)){
                        setServiceUrl(curProp.getValue());
                    }
                }
            }
        }catch (Exception ex){
            // Every failure, including a fetch error, is reported with errorMessage. That is the
            // generic text unless the reply check failed, and the original cause is dropped.
            logger.error(errorMessage);
            throw new Exception(errorMessage);
        }
    }

    /**
     * Gives the validator a retriever that ignores both arguments and always answers with the URL
     * it was built with.
     */
    private ProxyRetriever getProxyRetriever(final String URL) {

        return new ProxyRetriever() {
            private static final long serialVersionUID = 1L;

            @Override
            public String getProxyTicketIdFor(String proxyGrantingTicketId, String targetService) {
                return URL;
            }
        };
    }

    /**
     * Returns a new HttpsURLConnectionFactory built with no arguments, which validateServiceTicket
     * hands to the ticket validator for its HTTPS calls.
     */
    public HttpsURLConnectionFactory disableCertificateValidation() {
        HttpsURLConnectionFactory conn = new HttpsURLConnectionFactory();
        return conn;
    }

    public void setUserProperties(JsonObject userProp) throws Exception{
        // A null reply is logged and passed to throwException, which returns, so the method ends
        // with casUser unchanged. A reply with no user key also leaves casUser unchanged.
        if(userProp == null ){
            logger.error("Failed to get user details for usreId");
            throwException("Failed to get user details for usreId");
        }
        else if ( userProp != null && userProp.get("user") != null ){
            JsonObject userInfo = userProp.get("user").getAsJsonObject();
            if (userInfo != null) {
                // casUser is replaced before the field checks, so a later missing field leaves a
                // partly filled user behind.
                casUser = new CasUser();
                // id, name and domain_name must be present and non-empty or an exception is
                // thrown; email and domain_id are optional.
                if(userInfo.get("id") != null && !userInfo.get("id").getAsString().isEmpty() )
                    casUser.setUserId(userInfo.get("id").getAsString());
                else{
                    logger.error("User id is required");
                    throw new Exception("User id is required");
                }
                if(userInfo.get("name") != null && !userInfo.get("name").getAsString().isEmpty() )
                    casUser.setUserName(userInfo.get("name").getAsString());
                else{
                    logger.error("User name is required");
                    throw new Exception("User name is required");
                }
                if(userInfo.get("email") != null && !userInfo.get("email").getAsString().isEmpty() )
                    casUser.setEmail(userInfo.get("email").getAsString());

                if(userInfo.get("domain_id") != null && !userInfo.get("domain_id").getAsString().isEmpty() )
                    casUser.setDomainId(userInfo.get("domain_id").getAsString());

                if(userInfo.get("domain_name") != null && !userInfo.get("domain_name").getAsString().isEmpty() )
                    casUser.setDomainName(userInfo.get("domain_name").getAsString());
                else{
                    logger.error("Domain name is required");
                    throw new Exception("Domain name is required");
                }

                // Only the first role is examined. A display_name equal to VDC Admin ignoring
                // case, such as vdc admin, sets the admin flag; an admin role in second place does
                // not.
                if(userInfo.get("roles") != null && userInfo.get("roles").getAsJsonArray().size() > 0 ) {
                    JsonArray userRoles = userInfo.get("roles").getAsJsonArray();
                    JsonObject userRole = userRoles.get(0).getAsJsonObject();
                    if ( userRole.get("display_name") != null  && !userRole.get("display_name").getAsString().isEmpty() ){
                        if ( userRole.get("display_name").getAsString().equalsIgnoreCase("VDC Admin") ) {
                            casUser.setIsAdmin(true);
                        }
                    }
                }

            }
        }
    }
    public void getUserDetails(String userId, String token) throws Exception {
        setCertificateProperties();
        JsonObject resp = null;
        try {
            String url = getUserInfoApi() + "/rest/vdc/v3.0/users/" + userId;
            logger.debug("Querying url: " + url + " to fetch user details");
            RequestObject reqObj = new RequestObject(url);
            reqObj.setRespContentType("application/json");
            reqObj.setRequestMethod(RequestMethod.GET);
            Map<String, String> hMap = new HashMap<>();
            hMap.put("X-Auth-Token", token);
            reqObj.setCustomHeaders(hMap);
            ServerBroker serverBrokerObj = CVCoreUtil.lookup(ServerBroker.class);
            resp = serverBrokerObj.getResponse(reqObj, JsonObject.class);

            // process user details
            setUserProperties(resp);
        }
        catch (Exception ex){
            logger.debug("Exception found while fetching userDetails for userId : " + userId );
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Returns the trimmed string value from the instance's WebConsole registry key, e.g. "  C:/jre
     * " gives "C:/jre". A missing, blank or unreadable value gives null, and errors are only
     * printed. The key path uses the looked-up CVConfig instance name, while the registry handle
     * uses the injected cvConfig.
     */
    public String readRegValues(String propName){
        CVConfig cvConfigObj = CVCoreUtil.lookup(CVConfig.class);
        String cvWebconsoleRegPath = "HKEY_LOCAL_MACHINE\\SOFTWARE\\TelneRex Systems\\Galaxy\\" + cvConfigObj.getInstance() + "\\WebConsole";
        String regValue = null;
        try{
            regValue = CvRegistry.getInstance(cvConfig.getInstance()).getStringValue(cvWebconsoleRegPath,propName);

            if(regValue != null && !regValue.trim().isEmpty()) {
                logger.debug("Reading from registry for propName : " + propName + " propValue : " + regValue);
                return regValue.trim();
            }

        }catch (Exception ex){
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Uses the registry password when one is set, else the JDK's well-known default cacerts
     * password.
     */
    public String getJavaTrustPass(){
        String trustStoredPass = readRegValues(JAVA_TRUST_PASSWORD);
        if ( trustStoredPass == null ) {
            trustStoredPass = "changeit";
        }

        return trustStoredPass;
    }
    /**
     * Resolves in order: the JAVA_CERT_PATH registry value, returned unchanged; the java.home
     * system property; the JAVA_HOME registry value. The last two get backslashes turned into
     * slashes and the cacerts suffix appended, e.g. C:\Java\jre becomes
     * C:/Java/jre/lib/security/cacerts. If all three are missing the result is null.
     */
    public String getJRECertPath(){
        String certPath = readRegValues(JAVA_PATH_REG);
        if (certPath != null){
            return certPath;
        }
        String jreCertPath = System.getProperty("java.home");

        if ( jreCertPath == null || jreCertPath.isEmpty() ) {
            jreCertPath = readRegValues(JAVA_HOME);
        }

        if ( jreCertPath != null ){
            jreCertPath = jreCertPath.replaceAll("\\\\","/");
            jreCertPath = jreCertPath + "/lib/security/cacerts";

        }

        return jreCertPath;
    }
    /**
     * Sets JVM-wide properties, so they reach every SSL user in the process. Trust store and key
     * store both point at the same cacerts file with the same password. Each getter call reads the
     * registry again, and a null path makes System.setProperty throw NullPointerException.
     */
    public void setCertificateProperties(){
        System.setProperty("javax.net.ssl.trustStore", getJRECertPath());
        logger.debug("certificate path : " + getJRECertPath());
        System.setProperty("javax.net.ssl.trustStorePassword", getJavaTrustPass());
        logger.debug("Trust pass is set");
        System.setProperty("javax.net.ssl.keyStore", getJRECertPath());
        logger.debug("certificate key store path : " + getJRECertPath());
        System.setProperty("javax.net.ssl.keyStorePassword", getJavaTrustPass());
        logger.debug("Certificate key store pass is set");
    }

    /**
     * Needs the server URL, service URL and service ticket set first. Certificate setup runs
     * outside the try, so its errors propagate unchanged.
     */
    public void validateServiceTicket() throws Exception{
        AttributePrincipal principal= null;

        setCertificateProperties();
        Cas20ServiceTicketValidator ticketvalidator = new Cas20ServiceTicketValidator(getServerUrl());
        String serviceURL = getServiceUrl();
        // Renew is requested, the proxy callback and retriever both use the service URL, and
        // granting tickets are kept in an in-memory store owned by this validator.
        ticketvalidator.setRenew(true);
        ticketvalidator.setProxyCallbackUrl(serviceURL);
        ticketvalidator.setProxyGrantingTicketStorage(new ProxyGrantingTicketStorageImpl());
        ticketvalidator.setProxyRetriever(getProxyRetriever(serviceURL));
        ticketvalidator.setURLConnectionFactory(disableCertificateValidation());
        logger.debug("service ticket" + getServiceTicket() + " and serviceUrl to validate is " + serviceURL);
        Assertion assertion = null;
        try {
            assertion  = ticketvalidator.validate(getServiceTicket(), serviceURL);
            // A null assertion or principal returns quietly with casUser unchanged.
            if(assertion != null && assertion.getPrincipal() != null) {
                principal = assertion.getPrincipal();
                String userId = null;
                String token = null;

                if (principal != null && principal.getAttributes() != null && principal.getAttributes().get("userId") != null && !principal.getAttributes().get("userId").toString().isEmpty()) {
                    userId = principal.getAttributes().get("userId").toString();
                    logger.debug("userId is " + userId);
                }
                if (principal != null && principal.getAttributes() != null && principal.getAttributes().get("token") != null && !principal.getAttributes().get("token").toString().isEmpty()) {
                    token = principal.getAttributes().get("token").toString();
                    logger.debug("Token received");
                }

                // Both attributes must be non-empty before user details are fetched. Otherwise
                // throwException only prints, and the method returns without a user.
                if (userId != null && token != null) {
                    getUserDetails(userId, token);
                } else {
                    logger.error("Failed to fetch userId or token information");
                    throwException("Failed to fetch userId or token information");
                }

            }
        }catch(TicketValidationException ex){
            logger.error(ex.getMessage());
            throw new Exception("Failed to validate service ticket");
        }catch(Exception e){
            logger.error(e.getMessage());
            throw new Exception("Failed to fetch user details");
        }


    }


}
