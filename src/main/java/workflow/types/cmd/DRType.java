/*
 * Two constants for DR type, Q_FULL and Q_DIFF.
 */
package workflow.types.cmd;

public enum DRType {
    Q_FULL, Q_DIFF
}
