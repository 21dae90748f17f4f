/*
 * Obtains SAML SSO bearer tokens from the server's Commcell/SamlToken API and relays IDP SAML
 * responses to Commcell/RelaySamlToken. A caller sets the feature type, the validity and the
 * shortened-token flag through a constructor or setters, then calls getNewSamlToken or
 * getNewSamlTokenInString. That call builds a GET request, sends it through ServerBroker, and
 * turns the CheckCredentialResp into a ClientResp holding either samlToken or an error. When no
 * validity was set explicitly, the sTkValidity request parameter is read when the request is
 * built.
 */
package telnerex.web.handlers.saml;

import telnerex.msgs.web.App.GetRelaySamlTokenReq;
import telnerex.msgs.web.App.GetRelaySamlTokenResp;
import telnerex.msgs.web.App.ResponseType;
import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialResp;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultService;
import telnerex.web.core.ServerUtil;
import telnerex.web.core.Util;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.login.LoginConstants;
import telnerex.web.util.UrlString;

import jakarta.servlet.ServletContext;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SAMLTokenGenerator extends DefaultService {
    private static Logger logger =
            LoggerFactory.getLogger(SAMLTokenGenerator.class);

    /**
     * The static DEFAULT_SAML_TOKEN_VALIDITY is initialized when the class loads, before any
     * instance, so this starts at 5 even though the constant is declared further down.
     */
    private int validityInMins = DEFAULT_SAML_TOKEN_VALIDITY;	//default token validity is 5 minutes
    private boolean getShortenedToken;
    private LoginConstants.SSOConstants.SAML.SamlFeature featureType;

    /**
     * Once this is true, buildGenerateSamlTokenRequest keeps validityInMins as set and never reads
     * the sTkValidity parameter.
     */
    private boolean samlTokenValidityRequested = false; //flag indicates that, saml token validity is manually overriden.


    public SAMLTokenGenerator() {
        featureType = LoginConstants.SSOConstants.SAML.SamlFeature.DontCare;
    }


    /**
     * Every constructor first sets DontCare, so featureType has a value even if only another
     * option is given. featureType must stay non-null, because its ordinal is read when the
     * request is built.
     */
    public SAMLTokenGenerator(LoginConstants.SSOConstants.SAML.SamlFeature featureType) {
        this.featureType = LoginConstants.SSOConstants.SAML.SamlFeature.DontCare;

        setFeatureType(featureType);
    }

    public SAMLTokenGenerator(boolean getShortenedToken) {
        this.featureType = LoginConstants.SSOConstants.SAML.SamlFeature.DontCare;

        setGetShortenedToken(getShortenedToken);
    }

    public SAMLTokenGenerator(int validityInMins) {
        this.featureType = LoginConstants.SSOConstants.SAML.SamlFeature.DontCare;

        setValidityInMins(validityInMins);
    }


    /**
     * Sets the validity in minutes of generated SAML SSO Bearer token
     * @param validityInMins
     */
    public void setValidityInMins(int validityInMins) {
        // Setting validity this way also raises the override flag, so a later sTkValidity
        // parameter is ignored. No range check is applied here.
        this.validityInMins = validityInMins;
        samlTokenValidityRequested = true;
    }

    /**
     * Setting this to true will cause the generated SSO token to be shorter in characters
     * @param getShortenedToken
     */
    public void setGetShortenedToken(boolean getShortenedToken) {
        this.getShortenedToken = getShortenedToken;
    }

    public void setFeatureType(LoginConstants.SSOConstants.SAML.SamlFeature featureType) {
        this.featureType = featureType;
    }

    private static int DEFAULT_SAML_TOKEN_VALIDITY = 5;//default token validity is 5 minutes

    /**
     * Initializes the SAML federated SSO request for generating token from web server
     */
    public RequestObject buildGenerateSamlTokenRequest() {

        // Example: with no explicit validity and sTkValidity=30, validityInMins becomes 30. The
        // request then carries validityInMins=30, the feature's ordinal and
        // getShortenedToken=false.
        if (!samlTokenValidityRequested) {
            validityInMins = getSamlTokenValidityFromQueryParam();

            if (validityInMins != DEFAULT_SAML_TOKEN_VALIDITY)
                logger.trace("Saml token Validity time is overriden." + "ValidityInMins=" + validityInMins);
        }
        UrlString generateSamlTokenAPI = new UrlString(Util.getBaseUrl()+"Commcell/SamlToken");
        generateSamlTokenAPI.add("validityInMins", Integer.valueOf(validityInMins));
        // The feature is sent as its ordinal, so reordering the SamlFeature constants changes the
        // value the server receives.
        generateSamlTokenAPI.add("featureType",featureType.ordinal());
        generateSamlTokenAPI.add("getShortenedToken",getShortenedToken?"true":"false");

        RequestObject generateTokenReq = new RequestObject(generateSamlTokenAPI.toString());
        generateTokenReq.setRequestMethod(RequestMethod.GET);
        return generateTokenReq;
    }

    /**
     * Example: "15" gives 15; "0" or "-2" log an error and give 5; "abc" throws inside parseInt
     * before any assignment, so 5 is kept; a missing or empty parameter gives 5.
     */
    private Integer getSamlTokenValidityFromQueryParam() {
        String samlTokenValidityInMins = getRequest().getParameter("sTkValidity");    //If present, take the validity minutes from parameter
        int iSamlTokenValidityInMins = DEFAULT_SAML_TOKEN_VALIDITY;
        if (samlTokenValidityInMins != null && samlTokenValidityInMins.length() > 0) {
            try {
                iSamlTokenValidityInMins = Integer.parseInt(samlTokenValidityInMins);
                if (iSamlTokenValidityInMins < 1) {
                    logger.error(
                            "sTkValidity url Param must be a non-zero positive value. Provided saml token validity:" + samlTokenValidityInMins);
                    samlTokenValidityInMins = null;
                    iSamlTokenValidityInMins = DEFAULT_SAML_TOKEN_VALIDITY;
                }
            } catch (NumberFormatException exception) {
                logger.error(
                        "unparsable url Param has been provided.It should be an integer.sTkValidity=" + samlTokenValidityInMins);
                samlTokenValidityInMins = null;
            }
        }
        return iSamlTokenValidityInMins;
    }
    /**
     * Handler for response coming from web server for the request built in buildGenerateSamlTokenRequest method
     * @param checkCredentialResponse
     */
    public ClientResp handleGenerateSamlTokenResponse(
            CheckCredentialResp checkCredentialResponse) {
        ClientResp response = new ClientResp();
        String samlToken = "";
        String errorMessage = "";

        try {
            // When errList is non-empty, only its first entry is examined. If that entry's code
            // equals success, neither an error nor a success status is set on the response.
            if (checkCredentialResponse.getErrList() != null && checkCredentialResponse.getErrList().size() > 0) {
                logger.error("Error Response from server. Please check logs for more details");

                if (checkCredentialResponse.getErrList().get(0).getErrorCode() != ResponseType.RESPONSE_SUCCESS.getEnumValue()) {
                    errorMessage = checkCredentialResponse.getErrList().get(0).getErrLogMessage();
                    // A blank server message is replaced with a generic SSO error, so errorMessage
                    // is never empty for the caller.
                    errorMessage = StringUtils.isNotBlank(errorMessage) ? errorMessage : "SSO Error:something went wrong.Please check logs for more details";
                    response.setErrorResponse(errorMessage);
                    logger.error("Error message is: " + errorMessage);
                }
            } else if (checkCredentialResponse.getToken() != null && checkCredentialResponse.getToken().length() > 0
                    && checkCredentialResponse.getToken().startsWith("SAML")) {
                logger.debug("token generation succeeded.");
                samlToken = checkCredentialResponse.getToken().toString();
                response.addData("samlToken", samlToken);
                response.setSuccessResponse();
            } else {
                errorMessage = "SSO Error:something went wrong.Please check logs for more details";
                response.setErrorResponse(errorMessage);

                logger.error("Error message is:" + errorMessage);
            }
        }
        catch(Exception ex)
        {
            // Any exception here, including a null checkCredentialResponse, becomes an error
            // response carrying the exception's message instead of propagating.
            logger.error("Error",ex);
            errorMessage = ex.getMessage();
            response.setErrorResponse(errorMessage);
            logger.error("Error message is:" + errorMessage);
        }

        return response;
    }


    /**
     * Initiates new SSO Token generation request from Client and returns it.
     */
    public ClientResp getNewSamlToken()
    {
        // ServerBroker is looked up on each call. The request is built and sent synchronously,
        // with the reply parsed as CheckCredentialResp.
        ServerBroker serverBroker = CVCoreUtil.lookup(ServerBroker.class);
        CheckCredentialResp servResp = serverBroker.getResponse(this.buildGenerateSamlTokenRequest(),
                CheckCredentialResp.class);
        return handleGenerateSamlTokenResponse(servResp);
    }

    /**
     * Initiates new SSO Token generation request from Client and returns it as a string.
     * @return SSO Token as a string
     */
    public String getNewSamlTokenInString()
    {
        // Returns null when the token call reports an error, so callers must check for null rather
        // than an empty string.
        String token=null;
        ClientResp samlTokenOrErrorString = this.getNewSamlToken();

        if(!Util.isTrue(samlTokenOrErrorString.getData("isErrorResponse")))
        {
            token = samlTokenOrErrorString.getData("samlToken").toString();
        }
        return token;
    }

    public GetRelaySamlTokenResp getRelaySAMLToken(ServletContext servletContext, CVConfig cvConfig,
                                                   ServerBroker serverBroker, String issuerId, String samlResponse) throws Exception {
        // The IDP's SAML response and the SP entity id are posted together. The server reply is
        // returned as-is without any error check.
        GetRelaySamlTokenReq samlTokenReq = new GetRelaySamlTokenReq();
        samlTokenReq.setSpEntityId(issuerId);
        samlTokenReq.setSamlToken(samlResponse);

        RequestObject reqObj = RequestObject.post(cvConfig.getBaseUrl() + "/Commcell/RelaySamlToken", samlTokenReq);
        // Prepares the request with a dummy login, since this is used before the user has a
        // session of their own.
        ServerUtil.prepareRequestWithDummyLogin(servletContext, reqObj);
        GetRelaySamlTokenResp samlTokenResp = serverBroker.getResponse(reqObj, GetRelaySamlTokenResp.class);

        return samlTokenResp;
    }
}
