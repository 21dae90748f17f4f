/*
 * Shows one job's details in a non-modal dialog with two tabs. The General tab holds label rows, a
 * delay-reason pane and a description panel, and the Attempts tab holds a table of the job's
 * attempts. The constructor creates the labels, fills them through updateFrame(1) and then lays
 * them out with addRowN. After that, updateFrame refreshes every label from aJob, and an area of 0
 * closes the dialog instead. dispose detaches the dialog from the job and stops attempt retrieval.
 * OK sends a job-control request carrying the description only when the description panel is
 * editable.
 */
package telnerex.jobmanager;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.table.AdminAttemptDetailTableModel;

import java.awt.BorderLayout;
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
import javax.swing.table.TableColumnModel;

//this dialog will show details for Data aging Job only
public class ArchPruneJobDetailDialog extends PDialog implements JobObserverInterface, ActionListener {

	/**
	 * Creates the delay-reason pane with this dialog's context. The constructor must call this
	 * before updateFrame and the scroll-pane wrap, because pendingReasonField starts out null.
	 */
	public void initCommCellAwareFields() {
		pendingReasonField = new DelayReasonPane(getContext());
	}
	
	public ArchPruneJobDetailDialog(CXJob job) {
		super(job.getContext());
		initCommCellAwareFields();
		setModal(false);
		setTitle(JobmanagerStringBank.Data_Aging_Job_Details_for_Job_ID7 .getI18n()+" "+job.getJobIdDisplayString());
		aJob =job;
		addEntityLabels();
		// Needs aJob set on the line above and pendingReasonField already created. Any area other
		// than 0 refreshes the labels, so they carry real text before pack sizes the dialog.
		updateFrame(1);
		JPanel mainPanel = new JPanel(new GridBagLayout());
		GridBagConstraints cons= new GridBagConstraints();
		JScrollPane pendingReasonPane = new JScrollPane(pendingReasonField);
		pendingReasonPane.setPreferredSize(DelayReasonPane.PREFERRED_DIM);
		// The first row gets a 10-pixel top gap and every later row gets 5.
		addRowN(mainPanel, cons, new JSLabel(StringBank.JOB_ID2.getI18n()), jobIdValueLb,10);
		addRowN(mainPanel, cons, new JSLabel(StringBank.OPERATION_COLON_1.getI18n()), jobTypeValueLb,5);
		addRowN(mainPanel, cons, new JSLabel(StringBank.STARTED_TIME_1.getI18n()), startedTimeValueLb,5);
		addRowN(mainPanel, cons, new JSLabel(StringBank.STATUS2.getI18n()), statusValueLb,5);
		addRowN(mainPanel, cons, new JSLabel(StringBank.LAST_TIME_COLON_1.getI18n()), lastJobUpdateTimeValueLb,5);
		addRowN(mainPanel, cons, new JSLabel(StringBank.PERCENT_COMPLETE_COLON_1.getI18n()), percentCompleteLb,5);
		addRowN(mainPanel, cons, new JSLabel(StringBank.USER_NAME.getI18n()), userNameValue,5);
		addRowN(mainPanel, cons, new JSLabel(StringBank.JOB_STARTED_FROM_COLON_1.getI18n()), jobStartedFromValueLb,5);
		// The aging-option row is shown only when the job type id equals 10. Its text comes from
		// isPruneGranular: Granular when true, All otherwise.
		if(job.getJobTypeName().getId() == 10)
		{
			if(job.isPruneGranular()){
				jobAgingOptionsLabel.setText(StringBank.Granular.getI18n());
			}else{
				jobAgingOptionsLabel.setText(StringBank.ALL.getI18n());
			}
			addRowN(mainPanel ,cons, new JSLabel(StringBank.Aging_Option .getI18n()),jobAgingOptionsLabel,5);	
		}
		
		// Places the delay-reason pane and then the description panel below the label rows.
		LayoutUtils.fillRemaining(mainPanel, pendingReasonPane);
		LayoutUtils.fillRemaining(mainPanel, descriptionPanel);
		pendingReasonPane.setBorder(BorderFactory
				.createCompoundBorder(BorderFactory.createTitledBorder(StringBank.REASON_FOR_DELAY_1 .getI18n()), pendingReasonPane
						.getBorder()));

		tabbedPane.add(StringBank.GENERAL.getI18n(), mainPanel);
		// adding attempts tab
		JPanel p = new JPanel(new BorderLayout());
		tabbedPane.add(StringBank.ATTEMPTS_1 .getI18n(), p);
		p.add(attemptTable);
		viewEventsBt.setPreferredSize(new Dimension(102, 24));
		viewEventsBt.setMnemonic('I'); // ALT+I
		viewEventsBt.addActionListener(this);
		// Index 1 puts the View Events button second among the buttons already in buttonPane.
		buttonPane.add(viewEventsBt, 1);

		cancelButton.setText(StringBank.CLOSE.getI18n());
		setAttemptTableColSizes();
		// adding online help.
		createHelpBroker(Utilities.MAINHELPMODULE);
		// Help IDs are keyed by tab index, so 0 and 1 must follow the order in which General and
		// Attempts were added above.
		addIDForTab(0, "english-en-us-main-nt-NO_TOCHEADINGS.txt-ArchivePruningJobDetails(General)");
		addIDForTab(1, "english-en-us-main-nt-NO_TOCHEADINGS.txt-ArchivePruningJobDetails(Attempts)");
		pack();
		setLocationRelativeTo(BaseFrame.instance());
	}

	/**
	 * Registers the labels that setEntityLabelJob updates in updateFrame; only the user-name label
	 * is registered here.
	 */
	private void addEntityLabels() {
		entityLabels.add(userNameValue);
	}

	/**
	 * Turning auto-resize off lets the preferred widths hold. Column 0 gets 90, columns 1 and 2
	 * get 120, and column 3 and every later column get 83. For example, a six-column model gets
	 * 90, 120, 120, 83, 83 and 83, which is 579 in total.
	 */
	public void setAttemptTableColSizes() {

		// changing the column sizes in the table
		TableColumnModel m = attemptTable.getTable().getColumnModel();
		attemptTable.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		for (int i = 0; i < m.getColumnCount(); i++) {
			int width = -1;
			switch (i) {
			case 0:
				width = 90;
				break;
			case 1:
				width = 120;
				break;
			case 2:
				width = 120;
				break;
			case 3:
				width = 83;
				break;
			default:
				width = 83; // rest of the columns
				break;
			}
			m.getColumn(i).setPreferredWidth(width);
		}
	}

	/**
	 * Adds one row with the label in grid column 0 and the value in column 1 taking the remaining
	 * width. Because gridy is RELATIVE, successive calls stack the rows downward. top sets the gap
	 * above the row.
	 */
	private void addRowN(JPanel panel, GridBagConstraints cons, JSLabel label, JSLabel value, int top) {
		panel.add(label, Utilities.getConstraints(cons, 0, GridBagConstraints.RELATIVE, 1, 1, 0, 0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(top, 35, 0, 10)));
		panel.add(value, Utilities.getConstraints(cons, 1, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1, 0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(top, 30, 0, 10)));
	}

	/**
	 * Clears the job's observer so the job no longer calls back into a closed dialog. It then asks
	 * the GUI server to stop attempt retrieval for this CommCell and job id before the dialog
	 * itself is disposed.
	 */
	public void dispose() {
		aJob.setObserver((JobObserverInterface) null);
		CommCellRuntimeContext.instance(getContext()).getGUIServer().stopJobAttempts(aJob.getCommcell().getId(), aJob.getJobId());
		super.dispose();
	}

	public void updateFrame(int area) {
		if (area == 0) {
			dispose();
			return;
		}
		{
			// The busy cursor is reset only once the job's attempts have finished loading; until
			// then it stays.
			if (!aJob.isJobAttemptLoading()) {
				resetFullBusyCursor();
			}

			setEntityLabelJob(entityLabels, aJob);
			jobIdValueLb.setText(aJob.getJobIdDisplayString());
			jobTypeValueLb.setText(aJob.getJobTypeName().getName());
			startedTimeValueLb.setText(aJob.getStartedTime());
			statusValueLb.setText(aJob.getJobStatus().getName());
			userNameValue.setText(aJob.getUser());
			jobStartedFromValueLb.setText(aJob.getInitiatedByName());
			pendingReasonField.setJob(aJob);
			pendingReasonField.setText(aJob.getPendingCause());
			// Reloads the Attempts tab from the job's current attempt vector on every refresh.
			attemptTableModel.setJob(aJob.getAttemptVector());
			lastJobUpdateTimeValueLb.setText(aJob.getFormattedLastJobUpdateTime());
			// A percentage of 45 is shown as "45%".
			percentCompleteLb.setText(Integer.toString(aJob.getPercentDone()) + "%");
			descriptionPanel.setDescription(aJob.getDescription());
		}
	}

	public void viewEventsForJob() {
		if (aJob != null) {
			aJob.showEvents();
		}
	}

	/**
	 * Only View Events is handled here; OK and Cancel go to PDialog.
	 */
	public void actionPerformed(ActionEvent ae) {
		if (ae.getSource() == viewEventsBt) {
			viewEventsForJob();
		} else {
			// sending all other clicks to parent dialog to take action.(ok/cancel)
			super.actionPerformed(ae);
		}
	}

	/**
	 * Builds the control request from this job's id and type, the fixed values 149 and 0, and the
	 * text currently in the description panel.
	 */
	private SendMessageJobControl.JobControlData getJobControllerData() {
		SendMessageJobControl.JobControlData data = new SendMessageJobControl.JobControlData(getContext(), 
				aJob.getJobId(), aJob.getJobType(), 149,
				descriptionPanel.getDescription(), 0);
		return data;
	}

	@Override
	public void okButtonActionPerformed(ActionEvent event) {
		// With a read-only description nothing is sent and the dialog just closes. Otherwise the
		// request errors are collected into the list, only the first one is shown, and the dialog
		// closes either way.
		if(!descriptionPanel.isEditable()) {	
			super.okButtonActionPerformed(event);
			return;
		}
		
		SendMessageJobControl.JobControlData data = getJobControllerData();
		List errors = new ArrayList();
		SendMessageJobControl edtx = new SendMessageJobControl(data, errors);
		edtx.sendRequest();
		if(errors.size() > 0) {
			Utilities.showErrorMessage(BaseFrame.instance(), (String) errors.get(0), edtx.getErrorMessageTitle());
		}
		
		super.okButtonActionPerformed(event);
	}
	
	// ///////////////////////////
	// Member Fields
	// //////////////////////////
	CXJob aJob = null;
	JSLabel jobIdValueLb = new JSLabel();
	JSLabel jobTypeValueLb = new JSLabel();
	JSLabel startedTimeValueLb = new JSLabel();
	JSLabel statusValueLb = new JSLabel();
	JSLabel lastJobUpdateTimeValueLb = new JSLabel();
	/**
	 * The user-name label is an EntityLabel for a user entity. It is filled by setEntityLabelJob
	 * in updateFrame as well as by setText.
	 */
	EntityLabel userNameValue = new EntityLabel(getContext(),true, EntityType.USER_ENTITY);
	ArrayList<EntityLabel> entityLabels = new ArrayList<EntityLabel>();

	JSLabel jobStartedFromValueLb = new JSLabel();

	/**
	 * Stays null until initCommCellAwareFields runs.
	 */
	DelayReasonPane pendingReasonField = null;
	AdminAttemptDetailTableModel attemptTableModel = new AdminAttemptDetailTableModel();// For the Attempts tab.
	NTable attemptTable = new NTable(attemptTableModel);
	JButton viewEventsBt = new JButton(StringBank.VIEW_EVENTS.getI18n());

	JSLabel percentCompleteLb = new JSLabel();
	DescriptionPanel descriptionPanel = new DescriptionPanel();
	/**
	 * Appears on the General tab only for jobs of type id 10.
	 */
	JSLabel jobAgingOptionsLabel = new JSLabel();
}
