/*
 * Two report format constants, named html and text.
 */
package workflow.types.cmd;

public enum ReportFormat {
    html, text
}
