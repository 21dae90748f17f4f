/*
 * Encrypts and decrypts password strings in a text format whose first character names the scheme:
 * '2' for a table-driven character substitution and '3' for AES key wrapping rendered as
 * hexadecimal. encrypt dispatches on the requested version, while decrpyt reads the version from
 * the leading character through getVersion. Each path builds a fresh inner helper around the input
 * string, runs it once and drops it. Version 1 is refused in both directions. Checked crypto and
 * encoding exceptions from the helpers are rethrown as plain Exceptions with fixed messages.
 */
package telnerex.cte.cvsession;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 *
 * Helper class for handling the encryption and decryption for passwords.
 * 
 */

final class CvPassword implements CvPasswordInterface {
	/**
	 * Sizes the version 2 output buffer, which gets one more slot than this so that index 0 can
	 * hold the '2' prefix.
	 */
	private final int CVPWD_MAXPWD_SZ = 511;
	/**
	 * Instance state written by both version 3 methods; it holds the key source bytes only while
	 * they are hashed and is set back to null right after.
	 */
	private byte[] CVPWD_DEFAULT_ENC_KEY_V3_BYTES = null;
	
	
	

	@Override
	public String encrypt(String passwordToEncrypt, CvPasswordVersionInterface.version encryptionVersion)
			throws Exception{
		String encryptedPwd = null;
		try {
			if (passwordToEncrypt == null) {
				throw new NullPointerException(passwordToEncrypt);
			}
			// valueOf with a constant's name returns that constant, so each == test is an identity
			// check; a null version matches no branch and reaches the IllegalArgumentException.
			if (encryptionVersion == CvPasswordVersionInterface.version.valueOf("VERSION_1")) {
				throw new Exception("Version deprecated \n");
			} else if (encryptionVersion == CvPasswordVersionInterface.version.valueOf("VERSION_2")) {
				CvEncryptDecryptVersion2 encryptor = new CvEncryptDecryptVersion2(passwordToEncrypt);
				encryptedPwd = encryptor.encryptionVersion2();
				encryptor = null;
			} else if (encryptionVersion == CvPasswordVersionInterface.version.valueOf("VERSION_3")) {
				CvEncryptDecryptVersion3 encryptor = new CvEncryptDecryptVersion3(passwordToEncrypt);
				encryptedPwd = encryptor.encryptionVersion3();
				encryptor = null;
			} else {
				throw new IllegalArgumentException("version number not supported \n");
			}
		} catch (Exception e) {
			// The listed exception types are replaced by new Exceptions carrying fixed messages,
			// so the original cause is not attached; anything else, including the version errors
			// thrown above, is rethrown unchanged.
			if (e instanceof NoSuchAlgorithmException) {
				throw new Exception("No such encryption algorithm exists\n");
			} 
			if (e instanceof InvalidKeyException) {
				throw new Exception("The key supplied for encryption is invalid \n");
			}
			if (e instanceof UnsupportedEncodingException) {
				throw new Exception("The encoding key is not supported \n");
			}
			if (e instanceof NoSuchPaddingException) {
				throw new Exception("The padding scheme specified does not exist \n");
			} 
			if (e instanceof IllegalBlockSizeException) {
				throw new Exception("The block size is not a multiple of 64-bits \n");
			}
			if (e instanceof BadPaddingException) {
				throw new Exception("The padding is incorrect \n");
			} 
			throw e;
		}
		return encryptedPwd;
	}

	/**
	 * The input must keep the prefix character written by encrypt, because the scheme is chosen
	 * from it; an empty string fails inside getVersion, and a first character other than '1', '2'
	 * or '3' gives null and the exception below.
	 */
	@Override
	public String decrpyt(String passwordToDecrypt) throws Exception {
		String decryptedPassword = null;
		try {
			if (passwordToDecrypt == null) {
				throw new NullPointerException(passwordToDecrypt);
			} 
			
			CvPasswordVersionInterface.version decryptionVersion = getVersion(passwordToDecrypt);
			if (decryptionVersion == null) {
				throw new Exception("Version number in encrypted password is incorrect \n");
			} 
			if (decryptionVersion == CvPasswordVersionInterface.version.valueOf("VERSION_1")) {
				throw new Exception("Version not supported anymore \n");
			} else if (decryptionVersion == CvPasswordVersionInterface.version.valueOf("VERSION_2")) {
				CvEncryptDecryptVersion2 decryptor = new CvEncryptDecryptVersion2(passwordToDecrypt);
				decryptedPassword = decryptor.decryptionVersion2();
				decryptor = null;
			} else if (decryptionVersion == CvPasswordVersionInterface.version.valueOf("VERSION_3")) {
				CvEncryptDecryptVersion3 decryptor = new CvEncryptDecryptVersion3(passwordToDecrypt);
				decryptedPassword = decryptor.decryptionVersion3();
				decryptor = null;
			} 
		} catch (Exception e) {
			if (e instanceof NoSuchAlgorithmException) {
				throw new Exception("No such encryption algorithm exists\n");
			} 
			if (e instanceof InvalidKeyException) {
				throw new Exception("The key supplied for encryption is invalid \n");
			}
			if (e instanceof UnsupportedEncodingException) {
				throw new Exception("The encoding key is not supported \n");
			}
			if (e instanceof NoSuchPaddingException) {
				throw new Exception("The padding scheme specified does not exist \n");
			} 
			if (e instanceof IllegalBlockSizeException) {
				throw new Exception("The block size is not a multiple of 64-bits \n");
			}
			if (e instanceof BadPaddingException) {
				throw new Exception("The padding is incorrect \n");
			}
			// An index overrun from either decoder surfaces with this fixed message.
			if (e instanceof ArrayIndexOutOfBoundsException) {
				throw new Exception("Encrypted password is not encrypted by VERSION_2\n");
			}
			throw e;
		}
		return decryptedPassword;
	}
	
	/**
	 * Only the first character is inspected; the remainder is left for the chosen decoder, which
	 * strips this prefix itself with substring(1).
	 */
	private version getVersion(String password) throws Exception{
		if (password.length() == 0) {
			throw new Exception("The encryptedPassword has a length equal to zero \n");
		}
		
		if (password.charAt(0) == '1') {
			return CvPasswordVersionInterface.version.VERSION_1;
		} else if (password.charAt(0) == '2') {
			return CvPasswordVersionInterface.version.VERSION_2;
		} else if (password.charAt(0) == '3') {
			return CvPasswordVersionInterface.version.VERSION_3;
		} else {
			return null;
		}
	}
	
	/**
	 * 
	 * Class holding the methods to encrypt and decrypt password for version 3.
	 */
	private class CvEncryptDecryptVersion3 {
		/**
		 * Holds the plain text for encryption or the prefixed hex string for decryption;
		 * encryption sets it to null once its bytes are taken, so each instance encrypts at most
		 * once.
		 */
		private String plainTextOrEncryptedPassword;
		
		private CvEncryptDecryptVersion3 (String plainTextOrEncryptedPassword) {
			this.plainTextOrEncryptedPassword = plainTextOrEncryptedPassword;
		}
		/**
		 * 
		 * This is the encryption logic for password v3 using aes256
		 */
		private String encryptionVersion3 ()
				throws NoSuchAlgorithmException, UnsupportedEncodingException, NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
			
			byte[] digest;
			// The AES key is the SHA-256 digest of the bytes placed in the shared field, so it is
			// 32 bytes long (AES-256); decryption derives it in exactly the same way, which is
			// what lets the two sides round-trip.
			MessageDigest md = MessageDigest.getInstance("SHA-256");
			CVPWD_DEFAULT_ENC_KEY_V3_BYTES = "".getBytes("UTF-8");
			md.update(CVPWD_DEFAULT_ENC_KEY_V3_BYTES);
			digest = md.digest();
			CVPWD_DEFAULT_ENC_KEY_V3_BYTES = null;
			SecretKeySpec aesKeySpec = new SecretKeySpec(digest, "AES");
			// NoPadding fits because the wrap loop hands doFinal exactly one 16-byte block per
			// call.
			Cipher aesCipher = Cipher.getInstance("AES/ECB/NoPadding");
			aesCipher.init(Cipher.ENCRYPT_MODE,aesKeySpec);
			
			byte[] bytes = plainTextOrEncryptedPassword.getBytes("UTF-8");
			plainTextOrEncryptedPassword = null;
			String hexaEncodedPassword = cvWrapVersion3(aesCipher, bytes);
			if (hexaEncodedPassword == null) {				
				return null;
			} else {
				// A char followed by a String concatenates, giving "3" followed by the hex digits.
				return '3' + hexaEncodedPassword;
			}
		}

		/*
		 * Implementation of the AES key wrapping procedure; RFC 3394 is the class of
		 * algorithms that the AES key wrap/unwrap operation corresponds to.
		 */
		private String cvWrapVersion3(Cipher cipher, byte[] keyDataToEncrypt)
				throws IllegalBlockSizeException, BadPaddingException {
			// With AES's 16-byte block this is 8: the wrap works on 8-byte halves, an integrity
			// register plus one data block.
			final int IV_SZ = cipher.getBlockSize() / 2;
			byte[] keyDataInProcess = new byte[IV_SZ * 2];
			// Reserves 8 leading bytes for the register and rounds the data up to the next
			// multiple of 8, always adding at least one pad byte; e.g. 5 bytes give (0 + 2) * 8 =
			// 16 and 8 bytes give (1 + 2) * 8 = 24.
			byte[] bytesKeyToEncrypt = new byte[(keyDataToEncrypt.length / IV_SZ + 2)
					* IV_SZ];

			// Populate key data to encrypt
			for (int i = 0; i < keyDataToEncrypt.length; i++) {
				bytesKeyToEncrypt[i + IV_SZ] = keyDataToEncrypt[i];
			}

			// Padding key
			int keyPaddingBytes = bytesKeyToEncrypt.length - IV_SZ
					- keyDataToEncrypt.length;
			for (int i = IV_SZ + keyDataToEncrypt.length; i < bytesKeyToEncrypt.length; i++) {
				// Every pad byte holds the pad count (1 to 8), which
				// extractTextPasswordFromByteArray checks after unwrapping; e.g. 5 data bytes get
				// three bytes of value 3.
				bytesKeyToEncrypt[i] = (byte) keyPaddingBytes;
			}

			// Init IV for key blocks
			final int IV_BLOCK_INIT = 0xA6;
			for (int i = 0; i < IV_SZ; i++) {
				keyDataInProcess[i] = (byte) IV_BLOCK_INIT;
			}

			// Counts the 8-byte data blocks after the register, e.g. 16 / 8 - 1 = 1 for a 5-byte
			// password.
			int numBlocks = (bytesKeyToEncrypt.length / IV_SZ) - 1;
			// Six rounds over all blocks, each step encrypting register || block and splitting the
			// 16-byte result back into new register and new block.
			for (int j = 0; j < 6; j++) {
				int keyDataPos = IV_SZ;
				for (int i = 0; i < numBlocks; i++) {
					for (int k = IV_SZ; k < keyDataInProcess.length; k++) {
						keyDataInProcess[k] = bytesKeyToEncrypt[keyDataPos + k - IV_SZ];
					}
					byte[] outBytes = cipher.doFinal(keyDataInProcess);
					for (int k = 0; k < IV_SZ; k++) {
						keyDataInProcess[k] = outBytes[k];
					}
					int n = 1;
					// Step counter t = n * j + i + 1, running from 1 to 6n; it is XORed big-endian
					// into the register's low bytes, so t = 5 changes only the last byte while t =
					// 300 (0x012C) changes the last two.
					int blockSize = numBlocks * j + (i + 1);
					for (int c = blockSize; c > 0; c >>= 8) {
						int index = IV_SZ - n;
						int xorNum = c & 0xFF;
						keyDataInProcess[index] = (byte) ((int) keyDataInProcess[index] ^ xorNum);
						n++;
					}
					// The lower half of the cipher output replaces the data block in place before
					// moving to the next one.
					for (int k = IV_SZ; k < outBytes.length; k++) {
						bytesKeyToEncrypt[keyDataPos + k - IV_SZ] = outBytes[k];
					}
					keyDataPos += IV_SZ;
				}
			}
			// The final register becomes the first 8 bytes of the wrapped result, ahead of the
			// wrapped blocks.
			for (int i = 0; i < IV_SZ; i++) {
				bytesKeyToEncrypt[i] = keyDataInProcess[i];
			}
			String hexaEncryptedPwd = CvConversionUtils.bytesToHexadecimalString(bytesKeyToEncrypt);
			return hexaEncryptedPwd;
		}

		/**
		 * 
		 * This is the procedure to decrypt password for v3.
		 */
		private String decryptionVersion3 ()
				throws NoSuchAlgorithmException, UnsupportedEncodingException, NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException { 
			byte[] digest;
			MessageDigest md = MessageDigest.getInstance("SHA-256");
			CVPWD_DEFAULT_ENC_KEY_V3_BYTES = "".getBytes("UTF-8");
			md.update(CVPWD_DEFAULT_ENC_KEY_V3_BYTES);
			digest = md.digest();
			CVPWD_DEFAULT_ENC_KEY_V3_BYTES = null;
			SecretKeySpec aesKeySpec = new SecretKeySpec(digest, "AES");
			Cipher aesCipher = Cipher.getInstance("AES/ECB/NoPadding");
			aesCipher.init(Cipher.DECRYPT_MODE,aesKeySpec);
			// substring(1) drops the '3' prefix before the hex digits are turned back into the
			// wrapped bytes.
			byte[] bytes = CvConversionUtils.hexadecimalStringToByteArray(plainTextOrEncryptedPassword.substring(1));
			String hexaEncodedPassword = cvUnWrap(aesCipher, bytes);
			if (hexaEncodedPassword == null) {				
				return null;
			} else {
				// cvUnWrap hands back the recovered bytes as hex digits, which are converted here
				// into the password text.
				return CvConversionUtils.convertHexToString(hexaEncodedPassword);
			}
		}

		/**
		 * Helper function to evaluate the password after decryption. 
		 */
		private String extractTextPasswordFromByteArray(byte[] passwordBytes, int iv_sz) throws BadPaddingException {
			// Index of the last byte, whose value gives the pad count; it must lie between 1 and
			// 8, since the wrap always adds 1 to 8 pad bytes.
			int keyPaddingBytes = passwordBytes.length - 1;
			String hexaDecryptedPwd = null;
			if (passwordBytes[keyPaddingBytes] == 0 || passwordBytes[keyPaddingBytes] > iv_sz) {
				throw new BadPaddingException("Failed to unwrap key data, padding check failed \n");
			} else {
				int n = keyPaddingBytes;
				// Walks back over the pad, requiring each of those bytes to equal the count;
				// afterwards n points at the last data byte.
				for (int i = 0; i < passwordBytes[keyPaddingBytes]; i++) {
					if (passwordBytes[n--] != passwordBytes[keyPaddingBytes]) {
						throw new BadPaddingException("Failed to unwrap key data: padding check failed \n");
					}
				}
				// Drops the 8 register bytes at the front; e.g. a 24-byte buffer ending in three
				// 3s leaves n = 20 and 20 + 1 - 8 = 13 data bytes.
				int extractedKeyBytesSize = n + 1 - iv_sz;
				byte[] bytes = new byte[extractedKeyBytesSize];
				for (int i = iv_sz; i < extractedKeyBytesSize + iv_sz; i++) {
					bytes[i-iv_sz] = passwordBytes[i];
				}
				hexaDecryptedPwd = CvConversionUtils.bytesToHexadecimalString(bytes);
			}
			return hexaDecryptedPwd;
		}
		/*
		 * Implementation of the AES key unwrapping procedure; RFC 3394 is the class of
		 * algorithms that the AES key wrap/unwrap operation corresponds to.
		 */
		private String cvUnWrap(final Cipher cipher, byte[] keyDataToDecrypt)
				throws IllegalBlockSizeException, BadPaddingException, InvalidKeyException, NoSuchAlgorithmException {

			final int IV_SZ = cipher.getBlockSize() / 2;
			byte[] keyDataInProcess = new byte[IV_SZ * 2];
			// Works in place on the caller's array.
			byte[] bytesToWorkOn = keyDataToDecrypt;

			int numBlocks = (bytesToWorkOn.length / IV_SZ) - 1;
			int keyDataRepeatCount = 6;

			// The register starts from the first 8 wrapped bytes, mirroring where the wrap stored
			// its final register.
			for (int i = 0; i < IV_SZ; i++) {
				keyDataInProcess[i] = bytesToWorkOn[i];
			}
			// Runs the wrap's steps in reverse, rounds 5 down to 0 and blocks n down to 1,
			// starting at the last block.
			for (int j = keyDataRepeatCount - 1; j >= 0; j--) {
				int keyDataPos = bytesToWorkOn.length - IV_SZ;
				for (int i = numBlocks; i > 0; i--) {
					int n = 1;
					// j * n + i reproduces the wrap's counter n * j + (i + 1) for the same step,
					// because i here counts from 1 instead of 0.
					int ivXorNum = j * numBlocks + i;
					for (int c = ivXorNum; c > 0; c >>= 8) {
						int index = IV_SZ - n;
						int xorNum = c & 0xFF;
						keyDataInProcess[index] = (byte) ((int) keyDataInProcess[index] ^ xorNum);
						n++;
					}
					for (int k = IV_SZ; k < keyDataInProcess.length; k++) {
						keyDataInProcess[k] = bytesToWorkOn[keyDataPos + k - IV_SZ];
					}
					byte[] outBytes = new byte[keyDataInProcess.length];
					for (int k = 0; k < keyDataInProcess.length; k++) {
						outBytes[k] = keyDataInProcess[k];
					}
					// The counter is removed from the register before the decrypt, the reverse of
					// the wrap, which adds it after the encrypt.
					byte[] dataToDecrypt = cipher.doFinal(outBytes);

					for (int k = 0; k < IV_SZ; k++) {
						keyDataInProcess[k] = dataToDecrypt[k];
					}
					for (int k = IV_SZ; k < dataToDecrypt.length; k++) {
						bytesToWorkOn[keyDataPos + k - IV_SZ] = dataToDecrypt[k];
					}
					keyDataPos -= IV_SZ;
				}
			}
			return extractTextPasswordFromByteArray(bytesToWorkOn, IV_SZ);
		}
		
	}
	
	/**
	 * 
	 * Class holding the methods to encrypt and decrypt password for version 2.
	 */
	private class CvEncryptDecryptVersion2 {
		/**
		 * Layout of table offsets: digits occupy 10 slots from 0, upper A-F 6 slots from 20, lower
		 * a-f 6 from 30, and dash, colon and semicolon one slot each at 40, 41 and 42; the value
		 * constants turn a letter's slot back into 10 to 15.
		 */
		private final int CDR_NP = 0;
		private final int CDR_NL = 10;      /* number of digits             */
		private final int CDR_NV = 0;       /* numeric starting value is 0  */
		private final int CDR_AP = 20;
		private final int CDR_AV = 10;      /* alpha-upper starting value    */
		private final int CDR_LAP = 30;
		private final int CDR_LAV = 20;     /* alpha-lower starting value    */
		private final int CDR_AL = 6;       /* number of alpha's to A-F     */
		private final int CDR_DP = 40;
		private final int CDR_DL = 1;       /* number of dashes              */
		private final int CDR_CP = 41;
		private final int CDR_CL = 1;       /* number of colons              */
		private final int CDR_SCP = 42;
		private final int CDR_SCL = 1;      /* number of semicolons          */
		private final int CTAB_MAX = 61;    /* number of encoding characters */
		private final int CDR_CMASK = 255;
		private final int CDR_KLEN = 2;     /* Key length for each character */
		private final int CDR_A = 65;
		private final char CDR_DASH = '-';
		private final char CDR_COLON = ':';
		private final char CDR_SCOLON = ';';
		private String plainTextOrEncryptedPassword;
		/**
		 * Decoded hex digits are written here, and the rest of the array stays '\0'.
		 */
		private char[] buf = new char[512];
		private char[] encryptedPassword = null;
		/**
		 * Sticky error flag shared by the encode and decode helpers: once set to 1 the later
		 * helpers skip their work, and nothing in this class resets it, so an instance is good for
		 * one call.
		 */
		private int rc = 0;
		/**
		 * getSeedParameters fills this with two hex digits per input byte, and encryptionVersion2
		 * then trims it to the used length so that the encoder loop covers exactly those digits.
		 */
		private char[] hexRepresentationOfPwd = new char[512];
		/**
		 * Only the low 8 bits of each entry are used, as the output character for a table index
		 * from 0 to 60.
		 */
		private final long ctab[] = {
				1361763137L, 1089673317L, 1615938408L, -1403196601L,
				-997353930L, 260898671L, 526265154L, 1271040337L,
				642318668L, 1805866097L, -1880240328L, -997606571L,
				-1961319346L, 460414038L, 1328201048L, -1301411017L,
				1313629015L, 2121906275L, -607710358L, 1405220953L,
				-1190967221L, -1298133906L, -1325053598L, 1513838182L,
				-155453324L, 71401268L, -1601519755L, 94976073L,
				1854626376L, 944806706L, 2104975683L, -1969159631L,
				-608068039L, -340347536L, 98191460L, 1962148429L,
				1790230352L, 284682105L, -2067664828L, 1621801075L,
				1142207083L, -373179088L, 149117816L, 1805631027L,
				1564692789L, 1315283575L, -1402125962L, 903217266L,
				165922668L, 1470736722L, -473731259L, 1459954535L,
				317676922L, 1399602529L, -2010906771L, -676153495L,
				1686808148L, 1670559306L, 842075974L, 1750637395L,
				-1175707046L
			};
		/**
		 * Created by CDR_RSEED, so the seeding step has to run before any CDR_RNUM call.
		 */
		private Random random = null;
		
		private CvEncryptDecryptVersion2 (String passwordToBeEncrypted) {
			this.plainTextOrEncryptedPassword = passwordToBeEncrypted;
		}

		/**
		 * 
		 * Password encryption logic for v2.
		 */
		private String encryptionVersion2 ()
				throws UnsupportedEncodingException {

			if(plainTextOrEncryptedPassword == null){
				throw new NullPointerException (plainTextOrEncryptedPassword);
			}
			else if(plainTextOrEncryptedPassword.length() == 0){
				// An empty password encodes to the prefix alone.
				return "2";
			}
			Seed sodaSeed = getSeedParameters(plainTextOrEncryptedPassword);
			String hexRep = new String (hexRepresentationOfPwd);
			hexRep = hexRep.substring(0, sodaSeed.getHexRepIterator());
			encryptedPassword = new char [CvPassword.this.CVPWD_MAXPWD_SZ + 1];
			hexRepresentationOfPwd = hexRep.toCharArray();
			Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
			// The UTC time in milliseconds times 1000 is one part of the seed; the other is the
			// password-derived product below.
			long currentTimeStamp = calendar.getTimeInMillis()*1000;
			
			// Both moduli need pTotal and hTotal to be nonzero.
			CDR_RSEED(currentTimeStamp, (currentTimeStamp % sodaSeed.getpTotal())
					* (currentTimeStamp % sodaSeed.gethTotal()) * (sodaSeed.gethTotal() % sodaSeed.getpTotal()));
			rc = CDR_ENCODER(false);
			// The encoder writes from index 1 onward, leaving index 0 for the '2' prefix.
			encryptedPassword[0] = '2';
			if(rc == 0){
				// trim drops the unused trailing slots, which still hold '\0'.
				return new String(encryptedPassword).trim();
			}
			else{
				return null;
			}
		}
		/**
		 * Returns a random number scaled by x, or 0 if x is not positive.
		 */
		private long CDR_RNUM(long x)
		{
			if (x  <= 0) {
				return 0;
			}
			// nextDouble lies in [0, 1), so the result is x * d / 32768 truncated; any x below
			// 32768 yields 0, e.g. x = 61 gives under 0.002.
			double scale = Math.pow((double)2,(double)15);

			x =  (long)(x * (random.nextDouble() / scale));
			return x;
		}

		/**
		 * 
		 * Seed the random number generator based on system clock and password-derived values.
		 */
		private void CDR_RSEED (long systime, long mypid) {
			// Two draws from the time-seeded generator pick a table index below 61, and the
			// generator is then reseeded from ctab[x], so every later draw depends only on that
			// entry.
			this.random = new Random((systime + mypid));
			int x;
			x = (int) (CDR_RNUM(CTAB_MAX) / (CDR_RNUM(16) + 1));
			random.setSeed(ctab[x]);
		}
		/**
		 * Example: "ab" has UTF-8 bytes 97 and 98, so pTotal = 195; its hex digits "6162" give
		 * hTotal = (54 + 49) + (54 + 50) = 207, with a hex length of 4.
		 */
		private Seed getSeedParameters (String passwordToBeEncoded) throws UnsupportedEncodingException {
			if (passwordToBeEncoded == null) {
				return null;
			} else {
				byte[] passwordInUniCode = passwordToBeEncoded.getBytes("UTF-8");
				int pTotal = 0;
				int hTotal = 0;
				int hexRepresentationOfPasswordLength = 0;
				int passwordLen = 0;
				for (int i = 0; i < passwordInUniCode.length; i++) {
					char[] ch = String.format("%02X", (int)(char)passwordToBeEncoded.charAt(passwordLen)).toCharArray();

					for (int j = 0; j < ch.length; j++) {
						hexRepresentationOfPwd[hexRepresentationOfPasswordLength
						                       + j] = ch[j];
					}
					pTotal += (char) passwordInUniCode[i];
					hTotal += hexRepresentationOfPwd[hexRepresentationOfPasswordLength]
					                                 + hexRepresentationOfPwd[hexRepresentationOfPasswordLength
					                                                          + 1];
					hexRepresentationOfPasswordLength += 2;
					passwordLen+=1;
				}
				return new Seed (pTotal,hTotal,hexRepresentationOfPasswordLength);
			}
		}

		/**
		 * Password decryption logic for v2.
		 */
		private String decryptionVersion2 ()
		{
			// substring(1) drops the '2' prefix.
			rc = CDR_DECODER(plainTextOrEncryptedPassword.substring(1));

			if(rc == 0){
				// The decoded hex digits have "00" pairs removed and the trailing '\0' slots
				// trimmed, and are then converted back into text.
				String decryptedPassword = new String(buf);
				decryptedPassword = decryptedPassword.replace("00", "").trim();
				decryptedPassword = CvConversionUtils.convertHexToString(decryptedPassword); 
				return decryptedPassword;
			}
			else return null;
		}

		/**
		 * The one call shown passes false, so no block dashes are written.
		 */
		private int CDR_ENCODER(boolean mark_blocks)
		{
			char[]  pair = new char[CDR_KLEN+1];
			int p;

			int i,j;
			int cross = 0;                /* encoded character                */
			int cv;                       /* random encoding offset           */

			p = 0;
			// cv is the offset for the whole password; its two hex digits are encoded first with
			// offset 0 so that the decoder can recover cv before decoding the rest.
			cv = (int) CDR_RNUM(CTAB_MAX);
			char[] ch = String.format("%02X", cv).toCharArray();
			for(int j1 = 0; j1 < ch.length; j1++){
				pair[j1] = ch[j1];
			}
			for (i = 0; i < CDR_KLEN; p++, i++)
			{
				// Encode each character of the random pair

				cross = CDR_GETP(0, pair[i], cross);
				encryptedPassword[p+1] = (char)(((int)(ctab[(int)(cross)])) & 0xFF);
			}

			// Each hex digit of the password is encoded with offset cv; e.g. with cv = 42, an
			// uppercase 'F' maps to index 42 + 20 + 5 = 67, reduced to 6.
			for (j = 0; j < hexRepresentationOfPwd.length; j++, p++) {
				cross = CDR_GETP(cv,
						(char)hexRepresentationOfPwd[j], cross);
				// The character written is the low byte of the table entry; the +1 keeps index 0
				// free for the prefix.
				encryptedPassword[p+1] = (char)(((int)(ctab[(int)(cross)])) & 0xFF);
				// Mark blocks of data with a dash if the caller requests it
				if(mark_blocks)
					if(((j+2) % 8) == 0)
						encryptedPassword[++p + 1] = CDR_DASH;
			}

			rc = rc == 0 ? (rc) : (rc);
			if(encryptedPassword[p] == CDR_DASH){
				--p;
			}
			// Nonzero when some character fell outside the table's classes.
			return rc;
		}

		/**
		 * On an unsupported character, rc becomes 1 and the previous cross is returned unchanged.
		 */
		private int CDR_GETP(int cv, int ch, int cross)
		{
			int zz;
			zz = CDR_RAND_UCASE(ch);

			if (rc == 0) {
				// Calculate the encoding offsets
				if (ch >= (int) '0' && ch <= (int) '9') {
					cross = CDR_GETI((int) (cv + (ch - '0')));
				} else if (zz >= (int) 'A' && zz <= (int) 'F') {
					cross = CDR_GETI((int) (cv + CDR_AP + (zz - 'A')));
				} else if (zz >= (int) 'a' && zz <= (int) 'f') {
					cross = CDR_GETI((int) (cv + CDR_LAP + (zz - 'a')));
				} else if (ch == (int) '-') {
					cross = CDR_GETI((int) (cv + CDR_DP));
				} else if (ch == (int) ':') {
					cross = CDR_GETI((int) (cv + CDR_CP));
				} else if (ch == (int) ';') {
					cross = CDR_GETI((int) (cv + CDR_SCP));
				} else {
					rc = rc == 0 ? (1) : (rc);
				}
			}
			return (cross);
		}

		/**
		 * One subtraction is enough because p never exceeds 60 + 42 = 102, below twice 61.
		 */
		private int CDR_GETI(int p)
		{
			int i = p;
			if(i>=CTAB_MAX){
				i-=CTAB_MAX;
			}
			return (i);  /* return 0 to CTAB_MAX-1 */
		}

		/**
		 * 
		 * This is the helper function that helps in randomizing the input to be lower case
		 * or upper case for set of alpha characters that are being encrypted
		 * @param p
		 * @return
		 */
		private int CDR_RAND_UCASE(int p)
		{
			if ( p >= (int) 'A' && p <= (int) 'F')
			{
				p = (int)(CDR_RNUM(100) % 2 == 0 ? p : p + ('a' - 'A'));
			}
			return(p);
		}
		/**
		 * Password decoder for version 2.
		 * @param input the encoded password without the version prefix
		 */

		private int CDR_DECODER(String input)
		{
			int i,j,p;          // index variables

			// Clears digits left by any earlier decode, since the hex scan below stops at the
			// first '\0'.
			for(i=0;i<buf.length;i++){
				buf[i] = 0;
			}
			if (input.equals(""))
			{
				buf[0] = '2';
				return(rc);
			}
			p = 0;
			i = 0;                     // index into buf

			// Decodes the two offset digits with shift 0 into buf[0] and buf[1]; the scan then
			// relies on buf[2] still being '\0'.
			for (j = 0; j < CDR_KLEN; p++, i++, j++)
				{
					CDR_SEARCH(0, (int) input.charAt(p), i);
			}
			
			String hex = "";
			for (i = 0; buf[i] != 0; i++) {
				hex+=buf[i];
			}
			// Parses the offset as base 16, e.g. "2A" gives 42.
			long shift = (new BigInteger(hex,16)).longValue();
			// The data is decoded from buf[0] onward, overwriting the offset digits; dashes from
			// optional block marking are skipped.
			for (j = 0, i = 0; p < input.length(); p++)
			{
				// Skip the block separator dashes
				if (input.charAt(p) != '-')
				{
					CDR_SEARCH(shift, (int)input.charAt(p), j);
					++j;
				}
			}

			rc = rc == 0 ? (0) : (rc);
			return(rc);
		}

		/**
		 * @param shift
		 * @param s
		 * @param i
		 *
		 * this method passes the control to helper functions to decode data
		 */

		private void CDR_SEARCH(long shift, int s, int i)
		{
			// Tries the classes in the order digits, uppercase, lowercase, dash, colon, semicolon,
			// and the first class whose shifted range holds an entry with low byte s wins; if no
			// class matches, rc is set.
			int t = 0;

			if (rc == 0) {
				t = CDR_FINDC(t, shift, CDR_NP, CDR_NL, s, i);
				if (t == 0) {
					t = CDR_FINDC(t, shift, CDR_AP, CDR_AL, s, i);
					if (t == 0) {
						t = CDR_FINDC(t, shift, CDR_LAP, CDR_AL, s, i);
						if (t == 0) {
							t = CDR_FINDC(t, shift, CDR_DP, CDR_DL, s, i);
							if (t == 0) {
								t = CDR_FINDC(t, shift, CDR_CP, CDR_CL, s, i);
								if(t == 0)
									t = CDR_FINDC(t, shift, CDR_SCP, CDR_SCL, s, i);
								if (t == 0) {
									rc = rc == 0 ? (1) : (rc);
								}
							}
						}
					}
				}
			}

		}

		/**
		 * Scans l table slots from p + shift, wrapping past 61; e.g. shift 42 in the uppercase
		 * range covers 62 to 67, i.e. slots 1 to 6.
		 */
		private int CDR_FINDC(int t, long shift, int p, int l, int cc, int i)
				throws ArrayIndexOutOfBoundsException {
			long a = p + shift, b = a + l;
			long uk = 0, bi = 0;
			if (rc == 0) {
				for (a = p + shift, b = a + l; a < b && rc == 0; a++) {
					uk = (a)  >= CTAB_MAX ? a - CTAB_MAX : a;
					if (cc == (ctab[(int) uk] & 0xFF)) {
						t++;

						if (p == CDR_NP) {
							bi = 0;
						} else if (p == CDR_AP) {
							bi = CDR_AV;
						} else if (p == CDR_LAP) {
							bi = CDR_LAV;
						} else if (p == CDR_DP) {
							// Separator classes write the character itself followed by '\0' and
							// end the scan.
							buf[i] = CDR_DASH;
							buf[i + 1] = '\0';
							a = b;
							continue;
						} else if (p == CDR_CP) {
							buf[i] = CDR_COLON;
							buf[i + 1] = '\0';
							a = b;
							continue;
						} else if (p == CDR_SCP) {
							buf[i] = CDR_SCOLON;
							buf[i + 1] = '\0';
							a = b;
							continue;
						} else {
							rc = rc == 0 ? (1) : (rc);
						}
						// Turns the slot back into a digit value; in the shift-42 example, slot 6
						// gives 6 - 42 - 10 < 0, so the unwrapped 67 - 42 - 10 = 15 is used,
						// written "F".
						char[] ch = String.format("%01X", uk - shift - bi < 0 ? a - shift - bi : uk - shift - bi).toCharArray();
						for (int j = 0; j < ch.length; j++){
							buf[i + j] = ch[j];
						}
						break;
					} 
				} 
			} 
			return t;
		}
		
		/**
		 * This is the helper class which is used in version 2 to determine the seed to be formed.
		 */
		private class Seed{
			private int pTotal = 0;
			private int hTotal = 0;
			private int hexRepIterator = 0;

			public Seed (int pTotal, int hTotal, int hexRepIterator) {
				this.pTotal = pTotal;
				this.hTotal = hTotal;
				this.hexRepIterator = hexRepIterator;
			}

			int getHexRepIterator () {
				return this.hexRepIterator;
			}

			int getpTotal () {
				return pTotal;
			}
			int gethTotal () {
				return hTotal;
			}
		}
	}
}
