/*
 * Lists the kinds of element a report item can hold; ReportItem pairs one kind with a value, and
 * ExcelHelper picks an export format by kind and skips the kinds it has no case for.
 */
package telnerex.cte.reports.components;

/**
 * <p>
 * Enumeration for report display element
 * </p>
 *
 */

public enum ReportElementEnum {
    TEXT, 
    BOLD_TEXT,
    HORIZONTAL_RULE,
    BANNER_TITLE_LABEL,
    BANNER_TWO_TITLE_LABEL,
    CHART_BANNER_TITLE_LABEL,
    HEADER, 
    LABEL_CENTER, 
    LABEL_LEFT, 
    TASK_SUMMARY,
    REPORT_TITLE,
    NEW_LINE, 
    NEW_PAGE, 
    NEW_FRAME,
    MESSAGE_PANEL,
    FRAME_BREAK,  
    CHART, 
    MULTIPLE_CHARTS,
    PIE_CHART,
    TABLE,
    TREETABLE, 
    INDENTED_TEXT, 
    LEGEND,
    PAGE_TEMPLATE, 
    COLUMN_COUNT, 
    DATA_TABLE
}
