/*
 * Two-valued choice whose constants are named append and overwrite.
 */
package workflow.types.cmd;

public enum AppendOverwrite {
    append, overwrite
}
