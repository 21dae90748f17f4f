/*
 * Shows a single-selection list of a client's workflows beside a column of Add, Edit, Delete, View
 * Schedules and Run Now buttons. The list is filled from the WorkflowsNode on a background thread,
 * at construction and whenever loadWorkflows is called. Add, Edit and View Schedules only build or
 * look up nodes and pass them to listeners set by the owner, and they do nothing while no listener
 * is set. Delete asks for confirmation and sends the delete message itself. Run Now starts the
 * selected workflow through one of two scheduling paths.
 */
package telnerex.ida.recdir.wizard3;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.recdir.RecdirStringBank;
import telnerex.ida.recdir.VolumeUnitData;
import telnerex.ida.recdir.VolumeUnitNode;
import telnerex.ida.recdir.VolumeUnitsNode;
import telnerex.ida.recdir.WorkflowData;
import telnerex.ida.recdir.WorkflowNode;
import telnerex.ida.recdir.WorkflowsNode;
import telnerex.ida.recdir.net.MsgDeleteWorkflow;
import telnerex.net.IdNameItem;
import telnerex.schedule.backup.recdir.WorkFlowTaskUtil;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ManageWorkflowsPanel extends JPanel implements CommCellAware {
	
	// Interface for page *Add* actions
	public interface IAddListener {		
		/**
		 * Receives a new workflow node and a matching new volume-unit node, each already parented
		 * under this panel's container nodes.
		 */
		public void addClicked(WorkflowNode workflowNode, VolumeUnitNode volumeUnitNode);
	}
	
	// Interface for page *Edit* actions
	public interface IEditListener {		
		/**
		 * Receives the selected workflow and the volume-unit node found by the id of its snapshot
		 * volume unit.
		 */
		public void editClicked(WorkflowNode workflowNode, VolumeUnitNode volumeUnitNode);
	}

	public interface IViewSchedulesListener {		
		public void viewClicked(WorkflowNode workflowNode);
	}

	
	/**
	 * Taken from the workflows node, and passed into the data objects and nodes that Add creates.
	 */
	private IContext context;
	private WorkflowsNode workflowsNode;
	private VolumeUnitsNode volumeUnitsNode;

	private IAddListener addListener;
	private IEditListener editListener;
	private IViewSchedulesListener viewSchedulesListener;

	// panel components
	private JSLabel workflowsLb;
	private SList workflowsLst;
	/**
	 * Replaced with a new model on each load rather than updated in place.
	 */
	private SortedComboBoxModel workflowsModel;

	private JButton addBt;
	private JButton editBt;
	private JButton deleteBt;
	private JButton viewSchedulesBt;
	private JButton runNowBt;
	
	public IContext getContext() {
		return context;
	}
	
	public ManageWorkflowsPanel(WorkflowsNode workflowsNode, VolumeUnitsNode volumeUnitsNode){
		super(new BorderLayout());
		
		this.context = workflowsNode.getContext();
		this.workflowsNode = workflowsNode;
		this.volumeUnitsNode = volumeUnitsNode;

		initPanel();
	}
	
			
	private void initPanel(){
		// Workflow names

		workflowsLb=new JSLabel(RecdirStringBank.Workflows7.getI18n());
		workflowsModel=new SortedComboBoxModel();
		workflowsLst=new SList(workflowsModel);
		// Four visible rows; the prototype value sets the cell width from a 25-character string
		// instead of measuring every loaded name.
		workflowsLst.setVisibleRowCount(4);
		workflowsLst.setPrototypeCellValue("AAAAAAAAAAAAAAAAAAAAAAAAA");
		workflowsLst.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			
	 
		// create buttons
		addBt = new JButton(new AddAction());
	
		EditAction editAction = new EditAction();
		workflowsLst.addListSelectionListener(editAction);
		editBt = new JButton(editAction);

		DeleteAction deleteAction = new DeleteAction();
		workflowsLst.addListSelectionListener(deleteAction);
		deleteBt = new JButton(deleteAction);

		ViewSchedulesAction viewSchedulesAction = new ViewSchedulesAction();
		workflowsLst.addListSelectionListener(viewSchedulesAction);
		viewSchedulesBt = new JButton(viewSchedulesAction);

		RunNowAction runNowAction = new RunNowAction();
		workflowsLst.addListSelectionListener(runNowAction);
		runNowBt = new JButton(runNowAction);		
		
		// layout panel
		JPanel panel = new JPanel(new GridBagLayout());
		this.add(panel, BorderLayout.NORTH);
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(12, 15, 2, 20);
		panel.add(workflowsLb, gbc);
		// gridwidth 1 with weightx 1 and fill BOTH lets the list take the spare width and leaves
		// the rest of the row for the buttons.
		gbc.gridwidth = 1;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets(2, 15, 6, 10);
		panel.add(new JScrollPane(workflowsLst), gbc);
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		// Zero weight keeps the button column at its preferred width, and NORTH pins it to the top
		// when the list is taller.
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.NORTH;
		gbc.insets = new Insets(2, 10, 6, 20);
		// Zero rows and one column stack the buttons vertically, however many are added, with 5px
		// gaps.
		JPanel buttonPanel = new JPanel(new GridLayout(0, 1, 5, 5));
		panel.add(buttonPanel, gbc);
		buttonPanel.add(addBt);
		buttonPanel.add(editBt);		
		buttonPanel.add(deleteBt);
		buttonPanel.add(viewSchedulesBt);
		buttonPanel.add(runNowBt);
		
		// init data
		loadWorkflows();	
	}
	
	
	public void loadWorkflows(){
		// Runs the server load on a new thread, so this method returns before the list is updated.
		Thread t = new Thread(){
			public void run(){
				ManageWorkflowsPanel.this.loadWorkflowsInNewThread();
			}
		};
		t.start();
	}
		
	
	private void loadWorkflowsInNewThread(){

		Utilities.setBusyCursor();

		// load current workflows
		workflowsNode.loadFromServer();

		
		// A new sorted model built from an array of the node's current children replaces the old
		// one, so deleted workflows drop out and added ones appear.
		workflowsModel=new SortedComboBoxModel(workflowsNode.getAllChildren().toArray());
		workflowsLst.setModel(workflowsModel);
		
		Utilities.resetBusyCursor();
	}
	
	public void setAddListener(IAddListener l){
		addListener = l;
	}
	
	public void setEditListener(IEditListener l){
		editListener = l;
	}
	
	public void setViewSchedulesListener(IViewSchedulesListener l){
		viewSchedulesListener = l;
	}
	
	/**
	 * Inner class
	 * Defines a action for <i>add</i> operations.
	 */
	private class AddAction extends AbstractAction {
		public AddAction(){
			super(StringBank.ADD.getI18n());
		}
		
		public void actionPerformed(ActionEvent e){
			if(addListener != null)
			{
				// The client and recovery-director items come from the workflows node's ancestors,
				// so the new data objects refer to the same client.
				IdNameItem clientItem = workflowsNode.getClientNode().getIdNameItem();
				IdNameItem raItem = workflowsNode.getRecoveryDirectorNode().getIdNameItem();				
				
				// Workflow node, data & idNameItem
				IdNameItem workflowItem = new IdNameItem(0,"");
				WorkflowData workflowData = new WorkflowData(getContext(), clientItem, raItem, workflowItem);				
				WorkflowNode workflowNode = new WorkflowNode(workflowData);
				workflowData.setWorkflowNode(workflowNode);
				workflowNode.setParent(workflowsNode);
				
				// Volume Unit node, data & idNameItem
				IdNameItem volumeUnitItem = new IdNameItem(0, "");
				VolumeUnitData volumeUnitData = new VolumeUnitData(getContext(),clientItem,raItem,volumeUnitItem);
				VolumeUnitNode volumeUnitNode = new VolumeUnitNode(getContext(), volumeUnitData);
				volumeUnitData.setVolumeUnitNode(volumeUnitNode);
				volumeUnitNode.setParent(volumeUnitsNode);
				
				addListener.addClicked(workflowNode, volumeUnitNode);
			}
		}
	}// end of AddAction

	/**
	 * Inner class
	 * Defines a action for <i>Edit</i> operations.
	 */
	private class EditAction extends AbstractAction implements ListSelectionListener {
		
		public EditAction(){
			super(StringBank.EDIT.getI18n());
			setEnabled(false);
		}
	
		public void actionPerformed(ActionEvent e){
			if(editListener != null)
			{
				// Reachable only with a selection, since the action is disabled otherwise; the
				// cast relies on the model holding WorkflowNode objects.
				WorkflowNode workflowNode = (WorkflowNode)workflowsLst.getSelectedValue();
				WorkflowData workflowData = workflowNode.getWorkflowData();
				VolumeUnitNode volumeUnitNode = workflowData.getVolumeUnitNode(workflowData.getSnapshotVolumeUnit().getId());
				editListener.editClicked(workflowNode, volumeUnitNode);
			}
		}

		/**
		 * Enabled exactly when an item is selected, since getSelectedIndex() is -1 when nothing
		 * is.
		 */
		public void valueChanged(ListSelectionEvent e){
			if(workflowsLst.getSelectedIndex() > -1)
				setEnabled(true);
			else
				setEnabled(false);			
		}
	}// end of EditAction
	
	/**
	 * Inner class
	 * Defines a action for <i>Delete</i> operations.
	 */
	private class DeleteAction extends AbstractAction implements ListSelectionListener {
		public DeleteAction(){
			super(StringBank.DELETE.getI18n());
			setEnabled(false);
		}

		public void actionPerformed(final ActionEvent e){
			// Runs the confirmation and the server message on a new thread, separate from the
			// thread that fired the action.
			Thread newThread = new Thread(){
				public void run(){
					actionPerformedInNewThread(e);
				}
			};
			newThread.start();
		}
		
		public void actionPerformedInNewThread(ActionEvent e){

			// The selection is read when the worker thread runs, not at the moment of the click.
			WorkflowNode workflowNode = (WorkflowNode)workflowsLst.getSelectedValue();
			if(Utilities.showYesNoMessage(
					MessageFormat.format(RecdirStringBank.Are_you_sure_you_want_to_delete_workflow_15_100129.getI18n(), 
					workflowNode.getIdNameItem().getName()), StringBank.CONFIRMATION_1.getI18n()
				) == JOptionPane.YES_OPTION){
				Utilities.setBusyCursor();
				// Sent only after a Yes answer, with the busy cursor shown while it runs.
				MsgDeleteWorkflow.send(workflowNode.getWorkflowData());
				
				Utilities.resetBusyCursor();
			}
			// The list is reloaded whether or not the user confirmed.
			loadWorkflows();
		}
		
		public void valueChanged(ListSelectionEvent e){
			if(workflowsLst.getSelectedIndex() > -1)
				setEnabled(true);
			else
				setEnabled(false);			
		}
	}// end of DeleteAction

	/**
	 * Inner class
	 * Defines a action for <i>View Schedules</i> operations.
	 */
	private class ViewSchedulesAction extends AbstractAction implements ListSelectionListener {
		
		public ViewSchedulesAction(){
			super(Utilities.VIEW_SCHEDULES);
			setEnabled(false);
		}
	
		public void actionPerformed(ActionEvent e){
			if(viewSchedulesListener != null)
			{
				WorkflowNode workflowNode = (WorkflowNode)workflowsLst.getSelectedValue();
				viewSchedulesListener.viewClicked(workflowNode);
			}
		}

		public void valueChanged(ListSelectionEvent e){
			if(workflowsLst.getSelectedIndex() > -1)
				setEnabled(true);
			else
				setEnabled(false);			
		}
	}// end of ViewSchedulesAction	

	/**
	 * Inner class
	 * Defines a action for <i>Run Now</i> operations.
	 */
	private class RunNowAction extends AbstractAction implements ListSelectionListener {
		public RunNowAction() {
			super(RecdirStringBank.Run_Now.getI18n());
			setEnabled(false);
		}

		public void actionPerformed(ActionEvent e) {
			WorkflowNode workflowNode = (WorkflowNode) workflowsLst.getSelectedValue();
			
			// The user preference picks the path: the node's own runNowAction for the old
			// scheduler, otherwise WorkFlowTaskUtil.
			if (UserPreferences.instance().isOldScheduler())
				workflowNode.runNowAction();
			else
				WorkFlowTaskUtil.runWorkflowTask(workflowNode);
		}

		public void valueChanged(ListSelectionEvent e) {
			if (workflowsLst.getSelectedIndex() > -1)
				setEnabled(true);
			else
				setEnabled(false);
		}
	}// end of RunNowAction	

}// end of class
