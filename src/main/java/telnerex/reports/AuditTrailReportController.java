/*
 * Runs the audit trail report in three parts: a playback-level page, an output page with the
 * format option enabled, and a time chooser that starts at 7 days. getReportTaskItem collects
 * their values into a fresh AuditTrailRptTaskItem with message type 7798, and setReportTaskItem
 * loads a saved task back into them. Each sendData call builds a new task and sends it. In wizard
 * mode only the level and output pages are added to the controllers list, and next checks the
 * current page's input before moving on.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.dialog.NewReportNameDialog;
import telnerex.dialog.ReportDialog;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.treenode.SavedReportNode;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

public class AuditTrailReportController extends ReportControllerImpl implements SetReportController {
    
    AuditRecordLevelWP details;
    ReportOutputWP output;
    ReportTimeChooserWP timeChooser;
    private int reportType;
    /**
     * Copied into every task that getReportTaskItem builds; it stays 1 until setOptionValue-style
     * callers use setOperationForSchedule.
     */
    private int m_operationForSchedule = 1;
    private ScheduleViewItem m_schViewItem = null;    
    
    public AuditTrailReportController(int reportType){
        super(CommCellAware.DEFAULT,null);
        init(reportType);
    }
    
    public AuditTrailReportController(Wizard w, int reportType){
        super(CommCellAware.DEFAULT,w);
        init(reportType);
    }
    
    private void init(int reportType){        
        this.reportType = reportType;        
        details = new AuditRecordLevelWP(wizard);
        output = new ReportOutputWP(this,wizard);
        output.enableFormatOption();
        timeChooser = new ReportTimeChooserWP(wizard,this.reportType);         
        // The time chooser defaults to a 7-day range until setReportTaskItem loads other values.
        timeChooser.selectUnit.setSelectedItem(StringBank.DAYS.getI18n());  
        timeChooser.noField.setInt(7);
        // Only these two pages join the wizard's page sequence; the time chooser is not added to
        // controllers here.
        if (wizard != null) {
          controllers.add(details);
          controllers.add(output);         
        }
    }
    
    public AuditRecordLevelWP getDetailWP(){
        return details;
    }
    
    public ReportOutputWP getOutputWP() {  
        return output;
    }
    
    public ReportTimeChooserWP getTimeChooserWP() {  
        return timeChooser;
    }
    
    /**
     * The result depends only on the output page's path check.
     */
    public boolean verifyValues() {
        if(output.validatePath())	    
    		return true;	
	return false;
    }
    
    /**
     * Matches the message type given to the task in getReportTaskItem.
     */
    public int getMessageType(){
        return 7798;
    }
    
    public void setReportTaskItem(ReportTaskItem task){
        timeChooser.setReportTaskItem(task);
        output.setReportTaskItem(task);
        // The task must be an AuditTrailRptTaskItem, or the cast throws. Its long flags are
        // narrowed to int, and setOptionValue shows any value other than 1 to 3 as low.
        details.setOptionValue((int)((AuditTrailRptTaskItem)task).getReportFlags());
    }
    
    public ReportTaskItem getReportTaskItem(){
        AuditTrailRptTaskItem task = new AuditTrailRptTaskItem(7798);
        task.setReportFlags(details.getOptionValue());
        // Credentials and copy location are sent only when saving is selected; otherwise all three
        // are explicitly null.
        if (!output.isSaveReportSelected()) {
            task.setUserNameItem(null);
            task.setPasswordItem(null);
            task.setReportCopyLocation(null);            
        }else{
            task.setUserNameItem(output.getUserName());
            task.setPasswordItem(output.getUserPassword());
            task.setReportCopyLocation(output.getOutputLocation());          
        }        
        task.setReportFormatItem(output.getSelectedFormat());
        task.setTextDelimiterItem(output.getTexDelimiterItem());
        task.setLocaleItem(output.getSelectedLocale());
        // for time.
        if (timeChooser.isRangeSelected()) {
            task.setRangeType(timeChooser.getRangeType());
            task.setRangeValue(timeChooser.getRangeValue());    
        }else{
            task.setStartTime(timeChooser.getStartTime());
            task.setEndTime(timeChooser.getEndTime());
        }
        task.setTimeZoneIdItem( timeChooser.getSelectedTimeZoneItem() );
        task.setOperationForSchedule(getOperationForSchedule());
        // The name comes from the save dialog first, then the report dialog's template name, then
        // the saved report node's. The static template names are cleared after being read, so a
        // later task does not pick them up again.
        if(NewReportNameDialog.isSavedButtonPressed()) {
            task.setSaveReportItem(1);
            task.setName(NewReportNameDialog.getReportName());	
        }else if (ReportDialog.getRptTemplateName() != null) {
            task.setName(ReportDialog.getRptTemplateName());
            ReportDialog.setRptTemplateName(null);
        } else if (SavedReportNode.getReportTemplateName() != null) {
            task.setName(SavedReportNode.getReportTemplateName());
            SavedReportNode.setReportTemplateName(null);
        }
        // Links the task and the schedule item to each other when a schedule item is present.
        if(getScheduleViewItem()!=null){
            getScheduleViewItem().setTaskItem(task);
            task.setScheduleViewItem(getScheduleViewItem());
        }	
        return task;
    }
    
    /**
     * Each call builds a new task, which also consumes any static template name as described in
     * getReportTaskItem.
     */
    public void sendData() {
        getReportTaskItem().sendData();
    }
    
    public void sendData(ObserverEx obs) {
        getReportTaskItem().sendData(obs);
    }
    
    public void setOperationForSchedule(int operationType) {
        m_operationForSchedule = operationType;
    }
    
    public int getOperationForSchedule() {
        return this.m_operationForSchedule;
    }	
    
    public void setScheduleViewItem(ScheduleViewItem schItem) {
        m_schViewItem = schItem;
    }
    
    public ScheduleViewItem getScheduleViewItem() {
        return m_schViewItem;
    }    
    
    public void next(){
        // Validation only applies when currentIndex points inside the list at a WizardPage. If
        // input fails, focus goes back to the wizard and the step is not taken.
        if ((currentIndex < controllers.size()) && (controllers.get(currentIndex) instanceof WizardPage)){
            WizardPage currentPage = (WizardPage)controllers.get(currentIndex);
            if (!currentPage.validateInput()) {
               wizard.requestFocus();
               return;                     
            }
        }
        super.next();
        
    }
    /**
     * Reports the save check box state directly, unlike getReportTaskItem, which uses
     * isSaveReportSelected.
     */
    public boolean isSaveReportOptionSelected(){
        return output.isSaveReportCheckBoxSelected();
    }   
}
