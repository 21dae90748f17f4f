/*
 * Prepares TLS setup for a Tomcat-style server.xml. It creates a self-signed certificate with
 * Bouncy Castle, writing a JKS keystore and a PEM certificate, and it edits dom4j Connector,
 * SSLHostConfig and Host elements. The XML editors set truststore attributes, the HTTP/2
 * UpgradeProtocol and Rewrite, AccessLog and ErrorReport valves. They build on
 * checkAndAddAttribute and checkAndModifyAttribute and return true only when they added, updated
 * or removed something.
 */
package telnerex.web.setup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.math.BigInteger;
import java.nio.file.FileAlreadyExistsException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.time.Duration;
import java.time.Instant;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.ExtendedKeyUsage;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.KeyPurposeId;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.crypto.util.PrivateKeyFactory;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.openssl.jcajce.JcaPEMWriter;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.DefaultDigestAlgorithmIdentifierFinder;
import org.bouncycastle.operator.DefaultSignatureAlgorithmIdentifierFinder;
import org.bouncycastle.operator.bc.BcRSAContentSignerBuilder;
import org.dom4j.Element;
import org.dom4j.Node;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SSLConnectorUtil {
	
	private static Logger logger = LoggerFactory.getLogger(SSLConnectorUtil.class);

	// RSA key, SHA256 signature
	public static boolean createSelfSignedCertificateWithBouncyCastle(
			String password, String location, String keyStoreFilename,
			String certificateFilename, String certDomainName) {
		// With renameOldFiles false, an existing keystore or certificate file makes this call fail
		// and return false.
		return createSelfSignedCertificateWithBouncyCastle(password, location,
				keyStoreFilename, certificateFilename, certDomainName, false);
	}

	// RSA key, SHA256 signature
	public static boolean createSelfSignedCertificateWithBouncyCastle(
			String password, String location, String keyStoreFilename,
			String certificateFilename, String certDomainName,
			boolean renameOldFiles) {
		// Returns true only after both files are written. Any exception, including
		// FileAlreadyExistsException, is logged and turned into false.
		try {
			logger.info("Start generating self signed certificate");

			// Install the BouncyCastle Security Provider
			Security.addProvider(new BouncyCastleProvider());

			// Generate an RSA key pair.
			KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA", "BC");
			// The "BC" provider named in getInstance must be registered before this point, or
			// getInstance throws NoSuchProviderException.
			kpg.initialize(2048);
			KeyPair kp = kpg.generateKeyPair();

			// Certificate valid time.
			Instant now = Instant.now();
			Date startDate = Date.from(now);
			// The certificate is valid for 824 days from now, and its serial is the current time
			// in epoch milliseconds.
			Date endDate = Date.from(now.plus(Duration.ofDays(824)));
			BigInteger serialNum = BigInteger.valueOf(System.currentTimeMillis());

			AlgorithmIdentifier sigAlgId = new DefaultSignatureAlgorithmIdentifierFinder()
					.find("SHA256withRSA");
			AlgorithmIdentifier digAlgId = new DefaultDigestAlgorithmIdentifierFinder()
					.find(sigAlgId);
			// The JCA private key is re-parsed from its encoding into a Bouncy Castle key
			// parameter, the key form that BcRSAContentSignerBuilder takes.
			AsymmetricKeyParameter privateKeyAsymKeyParam = PrivateKeyFactory
					.createKey(kp.getPrivate().getEncoded());
			ContentSigner sigGen = new BcRSAContentSignerBuilder(sigAlgId,
					digAlgId).build(privateKeyAsymKeyParam);

			// A null or blank domain falls back to TELNEREX; the same value becomes both the CN
			// and the only DNS subject alternative name.
			if (certDomainName == null || certDomainName.trim().isEmpty()) {
				certDomainName = "TELNEREX";
			}
			X500Name name = new X500Name("CN=" + certDomainName);

			// Issuer and subject are the same name, and the certificate is signed with its own
			// key, which makes it self-signed; both extensions are non-critical.
			JcaX509v3CertificateBuilder certBuilder = new JcaX509v3CertificateBuilder(
					name, serialNum, startDate, endDate, name, kp.getPublic());

			GeneralNames subjectAltName = new GeneralNames(new GeneralName(
					GeneralName.dNSName, certDomainName));
			certBuilder.addExtension(Extension.subjectAlternativeName, false,
					subjectAltName);

			// add extensions for both server and client use
			ExtendedKeyUsage usageEx = new ExtendedKeyUsage(
					new KeyPurposeId[] { KeyPurposeId.id_kp_serverAuth,
							KeyPurposeId.id_kp_clientAuth });
			certBuilder.addExtension(Extension.extendedKeyUsage, false,
					usageEx.getEncoded());

			X509CertificateHolder certificateHolder = certBuilder.build(sigGen);

			// Cert chain
			X509Certificate certificate = new JcaX509CertificateConverter()
					.setProvider("BC").getCertificate(certificateHolder);
			// A one-element chain is enough because the certificate is its own issuer.
			X509Certificate[] chain = new X509Certificate[1];
			chain[0] = certificate;

			KeyStore ks = KeyStore.getInstance("jks");
			// load(null, null) initialises an empty in-memory store, which setKeyEntry needs. The
			// key is stored under the alias selfSigned, using the store password.
			ks.load(null, null);
			ks.setKeyEntry("selfSigned", kp.getPrivate(),
					password.toCharArray(), chain);

			logger.info("Done generating self signed certificate");

			// Both targets are checked before either is written, so when renameOldFiles is false a
			// clash on either file leaves both unchanged. When it is true,
			// SetupWebConsole.backupFile handles each existing file first.
			File file = new File(location, keyStoreFilename);
			if (file.exists()) {
				if (!renameOldFiles) {
					throw new FileAlreadyExistsException(
							file.getCanonicalPath());
				} else {
					logger.info("Renaming existing keystore file: " + file);
					SetupWebConsole.backupFile(file);
				}
			}

			File certFile = new File(location, certificateFilename);
			if (certFile.exists()) {
				if (!renameOldFiles) {
					throw new FileAlreadyExistsException(certFile
							.getCanonicalPath());
				} else {
					logger.info("Renaming existing certificate file: "
							+ certFile);
					SetupWebConsole.backupFile(certFile);
				}
			}

			ks.store(new FileOutputStream(file), password.toCharArray());
			FileWriter fileWriter = new FileWriter(certFile);
			JcaPEMWriter jw = new JcaPEMWriter(fileWriter);
			jw.writeObject(certificate);
			jw.flush();
			jw.close();

			logger.info("Saved self signed certificate to file: "
					+ location + keyStoreFilename);

			return true;
		} catch (Exception e) {
			logger.error("Error while generating and saving self signed certificate.",
					e);
		}

		return false;
	}
	
	/**
	 * Copies the truststore settings onto the connector's direct SSLHostConfig child as
	 * attributes, reading every string field of truststoreOptions. Throws if the connector or that
	 * child is missing; otherwise always returns true.
	 */
	static boolean configureClientCertificateVerification(Element connector, TruststoreOptions truststoreOptions ) throws Exception {
		logger.info("Configuring connector to use keystore: " + truststoreOptions.getImportTruststorePath());
		
		if(connector == null) {
			throw new Exception("SSL Connector does not exist - unable to import certificate");
		}
		
		Element sslHostConfig = (Element) connector.selectSingleNode("./SSLHostConfig");
		if(sslHostConfig == null) {
			throw new Exception("SSL Connector contains no sslHostConfig element - unable to import ClientCertificateVerification");
		}
		
		sslHostConfig.addAttribute("certificateVerification", truststoreOptions.getClientCertificateVerification());
		sslHostConfig.addAttribute("truststoreFile", truststoreOptions.getImportTruststorePath());
		sslHostConfig.addAttribute("truststorePassword", truststoreOptions.getImportTruststorePass());
		sslHostConfig.addAttribute("truststoreType", truststoreOptions.getImportTruststoreType());
		sslHostConfig.addAttribute("certificateRevocationListFile", truststoreOptions.getCertificateRevocationListFile());
		
		return true;
	}

	/**
	 * With addUpgradeProtocol true and no UpgradeProtocol child, creates one with fixed HTTP/2
	 * settings. If the child exists, only overheadDataThreshold is forced to -1 and its other
	 * attributes are left as found. With false, an existing child is detached. Returns whether
	 * anything changed.
	 */
	static boolean checkAndModifyUpgradeProtocol(Element connector, boolean addUpgradeProtocol) {
		logger.info("Checking and " + (addUpgradeProtocol ? "adding" : "removing") + " UpgradeProtocol");
		boolean changed = false;

		Element upElement = (Element) connector.selectSingleNode("UpgradeProtocol");
		if (addUpgradeProtocol) {
			if (upElement == null) {
				logger.info("UpgradeProtocol was not present, adding it");
				// On a new, empty element every checkAndAddAttribute call adds, so changed ends up
				// true.
				upElement = connector.addElement("UpgradeProtocol");
				
				changed |= checkAndAddAttribute(upElement, "className", "org.apache.coyote.http2.Http2Protocol");
				changed |= checkAndAddAttribute(upElement, "compression", "on");
				changed |= checkAndAddAttribute(upElement, "compressionMinSize", "1024");
				changed |= checkAndAddAttribute(upElement, "keepAliveTimeout", "60000");
				changed |= checkAndAddAttribute(upElement, "maxConcurrentStreamExecution", "200");
				changed |= checkAndAddAttribute(upElement, "maxConcurrentStreams", "200");
				changed |= checkAndAddAttribute(upElement, "maxHeaderSize", "1024000");
				changed |= checkAndAddAttribute(upElement, "noCompressionUserAgents", "gozilla,traviata");
			}
			else {
				logger.info("UpgradeProtocol is present, checking and updating required values");
				changed |= checkAndModifyAttribute(upElement, "overheadDataThreshold", "-1");
			}
		}
		else if(upElement != null) {
			logger.info("UpgradeProtocol is present, removing it");
			upElement.detach();
			changed = true;
		}

		return changed;
	}
	
	/**
	 * Uses the first Valve whose className matches RewriteValve ignoring case, or appends an empty
	 * Valve. A valve found that way already has a className, so the result is true only when a new
	 * valve was added.
	 */
	static boolean checkAndCreateRewriteValve(Element host) {
		logger.info("Checking and adding RewriteValve");
		boolean changed = false;

		@SuppressWarnings("unchecked")
		List<Node> vElements = host.selectNodes("Valve");
		Element valveElement = null;
		Iterator<Node> i = vElements.iterator();
		Element v;
		while (i.hasNext()) {
			v = (Element) i.next();
			if (v.attribute("className") != null
					&& v.attributeValue("className")
							.equalsIgnoreCase("org.apache.catalina.valves.rewrite.RewriteValve")) {
				valveElement = v;
				break;
			}
		}
		if (valveElement == null) {
			logger.info("RewriteValve was not present, adding it");
			valveElement = host.addElement("Valve");
		}
		else {
			logger.info("RewriteValve is already present. Skipping creation.");
		}
		changed |= checkAndAddAttribute(valveElement, "className", "org.apache.catalina.valves.rewrite.RewriteValve");

		return changed;
	}
	
	/**
	 * The log folder is logFilesFolder plus "/Web", or "../Log Files/Web" when logFilesFolder is
	 * null or empty; for example, "/opt/logs" gives "/opt/logs/Web". Attributes are only added
	 * when absent, so an existing valve keeps its own directory even if logFilesFolder differs.
	 */
	static boolean checkAndCreateAccessLogValve(Element host, String logFilesFolder) {
		logger.info("Checking and adding AccessLogValve");
		
		String webLogFilesFolder = null;
		if(logFilesFolder == null || logFilesFolder.isEmpty()) {
			webLogFilesFolder = "../Log Files/Web";
			logger.info("Log Files folder not specified; defaulting to: " + webLogFilesFolder);
		 }
		else {
			webLogFilesFolder = logFilesFolder + "/" + "Web";
		}
		
		logger.info("Web log folder: " + webLogFilesFolder);
		
		boolean changed = false;

		@SuppressWarnings("unchecked")
		List<Node> vElements = host.selectNodes("Valve");
		Element valveElement = null;
		Iterator<Node> i = vElements.iterator();
		Element v;
		while (i.hasNext()) {
			v = (Element) i.next();
			if (v.attribute("className") != null
					&& v.attributeValue("className").equalsIgnoreCase("org.apache.catalina.valves.AccessLogValve")) {
				valveElement = v;
				break;
			}
		}
		if (valveElement == null) {
			logger.info("AccessLogValve was not present, adding it");
			valveElement = host.addElement("Valve");
		}
		changed |= checkAndAddAttribute(valveElement, "className", "org.apache.catalina.valves.AccessLogValve");
		changed |= checkAndAddAttribute(valveElement, "conditionUnless", "AccessLoggingOff");
		changed |= checkAndAddAttribute(valveElement, "directory", webLogFilesFolder);
		changed |= checkAndAddAttribute(valveElement, "maxDays", "7");
		changed |= checkAndAddAttribute(valveElement, "pattern", "%h %l %u %t \"%r\" %s %b %D");
		changed |= checkAndAddAttribute(valveElement, "suffix", ".log");
		
		return changed;
	}
	
	/**
	 * Finds or adds the ErrorReportValve and fills in any missing attributes: errorCode.0 points
	 * at webapps/ROOT/error.jsp, and showReport and showServerInfo are false. Values already
	 * present are kept.
	 */
	static boolean checkAndCreateErrorReportValve(Element host) {
		logger.info("Checking and adding ErrorReportValve");
		boolean changed = false;

		@SuppressWarnings("unchecked")
		List<Node> vElements = host.selectNodes("Valve");
		Element valveElement = null;
		Iterator<Node> i = vElements.iterator();
		Element v;
		while (i.hasNext()) {
			v = (Element) i.next();
			if (v.attribute("className") != null
					&& v.attributeValue("className")
							.equalsIgnoreCase("org.apache.catalina.valves.ErrorReportValve")) {
				valveElement = v;
				break;
			}
		}
		if (valveElement == null) {
			logger.info("ErrorReportValve was not present, adding it");
			valveElement = host.addElement("Valve");
		}
		changed |= checkAndAddAttribute(valveElement, "className", "org.apache.catalina.valves.ErrorReportValve");
		changed |= checkAndAddAttribute(valveElement, "errorCode.0", "webapps/ROOT/error.jsp");
		changed |= checkAndAddAttribute(valveElement, "showReport", "false");
		changed |= checkAndAddAttribute(valveElement, "showServerInfo", "false");

		return changed;
	}
	
	/**
	 * Adds the attribute only when it is absent. An existing value, even a different or empty one,
	 * is left alone and the method returns false.
	 */
	static boolean checkAndAddAttribute(Element el, String name, String value) {
		boolean changed = false;
		if (el.attributeValue(name) == null) {
			el.addAttribute(name, value);
			logger.info("Adding attribute: " + name + " - " + value);
			changed = true;
		}
		return changed;
	}

	/**
	 * Makes the attribute equal value: adds it when absent, overwrites it when it differs
	 * case-sensitively, and returns false when it already matches. Example:
	 * overheadDataThreshold="0" becomes "-1" and returns true.
	 */
	static boolean checkAndModifyAttribute(Element el, String name, String value) {
		boolean changed = false;
		
		if(checkAndAddAttribute(el, name, value)) {
			changed = true;
		}
		else if (!el.attributeValue(name).equals(value)) {
			el.addAttribute(name, value);
			logger.info("Updating attribute: " + name + " - " + value);
			changed = true;
		}
		
		return changed;
	}
}
