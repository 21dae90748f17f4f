/*
 * Provides session-key encryption for a peer whose RSA public key is loaded either from raw X.509
 * key bytes or from a certificate checked against a host name. Each symmetric choice has one
 * cached instance holding the peer key, a random generator and a session key generated on first
 * use. getEncryptedSessionKey wraps that key under RSA with PKCS#1 padding. It also fixes, through
 * isAES, whether encrypt and decrypt use AES-CBC through JCE or DES or Blowfish CBC through Bouncy
 * Castle. The public key must be set before the session key is wrapped, and the session key lasts
 * until resetSessionKey; the class also hashes password material with SHA-1 and hands out random
 * bytes.
 */
package telnerex.cte.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x500.style.IETFUtils;
import org.bouncycastle.asn1.x509.RSAPublicKeyStructure;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.crypto.BufferedBlockCipher;
import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.KeyGenerationParameters;
import org.bouncycastle.crypto.encodings.PKCS1Encoding;
import org.bouncycastle.crypto.engines.BlowfishEngine;
import org.bouncycastle.crypto.engines.DESEngine;
import org.bouncycastle.crypto.engines.RSAEngine;
import org.bouncycastle.crypto.generators.DESKeyGenerator;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.DESParameters;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.bouncycastle.crypto.params.RSAKeyParameters;

public class SecureCryptor {
	/**
	 * DSA selects the DES engine in encrypt and decrypt, and BLOWFISH selects Blowfish. Both use
	 * an 8-byte key from DESKeyGenerator, because key generation does not look at this value.
	 */
	public static enum SymmeticAlgo {
		DSA, BLOWFISH
	};

	private static final String HASH_ALGO = "SHA1";

	/**
	 * Instances keyed by SymmeticAlgo. instance(algo) adds one on first request and nothing
	 * removes it, so each algorithm has one shared cryptor with one session key.
	 */
	static HashMap<Object, SecureCryptor> cryptors = new HashMap<Object, SecureCryptor>();
	/**
	 * Either a 32-byte AES key or 8-byte DES parameters, chosen by isAES at the moment it is first
	 * generated. Null means the next use generates a new one.
	 */
	private KeyParameter _sessionkey = null;
	private RSAKeyParameters _publickey = null;
	private SecureRandom _prng = null;

	private SymmeticAlgo algo;

	/**
	 * Set only by getEncryptedSessionKey. It picks both the kind of key generated and the cipher
	 * used by encrypt and decrypt, so it must agree with the key already held. Changing it does
	 * not regenerate an existing key.
	 */
	private boolean isAES = false;

	/**
	 * The no-argument form returns the DES-backed instance.
	 */
	public static SecureCryptor instance() {
		return SecureCryptor.instance(SymmeticAlgo.DSA);
	}

	public static SecureCryptor instance(SymmeticAlgo algo) {
		if (!cryptors.containsKey(algo))
			cryptors.put(algo, new SecureCryptor(algo));
		return cryptors.get(algo);
	}

	private SecureCryptor(SymmeticAlgo algo) {
		_prng = new SecureRandom();
		this.algo = algo;
	}

	/**
	 * keyBytes must be a DER SubjectPublicKeyInfo holding an RSA key. Parse errors surface as
	 * IOException and leave the previous key in place.
	 */
	public void setCommServPublicKey(byte[] keyBytes) throws IOException {
		try {
			_publickey = createRSAPublicKeyStructure(new X509EncodedKeySpec(
					keyBytes));
		} catch (IOException e) {
			throw e;
		}
	}

	/**
	 * Encrypts the session key with the RSA public key; the result is returned
	 * in reversed byte order.
	 */
	public byte[] getEncryptedSessionKey(boolean isAES) throws SecurityException {
		byte[] outputbytes = null;
		// The mode is recorded before the key is fetched, so a first call creates a key of the
		// matching kind.
		this.isAES = isAES;
		try {
			PKCS1Encoding cipher = new PKCS1Encoding(new RSAEngine());

			// Encrypts with the peer's public key, so _publickey must have been set first through
			// setCommServPublicKey or setPublicKeyFromCertificate.
			cipher.init(true, _publickey);
			byte[] sessionkey = getSessionKey().getKey();
			outputbytes = cipher.processBlock(sessionkey, 0,
					sessionkey.length);
		} catch (InvalidCipherTextException e) {
			throw new SecurityException("Error: Unable to pad the input text.");
		} catch (DataLengthException e) {
			throw new SecurityException(
					"Error: Input data is not block size aligned.");
		}
		// For example, RSA output bytes 0A 0B 0C are returned as 0C 0B 0A.
		return reverseBytes(outputbytes);
	}

	/**
	 * Only drops the key. The next getEncryptedSessionKey, encrypt or decrypt generates a new one,
	 * so data encrypted under the old key can no longer be decrypted here.
	 */
	public void resetSessionKey() {
		if (_sessionkey != null) {
			synchronized (this) {
				if (_sessionkey != null) {
					_sessionkey = null;
				}
			}
		}
	}

	/**
	 * Double-checked lazy creation: the unlocked test avoids locking once a key exists, and the
	 * second test inside the lock stops two threads from each generating a key. If generation
	 * throws, the trace is printed and null is returned, and the caller fails later.
	 */
	private KeyParameter getSessionKey() {

		if (_sessionkey != null)
			return _sessionkey;

		synchronized (this) {
			if (_sessionkey != null)
				return _sessionkey;
			try {
				if (isAES) {
					KeyGenerator kgen = KeyGenerator.getInstance("AES");
					// 256-bit AES gives a 32-byte key.
					kgen.init(256);
					SecretKey opt = kgen.generateKey();
					_sessionkey = new KeyParameter(opt.getEncoded());

				} else {
					DESKeyGenerator skd = new DESKeyGenerator();
					// 64 bits gives an 8-byte DES key; DESParameters wraps it so it can be used as
					// a KeyParameter.
					skd.init(new KeyGenerationParameters(_prng, 64));
					DESParameters param = new DESParameters(skd.generateKey());
					_sessionkey = param;
				}
			}
			catch (Exception e) {
				e.printStackTrace();
			}

			return _sessionkey;
		}
	}

	/**
	 * Returns a new array in reverse order and leaves indata unchanged; an empty array gives an
	 * empty array.
	 */
	private byte[] reverseBytes(byte[] indata) {
		byte[] outdata = new byte[indata.length];
		for (int i = outdata.length - 1, j = 0; i >= 0; --i, ++j)
			outdata[j] = indata[i];
		return outdata;
	}

	/**
	 * iv must match the block size: 16 bytes for AES, 8 bytes for DES and Blowfish. Failures from
	 * either cipher path become a SecurityException with a short message.
	 */
	public byte[] decrypt(byte[] iv, byte[] indata) throws SecurityException {
		byte[] outputbytes = null;

		try {
			if (isAES) {

				SecretKey skey = new SecretKeySpec(getSessionKey().getKey(),
						"AES");

				final Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
				IvParameterSpec ivSpec = new IvParameterSpec(iv);
				c.init(Cipher.DECRYPT_MODE, skey, ivSpec);
				outputbytes = c.doFinal(indata);

			} else {
				final BufferedBlockCipher engine = new PaddedBufferedBlockCipher(
						new CBCBlockCipher(
								(algo == SymmeticAlgo.BLOWFISH) ? new BlowfishEngine()
										: new DESEngine()));
				engine.init(false, new ParametersWithIV(getSessionKey(), iv));
				final int outOff = 0;
				// getOutputSize is an upper bound, so the result is trimmed after doFinal to the
				// bytes actually produced. For example, 16 ciphertext bytes holding 13 plaintext
				// bytes yield 13 bytes once the padding is stripped.
				outputbytes = new byte[engine.getOutputSize(indata.length)];
				int outlength = +engine.processBytes(indata, 0, indata.length,
						outputbytes, outOff);
				// doFinal strips the PKCS#7 padding and writes the last block after the bytes
				// already written by processBytes.
				outlength += engine.doFinal(outputbytes, outlength);

				byte[] temprets = new byte[outlength];
				System.arraycopy(outputbytes, 0, temprets, 0, outlength);
				outputbytes = temprets;
			}
		} catch (InvalidCipherTextException e) {
			throw new SecurityException(
					"Error: decrypted text is incorrectly padded.");
		} catch (DataLengthException e) {
			throw new SecurityException("Error: Output array is too small.");
		} catch (NoSuchPaddingException e) {
			throw new SecurityException("Error: No such padding.");

		} catch (NoSuchAlgorithmException e) {
			throw new SecurityException("Error: Invalid algorithm.");
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new SecurityException("Error: Unable to decypt");
		}
		return outputbytes;
	}

	/**
	 * Decodes the wire form through CryptoPacket.getInstance, then decrypts with the IV and cipher
	 * data it carries.
	 */
	public byte[] decrypt(byte[] packet) throws SecurityException, IOException {
		final CryptoPacket cpacket = CryptoPacket.getInstance(packet);
		return decrypt(cpacket);
	}

	public byte[] decrypt(CryptoPacket cpacket) throws SecurityException {

		return decrypt(cpacket.getIV(), cpacket.getCipherData());

	}

	/**
	 * Each call draws a fresh random IV (16 bytes for AES, 8 otherwise) and returns it with the
	 * ciphertext in a CryptoPacket, so the caller needs no separate IV.
	 */
	public CryptoPacket encrypt(byte[] indata) throws SecurityException {

		CryptoPacket retpacket = null;
		byte[] outputbytes = null;
		try {
			if (isAES) {

				SecretKey skey = new SecretKeySpec(getSessionKey().getKey(),
						"AES");

				final Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
				final byte[] iv = new byte[16];
				_prng.nextBytes(iv);
				IvParameterSpec ivSpec = new IvParameterSpec(iv);
				c.init(Cipher.ENCRYPT_MODE, skey, ivSpec);

				// PKCS5 padding always adds 1 to 16 bytes: 13 plaintext bytes give 16 ciphertext
				// bytes, and 16 give 32.
				outputbytes = c.doFinal(indata);

				retpacket = new CryptoPacket(iv, outputbytes);
			} else {
				final int ivsize = 8;
				final byte[] iv = new byte[ivsize];
				_prng.nextBytes(iv);
				final BufferedBlockCipher engine = new PaddedBufferedBlockCipher(
						new CBCBlockCipher(
								(algo == SymmeticAlgo.DSA) ? new DESEngine()
										: new BlowfishEngine()));
				engine.init(true, new ParametersWithIV(getSessionKey(), iv));
				final int outOff = 0;
				outputbytes = new byte[engine.getOutputSize(indata.length)];
				int outlength = +engine.processBytes(indata, 0, indata.length,
						outputbytes, outOff);
				// Padding works the same way on the 8-byte block: 13 bytes become 16, and 8 bytes
				// become 16.
				outlength += engine.doFinal(outputbytes, outlength);

				// Trimming to outlength keeps only the bytes produced, since getOutputSize may
				// overestimate.
				byte[] temprets = new byte[outlength];
				System.arraycopy(outputbytes, 0, temprets, 0, outlength);
				outputbytes = temprets;
				retpacket = new CryptoPacket(iv, outputbytes);
			}
		} catch (InvalidCipherTextException e) {
			throw new SecurityException("Error: Unable to pad the input text.");
		} catch (DataLengthException e) {
			throw new SecurityException(
					"Error: Input data is not block size aligned.");
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
			throw new SecurityException("Error: No such padding.");
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			throw new SecurityException("Error: No such algorithm.");
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new SecurityException("Error: Unable to encrypt.");
		}
		return retpacket;
	}

	/**
	 * A negative length throws NegativeArraySizeException from the array allocation.
	 */
	public byte[] getRandomBytes(int length) {
		byte[] returnBytes = new byte[length];
		_prng.nextBytes(returnBytes);
		return returnBytes;
	}

	/**
	 * Hashes times1, times, salt and password joined in that order, so the same parts in another
	 * order give a different digest. The result is a 20-byte SHA-1 value.
	 */
	public byte[] getEncodedPassword(byte[] times1, byte[] times, byte[] salt,
			byte[] password) throws IOException, NoSuchAlgorithmException {
		ByteArrayOutputStream sb = new ByteArrayOutputStream();
		sb.write(times1, 0, times1.length);
		sb.write(times, 0, times.length);
		sb.write(salt, 0, salt.length);
		sb.write(password, 0, password.length);
		byte[] passwordbytes = sb.toByteArray();
		MessageDigest dig = MessageDigest.getInstance(HASH_ALGO);
		return dig.digest(passwordbytes);
	}

	/**
	 * Parses the DER SubjectPublicKeyInfo, takes the RSA modulus and public exponent from its key,
	 * and wraps them as Bouncy Castle key parameters; false marks them as not private.
	 */
	private static RSAKeyParameters createRSAPublicKeyStructure(
			X509EncodedKeySpec x509Key) throws IOException {
		SubjectPublicKeyInfo keyInfo = SubjectPublicKeyInfo.getInstance(
				ASN1Primitive.fromByteArray(x509Key.getEncoded()));
		RSAPublicKeyStructure rsaKeyStruct = RSAPublicKeyStructure.getInstance(
				keyInfo.parsePublicKey());
		RSAKeyParameters rsaKeyParameters = new RSAKeyParameters(false,
				rsaKeyStruct.getModulus(), rsaKeyStruct.getPublicExponent());
		return rsaKeyParameters;
	}

	/**
	 * Replaces the stored public key only when the certificate passes isCertificateValid. Parse
	 * errors, a non-X.509 certificate or a non-RSA key all land in the catch and return false,
	 * keeping the previous key.
	 */
	public boolean setPublicKeyFromCertificate(byte[] certificateData,
			String mediaAgentName) {
		try {
			CertificateFactory fac = CertificateFactory.getInstance("X.509");
			InputStream in = new ByteArrayInputStream(certificateData);
			Certificate cert = fac.generateCertificate(in);

			if (isCertificateValid((X509Certificate) cert, mediaAgentName)) {
				_publickey = createRSAPublicKeyStructure(new X509EncodedKeySpec(
						cert.getPublicKey().getEncoded()));
				return true;
			} else {
				in.close();
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * An expired or not-yet-valid certificate makes checkValidity throw, which returns false. The
	 * method then reads the most specific CN and DC. If a DC exists, it must equal mediaAgentName
	 * ignoring case; otherwise the CN, lowercased, must contain a fixed substring.
	 */
	private boolean isCertificateValid(X509Certificate cert,
			String mediaAgentName) {
		try {
			cert.checkValidity();
			X500Name subjectDN = X500Name.getInstance(cert.getSubjectX500Principal()
					.getEncoded());
			String commonName = mostSpecific(subjectDN, BCStyle.CN);
			String domain = mostSpecific(subjectDN, BCStyle.DC);
			if (commonName == null && domain == null) {
				return false;
			}
			// A null name is replaced by the runtime host name.
			if (mediaAgentName == null)
				mediaAgentName = RuntimeContext.instance().getHostName();

			// A matching DC falls through to the final return true, so in that branch the CN is
			// never examined.
			if (domain != null) {
				if (!domain.equalsIgnoreCase(mediaAgentName)) {
					return false;
				}
				System.out.println("domain not found");
			} else {
				if (commonName != null
						&& commonName.toLowerCase().contains("vendor.example")) {
					return true;
				} else
					return false;
			}

		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}

		return true;
	}

	/** The value of the name's last (most specific) attribute of this type, or null. */
	private static String mostSpecific(X500Name name,
			ASN1ObjectIdentifier type) {
		// Takes the last matching RDN in encoded order and, if that RDN is multi-valued, only its
		// first attribute.
		RDN[] rdns = name.getRDNs(type);
		return rdns.length == 0 ? null : IETFUtils.valueToString(rdns[
				rdns.length - 1].getFirst().getValue());
	}
}
