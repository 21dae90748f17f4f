/*
 * Three job type constants: backup, restore and admin.
 */
package workflow.types.cmd;

public enum JobType {

    backup, restore, admin
}
