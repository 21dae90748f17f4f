/*
 * Lists three delay units: seconds, minutes and hours.
 */
package workflow.types;

public enum DelayInterval
{
    Seconds, Minutes, Hours
}
