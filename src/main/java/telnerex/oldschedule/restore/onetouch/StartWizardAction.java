/*
 * Builds and shows the one-touch recovery wizard, made of a job selection page, a recovery options
 * page and a summary page. start loads the helper's jobs, then picks the options page from the
 * user's scheduler preference. Under the new scheduler it also creates the restore task that
 * SelectJobPage and the options page read back through getTask and isOldScheduler. After the
 * dialog closes, isFinishClicked reports how it ended.
 */
package telnerex.oldschedule.restore.onetouch;

import telnerex.components.StringBank;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.dialog.WizardDialog;
import telnerex.ida.unixfs.UnixfsStringBank;
import telnerex.jobmanager.CXJob;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.net.RestoreOptionsItem;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.restore.RestoreAction;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.schedule.restore.onetouch.EnterRecoverOptionsPage;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Handles the startup of the wizard portion.
 */
public class StartWizardAction implements OneTouchTaskProvider {

  private static final String SUBMIT_1_TOUCH_RECOVERY_REQUEST = 
    UnixfsStringBank.Submit_115Touch_Recovery_Request.getI18n();
    private WizardDialog wizardDialog;
  private OneTouchRecoveryWizardData wizardData;
  private OneTouchRecoveryWizardHelper wizardHelper;
  CVTask task;
  boolean oldScheduler;

  public StartWizardAction(JFrame frame, OneTouchRecoveryWizardData value, 
                    OneTouchRecoveryWizardHelper wizardHelper) {
    wizardDialog = new WizardDialog(frame, SUBMIT_1_TOUCH_RECOVERY_REQUEST, 
                                    true, 350, 400);
    wizardData = value;
    this.wizardHelper = wizardHelper;
  }

  public void start() {
    wizardHelper.loadJobs();
     // Copies the filtered CXJobs into an array for RestoreAction.
     CXJob[] cxjobs=new CXJob[wizardHelper.getCxJob().size()];
        

       for(int i=0;i<wizardHelper.getCxJob().size();i++){
           cxjobs[i]=wizardHelper.getCxJob().get(i);
           
       }

     // Read once per start; pages query it through isOldScheduler, so it is set before they are
     // added and shown.
     oldScheduler=UserPreferences.instance().isOldScheduler();  
    OneTouchRecoveryWizardController controller = 
              new OneTouchRecoveryWizardController(1, this.wizardData);
    controller.addPage(new SelectJobPage(this,this.wizardDialog, 
                                         this.wizardHelper));
     
    if(oldScheduler)
            controller.addPage(new EnterRecoverOptionsPage(this.
                                                           wizardDialog, 
                                                           wizardHelper));
    else{
       
            
            // New scheduler branch: a task is built from the wizard's restore options, given
            // default browse options for the jobs and marked as a one-touch recovery before its
            // general panel is created.
            RestoreOptionsItem options=wizardData.getRestoreOptionsItem();
            
            task = RestoreTaskUtil.createTask(options);
            
            new RestoreAction(options, cxjobs);
            
            RestoreTaskUtil.setDefaultBrowseOptionsForJobs(task,options);
            
     
     task.getJob().getSubTask()
                    .setOperationType(TaskOperationType.ONETOUCH_RECOVERY);
      TaskPanelFactory factory =TaskPanelFactory.createFactory(task) ;
      // The factory's general panel is embedded in the options page, which also receives this
      // action so it can reach the task.
      JPanel panel= (JPanel)factory.createPanel(StringBank.GENERAL);
      panel.setVisible(true);
      controller.addPage(new EnterRecoverOptionsPage(this.wizardDialog, 
                                          this.wizardHelper,panel,this));
        
    }
     
    controller.addPage(new SummaryPage(this.wizardDialog, this.wizardHelper));
    this.wizardDialog.setWizardController(controller);
    // The dialog is kept rather than disposed on close, so isFinishClicked can still read its
    // action state.
    wizardDialog.setDisposeOnClose(false);
    wizardDialog.setVisible(true);
  }
  
  public boolean isFinishClicked () {
    return wizardDialog.getActionPerformed() == 4;
  }

    /**
     * Stays null under the old scheduler, because only the other branch of start assigns it.
     */
    public CVTask getTask() {
        return task;
    }

    public boolean isOldScheduler() {
        return oldScheduler;
    }
  
  

}
