/*
 * A one-page wizard controller that shows a schedule pattern panel for a task and, on finish,
 * sends a create-task request for that task to the server. Its inner page builds the
 * SchedulePatternPanel1 and stores it in the outer field so that finish can reach it. The
 * constructor keeps whichever of the two policy controller types it is given.
 */
package telnerex.mediamanagement.vaulttracker.wizard;

import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.SchedulePatternPanel1;
import telnerex.wizard.ControlWizardPage2;
import telnerex.wizard.DefaultWizardController;
import telnerex.wizard.Wizard2;

import javax.swing.JPanel;

public class SchedulePatternPanel1Controller extends DefaultWizardController
{
	private SchedulePatternPanel1 schedulePattern;
	private MovementPolicyController movementPolicyController;
	private ExportMediaPolicyController exportPolicyController;
	private CVTask task;

	public SchedulePatternPanel1Controller(Wizard2 wizard, CVTask task , DefaultWizardController controller){
		super(wizard);
		this.task = task;
		// A controller of any other type leaves both policy controller fields null.
		if(controller instanceof ExportMediaPolicyController){
			this.exportPolicyController = (ExportMediaPolicyController)controller;
		}else if(controller instanceof MovementPolicyController) {
			this.movementPolicyController = (MovementPolicyController)controller;
		}

		controllers.addElement(new SchedulePatternWizardPage(wizard));
	}

	/**
	 * @see WizardController#next()
	 */
	public void next(){
		// Clearing next leaves no further step, so only Finish and Back stay usable.
		next = null;
		wizard.setNextBtnEnabled(false);
		wizard.setFinishBtnEnabled(true);
		wizard.setCancelBtnEnabled(false);
		wizard.setBackBtnEnabled(true);
		wizard.setFinishFocus();
		super.next();
	}

	/**
	 * @see WizardController#back()
	 */
	public void back(){
		// Undoes the button states that next set, so the user can move forward again.
		wizard.setFinishBtnEnabled(false);
		wizard.setNextBtnEnabled(true);
		super.back();
	}

	/**
	 * @see WizardController#finish()
	 */
	public void finish(){
		super.finish();
		// populateData is called before the request reads task.getTaskInfo().
		schedulePattern.populateData();
		try {
			CreateTaskReq createTaskReq = new CreateTaskReq();
			createTaskReq.setTaskInfo(task.getTaskInfo());
			XMLServerObject.getInstance(task.getContext()).requestServer(createTaskReq,true);
		}
		catch (Exception e) {
			System.out.println("Exception" + e);
		}

	}


	private class SchedulePatternWizardPage extends ControlWizardPage2{
		public SchedulePatternWizardPage(Wizard2 wizard){
			super(wizard);
		    setMainTitle(MediamanagementStringBank.Enter_Schedule_Name_And_Details.getI18n());
	    	setDetailedHeader(MediamanagementStringBank.This_page_will_allow_u_to_select_schedule_options.getI18n());
			addComponents(true);
		}

		public JPanel getComponentsPanel(){
			// Built around the same task object that finish later sends.
			schedulePattern = new SchedulePatternPanel1(task);
			return schedulePattern;
		}

		public String getHelpString(){
			return "Schedule your Policies";
		}

	}
}
