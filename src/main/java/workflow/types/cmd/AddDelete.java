/*
 * Two-valued choice whose constants are named add and delete.
 */
package workflow.types.cmd;

public enum AddDelete {
    add, delete
}
