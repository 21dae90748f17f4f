/*
 * Maps the words a user may give for an action to the tool's actions. Each constant's
 * comma-separated alias list is split once by the constructor, and the first entry becomes the
 * canonical name that getAlias and toString return. findActionForAlias lowercases its input and
 * checks every alias of every constant in declaration order. All aliases are written in lowercase,
 * so matching ignores the input's case.
 */
package telnerex.web.setup.certtool;

public enum CertToolAction {
    /**
     * No action
     */
    NONE("none"),

    /**
     * 
     * Initialize or update the cert workspace
     * 
     */
    INIT("create-workspace, createworkspace, create, init"),

    /**
     * 
     * Generate keys in the keystore and create a new keystore
     * 
     */
    GENERATE_KEYS("generate-keys, generatekeys"),

    /**
     * 
     * Generate a CSR for the keypair in the keystore
     * 
     */
    GENERATE_CSR("generate-csr, generatecsr"),

    /**
     * 
     * Import CA certificates from the workspace certs inbox
     * 
     */
    IMPORT_CA_CERTS("import-ca-certs, importcacerts, import"),

    /**
     * 
     * Validate that the keystore in the workspace is set up correctly to be used by Tomcat
     * 
     */
    VALIDATE_TOMCAT_KEYSTORE("validate-keystore, validatekeystore, validate"),

    /**
     * 
     * Configure Tomcat to accept HTTPS connections
     * 
     */
    IMPORT_TOMCAT_KEYSTORE("configure-tomcat, configuretomcat"),

    /**
     * 
     * Validate that the truststore in the workspace is set up correctly to be used by Tomcat for client
     * verification
     * 
     */
    VALIDATE_TOMCAT_TRUSTSTORE("validate-truststorestore, validatetruststorestore"),

    /**
     * 
     * Add the truststore for the client verification to the Tomcat keystore and update the server config
     * 
     */
    IMPORT_CLIENT_VERIFICATION_KEYSTORE("configure-client-verification, configureclientverification");

    /**
     * Filled once by the constructor and never empty; entry 0 is the canonical name used in log
     * and error messages.
     */
    String[] aliases;

    /**
     * Returns the first constant with a matching alias. An unknown or null alias either throws
     * INVALID_PARAMETERS or returns null, depending on exceptionIfNotFound.
     */
    public static CertToolAction findActionForAlias(String alias, boolean exceptionIfNotFound) throws CertToolException
    {
        if (alias != null)
        {
            alias = alias.toLowerCase();
        }

        for (CertToolAction action : CertToolAction.values())
        {
            for (String actionAlias : action.getAliases())
            {
                // A null alias never matches, because equals(null) is false. Example: "Validate"
                // is lowercased to "validate", which matches an alias of VALIDATE_TOMCAT_KEYSTORE.
                if (actionAlias.equals(alias))
                {
                    return action;
                }
            }
        }

        if (exceptionIfNotFound)
        {
            // The message quotes the lowercased alias, not the text exactly as the user typed it.
            throw new CertToolException(CertToolExitCode.INVALID_PARAMETERS,
                    "Unrecognized action: \"" + alias + "\"");
        }

        return null;
    }

    private CertToolAction(String aliasList)
    {
        // The regex drops spaces around each comma, so "create-workspace, createworkspace, create,
        // init" becomes four clean entries with "create-workspace" first.
        this.aliases = aliasList.split("\\s*,\\s*");
    }

    public String[] getAliases()
    {
        return aliases;
    }

    public String getAlias()
    {
        return aliases[0];
    }

    @Override
    public String toString()
    {
        return aliases[0];
    }
}
