/*
 * Lets a report controller load a saved ReportOption back into its pages.
 */
package telnerex.newreports;

import telnerex.msgs.TMMsg.ReportOption;
import telnerex.schedule.CVTask;

public interface SetReportController extends ReportController {
	void setCVReportTaskItem(ReportOption option, CVTask cvTask);
}
