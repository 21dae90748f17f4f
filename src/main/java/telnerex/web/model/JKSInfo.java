/*
 * A Java key store that the admin console uploads to take a SAML app's signing key and
 * certificate from: the store's bytes, the alias of the certificate, and the passwords of the
 * store and of the private key.
 */
package telnerex.web.model;

public class JKSInfo {
	private byte[] jksFileContent;
	private String certificateAliasName;
	private String keyStorePassword;
	private String privateKeyPassword;

	public byte[] getJksFileContent() {
		return jksFileContent;
	}

	public String getCertificateAliasName() {
		return certificateAliasName;
	}

	public String getKeyStorePassword() {
		return keyStorePassword;
	}

	public String getPrivateKeyPassword() {
		return privateKeyPassword;
	}
}
