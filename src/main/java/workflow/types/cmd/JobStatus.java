/*
 * Eight job status constants, from completed and failed through nobackup and norun.
 */
package workflow.types.cmd;

public enum JobStatus {

    completed, failed, killed, partsuc, running, delayed, nobackup, norun

}
