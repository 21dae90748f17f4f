/*
 * Validates keystores and truststores for use by tomcat, and works out which CA certificate files
 * form a trust chain, returning them as an alias-to-path map ordered from the root down to the
 * server certificate. The public validate methods read paths and passwords from the context's
 * config and delegate to analyzeKeystore, with extra alias checks for the keystore. They turn an
 * invalid result into a CertToolException, or otherwise set SUCCESS on the response. getCaCertsMap
 * either uses manually named files or unpacks p7b bundles into a temporary subfolder first,
 * because analyzeCaCerts scans that subfolder's contents along with the CA folder. All user-facing
 * progress and errors go through the shared message log service against the ActionResponse.
 */
package telnerex.web.setup.certtool.service;

import telnerex.web.setup.certtool.CertToolConfig;
import telnerex.web.setup.certtool.CertToolContext;
import telnerex.web.setup.certtool.CertToolException;
import telnerex.web.setup.certtool.CertToolExitCode;
import telnerex.web.setup.certtool.message.ActionResponse;
import telnerex.web.setup.certtool.util.FileUtil;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.Principal;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AnalyzerService {
    
    private static final Logger logger = LoggerFactory.getLogger(AnalyzerService.class);
    
    /**
     * Taken from the context at construction; every user-facing message in this class is written
     * through it together with the current ActionResponse.
     */
    private MessageLogService msglog;
    
    /**
     * Subfolder of the CA certs folder that extractCertsFromP7bFiles empties and refills, and
     * whose files analyzeCaCerts lists in place of the folder itself.
     */
    private static final String TEMP_EXTRACTION_FOLDER = "temp-extracted-certs";
    
    /**
     * Raised by getManualCaCertsMap when a root or intermediate file name is set but the server
     * file name is not.
     */
    static final String ERRMSG_SERVER_CERT_NOT_SPECIFIED = "If file names are provided for the CA root and/or"
            + " intermediate certificates, then one must also be provided for the signed CA server certificate. If"
            + " all of those values are omitted, then this tool will analyze all CA-provided certificate files and"
            + " determine which is which automatically. Please check the values of the following properties:"
            + " ca-root-cert-filename, ca-intermediate-cert-filename, and ca-server-cert-filename";

    
    /**
     * Shared message for every chain failure in analyzeCaCerts: no self-signed certificate, more
     * than one, or a link whose child cannot be found.
     */
    static final String ERRMSG_IMPERFECT_TRUST_CHAIN = "The certificates found in the cacerts folder do not form a perfect trust chain."
            + " There may be extraneous files present, or the certificates present may simply not form a chain. It is"
            + " expected that there will be exactly one root certificate, plus zero or more intermediate certificates,"
            + " plus one server certificate. Each certificate, starting with the server certificate, should be signed by"
            + " the next certificate in the chain, until the root certificate is reached. If you believe you have the"
            + " correct files, try explicitly specifying the root, intermediate, and server certificate files using the"
            + " ca-root-cert-filename, ca-intermediate-cert-filename, and ca-server-cert-filename settings.";
    
    
    /**
     * Supplies the config, the message log service and the analyzer service instance used while
     * scanning CA files.
     */
    CertToolContext context;
    
    public AnalyzerService(CertToolContext context) {
        this.context = context;
        this.msglog = context.getMessageLogService();
    }
    
    /**
     * Loads the store, then sorts each alias into the private-key, non-private-key and self-signed
     * lists, or into the decryption-failure list if its entry cannot be read. It does not throw: a
     * load failure mentioning a password returns early with badKeystorePasswordProvided set and
     * empty lists, and any other failure is stored in validationFailedException.
     */
    private AnalyzerKeystoreInfo analyzeKeystore(ActionResponse actionResp, Path keystore, String keystorePassword, String keystoreType) {
        
        AnalyzerKeystoreInfo info = new AnalyzerKeystoreInfo();
        
        try {
            msglog.output(actionResp, "Analyzing keystore: " + keystore.toString());
            info.keystorePath = keystore.toString();
            KeyStore ks = KeyStore.getInstance(keystoreType);
            // The same char array serves the load and the per-entry retry below; a null password
            // throws here and is recorded by the outer catch as a validation failure.
            char[] password = keystorePassword.toCharArray();
            try (FileInputStream fis = new FileInputStream(keystore.toString())) {
                ks.load(fis, password);
            } catch (Exception e) {
                // A wrong password is recognised only by the word "password" in the exception
                // message, ignoring case; any other load error is rethrown to the outer catch.
                if (e.getMessage().toLowerCase().contains("password")) {
                    info.badKeystorePasswordProvided = true;
                    msglog.error(actionResp, "Invalid password provided for keystore");
                    return info;
                } else {
                    msglog.error(actionResp, "Failed to load keystore for validation");
                    throw e;
                }
            }
            
            Enumeration<String> en = ks.aliases();
            while (en.hasMoreElements()) {
                String alias = en.nextElement();
                Certificate cert = ks.getCertificate(alias);
                String type = cert.getType();
                KeyStore.Entry keyEntry = null;
                try {
                    try {
                        logger.trace("Getting key entry: alias=[" + alias + "]");
                        // Trusted-certificate entries can be read with no protection parameter,
                        // while key entries generally need one, so a first failure is retried with
                        // the store password.
                        keyEntry = ks.getEntry(alias, null);
                    } catch (Exception e) {
                        logger.trace("Sans password attempt failed, will retry with password: alias=[" + alias + "], error=["
                                + e + "]");
                        keyEntry = ks.getEntry(alias, new KeyStore.PasswordProtection(password));
                    }
                } catch (Exception e) {
                    // NOTE: This exception may be chained (i.e. caused by) an UnrecoverableKeyException which indicates the
                    // wrong password was provided. Any other exception type indicates some deeper problem.
                    msglog.error(actionResp, "Failed to decrypt a key in the keystore (this may indicate that the"
                            + " key uses a different password than the keystore): " + "alias=[" + alias + "], exception=["
                            + e.getMessage() + "]");
                    // The alias is recorded and skipped, so it appears in none of the private,
                    // non-private or self-signed lists.
                    info.decryptionFailureKeyAliases.add(alias);
                    continue;
                }
                boolean selfSigned = false;
                if (cert instanceof X509Certificate) {
                    // Self-signed is decided only by the issuer and subject DNs being equal; the
                    // signature itself is not verified.
                    Principal issuerDn = ((X509Certificate) cert).getIssuerDN();
                    Principal subjectDn = ((X509Certificate) cert).getSubjectDN();
                    selfSigned = ((issuerDn != null) && (issuerDn.equals(subjectDn)));
                }
                // Anything that is not a PrivateKeyEntry, including a null entry, goes to the
                // non-private list.
                boolean isPrivateKey = (keyEntry instanceof KeyStore.PrivateKeyEntry);
                msglog.info(actionResp, "Found certificate: alias=[" + alias + "], type=[" + type
                        + "], PrivateKeyEntry=[" + isPrivateKey + "], isSelfSigned=[" + selfSigned + "]");
                if (selfSigned) {
                    info.selfSignedKeyAliases.add(alias);
                }
                if (isPrivateKey) {
                    info.privateKeyAliases.add(alias);
                } else {
                    info.nonPrivateKeyAliases.add(alias);
                }
            }
            msglog.info(actionResp, "PrivateKeyEntry certificate aliases found in keystore: " + info.privateKeyAliases);
            msglog.info(actionResp, "Non-PrivateKeyEntry certificate aliases found in keystore: " + info.nonPrivateKeyAliases);
        } catch (Exception e) {
            info.validationFailedException = e;
            msglog.error(actionResp, "Key validation failed with exception: " + e);
        }
        return info;
    }

    /**
     * Adds tomcat alias checks only when the store loaded without an exception. With no alias set,
     * more than one private key is ambiguous; otherwise any self-signed alias in the store,
     * private or not, sets the self-signed flag. For example, one private key plus one self-signed
     * trusted root sets the flag. With an alias set, only that alias is checked.
     */
    private AnalyzerKeystoreInfo analyzeKeystoreForTomcat(ActionResponse actionResp, Path keystore, String keystorePassword, String keystoreType, String tomcatKeyAlias) {
        AnalyzerKeystoreInfo info = analyzeKeystore(actionResp, keystore, keystorePassword, keystoreType);
        if (info.validationFailedException == null) {
            if (tomcatKeyAlias == null) {
                if (info.privateKeyAliases.size() > 1) {
                    info.multipleAmbiguousPrivateKeyEntries = true;
                    msglog.error(actionResp, "Alias not specified for tomcat use and multiple private keys exist in keystore");
                } else if (!info.selfSignedKeyAliases.isEmpty()) {
                    info.tomcatKeyEntryIsSelfSigned = true;
                }
            } else {
                // The error text tells apart an alias that exists as a non-private entry from one
                // that is absent altogether; both set the same missing flag.
                if (!info.privateKeyAliases.contains(tomcatKeyAlias)) {
                    info.tomcatAliasPrivateKeyEntryMissing = true;
                    if (info.nonPrivateKeyAliases.contains(tomcatKeyAlias)) {
                        msglog.error(actionResp, "Alias specified for tomcat use but associated key entry is not"
                                + " a private key: alias=" + tomcatKeyAlias);
                    } else {
                        msglog.error(actionResp, "Alias specified for tomcat use but no private key entry exists with that"
                                + " alias: alias=" + tomcatKeyAlias);
                    }
                }
                if (info.selfSignedKeyAliases.contains(tomcatKeyAlias)) {
                    info.tomcatKeyEntryIsSelfSigned = true;
                }
            }
            if (info.tomcatKeyEntryIsSelfSigned) {
                // A self-signed tomcat certificate only produces a warning; it does not make the keystore invalid.
                msglog.warn(actionResp, "The entry containing the private key to be used by tomcat is self-signed");
            }
        }
        // Reached even after a load failure, so the caller always gets a valid/not valid line in
        // the output.
        if (info.isValid()) {
            msglog.output(actionResp, "Keystore is valid");
        } else {
            msglog.output(actionResp, "Keystore is not valid");
        }
        return info;
    }

    /**
     * Requires a resolvable truststore path and a password, then runs the plain keystore analysis
     * without tomcat alias checks. An invalid result becomes KEYSTORE_ERROR; otherwise the
     * response exit code is set to SUCCESS and the details are returned.
     */
    public AnalyzerKeystoreInfo validateTruststoreForTomcat(ActionResponse actionResp) throws CertToolException {

        // Only the truststore is analyzed here; no tomcat key alias checks apply
        CertToolConfig config = context.getConfig();
        // The path is resolved here only to reject missing settings; it is resolved again for the
        // actual analysis.
        if ((config.getKeystorePath(config.getTruststoreFilename()) == null)
                || (config.getTruststorePassword() == null)) {
            throw new CertToolException(CertToolExitCode.INVALID_PARAMETERS,
                    "truststore-filename and truststore-password"
                    + " must be specified for this action");
        }

        AnalyzerKeystoreInfo info = analyzeKeystore(actionResp,
                config.getKeystorePath(config.getTruststoreFilename()),
                config.getTruststorePassword(),
                config.getTruststoreType());

        if (!info.isValid()) {
            throw new CertToolException(CertToolExitCode.KEYSTORE_ERROR);
        }
        actionResp.setExitCode(CertToolExitCode.SUCCESS);

        return info;
    }
    /**
     * Same flow as the truststore check, but it also passes the configured keystore alias, which
     * may be null and then triggers the ambiguity check for multiple private keys.
     */
    public AnalyzerKeystoreInfo validateKeystoreForTomcat(ActionResponse actionResp) throws CertToolException {
        CertToolConfig config = context.getConfig();
        if ((config.getKeystorePath(config.getKeystoreFilename()) == null) || (config.getKeystorePassword() == null)) {
            throw new CertToolException(CertToolExitCode.INVALID_PARAMETERS, "keystore-filename and keystore-password"
                    + " must be specified for this action");
        }

        AnalyzerKeystoreInfo info = analyzeKeystoreForTomcat(actionResp,
                config.getKeystorePath(config.getKeystoreFilename()),
                config.getKeystorePassword(),
                config.getKeystoreType(),
                config.getKeystoreAlias());

        if (!info.isValid()) {
            throw new CertToolException(CertToolExitCode.KEYSTORE_ERROR);
        }
        actionResp.setExitCode(CertToolExitCode.SUCCESS);

        return info;
    }
    
    /**
     * Parses only the first certificate in the file. A read or parse failure becomes
     * CERTIFICATE_IMPORT_FAILED. A non-X.509 result returns with isX509 false and no DNs or
     * validity set.
     */
    private AnalyzerCertificateInfo analyzeCertificateFile(ActionResponse actionResp, Path certFilePath) throws CertToolException {
        
        AnalyzerCertificateInfo info = new AnalyzerCertificateInfo();
        X509Certificate cert;
        
        try (InputStream is = Files.newInputStream(certFilePath)) {

            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            Certificate genCert = cf.generateCertificate(is);
            if (!(genCert instanceof X509Certificate)) {
                msglog.warn(actionResp, "Non-X509 certificate encountered. Only X509 certificates can be analyzed for validity");
                info.isX509 = false;
                return info;
            } else {
                info.isX509 = true;
            }
            cert = (X509Certificate) genCert;
            
        } catch (Exception e) {
            throw new CertToolException(CertToolExitCode.CERTIFICATE_IMPORT_FAILED,
                    "Failed to read/parse certificate file: " + certFilePath, e);
        }

        try {
            // checkValidity compares against the current time; an expired or not-yet-valid
            // certificate marks isValid false instead of failing, so the caller decides whether
            // that is fatal.
            cert.checkValidity();
            info.isValid = true;
        } catch (Exception e) {
            info.isValid = false;
        }
        // These DNs are what analyzeCaCerts compares with equals to link each certificate to its
        // issuer.
        info.issuerDn = cert.getIssuerDN();
        info.subjectDn = cert.getSubjectDN();
        
        return info;
    }

    /**
     * Returns a LinkedHashMap containing alias-to-certPath entries for each certificate that we should
     * use when creating the keystore/truststore. The order (root first, server certificate last) is
     * important when creating the keystore but NOT important when creating the truststore.
     */
    public LinkedHashMap<String,Path> getCaCertsMap(ActionResponse actionResp) throws CertToolException {
        
        // Check if the user is manually specifying the cert files.
        // Otherwise we determine which is which and how they nest by using signature
        // relationships (aka we analyze the contents of the files themselves).
        LinkedHashMap<String,Path> aliasToPathMap = getManualCaCertsMap();
        // A non-null map means at least the server file was named; it is returned without checking
        // that the files exist or form a chain.
        if (aliasToPathMap != null) {
            return aliasToPathMap;
        }

        // Some CAs package the various certs into a p7b file; extract those certs as .cer files
        extractCertsFromP7bFiles(actionResp);

        // Identify the various certs (by alias) in the CA certificate folder
        aliasToPathMap = analyzeCaCerts(actionResp);
        
        return aliasToPathMap;
    }

    /**
     * Blank names count as unset. All three unset returns null to request automatic detection;
     * root or intermediate without server is an error. Otherwise the map is built root,
     * intermediate, server, with the server stored under the keystore alias. For example, root
     * "r.cer" and server "s.cer" give {"root": ca/r.cer, alias: ca/s.cer}. Only one intermediate
     * file can be named.
     */
    private LinkedHashMap<String,Path> getManualCaCertsMap() throws CertToolException {

        CertToolConfig config = context.getConfig();
        String root = config.getCaRootCertFilename();
        String intermed = config.getCaIntermediateCertFilename();
        String server = config.getCaServerCertFilename();

        if (root != null && root.trim().isEmpty()) {
            root = null;
        }

        if (intermed != null && intermed.trim().isEmpty()) {
            intermed = null;
        }

        if (server != null && server.trim().isEmpty()) {
            server = null;
        }

        // If all three are null, then we should simply go with automatic cert/alias identification
        if (root == null && intermed == null && server == null) {
            return null;
        }

        if (server == null) {
            throw new CertToolException(CertToolExitCode.INVALID_PARAMETERS,
                    ERRMSG_SERVER_CERT_NOT_SPECIFIED);
        }

        // Note: This creates a new map every time it is called, so changes do not persist to the next call
        Path caPath = context.getConfig().getRealCaCertsFolderPath();
        LinkedHashMap<String,Path> aliasToPathMap = new LinkedHashMap<>();
        if (root != null) {
            aliasToPathMap.put("root", caPath.resolve(root));
        }
        if (intermed != null) {
            aliasToPathMap.put("intermed", caPath.resolve(intermed));
        }
        aliasToPathMap.put(context.getConfig().getKeystoreAlias(), caPath.resolve(server));
        return aliasToPathMap;
    }

    /**
     * Extracts .cer files from p7b files (if any are found).  This is necessary because some CAs package the
     * different certificate files (root, intermediate, and server) into a single p7b file.
     */
    private void extractCertsFromP7bFiles(ActionResponse actionResp) throws CertToolException {
        
        try {
            msglog.debug(actionResp, "Scanning for and extracting certificates from container files");
            
            Path caPath = context.getConfig().getRealCaCertsFolderPath();
            // The folder is cleared before extracting so certificates extracted on an earlier run
            // cannot join this run's chain.
            Path caExtractionPath = context.getConfig().getRealCaCertsFolderPath().resolve(TEMP_EXTRACTION_FOLDER);
            // Start fresh
            FileUtil.deleteFolder(caExtractionPath);
            
            // Only top-level entries are scanned; the extraction folder is a directory, so isP7b
            // rejects it.
            try (DirectoryStream<Path> ds = Files.newDirectoryStream(caPath)) {
                for (Path path : ds) {
                    if (isP7b(path)) {
                        extractCertsFromP7bFile(actionResp, path, caExtractionPath);
                    }
                }
            }
        } catch (IOException e) {
            throw new CertToolException(CertToolExitCode.FILE_OPERATION_FAILED,
                        "Failed to extract certificates from p7b files in CA certs folder: " + e);
        }
    }
    
    /**
     * True only for an existing regular file whose path ends in ".p7b" in any case, so "Chain.P7B"
     * matches and directories never do.
     */
    private boolean isP7b(Path path) {
        if (path == null || path.getFileName() == null || !Files.isRegularFile(path)) {
            return false;
        }
        return path.toString().toLowerCase().endsWith(".p7b");
    }

    private void extractCertsFromP7bFile(ActionResponse actionResp, Path certFilePath, Path caExtractionPath) throws CertToolException {
        
        msglog.info(actionResp, "Extracting certificates from p7b file: path=[" + certFilePath + "]");
        
        try (InputStream is = Files.newInputStream(certFilePath)) {

            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            
            Collection<? extends Certificate> certs = cf.generateCertificates(is);
            if (certs == null || certs.isEmpty()) {
                msglog.warn(actionResp, "File contained no certificates: " + certFilePath);
                return;
            }
            
            String namePrefix = "extracted-from_" + certFilePath.getFileName().toString() + "_";
            // Create the extraction folder if it does not exist yet
            Files.createDirectories(caExtractionPath);
            int i = 0;
            for (Certificate cert : certs) {
                Path destPath = caExtractionPath.resolve(namePrefix + i++ + ".cer");
                Files.write(destPath, cert.getEncoded());
            }
        } catch (Exception e) {
            throw new CertToolException(CertToolExitCode.FILE_OPERATION_FAILED,
                    "Failed to extract certificates from p7b file: " + certFilePath, e);
        }
    }

    /**
     * Parses every non-p7b file in the CA folder, with the extraction folder flattened one level,
     * and rejects out-of-date certificates unless allowInvalidCerts is set. It then requires
     * exactly one self-signed certificate and grows the chain from it. Every parsed certificate
     * must find a place, or the whole analysis fails.
     */
    private LinkedHashMap<String,Path> analyzeCaCerts(ActionResponse actionResp) throws CertToolException {
        
        // Certificates are removed from this set as they join the chain; the set being empty is
        // the loop's success condition.
        Set<AnalyzerCertFileInfo> certs = new HashSet<>();
        List<AnalyzerCertFileInfo> selfSignedCerts = new ArrayList<>();
        
        try {
            Path caPath = context.getConfig().getRealCaCertsFolderPath();
            Path caExtractionPath = context.getConfig().getRealCaCertsFolderPath().resolve(TEMP_EXTRACTION_FOLDER);
            
            // The files inside the extraction folder are listed in place of the folder itself
            List<Path> paths = new ArrayList<>();
            try (DirectoryStream<Path> ds = Files.newDirectoryStream(caPath)) {
                for (Path path : ds) {
                    // Both paths are built from the same folder path, so the listed entry compares
                    // equal to the resolved extraction path.
                    if (path.equals(caExtractionPath)) {
                        try (DirectoryStream<Path> ds2 = Files.newDirectoryStream(caExtractionPath)) {
                            for (Path path2 : ds2) {
                                paths.add(path2);
                            }
                        }
                    } else {
                        paths.add(path);
                    }
                }
            }
            
            for (Path path : paths) {
                if (isP7b(path)) {
                    logger.trace("Skipping p7b file (cer files extracted from p7b files are handled independently): path=[" + path + "]");
                    continue;
                }
                // Other subdirectories only produce a warning; the extraction folder never reaches
                // this test because its contents replaced it.
                if (Files.isRegularFile(path)) {
                    logger.trace("Analyzing cert file: path=[" + path + "]");
                    AnalyzerCertificateInfo info = context.getAnalyzerService().analyzeCertificateFile(actionResp, path);
                    msglog.debug(actionResp, "Found and analyzed cert file: path=[" + path + "], info=[" + info + "]");
                    if (!info.isValid) {
                        String errMsg = "Found invalid certificate (the current date is not within the certificate's"
                                    + " validity period): path=[" + path + "]";
                        // With allowInvalidCerts set, an out-of-date certificate is only warned
                        // about and still takes part in the chain.
                        if (!context.getConfig().isAllowInvalidCerts()) {
                            throw new CertToolException(CertToolExitCode.CERTIFICATE_INVALID, errMsg);
                        } else {
                            msglog.warn(actionResp, errMsg);
                        }
                    }
                    
                    AnalyzerCertFileInfo acfInfo = new AnalyzerCertFileInfo(path, info, null);
                    certs.add(acfInfo);
                    if (info.isSelfSigned()) {
                        selfSignedCerts.add(acfInfo);
                    }
                } else {
                    msglog.warn(actionResp, "Ignoring non-file object found in CA certs folder: " + path);
                }
            }
        } catch (IOException e) {
            throw new CertToolException(CertToolExitCode.FILE_OPERATION_FAILED,
                    "Failed to analyze CA certs folder: " + e);
        }

        // Build the chain from the single self-signed root down to the server certificate by
        // matching each certificate's issuer to the subject of the previous link.

        if (selfSignedCerts.isEmpty()) {
            // Without a self-signed certificate there is no starting point for the chain.
            msglog.error(actionResp, "No root certificate was found in the cacerts folder.");
            throw new CertToolException(CertToolExitCode.CERTIFICATE_CHAIN_ERROR, ERRMSG_IMPERFECT_TRUST_CHAIN);
        }

        // Two self-signed certificates would make the starting point ambiguous, so this is refused
        // rather than picking one.
        if (selfSignedCerts.size() > 1) {
            msglog.error(actionResp, "Multiple root certificates (or other self-signed certificates)"
                    + " were found in the cacerts folder.");
            throw new CertToolException(CertToolExitCode.CERTIFICATE_CHAIN_ERROR, ERRMSG_IMPERFECT_TRUST_CHAIN);
        }

        LinkedList<AnalyzerCertFileInfo> chain = new LinkedList<>();

        AnalyzerCertFileInfo root = selfSignedCerts.get(0);
        msglog.info(actionResp, "Starting certificate chain with root/self-signed certificate: " + root.path);
        chain.add(root);
        // The root is removed so the loop below only searches for certificates it has signed.
        certs.remove(root);

        while (!certs.isEmpty()) {
            Principal lastLinkSubject = chain.getLast().certInfo.subjectDn;
            boolean found = false;
            for (AnalyzerCertFileInfo cert: certs) {
                if (cert.certInfo.issuerDn.equals(lastLinkSubject)) {
                    msglog.info(actionResp, "Found a place in the certificate chain for certificate: " + cert.path);
                    chain.addLast(cert);
                    // Removing from the set while iterating it is safe only because the break
                    // leaves the loop at once.
                    certs.remove(cert);
                    found = true;
                    break;
                }
            }
            if (!found) {
                msglog.error(actionResp, "Expected but did not find a certificate that was signed using this subjectDN: " + lastLinkSubject);
                throw new CertToolException(CertToolExitCode.CERTIFICATE_CHAIN_ERROR, ERRMSG_IMPERFECT_TRUST_CHAIN);
            }
        }

        msglog.output(actionResp, "Certificate chain identified");

        LinkedHashMap<String,Path> aliasToPathMap = new LinkedHashMap<>();
        int i = 0;
        // Aliases are the file names, except that the last link is stored under the configured
        // keystore alias. For example, [root.cer, int.cer, server.cer] maps to root.cer, int.cer
        // and the keystore alias. With a single self-signed file, that file itself gets the
        // keystore alias.
        for (AnalyzerCertFileInfo link : chain) {
            String alias = link.path.getFileName().toString();
            // The last link is the server certificate; it is stored under the configured keystore alias
            if (link == chain.getLast()) {
                alias = context.getConfig().getKeystoreAlias();
            }
            msglog.debug(actionResp, "Entry " + i++ + ": alias=[" + alias + "], path=[" + link.path + "]");
            aliasToPathMap.put(alias, link.path);
        }
        return aliasToPathMap;
    }
}
