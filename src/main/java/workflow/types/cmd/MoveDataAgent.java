/*
 * Single-constant enum whose only value is Q_ORACLE.
 */
package workflow.types.cmd;

public enum MoveDataAgent {
    Q_ORACLE
}
