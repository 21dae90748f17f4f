/*
 * Holds the analysis flags and the distinguished names of one certificate.
 */
package telnerex.web.setup.certtool.service;

import java.security.Principal;

/**
 * Contains information about an X509 certificate.
 *
 */
public class AnalyzerCertificateInfo {
    public boolean isX509;
    public boolean isValid;

    Principal issuerDn;
    Principal subjectDn;

    public boolean isSelfSigned() {
        // A certificate counts as self-signed when its issuer equals its subject. With no issuer
        // name, it is never self-signed.
        return (issuerDn != null && issuerDn.equals(subjectDn));
    }


    @Override
    public String toString() {
        return "AnalyzerCertificateInfo: isValid=[" + isValid + "], isSelfSigned=[" + isSelfSigned() + "], issuerDn=[" + issuerDn + "], subjectDn=[" + subjectDn + ']';
    }
}
