/*
 * Icon file names for each chart or table type, plus strings and an id for security capability,
 * sharing paths and dcube and timeline settings.
 */
package telnerex.web.reportsplus.common;

public class ReportsPlusConstants {
	/**
	 * Holds the same file name as VERTICAL_BAR_ICON, so a report with no chart-specific icon shows
	 * the vertical bar icon.
	 */
	public static final String DEFAULT_REPORT_ICON="vertical-bar.png";
  public static final String VERTICAL_BAR_ICON="vertical-bar.png";
  public static final String VERTICAL_STACK_BAR_ICON="vertical-stackbar.png";
  public static final String VERTICAL_GROUP_BAR_ICON="vertical-groupbar.png";
  public static final String HORIZONTAL_BAR_ICON="horizontal-bar.png";
  public static final String HORIZONTAL_STACK_BAR_ICON="horizontal-stackbar.png";
  public static final String HORIZONTAL_GROUP_BAR_ICON="horizontal-groupbar.png";
  public static final String PIE_ICON="pie-chart.png";
  public static final String LINE_ICON="line-chart.png";
  public static final String TABLE_ICON="data-table.png";
  public static final String PIVOT_TABLE_ICON="pivot-table.png";
  public static final String TIMELINE_CHART_ICON="timeline-chart.png";
  public static final String SECURITY = "Security";
  public static final String REPORT_EXECUTE_CAPABILITY_NAME="Execute Report";
  public static final String SHARE_REPORT = "dcube/share/report";
  public static final String SHARE_CVAPP = "dcube/share/cvapp";
  public static final int REPORT_EXECUTE_CAPABILITY_ID= 132;
  public static final String USERS_AND_USERGROUPS = "UsersAndGroups";

  public static final String IS_DCUBE_ENABLED_IN_CUSTOM_REPORTS = "isDcubeEnabledInCustomReports";
  public static final String TIMELINE_FIELD = "timeField";
  public static final String TIMELINE_GROUP = "timeGroup";
}
