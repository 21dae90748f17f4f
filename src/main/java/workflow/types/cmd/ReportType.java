/*
 * Single-constant enum whose only value is jobsummary.
 */
package workflow.types.cmd;

public enum ReportType {
    jobsummary
}
