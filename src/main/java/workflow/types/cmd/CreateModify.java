/*
 * Two-valued choice whose constants are named create and modify.
 */
package workflow.types.cmd;

public enum CreateModify {
    create, modify
}
