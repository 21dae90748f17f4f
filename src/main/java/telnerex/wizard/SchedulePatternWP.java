/*
 * Wizard page that shows a SchedulePatternPanel1 for one CVTask, inside a scroll pane below a
 * header. updateCvTask() asks the panel to write the user's choices back into the task.
 */
package telnerex.wizard;

import telnerex.schedule.CVTask;
import telnerex.schedule.SchedulePatternPanel1;
import telnerex.schedule.common.CommonStringBank;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JScrollPane;

public class SchedulePatternWP extends WizardPage2{

	private CVTask task = null;
	private SchedulePatternPanel1 schedulePatternPanel1 = null;
	
	public SchedulePatternWP(Wizard wizard,CVTask task) {
		super(wizard);
		this.task =task;
		// init() runs after task is assigned, because the pattern panel is built from it.
		init();
	}
	
	private void init()
	{		
		setLayout(new BorderLayout());
		schedulePatternPanel1 = new SchedulePatternPanel1(task);
		JScrollPane jsp = new JScrollPane(schedulePatternPanel1);
		// The scroll pane asks for 800 by 400; a larger pattern panel scrolls inside it.
		jsp.setPreferredSize(new Dimension(800,400));
		add(SetupMonitoringAddCommCellWizardController.getHeaderPanel(CommonStringBank.ConfigureSchedulePattern.getI18n()),BorderLayout.NORTH);
		add(jsp,BorderLayout.CENTER);
		
	}

	/**
	 * This function will update cvtask with the value selected on gui.
	 *
	 */
	public void updateCvTask(){
		schedulePatternPanel1.populateData();
	}

}
