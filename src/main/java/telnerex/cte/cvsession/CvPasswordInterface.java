package telnerex.cte.cvsession;

/**
 * 
 * Interface for encrypting and decrypting passwords.
 * Currently, supports encryption of version V2 and V3.
 */

public interface CvPasswordInterface extends CvPasswordVersionInterface {

	/**
	 * For encrypting a plain password String.
	 * 
	 * @param passwordToEncrypt - the plain password.
	 * @param encryptionVersion represents the version to encrypt(V2 or V3)
	 * @return the encrypted password
	 * @throws exception
	 */
	public String encrypt(String passwordToEncrypt, version encryptionVersion) throws Exception;
	/**
	 * @param passwordToDecrypt - the encrypted password.
	 * @return String - the plain password
	 * @throws exception
	 */
	public String decrpyt (String passwordToDecrypt) throws Exception;
}
