/*
 * Generates a 2048-bit RSA key pair and a self-signed X.509 v1 certificate signed with
 * SHA256withRSA through Bouncy Castle. Both are returned Base64-encoded in a map under "key" and
 * "cert". The one-argument overload passes a null subject so a default distinguished name is used.
 * Any failure is logged and yields null, so callers must check the result.
 */
package telnerex.web.core;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.X509v1CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.crypto.util.PrivateKeyFactory;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.DefaultDigestAlgorithmIdentifierFinder;
import org.bouncycastle.operator.DefaultSignatureAlgorithmIdentifierFinder;
import org.bouncycastle.operator.bc.BcRSAContentSignerBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/*
 * Support class for creating self signed certificates for the SSL Connector
 */
public class SSLConnectorUtil {
	
	private static Logger logger = LoggerFactory.getLogger(SSLConnectorUtil.class);

	public static Map<String,String> createSelfSignedCertificateWithBouncyCastle(int years) {
		// A null domain name makes the main method fall back to its built-in subject name.
		return createSelfSignedCertificateWithBouncyCastle(years, null);
	}
	
	//Using BOUNCY CASTLE Library for generating self signed certificate.
	public static Map<String,String> createSelfSignedCertificateWithBouncyCastle(int noOfYears, String certDomainName) {
		try {
			// Add Bouncy castle as security provider
			Security.addProvider(new BouncyCastleProvider());
		
			//Generate Key Pairs
			KeyPairGenerator kpg;
			kpg = KeyPairGenerator.getInstance("RSA","BC");
			kpg.initialize(2048);
			KeyPair kp = kpg.generateKeyPair();
			
			// The RSA private key's PKCS#8 encoding. The same bytes are used to build the signer
			// and are returned under "key".
			byte[] privateKeyInBytes = kp.getPrivate().getEncoded();
	
			Date startDate = new Date(System.currentTimeMillis());
			// 86,400,000 ms per day × 365 × 10 = 315,360,000,000 ms. The long cast keeps this
			// product from overflowing int arithmetic.
			Date endDate = new Date(System.currentTimeMillis()+(((long)86400000) * 365 * 10)); //10 year expiry
	
			// The serial is the current time in millis, so two certificates made in the same
			// millisecond share a serial number.
			BigInteger serialNum = BigInteger.valueOf(System.currentTimeMillis());
	
			SubjectPublicKeyInfo publicKeyInfo = SubjectPublicKeyInfo.getInstance(kp.getPublic().getEncoded());
	
			AlgorithmIdentifier sigAlgId = new DefaultSignatureAlgorithmIdentifierFinder().find("SHA256withRSA");
			AlgorithmIdentifier digAlgId = new DefaultDigestAlgorithmIdentifierFinder().find(sigAlgId);
			
			AsymmetricKeyParameter privateKeyAsymKeyParam = PrivateKeyFactory.createKey(privateKeyInBytes);
	
			ContentSigner sigGen = new BcRSAContentSignerBuilder(sigAlgId, digAlgId).build(privateKeyAsymKeyParam);
		
			if(certDomainName == null) {
				certDomainName = "CN=TELNEREX";
			}
			// The string is parsed as a full distinguished name, such as "CN=myhost". A malformed
			// value throws, and the catch below turns that into a null result.
			X500Name name = new X500Name(certDomainName);
			// Passing the same name as issuer and subject makes the certificate self-signed; a v1
			// certificate carries no extensions.
			X509v1CertificateBuilder certBuilder = new X509v1CertificateBuilder(name,serialNum, startDate, endDate, name, publicKeyInfo);
			X509CertificateHolder certificateHolder = certBuilder.build(sigGen);
			// Get  certificate
			X509Certificate certificate = new JcaX509CertificateConverter().setProvider("BC").getCertificate(certificateHolder);
		
			//Generate Certificate chain
			X509Certificate[] chain = new X509Certificate[1];
			chain[0]= certificate;
		
			logger.trace("Done generating self signed certificate");
			
			//Save in keyCertMap
			Map<String,String> keyCertMap = new HashMap<>();
			
			// Both values are raw DER bytes in Base64 with no PEM header lines.
			keyCertMap.put("key",Base64.getEncoder().encodeToString(privateKeyInBytes));
			keyCertMap.put("cert",Base64.getEncoder().encodeToString(certificate.getEncoded()));
			
			return keyCertMap;
			
		} catch (Exception e) {
			logger.error("Error while generating self signed certificate.",e);
			return null;
		}
	}
	
}
