/*
 * Acts as a SAML 2.0 service provider for browser login and single logout, and also checks
 * authentication requests that arrive from another service provider when acting as identity
 * provider. An instance is filled from a SAML app record by fetchNameValuesFromSAMLAppProp, builds
 * an HTTP-Redirect AuthnRequest URL, and stores itself in the HTTP session under the relay state
 * it generated. When the IdP answers, another instance copies that configuration back with
 * restoreSavedItemsForLoginFromSession, parses the message with decodeSamlResponse, and
 * processResponseMessage validates it and publishes mapped user attributes as a request attribute.
 * After login, logout details are kept in session attributes prefixed "saml:", which later build
 * and sign a LogoutRequest, verify the IdP's LogoutResponse, or answer a LogoutRequest from the
 * IdP. Encoding, relay state creation, random IDs and query-string signature checks are delegated
 * to SAMLUtil.
 */
package telnerex.web.handlers.saml;

import telnerex.cte.common.xml.XMLEncoder;
import telnerex.msgs.web.App.ADSIDInfo;
import telnerex.msgs.web.App.ClientThirdPartyAppProp;
import telnerex.msgs.web.App.NameValueMap;
import telnerex.msgs.web.App.NameValueMaps;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.login.LoginUtils;
import telnerex.web.util.UrlString;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.PKCS8EncodedKeySpec;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.zip.Inflater;
import java.util.zip.InflaterOutputStream;

import org.apache.commons.lang3.StringUtils;
import org.opensaml.core.xml.XMLObject;
import org.opensaml.saml.common.SAMLVersion;
import org.opensaml.saml.saml2.core.Assertion;
import org.opensaml.saml.saml2.core.Attribute;
import org.opensaml.saml.saml2.core.AttributeStatement;
import org.opensaml.saml.saml2.core.AuthnRequest;
import org.opensaml.saml.saml2.core.AuthnStatement;
import org.opensaml.saml.saml2.core.Issuer;
import org.opensaml.saml.saml2.core.LogoutRequest;
import org.opensaml.saml.saml2.core.LogoutResponse;
import org.opensaml.saml.saml2.core.NameID;
import org.opensaml.saml.saml2.core.Response;
import org.opensaml.saml.saml2.core.SessionIndex;
import org.opensaml.saml.saml2.core.Status;
import org.opensaml.saml.saml2.core.StatusCode;
import org.opensaml.saml.saml2.core.impl.AuthnRequestBuilder;
import org.opensaml.saml.saml2.core.impl.AuthnRequestImpl;
import org.opensaml.saml.saml2.core.impl.IssuerBuilder;
import org.opensaml.saml.saml2.core.impl.LogoutRequestBuilder;
import org.opensaml.saml.saml2.core.impl.LogoutResponseBuilder;
import org.opensaml.saml.saml2.core.impl.NameIDBuilder;
import org.opensaml.saml.saml2.core.impl.SessionIndexBuilder;
import org.opensaml.saml.saml2.core.impl.StatusBuilder;
import org.opensaml.saml.saml2.core.impl.StatusCodeBuilder;
import org.opensaml.saml.security.impl.SAMLSignatureProfileValidator;
import org.opensaml.security.x509.BasicX509Credential;
import org.opensaml.xmlsec.signature.X509Data;
import org.opensaml.xmlsec.signature.support.SignatureValidator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class supports SAML related operations and abstracting the caller from SAML library details. Bouncy castle and
 * OpenSAML libraries are used to develop this.
 *
 */
public class SAMLServiceProvider {
	private static Logger logger = LoggerFactory.getLogger(SAMLServiceProvider.class);
	/**
	 * Relay state generated for the last outgoing login or logout request; for login it is also
	 * the session attribute name under which saveSessionConstantsForSAMLLogin stores this whole
	 * instance.
	 */
	private String sentRelayState = null;
	/**
	 * Last AuthnRequest built here or received from a service provider; its ID is compared with
	 * InResponseTo in validateSamlResponse, and its Issuer names the app to load in the identity
	 * provider role.
	 */
	private AuthnRequest authnRequest = null;
	/**
	 * Parsed SAML Response, set only by decodeSamlResponse; validation, attribute lookups,
	 * getClaimAttributes and IsIdpInitiatedLoginFlow dereference it, so it must be decoded before
	 * any of them runs.
	 */
	private Response response = null;
	private String baseURLHTTPRedirect = null; // used for building SAML login request message
	/**
	 * HTTP method of the inbound message; isPOSTRequest compares it with POST ignoring case, which
	 * selects XML signature checks for POST and query-string signature checks otherwise.
	 */
	private String httpMethodOfReceivedResponse = null;
	private String idpIssuerId = null; // also known as idpEntityId
	/**
	 * When false, validateSignature accepts any signature, login requests are sent unsigned,
	 * saveValuesForSAMLLogout stores nothing, and restore skips the certificates and logout URL.
	 */
	private boolean enableSignatureVerification = true; // default is true
	private X509Certificate idpCertificate = null;
	private X509Certificate spCertificate = null;
	private PrivateKey spPrivateKey = null;
	private LogoutResponse logoutResponse = null;
	private String idpLogoutUrl = null; // idp Single log Out URL
	private String spIssuerId = null; // sp entity ID (Entity Id in SAML app)
	private LogoutRequest logoutRequest = null;
	/**
	 * Base64 form of the SAML app key; set by validateSAMLAppDetails on success, appended to the
	 * ACS URL, and decoded by getSamlAppKey for the login input.
	 */
	private String base64EncodedSamlAppKey = "";
	private List<String> userGroups = null; // saving idp user groups
	private SkewTimeControl skewTimeControl; // Set append or override skew times for assertion verification
	/**
	 * Each entry maps a SAML attribute name (getName) to a local meaning (getValue) such as
	 * "Email"; lookups go from meaning to name. It must be set before processResponseMessage, and
	 * the email, user name and group entries are removed from it once consumed.
	 */
	private List<NameValueMap> userDefinedattributeMappings = null; // user defined saml attributes mapping
	/**
	 * Name/value pairs gathered from a valid response, created on the first add and published as
	 * request attribute SpecialInputsForLogin.
	 */
	private List<telnerex.msgs.web.DM2ContentIndexing.NameValueMap> specialInputToLoginRequest = null;
	/**
	 * When non-blank, the NameID value becomes the login name instead of any mapped attribute, and
	 * an NAMEID entry holding this mapping name is added to the login input.
	 */
	private String nameIDAttribute = "";
	private LoginUtils loginUtils = CVCoreUtil.lookup(LoginUtils.class);
	private SAMLUtil samlUtil = CVCoreUtil.lookup(SAMLUtil.class);
	/**
	 * Object identifier cached by saveUserGUIDIfPresent so saveObjectIDIfPresent can reuse it
	 * instead of searching the assertions again.
	 */
	private String objectIDFromResponse = "";

	/**
	 * To control the skew time of SAML ASSERTION
	 *
	 */
	private class SkewTimeControl {
		/**
		 * Applies whenever the override is not positive, so assertions normally get 60 seconds of
		 * clock tolerance on each side of their validity window.
		 */
		int defaultSkewTimeInSecs = 60;
		/**
		 * Filled from the SAMLResponseSkewTimeInSecs app property; zero or a negative value leaves
		 * the default in effect.
		 */
		int overridenSkewTimeInSecs = 0;
	}

	/**
	 * holds ids to retrieve details
	 *
	 */
	interface SAMLAttributes {
		/**
		 * Fixed names: UserGroups, username and the object identifier claim are searched for
		 * directly in assertions, while the others name entries added to the login input.
		 */
		String UserGROUPS = "UserGroups";
		String USERNAME = "username";
		String OBJECT_IDENTIFIER = "http://schemas.microsoft.com/identity/claims/objectidentifier";
		String Email = "Email";
		String SID = "SID";
		String GroupSID = "GroupSID";
		String COMPANY_NAME = "companyName";
		String NAMEID = "NAMEID";
		String FULLNAME = "fullName";
		String UPN = "UPN";

		/**
		 * Local meanings a user-defined mapping can carry;
		 * getSAMLAttributeNameForTheGivenSearchText compares them case-insensitively with each
		 * mapping value to find which SAML attribute holds that meaning.
		 */
		interface UserDefinedAttributes {
			String User_Name = "user name";
			String User_groups = "user groups";
			String EMail = "Email";
			String User_GUID = "user Guid";
			String SID = "SID";
			String GROUP_SID = "Group SID";
			String Object_ID = "Object Identifier";
			String COMPANY_NAME = "company name";
			String UPN = "User Principal Name";
			String FULL_NAME = "Full name";
		}
	}

	/**
	 * Initializes the Skewtime Object
	 */
	public SAMLServiceProvider() {
		skewTimeControl = new SkewTimeControl(); // initialize the object to set control parameter for assertion time
												 // verification
	}

	public void setSentRelayState(String relayState) {
		sentRelayState = relayState;
	}

	public String getRelayState() {
		return sentRelayState;
	}

	public String getBaseURLHTTPRedirect() {
		return baseURLHTTPRedirect;
	}

	public void setBaseURLHTTPRedirect(String url) {
		baseURLHTTPRedirect = url;
	}

	public void setAuthnRequest(AuthnRequest authnRequest) {
		this.authnRequest = authnRequest;
	}

	/**
	 * Throws NullPointerException if no AuthnRequest has been built, set or restored yet.
	 */
	public String getAuthnRequestId() {
		return authnRequest.getID();
	}

	/**
	 * Builds SAML request message and returns as URL. In SAML processing, Redirect URL (with GET method) is built and sent to browser for idp login.
	 * @return SAML login request message
	 */
	public String buildLoginRequestMessage() {
		// An empty subject name means no login_hint parameter is added to the URL.
		return buildLoginRequestMessage("");
	}

	/**
	 * Produces the full IdP URL: SAMLRequest and RelayState query parameters, signed when
	 * verification is enabled, appended to the configured redirect URL, plus login_hint when the
	 * subject contains '@'. It also saves this instance in the session under the relay state so
	 * the response can be matched to it. Returns null when the base URL is invalid, encoding fails
	 * or the request cannot be encoded.
	 */
	public String buildLoginRequestMessage(String subjectName) {
		try {
			// Checked first because the same URL becomes the AuthnRequest destination and the
			// prefix of the returned redirect URL.
			if (!CVCoreUtil.isValidUrl(baseURLHTTPRedirect)) {
				logger.error("ErrorString [SAML:Insufficient details to process]");
				return null;
			}

			AuthnRequest authnRequest = buildAuthnRequest();
			this.authnRequest = authnRequest; // saving authn request instance variable for future validations

			String base64EncodedSamlRequest = samlUtil.encodeRequestMessage(authnRequest);
			if (base64EncodedSamlRequest != null) {
				// Base64 text can hold '+', '/' and '=', which must be percent-encoded to survive
				// as a query parameter value.
				String samlRequest = URLEncoder.encode(base64EncodedSamlRequest, "UTF-8");

				// setting up relay state to be sent with authn request.
				String relayState = samlUtil.createRelayState();// relay state in encoded format
				// The unencoded value is stored because it is the session key later used to find
				// this instance again.
				setSentRelayState(relayState);
				relayState = URLEncoder.encode(relayState, "UTF-8"); // extra safety

				// The order SAMLRequest, RelayState is required: for the HTTP-Redirect binding the
				// signature covers exactly this string followed by SigAlg.
				String packedSAMLMessages, unsignedSamlRequestAndRelayStateCombo = "SAMLRequest=" + samlRequest
						+ "&RelayState=" + relayState;
				logger.trace("Saml request + relay state unsigned" + unsignedSamlRequestAndRelayStateCombo);

				packedSAMLMessages = unsignedSamlRequestAndRelayStateCombo;

				// The same flag that governs checking IdP signatures also decides whether this
				// outgoing request is signed.
				if (enableSignatureVerification) {
					logger.debug("Signature is enabled.Signing SAML AUthRequest message with HTTP-Redirect binding");
					packedSAMLMessages = signSamlMessage(unsignedSamlRequestAndRelayStateCombo);}

				logger.trace("packed saml message" + packedSAMLMessages);

				StringBuilder baseUrlPreparedForQueryParamAddition = new StringBuilder(baseURLHTTPRedirect);
				// Chooses the separator from the configured URL: a base of sso?tenant=1 becomes
				// sso?tenant=1&SAMLRequest=..., while a base of sso becomes sso?SAMLRequest=....
				baseUrlPreparedForQueryParamAddition.append(StringUtils.contains(baseURLHTTPRedirect, "?")? "&":"?");

				baseUrlPreparedForQueryParamAddition.append(packedSAMLMessages);

				UrlString fullURLWithAdditionalParams = new UrlString(baseUrlPreparedForQueryParamAddition.toString());

				// Only a value containing '@' is passed to the IdP as login_hint; a plain user
				// name is not sent.
				if (StringUtils.contains(subjectName, "@")) {
					fullURLWithAdditionalParams.add("login_hint", subjectName);
					logger.trace("Adding additional parameter login_hint in SAML request message. Value is [" + subjectName + "]");
				}
				// Runs after setSentRelayState because the relay state is the session key under
				// which this instance is saved.
				saveSessionConstantsForSAMLLogin(this);

				return fullURLWithAdditionalParams.toString();
			} else {
				logger.error("ErrorString [Error when building Saml request]");
				return null;
			}

		} catch (UnsupportedEncodingException e) {
			logger.error("ErrorString [Error when building Saml request]", e);
			return null;
		}
	}

	public void saveSessionConstantsForSAMLLogin(SAMLServiceProvider SAMLSP) {
		// The key is this instance's sentRelayState whatever object is passed in, so the relay
		// state must be set before this call.
		RequestContext.getSession().setAttribute(sentRelayState, SAMLSP);
	}

	/**
	 * Builds the HTTP-Redirect URL for logout started by this side, using the NameID, session
	 * index and IdP logout URL saved in the session at login. The LogoutRequest is also saved
	 * under the new relay state so the IdP's LogoutResponse can be matched to it later. Any
	 * exception, including missing session data, yields null.
	 */
	public String buildLogoutRequestMessage(HttpSession session) {
		try {
			LogoutRequest logoutRequest = buildLogoutRequest(session);
			this.logoutRequest = logoutRequest; // storing logout request for verifying response

			// Encoding to base64
			String base64EncodedLogoutRequest = samlUtil.encodeRequestMessage(logoutRequest);

			if (base64EncodedLogoutRequest != null) {
				String samlRequest = URLEncoder.encode(base64EncodedLogoutRequest, "UTF-8");

				String relayState = samlUtil.createRelayState();

				// Saved under the relay state so
				// restoreSavedItemsForLogoutResponseProcessingFromSession can load it and
				// validateLogoutResponse can compare its ID with InResponseTo.
				RequestContext.getSession().setAttribute(relayState, logoutRequest);

				setSentRelayState(relayState);
				relayState = URLEncoder.encode(relayState, "UTF-8"); // extra safety

				String packedSAMLMessages, unsignedSamlRequestAndRelayStateCombo = "SAMLRequest=" + samlRequest
						+ "&RelayState=" + relayState;

				// Unlike the login request, this is signed regardless of
				// enableSignatureVerification; if signing fails, signSamlMessage returns the
				// unsigned string instead.
				packedSAMLMessages = signSamlMessage(unsignedSamlRequestAndRelayStateCombo);
				logger.debug("Signing SAML Logout message with HTTP-Redirect binding");
				logger.trace("packed saml message" + packedSAMLMessages);
				String idpLogoutUrl = SAMLUtil.getIDPSLOUrl(session);

				StringBuilder baseUrlPreparedForQueryParamAddition = new StringBuilder(idpLogoutUrl);
				baseUrlPreparedForQueryParamAddition.append(StringUtils.contains(idpLogoutUrl, "?")? "&":"?");

				baseUrlPreparedForQueryParamAddition.append(packedSAMLMessages);


				UrlString fullUrlWithLoginHintParam = new UrlString(baseUrlPreparedForQueryParamAddition.toString());
				return fullUrlWithLoginHintParam.toString();
			} else {
				logger.error("ErrorString [Error when building Saml request]");
				return null;
			}

		} catch (Exception exception) {
			logger.error("ErrorString [Error when building Saml request]", exception);
			return null;
		} finally {
			// Runs on success and on failure; passing false keeps the IdP issuer and certificate
			// in the session because validating the coming LogoutResponse still needs them.
			clearSavedSessionConstantsForSamlLogout(false);
		}
	}

	/**
	 * Builds SAML Logout request.
	 * @return SAML Logout request object
	 */
	private LogoutRequest buildLogoutRequest(HttpSession session) {

		// Reason value defined by the SAML 2.0 standard for a logout the user asked for.
		final String logoutReason = "urn:oasis:names:tc:SAML:2.0:logout:user";

		// Called before any of the OpenSAML builders below are used.
		samlUtil.doBootStrap();
		LogoutRequestBuilder logoutRequestBuilder = new LogoutRequestBuilder();
		LogoutRequest logoutRequest = logoutRequestBuilder.buildObject("urn:oasis:names:tc:SAML:2.0:protocol", "LogoutRequest",
				"samlp");

		// Creation Instant
		logoutRequest.setIssueInstant(Instant.now());

		// Issuer
		IssuerBuilder issuerBuilder = new IssuerBuilder();
		Issuer issuer = issuerBuilder.buildObject("urn:oasis:names:tc:SAML:2.0:assertion", "Issuer", "saml");
		issuer.setValue(getEntityId());

		logoutRequest.setIssuer(issuer);
		logoutRequest.setID(samlUtil.getRandomID());
		logoutRequest.setVersion(SAMLVersion.VERSION_20);
		logoutRequest.setDestination(SAMLUtil.getIDPSLOUrl(session));
		logoutRequest.setReason(logoutReason);

		// Get saved name ID
		NameID savedprincipleNameID = SAMLUtil.getLoggedInPrincipleNameIDDetails(session);

		// Setting Name id
		NameID principleNameID = new NameIDBuilder().buildObject("urn:oasis:names:tc:SAML:2.0:assertion", "NameID", "saml");

		if (savedprincipleNameID.getFormat() != null) {
			principleNameID.setFormat(savedprincipleNameID.getFormat());
		}
		if (savedprincipleNameID.getValue() != null) {
			principleNameID.setValue(savedprincipleNameID.getValue());
		}
		if (savedprincipleNameID.getSPNameQualifier() != null) {
			principleNameID.setSPNameQualifier(savedprincipleNameID.getSPNameQualifier());
		}

		if (savedprincipleNameID.getNameQualifier() != null) {
			principleNameID.setNameQualifier(savedprincipleNameID.getNameQualifier());
		}

		logoutRequest.setNameID(principleNameID);

		// Adding Session Index
		SessionIndex sessionIndex = new SessionIndexBuilder().buildObject("urn:oasis:names:tc:SAML:2.0:protocol",
				"SessionIndex", "samlp");
		// The session index saved from the login assertion's first AuthnStatement tells the IdP
		// which of its sessions to end.
		sessionIndex.setSessionIndex(SAMLUtil.getLoggedInPrincipleSessionIndex(session));
		logoutRequest.getSessionIndexes().add(sessionIndex);

		String encodedLogoutRequest = samlUtil.encodeRequestMessage(logoutRequest);
		logger.debug("Created base64 encoded logout request:" + encodedLogoutRequest);
		return logoutRequest;
	}

	/**
	 * Signs saml message with SHA256 algorithm;
	 * @param unsignedSamlRequestAndRelayStateCombo - saml request and relay state combination
	 * @return SAML Request and Relay State with signature and sign algorithm included.
	 */
	private String signSamlMessage(String unsignedSamlRequestAndRelayStateCombo) {
		// Signs a query string for the HTTP-Redirect binding: appends SigAlg for RSA-SHA256, signs
		// the whole string with the SP private key, then appends the base64 signature URL-encoded.
		// Example: SAMLRequest=A&RelayState=B becomes
		// SAMLRequest=A&RelayState=B&SigAlg=...&Signature=.... On any caught signing error it
		// returns the input unchanged, so the message goes out unsigned.
		String quadlet;
		try {
			String triplet;
			triplet = unsignedSamlRequestAndRelayStateCombo + "&SigAlg="
					+ URLEncoder.encode("http://www.w3.org/2001/04/xmldsig-more#rsa-sha256", "UTF-8") + "";
			logger.trace("triplet:" + triplet);
			Signature signature = Signature.getInstance("SHA256withRSA");
			signature.initSign(getSpPrivateKey());
			// The string is pure ASCII after URL encoding, so the default charset used by getBytes
			// does not change the signed bytes.
			signature.update(triplet.getBytes());
			byte[] signatureValueInBytes = signature.sign();

			String base64EncodedSignatureValue = Base64.getEncoder().encodeToString(signatureValueInBytes);
			logger.trace("Base64 encoded signature value:" + base64EncodedSignatureValue);

			quadlet = triplet + "&Signature=" + URLEncoder.encode(base64EncodedSignatureValue, "UTF-8");
			logger.info("Saml message with params:" + quadlet);
		} catch (UnsupportedEncodingException | NoSuchAlgorithmException | InvalidKeyException | SignatureException exception) {
			logger.error("Failed to sign saml message.", exception);
			logger.info("Since there was a failure in saml signing. trying to send unsigned saml request");
			return unsignedSamlRequestAndRelayStateCombo;
		}
		return quadlet;
	}
	
	/**
	 * Builds SAML AuthnRequest Object.
	 * This request message will be sent to GET Url/ builds request message to HTTP Redirect
	 * @return AuthnRequest instance
	 */
	private AuthnRequest buildAuthnRequest() {

		// Called before the OpenSAML builders below are used.
		samlUtil.doBootStrap();

		// Issuer
		IssuerBuilder issuerBuilder = new IssuerBuilder();
		Issuer issuer = issuerBuilder.buildObject("urn:oasis:names:tc:SAML:2.0:assertion", // namespace elements
				"Issuer", // Issuer element tag(without namespace)
				"saml"); // prefix of namespace
		issuer.setValue(getEntityId());

		// Creation of AuthRequest Object
		AuthnRequestBuilder builderForAuthnRequest = new AuthnRequestBuilder();
		AuthnRequest authnRequest = builderForAuthnRequest.buildObject("urn:oasis:names:tc:SAML:2.0:protocol",
				"AuthnRequest", // AuthnRequest Object tag(without namespace)
				"samlp"); // prefix of namespace

		// ForceAuthn false lets the IdP reuse an existing user session instead of asking for
		// credentials again.
		authnRequest.setForceAuthn(false);

		authnRequest.setID(samlUtil.getRandomID()); // in response, idp will send this in inResponseTo field

		// Asks the IdP to deliver its Response by HTTP-POST, so the answer arrives as a form post
		// even though this request leaves by redirect.
		authnRequest.setProtocolBinding("urn:oasis:names:tc:SAML:2.0:bindings:HTTP-POST");

		authnRequest.setAssertionConsumerServiceURL(
				getEntityIdFromBrowserUrl() // NOTE: WebServerDomain + WebServerPort + /samlACS should be same as of the one configured in idp
						+ "/samlAcsIdpInitCallback.do?samlAppKey=" + base64EncodedSamlAppKey);

		// The destination is only set when a redirect URL exists; buildLoginRequestMessage has
		// already rejected an invalid one.
		if (baseURLHTTPRedirect != null) {
			authnRequest.setDestination(baseURLHTTPRedirect);
		}

		authnRequest.setIssueInstant(Instant.now());
		authnRequest.setVersion(SAMLVersion.VERSION_20);

		authnRequest.setIssuer(issuer);

		return authnRequest;
	}

	/**
	 * Returns SP entityId, if SP entity ID is not configured, it will use application server FQDN with port and context as entityID.
	 * @return SP Entity id
	 */
	private String getEntityId() {
		// The same value is the Issuer of every AuthnRequest, LogoutRequest and LogoutResponse
		// built here; it falls back to the browser-derived URL when no SP entity ID was configured
		// or restored.
		String entityId = spIssuerId;
		if (StringUtils.isBlank(entityId)) {
			logger.warn("Error [SP entity ID is not set. Using browser URL as entity ID]");
			entityId = getEntityIdFromBrowserUrl();

		}

		logger.trace("SP entity Id used is: " + (entityId != null ? entityId : "Error[Not Found]"));

		return entityId;
	}

	/**
	 * Build entity ID using webserver url from browser URL
	 * @return scheme, server name, port and context path of the current request
	 */
	private String getEntityIdFromBrowserUrl() {
		HttpServletRequest httpServletRequest = RequestContext.getRequest();
		return httpServletRequest.getScheme() + "://" + httpServletRequest.getServerName() + ":"
				+ httpServletRequest.getServerPort() + httpServletRequest.getContextPath();
	}

	private void addNameValuesInSpecialInputToLoginRequest(telnerex.msgs.web.DM2ContentIndexing.NameValueMap nameValueMap) {

		// Created on the first add rather than in the constructor.
		if (specialInputToLoginRequest == null) {
			specialInputToLoginRequest = new ArrayList<>();
		}

		specialInputToLoginRequest.add(nameValueMap);
	}

	private void addSamlAppKeyInSpecialInputToLoginRequest() {
		// Decodes the stored base64 app key and records it as samlAppKey.
		addNameValuesInSpecialInputToLoginRequest(createNameValueMap("samlAppKey", getSamlAppKey()));
	}

	private String getUsernameInTraditionalWay() {
		// The first NameID found across the assertions wins; only if it is null or empty is the
		// fixed username attribute tried. Returns null when neither is present.
		String samlUserName = getSubjectFromAssertions(response.getAssertions());
		if (StringUtils.isEmpty(samlUserName)) {
			// samlUserName is empty, so let's try to find the username attribute in the assertions
			String userName = getCustomAttributeFromAssertions(SAMLAttributes.USERNAME);
			if (StringUtils.isNotBlank(userName)) { // if found, we got our user id, otherwise samlUserName will still
													// be empty
				samlUserName = userName;
			}
		}
		return samlUserName;
	}

	/**
	 * Removes the first user defined attribute mapping whose name matches the given key
	 * @param key
	 */
	private void removeAttributeFromUserDefinedAttributes(String key) {
		// Removes only the first mapping whose SAML attribute name matches ignoring case; the list
		// passed to setAttributeMapping is changed in place.
		ListIterator<NameValueMap> itr = userDefinedattributeMappings.listIterator();
		while (itr.hasNext()) {
			NameValueMap map = itr.next();
			if (StringUtils.equalsAnyIgnoreCase(map.getName(), key)) {
				itr.remove();
				break;
			}
		}
	}

	private String getSAMLAttributeIfTheGivenAttributeIsMappedInUserDefinedAttributes(String attributeToLookInUserDefinedAttributes) {
		// Returns an empty string, never null, when the meaning is not mapped.
		String samlAttributeNameMapped = getSAMLAttributeNameForTheGivenSearchText(attributeToLookInUserDefinedAttributes);
		if (StringUtils.isNotBlank(samlAttributeNameMapped))
			logger.trace("[ " + samlAttributeNameMapped + " ]" + " is mapped to " + attributeToLookInUserDefinedAttributes);
		return samlAttributeNameMapped;
	}

	private String getSAMLAttributeNameForTheGivenSearchText(String searchText) {
		// Searches mapping values and returns the mapping name. Example: a mapping named mail with
		// value Email and the search text email returns mail; no match returns an empty string.
		// Requires userDefinedattributeMappings to be set.
		String samlAttributeName = "";
		for (NameValueMap userdefinedAttibuteMap : userDefinedattributeMappings)
		{
			if (StringUtils.equalsAnyIgnoreCase(searchText, userdefinedAttibuteMap.getValue())) {
				samlAttributeName = userdefinedAttibuteMap.getName();
				break;
			}
		}
		return samlAttributeName;
	}

	public String getLoginNameFromSamlResponse() {
		String loginNameFromSamlResponse = "";
		String samlAttributeNameMappedToEmail = getSAMLAttributeIfTheGivenAttributeIsMappedInUserDefinedAttributes(
				SAMLAttributes.UserDefinedAttributes.EMail);
		String samlAttributeNameMappedToUserName = "";
		if (StringUtils.isBlank(samlAttributeNameMappedToEmail)) { // if email is not mapped, then look for user name mapping
			samlAttributeNameMappedToUserName = getSAMLAttributeIfTheGivenAttributeIsMappedInUserDefinedAttributes(
					SAMLAttributes.UserDefinedAttributes.User_Name);
		}

		String attributeToLookFor = StringUtils.isNotBlank(samlAttributeNameMappedToEmail) ? 
												samlAttributeNameMappedToEmail
												:samlAttributeNameMappedToUserName;
		if (StringUtils.isNotBlank(attributeToLookFor)) //if both are blank, the user name is looked up in NameID or username attribute below
		{
			String loginName = getCustomAttributeFromAssertions(attributeToLookFor);
			if (StringUtils.isNotBlank(loginName)) {
				logger.trace("saml email/user name [ " + loginName + " ] obtained from saml Attribute [ " + attributeToLookFor + " ]");
				loginNameFromSamlResponse = loginName;
			}
		}

		if (StringUtils.isBlank(loginNameFromSamlResponse)) {
			logger.trace("saml user name is still not found.Searching in NameId or username");
			loginNameFromSamlResponse = getUsernameInTraditionalWay();
		}
		return loginNameFromSamlResponse;
	}

	/**
	 * Decode received saml response and process the values for login
	 * @param methodName
	 * @return username on success and null on failed parsing
	 */
	public String processResponseMessage(final String methodName) {
		// Requires the method to be known, the response decoded and the configuration loaded or
		// restored. Returns the login name after saving logout details and publishing login
		// inputs, or null when validation fails or no name is found. This first step removes
		// logout details left in the session by an earlier login, so they cannot outlive a new
		// attempt.
		clearSavedSessionConstantsForSamlLogout(true);// removing any old logout details leftover
		// Set before validation because isPOSTRequest decides which signature checks
		// validateSamlResponse applies.
		httpMethodOfReceivedResponse = methodName; // Checks if this is post or get
		boolean isSamlResponseValid = false;
		isSamlResponseValid = validateSamlResponse();
		logger.trace("Is Saml Response valid = " + isSamlResponseValid);
		if (isSamlResponseValid) {
			// we have valid/verified SAML request, now we will try to get users details
			// from it to login the user.

			addSamlAppKeyInSpecialInputToLoginRequest();

			String usernameFromSamlResponse = "";

			// With a NameID mapping configured, only the NameID is used for the login name; email
			// and user name mappings are not consulted here.
			if (StringUtils.isNotBlank(nameIDAttribute)) {
				usernameFromSamlResponse = getSubjectFromAssertions(response.getAssertions());
				logger.info("NameID mapping is defined in SAML app. Value found is: " + usernameFromSamlResponse);
			} else {
				usernameFromSamlResponse = getLoginNameFromSamlResponse();
			}

			if (StringUtils.isNotBlank(usernameFromSamlResponse)) {
				// save all data required resending logout request to identity provider

				saveValuesForSAMLLogout(response.getAssertions().get(0));

				// Order matters: the group and email/user name steps remove their mappings, so
				// later lookups no longer see them, and saveUserGUIDIfPresent must precede
				// saveObjectIDIfPresent so the cached object identifier can be reused.
				saveUserGroupInformationIfPresent();

				saveUserDetailForAutoUserCreation(); // saving user details whether all is present or any one in this case

				saveUserGUIDIfPresent();

				saveADSIDInfoIfPresent();

				saveObjectIDIfPresent();

				saveCompanyNameIfPresent();

				saveNameIDAttributeIfDefined(usernameFromSamlResponse);

				saveSpecialInputsForLoginRequest();

				saveFullNameOfUser();
				saveUPNOfUser();
				return usernameFromSamlResponse;
			} else {
				logger.error("invalid or missing Saml subject name");
				return null;
			}
		} else {
			logger.error("ErrorString [Invalid Saml Response]");
			return null;
		}
	}

	private void saveSpecialInputsForLoginRequest() {
		// The list reference itself is stored on the request, so entries added afterwards are
		// visible to readers of the attribute too.
		RequestContext.getRequest().setAttribute("SpecialInputsForLogin", specialInputToLoginRequest);
	}

	private void saveFullNameOfUser() {
		// Adds a fullName entry only when a Full name mapping exists and that attribute's first
		// value is non-blank.
		String fullNameFromSamlResponse = "";
		String samlAttributeNameMappedToFullName = getSAMLAttributeIfTheGivenAttributeIsMappedInUserDefinedAttributes(
				SAMLAttributes.UserDefinedAttributes.FULL_NAME);
		if (StringUtils.isNotBlank(samlAttributeNameMappedToFullName)) {
			fullNameFromSamlResponse = getCustomAttributeFromAssertions(samlAttributeNameMappedToFullName);
			if (StringUtils.isNotBlank(fullNameFromSamlResponse))
			{
				addNameValuesInSpecialInputToLoginRequest(
						createNameValueMap(SAMLAttributes.FULLNAME, fullNameFromSamlResponse));
			}
		}
	}

	private void saveUPNOfUser() {
		// Adds a UPN entry only when a User Principal Name mapping exists and that attribute's
		// first value is non-blank.
		String UPNFromSamlResponse = "";
		String samlAttributeNameMappedToUPN = getSAMLAttributeIfTheGivenAttributeIsMappedInUserDefinedAttributes(
				SAMLAttributes.UserDefinedAttributes.UPN);
		if (StringUtils.isNotBlank(samlAttributeNameMappedToUPN)) {
			UPNFromSamlResponse = getCustomAttributeFromAssertions(samlAttributeNameMappedToUPN);
			if (StringUtils.isNotBlank(UPNFromSamlResponse))
			{
				addNameValuesInSpecialInputToLoginRequest(
						createNameValueMap(SAMLAttributes.UPN, UPNFromSamlResponse));
			}
		}
	}

	private void saveADSIDInfoIfPresent() {
		// Gathers the user SID (first value of the attribute mapped to SID) and all group SIDs
		// (every value of the attribute mapped to Group SID) into one ADSIDInfo, serializes it as
		// XML and adds it under SID. Nothing is added when both are absent or the encoding throws.
		String sidFromSamlResponse = "";
		String samlAttributeNameMappedToSID = getSAMLAttributeIfTheGivenAttributeIsMappedInUserDefinedAttributes(
				SAMLAttributes.UserDefinedAttributes.SID);
		if (StringUtils.isNotBlank(samlAttributeNameMappedToSID)) {
			sidFromSamlResponse = getCustomAttributeFromAssertions(samlAttributeNameMappedToSID);
		}

		List<String> groupSIDFromSAMLResponse = null;
		String samlAttributeNameMappedToGroupSID = getSAMLAttributeIfTheGivenAttributeIsMappedInUserDefinedAttributes(
				SAMLAttributes.UserDefinedAttributes.GROUP_SID);
		if (StringUtils.isNotBlank(samlAttributeNameMappedToGroupSID)) {
			groupSIDFromSAMLResponse = getCustomAttributeListFromAssertions(samlAttributeNameMappedToGroupSID);
		}

		ADSIDInfo adSIDInfo = new ADSIDInfo();
		boolean saveSIDInLoginRequest = false;
		if (StringUtils.isNotBlank(sidFromSamlResponse)) {
			adSIDInfo.setUSID(sidFromSamlResponse);
			saveSIDInLoginRequest = true;
		}
		if ((groupSIDFromSAMLResponse != null) && (groupSIDFromSAMLResponse.size() > 0)) {
			adSIDInfo.setGSIDs(groupSIDFromSAMLResponse);
			saveSIDInLoginRequest = true;
		}
		if (saveSIDInLoginRequest) {
			String serializedADSIDInfo = null;
			try {
				serializedADSIDInfo = XMLEncoder.encodeWithoutXmlHeader(adSIDInfo);
			} catch (Exception e) {
				logger.error("Error in SID object encoding : " + e);
			}
			logger.trace("serialized ADSIDInfo xml is: ", serializedADSIDInfo);
			if (serializedADSIDInfo != null)
				addNameValuesInSpecialInputToLoginRequest(
						createNameValueMap(SAMLAttributes.SID, serializedADSIDInfo));
		}
	}

	private void saveNameIDAttributeIfDefined(String nameIDFromSAMLResponse) {
		// The entry carries the configured NameID mapping name from nameIDAttribute, not the
		// NameID value found in the response.
		if (StringUtils.isNotBlank(nameIDAttribute)) {
			addNameValuesInSpecialInputToLoginRequest(
					createNameValueMap(SAMLAttributes.NAMEID, nameIDAttribute));
		}
	}

	private void saveUserGUIDIfPresent() {
		// Uses the attribute mapped to user Guid; if that is missing or blank it falls back to the
		// fixed object identifier claim and caches that value for saveObjectIDIfPresent. A
		// userguid entry is added when either gives a non-blank value.
		String userGuid = "";
		String samlAttributeNameMappedToUserGuid = getSAMLAttributeIfTheGivenAttributeIsMappedInUserDefinedAttributes(
				SAMLAttributes.UserDefinedAttributes.User_GUID);
		if (StringUtils.isNotBlank(samlAttributeNameMappedToUserGuid))
			userGuid = getCustomAttributeFromAssertions(samlAttributeNameMappedToUserGuid);

		if (StringUtils.isBlank(userGuid))
		{ 
			// Azure AD specific code
			objectIDFromResponse = getCustomAttributeFromAssertions(SAMLAttributes.OBJECT_IDENTIFIER);
			userGuid = objectIDFromResponse;
		}

		if (StringUtils.isNotBlank(userGuid)) {
			addNameValuesInSpecialInputToLoginRequest(
					createNameValueMap("userguid", userGuid));
		}
	}

	private void saveCompanyNameIfPresent() {
		// Adds a companyName entry only when a company name mapping exists and that attribute's
		// first value is non-blank.
		String companyName = "";
		String samlAttributeNameMappedToCompanyName = getSAMLAttributeIfTheGivenAttributeIsMappedInUserDefinedAttributes(
				SAMLAttributes.UserDefinedAttributes.COMPANY_NAME);
		if (StringUtils.isNotBlank(samlAttributeNameMappedToCompanyName)) {
			companyName = getCustomAttributeFromAssertions(samlAttributeNameMappedToCompanyName);
		}
		if (StringUtils.isNotBlank(companyName)) {
			addNameValuesInSpecialInputToLoginRequest(
					createNameValueMap(SAMLAttributes.COMPANY_NAME, companyName));
		}
	}

	private void saveObjectIDIfPresent() {
		// This local shadows the field of the same name. The mapped Object Identifier attribute
		// wins; otherwise the value cached by saveUserGUIDIfPresent is reused, and only if that is
		// blank is the fixed object identifier claim searched.
		String objectIDFromResponse = "";
		String samlAttributeNameMappedToObjectID = getSAMLAttributeIfTheGivenAttributeIsMappedInUserDefinedAttributes(
				SAMLAttributes.UserDefinedAttributes.Object_ID);
		if (StringUtils.isNotBlank(samlAttributeNameMappedToObjectID)) {
			objectIDFromResponse = getCustomAttributeFromAssertions(samlAttributeNameMappedToObjectID);
		}
		if (StringUtils.isBlank(objectIDFromResponse)) {
			if (StringUtils.isBlank(this.objectIDFromResponse)) // reuse objectid saved while userguid is generated
			{ 
				// Azure AD specific code
				this.objectIDFromResponse = getCustomAttributeFromAssertions(SAMLAttributes.OBJECT_IDENTIFIER);
			}
			if (StringUtils.isNotBlank(this.objectIDFromResponse))
				objectIDFromResponse = this.objectIDFromResponse;
		}
		if (StringUtils.isNotBlank(objectIDFromResponse)) {
			addNameValuesInSpecialInputToLoginRequest(
					createNameValueMap("ObjectID", objectIDFromResponse));
		}
	}

	private void saveUserGroupInformationIfPresent() {
		// A mapped group attribute is read with all its values and its mapping removed; if no
		// mapping exists or it yields no values, the fixed UserGroups attribute is read instead.
		// Example: mapping roles to user groups with roles=[a, b] adds idpUserGroups [a, b].
		String samlAttributeNamemappedToUsergroup = getSAMLAttributeIfTheGivenAttributeIsMappedInUserDefinedAttributes(
				SAMLAttributes.UserDefinedAttributes.User_groups);//saving groups
		if (StringUtils.isNotBlank(samlAttributeNamemappedToUsergroup)) {
			userGroups = getCustomAttributeListFromAssertions(samlAttributeNamemappedToUsergroup);
			removeAttributeFromUserDefinedAttributes(
					samlAttributeNamemappedToUsergroup);// removing from userdefined attributes, because they need not got into addtional/claim attributes while saving.
		}
		if (userGroups == null || userGroups.isEmpty() || StringUtils.isBlank(samlAttributeNamemappedToUsergroup))// fall back to the fixed UserGroups attribute
		{
			userGroups = getCustomAttributeListFromAssertions(SAMLAttributes.UserGROUPS);
		}

		if (userGroups != null && userGroups.size() > 0) {
			addNameValuesInSpecialInputToLoginRequest(
					createNameValueMap("idpUserGroups", userGroups));// Saving values
		}
	}

	private void saveUserDetailForAutoUserCreation() {
		// Email and user name are each added only when mapped and non-blank; their mappings are
		// removed even when the attribute itself is missing from the response.
		String samlAttributeNameMappedToEmail = getSAMLAttributeIfTheGivenAttributeIsMappedInUserDefinedAttributes(
				SAMLAttributes.UserDefinedAttributes.EMail);
		if (StringUtils.isNotBlank(samlAttributeNameMappedToEmail)) {
			String email = getCustomAttributeFromAssertions(samlAttributeNameMappedToEmail);
			removeAttributeFromUserDefinedAttributes(samlAttributeNameMappedToEmail);
			if (StringUtils.isNotBlank(email))
				addNameValuesInSpecialInputToLoginRequest(
						createNameValueMap(SAMLAttributes.Email, email));
		}
		String samlAttributeNameMappedToUserName = getSAMLAttributeIfTheGivenAttributeIsMappedInUserDefinedAttributes(
				SAMLAttributes.UserDefinedAttributes.User_Name);
		if (StringUtils.isNotBlank(samlAttributeNameMappedToUserName)) {
			String username = getCustomAttributeFromAssertions(samlAttributeNameMappedToUserName);
			removeAttributeFromUserDefinedAttributes(samlAttributeNameMappedToUserName);
			if (StringUtils.isNotBlank(username))
				addNameValuesInSpecialInputToLoginRequest(
						createNameValueMap(SAMLAttributes.USERNAME, username));
		}
	}

	private telnerex.msgs.web.DM2ContentIndexing.NameValueMap createNameValueMap(String name, String value) {
		// Single-value form; the overload below fills the values list instead of value.
		telnerex.msgs.web.DM2ContentIndexing.NameValueMap nvm = new telnerex.msgs.web.DM2ContentIndexing.NameValueMap();
		nvm.setName(name);
		nvm.setValue(value);
		return nvm;
	}

	private telnerex.msgs.web.DM2ContentIndexing.NameValueMap createNameValueMap(String name, List<String> value) {
		telnerex.msgs.web.DM2ContentIndexing.NameValueMap nvm = new telnerex.msgs.web.DM2ContentIndexing.NameValueMap();
		nvm.setName(name);
		nvm.setValues(value);
		return nvm;
	}

	private void saveValuesForSAMLLogout(Assertion assertion) {
		// Writes the session attributes later read by buildLogoutRequest,
		// restoreLogoutRequiredVariablesFromSession and
		// restoreSavedItemsForLogoutResponseProcessingFromSession. Nothing new is stored when the
		// SP entity ID's host differs from the request's server name, when signature verification
		// is off, or when the IdP logout URL is not valid, and in each case the earlier values
		// have already been cleared.
		clearSavedSessionConstantsForSamlLogout(true);
		try {
			// An SP entity ID that cannot be parsed as a URL raises MalformedURLException, which
			// is only logged, so saving continues as if the hosts matched.
			URL spIssuerIdURL = new URL(spIssuerId);
			if(!StringUtils.equalsIgnoreCase(spIssuerIdURL.getHost(),RequestContext.getRequest().getServerName())) { // if values of sp entity id and server name are not same, no need to store details.
				logger.debug("SP Issuer ID is different from current servername. SP issuer ID:"+spIssuerId+", current servername: "+RequestContext.getRequest().getServerName() );
				return;
			}
		} catch (MalformedURLException e) {
			logger.error(e.getMessage());
		}
		if (enableSignatureVerification && CVCoreUtil.isValidUrl(idpLogoutUrl)) {// verifying idpLogoutUrl is a valid URL. If yes, we save the required session constants.
			// Only the first AuthnStatement's session index is kept; it becomes the SessionIndex
			// of a later LogoutRequest.
			String sessionIndex = assertion.getAuthnStatements().get(0).getSessionIndex();

			HttpSession session = RequestContext.getSession();

			// storing details for SAML Single log out in session
			session.setAttribute("saml:NameID", assertion.getSubject().getNameID());
			session.setAttribute("saml:SessionIndex", sessionIndex);
			session.setAttribute("saml:idpIssuerId", idpIssuerId);
			// The private key and certificate are kept in the session because logout messages must
			// be signed and checked after this instance is gone.
			session.setAttribute("saml:spPrivateKey", spPrivateKey);
			session.setAttribute("saml:idpSLOUrl", idpLogoutUrl);
			session.setAttribute("saml:idpCertificate", idpCertificate);
			session.setAttribute("saml:spIssuerID", spIssuerId);
		}
	}

	/**
	 * Clears the session attribute which is not required.
	 * @param clearDetailsRequiredToVerifyLogoutResponse
	 */
	public static void clearSavedSessionConstantsForSamlLogout(boolean clearDetailsRequiredToVerifyLogoutResponse) {
		// With false, saml:idpIssuerId and saml:idpCertificate remain because validating a
		// LogoutResponse still needs them after the request is sent; with true, every attribute
		// written by saveValuesForSAMLLogout is removed.
		HttpSession session = RequestContext.getSession();
		session.removeAttribute("saml:NameID");
		session.removeAttribute("saml:SessionIndex");
		session.removeAttribute("saml:spPrivateKey");
		session.removeAttribute("saml:idpSLOUrl");
		session.removeAttribute("saml:spIssuerID");

		if (clearDetailsRequiredToVerifyLogoutResponse) // details needed to verify the logout response
		{
			session.removeAttribute("saml:idpIssuerId");
			session.removeAttribute("saml:idpCertificate");
		}
	}

	/**
	 * Gets first Name ID from list of assertion in SAML Response.
	 * @param assertionList - list of assertions from SAML response.
	 * @return The subject name(Name ID) in Assertion
	 */
	private String getSubjectFromAssertions(List<Assertion> assertionList) {

		// Returns the NameID value of the first assertion that has a NameID, and null when none
		// has one.
		for (Assertion assertion : assertionList) {
			if (assertion.getSubject() != null && assertion.getSubject().getNameID() != null) {
				// if we got one id, just return
				return assertion.getSubject().getNameID().getValue();
			}
		}
		logger.error("ErrorString [invalid or missing Saml subject name]");
		return null;
	}

	private String getCustomAttributeFromAssertions(String attributeTobeSearchedFor) {
		// Returns only the first value, and an empty string rather than null when the attribute is
		// missing or has no values.
		String attribute = "";
		List<String> list = getCustomAttributeListFromAssertions(attributeTobeSearchedFor);
		if ((list != null) && (list.size() > 0)) {
			attribute = list.get(0);
		}
		return attribute;
	}

	public NameValueMaps getClaimAttributes() {
		// Copies every attribute, with all its text values, from the first assertion that has
		// attribute statements; later assertions are ignored. Returns a NameValueMaps with no list
		// set when there are no assertions or none has attribute statements.
		NameValueMaps claimAttributes = new NameValueMaps();
		List<NameValueMap> claimAttributesMapList = new ArrayList<>();
		List<Assertion> assertionList = response.getAssertions();

		if (assertionList == null) {
			if (logger.isDebugEnabled()) {
				logger.debug("No assertions found. Returning empty namevalue list");
			}
			return claimAttributes;
		}

		for (Assertion assertion : assertionList) {
			if (assertion.getAttributeStatements() != null && assertion.getAttributeStatements().size() > 0) {
				for (AttributeStatement attributeStmt : assertion.getAttributeStatements()) {
					for(Attribute itr : attributeStmt.getAttributes()) {
						NameValueMap pair = new NameValueMap();
						ArrayList<String> values = new ArrayList<>();
						pair.setName(itr.getName());

						for(int i = 0; i < itr.getAttributeValues().size(); i++) {
							// Each value is read as the text content of its DOM element, so a
							// structured value is flattened to its text.
							values.add(itr.getAttributeValues().get(i).getDOM().getTextContent());
						}
						pair.setValues(values);
						claimAttributesMapList.add(pair);
					}
				}
				claimAttributes.setNameValues(claimAttributesMapList);
				break; // only the first assertion with attribute statements is used
			}
		}
		return claimAttributes;
	}

	/**
	 * Gets the List of attribute Values corresponding to the provided lookup text from assertions in SAML response.
	 *
	 * @param attributeTobeSearchedFor this parameter is lookup text to be searched in list of assertions found in SAML response.
	 * @return The list of strings with attribute values as values.
	 */
	private List<String> getCustomAttributeListFromAssertions(String attributeTobeSearchedFor) {

		// Matches attribute names ignoring case and returns every value of the first matching
		// attribute, scanning assertions and statements in order. Returns null, not an empty list,
		// when nothing matches or the search text is null or empty; a matching attribute with no
		// values gives an empty list.
		List<Assertion> assertionList = response.getAssertions();
		if ((assertionList == null) || (attributeTobeSearchedFor == null)
				|| (attributeTobeSearchedFor.length() < 1)) {
			if (logger.isDebugEnabled()) {
				logger.error("ErrorString [missing SAML attribute List or attribute to be searched for]");
			}
			return null;
		}
		List<String> attributeValues = new ArrayList<>();
		for (Assertion assertion : assertionList) {
			if (assertion.getAttributeStatements() != null && assertion.getAttributeStatements().size() > 0) {
				for (AttributeStatement attributeStmt : assertion.getAttributeStatements()) {
					for(Attribute itr :attributeStmt.getAttributes()) {
						if (itr.getName().compareToIgnoreCase(attributeTobeSearchedFor) == 0) {
							for(int i = 0; i < itr.getAttributeValues().size(); i++) {
								attributeValues.add(itr.getAttributeValues().get(i).getDOM().getTextContent());
								logger.trace("Attribute found in Assertion. Name: [" + attributeTobeSearchedFor + "] , value: ["
										+ itr.getAttributeValues().get(i).getDOM().getTextContent() + "]");
							}
							// Stops at the first match, so a same-named attribute in a later
							// statement or assertion is never read.
							return attributeValues;
						}
					}

					if (logger.isDebugEnabled()) {
						logger.error("ErrorString [Could not find SAML Attribute " + attributeTobeSearchedFor + "]");
					}
				}
			}
		}
		if (logger.isDebugEnabled()) {
			logger.error("ErrorString [invalid or missing SAML attribute " + attributeTobeSearchedFor + "]");
		}
		return null;
	}

	/**
	 * Validates saml response against SAML declared standards and Signature additionally, if enabled it will validate the signature.
	 * @return The boolean value. True is returned when above conditions are met else false.
	 */
	private boolean validateSamlResponse(){
		// Checks in order: presence, ID, version 2.0, destination when
		// SAMLUtil.isCurrentCommcellMaster is false, Success status, at least one assertion, the
		// first assertion's IssueInstant and time window, an AuthnStatement, each assertion's
		// issuer, signatures, the Response issuer and, for flows started here, InResponseTo. The
		// first failing check returns false.
		boolean isIdpInitiatedFlow = false;
		// The flag is set on the same request by IsIdpInitiatedLoginFlow; without it the flow
		// counts as started by this side.
		if (RequestContext.getRequest().getAttribute("IsIdpInitiated") != null)
			isIdpInitiatedFlow = (Boolean) RequestContext.getRequest().getAttribute("IsIdpInitiated");
		if (response == null)
		{
			logger.error("ErrorString [Null Saml Response message]");
			return false;
		}

		if (response.getID() == null) {
			logger.error("ErrorString [Mandatory Field Id in SAML response is absent]");
			return false;
		}
		if (response.getVersion() == null || !response.getVersion().equals(SAMLVersion.VERSION_20)) {
			logger.error("ErrorString [Saml Version Null or Mismtach.VERSION_20 is expected]"
					+ "" + ".Received Version:" + response.getVersion());
			return false;
		}

		boolean isNotMaster = !SAMLUtil.isCurrentCommcellMaster();

		if(isNotMaster && response.getDestination() != null && !StringUtils.containsIgnoreCase(response.getDestination(),RequestContext.getRequest().getScheme() + "://" + RequestContext.getRequest().getServerName())) {
			logger.error("ErrorString [Saml: Invalid Destination in saml response Message]"
					+ ".Received Destination: " + response.getDestination());
			return false;
		}

		// Any status code ending in Success is accepted, for example
		// urn:oasis:names:tc:SAML:2.0:status:Success.
		if (response.getStatus() == null || response.getStatus().getStatusCode() == null
				|| !response.getStatus().getStatusCode().getValue().endsWith("Success"))
		{
			logger.error("SAML:Status message is absent or not success in response.");
			return false;
		}

		if (response.getAssertions() == null || response.getAssertions().size() <= 0) {
			logger.error("ErrorString [Missing saml Assertion]");
			return false;
		}

		// only the first assertion's issue instant is checked
		if (response.getAssertions().get(0).getIssueInstant() == null)
		{
			logger.error("ErrorString [Missing Mandatory field IssueInstant in Assertion]");
			return false;
		}

		// The time window is checked only when Conditions exist, and each bound only when present.
		if (response.getAssertions().get(0).getConditions() != null) {
			Instant currentTime = Instant.now();

			Instant validFrom = response.getAssertions().get(0).getConditions().getNotBefore();
			Instant validTill = response.getAssertions().get(0).getConditions().getNotOnOrAfter();
			if(validFrom != null) {
				if(!checkNotBeforeTimeCondition(validFrom, currentTime))
					return false;
			}
			if(validTill != null) {
				if(!checkNotOnOrAfterTimeCondition(validTill, currentTime))
					return false;
			}
		}

		// Passes when at least one assertion carries an AuthnStatement.
		boolean isAuthnStatementPresent = false;
		List<Assertion> assertions = response.getAssertions();

		Iterator<Assertion> assertionsIterator = assertions.iterator();

		while (assertionsIterator.hasNext()) {
			Assertion currentAssertion = assertionsIterator.next();
			List<AuthnStatement> authnStatementList = currentAssertion.getAuthnStatements();
			if (authnStatementList != null && authnStatementList.size() > 0)
				isAuthnStatementPresent = true;
		}

		if (!isAuthnStatementPresent) {
			logger.error("ErrorString [Missing saml AuthnStatement]");
			return false;
		}

		// Every assertion's Issuer must equal idpIssuerId ignoring case and have either no Format
		// or the entity format.
		for (Assertion assertion : assertions) {
			if (assertion.getIssuer() == null
					|| assertion.getIssuer().getValue() == null || !(assertion.getIssuer().getValue().equalsIgnoreCase(idpIssuerId))
					|| !(assertion.getIssuer().getFormat() != null
					&& assertion.getIssuer().getFormat().equalsIgnoreCase("urn:oasis:names:tc:SAML:2.0:nameid-format:entity")
					|| assertion.getIssuer().getFormat() == null)) {

				logger.error("ErrorString [Invalid saml Issuer id or format in Assertion]");
				return false;
			}
		}

		// Signature validation
		if (response.isSigned()) {
			// A signed Response must verify; an unsigned Response is allowed here and is covered
			// by the assertion checks below.
			if (!validateSignature(response.getSignature())) {
				logger.error("ErrorString [Invalid Saml Response Signature]");
				return false;
			}
		}
		// For POST this check runs even with verification disabled, so a response with no
		// signature at all is refused, although validateSignature then accepts any signature
		// present. For redirect, failure needs both the assertion check and the query-string check
		// to fail, and with verification disabled no signature is needed.
		if(isPOSTRequest()) {
			if (!checkEachAssertionIsSignedAndValidate()) {
				logger.error("ErrorString [Invalid Saml Response Signature]");
				return false;
			}
		} else if (enableSignatureVerification && !checkEachAssertionIsSignedAndValidate()
				&& !isRedirectBindingSignatureValid()) {
			logger.error("ErrorString [Invalid Saml Response Signature]");
			return false;
		}

		// The Response-level Issuer is optional, but when present its value must equal idpIssuerId
		// and its Format, if any, must be the entity format.
		if (response.getIssuer() != null) {
			if (response.getIssuer().getValue() == null || !response.getIssuer().getValue().equalsIgnoreCase(idpIssuerId)
					|| (response.getIssuer().getFormat() != null
					&& !response.getIssuer().getFormat().equalsIgnoreCase("urn:oasis:names:tc:SAML:2.0:nameid-format:entity"))
					&& response.getIssuer().getFormat() != null) {
				logger.error("ErrorString [Invalid saml Issuer id or format]");
				return false;
			}
		}

		for (Assertion assertion : assertions) {
			if (assertion.getIssuer() == null
					|| assertion.getIssuer().getValue() == null || !(assertion.getIssuer().getValue().equalsIgnoreCase(idpIssuerId))
					|| !(assertion.getIssuer().getFormat() != null
					&& assertion.getIssuer().getFormat().equalsIgnoreCase("urn:oasis:names:tc:SAML:2.0:nameid-format:entity")
					|| assertion.getIssuer().getFormat() == null)) {
				logger.error("ErrorString [Invalid saml Issuer id or format in Assertion]");
				return false;
			}
		}
		// A response the IdP sent unasked has no request to match; otherwise InResponseTo is
		// required and, when this is not the master and an AuthnRequest was restored, must equal
		// that request's ID ignoring case.
		if (!isIdpInitiatedFlow) {
			if (response.getInResponseTo() == null)
			{
				logger.error("ErrorString [saml InResponseTo Id mismatch]");
				return false;
			} else if (isNotMaster && authnRequest != null && !response.getInResponseTo().equalsIgnoreCase(authnRequest.getID())) {
				return false;
			}
		}
		if (response.getID() == null) {
			logger.error("ErrorString [Mandatory Field Id in SAML response is absent]");
			return false;
		}
		return true;
	}

	/**
	 * Validates the signature sent as query parameters with HTTP-Redirect binding.
	 * @return true if the signature is valid, else false
	 */
	private boolean isRedirectBindingSignatureValid() {
		try {
			// Any exception from the query-string check counts as an invalid signature.
			return samlUtil.validateReceivedSignature(idpCertificate);
		} catch (Exception exception) {
			logger.error("ErrorString [Failed to validate HTTP-Redirect signature]", exception);
			return false;
		}
	}

	private boolean checkNotOnOrAfterTimeCondition(Instant validTill, Instant currentTime) {
		// Tolerates a clock up to the skew past NotOnOrAfter: it fails only when now minus
		// NotOnOrAfter is at least the skew. With the default 60 seconds, 59.999 seconds late
		// passes and 60 seconds late fails.
		if(currentTime.compareTo(validTill) > 0) {
			logger.warn("Invalid NotOnOrAfter Timestamp in Assertion");
			logger.warn(String.format(
					"Required: notOnOrAfter >=  current time. NotOnOrAfter time from Assertion: %s. Current Time is %s ",
					validTill, currentTime));
			long skewTimeInMillis = getSAMLResponseSkewTime() * 1000;
			long currentTimeInMillis = currentTime.toEpochMilli();
			long validTillInMillis = validTill.toEpochMilli();
			long diff = currentTimeInMillis - validTillInMillis;
			if(diff >= skewTimeInMillis) {
				return false;
			}
		}
		return true;
	}

	private boolean checkNotBeforeTimeCondition(Instant validFrom, Instant currentTime) {
		// Tolerates a clock up to the skew before NotBefore: it fails only when NotBefore minus
		// now exceeds the skew, so with the default exactly 60 seconds early still passes and
		// 60.001 seconds early fails.
		if(currentTime.compareTo(validFrom) < 0) {
			logger.warn("SAML: Invalid NotBefore Timestamp in Assertion");
			logger.warn(String.format(
					"Required: currentTime > Not before. Not before time from Assertion: %s. Current Time is %s ",
					validFrom, currentTime));
			long skewTimeInMillis = getSAMLResponseSkewTime() * 1000;
			long currentTimeInMillis = currentTime.toEpochMilli();
			long validFromInMillis = validFrom.toEpochMilli();
			long diff = validFromInMillis - currentTimeInMillis;
			if(diff > skewTimeInMillis) {
				return false;
			}
		}
		return true;
	}

	public void setIdpIssuerId(String issuerID) {
		idpIssuerId = issuerID;
	}

	public String getIdpIssuerId() {
		return idpIssuerId;
	}

	/**
	 * Validates each assertion Signature if present. For supporting scenario where assertion is signed but saml response is not signed.
	 * @return true if each assertion signature is valid else it will return false.
	 */
	private boolean checkEachAssertionIsSignedAndValidate() {
		// Every signed assertion must verify, and an unsigned assertion is allowed only when the
		// Response itself is signed. Example: two assertions, one unsigned, in an unsigned
		// Response gives false; the same inside a signed Response gives true.
		List<Assertion> assertions = response.getAssertions();
		boolean assertionSignedflag = true;
		for (Assertion assertion : assertions) {
			if (!assertion.isSigned()) {
				assertionSignedflag = false;
			} else if (!validateSignature(assertion.getSignature())) {
				logger.error("ErrorString [SAML:cant validate the signed Assertion]");
				return false;
			}
		}
		return (assertionSignedflag || response.isSigned());
	}

	/**
	 * Validates signature. uses IDP certificates stored in Data base for validation.
	 * @param signature - signature  to be validated
	 * @return true if signature is valid else it will return false.
	 */
	public boolean validateSignature(org.opensaml.xmlsec.signature.Signature signature)
	{
		// Uses the IdP certificate loaded from the app properties or restored from the session as
		// the expected signer.
		return validateSignature(signature, this.idpCertificate); // normally, use from db.
	}

	/*
	given external certificate
	 */
	public boolean validateSignature(org.opensaml.xmlsec.signature.Signature signature, X509Certificate defaultCertificate) {
		// Steps: skip everything when verification is disabled, reject a null signature, check the
		// SAML XML-signature profile, pick the certificate (embedded in KeyInfo, else the given
		// default), require it to equal the default when one is given, then verify
		// cryptographically. Library signature exceptions are reported as false. Also used with
		// the SP certificate for requests received as identity provider.
		if (!enableSignatureVerification) {
			logger.debug("Signature verification for this IDP is disabled. Skipping signature verification.");
			return true;
		}

		if (signature == null) {
			logger.error("ErrorString [SAML Signature Issue]");
			return false;
		}
		//SIGNATURE format validations
		SAMLSignatureProfileValidator profileValidator = new SAMLSignatureProfileValidator();
		try {
			profileValidator.validate(signature);
		} catch (org.opensaml.xmlsec.signature.support.SignatureException e) {
			logger.error("ErrorString [Error in SAMLSignatureProfilValidation]");
			return false;
		}

		/**
		 * We check if the certificate used to verify is matched with local database. Since defaultCertificate may be null
		 * in some case, we check only if it's not null.
		 */
		Certificate certificate = getCertificate(signature, defaultCertificate);
		if(certificate == null) {
			logger.error("failed to read certificate from saml response or from DB.");
			return false;
		}
		if(certificate != null && defaultCertificate != null && !certificate.equals(defaultCertificate)) {
			logger.error("ErrorString [Unknown Certificate]");
			return false;
		}

		// The cast holds because both possible sources are X.509: the factory in getCertificate
		// produces X.509 certificates and the default is an X509Certificate.
		BasicX509Credential verificationCredential = new BasicX509Credential((X509Certificate) certificate);

		//SIGNATURE Validation
		try {
			SignatureValidator.validate(signature, verificationCredential);
		} catch (org.opensaml.xmlsec.signature.support.SignatureException e) {
			return false;
		}

		return true;
	}

	/**
	 * Reads and returns Public/Signing Certificate from saml signature. If certificate is not enveloped then
	 * it will use the idp certificate loaded from the SAML app details.
	 * @param signature
	 * @return Extracted certificate from SAML Response Signature
	 */
	private Certificate getCertificate(org.opensaml.xmlsec.signature.Signature signature)
	{
		return getCertificate(signature, this.idpCertificate); // normally, use from db.
	}

	/*
	given default certificate
	 */
	private Certificate getCertificate(org.opensaml.xmlsec.signature.Signature signature, X509Certificate defaultCertificate) {
		try {
			// Reads only the first X509Certificate of the first X509Data in KeyInfo; a missing
			// KeyInfo or empty list throws, is caught, and the default certificate is used
			// instead. Returns null only when nothing usable is embedded and no default exists.
			org.opensaml.xmlsec.signature.X509Certificate certificate = ((X509Data) signature.getKeyInfo().getX509Datas().get(0))
					.getX509Certificates().get(0);

			if (certificate != null) {
				String lexicalXSDBase64Binary = certificate.getValue();
				// Decoded with the Bouncy Castle base64 decoder, which skips the whitespace and
				// line breaks that certificates in XML often contain.
				byte[] decoded = org.bouncycastle.util.encoders.Base64.decode(lexicalXSDBase64Binary);

				CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
				Certificate cert = certFactory.generateCertificate(new ByteArrayInputStream(decoded));

				return cert;
			} else {
				logger.warn("Certificate is not enveloped(present) in Signature. Trying to use idp certificate from DB");
			}

		} catch (Exception e) {
			logger.warn("Failed to extract enveloped IDP certificate from SAML signature. Exception caught is " + e);
		}

		if (defaultCertificate != null) {
			logger.warn("Using certificate from metadata(from DB).");
			return defaultCertificate;
		} else {
			logger.error("IDP certificate from DB is not present or not loaded properly.");
			return null;
		}
	}

	public void setEnableSignatureVerification(String value) {
		// Any positive integer enables verification and zero or a negative value disables it, for
		// example "1" enables and "0" disables; null or empty leaves the current value.
		// Non-numeric text throws NumberFormatException to the caller.
		if (value != null && value.length() > 0) {
			this.enableSignatureVerification = (Integer.parseInt(value) - 0) > 0 ? true : false;
		}
	}

	public boolean getEnableSignatureVerification() {
		return enableSignatureVerification;
	}

	public boolean setIdPCertificate(String certificateInString) {
		// Non-empty input always replaces the certificate, leaving it null if parsing fails; the
		// result tells whether parsing succeeded. Null or empty input leaves the old certificate.
		if (certificateInString != null && certificateInString.length() > 0) {
			idpCertificate = convertStringToX509Certificate(certificateInString);
			return (idpCertificate != null);
		} else {
			logger.error("ErrorString [IdP Certificate is null or Empty]");
			return false;
		}

	}

	public boolean setSPCertificate(String certificateInString) {
		// Same rules as setIdPCertificate, applied to the SP certificate that verifies requests
		// received as identity provider.
		if (certificateInString != null && certificateInString.length() > 0) {
			spCertificate = convertStringToX509Certificate(certificateInString);
			return (spCertificate != null);

		} else {
			logger.error("ErrorString [SP Certificate is null or Empty]");
			return false;
		}
	}

	public X509Certificate getSPCertificate() {
		return spCertificate;
	}

	public X509Certificate getIdPCertificate() {
		return idpCertificate;
	}

	/**
	 * Certificate in the saml metadata are a string in base64 format. which has to be converted into X509Certificate Object
	 * @param certificateInString
	 * @return X509Certificate Object
	 */
	X509Certificate convertStringToX509Certificate(String certificateInString) {
		// Input is base64 of the DER certificate; only CertificateException is caught and turned
		// into null.
		CertificateFactory certificateFactory;
		X509Certificate certificate = null;
		try {
			certificateFactory = CertificateFactory.getInstance("X.509");
			certificate = (X509Certificate) certificateFactory.generateCertificate(new ByteArrayInputStream(
					org.bouncycastle.util.encoders.Base64.decode(certificateInString)));
			return certificate;
		} catch (CertificateException e) {
			logger.error("ErrorString [Certificate Exception] : " + e);
			return null;
		}
	}

	public boolean setSPPrivateKey(String privateKeyInString) {
		// Expects base64 of an unencrypted PKCS#8 RSA key; any failure, and null or empty input,
		// clears the key and returns false.
		if (privateKeyInString != null && privateKeyInString.length() >= 1) {
			KeyFactory keyFactory;

			try {
				keyFactory = KeyFactory.getInstance("RSA");
				byte[] privateKeyinBytes = org.bouncycastle.util.encoders.Base64.decode(privateKeyInString);
				PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(privateKeyinBytes);
				spPrivateKey = keyFactory.generatePrivate(keySpec);

				return true;
			} catch (Exception e) {
				logger.error("ErrorString [Exception in setting private Key]:" + e);
				spPrivateKey = null;
				return false;
			}

		} else {
			spPrivateKey = null;
			return false;
		}
	}

	public PrivateKey getSpPrivateKey() {
		return spPrivateKey;
	}

	public boolean decodeSamlResponse(String samlResponse) {

		// httpMethodOfReceivedResponse must be set first through setHttpMethod, because
		// isPOSTRequest selects how getXMLObjectFromSamlResponse decodes the parameter. The result
		// lands in response, logoutResponse or logoutRequest by type; any other parsed type still
		// returns true and sets none of them.
		XMLObject responseXMLObj = null;
		try {
			responseXMLObj = samlUtil.getXMLObjectFromSamlResponse(samlResponse,isPOSTRequest());
		} catch (Exception e) {
			logger.error("ErrorString [Error in decoding Saml Response]" + e);
			return false;
		}
		
		if (responseXMLObj == null)
		{
			logger.error("ErrorString [Issue in decoding the SAML response]:"+samlResponse);
			return false;
		}

		if (responseXMLObj instanceof org.opensaml.saml.saml2.core.Response)
			this.response = (org.opensaml.saml.saml2.core.Response) responseXMLObj;

		// The received message may also be a logout response or a logout request from the IDP.
		else if (responseXMLObj instanceof LogoutResponse)
			logoutResponse = (LogoutResponse) responseXMLObj;
		else if (responseXMLObj instanceof LogoutRequest)
			logoutRequest = (LogoutRequest) responseXMLObj;

		return true;
	}

	/**
	 * Verifies whether this is IDP initiated login or not.
	 * @return true for IDP initiated login, else false
	 */
	public boolean IsIdpInitiatedLoginFlow() {
		// A response with missing or empty InResponseTo counts as IdP-initiated only when the
		// request also carries a non-empty samlAppKey parameter. The result is recorded as request
		// attribute IsIdpInitiated, which validateSamlResponse reads. Requires the response to be
		// decoded first.
		if ((response.getInResponseTo() == null || response.getInResponseTo().equals(""))
				&& (RequestContext.getRequest().getParameter("samlAppKey") != null
				&& RequestContext.getRequest().getParameter("samlAppKey").length() > 0)) {
			logger.info("Proceeding with Idp Initiated flow for SAML");
			RequestContext.getRequest().setAttribute("IsIdpInitiated", true);
			return true;
		} else {
			logger.info("This is SP initiated Flow");
			return false;
		}
	}

	public void setIDPLogoutUrl(String value) {
		this.idpLogoutUrl = value;
	}

	public String getIDPLogoutUrl() {
		return idpLogoutUrl;
	}

	/*
	Validate Authentication Request from SP.(Commcell Service provider)
	*/
	ClientResp validateAuthRequestFromSP(AuthnRequestImpl authnRequest) {
		// Checks an AuthnRequest received while acting as identity provider: version 2.0, an
		// IssueInstant, and a signature from the SP certificate, as an XML signature for POST or
		// as query-string parameters otherwise. Results are isErrorResponse and errorMessage
		// entries in a ClientResp; a null request passes as valid.
		ClientResp clientResp = new ClientResp();
		String errorMessage = "";
		try {
			if (authnRequest != null) {
				SAMLVersion authRequestSAMLVersion = authnRequest.getVersion();
				// A null version makes toString throw, and the catch below reports that as an
				// invalid signature.
				if (!StringUtils.equalsIgnoreCase(SAMLVersion.VERSION_20.toString(), authRequestSAMLVersion.toString())) {
					errorMessage = "Unsupported SAML version:" + authRequestSAMLVersion;
					logger.error("ErrorString [" + errorMessage + "]");
					clientResp.addData("errorMessage", "Unsupported SAML version");
					clientResp.addData("isErrorResponse", true);
					return clientResp;
				}

				Instant issueInstant = authnRequest.getIssueInstant();
				if (issueInstant == null) {
					errorMessage = "Missing issue instant";
					logger.error("ErrorString [" + errorMessage + "]");
					clientResp.addData("errorMessage", "Missing issue instant");
					clientResp.addData("isErrorResponse", true);
					return clientResp;
				}

				if (isPOSTRequest()) {
					// For POST an unsigned request is refused outright; only a signed one reaches
					// validateSignature.
					if (!authnRequest.isSigned()) {
						errorMessage = "Authnetication request is not signed";
						logger.error(errorMessage);
						clientResp.addData("errorMessage", errorMessage);
						clientResp.addData("isErrorResponse", true);
						return clientResp;
					} else if (!validateSignature(authnRequest.getSignature(), spCertificate)) {
						errorMessage = "Invalid signature in authentication request.";
						logger.error(errorMessage);
						clientResp.addData("errorMessage", errorMessage);
						clientResp.addData("isErrorResponse", true);
						return clientResp;
					}
				} else { // if not post, then redirect binding will be there
					if (!samlUtil.validateReceivedSignature(spCertificate)) {
						errorMessage = "Invalid signature in authentication request.";
						logger.error(errorMessage);
						clientResp.addData("errorMessage", errorMessage);
						clientResp.addData("isErrorResponse", true);
						return clientResp;
					}
				}
			}
		} catch (Exception e) {
			logger.error("Failed to validate authentication request. Internal error.", e);
			errorMessage = "Invalid signature in authentication request.";
			clientResp.addData("errorMessage", errorMessage);
			clientResp.addData("isErrorResponse", true);
			return clientResp;
		}

		logger.info("Authentication request is valid.");
		clientResp.addData("isErrorResponse", false);
		return clientResp;
	}

	boolean validateLogoutRequest(LoginContext loginContext, ClientResp processingOutput) {

		try {
			// Answers a LogoutRequest sent by the IdP. Each outcome writes a SAML status under
			// StatusCode, which buildLogoutResponse copies into the reply: VersionMismatch,
			// RequestDenied for an expired NotOnOrAfter, UnknownPrincipal, Requester for a bad
			// signature, Responder when nothing was decoded or on an exception, and Success
			// otherwise.
			if (logoutRequest != null) {

				SAMLVersion logoutRequestSAMLVersion = logoutRequest.getVersion();
				if (!StringUtils.equalsIgnoreCase(SAMLVersion.VERSION_20.toString(), logoutRequestSAMLVersion.toString())) {
					processingOutput.addData("StatusCode", "urn:oasis:names:tc:SAML:2.0:status:VersionMismatch");
					processingOutput.setErrorResponse("Unsupported SAML version:" + logoutRequestSAMLVersion);
					return false;
				}

				Instant currentTime = Instant.now();
				Instant notOnOrAfter = logoutRequest.getNotOnOrAfter();

				// The same skew tolerance as for assertions applies to an expired NotOnOrAfter.
				if (notOnOrAfter != null && !checkNotOnOrAfterTimeCondition(notOnOrAfter, currentTime) ) {
					logger.error("NotOnOrAfter is expired. Received NotOnOrAfter is " + notOnOrAfter + " current Time is:"
							+ currentTime);
					processingOutput.setErrorResponse("Invalid NotOnOrAfter time received." +
							" NotOnOrAfter:" + notOnOrAfter +
							" currenTime:" + currentTime);
					processingOutput.addData("StatusCode", "urn:oasis:names:tc:SAML:2.0:status:RequestDenied");
					return false;
				}

				//Name ID validation
				NameID principalToTerminate = logoutRequest.getNameID();
				// The NameID must match the logged-in user name, SMTP address or the session
				// LOGIN_ID ignoring case; a null among those values throws, which the catch
				// reports as Responder.
				if (principalToTerminate == null || !(loginContext.getUserInfo().getUserName().equalsIgnoreCase(principalToTerminate.getValue())
						|| loginContext.getUserInfo().getSmtpAddress().equalsIgnoreCase(principalToTerminate.getValue())
						|| (RequestContext.getSession().getAttribute("LOGIN_ID").toString())
						.equalsIgnoreCase(principalToTerminate.getValue()))) {
					logger.error("Invalid/unknown Name ID received");
					processingOutput.addData("StatusCode", "urn:oasis:names:tc:SAML:2.0:status:UnknownPrincipal");
					processingOutput.setErrorResponse("requested Principal is not found or unknown");
					return false;
				}

				if (isPOSTRequest()) {
					// For POST an unsigned LogoutRequest is accepted; for redirect the
					// query-string signature must verify with the IdP certificate.
					if (logoutRequest.isSigned()) {
						if (!validateSignature(logoutRequest.getSignature())) {
							processingOutput.addData("StatusCode", "urn:oasis:names:tc:SAML:2.0:status:Requester");
							processingOutput.setErrorResponse("Invalid signature in logout request.");
							return false;
						}
					}
				} else {
					if (!samlUtil.validateReceivedSignature(idpCertificate)) {//if signature is not valid
						processingOutput.addData("StatusCode", "urn:oasis:names:tc:SAML:2.0:status:Requester");
						processingOutput.setErrorResponse("Invalid Signature in Logout Request");
						return false;
					}
				}
			} else {
				processingOutput.addData("StatusCode", "urn:oasis:names:tc:SAML:2.0:status:Responder");
				processingOutput.setErrorResponse("Failed to validate logout response. Internal error.");
				return false;
			}

		} catch (Exception e) {
			logger.error("Failed to validate logout response. Internal error.");
			logger.debug("", e);
			processingOutput.addData("StatusCode", "urn:oasis:names:tc:SAML:2.0:status:Responder");
			processingOutput.setErrorResponse("Failed to validate logout response. Internal error.");
			return false;
		}
		processingOutput.addData("StatusCode", "urn:oasis:names:tc:SAML:2.0:status:Success");
		processingOutput.setSuccessResponse();
		logger.info("Logout Request is valid. Logout response can be prepared with success status");
		return true;

	}

	boolean validateLogoutResponse() {

		try {

			// Checks the IdP's answer to a LogoutRequest sent from here: Issuer equals
			// idpIssuerId, status ends in Success, InResponseTo equals the ID of the request
			// restored from the session, and the signature as in validateLogoutRequest. Needs the
			// restore and decodeSamlResponse first; any exception gives false.
			if (logoutResponse == null || logoutResponse.getIssuer() == null
					|| !logoutResponse.getIssuer().getValue().equalsIgnoreCase(idpIssuerId)) {
				logger.error("Invalid logoutResponse or Issuer is not present");
				return false;
			}

			if (logoutResponse.getStatus() == null || logoutResponse.getStatus().getStatusCode() == null
					|| !logoutResponse.getStatus().getStatusCode().getValue().endsWith("Success")) {
				logger.error("Invalid status code in logout Response" + logoutResponse.getStatus().getStatusCode().getValue());
				return false;
			}

			//InResponse to validation
			if (logoutResponse.getInResponseTo() == null
					|| !(logoutResponse.getInResponseTo().equalsIgnoreCase(logoutRequest.getID()))) {
				logger.error("Invalid InResponse to present " + "in logout response:"
						+ logoutResponse.getInResponseTo() + ".Expected Id is:" + logoutRequest.getID());
				return false;
			}

			if(isPOSTRequest()) {
				if (logoutResponse.isSigned()) {
					if (!validateSignature(logoutResponse.getSignature())) {
						logger.error("Invalid Signature in Logout Response");
						return false;
					}
				}
			}
			else
			{
				if(!samlUtil.validateReceivedSignature(idpCertificate))
				{
					return false;
				}
			}

		} catch (Exception exception) {
			logger.error("Couldn't validate logout response. Internal error.");
			logger.debug("", exception);
			return false;
		}

		logger.info("Logout Response is valid. Hence logged out from IDP also");
		return true;
	}

	/**
	 * Restores the service provider details saved in session for the received relay state.
	 * @param receivedRelayState
	 * @return true if valid details were restored, else false
	 */
	public boolean restoreSavedItemsForLoginFromSession(String receivedRelayState) { // loading stored things.
		SAMLServiceProvider SAMLSP2;
		// Looks up the instance that saveSessionConstantsForSAMLLogin stored under the relay state
		// the IdP returned, and copies its configuration into this one; an unknown relay state
		// gives false.
		Object savedSPObject = RequestContext.getSession().getAttribute(receivedRelayState);

		if (savedSPObject != null) {
			SAMLUtil.setRequestAttributesIfAny(receivedRelayState);
			SAMLSP2 = (SAMLServiceProvider) savedSPObject;

			// The saved instance must hold an IdP issuer, an AuthnRequest and an SP private key,
			// and with verification enabled both certificates.
			if (SAMLSP2 == null || SAMLSP2.idpIssuerId == null || SAMLSP2.authnRequest == null
					|| SAMLSP2.spPrivateKey == null
					|| (SAMLSP2.enableSignatureVerification
					&& (SAMLSP2.idpCertificate == null || SAMLSP2.spCertificate == null))) {
				logger.error("Relay state doesn't match.");
				return false;
			}

			this.enableSignatureVerification = SAMLSP2.enableSignatureVerification;
			this.idpIssuerId = SAMLSP2.idpIssuerId;
			this.authnRequest = SAMLSP2.authnRequest;
			this.spPrivateKey = SAMLSP2.spPrivateKey;

			if (SAMLSP2.enableSignatureVerification) {
				this.idpLogoutUrl = SAMLSP2.idpLogoutUrl;
				this.idpCertificate = SAMLSP2.idpCertificate;
				this.spCertificate = SAMLSP2.spCertificate;
				this.spIssuerId = SAMLSP2.spIssuerId;
			} //In case of is signature verification of IDP is not enabled we don't save idp signing certificate and idp logout url.

			logger.trace("Valid relay state received.Proceeding to saml response processing");

			// Copied in every case: the app key for the login input, skew settings for time
			// checks, and the attribute and NameID mappings that processResponseMessage reads.
			this.base64EncodedSamlAppKey = SAMLSP2.base64EncodedSamlAppKey;
			this.skewTimeControl = SAMLSP2.skewTimeControl;
			this.userDefinedattributeMappings = SAMLSP2.userDefinedattributeMappings;
			this.nameIDAttribute = SAMLSP2.nameIDAttribute;

			return true;

		} else {
			logger.error("Relay state doesn't match.");
			return false;
		}
	}

	public boolean restoreLogoutRequiredVariablesFromSession(HttpSession session) {
		try {
			// Reads the attributes written by saveValuesForSAMLLogout for building a
			// LogoutRequest; true only when IdP issuer, private key and logout URL are all
			// present. The SP issuer may be null, and getEntityId then uses the browser URL.
			this.idpIssuerId = (String) session.getAttribute("saml:idpIssuerId");
			this.spPrivateKey = (PrivateKey) session.getAttribute("saml:spPrivateKey");
			this.idpLogoutUrl = (String) session.getAttribute("saml:idpSLOUrl");
			this.spIssuerId = (String) session.getAttribute("saml:spIssuerID");
			if (this.idpIssuerId != null && this.spPrivateKey != null && this.idpLogoutUrl != null) {
				logger.debug("IDP details and SP private keys are loaded. Ready to launch logout request");
				return true;
			}
			logger.error(
					"Required information for logout request- idp IssuerId or serviceprovider Privatekey or idp logout url couldn't be loaded");
		} catch (Exception exception) {
			logger.error("Error in loading idp logot url or idp IssuerId or sp private key ", exception);
		}
		return false;
	}

	/**
	 * By default Session constants will be cleared for safety
	 */
	public static void clearSavedSessionConstantsForSamlLogout() {
		// Removes every saved logout attribute, including the ones needed to verify a
		// LogoutResponse.
		clearSavedSessionConstantsForSamlLogout(true);
	}

	/**
	 * Restores session variables corresponding to received relayState
	 * @param receivedRelayState
	 * @return true if the values needed to verify the logout response were loaded, else false
	 */
	public boolean restoreSavedItemsForLogoutResponseProcessingFromSession(String receivedRelayState) { // loading stored
		// things.
		HttpSession session = RequestContext.getSession();
		try {

			// Needs the LogoutRequest stored under this relay state by buildLogoutRequestMessage
			// plus the IdP issuer and certificate, which that method leaves in the session; a
			// missing value or a failed cast gives false.
			this.logoutRequest = (LogoutRequest) session.getAttribute(receivedRelayState);
			idpIssuerId = (String) session.getAttribute("saml:idpIssuerId");
			idpCertificate = (X509Certificate) session.getAttribute("saml:idpCertificate");

			if (this.logoutRequest != null && this.idpIssuerId != null && this.idpCertificate != null) {
				logger.debug("Received expected relay state. Proceeding logout response processing");
				return true;
			}
			logger.error(
					"Required information needed to verify logout response - idp issuer id or (sent) Logout request ID or IDP certificate couldn't be loaded");
		} catch (Exception exception) {
			logger.debug("", exception);
		}
		logger.error("received relay state:" + receivedRelayState
				+ " is not a expected one or Values required to verify the logout response couldn't be loaded properly."
				+ "Stopping Logout response processing.");
		return false;

	}

	public boolean fetchSPCertificateAndSet(final ClientThirdPartyAppProp samlAppProp) {
		// Used in the identity provider role to load only the SP certificate from the app
		// properties. Returns false when there are no properties, when no SP Certificate Data
		// entry exists, or when any such entry fails to parse; with several valid entries the last
		// one wins.
		final String SAML_PARAM_SP_CERTIFICATE = "SP Certificate Data";

		boolean spCertificateSet = false;
		List<NameValueMap> nameValueMapList = null;

		if (samlAppProp != null && samlAppProp.getProps() != null && samlAppProp.getProps().getNameValues() != null
				&& !samlAppProp.getProps().getNameValues().isEmpty()) {
			if (samlAppProp.getProps() != null) {
				nameValueMapList = samlAppProp.getProps().getNameValues();
				for (NameValueMap nameValueMap : nameValueMapList) {
					if (nameValueMap.getName().equalsIgnoreCase(SAML_PARAM_SP_CERTIFICATE)) {

						if (!setSPCertificate(nameValueMap.getValue())) {
							logger.error("ErrorString [SAML: couldn't load SP certificate]");
							return false;
						}
						spCertificateSet = true;
					}
				}
			}
			return spCertificateSet;
		} else {
			logger.error("No props returned in the SP metadata");
			return false;
		}
	}

	public boolean fetchNameValuesFromSAMLAppProp(final ClientThirdPartyAppProp samlAppProp) {
		// Copies each recognized property into this instance by case-insensitive name and ignores
		// the rest. It returns false at once for an Entity Id that is null or at most one
		// character, or for a private key or certificate that will not load. After the loop it
		// needs the HTTP-Redirect URL and, with verification enabled, a count of exactly two
		// certificate loads, before installing the attribute and NameID mappings.
		HttpServletRequest request = RequestContext.getRequest();
		final String SAML_PARAM_REDIRECT_URL = "urn:oasis:names:tc:SAML:2.0:bindings:HTTP-Redirect";
		final String SAML_PARAM_ENABLE_SIGNATURE_VERIFICATION = "Enable Signature verification";
		final String SAML_PARAM_IDP_CERTIFICATE = "IDP Certificate Data";
		final String SAML_PARAM_SP_CERTIFICATE = "SP Certificate Data";
		final String SAML_PARAM_SP_PRIVATE_KEY = "JKS Private Key";
		final String SAML_PARAM_ENTITY_ID = "Entity Id";
		final String WEBCONSOLE_ENTITY_ID = "webAppTypeVal";
		final String LOGOUT_URL = "LogoutUrl";

		boolean isIdpInitiatedFlow = false;
		if (request.getAttribute("IsIdpInitiated") != null)
			isIdpInitiatedFlow = (Boolean) request.getAttribute("IsIdpInitiated");

		List<NameValueMap> nameValueMapList = null;

		if (samlAppProp.getProps() != null) {
			boolean isHttpRedirectUrlSet = false;
			nameValueMapList = samlAppProp.getProps().getNameValues();
			short flagForCertificate = 0; // 2 means both certificates are loaded.
			for (NameValueMap nameValueMap : nameValueMapList) {
				if (nameValueMap.getName().equalsIgnoreCase(SAML_PARAM_ENABLE_SIGNATURE_VERIFICATION)) { // it is used
					// in login
					// request.
					// enabled if the
					// value is greater
					// than 0
					setEnableSignatureVerification(nameValueMap.getValue());
				} else if (nameValueMap.getName().equalsIgnoreCase(SAML_PARAM_REDIRECT_URL)) { // used in URL generation
					setBaseURLHTTPRedirect(nameValueMap.getValue());
					isHttpRedirectUrlSet = true;
				} else if (nameValueMap.getName().equalsIgnoreCase(SAML_PARAM_ENTITY_ID)) { // used in login request
					// This Entity Id is the IdP's; the SP's own entity ID comes from webAppTypeVal
					// below.
					if (nameValueMap.getValue() == null || nameValueMap.getValue().length() <= 1) {
						logger.error("ErrorString [SAML:Invalid Entity Id,redirecting to login page]");
						return false;
					} else {
						setIdpIssuerId(nameValueMap.getValue());
					}
				} else if (nameValueMap.getName().equalsIgnoreCase(SAML_PARAM_SP_PRIVATE_KEY)) { // used in login request
					// input
					if (!setSPPrivateKey(nameValueMap.getValue())) {
						logger.error("ErrorString [SAML: couldn't load SP private key]");
						return false;
					}
				} else if (nameValueMap.getName().equalsIgnoreCase(SAML_PARAM_IDP_CERTIFICATE)) {
					if (setIdPCertificate(nameValueMap.getValue())) {
						flagForCertificate++;
					} else {
						logger.error("ErrorString [SAML: couldn't load IDP Certificate]");
						return false;
					}
				} else if (nameValueMap.getName().equalsIgnoreCase(SAML_PARAM_SP_CERTIFICATE)) {
					if (setSPCertificate(nameValueMap.getValue())) {
						flagForCertificate++;
					} else {
						logger.error("ErrorString [SAML: couldn't load SP certificate]");
						return false;
					}
				} else if (nameValueMap.getName().equalsIgnoreCase(LOGOUT_URL)) {
					setIDPLogoutUrl(nameValueMap.getValue());
				} else if (nameValueMap.getName().equalsIgnoreCase("SAMLResponseSkewTimeInSecs")) {
					setSAMLResponseSkewTime(nameValueMap.getValue());
				} else if (nameValueMap.getName().equalsIgnoreCase(WEBCONSOLE_ENTITY_ID)) {
					// An invalid SP entity ID is only logged; getEntityId then derives the ID from
					// the browser URL.
					if (nameValueMap.getValue() == null || nameValueMap.getValue().length() <= 1) {
						logger.error(
								"Important! - " + "SAML:Invalid webconsole Entity Id, Entity ID for AuthnRequest and LogoutRequest and LogoutResponse will be picked from browser URL");
					} else {
						spIssuerId = nameValueMap.getValue();
					}
				}
			}
			// flagForCertificate ^ 0x2 is non-zero exactly when the count is not 2, so 1 ^ 2 = 3
			// fails and 2 ^ 2 = 0 passes; the enable flag read here is the value left after the
			// whole loop.
			if ((getEnableSignatureVerification() && ((flagForCertificate ^ (0x2)) != 0))
					|| ((isHttpRedirectUrlSet == false))) {
				logger.error("ErrorString [Failed to retrieve attributes required for SAML application]");
				return false;
			} else {
				setAttributeMapping(samlAppProp.getAttributeMappings());
				setNameIDAttribute(samlAppProp.getNameIDAttribute());
				return true;
			}

		} else {
			logger.error("ErrorString [Insufficient Details in SamlAppProp-props]");
			return false;
		}
	}

	private void setSAMLResponseSkewTime(String value) {
		// Non-numeric text is only logged and keeps the previous override; zero or negative values
		// are stored but ignored by getSAMLResponseSkewTime.
		if (StringUtils.isNotBlank(value)) {
			try {
				skewTimeControl.overridenSkewTimeInSecs = Integer.parseInt(value);
				logger.debug("SAML Assertion Skew Time is valid and it is set to: " + value + " seconds");
			} catch (NumberFormatException exception) {
				logger.error(
						"Invalid skew time set. Set value is " + value + ". Please check with administrator.");
			}
		} else
			logger.warn("Invalid skew time set. Set value is " + value);
	}

	/**
	 * Retrieves SAML ASSERTION And/OR RESPONSE Skew time in seconds
	 * @return Skew time in seconds
	 */
	private int getSAMLResponseSkewTime() {
		// The override wins only when positive: 300 gives 300 seconds, while 0 or -5 gives the
		// default 60.
		int skewTime = skewTimeControl.defaultSkewTimeInSecs;
		if(skewTimeControl.overridenSkewTimeInSecs > 0) {
			skewTime = skewTimeControl.overridenSkewTimeInSecs;
		}
		logger.trace(String.format("Assertion skew time is set to :%s seconds", skewTime));
		return skewTime;
	}

	public void sendSamlRequest() throws IOException {
		sendSamlRequest("");
	}

	public void sendSamlRequest(String userName) throws IOException {
		// On failure the status is reported through loginUtils.showFailureStatus and no redirect
		// is sent; on success the browser is redirected to the IdP.
		String completeUrlToSubmit = buildLoginRequestMessage(userName);

		if (completeUrlToSubmit == null) // if failed to generate request
		{
			logger.debug("ErrorString [Failed to generate SAML Login Request]");
			loginUtils.showFailureStatus("Failed to generate SAML Login Request");
			return;
		}

		RequestContext.getResponse().sendRedirect(completeUrlToSubmit);
	}

	public String prepareLogoutResponse(ClientResp processingOutput) {

		// Builds the signed HTTP-Redirect URL answering an IdP LogoutRequest, with the status
		// chosen by validateLogoutRequest; the incoming RelayState is echoed only when non-blank.
		// Every saved logout attribute is cleared afterwards whatever the outcome, and null is
		// returned on error or empty encoding.
		try {
			LogoutResponse logoutResponse = buildLogoutResponse(processingOutput);
			String base64EncodedLogoutResponse = samlUtil.encodeRequestMessage(logoutResponse);

			if (StringUtils.isNotBlank(base64EncodedLogoutResponse)) {
				String samlResponse = URLEncoder.encode(base64EncodedLogoutResponse, "UTF-8");
				String relayState = RequestContext.getRequest().getParameter("RelayState");
				String unsignedSAMLResponseAndRelayStateCombo = "SAMLResponse=" + samlResponse
						+ (StringUtils.isNotBlank(relayState) ? "&RelayState=" + URLEncoder.encode(relayState, "UTF-8") : "");
				String packedSAMLMessages = signSamlMessage(unsignedSAMLResponseAndRelayStateCombo);
				logger.debug("Signing SAML Logout message with HTTP-Redirect binding");
				logger.trace("packed saml message" + packedSAMLMessages);

				// idpLogoutUrl must already be set, by fetchNameValuesFromSAMLAppProp or
				// restoreLogoutRequiredVariablesFromSession.
				StringBuilder baseUrlPreparedForQueryParamAddition = new StringBuilder(idpLogoutUrl);

				baseUrlPreparedForQueryParamAddition.append(
						StringUtils.contains(idpLogoutUrl,"?") ? "&":"?"
				);

				baseUrlPreparedForQueryParamAddition.append(packedSAMLMessages);
				return baseUrlPreparedForQueryParamAddition.toString();
			}

			return null;

		} catch (Exception exception) {
			logger.error("Error while building SAML response", exception);
			return null;
		} finally {
			clearSavedSessionConstantsForSamlLogout(true);
		}
	}

	/*
	Builds Logout response & returns value
	 */
	private LogoutResponse buildLogoutResponse(ClientResp processingOutput) {
		// InResponseTo is taken from the LogoutRequest decoded from the IdP, and the status from
		// the StatusCode entry that validateLogoutRequest writes on every path.
		logger.debug("Preparing Logout Response with Status" + processingOutput);
		samlUtil.doBootStrap();
		LogoutResponse logoutResponse = (LogoutResponse) new LogoutResponseBuilder()
				.buildObject(LogoutResponse.DEFAULT_ELEMENT_NAME);
		logoutResponse.setIssueInstant(Instant.now());

		Issuer issuer = (Issuer) new IssuerBuilder().buildObject(Issuer.DEFAULT_ELEMENT_NAME);
		issuer.setValue(getEntityId());

		logoutResponse.setIssuer(issuer);
		logoutResponse.setID(samlUtil.getRandomID());
		logoutResponse.setVersion(SAMLVersion.VERSION_20);
		logoutResponse.setDestination(idpLogoutUrl);
		logoutResponse.setInResponseTo(logoutRequest.getID());

		//Set Logout Response Status
		Status status = (Status) new StatusBuilder().buildObject(Status.DEFAULT_ELEMENT_NAME);
		StatusCode statusCode = (StatusCode) new StatusCodeBuilder().buildObject(StatusCode.DEFAULT_ELEMENT_NAME);
		statusCode.setValue(processingOutput.getData("StatusCode").toString());
		status.setStatusCode(statusCode);
		logoutResponse.setStatus(status);
		return logoutResponse;
	}

	public ClientThirdPartyAppProp getSamlAppDetails(String base64EncodedSamlAppKey, ServerBroker serverBroker, String decryptionKey) throws Exception {
		// Fetching and decrypting the app record is done entirely by SAMLUtil.
		ClientThirdPartyAppProp samlAppProp = samlUtil.fetchSAMLThirdPartyAppDetailsFromDB(base64EncodedSamlAppKey, serverBroker, decryptionKey);
		return samlAppProp;
	}

	public ClientThirdPartyAppProp getSamlAppDetailsByUniqueApp(String uniqueAppName, ServerBroker serverBroker, String decryptionKey) throws Exception {
		ClientThirdPartyAppProp samlAppProp = samlUtil.fetchSAMLThirdPartyAppDetailsFromDBByUniqueAppName(uniqueAppName, serverBroker, decryptionKey, true);
		return samlAppProp;
	}

	public ClientResp validateSAMLAppDetails(ClientThirdPartyAppProp samlAppProp, String base64EncodedSamlAppKey) throws Exception {
		return validateSAMLAppDetails(samlAppProp, base64EncodedSamlAppKey, false);
	}

	public ClientResp validateSAMLAppDetails(ClientThirdPartyAppProp samlAppProp, String base64EncodedSamlAppKey, boolean isCSAsSAMLIdp) throws Exception {
		// In the normal service provider role the full property set is loaded; with isCSAsSAMLIdp
		// only the SP certificate. The key is stored only on success and is used later in the ACS
		// URL and, decoded, as login input.
		ClientResp clientResponse = new ClientResp();
		if (samlAppProp == null) {
			logger.error("ErrorString Failed to verify Issuer Identity");
			clientResponse.setErrorResponse("Failed to verify Issuer Identity");

		} else if (!isCSAsSAMLIdp && !fetchNameValuesFromSAMLAppProp(samlAppProp)) {
			logger.debug("ErrorString : Failed to parse Issuer details");
			clientResponse.setErrorResponse("Failed to parse Issuer details");

		} else if (isCSAsSAMLIdp && !fetchSPCertificateAndSet(samlAppProp)) {
			logger.debug("ErrorString : Failed to parse Issuer details");
			clientResponse.setErrorResponse("Failed to parse Issuer details");

		} else {
			logger.debug("successfully loaded APP details:Encoded Key:" + base64EncodedSamlAppKey);
			this.base64EncodedSamlAppKey = base64EncodedSamlAppKey;
			clientResponse.setSuccessResponse();
		}
		return clientResponse;
	}

	public ClientResp loadSAMLAppDetailsByUniqueAppName(String uniqueAppName, ServerBroker serverBroker, String decryptionKey, boolean isCSAsSAMLIdp) throws Exception {
		ClientThirdPartyAppProp samlAppProp = getSamlAppDetailsByUniqueApp(uniqueAppName, serverBroker, decryptionKey);
		return validateSAMLAppDetails(samlAppProp, uniqueAppName, isCSAsSAMLIdp);
	}

	public ClientResp loadSAMLAppDetails(String base64EncodedSamlAppKey, ServerBroker serverBroker, String decryptionKey) throws Exception {

		ClientThirdPartyAppProp samlAppProp = getSamlAppDetails(base64EncodedSamlAppKey, serverBroker, decryptionKey);
		return validateSAMLAppDetails(samlAppProp, base64EncodedSamlAppKey);
	}

	public String getSamlAppKey()
	{
		// Decodes the base64 key and builds the String with the platform default charset.
		return new String(org.bouncycastle.util.encoders.Base64.decode(base64EncodedSamlAppKey));
	}

	public void setAttributeMapping(List<NameValueMap> attributeMappings)
	{
		// The list is kept by reference, so mappings removed during processResponseMessage
		// disappear from the caller's list too.
		userDefinedattributeMappings = attributeMappings;
	}

	public void setNameIDAttribute(String nameIDAttribute)
	{
		this.nameIDAttribute = nameIDAttribute;
	}

	public boolean isPOSTRequest()
	{
		// False when no method has been set, so decoding and validation then follow the redirect
		// path.
		return StringUtils.equalsIgnoreCase(httpMethodOfReceivedResponse,"POST");
	}

	public void setHttpMethod(String method)
	{
		httpMethodOfReceivedResponse = method;
	}
	
	/*
		Constructs Saml authentication request from the id sent by SP. Provides a generic implementation
		in case other format of saml authentication request is received and should ideally be performed
		before running xml marshalling.
	 */
	public AuthnRequest constructAndGetAuthnRequest(String authenticationId) {
		// Builds a bare AuthnRequest carrying only the given ID and ForceAuthn false; issuer,
		// destination and timestamps stay unset.
		AuthnRequestBuilder builderForAuthnRequest = new AuthnRequestBuilder();
		AuthnRequest authnRequest = builderForAuthnRequest.buildObject("urn:oasis:names:tc:SAML:2.0:protocol",
				"AuthnRequest", // AuthnRequest Object tag(without namespace)
				"samlp"); // prefix of namespace

		authnRequest.setForceAuthn(false);

		authnRequest.setID(authenticationId);

		return authnRequest;
	}

	public ClientResp isValidSamlAuthenticationRequest(String samlReq, String decryptionKey, ServerBroker serverBroker) {
		// Entry point in the identity provider role: decodes the SAMLRequest, loads the app
		// registered under the request's Issuer with its SP certificate, then checks the request
		// with validateAuthRequestFromSP. Invalid base64 throws IllegalArgumentException out of
		// this method before any ClientResp is built. Results are flags in a ClientResp, and
		// appDoesNotExist marks a failed app lookup.
		byte[] decodedSamlReq = java.util.Base64.getDecoder().decode(samlReq);
		ClientResp response = new ClientResp();
		SAMLUtil samlUtil = new SAMLUtil();
		XMLObject samlRequest = null;
		if (!isPOSTRequest()) {
			ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
			// nowrap true selects raw DEFLATE with no zlib header, the form the HTTP-Redirect
			// binding uses; POST requests are base64 only and skip this step.
			Inflater inflater = new Inflater(true);
			InflaterOutputStream inflaterOutputStream = new InflaterOutputStream(byteArrayOutputStream, inflater);
			try {
				inflaterOutputStream.write(decodedSamlReq);
				inflaterOutputStream.close();
				samlRequest = samlUtil.unmarshall(byteArrayOutputStream.toByteArray());
			} catch (IOException e) {
				logger.error("ErrorString [Issue in decoding the SAML request]", e);
				response.addData("errorMessage", "Issue in decoding the SAML request");
				response.addData("isErrorResponse", true);
				return response;
			}
		} else {
			samlRequest = samlUtil.unmarshall(decodedSamlReq);
		}

		if (samlRequest == null) {
			logger.error("ErrorString [Issue in decoding the SAML request]");
			response.addData("errorMessage", "Issue in decoding the SAML request");
			response.addData("isErrorResponse", true);
			return response;
		}

		logger.info("Authentication Request : " + samlReq);
		ClientResp processingStatus = null;
		AuthnRequestImpl authRequest = null;
		try {
			//Validating Issuer
			authRequest = (AuthnRequestImpl) samlRequest;
			setAuthnRequest(authRequest);
			// The Issuer value is used as the unique app name in the database lookup.
			String issuerID = getIssuerIdFromAuthnRequest();
			String protocolBinding = authRequest.getProtocolBinding();
			if (issuerID == null)
			{
				response.addData("errorMessage", "Issuer is missing!");
				response.addData("isErrorResponse", true);
				return response;
			}

			/**Only HTTP-POST protocol binding is supported in authn request**/
			if( StringUtils.isNotBlank(protocolBinding) && !protocolBinding.equals("urn:oasis:names:tc:SAML:2.0:bindings:HTTP-POST")) {
				logger.debug("Protocol binding [ " + protocolBinding + " ] not supported ");
				response.addData("errorMessage", "Protocol Binding HTTP-POST is only supported!");
				response.addData("isErrorResponse", true);
				return response;
			}

			processingStatus = loadSAMLAppDetailsByUniqueAppName(issuerID, serverBroker, decryptionKey, true);
			if (Util.isTrue(processingStatus.getData("isErrorResponse"))) {
				logger.error("unable to get SAML app [ " + processingStatus.getData("errorMessage").toString() + " ]");
				response.addData("appDoesNotExist", true);
				response.addData("errorMessage", "Unable to get SAML app");
				response.addData("isErrorResponse", true);
				return response;
			}
		}
		catch (Exception e)
		{
			logger.error("Unable to get SAML app", e);
			response.addData("appDoesNotExist", true);
			response.addData("errorMessage", "Unable to get SAML app");
			response.addData("isErrorResponse", true);
			return response;
		}
		
		// Validate Signature
		try {
			processingStatus = validateAuthRequestFromSP(authRequest); 
			if (Util.isTrue(processingStatus.getData("isErrorResponse"))) {
				return processingStatus;
			}
		}
		catch (Exception e)
		{
			logger.error("Failed to validate SAML request", e);
			response.addData("errorMessage", "Failed to validate SAML request");
			response.addData("isErrorResponse", true);
			return response;
		}
		
		response.addData("isErrorResponse", false);
		return response;
	}

	public String getIssuerIdFromAuthnRequest()
	{
		// Null when there is no request, no Issuer, or a blank Issuer value.
		return (authnRequest != null &&
				authnRequest.getIssuer() != null &&
				StringUtils.isNotBlank(authnRequest.getIssuer().getValue()))?
				authnRequest.getIssuer().getValue() : null;
	}

	public String getIdFromAuthnRequest()
	{
		// Null when there is no request or its ID is missing or blank.
		return (authnRequest != null &&
				authnRequest.getID() != null &&
				StringUtils.isNotBlank(authnRequest.getID()))?
				authnRequest.getID() : null;
	}
}
