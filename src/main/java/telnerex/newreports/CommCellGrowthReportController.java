/*
 * Drives the CommCell growth report wizard with two pages, one for output and one for the time
 * range, validates both and turns their settings into a scheduled task of type
 * COMMCELL_GROWTH_REPORT.
 */
package telnerex.newreports;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.ReportOption;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.schedule.CVTask;

public class CommCellGrowthReportController extends ReportWizardController implements SetReportController {
	
	private ReportOutputWP output;
	private ReportTimeChooserWP timeChooser;

	public CommCellGrowthReportController(IContext context) {
		this(context, null);
	}
	
	
	public CommCellGrowthReportController(IContext context, CVTask cvTask) {
		super(context);
		setCvTask(cvTask);
		// init runs after super(context) because both pages are built with the inherited wizard.
		init();
	}
	
	private void init()
	{
		output = new ReportOutputWP(this, wizard);
		output.enableFormatOption();
		timeChooser = new ReportTimeChooserWP(wizard, ReportType.COMMCELL_GROWTH_REPORT);
	}
	
	public ReportOutputWP getOutputWP() {
		
		return output;
	}

	public ReportTimeChooserWP getTimeChooserWP() {
		
		return timeChooser;
	}

	public boolean verifyValues() {
		// Both pages must pass; the output path is checked first and the time input only if the
		// path is valid.
		if(output.validatePath() && timeChooser.validateInput())
			return true;
		else
			return false;
	}

	public void setCVReportTaskItem(ReportOption ro, CVTask task)
	{
		//clients and client groups wont be changed 
		timeChooser.setCVReportTaskItem(ro);
		output.setCVReportTaskItem(ro);
	}
	public CVTask getCVTaskDetails(){
		CVTask task = ReportsUtil.createTask(getContext());
		ReportOption ro = task.getReportOption();
		
	    // The time range comes from the time chooser and the output settings from the output page,
	    // then common options are taken from the task, and the report type is set last on the
	    // common options left in place.
	    ro.setTimeRangeOption(ReportsUtil.setTimeRangeDetails(timeChooser, ro.getTimeRangeOption()));
		ro.setCommonOpt(ReportsUtil.setOutputDetails(output, ro.getCommonOpt()));
		ro.setCommonOpt(ReportsUtil.setCommonOptions(task));
		//set the report type
		ro.getCommonOpt().setReportType(ReportType.COMMCELL_GROWTH_REPORT);
		return task;
	}

}
