/*
 * Collects the web console's login and logout helpers. It renders failure pages, reads a UPN from
 * a client certificate, picks where a browser lands after login, and runs single logout (SLO)
 * across the other servers a session signed into. Login flows record each remote session index
 * with its logout URL in a session-held SIDAndUrlPairs map through bookkeepSIDAndUrlForLogout.
 * performExternalLogout later takes one entry per call, removes every entry that shares its
 * context URL, and forwards to a logout page with GET or POST. Most state lives in HttpSession
 * attributes, such as relay state, redirect flags, callback URLs and CSP host lists, so a helper
 * that writes an attribute and the helper that reads it must see the same session. Most logout
 * navigation ends in performSLORequest, which forwards to a JSP carrying the method, destination,
 * parameters and CSP nonce.
 */
package telnerex.web.login;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import telnerex.msgs.web.App.GetLandingPageResponse;
import telnerex.msgs.web.App.IsSLOApplicableResponse;
import telnerex.msgs.web.CvEntities.ProcessingInstructionInfo;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.DM2ContentIndexing.AutoLoginType;
import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialReq;
import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialResp;
import telnerex.msgs.web.DM2ContentIndexing.DM2ClientType;
import telnerex.msgs.web.DM2ContentIndexing.NameValueMap;
import telnerex.msgs.web.DM2ContentIndexing.NameValueMaps;
import telnerex.msgs.web.DM2ContentIndexing.SiteMode;
import telnerex.web.config.CVConfig;
import telnerex.web.constants.CommcellRoleEnum;
import telnerex.web.core.CVContextFilter;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.Constants;
import telnerex.web.core.ContextPaths;
import telnerex.web.core.DefaultService;
import telnerex.web.core.RequestContext;
import telnerex.web.core.ServerUtil;
import telnerex.web.core.Util;
import telnerex.web.core.config.CVCoreConfig;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.CVGson;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.core.util.UriUtil;
import telnerex.web.util.CryptoHelper;
import telnerex.web.handlers.LoginService;
import telnerex.web.handlers.saml.SAMLServiceProvider;
import telnerex.web.handlers.saml.SAMLUtil;
import telnerex.web.login.LoginConstants.SSOConstants;
import telnerex.web.login.cvAccounts.CvAccountsUtils;
import telnerex.web.login.idpSSO.IDPSSOUtils;
import telnerex.web.login.LoginContextImpl;
import telnerex.web.util.UrlString;

import jakarta.servlet.http.Cookie;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.ASN1UTF8String;
import org.bouncycastle.asn1.x509.GeneralName;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The inherited members getRequest, getResponse, getSession, getServletContext, cvConfig and
 * serverBroker are used throughout but not declared here, so they come from DefaultService and are
 * bound to the current request.
 */
public class LoginUtils extends DefaultService
{
    private static Logger logger = LoggerFactory.getLogger(LoginUtils.class);
    /**
     * One shared SecureRandom serves every call to generateAlphaNumericSecret. SecureRandom is
     * thread-safe, so concurrent requests can share it.
     */
    private static SecureRandom rnd = new SecureRandom();
    /**
     * These three collaborators are resolved once, when the instance is built. They are not looked
     * up again on each call.
     */
    private CvAccountsUtils cvAccountsUtils = CVCoreUtil.lookup(CvAccountsUtils.class);
    private IDPSSOUtils idpSSOUtils = CVCoreUtil.lookup(IDPSSOUtils.class);
    private ContextPaths contextPaths = CVCoreUtil.lookup(ContextPaths.class);

    /**
     * Displays the given error message to the user
     * 
     * @param errorMessage
     */
    @SuppressWarnings("unchecked")
    public void showFailureStatus(final String errorMessage)
    {
        // The one-argument form shows the error page with both header and footer.
        showFailureStatus(errorMessage, true, true);
    }

    @SuppressWarnings("unchecked")
    public void showFailureStatus(final String errorMessage, boolean showHeader, boolean showFooter)
    {
        // Used when the caller passes a null or empty message, so the page never renders a blank
        // error.
        String defaultMessage = "Auto Login Failed. Please contact your administrator.";
        HttpServletRequest request = getRequest();
        HttpServletResponse response = getResponse();
        HttpSession session = getSession();
        boolean isExternal = false;
        // The "external" flag is set to true by addEdgeMonitorSpecificParamsToSession. The cast
        // unboxes it, so the attribute must hold a Boolean.
        if (session != null && session.getAttribute("external") != null)
        {
            isExternal = (boolean) session.getAttribute("external");
        }
        if (isExternal)
        {
            // External clients get a custom-scheme redirect with errorCode=1 instead of an HTML
            // page. The message text is not passed along on this path.
            handleExternalError(errorMessage);
        }
        else
        {
            //
            // save the error message in session for later retrieval
            //
            if (errorMessage != null && errorMessage.length() > 0)
            {
                // The error page reads the message from the ERROR session attribute as a
                // ServerException. An empty string is treated like null and replaced by the
                // default text.
                session.setAttribute("ERROR", new ServerException(errorMessage));
            }
            else
            {
                session.setAttribute("ERROR", new ServerException(defaultMessage));
            }

            try
            {
                // These request attributes let 500.jsp hide its header and footer.
                // isSessionConflictExists uses this to render a bare conflict page.
                request.setAttribute("showHeader", showHeader);
                request.setAttribute("showFooter", showFooter);
                // Forwarding commits the response, so callers must write nothing afterwards. A
                // failed forward is rethrown unchecked so the request does not end silently.
                getServletContext().getRequestDispatcher("/500.jsp").forward(request, response);
            }
            catch (Exception e)
            {
                logger.error("Error", e);
                throw new RuntimeException(e);
            }
        }
    }

    public void handleExternalError(final String errorMessage)
    {
        // The redirect always carries errorCode=1 on the samlresponse custom-scheme URL.
        // errorMessage is accepted but not included.
        UrlString url = new UrlString("commvaultedge://samlresponse");
        url.add("errorCode", 1);
        try
        {
            getResponse().sendRedirect(url.toString());
        }
        catch (IOException e)
        {
            logger.error("Error", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * Works like showFailureStatus but has no external branch. The page always renders without
     * header or footer and with the SAML test title.
     */
    @SuppressWarnings("unchecked")
    public void showSAMLTestStatusMessage(final String errorMessage)
    {
        String defaultMessage = "Unable to complete SAML test.";
        HttpServletRequest request = getRequest();
        HttpServletResponse response = getResponse();
        HttpSession session = getSession();

        //
        // save the error message in session for later retrieval
        //
        if (errorMessage != null && errorMessage.length() > 0)
        {
            session.setAttribute("ERROR", new ServerException(errorMessage));
        }
        else
        {
            session.setAttribute("ERROR", new ServerException(defaultMessage));
        }
        // A title key, not text. It is read from the session together with ERROR when
        // showCustomTitle is set on the request.
        session.setAttribute("ERROR_PAGE_TITLE", "saml.test.title");

        try
        {
            request.setAttribute("showCustomTitle", true);
            request.setAttribute("showHeader", false);
            request.setAttribute("showFooter", false);
            getServletContext().getRequestDispatcher("/500.jsp").forward(request, response);
        }
        catch (Exception e)
        {
            logger.error("Error", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * Get UPN Value if the Sequence object is of UPN Object Identifier
     * 
     * @param seq ASN1Sequence object
     * @return string format UPN
     */
    private static String getUPNStringFromSequence(ASN1Sequence seq)
    {
        // The identifier is compared as a dotted string against the first element of the otherName
        // sequence.
        String UPN_OBJECTID = "1.3.6.1.4.1.311.20.2.3";
        // An otherName value is a sequence of a type identifier followed by an explicitly tagged
        // value. Element 0 is the identifier and element 1 the tagged payload.
        ASN1ObjectIdentifier objId = ASN1ObjectIdentifier.getInstance(seq.getObjectAt(0));

        if (objId.getId().equals(UPN_OBJECTID))
        {
            // The cast assumes element 1 is tagged. Any other shape throws, and that exception
            // reaches getCACUserNameFromCertificate, which turns it into an empty UPN.
            ASN1TaggedObject tgObj = (ASN1TaggedObject) seq.getObjectAt(1);
            ASN1Primitive obj = tgObj.getBaseObject().toASN1Primitive();

            // Some encoders wrap the string in a second tag, so one more layer is peeled off
            // before reading it.
            if (obj instanceof ASN1TaggedObject)
            {
                obj = ASN1TaggedObject.getInstance(obj).getBaseObject().toASN1Primitive();
            }

            // getInstance throws unless the value is a UTF8String. Such a throw aborts the whole
            // UPN search rather than skipping to the next name.
            ASN1UTF8String str = ASN1UTF8String.getInstance(obj);
            return str.getString();
        }

        // A null here means "not a UPN entry", and getUPNFromCertificate then tries the next
        // subject alternative name.
        return null;
    }

    /**
     * Get UPN value from Subject Alternative Name of the certificate
     * 
     * @param altName Subject Alternative name
     * @return string format UPN
     */
    private static String getUPNFromAltName(List<?> altName)
    {
        // The JDK returns each subject alternative name as a two-element list of an Integer type
        // and a value. For otherName the value is the DER-encoded bytes.
        Integer type = (Integer) altName.get(0);

        if (type.intValue() == GeneralName.otherName)
        {
            byte[] altNameValByte = (byte[]) altName.get(1);
            ASN1Primitive obj = null;

            try
            {
                // The raw bytes are parsed into an ASN.1 object. An IO failure on one entry
                // returns null so the search moves on to the next entry.
                obj = new ASN1InputStream(new ByteArrayInputStream(altNameValByte)).readObject();
            }
            catch (IOException e)
            {
                logger.error("[CAC] Exception while processing altName byte value", e);
                return null;
            }

            // The DER value may arrive with its context tag still attached. Unwrapping it lets
            // ASN1Sequence.getInstance see the inner sequence.
            if (obj instanceof ASN1TaggedObject)
            {
                obj = ((ASN1TaggedObject) obj).getBaseObject().toASN1Primitive();
            }

            return getUPNStringFromSequence(ASN1Sequence.getInstance(obj));
        }

        return null;
    }

    /**
     * Retrieve UPN from the certificate
     * 
     * @param cert X509 certificate
     * @return string format UPN
     */
    private static String getUPNFromCertificate(X509Certificate cert) throws Exception
    {
        Collection<List<?>> subAltNames;

        try
        {
            // A parsing failure is wrapped with a CAC-prefixed message so the log shows which step
            // failed.
            subAltNames = cert.getSubjectAlternativeNames();
        }
        catch (CertificateParsingException e)
        {
            throw new Exception("[CAC] Failed to get the subject alternative name from the certificate", e);
        }

        // getSubjectAlternativeNames returns null when the certificate has no such extension,
        // which is treated as an error.
        if (subAltNames == null)
        {
            throw new Exception("[CAC] Subject Alternative Name is not found in the certificate");
        }

        // Names are tried in certificate order and the first UPN found wins. Entries of other
        // types return null and are skipped.
        for (List<?> altName : subAltNames)
        {
            String UPN = getUPNFromAltName(altName);

            if (UPN != null)
            {
                return UPN;
            }
        }

        // Reached when no entry is an otherName with the UPN identifier. The caller logs this and
        // uses an empty UPN.
        throw new Exception("[CAC] UPN is not found in the subject alternative names");
    }

    /**
     * This method reads the CAC certificate, and extracts the subject and UPN from the certificate
     * 
     * @param cert certificate object
     * @return jsonObject string format
     */
    public static String getCACUserNameFromCertificate(X509Certificate cert)
    {
        // getName returns the RFC 2253 form of the subject, for example CN=user1,OU=people.
        String subject = cert.getSubjectX500Principal().getName();
        String UPN = "";
        // Get the UPN from the Certificate
        try
        {
            // Any failure, including runtime exceptions from malformed entries, leaves UPN empty
            // while the subject is still returned. An example result is
            // {"subject":"CN=user1","UPN":""}.
            UPN = getUPNFromCertificate(cert);
            logger.debug("[CAC] User principal name : " + UPN);
        }
        catch (Exception e)
        {
            UPN = "";
            logger.error("[CAC] Failed to retrieve the UPN from the certificate", e);
        }
        // A JSONException while putting the fields is only logged. The result may then lack one or
        // both fields.
        JSONObject json = new JSONObject();
        try
        {
            json.put("subject", subject);
            json.put("UPN", UPN);
        }
        catch (JSONException e)
        {
            logger.error("[CAC] Exception while creating CAC fields JSON string", e);
        }

        logger.info("[CAC] Username JSON string : " + json);
        return json.toString();
    }

    /**
     * Method is used to perform logout from client and redirect to Clients logout page
     *
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * 
     */
    public void doClientLogoutAndRedirectToLogoutPage(HttpServletRequest request, HttpServletResponse response)
    {
        // This reads the returnTo session attribute. Like the nonce below, it must be read before
        // ServerUtil.doLogout destroys the session.
        String finalLogoutLandingUrl = getOverriddenLogoutLandingUrl(request, request.getSession(false));

        //Fetching the session nonce value before doLogout, as doLogout will invalidate the session
        String cspNonce = getCSPNonceString(request.getSession(false));

        // Do the logout process.
        ServerUtil.doLogout(request, response);

        // Redirect to the logout page.
        redirectToLogoutPage(request, response, finalLogoutLandingUrl, cspNonce);
    }

    /**
     * Processes the single sign on login
     * 
     * @param clientResponse - ClientResp
     */
    public boolean processSSOLogin(ClientResp clientResponse, String stayLoggedIn, HttpSession session, HttpServletResponse response) throws UnsupportedEncodingException
    {
        // The result stays false unless redirectAfterLoginType names IDP_SSO or CVACCOUNTS_SSO.
        // Other or missing types leave clientResponse untouched.
        boolean hasProcessingSucceeded = false;
        // The type comes from the request parameter, so the same login request must still carry
        // redirectAfterLoginType.
        SSOConstants.REDIRECT_AFTER_LOGIN_TYPE receivedRedirectAfterLoginType = SSOConstants.REDIRECT_AFTER_LOGIN_TYPE.getEnumTypeFromString(getRequest().getParameter("redirectAfterLoginType"));
        if (receivedRedirectAfterLoginType != null)
        {
            switch (receivedRedirectAfterLoginType)
            {
                case IDP_SSO:
                    hasProcessingSucceeded = idpSSOUtils.processAndFrameRedirectUrl(clientResponse);
                    // A one-shot session flag that is consumed here. It only adds
                    // redirectToSCDirectly to the response of an IdP SSO login.
                    if (Util.isTrue(session.getAttribute("addServiceCommcellIntoCSP")))
                    {
                        session.removeAttribute("addServiceCommcellIntoCSP");
                        clientResponse.addData("redirectToSCDirectly", true);
                    }
                    break;

                case CVACCOUNTS_SSO:
                    // stayLoggedIn is passed only to the CvAccounts flow. The IdP flow takes just
                    // the client response.
                    hasProcessingSucceeded = cvAccountsUtils.processAndFrameRedirectUrl(clientResponse, stayLoggedIn);
                    break;

                default:
                    break;
            }
        }
        return hasProcessingSucceeded;
    }

    /**
     * Checks whether the request is intended for SSO login
     */
    public boolean eligibleForSSOLogin()
    {
        // Three conditions must all hold: a recognised login type, a callback URL that passes the
        // whitelist, and CVCoreUtil.isValidUrl on that callback.
        HttpServletRequest request = getRequest();
        String callBackUrl = getCallbackUrlIfValid(request, cvConfig);
        String redirectAfterLoginType = request.getParameter("redirectAfterLoginType");
        return SSOConstants.REDIRECT_AFTER_LOGIN_TYPE.getEnumTypeFromString(redirectAfterLoginType) != null && callBackUrl != null && CVCoreUtil.isValidUrl(callBackUrl);
    }

    public String getRedirectUrlForAlreadyLoggedInSession(HttpServletRequest request)
    {
        // The fallback landing page. With context path /wc it is /wc/applications.
        String defaultUrl = request.getContextPath() + "/applications";
        GetAuthTokenForVCloudPluginHelper vcloudPluginLoginHelper = new GetAuthTokenForVCloudPluginHelper();

        String redirectUrl;
        // A token request for the vCloud plugin takes priority over any SSO callback or next
        // parameter.
        if (vcloudPluginLoginHelper.isGetTokenRequested(request))
        {
            redirectUrl = vcloudPluginLoginHelper.frameUrlWithLoginToken(serverBroker);
        }
        else
        {
            redirectUrl = getRedirectUrlForSSOLoginHandlers(request, defaultUrl);
        }

        // A blank result from either branch falls back to the applications page, so the result is
        // never blank.
        if (StringUtils.isBlank(redirectUrl))
        {
            redirectUrl = defaultUrl;
        }

        return redirectUrl;
    }

    public String getCompleteQueryString(HttpServletRequest request)
    {
        // Prefer the complete query string saved in session, if any
        Object completeQSAttr = request.getSession().getAttribute("completeQS");
        // A query string saved in the session wins over the live one. It is removed on first read,
        // so a later call sees only the request's own query string.
        if (completeQSAttr != null && StringUtils.isNotBlank((String) completeQSAttr))
        {
            request.getSession().removeAttribute("completeQS");
            // The saved value is URI-component-encoded Base64. It is unwrapped in that order
            // before being re-encoded.
            String completeQS = new String(Base64.getDecoder().decode(UriUtil.decodeURIComponent((String) completeQSAttr)));
            try
            {
                // Encode the decoded query string before returning it
                return URLEncoder.encode(completeQS, "UTF-8");
            }
            catch (UnsupportedEncodingException e)
            {
                // Return the raw value if encoding fails
                return completeQS;
            }
        }
        String qs = request.getQueryString();
        // A missing or empty query string is normalised to null.
        if (qs == null || qs.length() == 0)
        {
            return null;
        }
        else
        {
            return qs;
        }
    }

    /**
     * Returns the url to redirect to for the SSO login handlers, based on the callBackUrl and next parameters.
     * Falls back to the given default value when neither is valid.
     */
    private String getRedirectUrlForSSOLoginHandlers(HttpServletRequest request, String defaultValue)
    {
        // The callback is the callBackUrl parameter after whitelist filtering. It is null when a
        // configured whitelist rejects it.
        String callBackUrl = getCallbackUrlIfValid(request, cvConfig);
        String isForeignCallback = request.getParameter("foreignCallback");
        if (StringUtils.isBlank(callBackUrl))
        {
            String nextParam = request.getParameter("next");
            // next is only used when it passes the redirect or per-user permission check.
            // Otherwise defaultValue is returned.
            if (StringUtils.isNotBlank(nextParam) && (CVCoreUtil.isValidUrlToRedirect(request, nextParam) || CVCoreUtil.isPermittedUrlForUser(request, nextParam)))
            {
                callBackUrl = nextParam;
            }
            else
            {
                callBackUrl = defaultValue;
            }
        }
        else
        {
            // A callback must also pass the redirect or permission check. A callback that passes
            // the whitelist but fails here still falls back to defaultValue.
            if (CVCoreUtil.isValidUrlToRedirect(request, callBackUrl) || CVCoreUtil.isPermittedUrlForUser(request, callBackUrl))
            {
                // A callback to a CvAccounts login handler is wrapped in the local
                // cvAccountsSingleSignOn.do, with the original carried as callBackUrl. For context
                // /wc this gives /wc/cvAccountsSingleSignOn.do?callBackUrl=....
                if (callBackUrl.contains("cvAccountsLoginCallBack.do"))
                {
                    UrlString url = new UrlString(request.getContextPath() + "/cvAccountsSingleSignOn.do").add("callBackUrl", callBackUrl);

                    //Append samlTkValidity parameter if present
                    String samlTokenValidity = request.getParameter("sTkValidity");
                    // Only forwarded when the caller sent sTkValidity. Absent values are not
                    // added.
                    if (samlTokenValidity != null)
                    {
                        url.add("sTkValidity", samlTokenValidity);
                    }
                    callBackUrl = url.toString();
                }
                else if (callBackUrl.contains("idpSSOLoginCallBackHandler.do"))
                {
                    // IdP callbacks go through the local idpSSOLoginHandler.do, which also
                    // receives the username and spSID request parameters as given.
                    UrlString url = new UrlString(request.getContextPath() + "/idpSSOLoginHandler.do").add("callBackUrl", callBackUrl).add("username", request.getParameter("username")).add("spSID", request.getParameter("spSID"));
                    callBackUrl = url.toString();
                }
                else if (isForeignCallback != null && !isForeignCallback.isEmpty() && isForeignCallback.equals("1"))
                {
                    UrlString url = new UrlString(request.getContextPath() + "/cvAccountsSingleSignOn.do").add("callBackUrl", callBackUrl).add("foreignCallback", 1).add("app", 1);
                    callBackUrl = url.toString();
                }
            }
            else
            {
                callBackUrl = defaultValue;
            }
        }
        // A permitted callback that matches none of the three handler cases is returned unchanged.
        return callBackUrl;
    }

    /**
     * Redirects the page to the logout page
     * 
     * @param request HTTPRequest
     * @param response HTTPResponse
     * @param logoutPage - Logout page
     */
    public void redirectToLogoutPage(HttpServletRequest request, HttpServletResponse response, String logoutPage, String cspNonce)
    {

        // A blank logout page falls back to the console's logout.jsp under the current context
        // path.
        if (StringUtils.isBlank(logoutPage)) // blank call back url
        {
            logoutPage = request.getContextPath() + "/login/logout.jsp";
        }

        // Logout landing is always a GET, and it uses the nonce the caller captured, which may
        // predate session invalidation.
        performSLORequest(request, response, logoutPage, null, "GET", cspNonce);
    }

    /**
     * Generates a session based key which can be used to authenticate request
     * 
     * @return
     */
    public static String getLocalEncryptedSessionId()
    {
        // The container session id is encrypted and Base64-encoded. The result is null if
        // encryption fails. performExternalLogout sends it as the sessionId parameter when the
        // remote side validates session ids.
        return encryptUsingCryptoHelper(RequestContext.getSession().getId());
    }

    /**
     * Encrypts the given blob using the CS GUID as key and URI-encodes the result
     * @param blobToEncrypt
     * @return
     */
    public static String encryptUsingCsGuid(String blobToEncrypt)
    {
        // Blank input returns null without encrypting anything. An encryption failure also returns
        // null after logging.
        if (StringUtils.isNotBlank(blobToEncrypt))
        {
            CryptoHelper helper = new CryptoHelper();
            CVConfig cvConfig = CVCoreUtil.lookup(CVConfig.class);
            try
            {
                String encryptedBlob = helper.encryptUsingKey(blobToEncrypt, cvConfig.getCsGuid());
                // The cipher text is URI-component-encoded so it can be placed directly in a query
                // parameter.
                return UriUtil.encodeURIComponent(encryptedBlob);
            }
            catch (Exception e)
            {
                logger.error("Couldn't Encrypt", e);
            }
        }
        return null;
    }

    /**
     * Secure random number generator is used to create the alphanumeric secret
     * @param len
     * @return
     */
    public String generateAlphaNumericSecret(int len)
    {
        // The 32-symbol alphabet is A–Z plus 2–7, the RFC 4648 base32 set. Each character
        // therefore carries 5 bits, so len 16 gives 80 bits.
        String alphaNumerics = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";
        String generatedTFAsecret = "";

        try
        {
            StringBuilder sb = new StringBuilder(len);
            // Each character is drawn independently and uniformly, since the alphabet length 32 is
            // passed to nextInt. A len of 0 gives an empty string.
            for (int i = 0; i < len; i++)
                sb.append(alphaNumerics.charAt(rnd.nextInt(alphaNumerics.length())));
            generatedTFAsecret = sb.toString();
        }
        catch (Exception e)
        {
            // A negative len makes the StringBuilder constructor throw. The exception is caught
            // here, so the method returns an empty string.
            logger.error("Failed to generate TFA secret", e);
        }

        return generatedTFAsecret;
    }

    /**
     * Encrypts the blob using CryptoHelper and Base64-encodes the result.
     * 
     * @param blobToEncrypt
     * @return
     */
    private static String encryptUsingCryptoHelper(String blobToEncrypt)
    {
        CryptoHelper helper = new CryptoHelper();
        try
        {
            String encryptedBlob = helper.encrypt(blobToEncrypt);
            // The Base64 layer is added on top of CryptoHelper's output. decryptUsingCryptoHelper
            // removes it first.
            return Base64.getEncoder().encodeToString(encryptedBlob.getBytes());
        }
        catch (Exception e)
        {
            logger.error("Couldn't Encrypt", e);
        }
        return null;
    }

    /**
     * Decrypts a blob produced by encryptUsingCryptoHelper.
     * 
     * @param blobToDecrypt
     * @return
     */
    private static String decryptUsingCryptoHelper(String blobToDecrypt)
    {
        try
        {
            // This undoes encryptUsingCryptoHelper in reverse order: Base64 decode, then
            // CryptoHelper.decrypt. Any failure, including bad Base64, gives null.
            String toDecrypt = new String(Base64.getDecoder().decode(blobToDecrypt));
            return new CryptoHelper().decrypt(toDecrypt);
        }
        catch (Exception e)
        {
            logger.error("Couldn't Decrypt", e);
            return null;
        }
    }

    /**
     * Sets the userLoggedInStatus session variable to reflect the status of a logged-in user
     * @param truthValue
     * @param session
     */
    public void setUserLoggedInStatus(HttpSession session, Boolean truthValue)
    {
        // Under the servlet API, storing null is the same as removing the attribute, so passing
        // null clears the status.
        session.setAttribute("userLoggedInStatus", truthValue);
    }

    /**
     * Returns the user logged-in status using the userLoggedInStatus session variable. Returns false if the variable is missing.
     * @param session
     * @return
     */
    public boolean getUserLoggedInStatus(HttpSession session)
    {
        // Any value that Util.isTrue does not accept, including a missing attribute, counts as
        // logged out.
        boolean loggedInStatus = Util.isTrue(session.getAttribute("userLoggedInStatus"));
        logger.debug("user logged in status:[" + loggedInStatus + "]");
        return Util.isTrue(loggedInStatus);
    }

    public String getLandingUrlForAutoLogin() throws IOException
    {
        // The landing page stays null when no rule below applies. The branches are tried in order
        // and the first match wins.
        String landingPage = null;
        HttpServletRequest request = getRequest();

        String nextParam = request.getParameter("next");
        // This is the URL the IdP SSO flow saved before sending the user to log in. When present
        // it outranks next and every later rule.
        String originalUrl = idpSSOUtils.getSavedOriginalUrl();

        // Evaluated up front but only used by the third branch.
        boolean isNextParamValid = StringUtils.isNotBlank(nextParam) && (CVCoreUtil.isValidUrlToRedirect(request, nextParam) || CVCoreUtil.isPermittedUrlForUser(request, nextParam));

        // Create an object even if getReturnLoginToken flag is false, for a 2 line if block
        DefaultAppsForLandingUtil defaultAppsForLandingUtil = new DefaultAppsForLandingUtil();
        GetAuthTokenForVCloudPluginHelper returnLoginTokenInfo = new GetAuthTokenForVCloudPluginHelper();
        CVCoreConfig coreConfig = CVCoreUtil.lookup(CVCoreConfig.class);
        String foreignCallbackUrlFromConfig = coreConfig.getForeignCallbackUrlConfig();

        // A vCloud plugin token request outranks every other landing rule.
        if (returnLoginTokenInfo.isGetTokenRequested(request))
        {
            landingPage = returnLoginTokenInfo.frameUrlWithLoginToken(serverBroker);
        }
        else if (StringUtils.isNotBlank(originalUrl))
        {
            //IF/ELSE to check when CS acts as IDP in cross commcell scenarios
            if (isEligibleForCSAsIDPLogin(originalUrl))
            {
                String callBackUrl = "";
                try
                {
                    callBackUrl = URLDecoder.decode(IDPSSOUtils.getCallBackUrlFromOriginalUrl(originalUrl), "UTF-8");
                    logger.debug("callback url is " + callBackUrl);
                    if (isAllowedCallbackRedirect(request, callBackUrl))
                    {
                        landingPage = callBackUrl;
                    }
                    else
                    {
                        logger.error("callBack is NOT permitted [" + callBackUrl + "]");
                    }
                }
                catch (UnsupportedEncodingException e)
                {
                    logger.error("Unable to decode call back url", e);
                }
            }
            else
            {
                // Other saved URLs are rebuilt into a callback carrying a SAML token. That URL is
                // kept only if it passes the redirect or permission check.
                String redirectUrl = getRedirectUrlWithSamlToken(originalUrl);
                if (CVCoreUtil.isValidUrlToRedirect(request, redirectUrl) || CVCoreUtil.isPermittedUrlForUser(request, redirectUrl))
                {
                    logger.debug("Redirecting back to original caller with saml token");
                    landingPage = redirectUrl;
                }
            }
        }
        else if (isNextParamValid)
        {
            logger.debug("special landing page found:[" + nextParam + "]");
            landingPage = nextParam;
        }
        else if (isDownloadJNLPAndAutoLoginAndLogoutFlagSet())
        {
            logger.debug("attempting to download jnlp file..");
            landingPage = request.getContextPath() + "/samlWcToGuiSso.do";
        }
        else if (StringUtils.isNotBlank(foreignCallbackUrlFromConfig) && CVCoreUtil.isValidUrlToRedirect(request, foreignCallbackUrlFromConfig) && StringUtils.isBlank((String) getSession().getAttribute("TARGETURI")))
        {
            landingPage = request.getContextPath() + "/handleForeignCallback.do";
            logger.debug("foreignCallbackUrlFromConfig found and it will be used for landing. URL is [" + landingPage + "]");
        }
        // When honorDefaultAppForLanding attribute is set, calculate the landing page URl based on the default module/app/command passed in the query string
        else if (defaultAppsForLandingUtil.isHonorDefaultAppForLandingAttributeSet(request))
        {
            landingPage = defaultAppsForLandingUtil.getLandingUrlForDefaultApp(request);
            logger.debug("honorDefaultAppForLanding attribute is set. calculated landing page is [" + landingPage + "]");
        }

        return landingPage;
    }

    public String getRedirectUrlWithSamlToken(String originalUrl) throws IOException
    {
        // All four values are parsed out of the saved original URL. The callback, SP session id,
        // app type and login type must have been put there by the flow that saved it.
        String callBackUrl = IDPSSOUtils.getCallBackUrlFromOriginalUrl(originalUrl);
        String spSID = idpSSOUtils.getSPSIDFromOriginalUrl(originalUrl);
        Integer appTypeFromOriginalUrl = idpSSOUtils.getAppTypeFromOriginalUrl(originalUrl);
        SSOConstants.REDIRECT_AFTER_LOGIN_TYPE receivedRedirectAfterLoginType = idpSSOUtils.getRedirectAfterLoginTypeFromOriginalUrl(originalUrl);
        String callBackURLWithSamlParam = "";

        // The session's SAML token is passed as text, or null when there is none.
        Object originalSamlTokenObject = SAMLUtil.getSamlToken();
        String originalSamlToken;
        if (originalSamlTokenObject != null)
        {
            originalSamlToken = originalSamlTokenObject.toString();
        }
        else
        {
            originalSamlToken = null;
        }

        // Only IDP_SSO and CVACCOUNTS_SSO can produce a URL. Any other type returns null
        // immediately.
        switch (receivedRedirectAfterLoginType)
        {
            case IDP_SSO:
                callBackURLWithSamlParam = idpSSOUtils.processIDPSSOLoginRequest(callBackUrl, spSID, originalSamlToken);
                break;

            case CVACCOUNTS_SSO:
                ClientResp response = cvAccountsUtils.processCvAccountsLoginRequest(callBackUrl, spSID, null, appTypeFromOriginalUrl, originalSamlToken);

                // Without a redirect entry the result stays empty. The samlToken check below then
                // returns null.
                if (response.getData("redirect") != null)
                {
                    callBackURLWithSamlParam = (String) response.getData("redirect");
                }
                break;

            default:
                logger.error("Invalid RedirectAfterLoginType received");
                return null;
        }

        // append the hash location of the original url, if any
        String hashLocation = idpSSOUtils.getHashLocation(originalUrl);
        if (StringUtils.isNotBlank(hashLocation))
        {
            callBackURLWithSamlParam = callBackURLWithSamlParam + hashLocation;
        }

        // Only return the callback url when it carries the samlToken query parameter
        if (callBackURLWithSamlParam != null && callBackURLWithSamlParam.contains("samlToken"))
        {
            logger.debug("saml Token generated.\nRedirecting to " + callBackUrl);
            return callBackURLWithSamlParam.toString();
        }
        else
        {
            logger.error("Error in generating/processing Saml token");
            return null;
        }
    }

    public String createCvRelayStateString(HttpSession session)
    {
        // A random UUID is 36 ASCII characters, so the Base64 value is 48 characters long with no
        // padding. It is saved before it is returned, so the callback can be matched later.
        String relayParam = Base64.getEncoder().encodeToString(UUID.randomUUID().toString().getBytes());
        saveCvRelayStateParam(session, relayParam);
        return relayParam;
    }

    private void saveCvRelayStateParam(HttpSession session, String relayParam)
    {
        // Each new relay value overwrites the previous one. Only the most recently issued relay
        // state can be matched.
        session.setAttribute("cvRelay", relayParam);
    }

    private String getSavedCvRelayStateParam(HttpSession session)
    {
        Object oRelayState = session.getAttribute("cvRelay");
        if (oRelayState != null)
        {
            return (String) oRelayState;
        }
        return null;
    }

    public boolean matchSavedAndReceivedRelayParams(HttpSession session, String receivedRelayState)
    {
        String savedRelayState = getSavedCvRelayStateParam(session);
        // Two missing values do not count as a match, so a callback without relay state fails when
        // nothing was saved.
        if (savedRelayState == null && receivedRelayState == null)
        {
            return false;
        }
        // The comparison ignores case, and one null with one non-null gives false. The saved value
        // is not removed after a match.
        return StringUtils.equalsIgnoreCase(savedRelayState, receivedRelayState);
    }

    /**
     * For book keeping session index to logout URL mapping. This will be used for doing single logout of all services from a common service.
     */
    public static void bookkeepSIDAndUrlForLogout(final String callBackUrl, final String sessionIndex, final SSOConstants.REDIRECT_AFTER_LOGIN_TYPE loginType)
    {
        // The short form always asks the remote server to validate the session id.
        bookkeepSIDAndUrlForLogout(callBackUrl, sessionIndex, loginType, true);
    }

    public static void bookkeepSIDAndUrlForLogout(final String callBackUrl, final String sessionIndex, final SSOConstants.REDIRECT_AFTER_LOGIN_TYPE loginType, boolean isSessionIdValidationRequired)
    {

        switch (loginType)
        {
            case IDP_SSO:
            case CVACCOUNTS_SSO:
                // IdP and CvAccounts entries need a session index and a callback that passes
                // CVCoreUtil.isValidUrl. Anything else is skipped silently.
                if (StringUtils.isNotBlank(sessionIndex) && StringUtils.isNotBlank(callBackUrl) && CVCoreUtil.isValidUrl(callBackUrl))
                {
                    String serverUrlExtract = extractServerUrlFromCallBackUrlBasedOnLoginType(callBackUrl, loginType);

                    // For IdP SSO, an http url on the default port is switched to https
                    if (loginType == SSOConstants.REDIRECT_AFTER_LOGIN_TYPE.IDP_SSO)
                    {
                        serverUrlExtract = switchHttpToHttps(serverUrlExtract);
                    }

                    // An empty extract cannot form a logout URL, so nothing is recorded for this
                    // login.
                    if (StringUtils.isEmpty(serverUrlExtract))
                    {
                        logger.debug("Couldn't book keep server url for logout. loginType: {0} , callBackUrl : {1} " + loginType.ordinal(), callBackUrl);
                        break;
                    }

                    UrlString serverUrl = new UrlString(serverUrlExtract + "slo.do");
                    // The ordinal and the validation flag are stored inside the URL itself.
                    // getLoginTypeFromServerUrl and isSessionIdValidationRequired read them back
                    // during logout.
                    serverUrl.add("redirectAfterLoginType", loginType.ordinal());
                    serverUrl.add("isSessionIdValidationRequired", isSessionIdValidationRequired ? "true" : "false");
                    // The session index is the map key. Recording the same index again replaces
                    // its URL rather than adding a second entry.
                    updateSIDAndUrlPairsInSession(sessionIndex, serverUrl.toString());
                }
                break;

            // SAML entries keep the given logout URL as-is, with only the login type appended.
            // Unlike the other types, there is no URL validity check.
            case SAML:
                String logoutUrl = callBackUrl;
                String sessionIndex_ = sessionIndex;
                if (StringUtils.isNotBlank(logoutUrl))
                {
                    UrlString logoutUrlWrapper = new UrlString(logoutUrl);
                    logoutUrlWrapper.add("redirectAfterLoginType", loginType.ordinal());
                    updateSIDAndUrlPairsInSession(sessionIndex_, logoutUrlWrapper.toString());
                }
                break;

            default:
                break;
        }
    }

    /**
     * @param urlToInspect - url to inspect for http on the default or 80 port
     * @return - https version (port 443) of url if it is http on the default or 80 port, otherwise urlToInspect
     */
    private static String switchHttpToHttps(String urlToInspect)
    {
        try
        {
            URL urlUnderInspection = new URL(urlToInspect);
            if (StringUtils.equalsIgnoreCase(urlUnderInspection.getProtocol(), "http") && (urlUnderInspection.getPort() == -1 || urlUnderInspection.getPort() == 80))
            {
                StringBuilder returnUrl = new StringBuilder("https://");
                // getFile keeps both the path and the query, so existing parameters survive the
                // switch.
                returnUrl.append(urlUnderInspection.getHost()).append(":443").append(urlUnderInspection.getFile());
                logger.debug("coverted Url from [" + urlToInspect + "] to [" + returnUrl.toString() + "]");
                return returnUrl.toString();
            }
        }
        catch (MalformedURLException e)
        {
            // A malformed URL is logged and returned unchanged rather than rejected.
            logger.error("malformed url received.[" + urlToInspect + "]");
        }
        return urlToInspect;
    }

    private static String extractServerUrlFromCallBackUrlBasedOnLoginType(String callBackUrl, SSOConstants.REDIRECT_AFTER_LOGIN_TYPE loginType)
    {
        String serverUrlExtractedFromCallBackUrl = "";

        switch (loginType)
        {
            case IDP_SSO:
                // When the handler name is absent, the whole callback is used as the server URL,
                // so the caller appends slo.do to it.
                if (callBackUrl.contains("idpSSOLoginCallBackHandler.do"))
                {
                    serverUrlExtractedFromCallBackUrl = callBackUrl.substring(0, callBackUrl.indexOf("idpSSOLoginCallBackHandler.do"));
                }
                else
                {
                    serverUrlExtractedFromCallBackUrl = callBackUrl;
                }
                break;

            case CVACCOUNTS_SSO:
                if (StringUtils.containsIgnoreCase(callBackUrl, "cvAccountsLoginCallBack.do"))
                {
                    serverUrlExtractedFromCallBackUrl = callBackUrl.substring(0, callBackUrl.indexOf("cvAccountsLoginCallBack.do"));
                }
                else
                {
                    serverUrlExtractedFromCallBackUrl = callBackUrl;
                }
                break;

            default:
                // Types other than IdP and CvAccounts yield an empty string, which
                // bookkeepSIDAndUrlForLogout treats as "do not record".
                break;
        }

        return serverUrlExtractedFromCallBackUrl;
    }

    private static void updateSIDAndUrlPairsInSession(String sessionIndex, String serverUrl)
    {
        // getSavedSIDAndUrlPairs also returns null for an empty map. In that case a fresh object
        // is built rather than reusing the empty one.
        SIDAndUrlPairs sidAndUrlPairs = getSavedSIDAndUrlPairs();
        if (sidAndUrlPairs == null)
        {
            sidAndUrlPairs = new SIDAndUrlPairs(sessionIndex, serverUrl);
        }
        else
        {
            sidAndUrlPairs.getSIDAndUrlPairs().put(sessionIndex, serverUrl);
        }
        // The object is written back to the session every time, even when it was modified in
        // place.
        saveSIDAndUrlPairsInSession(sidAndUrlPairs);
    }

    private static void saveSIDAndUrlPairsInSession(SIDAndUrlPairs spsidAndUrlPairs)
    {
        RequestContext.getSession().setAttribute("sidAndUrlPairs", spsidAndUrlPairs);
    }

    private static SIDAndUrlPairs getSavedSIDAndUrlPairs()
    {
        Object obj = RequestContext.getSession().getAttribute("sidAndUrlPairs");
        if (obj != null)
        {
            SIDAndUrlPairs sidAndUrlPairs = (SIDAndUrlPairs) obj;
            // An empty map is reported as absent. externalSiteLogoutEnabled and
            // performExternalLogout rely on this to fall through to local logout.
            if (sidAndUrlPairs.getSIDAndUrlPairs() != null && sidAndUrlPairs.getSIDAndUrlPairs().size() > 0)
            {
                return sidAndUrlPairs;
            }
        }
        return null;
    }

    public boolean externalSiteLogoutEnabled(HttpSession session)
    {
        // true only when at least one remote logout entry is still recorded for this session.
        return getSavedSIDAndUrlPairs() != null;
    }

    /**
     * Perform logout from the external site.
     */
    public void performExternalLogout(HttpServletRequest request, HttpServletResponse response) throws IOException
    {
        // Each call handles one remote logout. The entry and its siblings are removed before
        // forwarding, so the next call starts from the remaining entries.
        SIDAndUrlPairs savedSIdAndUrlPairs = getSavedSIDAndUrlPairs();
        if (savedSIdAndUrlPairs != null)
        {
            // Logout from one by one
            Map.Entry<String, String> sessionIdURLPair = savedSIdAndUrlPairs.getSIDAndUrlPairs().entrySet().iterator().next();
            String logoutServerUrl = sessionIdURLPair.getValue();

            // The login type comes from the redirectAfterLoginType parameter that
            // bookkeepSIDAndUrlForLogout wrote into the URL.
            SSOConstants.REDIRECT_AFTER_LOGIN_TYPE featureType = getLoginTypeFromServerUrl(logoutServerUrl);
            switch (featureType)
            {
                case IDP_SSO:
                case CVACCOUNTS_SSO:
                    logger.debug("Feature type is " + (featureType == SSOConstants.REDIRECT_AFTER_LOGIN_TYPE.IDP_SSO ? "IDP SSO" : "CvAccounts"));
                    // Initiate Logout from CvAccounts
                    {
                        UrlString completeLogoutRequestUrl = new UrlString(logoutServerUrl);
                        // The callback brings the browser back to this server's sloCallBack.do.
                        // Building it stores a fresh cvRelay value in the session.
                        String callbackUrl = prepareCallBackUrl();
                        completeLogoutRequestUrl.add("sessionIdToTerminate", sessionIdURLPair.getKey());
                        completeLogoutRequestUrl.add("callBackUrl", callbackUrl);
                        String sessionId = "";
                        // The flag inside the logout URL decides what goes in sessionId, and a
                        // missing flag counts as true. When true, this server's encrypted session
                        // id is sent. When false, the remote session index itself is sent.
                        if (isSessionIdValidationRequired(logoutServerUrl))
                        {
                            String encryptedSessionId = getLocalEncryptedSessionId();
                            sessionId = encryptedSessionId;
                            completeLogoutRequestUrl.add("sessionId", encryptedSessionId);
                        }
                        else
                        {
                            sessionId = sessionIdURLPair.getKey();
                            completeLogoutRequestUrl.add("sessionId", sessionId);
                        }

                        // Every entry with the same context URL is removed before the request is
                        // sent. Several logins to one remote server therefore cost a single logout
                        // round trip.
                        ArrayList<String> sessionIdsToTerminate = findAllOccurencesOfSameLogoutURLAndSlice(sessionIdURLPair.getValue(), savedSIdAndUrlPairs);
                        sliceAndUpdateSavedSIDAndUrlPairs(sessionIdsToTerminate, request.getSession(), true);
                        // The assembled GET URL must be permitted for the user before anything is
                        // sent. The entries are removed either way.
                        if (CVCoreUtil.isPermittedUrlForUser(request, completeLogoutRequestUrl.toString()))
                        {
                            logger.debug("Sending logout request to " + completeLogoutRequestUrl.toString());
                            // Without external SLO, the values go in a POST body to the bare
                            // logout URL. The CSP header is widened first so the browser may
                            // submit a form to that host.
                            if (!isExternalSLOApplicable(request.getSession(false)))  // Logout with option of get or post
                            {
                                // Perform POST when external SLO is not applicable
                                Map<String, String> paramMap = new HashMap<String, String>();
                                paramMap.put("sessionIdToTerminate", sessionIdURLPair.getKey());
                                paramMap.put("callBackUrl", callbackUrl);
                                paramMap.put("sessionId", sessionId);
                                performCSPUpdationForSLO(request, response, logoutServerUrl);
                                performSLOPOST(request, response, logoutServerUrl, paramMap);
                            }
                            else
                            {
                                // Perform GET when external SLO is applicable
                                performSLOGET(request, response, completeLogoutRequestUrl.toString());
                            }
                        }
                        else
                        {
                            logger.error("callBack is NOT trusted [" + completeLogoutRequestUrl.toString() + "]");
                            // An untrusted URL is skipped by calling this method again on the
                            // remaining entries, since its entries were already removed above.
                            this.performExternalLogout(request, response); // Try next logout URL
                            return;
                        }
                    }
                    break;

                case SAML:
                    logger.debug("Feature type is SAML");
                    // doSAMLIDPSLO forwards the response itself. The entry is then removed by its
                    // key so the SAML IdP is not contacted again.
                    doSAMLIDPSLO(request, response);
                    // delete idp SSO from Savelogout key
                    sliceAndUpdateSavedSIDAndUrlPairs(sessionIdURLPair.getKey(), request.getSession());
                    break;

                default:
                    // An unknown or unreadable type ends the chain with local logout. That call
                    // invalidates the session, so nothing after it may touch the map.
                    doClientLogoutAndRedirectToLogoutPage(request, response);
                    return; // dont perform as the above method invalidates the session
            }
        }
        else
        {
            doClientLogoutAndRedirectToLogoutPage(request, response);
        }
    }

    /**
     * Prepare callback url to include to slo url
     */
    private String prepareCallBackUrl()
    {
        HttpServletRequest request = getRequest();
        // The window address is expected to end with "/", since sloCallBack.do is appended
        // directly. The relay value ties the returning request to this session.
        UrlString callBackUrl = new UrlString(CVCoreUtil.getWindowAddress(request) + "sloCallBack.do");
        callBackUrl.add("cvRelay", createCvRelayStateString(request.getSession(false)));
        return callBackUrl.toString();
    }

    /*
     * Each request parameter is separated by &
     * Each query string param value pair is separated by =
     */
    private static String getParamVal(final String url, final String paramName)
    {
        // Text after the first "?" is treated as the query. Without "?", the whole string is
        // parsed as a query, so a bare "a=1&b=2" also works.
        String[] queryParams = url.split("\\?");
        if (queryParams.length > 1)
        {
            String[] params = queryParams[1].split("&");
            return getParamVal(params, paramName);
        }
        else if (queryParams.length == 1)
        {
            String[] params = queryParams[0].split("&");
            return getParamVal(params, paramName);
        }
        return null;
    }

    /**
     * The first parameter whose name matches exactly, with case, is returned without URL decoding.
     * For example, "redirectAfterLoginType=2&isSessionIdValidationRequired=false" with name
     * isSessionIdValidationRequired gives "false".
     */
    public static String getParamVal(String[] params, String paramNameToExtract)
    {
        try
        {
            for (final String param : params)
            {
                final String name = param.split("=")[0];
                if (paramNameToExtract.equals(name))
                {
                    // Only the text between the first and second "=" is taken. A matching name
                    // with no "=" throws here, which is caught and reported as not found.
                    final String paramVal = param.split("=")[1];
                    logger.debug("Param name[" + paramNameToExtract + "] found. Value: [" + paramVal + "]");
                    return paramVal;
                }
            }
        }
        catch (Exception e)
        {
            logger.error("Invalid Param Value : " + e.getMessage());
        }
        logger.debug("Param name[" + paramNameToExtract + "] not found");
        return null;
    }

    private static Boolean isSessionIdValidationRequired(String logoutServerName)
    {
        // Defaults to true, so logout URLs recorded without the flag still get the encrypted
        // session id.
        boolean isSessionIdValidationRequired = true;
        String val = getParamVal(logoutServerName, "isSessionIdValidationRequired");
        try
        {
            if (val != null)
            {
                // parseBoolean does not throw. Any value other than "true", ignoring case, turns
                // validation off.
                isSessionIdValidationRequired = Boolean.parseBoolean(val);
            }
        }
        catch (Exception e)
        {
            logger.error(e.getMessage());
        }
        return isSessionIdValidationRequired;
    }

    /**
     * Pass on logout Server Name as obtained from the SP Session Bookkeep map.
     */
    public static String getCallBackUrlFromServerUrl(String logoutServerName)
    {
        // The callback value is returned exactly as it appears in the URL, still percent-encoded
        // if it was encoded there.
        String val = getParamVal(logoutServerName, "callBackUrl");
        if (val != null)
        {
            return val;
        }
        return null;
    }

    public static SSOConstants.REDIRECT_AFTER_LOGIN_TYPE getLoginTypeFromServerUrl(String logoutServerName)
    {
        // Reads back the value bookkeepSIDAndUrlForLogout wrote. Null is returned when the
        // parameter is absent or cannot be converted.
        String val = getParamVal(logoutServerName, "redirectAfterLoginType");

        if (val != null)
        {
            try
            {
                return SSOConstants.REDIRECT_AFTER_LOGIN_TYPE.getEnumTypeFromString(val);
            }
            catch (Exception e)
            {
                logger.error(e.getMessage());
                logger.error("Invalid url to initiate logout request." + logoutServerName);
                return null;
            }
        }
        return null;
    }

    public void saveLogoutInitiatingPartyUrlDetailsInSession(HttpSession session, String url)
    {
        // If a valid foreign callback url is saved in session, append it to the logout url
        Object foreignCallbackUrlFromSession = session.getAttribute("foreignCallbackUrl");
        // A valid foreign callback saved in the session is attached to the stored URL as
        // foreignCallbackUrl. The logout initiator can then pass the user on after its own logout.
        if (foreignCallbackUrlFromSession != null && CVCoreUtil.isValidUrl((String) foreignCallbackUrlFromSession))
        {
            UrlString callBackUrl = new UrlString(url);
            callBackUrl.add("foreignCallbackUrl", (String) foreignCallbackUrlFromSession);
            url = callBackUrl.toString();
        }
        if (logger.isTraceEnabled())
        {
            logger.trace("Saving logout url to redirect after logging out all other session. url is : {0}", url);
        }
        // getLogoutInitiatingPartyUrlDetails reads this attribute once all other sessions are
        // logged out.
        session.setAttribute("externalLogoutInitiatedPartyUrl", url);
    }

    public String getLogoutInitiatingPartyUrlDetails(boolean logoutSuccessStatus)
    {
        HttpServletRequest request = getRequest();
        HttpSession session = getSession();
        Object finalLandingUrlObject = session.getAttribute("externalLogoutInitiatedPartyUrl");
        Object tempFinalJNLPLandingUrl = session.getAttribute("JNLPFileDownloadUrl");
        Object foreignCallbackUrl = session.getAttribute("foreignCallbackUrl");
        String finalLogoutLandingUrl = getOverriddenLogoutLandingUrl(request, session);

        // Candidates are tried in order: the logout initiator's URL, the JNLP download URL, a
        // foreign callback, and finally the returnTo override. logout.jsp is used when none
        // applies.
        String finalLandingUrl = request.getContextPath() + "/login/logout.jsp";
        if (finalLandingUrlObject != null && CVCoreUtil.isValidUrl((String) finalLandingUrlObject))
        {
            UrlString landingUrl = new UrlString((String) finalLandingUrlObject);
            landingUrl.add("LogoutErrorCode", (logoutSuccessStatus ? 0 : 1));
            finalLandingUrl = landingUrl.toString();
        }
        else if (tempFinalJNLPLandingUrl != null && CVCoreUtil.isValidUrl((String) tempFinalJNLPLandingUrl))
        {
            finalLandingUrl = (String) tempFinalJNLPLandingUrl;
        }
        else if (foreignCallbackUrl != null && CVCoreUtil.isValidUrl((String) foreignCallbackUrl))
        {
            // The foreign callback case lands on logout.jsp with redirectAfterLoginType=0,
            // foreignCallback=1 and the foreign URL as parameters.
            UrlString url = new UrlString(finalLandingUrl).add("redirectAfterLoginType", 0).add("foreignCallback", 1).add("foreignCallbackUrl", (String) foreignCallbackUrl);
            finalLandingUrl = url.toString();
        }
        else if (finalLogoutLandingUrl != null)
        {
            finalLandingUrl = finalLogoutLandingUrl;
        }
        return finalLandingUrl;
    }

    public void sliceAndUpdateSavedSIDAndUrlPairs(String sId, HttpSession session)
    {
        sliceSavedSIDAndUrlPairs(sId, null, session);
    }

    public void sliceSavedSIDAndUrlPairs(String sID, String idpLogoutUrl, HttpSession session)
    {
        SIDAndUrlPairs sidAndUrlPairs = getSavedSIDAndUrlPairs();
        if (sidAndUrlPairs != null && sID != null)
        {
            // The key "SAML" combined with an IdP logout URL removes the first entry whose URL
            // contains that text, ignoring case. Any other key removes exactly that map key.
            if (StringUtils.equalsIgnoreCase(sID, "SAML") && StringUtils.isNotBlank(idpLogoutUrl))
            {
                Map<String, String> sIDAndUrlPairs = sidAndUrlPairs.getSIDAndUrlPairs();
                for (Iterator<Map.Entry<String, String>> iterator = sIDAndUrlPairs.entrySet().iterator(); iterator.hasNext();)
                {
                    Map.Entry<String, String> entry = iterator.next();
                    if (StringUtils.containsIgnoreCase(entry.getValue(), idpLogoutUrl))
                    {
                        iterator.remove();
                        break;
                    }
                }
            }
            else
            {
                sidAndUrlPairs.getSIDAndUrlPairs().remove(sID);
            }
            // Saved back even when nothing matched. Once the map is empty, getSavedSIDAndUrlPairs
            // reports it as absent.
            saveSIDAndUrlPairsInSession(sidAndUrlPairs);
        }
    }

    private String getReceivedSessionIdFromRequestParam()
    {
        return getRequest().getParameter("sessionId");
    }

    private String getReceivedSessionIdToTerminateFromRequestParam()
    {
        return getRequest().getParameter("sessionIdToTerminate");
    }

    private static Boolean getIsSessionIdValidationRequiredParam(HttpServletRequest request)
    {
        Boolean isSessionIdValidationRequired = true;
        String val = request.getParameter("isSessionIdValidationRequired");
        try
        {
            // A missing or blank parameter means validation is required. Otherwise any value other
            // than "true" turns it off.
            if (!StringUtils.isNotBlank(val))
            {
                isSessionIdValidationRequired = true;
            }
            else
            {
                isSessionIdValidationRequired = Boolean.parseBoolean(val);
            }
        }
        catch (Exception e)
        {
            // keep the default value
        }
        return isSessionIdValidationRequired;
    }

    public void performExternalLogoutAsRequestedByRemoteServer(HttpServletRequest request, HttpServletResponse response) throws IOException
    {
        // Handles a logout that another server started. The browser arrives here carrying that
        // server's callBackUrl and is sent back there when done.
        HttpSession session = request.getSession();
        SIDAndUrlPairs savedSessionIdAndUrlPairs = getSavedSIDAndUrlPairs();
        String callBackUrl = getCallbackUrlIfValid(request, cvConfig);
        // The callback is null when the whitelist rejects it. When isPermittedUrlForUser refuses
        // it, the user is sent to this server's login page instead of the caller.
        if (!CVCoreUtil.isPermittedUrlForUser(request, callBackUrl))
        {
            logger.error("CallBack url [" + callBackUrl + "] is missing or invalid. Redirecting to Login page.");
            callBackUrl = request.getContextPath() + "/login";
            response.sendRedirect(callBackUrl);
            return;
        }
        logger.debug("CallBack url [" + callBackUrl + "]");

        // Read once, because the same decision picks both the CSP update and the GET or POST
        // transport below.
        boolean isExternalSLOApplicable = isExternalSLOApplicable(request.getSession(false));

        if (!isExternalSLOApplicable)
        {
            // For the POST form the callback's host must be allowed in the CSP before the page is
            // forwarded.
            performCSPUpdationForSLO(request, response, callBackUrl);
        }

        // When logged in, the steps run in this order: drop every entry on the caller's server,
        // save the caller as the logout initiator, run server logout where needed, then continue
        // at sloCallBack.do with code 0.
        if (isLoggedIn(session))
        {
            ArrayList<String> sessionMapKeysToBePruned = getSessionIdsFromSpSIDMapForCallBackUrl(callBackUrl, savedSessionIdAndUrlPairs);
            sliceAndUpdateSavedSIDAndUrlPairs(sessionMapKeysToBePruned, session, false);
            saveLogoutCallBackUrlInSession(session);
            doServerLogoutForIDPSSOLoginType(request);

            redirectToSLOHandler(0, response);
            return;
        }
        else
        {
            // Without a login session there is nothing to end, so the caller gets its callback
            // back with LogoutErrorCode=1.
            callBackUrl = new UrlString(callBackUrl).add("LogoutErrorCode", 1).toString();
        }

        if (!isExternalSLOApplicable)
        {
            Map<String, String> paramMap = new HashMap<String, String>();
            paramMap.put("LogoutErrorCode", "1");
            // The POST destination keeps the LogoutErrorCode query parameter as well as sending it
            // in the body.
            performSLOPOST(request, response, callBackUrl, paramMap);
        }
        else
        {
            performSLOGET(request, response, callBackUrl.toString());
        }

        // This is logged after the forward, only on the not-logged-in path.
        logger.error("Failed to do remote logout. Redirecting to the caller. CallBack url is " + callBackUrl);
    }

    private ArrayList<String> getSessionIdsFromSpSIDMapForCallBackUrl(String callBackUrl, SIDAndUrlPairs savedSessionIdAndUrlPairs)
    {
        ArrayList<String> sessionIdsToTerminate = new ArrayList<String>();
        // null, rather than an empty list, means no map or an unparsable callback.
        // sliceAndUpdateSavedSIDAndUrlPairs accepts both.
        if (savedSessionIdAndUrlPairs == null)
        {
            return null;
        }

        String contextUrlOfCallbackUrl = extractContextURL(callBackUrl);
        if (contextUrlOfCallbackUrl == null)
        {
            return null;
        }

        for (Map.Entry<String, String> entry : savedSessionIdAndUrlPairs.getSIDAndUrlPairs().entrySet())
        {
            String contextUrlOfCurrentServerUrl = extractContextURL(entry.getValue());
            if (contextUrlOfCurrentServerUrl == null)
            {
                continue;
            }

            if (StringUtils.equalsIgnoreCase(contextUrlOfCallbackUrl, contextUrlOfCurrentServerUrl))
            {
                sessionIdsToTerminate.add(entry.getKey());
            }
        }
        return sessionIdsToTerminate;
    }

    private String extractContextURL(String fullUrl)
    {
        try
        {
            URL urlToExtract = new URL(fullUrl);
            return urlToExtract.getProtocol() + "://" + urlToExtract.getHost() + (urlToExtract.getPort() != -1 ? ":" + urlToExtract.getPort() : ":" + urlToExtract.getDefaultPort()) + urlToExtract.getPath().substring(0, StringUtils.ordinalIndexOf(urlToExtract.getPath(), "/", 2) + 1);
        }
        catch (Exception ex)
        {
            // Any parse failure yields null. The caller skips that entry or gives up entirely when
            // it is the callback.
            logger.error("Exception in extractContextURL. Given url is invalid/malformed [" + fullUrl + "]");
            return null;
        }
    }

    /**
     * Performs the server logout for the IdP SSO login type, or for the CvAccounts SSO login type with app type 5
     */
    private void doServerLogoutForIDPSSOLoginType(HttpServletRequest request)
    {
        // The login type and app come from the remote request's parameters. Only IdP SSO, or
        // CvAccounts with app "5", triggers the server-side logout.
        SSOConstants.REDIRECT_AFTER_LOGIN_TYPE loginType = SSOConstants.REDIRECT_AFTER_LOGIN_TYPE.getEnumTypeFromString(request.getParameter("redirectAfterLoginType"));
        String appType = request.getParameter("app");
        if (loginType == SSOConstants.REDIRECT_AFTER_LOGIN_TYPE.IDP_SSO || (StringUtils.equalsIgnoreCase("5", appType) && loginType == SSOConstants.REDIRECT_AFTER_LOGIN_TYPE.CVACCOUNTS_SSO))
        {
            LoginService loginService = CVCoreUtil.lookup(LoginService.class);
            loginService.doServerLogout();
        }
    }

    private void saveLogoutCallBackUrlInSession(HttpSession session)
    {
        // The callback is re-read through the whitelist filter, so a rejected callback is logged
        // and not saved.
        String callBackUrl = getCallbackUrlIfValid(getRequest(), cvConfig);
        if (StringUtils.isNotBlank(callBackUrl))
        {
            saveLogoutInitiatingPartyUrlDetailsInSession(session, callBackUrl);
        }
        else
        {
            logger.error("Call back url of IDP is missing. Can't redirect to logout initiator. CallBack url received is: [" + callBackUrl + "]");
        }
    }

    public void redirectToSLOHandler(int logoutSuccessStatus, HttpServletResponse response) throws IOException
    {
        HttpServletRequest request = getRequest();
        // forwarding to the SloCallBack handler
        UrlString sloUrl = new UrlString(request.getContextPath() + "/sloCallBack.do");
        // Every call issues a new relay value, replacing any earlier one, so only this latest
        // callback can pass matchSavedAndReceivedRelayParams.
        String relayState = createCvRelayStateString(getSession());
        sloUrl.add("cvRelay", relayState);
        sloUrl.add("LogoutErrorCode", logoutSuccessStatus); // 0 means Logout Succeeded
        // Without external SLO, the same relay and status go in a POST body to the bare
        // sloCallBack.do URL instead of the query string.
        if (!isExternalSLOApplicable(request.getSession(false)))
        {
            Map<String, String> paramMap = new HashMap<String, String>();
            paramMap.put("cvRelay", relayState);
            paramMap.put("LogoutErrorCode", logoutSuccessStatus + "");
            performSLOPOST(request, response, request.getContextPath() + "/sloCallBack.do", paramMap);
        }
        else
        {
            performSLOGET(request, response, sloUrl.toString());
        }
    }

    @SuppressWarnings("unchecked")
    public void doClientLogoutAndRedirectToIntendedPage(boolean logoutSuccessStatus) throws IOException
    {
        HttpSession session = getSession();
        // Only checked for presence. When set, the landing URL came from a logout initiator rather
        // than a local default.
        Object sloCallBbackAvailable = session.getAttribute("externalLogoutInitiatedPartyUrl");
        String logoutLandingPage = getLogoutInitiatingPartyUrlDetails(logoutSuccessStatus);

        HttpServletResponse response = getResponse();
        HttpServletRequest request = getRequest();

        //Fetching the session nonce value before doLogout, as doLogout will invalidate the session
        String cspNonce = getCSPNonceString(session);

        boolean isExternalSLOApplicable = isExternalSLOApplicable(session);

        ServerUtil.doLogout(getRequest(), response);

        if (!isExternalSLOApplicable)
        {
            // POST is used only when external SLO does not apply, an initiator URL was saved, and
            // the landing is a sloCallBack.do. Every other combination uses GET.
            if (sloCallBbackAvailable != null && logoutLandingPage.contains("sloCallBack.do"))
            {
                performSLORequest(request, response, logoutLandingPage, null, "POST", cspNonce);
            }
            else
            {
                performSLORequest(request, response, logoutLandingPage, null, "GET", cspNonce);
            }
        }
        else
        {
            performSLORequest(request, response, logoutLandingPage, null, "GET", cspNonce);
        }
    }

    /**
     * @return true if the session is not null and contains the key LOGIN_TOKEN_INFO which represents login token. false otherwise
     */
    public static boolean isLoggedIn(HttpSession session)
    {
        return session != null && session.getAttribute("LOGIN_TOKEN_INFO") != null;
    }

    public void setDownloadJNLPForAutoLoginAndLogoutFlagInSession(HttpSession session)
    {
        // Read by getLandingUrlForAutoLogin, which sends the user to samlWcToGuiSso.do after login
        // while this flag is set.
        session.setAttribute("DownloadJNLPForAutoLoginAndLogout", true);
    }

    public static boolean isDownloadJNLPAndAutoLoginAndLogoutFlagSet()
    {
        return (Util.isTrue(RequestContext.getSession().getAttribute("DownloadJNLPForAutoLoginAndLogout")));
    }

    public void clearDownloadJNLPAndAutoLoginAndLogoutFlag(HttpSession session)
    {
        session.removeAttribute("DownloadJNLPForAutoLoginAndLogout");
    }

    public String getDefaultLogoutLandingUrl()
    {
        return getRequest().getContextPath() + "/login/logout.jsp";
    }

    public String getLogoutLandingURL()
    {
        HttpServletRequest request = getRequest();
        // The candidates below are tried in order and the first that applies wins. The default is
        // logout.jsp.
        String logoutLandingURL = getDefaultLogoutLandingUrl();
        HttpSession session = getSession();
        Object tempFinalJNLPLandingUrl = session.getAttribute("JNLPFileDownloadUrl");
        Object forcePasswordChangeLogin = session.getAttribute("forcePasswordChangeLogin");
        Object foreignCallbackUrl = session.getAttribute("foreignCallbackUrl");
        String retainUrl = request.getParameter("retainUrl");
        String finalLogoutLandingUrl = getOverriddenLogoutLandingUrl(request, session);

        if (tempFinalJNLPLandingUrl != null && CVCoreUtil.isValidUrl((String) tempFinalJNLPLandingUrl))
        {
            logoutLandingURL = (String) tempFinalJNLPLandingUrl;
        }
        else if (forcePasswordChangeLogin != null && forcePasswordChangeLogin.equals(Boolean.TRUE))
        {
            // Forcing password change. Hence landing on the login page with the valid session.
            logoutLandingURL = request.getContextPath() + "/login";

            // Removing as we needed the attribute only to redirect to login
            session.removeAttribute("forcePasswordChangeLogin");
        }
        else if (foreignCallbackUrl != null && CVCoreUtil.isValidUrl((String) foreignCallbackUrl))
        {
            UrlString url = new UrlString(logoutLandingURL).add("redirectAfterLoginType", 0).add("foreignCallback", 1).add("foreignCallbackUrl", (String) foreignCallbackUrl);
            logoutLandingURL = url.toString();
        }
        else if (StringUtils.isNotBlank(retainUrl))
        {
            logoutLandingURL = new UrlString(logoutLandingURL).add("retainUrl", retainUrl).toString();
        }
        else if (finalLogoutLandingUrl != null)
        {
            logoutLandingURL = finalLogoutLandingUrl;
        }
        return logoutLandingURL;
    }

    /**
     * Checks if there is a returnTo set and is valid.
     */
    public String getOverriddenLogoutLandingUrl(HttpServletRequest request, HttpSession session)
    {
        // The returnTo attribute is used only if isValidLogoutLandingUrl accepts it. It is not
        // removed, so it applies to every later logout in this session.
        String logoutReturnUrl = (String) session.getAttribute("returnTo");
        if (logoutReturnUrl != null)
        {
            if (isValidLogoutLandingUrl(request, logoutReturnUrl))
            {
                return logoutReturnUrl;
            }
        }
        return null;
    }

    public void downloadAutoLoginCommcellConsoleFileOnceLoggedIn(HttpServletRequest request, HttpServletResponse response) throws IOException
    {
        String redirectUrl = request.getContextPath() + "/login";
        // A user who is not logged in gets the JNLP flag and the current target URI saved, then
        // goes to login. A logged-in user goes straight to the GUI SSO handler.
        if (!isLoggedIn(request.getSession()))
        {
            setDownloadJNLPForAutoLoginAndLogoutFlagInSession(request.getSession());
            request.getSession().setAttribute("TARGETURI", CVCoreUtil.getTargetUri(request));
        }
        else
        {
            redirectUrl = request.getContextPath() + "/samlWcToGuiSso.do";
        }
        response.sendRedirect(redirectUrl);
    }

    /**
    * Retrieve the cached credentials required for SSO from the HttpCookie and user information from Server.
    * @param serverBroker
    * @return
    */
    public static CheckCredentialResp getCheckCredentialRespFromLoginCookieIfPresent(ServerBroker serverBroker)
    {

        HttpServletRequest request = RequestContext.getRequest();
        try
        {
            // getCookies returns null when the request carries no cookies, so that case returns
            // null.
            Cookie savedCookies[] = request.getCookies();

            if (savedCookies != null)
            {
                Cookie loginCookie = null;

                for (int i = 0; i < savedCookies.length; i++)
                {
                    // Only the first wc_user cookie is used.
                    if (savedCookies[i].getName().equals("wc_user"))
                    {
                        loginCookie = savedCookies[i];
                        logger.trace("Login Cookie Found.");
                        break;
                    }
                }

                if (loginCookie != null)
                {
                    String encodedVal = loginCookie.getValue();
                    // The cookie holds URI-encoded JSON. Its LOGIN_TOKEN_INFO field is Base64 of a
                    // JSON CheckCredentialResp, decoded as UTF-8.
                    String decodedVal = UriUtil.decodeURIComponent(encodedVal);

                    JSONObject cookieObj = new JSONObject(decodedVal);

                    logger.debug("Login Cookie found. Trying to get CheckCredentialResp with Cookie information...");
                    CheckCredentialResp credential = null;

                    String encodedTokenObject = (String) cookieObj.get("LOGIN_TOKEN_INFO");
                    byte[] decodedTokenData = Base64.getDecoder().decode(encodedTokenObject);
                    String decodedTokenString = new String(decodedTokenData, "UTF-8");
                    credential = CVGson.buildGson().fromJson(decodedTokenString, CheckCredentialResp.class);

                    if (credential == null)
                    {
                        return null;
                    }

                    // The stored token must still be accepted by the server. retrieveUserInfo
                    // returns null when the WhoAmI call fails.
                    ProcessingInstructionInfo info = retrieveUserInfo(credential.getToken(false), serverBroker);

                    if (info != null && info.getUser(false) != null)
                    {
                        UserEntity user = info.getUser(false);
                        // The server's user id, as text, must equal the alias name stored in the
                        // cookie. For example, id 42 needs alias "42", otherwise the cookie is
                        // rejected.
                        if (user.getUserId() != null && StringUtils.equals(String.valueOf(user.getUserId()), credential.getAliasName(false)))
                        {
                            return credential;
                        }
                        else
                        {
                            return null;
                        }
                    }
                    else
                    {
                        return null;
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Any parsing or decoding error, such as a missing field or bad Base64, is logged and
            // treated as no cookie.
            LoggerFactory.getLogger(LoginUtils.class).error("Failed to retrieve StayLoggedIn Cookie", e);
        }

        return null;
    }

    /**
    * Retrieve the user information using the current session token.
    * @param sessionToken
    * @param serverBroker
    * @return
    */
    public static ProcessingInstructionInfo retrieveUserInfo(String sessionToken, ServerBroker serverBroker)
    {
        try
        {
            logger.debug("Retrieving user info for keep-me-logged-in feature");
            CVConfig cvConfig = CVCoreUtil.lookup(CVConfig.class);
            String baseUrl = cvConfig.getBaseUrl();

            if (baseUrl == null)
                throw new Exception("BaseURL is null");

            // Calls WhoAmI with the given token in the Authtoken header. Unlike WhoAmI below, the
            // method is not set explicitly.
            RequestObject req = new RequestObject(baseUrl + "WhoAmI");

            HashMap<String, String> headerMap = new HashMap<String, String>();
            headerMap.put("Authtoken", sessionToken);
            req.setCustomHeaders(headerMap);

            return (ProcessingInstructionInfo) serverBroker.getServerResponse(req, ProcessingInstructionInfo.class).getResponse();
        }
        catch (Exception e)
        {
            // Failures are only logged at debug level and give null, so an expired token simply
            // means no user.
            logger.debug("Failed to retrieve user info for keep-me-logged-in feature", e);
        }

        return null;
    }

    /**
     * Performs the actual logout from the SAML IDP and stores the logout url to terminate other sessions
     * @param request - HttpServletRequest
     * @param response - HttpServletResponse
     * @throws IOException - the error message
     */
    public void doSAMLIDPSLO(HttpServletRequest request, HttpServletResponse response) throws IOException
    {
        HttpSession session = request.getSession();
        SAMLServiceProvider serviceProvider = new SAMLServiceProvider();

        // Both the eligibility check and restoring the saved logout variables must succeed. If
        // either fails, the flow falls through to sloCallBack.do with failure code 1.
        if (SAMLUtil.isSAMLIDPSingleLogoutEligible(session) && serviceProvider.restoreLogoutRequiredVariablesFromSession(session))
        {
            String logoutRequestURL = serviceProvider.buildLogoutRequestMessage(session);
            // A non-master server sends the browser straight to the IdP's logout request URL, if
            // that URL is valid.
            if (!SAMLUtil.isCurrentCommcellMaster())
            {
                // Not the master commcell: directly perform the GET request
                if (CVCoreUtil.isValidUrl(logoutRequestURL))
                {
                    performSLOGET(request, response, logoutRequestURL);
                    return;
                }
                else
                {
                    logger.error("ErrorString [Failed to generate SAML Logout Request]");
                }
            }
            else
            {
                // Master commcell: route the logout request through the remote SAML IdP logout of the url saved in session, if any
                if (session != null && session.getAttribute("spURL") != null)
                {
                    // On the master, a saved spURL routes the IdP logout through that server's
                    // remoteSAMLIDPLogout.do, with the IdP URL as the idpLogoutURL parameter.
                    UrlString logoutURL = new UrlString((String) session.getAttribute("spURL") + "remoteSAMLIDPLogout.do");
                    logoutURL.add("idpLogoutURL", logoutRequestURL);
                    performSLOGET(request, response, logoutURL.toString());
                    return;
                }

                // Fall back to the logout request url
                if (CVCoreUtil.isValidUrl(logoutRequestURL))
                {
                    performSLOGET(request, response, logoutRequestURL);
                    return;
                }
                else
                {
                    logger.error("ErrorString [Failed to generate SAML Logout Request]");
                }
            }
        }

        // Reached when no redirect was sent. The SLO callback then reports LogoutErrorCode=1.
        redirectToSLOHandler(1, response);
    }

    /**
     * Returns the next request parameter. When it starts with one of the known application names,
     * it is expanded to a full URL using the authority of the current request.
     */
    public static String getNextParameter(HttpServletRequest request)
    {
        String nextParam = request.getParameter("next");

        if (StringUtils.isNotBlank(nextParam))
        {
            for (String appName : Constants.applicationNames)
            {
                if (nextParam.startsWith(appName))
                {
                    // curr host URL from HttpServletURL + command module url + command (if any)

                    nextParam = CVCoreUtil.getAuthorityNameAsUrl(request) + "/" + nextParam + (nextParam.endsWith("/") ? "" : "/");
                    logger.trace("expanding the nextParam to the full URL=" + nextParam);
                    return nextParam;
                }
            }
            return nextParam;
        }
        else
        {
            return nextParam;
        }
    }

    /**
     * Checks whether the next parameter starts with one of the known application names
     * @param request
     * @return
     */
    public static boolean isNextParamPresentWithApplicationName(HttpServletRequest request)
    {
        String nextParam = request.getParameter("next");
        boolean status = false;

        if (StringUtils.isNotBlank(nextParam))
        {
            // Uses the same prefix test as getNextParameter but returns only whether it matched.
            for (String appName : Constants.applicationNames)
            {
                if (nextParam.startsWith(appName))
                {
                    status = true;
                    return status;
                }
            }
            return status;
        }
        else
        {
            return status;
        }
    }

    /**
     * Returns dynamic url for use cases when java gui request is made to webconsole after login
     * @param request HttpServletRequest
     * @param sessionId session id passed as the guid parameter
     * @return loginUrl login URL
     */
    public static String frameJavaGuiLoginUrlFromRequest(HttpServletRequest request, String sessionId)
    {
        UrlString url = new UrlString(request.getContextPath() + "/doJavaGuiLogin.do");

        //Adding Params
        url.add("guid", sessionId);
        // loginType 1 and the guid carry the session id from the Java GUI. next has already been
        // expanded by getNextParameter.
        url.add("loginType", 1);

        //if next param present, set it in login as re-direct URL
        String nextParam = getNextParameter(request);
        if (nextParam != null)
        {
            url.add("next", nextParam);
        }
        return url.toString();
    }

    public static String getLoginUrlForForeignCallback(HttpServletRequest request, String foreignCallbackUrl)
    {
        // Builds a login page URL with foreignCallback=1, app=1 and redirectAfterLoginType=0, so
        // login completes through the foreign callback flow.
        UrlString url = new UrlString(request.getContextPath() + "/login/index.jsp");

        //Adding Params
        url.add("foreignCallback", 1);
        url.add("callBackUrl", foreignCallbackUrl);
        url.add("app", 1);
        url.add("redirectAfterLoginType", 0);

        return url.toString();
    }

    public static String getDestinationUrlForJavaGuiLoginRequest(HttpServletRequest request, HttpServletResponse response, String sessionIdParam, boolean loggedIn, String sessionTargetURI)
    {
        String destinationUrl = "";
        if (!loggedIn)
        {
            logger.trace("Request for automated webconsole login from Commcell Console");
            destinationUrl = frameJavaGuiLoginUrlFromRequest(request, sessionIdParam);

            // Set the target url to session
            if (!request.getServletPath().contains("/doJavaGuiLogin.do"))
            {
                sessionTargetURI = CVCoreUtil.getTargetUri(request);
            }
            request.getSession().setAttribute("TARGETURI", sessionTargetURI);
        }
        else
        {
            // user is already logged in. Honouring the next param for landing URL for the logged in session
            if (isNextParamPresentWithApplicationName(request))
            {
                destinationUrl = getNextParameter(request);
                logger.trace("logged in already. redirecting to " + destinationUrl);
            }
        }
        return destinationUrl;
    }

    public static void consumeJavaGuiLoginToken(String sessionIdParam, ServerBroker serverBroker)
    {
        // The timestamp is in whole seconds since the epoch and is encrypted together with the id
        // as userName.
        long requestTime = System.currentTimeMillis() / 1000;
        String encryptedMessage = null;

        try
        {
            JSONObject json = new JSONObject();

            json.put("userName", sessionIdParam);
            json.put("timeStamp", requestTime);

            CryptoHelper helper = new CryptoHelper();
            encryptedMessage = helper.encrypt(json.toString(), null, null);
        }
        catch (Exception e)
        {
            // On encryption failure the message stays null, but the login request below is still
            // sent.
            logger.warn("Failed to encrypt token.");
        }

        CheckCredentialReq loginReq = new CheckCredentialReq();
        loginReq.setUsername("");
        loginReq.setPassword("");
        // Username and password are empty. The server authenticates this request only through the
        // JAVA_GUI auto-login message.
        loginReq.setMode(SiteMode.WebConsole);
        loginReq.getAutoLogin().setAutoLoginType(AutoLoginType.JAVA_GUI);
        loginReq.getAutoLogin().setEncryptedMessage(encryptedMessage);

        logger.info("Attempting JavaGui login to consume token for user: " + loginReq.getUsername() + ".");

        CVCoreConfig coreConfig = CVCoreUtil.lookup(CVCoreConfig.class);
        RequestObject reqObj = new RequestObject(coreConfig.getBaseUrl() + "Login", loginReq);
        // token logging disabled
        reqObj.setResponseLoggingDisabled(true);
        CheckCredentialResp ccrResp = serverBroker.getResponse(reqObj, CheckCredentialResp.class);

    }

    public void removeLoginCookies()
    {
        HttpServletResponse response = RequestContext.getResponse();
        // Each cookie is expired with max age 0. Its path must match the one it was set with,
        // otherwise the browser keeps the original: wc_user uses the context path, the other two
        // use "/".
        Cookie userCookie = new Cookie("wc_user", "");
        userCookie.setPath(getRequest().getContextPath());
        userCookie.setHttpOnly(true);
        if (getRequest().isSecure())
            userCookie.setSecure(true);
        userCookie.setMaxAge(0);

        Cookie userCookieForJs = new Cookie("cvlcjs", "CV");
        userCookieForJs.setMaxAge(0);
        userCookieForJs.setPath("/");
        if (getRequest().isSecure())
            userCookieForJs.setSecure(true);
        response.addCookie(userCookieForJs);

        response.addCookie(userCookie);

        Cookie showInstallProgressCookie = new Cookie("cc_sip", "");
        showInstallProgressCookie.setMaxAge(0);
        showInstallProgressCookie.setPath("/");
        if (getRequest().isSecure())
            showInstallProgressCookie.setSecure(true);
        response.addCookie(showInstallProgressCookie);
    }

    public static String doubleTheSlashForDomainUsername(String username)
    {
        if (username.contains("\\"))
        {
            return username.replace("\\", "\\\\");
        }
        else
        {
            return username;
        }

    }

    public String getEncryptMessage(String encryptKey) throws Exception
    {
        // The timestamp is in whole seconds. The encrypted JSON has the form
        // {"timeStamp":<seconds>} under the caller's key, and failures are logged and rethrown.
        long requestTime = System.currentTimeMillis() / 1000;

        try
        {
            JSONObject json = new JSONObject();
            json.put("timeStamp", requestTime);

            CryptoHelper cryptoHelper = new CryptoHelper();
            String encryptedJSONString = cryptoHelper.encryptUsingKey(json.toString(), encryptKey);

            return encryptedJSONString;
        }
        catch (Exception ex)
        {
            logger.error("getEncryptMessage : Exception while encrypting for secure login");
            throw ex;
        }
    }

    static String getCallbackUrlIfValid(String callbackUrl, HttpServletRequest req, CVCoreConfig config)
    {
        logger.debug("received callbackUrl is [" + callbackUrl + "]");

        boolean hasPassed = false;

        String whitelistedRedirectUrls = config.getWhitelistedRedirectUrls();

        if (whitelistedRedirectUrls != null && !whitelistedRedirectUrls.isEmpty())// if whitelist is configured, the url has to start with one of its entries
        {
            String[] urls = whitelistedRedirectUrls.split(";");
            for (String url : urls)
            {
                // StringUtils.startsWith is null-safe, so a null callback never matches a
                // configured entry and the result is null.
                if (StringUtils.startsWith(callbackUrl, url))
                {
                    hasPassed = true;
                    break;
                }
            }
        }
        else
        // if not configured, accept the url
        {
            // With no whitelist configured every value passes through, including null.
            hasPassed = true;
        }
        return hasPassed ? callbackUrl : null;
    }

    public static String getCallbackUrlIfValid(HttpServletRequest req, CVCoreConfig config)
    {
        String callbackUrl = req.getParameter("callBackUrl");
        return getCallbackUrlIfValid(callbackUrl, req, config);
    }

    /**
     * Returns the credentials saved in session, or else the ones from the login cookie if present
     * @param session
     * @param serverBroker
     * @return
     */
    public static CheckCredentialResp getCredentials(HttpSession session, ServerBroker serverBroker)
    {
        CheckCredentialResp credential = null;

        // A credential in the session takes priority. The login cookie is consulted only when none
        // is stored.
        if (session.getAttribute("CREDENTIAL") != null)
        {
            credential = (CheckCredentialResp) session.getAttribute("CREDENTIAL");
        }

        if (credential == null)
        {
            credential = LoginUtils.getCheckCredentialRespFromLoginCookieIfPresent(serverBroker);
        }
        return credential;
    }

    /**
     * Returns the login token of the current credentials
     * @param session
     * @param serverBroker
     * @return
     */
    public static String getLoginToken(HttpSession session, ServerBroker serverBroker)
    {
        CheckCredentialResp credential = getCredentials(session, serverBroker);
        // No null check is made on the credential, so the caller needs a session credential or a
        // valid login cookie.
        return credential.getToken();
    }

    /**
     * Returns the DM2ClientType having the given enum value, or null
     * @param enumAsInt
     * @return
     */
    public static DM2ClientType getDM2ClientTypeEnumFromInteger(int enumAsInt)
    {
        // A linear scan over all values. A number that matches none gives null.
        for (DM2ClientType clientTypeIterator : DM2ClientType.values())
        {
            if (enumAsInt == clientTypeIterator.getEnumValue())
            {
                return clientTypeIterator;
            }
        }
        return null;
    }

    /**
     * returns the provider id from the provider organization of the LoginResponse, or null if not present
     */
    public static Integer GetProviderIdFromLoginResponse(CheckCredentialResp loginResponse)
    {
        Integer providerId = null;
        // Null-safe at both levels. Any missing part yields a null provider id.
        if (loginResponse != null && loginResponse.getProviderOrganization(false) != null)
        {
            providerId = loginResponse.getProviderOrganization(false).getProviderId(false);
        }
        return providerId;
    }

    /**
     * Returns the user name of the logged-in user, or an empty string
     * @param sessionToken
     * @param serverBroker
     * @return
     */
    public static String getLoggedInUserName(String sessionToken, ServerBroker serverBroker)
    {
        ProcessingInstructionInfo pInfo = WhoAmI(sessionToken, serverBroker);


        String userName = "";
        // A failed WhoAmI call or a response without a user gives an empty string rather than
        // null.
        if (pInfo != null && pInfo.getUser(false) != null)
        {
            userName = pInfo.getUser(false).getUserName();
        }

        return userName;
    }

    /**
     * Calls the WhoAmI api with the given auth token
     * @param authToken
     * @param serverBroker
     * @return
     */
    public static ProcessingInstructionInfo WhoAmI(String authToken, ServerBroker serverBroker)
    {
        try
        {

            logger.trace("calling WhoAmI api to get logged-in user details");
            CVConfig cvConfig = CVCoreUtil.lookup(CVConfig.class);
            String baseUrl = cvConfig.getBaseUrl();

            if (baseUrl == null)
                throw new Exception("BaseURL is null");

            RequestObject req = new RequestObject(baseUrl + "WhoAmI");
            // WhoAmI is sent as a POST with the token in the Authtoken header. Any failure is
            // logged at debug level and returns null.
            req.setRequestMethod(RequestMethod.POST);

            HashMap<String, String> headerMap = new HashMap<String, String>();
            headerMap.put("Authtoken", authToken);
            req.setCustomHeaders(headerMap);

            ProcessingInstructionInfo pInfo = serverBroker.getResponse(req, ProcessingInstructionInfo.class);
            return pInfo;
        }
        catch (Exception e)
        {
            logger.debug("WhoAmI api call failed", e);
        }

        return null;
    }

    /*
     * Fetches redirect url for heterogeneous commcell setup when we have user creeds on any one commcell only
     * @return redirectUrl which will have SAML Idp login callback handler of commcell having Landing page response and have user permissions on one single commcell for redirection
     */
    public String getCommcellRedirectUrl(HttpServletRequest request)
    {
        try
        {
            GetLandingPageResponse landingResponse = getUserRedirectInfo();
            // A redirect URL is built only when the landing-page service says to redirect. Every
            // failure path returns null.
            if (landingResponse != null && landingResponse.getShouldRedirect())
            {
                // Feature type 0 is passed to the SAML token service unchanged.
                String samlToken = fetchSAMLTokenForRedirect(0);
                if (StringUtils.isEmpty(samlToken))
                {
                    logger.error("Empty or invalid SAML token, cannot create redirect URL for single commcell user redirect");
                    return null;
                }

                URL redirectUrl = new URL(landingResponse.getRedirectUrl());
                // One random index serves both sides. It is recorded locally and sent as
                // logoutSessionIndex, so a later single logout can end the remote session.
                String commonSessionIndex = UUID.randomUUID().toString();
                bookkeepSIDAndUrlForLogout("https://" + redirectUrl.getHost() + redirectUrl.getPath() + "/", commonSessionIndex, SSOConstants.REDIRECT_AFTER_LOGIN_TYPE.IDP_SSO, false);
                UrlString commcellRedirectUrl = new UrlString("https://" + redirectUrl.getHost() + redirectUrl.getPath() + "/idpSSOLoginCallBackHandler.do");
                commcellRedirectUrl.add("samlToken", samlToken);
                String callBackUrl = LoginUtils.getCallbackUrlIfValid(request, cvConfig);

                if (StringUtils.isNotEmpty(callBackUrl))
                {
                    String path = new URL(callBackUrl).getPath();
                    // A callback into this server's ac context tells the target to land in the
                    // same context on its own host.
                    if (path != null && StringUtils.startsWith(path, contextPaths.getAc()))
                    {
                        commcellRedirectUrl.add("next", "https://" + redirectUrl.getHost() + contextPaths.getAc());
                    }
                }
                commcellRedirectUrl.add("logoutSessionIndex", commonSessionIndex);
                commcellRedirectUrl.add("logoutSessionCallbackUrl", CVCoreUtil.getWindowAddress(request));
                // This flag makes isEligibleForSingleCommcellRedirect false for the rest of the
                // session, so the redirect happens at most once.
                request.getSession().setAttribute("singleCommCellRedirectFlag", true);
                return commcellRedirectUrl.toString();
            }
            else
            {
                logger.error("User has permissions on commcell or empty service commcell landing response, exiting URL creation for single commcell user redirect");
                return null;
            }
        }
        catch (MalformedURLException e)
        {
            logger.error("Error creating URL object: ", e.getMessage());
        }
        catch (Exception e)
        {
            logger.error(e.getMessage());
        }
        logger.debug("Error creating redirect URL for single commcell user redirect");
        return null;
    }

    /**
    * Fetches Landing page information response for redirect to commcell
    * @return
    * @throws ServerException
    */
    private GetLandingPageResponse getUserRedirectInfo() throws ServerException
    {
        try
        {
            String baseUrl = cvConfig.getBaseUrl();

            if (baseUrl == null)
            {
                logger.error("Base URL is empty");
                // A missing base URL is turned into the same ServerException as any failure of the
                // request itself.
                throw new Exception();
            }

            RequestObject landingPageRequest = RequestObject.get(baseUrl + "ServiceCommcell/LandingPage");
            GetLandingPageResponse landingPageResponse = serverBroker.getResponse(landingPageRequest, GetLandingPageResponse.class);
            return landingPageResponse;
        }
        catch (Exception e)
        {
            throw new ServerException("Error fetching Landing page response");
        }
    }

    /**
    * Fetches SAML Token from service commcell, to be used for external auto auth operation 
    * @param featureType
    * @return
    * @throws ServerException
    */
    private String fetchSAMLTokenForRedirect(int featureType) throws ServerException
    {
        try
        {
            String baseUrl = cvConfig.getBaseUrl();

            if (baseUrl == null)
            {
                logger.error("Base URL is empty");
                throw new Exception();
            }

            // GET request to Commcell/SamlToken with the featureType param returns the SAML token
            RequestObject samlTokenRequest = RequestObject.get(baseUrl + "Commcell/SamlToken?featureType=" + featureType);
            CheckCredentialResp samlTokenResp = serverBroker.getResponse(samlTokenRequest, CheckCredentialResp.class);
            return samlTokenResp.getToken();
        }
        catch (Exception e)
        {
            throw new ServerException("Error fetching SAML token for single commcell redirect");
        }
    }

    /**
    * Checks if the commcell role status of the current Commcell has the IdP commcell role set
    * @return
    */
    public boolean isIdPCommcell()
    {
        CVConfig cvConfig = CVCoreUtil.lookup(CVConfig.class);
        Integer commcellRole = cvConfig.getCommcellRoleStatus();
        // The role status is a bit mask. The check passes when all bits of IDPCOMMCELL are set,
        // whatever other role bits are present.
        return (commcellRole != null && (commcellRole & CommcellRoleEnum.IDPCOMMCELL.getEnumValue()) == CommcellRoleEnum.IDPCOMMCELL.getEnumValue());
    }

    /**
     * return true if CS should act as IDP in cross commcell scenario
     * if not blank, then it means that login request is initiated with redirectAfterLoginType from CS as Idp and redirect would be to respective service commcell login page
     */
    public boolean isEligibleForCSAsIDPLogin(HttpServletRequest request, HttpSession session, ClientResp clientResponse)
    {
        SSOConstants.REDIRECT_AFTER_LOGIN_TYPE redirectAfterType = SSOConstants.REDIRECT_AFTER_LOGIN_TYPE.getEnumTypeFromString(request.getParameter("redirectAfterLoginType"));
        // Two paths are possible. Without a type parameter, a saved retainUrl of type
        // CS_AS_SAML_IDP is used. With the type given directly, the callBackUrl parameter is used.
        if (redirectAfterType == null)
        {
            if (session.getAttribute("retainUrl") != null)
            {
                String retainUrl = (String) session.getAttribute("retainUrl");
                SSOConstants.REDIRECT_AFTER_LOGIN_TYPE loginType = getLoginTypeFromServerUrl(retainUrl);
                if (loginType == SSOConstants.REDIRECT_AFTER_LOGIN_TYPE.CS_AS_SAML_IDP)
                {
                    String callBackUrl = "";
                    try
                    {
                        // The callback is decoded once from the saved URL before checking. If
                        // decoding fails it stays empty and the check below rejects it.
                        callBackUrl = URLDecoder.decode(IDPSSOUtils.getCallBackUrlFromOriginalUrl(retainUrl), "UTF-8");
                    }
                    catch (UnsupportedEncodingException e)
                    {
                        logger.error("Unable to decode call back url", e);
                    }
                    if (isAllowedCallbackRedirect(request, callBackUrl))
                    {
                        // retainUrl is consumed only on success. A rejected callback leaves it in
                        // the session.
                        session.removeAttribute("retainUrl");
                        clientResponse.addData("isLoadingRedirect", false); //Untill auth code is exchanged, dont show loading UI. 
                        clientResponse.addData("redirect", callBackUrl);
                        return true;
                    }
                }
            }
        }
        else if (redirectAfterType == SSOConstants.REDIRECT_AFTER_LOGIN_TYPE.CS_AS_SAML_IDP)
        {
            String callbackUrl = "";
            try
            {
                // The parameter is decoded once more with UTF-8 before validation, so an encoded
                // callback is checked in decoded form.
                callbackUrl = URLDecoder.decode(request.getParameter("callBackUrl"), "UTF-8");
            }
            catch (UnsupportedEncodingException e)
            {
                logger.error("Unable to decode call back url", e);
            }
            if (isAllowedCallbackRedirect(request, callbackUrl))
            {
                clientResponse.addData("redirect", callbackUrl);
                return true;
            }
        }
        return false;
    }

    private boolean isAllowedCallbackRedirect(HttpServletRequest request, String url)
    {
        // Three conditions must all hold: the URL is not blank, it passes the whitelist, and it is
        // either a valid redirect target or permitted for the user.
        return StringUtils.isNotBlank(url) && getCallbackUrlIfValid(url, request, cvConfig) != null && (CVCoreUtil.isValidUrlToRedirect(request, url) || CVCoreUtil.isPermittedUrlForUser(request, url));
    }

    /**
    * Checks if user has permissions on multiple commcells and should redirect to single commcell post authentication or not and checks session attribute isMultiCommcellIDPInitiatedLogin to be set to TRUE
    * Will be redirected only if isMultiCommcellIDPInitiatedLogin is TRUE in session AND current Commcell is IdP commcell
    * @param session
    * @return
    */
    public boolean isEligibleForSingleCommcellRedirect(HttpSession session)
    {
        // equals(true) autoboxes to Boolean.TRUE, so the attribute must hold a Boolean true.
        // singleCommCellRedirectFlag must still be unset.
        return (session.getAttribute("isMultiCommcellIDPInitiatedLogin") != null && session.getAttribute("isMultiCommcellIDPInitiatedLogin").equals(true) && session.getAttribute("singleCommCellRedirectFlag") == null && isIdPCommcell());
    }

    /**
    * Returns the host of the callback url (or of the url saved in session) to be excluded in the CSP form action
    * @param request
    * @return
    */
    public static String getHostForCSPFormActionExclusion(HttpServletRequest request)
    {
        String callBackUrlString = request.getParameter("callBackUrl");
        String host = "";
        String urlToAdd = ""; //other URIs may be used, td route url etc.
        // The callBackUrl parameter wins. The session value is a one-shot fallback, cleared by
        // setting it to null, which removes it.
        if (StringUtils.isNotBlank(callBackUrlString))
        {
            urlToAdd = callBackUrlString;
        }
        else if (StringUtils.isNotBlank((String) request.getSession().getAttribute("urlToIncludeInCSPFormAction")))
        {
            urlToAdd = (String) request.getSession().getAttribute("urlToIncludeInCSPFormAction");
            request.getSession().setAttribute("urlToIncludeInCSPFormAction", null);
        }
        try
        {
            if (StringUtils.isNotBlank(urlToAdd) && CVCoreUtil.isPermittedUrlForUser(request, urlToAdd))
            {
                URI redirectURI = new URI(urlToAdd);
                host = redirectURI.getHost();
                logger.trace("added host into csp exclusion list: " + host);
            }
        }
        catch (Exception ex)
        {
            //If any error occurs, continue landing on target with blocked page
            logger.warn("Unable to add callBackUrl in csp exclusion");
        }
        return host;
    }

    public boolean isValidLogoutLandingUrl(HttpServletRequest request, String logoutLandingUrl)
    {
        logger.debug("Validating logout landing Url " + logoutLandingUrl);
        // The steps run in this order: parse the authority, accept the same host, require the
        // whitelist, accept web domains, then fall back to allowedLogoutUrls prefixes.
        String lLUrlAuthorityName = CVCoreUtil.getAuthorityNameAsUrl(logoutLandingUrl);
        if (lLUrlAuthorityName == null)
        {
            logger.error("Logout landing Url is not valid.");
            return false;
        }

        //same host as current one will be good.
        if (CVCoreUtil.isSamehost(request, lLUrlAuthorityName))
        {
            logger.debug("Logout landing Url is same as current host.");
            return true;
        }

        // getCallbackUrlIfValid does proper validations of logout landing url like whitelisted redirect urls setting.
        if (getCallbackUrlIfValid(logoutLandingUrl, request, cvConfig) == null)
        {
            logger.error("Logout landing Url did not match whitelistedRedirectUrls.");
            return false;
        }

        // webdomains will be good.
        if (CVCoreUtil.isHostPresentInWebDomain(request, lLUrlAuthorityName))
        {
            logger.debug("Logout landing Url is part of web domains.");
            return true;
        }

        // Fallback. URls specified in property.		
        String allowedLogoutUrls = cvConfig.getAllowedLogoutUrls();
        if (StringUtils.isBlank(allowedLogoutUrls))
        {
            logger.error("allowedLogoutUrls is not set. Hence logout landing Url did not match allowedLogoutUrls.");
            return false;
        }
        logger.debug("Allowed logout Urls are " + allowedLogoutUrls);

        boolean matchedUrl = false;
        // allowedLogoutUrls is a ";"-separated list of prefixes, and the first prefix that matches
        // accepts the URL.
        String[] urls = allowedLogoutUrls.split(";");
        for (String url : urls)
        {
            if (StringUtils.startsWith(logoutLandingUrl, url))
            {
                matchedUrl = true;
                break;
            }
        }
        if (matchedUrl)
        {
            logger.debug("Logout landing Url matched allowedLogoutUrls.");
        }
        else
        {
            logger.error("Logout landing Url did not match allowedLogoutUrls.");
        }
        return matchedUrl;
    }

    /**
     * Check if session is available and cookie update request is been made already then return true, false otherwise.
     */
    public static boolean isLoggedInStatusCookieUpdated(HttpServletRequest request, String cookieName)
    {
        HttpSession session = request.getSession();
        // if session is where we save login status in cookie for a token is already preset, return true else false
        if (session != null && Util.isTrue(session.getAttribute("loggedInFlagInitialized_" + cookieName)))
        {
            return true;
        }
        return false;
    }

    public static boolean isRedirectURLSameAsCurrentReqURL(HttpServletRequest request, JsonObject user)
    {
        if (user.has("redirectURL"))
        {
            try
            {
                // The stored URL is URL-decoded before parsing. Only hosts are compared, ignoring
                // case, so scheme and port differences still count as the same.
                URL redirectUrl = new URL(URLDecoder.decode(user.get("redirectURL").getAsString(), "UTF-8"));
                logger.debug("redirect url host : " + redirectUrl.getHost());
                logger.debug("current url host : " + request.getServerName());

                if (!redirectUrl.getHost().equalsIgnoreCase(request.getServerName()))
                {
                    return false;
                }
                return true;
            }
            catch (Exception e)
            {
                logger.error("redirect url not same as current url ", e);
                return false;
            }
        }
        return false;
    }

    public static String getUserNameFromLoginResp(CheckCredentialResp loginResp)
    {

        NameValueMaps additionalResp = loginResp.getAdditionalResp();
        String alreadyLoggedInUsername = "";
        if (additionalResp != null)
        {
            List<NameValueMap> nameValues = additionalResp.getNameValues();
            if (nameValues != null && nameValues != null && !nameValues.isEmpty())
            {

                for (NameValueMap nameValue : nameValues)
                {
                    // The first USERNAME entry is lowercased so it can be matched against the
                    // lowercased keys used in the redirects cookie.
                    if (nameValue.getName().equals("USERNAME"))
                    {
                        alreadyLoggedInUsername = nameValue.getValue().toLowerCase();
                        break;
                    }
                }

            }
        }
        return alreadyLoggedInUsername;
    }

    public static void updateLogoutStatusInRedirectsCookie(HttpServletRequest request, HttpServletResponse response, String cookieName)
    {
        updateLoggedInStatusInRedirectsCookie(request, response, false, false, cookieName);
    }

    public static void updateLoggedInStatusInRedirectsCookie(HttpServletRequest request, HttpServletResponse response, boolean loggedIn, boolean isLoginReq, String cookieName)
    {
        try
        {
            // cookie is absent, no updation on cookie needed, return back without doing anything
            if (request.getHeader("Cookie") == null || !(request.getHeader("Cookie").contains(cookieName + "=")))
            {
                return;
            }

            if (request.getSession().getAttribute("LOGIN_CONTEXT_OBJECT") == null)
            {
                return;
            }

            HttpSession session = request.getSession();

            // For login requests the update happens only once per session. Logout updates always
            // run.
            if (isLoginReq && isLoggedInStatusCookieUpdated(request, cookieName))
            {
                return;
            }

            LoginContextImpl loginContext = (LoginContextImpl) request.getSession().getAttribute("LOGIN_CONTEXT_OBJECT");

            CheckCredentialResp loginResp = loginContext.getLoginResp();

            if (loginResp != null)
            {
                String cookieHeaders = request.getHeader("Cookie");
                String[] cookiesFromHeader = cookieHeaders.split(";");
                for (String currCookie : cookiesFromHeader)
                {
                    if (currCookie.contains(cookieName + "="))
                    {
                        currCookie = currCookie.trim();
                        // The JSON object is taken from the first "{" to the last "}" of the
                        // cookie text, then Java escapes are removed before parsing.
                        String activeRedirects = currCookie.substring(currCookie.indexOf("{"), currCookie.lastIndexOf("}") + 1);
                        if (!activeRedirects.isEmpty())
                        {
                            logger.debug("Active redirects : " + activeRedirects);
                            JsonElement element = JsonParser.parseString(StringEscapeUtils.unescapeJava(activeRedirects));
                            if (element != null)
                            {
                                JsonObject redirectsInfo = element.getAsJsonObject();
                                if (redirectsInfo != null && redirectsInfo.has("redirects"))
                                {
                                    JsonObject redirectMap = redirectsInfo.get("redirects").getAsJsonObject();
                                    String alreadyLoggedInUsername = LoginUtils.getUserNameFromLoginResp(loginResp);
                                    NameValueMaps nameValueMaps = loginResp.getAdditionalResp();
                                    String smtpAddress = loginResp.getSmtpAddress().toLowerCase();
                                    JsonObject user = null;

                                    // The entry is found by the lowercased username first, then by
                                    // the lowercased SMTP address.
                                    if (redirectMap.has(alreadyLoggedInUsername))
                                    {
                                        logger.debug("Updated loggedInStatus in cookie via username [ " + alreadyLoggedInUsername + "]");
                                        user = redirectMap.get(alreadyLoggedInUsername).getAsJsonObject();
                                    }
                                    else if (redirectMap.has(smtpAddress))
                                    {
                                        logger.debug("Updated loggedInStatus in cookie via smtp address [ " + smtpAddress + "]");
                                        user = redirectMap.get(smtpAddress).getAsJsonObject();
                                    }
                                    // The entry is updated only when its redirectURL points at
                                    // this host, so other servers' entries are left alone.
                                    if (user != null && isRedirectURLSameAsCurrentReqURL(request, user))
                                    {
                                        if (isLoginReq)
                                        {
                                            session.setAttribute("loggedInFlagInitialized_" + cookieName, true);
                                        }
                                        // isLoggedIn is stored as the string "true" or "false",
                                        // not a JSON boolean.
                                        user.add("isLoggedIn", new JsonPrimitive("" + loggedIn));

                                        String domain = "";
                                        if (user.has("addedOn"))
                                        {
                                            domain = user.get("addedOn").getAsString();
                                        }
                                        else
                                        {
                                            domain = request.getServerName();
                                        }

                                        // The first label is dropped to get the parent domain, so
                                        // web1.corp.example becomes corp.example. A single-label
                                        // host gives "", and then no cookie is written.
                                        if (domain.contains("."))
                                        {
                                            domain = domain.substring(domain.indexOf(".") + 1);
                                        }
                                        else
                                        {
                                            domain = "";
                                        }

                                        if (!domain.isEmpty())
                                        {
                                            // The whole redirects object, with the modified entry,
                                            // is written back under the parent domain and the
                                            // context path.
                                            Cookie activerRedirects = new Cookie(cookieName, redirectsInfo.toString());
                                            activerRedirects.setPath(request.getContextPath());
                                            activerRedirects.setSecure(request.isSecure());
                                            activerRedirects.setDomain(domain);
                                            response.addCookie(activerRedirects);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            logger.error("Error updating cookie for active redirects ", e);
        }
    }

    public boolean isSessionConflictExists(HttpServletRequest request)
    {
        if (isLoggedIn(request.getSession()))
        {
            LoginContextImpl loginContext = (LoginContextImpl) request.getSession().getAttribute("LOGIN_CONTEXT_OBJECT");
            String currentUserName = request.getParameter("username");
            if (StringUtils.isNotBlank(currentUserName))
            {
                CheckCredentialResp loginResp = loginContext.getLoginResp();
                if (loginResp != null)
                {
                    String alreadyLoggedInUsername = LoginUtils.getUserNameFromLoginResp(loginResp);
                    String smptmAddress = loginResp.getSmtpAddress();
                    // There is a conflict only when the username parameter differs, ignoring case,
                    // from both the logged-in username and the SMTP address.
                    if (!StringUtils.equalsIgnoreCase(currentUserName, alreadyLoggedInUsername) && !StringUtils.equalsAnyIgnoreCase(currentUserName, smptmAddress))
                    {
                        logger.warn("already a user having userid[" + alreadyLoggedInUsername + " ] had been logged in and its conflicting with current logging in user. showing login session conflict message.");
                        // The conflict page is forwarded without header or footer. The response is
                        // then committed, so callers must stop when this returns true.
                        showFailureStatus(CVCoreUtil.getLocalizedStringFromDefaultBundle("error.loginSessionConflict", false, request, alreadyLoggedInUsername, "/webconsole/doLogout.do"), false, false);
                        return true;
                    }
                    else
                    {
                        logger.debug("there is no session conflict");
                    }
                }
            }
        }
        return false;

    }

    public boolean isNativeLoginParamSet(HttpServletRequest request)
    {
        // Either a direct nativeConsoleLogin flag, or a RelayState containing
        // nativeConsoleLogin=true in any case, counts.
        if (Util.isTrue(request.getParameter("nativeConsoleLogin")))
        {
            return true;
        }
        if (StringUtils.isNotBlank(request.getParameter("RelayState")))
        {
            return StringUtils.containsIgnoreCase(request.getParameter("RelayState"), "nativeConsoleLogin" + "=true");
        }
        return false;
    }

    public String getNativeCallBackDetails(HttpServletRequest request, String searchValue)
    {
        if (StringUtils.isNotBlank(request.getParameter("RelayState")))
        {
            // value of searchValue between "searchValue=" and the next "&" in RelayState
            return (String) StringUtils.defaultIfBlank(SAMLUtil.getStringInBetweenFromAndToRegEx(request.getParameter("RelayState"), searchValue + "=", "&"), null);
        }
        return null;
    }

    public static void addEdgeMonitorSpecificParamsToTheURL(UrlString routerURL, HttpSession session)
    {
        // Copies the console type and device id saved by addEdgeMonitorSpecificParamsToSession
        // onto the router URL, when present.
        if (session.getAttribute("consoleType") != null)
        {
            routerURL.add("consoleType", "" + session.getAttribute("consoleType"));
        }
        if (session.getAttribute("deviceId") != null)
        {
            routerURL.add("deviceId", "" + session.getAttribute("deviceId"));
        }
    }

    public static void addEdgeMonitorSpecificParamsToSession(HttpSession session, HttpServletRequest request)
    {
        // Setting "external" makes showFailureStatus answer with the custom-scheme redirect
        // instead of rendering an error page.
        session.setAttribute("external", true);
        session.setAttribute("v2MobileLogin", true);
        session.setAttribute("loopyMobileLogin", true);
        if (StringUtils.isNotBlank(request.getParameter("consoleType")))
        {
            // consumeType must be numeric. A non-numeric value throws NumberFormatException to the
            // caller.
            session.setAttribute("consoleType", Integer.parseInt(request.getParameter("consoleType")));
        }
        if (StringUtils.isNotBlank(request.getParameter("deviceId")))
        {
            session.setAttribute("deviceId", request.getParameter("deviceId"));
        }
    }

    public static String getSubDomain(HttpServletRequest request)
    {
        String domain = request.getServerName();
        // For example, web1.corp.example gives corp.example, while localhost or a blank name gives
        // "".
        if (StringUtils.isNotBlank(domain) && domain.contains("."))
        {
            domain = domain.substring(domain.indexOf(".") + 1);
        }
        else
        {
            domain = "";
        }
        return domain;
    }

    public static void addMetallicCommunityCookie(HttpServletRequest request, HttpServletResponse response, CheckCredentialResp credential)
    {
        Integer OEMid = (Integer) request.getServletContext().getAttribute("OEM_ID");
        // Only acts when the servlet context's OEM_ID attribute is 119. Any other or missing value
        // does nothing.
        if (OEMid != null && OEMid == 119)
        {
            logger.debug("Attempting to add community saml cookie");
            JsonObject activeUserRedirectsInfo = new JsonObject();
            JsonObject activeUserRedirectsMapping = new JsonObject();
            JsonObject activeUserRedirectsMappingInfo = new JsonObject();
            try
            {
                String userNameToStore = credential.getSmtpAddress();
                String redirectURL = CVCoreUtil.getWindowAddress(request);
                // The SMTP address is preferred as the map key, with the username as fallback.
                userNameToStore = StringUtils.isNotBlank(userNameToStore) ? userNameToStore : credential.getUserName();

                // The value has the form {"redirects":{"<user>":{"redirectURL":"<window
                // address>"}}}, the same shape updateLoggedInStatusInRedirectsCookie parses.
                activeUserRedirectsMappingInfo.add("redirectURL", new JsonPrimitive(redirectURL));
                activeUserRedirectsMapping.add(userNameToStore, activeUserRedirectsMappingInfo);
                activeUserRedirectsInfo.add("redirects", activeUserRedirectsMapping);
                Cookie userCookieForCommunitySAML = new Cookie("commcellAsSAMLIDPRedirectsInfo", UriUtil.encodeURIComponent(activeUserRedirectsInfo.toString()));
                // 43200 seconds is 12 hours. The cookie goes to the parent domain so sibling hosts
                // can read it.
                userCookieForCommunitySAML.setMaxAge(43200);
                userCookieForCommunitySAML.setPath("/");
                if (request.isSecure())
                {
                    userCookieForCommunitySAML.setSecure(true);
                }
                String domain = LoginUtils.getSubDomain(request);
                userCookieForCommunitySAML.setDomain(domain);
                // When the host has no parent domain, the cookie is not sent.
                if (!domain.isEmpty())
                {
                    response.addCookie(userCookieForCommunitySAML);
                    logger.debug("Successfully added community cookie for [ " + userNameToStore + " ] redirectURL[ " + redirectURL + "]");
                }
            }
            catch (Exception e)
            {
                logger.error("Error in adding metallic community cookie");
            }
        }
    }

    /**
     * return true if CS should act as IDP in cross commcell scenario
     * if not blank, then it means that login request is initiated with redirectAfterLoginType from CS as Idp and redirect would be to respective service commcell login page
     */
    public boolean isEligibleForCSAsIDPLogin(String originalUrl)
    {
        // getLoginTypeFromServerUrl already returns null for a missing type, so this is a plain
        // equality test against CS_AS_SAML_IDP.
        SSOConstants.REDIRECT_AFTER_LOGIN_TYPE loginType = getLoginTypeFromServerUrl(originalUrl);
        if (loginType != null && loginType == SSOConstants.REDIRECT_AFTER_LOGIN_TYPE.CS_AS_SAML_IDP)
        {
            return true;
        }
        return false;
    }

    // Returns the session ids whose saved logout url has the same context url as the given callback url
    public ArrayList<String> findAllOccurencesOfSameLogoutURLAndSlice(String callbackUrl, SIDAndUrlPairs savedSessionIdAndUrlPairs)
    {
        // Only collects the matching ids, or null. Removing them is left to
        // sliceAndUpdateSavedSIDAndUrlPairs.
        ArrayList<String> desiredSessionIds = getSessionIdsFromSpSIDMapForCallBackUrl(callbackUrl, savedSessionIdAndUrlPairs);
        return desiredSessionIds;
    }

    public void sliceAndUpdateSavedSIDAndUrlPairs(ArrayList<String> sessionMapKeysToBePruned, HttpSession session, boolean isSLOCallBack)
    {
        // A null or empty list does nothing. Each id is removed separately, and the map is saved
        // back after every removal.
        if (sessionMapKeysToBePruned != null && !sessionMapKeysToBePruned.isEmpty())
        {
            for (String sId : sessionMapKeysToBePruned)
            {
                // isSLOCallBack only changes the log wording, not what is removed.
                if (isSLOCallBack)
                {
                    logger.debug("Removing slo key " + sId);
                }
                else
                {
                    logger.debug("Removing sloCallback key " + sId);
                }
                sliceSavedSIDAndUrlPairs(sId, null, session);
            }
        }
    }

    public static String getSLOHostEntriesString(HttpServletRequest request)
    {
        String hostEntries = "";
        Object sloHostEntriesObj = request.getSession().getAttribute("sloHostEntriesToIncludeInCSP");
        if (sloHostEntriesObj != null && !((ArrayList<String>) sloHostEntriesObj).isEmpty())
        {
            ArrayList<String> sloHostEntries = (ArrayList<String>) sloHostEntriesObj;
            // The hosts are joined with spaces to form a CSP source list. For example,
            // ["a.example","b.example"] gives "a.example b.example".
            hostEntries = String.join(" ", sloHostEntries);
            logger.debug("SLO Host entries to be added in csp : " + hostEntries);
        }
        return hostEntries;
    }

    public static void updateSLOHostEntries(HttpServletRequest request, String sloURL)
    {
        logger.debug("SLO url to be added is " + sloURL);
        // Uses the existing session only. The stored list is updated in place and grows across
        // calls within the session.
        HttpSession session = request.getSession(false);
        Object sloHostEntriesObj = session.getAttribute("sloHostEntriesToIncludeInCSP");
        ArrayList<String> sloHostEntries = new ArrayList<String>();
        if (sloHostEntriesObj != null && !((ArrayList<String>) sloHostEntriesObj).isEmpty())
        {
            sloHostEntries = (ArrayList<String>) sloHostEntriesObj;
        }
        try
        {
            URI redirectURI = new URI(sloURL);
            String host = redirectURI.getHost();
            logger.info("SLO host to be added " + host);
            // Hosts are kept unique, so repeated logouts to the same server add it only once.
            if (!sloHostEntries.contains(host))
            {
                sloHostEntries.add(host);
            }
            session.setAttribute("sloHostEntriesToIncludeInCSP", sloHostEntries);
        }
        catch (Exception e)
        {
            // An unparsable URL is logged and leaves the stored list unchanged.
            logger.error("Unable to add slo url in csp exclusion", e);
        }
    }

    public static String getCSPNonceString(HttpSession session)
    {
        // Returns an empty string rather than null when no nonce is stored.
        if (session.getAttribute("cspNonce") != null)
        {
            return (String) session.getAttribute("cspNonce");
        }
        return "";
    }

    public static boolean isExternalSLOApplicable(HttpSession session)
    {
        // true only when addExternalSLOApplicableResponse stored true. The GET transport is chosen
        // then, and POST otherwise.
        return session.getAttribute("isExternalSLOApplicable") != null && (boolean) session.getAttribute("isExternalSLOApplicable");
    }

    public static void addExternalSLOApplicableResponse(String baseURL, HttpSession session, ServerBroker serverBroker)
    {
        RequestObject isSLOApplicableReq = new RequestObject(baseURL + "Multicommcell/SLO/IsApplicable");
        isSLOApplicableReq.setRequestMethod(RequestMethod.GET);
        try
        {
            IsSLOApplicableResponse isSLOApplicableRespsonse = serverBroker.getResponse(isSLOApplicableReq, IsSLOApplicableResponse.class);
            // A null response counts as false.
            Boolean isExternalSLORequired = isSLOApplicableRespsonse != null ? isSLOApplicableRespsonse.getIsSLOApplicable().booleanValue() : false;
            session.setAttribute("isExternalSLOApplicable", isExternalSLORequired);
            logger.debug("External SLO required : " + isExternalSLORequired);
        }
        catch (Exception e)
        {
            // On failure the attribute is left unchanged. If it was never set,
            // isExternalSLOApplicable stays false and POST is used.
            logger.error("Error in getting slo applicable response", e);
        }
    }

    /*
     * Convenience method for performing a GET to a destination.
     */
    private void performSLOGET(HttpServletRequest request, HttpServletResponse response, String destination)
    {
        performSLORequest(request, response, destination, null, "GET");
    }

    /*
     * Convenience method for performing the a POST to a destination (typically where there are parameters to be passed to the destination URL).
     */
    private void performSLOPOST(HttpServletRequest request, HttpServletResponse response, String destination, Map<String, String> params)
    {
        performSLORequest(request, response, destination, params, "POST");
    }

    /*
     * Method for performing the desired request (as specified by the @method argument on a destination)
     */
    private void performSLORequest(HttpServletRequest request, HttpServletResponse response, String destination, Map<String, String> params, String method)
    {
        // Uses the nonce of the current session. Callers that ran ServerUtil.doLogout use the
        // six-argument form with a nonce captured beforehand.
        performSLORequest(request, response, destination, params, method, getCSPNonceString(request.getSession(false)));
    }

    /*
     * Method for performing the desired request (as specified by the @method argument on a destination)
     */
    private void performSLORequest(HttpServletRequest request, HttpServletResponse response, String destination, Map<String, String> params, String method, String cspNonce)
    {
        // performSLOPost.jsp reads method, destinationUrl and params from these attributes, and
        // performs GET and POST alike.
        request.setAttribute("method", method);
        request.setAttribute("destinationUrl", destination);
        logger.debug("Sending slo request [ " + method + " ] " + destination);
        if (params != null)
        {
            // Parameters are handed to the JSP as one JSON string and are left out entirely for
            // GET.
            request.setAttribute("params", CVGson.buildGson().toJson(params));
        }

        // Add the nonce to the attribute (consumed for CSP header)
        request.setAttribute("cspNonce", cspNonce);

        try
        {
            // Forwarding commits the response. A failure here is only logged, so callers carry on
            // without an exception.
            request.getRequestDispatcher("/login/performSLOPost.jsp").forward(request, response);
        }
        catch (Exception e)
        {
            logger.error("Error in performinng slo request [ " + method + " ]", e);
        }
    }

    private void performCSPUpdationForSLO(HttpServletRequest request, HttpServletResponse response, String logoutServerUrl)
    {
        // The host is added to the session list first, because the CSP string is rebuilt from that
        // list.
        updateSLOHostEntries(request, logoutServerUrl);
        CVContextFilter cvContext = CVCoreUtil.lookup(CVContextFilter.class);
        CVConfig cvConfig = CVCoreUtil.lookup(CVConfig.class);
        // The header is set only while CSP is enabled. It must be set before the forward commits
        // the response.
        if (!cvConfig.isDisableContentSecurityPolicy())
        {
            response.setHeader("Content-Security-Policy", cvContext.updateCSPStringWithUpdatedSLOEntries());
        }
    }
}
