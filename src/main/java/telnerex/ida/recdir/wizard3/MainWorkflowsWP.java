/*
 * Wizard page that hosts a ManageWorkflowsPanel for one client's workflows. getComponentsPanel
 * locates the client's workflow and volume-unit nodes and creates the panel there, so refresh and
 * the listener setters rely on that method having already run.
 */
package telnerex.ida.recdir.wizard3;

import telnerex.ida.recdir.NodeLocatorUtility;
import telnerex.ida.recdir.RecdirStringBank;
import telnerex.ida.recdir.VolumeUnitsNode;
import telnerex.ida.recdir.WorkflowsNode;
import telnerex.net.IdNameItem;
import telnerex.wizard.Wizard2;
import telnerex.wizard.WizardPage2;

import java.awt.BorderLayout;

import javax.swing.JPanel;

public class MainWorkflowsWP extends WizardPage2{

	
	/**
	 * Supplies the id used to locate this client's workflow and volume-unit nodes.
	 */
	private IdNameItem client;
	
	private WorkflowsNode workflowsNode;
	private VolumeUnitsNode volumeUnitsNode;
	
	private ManageWorkflowsPanel workflowsPanel;
	
	
	public MainWorkflowsWP(Wizard2 wizard, IdNameItem client){
		super(wizard);
		
		this.client = client;
			
		String mainTitle = RecdirStringBank.Workflows.getI18n();
		String detailedTitle = RecdirStringBank.Add26Edit26Delete_workflows_and_schedules.getI18n();
		setMainTitle(mainTitle);
		setDetailedHeader(detailedTitle);
			
		addComponents();
	}
		 
	
	public JPanel getComponentsPanel(){
		
		JPanel panel = new JPanel(new BorderLayout());

		// Workflow storage
		workflowsNode = NodeLocatorUtility.getWorkflowsNode(getContext(), client.getId());
		volumeUnitsNode = NodeLocatorUtility.getVolumeUnitsNode(getContext(), client.getId());

		// Workflows
		workflowsPanel = new ManageWorkflowsPanel(workflowsNode, volumeUnitsNode);
		panel.add(workflowsPanel, BorderLayout.NORTH);

		return panel;
	}
	
	
	public void refresh(){
		setBusy(true);
		
		// this wizard can be added & edited. force refresh to load current workflows.
		workflowsPanel.loadWorkflows();
		
		setBusy(false);
	}
	
	
	public void setChangeListener(WorkflowActionListener l){
		// The same listener receives both add and edit clicks.
		workflowsPanel.setAddListener(l);
		workflowsPanel.setEditListener(l);
	}
	
	public void setViewSchedulesListener(WorkflowActionListener l){
		workflowsPanel.setViewSchedulesListener(l);		
	}
	
}// end of class
