/*
 * Shows a non-modal details window for one restore job: a General tab of job identity fields, a
 * second tab of progress fields with a pending-reason area, a View Events button and, for some app
 * types, a View Log button. The constructor builds the layout, choosing captions by the job's
 * app-type id, then calls updateFrame(1) to fill the values. updateFrame treats 0 as a request to
 * close and any other value as a refresh of every label from the shared CXJob held in aJob.
 * dispose clears the job's observer and asks the GUI server to stop job attempts for this job. OK
 * sends the edited description through SendMessageJobControl when the description panel is
 * editable.
 */
package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.components.ViewLog;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.table.NTable;
import telnerex.frame.BaseFrame;
import telnerex.ida.notes.db.NotesDBInstanceNode;
import telnerex.jobmanager.CXJob;
import telnerex.jobmanager.EntityLabel;
import telnerex.jobmanager.JobObserverInterface;
import telnerex.jobmanager.SendMessageJobControl;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.net.GUIMessage;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.table.RstAttemptDetailTableModel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;

//Dialog MediaPredictionJobDetailDialog
public class MediaPredictionJobDetailDialog extends PDialog implements JobObserverInterface
{

	public MediaPredictionJobDetailDialog(CXJob job)
    {
		super(job.getContext(), BaseFrame.instance(), false);
		// The attempt table shares tableModel, which updateFrame refills from the job's attempt
		// vector; it is disabled and drawn without a grid, so it works as a read-only list.
		NTable JBTable = new NTable(tableModel);
		JBTable.setPreferredSize(new Dimension(400, 150));
		JBTable.setEnabled(false);
		JBTable.getTable().setShowGrid(false);
		JBTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		
		String title = "";
		
        if (job != null)
        {
            // The title is the localized prefix, a space, then the job's display id.
            title = DialogStringBank.Media_Prediction_Job_Details_for_Job_ID7.getI18n()
            + " " + job.getJobIdDisplayString();
        }
        else
        {
            title = DialogStringBank.Media_Prediction_Job_Details.getI18n();
        }
        
		setTitle(title);

		// The entity labels are registered before updateFrame(1), which hands this list to
		// setEntityLabelJob.
		addEntityLabels();

		// aJob must be set before updateFrame runs, because that method reads it throughout; the
		// argument 1 means refresh, not dispose.
		aJob = job;
		updateFrame(1);
		
		// key is the numeric app-type id that drives every per-type caption and row choice below.
		int key = job.getAppType().getId();
		boolean isSql = GUIMessage.isSqlAppType(key);
        		
		JPanel mainPane = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		mainPane.add(new JSLabel(" "), Utilities.getConstraints(c, -1, -1, 0, 1, 1.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5)));
		addRow(mainPane, c,  new JSLabel(StringBank.JOB_ID2.getI18n()),       jobIdLabel			);
		addRow(mainPane, c,  new JSLabel(StringBank.START_TIME_1.getI18n()),  startTimeLabel);
		
		String objectsRestoresStringLabel;
		if (isSql) 
		{
			objectsRestoresStringLabel = DialogStringBank.Total_Number_of_Databases_to_be_Restored7.getI18n();
		}
		else if (key == 35 || key == 44 || key == 82 || key == 55) 
		{
			objectsRestoresStringLabel = DialogStringBank.Total_Number_of_Messages_to_be_Restored7.getI18n();
		}
		else if (GUIMessage.isSharePointDoc(key)) 
		{
			objectsRestoresStringLabel = DialogStringBank.Total_Number_of_Documents_to_be_Restored7.getI18n();
		}
		else 
		{
			objectsRestoresStringLabel = DialogStringBank.Total_Number_of_Files_to_be_Restored7.getI18n();
		}
		
		addRow(mainPane, c,  new JSLabel(StringBank.CLIENT_COMPUTER2.getI18n()), clientLabel			);
		addRow(mainPane, c,  new JSLabel(StringBank.IDATAAGENT2.getI18n()),      iDataAgentLabel		);

		JSLabel instanceLb = new JSLabel(StringBank.INSTANCE2.getI18n());
		// The instance row is added only when the context supports instances for this app type.
		// Its caption then changes for Notes, SQL, Oracle and app type 3; any other type keeps the
		// generic Instance text.
		if(Utilities.isInstanceSupported(job.getContext(), key)) 
		{
			addRow(mainPane, c,  instanceLb,    instanceLabel	);

			if (GUIMessage.isNotesDoc(key) || GUIMessage.isNotesDoc(key)) 
			{
				instanceLb.setText(StringBank.PARTITION2.getI18n());
			}
			else if (isSql) 
			{
				instanceLb.setText(DialogStringBank.SQL_Server_Instance7.getI18n());
			}
			else if (GUIMessage.isOracleAppType(key)) 
			{
				instanceLb.setText(StringBank.INSTANCE_ORACLE_SID_1.getI18n());
			}
			else if(key == 3) 
			{
				instanceLb.setText(DialogStringBank.INFORMIX_Server7.getI18n());
			}
		}

		// show backup set for anything that is not sql and supports backup sets
		if (!isSql && Utilities.isBackupsetSupported(key)) 
		{
		    addRow(mainPane, c,  new JSLabel(StringBank.BACKUP_SET2.getI18n()),  bksetLabel			);
		}

		addRow(mainPane, c,  new JSLabel(StringBank.USER_NAME.getI18n()),  			userNameValue		);
		addRow(mainPane, c,  new JSLabel(StringBank.JOB_STARTED_FROM_COLON_1.getI18n()),   jobStartedFromValueLb		);

		// The description panel is seeded from the job, and okButtonActionPerformed later reads it
		// back for the job-control request.
		descriptionPanel.setDescription(job.getDescription());
		
		GridbagHelper.addPanel(mainPane, descriptionPanel);
		
		// A trailing blank cell with weight 1.0 in both directions takes up the spare space, so
		// the rows stay packed at the top of the tab.
		mainPane.add(new JSLabel(" "),Utilities.getConstraints(c, 0, -1, 0, 0, 1.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH));
		tabbedPane.add(StringBank.GENERAL.getI18n(), mainPane);

		JPanel restorePane = new JPanel(new GridBagLayout());
		GridBagConstraints c2 = new GridBagConstraints();

		// Progress rows use a top inset of 5 and a caption right inset of 20, instead of the 5 and
		// 5 used on the General tab.
		addRow(restorePane, c2,  new JSLabel(DialogStringBank.Current_Phase7.getI18n()),  currentPhaseLabel, 5, 20);
		addRow(restorePane, c2,  new JSLabel(StringBank.ELAPSED_TIME_COLON_1.getI18n()),  elapsedTimeLabel, 5, 20);
		
		String label_string;
		// The count caption depends on the type: SQL gives databases, app types 35, 44, 82 and 55
		// give messages, 46 gives documents and all others give files. For example, key 46 shows
		// the documents-restored caption.
		if (isSql)
		{
			label_string = DialogStringBank.Number_of_Databases_Restored7.getI18n();
		}
		else if (key == 35 || key == 44 || key == 82 || key == 55)
		{
			label_string = DialogStringBank.Number_of_Messages_Restored7.getI18n();
		}
		else if (key == 46)
		{
			label_string = DialogStringBank.Number_of_Documents_Restored7.getI18n();
		}
		else
		{
			label_string = DialogStringBank.Number_of_Files_Restored7.getI18n();
		}
		
		addRow(restorePane, c2,  new JSLabel(label_string), numRestoredLabel, 5, 20);
		addRow(restorePane, c2,  new JSLabel(StringBank.SIZE_OF_APPLICATION_COLON.getI18n()),   sizeLabel, 5, 20);
		// The current-database row exists only for SQL app types.
		if(GUIMessage.isSqlAppType(key)){
			addRow(restorePane, c2,  new JSLabel(DialogStringBank.Current_Database_Being_Restored7.getI18n()), currentDbLabel, 5, 20);
		}
		addRow(restorePane, c2,  new JSLabel(StringBank.LAST_TIME_COLON_1.getI18n()),   lastJobUpdateTimeValueLb, 5, 20);
		
		// pendingLb sits beside a scrolling, read-only, word-wrapped text area of 4 rows by 25
		// columns; updateFrame blanks both when the job has no pending cause.
		restorePane.add(pendingLb,Utilities.getConstraints(c2, -1, -1, 1, 0, 0.0D, 1.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 20, 0, 20)));  
		pendingReasonField.setColumns(25);
		pendingReasonField.setRows(4);
		JScrollPane scroller = new JScrollPane(pendingReasonField);
		pendingReasonField.setEditable(false);
	    pendingReasonField.setLineWrap(true);
	    pendingReasonField.setWrapStyleWord(true);
		restorePane.add(scroller, Utilities.getConstraints(c2, -1, -1, 0, 0, 1.0D, 1.0D, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 0, 10, 10)));
		
		JPanel phasePanel = new JPanel(new BorderLayout());
		phasePanel.setBounds(2, 27, 439, 246);
		phasePanel.add(JBTable);

		// the live log button is offered only for Oracle and Informix jobs
		if (GUIMessage.isOracleAppType(job.getAppType().getId()) || job.getAppType().getId() == 3)
		{
			liveLogBt = new Utilities.DefaultCapableButton(StringBank.VIEW_LOG_1.getI18n());
			liveLogBt.addActionListener(this);
			// Index 1 inserts the log button right after the first existing button in buttonPane.
			buttonPane.add(liveLogBt, 1);
		}
		
		viewEventsBt.setPreferredSize(new Dimension(102, 24));
		viewEventsBt.setMnemonic('V');
		viewEventsBt.addActionListener(this);
		// viewEventsBt is also inserted at index 1, so when both buttons exist the log button
		// shifts to index 2 and View Events comes before it.
		buttonPane.add(viewEventsBt,1);

		// Cancel is relabelled Close; its handler calls dispose, which also detaches the observer
		// and stops job attempts.
		cancelButton.setText(StringBank.CLOSE.getI18n());

		createHelpBroker(Utilities.MAINHELPMODULE);

		addIDForTab(0, "english-en-us-main-nt-NO_TOCHEADINGS.txt-ListMediaJobDetails");
		enableHelpKey(0);

		pack();
		setLocationRelativeTo(BaseFrame.instance());
    }

	/**
	 * clientLabel and destinationLabel are not in this list; updateFrame binds each of them to the
	 * job separately through setJob.
	 */
	private void addEntityLabels()
	{
		entityLabels.add(iDataAgentLabel);
		entityLabels.add(instanceLabel);
		entityLabels.add(bksetLabel);
		entityLabels.add(userNameValue);
	}

	/**
	 * This is the General-tab row with a top inset of 5 and a caption right inset of 5.
	 */
	private void addRow(JPanel pane, GridBagConstraints c, JSLabel labelLb,	JSLabel valueComp)
	{
		addRow(pane, c, labelLb, valueComp, 5, 5);
	}

	/**
	 * Each call adds the caption and then its value, so successive calls stack label/value rows.
	 * top sets the top inset of both cells, while right applies only to the caption.
	 */
	private void addRow(JPanel pane, GridBagConstraints c, JSLabel labelLb,	JSLabel valueComp, int top, int right)
	{
		pane.add(labelLb,		Utilities.getConstraints(c, 0, -1, 1, 1, 0.0D,	0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE,
        		new Insets(top, 20,	0, right)));
		pane.add(valueComp, Utilities.getConstraints(c,	1, -1, 0, 1, 1.0D, 0.0D, GridBagConstraints.WEST,
						GridBagConstraints.NONE, new Insets(top, 0, 0, 10)));
	}

	/**
	 * For a job that is already complete, the log button is disabled just before the dialog is
	 * shown; liveLogBt is null when the app type got no log button, hence the check.
	 */
	public void setVisible(boolean visible)
	{
		if (visible && liveLogBt != null && aJob.isJobComplete())
		{
		    liveLogBt.setEnabled(false);
		}
		
		super.setVisible(visible);
	}

	public void updateFrame(int i)
	{
		// A value of 0 closes the dialog instead of refreshing it.
		if (i == 0)
		{
		    this.dispose();
		    return;
		}
		
		// The busy cursor is cleared only once the job's attempts are no longer loading.
		if(!aJob.isJobAttemptLoading())
		{
			this.resetFullBusyCursor();
		}
		
		setEntityLabelJob(entityLabels, aJob);

		currentPhaseLabel.setText(aJob.getCurrentPhase());
	    
		elapsedTimeLabel.setText(aJob.getDuration());
		
        int key = aJob.getAppType().getId();

		// SDM-like agents and app type 48 show Not Applicable instead of a restored count.
		if (GUIMessage.isSDMLikeIDA(key) || key == 48) 
		{
			numRestoredLabel.setText(StringBank.NOT_APPLICABLE.getI18n());
		} 
		else 
		{
			numRestoredLabel.setText(Utilities.addCommasToNumber(aJob.getNumOfSuccess()));
		}

		lastJobUpdateTimeValueLb.setText(aJob.getFormattedLastJobUpdateTime());
		
	    compressedSizeLabel.setText(Utilities.addCommasToNumber(aJob.getBytesCompressed()));
		// The uncompressed byte count is shown with a unit string, unlike the comma-grouped
		// counts.
		sizeLabel.setText(Utilities.getUnitDisplayString(aJob.getBytesUncompressed()));
		destinationLabel.setText(aJob.getDstClientName());
		destinationLabel.setJob(aJob, EntityLabel.entityType.DESTINATION);

		userNameValue.setText(aJob.getUser());
		jobStartedFromValueLb.setText(aJob.getInitiatedByName());
		
		// SQL, Oracle and type 3 jobs show the instance and current database; every other type
		// shows the backup set name.
		if (GUIMessage.isSqlAppType(key) || GUIMessage.isOracleAppType(key) || key == 3)
		{
			instanceLabel.setText(aJob.getInstance().getName());
			currentDbLabel.setText(aJob.getCurrentDb());
		} 
		else 
		{
			bksetLabel.setText(aJob.getBackupSet().getName());
		}
		
		clientLabel.setText(aJob.getClientName());
		clientLabel.setJob(aJob, EntityLabel.entityType.CLIENT);
		iDataAgentLabel.setText(aJob.getAppType().getName());
		
		// For Notes, the instance name is trimmed by NotesDBInstanceNode before display; this
		// replaces the instance text set just above.
		if (GUIMessage.isNotesDoc(key) || GUIMessage.isNotesDoc(key)) 
		{
			instanceLabel.setText(NotesDBInstanceNode.trimInstanceName(aJob.getInstance().getName()));
		} 
		else 
		{
			instanceLabel.setText(aJob.getInstance().getName());
		}
		
		if (GUIMessage.isSDMLikeIDA(key) || key == 48) 
		{
			totalFilesLabel.setText(StringBank.NOT_APPLICABLE.getI18n());
		} 
		else 
		{
			totalFilesLabel.setText(Utilities
					.addCommasToNumber(aJob.getTotalFiles2()));
		}
		
		startTimeLabel.setText(aJob.getStartedTime());
		priorityLabel.setText(new Integer(aJob.getPriority()).toString());

		jobIdLabel.setText(aJob.getJobIdDisplayString());

		// The attempt table is refilled from the job's attempt vector on every refresh.
		tableModel.setJob(aJob.getAttemptVector());
		String pendingCause = aJob.getPendingCause();
		// A null pending cause clears both the caption and the text, so the area never shows a
		// stale reason.
		if(pendingCause == null)
		{
		    pendingReasonField.setText("");
		    pendingLb.setText("");	    
		}
		else
		{
		    pendingReasonField.setText(pendingCause);
		    pendingLb.setText(StringBank.REASON_FOR_DELAY_1.getI18n());
		}

	}
	
	@Override
	public void dispose()
	{
	    // The observer is cleared first, then the GUI server for this context is told to stop job
	    // attempts for the job's commcell id and job id, and only then is the window released.
	    aJob.setObserver((JobObserverInterface)null);
		CommCellRuntimeContext.instance(getContext()).getGUIServer().stopJobAttempts(aJob.getCommcell().getId(), aJob.getJobId());
	    super.dispose();
	}


	/**
	 * aJob is the job on display; it stays null until the constructor sets it and is then read by
	 * every refresh and action.
	 */
	CXJob aJob = null;
	JSLabel jobIdLabel = new JSLabel();
	JSLabel priorityLabel = new JSLabel();
	JSLabel startTimeLabel= new JSLabel();
	JSLabel totalFilesLabel= new JSLabel();
	JSLabel pendingLb = new JSLabel();
	JTextArea pendingReasonField = new JTextArea();
	ArrayList<EntityLabel> entityLabels = new ArrayList<EntityLabel>();
	
	EntityLabel clientLabel = new EntityLabel(getContext(), true, EntityType.CLIENT_ENTITY);
	EntityLabel iDataAgentLabel = new EntityLabel(getContext(), true, EntityType.APPTYPE_ENTITY);
	EntityLabel instanceLabel = new EntityLabel(getContext(), true, EntityType.INSTANCE_ENTITY);
	EntityLabel bksetLabel = new EntityLabel(getContext(), true, EntityType.BACKUPSET_ENTITY);
	EntityLabel destinationLabel =  new EntityLabel(getContext(), true, EntityType.CLIENT_ENTITY);
	EntityLabel userNameValue = new EntityLabel(getContext(), true, EntityType.USER_ENTITY);
	JSLabel jobStartedFromValueLb= new JSLabel();

	RstAttemptDetailTableModel tableModel = new RstAttemptDetailTableModel();

	JSLabel sizeLabel = new JSLabel();
	JSLabel compressedSizeLabel = new JSLabel();
	JSLabel numRestoredLabel = new JSLabel();
	JSLabel lastJobUpdateTimeValueLb = new JSLabel();
	JSLabel elapsedTimeLabel = new JSLabel();
	JSLabel currentPhaseLabel = new JSLabel();
	JSLabel currentDbLabel = new JSLabel();

	/**
	 * liveLogBt stays null unless the constructor adds it, so the identity checks in
	 * actionPerformed and setVisible cope with its absence.
	 */
	JButton liveLogBt = null;
	JButton viewEventsBt = new JButton(StringBank.VIEW_EVENTS.getI18n());
	
	DescriptionPanel descriptionPanel = new DescriptionPanel();
	
	/**
	 * The localized title pattern is formatted with the job id through MessageFormat before the
	 * job's log is opened. Type 3 uses the Informix title and any other type the Oracle title,
	 * which matches the only types that get the button.
	 */
	void viewLogAction()
	{
		// Informix and Oracle restores use different log window titles
		if (aJob.getAppType().getId() == 3)
		{
			String title = MessageFormat.format(DialogStringBank.Informix_Restore_Log_3_Job_ID_7_10012_4.getI18n(), new Long(aJob.getJobId()));
			ViewLog.viewLog(aJob.getContext(), aJob.getJobId(), title);
		}
		else  
		{
			String title = MessageFormat.format(DialogStringBank.Oracle_Restore_Log_3_Job_ID_7_10012_4.getI18n(), new Long(aJob.getJobId()));
			ViewLog.viewLog(aJob.getContext(), aJob.getJobId(), title);
		}
	}
	
	public void actionPerformed(ActionEvent e)
	{
	    // The event is dispatched by its source; sources other than the two buttons go to
	    // PDialog's handler.
	    if (e.getSource() == liveLogBt)
		{
			viewLogAction();
		}
		else if(e.getSource() == viewEventsBt)
		{
			viewEventsForJob();
		}
	    else
		{
	    	super.actionPerformed(e);
		}
	}

	public void viewEventsForJob()
	{
	    aJob.showEvents();
	}

	public void cancelButtonActionPerformed(ActionEvent e)
	{
	    this.dispose();
	}


	public void helpButtonActionPerformed(ActionEvent e ){
		super.helpButtonActionPerformed(e);
	}
	
	/**
	 * Builds a job-control request for this job with operation code 149 and the current
	 * description text; the last argument, 0, fills an optional int.
	 */
	private SendMessageJobControl.JobControlData getJobControllerData(){
		
		return new SendMessageJobControl.JobControlData(getContext(), aJob.getJobId(),
					aJob.getJobType(), 149,
					descriptionPanel.getDescription(), 0 /* optional int */ );
		
	}
	
	public void okButtonActionPerformed(ActionEvent e){		
		// When the description is read-only, OK just closes through the superclass and nothing is
		// sent.
		if(!descriptionPanel.isEditable()) {
			super.okButtonActionPerformed(e);
			return;
		}
		SendMessageJobControl.JobControlData jobcontroldata = getJobControllerData() /* set the jobcontroldata after filling ui */;
		List errorMsgs = new ArrayList<Object>();
		SendMessageJobControl jobControllingAgent = new SendMessageJobControl(jobcontroldata, errorMsgs);
		jobControllingAgent.sendRequest();
		// Only the first error is shown, cast to String, and the dialog still closes whether or
		// not the request failed.
		if(errorMsgs.size() > 0) {
			telnerex.components.Utilities.showErrorMessage(BaseFrame.instance(), (String)errorMsgs.get(0),
					 														jobControllingAgent.getErrorMessageTitle()); 
		}
		super.okButtonActionPerformed(e);						
	}

}
