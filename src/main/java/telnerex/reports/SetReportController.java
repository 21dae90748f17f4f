package telnerex.reports;

/**
 * An extention to ReportController interface
 * for a controller that needs to be initialised
 * from report task item
 *
 */
public interface SetReportController extends ReportController
{
	/** This interface adds a method to set the report task Item
	 */
	void setReportTaskItem( ReportTaskItem rti );

}
