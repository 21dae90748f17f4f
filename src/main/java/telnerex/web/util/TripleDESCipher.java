/*
 * Holds one process-wide DESede cipher in CBC mode with PKCS5 padding, keyed from a string, and
 * encrypts and decrypts text with optional Base64 transport. createInstance must run before
 * getInstance; it builds the single instance and the SecureRandom that generateKey draws from. The
 * constructor logs and swallows setup failures, leaving key and cipher unset, and the encrypt and
 * decrypt methods then throw "Cipher Key not available".
 */
package telnerex.web.util;

import telnerex.cte.util.PasswordEncoder;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TripleDESCipher implements  PasswordEncoder {
	private static final String UNICODE_FORMAT = "UTF8";
	private static final String ENCRYPTION_SCHEME_FULL = "DESede/CBC/PKCS5Padding"; //NOI18N
	private static final String ENCRYPTION_SCHEME = "DESede"; //NOI18N
	private static final String ALGORITHM_PROVIDER = "SunJCE"; //NOI18N
	private static Logger     logger = LoggerFactory.getLogger(TripleDESCipher.class);
	
	private static TripleDESCipher instance = null;
	private static SecureRandom prngInstnace;
	
	/**
	 * Only the first call has effect; later calls, even with a different key, keep the instance
	 * and key built first.
	 */
	public static synchronized void createInstance(String privateKey, boolean isPrivateKeyBase64Encoded) {
		synchronized (TripleDESCipher.class) {
			if (instance == null) {
				prngInstnace = new SecureRandom();
				instance = new TripleDESCipher(privateKey, isPrivateKeyBase64Encoded);
			}
		}
	}
	 
	/**
	 * Returns the instance built by createInstance, which must have run first because the lock is
	 * taken on the instance itself.
	 */
	public static TripleDESCipher getInstance() 
	{
		synchronized (instance) 
		{
			return instance;
		}
	}
	
	private SecretKey key;
	private Cipher cipher;
	private IvParameterSpec iv;
	
	/**
	 * The key text is either Base64-decoded or taken as its UTF-8 bytes, and SecretKeySpec uses
	 * those bytes as given, so their length must be one DESede accepts or cipher.init fails on
	 * first use.
	 */
	private TripleDESCipher(String privateKey, boolean isPrivateKeyBase64Encoded) {
		if (privateKey != null && privateKey.length() > 0) {
			try {	
				logger.debug("Creating Cipher Key");
				byte[] privateKeyBytes;
				if (isPrivateKeyBase64Encoded) { 
					privateKeyBytes = Base64.decode(privateKey);
				} else {
					privateKeyBytes = privateKey.getBytes(UNICODE_FORMAT);
				}
				
		        // Eight bytes match the DESede block size; encrypt and decrypt share this one IV,
		        // so ciphertext from encrypt decrypts only with it.
		        iv = new IvParameterSpec(new byte[8]);
				key = new javax.crypto.spec.SecretKeySpec(privateKeyBytes, ENCRYPTION_SCHEME);
				logger.debug("Cipher Key " + key.toString());
				logger.debug("Creating Cipher");
				cipher = Cipher.getInstance(ENCRYPTION_SCHEME_FULL, ALGORITHM_PROVIDER);
				logger.debug("Cipher " + cipher.getAlgorithm());
			} catch (Throwable t) {
				logger.error("Error", t);
			}
		} else {
			logger.error("Private Key not defined");
		}
	}
    
    /**
     * Base64 output is the form that decrypt(String) expects by default.
     */
    public synchronized String encrypt(String plainText, boolean encodeBase64) throws Exception {
    	byte [] cipherText = this.encrypt(plainText);
        return (encodeBase64) ? Base64.encode(cipherText) : new String(cipherText, UNICODE_FORMAT);
    }
    
    /**
     * Each call re-inits the shared Cipher with the same key and IV before doFinal; synchronized
     * keeps two threads from interleaving init and doFinal on it.
     */
    public synchronized byte []  encrypt(String plainText) throws Exception {
        if (key != null && cipher != null) {
			logger.debug("Encrypting...");
			cipher.init(Cipher.ENCRYPT_MODE, key, iv);
			byte[] cipherText = cipher.doFinal(plainText.getBytes(UNICODE_FORMAT));
			logger.debug("Encryption Completed.");
			return cipherText;
		}
		throw new Exception("Cipher Key not available");
    }
    
    /**
     * Takes Base64 input, the counterpart of encrypt(text, true).
     */
    public synchronized String decrypt(String codedText) throws Exception {
    	return decrypt(codedText, true);
    }
    
    /**
     * doFinal throws when the padding does not check out or the input length is not a multiple of
     * eight bytes.
     */
    public synchronized String decrypt(String codedText, boolean isBase64Encoded) throws Exception {
        if (key != null && cipher != null) {
			logger.debug("Decrypting...");

			byte[] encypted;
			if (isBase64Encoded) {
				encypted = Base64.decode(codedText);	
			} else {
				encypted = codedText.getBytes(UNICODE_FORMAT);	
			}
			
			// Prepare the Cipher for decryption
			cipher.init(Cipher.DECRYPT_MODE, key, iv);

			// Decrypt
	        byte [] decrypted = cipher.doFinal(encypted);
			logger.debug("Decryption Completed.");
			return new String(decrypted, UNICODE_FORMAT);
        }
		throw new Exception("Cipher Key not available");
    }
    
    /**
     * PasswordEncoder entry point: the bytes are read as UTF-8 text before encryption, and any
     * failure, including an unset key, is logged and yields null instead of an exception.
     */
    public byte[] encode(byte [] plainText) {
    	try {
			return this.encrypt(new String(plainText, UNICODE_FORMAT));
		} catch (Exception e) {
			logger.error("Error ",e);
			return null;
		}
    }

    /**
     * Returns a Base64-encoded 3DES Unicode Key
     * @return String
     */
    public static String generateKey() throws Exception {
		// Static, so it needs no instance key, but it seeds the generator with the SecureRandom
		// that createInstance sets; null is returned only when DESede is unavailable, other
		// failures propagate.
		try {
			logger.debug("Creating Key Generator");
			KeyGenerator keyGen = KeyGenerator.getInstance(ENCRYPTION_SCHEME);
			keyGen.init(prngInstnace);
			// Generate A 3DES Key
			SecretKey secretKey = keyGen.generateKey();
			logger.debug("Key Generated " + secretKey.getAlgorithm());
			String key = Base64.encode(secretKey.getEncoded());
			
			return key;
		} catch (NoSuchAlgorithmException nsae) {
			logger.error("Error creating Key Generator", nsae);
		}    	
		return null;
    }
}
