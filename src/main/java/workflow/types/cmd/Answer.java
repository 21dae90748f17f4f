/*
 * Two-valued answer whose constants are named yes and no.
 */
package workflow.types.cmd;

public enum Answer {
    yes, no
}
