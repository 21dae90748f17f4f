/*
 * Shows one workflow job in a non-modal tabbed dialog with four tabs: General (labelled job
 * values, delay reason and description), Attempts (attempt table with row details), workflow
 * execution Properties, and an extra Update Status tab for one job type. updateFrame copies the
 * job's current values into every label and reloads the attempt table while keeping the selected
 * row. It closes the dialog when given update type 0. The Properties tab loads its execution data
 * each time it is selected. OK sends an edited description to the job before closing, and dispose
 * detaches the job and stops attempt loading.
 */
package telnerex.jobmanager;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PDialog;
import telnerex.dialog.StatusReasonRowDetailProvider;
import telnerex.dialog.StatusWithReason;
import telnerex.dialog.TableWithRowDetailsPanel;
import telnerex.frame.BaseFrame;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.table.AdminAttemptDetailTableModel;
import telnerex.workflow.WorkflowStringBank;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableColumnModel;

public class WorkflowJobDetailDialog extends PDialog implements JobObserverInterface, ActionListener
{
	CXJob aJob = null;
	JSLabel JLabel6 = new JSLabel();
	JSLabel JLabel7 = new JSLabel();
	JSLabel JLabel9 = new JSLabel();
	JSLabel JLabel10 = new JSLabel();
	JSLabel lastJobUpdateTimeValueLb = new JSLabel();
	EntityLabel clientNameValue = new EntityLabel(getContext(),true,EntityType.CLIENT_ENTITY);
	JSLabel versionValue = new JSLabel();;
	EntityLabel userNameValue = new EntityLabel(getContext(),true,EntityType.USER_ENTITY);
	/**
	 * Holds only userNameValue, added by addEntityLabels; clientNameValue is bound to the job
	 * separately in updateFrame.
	 */
	ArrayList <EntityLabel>entityLabels = new ArrayList<EntityLabel>();
	JSLabel jobStartedFromValueLb = new JSLabel();
	JSLabel phaseNameValue = new JSLabel();
	/**
	 * Stays null until initCommCellAwareFields runs, so it must be created before the scroll pane
	 * wraps it and before updateFrame calls setJob on it.
	 */
	DelayReasonPane pendingReasonField = null;

	private TableWithRowDetailsPanel attemptsPanel;
	AdminAttemptDetailTableModel attemptTableModel = new AdminAttemptDetailTableModel();
	NTable attemptTable = new NTable(attemptTableModel);

	JButton viewEventsBt = new JButton(StringBank.VIEW_EVENTS.getI18n());
	JSLabel percentCompleteLb = new JSLabel();
	DescriptionPanel descriptionPanel = new DescriptionPanel();
	WorkflowExecutionDetailsPanel wfExecutionDetailsPanel;

	/**
	 * Runs right after the super constructor, because the pane needs getContext(), which is only
	 * usable once the dialog has its context.
	 */
	public void initCommCellAwareFields() {
		pendingReasonField = new DelayReasonPane(getContext());
	}

	public WorkflowJobDetailDialog(CXJob aJob)
	{
		super(aJob.getContext());
		initCommCellAwareFields();
		setModal(false);
		addEntityLabels();
		setTitle (JobmanagerStringBank.Workflow_Process_Details_for_Job_ID7.getI18n() + " " + aJob.getJobIdDisplayString());
		// The field must be set before the first refresh because updateFrame reads aJob. At that
		// point attemptsPanel is still null, so updateFrame's null checks skip the selection
		// handling.
		this.aJob = aJob;
		// any update type other than 0 refreshes the labels
		updateFrame(1);

		//---------------------------------------- job panel ------------------
				JPanel jobPanel = new JPanel(new GridBagLayout());
				GridBagConstraints JobConstraints = new GridBagConstraints();
				JScrollPane j = new JScrollPane(pendingReasonField);
				j.setPreferredSize(DelayReasonPane.PREFERRED_DIM);
				
				addRowN(jobPanel,JobConstraints,new JSLabel(StringBank.JOB_ID2.getI18n()),this.JLabel6,10);
				addRowN(jobPanel,JobConstraints,new JSLabel(StringBank.OPERATION_COLON_1.getI18n()),this.JLabel7,5);

				addRowN(jobPanel,JobConstraints,new JSLabel(StringBank.CLIENT_NAME.getI18n()),this.clientNameValue,5);			
				// The version row is added only when the embedded-object count is positive.
				// updateFrame still fills versionValue either way.
				if (aJob.getEmbeddedObjs()> 0)
					addRowN(jobPanel,JobConstraints,new JSLabel(StringBank.VERSION2.getI18n()),this.versionValue,10);
				
				addRowN(jobPanel,JobConstraints,new JSLabel(StringBank.STARTED_TIME_1.getI18n()),this.JLabel9,5);
				addRowN(jobPanel,JobConstraints,new JSLabel(StringBank.STATUS2.getI18n()),this.JLabel10,5);
				addRowN(jobPanel,JobConstraints,new JSLabel(StringBank.PHASE_1.getI18n()),this.phaseNameValue,5);
				addRowN(jobPanel,JobConstraints,new JSLabel(StringBank.LAST_TIME_COLON_1.getI18n()),this.lastJobUpdateTimeValueLb,5);
				addRowN(jobPanel,JobConstraints,new JSLabel(StringBank.PERCENT_COMPLETE_COLON_1.getI18n()),this.percentCompleteLb,5);
				addRowN(jobPanel,JobConstraints,new JSLabel(StringBank.USER_NAME.getI18n()),this.userNameValue,5);	
                addRowN(jobPanel,JobConstraints,new JSLabel(StringBank.JOB_STARTED_FROM_COLON_1.getI18n()),this.jobStartedFromValueLb,5);
				
				// The delay-reason scroll pane and then the description panel each take the rest
				// of a row below the labelled rows.
				LayoutUtils.fillRemaining(jobPanel,j);
				
				LayoutUtils.fillRemaining(jobPanel,descriptionPanel);
			    	
				// The titled border is wrapped around the scroll pane's existing border, so both
				// are kept.
				j.setBorder((BorderFactory.createCompoundBorder(
						BorderFactory.createTitledBorder(StringBank.REASON_FOR_DELAY_1.getI18n()),
						j.getBorder())));
				
				tabbedPane.add(StringBank.GENERAL.getI18n(),jobPanel);
		
		//---------------------------------------- attempts panel ------------------
		attemptsPanel = new TableWithRowDetailsPanel(getContext(),attemptTableModel,new StatusReasonRowDetailProvider());
		attemptsPanel.setTableSize(new Dimension(300,150));
		attemptsPanel.getTable().setDefaultRenderer(StatusWithReason.class, new StatusWithReasonRenderer());
		tabbedPane.add(StringBank.ATTEMPTS_1.getI18n(),attemptsPanel);
		attemptsPanel.setHandleSplitState(true);
		attemptsPanel.handleSplitState();

//		---------------------------------------- WFExecution details ------------------
		wfExecutionDetailsPanel = new WorkflowExecutionDetailsPanel(getContext(), aJob);
		// The tab title doubles as the key that stateChanged uses to find this tab, so the two
		// must stay the same string.
		tabbedPane.add(WorkflowStringBank.Properties,wfExecutionDetailsPanel);

		//---------------------------------------- button panel ------------------
		viewEventsBt.setPreferredSize (new Dimension (102, 24));
		viewEventsBt.setMnemonic('I');
		viewEventsBt.addActionListener(this);
		// Inserted at index 1, so the button sits after the first button already in the pane.
		buttonPane.add(viewEventsBt,1);

		//we tell the cancel button that we really mean close
		cancelButton.setText(StringBank.CLOSE.getI18n());
		
		setAttemptTableColSizes();
		// job type 72 gets an extra update status tab
		if (aJob.getJobType() == 72)
        {
            // Selecting this tab makes the dialog open on Update Status instead of General.
            UpdateStatusPanel pp = new UpdateStatusPanel(aJob);
            tabbedPane.add(StringBank.UPDATE_STATUS.getI18n(), pp);
            tabbedPane.setSelectedComponent(pp);
        }

		createHelpBroker(Utilities.MAINHELPMODULE);
		// Help IDs are given only for tabs 0 and 1. The Properties and Update Status tabs get
		// none.
		addIDForTab(0, "english-en-us-main-nt-NO_TOCHEADINGS.txt-ArchivePruningJobDetails(General)");
		addIDForTab(1, "english-en-us-main-nt-NO_TOCHEADINGS.txt-ArchivePruningJobDetails(Attempts)");
		pack();
		setLocationRelativeTo(BaseFrame.instance());		
	}
	@Override
	public void stateChanged(ChangeEvent e)
	{
		super.stateChanged(e);
		// The execution is reloaded on every switch to the Properties tab, not only the first, and
		// only after the superclass has handled the change.
		if(tabbedPane.getSelectedIndex() == tabbedPane.indexOfTab(WorkflowStringBank.Properties)){
			wfExecutionDetailsPanel.loadWorkflowExecution();
		}
	}
	private void addEntityLabels()
	{
		entityLabels.add(userNameValue);
	}
	
	/**
	 * Auto-resize is turned off so the preferred widths stick. With five columns the widths are
	 * 90, 120, 120, 83 and 83, since every column past index 3 keeps the default of 83. This sizes
	 * attemptTable, which shares attemptTableModel with the attempts panel.
	 */
	public void setAttemptTableColSizes()
	{
		TableColumnModel tm = attemptTable.getTable().getColumnModel();
		attemptTable.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		for(int i = 0; i < tm.getColumnCount(); i++)
		{
			int size=83;
			switch(i)
			{
			case 0:
				size=90;
				break;
			case 1:
				size=120;
				break;
			case 2:
				size=120;
				break;
			case 3:
				size=83;
				break;
			}
			tm.getColumn(i).setPreferredWidth(size);
		}
	}
	
	private void addRowN(JPanel jpanel, GridBagConstraints constraints, JSLabel label1, JSLabel field1,int space)
	{
		// Insets are (top, left, bottom, right): space sets the gap above this row, and the
		// label's left inset is 35 against 30 for the value.
		jpanel.add(label1,Utilities.getConstraints(constraints,0,-1,1,1,0,0,GridBagConstraints.WEST,GridBagConstraints.NONE,
				new Insets (space,35,0,10)));
		jpanel.add(field1,Utilities.getConstraints(constraints,1,-1,0,1,1,0,GridBagConstraints.WEST,GridBagConstraints.NONE,
				new Insets (space,30,0,10)));
	}
	
	@Override
	public void dispose()
	{
		/* stop any open attempt loading */
		aJob.setObserver((JobObserverInterface)null);
		// Uses the job's CommCell id and job id to identify which attempt loading the GUI server
		// should stop.
		CommCellRuntimeContext.instance(getContext()).getGUIServer().stopJobAttempts(aJob.getCommcell().getId(), aJob.getJobId());
		super.dispose();
	}
	
	@Override
	public void updateFrame(int updateType)
	{
		// update type 0 closes the dialog
		if (updateType == 0)
		{
			dispose();
			return;
		}
		else if (!aJob.isJobAttemptLoading())
			resetFullBusyCursor();
		
		setEntityLabelJob(entityLabels,aJob);
		JLabel6.setText(aJob.getJobIdDisplayString());
		JLabel7.setText(aJob.getJobTypeName().getName());
		JLabel9.setText(aJob.getStartedTime());
		JLabel10.setText(aJob.getJobStatus().getName());
		versionValue.setText(String.valueOf(aJob.getEmbeddedObjs()));
		phaseNameValue.setText(aJob.getCurrentPhase());
		userNameValue.setText(aJob.getUser());
		jobStartedFromValueLb.setText(aJob.getInitiatedByName());
		clientNameValue.setText(aJob.getClientName());  
		clientNameValue.setJob(aJob,EntityLabel.entityType.CLIENT); 
		pendingReasonField.setJob(aJob);
		pendingReasonField.setText(aJob.getPendingCause());
		
		// The selected row is remembered and the selection listener is switched off while the
		// model is swapped, so clearing the selection fires no row events. If row 3 was selected
		// and the new attempt vector has only 2 rows, 3 is not below 2 and no selection is
		// restored.
		int row = -1;
		if (attemptsPanel != null)
		{
			if (attemptsPanel.getTable() != null)
				row = attemptsPanel.getTable().getSelectedRow();
			attemptsPanel.setSelectionListener(false);
		}
		attemptTableModel.setJob(aJob.getAttemptVector());
		if (attemptsPanel != null)
		{
			if (attemptsPanel.getTable() != null && row >= 0 && row < attemptsPanel.getTable().getRowCount())
				attemptsPanel.getTable().getSelectionModel().setSelectionInterval(row, row);
			attemptsPanel.setSelectionListener(true);
			// Runs after the listener is back on, so the row-detail and split state match the
			// restored selection.
			attemptsPanel.setFailureReasonData();
			attemptsPanel.handleSplitState();
		}
		lastJobUpdateTimeValueLb.setText(aJob.getFormattedLastJobUpdateTime());
		// A percentDone of 45 shows as "45%".
		percentCompleteLb.setText(Integer.toString(aJob.getPercentDone())+"%");
		descriptionPanel.setDescription(aJob.getDescription());
	}
	
	public void viewEventsForJob(){
		if(aJob != null)
			aJob.showEvents();;
	}
	
	@Override
	public void actionPerformed(ActionEvent e)
    {
    	// The button is matched by reference; every other action, such as the dialog's own
    	// buttons, goes to the superclass.
    	if(e.getSource() == viewEventsBt)
            viewEventsForJob();
    	else
    		super.actionPerformed(e);
    }
	
	// message type 149 carries the changed workflow description
	private SendMessageJobControl.JobControlData getJobControllerData(){
		// Sends the job's id and type with the text currently in the description panel, so any
		// unsaved edit there is what gets sent.
		return new SendMessageJobControl.JobControlData
		(getContext(), aJob.getJobId(), aJob.getJobType(), 149, descriptionPanel.getDescription(), 0);
	}

	@Override
	public void okButtonActionPerformed(ActionEvent e) {
        /* we will update the description only as it is the only editable property */
        if(!descriptionPanel.isEditable())
        {
            // When the description cannot be edited there is nothing to send, so OK behaves like
            // the plain dialog.
            super.okButtonActionPerformed(e);
            return;
        }

        SendMessageJobControl.JobControlData data = getJobControllerData();
        List<String> errorList = new ArrayList<String>();
        // Send errors are collected into errorList instead of thrown. Only the first one is shown,
        // and the dialog still runs the superclass OK handling after a failure.
        SendMessageJobControl jobControl = new SendMessageJobControl(data, errorList);
        jobControl.sendRequest();
        if(errorList.size() > 0)
            Utilities.showErrorMessage(BaseFrame.instance(), errorList.get(0), jobControl.getErrorMessageTitle());
        super.okButtonActionPerformed(e);
	}
}
