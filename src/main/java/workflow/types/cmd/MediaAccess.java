/*
 * Two media access constants, named password and noaccess.
 */
package workflow.types.cmd;

public enum MediaAccess {
    password, noaccess
}
