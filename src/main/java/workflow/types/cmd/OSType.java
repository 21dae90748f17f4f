/*
 * Three operating system constants: Windows, UNIX and Netware.
 */
package workflow.types.cmd;

public enum OSType {
    Windows, UNIX, Netware
}
