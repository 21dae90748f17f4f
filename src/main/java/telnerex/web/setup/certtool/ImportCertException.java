/*
 * Certificate import failure that always carries CERTIFICATE_IMPORT_FAILED (174). Two flags let a
 * catcher tell the causes apart: a public key that does not match, or an alias already in the
 * keystore. Because it extends CertToolException, CvCertTool handles it like any other action
 * failure.
 */
package telnerex.web.setup.certtool;

/**
 * ImportCertException
 */
public class ImportCertException extends CertToolException {

    /**
     * Set from the constructor, and also settable afterwards.
     */
    boolean publicKeyMismatch = false;

    /**
     * Independent of publicKeyMismatch; both, one or neither may be true.
     */
    boolean aliasAlreadyExists = false;

    /**
     * @param message
     * @param publicKeyMismatch
     * @param aliasAlreadyExists
     */
    public ImportCertException(String message, boolean publicKeyMismatch, boolean aliasAlreadyExists) {
        super(CertToolExitCode.CERTIFICATE_IMPORT_FAILED, message);
        this.publicKeyMismatch = publicKeyMismatch;
        this.aliasAlreadyExists = aliasAlreadyExists;
    }

    public boolean isPublicKeyMismatch() {
        return publicKeyMismatch;
    }

    public void setPublicKeyMismatch(boolean publicKeyMismatch) {
        this.publicKeyMismatch = publicKeyMismatch;
    }

    public boolean isAliasAlreadyExists() {
        return aliasAlreadyExists;
    }

    public void setAliasAlreadyExists(boolean aliasAlreadyExists) {
        this.aliasAlreadyExists = aliasAlreadyExists;
    }

}
