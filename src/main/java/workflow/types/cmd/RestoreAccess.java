/*
 * Two restore access constants, named regular and passphrase.
 */
package workflow.types.cmd;

public enum RestoreAccess {
    regular, passphrase
}
