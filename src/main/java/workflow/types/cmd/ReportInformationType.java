/*
 * Two constants for report detail level: Summary and Detail.
 */
package workflow.types.cmd;

public enum ReportInformationType {
    Summary, Detail
}
