/*
 * Drives the Live Mount wizard: it prepares a task for a live-mount virtual machine operation,
 * shows three pages (recovery points, virtual machine location, job submission), and sends the
 * task to the server when the wizard ends with the finish action. Either constructor calls
 * createWizardDialog, which builds the pages and controller, shows the dialog and submits
 * afterwards. Button clicks go through actionPerformed, which defers them to the Swing event
 * queue. From there buttonActionPerformed steps through every remaining page with processAllPages
 * before finishing or saving the task as a script. The save-as-script button is added to the
 * button row, and its enabled and visible state follows the button with code 4.
 */
package telnerex.ida.onetouch.config;

import telnerex.client.ClientNode;
import telnerex.cte.CteStringBank;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.wizard.DefaultWizardController;
import telnerex.cte.component.wizard.IWizardController;
import telnerex.cte.util.Logger;
import telnerex.dialog.WizardDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.ModifyTaskReq;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.VMOperationType;
import telnerex.net.CvEntity;
import telnerex.reports.util.ReportMessageHelper;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.CommonTaskUtil;
import telnerex.schedule.common.SaveAsScriptDialog;
import telnerex.schedule.restore.vm.VMInfoCacheHandler;
import telnerex.sys.image.ImageManager;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class LiveMountWizard extends OneTouchWizard
{
	private static final long serialVersionUID = 1L;

	IContext context;
	
	/**
	 * Starts a new live mount for a client node. It creates an ADMIN task when none exists yet and
	 * opens the wizard in mode 1 for that node's id and name.
	 */
	public LiveMountWizard(Frame frame, ClientNode clientNode)
    {
        super(frame, clientNode);

        context = clientNode.getContext();
        
    	saveAsScriptButton.setIcon(ImageManager.getInstance().getIcon("saveAsScript"));
    	saveAsScriptButton.addActionListener(this);
     
        // The row is rebuilt so that the save-as-script button sits between the next and finish
        // buttons.
        buttonPanel.removeAll();
        LayoutUtils.addRow(buttonPanel, new JComponent[] {
                backButton, nextButton, saveAsScriptButton, finishButton, cancelButton, helpButton }, false);
        
        if (browseTask == null) {
        	browseTask = CommonTaskUtil.createTask(CvEntity.getAppIdItem(clientNode));
        	browseTask.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
        }
        
        int mode = 1;
        
		ClientEntity selectedClientEntity = new ClientEntity();
		selectedClientEntity.setClientId(clientNode.getActualId());
		selectedClientEntity.setClientName(clientNode.getName());
		
		createWizardDialog(selectedClientEntity, mode);
    }


	/**
	 * Opens the wizard for an existing task. Because isEditSchedule is false, runTaskJob sends a
	 * create request, not a modify request.
	 */
	public LiveMountWizard(CVTask aBrowseTask) {
		super(BaseFrame.instance(), null);
		browseTask = aBrowseTask;
		isEditSchedule = false;
		createWizardDialog(1);
	}
	
	

	public void finishButtonActionPerfomed(ActionEvent e) {
		
    	AbstractOneTouchWizardPage activePage = (AbstractOneTouchWizardPage)getCurrentPage();
    	activePage.deactivated();

    	//user input validation
		if(activePage.isUserInputValid())
		{
			// 4 is the value createWizardDialog later compares against getActionPerformed() to
			// decide whether to submit the job.
			buttonPressed = 4;
			super.finishButtonActionPerfomed(e);
		}
	}

	/**
	 * Takes the client from the task's first association. It returns null without showing anything
	 * when browseTask is null or has no associations.
	 */
	public WizardDialog createWizardDialog(int mode) {
		
		if(browseTask!=null) {
			ClientEntity selectedClientEntity = new ClientEntity();
			
			if(browseTask.getTaskInfo().getAssociations().size()>0) {
				GenericEntity clientEntity = browseTask.getTaskInfo().getAssociations().get(0);
				String clientName = clientEntity.getClientName();
				selectedClientEntity.setClientId(browseTask.getTaskInfo().getAssociations().get(0).getClientId());
				selectedClientEntity.setClientName(clientName);
				
				createWizardDialog(selectedClientEntity, mode);
				return this;
			}
		}
		
		return null;
	}
		
	/**
	 * Shows the dialog and, after setVisible returns, submits the task if the finish action was
	 * recorded. It returns null before showing anything if the location page's input is invalid
	 * right after the page is built.
	 */
	public WizardDialog createWizardDialog(ClientEntity selectedClientEntity, int mode) {

		
        setSize(800, 500);
		setTitle(IdaStringBank.Live_Mount);
		
		// mode 2 skips the live mount task setup and the recovery points page
		if(mode != 2)
		{
			// Reuses the first sub-task, or appends a new one, and marks it as a virtual machine
			// management ADMIN operation with the LIVE_MOUNT provisioning type.
			SubTaskInfo subTaskInfo;
    		if (browseTask.getTaskInfo().getSubTasks().size() > 0){
        		subTaskInfo = browseTask.getTaskInfo().getSubTasks().get(0);
    		}else{
        		subTaskInfo = new SubTaskInfo();
        		browseTask.getTaskInfo().getSubTasks().add(subTaskInfo);
    		}
        	subTaskInfo.getSubTask().setOperationType(TaskOperationType.VIRTUAL_MACHINE_MANAGEMENT);
        	subTaskInfo.getSubTask().setSubTaskType(SubTaskType.ADMIN);	        	
        	subTaskInfo.getOptions().getAdminOpts().getVmProvisioningOption().setOperationType(VMOperationType.LIVE_MOUNT);	
		}
		
		
        IWizardController wizardController = new DefaultWizardController(mode,browseTask) {
        	
        	public synchronized boolean hasActiveNextPage() {
        		AbstractOneTouchWizardPage activePage = (AbstractOneTouchWizardPage)getCurrentPage();
        		if(!activePage.isUserInputValid()){
        			return true;
        		}
        		return false;
        	}
        	
 
        	// Moving forward is blocked while the current page reports invalid input.
        	public synchronized void nextPage() {
        		
        		AbstractOneTouchWizardPage activePage = (AbstractOneTouchWizardPage)getCurrentPage();
        		if(activePage.isUserInputValid()){
        			super.nextPage();
        		}
        }

        };
        
        //create page objects here
    	VMInfoCacheHandler cacheHandler = new VMInfoCacheHandler(browseTask, new CvEntity(context), context);
		LiveMountRecoveryPointsPage recoveryPointPage =  new LiveMountRecoveryPointsPage(this);
		LiveMountVirtualMachineLocationPage virtualMachineLocationPage =  new LiveMountVirtualMachineLocationPage(this, context, selectedClientEntity, cacheHandler);
	   	// This check runs before any page is added, so a failure here leaves the controller unset
	   	// and the dialog hidden.
	   	if (!virtualMachineLocationPage.isUserInputValid()){ 
	   		return null;
	   	}
		SubmitJobPage submitJobPage =  new SubmitJobPage(this, browseTask);

		if(mode != 2)
		{
			wizardController.addPage(recoveryPointPage);
		}
		
		wizardController.addPage(virtualMachineLocationPage);
		wizardController.addPage(submitJobPage);
		

        this.setWizardController(wizardController);
        setVisible(true);

        // On success, the task is logged as XML and then submitted. Any exception is only logged,
        // so the caller still gets this dialog back.
        if (getActionPerformed() == 4) {
        	try {
        		Object[] params = new Object[]{"Livemount job info : " + XMLEncoder.encode(browseTask, true)};
        		Logger.instance().println(params);
        		runTaskJob(browseTask);
			} catch (Exception e) {
        		Object[] params = new Object[]{"Error: Unable to run the job ", "Error message : " + e.getMessage()};
        		Logger.instance().println(params);
			}
        }
        
        return this;
	}
	
    /**
     * Sends a ModifyTaskReq when an existing schedule is being edited and a CreateTaskReq
     * otherwise. Both carry the same TaskInfo. The one-slot response array is filled by the helper
     * and is not read here.
     */
    private void runTaskJob(CVTask task) {	
    	
    	Object message = null;
    	
    	if (isEditSchedule) {
    		ModifyTaskReq taskReq = new ModifyTaskReq();
			taskReq.setTaskInfo(task.getTaskInfo());
    		message = taskReq;
    	} else {
    		CreateTaskReq taskReq = new CreateTaskReq();
			taskReq.setTaskInfo(task.getTaskInfo());
    		message = taskReq;
    	}
    	
    	Object messageResponse[] = new Object[1];
    	ReportMessageHelper.sendXMLMessageRequest(task.getContext(), message, messageResponse );
    }
    
	@Override
	public void setEnableButton(int button, boolean enable) {
		super.setEnableButton(button, enable);
		
		// The save-as-script button follows the finish button (code 4).
		if(button == 4) {
			saveAsScriptButton.setEnabled(enable);
		}
	}
	
	@Override
	public void setEnableButtons(int buttons) {
			
		super.setEnableButtons(buttons);
		
		// Treats buttons as a bit mask. For example, 6 (binary 110) has bit 4 set, so the button
		// is enabled; 3 (binary 011) does not, so it is disabled.
		if ((buttons&4) != 0) {
			saveAsScriptButton.setEnabled(true);
		} else {
			saveAsScriptButton.setEnabled(false);
		}
	}
	
	@Override	
	public void setVisibleButton(int button, boolean visible) {
		
		super.setVisibleButton(button, visible);
		
		if(button == 4) {
			saveAsScriptButton.setVisible(visible);
		}
	}

	@Override
	public void actionPerformed(final ActionEvent actionEvent) {
		// Handling runs later on the event dispatch thread, after the current event has been
		// processed.
		Runnable update = new Runnable() {
            @Override
            public void run() {
        		buttonActionPerformed(actionEvent);
            }
        };
        SwingUtilities.invokeLater(update);
	}

	/**
	 * Advances page by page until no next page remains, and returns true only after reaching the
	 * end. It stops and returns false at the first page that fails either check, leaving the
	 * wizard on that page.
	 */
	private boolean processAllPages()
	{	
		while(wizardController.hasNext())
		{
			// This check is skipped on the last step. Otherwise it fails only when the page is
			// both invalid and does not allow finishing early.
			if ((wizardController.getCurrentIndex() < wizardController.getSteps().length-1) && 
					(!wizardController.getCurrentPage().checkValid()) && (!wizardController.getCurrentPage().isFinishAllowed()))
			{
				JOptionPane.showMessageDialog(this, CteStringBank.cte_component_wizard_WizardDialog_key1.getI18n());
				
				// Focus goes to whichever of next or finish is enabled and applies at this point,
				// so the user can continue from the failing page.
				if (nextButton.isEnabled() && wizardController.hasNext()) {
					nextButton.requestFocus();
				} else if (finishButton.isEnabled() && !wizardController.hasNext()) {
					finishButton.requestFocus();
				}
		
				return false;
			}
			
			AbstractOneTouchWizardPage activePage = (AbstractOneTouchWizardPage)wizardController.getCurrentPage();
    		if(!activePage.isUserInputValid())
    		{
    			return false;
    		}
			
			// updateState keeps the dialog's buttons and display in step with the page that was
			// just reached.
			wizardController.nextPage();
			updateState();
		}
		
		return true;
	}
	
	private void buttonActionPerformed(ActionEvent e) {
				
		if(e.getSource() == finishButton) {
			if (processAllPages()) {
				finishButtonActionPerfomed(e);
			}
		}
		else if (e.getSource() == saveAsScriptButton)
		{
			// 32 marks a save-as-script action, in contrast to the 4 set for finish.
			buttonPressed = 32;
			
			if (processAllPages())
			{
				SaveAsScriptDialog dialog = new SaveAsScriptDialog(browseTask, getTitle());
				dialog.setVisible(true);
			
				// OK not clicked, so redisplay the wizard panel
				if (!dialog.isOkClicked()) {
					// Cancelling the script dialog resets the recorded action to 0 and shows the
					// wizard again, so the check in createWizardDialog does not submit the job.
					setActionPerformed(0);
					setVisible(true);
				}else{
					close();
					setVisible(false);
				}
			}
		}
		else {
			// Calls the superclass handler directly rather than this class's override, so the
			// event is not queued again.
			super.actionPerformed(e);
		}
	}
}
