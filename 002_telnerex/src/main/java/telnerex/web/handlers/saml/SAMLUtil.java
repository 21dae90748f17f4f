/*
 * Helpers of the SAML login and logout: encoding and reading SAML messages for the HTTP-Redirect
 * and POST bindings and checking redirect signatures (OpenSAML), the session's SAML token and
 * the identity provider's details kept at login for single logout, recognizing single logout
 * requests, the master (global identity provider) CommCell, and reading values out of relay state.
 */
package telnerex.web.handlers.saml;

import telnerex.msgs.web.App.GetCommcellTypeInMultiCommcellResp;
import telnerex.web.config.CVAppContext;
import telnerex.web.constants.CommcellRoleEnum;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestContext;

import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.security.Signature;
import java.security.cert.X509Certificate;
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

	/** Whether another CommCell (with a web console of its own) is the identity provider master. */
	public static boolean isMasterExists(GetCommcellTypeInMultiCommcellResp resp) {
		return resp != null && StringUtils.isNotBlank(resp.getGlobalIdpCommcellWebconsoleUrl(false));
	}
}
