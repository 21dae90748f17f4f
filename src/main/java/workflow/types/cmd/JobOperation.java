/*
 * Four job operation constants: kill, suspend, resume and changepriority.
 */
package workflow.types.cmd;

public enum JobOperation {

    kill, suspend, resume, changepriority

}
