/*
 * Mutable holder for client certificate verification settings: the verification mode, the
 * truststore path, password and type, and a revocation list file.
 * SSLConnectorUtil.configureClientCertificateVerification copies each of these strings onto
 * SSLHostConfig attributes, but it does not read the boolean flag.
 */
package telnerex.web.setup;

class TruststoreOptions {
	/**
	 * The flag is off by default. It is reached only through isConfigureCertificateVerification
	 * and setConfigureCertificateVerification, names that leave out Client.
	 */
	private boolean configureClientCertificateVerification = false;
	/**
	 * These string fields start null and have package access, so classes in this package can read
	 * them directly as well as through the accessors.
	 */
	String clientCertificateVerification = null;
	String importTruststorePath = null, importTruststorePass = null, importTruststoreType = null;
	String certificateRevocationListFile = null;

	public String getClientCertificateVerification() {
		return clientCertificateVerification;
	}

	public void setClientCertificateVerification(String clientCertificateVerification) {
		this.clientCertificateVerification = clientCertificateVerification;
	}
	
	public boolean isConfigureCertificateVerification() {
		return configureClientCertificateVerification;
	}

	public void setConfigureCertificateVerification(boolean configureClientCertificateVerification) {
		this.configureClientCertificateVerification = configureClientCertificateVerification;
	}
	
	public String getImportTruststorePath() {
		return importTruststorePath;
	}

	public void setImportTruststorePath(String importTruststorePath) {
		this.importTruststorePath = importTruststorePath;
	}

	public String getImportTruststorePass() {
		return importTruststorePass;
	}

	public void setImportTruststorePass(String importTruststorePass) {
		this.importTruststorePass = importTruststorePass;
	}

	public String getImportTruststoreType() {
		return importTruststoreType;
	}

	public void setImportTruststoreType(String importTruststoreType) {
		this.importTruststoreType = importTruststoreType;
	}

	public String getCertificateRevocationListFile() {
		return certificateRevocationListFile;
	}

	public void setCertificateRevocationListFile(String certificateRevocationListFile) {
		this.certificateRevocationListFile = certificateRevocationListFile;
	}
}
