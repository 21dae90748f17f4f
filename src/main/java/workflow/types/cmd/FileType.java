/*
 * Three constants for file type: Q_LOG, Q_DATA and Q_DATA_LOG.
 */
package workflow.types.cmd;

public enum FileType {
    Q_LOG, Q_DATA, Q_DATA_LOG
}
