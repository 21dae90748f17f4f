package telnerex.treenode;

/**
 * A saved report of the reports tree. Opening one keeps its template name here for the report
 * controllers, which use it once for the new report task and reset it to null.
 */
public class SavedReportNode {

	private static String reportTemplateName;

	public static String getReportTemplateName() {
		return reportTemplateName;
	}

	public static void setReportTemplateName(String name) {
		reportTemplateName = name;
	}
}
