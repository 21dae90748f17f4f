/*
 * Enumerates the three block rules, each tied to a single prefix character that getPrefix returns.
 */
package telnerex.web.core.blockapplicationservice;

/**
 * The list of options for how the application service should block access to the application.
 *
 */
public enum BlockRule {

    /**
     *  Deny all access to the application
     */
    DENY_ALL('-'),
    /**
     *  Allow all access to the application
     */
    ALLOW_ALL('+'),
    /**
     *  Allow access to admins only
     */
    ALLOW_ADMINS('*');

    /**
     * Set only by the constructor: '-' for DENY_ALL, '+' for ALLOW_ALL, '*' for ALLOW_ADMINS.
     */
    char prefix;

    private BlockRule(char prefix) {
        this.prefix = prefix;
    }

    public char getPrefix(){
        return prefix;
    }

}
