package telnerex.features.filerManagement;

import telnerex.cte.cvsession.CvConversionUtils;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public abstract class EncryptionUtil {

	/**
	 * Utility method to encrypt the string using encryption version 3.
	 * 
	 * @throws java.security.NoSuchAlgorithmException
	 * @throws java.io.UnsupportedEncodingException
	 * @throws javax.crypto.NoSuchPaddingException
	 * @throws java.security.InvalidKeyException
	 * @throws javax.crypto.BadPaddingException
	 * @throws javax.crypto.IllegalBlockSizeException
	 */
	public static String encryptionVersion3(String str)
			throws NoSuchAlgorithmException, UnsupportedEncodingException,
			NoSuchPaddingException, InvalidKeyException,
			IllegalBlockSizeException, BadPaddingException {
		byte key[] = null;
		MessageDigest msgDigest = null;
		SecretKeySpec keyspec = null;
		Cipher cipher = null;

		// the AES key is the SHA-256 digest of a fixed passphrase
		msgDigest = MessageDigest.getInstance("SHA-256");
		msgDigest
				.update("{KEY-PLACEHOLDER}".getBytes("UTF-8"));
		key = msgDigest.digest();

		keyspec = new SecretKeySpec(key, "AES");
		cipher = Cipher.getInstance("AES/ECB/NoPadding");
		cipher.init(Cipher.ENCRYPT_MODE, keyspec);

		key = str.getBytes("UTF-8");

		str = cvWrapVersion3(cipher, key);
		if (null == str) {
			return null;
		}

		// prepend the "3" to the name to signify this encryption version.
		return '3' + str;
	}

	static private String cvWrapVersion3(Cipher cipher, byte buf[])
			throws IllegalBlockSizeException, BadPaddingException {
		byte ctr[];
		byte out[];
		byte ret[];
		int sz;
		int slen;
		int counter;
		int i, rounds;
		int o, i1, i2;
		int aes_bs = cipher.getBlockSize() / 2;

		// AES/ECB/NoPadding requires buffer aligned at block size.
		// therefore, pad the buffer correctly to simplify other
		// processes.
		ctr = new byte[aes_bs * 2];
		out = new byte[aes_bs * (buf.length / aes_bs + 2)];

		for (i = 0; i < buf.length; i++) {
			out[i + aes_bs] = buf[i];
		}

		sz = out.length - aes_bs - buf.length;
		for (i = aes_bs + buf.length; i < out.length; i++) {
			out[i] = (byte) (sz);
		}

		for (i = 0; i < aes_bs; i++) {
			ctr[i] = (byte) (0xa6); // fixed initial value
		}

		// wrap the buffer in six passes over all half-block chunks
		slen = (out.length / aes_bs) - 1;
		counter = 1;
		for (rounds = 0; rounds < 6; rounds++) {
			int oo = aes_bs;

			for (i1 = 0; i1 < slen; i1++) {
				for (i2 = oo, sz = aes_bs; sz < ctr.length; sz++, i2++)
					ctr[sz] = out[i2];

				ret = cipher.doFinal(ctr);

				for (sz = 0; sz < aes_bs; sz++)
					ctr[sz] = ret[sz];

				// mix the step counter into the leading half-block
				for (i = aes_bs - 1, sz = counter; sz > 0; i--, sz >>= 8)
					ctr[i] ^= sz & 0xff;
				counter++;

				for (o = oo, sz = aes_bs; sz < ret.length; sz++, o++)
					out[o] = ret[sz];

				oo += aes_bs;
			}
		}

		// the first half-block holds the final value of ctr
		for (i = 0; i < aes_bs; i++) {
			out[i] = ctr[i];
		}

		return CvConversionUtils.bytesToHexadecimalString(out);
	}

	/**
	 * Encrypts a string into the latest version.
	 * 
	 * @param name
	 * @return the encrypted string, or null on failure
	 */
	public static String encryptV3(String name) {
		try {
			return encryptionVersion3(name);
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
		} catch (BadPaddingException e) {
			e.printStackTrace();
		}
		return null;
	}
}
