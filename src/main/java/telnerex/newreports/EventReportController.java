/*
 * Runs the event-report wizard: init creates the wizard pages, setCVReportTaskItem copies a stored
 * ReportOption into them, and getCVTaskDetails reads them back into a freshly created CVTask. next
 * refuses to advance while the current page fails validation. verifyValues checks the job ID,
 * severity, time and output pages together. jobIdOptionSelected passes the job-ID choice on to the
 * time chooser.
 */
package telnerex.newreports;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.ReportOption;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.newreports.treenode.EventReportTreeNode;
import telnerex.schedule.CVTask;
import telnerex.wizard.WizardPage;

public class EventReportController extends ReportWizardController implements ReportController,SetReportController{
    private ReportGroupByWP groupBy;
    private ReportTimeChooserWP timeChooser;
    private ReportJobIDWP jobId;
    private ReportSeverityChooserWP severity;
    private ReportComputerChooserWP computer;
    private ReportCheckBoxWP details;
    private ReportOutputWP output;
    private EventReportTreeNode evntReportTreeNode;
    private ReportOption rptOption;
    private CVTask cvtask;
    
    /**
     * The tree node is stored before init because the job-ID page is built with it.
     */
    public EventReportController(IContext pContext,EventReportTreeNode evntReportTreeNode) {
        super(pContext);
        this.evntReportTreeNode=evntReportTreeNode;
        setCvTask(evntReportTreeNode.getCVTask());
        init();
    }
    
    /**
     * wizard comes from the superclass and must exist before these pages are created.
     */
    private void init(){
        groupBy=new ReportGroupByWP(wizard,ReportType.EVENT_REPORT);
        timeChooser=new ReportTimeChooserWP(wizard,ReportType.EVENT_REPORT);
        jobId=new ReportJobIDWP(wizard,this,evntReportTreeNode);
        severity=new ReportSeverityChooserWP(wizard);
        computer=new ReportComputerChooserWP(getContext(),this);
        details=new ReportCheckBoxWP(wizard, ReportType.EVENT_REPORT.getEnumValue());
        output=new ReportOutputWP(this,wizard);
        output.enableFormatOption();
    }

    public ReportOutputWP getOutputWP() {
        return output;
    }
    
    public ReportGroupByWP getGroupByWP() {
        return groupBy;
    }

    public ReportTimeChooserWP getTimeChooserWP() {
        return timeChooser;
    }

    public ReportJobIDWP getJobIDWP() {
        return jobId;
    }

    public ReportSeverityChooserWP getSeverityChooserWP() {
        return severity;
    }

    public ReportComputerChooserWP getComputerChooserWP() {
        return computer;
    }

    public ReportCheckBoxWP getDetailWP() {
        return details;
    }    

    /**
     * Only the job type is always set. A job ID of 0 skips setJobID, so the page keeps whatever ID
     * it already holds. The details flag maps true to 1 and false to 0.
     */
    public void setCVReportTaskItem(ReportOption reportOption,CVTask cvtask) {
        timeChooser.setCVReportTaskItem(reportOption);
        output.setCVReportTaskItem(reportOption);
        groupBy.setGroupBy(reportOption.getEventreport().getGroupBy());
        severity.setSeverity1(reportOption.getEventreport().getSeverityLevels());
        details.setOptionValue(reportOption.getEventreport().getIncludeEventDetails() ? 1L : 0L);
        long jobID=reportOption.getEventreport().getJobid(); 
        jobId.setJobType(jobID);
        if(jobID!=0){
            jobId.setJobID(jobID);
        }
    }

    /**
     * Creates a new task on every call and fills its ReportOption from the current page state.
     */
    public CVTask getCVTaskDetails() {
        CVTask cvtask=ReportsUtil.createTask(getContext());
        ReportOption rptOption = cvtask.getReportOption();
        
        rptOption.getComputerSelectionList().setIncludeAll(computer.isIncludeAll());
        
        rptOption.getComputerSelectionList().setClientList(ReportsUtil.getClientList(computer.getClientComputers())) ;
        rptOption.getComputerSelectionList().setClientGroupList(ReportsUtil.getClientGroupList(computer.getClientGroups())) ;
        
        rptOption.getEventreport().setJobid(jobId.getJobID()) ;
        // Any option value above 0 counts as including details, matching the 1/0 mapping in
        // setCVReportTaskItem.
        rptOption.getEventreport().setIncludeEventDetails(details.getOptionValue()>0);
        rptOption.getEventreport().setSeverityLevels(severity.getEventSeverityLevels());
        rptOption.getEventreport().setGroupBy(groupBy.groupByOption());
        
        rptOption.setTimeRangeOption(ReportsUtil.setTimeRangeDetails(timeChooser, rptOption.getTimeRangeOption()));
        rptOption.setCommonOpt(ReportsUtil.setOutputDetails(output, rptOption.getCommonOpt()));
        rptOption.setCommonOpt(ReportsUtil.setCommonOptions(cvtask)); 
        // The report type is set last, so it is in place after both setCommonOpt calls have
        // replaced the common options.
        rptOption.getCommonOpt().setReportType(ReportType.EVENT_REPORT);
        return cvtask;
    }

    public boolean verifyValues() {
        // The checks run in this order and stop at the first page that fails.
        if(!jobId.validateInput()||!severity.validateInput()||!timeChooser.validateInput()||!output.validatePath()){
            return false;
        }
        return true;
    }

    /**
     * Only a current controller that is a WizardPage is validated. If it fails, focus returns to
     * the wizard and super.next is never called. An index past the end skips the check.
     */
    public void next() {
    	if (currentIndex < controllers.size()) {
    		Object controller = controllers.get(currentIndex);
    		if (controller instanceof WizardPage) {
    			if (!((WizardPage)controller).validateInput()) {
    				this.wizard.requestFocus();
    				return;
    			}
    		}
    	}
    	super.next();
    }
    public void jobIdOptionSelected(boolean isAvailable)
    {
    	// Passes the job-ID availability on to the time chooser.
    	timeChooser.handleJobIDSelectionForEventReport(isAvailable);
    	
    }
}
