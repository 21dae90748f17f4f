/*
 * Two snapshot operation constants, named mount and unmount.
 */
package workflow.types.cmd;

public enum SnapOperation {
    mount, unmount
}
