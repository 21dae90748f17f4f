/*
 * Shows one job's details in a dialog with general, progress and attempts tabs, filled by the
 * parent from the label lists returned here. updateFrame then writes the current job's values into
 * those labels and refreshes the attempts tab last. An update value of 0 closes the dialog
 * instead.
 */
package telnerex.jobmanager;

import telnerex.components.StringBank;

import java.util.ArrayList;

public class EDCJobDetailDialog extends JobDetailDialog {

	/**
	 * Label keys for fields the parent does not define; they appear in the general list and get
	 * their values in updateFrame.
	 */
	protected static final EntityLabel STARTED_BY = new EntityLabel (JobmanagerStringBank.Job_Started_By7.getI18n());	
	protected static final EntityLabel INSTANCE = new EntityLabel(JobmanagerStringBank.instance.getI18n());
	protected static final EntityLabel NO_OF_DISCOVERED_CLIENTS = new EntityLabel(JobmanagerStringBank.No_of_Clients_Discovered.getI18n());
	protected static final EntityLabel NO_OF_FAILED_CLIENTS = new EntityLabel(JobmanagerStringBank.No_of_Failed_Clients.getI18n());

	public EDCJobDetailDialog(CXJob job , String jobIdOriginal) {
		super(job , jobIdOriginal);		
	}

	@Override
	protected void addPanelsForJobType() {
		
		// Tabs appear in the order they are added here.
		tabbedPane.add(StringBank.GENERAL.getI18n(), initGeneralPanel());
		tabbedPane.add(StringBank.PROGRESS_1.getI18n(), initProgressPanel());
		tabbedPane.add(StringBank.ATTEMPTS_1.getI18n(), initAttemptsPanel());                

	}		

	/**
	 * Returns entity labels whose value needs to be displayed in the general panel
	 * @return array of EntityLabel
	 */
	protected EntityLabel[] getGeneralPanelDisplayProperties() {

		ArrayList<EntityLabel> labels = new ArrayList<EntityLabel>();

		// The order of this list is the order of rows in the general panel.
		labels.add(JOB_ID);
		labels.add(START_TIME);
		labels.add(CLIENT_NAME);
		labels.add(AGENT_TYPE);
		labels.add(INSTANCE);
		labels.add(SUBCLIENT);
		labels.add(STARTED_BY);
		labels.add(JOB_STARTED_FROM);
		labels.add(USER_DESCRIPTION);

		return labels.toArray(new EntityLabel[]{});
	}

	/**
	 * Returns entity label whose content will be displayed in the progress tab
	 * @return array of EntityLabel
	 */
	protected EntityLabel[] getProgressPanelDisplayProperties() {

		ArrayList<EntityLabel> labels = new ArrayList<EntityLabel>();

		// USER_DESCRIPTION is in both lists, so the description shows on the general and progress
		// tabs alike.
		labels.add(CURRENT_PHASE);
		labels.add(JOB_STATUS);		
		labels.add(ELAPSED_TIME);
		labels.add(LAST_JOB_UPDATE_TIME);
		labels.add(PERCENTAGE_COMPLETE);		
		labels.add(REASON_FOR_JOBDELAY);		
		labels.add(USER_DESCRIPTION);

		return labels.toArray(new EntityLabel[]{});
	}

	/**
	 * Returns true if JobDetailDialog supports View media button
	 * @return false always
	 */
	protected boolean supportsViewMediaButton() {
		return false;
	}

	public void updateFrame(int update) {
		
		// 0 means the job is no longer shown
		if(update == 0) {
			// Closes the dialog and skips the refresh, so no value is read from the job.
			dispose();
			return;
		}
		
		// Passes the current job to the labels in entityLabels before their text is set.
		setEntityLabelJob(entityLabels,aJob);
		
		setValue(CURRENT_PHASE, aJob.getCurrentPhase());
		setValue(JOB_ID, aJob.getJobIdDisplayString());
		// PRIORITY gets a value although neither display list includes it.
		setValue(PRIORITY, Integer.toString(aJob.getPriority()));
		setValue(START_TIME, aJob.getStartedTime());
		// The label mapped to CLIENT_NAME then gets a cloned job via setJob with CLIENT; if its
		// entity type is a client, the destination client is blanked, so a click opens the source
		// client.
		setValue(CLIENT_NAME, aJob.getClient().getName());
		((EntityLabel)getMap().get(CLIENT_NAME)).setJob(aJob, EntityLabel.entityType.CLIENT);
		setValue(AGENT_TYPE, aJob.getAppType().getName());
		setValue(INSTANCE, aJob.getInstance().getName());
		setValue(SUBCLIENT, aJob.getSubClient().getName());
		setValue(STARTED_BY, aJob.getUser());
		setValue(JOB_STARTED_FROM, aJob.getInitiatedByName());
		
		setValue(ELAPSED_TIME, aJob.getDuration());
		// A percentage of 42 is shown as "42%".
		setValue(PERCENTAGE_COMPLETE, Integer.toString(aJob.getPercentDone()) + "%");	
		setValue(REASON_FOR_JOBDELAY, aJob.getPendingCause());
		setValue(JOB_STATUS, aJob.getJobStatus().getName());
		setValue(USER_DESCRIPTION, aJob.getDescription());
		setValue(LAST_JOB_UPDATE_TIME, aJob.getFormattedLastJobUpdateTime());
		
		// Attempts are refreshed by the parent after every field value is set.
		super.updateAttempts(aJob);

	}


}
