/*
 * Non-modal dialog showing one index-restore job on a single General tab. The constructor lays out
 * the label rows and sets the fixed values (client, agent and backup set). It then calls
 * updateFrame with 1 to fill the values that can change, while a call with 0 closes the dialog
 * instead. dispose detaches the dialog as the job's observer and asks the GUI server to stop job
 * attempts for this job. Only a Close button remains in the button pane.
 */
package telnerex.jobmanager;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class IndexRstJobDetailDialog extends PDialog implements JobObserverInterface {
	
public IndexRstJobDetailDialog(CXJob aJob) {
super(aJob.getContext());
setModal(false);
setTitle(JobmanagerStringBank.Index_Restore_Job_Details_for_Job_ID7.getI18n() + 
		 " " + aJob.getJobIdDisplayString());
this.aJob = aJob;

// The shared entity labels must be listed before updateFrame runs, because it hands them the job.
addEntityLabels();
// Any value other than 0 refreshes the labels, so the values are in place before layout and pack
// size the dialog.
updateFrame(1);

JPanel gbp = new JPanel(new GridBagLayout());
GridBagConstraints gbc = new GridBagConstraints();
clientNameLabel.setText(aJob.getClientName());
clientNameLabel.setJob(aJob, EntityLabel.entityType.CLIENT);

idaLabel.setText(aJob.getAppType().getName());

backupsetLabel.setText(aJob.getBackupSet().getName());

addRowN(gbp, gbc, new JSLabel(StringBank.JOB_ID2.getI18n()), jobIdLabel, 10);
addRowN(gbp, gbc, new JSLabel(StringBank.OPERATION_COLON_1.getI18n()), operationLabel, 5);
addRowN(gbp, gbc, new JSLabel(StringBank.CLIENT2.getI18n()), clientNameLabel, 5);
addRowN(gbp, gbc, new JSLabel(StringBank.IDATAAGENT2.getI18n()), idaLabel, 5);
// The backup set row is added only when the job's agent type supports backup sets, though its
// label text is set either way.
if(Utilities.isBackupsetSupported(aJob.getAppType().getId())) {
	addRowN(gbp, gbc, new JSLabel(StringBank.BACKUP_SET2.getI18n()), backupsetLabel, 5);
}
addRowN(gbp, gbc, new JSLabel(StringBank.MEDIA_AGENT_1.getI18n()), mAgentLabel, 5);
addRowN(gbp, gbc, new JSLabel(StringBank.START_TIME_1.getI18n()), startTimeLabel, 5);
addRowN(gbp, gbc, new JSLabel(StringBank.USER_NAME.getI18n()), userNameValue, 5);

gbp.add(new JSLabel(StringBank.REASON_FOR_DELAY_1.getI18n()),
		Utilities.getConstraints(gbc, -1, -1, 1, 1, 0.0, 0.0,
					 GridBagConstraints.NORTHWEST,
					 GridBagConstraints.NONE,
					 new Insets(10, 10, 0, 0)));

JScrollPane jsp = new JScrollPane(pendingReasonField);
pendingReasonField.setEditable(false);
pendingReasonField.setLineWrap(true);
pendingReasonField.setWrapStyleWord(true);
pendingReasonField.setRows(4);
pendingReasonField.setColumns(35);
jsp.setPreferredSize(new Dimension(250, 80));
// The reason box scrolls within a preferred size of 250 by 80 and wraps at word boundaries.
gbp.add(jsp, Utilities.getConstraints(gbc, 0, -1, 2, 1, 1.0, 0.0,
				      GridBagConstraints.WEST,
				      GridBagConstraints.BOTH,
				      new Insets(10, 10, 10, 10)));

gbp.add(new JSLabel(" "), Utilities.getConstraints(gbc, 0, -1, 0, 0, 1.0, 1.0,
						   GridBagConstraints.CENTER,
						   GridBagConstraints.BOTH));
tabbedPane.add(StringBank.GENERAL.getI18n(), gbp); 

// Removing OK button
buttonPane.remove(okButton);
// Renaming Cancel button to Close
cancelButton.setText(StringBank.CLOSE.getI18n());

pack();

setLocationRelativeTo(BaseFrame.instance());
	
createHelpBroker(Utilities.MAINHELPMODULE);
// The help topic is tied to tab 0, the only tab.
addIDForTab(0, "english-en-us-main-nt-NO_TOCHEADINGS.txt-IndexRestoreJobDetails");
	
}

// Adding EntityLabels to ArrayList(entityLabels) which needs to be set for current Job.
private void addEntityLabels() {
	entityLabels.add(userNameValue);
	entityLabels.add(idaLabel);
	entityLabels.add(backupsetLabel);
}

public void updateFrame(int aVal) {
	// 0 means close.
	if (aVal == 0) {
		dispose();
		return;
	}
	
	// Reset the busy cursor once the job attempts are loaded
	if(!aJob.isJobAttemptLoading())
		resetFullBusyCursor();
	
	// Set Job for each EntityLabel,
	setEntityLabelJob(entityLabels, aJob);

	// These labels are refreshed on every call, unlike client, agent and backup set, which are set
	// once in the constructor.
	jobIdLabel.setText(aJob.getJobIdDisplayString());
	operationLabel.setText(aJob.getJobTypeName().getName());
	
	mAgentLabel.setText(aJob.getMAName());
	mAgentLabel.setJob(aJob, EntityLabel.entityType.MEDIA_AGENT);
	
	startTimeLabel.setText(aJob.getStartedTime());

	userNameValue.setText(aJob.getUser());
	
	// A null pending cause leaves the previous reason text in place rather than clearing it.
	if(aJob.getPendingCause() != null)
	{
		pendingReasonField.setText(aJob.getPendingCause());
	}
}

/**
 * top is the top inset for both cells, so the first row sits lower (10) than the rest (5). The
 * value cell has a left inset of 30, against the label's 15.
 */
private void addRowN(JPanel a, GridBagConstraints gbc, JSLabel label, JSLabel value, int top) {
	a.add(label,
	      Utilities.getConstraints(gbc, 0, -1, 1, 1, 0.0, 0.0,
				       GridBagConstraints.WEST,
				       GridBagConstraints.NONE,
				       new Insets(top, 15, 0, 10)));
	a.add(value,
	      Utilities.getConstraints(gbc, 1, -1, 0, 1, 1.0, 0.0,
				       GridBagConstraints.WEST,
				       GridBagConstraints.NONE,
				       new Insets(top, 30, 0, 10)));

}

public void dispose() {
	// The observer is cleared first so job updates no longer reach a dialog that is being torn
	// down.
	aJob.setObserver((JobObserverInterface)null);
	
	// The stop request is keyed by the job's commcell id and job id.
	CommCellRuntimeContext.instance(getContext()).getGUIServer()
			.stopJobAttempts(aJob.getCommcell().getId(), aJob.getJobId());
	
	super.dispose();
}

public void viewEventsForJob(){
	// Does nothing when no job is set.
	if(aJob != null){
		aJob.showEvents();
	}
}

CXJob aJob = null;
JSLabel jobIdLabel = new JSLabel();
JSLabel operationLabel = new JSLabel();
/**
 * Field initializers run after the PDialog constructor returns, so getContext() is called on an
 * already constructed dialog.
 */
EntityLabel mAgentLabel = new EntityLabel(getContext(), true, EntityType.MEDIAAGENT_ENTITY);
ArrayList<EntityLabel> entityLabels = new ArrayList<EntityLabel>();
JSLabel startTimeLabel = new JSLabel();
EntityLabel userNameValue = new EntityLabel(getContext(), true, EntityType.USER_ENTITY);
EntityLabel clientNameLabel = new EntityLabel(getContext(), true, EntityType.CLIENT_ENTITY);
EntityLabel idaLabel = new EntityLabel(getContext(), true, EntityType.APPTYPE_ENTITY);
EntityLabel backupsetLabel = new EntityLabel(getContext(), true, EntityType.BACKUPSET_ENTITY);
JTextArea pendingReasonField = new JTextArea();
}
