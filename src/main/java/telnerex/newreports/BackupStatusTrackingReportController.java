/*
 * A controller that pairs a computer chooser page with a time range page for backup status
 * tracking reports. When a wizard exists, both pages are added to controllers in that order, so
 * next validates whichever one is current. getMessageType picks one of two numeric codes from the
 * stored report type. getCVTaskDetails returns null, so this controller builds no task.
 */
package telnerex.newreports;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.schedule.CVTask;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

public class BackupStatusTrackingReportController extends ReportWizardController implements ReportController{
    
  ReportComputerChooserWP computer ;
  ReportTimeChooserWP timeChooser;
  ReportType m_reportType;
  
  public BackupStatusTrackingReportController(IContext context, final ReportType reportType){
      super(context);
      m_reportType = reportType;
      init(reportType);
  }
  
  /**
   * Sets up exactly as the two-argument constructor; the wizard argument is not stored.
   */
  public BackupStatusTrackingReportController(IContext context, final ReportType reportType, final Wizard _wizard){
      super(context);
      m_reportType = reportType;
      init(reportType);        
  }  
  
  private void init(final ReportType reportType){
   
    computer = new ReportComputerChooserWP(getContext(), this);
    timeChooser = new ReportTimeChooserWP(wizard, reportType);
          
    // Without a wizard, controllers stays empty, so the index check in next fails and it advances
    // without validating.
    if(wizard != null) {
       controllers.add(computer);
       controllers.add(timeChooser);
    }
  }
  
  public ReportComputerChooserWP getComputerChooserWP(){
      return computer;
   }
  
  public ReportTimeChooserWP  getTimeChooserWP(){
      return timeChooser;
  }

    public int getMessageType() {
        // Returns 7714 only for BACKUP_STATUS_TRACKING_REPORT and 7712 for any other value, null
        // included.
        if(m_reportType == ReportType.BACKUP_STATUS_TRACKING_REPORT) {  
		      return 7714;
		} else
		   return 7712;		
    }

   @Override
   public boolean verifyValues() 
   {     
      // Only the time range is checked here; the computer chooser is validated only when next
      // reaches it as the current page.
      if(timeChooser.validateInput()){
            return  true;
      }   
      else 
         return false;
   }
   
   @Override
   public void next()
   {      
      if( currentIndex < controllers.size())
      {
            Object wp = controllers.get( currentIndex);
   
            if(wp instanceof WizardPage ){
               if(!((WizardPage) wp).validateInput() ) {
                  wizard.requestFocus();
                  return;
               }
         }
      }
      super.next();
   }

    @Override
    public CVTask getCVTaskDetails() {
        // This report does not build a task
        return null;
    }
}
