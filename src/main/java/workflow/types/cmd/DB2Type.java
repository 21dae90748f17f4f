/*
 * Two constants for DB2 type, Q_DB2 and Q_UNIX_DB2.
 */
package workflow.types.cmd;

public enum DB2Type {
    Q_DB2, Q_UNIX_DB2
}
