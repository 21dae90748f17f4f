/*
 * Builds the wizard pages for the admin job history report and converts between their state and a
 * CVTask's report options. init creates a job status page, a time range page, four checkbox pages
 * and two plain Swing checkboxes. getCVTaskDetails creates a fresh task and copies into it the job
 * summary selections (through getSelectedOptions), the time range, the common options and the
 * report type. setCVReportTaskItem goes the other way, loading a saved job summary into the pages
 * through setSelectedOptions. next refuses to advance while the current page fails validation.
 */
package telnerex.newreports;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.ReportOption;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.msgs.TMMsg.RptJobSummary;
import telnerex.schedule.CVTask;
import telnerex.wizard.WizardPage;

import javax.swing.JCheckBox;

public class AdminJobHistoryReportController extends ReportWizardController implements SetReportController{
    
    private ReportTimeChooserWP timeChooser;
    private ReportJobStatusWP jobStatus;
    private ReportCheckBoxWP viewEvents;
    private ReportCheckBoxWP viewFailReason;
    private ReportCheckBoxWP failedInFiles; 
    private ReportCheckBoxWP includeArchiveObjects;
    /**
     * Plain Swing checkboxes rather than wizard pages, so verifyValues never validates them; their
     * state is read directly with isSelected when the task is built.
     */
    private JCheckBox eraseObjectsCB;  
    private JCheckBox initiatinguser;
    
    /**
     * Stays UNKNOWN only until init stores the constructor's type; getMessageType and
     * getCVTaskDetails both report this value.
     */
    private ReportType reportType = ReportType.UNKNOWN;
         
    public AdminJobHistoryReportController(IContext context,final ReportType type) {
        this(context, type, null);
    }
    
    /**
     * The input task, null when the two-argument constructor is used, is stored before init builds
     * the pages.
     */
    public AdminJobHistoryReportController(IContext context,final ReportType type, CVTask inputTask) {
        super(context);
        
        setCvTask(inputTask);
        init(type);
    }
     
    // Initialization method for admin job history controller. Initialize all job status controllers
    // and time chooser
    private void init(final ReportType type) {
        
        // Must be assigned before the time chooser is created, because the ReportTimeChooserWP
        // constructor receives reportType.
        reportType = type;         
        jobStatus =   new ReportJobStatusWP(wizard);
        // Each ReportCheckBoxWP is given its own long constant, passed through as written.
        viewEvents = new ReportCheckBoxWP(wizard, 16384L);
        viewFailReason = new ReportCheckBoxWP(wizard , 262144L);
        timeChooser =  new ReportTimeChooserWP(wizard, reportType);        
        failedInFiles = new ReportCheckBoxWP(wizard , 131072L);
        includeArchiveObjects = new ReportCheckBoxWP(wizard ,68719476736L);        
        eraseObjectsCB = new JCheckBox(NewreportsStringBank.EraseObjects.getI18n());
        initiatinguser = new JCheckBox(NewreportsStringBank.Initiating_User.getI18n());
    }
            
    // Verifies the job status, events, time range and failure reason pages
    @Override
    public boolean verifyValues() {             
      // Short-circuits, so once one page fails, the pages after it in this expression are not
      // validated.
      if(!jobStatus.validateInput() || !viewEvents.validateInput() || !timeChooser.validateInput() || !viewFailReason.validateInput())
          return false;      
      return true;
    } 
    
    @Override
    public void next(){
        // When currentIndex points inside controllers and that entry is a WizardPage, a failed
        // validateInput returns focus to the wizard and skips super.next(). An index past the end,
        // or an entry of another type, advances without a check.
        if( currentIndex < controllers.size()){
        Object wp = controllers.get(currentIndex);
         if(wp instanceof WizardPage){
            if(!((WizardPage) wp).validateInput()) {
                wizard.requestFocus();
                return;
            }
         }
         
        }
        
        super.next();
    }    
    
    /**
     * The getters hand the page instances to the code that lays them out. The setters replace
     * them, and later calls to verifyValues and getSelectedOptions then read the replacement.
     */
    public ReportTimeChooserWP getTimeChooserWP(){
        return timeChooser;
    }
    
    public ReportJobStatusWP getJobStatusWP(){
        return jobStatus;
    }
    
    public ReportCheckBoxWP getViewEventsWP(){
        return viewEvents;
    }
    
    public ReportCheckBoxWP getViewFailReasonWP(){
        return viewFailReason;
    }
    public ReportCheckBoxWP getFailedInFilesWP(){
        return failedInFiles;
    }
    public ReportCheckBoxWP getIncludeArchiveObjectsWP(){
        return includeArchiveObjects;
    }
    
    public JCheckBox getEraseObjectsCB(){
        return this.eraseObjectsCB;
    }
    
    
    public void setTimeChooserWP(final ReportTimeChooserWP _timeChooserWP){
        timeChooser = _timeChooserWP;
    }
    
    public void setJobStatusWP(final ReportJobStatusWP _jobStatusWP){
        jobStatus = _jobStatusWP;
    }
    
    public void setViewEventsWP(final ReportCheckBoxWP _viewEventsWP){
        viewEvents = _viewEventsWP;
    }
    
    public void setViewFailReasonWP(final ReportCheckBoxWP _viewFailReasonWP){
        viewFailReason = _viewFailReasonWP;
    }
    
    public  ReportType getMessageType(){
        return reportType;
    }
    
  @Override
  public void setCVReportTaskItem(ReportOption _reportOption, CVTask _cvtask)  
   {
      // Only the job summary part of the option is loaded; the time range and the _cvtask argument
      // are not read here.
      setSelectedOptions(_reportOption.getJobSummaryReport());
   }
   
   @Override
   public CVTask getCVTaskDetails(){
      
      // Each call starts from a newly created task, so repeated calls do not share state.
      CVTask cvTask =  ReportsUtil.createTask(getContext());  ; // create a task
      ReportOption reportOption = cvTask.getReportOption(); // get the report option
      
      // getSelectedOptions changes the task's own RptJobSummary in place and returns that same
      // object.
      reportOption.setJobSummaryReport(getSelectedOptions(reportOption.getJobSummaryReport())); //set the joabSummaryReport Option
   
      // The following line is to get the ReportTimeChooserWP output.
      reportOption.setTimeRangeOption(ReportsUtil.setTimeRangeDetails(timeChooser,reportOption.getTimeRangeOption()));
   
      // The report type is set only after setCommonOpt, so it lands on the common options object
      // that is in place once this call has run.
      reportOption.setCommonOpt(ReportsUtil.setCommonOptions(cvTask)); 
      
      reportOption.getCommonOpt().setReportType(reportType);
      
      return cvTask;
      
   }
   
   /**
    * Copies page state into the given summary. The job status page receives the current status and
    * its result replaces it. A checkbox page counts as selected when getOptionValue() is above 0,
    * so 1 maps to true and 0 or a negative value maps to false.
    */
   private RptJobSummary getSelectedOptions(RptJobSummary _options)
   {
      //  job status details 
      _options.getJobOptions().setJobStatus(jobStatus.getJobStatus(_options.getJobOptions().getJobStatus()));
      
      //  Refers to the checkbox - people like to view events associated
      _options.getRptSelections().setAssociatedEvent(viewEvents.getOptionValue() > 0);
      
      //  Refers to the checkbox - people like to view Job failure reason 
      _options.getRptSelections().setFailureReason(viewFailReason.getOptionValue() > 0);
      
      // If people like to see number of erased objects in each sublient
      _options.getRptSelections().setEraseObjects(eraseObjectsCB.isSelected()); 
      
      //Setting the Initiating user value.  Refers  whether the Initiating_User option is checked or not
      _options.getRptSelections().setInitializingUser(initiatinguser.isSelected()); 

      return _options;
   }   
   
   /**
    * Inverse of getSelectedOptions: booleans become 1 or 0, so a round trip keeps each flag
    * because 1 > 0 reads back as true.
    */
   private void setSelectedOptions(final RptJobSummary _options)
   {
      //Setting the failure reason checkbox
      
    viewFailReason.setOptionValue((_options.getRptSelections().getFailureReason()? 1:0));
    viewEvents.setOptionValue((_options.getRptSelections().getAssociatedEvent()? 1:0));
    jobStatus.setJobStatus(_options.getJobOptions().getJobStatus());
   
    this.eraseObjectsCB.setSelected(_options.getRptSelections().getEraseObjects()); 
   
    //Setting of the Initiating_User option of the controller
    this.initiatinguser.setSelected(_options.getRptSelections().getInitializingUser());
    
   }   
  
  /**
   * Returns the plain initiating-user checkbox, not a wizard page.
   */
  public JCheckBox getInitiatingUserWP(){
        return this.initiatinguser;
    }
   
   

}
