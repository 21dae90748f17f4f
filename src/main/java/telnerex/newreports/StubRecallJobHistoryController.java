/*
 * Runs the wizard for the stub recall report using a computer chooser, a time chooser and an
 * application type page. getCVTaskDetails creates a new task from the context on each call and
 * fills in the computer selection, agent list, time range, common options and report type.
 * setCVReportTaskItem restores only the client and group selection to the computer chooser. next
 * keeps the user on a page that fails validation.
 */
package telnerex.newreports;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.ReportOption;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.schedule.CVTask;
import telnerex.wizard.WizardPage;

public class StubRecallJobHistoryController extends ReportWizardController
		implements SetReportController {

	/**
	 * These page fields have package access, unlike reportType.
	 */
	ReportTimeChooserWP timeChooser;
	ReportComputerChooserWP computer;
	ReportApplicationTypeWP appTypes;
	/**
	 * This default is overwritten by init with the constructor's type, and that type is what
	 * getCVTaskDetails writes into the common options.
	 */
	private ReportType reportType = ReportType.STUB_RECALL_REPORT;
	
	public StubRecallJobHistoryController(IContext context, ReportType rpttype) {
		// Delegates with a null task.
		this( context, rpttype, null );
	}
	
	public StubRecallJobHistoryController(IContext context, ReportType rpttype, CVTask task) {
		super(context);
		setCvTask( task );
		init(rpttype);
	}
	
	private void init(ReportType rpttype) {
		reportType = rpttype;
		computer = new ReportComputerChooserWP(getContext(), this);
		timeChooser = new ReportTimeChooserWP(wizard, ReportType.STUB_RECALL_REPORT );
		appTypes = new ReportApplicationTypeWP(wizard, 8 );
	}

	public ReportApplicationTypeWP getApplicationTypeWP() {
		return appTypes;
	}

	public ReportTimeChooserWP getTimeChooserWP() {
		return timeChooser;
	}

	public ReportComputerChooserWP  getComputerChooserWP() {
		return computer;
	}

	public void setTimeChooserWP(ReportTimeChooserWP timeChooser) {
		this.timeChooser = timeChooser;
	}

	@Override
	public void setCVReportTaskItem(ReportOption option, CVTask task) {
		ReportsUtil.setClientsAndGroupsTo(computer, option);
	}

	@Override
	public boolean verifyValues() {
		if(!timeChooser.validateInput())
			return false;
		return true;
	}

	@Override
	public void next() {
		if( currentIndex < controllers.size() ){
			Object o = controllers.get(currentIndex);
			if(o instanceof WizardPage) {
				if(((WizardPage) o).validateInput() == false) {
					wizard.requestFocus();
					return;
				}
			}
		}
		super.next();
	}

	public boolean isSaveReportOptionSelected() {
		return false;
	}

	@Override
	public CVTask getCVTaskDetails() {
		// The task is built fresh each call, so nothing from an earlier call carries over.
		CVTask task = ReportsUtil.createTask(getContext());
		ReportOption reportOption = task.getReportOption();
		reportOption.getComputerSelectionList().setIncludeAll(
				computer.isIncludeAll());
		reportOption.getComputerSelectionList().setClientList(
				ReportsUtil.getClientList(computer.getClientComputers()));
		reportOption.getComputerSelectionList().setClientGroupList(
				ReportsUtil.getClientGroupList(computer.getClientGroups()));

		reportOption.setAgentList(appTypes.getSelectedAgentList());

		reportOption.setTimeRangeOption(ReportsUtil.setTimeRangeDetails(
				timeChooser, reportOption.getTimeRangeOption()));
		reportOption.setCommonOpt( ReportsUtil.setCommonOptions( task ) );
		// Set after setCommonOpt, since that call installs a new common options object that would
		// drop an earlier type.
		reportOption.getCommonOpt().setReportType(reportType);
		return task;
	}

}
