package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.dialog.NewReportNameDialog;
import telnerex.dialog.ReportDialog;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.treenode.SavedReportNode;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

/**
 * <p>Controls the User Capability Report wizard.</p>
 */
public class UserCapabilityReportController
      extends ReportControllerImpl
      implements ReportController, SetReportController {

   /**
    * Current report type.
    */
   int m_reportType;

   /**
    * The Output page of this wizard
    */
   ReportOutputWP output;

   //Operation type for Old Schedules
   private int m_operationForSchedule = 1;
   //Schedule view item
   private ScheduleViewItem m_schViewItem = null;
   
   /**
    * Constructor for UserCapabilityReportController
    */
   public UserCapabilityReportController(int reportType) {
      // The controller is bound to the old-schedule context. Passing null leaves the controller
      // with no wizard pages.
      super(CommCellAware.OLD_SCHEDULE, null);
      m_reportType = reportType;
      // Builds the output page. That page is added to the page list only when a wizard exists.
      init(reportType);
   }

   /**
    * Constructor for UserCapabilityReportController
    */
   public UserCapabilityReportController(int reportType, Wizard wizard) {
      super(CommCellAware.OLD_SCHEDULE, wizard);
      m_reportType = reportType;
      init(reportType);
   }

   /**
    * Initialize this wizard.
    */
   private void init(int reportType) {
      // The output page is always created, because getReportTaskItem and verifyValues read from it
      // even when there is no wizard.
      output = new ReportOutputWP(this, wizard);
      output.enableFormatOption();
      if ( wizard != null )
         controllers.add(output);
   }

   /**
    * Get the Report Out wizard page.
    */
   public ReportOutputWP getOutputWP() {
      return output;
   }

   /**
    * @return Report message type.
    */
   public int getMessageType() {
      if ( m_reportType == 7799 )
         return 7799;
      return 7799;
   }

   /**
    * @see telnerex.reports.ReportController#getReportTaskItem()
    */
   public ReportTaskItem getReportTaskItem() {
      UserCapabilityRptTaskItem item = new UserCapabilityRptTaskItem(7799);
      // When the report is not saved, the credentials and copy location are cleared so that values
      // entered earlier are not sent.
      if ( output.isSaveReportSelected() == false ) {
         item.setUserNameItem(null);
         item.setPasswordItem(null);
         item.setReportCopyLocation(null);
      } else {
         item.setUserNameItem(output.getUserName());
         item.setPasswordItem(output.getUserPassword());
         item.setReportCopyLocation(output.getOutputLocation());
      }
      item.setReportFormatItem(output.getSelectedFormat());
      item.setTextDelimiterItem(output.getTexDelimiterItem());
      item.setLocaleItem(output.getSelectedLocale());
      item.setOperationForSchedule(this.getOperationForSchedule());
      // The report name comes from the first source present: the save dialog, then the dialog
      // template, then the saved report node. Each template name is cleared once read, so it is
      // used only once.
      if ( NewReportNameDialog.isSavedButtonPressed() ) {
         item.setSaveReportItem(1);
         item.setName(NewReportNameDialog.getReportName());
      } else if ( ReportDialog.getRptTemplateName() != null ) {
         item.setName(ReportDialog.getRptTemplateName());
         ReportDialog.setRptTemplateName(null);
      } else if ( SavedReportNode.getReportTemplateName() != null ) {
         item.setName(SavedReportNode.getReportTemplateName());
         SavedReportNode.setReportTemplateName(null);
      }
      // The schedule view item and the task item are linked in both directions.
      if(getScheduleViewItem() != null)
      {
    	  getScheduleViewItem().setTaskItem(item);
    	  item.setScheduleViewItem(getScheduleViewItem());
      }
      return item;
   }

   /**
    * @see telnerex.reports.ReportController#sendData()
    */
   public void sendData() {
      // Each send builds a new task item. That build consumes any pending template name.
      getReportTaskItem().sendData();
   }

   /**
    * @see telnerex.reports.ReportController#sendData(ObserverEx)
    */
   public void sendData(ObserverEx observer) {
      getReportTaskItem().sendData(observer);
   }

   /**
    * Sets the flag of Applicable Operations that user can perform while creating Old Schedule from UI
    * @param - operation (int value)
    **/

   public void setOperationForSchedule(int operation){
	   m_operationForSchedule = operation;
   }
   
   /**
    * Gets the flag of Applicable Operations that the user can perform while creating Old Schedule from UI
    * @return - int
    **/
   
   public int getOperationForSchedule(){
	   return m_operationForSchedule;
   }
   
   /**
    * Sets the Schedule view Item used for Old Schedule management.
    * @param schViewItem
    */
   public void setScheduleViewItem(ScheduleViewItem schViewItem)
   {
	   m_schViewItem  = schViewItem;	   
   }
   
   /**
    * Get the Schedule view item to be used for old schedule.
    */
   public ScheduleViewItem getScheduleViewItem()
   {
	   return m_schViewItem;
   }

   /**
    * Verifies values in the wizard parts
    */
   public boolean verifyValues() {
      if ( output.validatePath() )
         return true;
      return false;
   }

   /**
    * Moves to the next step if the values in the wizard parts are valid.
    */
   public void next() {
      // The current page's input is checked before advancing. If it is invalid, focus returns to
      // the wizard and the page does not move.
      if ( currentIndex < controllers.size() ) {
         Object obj = controllers.get(currentIndex);
         if ( obj instanceof WizardPage ) {
            if ( ! ( (WizardPage) obj ).validateInput() ) {
               wizard.requestFocus();
               return;
            }
         }
      }
      super.next();
   }

   /**
    * @see telnerex.reports.SetReportController#isSaveReportOptionSelected()
    */
   public boolean isSaveReportOptionSelected() {
      return output.isSaveReportCheckBoxSelected();
   }

   /**
    * Sets a report task item
    */
   public void setReportTaskItem(ReportTaskItem item) {
      output.setReportTaskItem(item);
   }

}
