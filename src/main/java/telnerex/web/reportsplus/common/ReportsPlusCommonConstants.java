/*
 * Shared constants: the chart point limit, response header names, '$'-wrapped moniker tokens,
 * directory names and date patterns.
 */
package telnerex.web.reportsplus.common;

public class ReportsPlusCommonConstants {
  public static final int MAX_CHART_POINTS = 15;
  public static final String ERROR_HANDLED_HEADER = "handled";
  public static final String MONKIER_DEFAULT = "$Default$";
  public static final String MONIKER_ALL = "$ALL$";
  public static final String MONIKER_LOCAL_COMMCELL = "$LocalCommCell$";
  public static final String MONIKER_LOCAL_CVCLOUD = "$LocalCVCloud$";
  public static final String BASE_DIR = "Base";
  public static final String TEMP_DIR = "dGALAXYTEMPDIR";
  public static final String MISSING_METRICS_WARNING_HEADER = "missingMetricsDataSource";
  /**
   * Both JSON builders use this pattern for Date fields, so dates read and write as text such as
   * "Jan 5, 2024, 03:07:09 PM".
   */
  public static final String DEFAULT_DATETIME_FORMAT = "MMM d, yyyy, hh:mm:ss aa";
  public static final String DEFAULT_DATE_FORMAT = "MMM d, yyyy";
}
