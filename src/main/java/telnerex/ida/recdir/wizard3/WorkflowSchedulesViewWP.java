/*
 * Provides the single wizard page that lists a workflow's schedules. The constructor sets the
 * titles and builds the components. The controller then calls initPage, which picks the older
 * WfViewSchedulesPanel or the newer WorkflowSchedulesPanel according to the user's scheduler
 * preference.
 */
package telnerex.ida.recdir.wizard3;

import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.ida.recdir.RecdirStringBank;
import telnerex.ida.recdir.WfViewSchedulesPanel;
import telnerex.ida.recdir.WorkflowNode;
import telnerex.wizard.Wizard2;
import telnerex.wizard.WizardPage2;

import java.awt.BorderLayout;

import javax.swing.JPanel;

public class WorkflowSchedulesViewWP extends WizardPage2{
	
	private WorkflowNode workflowNode = null;

	public WorkflowSchedulesViewWP(Wizard2 wizard){
		super(wizard);
		String title = RecdirStringBank.View_Workflow_Schedules.getI18n();
		String description = RecdirStringBank.Add26Edit26Delete_workflow_schedules.getI18n();
		setMainTitle(title);
		setDetailedHeader(description);
		addComponents();
	}

	
	/**
	 * Supplies a BorderLayout container, so initPage can place the schedules panel in its NORTH
	 * region.
	 */
	public JPanel getComponentsPanel(){
		return new JPanel(new BorderLayout());
	}


	public void initPage(WorkflowNode workflowNode){
		
		this.workflowNode = workflowNode;
        // The preference is read on each initPage call. The old panel also receives the wizard as
        // its containing dialog, which the new panel does not take.
        if (UserPreferences.instance().isOldScheduler()) {
        	WfViewSchedulesPanel viewWorkflowSchedulesPanel = new WfViewSchedulesPanel(this.workflowNode);
        	viewWorkflowSchedulesPanel.setContainingDialog(wizard);
            componentsPanel.add(viewWorkflowSchedulesPanel, BorderLayout.NORTH);
        } else{
        	componentsPanel.add(new WorkflowSchedulesPanel(this.workflowNode), BorderLayout.NORTH);
        }
	}

}
