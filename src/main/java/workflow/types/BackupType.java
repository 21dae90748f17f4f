package workflow.types;

/**
 * Backup levels; Q_SYNTH builds a full backup synthetically.
 */
public enum BackupType
{
    /** Full backup */
    Q_FULL,

    /** Incremental backup */
    Q_INC,

    /** Differential backup */
    Q_DIFF,

    /** Synthetic full backup */
    Q_SYNTH
}
