/*
 * Lists the process exit statuses the tool can end with. main passes the integer code to
 * System.exit, and toString pairs the name with that code for log messages. Action failures reach
 * main through CertToolException.getExitCode and the multi-action response. findByIntCode turns a
 * raw integer back into a constant. Every code is unique and lies between 0 and 255, so the exit
 * status a shell reports matches the number given here.
 */
package telnerex.web.setup.certtool;

/**
 * Exit codes returned when cert-tool completes. Codes are 3 digits, where the first digit represents the module in
 * which the error originated.
 */
public enum CertToolExitCode {

    /**
     * The operation was successful.
     */
    SUCCESS(0),

    /**
     * At least one of the input parameters is invalid.
     */
    INVALID_PARAMETERS(101),

    /**
     * A general error unrelated to any specific input or output has occurred.
     */
    GENERAL_ERROR(104),

    /**
     * File operation failed.
     */
    FILE_OPERATION_FAILED(110),

    /**
     * An input file cannot be found.
     */
    FILE_NOT_FOUND(111),

    /**
     * An exit code was not set by the module.
     */
    EXIT_CODE_NOT_SET(151),

    /**
     * Invalid state information was detected.
     */
    INVALID_STATE_INFORMATION(152),

    /**
     * Indicates that an action cannot be executed because it was previously completed and the force-actions option was
     * not set to true.
     */
    ACTION_ALREADY_COMPLETED(153),

    /**
     * A path required to exist since it was provided as an input parameter could not be found.
     */
    WORKSPACE_PATH_NOT_FOUND(161),

    /**
     * A new workspace cannot be created at the specified workspace path because a workspace already exists.
     */
    WORKSPACE_ALREADY_EXISTS(162),

    WORKSPACE_CREATION_FAILED(163),

    /**
     * WORKSPACE_CONFIGURATION_ERROR
     * 
     * Other workspace configuration errors.
     */
    WORKSPACE_CONFIGURATION_ERROR(164),

    /**
     * An unexpected error occurred while invoking the keytool executable.
     */
    KEYTOOL_EXECUTION_FAILED(171),

    /**
     * GENERATE_KEY_PAIR_FAILED
     * 
     * Unable to generate public-private key pair.
     */
    GENERATE_KEY_PAIR_FAILED(172),

    /**
     * 
     * Unable to generate CSR.
     */
    GENERATE_CSR_FAILED(173),

    /**
     * A certificate could not be successfully imported into the keystore.
     */
    CERTIFICATE_IMPORT_FAILED(174),

    /**
     * A certificate could not be successfully imported into the truststore.
     */
    GENERATE_TRUSTSTORE_FAILED(175),

    /**
     * The keystore does not have the necessary contents to enable for SSL.
     */
    KEYSTORE_ERROR(181),

    /**
     * The certificate chain in the keystore is not valid.
     */
    CERTIFICATE_CHAIN_ERROR(182),

    /**
     * The certificate in the keystore is not valid.
     */
    CERTIFICATE_INVALID(183),

    /**
     * A failure occurred while attempting to configure Tomcat to use a certificate from the keystore.
     */
    IMPORT_INTO_TOMCAT_FAILED(191);

    /**
     * The number handed to System.exit. Only SUCCESS uses 0, and every error code has three
     * digits.
     */
    int intCode;

    private CertToolExitCode(int intCode) {
        this.intCode = intCode;
    }

    /**
     * Returns the integer representation of the exit code.
     * 
     * @return the code
     */
    public int getIntCode() {
        return this.intCode;
    }

    @Override
    public String toString() {
        // Produces, for example, "INVALID_PARAMETERS(101)". The exit message in main and the
        // fallback text of CertToolException both use it.
        return name() + "(" + this.intCode + ")";
    }

    /**
     * Scans the constants in a linear search. Because the codes are unique, the first match is the
     * only one, and an unknown number such as 999 returns null.
     */
    public static CertToolExitCode findByIntCode(int intCode) {
        for (CertToolExitCode exitCode : CertToolExitCode.values()) {
            if (intCode == exitCode.getIntCode()) {
                return exitCode;
            }
        }
        return null;
    }
}
