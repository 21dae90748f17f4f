/*
 * Six replication operation constants, from start and startfullsync to suspend and resume.
 */
package workflow.types.cmd;

public enum ReplicationOperation {
    start, startfullsync, abort, forceabort, suspend, resume
}
