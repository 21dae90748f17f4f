/*
 * Three constants for backup set type: NORMAL, DEFAULT and ONDEMAND.
 */
package workflow.types.cmd;

public enum BackupSetType {
    NORMAL, DEFAULT, ONDEMAND
}
