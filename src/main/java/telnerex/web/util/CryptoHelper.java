/*
 * Encrypts and decrypts the text blobs that the web server hands out and takes back (auto-login
 * messages, state kept in the browser): AES-GCM with a 256-bit key made from a key text (the
 * CommServe's GUID, a session id) by SHA-256; the result is Base64 text of the IV followed by the
 * cipher text. Without a key text the key is the one this web server made for itself at start.
 */
package telnerex.web.util;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoHelper {
	private static final SecureRandom random = new SecureRandom();
	private static final byte[] serverKey = new byte[32];
	static {
		random.nextBytes(serverKey);
	}

	private final byte[] key;

	public CryptoHelper() {
		this.key = serverKey;
	}

	/** Keyed by the given text, e.g. a session id. */
	public CryptoHelper(String keyText) {
		this.key = keyOf(keyText);
	}

	public String encrypt(String plainText) throws Exception {
		return encrypt(plainText, key);
	}

	public String decrypt(String cipherText) throws Exception {
		return decrypt(cipherText, key);
	}

	/** With a key text and an additional text mixed into the key; null for either leaves it out. */
	public String encrypt(String plainText, String keyText, String salt) throws Exception {
		return encrypt(plainText, keyOf(keyText, salt));
	}

	public String decrypt(String cipherText, String keyText, String salt) throws Exception {
		return decrypt(cipherText, keyOf(keyText, salt));
	}

	public String encryptUsingKey(String plainText, String keyText) throws Exception {
		return encrypt(plainText, keyOf(keyText));
	}

	public String decryptUsingKey(String cipherText, String keyText) throws Exception {
		return decrypt(cipherText, keyOf(keyText));
	}

	private byte[] keyOf(String keyText, String salt) throws Exception {
		if (keyText == null && salt == null) {
			return key;
		}
		return keyOf((keyText == null ? "" : keyText) + (salt == null ? "" : salt));
	}

	private static byte[] keyOf(String keyText) {
		try {
			return MessageDigest.getInstance("SHA-256").digest(keyText.getBytes(StandardCharsets.UTF_8));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private static String encrypt(String plainText, byte[] key) throws Exception {
		byte[] iv = new byte[12];
		random.nextBytes(iv);
		Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
		byte[] sealed = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
		return java.util.Base64.getEncoder().encodeToString(ByteBuffer.allocate(iv.length + sealed.length).put(iv).put(sealed).array());
	}

	private static String decrypt(String cipherText, byte[] key) throws Exception {
		byte[] all = java.util.Base64.getDecoder().decode(cipherText);
		Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, all, 0, 12));
		return new String(cipher.doFinal(all, 12, all.length - 12), StandardCharsets.UTF_8);
	}
}
