/*
 * Supplies the panels and validation for the export task dialog. The constructor may first clear
 * the first subtask's report option and make that subtask the job. It then builds the general tab
 * from a CommonCcmOptionsPanel stacked over a CommcellEntityPanel, and both that entity panel and
 * the job-selection tab share one CaptureOptionsPanel. createPanel maps each tab key to a panel,
 * building some panels fresh on every call and keeping references to the ones that are validated
 * later. The advanced-dialog check and the final task update then read those kept panels, so they
 * assume the matching tabs have been created.
 */
package telnerex.schedule.admin.ccm;

import telnerex.bizdata.appgroup.AppGroupContext;
import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.components.ComponentsStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.admin.AdminStringBank;
import telnerex.schedule.common.CommonStringBank;
import telnerex.schedule.common.JobRetryPanel;
import telnerex.schedule.common.StartupPanel;
import telnerex.schedule.common.TaskDialog;
import telnerex.schedule.restore.RestorePrePostPanel;

import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class CCMCaptureTaskPanelFactory extends TaskPanelFactory {
	   
	/**
	 * Entity-selection panel on the general tab; isUserInputValid calls its populateData before
	 * any of its checks are read.
	 */
	CommcellEntityPanel	ccmCapture;

    JPanel				 generalPanel;

    CaptureOptionsPanel	  captureOptionsPanel;

    /**
     * Tab keys. createPanel compares keys with ==, so it must receive these same enum constants,
     * as returned by getAdvancedTabs and getMainTabs.
     */
    private static final Enum JOB_RETRY  = AdminStringBank.JobRetry;
    private static final Enum START_UP  = AdminStringBank.StartUp;
    private static final Enum CLIENT_CAPTURE =AdminStringBank.Export_options;
    private static final Enum Job_Selection=AdminStringBank.Job_Selection;
	public static Enum	PREPOSTTABTITLE	= ComponentsStringBank.Pre26Post;
    ClientCaptureOptionsPanel clientCaptureOptionsPanel;

	private JobRetryPanel jobretryPanel;

	CommonCcmOptionsPanel	commonOptionsPanel;
	
    TaskDialog taskDialog;
    
    public CCMCaptureTaskPanelFactory(CVTask task) {
        super(task);
        
        // The report option is cleared and the first subtask becomes the job only when subtasks
        // exist and the task id is greater than zero; otherwise the task's job is left as it is.
        if(task.getTaskInfo().getSubTasks().size() > 0 && task.getTaskInfo().getTask(true).getTaskId() > 0) {
            //Setting report option to null
            ((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().setReportOption(null);
            task.setJob(((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)));
        }
   
        IGroupContext context = AppGroupContext.createContext(task.getContext(),new GenericEntity(), task.getTaskInfo().getAppGroup(), true);
        // Built before ccmCapture because the entity panel takes it as a constructor argument, and
        // createPanel later returns this same instance for the job-selection tab.
        captureOptionsPanel = new CaptureOptionsPanel(task, trigger);
		ccmCapture = new CommcellEntityPanel(task, context, captureOptionsPanel);

        generalPanel = new JPanel(new GridBagLayout());
        commonOptionsPanel  = new CommonCcmOptionsPanel(task, trigger);
        LayoutUtils.addRow(generalPanel, commonOptionsPanel);
        LayoutUtils.addRow(generalPanel, ccmCapture);
        LayoutUtils.fillRemaining(generalPanel,new JPanel());
        // Called after the entity panel has been placed in generalPanel.
        ccmCapture.setDefaultTab();
    }
    
         
    /**
     * Every key returned here has its own branch in createPanel.
     */
    public List<Enum> getAdvancedTabs() {
    	List<Enum> list = new ArrayList<Enum>();
    	list.add(CLIENT_CAPTURE);
    	list.add(Job_Selection);
    	list.add(START_UP);
    	list.add(JOB_RETRY);
        list.add(PREPOSTTABTITLE);
		return list;
    }
    

    
    public List<Enum> getMainTabs() {
    	List<Enum> list = new ArrayList<Enum>();
    	list.add(StringBank.GENERAL);
		return list;
    }
    
    
    @Override
    public TaskDialog getTaskDialog()
    {
        taskDialog = super.getTaskDialog();      
        return taskDialog;
    }
    
      
    /**
     * The export-options and job-retry branches build a new panel on each call and overwrite the
     * field, so later validation sees the most recently created instance. The general and
     * job-selection branches always return the panels built in the constructor. Keys with no
     * branch fall through to the superclass.
     */
    public JComponent createPanel(Enum tab) {
    	if(tab == StringBank.GENERAL) {
    		return generalPanel;
    	}
        else if(tab==AdminStringBank.Export_options)
        {
            clientCaptureOptionsPanel= new ClientCaptureOptionsPanel(task, trigger, captureOptionsPanel);
            return    clientCaptureOptionsPanel;
        }
        else if(tab==Job_Selection)
        {
            return    captureOptionsPanel;
        }
        else if(tab == JOB_RETRY) {
        	jobretryPanel = new JobRetryPanel(task, trigger);
        	return jobretryPanel;
        }
        else if(tab==START_UP) {
        	return new StartupPanel(task,trigger,false);
        }
        else if(tab == PREPOSTTABTITLE){
            return new RestorePrePostPanel(task,trigger);		
        }

        return super.createPanel(tab);
    }

    @Override
    public String getMainTitle() {
        return AdminStringBank.Export_options.getI18n();
       
    }
    @Override
    public String getAdvancedTitle() {
        return AdminStringBank.Select_Export_options.getI18n();
    }

    @Override
	public boolean isUserInputValid()
	{
        // Pulls current UI values into the entity panel first, so the checks below see what the
        // user entered.
        ccmCapture.populateData();
	    boolean valid = false;
	    // All three checks must pass. Because && short-circuits, a failed entity check skips both
	    // panel validations.
	    if(ccmCapture.isCCMEntitiesSet() && commonOptionsPanel.isUserInputValid() && ccmCapture.isUserInputValid()) {
	    	valid = true;
	    }
	    return valid;
	}
  
    @Override
    public boolean isUserInputValidInAdvancedDialog() {
        boolean valid = true;
        // Called before any job-retry message is added to validationResultModel.
        super.createValidationResultModel();
        
        // A failure here only clears the flag, because only the job-retry panel's messages are
        // added to validationResultModel.
        if((!clientCaptureOptionsPanel.isUserInputValid())||(!captureOptionsPanel.isUserInputValid()))
        {
            valid = false;
        }
        // jobretryPanel stays null until createPanel has built the job-retry tab, and in that case
        // it is skipped.
        if(jobretryPanel!=null)
        {
			if(!jobretryPanel.isUserInputValid()) {
				validationResultModel.addValidationMessages(jobretryPanel);
				valid = false;
			}
		}
        return valid;
    }

    @Override
    public boolean isAdvancedSupported() {
        return true;
    }

    @Override
    public void updateCVTaskWithUserInputInAdvancedDialog() {
        // The capture options are written into the task before the superclass runs its own update.
        captureOptionsPanel.updateCVTask();
        super.updateCVTaskWithUserInputInAdvancedDialog();
    }

    @Override
    public boolean validateSaveAsScript() {
        // Saving as a script is refused for an external database export: an error is shown and
        // false returned.
        if (ccmCapture.isExternalDbExport()){
            Utilities.showErrorMessage(CommonStringBank.SAS_Not_Supported.getI18n(),StringBank.ERROR.getI18n());
            return false;
        }
        else{
            return true;
        }
    }
}
