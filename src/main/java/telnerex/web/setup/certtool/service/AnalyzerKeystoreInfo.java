/*
 * Gathers the results of checking one keystore: its aliases sorted by the kind of entry they hold,
 * and the problems found. isValid folds these results into one verdict.
 */
package telnerex.web.setup.certtool.service;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains information about a keystore.
 */
public class AnalyzerKeystoreInfo {
    String keystorePath;

    List<String> privateKeyAliases = new ArrayList<>();
    List<String> nonPrivateKeyAliases = new ArrayList<>();

    List<String> decryptionFailureKeyAliases = new ArrayList<>();

    List<String> selfSignedKeyAliases = new ArrayList<>();

    boolean badKeystorePasswordProvided;

    Exception validationFailedException;

    boolean multipleAmbiguousPrivateKeyEntries;
    boolean tomcatAliasPrivateKeyEntryMissing;

    boolean tomcatKeyEntryIsSelfSigned;

    /**
     * Self-signed entries, including a self-signed tomcat key entry, do not make the keystore
     * invalid. A validation exception, a wrong password, an ambiguous or missing private key, or
     * any alias that failed decryption does.
     */
    public boolean isValid() {
        return validationFailedException == null &&
                !badKeystorePasswordProvided &&
                !multipleAmbiguousPrivateKeyEntries &&
                !tomcatAliasPrivateKeyEntryMissing &&
                decryptionFailureKeyAliases.isEmpty();
    }
}
