/*
 * Mutable holder for keystore choices: whether to recreate the self-signed certificate, and
 * whether to import an existing keystore along with its path, password and type.
 */
package telnerex.web.setup;

class KeystoreOptions {
	private boolean forceRecreateSelfSignedCertificate = false;
	/**
	 * Import is off and the three import strings are null until set. These fields have package
	 * access, so classes in this package can read them directly as well as through the accessors.
	 */
	boolean importKeystore = false;
	String importKeystorePath = null, importKeystorePass = null, importKeystoreType = null;

	public boolean isForceRecreateSelfSignedCertificate() {
		return forceRecreateSelfSignedCertificate;
	}

	public void setForceRecreateSelfSignedCertificate(boolean forceRecreateSelfSignedCertificate) {
		this.forceRecreateSelfSignedCertificate = forceRecreateSelfSignedCertificate;
	}
	
	public boolean isImportKeystore() {
		return importKeystore;
	}

	public void setImportKeystore(boolean importKeystore) {
		this.importKeystore = importKeystore;
	}

	public String getImportKeystorePath() {
		return importKeystorePath;
	}

	public void setImportKeystorePath(String importKeystorePath) {
		this.importKeystorePath = importKeystorePath;
	}

	public String getImportKeystorePass() {
		return importKeystorePass;
	}

	public void setImportKeystorePass(String importKeystorePass) {
		this.importKeystorePass = importKeystorePass;
	}

	public String getImportKeystoreType() {
		return importKeystoreType;
	}

	public void setImportKeystoreType(String importKeystoreType) {
		this.importKeystoreType = importKeystoreType;
	}
}
