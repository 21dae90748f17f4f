/*
 * Helpers of the SAML login and logout: encoding and reading SAML messages for the HTTP-Redirect
 * and POST bindings and checking redirect signatures (OpenSAML), the session's SAML token and
 * the identity provider's details kept at login for single logout, recognizing single logout
 * requests, the master (global identity provider) CommCell, and reading values out of relay state.
 */
package telnerex.web.handlers.saml;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.msgs.web.App.ClientThirdPartyAppProp;
import telnerex.msgs.web.App.GetClientThirdPartyAppPropReq;
import telnerex.msgs.web.App.GetClientThirdPartyAppPropResp;
import telnerex.msgs.web.App.GetCommcellTypeInMultiCommcellResp;
import telnerex.msgs.web.App.ListPropertyLevels;
import telnerex.msgs.web.App.NameValueMaps;
import telnerex.msgs.web.App.ThirdPartyAppType;
import telnerex.msgs.web.App.UpdateUserPropertiesRequest;
import telnerex.msgs.web.App.UserInfo;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialResp;
import telnerex.msgs.web.DM2ContentIndexing.NameValueMap;
import telnerex.web.config.CVAppContext;
import telnerex.web.config.CVConfig;
import telnerex.web.constants.CommcellRoleEnum;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.CVGson;
import telnerex.web.handlers.LoginService;
import telnerex.web.login.DefaultAppsForLandingUtil;
import telnerex.web.login.LoginConstants;
import telnerex.web.login.LoginUtils;
import telnerex.web.util.CryptoHelper;
import telnerex.web.util.UrlString;

import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterOutputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.lang3.StringUtils;
import org.opensaml.core.config.InitializationException;
import org.opensaml.core.config.InitializationService;
import org.opensaml.core.xml.XMLObject;
import org.opensaml.core.xml.config.XMLObjectProviderRegistrySupport;
import org.opensaml.core.xml.io.Unmarshaller;
import org.opensaml.saml.common.SAMLObject;
import org.opensaml.saml.saml2.core.NameID;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Element;

public class SAMLUtil {
	private static Logger logger = LoggerFactory.getLogger(SAMLUtil.class);

	/**
	 * The text between from and the next to, or the end of the text where to does not follow;
	 * null where the text or from is missing. For "a=1&callBackUrl=x&b=2", "callBackUrl=" and "&"
	 * give "x".
	 */
	public static String getStringInBetweenFromAndToRegEx(String text, String from, String to) {
		if (text == null || from == null) {
			return null;
		}
		int start = text.indexOf(from);
		if (start < 0) {
			return null;
		}
		start += from.length();
		int end = to == null ? -1 : text.indexOf(to, start);
		return end < 0 ? text.substring(start) : text.substring(start, end);
	}

	/** The SAML token that the session keeps since a SAML login, or null. */
	public static Object getSamlToken() {
		HttpSession session = RequestContext.getSession();
		return session == null ? null : session.getAttribute("samlToken");
	}

	/** Whether the request is a SAML single logout (the /server/SAMLSingleLogout path). */
	public static boolean isSingleSamlLogoutReq(HttpServletRequest request) {
		return StringUtils.containsIgnoreCase(request.getPathInfo(), "SAMLSingleLogout")
				|| StringUtils.containsIgnoreCase(request.getServletPath(), "SAMLSingleLogout");
	}

	/** The identity provider's single logout URL that the session keeps since its SAML login. */
	public static String getIDPSLOUrl(HttpSession session) {
		return (String) session.getAttribute("saml:idpSLOUrl");
	}

	/** A session logged in through an identity provider that has a single logout URL logs out there too. */
	public static boolean isSAMLIDPSingleLogoutEligible(HttpSession session) {
		return session != null && StringUtils.isNotBlank(getIDPSLOUrl(session));
	}

	/** The web console of the master (global identity provider) CommCell, where this CommCell has one. */
	public static String getMasterWebConsoleUrl() {
		GetCommcellTypeInMultiCommcellResp info = CVCoreUtil.lookup(CVAppContext.class).getCommcellInfo();
		return info == null ? null : info.getGlobalIdpCommcellWebconsoleUrl();
	}

	/** This CommCell is the master where it is the identity provider CommCell or no other master is known. */
	public static boolean isCurrentCommcellMaster() {
		GetCommcellTypeInMultiCommcellResp info = CVCoreUtil.lookup(CVAppContext.class).getCommcellInfo();
		if (info == null || StringUtils.isBlank(info.getGlobalIdpCommcellWebconsoleUrl())) {
			return true;
		}
		int idp = CommcellRoleEnum.IDPCOMMCELL.getEnumValue();
		return info.getCommcellRole() != null && (info.getCommcellRole() & idp) == idp;
	}

	private static boolean bootStrapped;

	/** Initializes OpenSAML (its builders, marshallers and unmarshallers) once. */
	public synchronized void doBootStrap() {
		if (!bootStrapped) {
			try {
				InitializationService.initialize();
				bootStrapped = true;
			} catch (InitializationException e) {
				throw new IllegalStateException("Unable to initialize OpenSAML", e);
			}
		}
	}

	/** A new message or assertion id (an id must not start with a digit). */
	public String getRandomID() {
		return telnerex.web.saml.SAMLUtil.getRandomID();
	}

	/** A new relay state: a random id, Base64-encoded. */
	public String createRelayState() {
		return java.util.Base64.getEncoder().encodeToString(getRandomID().getBytes(StandardCharsets.UTF_8));
	}

	/** The message as the HTTP-Redirect binding sends it: its XML, deflated, Base64-encoded; null on failure. */
	public String encodeRequestMessage(SAMLObject message) {
		try {
			doBootStrap();
			Element element = XMLObjectProviderRegistrySupport.getMarshallerFactory().getMarshaller(message).marshall(message);
			StringWriter xml = new StringWriter();
			TransformerFactory.newInstance().newTransformer().transform(new DOMSource(element), new StreamResult(xml));
			ByteArrayOutputStream deflated = new ByteArrayOutputStream();
			try (DeflaterOutputStream out = new DeflaterOutputStream(deflated, new Deflater(Deflater.DEFLATED, true))) {
				out.write(xml.toString().getBytes(StandardCharsets.UTF_8));
			}
			return java.util.Base64.getEncoder().encodeToString(deflated.toByteArray());
		} catch (Exception e) {
			logger.error("ErrorString [Unable to encode the SAML message]", e);
			return null;
		}
	}

	/** The SAML object that the XML holds; null when it is no SAML message. */
	public XMLObject unmarshall(byte[] xml) {
		try {
			doBootStrap();
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			Element element = factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml)).getDocumentElement();
			Unmarshaller unmarshaller = XMLObjectProviderRegistrySupport.getUnmarshallerFactory().getUnmarshaller(element);
			return unmarshaller == null ? null : unmarshaller.unmarshall(element);
		} catch (Exception e) {
			logger.error("ErrorString [Unable to read the SAML message]", e);
			return null;
		}
	}

	/** The SAML object of a received message: Base64, and deflated where it came by HTTP-Redirect (not POST). */
	public XMLObject getXMLObjectFromSamlResponse(String samlMessage, boolean isPost) throws IOException {
		byte[] decoded = java.util.Base64.getMimeDecoder().decode(samlMessage);
		if (!isPost) {
			ByteArrayOutputStream inflated = new ByteArrayOutputStream();
			try (InflaterOutputStream out = new InflaterOutputStream(inflated, new Inflater(true))) {
				out.write(decoded);
			}
			decoded = inflated.toByteArray();
		}
		return unmarshall(decoded);
	}

	/**
	 * Checks the signature of a message received by HTTP-Redirect: the Signature parameter signs
	 * SAMLRequest (or SAMLResponse), RelayState and SigAlg as they stand in the query string, with
	 * the certificate's key and the algorithm SigAlg names.
	 */
	public boolean validateReceivedSignature(X509Certificate certificate) throws Exception {
		HttpServletRequest request = RequestContext.getRequest();
		String query = request.getQueryString();
		String signature = request.getParameter("Signature");
		String sigAlg = request.getParameter("SigAlg");
		if (query == null || signature == null || sigAlg == null || certificate == null) {
			return false;
		}
		StringBuilder signed = new StringBuilder();
		for (String name : new String[] { "SAMLRequest", "SAMLResponse", "RelayState", "SigAlg" }) {
			for (String pair : query.split("&")) {
				if (pair.startsWith(name + "=")) {
					signed.append(signed.length() > 0 ? "&" : "").append(pair);
				}
			}
		}
		String algorithm = sigAlg.endsWith("rsa-sha512") ? "SHA512withRSA" : sigAlg.endsWith("rsa-sha384") ? "SHA384withRSA"
				: sigAlg.endsWith("rsa-sha256") ? "SHA256withRSA" : sigAlg.endsWith("rsa-sha1") ? "SHA1withRSA" : null;
		if (algorithm == null) {
			logger.error("ErrorString [Unsupported signature algorithm " + sigAlg + "]");
			return false;
		}
		Signature verifier = Signature.getInstance(algorithm);
		verifier.initVerify(certificate.getPublicKey());
		verifier.update(signed.toString().getBytes(StandardCharsets.UTF_8));
		return verifier.verify(java.util.Base64.getMimeDecoder().decode(signature));
	}

	/** The name id of the user as the identity provider named it at login (kept for single logout). */
	public static NameID getLoggedInPrincipleNameIDDetails(HttpSession session) {
		return (NameID) session.getAttribute("saml:NameID");
	}

	/** The identity provider's session index of the login (kept for single logout). */
	public static String getLoggedInPrincipleSessionIndex(HttpSession session) {
		return (String) session.getAttribute("saml:SessionIndex");
	}

	/** This CommCell's role and type in a multi-CommCell setup, as the CommServe tells them. */
	public static GetCommcellTypeInMultiCommcellResp getComcellType() {
		RequestObject req = RequestObject.get("/multicommcell/CommcellType");
		return (GetCommcellTypeInMultiCommcellResp) CVCoreUtil.lookup(ServerBroker.class).getResponse(req, GetCommcellTypeInMultiCommcellResp.class);
	}

	/**
	 * The URL that opens the CommCell console already logged in as the web console's user: the
	 * console's URL (CommcellConsoleURL) with a new SSO token, valid for the minutes the setting
	 * gives, as its samlToken parameter. Where no URL is set or no token comes, the words of the
	 * failure instead (the caller tells the two apart by whether it is a URL).
	 */
	public String getGuiSSOConsoleUrl(CVConfig cvConfig, HttpServletRequest request) {
		String consoleUrl = cvConfig.getCommcellConsoleURL();
		if (consoleUrl == null || consoleUrl.isBlank()) {
			return "The CommCell console's URL is not set (CommcellConsoleURL).";
		}
		Integer validity = cvConfig.getWebconsoleToCommcellConsoleSSOTokenValidityInMins();
		ClientResp tokenOrError = new SAMLTokenGenerator(validity == null ? 5 : validity).getNewSamlToken();
		Object token = tokenOrError.getData("samlToken");
		if (token == null) {
			Object message = tokenOrError.getData(telnerex.web.core.model.ClientRespContants.FIELD_ERROR_MESSAGE);
			return message == null ? "SSO Error: no token for the CommCell console." : message.toString();
		}
		return consoleUrl + (consoleUrl.contains("?") ? "&" : "?") + "samlToken="
				+ java.net.URLEncoder.encode(token.toString(), StandardCharsets.UTF_8);
	}

	/** Whether another CommCell (with a web console of its own) is the identity provider master. */
	public static boolean isMasterExists(GetCommcellTypeInMultiCommcellResp resp) {
		return resp != null && StringUtils.isNotBlank(resp.getGlobalIdpCommcellWebconsoleUrl(false));
	}

	/**
	 * After a SAML login, the session shows the CommCell console among the applications where the
	 * console is installed and the setting to show it is on (as the context's showGuiConsoleForSSO).
	 */
	public void setWebconsoleToGUILoginFlag(HttpSession session, CVConfig cvConfig) {
		session.setAttribute("showGuiConsoleForSSO", cvConfig.isCommcellConsoleInstalled() && cvConfig.showGUIConsole());
	}

	/**
	 * Keeps the identity provider's logout URL under the login's session index, so that a single
	 * logout of all services also logs out there.
	 */
	public void saveIDPDetailsForLogout(HttpSession session) {
		LoginUtils.bookkeepSIDAndUrlForLogout(getIDPSLOUrl(session), getLoggedInPrincipleSessionIndex(session),
				LoginConstants.SSOConstants.REDIRECT_AFTER_LOGIN_TYPE.SAML, false);
	}

	/** The special inputs for the login request that the service provider kept from the SAML response, or null. */
	@SuppressWarnings("unchecked")
	public List<NameValueMap> getSpecialInputsSavedForLoginRequest() {
		HttpServletRequest request = RequestContext.getRequest();
		return request == null ? null
				: (List<NameValueMap>) request.getAttribute(LoginConstants.SSOConstants.SAML.SpecialInputsForLogin);
	}

	/** A login the identity provider started lands on the default app of SAML logins. */
	public static void setDefaultAppForLandingInRequestAttributeForIDPInitiatedFlow(HttpServletRequest request) {
		if (Boolean.TRUE.equals(request.getAttribute(LoginConstants.SSOConstants.SAML.IDP_INITIATED_FLOW))) {
			new DefaultAppsForLandingUtil().saveDefaultAppForLandingInstanceIntoRequestAttribute(request, "saml");
		}
	}

	/** A SAML login the mobile app started (initiateMobileSaml.do keeps its console type and device id). */
	public boolean isMobileLogin() {
		HttpSession session = RequestContext.getSession();
		return session != null && session.getAttribute("consoleType") != null
				&& StringUtils.isNotBlank((String) session.getAttribute("deviceId"));
	}

	/** Whether this SAML login tests the app (the session's isSAMLTestLogin flag); the flag serves one login. */
	public boolean IsThisSAMLTestLogin() {
		HttpSession session = RequestContext.getSession();
		if (session == null || !Boolean.TRUE.equals(session.getAttribute("isSAMLTestLogin"))) {
			return false;
		}
		session.removeAttribute("isSAMLTestLogin");
		return true;
	}

	/**
	 * Puts back into the request the attributes kept in the session with the relay state of the
	 * SAML request (a map under relayState + ":requestAttributes").
	 */
	@SuppressWarnings("unchecked")
	public static void setRequestAttributesIfAny(String relayState) {
		HttpSession session = RequestContext.getSession();
		HttpServletRequest request = RequestContext.getRequest();
		if (session == null || request == null || relayState == null) {
			return;
		}
		Object saved = session.getAttribute(relayState + ":requestAttributes");
		if (saved instanceof Map) {
			for (Map.Entry<String, Object> attribute : ((Map<String, Object>) saved).entrySet()) {
				request.setAttribute(attribute.getKey(), attribute.getValue());
			}
			session.removeAttribute(relayState + ":requestAttributes");
		}
	}

	/**
	 * Stores the claim attributes of the identity provider's response in the properties of the user
	 * who logged in (the login's user id and token), where the login succeeded and claims came.
	 */
	public void saveSAMLClaimAttributes(ServerBroker serverBroker, NameValueMaps claimAttributes, CheckCredentialResp response) {
		if (response == null || StringUtils.isBlank(response.getToken()) || !StringUtils.isNumeric(response.getAliasName())
				|| claimAttributes == null || claimAttributes.getNameValues().isEmpty()) {
			return;
		}
		UserInfo user = new UserInfo();
		user.setUserEntity(new UserEntity().setUserId(Integer.valueOf(response.getAliasName())));
		user.setClaimAttributes(claimAttributes);
		UpdateUserPropertiesRequest req = new UpdateUserPropertiesRequest();
		req.setUsers(Arrays.asList(user));
		RequestObject reqObj = RequestObject.post("/User/" + response.getAliasName(), req);
		Map<String, String> headers = new HashMap<String, String>();
		headers.put("Authtoken", response.getToken());
		reqObj.setCustomHeaders(headers);
		try {
			serverBroker.getStringResponseForReq(reqObj);
		} catch (Exception e) {
			logger.error("ErrorString [Unable to save the SAML claim attributes of user " + response.getAliasName() + "]", e);
		}
	}

	/**
	 * For a service provider of this CommCell reached through another CommCell: has the CommServe
	 * turn the other CommCell's token into the SAML response for the service provider (issuerId),
	 * and posts it with the relay state to the provider's assertion consumer service.
	 */
	public void generateAndForwardRelayToken(ServerBroker serverBroker, CVConfig cvConfig, HttpServletRequest request,
			HttpServletResponse response, String issuerId, String samlResponse, String relayState) throws Exception {
		LoginUtils loginUtils = CVCoreUtil.lookup(LoginUtils.class);
		UrlString api = new UrlString(cvConfig.getBaseUrl() + "/Commcell/SamlToken");
		api.add("featureType", "7");
		api.add("spentityid", issuerId);
		String samlRequestId = request.getParameter("samlRequestId");
		if (StringUtils.isNotBlank(samlRequestId)) {
			api.add("samlRequestId", samlRequestId);
		}
		RequestObject reqObj = RequestObject.get(api.toString());
		Map<String, String> headers = new HashMap<String, String>();
		headers.put("Authtoken", samlResponse);
		reqObj.setCustomHeaders(headers);
		CheckCredentialResp ccr = serverBroker.getResponse(reqObj, CheckCredentialResp.class);
		if (ccr == null || StringUtils.isBlank(ccr.getToken())) {
			loginUtils.showFailureStatus("Failed to generate SAML response");
			return;
		}
		String acsUrl = null;
		if (ccr.getAdditionalResp(false) != null) {
			for (NameValueMap nameValue : ccr.getAdditionalResp().getNameValues()) {
				if (LoginConstants.SSOConstants.SAML.ACS.equals(nameValue.getName())) {
					acsUrl = nameValue.getValue();
				}
			}
		}
		if (StringUtils.isBlank(acsUrl)) {
			loginUtils.showFailureStatus("Failed to send SAML response as assertion consumer service location is missing.");
			return;
		}
		Map<String, String> paramMap = new HashMap<String, String>();
		paramMap.put("SAMLResponse", ccr.getToken().startsWith("SAML ") ? ccr.getToken().substring("SAML ".length()) : ccr.getToken());
		if (StringUtils.isNotBlank(relayState)) {
			paramMap.put("RelayState", relayState);
		}
		request.setAttribute("destinationUrl", acsUrl);
		request.setAttribute("params", CVGson.buildGson().toJson(paramMap));
		request.getRequestDispatcher("/login/initClientAppLanding.jsp").forward(request, response);
	}

	/**
	 * Where the logout request of the identity provider was found valid (SAML status Success),
	 * ends the user's session on the CommServe and says so; otherwise leaves it.
	 */
	public boolean logoutOnSuccessStatusCode(ClientResp processingOutput, LoginService loginService) {
		Object statusCode = processingOutput.getData("StatusCode");
		if (statusCode == null || !statusCode.toString().equals("urn:oasis:names:tc:SAML:2.0:status:Success")) {
			return false;
		}
		loginService.doServerLogout();
		return true;
	}

	/**
	 * The SAML app of the Base64 app key, as the CommServe gives it (its reply encrypted with the
	 * decryption key); null, logged, where the key is invalid, the CommServe reports an error, or
	 * the app is no enabled SAML app.
	 */
	public ClientThirdPartyAppProp fetchSAMLThirdPartyAppDetailsFromDB(String base64EncodedSamlAppKey, ServerBroker serverBroker,
			String decryptionKey) throws Exception {
		if (StringUtils.isBlank(base64EncodedSamlAppKey)) {
			logger.error("ErrorString [Invalid SAML App Key]. Received saml app key:" + base64EncodedSamlAppKey);
			return null;
		}
		String appKey = new String(java.util.Base64.getMimeDecoder().decode(base64EncodedSamlAppKey), StandardCharsets.UTF_8);
		if (appKey.length() != LoginConstants.ThirdPartyLoginConstants.THIRD_PARTY_PARAM_APPKEY_SIZE) {
			logger.error("ErrorString [Invalid appKey]");
			return null;
		}
		return fetchSAMLApp(appKey, serverBroker, decryptionKey, true);
	}

	/**
	 * The SAML app whose unique name is given (for the CommServe as identity provider, the service
	 * provider's entity id): found among all third party apps by name, then read by its key; the
	 * flag tells whether the CommServe's reply for the app is encrypted with the decryption key.
	 */
	public ClientThirdPartyAppProp fetchSAMLThirdPartyAppDetailsFromDBByUniqueAppName(String uniqueAppName, ServerBroker serverBroker,
			String decryptionKey, boolean isEncryptedResponse) throws Exception {
		if (StringUtils.isBlank(uniqueAppName)) {
			logger.error("ErrorString [Missing SAML app name]");
			return null;
		}
		GetClientThirdPartyAppPropResp all = serverBroker.getResponse(RequestObject.get("ThirdParty/App/All"),
				GetClientThirdPartyAppPropResp.class);
		if (all != null) {
			for (ClientThirdPartyAppProp app : all.getClientThirdPartyApps()) {
				if (uniqueAppName.equals(app.getAppName())) {
					return fetchSAMLApp(app.getAppKey(), serverBroker, decryptionKey, isEncryptedResponse);
				}
			}
		}
		logger.error("ErrorString [No SAML app named " + uniqueAppName + "]");
		return null;
	}

	private ClientThirdPartyAppProp fetchSAMLApp(String appKey, ServerBroker serverBroker, String decryptionKey, boolean isEncryptedResponse)
			throws Exception {
		GetClientThirdPartyAppPropReq req = new GetClientThirdPartyAppPropReq();
		req.setAppKeys(Arrays.asList(appKey));
		req.setPropLevel(ListPropertyLevels.ExtentedProperties);
		RequestObject requestObject = RequestObject.post(CVCoreUtil.lookup(CVConfig.class).getBaseUrl() + "ThirdParty/SAML/App", req);
		GetClientThirdPartyAppPropResp resp;
		if (isEncryptedResponse) {
			String encrypted = serverBroker.getStringResponseForReq(requestObject);
			if (encrypted.endsWith("\n")) {
				encrypted = encrypted.substring(0, encrypted.lastIndexOf("\n"));
			}
			resp = new GetClientThirdPartyAppPropResp();
			XMLDecoder.decode(new CryptoHelper().decryptUsingKey(encrypted, decryptionKey), resp);
		} else {
			resp = serverBroker.getResponse(requestObject, GetClientThirdPartyAppPropResp.class);
		}
		if (resp == null || resp.getError() == null) {
			logger.error("ErrorString [GetClientThirdPartyAppPropResp: Failed to get the Response from the Server]");
			return null;
		}
		if (resp.getError().getErrorCode() != 0) {
			logger.error("ErrorString [" + resp.getError().getErrorString() + "]");
			return null;
		}
		if (resp.getClientThirdPartyApps().isEmpty()) {
			logger.error("ErrorString [Invalid Saml app]");
			return null;
		}
		ClientThirdPartyAppProp app = resp.getClientThirdPartyApps().get(0);
		if (app.getAppType() != ThirdPartyAppType.SAML || !app.getIsEnabled()) {
			logger.error("ErrorString [Invalid SAML app]");
			return null;
		}
		return app;
	}
}
